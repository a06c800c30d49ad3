/*
 * Builds XML text for a loyalty program from point-of-sale data, using named, stateful WinDev XML
 * documents and HFSQL queries. CreaXMLFidelizacion runs an invoice query and a detail query with
 * the same filter and nests the invoice header, then one FacturaDetalle element per detail row,
 * under a Facturas root. It stores the result in a member string and returns a boolean.
 * CreaXMLClienteFidelizacion wraps eleven customer values in a CLIENTE_BASICO element and returns
 * the XML text directly. Failures are written through the logging instance created in the
 * constructor, and the invoice method also puts a Spanish/English message in m_sMensajeResultado.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Each public field is a WinDev variant (WDObjet), so values are assigned through setValeur rather
 * than by Java assignment, which keeps the same object that getMembreByName and getMembreByIndex
 * hand out by reference.
 */
class GWDCClass_GenerarXML
    extends WDClasse
{
    /**
     * User-facing error text, set only on the failure paths of CreaXMLFidelizacion; the success
     * path leaves it unchanged, so it can still hold an earlier call's message.
     */
    public WDObjet mWD_m_sMensajeResultado = new WDChaineA();
    public WDObjet mWD_m_sStringXML = new WDChaineA();
    /**
     * Output of CreaXMLFidelizacion: the built XML on success, an empty string when the invoice
     * has no detail rows, and untouched when the invoice query returns no row.
     */
    public WDObjet mWD_m_sStringXMLFidelizacion = new WDChaineA();
    /**
     * Starts unallocated and is replaced in the constructor; every fWD_registrar call below goes
     * through checkType on this field, so it must stay a GWDCAdministraLog instance.
     */
    public WDObjet mWD_m_clAplicativoLog  = WDVarNonAllouee.ref;
    public GWDCClass_GenerarXML()
    {
        super();

        // The log instance is allocated before initExecConstructeurClasse, so it already exists if
        // the constructor sequence or the first method call writes to it.
        mWD_m_clAplicativoLog  = new WDInstance(new GWDCAdministraLog());
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }
    /**
     * Both getProjet and getEnsemble return the same project singleton, so the class is bound to
     * that project for runtime lookups.
     */
    @Override
    public fr.pcsoft.wdjava.core.application.WDProjet  getProjet()
    {
        return GWDPZenvanix_Connect.getInstance();
    }

    @Override
    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement  getEnsemble()
    {
        return GWDPZenvanix_Connect.getInstance();
    }

    /**
     * Resolves a member by its lower-case name, compared exactly, so a caller must pass the name
     * already lower-cased; any other name goes to the base class.
     */
    @Override
    protected WDObjet getMembreByName(String nom)
    {
        if (nom.equals("m_smensajeresultado"))
        {
            return mWD_m_sMensajeResultado ;
        }

        if (nom.equals("m_sstringxml"))
        {
            return mWD_m_sStringXML ;
        }

        if (nom.equals("m_sstringxmlfidelizacion"))
        {
            return mWD_m_sStringXMLFidelizacion ;
        }

        if (nom.equals("m_claplicativolog"))
        {
            return mWD_m_clAplicativoLog ;
        }

         return super.getMembreByName(nom);
    }

    /**
     * Indexes 0 to 3 describe this class's four fields with both the Java name and the WL name,
     * and each is marked serialisable with no custom name or mapping.
     */
    @Override
    protected boolean getMembreByIndex(int index, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
    {
        switch(index)
        {
            case 0 :
                membre.m_refMembre = mWD_m_sMensajeResultado ; 
                membre.m_strNomMembre = "mWD_m_sMensajeResultado" ;
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_sMensajeResultado" ;
                membre.m_bSerialisable = true ;
                membre.m_strNomSerialisation = null ;
                membre.m_strMapping = null ;
            return true;

            case 1 :
                membre.m_refMembre = mWD_m_sStringXML ; 
                membre.m_strNomMembre = "mWD_m_sStringXML" ;
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_sStringXML" ;
                membre.m_bSerialisable = true ;
                membre.m_strNomSerialisation = null ;
                membre.m_strMapping = null ;
            return true;

            case 2 :
                membre.m_refMembre = mWD_m_sStringXMLFidelizacion ; 
                membre.m_strNomMembre = "mWD_m_sStringXMLFidelizacion" ;
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_sStringXMLFidelizacion" ;
                membre.m_bSerialisable = true ;
                membre.m_strNomSerialisation = null ;
                membre.m_strMapping = null ;
            return true;

            case 3 :
                membre.m_refMembre = mWD_m_clAplicativoLog ; 
                membre.m_strNomMembre = "mWD_m_clAplicativoLog" ;
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_clAplicativoLog" ;
                membre.m_bSerialisable = true ;
                membre.m_strNomSerialisation = null ;
                membre.m_strMapping = null ;
            return true;

            default:
                // Index 4 here becomes index 0 in the base class, so the base class's members are
                // numbered after this class's own four.
                return super.getMembreByIndex(index - 4, membre);
        }
    }

    @Override
    protected WDPropriete getProprieteByName(String nom)
    {
        return super.getProprieteByName(nom);
    }

    /**
     * The offset is 0 because the class declares no properties, so property indexes pass straight
     * through to the base class.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int index)
    {
        return super.getProprieteByIndex(index+0);
    }

    @Override
    protected void destructeur()
    {
    }

    /**
     * Registers the class under its WL name "Class_GenerarXML", which is also the class name
     * passed to every log entry below.
     */
    public static void init()
    {
        initDeclarationClasse("Class_GenerarXML");

        finDeclarationClasse();
    }

    /**
     * Returns true if the query for the invoice list runs, even when it finds no rows. Returns
     * false only when one of the two queries fails or the XML document cannot be created. Only the
     * first row of qry_listadofacturas becomes a Factura element, while every row of
     * qry_listadofacturasdetalle becomes a FacturaDetalle under it.
     */
    public WDObjet fWD_creaXMLFidelizacion(WDObjet param_prmFiltro, WDObjet param_prmIdentificacion, WDObjet param_prmIdentificador)
    {
        initExecMethodeClasse("CreaXMLFidelizacion");
        try
        {
            WDObjet vWD_hndDocXMLFid= new WDChaineA();
            WDObjet vWD_lngPosicionXML= new WDEntier4();
            WDObjet vWD_dteFechaFact= new WDDate();
            WDObjet vWD_hraHoraFact= new WDHeure();
            // The same filter value is the parameter for both the invoice query and the detail
            // query, so the header and the lines come from one selection.
            WDObjet vWD_prmFiltro= WDParametre.traiterParametre(param_prmFiltro,1,true,8);
            WDObjet vWD_prmIdentificacion= WDParametre.traiterParametre(param_prmIdentificacion,2,false,19);
            WDObjet vWD_prmIdentificador= WDParametre.traiterParametre(param_prmIdentificador,3,false,19);
            //--------------------------------------------------------------------------------------------------------------
            //--------------------------------------------------------------------------------------------------------------
            // Declaración y Cierre de Querys
            //--------------------------------------------------------------------------------------------------------------
            WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"));
            // Both queries are freed first, so a result left over from an earlier call or another
            // caller cannot be read by mistake. The document name set next is fixed, so two calls
            // that overlap would use the same "XMLF" document.
            WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
            //--------------------------------------------------------------------------------------------------------------
            // genero xml
            //--------------------------------------------------------------------------------------------------------------
            vWD_hndDocXMLFid.setValeur("XMLF");
            //--------------------------------------------------------------------------------------------------------------
            // Declaración Query de Facturas
            //--------------------------------------------------------------------------------------------------------------
            WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"));
            //--------------------------------------------------------------------------------------------------------------
            // Ejecución de Query de Facturas
            //--------------------------------------------------------------------------------------------------------------
            if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,vWD_prmFiltro}).getBoolean())
            {
                // The query failure is logged with the runtime's error detail appended and flag
                // false, then the same detail is shown to the user in the active language.
                mWD_m_clAplicativoLog .checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania ,GWDPZenvanix_Connect.getInstance().vWD_gsVersion ,new WDChaineA("CreaXMLFidelizacion"),new WDBooleen(false),WDObjet.NULL,new WDChaineA("Class_GenerarXML"),((new WDChaineA("Error al ejecutar el QRY_ListadoFacturas. Error: ")).opPlus(WDAPIVM.erreurInfo(19))));

                // WDChaineMultilangue picks the Spanish or English text, and the fixed query name
                // and error detail are then appended to it.
                mWD_m_sMensajeResultado.setValeur(((new WDChaineU(WDChaineMultilangue.getString("No se logró ejecutar el Query ","Unable to execute query "))).opPlus("QRY_ListadoFacturas. Error: ")).opPlus(WDAPIVM.erreurInfo(19)));
                return(new WDBooleen(false));
            } 
            else 
            {
                // An empty invoice query skips everything below and falls through to return true,
                // so no document is created and m_sStringXMLFidelizacion keeps its previous value.
                if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")).getBoolean())
                {
                    //----------------------------------------------------------------------------------------------------------
                    // Grabo Encabezado de XML
                    //----------------------------------------------------------------------------------------------------------
                    if (WDAPIXmlClassic.xmlDocument(vWD_hndDocXMLFid.getString(),new WDChaineA("")).opEgal(false))
                    {
                        // The only log call here that passes flag true and code 9999; the message
                        // shown to the user has no error detail.
                        mWD_m_clAplicativoLog .checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania ,GWDPZenvanix_Connect.getInstance().vWD_gsVersion ,new WDChaineA("CreaXMLFidelizacion"),new WDBooleen(true),new WDEntier4(9999),new WDChaineA("Class_GenerarXML"),((new WDChaineA("No se pudo crear el XML para Fidelizacion")).opPlus(WDAPIVM.erreurInfo(1))));

                        mWD_m_sMensajeResultado.setValeur(WDChaineMultilangue.getString("No se Logro Crear XML para envío a Fidelización","Unable to create XML file to send to Loyalty Program"));
                        return(new WDBooleen(false));
                    } 
                    else 
                    {
                        // The trailing true moves the current position onto the new node. That is
                        // why Facturas, then Factura, become the parents of the elements added
                        // after them.
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Facturas").getString(),new WDChaineA("").getString(),true);
                        //----------------------------------------------------------------------------------------------------------
                        // Cabecera de reporte de fidelización
                        //----------------------------------------------------------------------------------------------------------
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Factura").getString(),new WDChaineA("").getString(),true);
                        // The sale center name comes from a project-level global, not from the
                        // query row.
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("CentroVenta").getString(),GWDPZenvanix_Connect.getInstance().vWD_gsCentroVentaNombre .getString());

                        // Identificacion and Identificador are copied verbatim from the caller's
                        // arguments, not read from the invoice row.
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Identificacion").getString(),vWD_prmIdentificacion.getString());
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Identificador").getString(),vWD_prmIdentificador.getString());
                        //----------------------------------------------------------------------------------------------------------
                        // Solamente para Ecuador
                        //----------------------------------------------------------------------------------------------------------
                        if (GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea .opEgal(593))
                        {
                            // Only when the global area code equals 593 is the number composed:
                            // sale-center code, then point-of-sale code, then the trimmed
                            // numerofactura passed through fWD_cadenaCompletarCerosIZQ with width
                            // 9. For example, codes "001" and "002" with invoice 45 give "001002"
                            // followed by that procedure's result for "45". Any other area code
                            // takes the else branch.
                            WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("NumeroFactura").getString(),((GWDPZenvanix_Connect.getInstance().vWD_gsCentroVentaCodigo .opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsPuntoVentaCodigo )).opPlus(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("numerofactura"))),new WDEntier4(9)))).getString());
                        } 
                        else 
                        {
                            // Any area code other than 593 sends the raw numerofactura field as
                            // text, with no prefix or padding.
                            WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("NumeroFactura").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("numerofactura").getString());
                        }

                        //----------------------------------------------------------------------------------------------------------
                        // Fecha
                        //----------------------------------------------------------------------------------------------------------
                        vWD_dteFechaFact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("fecha"));
                        // The field is first assigned into a WDDate so that dateVersChaine can
                        // format it with the fixed year-month-day mask.
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Fecha").getString(),WDAPIDate.dateVersChaine(vWD_dteFechaFact,new WDChaineA("YYYY-MM-DD").getString()).getString());
                        //----------------------------------------------------------------------------------------------------------
                        // Hora
                        //----------------------------------------------------------------------------------------------------------
                        vWD_hraHoraFact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("horaentrega"));
                        // The time is written as the integer from heureVersEntier, turned into a
                        // string with spaces trimmed, not as a formatted clock time.
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Hora").getString(),WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIDate.heureVersEntier(vWD_hraHoraFact))).getString());
                        //----------------------------------------------------------------------------------------------------------
                        // Totales
                        //----------------------------------------------------------------------------------------------------------
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Subtotal").getString(),WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("subtotal"))).getString());
                        // Numbers go through numeriqueVersChaine and sansEspace, so they are
                        // written with no surrounding spaces. Subtotal and Total both come from
                        // the same first invoice row.
                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Total").getString(),WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("valortotalfactura"))).getString());
                        //----------------------------------------------------------------------------------------------------------
                        // Cierro el query por si acaso quedó pendiente
                        //----------------------------------------------------------------------------------------------------------
                        WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
                        //----------------------------------------------------------------------------------------------------------
                        // Ejecución de Query de Detalle de Facturas
                        //----------------------------------------------------------------------------------------------------------
                        if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,vWD_prmFiltro}).getBoolean())
                        {
                            // This failure returns after the document "XMLF" was already created,
                            // and m_sStringXMLFidelizacion is not changed.
                            mWD_m_clAplicativoLog .checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania ,GWDPZenvanix_Connect.getInstance().vWD_gsVersion ,new WDChaineA("CreaXMLFidelizacion"),new WDBooleen(false),WDObjet.NULL,new WDChaineA("Class_GenerarXML"),((new WDChaineA("Error al ejecutar el QRY_ListadoFacturasDetalle. Error: ")).opPlus(WDAPIVM.erreurInfo(19))));

                            // Same message format as the invoice-query failure, with the detail
                            // query's name.
                            mWD_m_sMensajeResultado.setValeur(((new WDChaineU(WDChaineMultilangue.getString("No se logró ejecutar el Query ","Unable to execute query "))).opPlus("QRY_ListadoFacturasDetalle. Error: ")).opPlus(WDAPIVM.erreurInfo(19)));
                            return(new WDBooleen(false));
                        } 
                        else 
                        {
                            //----------------------------------------------------------------------------------------------------------
                            // Leo el detalle de facturas
                            //----------------------------------------------------------------------------------------------------------
                            if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle")).opSup(0))
                            {
                                // Declared null outside the try so the finally block can tell
                                // whether pourTout actually returned a traversal before ending it.
                                IWDParcours vWD_prcParcours;
                                vWD_prcParcours = null;
                                try
                                {
                                    // Iterates every row of the detail query; each testParcours
                                    // call moves to the next row and makes its fields readable by
                                    // name below.
                                    vWD_prcParcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"),null,true);
                                    // Each pass adds FacturaDetalle with the true flag, which
                                    // moves the position into it. The three leaf values are added
                                    // inside it, and XMLParent then steps back to Factura, so the
                                    // next detail line becomes a sibling rather than a child.
                                    while(vWD_prcParcours.testParcours())
                                    {
                                        //----------------------------------------------------------------------------------------------------------
                                        // Cabecera de detalle de fidelización
                                        //----------------------------------------------------------------------------------------------------------
                                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("FacturaDetalle").getString(),new WDChaineA("").getString(),true);
                                        //----------------------------------------------------------------------------------------------------------
                                        // Grabo de Datos
                                        //----------------------------------------------------------------------------------------------------------
                                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("CodigoArticulo").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("codigoarticulo").getString());
                                        // Cantidad and ValorUnitario are numeric fields converted
                                        // to trimmed strings, while CodigoArticulo is copied as
                                        // text.
                                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Cantidad").getString(),WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("cantidad"))).getString());
                                        WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("ValorUnitario").getString(),WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorunitario"))).getString());
                                        //----------------------------------------------------------------------------------------------------------
                                        // Retorno a Encabezado
                                        //----------------------------------------------------------------------------------------------------------
                                        WDAPIXmlClassic.XMLParent(vWD_hndDocXMLFid.getString());
                                    }
                                }
                                finally
                                {
                                    // Ends the traversal even when an XML call throws inside the
                                    // loop, so the query is not left mid-traversal.
                                    if (vWD_prcParcours!= null)
                                    vWD_prcParcours.finParcours();
                                }
                                //----------------------------------------------------------------------------------------------------------
                                // Ubico en posición Factura
                                //----------------------------------------------------------------------------------------------------------
                                WDAPIXmlClassic.XMLParent(vWD_hndDocXMLFid.getString());
                                // The position is saved and then immediately restored, so the
                                // current node stays the one XMLParent just moved to, which is one
                                // level above Factura.
                                vWD_lngPosicionXML.setValeur(WDAPIXmlClassic.xmlSauvePosition(vWD_hndDocXMLFid.getString()));
                                WDAPIXmlClassic.xmlRetourPosition(vWD_hndDocXMLFid.getString(),vWD_lngPosicionXML.getInt());
                                //----------------------------------------------------------------------------------------------------------
                                // Guardo el XML en una variable para enviar a fidelización
                                //----------------------------------------------------------------------------------------------------------
                                mWD_m_sStringXMLFidelizacion.setValeur(WDAPIXml.xmlConstruitChaine(vWD_hndDocXMLFid));
                                //----------------------------------------------------------------------------------------------------------
                                // Log de creación exitosa del XML
                                //----------------------------------------------------------------------------------------------------------
                                mWD_m_clAplicativoLog .checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania ,GWDPZenvanix_Connect.getInstance().vWD_gsVersion ,new WDChaineA("CreaXMLFidelizacion"),new WDBooleen(false),WDObjet.NULL,new WDChaineA("Class_GenerarXML"),((new WDChaineA("Se Creo el xml de Fidelizacion: "))   .opPlus(mWD_m_sStringXMLFidelizacion )));

                                //----------------------------------------------------------------------------------------------------------
                                // Cierro el documento XML
                                //----------------------------------------------------------------------------------------------------------
                                WDAPIXmlClassic.xmlTermine(vWD_hndDocXMLFid.getString());
                                // Ends the document under its handle and then again by the literal
                                // "XMLF", which is the same name this method assigned to the
                                // handle.
                                WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLF").getString());
                                // Success also returns after the log entry that contains the full
                                // XML string.
                                return(new WDBooleen(true));
                            }
                            else
                            {
                                // With no detail rows, the output is cleared and the document is
                                // ended, but the result is still true through the return below,
                                // and nothing is logged.
                                mWD_m_sStringXMLFidelizacion.setValeur("");
                                WDAPIXmlClassic.xmlTermine(vWD_hndDocXMLFid.getString());
                            }
                        }
                    }
                }
                // Reached when there is no invoice row or no detail rows, so true here does not
                // mean that XML was produced.
                return(new WDBooleen(true));

            }
        }
        catch(Throwable erreur)
        {
            // Any throwable is rethrown unchanged through relancerException, after which the
            // finally block still closes the method's execution context.
            throw relancerException(erreur);
        }
        finally
        {
            // Paired with initExecMethodeClasse above, and runs on every return and on every
            // exception.
            finExecMethodeClasse();
        }
    }

    /**
     * Returns the XML text of one CLIENTE_BASICO element whose children hold the eleven arguments
     * in declaration order. Returns an empty string if the document cannot be created; that path
     * logs nothing and does not set m_sMensajeResultado. Unlike CreaXMLFidelizacion, it reads no
     * query and leaves the member strings untouched.
     */
    public WDObjet fWD_creaXMLClienteFidelizacion(WDObjet param_prmIdentificacion, WDObjet param_prmRazonSocial, WDObjet param_prmPrimerNombre, WDObjet param_prmSegundoNombre, WDObjet param_prmPrimerApellido, WDObjet param_prmSegundoApellido, WDObjet param_prmIdentificador, WDObjet param_prmTipoIdentificacion, WDObjet param_prmTipoIdentificador, WDObjet param_prmTelefono, WDObjet param_prmCorreo)
    {
        // This method has no catch block, so exceptions pass through as thrown, and only the
        // finally block below runs on the way out.
        initExecMethodeClasse("CreaXMLClienteFidelizacion");
        try
        {
            WDObjet vWD_hndDocXMLFid= new WDChaineA();
            WDObjet vWD_lngPosicionXML= new WDEntier4();
            WDObjet vWD_strRetorno= new WDChaineA();
            // All eleven arguments go through traiterParametre with their position from 1 to 11,
            // which must match the order of the parameter list.
            WDObjet vWD_prmIdentificacion= WDParametre.traiterParametre(param_prmIdentificacion,1,false,19);
            WDObjet vWD_prmRazonSocial= WDParametre.traiterParametre(param_prmRazonSocial,2,false,19);
            WDObjet vWD_prmPrimerNombre= WDParametre.traiterParametre(param_prmPrimerNombre,3,false,19);
            WDObjet vWD_prmSegundoNombre= WDParametre.traiterParametre(param_prmSegundoNombre,4,false,19);
            WDObjet vWD_prmPrimerApellido= WDParametre.traiterParametre(param_prmPrimerApellido,5,false,19);
            WDObjet vWD_prmSegundoApellido= WDParametre.traiterParametre(param_prmSegundoApellido,6,false,19);
            WDObjet vWD_prmIdentificador= WDParametre.traiterParametre(param_prmIdentificador,7,false,19);
            WDObjet vWD_prmTipoIdentificacion= WDParametre.traiterParametre(param_prmTipoIdentificacion,8,false,19);
            WDObjet vWD_prmTipoIdentificador= WDParametre.traiterParametre(param_prmTipoIdentificador,9,false,19);
            WDObjet vWD_prmTelefono= WDParametre.traiterParametre(param_prmTelefono,10,false,19);
            WDObjet vWD_prmCorreo= WDParametre.traiterParametre(param_prmCorreo,11,false,19);
            //--------------------------------------------------------------------------------------------------------------
            // genero xml
            //--------------------------------------------------------------------------------------------------------------
            vWD_hndDocXMLFid.setValeur("XMLCF");
            
            //----------------------------------------------------------------------------------------------------------
            // INICIO: Grabo Encabezado de XML
            //----------------------------------------------------------------------------------------------------------
            if (WDAPIXmlClassic.xmlDocument(vWD_hndDocXMLFid.getString(),new WDChaineA("")).opEgal(false))
            {
                // vWD_strRetorno is still the empty string it was declared with, so an empty
                // return is how the caller detects that creation failed.
                return(vWD_strRetorno);
            } 
            else 
            {
                // The true flag moves the position into CLIENTE_BASICO, so the eleven leaf
                // elements below become its children.
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("CLIENTE_BASICO").getString(),new WDChaineA("").getString(),true);
                //----------------------------------------------------------------------------------------------------------
                // Cabecera de reporte de fidelización
                //----------------------------------------------------------------------------------------------------------
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Identificacion").getString(),vWD_prmIdentificacion.getString());
                // Values are inserted as given, so an empty argument still produces its element
                // with no text.
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("RazonSocial").getString(),vWD_prmRazonSocial.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("PrimerNombre").getString(),vWD_prmPrimerNombre.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("SegundoNombre").getString(),vWD_prmSegundoNombre.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("PrimerApellido").getString(),vWD_prmPrimerApellido.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("SegundoApellido").getString(),vWD_prmSegundoApellido.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Identificador").getString(),vWD_prmIdentificador.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("TipoIdentificacion").getString(),vWD_prmTipoIdentificacion.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("TipoIdentificador").getString(),vWD_prmTipoIdentificador.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Telefono").getString(),vWD_prmTelefono.getString());
                WDAPIXmlClassic.xmlAjouteFils(vWD_hndDocXMLFid.getString(),new WDChaineA("Correo").getString(),vWD_prmCorreo.getString());
                //----------------------------------------------------------------------------------------------------------
                //FIN: Grabo de Datos
                //----------------------------------------------------------------------------------------------------------
                //----------------------------------------------------------------------------------------------------------
                // Retorno a Encabezado
                //----------------------------------------------------------------------------------------------------------
                WDAPIXmlClassic.XMLParent(vWD_hndDocXMLFid.getString());
                //----------------------------------------------------------------------------------------------------------
                // Ubico en posición cabecera
                //----------------------------------------------------------------------------------------------------------
                vWD_lngPosicionXML.setValeur(WDAPIXmlClassic.xmlSauvePosition(vWD_hndDocXMLFid.getString()));
                // As in CreaXMLFidelizacion, the saved position is restored right away, leaving
                // the current node where XMLParent put it.
                WDAPIXmlClassic.xmlRetourPosition(vWD_hndDocXMLFid.getString(),vWD_lngPosicionXML.getInt());
                //----------------------------------------------------------------------------------------------------------
                // Guardo el XML en una variable para enviar a fidelización
                //----------------------------------------------------------------------------------------------------------
                vWD_strRetorno.setValeur(WDAPIXml.xmlConstruitChaine(vWD_hndDocXMLFid));
                //----------------------------------------------------------------------------------------------------------
                //FIN: Incorporo XML
                //----------------------------------------------------------------------------------------------------------
                //----------------------------------------------------------------------------------------------------------
                // Cierro el documento XML
                //----------------------------------------------------------------------------------------------------------
                WDAPIXmlClassic.xmlTermine(vWD_hndDocXMLFid.getString());
                // Besides this method's own "XMLCF" document, this also ends the document named
                // "XMLF", the name CreaXMLFidelizacion uses.
                WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLF").getString());
                //----------------------------------------------------------------------------------------------------------
                //FIN: Inicio Creación de XML
                //----------------------------------------------------------------------------------------------------------
                return(vWD_strRetorno);
            }
        }
        finally
        {
            // Runs on both returns, including the empty-string return when the document could not
            // be created.
            finExecMethodeClasse();
        }
    }

    /**
     * Returns a fixed mode value to the framework; nothing in this class reads it.
     */
    @Override
    public int getModeContexteHF()
    {
        return 1;
    }

    // Rethrows any throwable without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException relancerException(Throwable erreur) throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged, even a checked one. The declared RuntimeException return lets callers write
        // "throw relancerException(e)", which tells the compiler the call never completes
        // normally.
        throw (T) erreur;
    }
}
