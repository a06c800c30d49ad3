package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// Construye las secciones XML del recibo impreso.
class GWDCImpresionFactura extends WDClasse
{
public WDObjet mWD_m_nIdFactura = new WDEntier4();
public WDObjet mWD_m_nCodigoArea = new WDEntier4();
public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
public WDObjet mWD_m_sFormadePagoFactura = new WDChaineA();
public WDObjet mWD_m_sPlaca = new WDChaineA();
public WDObjet mWD_m_sFechaEmisionEnString = new WDChaineA();
public WDObjet mWD_m_sHoraEmisionEnString = new WDChaineA();
public WDObjet mWD_m_sNumeroFacturaEnString = new WDChaineA();
public WDObjet mWD_m_sIdentificacion = new WDChaineA();
public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
public WDObjet mWD_m_sCodigoCentroVenta = new WDChaineA();
public WDObjet mWD_m_sCodigoPuntoVenta = new WDChaineA();
public WDObjet mWD_XMLDoc = new WDChaineA();
public WDObjet mWD_m_bCambioFormaPago = new WDBooleen();

public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ");

      
      @SuppressWarnings("unchecked")
      public void fWD_agregaIdentificacionCliente()
{
initExecMethodeClasse("AgregaIdentificacionCliente");
try {
if((mWD_m_sIdentificacion .opDiff("9999999999999"))
    & (mWD_m_sIdentificacion .opDiff("1111111111111")))  {
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),   true);
   if( mWD_m_nCodigoArea .opEgal(809))  {
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("RNC: ")),      mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero,      new WDChaineA(" ")));
   } else {
      if( mWD_m_nCodigoArea .opEgal(593))  {
         ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("RUC/CI: ")),         mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero,         new WDChaineA(" ")));
      } else {
         if(         ( mWD_m_nCodigoArea .opDiff(809))         & ( mWD_m_nImprimirCaracteresNumero .opDiff(593)))  {
            ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("Nit: ")),            mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero,            new WDChaineA(" ")));
         }
      }
   }
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
}
} finally {finExecMethodeClasse();}
}

      
      @SuppressWarnings("unchecked")
      public void fWD_agregaFechasFactura()
{
initExecMethodeClasse("AgregaFechasFactura");
try {


   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),   true);
   ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Fecha: ","Date: ")))),   mWD_m_sFechaEmisionEnString .opPlus(" ") .opPlus( mWD_m_sHoraEmisionEnString),   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());


   if( mWD_m_nCodigoArea .opEgal(57))  {
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),      true);
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("CONSECUTIVO: ","CONSECUTIVE: ")))),         WDAPINum.numeriqueVersChaine( mWD_m_nIdFactura),         mWD_m_nImprimirCaracteresNumero,         mWD_m_sCaracterCompletar));
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());

   } else {
      if( mWD_m_nCodigoArea .opEgal(809))  {
         ; WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), (new WDChaineA("")).getString(),         true);
         ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("No.: ")),
            WDAPINum.numeriqueVersChaine( mWD_m_nIdFactura),          mWD_m_nImprimirCaracteresNumero,          mWD_m_sCaracterCompletar));
         ; WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
         ; WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
         ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
      }
   }
} finally {finExecMethodeClasse();}
}

      
      @SuppressWarnings("unchecked")
      public void fWD_agregaNumeroFactura(final WDObjet wdParamBExisteIdFactura)
{
initExecMethodeClasse("AgregaNumeroFactura");
try {
WDObjet wdVartPrefijo = new WDChaineA();
WDObjet wdParamfAuxBExisteIdFactura = WDParametre.traiterParametre(wdParamBExisteIdFactura,1,false,1);


    mWD_m_sCodigoCentroVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo"));
   // Se almacena en los miembros de la clase para posterior utilizacion en otros procedimientos.

   mWD_m_sCodigoPuntoVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo"));
   // Se almacena en los miembros de la clase para posterior utilizacion en otros procedimientos.

   if( ( mWD_m_sNumeroFacturaEnString .opDiff("0"))   & ( mWD_m_sNumeroFacturaEnString .opDiff("")))  {
      if( wdParamfAuxBExisteIdFactura.getBoolean())  { // Sin id de factura se imprime como acta.


         if( mWD_m_nCodigoArea .opEgal(593))  {
            WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),               true);
            ; mWD_m_sNumeroFacturaEnString.setValeur(mWD_m_sCodigoCentroVenta .opPlus("-") .opPlus( mWD_m_sCodigoPuntoVenta) .opPlus("-") .opPlus(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ( mWD_m_sNumeroFacturaEnString,new WDEntier4(9))));
            ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Factura No.: ","# Invoice: ")))), mWD_m_sNumeroFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
            WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
            ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
         } else {
            if( mWD_m_nCodigoArea .opEgal(809))  {
               WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),                   true);
               ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("NCF: ")),mWD_m_sNumeroFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
               WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
               WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
               ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
            } else {
               if( mWD_m_nCodigoArea .opEgal(506))  {
                  wdVartPrefijo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("prefijofactura").opEgal("04") ? (new WDChaineA("Tiquete")) : (new WDChaineA("Factura")));
                  ; mWD_m_sNumeroFacturaEnString.setValeur(mWD_m_sCodigoCentroVenta .opPlus("-") .opPlus( mWD_m_sCodigoPuntoVenta) .opPlus(WDAPIChaine.chaineConstruit(new WDChaineA("-%1-"),WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("prefijofactura"))) .opPlus(WDAPIChaine.droite( mWD_m_sNumeroFacturaEnString,10)));
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),                      true);
                  ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(WDAPIChaine.chaineConstruit((new WDChaineA("%1 No. : ")), wdVartPrefijo),mWD_m_sNumeroFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
                  ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
               } else {
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),                       true);
                  ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Factura No.: ","# Invoice: ")))), mWD_m_sNumeroFacturaEnString, mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
                  ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
               }
            }
         }
      } else {
         WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),          true);
         ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("Acta No.: ")), mWD_m_sNumeroFacturaEnString, mWD_m_nImprimirCaracteresNumero,          new WDChaineA(" ")));
         WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
         WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
         ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
      }
   }
} finally {finExecMethodeClasse();}
}

      
      public void fWD_agregaNumeroFactura()
{
// Valor por defecto del parametro.
final WDObjet wdParamBExisteIdFactura = new WDBooleen(true);
    fWD_agregaNumeroFactura(wdParamBExisteIdFactura);
}
      
      
      @SuppressWarnings("unchecked")
      public void fWD_agregaFormaDePago()
{
initExecMethodeClasse("AgregaFormaDePago");
try {
if(! mWD_m_bCambioFormaPago.getBoolean())  { // Solo cuando no hubo cambio de forma de pago.
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),
      true);
   ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Forma Pago: ","Payment Form: ")))),   mWD_m_sFormadePagoFactura,   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
} 
} finally {finExecMethodeClasse();}
}

      
      @SuppressWarnings("unchecked")
      public void fWD_agregaPlacaCliente()
{
initExecMethodeClasse("AgregaPlacaCliente");
try {
if( (mWD_m_sPlaca .opDiff("AAA999"))   & (mWD_m_sPlaca .opDiff(""))) {
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),   true);
   ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Placa: ","Lic. Plate: ")))),   WDAPIChaine.majuscule(WDAPIChaine.sansEspace( mWD_m_sPlaca)),   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
}
} finally {finExecMethodeClasse();}
}

      
      @SuppressWarnings("unchecked")
      public void fWD_agregaEmpleado()
{
initExecMethodeClasse("AgregaEmpleado");
try {
WDObjet wdVartNombreEmpleado = new WDChaineA();

   ;
   // Busca el empleado con el cual se facturo.

   WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleado"),WDAPIHF.getRubriqueSansCasseNiAccent("idempleado"),
            WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idempleado"));
   wdVartNombreEmpleado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("empleado"));

   if( WDAPIChaine.taille(wdVartNombreEmpleado) .opSupEgal( mWD_m_nImprimirCaracteresNumero .opMoins(10)))  {
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),       true);
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto((new WDChaineA((WDChaineMultilangue.getString("Vendedor: ","Seller: ")))),mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar));
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());

      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),       true);
      ; mWD_m_sTextoTemporal.setValeur(wdVartNombreEmpleado);
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
   } else {
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),       true);
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Vendedor: ","Seller: ")))),   wdVartNombreEmpleado,   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
   }
} finally {finExecMethodeClasse();}
}


}
