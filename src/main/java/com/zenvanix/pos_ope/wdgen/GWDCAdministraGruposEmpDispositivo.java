/*
 * Pulls the business groups of customers for one company and device from a web service and merges
 * them into the local grupoempresarial data file. The response is split into a status code, a
 * detail text and an XML payload. Only status "23" leads to parsing: each "A" record in the
 * payload is matched by its id and updated, or added when no match exists. The invocation mode
 * decides whether progress lines and dialogs are shown. The initial flag picks which
 * synchronization window's log list gets those lines.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Runtime-managed class with no members of its own; its only work is the synchronization method
 * below. The project singleton serves as both its project and its element set.
 */
class GWDCAdministraGruposEmpDispositivo extends WDClasse
{
   @Override
   public WDProjet getProjet()
   {
      // The project singleton is also the source of the emulator flag, the encryption helper, the
      // global error text and the two synchronization windows used below.
      return GWDPZenvanix_Connect.getInstance();
   }

   @Override
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPZenvanix_Connect.getInstance();
   }

   @Override
   protected WDObjet getMembreByName(String name)
   {
      return super.getMembreByName(name);
   }

   @Override
   protected boolean getMembreByIndex(int i, WDClasse.Membre membre)
   {
      // Member indices go to the base class unchanged (offset zero), because the declaration in
      // init adds no members ahead of the inherited ones.
      return super.getMembreByIndex(i + 0, membre);
   }

   @Override
   protected WDPropriete getProprieteByName(String name)
   {
      return super.getProprieteByName(name);
   }

   @Override
   protected WDPropriete getProprieteByIndex(int i)
   {
      return super.getProprieteByIndex(i + 0);
   }

   
   /**
    * Registers the class under its runtime name. Nothing is declared between the opening and
    * closing calls, which is why the lookups above only delegate.
    */
   public static void init()
   {
      initDeclarationClasse("AdministraGruposEmpDispositivo");
      finDeclarationClasse();
   }

   
   
   /**
    * The constructor bracket calls must stay paired so the runtime finishes building the instance;
    * there is no state to set up in between.
    */
   public GWDCAdministraGruposEmpDispositivo()
   {
      super();
      initExecConstructeurClasse();
      finExecConstructeurClasse();
   }

   @Override
   protected void destructeur()
   {
   }

   
   /**
    * Leaves pW_Resultado true only when the server answers "23" and every modify or add in the
    * loop succeeds. Any failed write sets it back to false, and nothing sets it to true again
    * afterward.
    */
   public void fWD_sincronizaDeServidorGE(WDObjet pW_Compania, WDObjet pW_GUID, WDObjet pW_ID_DISPOSITIVO, WDObjet pW_Encriptar, WDObjet pW_Resultado, WDObjet pW_EsInicial, WDObjet pW_ModoInvocacion)
   {
      // Opens the runtime's method context. The finally block closes it, so the pair stays
      // balanced even when a call below throws.
      initExecMethodeClasse("SincronizaDeServidorGE");

      try
      {
         WDObjet vW_XML_Valido = new WDBooleen();
         WDObjet vW_XML_Objeto_Ind = new WDEntier4();
         WDObjet vW_RespuestaServidor = new WDChaineA();
         WDObjet vW_XML_Emulador_Chaine = new WDChaineU();
         WDObjet vW_XML_Servidor_Chaine = new WDChaineA();
         WDObjet vW_XML_Registro_IndComa = new WDChaineA();
         WDObjet vW_Registros_Creados = new WDEntier4();
         WDObjet vW_Registros_Modificados = new WDEntier4();
         WDObjet vW_Mensaje = new WDChaineA();
         WDObjet vW_MensajeDetalle = new WDChaineA();
         WDObjet vW_Compania_Enc = new WDChaineA();
         WDObjet vW_GUID_Enc = new WDChaineA();
         WDObjet vW_ID_DISPOSITIVO_Enc = new WDChaineA();
         WDObjet vW_idgrupoempresarial = new WDEntier4();
         // Each argument is normalized by its position (1 to 7) before use, so later comparisons
         // such as opEgal act on converted values.
         pW_Compania = WDParametre.traiterParametre(pW_Compania, 1, false, 19);
         pW_GUID = WDParametre.traiterParametre(pW_GUID, 2, false, 19);
         pW_ID_DISPOSITIVO = WDParametre.traiterParametre(pW_ID_DISPOSITIVO, 3, false, 19);
         pW_Encriptar = WDParametre.traiterParametre(pW_Encriptar, 4, false, 1);
         pW_Resultado = WDParametre.traiterParametre(pW_Resultado, 5, false, 1);
         pW_EsInicial = WDParametre.traiterParametre(pW_EsInicial, 6, false, 1);
         pW_ModoInvocacion = WDParametre.traiterParametre(pW_ModoInvocacion, 7, false, 8);
         // Resultado is cleared first, so it reads false on every non-"23" reply and on any path
         // that returns early through an exception.
         pW_Resultado.setValeur(false);
         // Mode 0 is the interactive mode: only then are log lines and dialogs produced. The
         // six-argument overload below passes 0 by default.
         if(pW_ModoInvocacion.opEgal(0))
         {
            if(pW_EsInicial.opEgal(true))
            {
               //LISTE - Ajoute une ligne après la dernière
               WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Grupos Empresariales De Clientes...............").getString());
            }
            else
            {
               //LISTE - Ajoute une ligne après la dernière
               WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Grupos Empresariales De Clientes...............").getString());
            }
         }
         // The three identifiers are encrypted only when pW_Encriptar is false and the app is not
         // running on the emulator. The non-short-circuit & evaluates both sides every time. The
         // same test repeats below and has to match in each place, or the encrypted values would
         // be built and left unused.
         if(pW_Encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
         {
            vW_Compania_Enc.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pW_Compania));
            vW_GUID_Enc.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pW_GUID));
            vW_ID_DISPOSITIVO_Enc.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pW_ID_DISPOSITIVO));
         }
         //SABLIER - Affiche un curseur d'attente
         WDAPIDivers.sablier(new WDBooleen(true).getInt());
         // The hourglass is on around the blocking web service call and off again just after it,
         // before any parsing.
         if(pW_Encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
         {
            // The encrypted branch sends "N" as the fourth argument, while the plain branch sends
            // the raw identifiers with "S". The service is reached through the ZF_POS_V1 client,
            // method SincronizaGruposEmpClientes.
            vW_RespuestaServidor.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaGruposEmpClientes", vW_Compania_Enc, vW_GUID_Enc, vW_ID_DISPOSITIVO_Enc, new WDChaineA("N")));
            // Only the encrypted branch decrypts the reply. In the other branch the response
            // string is used exactly as received.
            vW_RespuestaServidor.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vW_RespuestaServidor));
         }
         else
         {
            //requete Webservice
            vW_RespuestaServidor.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaGruposEmpClientes", pW_Compania, pW_GUID, pW_ID_DISPOSITIVO, new WDChaineA("S")));
         }
         //SABLIER - Affiche un curseur d'attente
         WDAPIDivers.sablier(new WDBooleen(false).getInt());
         // Response format: code|detail|xml
         vW_Mensaje.setValeur(WDAPIChaine.extraitChaine(vW_RespuestaServidor, 1, new WDChaineA("|")));
         // Fields are 1-based and split on "|". For a reply "23|5|<xml…>" the code is "23", the
         // detail "5" and the payload "<xml…>". A payload that itself contains "|" would be cut at
         // its first bar.
         vW_MensajeDetalle.setValeur(WDAPIChaine.extraitChaine(vW_RespuestaServidor, 2, new WDChaineA("|")));
         // The emulator and server payload variables are both filled from field 3, so whichever
         // branch reads one of them later sees the same text.
         vW_XML_Emulador_Chaine.setValeur(WDAPIChaine.extraitChaine(vW_RespuestaServidor, 3, new WDChaineA("|")));
         vW_XML_Servidor_Chaine.setValeur(WDAPIChaine.extraitChaine(vW_RespuestaServidor, 3, new WDChaineA("|")));
         // The detail field is logged as received, before the status code is checked.
         if(pW_ModoInvocacion.opEgal(0))
         {
            if(pW_EsInicial.opEgal(true))
            {
               //LISTE - Ajoute une ligne après la dernière
               WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Grupos Empresariales de Clientes Recibidos Del Servidor : ").opPlus(vW_MensajeDetalle).getString());
            }
            else
            {
               //LISTE - Ajoute une ligne après la dernière
               WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Grupos Empresariales de Clientes Recibidos Del Servidor : ").opPlus(vW_MensajeDetalle).getString());
            }
         }

         //SI - Valeur d'une condition
         if(vW_Mensaje.opEgal("23"))
         {
            // Set before parsing, so a failure while loading the XML alone does not clear it. Only
            // a failed modify or add does.
            pW_Resultado.setValeur(true);
            // The loaded document is used only for this validity check and is closed by xmlTermine
            // after the loop. The records themselves are read from the raw payload string.
            if(pW_Encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
            {
               //XMLDOCUMENT - Charge en mémoire le contenu d'un document XML
               vW_XML_Valido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLGruposEmpDeClientes").getString(), vW_XML_Emulador_Chaine));
            }
            else
            {
               //XMLDOCUMENT - Charge en mémoire le contenu d'un document XML
               vW_XML_Valido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLGruposEmpDeClientes").getString(), vW_XML_Servidor_Chaine));
            }
            //SI - Valeur d'une condition
            if(pW_ModoInvocacion.opEgal(0))
            {
               //SI - Valeur d'une condition
               if(vW_XML_Valido.opEgal(false))
               {
                  //SI - Valeur d'une condition
                  if(pW_EsInicial.opEgal(true))
                  {
                     //LISTE - Ajoute une ligne après la dernière
                     WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
                  }
                  else
                  {
                     //LISTE - Ajoute une ligne après la dernière
                     WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
                  }
               }
               //SI - Valeur d'une condition
               if(pW_EsInicial.opEgal(true))
               {
                  //LISTE - Ajoute une ligne après la dernière
                  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Procesando Grupos Empresariales de Clientes.... ").getString());
               }
               else
               {
                  //LISTE - Ajoute une ligne après la dernière
                  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Procesando Empresariales Grupos de Clientes...... ").getString());
               }
            }
            // Record indices start at 1. Each call fetches the n-th "A" element, and an empty
            // string ends the loop, so a payload with no "A" elements creates and modifies
            // nothing. An unreadable document is logged, but the loop still runs.
            vW_XML_Objeto_Ind.setValeur(1);
            // This first fetch comes before the loop so the while test has a value. The same fetch
            // at the bottom of the loop advances it.
            if(pW_Encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
            {
               //XMLEXTRAITCHAINE - Renvoie une chaîne extraite du contenu d'un document XML
               vW_XML_Registro_IndComa.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vW_XML_Emulador_Chaine.getString(), new WDChaineA("A").getString(), vW_XML_Objeto_Ind.getInt()));
            }
            else
            {
               //XMLEXTRAITCHAINE - Renvoie une chaîne extraite du contenu d'un document XML
               vW_XML_Registro_IndComa.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vW_XML_Servidor_Chaine.getString(), new WDChaineA("A").getString(), vW_XML_Objeto_Ind.getInt()));
            }
            //SABLIER - Affiche un curseur d'attente
            WDAPIDivers.sablier(new WDBooleen(true).getInt());
            //TANTQUE - Instruction itérative pré-testée
            while(vW_XML_Registro_IndComa.opDiff(""))
            {
               //CHAINEEXTRAIT - Renvoie une sous-chaîne extraite d'une autre chaîne
               vW_idgrupoempresarial.setValeur(WDAPIChaine.extraitChaine(vW_XML_Registro_IndComa, 2, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
               //HLITRECHERCHEPREMIER - Effectue une recherche dans un fichier en fonction d'une rubrique précise
               WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial"), WDAPIHF.getRubriqueSansCasseNiAccent("idgrupoempresarial"), vW_idgrupoempresarial);
               //HTROUVE - True si un enregistrement a été trouvé par une recherche dans un fichier
               //SI - Valeur d'une condition
               if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial")).opEgal(true))
               {
                  // A match was found by id through the search on idgrupoempresarial, so the
                  // record buffer holds the stored row and only the name and description are
                  // overwritten. Tokens come from splitting on ">", " and " and "</". For an
                  // element holding "<id>7</id><g>G1</g><d>Desc</d>", the tokens are "<id", "7",
                  // "id", "<g", "G1", "g", "<d", "Desc", "d", so 2, 5 and 8 are the id, name and
                  // description. The element must therefore hold exactly those three child values
                  // in that order.
                  WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("grupoempresarial").setValeur(WDAPIChaine.extraitChaine(vW_XML_Registro_IndComa, 5, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
                  // Token 8 is the third child's text, the description, as in the trace above.
                  WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vW_XML_Registro_IndComa, 8, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
                  //HMODIFIE - Modifie l'enregistrement courant du fichier
                  //SI - Valeur d'une condition
                  if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial")).opEgal(false))
                  {
                     // One failed modify clears the overall result, yet the loop continues with
                     // the next record instead of stopping.
                     pW_Resultado.setValeur(false);
                     //SI - Valeur d'une condition
                     if(pW_ModoInvocacion.opEgal(0))
                     {
                        //INFO - Affiche une boîte de dialogue "Information"
                         WDAPIDialogue.info(new WDChaineA("Error Modificando GrupoEmpresarial : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("idgrupoempresarial")).opPlus(WDAPIVM.erreurInfo()).getString());
                        //SI - Valeur d'une condition
                        if(pW_EsInicial.opEgal(true))
                        {
                           //LISTE - Ajoute une ligne après la dernière
                           WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Modificando GrupoEmpresarial : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("idgrupoempresarial")).opPlus(WDAPIVM.erreurInfo()).getString());
                        }
                        else
                        {
                           //LISTE - Ajoute une ligne après la dernière
                           WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Modificando GrupoEmpresarial : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("idgrupoempresarial")).opPlus(WDAPIVM.erreurInfo()).getString());
                        }
                     }
                  }
                  else if(pW_ModoInvocacion.opEgal(0) && !pW_EsInicial.opEgal(true))
                  {
                     //LISTE - Ajoute une ligne après la dernière
                     WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,new WDChaineA("E , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("idgrupoempresarial")).opPlus(" ,  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("grupoempresarial")).getString());
                  }
                  // Counted whether or not the modify succeeded, so the logged totals are records
                  // processed per branch, not successful writes. In non-initial interactive mode,
                  // successful modifies are also listed with "E" in the synchronized-data list.
                  vW_Registros_Modificados.setValeur(vW_Registros_Modificados.opPlus(1));
               }
               else
               {
                  //HRAZ - Met à zéro le contenu des rubriques de la mémoire tampon de fichier
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial"));
                  
                  // The buffer is cleared first so no values from the failed search or from an
                  // earlier record leak into the new row. The three fields are then filled from
                  // tokens 2, 5 and 8, the same positions used in the update branch.
                  WDObjet rubricaIdGrupo=WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("idgrupoempresarial");
                  WDObjet rubricaGrupo=WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("grupoempresarial");
                  WDObjet rubricaDescripcion=WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("descripcion");
                  
                  // The id is re-parsed from the record rather than reused from the search
                  // variable. It is written into the field exactly as extracted.
                  rubricaIdGrupo.setValeur(WDAPIChaine.extraitChaine(vW_XML_Registro_IndComa, 2, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
                  rubricaGrupo.setValeur(WDAPIChaine.extraitChaine(vW_XML_Registro_IndComa, 5, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
                  rubricaDescripcion.setValeur(WDAPIChaine.extraitChaine(vW_XML_Registro_IndComa, 8, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
                 
                  //HAJOUTE - Ajouter un enregistrement dans un fichier
                  //SI - Valeur d'une condition
                  if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial")).opEgal(false))
                  {
                     // A failed add also clears the result without stopping the loop. In
                     // non-initial interactive mode, a successful add is listed with "+" and shows
                     // the description, whereas modifies show the name.
                     pW_Resultado.setValeur(false);
                     //SI - Valeur d'une condition
                     if(pW_ModoInvocacion.opEgal(0))
                     {
                        //INFO - Affiche une boîte de dialogue "Information"
                        WDAPIDialogue.info(new WDChaineA("Error Agregando GrupoEmpresarial  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("grupoempresarial")).opPlus(WDAPIVM.erreurInfo()).getString());
                        //SI - Valeur d'une condition
                        if(pW_EsInicial.opEgal(true))
                        {
                           //LISTE - Ajoute une ligne après la dernière
                           WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Agregando GrupoEmpresarial : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("grupoempresarial")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
                        }
                        else
                        {
                           //LISTE - Ajoute une ligne après la dernière
                           WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Agregando GrupoEmpresarial : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("grupoempresarial")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
                        }
                     }
                  }
                  else if(pW_ModoInvocacion.opEgal(0) && !pW_EsInicial.opEgal(true))
                  {
                     //LISTE - Ajoute une ligne après la dernière
                     WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,new WDChaineA("+,").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("idgrupoempresarial")).opPlus(" , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupoempresarial").getRubriqueSansCasseNiAccent("descripcion")).getString());
                  }
                  // Like the modify counter, this counts add attempts, including failed ones, and
                  // feeds the "Creados #" log line after the loop.
                  vW_Registros_Creados.setValeur(vW_Registros_Creados.opPlus(1));
               }
               // Moves to the next "A" element. The fetch that follows returns empty once the
               // index passes the last record, which ends the loop.
               vW_XML_Objeto_Ind.setValeur(vW_XML_Objeto_Ind.opPlus(1));
               // This must use the same payload choice as the fetch before the loop; both
               // variables hold field 3, so the indexing stays consistent.
               if(pW_Encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
               {
                  //XMLEXTRAITCHAINE - Renvoie une chaîne extraite du contenu d'un document XML
                  vW_XML_Registro_IndComa.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vW_XML_Emulador_Chaine.getString(), new WDChaineA("A").getString(), vW_XML_Objeto_Ind.getInt()));
               }
               else
               {
                  //XMLEXTRAITCHAINE - Renvoie une chaîne extraite du contenu d'un document XML
                  vW_XML_Registro_IndComa.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vW_XML_Servidor_Chaine.getString(), new WDChaineA("A").getString(), vW_XML_Objeto_Ind.getInt()));
               }
            }
            //SABLIER - Affiche un curseur d'attente
            WDAPIDivers.sablier(new WDBooleen(false).getInt());
            //XMLTERMINE - Ferme un document XML
            WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLGruposEmpDeClientes").getString());
            //SI - Valeur d'une condition
            if(pW_ModoInvocacion.opEgal(0))
            {
               //SI - Valeur d'une condition
               if(pW_EsInicial.opEgal(true))
               {
                  //LISTE - Ajoute une ligne après la dernière
                  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA(" Grupos Empresariales de Clientes Creados # ").opPlus(vW_Registros_Creados).opPlus(" , Grupos Empresariales de Clientes Modificados # ").opPlus(vW_Registros_Modificados).getString());
               }
               else
               {
                  //LISTE - Ajoute une ligne après la dernière
                  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA(" Grupos Empresariales de Clientes Creados # ").opPlus(vW_Registros_Creados).opPlus(" , Grupos Empresariales de Clientes Modificados # ").opPlus(vW_Registros_Modificados).getString());
               }
            }
         }
         //SI - Valeur d'une condition
         if(pW_ModoInvocacion.opEgal(0))
         {
            //SI - Valeur d'une condition
            if(vW_Mensaje.opEgal("976"))
            {
               //INFO - Affiche une boîte de dialogue "Information"
               WDAPIDialogue.info(new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
            }
            else
            {
               //SI - Valeur d'une condition
               if(vW_Mensaje.opEgal("977"))
               {
                  //INFO - Affiche une boîte de dialogue "Information"
                  WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
               }
               else
               {
                  //SI - Valeur d'une condition
                  if(vW_Mensaje.opEgal("978"))
                  {
                     //INFO - Affiche une boîte de dialogue "Information"
                     WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                  }
                  else
                  {
                     //SI - Valeur d'une condition
                     if(vW_Mensaje.opEgal("979"))
                     {
                        //INFO - Affiche une boîte de dialogue "Information"
                        WDAPIDialogue.info(new WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                     }
                     else
                     {
                        //SI - Valeur d'une condition
                        if(!(vW_Mensaje.opEgal("23")))
                        {
                           //INFO - Affiche une boîte de dialogue "Information"
                           WDAPIDialogue.info(new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(vW_Mensaje).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vW_Mensaje)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                        }
                     }
                  }
               }
            }
            //SI - Valeur d'une condition
            if(pW_EsInicial.opEgal(true))
            {
               //LISTE - Ajoute une ligne après la dernière
               WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
            }
            else
            {
               //LISTE - Ajoute une ligne après la dernière
               WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
            }
         }
      }
      finally
      {
         // Always runs, including after exceptions from the web service, the XML calls or the data
         // file calls.
         finExecMethodeClasse();
      }
   }

   /**
    * Convenience overload that runs the interactive mode (0), so the caller gets log lines and
    * dialogs on the window chosen by pW_EsInicial.
    */
   public void fWD_sincronizaDeServidorGE(WDObjet pW_Compania, WDObjet pW_GUID, WDObjet pW_ID_DISPOSITIVO, WDObjet pW_Encriptar, WDObjet pW_Resultado, WDObjet pW_EsInicial)
   {
      fWD_sincronizaDeServidorGE(pW_Compania, pW_GUID, pW_ID_DISPOSITIVO, pW_Encriptar, pW_Resultado, pW_EsInicial, new WDEntier4(0));
   }

   @Override
   public int getModeContexteHF()
   {
      // A fixed value returned to the runtime for its data file context handling; it does not
      // depend on any instance state.
      return 1;
   }
}
