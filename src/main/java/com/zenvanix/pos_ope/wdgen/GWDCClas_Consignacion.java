/*
 * Creates consignación rows in the device's HF files and sends the rows listed by a query to a web
 * service. fWD_creaConsignacion picks the next document number by comparing the counter stored in
 * configuracionpos with the highest id from a query. It fills the row from its arguments and from
 * project globals, inserts it, updates a turn accumulator through Clas_Acumuladoras, and then
 * writes the new number back as the counter. fWD_sincronizaServidorConsignacion walks
 * qry_listadoconsignaciones and wraps each row in its own XML document. It calls
 * SincronizaConsignacion, splits the "status|id" reply, and on status 12 marks the matching local
 * row as synchronised. Both methods work through the HF record buffers and the shared project
 * singleton, so the record held in a buffer when a call runs affects the result.
 */
package com.zenvanix.pos_ope.wdgen;

// Classe Clas_Consignacion;
class GWDCClas_Consignacion extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * getProjet and getEnsemble both return the same project singleton, so the class resolves its
	 * project and its element set from one object.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Name lookups of members and properties go straight to WDClasse without any local handling.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_sNomMembre)
	{
		return super.getMembreByName(p_sNomMembre);
	}
	@Override
	protected boolean getMembreByIndex(int p_iIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_membreRetour)
	{
		// The offset of zero passes the index through unchanged to the parent's member table. This
		// matches init, which declares nothing between its two declaration calls.
		return super.getMembreByIndex(p_iIndex+0, p_membreRetour);
	}
	// Liste de propriétés
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_sNomPropriete)
	{
		return super.getProprieteByName(p_sNomPropriete);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex)
	{
		// As with members, the zero offset leaves property indices exactly as the parent defines
		// them.
		return super.getProprieteByIndex(p_iIndex+0);
	}

	/**
	 * Registers the class declaration with the runtime under the name Clas_Consignacion, with no
	 * members declared between the start and end calls.
	 */
	public final static void init()
	{
		initDeclarationClasse("Clas_Consignacion");

		finDeclarationClasse();
	}
/**
 * The constructor body only brackets construction with the runtime's start and end hooks, because
 * the class holds no fields to set up.
 */
public GWDCClas_Consignacion()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
/**
 * The destructor is empty because the shown class owns no state that needs releasing.
 */
