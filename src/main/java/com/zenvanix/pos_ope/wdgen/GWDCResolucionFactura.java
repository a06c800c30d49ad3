/*
 * Works out the next invoice or receipt number for a point of sale and, when asked, writes it back
 * as the last number used. The constructor fixes the ids and the Grabar flag, and each fWD_ method
 * then reads the database through WDAPIHF calls. Each method leaves its outcome in shared fields:
 * NuevoNumeroFactura, NumeroFacturaCompleto, ResultadoMensaje, Resultado and, for the CR and EC
 * methods, m_sCodigoElectronico. The two Resolucion methods take the number range from a
 * resolucion record found through qry_resolucionesconsulta. The CR and EC methods take the
 * sequence from the configuracionpos record and build an electronic key from it. Each method
 * continues from the secuenciaventa in the first row of qry_ultimonumerofacturafacturacliente when
 * that row is ahead of the stored counter.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.database.hf.h;

class GWDCResolucionFactura extends WDClasse
{
	/**
	 * Company id set by the constructor; it is the first parameter of qry_resolucionesconsulta and
	 * the first part of the pk_resolucion key built in both Resolucion methods.
	 */
	public WDObjet mWD_IdCompania = new WDEntier4();

	/**
	 * Sales centre id set by the constructor and passed as the third parameter of
	 * qry_resolucionesconsulta.
	 */
	public WDObjet mWD_IdCentroVenta = new WDEntier4();

	/**
	 * Point of sale id set by the constructor and passed as the fourth parameter of
	 * qry_resolucionesconsulta.
	 */
	public WDObjet mWD_IdPuntoVenta = new WDEntier4();

	/**
	 * When true, the methods write the new number back: into resolucion.ultimonumeroasignado for
	 * the Resolucion methods, and into configuracionpos.secuenciaactualfactura for the CR and EC
	 * methods. When false, the number is only computed.
	 */
	public WDObjet mWD_Grabar = new WDBooleen();

	/**
	 * Whether the resolution still has numbers left. The first method tests ultimo < final and the
	 * RD method tests ultimo <= final, so a counter of 500 with a final number of 500 passes only
	 * in RD.
	 */
	public WDObjet mWD_NumeracionCorrecta = new WDBooleen();

	/**
	 * Set only by fWD_obtenerNumeroFacturaResolucion: true when the range expiry date is today or
	 * later, compared as integer dates.
	 */
	public WDObjet mWD_FechaCorrecta = new WDBooleen();

	/**
	 * Number chosen by the last call, as a plain integer with no prefix or padding; this is the
	 * value stored when Grabar is true.
	 */
	public WDObjet mWD_NuevoNumeroFactura = new WDEntier4();

	/**
	 * Prefix that goes with the number: the resolution's prefijofacturacion in the Resolucion
	 * methods, or the prefijo argument in the CR method.
	 */
	public WDObjet mWD_PrefijoAsignarFactura = new WDChaineA();

	/**
	 * idresolucion of the resolucion record that supplied the number; it is set only on the
	 * success paths of the two Resolucion methods.
	 */
	public WDObjet mWD_IdResolucionUtilizada = new WDEntier4();

	/**
	 * Overall outcome. The CR and EC methods return this field object itself at their normal
	 * exits.
	 */
	public WDObjet mWD_Resultado = new WDBooleen();

	/**
	 * Only read here: on the success paths of the Resolucion and CR methods, Resultado becomes
	 * true only while this is false.
	 */
	public WDObjet mWD_ExisteFactura = new WDBooleen();

	public WDObjet mWD_ExisteResolucionCompania = new WDBooleen();

	public WDObjet mWD_ExisteResolucionCompaniayCentroVenta = new WDBooleen();

	public WDObjet mWD_ExisteResolucionCompaniayPuntoVenta = new WDBooleen();

	/**
	 * Text for the user. The Resolucion and CR methods clear it at the start and then set an error
	 * or a confirmation; the EC method does not clear it.
	 */
	public WDObjet mWD_ResultadoMensaje = new WDChaineA();

	/**
	 * Full document number; its form depends on the method: the bare number, prefix + comprobante
	 * code + number text, or establishment code + prefix + number text.
	 */
	public WDObjet mWD_NumeroFacturaCompleto = new WDChaineA();

	/**
	 * Electronic key built by the CR and EC methods from the number and from configuration and
	 * global fields.
	 */
	public WDObjet mWD_m_sCodigoElectronico = new WDChaineA();

	/**
	 * Stores the four arguments in the fields that the numbering methods read; nothing is queried
	 * here.
	 */
	public GWDCResolucionFactura(WDObjet idCompania, WDObjet idCentroVenta, WDObjet idPuntoVenta, WDObjet grabar) {
		// Paired with finExecConstructeurClasse in the finally block, so the runtime's constructor
		// frame is closed even if a parameter conversion throws.
		initExecConstructeurClasse();
		try {
			WDObjet valorIdCompania = null;
			WDObjet valorIdCentroVenta = null;
			WDObjet valorIdPuntoVenta = null;
			// Each argument goes through WDParametre.traiterParametre with its 1-based position
			// before it is copied into a field.
			valorIdCompania = WDParametre.traiterParametre(idCompania, 1, false, 8);
			valorIdCentroVenta = WDParametre.traiterParametre(idCentroVenta, 2, false, 8);
			valorIdPuntoVenta = WDParametre.traiterParametre(idPuntoVenta, 3, false, 8);
			WDObjet valorGrabar = WDParametre.traiterParametre(grabar, 4, false, 1);

			this.mWD_IdCompania.setValeur(valorIdCompania);
			this.mWD_IdCentroVenta.setValeur(valorIdCentroVenta);
			this.mWD_IdPuntoVenta.setValeur(valorIdPuntoVenta);
			this.mWD_Grabar.setValeur(valorGrabar);
		} finally {
			finExecConstructeurClasse();
		}
	}

	/**
	 * Both the project and the element set resolve to the same GWDPZenvanix_Connect singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Maps a member name to its field for by-name access. The keys are all lower case and equals
	 * is case-sensitive, so callers must pass lower-cased names; unknown names fall through to
	 * WDClasse.
	 */
	protected WDObjet getMembreByName(String nombre) {
		if (nombre.equals("idcompania"))
			return this.mWD_IdCompania;
		if (nombre.equals("idcentroventa"))
			return this.mWD_IdCentroVenta;
		if (nombre.equals("idpuntoventa"))
			return this.mWD_IdPuntoVenta;
		if (nombre.equals("grabar"))
			return this.mWD_Grabar;
		if (nombre.equals("numeracioncorrecta"))
			return this.mWD_NumeracionCorrecta;
		if (nombre.equals("fechacorrecta"))
			return this.mWD_FechaCorrecta;
		if (nombre.equals("nuevonumerofactura"))
			return this.mWD_NuevoNumeroFactura;
		if (nombre.equals("prefijoasignarfactura"))
			return this.mWD_PrefijoAsignarFactura;
		if (nombre.equals("idresolucionutilizada"))
			return this.mWD_IdResolucionUtilizada;
		if (nombre.equals("resultado"))
			return this.mWD_Resultado;
		if (nombre.equals("existefactura"))
			return this.mWD_ExisteFactura;
		if (nombre.equals("existeresolucioncompania"))
			return this.mWD_ExisteResolucionCompania;
		if (nombre.equals("existeresolucioncompaniaycentroventa"))
			return this.mWD_ExisteResolucionCompaniayCentroVenta;
		if (nombre.equals("existeresolucioncompaniaypuntoventa"))
			return this.mWD_ExisteResolucionCompaniayPuntoVenta;
		if (nombre.equals("resultadomensaje"))
			return this.mWD_ResultadoMensaje;
		if (nombre.equals("numerofacturacompleto"))
			return this.mWD_NumeroFacturaCompleto;
		if (nombre.equals("m_scodigoelectronico")) {
			return this.mWD_m_sCodigoElectronico;
		}
		return super.getMembreByName(nombre);
	}

	/**
	 * Describes member number indice for the runtime. Indices 0 to 16 are this class's fields in
	 * declaration order, each non-static and serialisable, with the Java name and the WL name
	 * without the mWD_ prefix.
	 */
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre) {
		// Indices past 16 are shifted down by 17 before going to WDClasse, so 17 becomes the
		// parent's index 0 and 20 becomes 3. Adding a field here means changing that 17.
		switch (indice)
		{
		case 0:
			membre.m_refMembre = this.mWD_IdCompania;
			membre.m_strNomMembre = "mWD_IdCompania";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IdCompania";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 1:
			membre.m_refMembre = this.mWD_IdCentroVenta;
			membre.m_strNomMembre = "mWD_IdCentroVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IdCentroVenta";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 2:
			membre.m_refMembre = this.mWD_IdPuntoVenta;
			membre.m_strNomMembre = "mWD_IdPuntoVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IdPuntoVenta";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 3:
			membre.m_refMembre = this.mWD_Grabar;
			membre.m_strNomMembre = "mWD_Grabar";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Grabar";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 4:
			membre.m_refMembre = this.mWD_NumeracionCorrecta;
			membre.m_strNomMembre = "mWD_NumeracionCorrecta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NumeracionCorrecta";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 5:
			membre.m_refMembre = this.mWD_FechaCorrecta;
			membre.m_strNomMembre = "mWD_FechaCorrecta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "FechaCorrecta";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 6:
			membre.m_refMembre = this.mWD_NuevoNumeroFactura;
			membre.m_strNomMembre = "mWD_NuevoNumeroFactura";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NuevoNumeroFactura";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 7:
			membre.m_refMembre = this.mWD_PrefijoAsignarFactura;
			membre.m_strNomMembre = "mWD_PrefijoAsignarFactura";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PrefijoAsignarFactura";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 8:
			membre.m_refMembre = this.mWD_IdResolucionUtilizada;
			membre.m_strNomMembre = "mWD_IdResolucionUtilizada";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IdResolucionUtilizada";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 9:
			membre.m_refMembre = this.mWD_Resultado;
			membre.m_strNomMembre = "mWD_Resultado";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Resultado";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 10:
			membre.m_refMembre = this.mWD_ExisteFactura;
			membre.m_strNomMembre = "mWD_ExisteFactura";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ExisteFactura";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 11:
			membre.m_refMembre = this.mWD_ExisteResolucionCompania;
			membre.m_strNomMembre = "mWD_ExisteResolucionCompania";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ExisteResolucionCompania";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 12:
			membre.m_refMembre = this.mWD_ExisteResolucionCompaniayCentroVenta;
			membre.m_strNomMembre = "mWD_ExisteResolucionCompaniayCentroVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ExisteResolucionCompaniayCentroVenta";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 13:
			membre.m_refMembre = this.mWD_ExisteResolucionCompaniayPuntoVenta;
			membre.m_strNomMembre = "mWD_ExisteResolucionCompaniayPuntoVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ExisteResolucionCompaniayPuntoVenta";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 14:
			membre.m_refMembre = this.mWD_ResultadoMensaje;
			membre.m_strNomMembre = "mWD_ResultadoMensaje";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ResultadoMensaje";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 15:
			membre.m_refMembre = this.mWD_NumeroFacturaCompleto;
			membre.m_strNomMembre = "mWD_NumeroFacturaCompleto";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NumeroFacturaCompleto";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 16:
			membre.m_refMembre = this.mWD_m_sCodigoElectronico;
			membre.m_strNomMembre = "mWD_m_sCodigoElectronico";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_sCodigoElectronico";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}return super.getMembreByIndex(indice - 17, membre);
	}

	protected WDPropriete getProprieteByName(String nombre) {
		return super.getProprieteByName(nombre);
	}

	/**
	 * No properties are declared here, so the index passes to the parent unchanged.
	 */
	protected WDPropriete getProprieteByIndex(int indice) {
		return super.getProprieteByIndex(0 + indice);
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Registers the class declaration with the runtime under the WL name ResolucionFactura,
	 * opening and closing it with no other steps.
	 */
	public static void init()
	{
		initDeclarationClasse("ResolucionFactura");
		finDeclarationClasse();
	}

	/**
	 * Finds the resolution for the company, sales centre and point of sale, checks its range and
	 * expiry, and picks the next number. It queries the resolution list, loads the matching
	 * resolucion record by primary key, compares its counter with the latest sale, and then saves
	 * if Grabar is set.
	 */
	public void fWD_obtenerNumeroFacturaResolucion()
	{
		// Opened here and closed in the finally block, so every early return still ends the
		// runtime method frame.
		initExecMethodeClasse("ObtenerNumeroFacturaResolucion");
		try {
			WDObjet claveResolucion = new WDBuffer();
			WDObjet fechaActual = new WDDate();
			WDObjet bandera = new WDBooleen();
			WDObjet ultimoNumero = new WDEntier4();
			WDObjet numeroFinal = new WDEntier4();
			WDObjet fechaExpiracion = new WDDate();

			// Cleared first so a message from an earlier call on the same object is not reported
			// again.
			this.mWD_ResultadoMensaje.setValeur("");
			fechaActual.setValeur(WDAPIDate.dateSys());
			bandera.setValeur(false);

			// Cancels the query's previous declaration before it runs again with this object's
			// ids.
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta"));
			// Parameters are positional: company, a null second parameter (the RD method passes
			// tipoComprobante there), sales centre, point of sale.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta"), new WDEntier4(0), new WDObjet[] { this.mWD_IdCompania, WDObjet.NULL, this.mWD_IdCentroVenta, this.mWD_IdPuntoVenta });

			// Only the first row of the result is used; when there is none, the else branch
			// reports that no resolution exists.
			if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta")).getBoolean()) {
				ultimoNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("ultimonumeroasignado"));
				numeroFinal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("numerofinal"));
				fechaExpiracion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("fechaexpiracionrango"));
				// Both dates become integers, so this is a plain numeric test; an expiry date
				// equal to today still counts as valid.
				this.mWD_FechaCorrecta.setValeur(WDAPIDate.dateVersEntier(fechaExpiracion).opSupEgal(WDAPIDate.dateVersEntier(fechaActual)));
				// Strict less-than: a counter of 499 with a numerofinal of 500 passes, while 500
				// with 500 fails.
				this.mWD_NumeracionCorrecta.setValeur(ultimoNumero.opInf(numeroFinal));

				// Both conditions must hold before the resolution record is loaded; if either
				// fails, the checks after this block report which one.
				if (this.mWD_NumeracionCorrecta.opEgal(true) & this.mWD_FechaCorrecta.opEgal(true)) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resolucion"));
					// pk_resolucion is a composite key built from the company id and then the
					// query row's idresolucion, so the order must match the key definition.
					claveResolucion.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("resolucion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"), new String[] { this.mWD_IdCompania.getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("idresolucion").getString() }).getDonneeBinaire());
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resolucion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"), claveResolucion);

					// A number is assigned only when this record is found; hModifie below updates
					// this same current record.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).getBoolean()) {
						WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"));

						// The sales query runs with the resolution id. This branch needs both a
						// successful run and a first row; otherwise the number comes only from the
						// resolution's own counter.
						if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"), new WDEntier4(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("idresolucion") }).getBoolean() & WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente")).getBoolean()) {
							// Both sides go through val, so the comparison is numeric. Example:
							// secuenciaventa 45 and ultimonumeroasignado 41 give 46; with
							// secuenciaventa 40 the branches below apply.
							if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa")).opSup(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado")))) {
								ultimoNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa"));
								this.mWD_NuevoNumeroFactura.setValeur(ultimoNumero.opPlus(1));
							}
							else if (WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado").opEgal(0))
								this.mWD_NuevoNumeroFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial"));
							else {
								// Reached when the counter is not 0, so a counter of 41 gives 42.
								// A counter of 0 takes numeroinicial directly, not plus one.
								ultimoNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"));
								this.mWD_NuevoNumeroFactura.setValeur(ultimoNumero.opPlus(1));
							}
						}
						else if (WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado").opEgal(0))
							this.mWD_NuevoNumeroFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial"));
						else {
							// Same fallback as above, used when the sales query fails or returns
							// no row.
							ultimoNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"));
							this.mWD_NuevoNumeroFactura.setValeur(ultimoNumero.opPlus(1));
						}
						// Both outcomes of the sales query end here, so it is released whichever
						// branch picked the number.
						WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"));

						// No prefix is added in this method; the full number is just
						// NuevoNumeroFactura, and the prefix is returned separately in
						// PrefijoAsignarFactura.
						this.mWD_NumeroFacturaCompleto.setValeur(this.mWD_NuevoNumeroFactura);

						if (this.mWD_Grabar.opEgal(true)) {
							// The new number goes into the still-current resolucion record and
							// becomes the counter that the next call compares against.
							WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado").setValeur(this.mWD_NuevoNumeroFactura);

							// If the update fails, the message carries the runtime error text and
							// the method returns before IdResolucionUtilizada and the prefix are
							// set.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(false)) {
								this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error: No puede Modificar la Resoluciòn de la Factura")).opPlus(WDAPIVM.erreurInfo()));
								this.mWD_Resultado.setValeur(false);
								return;
							}

							this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Se Modifico la Resoluciòn de la Factura")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion")));
						}
						// Read from the resolucion record loaded above, not from the query row.
						this.mWD_IdResolucionUtilizada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion"));
						this.mWD_PrefijoAsignarFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("prefijofacturacion"));

						// Success is set only here; on this path both flags are true, so the
						// checks below do not overwrite the message.
						if (this.mWD_ExisteFactura.opEgal(false)) {
							this.mWD_Resultado.setValeur(true);
						}

					}

				}

				// Reached whether or not the block above ran.
				if (this.mWD_NumeracionCorrecta.opEgal(false)) {
					this.mWD_ResultadoMensaje.setValeur("Error : NO Existe una resolución de Facturación para Punto de Venta con Rango Numeración Disponible\r\n\r\nDebe ir a la opción Resoluciones y crear una que cumpla con todos los requisitos antes de facturar.");
					this.mWD_Resultado.setValeur(false); return;
				}

				// Checked after the numbering flag, so a resolution that fails both tests reports
				// the numbering message.
				if (this.mWD_FechaCorrecta.opEgal(false)) {
					this.mWD_ResultadoMensaje.setValeur("Error : NO Existe una resolución de Facturación para su Punto de Venta con Fecha de Expiración Superior al dia de hoy.\r\n\r\nDebe ir a la opción Resoluciones y crear una que cumpla con todos los requisitos antes de facturar.");
					return;
				}

				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta"));
			} else {
				// No row in qry_resolucionesconsulta matched these ids.
				this.mWD_ResultadoMensaje.setValeur("Error : NO Existe una resolución de Facturación para el Centro de Venta Seleccionado.\r\n\r\nDebe ir a la opción Resoluciones y crear una para Centro de Venta, que cumpla con todos los requisitos antes de facturar.");
				this.mWD_Resultado.setValeur(false);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Variant of the resolution lookup that also filters by tipoComprobante, skips the expiry test
	 * and builds the full number from prefix, voucher code and number text. The chosen number is
	 * also checked against numerofinal.
	 */
	public void fWD_obtenerNumeroFacturaResolucionRD(WDObjet tipoComprobante)
	{
		initExecMethodeClasse("ObtenerNumeroFacturaResolucionRD");
		try {
			WDObjet claveResolucion = new WDBuffer();
			WDObjet numeroFormateado = new WDChaineA();
			WDObjet fechaActual = new WDDate();
			WDObjet bandera = new WDBooleen();
			WDObjet ultimoNumero = new WDEntier4();
			WDObjet numeroFinal = new WDEntier4();
			WDObjet codigoEstablecimiento = new WDChaineA();
			WDObjet siguienteNumero = new WDEntier4();

			// tipoComprobante becomes the second query parameter, where the first method passes
			// null.
			WDObjet valorTipoComprobante = WDParametre.traiterParametre(tipoComprobante, 1, false, 19);

			this.mWD_ResultadoMensaje.setValeur("");

			numeroFormateado.setValeur("");
			fechaActual.setValeur(WDAPIDate.dateSys());
			bandera.setValeur(false);
			codigoEstablecimiento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo")));

			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta"), new WDEntier4(0), new WDObjet[] { this.mWD_IdCompania, valorTipoComprobante, this.mWD_IdCentroVenta, this.mWD_IdPuntoVenta });

			// The return value of this read is ignored; hTrouve below decides whether a row was
			// found.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta"));

			if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_resolucionesconsulta")).opEgal(true)) {
				ultimoNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("ultimonumeroasignado"));
				numeroFinal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("numerofinal"));
				// Inclusive test: a counter of 500 with a numerofinal of 500 still passes here,
				// and the overflow check below then rejects 501.
				this.mWD_NumeracionCorrecta.setValeur(ultimoNumero.opInfEgal(numeroFinal));

				if (this.mWD_NumeracionCorrecta.opEgal(true)) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resolucion"));

					// Same composite key as the first method: the company id, then idresolucion
					// from the query row.
					claveResolucion.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("resolucion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"), new String[] { this.mWD_IdCompania.getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("idresolucion").getString() }).getDonneeBinaire());
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resolucion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"), claveResolucion);

					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(true)) {
						WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"));

						if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"), new WDEntier4(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("idresolucion") }).getBoolean() & WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente")).getBoolean()) {
							// Picks the next number by priority: the latest sale plus one, then
							// numeroinicial, then the counter plus one.
							if (WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").opSup(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"))) {
								siguienteNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa"));
								siguienteNumero.setValeur(siguienteNumero.opPlus(1));
								// siguienteNumero goes through val and then
								// fWD_cadenaCompletarCerosIZQ with width 8 to give the text part
								// of the full number; the integer itself is kept in
								// NuevoNumeroFactura.
								numeroFormateado.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.val(siguienteNumero), new WDEntier4(8)));
								this.mWD_NuevoNumeroFactura.setValeur(siguienteNumero);
							}
							else if (WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial").opSup(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"))) {
								// Taken when numeroinicial is above the counter, for example a new
								// resolution with counter 0 and numeroinicial 1; the start number
								// itself is used, not start plus one.
								numeroFormateado.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial")), new WDEntier4(8)));
								this.mWD_NuevoNumeroFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial"));
							}
							else {
								// Counter plus one: a counter of 57 gives 58.
								siguienteNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"));
								siguienteNumero.setValeur(siguienteNumero.opPlus(1));
								numeroFormateado.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.val(siguienteNumero), new WDEntier4(8)));
								this.mWD_NuevoNumeroFactura.setValeur(siguienteNumero);
							}

							// Overflow check against the resolution's numerofinal. Example:
							// counter 500, numerofinal 500 and no newer sale give 501, which is
							// rejected with Resultado false before anything is saved.
							if (siguienteNumero.opSup(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numerofinal")))) {
								this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error : Número Actual ")).opPlus(WDAPINum.numeriqueVersChaine(siguienteNumero)).opPlus(" Supera al Número final permitido ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numerofinal")))).opPlus(" Verifique la configuración de la resolución."));

								this.mWD_Resultado.setValeur(false);
								return;
							}
						}
						else if (WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial").opSup(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"))) {
							// Same choice as above, used when the sales query fails or returns no
							// row.
							numeroFormateado.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial")), new WDEntier4(8)));
							this.mWD_NuevoNumeroFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial"));
						}
						else {
							siguienteNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado"));
							siguienteNumero.setValeur(siguienteNumero.opPlus(1));
							numeroFormateado.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.val(siguienteNumero), new WDEntier4(8)));
							this.mWD_NuevoNumeroFactura.setValeur(siguienteNumero);

							// Here the overflow check covers the counter-plus-one case.
							if (siguienteNumero.opSup(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numerofinal")))) {
								this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error : Número Actual ")).opPlus(WDAPINum.numeriqueVersChaine(siguienteNumero)).opPlus(" Supera al Número final permitido ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numerofinal")))).opPlus(" Verifique la configuración de la resolución."));

								this.mWD_Resultado.setValeur(false);
								return;
							}
						}
						// Full number = the query row's prefijofacturacion + codigocomprobante +
						// the number text; the prefix here comes from the query row, not from the
						// resolucion record.
						this.mWD_NumeroFacturaCompleto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("prefijofacturacion").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_resolucionesconsulta").getRubriqueSansCasseNiAccent("codigocomprobante")).opPlus(numeroFormateado));

						if (this.mWD_Grabar.opEgal(true)) {
							// Saves the integer, not the formatted text, as the new counter.
							WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado").setValeur(this.mWD_NuevoNumeroFactura);

							// On failure Resultado is set false and the message gets the runtime
							// error text.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(false)) {
								this.mWD_Resultado.setValeur(false);
								this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error: No puede Modificar la Resoluciòn de la Factura")).opPlus(WDAPIVM.erreurInfo()));
								return;
							}

							this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Se Modifico la Resoluciòn de la Factura")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion")));
						}

						// Taken from the resolucion record loaded above.
						this.mWD_IdResolucionUtilizada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion"));
						this.mWD_PrefijoAsignarFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("prefijofacturacion"));

						if (this.mWD_ExisteFactura.opEgal(false))
							this.mWD_Resultado.setValeur(true);
					}
				}
				// Raised when the inclusive range test failed; the resolucion record is then never
				// loaded.
				if (this.mWD_NumeracionCorrecta.opEgal(false)) {
					this.mWD_ResultadoMensaje.setValeur("Error : NO Existe una resolución de Facturación para Punto de Venta con Rango Numeración Disponible\r\n\r\nDebe ir a la opción Resoluciones y crear una que cumpla con todos los requisitos antes de facturar.");
					return;
				}
			}
			else {
				// No resolution row matched the four parameters.
				this.mWD_ResultadoMensaje.setValeur("Error : NO Existe una resolución de Facturación para el Centro de Venta Seleccionado.\r\n\r\nDebe ir a la opción Resoluciones y crear una para Centro de Venta, que cumpla con todos los requisitos antes de facturar.");
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Overload that passes null as tipoComprobante, so the query gets the same null second
	 * parameter as the first method.
	 */
	public void fWD_obtenerNumeroFacturaResolucionRD() {
		fWD_obtenerNumeroFacturaResolucionRD(WDObjet.NULL);
	}

	/**
	 * Builds the next receipt number from the point-of-sale configuration and an electronic key
	 * from the given prefix, date and suffix, then returns Resultado.
	 */
	public WDObjet fWD_obtenerNumeroComprobanteCR(WDObjet prefijo, WDObjet fecha, WDObjet sufijo) {
		initExecMethodeClasse("ObtenerNumeroComprobanteCR");
		// Set up before the inner try, whose catch handles WDErreurNonFatale.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet codigoEstablecimiento = new WDChaineA();
			WDObjet secuencia = new WDEntier4();
			WDObjet fechaTexto = new WDChaineA();
			WDObjet nitCompleto = new WDChaineA();

			WDObjet valorPrefijo = WDParametre.traiterParametre(prefijo, 1, false, 19);
			WDObjet valorFecha = WDParametre.traiterParametre(fecha, 2, false, 24);
			WDObjet valorSufijo = WDParametre.traiterParametre(sufijo, 3, false, 19);
			try
			{
				this.mWD_ResultadoMensaje.setValeur("");
				// Starts as false, so every early return reports failure unless a later step sets
				// it true.
				this.mWD_Resultado.setValeur(false);
				codigoEstablecimiento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo")));
				secuencia.setValeur(0);
				// The stored sequence is used as the candidate as is, not plus one; val turns the
				// field's content into a number.
				secuencia.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("secuenciaactualfactura")));

				// Si la última venta registrada supera la secuencia configurada, se continúa desde ella
				if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"), new WDEntier4(0), new WDObjet[] { new WDEntier4(0) }).getBoolean()) {
					// Reads the first row, and hTrouve confirms it exists before secuenciaventa is
					// used. Example: stored 120 and secuenciaventa 125 give 126; stored 130 and
					// 125 keep 130; stored 125 and 125 give 126.
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"));

					if ((WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente")).getBoolean()) && (secuencia.opInfEgal(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa")))) {
						secuencia.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").opPlus(1));
					}
				}
				// A zero candidate means neither the configuration nor the sales query gave a
				// number; the user also sees an info dialog.
				if (secuencia.opEgal(0)) {
					this.mWD_ResultadoMensaje.setValeur("Error: Grabando la Venta, No se logro calcular el consecutivo del comprobante.");
					this.mWD_Resultado.setValeur(false);
					WDAPIDialogue.info(new WDChaineA("Error: Grabando la Venta, No se logro calcular el consecutivo del comprobante.").getString());
					return this.mWD_Resultado;
				}
				this.mWD_NuevoNumeroFactura.setValeur(secuencia);
				if (this.mWD_NuevoNumeroFactura.opEgal(0)) {
					this.mWD_ResultadoMensaje.setValeur("No se logro calcular el consecutivo del comprobante.");
					this.mWD_Resultado.setValeur(false);
					return this.mWD_Resultado;
				}

				// The prefix argument is stored as is and also placed between the establishment
				// code and the number.
				this.mWD_PrefijoAsignarFactura.setValeur(valorPrefijo);
				// The establishment code is cvcodigo followed by pvcodigo from configuracionpos.
				// The number is turned into text, stripped of spaces and passed to
				// fWD_cadenaCompletarCerosIZQ with width 10.
				this.mWD_NumeroFacturaCompleto.setValeur(codigoEstablecimiento.opPlus(valorPrefijo).opPlus(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_NuevoNumeroFactura)), new WDEntier4(10))));

				// Date text uses the DDMMYY mask.
				fechaTexto.setValeur(WDAPIDate.dateVersChaine(valorFecha, new WDChaineA("DDMMYY").getString()));

				// nitcompania is passed to the same helper with width 12.
				nitCompleto.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania"), new WDEntier4(12)));

				// Clave: código de área + fecha + identificación + consecutivo + sufijo + código de seguridad
				GWDPZenvanix_Connect.getInstance();
				// The result of the getInstance call just before is discarded; the area code
				// global is read as a static field and starts the key.
				WDObjet codigoParcial = new WDChaineA(GWDPZenvanix_Connect.vWD_gnCodigoArea.getString()).opPlus(fechaTexto).opPlus(nitCompleto).opPlus(this.mWD_NumeroFacturaCompleto).opPlus(valorSufijo);
				GWDPZenvanix_Connect.getInstance();
				this.mWD_m_sCodigoElectronico.setValeur(codigoParcial.opPlus(GWDPZenvanix_Connect.vWD_gsCodigoSeguridadClave));

				if (this.mWD_Grabar.opEgal(true)) {
					// When saving, configuracionpos is first positioned on the record whose
					// idcompania equals the global company id, so the write goes to that record
					// and not to whichever one was current when the sequence was read.
					g fichierConfiguracion = WDAPIHF.getFichierSansCasseNiAccent("configuracionpos");
					h rubriqueIdCompania = WDAPIHF.getRubriqueSansCasseNiAccent("idcompania");
					GWDPZenvanix_Connect.getInstance();
					WDAPIHF.hLitRecherchePremier(fichierConfiguracion, rubriqueIdCompania, GWDPZenvanix_Connect.vWD_gnIdCompania);
					// The next call takes this stored value as its candidate and moves past it
					// only when the sales query's secuenciaventa is equal or higher.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("secuenciaactualfactura").setValeur(this.mWD_NuevoNumeroFactura);

					// A failed write returns false with the runtime error text appended.
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos")).opEgal(false)) {
						this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("No se logró registrar la Secuencia para la Factura")).opPlus(WDAPIVM.erreurInfo()));
						this.mWD_Resultado.setValeur(false);
						return this.mWD_Resultado;
					}
					this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Se Modifico la Secuencia para la Factura: ")).opPlus(this.mWD_NumeroFacturaCompleto));

				}

				// Same ExisteFactura gate as the Resolucion methods.
				if (this.mWD_ExisteFactura.opEgal(false))
					this.mWD_Resultado.setValeur(true);
				// The sales query is released on this path before returning.
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"));
				return this.mWD_Resultado;
			} catch (WDErreurNonFatale erreur) {
				// Both catch blocks put the error details in the message, set Resultado false and
				// fall through to the return below.
				this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error Obteniendo Numeracion:\r\n")).opPlus(WDAPIVM.erreurInfo(19)));
				this.mWD_Resultado.setValeur(false);
			} catch (WDException excepcion) {
				this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error Obteniendo Numeracion:\r\n")).opPlus(WDAPIVM.exceptionInfo(19)));
				this.mWD_Resultado.setValeur(false);
			}
			return this.mWD_Resultado;
		}
		finally
		{
			// Runs on every return, including the early ones inside the inner try.
			finExecMethodeClasse();
		}
	}

	/**
	 * Computes the next sequence like the CR method and, when tipoEmision is 1, builds an access
	 * key with a modulo 11 check digit. It returns Resultado, except for a zero sequence, which
	 * returns a new false value.
	 */
	public WDObjet fWD_obtenerNumeroComprobanteEC(WDObjet ambiente, WDObjet tipoEmision) {
		initExecMethodeClasse("ObtenerNumeroComprobanteEC");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet secuencia = new WDEntier4();
			WDObjet codigoEstablecimiento = new WDChaineA();
			WDObjet numeroFacturaFormateado = new WDChaineA();
			WDObjet digitoVerificador = new WDChaineA();

			WDObjet valorAmbiente = WDParametre.traiterParametre(ambiente, 1, false, 19);
			WDObjet valorTipoEmision = WDParametre.traiterParametre(tipoEmision, 2, false, 8);
			try
			{
				secuencia.setValeur(0);
				// Candidate sequence from configuracionpos; the same sales-query adjustment as in
				// the CR method follows.
				secuencia.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("secuenciaactualfactura")));

				if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"), new WDEntier4(0), new WDObjet[] { new WDEntier4(0) }).getBoolean()) {
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente"));

					if ((WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_ultimonumerofacturafacturacliente")).getBoolean()) && (secuencia.opInfEgal(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa")))) {
						secuencia.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_ultimonumerofacturafacturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").opPlus(1));
					}
				}
				// A zero sequence shows a dialog and returns a new false object without touching
				// Resultado or ResultadoMensaje.
				if (secuencia.opEgal(0)) {
					WDAPIDialogue.info(new WDChaineA("Error: Grabando la Venta, No se logro calcular el consecutivo del comprobante.").getString());
					return new WDBooleen(false);
				}
				this.mWD_NuevoNumeroFactura.setValeur(secuencia);

				// The key is built only for tipoEmision 1; any other value leaves
				// m_sCodigoElectronico as it was and goes straight to saving.
				if (valorTipoEmision.opEgal(1)) {
					GWDPZenvanix_Connect.getInstance();
					// Empty globals are filled with defaults. This changes the shared global, so
					// later callers also see the default.
					if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal("")) {
						GWDPZenvanix_Connect.getInstance();
						GWDPZenvanix_Connect.vWD_gsTipoAmbiente.setValeur("1");
					}
					GWDPZenvanix_Connect.getInstance();
					if (GWDPZenvanix_Connect.vWD_gsCodigonumerico.opEgal("")) {
						GWDPZenvanix_Connect.getInstance();
						GWDPZenvanix_Connect.vWD_gsCodigonumerico.setValeur("12345678");
					}

					codigoEstablecimiento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo")));

					// The number is passed to the padding helper with width 9.
					numeroFacturaFormateado.setValeur(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(this.mWD_NuevoNumeroFactura, new WDEntier4(9)));

					// Clave de acceso: fecha + tipo "01" + identificación + ambiente + establecimiento + número + código numérico + tipo de emisión, más dígito verificador módulo 11
					WDObjet codigoBase = ((WDObjet)WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DDMMYYYY").getString())).opPlus("01").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania")).opPlus(valorAmbiente).opPlus(codigoEstablecimiento).opPlus(numeroFacturaFormateado);
					GWDPZenvanix_Connect.getInstance();
					// chaineFormate is applied with the constant 6 to the joined text before the
					// check digit is computed.
					this.mWD_m_sCodigoElectronico.setValeur(WDAPIChaine.chaineFormate(codigoBase.opPlus(GWDPZenvanix_Connect.vWD_gsCodigonumerico).opPlus(WDAPINum.numeriqueVersChaine(valorTipoEmision)), 6));

					// fWD_modulo11 receives the formatted key, and its result is appended, so the
					// digit covers every character before it.
					digitoVerificador.setValeur(GWDCPCOL_GlobalProcedures.fWD_modulo11(this.mWD_m_sCodigoElectronico));
					this.mWD_m_sCodigoElectronico.setValeur(this.mWD_m_sCodigoElectronico.opPlus(digitoVerificador));
				}

				if (this.mWD_Grabar.opEgal(true)) {
					// Same save as in the CR method: position configuracionpos on the global
					// company id, then write the number.
					g fichierConfiguracion = WDAPIHF.getFichierSansCasseNiAccent("configuracionpos");
					h rubriqueIdCompania = WDAPIHF.getRubriqueSansCasseNiAccent("idcompania");
					GWDPZenvanix_Connect.getInstance();
					WDAPIHF.hLitRecherchePremier(fichierConfiguracion, rubriqueIdCompania, GWDPZenvanix_Connect.vWD_gnIdCompania);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("secuenciaactualfactura").setValeur(this.mWD_NuevoNumeroFactura);

					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos")).opEgal(false)) {
						this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("No se logró registrar la Secuencia para la Factura")).opPlus(WDAPIVM.erreurInfo()));
						this.mWD_Resultado.setValeur(false);
						return this.mWD_Resultado;
					}
					this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Se Modifico la Secuencia para la Factura: ")).opPlus(this.mWD_NumeroFacturaCompleto));

				}

				// Success is set without checking ExisteFactura, unlike the other methods.
				this.mWD_Resultado.setValeur(true);
			} catch (WDErreurNonFatale erreur) {
				// Both catch blocks put the error details in the message, set Resultado false and
				// reach the return below.
				this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error Obteniendo Numeracion:\r\n")).opPlus(WDAPIVM.erreurInfo(19)));
				this.mWD_Resultado.setValeur(false);
			} catch (WDException excepcion) {
				this.mWD_ResultadoMensaje.setValeur(((WDObjet)new WDChaineA("Error Obteniendo Numeracion:\r\n")).opPlus(WDAPIVM.exceptionInfo(19)));
				this.mWD_Resultado.setValeur(false);
			}
			return this.mWD_Resultado;
		}
		finally
		{
			// Runs on every return, including the early ones inside the inner try.
			finExecMethodeClasse();
		}
	}
}
