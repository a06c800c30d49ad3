/*
 * Writes a delivery record and its detail lines into two HFSQL files and exposes the class's two
 * members to the runtime by name and by index. crearActaEntrega looks up the actaentrega file by
 * delivery number and refuses duplicates. Otherwise it fills and adds a header record stamped with
 * the project's current turn id and the system date-time, then keeps the new record's
 * idactaentrega in m_nIdActaEntrega. crearActaEntregaDetalle takes a header id and an array of
 * GWDCSTDetalleEntrega and adds one actaentregadetalle record per element. That id is a parameter,
 * so a caller can pass the value the first method stored.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCClass_Fidelizacion extends WDClasse {
	/**
	 * Set only when crearActaEntrega's add succeeds, from the idactaentrega item of the record
	 * just added; on failure it keeps whatever it held before.
	 */
	public WDObjet mWD_m_nIdActaEntrega = new WDEntier4();
	public WDObjet mWD_m_sStringXMLFidelizacion = new WDChaineA();

	public GWDCClass_Fidelizacion() {
		super();

		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	protected void destructeur() {
	}

	@Override
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Matching is case-sensitive against lowercase forms, so a name in any other case falls
		// through to the parent lookup.
		if ( strNomMembre.equals("m_nidactaentrega") ) {
			return mWD_m_nIdActaEntrega;
		}

		if ( strNomMembre.equals("m_sstringxmlfidelizacion") ) {
			return mWD_m_sStringXMLFidelizacion;
		}

		return super.getMembreByName(strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Indices 0 and 1 are this class's own members, both serialisable with no serialisation
		// name or mapping override.
		switch( nIndice )
		{
			case 0 :

				membre.m_refMembre = mWD_m_nIdActaEntrega;
				membre.m_strNomMembre = "mWD_m_nIdActaEntrega";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIdActaEntrega";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;

				return true;

			case 1 :

				membre.m_refMembre = mWD_m_sStringXMLFidelizacion;
				membre.m_strNomMembre = "mWD_m_sStringXMLFidelizacion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sStringXMLFidelizacion";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;

				return true;

		}

		// Indices past this class's two members belong to the parent class
		return super.getMembreByIndex(nIndice - 2, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		return super.getProprieteByName(strNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndicePropriete)
	{
		// The class declares no properties, so the offset is zero and the index reaches the parent
		// unchanged.
		final int nCountSuper = 0;

		return super.getProprieteByIndex(nIndicePropriete + nCountSuper);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	public static void init()
	{
		WDClasse.initDeclarationClasse("Class_Fidelizacion");

		GWDCClass_Fidelizacion.finDeclarationClasse();
	}

	public WDObjet fWD_crearActaEntrega( WDObjet p_sNumeroActa, WDObjet p_sIdentificacion, WDObjet p_sNombreCliente, WDObjet p_nTotalRedimido )
	{
		// The result starts false and becomes true only on the branch where the header record is
		// added.
		WDObjet _result_reel = new WDBooleen();

		// The matching finExecMethodeClasse sits in the finally block, so it runs on every exit,
		// including a thrown exception.
		initExecMethodeClasse("CrearActaEntrega");

		try {
			WDObjet vWD_sNumeroActa = WDParametre.traiterParametre(p_sNumeroActa, 1, false, 8);
			WDObjet vWD_sIdentificacion = WDParametre.traiterParametre(p_sIdentificacion, 2, false, 19);
			WDObjet vWD_sNombreCliente = WDParametre.traiterParametre(p_sNombreCliente, 3, false, 19);
			WDObjet vWD_nTotalRedimido = WDParametre.traiterParametre(p_nTotalRedimido, 4, false, 8);

			_result_reel.setValeur(false);

			// Clears the file's record buffer so items not assigned below do not carry values over
			// from a previous read.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("actaentrega"));

			// The delivery number is converted to a string for the key search; any existing record
			// with that number stops the insert and shows an error.
			if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("actaentrega"),WDAPIHF.getRubriqueSansCasseNiAccent("numeroactaentrega"),WDAPINum.numeriqueVersChaine(vWD_sNumeroActa)).getBoolean())
			{
				WDAPIDialogue.erreur((new WDChaineU(WDChaineMultilangue.getString("No se logró registrar ","Unable to register ")).opPlus(WDChaineMultilangue.getString("No se logró registrar ","Unable to register ")).opPlus(WDChaineMultilangue.getString("Ya existe el número de acta.","The record number already exists."))).getString());

				_result_reel.setValeur(false);
			}
			else
			{
				// When no duplicate is found, the header is filled in the buffer before the add;
				// idturno comes from the project-wide gnIdTurno and fecha from the current system
				// date-time.
				WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("numeroactaentrega").setValeur(vWD_sNumeroActa);
				WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("idturno").setValeur(GWDPZenvanix_Connect.vWD_gnIdTurno);
				WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("identificacion").setValeur(vWD_sIdentificacion);
				WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("nombrecliente").setValeur(vWD_sNombreCliente);
				WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("totalredimido").setValeur(vWD_nTotalRedimido);
				WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("fecha").setValeur(WDAPIDate.dateHeureSys());

				// A failed add shows the runtime's error details and leaves the result false.
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("actaentrega")).getBoolean())
				{
					WDAPIDialogue.erreur((new WDChaineU(WDChaineMultilangue.getString("No se logró registrar ","Unable to register ")).opPlus(WDChaineMultilangue.getString("No se logró registrar ","Unable to register ")).opPlus(WDAPIVM.erreurInfo())).getString());

					_result_reel.setValeur(false);
				}
				else
				{
					// After a successful add the buffer holds the new record, so its idactaentrega
					// is read from there and kept for later detail records.
					mWD_m_nIdActaEntrega.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("idactaentrega"));
					_result_reel.setValeur(true);
				}

			}

		}
		finally {
			finExecMethodeClasse();
		}

		return( _result_reel );
	}

	/**
	 * Returns true once every element has been added, and also for an empty array because the loop
	 * body never runs.
	 */
	public WDObjet fWD_crearActaEntregaDetalle( WDObjet p_nIdActaEntrega, WDObjet p_aDetalles )
	{
		initExecMethodeClasse("CrearActaEntregaDetalle");

		try {
			WDObjet vWD_nIdActaEntrega = WDParametre.traiterParametre(p_nIdActaEntrega, 1, false, 8);
			// The second parameter is taken as an array of GWDCSTDetalleEntrega structures, whose
			// premio, cantidad, totalpuntos and valor-empresa members fill each detail row.
			WDObjet vWD_aDetalles = WDParametre.traiterParametreTableau(p_aDetalles, 2, false, new int[] {0}, 36, GWDCSTDetalleEntrega.class);

			IWDParcours stcParcours_vWD_aIdProducto_1 = null;
			try {
				stcParcours_vWD_aIdProducto_1 = WDParcoursFactory.pourTout(vWD_aDetalles,WDParcoursFactory.creerVariableParcours(vWD_aDetalles),null,null,null,0,2);

				while (stcParcours_vWD_aIdProducto_1.testParcours()) {
					// The buffer is reset on each pass so a detail row never inherits items from
					// the row added before it.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle"));
					// Every detail row carries the same header id passed in, which ties it to one
					// delivery.
					WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle").getRubriqueSansCasseNiAccent("idactaentrega").setValeur(vWD_nIdActaEntrega);
					WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle").getRubriqueSansCasseNiAccent("premio").setValeur(stcParcours_vWD_aIdProducto_1.getVariableParcours().checkType(GWDCSTDetalleEntrega.class).mWD_sPremio);
					WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle").getRubriqueSansCasseNiAccent("cantidad").setValeur(stcParcours_vWD_aIdProducto_1.getVariableParcours().checkType(GWDCSTDetalleEntrega.class).mWD_nCantidad);
					WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle").getRubriqueSansCasseNiAccent("totalpuntos").setValeur(stcParcours_vWD_aIdProducto_1.getVariableParcours().checkType(GWDCSTDetalleEntrega.class).mWD_nTotalPuntos);
					WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle").getRubriqueSansCasseNiAccent("totalvalorempresa").setValeur(stcParcours_vWD_aIdProducto_1.getVariableParcours().checkType(GWDCSTDetalleEntrega.class).mWD_rValorEmpresa);

					// The first failed add ends the method with false; rows already added for
					// earlier elements stay in the file because nothing here removes them.
					if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("actaentregadetalle")).getBoolean())
					{
						WDAPIDialogue.erreur((new WDChaineU(WDChaineMultilangue.getString("No se logró registrar ","Unable to register ")).opPlus(WDChaineMultilangue.getString("Ya existe el número de acta.","The record number already exists.")).opPlus(WDAPIVM.erreurInfo())).getString());
						return(new WDBooleen(false));
					}

				}
			}
			finally {
				// Ends the traversal on every exit path, including the early return inside the
				// loop.
				if (stcParcours_vWD_aIdProducto_1 != null) {
					stcParcours_vWD_aIdProducto_1.finParcours();
				}
			}

			// Reached only after the loop has finished with every add succeeding.
			return(new WDBooleen(true));

		}
		finally {
			finExecMethodeClasse();
		}
	}

}
