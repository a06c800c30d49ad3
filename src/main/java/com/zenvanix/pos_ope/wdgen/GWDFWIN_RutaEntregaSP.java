/*
 * Shows the delivery-route records for the current day in a scrolling list and lets the user open
 * a record, see its time window or start GPS navigation to it. When the window's globals are
 * declared, fWD_cargaDocumentos runs the route query over today's date range, writes the record
 * count into the header label and redisplays the list. For each row, affichageLigne uses the row's
 * hidden columns to work out the document type and number, whether the GPS icon shows and the
 * start–end time text. Selecting a row opens a child window for undelivered records only, and
 * fermetureFenetreFille reruns the whole load after any child window closes. The query result set
 * is the state shared by the loader, the row display and the count label, so the query must run
 * before any of them read it.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Delivery-route window: a static logo, a back button, a count label and a list bound to the route
 * query.
 */
public class GWDFWIN_RutaEntregaSP extends WDFenetre
{
	/**
	 * The four top-level controls are all null until creerChamps builds them, and initialiserObjet
	 * initialises and registers them afterwards.
	 */
	public  GWDIMG_LogoZenvanix mWD_IMG_LogoZenvanix;
	public  GWDIMG_Volver mWD_IMG_Volver;
	public  GWDSTC_Documentos mWD_STC_Documentos;
	public  GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega;

	/**
	 * Does nothing; the controls are built in creerChamps, not here.
	 */
	public GWDFWIN_RutaEntregaSP()
	{
		// NE RIEN FAIRE
	}

