/*
 * Keeps running per-shift totals in five accumulator files: sales (sum and count), payment method
 * per shift, collections, expenses and deposits. Each accumulator method clears the file's record
 * buffer with hRaz, looks up the first record for the shift (or for the shift plus payment
 * method), and then either adds the incoming value to the stored total and saves with hModifie, or
 * fills a fresh record and saves with hAjoute. Every lookup and write goes through the file's
 * single current-record buffer, so the clear, search, field assignments and save must happen in
 * that order. The m_bufSouthVal member carries the composite key from its construction to the
 * search in the payment-method accumulator. Each method returns a boolean object: false if the
 * save fails, true otherwise.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

class GWDCClas_Acumuladoras extends WDClasse {
   /**
    * Binary buffer that holds the composite key built for acmformapagoturno; it is overwritten on
    * every payment-method call and keeps the last key afterwards.
    */
   public WDObjet mWD_m_bufSouthVal;

   public GWDCClas_Acumuladoras() {
      // The buffer is created before the class-construction bracket so the member already exists
      // when the runtime inspects the instance.
      this.mWD_m_bufSouthVal = new WDBuffer();
      super.initExecConstructeurClasse();
      super.finExecConstructeurClasse();
   }

   public WDProjet getProjet() {
      return GWDPZenvanix_Connect.getInstance();
   }

   public IWDEnsembleElement getEnsemble() {
      return GWDPZenvanix_Connect.getInstance();
   }

   protected WDObjet getMembreByName(String nombre) {
      // Only the exact lowercase spelling "m_bufsouthval" resolves to this class's member; any
      // other name, including other casings, is handed to the superclass.
      return (WDObjet)(nombre.equals("m_bufsouthval") ? this.mWD_m_bufSouthVal : super.getMembreByName(nombre));
   }

   /**
    * Member index 0 belongs to this class; higher indices are shifted down by one for the
    * superclass, so index 3 here becomes index 2 there.
    */
   protected boolean getMembreByIndex(int indice, Membre membre) {
      if (indice != 0) {
         return super.getMembreByIndex(indice - 1, membre);
      } else {
         membre.m_refMembre = this.mWD_m_bufSouthVal;
         membre.m_strNomMembre = "mWD_m_bufSouthVal";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "m_bufSouthVal";
         // Marked serialisable with no custom serialisation name or mapping, so it is stored under
         // its declared name.
         membre.m_bSerialisable = true;
         membre.m_strNomSerialisation = null;
         membre.m_strMapping = null;
         return true;
      }
   }

   protected WDPropriete getProprieteByName(String nombre) {
      return super.getProprieteByName(nombre);
   }

   protected WDPropriete getProprieteByIndex(int indice) {
      // This class declares no properties of its own, so the index is passed through unchanged.
      return super.getProprieteByIndex(indice + 0);
   }

   public static void init() {
      // Registers the class under the declared name between the opening and closing declaration
      // calls.
      initDeclarationClasse("Clas_Acumuladoras");
      finDeclarationClasse();
   }

   protected void destructeur() {
   }

   /**
    * Adds one sale of amount valor to the shift's sales accumulator; for example a stored total of
    * 100 with count 3 and valor 25 becomes total 125 and count 4, while a shift with no record
    * gets total 25 and count 1.
    */
   public WDObjet fWD_administrarAcumuladoraVentaTurno(WDObjet paramIdTurno, WDObjet paramValor) {
      // Paired with finExecMethodeClasse in the finally block, which runs on every exit, including
      // the early false returns and any exception.
      initExecMethodeClasse("AdministrarAcumuladoraVentaTurno");

      WDObjet valor;
      WDObjet fichero;
      WDObjet encontrado;
      WDObjet campo;
      WDObjet nuevoValor;
      WDObjet resultado;
      try {
         WDObjet idTurno = WDParametre.traiterParametre(paramIdTurno, 1, false, 8);
         valor = WDParametre.traiterParametre(paramValor, 2, false, 12);
         fichero = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno");
         // Clearing the record buffer first means that, when no record is found, the new record
         // starts from defaults instead of inheriting fields from an earlier read.
         WDAPIHF.hRaz(fichero);
         WDObjet clave = WDAPIHF.getRubriqueSansCasseNiAccent("idturno");
         // Reads the first record whose idturno equals the shift id; hTrouve on the next line
         // reports whether that read matched.
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno"), clave, idTurno);
         encontrado = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno"));
         if (encontrado.getBoolean()) {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            // The modification timestamp is refreshed on both branches with the current system
            // date and time.
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("totalventas");
            // Reading totalventas here gives the value loaded by the search, so the sum builds on
            // the stored total before the field is overwritten.
            nuevoValor = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("totalventas");
            nuevoValor = nuevoValor.opPlus(valor);
            campo.setValeur(nuevoValor);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("cantidadventas");
            nuevoValor = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("cantidadventas");
            nuevoValor = nuevoValor.opPlus(1);
            campo.setValeur(nuevoValor);
            // hModifie rewrites the record found by the search, so no other read of this file may
            // happen between the search and this call.
            campo = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno"));
            if (!campo.getBoolean()) {
               // A failed save returns false at once; the finally block still closes the method
               // context.
               resultado = new WDBooleen(false);
               return resultado;
            }
         } else {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("idturno");
            campo.setValeur(idTurno);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("totalventas");
            campo.setValeur(valor);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("cantidadventas");
            // A new shift record starts its count at 1 because it represents this first sale.
            campo.setValeur(1);
            campo = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         }

         resultado = new WDBooleen(true);
      } finally {
         finExecMethodeClasse();
      }

      return resultado;
   }

   /**
    * Adds valor to the total for one payment method within a shift, keyed by both ids, and creates
    * the record with the payment method's description when none exists yet.
    */
   public WDObjet fWD_administrarAcumuladoraFormaPagoTurno(WDObjet paramIdTurno, WDObjet paramIdFormaPago, WDObjet paramValor) {
      initExecMethodeClasse("AdministrarAcumuladoraFormaPagoTurno");

      WDObjet idFormaPago;
      WDObjet valor;
      WDObjet campo;
      WDObjet rubrica;
      WDObjet resultado;
      try {
         WDObjet idTurno = WDParametre.traiterParametre(paramIdTurno, 1, false, 8);
         idFormaPago = WDParametre.traiterParametre(paramIdFormaPago, 2, false, 8);
         valor = WDParametre.traiterParametre(paramValor, 3, false, 12);
         campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno");
         WDAPIHF.hRaz(campo);
         // Clave compuesta: turno + forma de pago
         WDObjet fichero = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno");
         rubrica = WDAPIHF.getRubriqueSansCasseNiAccent("pk_acmformapagoturno");
         // The two ids are passed as strings in key order, shift first and payment method second,
         // to match the composite key's components.
         String[] valoresClave = new String[]{idTurno.getString(), idFormaPago.getString()};
         campo = WDAPIHF.hConstruitValCle(fichero, rubrica, valoresClave);
         // The built key is kept in binary form in the member buffer so it can serve as the search
         // value for the composite key field.
         this.mWD_m_bufSouthVal.setValeur(campo.getDonneeBinaire());
         rubrica = WDAPIHF.getRubriqueSansCasseNiAccent("pk_acmformapagoturno");
         // Searches on the composite key field with the buffer rather than the raw ids, so a match
         // needs both shift and payment method to agree.
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno"), rubrica, this.mWD_m_bufSouthVal);
         campo = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno"));
         WDObjet nuevoTotal;
         if (campo.getBoolean()) {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("totalformapago");
            rubrica = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("totalformapago");
            // With a stored total of 200 and valor 50, the saved totalformapago becomes 250.
            nuevoTotal = rubrica.opPlus(valor);
            campo.setValeur(nuevoTotal);
            campo = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         } else {
            campo = WDAPIHF.getFichierSansCasseNiAccent("formapago");
            rubrica = WDAPIHF.getRubriqueSansCasseNiAccent("idformapago");
            // Loads the payment-method record by its id so that its description can be copied into
            // the new accumulator record.
            WDAPIHF.hLitRecherchePremier(campo, rubrica, idFormaPago);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("formapago");
            rubrica = WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago");
            // Copies the formapago field from the payment-method file's current record into the
            // accumulator's formapago field.
            campo.setValeur(rubrica);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("idturno");
            campo.setValeur(idTurno);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("idformapago");
            // Both key parts are written separately; together they form the composite key the next
            // search for this pair will match.
            campo.setValeur(idFormaPago);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno").getRubriqueSansCasseNiAccent("totalformapago");
            campo.setValeur(valor);
            campo = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("acmformapagoturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         }

         resultado = new WDBooleen(true);
      } finally {
         finExecMethodeClasse();
      }

      return resultado;
   }

   /**
    * Adds valor to the shift's collections total, creating the shift record with valor as its
    * first total when none exists; unlike the sales accumulator, no count is kept.
    */
   public WDObjet fWD_administrarAcumuladoraRecaudoTurno(WDObjet paramIdTurno, WDObjet paramValor) {
      initExecMethodeClasse("AdministrarAcumuladoraRecaudoTurno");

      WDObjet valor;
      WDObjet campo;
      WDObjet clave;
      WDObjet nuevoTotal;
      WDObjet resultado;
      try {
         WDObjet idTurno = WDParametre.traiterParametre(paramIdTurno, 1, false, 8);
         valor = WDParametre.traiterParametre(paramValor, 2, false, 12);
         campo = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno");
         // Clears the buffer so a newly added record holds only the fields set below.
         WDAPIHF.hRaz(campo);
         clave = WDAPIHF.getRubriqueSansCasseNiAccent("idturno");
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno"), clave, idTurno);
         campo = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno"));
         WDObjet totalActual;
         if (campo.getBoolean()) {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("totalrecaudos");
            // Uses the stored total loaded by the search; a stored 80 plus valor 20 saves 100.
            totalActual = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("totalrecaudos");
            nuevoTotal = totalActual.opPlus(valor);
            campo.setValeur(nuevoTotal);
            campo = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         } else {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("idturno");
            campo.setValeur(idTurno);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("totalrecaudos");
            // The first collection for a shift becomes the whole starting total.
            campo.setValeur(valor);
            campo = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         }

         resultado = new WDBooleen(true);
      } finally {
         finExecMethodeClasse();
      }

      return resultado;
   }

   /**
    * Adds valor to the shift's expenses total, creating the shift record when none exists,
    * following the same clear, search, update-or-add pattern as the collections accumulator.
    */
   public WDObjet fWD_administrarAcumuladoraGastoTurno(WDObjet paramIdTurno, WDObjet paramValor) {
      initExecMethodeClasse("AdministrarAcumuladoraGastoTurno");

      WDObjet valor;
      WDObjet campo;
      WDObjet clave;
      WDObjet nuevoTotal;
      WDObjet resultado;
      try {
         WDObjet idTurno = WDParametre.traiterParametre(paramIdTurno, 1, false, 8);
         valor = WDParametre.traiterParametre(paramValor, 2, false, 12);
         campo = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno");
         // Clearing before the search keeps fields from an earlier read of this file out of a
         // newly added record.
         WDAPIHF.hRaz(campo);
         clave = WDAPIHF.getRubriqueSansCasseNiAccent("idturno");
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno"), clave, idTurno);
         campo = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno"));
         WDObjet totalActual;
         if (campo.getBoolean()) {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("totalgastos");
            totalActual = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("totalgastos");
            // For example, a stored totalgastos of 40 and valor 15 saves 55.
            nuevoTotal = totalActual.opPlus(valor);
            campo.setValeur(nuevoTotal);
            campo = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         } else {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("idturno");
            campo.setValeur(idTurno);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("totalgastos");
            // With no record for the shift, valor becomes the starting expenses total.
            campo.setValeur(valor);
            campo = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         }

         resultado = new WDBooleen(true);
      } finally {
         finExecMethodeClasse();
      }

      return resultado;
   }

   /**
    * Adds valor to the shift's deposits total, creating the shift record when none exists,
    * following the same pattern as the expenses accumulator.
    */
   public WDObjet fWD_administrarAcumuladoraConsignacionTurno(WDObjet paramIdTurno, WDObjet paramValor) {
      initExecMethodeClasse("AdministrarAcumuladoraConsignacionTurno");

      WDObjet valor;
      WDObjet campo;
      WDObjet clave;
      WDObjet nuevoTotal;
      WDObjet resultado;
      try {
         WDObjet idTurno = WDParametre.traiterParametre(paramIdTurno, 1, false, 8);
         valor = WDParametre.traiterParametre(paramValor, 2, false, 12);
         campo = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno");
         // Clearing before the search keeps fields from an earlier read of this file out of a
         // newly added record.
         WDAPIHF.hRaz(campo);
         clave = WDAPIHF.getRubriqueSansCasseNiAccent("idturno");
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno"), clave, idTurno);
         campo = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno"));
         WDObjet totalActual;
         if (campo.getBoolean()) {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("totalconsignaciones");
            totalActual = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("totalconsignaciones");
            // For example, a stored totalconsignaciones of 500 and valor 120 saves 620.
            nuevoTotal = totalActual.opPlus(valor);
            campo.setValeur(nuevoTotal);
            campo = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         } else {
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("fechaultimamodificacion");
            campo.setValeur(WDAPIDate.dateHeureSys());
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("idturno");
            campo.setValeur(idTurno);
            campo = WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("totalconsignaciones");
            // With no record for the shift, valor becomes the starting deposits total.
            campo.setValeur(valor);
            campo = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno"));
            if (!campo.getBoolean()) {
               resultado = new WDBooleen(false);
               return resultado;
            }
         }

         resultado = new WDBooleen(true);
      } finally {
         finExecMethodeClasse();
      }

      return resultado;
   }

   public int getModeContexteHF() {
      return 1;
   }
}
