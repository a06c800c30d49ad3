/*
 * Describes one parameterised query to a query engine, through methods of WDDescRequeteWDR that
 * return its parts. The query joins Articulo and Precios on IdArticulo and filters on six
 * parameters. getCodeSQLOriginal gives the query as SQL text, and initArbre gives the same query
 * as a tree of clause objects built in memory. getNomLogique names the query. getAliasFichier and
 * getNomFichier map a file index to the file listed at that index in the FROM clause. The SQL text
 * and the tree describe one query, so a change to columns, files or conditions must be made in
 * both.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Has no fields, so each call to initArbre builds a new tree and no state is shared between the
 * methods.
 */
public class GWDRQRY_PreciosDeArticulo extends WDDescRequeteWDR
{
  /**
   * Returns the query as one SQL string. Each placeholder carries its parameter name and a
   * position suffix, #0 to #5, in the order the parameters appear. The tree built by initArbre
   * uses the same names without the suffix.
   */
  public String getCodeSQLOriginal() {
      // Both LIKE conditions wrap their parameter in percent signs, so the value can match
      // anywhere in the column. Two result columns take a suffix in AS: the key IdArticulo exists
      // in both files and Precio exists in both files, so the Articulo copies become IdArticulo_Ar
      // and Precio_Ar and every result name stays unique.
      return " SELECT  Precios.IdPrecio AS IdPrecio,\t Precios.IdListaPrecio AS IdListaPrecio,\t Precios.ListaPrecio AS ListaPrecio,\t Precios.IdListaPrecioArticulo AS IdListaPrecioArticulo,\t Precios.IdArticulo AS IdArticulo,\t Precios.FechaInicio AS FechaInicio,\t Precios.FechaFin AS FechaFin,\t Precios.IdCentroVenta AS IdCentroVenta,\t Precios.Descuento AS Descuento,\t Precios.Cantidad AS Cantidad,\t Precios.Precio AS Precio,\t Precios.Predeterminado AS Predeterminado,\t Articulo.IdArticulo AS IdArticulo_Ar,\t Articulo.IdTarifaIVA AS IdTarifaIVA,\t Articulo.IdPresentacion AS IdPresentacion,\t Articulo.IdUbicacionArticulo AS IdUbicacionArticulo,\t Articulo.CodigoArticulo AS CodigoArticulo,\t Articulo.CodigoAlterno AS CodigoAlterno,\t Articulo.CodigoPLU AS CodigoPLU,\t Articulo.Peso AS Peso,\t Articulo.ImpuestoValorFijo AS ImpuestoValorFijo,\t Articulo.PrecioAbierto AS PrecioAbierto,\t Articulo.IncluyeIVA AS IncluyeIVA,\t Articulo.Articulo AS Articulo,\t Articulo.Caracteristicas AS Caracteristicas,\t Articulo.NombreCorto AS NombreCorto,\t Articulo.FechaCreacion AS FechaCreacion,\t Articulo.FechaModificacion AS FechaModificacion,\t Articulo.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Articulo.Precio AS Precio_Ar,\t Articulo.Presentacion AS Presentacion,\t Articulo.PresentacionUnidades AS PresentacionUnidades,\t Articulo.TarifaIVANumero AS TarifaIVANumero,\t Articulo.Porcentaje AS Porcentaje,\t Articulo.Existencia AS Existencia,\t Articulo.ExistenciaProduccion AS ExistenciaProduccion  FROM  Articulo,\t Precios  WHERE   Articulo.IdArticulo = Precios.IdArticulo  AND  ( Precios.IdArticulo = {Par_IdArticulo#0} AND\tPrecios.IdCentroVenta = {Par_IdCentroVenta#1} AND\tPrecios.IdListaPrecio = {Par_IdListaPrecio#2} AND\tArticulo.CodigoArticulo LIKE %{Par_Codigo#3}% AND\tArticulo.Articulo LIKE %{Par_Articulo#4}% AND\tPrecios.ListaPrecio = {Par_ListaPrecio#5} )";
  }

