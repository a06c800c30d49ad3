/*
 * Describes a saved update query that writes Par_Consecutivo into Resolucion.UltimoNumeroAsignado.
 * It changes only rows whose company, sales centre and point of sale all match the three given
 * parameters. initArbre calls initArbreRequete, which assembles the file, SET and WHERE clauses in
 * that order from builder methods that each return new nodes. The filter is built bottom-up: two
 * equality tests are joined by AND, and that result is joined by AND with the third. The getters
 * give the SQL text, the logical name and the single file at index 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ActualizaUltimoNumeroAsignado extends WDDescRequeteWDR {
   private WDDescRequeteWDR.Fichier initArbreFichier_Resolucion() {
      WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
      fichier.setNom("Resolucion");
      fichier.setAlias("Resolucion");
      return fichier;
   }

   private WDDescRequeteWDR.Requete initArbreRequete() {
      // The clauses are added in statement order: file, SET, WHERE.
      WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(3);
      requete.ajouterClause(initArbreFichier_Resolucion());
      requete.ajouterClause(initArbreUpdate());
      requete.ajouterClause(initArbreWhere());
      return requete;
   }

   /**
    * The column being written, attached to file Resolucion under its own name as alias.
    */
   private WDDescRequeteWDR.Rubrique initArbreRubrique_Resolucion_UltimoNumeroAsignado() {
      WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
      rubrique.setNom("Resolucion.UltimoNumeroAsignado");
      rubrique.setAlias("UltimoNumeroAsignado");
      rubrique.setNomFichier("Resolucion");
      rubrique.setAliasFichier("Resolucion");
      return rubrique;
   }

   private WDDescRequeteWDR.Parametre initArbreParametre_Par_Consecutivo() {
      WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
      parametre.setNom("Par_Consecutivo");
      return parametre;
   }

   /**
    * Pairs the column with Par_Consecutivo, column first and value second.
    */
   private WDDescRequeteWDR.Set initArbreUpdate() {
      WDDescRequeteWDR.Set set = new WDDescRequeteWDR.Set();
      set.ajouterElement(initArbreRubrique_Resolucion_UltimoNumeroAsignado());
      set.ajouterElement(initArbreParametre_Par_Consecutivo());
      return set;
   }

   private WDDescRequeteWDR.Rubrique initArbreRubrique_Resolucion_IdCompania() {
      WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
      rubrique.setNom("Resolucion.IdCompania");
      rubrique.setAlias("IdCompania");
      rubrique.setNomFichier("Resolucion");
      rubrique.setAliasFichier("Resolucion");
      return rubrique;
   }

   private WDDescRequeteWDR.Parametre initArbreParametre_Par_IdCompania() {
      WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
      parametre.setNom("Par_IdCompania");
      return parametre;
   }

   /**
    * This equality is one leaf of the filter. Its children follow the order of its text: column,
    * then parameter.
    */
   private WDDescRequeteWDR.Expression initArbreExpression_Resolucion_IdCompania_Par_IdCompania() {
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdCompania = {Par_IdCompania}");
      expression.ajouterElement(initArbreRubrique_Resolucion_IdCompania());
      expression.ajouterElement(initArbreParametre_Par_IdCompania());
      return expression;
   }

   private WDDescRequeteWDR.Rubrique initArbreRubrique_Resolucion_IdCentroVenta() {
      WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
      rubrique.setNom("Resolucion.IdCentroVenta");
      rubrique.setAlias("IdCentroVenta");
      rubrique.setNomFichier("Resolucion");
      rubrique.setAliasFichier("Resolucion");
      return rubrique;
   }

   private WDDescRequeteWDR.Parametre initArbreParametre_Par_IdCentroVenta() {
      WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
      parametre.setNom("Par_IdCentroVenta");
      return parametre;
   }

   /**
    * The second leaf restricts rows to the given sales centre.
    */
   private WDDescRequeteWDR.Expression initArbreExpression_Resolucion_IdCentroVenta_Par_IdCentroVenta() {
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdCentroVenta = {Par_IdCentroVenta}");
      expression.ajouterElement(initArbreRubrique_Resolucion_IdCentroVenta());
      expression.ajouterElement(initArbreParametre_Par_IdCentroVenta());
      return expression;
   }

   /**
    * Joins the company and sales-centre tests under an AND node. Its text keeps the line break and
    * tab layout of the stored query.
    */
   private WDDescRequeteWDR.Expression initArbreExpression_Resolucion_IdCompania_Par_IdCompania_AND_Resolucion_IdCentroVenta_Par_IdCentroVenta() {
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}");
      expression.ajouterElement(initArbreExpression_Resolucion_IdCompania_Par_IdCompania());
      expression.ajouterElement(initArbreExpression_Resolucion_IdCentroVenta_Par_IdCentroVenta());
      return expression;
   }

   private WDDescRequeteWDR.Rubrique initArbreRubrique_Resolucion_IdPuntoVenta() {
      WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
      rubrique.setNom("Resolucion.IdPuntoVenta");
      rubrique.setAlias("IdPuntoVenta");
      rubrique.setNomFichier("Resolucion");
      rubrique.setAliasFichier("Resolucion");
      return rubrique;
   }

   private WDDescRequeteWDR.Parametre initArbreParametre_Par_IdPuntoVenta() {
      WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
      parametre.setNom("Par_IdPuntoVenta");
      return parametre;
   }

   /**
    * The third leaf restricts rows to the given point of sale.
    */
   private WDDescRequeteWDR.Expression initArbreExpression_Resolucion_IdPuntoVenta_Par_IdPuntoVenta() {
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdPuntoVenta = {Par_IdPuntoVenta}");
      expression.ajouterElement(initArbreRubrique_Resolucion_IdPuntoVenta());
      expression.ajouterElement(initArbreParametre_Par_IdPuntoVenta());
      return expression;
   }

   /**
    * Nests the previous AND as the left child and the point-of-sale test as the right, giving
    * (IdCompania AND IdCentroVenta) AND IdPuntoVenta. Its text lists all three conditions.
    */
   private WDDescRequeteWDR.Expression initArbreExpression_Filtro() {
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta}");
      expression.ajouterElement(initArbreExpression_Resolucion_IdCompania_Par_IdCompania_AND_Resolucion_IdCentroVenta_Par_IdCentroVenta());
      expression.ajouterElement(initArbreExpression_Resolucion_IdPuntoVenta_Par_IdPuntoVenta());
      return expression;
   }

   /**
    * The WHERE clause holds only the combined filter. A row must pass all three tests to be
    * updated.
    */
   private WDDescRequeteWDR.Where initArbreWhere() {
      WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
      where.ajouterElement(initArbreExpression_Filtro());
      return where;
   }

   public GWDRQRY_ActualizaUltimoNumeroAsignado() {
   }

   @Override
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
      return initArbreRequete();
   }

   @Override
   public String getAliasFichier(int nIndice) {
      // Resolucion is the only file, so only index 0 resolves. Other indexes return null.
      String strAlias;
      switch( nIndice ) {
         case 0:
            strAlias = "Resolucion";
            break;
         default:
            strAlias = null;
      }

      return strAlias;
   }

   @Override
   public String getCodeSQLOriginal() {
      // Placeholders are numbered by appearance: Par_Consecutivo #0, Par_IdCompania #1,
      // Par_IdCentroVenta #2, Par_IdPuntoVenta #3. For example, company 2, centre 5, point 1 and
      // consecutivo 120 set UltimoNumeroAsignado to 120 only on rows with those three ids. If no
      // row matches, nothing changes.
      return " UPDATE  Resolucion SET UltimoNumeroAsignado = {Par_Consecutivo#0}  WHERE   Resolucion.IdCompania = {Par_IdCompania#1} AND\tResolucion.IdCentroVenta = {Par_IdCentroVenta#2} AND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta#3}";
   }

   @Override
   public String getNomFichier(int nIndice) {
      // Gives the same file name at index 0 as the alias lookup, and null elsewhere.
      String strNom;
      switch( nIndice ) {
         case 0:
            strNom = "Resolucion";
            break;
         default:
            strNom = null;
      }

      return strNom;
   }

   @Override
   public String getNomLogique() {
      // The logical name by which the query is known, without the class prefix.
      return "QRY_ActualizaUltimoNumeroAsignado";
   }
}
