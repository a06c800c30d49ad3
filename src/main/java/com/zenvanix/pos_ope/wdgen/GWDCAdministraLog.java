/*
 * Writes one entry to the "aplicativolog" data file and reports success as a boolean.
 * fWD_registrar copies its seven arguments into the instance fields, copies those fields into the
 * file's column buffer, stamps the "fecha" column with the current date and time, and then adds
 * the record with hAjoute. If the add fails, a readable message is left in mWD_ResultadoMensaje
 * for the caller to read. The member lookups by name and by index let the framework runtime reach
 * the same fields for dynamic access and serialization.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Each instance keeps the values of the last entry it tried to log, because fWD_registrar
 * overwrites the fields on every call. The fields are public framework wrappers rather than plain
 * Java types.
 */
class GWDCAdministraLog extends WDClasse {
   public WDObjet mWD_IdCompania = (WDObjet)new WDEntier4();
   public WDObjet mWD_Aplicativo = (WDObjet)new WDChaineA();
   public WDObjet mWD_ModuloAfectado = (WDObjet)new WDChaineA();
   /**
    * This is the only boolean field. IdCompania is a 4-byte integer, and every other field is a
    * string.
    */
   public WDObjet mWD_ModuloError = (WDObjet)new WDBooleen();
   public WDObjet mWD_CodigoError = (WDObjet)new WDChaineA();
   public WDObjet mWD_Clase = (WDObjet)new WDChaineA();
   public WDObjet mWD_Descripcion = (WDObjet)new WDChaineA();
   /**
    * Only the failing-add branch of fWD_registrar writes this field. After a later successful call
    * it still holds the earlier failure text, so callers should check the returned boolean before
    * reading it.
    */
   public WDObjet mWD_ResultadoMensaje = (WDObjet)new WDChaineA();

   /**
    * The framework's init and fin hooks bracket construction, and the class has no setup of its
    * own between them.
    */
   public GWDCAdministraLog() {
      this.initExecConstructeurClasse();
      this.finExecConstructeurClasse();
   }

   /**
    * Both this method and getEnsemble return the same project singleton, so the class is tied to
    * that one project.
    */
   public WDProjet getProjet() {
      return GWDPZenvanix_Connect.getInstance();
   }

   public IWDEnsembleElement getEnsemble() {
      return GWDPZenvanix_Connect.getInstance();
   }

   /**
    * Keys are compared exactly and must be all lowercase. For example, "IdCompania" does not match
    * here and falls through to the parent lookup, which handles any name not listed.
    */
   protected WDObjet getMembreByName(String nom) {
      if(nom.equals("idcompania")) {
         return this.mWD_IdCompania;
      } else if(nom.equals("aplicativo")) {
         return this.mWD_Aplicativo;
      } else if(nom.equals("moduloafectado")) {
         return this.mWD_ModuloAfectado;
      } else if(nom.equals("moduloerror")) {
         return this.mWD_ModuloError;
      } else if(nom.equals("codigoerror")) {
         return this.mWD_CodigoError;
      } else if(nom.equals("clase")) {
         return this.mWD_Clase;
      } else if(nom.equals("descripcion")) {
         return this.mWD_Descripcion;
      } else {
         return nom.equals("resultadomensaje")?this.mWD_ResultadoMensaje:super.getMembreByName(nom);
      }
   }

   /**
    * Indexes 0 to 7 describe this class's eight fields in declaration order. Each is marked
    * non-static and serializable, with no custom serialization name or mapping. A higher index is
    * shifted down by 8 before it is passed to the parent, so index 9 reaches the parent as its
    * index 1.
    */
   protected boolean getMembreByIndex(int index, Membre membre) {
       switch(index) {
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
         membre.m_refMembre = this.mWD_Aplicativo;
         membre.m_strNomMembre = "mWD_Aplicativo";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "Aplicativo";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      case 2:
         membre.m_refMembre = this.mWD_ModuloAfectado;
         membre.m_strNomMembre = "mWD_ModuloAfectado";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "ModuloAfectado";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      case 3:
         membre.m_refMembre = this.mWD_ModuloError;
         membre.m_strNomMembre = "mWD_ModuloError";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "ModuloError";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      case 4:
    	 membre.m_refMembre = this.mWD_CodigoError;
         membre.m_strNomMembre = "mWD_CodigoError";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "CodigoError";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      case 5:
         membre.m_refMembre = this.mWD_Clase;
         membre.m_strNomMembre = "mWD_Clase";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "Clase";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      case 6:
    	 membre.m_refMembre = this.mWD_Descripcion;
         membre.m_strNomMembre = "mWD_Descripcion";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "Descripcion";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      case 7:
         membre.m_refMembre = this.mWD_ResultadoMensaje;
         membre.m_strNomMembre = "mWD_ResultadoMensaje";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "ResultadoMensaje";
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      default:
         return super.getMembreByIndex(index - 8, membre);
         }
   }