@Override
	protected void destructeur()
	{
	}
	/**
	 * Returns a Boolean. It is true only when both the consignacion insert and the accumulator
	 * update succeed, and false on either failure, with a dialog in every case.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_creaConsignacion(fr.pcsoft.wdjava.core.WDObjet prm_psNumeroConsignacion,fr.pcsoft.wdjava.core.WDObjet prm_pnValorMoneda,fr.pcsoft.wdjava.core.WDObjet prm_pnValorBillete,fr.pcsoft.wdjava.core.WDObjet prm_pnValorTotalConsignado)
	{
		// Opens the runtime method frame. The finally block closes it, so it is closed whichever
		// branch returns.
		initExecMethodeClasse("CreaConsignacion");
		try
		{
			;
			// Each outcome branch below sets this flag explicitly, so its initial value is never
			// the one returned.
			;fr.pcsoft.wdjava.core.WDObjet local_RetourneCrearConsignacionBD=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// Each argument is normalised by the runtime according to its position, 1 to 4, before
			// use.
			prm_psNumeroConsignacion=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_psNumeroConsignacion,1,false,19);
			prm_pnValorMoneda=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_pnValorMoneda,2,false,12);
			prm_pnValorBillete=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_pnValorBillete,3,false,12);
			prm_pnValorTotalConsignado=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_pnValorTotalConsignado,4,false,12);
			// The accumulator object is created up front but is only called after a successful
			// insert.
			;fr.pcsoft.wdjava.core.WDObjet local_AC=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCClas_Acumuladoras());
			// Clears the consignacion record buffer so that values from an earlier read or insert
			// do not carry into the new row.
			fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion"));
			// Runs the last-id query and reads its first row, then reads the first
			// configuracionpos row; none of these results are checked before their fields are
			// compared.
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_consignacionhallaultimoid"),new fr.pcsoft.wdjava.core.types.WDEntier4(0));
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_consignacionhallaultimoid"));
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
			// The debug dialog appears only when the global debug flag is set, and it shows both
			// candidate numbers used by the comparison below.
			if ((GWDPZenvanix_Connect.getInstance()).vWD_gbActivarMensajesDebug.opEgal(true))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Query trae : Ultimo Número asignado a Consignacion.IdConsignacion: ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_consignacionhallaultimoid").getRubriqueSansCasseNiAccent("idconsignacion")).opPlus("\r\n").opPlus("  Número Consignacion id guardado en configuracionpos # ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("consignacionid")).getString());
			}
			// The new number is one above the larger candidate. For example, a stored counter of
			// 40 and a query id of 35 gives 41, while a counter of 30 and a query id of 35 gives
			// 36. When the two are equal, the query branch is taken.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("consignacionid").opSup(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_consignacionhallaultimoid").getRubriqueSansCasseNiAccent("idconsignacion")))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("iddocumento").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("consignacionid").opPlus(1));
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("iddocumento").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_consignacionhallaultimoid").getRubriqueSansCasseNiAccent("idconsignacion").opPlus(1));
			}
			// idconsignacion starts equal to iddocumento. Synchronisation later replaces
			// idconsignacion with the server's id, and iddocumento stays the local key used to
			// find the row again.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("idconsignacion").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("iddocumento"));
			// Turn, sale centre, sale point and employee come from project globals, so they must
			// already hold the current session values when this method runs.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("idturno").setValeur((GWDPZenvanix_Connect.getInstance()).vWD_gnIdTurno);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCentroVenta);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur((GWDPZenvanix_Connect.getInstance()).vWD_gnIdPuntoVenta);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("idempleado").setValeur((GWDPZenvanix_Connect.getInstance()).vWD_gnIdEmpleado);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("numeroconsignacion").setValeur(prm_psNumeroConsignacion);
			// The three amounts pass through val before storing, so string arguments are converted
			// to numbers.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("valorenmoneda").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(prm_pnValorMoneda));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("valorenbillete").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(prm_pnValorBillete));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("valortotalconsignado").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(prm_pnValorTotalConsignado));
			// The creation timestamp is the system date and time at insert. The sync method later
			// sends it through dateVersChaine.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
			// hAjoute writes the prepared buffer as a new row. Only on success are the accumulator
			// and the stored counter touched.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion")).getBoolean())
			{
				// The total goes to the accumulator as received, without the val conversion used
				// for the stored field.
				;fr.pcsoft.wdjava.core.WDObjet local_ValorTotalConsignado=prm_pnValorTotalConsignado;
				// If the accumulator update fails, the consignacion row stays inserted, but the
				// method reports false and shows the accumulator reason.
				;if (((GWDCClas_Acumuladoras)local_AC.checkType(GWDCClas_Acumuladoras.class)).fWD_administrarAcumuladoraConsignacionTurno((GWDPZenvanix_Connect.getInstance()).vWD_gnIdTurno,local_ValorTotalConsignado).getBoolean())
				{
					local_RetourneCrearConsignacionBD.setValeur(true);
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Se guardo en el dispositivo consignación con exito,").getString());
				}
				else
				{
					local_RetourneCrearConsignacionBD.setValeur(false);
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("No se logro guardar la consignación.").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Motivo: No se logro guardar en la tabla acumuladora de consignaciones.").getString());
				}
				// The counter is advanced after any successful insert, whatever the accumulator
				// returned. The buffer is cleared and the first configuracionpos row re-read
				// before modifying it. If that read fails, the counter is not advanced, and the
				// next call falls back on the query's highest id.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("consignacionid").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("iddocumento"));
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
				}
			}
			else
			{
				// On insert failure the counter stays unchanged. The dialog joins the runtime
				// error text and the HF error text.
				local_RetourneCrearConsignacionBD.setValeur(false);
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("No se logro guardar la consignación.").getString(),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Motivo: ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
			}
			return local_RetourneCrearConsignacionBD;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	 * Returns the status part of the last web-service reply handled. It returns an empty string
	 * when the query fails or when no row is processed, and on an XML failure it returns whatever
	 * status the previous row left.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_sincronizaServidorConsignacion(fr.pcsoft.wdjava.core.WDObjet prm_pbEncripta,fr.pcsoft.wdjava.core.WDObjet prm_pbParamDebugAndroid,fr.pcsoft.wdjava.core.WDObjet prm_pbParamVerMensajeOk)
	{
		// The frame opened here is closed in the outer finally, including on the early returns
		// inside the loop.
		initExecMethodeClasse("SincronizaServidorConsignacion");
		try
		{
			;fr.pcsoft.wdjava.core.WDObjet local_HayRegistros=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// The reply variable is reused for every row. After parsing it holds only the status
			// field, which is also the method's return value.
			;fr.pcsoft.wdjava.core.WDObjet local_sWSRespuesta=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_IdDocumentoGenerado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_StringXML=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_boXML=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// The record count starts at zero and is raised once per row that reaches the XML
			// build step. The closing log entry is chosen from it.
			;fr.pcsoft.wdjava.core.WDObjet local_nUltimoRegistro=new fr.pcsoft.wdjava.core.types.WDEntier4();
			;fr.pcsoft.wdjava.core.WDObjet local_nCantidadRegistros=new fr.pcsoft.wdjava.core.types.WDEntier4();
			;fr.pcsoft.wdjava.core.WDObjet local_stNombreXML=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_sLoginEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_sIMEIDispositivoEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_sClaveEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			;fr.pcsoft.wdjava.core.WDObjet local_sxmlEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			prm_pbEncripta=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_pbEncripta,1,false,1);
			prm_pbParamDebugAndroid=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_pbParamDebugAndroid,2,false,1);
			prm_pbParamVerMensajeOk=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(prm_pbParamVerMensajeOk,3,false,1);
			prm_pbParamVerMensajeOk.setValeur(false);
			// The log object records per-row XML results and the final summary under the company
			// id held in the project globals.
			;fr.pcsoft.wdjava.core.WDObjet local_aL=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCAdministraLog());
			// Every debug dialog in this method depends on the second parameter, not on the global
			// debug flag used by fWD_creaConsignacion.
			if (prm_pbParamDebugAndroid.opEgal(true))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Ingreso a Clase : Clas_Consignacion, Metodo : SincronizaServidorConsignacion").getString());
			}
			// The stored flag reflects whether hExecuteRequete succeeded, not whether rows came
			// back. An empty result still gives true, and the walk then runs zero times, so the
			// count stays at 0.
			local_HayRegistros.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoconsignaciones"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDBooleen(false),fr.pcsoft.wdjava.core.WDObjet.NULL}));
			if (local_HayRegistros.opEgal(false))
			{
				// A query failure shows the runtime error and returns at once with the empty
				// reply, without writing a log entry.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoConsignaciones, ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
				return local_sWSRespuesta;
			}
			else
			{
				if (prm_pbParamDebugAndroid.opEgal(true))
				{
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Ejecutó el query para traer las preventas: QRY_ListadoConsignaciones y funcionó OK.").getString());
				}
				// Past the failure check this flag can only be true, so the branch always runs.
				if (local_HayRegistros.opEgal(true))
				{
					if (prm_pbParamDebugAndroid.opEgal(true))
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Se van a enviar al servidor # ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoconsignaciones"))).opPlus("Documentos.").getString());
					}
					// The pourTout walk iterates the query rows. Its finParcours in the finally
					// block releases the walk on every exit, including the return on XML failure.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoconsignaciones"));
					fr.pcsoft.wdjava.core.parcours.IWDParcours local_parcQueryPendientes=null;
					try
					{
						local_parcQueryPendientes=fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoconsignaciones"),null,true);
						while (local_parcQueryPendientes.testParcours())
						{
							// Each row starts from an empty XML string, so text from the previous
							// row is never resent.
							local_StringXML.setValeur("");
							if (prm_pbParamDebugAndroid.opEgal(true))
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA(" Preparando Para  Enviar Consignación # ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("iddocumento")).getString());
							}
							// The same document name is reused for each row. xmlTermine at the end
							// of the iteration frees it, so the next xmlDocument call can create
							// it again.
							local_stNombreXML.setValeur("XML");
							local_boXML.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("")));
							// On a failed document creation the error is logged with the error
							// flag and the code "400", a dialog is shown, and the walk ends. Rows
							// already sent keep their results, and later rows are not sent.
							if (local_boXML.opEgal(false))
							{
								((GWDCAdministraLog)local_aL.checkType(GWDCAdministraLog.class)).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("Clas_Consignacion"),new fr.pcsoft.wdjava.core.types.WDBooleen(true),new fr.pcsoft.wdjava.core.types.WDChaineA("400"),new fr.pcsoft.wdjava.core.types.WDChaineA("SincronizaServidorConsignacion"),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Consignaciones: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()));
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								return local_sWSRespuesta;
							}
							else
							{
								((GWDCAdministraLog)local_aL.checkType(GWDCAdministraLog.class)).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("Clas_Consignacion"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("SincronizaServidorConsignacion"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Consignaciones: SI se pudo crear el archivo XML"));
								// A success entry is logged for each row. The true flag on the
								// Consignacion element moves the position into it, so the
								// following fields become its children, and XMLParent then steps
								// back out.
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Consignacion").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
								// Numeric fields are turned into text with numeriqueVersChaine,
								// numeroconsignacion is taken as its string, and fechacreacion
								// goes through dateVersChaine.
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("IdDocumento").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("IdTurno").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("idturno")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("IdCentroVenta").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("IdPuntoVenta").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("IdEmpleado").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("idempleado")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Fecha").getString(),fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("fechacreacion")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NumConsignacion").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("numeroconsignacion").getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("ValorBillete").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("valorenbillete")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("ValorMoneda").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("valorenmoneda")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(local_stNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("ValorTotal").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("valortotalconsignado")).getString());
								fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(local_stNombreXML.getString());
							}
							// The position is saved and then restored around the count increment,
							// and xmlConstruitChaine then serialises the whole one-row document.
							local_nUltimoRegistro.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSauvePosition(local_stNombreXML.getString()));
							local_nCantidadRegistros.setValeur(local_nCantidadRegistros.opPlus(1));
							fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlRetourPosition(local_stNombreXML.getString(),local_nUltimoRegistro.getInt());
							local_StringXML.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(local_stNombreXML));
							fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(local_stNombreXML.getString());
							if (prm_pbParamDebugAndroid.opEgal(true))
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("XML de Consignaciones a Enviar:  ")).opPlus(local_StringXML).getString());
							}
							// The encrypted path runs when the first parameter is false and the
							// global emulator flag is false. In that case login, device
							// identifier, password and XML are each passed through the shared
							// encryption object.
							if ((prm_pbEncripta.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)))
							{
								local_sLoginEncriptado.setValeur(((GWDCAdministraEncriptacion)(GWDPZenvanix_Connect.getInstance()).vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid((GWDPZenvanix_Connect.getInstance()).vWD_gsLogin));
								local_sIMEIDispositivoEncriptado.setValeur(((GWDCAdministraEncriptacion)(GWDPZenvanix_Connect.getInstance()).vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid((GWDPZenvanix_Connect.getInstance()).vWD_gsIMEIDispositivo));
								local_sClaveEncriptado.setValeur(((GWDCAdministraEncriptacion)(GWDPZenvanix_Connect.getInstance()).vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid((GWDPZenvanix_Connect.getInstance()).vWD_gsPassword));
								local_sxmlEncriptado.setValeur(((GWDCAdministraEncriptacion)(GWDPZenvanix_Connect.getInstance()).vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(local_StringXML));
								if (prm_pbParamDebugAndroid.opEgal(true))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Datos Encriptados, LoginEncriptado : ")).opPlus(local_sLoginEncriptado).opPlus(" IMEIDispositivoEncriptado : ").opPlus(local_sIMEIDispositivoEncriptado).opPlus(" ClaveEncriptado : ").opPlus(local_sClaveEncriptado).opPlus("StringXMLEncriptado: ").opPlus(local_sxmlEncriptado).getString());
								}
							}
							// The same condition chooses the call. The encrypted path sends "N" as
							// the last argument and decrypts the reply, and the other path sends
							// the plain globals and XML with "S". Both pass an empty fifth
							// argument.
							if ((prm_pbEncripta.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)))
							{
								local_sWSRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaConsignacion",local_sLoginEncriptado,local_sIMEIDispositivoEncriptado,local_sClaveEncriptado,local_sxmlEncriptado,new fr.pcsoft.wdjava.core.types.WDChaineA(""),new fr.pcsoft.wdjava.core.types.WDChaineA("N")));
								if (prm_pbParamDebugAndroid.opEgal(true))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(local_sWSRespuesta).getString());
								}
								// The reply is decrypted before it is split, because the split
								// below expects the plain "status|id" text.
								local_sWSRespuesta.setValeur(((GWDCAdministraEncriptacion)(GWDPZenvanix_Connect.getInstance()).vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_desencriptarEnAndroid(local_sWSRespuesta));
								if (prm_pbParamDebugAndroid.opEgal(true))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(local_sWSRespuesta).getString());
								}
							}
							else
							{
								local_sWSRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaConsignacion",(GWDPZenvanix_Connect.getInstance()).vWD_gsLogin,(GWDPZenvanix_Connect.getInstance()).vWD_gsIMEIDispositivo,(GWDPZenvanix_Connect.getInstance()).vWD_gsPassword,local_StringXML,new fr.pcsoft.wdjava.core.types.WDChaineA(""),new fr.pcsoft.wdjava.core.types.WDChaineA("S")));
							}
							// The id, field 2, must be taken before the reply is overwritten with
							// field 1. For example, "12|345" gives an id of "345" and a status of
							// "12", and reversing the two lines would lose the id.
							local_IdDocumentoGenerado.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(local_sWSRespuesta,2,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
							local_sWSRespuesta.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(local_sWSRespuesta,1,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
							if (prm_pbParamDebugAndroid.opEgal(true))
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta IdDocumento Generado: ")).opPlus(local_IdDocumentoGenerado).getString());
							}
							// On "12" the local row is found by the iddocumento of the current
							// query row and is marked sincronizada, with idconsignacion set to val
							// of the returned id. If no row is found, nothing is changed.
							if (local_sWSRespuesta.opEgal("12"))
							{
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoconsignaciones").getRubriqueSansCasseNiAccent("iddocumento"));
								if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion")).opEgal(true))
								{
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion").getRubriqueSansCasseNiAccent("idconsignacion").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(local_IdDocumentoGenerado));
									fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("consignacion"));
								}
							}
							else
							{
								// Statuses 10, 1228 and 1229 show a dialog with the global error
								// message. Any other status leaves the row unsynchronised without
								// a dialog, and the walk moves on.
								if (local_sWSRespuesta.opEgal("10"))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Turno Cerrado.").getString(),(GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion.getString());
								}
								else
								{
									if (local_sWSRespuesta.opEgal("1228"))
									{
										fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Consignación ya fue registrada en el servidor.").getString(),(GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion.getString());
									}
									else
									{
										if (local_sWSRespuesta.opEgal("1229"))
										{
											fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: No se pudo grabar la Consignación.").getString(),(GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion.getString());
										}
									}
								}
							}
						}
					}
					finally
					{
						if (local_parcQueryPendientes!=null)
						{
							local_parcQueryPendientes.finParcours();
						}
					}
				}
			}
			// This summary is reached only when no early return happened. A count of 0 logs that
			// nothing was sent, and any other count is appended to the message.
			if (local_nCantidadRegistros.opEgal(0))
			{
				((GWDCAdministraLog)local_aL.checkType(GWDCAdministraLog.class)).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraPreventa"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("SincronizaServidor"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Consignaciones: No Se Envio al POS Ningúna Consignación"));
			}
			else
			{
				((GWDCAdministraLog)local_aL.checkType(GWDCAdministraLog.class)).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraPreventa"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("SincronizaServidor"),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Consignaciones: Se Envio al Servidor, Consignaciones Cantidad # ")).opPlus(local_nCantidadRegistros));
			}
			return local_sWSRespuesta;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	 * Reports a constant HF context mode value to the runtime for this class.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