	/**
	 * Decorative logo image; its activerEcoute is empty, so it reacts to no events.
	 */
	class GWDIMG_LogoZenvanix extends WDChampImage
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3092766716881040501l);
			super.setChecksum("-2017183322");
			super.setNom("IMG_LogoZenvanix");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 8);
			super.setTailleInitiale(266, 37);
			super.setValeurInitiale("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\Imagenes\\Logo\\logoSimple.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0x08, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(0x06, 0x00, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public  void activerEcoute()
		{
		}
	}

	/**
	 * Back button drawn as an image. Its click listener is registered in activerEcoute, and
	 * clicking it closes the window.
	 */
	class GWDIMG_Volver extends WDChampImage
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3092766716881106037l);
			super.setChecksum("-2017117786");
			super.setNom("IMG_Volver");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(270, 2);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\Imagenes\\Iconos New\\RegresarWin.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0x04, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(0x06, 0x00, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs the base click handling first, then closes the window; Ferme with no argument
		 * targets the window the code runs in.
		 */
		public  void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		/**
		 * Without this registration clicSurBoutonGauche is never called and the image does nothing
		 * when tapped.
		 */
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Header label. Its design text is overwritten by fWD_cargaDocumentos with the record count
	 * each time the list is reloaded.
	 */
	class GWDSTC_Documentos extends WDLibelle
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3092767588975939644l);
			super.setChecksum("-1800647344");
			super.setNom("STC_Documentos");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("# Rutas Entrega");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(29, 52);
			super.setTailleInitiale(261, 25);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0x08, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-209715200, -1, creerPolice_GEN("Calibri", -7.0, 2), 3, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public  void activerEcoute()
		{
		}
	}

	/**
	 * List whose rows come from the qry_consultaempleadorutaentrega result. The ATT_ members hold
	 * hidden per-row columns that the handlers read, and the STC_, CBOX_ and IMG_ members are the
	 * visible cells of each row.
	 */
	class GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega extends WDZoneRepeteeFichierAccesDirect
	{
		/**
		 * Hidden attributes for document ids and numbers, times and coordinates come first, then
		 * the visible controls of the row template.
		 */
		public GWDATT_IdFactura mWD_ATT_IdFactura = new GWDATT_IdFactura();
		public GWDATT_IdPedido mWD_ATT_IdPedido = new GWDATT_IdPedido();
		public GWDATT_IdRemision mWD_ATT_IdRemision = new GWDATT_IdRemision();
		public GWDATT_NumPedido mWD_ATT_NumPedido = new GWDATT_NumPedido();
		public GWDATT_NumFactura mWD_ATT_NumFactura = new GWDATT_NumFactura();
		public GWDATT_NumRemision mWD_ATT_NumRemision = new GWDATT_NumRemision();
		public GWDATT_HoraInicio mWD_ATT_HoraInicio = new GWDATT_HoraInicio();
		public GWDATT_HoraFinal mWD_ATT_HoraFinal = new GWDATT_HoraFinal();
		public GWDATT_Lat mWD_ATT_Lat = new GWDATT_Lat();
		public GWDATT_Log mWD_ATT_Log = new GWDATT_Log();
		public GWDSTC_ClienteTitulo mWD_STC_ClienteTitulo = new GWDSTC_ClienteTitulo();
		public GWDSTC_ClienteTitulo1 mWD_STC_ClienteTitulo1 = new GWDSTC_ClienteTitulo1();
		public GWDSTC_TituloDirerccion mWD_STC_TituloDirerccion = new GWDSTC_TituloDirerccion();
		public GWDSTC_Direccion mWD_STC_Direccion = new GWDSTC_Direccion();
		public GWDSTC_TipoDoc mWD_STC_TipoDoc = new GWDSTC_TipoDoc();
		public GWDSTC_TituloNumDoc mWD_STC_TituloNumDoc = new GWDSTC_TituloNumDoc();
		public GWDSTC_NumDoc mWD_STC_NumDoc = new GWDSTC_NumDoc();
		public GWDSTC_FechaEntrega mWD_STC_FechaEntrega = new GWDSTC_FechaEntrega();
		public GWDSTC_HoraInicialYFinal mWD_STC_HoraInicialYFinal = new GWDSTC_HoraInicialYFinal();
		public GWDCBOX_Entregado mWD_CBOX_Entregado = new GWDCBOX_Entregado();
		public GWDIMG_UbicacionGPS mWD_IMG_UbicacionGPS = new GWDIMG_UbicacionGPS();

		/**
		 * Does nothing; the sub-objects are already created by the field initialisers and are set
		 * up in initialiserSousObjets.
		 */
		public GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega()
		{
			// NE RIEN FAIRE
		}

		/**
		 * Initialises each sub-object and then registers it. Attributes go in through
		 * ajouterAttributZR and controls through ajouterChamp. The string names given to
		 * ajouterChamp are the same ones affichageLigne looks up with get(...).get("..."), so
		 * renaming a control means changing both places.
		 */
		public  void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IdFactura.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdFactura);
			mWD_ATT_IdPedido.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdPedido);
			mWD_ATT_IdRemision.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdRemision);
			mWD_ATT_NumPedido.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NumPedido);
			mWD_ATT_NumFactura.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NumFactura);
			mWD_ATT_NumRemision.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NumRemision);
			mWD_ATT_HoraInicio.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HoraInicio);
			mWD_ATT_HoraFinal.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HoraFinal);
			mWD_ATT_Lat.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Lat);
			mWD_ATT_Log.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Log);
			mWD_STC_ClienteTitulo.initialiserObjet();
			super.ajouterChamp("STC_ClienteTitulo", mWD_STC_ClienteTitulo);
			mWD_STC_ClienteTitulo1.initialiserObjet();
			super.ajouterChamp("STC_ClienteTitulo1", mWD_STC_ClienteTitulo1);
			mWD_STC_TituloDirerccion.initialiserObjet();
			super.ajouterChamp("STC_TituloDirerccion", mWD_STC_TituloDirerccion);
			mWD_STC_Direccion.initialiserObjet();
			super.ajouterChamp("STC_Direccion", mWD_STC_Direccion);
			mWD_STC_TipoDoc.initialiserObjet();
			super.ajouterChamp("STC_TipoDoc", mWD_STC_TipoDoc);
			mWD_STC_TituloNumDoc.initialiserObjet();
			super.ajouterChamp("STC_TituloNumDoc", mWD_STC_TituloNumDoc);
			mWD_STC_NumDoc.initialiserObjet();
			super.ajouterChamp("STC_NumDoc", mWD_STC_NumDoc);
			mWD_STC_FechaEntrega.initialiserObjet();
			super.ajouterChamp("STC_FechaEntrega", mWD_STC_FechaEntrega);
			mWD_STC_HoraInicialYFinal.initialiserObjet();
			super.ajouterChamp("STC_HoraInicialYFinal", mWD_STC_HoraInicialYFinal);
			mWD_CBOX_Entregado.initialiserObjet();
			super.ajouterChamp("CBOX_Entregado", mWD_CBOX_Entregado);
			mWD_IMG_UbicacionGPS.initialiserObjet();
			super.ajouterChamp("IMG_UbicacionGPS", mWD_IMG_UbicacionGPS);
			// Runs only once every explicit attribute and control has been registered.
			creerAttributAuto();
		}

		/**
		 * Sets the list's layout and data binding, registers its listeners, then builds the row
		 * template; terminerInitialisation comes last so it sees the finished sub-objects.
		 */
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectCompPrincipal(2, 2, 311, 137);
			super.setQuid(3092768216043800525l);
			super.setChecksum("-1797999221");
			super.setNom("LOOP_QRY_ConsultaEmpleadoRutaEntrega");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 79);
			super.setTailleInitiale(318, 357);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Binds the list to the route query with idempleadorutaentrega as the key column. The
			// query name must match the one used in hExecuteRequete and hNbEnr elsewhere in this
			// window.
			super.setSourceRemplissage("qry_consultaempleadorutaentrega", "", "idempleadorutaentrega",  true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0x0A, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0x0000, 0x00, 1, 311, 137);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0x0000);
			super.setSwipe(0x0000, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -209715200, 0, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 15132390);
			super.setStyleSeparateurHorizontaux(1, 15132390);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(14737632, 0xFFFFFFFF, 16777215, 13941760, 16777215);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 0xFFFFFFFF, 0, 5));
			super.setImagePlusMoins("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\Templates\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Break_Pict@dpi1x.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Called for each row as it is drawn. It fills the computed cells from that row's hidden
		 * attributes, and any error leaves the row as the bound columns left it.
		 */
		public  void affichageLigne()
		{
			super.affichageLigne();
			// Turns on handling of non-fatal errors for this handler so they reach the catch
			// blocks below, which swallow them and let drawing go on.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDEntier4 wDVAR_Indice = new WDEntier4();
			WDDateHeure wDVAR_DHoraInicio = new WDDateHeure();
			WDDateHeure wDVAR_DHoraFinal = new WDDateHeure();
			try
			{
				// The list's own value is taken as the index of the row being drawn.
				wDVAR_Indice.setValeur(this);
				// Rows past the query's record count are skipped; for example, with 4 records an
				// index of 5 gets no computed text at all.
				if (wDVAR_Indice.opInfEgal(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaempleadorutaentrega"))))
				{
					{
						// Priority is order, then delivery note, then invoice; the first nonzero
						// id wins. For example IdPedido 0, IdRemision 17, IdFactura 42 yields
						// "Remision" and the NumRemision value. If all three are 0, neither label
						// is written and both keep whatever text they already held.
						if (get(wDVAR_Indice).get("ATT_IdPedido").opDiff(0))
						{
							get(wDVAR_Indice).get("STC_TipoDoc").setValeur("Pedido");
							get(wDVAR_Indice).get("STC_NumDoc").setValeur(get(wDVAR_Indice).get("ATT_NumPedido"));
						}
						else 
						if (get(wDVAR_Indice).get("ATT_IdRemision").opDiff(0))
						{
							get(wDVAR_Indice).get("STC_TipoDoc").setValeur("Remision");
							get(wDVAR_Indice).get("STC_NumDoc").setValeur(get(wDVAR_Indice).get("ATT_NumRemision"));
						}
						else 
						if (get(wDVAR_Indice).get("ATT_IdFactura").opDiff(0))
						{
							get(wDVAR_Indice).get("STC_TipoDoc").setValeur("Factura");
							get(wDVAR_Indice).get("STC_NumDoc").setValeur(get(wDVAR_Indice).get("ATT_NumFactura"));
						}
						// The icon shows only when both coordinates convert to nonzero numbers.
						// For example "-0.18" and "-78.47" show it, while an empty latitude
						// converts to 0 and hides it. Both sides are evaluated because the
						// operator is the non-short-circuit &.
						if (WDAPIChaine.val(get(wDVAR_Indice).get("ATT_Lat")).opDiff(0) & WDAPIChaine.val(get(wDVAR_Indice).get("ATT_Log")).opDiff(0))
						{
							get(wDVAR_Indice).get("IMG_UbicacionGPS").setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else 
						{
							get(wDVAR_Indice).get("IMG_UbicacionGPS").setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						// Start time comes from the "fecha" column and end time from "fechafinal",
						// through the attribute bindings. Only their time parts are formatted as
						// HH:MM AP, so 09:30 and 10:45 become "Entre 09:30 AM y 10:45 AM".
						wDVAR_DHoraInicio.setValeur(get(wDVAR_Indice).get("ATT_HoraInicio"));
						wDVAR_DHoraFinal.setValeur(get(wDVAR_Indice).get("ATT_HoraFinal"));
						get(wDVAR_Indice).get("STC_HoraInicialYFinal").setValeur(WDAPIChaine.chaineConstruit(new WDChaineA("Entre %1 y %2"), new String[] {WDAPIDate.heureVersChaine(wDVAR_DHoraInicio.getProp(EWDPropriete.PROP_PARTIEHEURE), new WDChaineA("HH:MM AP").getString()).getString(), WDAPIDate.heureVersChaine(wDVAR_DHoraFinal.getProp(EWDPropriete.PROP_PARTIEHEURE), new WDChaineA("HH:MM AP").getString()).getString()}));
					}
				}
			}
			catch( WDErreurNonFatale erreur )
			{
			}
			catch( WDException e1 )
			{
			}
		}

		/**
		 * On row selection, a delivered record only gets an info message. Otherwise the detail
		 * child window opens with the list's value, and fermetureFenetreFille reloads the list
		 * when it closes.
		 */
		public  void selectionLigne()
		{
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try
			{
				// CBOX_Entregado is hidden and only carries the bound entregado column, so this
				// test reads the delivered flag of the selected row.
				if (mWD_CBOX_Entregado.getBoolean())
				{
					WDAPIDialogue.info(new WDChaineA("Esta ruta entrega ya fue entregada").getString());
				}
				else 
				{
					WDAPIFenetre.ouvreFille(GWDPZenvanix_Connect.getInstance().mWD_WIN_DatosDocumentoAEntregarSP, new WDObjet[] {getValeur()});
				}
			}
			catch( WDErreurNonFatale erreur )
			{
				// Failures opening the child window are shown to the user with the error detail
				// rather than logged.
				WDAPIDialogue.info(new WDChaineA("Error Borrador").getString(), new String[] {WDAPIVM.erreurInfo(0x13).getString()});
			}
			catch( WDException e1 )
			{
				WDAPIDialogue.info(new WDChaineA("Error Borrador").getString(), new String[] {WDAPIVM.exceptionInfo(0x13).getString()});
			}
		}

		/**
		 * Both registrations are needed: without them selectionLigne and affichageLigne are never
		 * called. Each hidden attribute's initialisation also calls this method.
		 */
		public  void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * Hidden column with the invoice id, which affichageLigne tests last when choosing the
		 * document type.
		 */
		class GWDATT_IdFactura extends WDAttributZR
		{
			public GWDATT_IdFactura()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IdFactura");
				// Binds the attribute's value to the idfactura column of the route query.
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "idfactura");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden column with the order id, tested first in affichageLigne.
		 */
		class GWDATT_IdPedido extends WDAttributZR
		{
			public GWDATT_IdPedido()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IdPedido");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "idpedido");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden column with the delivery-note id, tested second in affichageLigne.
		 */
		class GWDATT_IdRemision extends WDAttributZR
		{
			public GWDATT_IdRemision()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IdRemision");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "idremision");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden column whose value is shown in STC_NumDoc when the order id is nonzero.
		 */
		class GWDATT_NumPedido extends WDAttributZR
		{
			public GWDATT_NumPedido()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NumPedido");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "numpedido");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden column whose value is shown in STC_NumDoc when only the invoice id is nonzero.
		 */
		class GWDATT_NumFactura extends WDAttributZR
		{
			public GWDATT_NumFactura()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NumFactura");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "numfactura");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden column whose value is shown in STC_NumDoc when the delivery-note id is the first
		 * nonzero one.
		 */
		class GWDATT_NumRemision extends WDAttributZR
		{
			public GWDATT_NumRemision()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NumRemision");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "numremision");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden start time of the delivery window.
		 */
		class GWDATT_HoraInicio extends WDAttributZR
		{
			public GWDATT_HoraInicio()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_HoraInicio");
				// Bound to the "fecha" column; affichageLigne keeps only its time part.
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "fecha");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden end time of the delivery window.
		 */
		class GWDATT_HoraFinal extends WDAttributZR
		{
			public GWDATT_HoraFinal()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_HoraFinal");
				// Bound to "fechafinal"; as with the start, only the time part is displayed.
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "fechafinal");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden latitude. affichageLigne converts it with val to decide the icon's visibility,
		 * and the GPS click copies it into the destination address.
		 */
		class GWDATT_Lat extends WDAttributZR
		{
			public GWDATT_Lat()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Lat");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "latitude");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden longitude, used the same way as ATT_Lat.
		 */
		class GWDATT_Log extends WDAttributZR
		{
			public GWDATT_Log()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Log");
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "longitude");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Fixed caption shown to the left of the customer name.
		 */
		class GWDSTC_ClienteTitulo extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092768216043931597l);
				super.setChecksum("-1797880461");
				super.setNom("STC_ClienteTitulo");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Cliente:");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 16);
				super.setTailleInitiale(72, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0x00, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 1), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Customer-name cell. Its design text is replaced by the bound clientenombre column on
		 * each row.
		 */
		class GWDSTC_ClienteTitulo1 extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092768216043997133l);
				super.setChecksum("-1797814925");
				super.setNom("STC_ClienteTitulo1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Cliente:");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(76, 2);
				super.setTailleInitiale(238, 52);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				// The binding, not the caption set above, decides what this cell shows at run
				// time.
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "clientenombre");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0x08, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 3), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Fixed caption shown to the left of the address.
		 */
		class GWDSTC_TituloDirerccion extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092768216044062669l);
				super.setChecksum("-1797749389");
				super.setNom("STC_TituloDirerccion");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Dirección:");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 56);
				super.setTailleInitiale(72, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0x00, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 1), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Address cell bound to clientedireccion; its design text is only a placeholder.
		 */
		class GWDSTC_Direccion extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092768658429467376l);
				super.setChecksum("-1793976067");
				super.setNom("STC_Direccion");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Calle 12345");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(76, 56);
				super.setTailleInitiale(238, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "clientedireccion");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0x08, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -5.0, 3), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Document-type cell. It is written only by affichageLigne, so its design text "Factura"
		 * stays when all three ids are zero.
		 */
		class GWDSTC_TipoDoc extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092769298382823938l);
				super.setChecksum("-1790746460");
				super.setNom("STC_TipoDoc");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Factura");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 84);
				super.setTailleInitiale(72, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0x00, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 1), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Fixed "#:" caption placed before the document number.
		 */
		class GWDSTC_TituloNumDoc extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092769470182211513l);
				super.setChecksum("-1790050685");
				super.setNom("STC_TituloNumDoc");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("#:");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(60, 84);
				super.setTailleInitiale(14, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0x08, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 3), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Document-number cell, written by affichageLigne from whichever number column matches the
		 * chosen type.
		 */
		class GWDSTC_NumDoc extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092769586146945297l);
				super.setChecksum("-1789433866");
				super.setNom("STC_NumDoc");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("001-001-00000001");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(76, 84);
				super.setTailleInitiale(222, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0x08, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 1), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Fixed caption shown before the time window.
		 */
		class GWDSTC_FechaEntrega extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092774895057011439l);
				super.setChecksum("-1458944344");
				super.setNom("STC_FechaEntrega");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Fecha Entrega:");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 110);
				super.setTailleInitiale(104, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(0x00, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 1), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Time-window cell. affichageLigne overwrites its design text with the formatted start and
		 * end times.
		 */
		class GWDSTC_HoraInicialYFinal extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092775144165959149l);
				super.setChecksum("-1458099744");
				super.setNom("STC_HoraInicialYFinal");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Entre 10 AM y 10:45 AM");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(108, 110);
				super.setTailleInitiale(206, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0x08, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7500402, -1, creerPolice_GEN("Roboto", -7.0, 1), 3, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}
		}

		/**
		 * Hidden delivered flag bound to the entregado column. selectionLigne reads it to block
		 * reopening delivered records.
		 */
		class GWDCBOX_Entregado extends WDInterrupteur
		{
			public GWDCBOX_Entregado_Option_0 mWD_CBOX_Entregado_Option_0 = new GWDCBOX_Entregado_Option_0();

			public GWDCBOX_Entregado()
			{
				// NE RIEN FAIRE
			}

			/**
			 * Registers the single checkbox option, then lays the options out; the option must be
			 * added before positionnerOptions runs.
			 */
			public  void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_CBOX_Entregado_Option_0);
				positionnerOptions();
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 116, 32);
				super.setQuid(3092785542879598590l);
				super.setChecksum("-860280586");
				super.setNom("CBOX_Entregado");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(198, 80);
				super.setTailleInitiale(116, 32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setLiaisonFichier("qry_consultaempleadorutaentrega", "entregado");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				// Starts hidden, so it holds data for selectionLigne but is never seen by the
				// user.
				super.setVisibleInitial(false);
				super.setAltitude(10);
				super.setAncrageInitial(0x00, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(0xFFFF);
				super.setPersistant(false);
				super.setParamOptions(false, 1, true, true, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -7.0, 0), -1, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 0xFFFFFFFF, 2.0, 2.0, 1, 1));
				super.setImageCoche("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\Templates\\WM\\200 ActivAndroid 5\\ActivAndroid 5_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", 6);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			public  void activerEcoute()
			{
			}

			/**
			 * The only option of the delivered switch. It has no handlers; only its caption and
			 * style are set.
			 */
			class GWDCBOX_Entregado_Option_0 extends WDCaseACocher
			{
				public GWDCBOX_Entregado_Option_0()
				{
					// NE RIEN FAIRE
				}

				public  void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("Entregado");
					super.setHauteurOption(0);
					super.setStyleLibelleOption(3355443, GWDCBOX_Entregado.this.creerPolice_GEN("Roboto", -7.0, 0));
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * Navigation icon. affichageLigne hides it on rows without usable coordinates, and tapping
		 * it starts route guidance to the row's location.
		 */
		class GWDIMG_UbicacionGPS extends WDChampImage
		{
			public GWDIMG_UbicacionGPS()
			{
				// NE RIEN FAIRE
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3092989324147250040l);
				super.setChecksum("1389093663");
				super.setNom("IMG_UbicacionGPS");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(266, 89);
				super.setTailleInitiale(48, 48);
				super.setValeurInitiale("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\Imagenes\\Iconos New\\ubicacion.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(0x04, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(0x06, 0x00, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 3355443);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Shows a loading child window, reads the device position, builds a destination
			 * address from the row's coordinates, then closes the loading window. The navigation
			 * app is launched only if no error was flagged. Errors are reported in a dialog.
			 */
			public  void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				// Both start unallocated, so they stay unusable if an error occurs before they are
				// created.
				WDObjet wDVAR_InstanciaPosicionGPS = WDVarNonAllouee.ref;
				WDObjet wDVAR_InstanciaAdresse = WDVarNonAllouee.ref;
				try
				{
					WDAPIFenetre.ouvreFille(GWDPZenvanix_Connect.getInstance().mWD_WIN_Loading, new WDObjet[] {new WDChaineA("Obteniendo Ubicacion GPS...")});
					try
					{
						// Yields to the event loop briefly so the loading window can draw before
						// the position request runs.
						WDAPIVM.multitache(new WDEntier4(-20));
						wDVAR_InstanciaPosicionGPS = new WDInstance(new WDGeoPosition());
						// The device's current position is the route's start point; the row's
						// latitude and longitude are its destination.
						wDVAR_InstanciaPosicionGPS.setValeur(GWDCPCOL_GlobalProcedures.fWD_obtienePosicionGPSReal());
						wDVAR_InstanciaAdresse = new WDInstance(new WDAdresse());
						wDVAR_InstanciaAdresse.getProp(EWDPropriete.PROP_POSITION).setProp(EWDPropriete.PROP_LATITUDE, mWD_ATT_Lat);
						wDVAR_InstanciaAdresse.getProp(EWDPropriete.PROP_POSITION).setProp(EWDPropriete.PROP_LONGITUDE, mWD_ATT_Log);
					}
					finally
					{
						WDAPIFenetre.ferme(GWDPZenvanix_Connect.getInstance().mWD_WIN_Loading);
					}
					// The position request can flag a non-fatal error without throwing; navigation
					// starts only when no error was flagged.
					if (WDObjet.ErreurDetectee.opEgal(false))
					{
						WDAPIGeo.geoLanceAppli(wDVAR_InstanciaPosicionGPS, wDVAR_InstanciaAdresse.getProp(EWDPropriete.PROP_POSITION));
					}
				}
				catch( WDErreurNonFatale erreur )
				{
					WDAPIDialogue.info(new WDChaineA("Error").getString(), new String[] {WDAPIVM.erreurInfo(0x13).getString()});
				}
				catch( WDException e1 )
				{
					WDAPIDialogue.info(new WDChaineA("Error").getString(), new String[] {WDAPIVM.exceptionInfo(0x13).getString()});
				}
			}

			/**
			 * Registers the click listener that makes clicSurBoutonGauche fire.
			 */
			public  void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
	}

	/**
	 * Reloads today's route records and refreshes the header label and the list, in that order,
	 * since both read the query result. It runs when the globals are declared and again after any
	 * child window closes.
	 */
	public  void fWD_cargaDocumentos()
	{
		// Starts a local procedure context, paired with finExecProcLocale in the finally block so
		// it is closed even on failure.
		initExecProcLocale("CargaDocumentos");
		try
		{
			WDObjet wDVAR_DHoy = new WDDate();
			wDVAR_DHoy.setValeur(WDAPIDate.dateSys());
			// Runs the query with a null first parameter and a range from today to today plus
			// "235959", which is the end of today; for example, a day's records from 00:00 to
			// 23:59:59 fall in range.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaempleadorutaentrega"), new WDEntier4(0x00), new WDObjet[] {WDObjet.NULL, wDVAR_DHoy, wDVAR_DHoy.opPlus("235959")});
			// Builds the header from the record count; with 3 records it reads "Documentos # 3
			// Para el día de hoy".
			mWD_STC_Documentos.setValeur(new WDChaineA("Documentos # ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaempleadorutaentrega"))).opPlus(" Para el día de hoy"));
			// Redisplays the list so affichageLigne runs for the new result rows.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Loads the day's records when the window's globals are declared. Failures are not shown to
	 * the user; they go to the app-wide log with the company id, version, window name and code
	 * "400".
	 */
	public  void declarerGlobale(WDObjet [] _param_)
	{
		super.declarerGlobale(_param_,0, 0);
		if (_param_ != null)
		{
			int nbParam = _param_.length;
		}
		try
		{
			fWD_cargaDocumentos();
		}
		catch( WDErreurNonFatale erreur )
		{
			// Non-fatal errors and exceptions are logged with the same fields and differ only in
			// which error detail is appended.
			GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("WIN_RUTAENTREGA"),  new WDBooleen(true), new WDChaineA("400"), new WDChaineA("WIN_RUTAENTREGA"),new WDChaineA("Error ").opPlus(WDAPIVM.erreurInfo(0x13)));
		}
		catch( WDException e )
		{
			GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("WIN_RUTAENTREGA"),  new WDBooleen(true), new WDChaineA("400"), new WDChaineA("WIN_RUTAENTREGA"),new WDChaineA("Error ").opPlus(WDAPIVM.exceptionInfo(0x13)));
		}
	}

	/**
	 * After base initialisation, redisplays the list from the query's current result; errors are
	 * logged the same way as in declarerGlobale.
	 */
	public  void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega);
		}
		catch( WDErreurNonFatale erreur )
		{
			GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("WIN_RUTAENTREGA"),  new WDBooleen(true), new WDChaineA("400"), new WDChaineA("WIN_RUTAENTREGA"),new WDChaineA("Error ").opPlus(WDAPIVM.erreurInfo(0x13)));
		}
		catch( WDException e )
		{
			GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("WIN_RUTAENTREGA"),  new WDBooleen(true), new WDChaineA("400"), new WDChaineA("WIN_RUTAENTREGA"),new WDChaineA("Error ").opPlus(WDAPIVM.exceptionInfo(0x13)));
		}
	}

	/**
	 * Runs the full reload after any child window closes, so changes made there, such as a record
	 * marked delivered, show up in the list and the count.
	 */
	public  void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		fWD_cargaDocumentos();
	}

	/**
	 * Creates the controls. This must happen before initialiserObjet, which dereferences every one
	 * of these fields.
	 */
	protected  void creerChamps()
	{
		mWD_IMG_LogoZenvanix = new GWDIMG_LogoZenvanix();
		mWD_IMG_Volver = new GWDIMG_Volver();
		mWD_STC_Documentos = new GWDSTC_Documentos();
		mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega = new GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega();
	}

	/**
	 * Sets the window's own properties and listeners, then initialises each control before
	 * registering it under its name; terminerInitialisation runs only after all four are added.
	 */
	public  void initialiserObjet()
	{
		super.setQuid(3092766716880974965l);
		super.setChecksum("-2012552497");
		super.setNom("WIN_RutaEntregaSP");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 438);
		super.setTitre("RutaEntregaSP");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0x00);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		activerEcoute();
		mWD_IMG_LogoZenvanix.initialiserObjet();
		super.ajouter("IMG_LogoZenvanix", mWD_IMG_LogoZenvanix);
		mWD_IMG_Volver.initialiserObjet();
		super.ajouter("IMG_Volver", mWD_IMG_Volver);
		mWD_STC_Documentos.initialiserObjet();
		super.ajouter("STC_Documentos", mWD_STC_Documentos);
		mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega.initialiserObjet();
		super.ajouter("LOOP_QRY_ConsultaEmpleadoRutaEntrega", mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega);
		super.terminerInitialisation();
	}

	public  void activerEcoute()
	{
	}

	/**
	 * Both accessors return the project singleton, which also owns the child windows and globals
	 * this window uses.
	 */
	public  WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	public  IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	public  int getModeActionBar()
	{
		return 0;
	}

	public  int getModeBarreSysteme()
	{
		return 1;
	}

	public  String getNomGabarit()
	{
		return "200 ACTIVANDROID 5#WM";
	}

	public  int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * The window has no title bar; the logo and back image take its place at the top.
	 */
	public  boolean isAvecBarreDeTitre()
	{
		return false;
	}

	/**
	 * Scrolls automatically when content exceeds the 320x438 design size.
	 */
	public  boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public  boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public  boolean isUniteAffichageLogique()
	{
		return false;
	}

	public  boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Activity wrapper for the platform; it resolves to the single window instance held by the
	 * project singleton.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPZenvanix_Connect.getInstance().mWD_WIN_RutaEntregaSP;
		}
	}

	/**
	 * The window opens maximised.
	 */
	public  boolean isMaximisee()
	{
		return true;
	}

}