   protected WDPropriete getProprieteByName(String nom) {
      return super.getProprieteByName(nom);
   }

   /**
    * The offset is 0 because this class declares no properties of its own, so indexes pass to the
    * parent unchanged.
    */
   protected WDPropriete getProprieteByIndex(int index) {
      return super.getProprieteByIndex(index + 0);
   }

   /**
    * This registers the class with the runtime under the name "AdministraLog".
    */
   public static void init() {
      initDeclarationClasse("AdministraLog");
      finDeclarationClasse();
   }

   public int getModeContexteHF() {
      return 1;
   }

   /**
    * Returns a boolean wrapper: true once the record is added, false when the add or any framework
    * call fails. Only a failed add also sets mWD_ResultadoMensaje.
    */
   public WDObjet fWD_registrar(WDObjet IdCompania$, WDObjet Aplicativo$, WDObjet ModuloAfectado$, WDObjet ModuloError$, WDObjet CodigoError$, WDObjet Clase$, WDObjet Descripcion$) {
      initExecMethodeClasse("Registrar");
      // This enables automatic handling of non-fatal errors for the duration of this call.
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
            0, null);

      try {
         // Each argument is processed by its 1-based position, from 1 to 7, with the flag and type
         // code shown in the call.
         WDObjet idCompania = WDParametre.traiterParametre((WDObjet)IdCompania$, 1, true, 8);
         WDObjet aplicativo = WDParametre.traiterParametre((WDObjet)Aplicativo$, 2, true, 19);
         WDObjet moduloAfectado = WDParametre.traiterParametre((WDObjet)ModuloAfectado$, 3, true, 19);
         WDObjet moduloError = WDParametre.traiterParametre((WDObjet)ModuloError$, 4, true, 1);
         WDObjet codigoError = WDParametre.traiterParametre((WDObjet)CodigoError$, 5, true, 19);
         WDObjet clase = WDParametre.traiterParametre((WDObjet)Clase$, 6, true, 19);
         WDObjet descripcion = WDParametre.traiterParametre((WDObjet)Descripcion$, 7, true, 19);

         try {
            // The arguments are stored in the members first, and the column assignments below read
            // from the members.
            this.mWD_IdCompania.setValeur(idCompania);
            this.mWD_Aplicativo.setValeur(aplicativo);
            this.mWD_ModuloAfectado.setValeur(moduloAfectado);
            this.mWD_ModuloError.setValeur(moduloError);
            this.mWD_CodigoError.setValeur(codigoError);
            this.mWD_Clase.setValeur(clase);
            this.mWD_Descripcion.setValeur(descripcion);
            // The file and column lookups ignore case and accents. Setting a column only fills the
            // record buffer; nothing is stored until hAjoute runs.
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("idcompania").setValeur(this.mWD_IdCompania);
            // The date is not a caller argument: the system date plus the system time gives the
            // moment this line runs.
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("fecha").setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("aplicativo").setValeur(this.mWD_Aplicativo);
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("moduloafectado").setValeur(this.mWD_ModuloAfectado);
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("moduloerror").setValeur(this.mWD_ModuloError);
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("codigoerror").setValeur(this.mWD_CodigoError);
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("clase").setValeur(this.mWD_Clase);
            WDAPIHF.getFichierSansCasseNiAccent("aplicativolog").getRubriqueSansCasseNiAccent("descripcion").setValeur(this.mWD_Descripcion);
            // hAjoute adds the buffered record to the file. Any column not set above keeps
            // whatever the buffer already held.
            if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("aplicativolog")).opEgal(false)) {
               // The fixed prefix is joined with the framework's description of the last error.
               this.mWD_ResultadoMensaje.setValeur((WDObjet)(new WDChaineA("407, Registro de AplicativoLOG SQL. No se pudo grabar. ")).opPlus(WDAPIVM.erreurInfo()));
               return new WDBooleen(false);
            }
            return new WDBooleen(true); 
         }catch(WDErreurNonFatale erreurnonfatale) {
            return new WDBooleen(false);
         }catch(WDException e) {
            return new WDBooleen(false);
         }
      } finally {
         // This runs on every exit path, including the early returns, so the method-execution
         // bracket opened at entry is always closed.
         this.finExecMethodeClasse();
      }
   }

   /**
    * The destructor is empty because the class holds nothing that needs releasing.
    */
   protected void destructeur() {}
}
