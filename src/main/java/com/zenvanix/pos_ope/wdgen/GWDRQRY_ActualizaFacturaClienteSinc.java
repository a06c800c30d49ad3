/*
 * Describes a saved update query that sets FacturaCliente.Sincronizada to Par_Sincronizada on
 * every row whose IdTurno equals Par_IdTurno. initArbre builds the query tree through
 * initArbreRequete. That method adds the file, SET and WHERE clauses in that order, each built by
 * a small method returning a fresh node. The getter overrides supply the SQL text, the logical
 * name, and the name and alias of the single file, which is at index 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ActualizaFacturaClienteSinc extends WDDescRequeteWDR {
   private WDDescRequeteWDR.Fichier initArbreFichier_FacturaCliente() {
      WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
      fichier.setNom("FacturaCliente");
      fichier.setAlias("FacturaCliente");
      return fichier;
   }

   private WDDescRequeteWDR.Requete initArbreRequete() {
      // The clauses are added in the order the statement reads: target file, SET list, WHERE
      // condition.
      WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(3);
      requete.ajouterClause(initArbreFichier_FacturaCliente());
      requete.ajouterClause(initArbreUpdate());
      requete.ajouterClause(initArbreWhere());
      return requete;
   }

   /**
    * Describes the updated column, with both its name and its file given as FacturaCliente.
    */
   private WDDescRequeteWDR.Rubrique initArbreRubrique_FacturaCliente_Sincronizada() {
      WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
      rubrique.setNom("FacturaCliente.Sincronizada");
      rubrique.setAlias("Sincronizada");
      rubrique.setNomFichier("FacturaCliente");
      rubrique.setAliasFichier("FacturaCliente");
      return rubrique;
   }

   private WDDescRequeteWDR.Parametre initArbreParametre_Par_Sincronizada() {
      WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
      parametre.setNom("Par_Sincronizada");
      return parametre;
   }

   /**
    * The Set holds the column first and then the parameter whose value it receives. That order
    * pairs them as column = value.
    */
   private WDDescRequeteWDR.Set initArbreUpdate() {
      WDDescRequeteWDR.Set set = new WDDescRequeteWDR.Set();
      set.ajouterElement(initArbreRubrique_FacturaCliente_Sincronizada());
      set.ajouterElement(initArbreParametre_Par_Sincronizada());
      return set;
   }

   private WDDescRequeteWDR.Rubrique initArbreRubrique_FacturaCliente_IdTurno() {
      WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
      rubrique.setNom("FacturaCliente.IdTurno");
      rubrique.setAlias("IdTurno");
      rubrique.setNomFichier("FacturaCliente");
      rubrique.setAliasFichier("FacturaCliente");
      return rubrique;
   }

   private WDDescRequeteWDR.Parametre initArbreParametre_Par_IdTurno() {
      WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
      parametre.setNom("Par_IdTurno");
      return parametre;
   }

   private WDDescRequeteWDR.Expression initArbreExpression_FacturaCliente_IdTurno_Par_IdTurno() {
      // The node holds the text of the comparison. Its children follow the same order as that
      // text: column, then parameter.
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "FacturaCliente.IdTurno = {Par_IdTurno}");
      expression.ajouterElement(initArbreRubrique_FacturaCliente_IdTurno());
      expression.ajouterElement(initArbreParametre_Par_IdTurno());
      return expression;
   }

   /**
    * The WHERE clause has this single comparison, so the update touches every invoice of the given
    * shift.
    */
   private WDDescRequeteWDR.Where initArbreWhere() {
      WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
      where.ajouterElement(initArbreExpression_FacturaCliente_IdTurno_Par_IdTurno());
      return where;
   }

   public GWDRQRY_ActualizaFacturaClienteSinc() {
   }

   @Override
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
      return initArbreRequete();
   }

   @Override
   public String getAliasFichier(int nIndice) {
      // The query uses one file, so only index 0 has an alias. Any other index yields null.
      String strAlias;
      switch( nIndice ) {
         case 0:
            strAlias = "FacturaCliente";
            break;
         default:
            strAlias = null;
      }

      return strAlias;
   }

   @Override
   public String getCodeSQLOriginal() {
      // Placeholders are numbered in order of appearance: Par_Sincronizada is #0 and Par_IdTurno
      // is #1.
      return " UPDATE  FacturaCliente SET Sincronizada = {Par_Sincronizada#0}  WHERE   FacturaCliente.IdTurno = {Par_IdTurno#1}";
   }

   @Override
   public String getNomFichier(int nIndice) {
      // Mirrors getAliasFichier: index 0 names FacturaCliente, and other indexes give null.
      String strNom;
      switch( nIndice ) {
         case 0:
            strNom = "FacturaCliente";
            break;
         default:
            strNom = null;
      }

      return strNom;
   }

   @Override
   public String getNomLogique() {
      // The logical name keeps the query's name without the class prefix.
      return "QRY_ActualizaFacturaClienteSinc";
   }
}