  /**
   * Builds the clause tree in the same order as the SQL text: SELECT, FROM, WHERE, LIMIT. Each
   * clause is filled before it is attached to the Requete. The base class declares
   * WDInvalidSQLException, but none of the calls below throws it explicitly.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    // The SELECT clause lists 36 columns: first the 12 from Precios, then the 24 from Articulo, in
    // the same order as the SQL text. Result column order follows the order of the ajouterElement
    // calls.
    WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
    select.setType(1);

    // Each Rubrique names a column (setNom), its result name (setAlias), and the file it comes
    // from plus that file's alias. Both file values must match a Fichier added to the FROM clause
    // below.
    WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdPrecio");
    rubrique.setAlias("IdPrecio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    // The same variable is reused for each new column. This is safe because the previous Rubrique
    // is already held by the select before the variable is reassigned.
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdListaPrecio");
    rubrique.setAlias("IdListaPrecio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("ListaPrecio");
    rubrique.setAlias("ListaPrecio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdListaPrecioArticulo");
    rubrique.setAlias("IdListaPrecioArticulo");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("FechaInicio");
    rubrique.setAlias("FechaInicio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("FechaFin");
    rubrique.setAlias("FechaFin");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdCentroVenta");
    rubrique.setAlias("IdCentroVenta");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Descuento");
    rubrique.setAlias("Descuento");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Cantidad");
    rubrique.setAlias("Cantidad");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precio");
    rubrique.setAlias("Precio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Predeterminado");
    rubrique.setAlias("Predeterminado");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    select.ajouterElement(rubrique);

    // The Articulo key reuses the column name IdArticulo, so it gets the alias IdArticulo_Ar.
    // Otherwise two result columns would share the name already taken by the Precios column of the
    // same name.
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdArticulo");
    rubrique.setAlias("IdArticulo_Ar");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdTarifaIVA");
    rubrique.setAlias("IdTarifaIVA");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdPresentacion");
    rubrique.setAlias("IdPresentacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IdUbicacionArticulo");
    rubrique.setAlias("IdUbicacionArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("CodigoArticulo");
    rubrique.setAlias("CodigoArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("CodigoAlterno");
    rubrique.setAlias("CodigoAlterno");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("CodigoPLU");
    rubrique.setAlias("CodigoPLU");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Peso");
    rubrique.setAlias("Peso");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("ImpuestoValorFijo");
    rubrique.setAlias("ImpuestoValorFijo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("PrecioAbierto");
    rubrique.setAlias("PrecioAbierto");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IncluyeIVA");
    rubrique.setAlias("IncluyeIVA");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Articulo");
    rubrique.setAlias("Articulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Caracteristicas");
    rubrique.setAlias("Caracteristicas");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("NombreCorto");
    rubrique.setAlias("NombreCorto");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("FechaCreacion");
    rubrique.setAlias("FechaCreacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("FechaModificacion");
    rubrique.setAlias("FechaModificacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("FechaUltimoMovimiento");
    rubrique.setAlias("FechaUltimoMovimiento");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Same reason as IdArticulo_Ar: Precios already supplies a result column named Precio, so this
    // one becomes Precio_Ar.
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precio");
    rubrique.setAlias("Precio_Ar");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Presentacion");
    rubrique.setAlias("Presentacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("PresentacionUnidades");
    rubrique.setAlias("PresentacionUnidades");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("TarifaIVANumero");
    rubrique.setAlias("TarifaIVANumero");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Porcentaje");
    rubrique.setAlias("Porcentaje");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Existencia");
    rubrique.setAlias("Existencia");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("ExistenciaProduccion");
    rubrique.setAlias("ExistenciaProduccion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // The order in which files are added here fixes their indexes: Articulo is index 0 and Precios
    // is index 1. getAliasFichier and getNomFichier depend on this order.
    WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

    WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Articulo");
    fichier.setAlias("Articulo");
    from.ajouterElement(fichier);

    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Precios");
    fichier.setAlias("Precios");
    from.ajouterElement(fichier);

    // The Requete collects the clauses. The SELECT and FROM clauses are added now, and WHERE and
    // LIMIT are added after the condition tree is complete.
    WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);

    // Root of the WHERE condition. Every node stores its own operator and the source text of its
    // whole subtree. In this file, code 24 always goes with "AND", 9 with "=", and 32 with "LIKE".
    // The root holds two children: the join equality and the block of parameter filters.
    WDDescRequeteWDR.Expression exp = new WDDescRequeteWDR.Expression(24,
      "AND",
      "Articulo.IdArticulo = Precios.IdArticulo\r\n\tAND\r\n\t(\r\n\t\tPrecios.IdArticulo = {Par_IdArticulo}\r\n\t\tAND\tPrecios.IdCentroVenta = {Par_IdCentroVenta}\r\n\t\tAND\tPrecios.IdListaPrecio = {Par_IdListaPrecio}\r\n\t\tAND\tArticulo.CodigoArticulo LIKE %{Par_Codigo}%\r\n\t\tAND\tArticulo.Articulo LIKE %{Par_Articulo}%\r\n\t\tAND\tPrecios.ListaPrecio = {Par_ListaPrecio}\r\n\t)");

    // Join condition between the two files. Its two operand Rubriques carry qualified names and
    // the same alias IdArticulo. setNomFichier is what tells them apart.
    WDDescRequeteWDR.Expression exp2 = new WDDescRequeteWDR.Expression(9,
      "=",
      "Articulo.IdArticulo = Precios.IdArticulo");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Articulo.IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    exp2.ajouterElement(rubrique);

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precios.IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    exp2.ajouterElement(rubrique);

    // The join equality is the root's first operand, so it is added before exp3, which holds the
    // filters.
    exp.ajouterElement(exp2);

    // exp3 to exp7 are created as empty AND nodes first, so leaves can be attached from the bottom
    // up. The result is a left-nested chain. exp7 joins the first two filters, and each outer node
    // adds one more filter on the right, ending with exp3, which adds ListaPrecio. Each node's
    // text is the prefix of the filter list it covers.
    WDDescRequeteWDR.Expression exp3 = new WDDescRequeteWDR.Expression(24,
      "AND",
      "Precios.IdArticulo = {Par_IdArticulo}\r\n\t\tAND\tPrecios.IdCentroVenta = {Par_IdCentroVenta}\r\n\t\tAND\tPrecios.IdListaPrecio = {Par_IdListaPrecio}\r\n\t\tAND\tArticulo.CodigoArticulo LIKE %{Par_Codigo}%\r\n\t\tAND\tArticulo.Articulo LIKE %{Par_Articulo}%\r\n\t\tAND\tPrecios.ListaPrecio = {Par_ListaPrecio}");

    WDDescRequeteWDR.Expression exp4 = new WDDescRequeteWDR.Expression(24,
      "AND",
      "Precios.IdArticulo = {Par_IdArticulo}\r\n\t\tAND\tPrecios.IdCentroVenta = {Par_IdCentroVenta}\r\n\t\tAND\tPrecios.IdListaPrecio = {Par_IdListaPrecio}\r\n\t\tAND\tArticulo.CodigoArticulo LIKE %{Par_Codigo}%\r\n\t\tAND\tArticulo.Articulo LIKE %{Par_Articulo}%");

    WDDescRequeteWDR.Expression exp5 = new WDDescRequeteWDR.Expression(24,
      "AND",
      "Precios.IdArticulo = {Par_IdArticulo}\r\n\t\tAND\tPrecios.IdCentroVenta = {Par_IdCentroVenta}\r\n\t\tAND\tPrecios.IdListaPrecio = {Par_IdListaPrecio}\r\n\t\tAND\tArticulo.CodigoArticulo LIKE %{Par_Codigo}%");

    WDDescRequeteWDR.Expression exp6 = new WDDescRequeteWDR.Expression(24,
      "AND",
      "Precios.IdArticulo = {Par_IdArticulo}\r\n\t\tAND\tPrecios.IdCentroVenta = {Par_IdCentroVenta}\r\n\t\tAND\tPrecios.IdListaPrecio = {Par_IdListaPrecio}");

    WDDescRequeteWDR.Expression exp7 = new WDDescRequeteWDR.Expression(24,
      "AND",
      "Precios.IdArticulo = {Par_IdArticulo}\r\n\t\tAND\tPrecios.IdCentroVenta = {Par_IdCentroVenta}");

    // exp8 is reused for each leaf comparison. Each leaf is added to its parent before the
    // variable is reassigned, so no node is lost.
    WDDescRequeteWDR.Expression exp8 = new WDDescRequeteWDR.Expression(9,
      "=",
      "Precios.IdArticulo = {Par_IdArticulo}");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precios.IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    exp8.ajouterElement(rubrique);

    // A Parametre holds only the parameter name, without braces or the #n suffix used in
    // getCodeSQLOriginal. At run time the engine links it to the value given under that name.
    WDDescRequeteWDR.Parametre param = new WDDescRequeteWDR.Parametre();
    param.setNom("Par_IdArticulo");
    exp8.ajouterElement(param);

    // The IdArticulo filter is exp7's left operand. The IdCentroVenta filter built next is its
    // right operand.
    exp7.ajouterElement(exp8);

    // Second leaf of exp7. It has the same shape as the first: a Precios column compared with "="
    // to a parameter of matching name.
    exp8 = new WDDescRequeteWDR.Expression(9,
      "=",
      "Precios.IdCentroVenta = {Par_IdCentroVenta}");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precios.IdCentroVenta");
    rubrique.setAlias("IdCentroVenta");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    exp8.ajouterElement(rubrique);

    param = new WDDescRequeteWDR.Parametre();
    param.setNom("Par_IdCentroVenta");
    exp8.ajouterElement(param);

    exp7.ajouterElement(exp8);

    // exp7 becomes the left operand of exp6, and the IdListaPrecio comparison built next becomes
    // its right operand.
    exp6.ajouterElement(exp7);

    exp8 = new WDDescRequeteWDR.Expression(9,
      "=",
      "Precios.IdListaPrecio = {Par_IdListaPrecio}");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precios.IdListaPrecio");
    rubrique.setAlias("IdListaPrecio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    exp8.ajouterElement(rubrique);

    param = new WDDescRequeteWDR.Parametre();
    param.setNom("Par_IdListaPrecio");
    exp8.ajouterElement(param);

    exp6.ajouterElement(exp8);

    exp5.ajouterElement(exp6);

    // Substring filter on the article code. The options turn on only the "contains" mode, with
    // case sensitivity, "starts with", "ends with" and negation all set to "0". For example, a
    // Par_Codigo of "12" matches codes "A123" and "912". With case sensitivity off, "ab" also
    // matches "AB-1".
    exp8 = new WDDescRequeteWDR.Expression(32,
      "LIKE",
      "Articulo.CodigoArticulo LIKE %{Par_Codigo}%");
    exp8.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    exp8.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    exp8.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    exp8.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    exp8.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    // The escape-character option is passed as a string, like the other option values.
    exp8.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Articulo.CodigoArticulo");
    rubrique.setAlias("CodigoArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    exp8.ajouterElement(rubrique);

    param = new WDDescRequeteWDR.Parametre();
    param.setNom("Par_Codigo");
    exp8.ajouterElement(param);

    exp5.ajouterElement(exp8);

    exp4.ajouterElement(exp5);

    // Second substring filter, on the article name. Its options are the same as the code filter's,
    // so "vino" matches "Vino Tinto" in any case.
    exp8 = new WDDescRequeteWDR.Expression(32,
      "LIKE",
      "Articulo.Articulo LIKE %{Par_Articulo}%");
    exp8.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    exp8.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    exp8.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    exp8.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    exp8.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    exp8.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Articulo.Articulo");
    rubrique.setAlias("Articulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    exp8.ajouterElement(rubrique);

    param = new WDDescRequeteWDR.Parametre();
    param.setNom("Par_Articulo");
    exp8.ajouterElement(param);

    // The name filter is exp4's right operand. exp4 then becomes the left operand of exp3.
    exp4.ajouterElement(exp8);

    exp3.ajouterElement(exp4);

    // Last filter: an exact match of Precios.ListaPrecio against Par_ListaPrecio. It is exp3's
    // right operand, which matches its place at the end of the SQL text.
    exp8 = new WDDescRequeteWDR.Expression(9,
      "=",
      "Precios.ListaPrecio = {Par_ListaPrecio}");

    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Precios.ListaPrecio");
    rubrique.setAlias("ListaPrecio");
    rubrique.setNomFichier("Precios");
    rubrique.setAliasFichier("Precios");
    exp8.ajouterElement(rubrique);

    param = new WDDescRequeteWDR.Parametre();
    param.setNom("Par_ListaPrecio");
    exp8.ajouterElement(param);

    exp3.ajouterElement(exp8);

    // Adding exp3 completes the root: the join condition AND all six filters. The tree must be
    // complete at this point, because it is handed to the Where clause next.
    exp.ajouterElement(exp3);

    // The WHERE clause holds only the root expression. The whole condition is reachable from that
    // single node.
    WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
    where.ajouterElement(exp);
    requete.ajouterClause(where);

    // Added last, so the clause order stays the same as in the SQL text. The type, record count
    // and offset are all set to 0.
    WDDescRequeteWDR.Limit limite = new WDDescRequeteWDR.Limit();
    limite.setType(0);
    limite.setNbEnregs(0);
    limite.setOffset(0);
    requete.ajouterClause(limite);

    // Each call returns a new tree, so callers cannot share or alter a tree built by another call.
    return requete;
  }

  /**
   * Returns the logical name under which the program refers to this query. It differs from the
   * class name, which adds a GWDR prefix.
   */
  public String getNomLogique()
  {
    return "QRY_PreciosDeArticulo";
  }

  /**
   * Maps a FROM index to the alias of the file at that index: 0 gives Articulo and 1 gives
   * Precios, as set by the order of from.ajouterElement in initArbre.
   */
  public String getAliasFichier(int noFichierAnalyse)
  {
    switch (noFichierAnalyse) {
    case 0:
      return "Articulo";
    case 1:
      return "Precios";
    // Any other index, including a negative one, has no file, so the method returns null and the
    // caller must check for it.
    default:
      return null;
    }
  }

  /**
   * Same mapping as getAliasFichier. Each file's alias equals its name here, so both methods
   * return the same strings. If a file were ever given a different alias, only one of the two
   * methods would change.
   */
  public String getNomFichier(int noFichierAnalyse)
  {
    switch (noFichierAnalyse) {
    case 0:
      return "Articulo";
    case 1:
      return "Precios";
    // Indexes outside 0 and 1 return null here too.
    default:
      return null;
    }
  }
}
