package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCImpresionFactura extends WDClasse
{
	// Methodes
	public void fWD_agregaNotaDeFactura()
	{
		initExecMethodeClasse("AgregaNotaDeFactura");
		finExecMethodeClasse();
	}
	
	public void fWD_agregaNombreCV()
	{
		initExecMethodeClasse("AgregaNombreCV");
		try{
			if(mWD_m_sNombreCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sNombreCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_agregaDireccionCV()
	{
		initExecMethodeClasse("AgregaDireccionCV");
		try{
			if(mWD_m_sDireccionCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sDireccionCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_new_Method()
	{
		initExecMethodeClasse("New_Method");
		finExecMethodeClasse();
	}
	
	public void fWD_agregaTelefonoCV()
	{
		initExecMethodeClasse("AgregaTelefonoCV");
		try{
			if(mWD_m_sTelefonoCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sTelefonoCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_agregaCiudadCV()
	{
		initExecMethodeClasse("AgregaCiudadCV");
		try{
			if(mWD_m_sCiudadCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sCiudadCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_agregaActividadEconomica()
	{
		initExecMethodeClasse("AgregaActividadEconomica");
		try{
			if(mWD_m_sActividadEconomica.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sActividadEconomica, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_agregaClaveAcceso()
	{
		initExecMethodeClasse("AgregaClaveAcceso");
		try{
			// Se incluye clave de acceso
			
			//Variable locales
			WDObjet ijwd_sTipoFactura = new WDChaineA();
			WDObjet ijwd_sClaveAccesoTemporal = new WDChaineA();
			WDObjet ijwd_sTextoTemporal = new WDChaineA();
			WDObjet ijwd_sLinkDistibucion = new WDChaineA();
			WDObjet ijwd_sLinkDistibucionTemporal = new WDChaineA();
			
			if (mWD_m_nCodigoArea.opEgal(593) || mWD_m_nCodigoArea.opEgal(506)){//Ecuador o Costa Rica
				if(mWD_m_nCodigoArea.opEgal(593)){//Ecuador
					ijwd_sTipoFactura.setValeur("SRI");
				} else {
					ijwd_sTipoFactura.setValeur("HACIENDA");
				}
				//Linea de separación
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIChaine.chaineConstruit(new WDChaineA("Clave Acceso %1: "), ijwd_sTipoFactura), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, sobreescribo el valor temporal.
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				// Se imprime la clave de acceso
				// en mas de una linea en función del número de caracteres por línea
				// que soporte la impresora. 

				// Obtengo la clave de acceso del archivo 
				// de facturación de clientes
				ijwd_sClaveAccesoTemporal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("claveacceso"));
				ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sClaveAccesoTemporal,mWD_m_nImprimirCaracteresNumero.getInt()));

				while (ijwd_sTextoTemporal.opDiff("")){
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(ijwd_sTextoTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, sobreescribo el valor temporal.
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "\tNNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
					//Siguiente linea.
					ijwd_sClaveAccesoTemporal.setValeur(WDAPIChaine.milieu(ijwd_sClaveAccesoTemporal, mWD_m_nImprimirCaracteresNumero.opPlus(1).getInt()));
					ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sClaveAccesoTemporal,mWD_m_nImprimirCaracteresNumero.getInt()));						
				}

				// Se adiciona el link de distribución 
				// de una manera en que se pueda imprimir 
				// en mas de una línea en función del 
				// número de caracteres por línea que 
				// soporte la impresora.
				//Linea de separación
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);					
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Descarga tu documento en: "),mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, sobreescribo el valor temporal.
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());

				// Obtengo el link del webservice de la configuración del POS
				ijwd_sLinkDistibucion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("webservice"));
				// Se pide el lugar donde se da el primer corte del webservice
				ijwd_sLinkDistibucion.setValeur(WDAPIChaine.extraitChaine(ijwd_sLinkDistibucion, 3, new WDSerie(new WDObjet[] {new WDChaineA("/"), new WDChaineA("\\") })));

				// Se arma el link de descarga publico				
				GWDPZenvanix_Connect.getInstance();
				if (WDAPIChaine.sansEspace(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica).opEgal("")){//Si es igual a vacío.								
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucionTemporal.setValeur(new WDChaineA("http://").opPlus(ijwd_sLinkDistibucion).opPlus("/SRI?compania=").opPlus(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.vWD_gnIdCompania)));
				} else {
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucionTemporal.setValeur(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica);
				}

				//Si tiene realmente un dato se sobreescribe, caso contrario deja el armado a partir del WebService.
				GWDPZenvanix_Connect.getInstance();
				if (WDAPIChaine.sansEspace(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica).opDiff("")){//Si contiene algo
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucion.setValeur(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica);
				} else {
					// Obtengo el link del webservice de la configuración del POS
					ijwd_sLinkDistibucion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("webservice"));
					// Se pide el lugar donde se da el primer corte del webservice
					ijwd_sLinkDistibucion.setValeur(WDAPIChaine.extraitChaine(ijwd_sLinkDistibucion, 3, new WDSerie(new WDObjet[] {new WDChaineA("/"), new WDChaineA("\\") })));
					// Se arma el link de descarga publico				
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucion.setValeur(new WDChaineA("http://").opPlus(ijwd_sLinkDistibucion).opPlus("/SRI?compania=").opPlus(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.vWD_gnIdCompania)));
				}

				ijwd_sLinkDistibucionTemporal.setValeur(ijwd_sLinkDistibucion);
				ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sLinkDistibucionTemporal, mWD_m_nImprimirCaracteresNumero.getInt()));
				while (ijwd_sTextoTemporal.opDiff("")){
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					//Centrar texto
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(ijwd_sTextoTemporal,mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, le doy un valor temporal.
					// Impresion					
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "\tNNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());

					//Siguiente linea.
					ijwd_sLinkDistibucionTemporal.setValeur(WDAPIChaine.milieu(ijwd_sLinkDistibucionTemporal,mWD_m_nImprimirCaracteresNumero.opPlus(1).getInt()));
					// Tomamos nuevamente el valor
					ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sLinkDistibucionTemporal, mWD_m_nImprimirCaracteresNumero.getInt()));
				}
				// Si la identificación no es una de las genéricas, se imprimen usuario y contraseña
				if((mWD_m_sIdentificacion.opDiff("9999999999999") & mWD_m_sIdentificacion.opDiff("1111111111111"))){
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Usuario: ").opPlus(mWD_m_sLoginUsuarioSRI), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Contrasena: ").opPlus(mWD_m_sPasswordUsuarioSRI), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				} else {
					//Caso contrario se pinta un mensaje en la impresión para que el cliente pueda saber que se debe digitar el número de la factura.
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Digitando el n\u00famero del presente documento"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				}
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	// Variables
	public WDObjet mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
	public WDObjet mWD_m_sIdentificacion = new WDChaineA();
	public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
	public WDObjet mWD_m_sNombreCV = new WDChaineA();
	public WDObjet mWD_m_sDireccionCV = new WDChaineA();
	public WDObjet mWD_m_sTelefonoCV = new WDChaineA();
	public WDObjet mWD_m_sCiudadCV = new WDChaineA();
	public WDObjet mWD_m_sActividadEconomica = new WDChaineA();
	public WDObjet mWD_m_sLoginUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sPasswordUsuarioSRI = new WDChaineA();
	public WDObjet mWD_XMLDoc = new WDChaineA();
	public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ");
}
