/*
 * Describes one read-only query that returns the detail lines of a single pre-sale document, each
 * joined to its article row, filtered by two parameters. initArbre builds the query as a tree of
 * clause objects: Select, From, Where, then Limit. getCodeSQLOriginal returns the same query as
 * SQL text, and the two are meant to stay in step. getNomFichier and getAliasFichier answer by the
 * position each file holds in the From clause. No state is kept between calls, and each call to
 * initArbre builds a fresh tree.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Supplies the WDDescRequeteWDR base class with the query tree, the SQL text, the logical name and
 * the file names it asks for, through the four overrides below.
 */
public class GWDRQRY_ListadoPreventasDetalles extends WDDescRequeteWDR
{

  /**
   * Builds a new Requete on each call from Select, From, Where and Limit clauses, added in that
   * order. Every column, alias and condition here has a twin in getCodeSQLOriginal, so a change to
   * one belongs in the other.
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    // The select list gets 52 Rubrique entries, element0 through element51, added in the same
    // order the columns appear in the SQL text. 28 come from PreventaDetalle and 24 from Articulo.
    Select clause0 = new Select();
    clause0.setType(1);
    // Each column sets its column name, result alias, file name and file alias. For most entries
    // the alias equals the column name, so the result column keeps the stored name.
    Rubrique element0 = new Rubrique();
    element0.setNom("IdTipoDocumento");
    element0.setAlias("IdTipoDocumento");
    element0.setNomFichier("PreventaDetalle");
    element0.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element0);
    Rubrique element1 = new Rubrique();
    element1.setNom("IdDocumento");
    element1.setAlias("IdDocumento");
    element1.setNomFichier("PreventaDetalle");
    element1.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element1);
    Rubrique element2 = new Rubrique();
    element2.setNom("IdPreventaDetalle");
    element2.setAlias("IdPreventaDetalle");
    element2.setNomFichier("PreventaDetalle");
    element2.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element2);
    Rubrique element3 = new Rubrique();
    element3.setNom("IdCentroVenta");
    element3.setAlias("IdCentroVenta");
    element3.setNomFichier("PreventaDetalle");
    element3.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element3);
    Rubrique element4 = new Rubrique();
    element4.setNom("IdArticulo");
    element4.setAlias("IdArticulo");
    element4.setNomFichier("PreventaDetalle");
    element4.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element4);
    Rubrique element5 = new Rubrique();
    element5.setNom("IdTarifaIva");
    element5.setAlias("IdTarifaIva");
    element5.setNomFichier("PreventaDetalle");
    element5.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element5);
    Rubrique element6 = new Rubrique();
    element6.setNom("Cantidad");
    element6.setAlias("Cantidad");
    element6.setNomFichier("PreventaDetalle");
    element6.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element6);
    Rubrique element7 = new Rubrique();
    element7.setNom("CantidadNOAtendida");
    element7.setAlias("CantidadNOAtendida");
    element7.setNomFichier("PreventaDetalle");
    element7.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element7);
    Rubrique element8 = new Rubrique();
    element8.setNom("ValorUnitario");
    element8.setAlias("ValorUnitario");
    element8.setNomFichier("PreventaDetalle");
    element8.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element8);
    Rubrique element9 = new Rubrique();
    element9.setNom("PorcentajeIVA");
    element9.setAlias("PorcentajeIVA");
    element9.setNomFichier("PreventaDetalle");
    element9.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element9);
    Rubrique element10 = new Rubrique();
    element10.setNom("PorcentajeDescuento");
    element10.setAlias("PorcentajeDescuento");
    element10.setNomFichier("PreventaDetalle");
    element10.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element10);
    Rubrique element11 = new Rubrique();
    element11.setNom("SubTotal");
    element11.setAlias("SubTotal");
    element11.setNomFichier("PreventaDetalle");
    element11.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element11);
    Rubrique element12 = new Rubrique();
    element12.setNom("Descuento");
    element12.setAlias("Descuento");
    element12.setNomFichier("PreventaDetalle");
    element12.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element12);
    Rubrique element13 = new Rubrique();
    element13.setNom("IVA");
    element13.setAlias("IVA");
    element13.setNomFichier("PreventaDetalle");
    element13.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element13);
    Rubrique element14 = new Rubrique();
    element14.setNom("ValorFijo");
    element14.setAlias("ValorFijo");
    element14.setNomFichier("PreventaDetalle");
    element14.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element14);
    Rubrique element15 = new Rubrique();
    element15.setNom("Total");
    element15.setAlias("Total");
    element15.setNomFichier("PreventaDetalle");
    element15.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element15);
    Rubrique element16 = new Rubrique();
    element16.setNom("Costo");
    element16.setAlias("Costo");
    element16.setNomFichier("PreventaDetalle");
    element16.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element16);
    Rubrique element17 = new Rubrique();
    element17.setNom("Rentabilidad");
    element17.setAlias("Rentabilidad");
    element17.setNomFichier("PreventaDetalle");
    element17.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element17);
    Rubrique element18 = new Rubrique();
    element18.setNom("CostoTotal");
    element18.setAlias("CostoTotal");
    element18.setNomFichier("PreventaDetalle");
    element18.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element18);
    Rubrique element19 = new Rubrique();
    element19.setNom("RentabilidadTotal");
    element19.setAlias("RentabilidadTotal");
    element19.setNomFichier("PreventaDetalle");
    element19.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element19);
    Rubrique element20 = new Rubrique();
    element20.setNom("IdAprobacionSolicitudDeDescuento");
    element20.setAlias("IdAprobacionSolicitudDeDescuento");
    element20.setNomFichier("PreventaDetalle");
    element20.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element20);
    Rubrique element21 = new Rubrique();
    element21.setNom("IdAprobacionDcto");
    element21.setAlias("IdAprobacionDcto");
    element21.setNomFichier("PreventaDetalle");
    element21.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element21);
    Rubrique element22 = new Rubrique();
    element22.setNom("AprobacionDescuentoEstado");
    element22.setAlias("AprobacionDescuentoEstado");
    element22.setNomFichier("PreventaDetalle");
    element22.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element22);
    Rubrique element23 = new Rubrique();
    element23.setNom("IdAprobacion");
    element23.setAlias("IdAprobacion");
    element23.setNomFichier("PreventaDetalle");
    element23.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element23);
    Rubrique element24 = new Rubrique();
    element24.setNom("CantidadFaltante");
    element24.setAlias("CantidadFaltante");
    element24.setNomFichier("PreventaDetalle");
    element24.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element24);
    Rubrique element25 = new Rubrique();
    element25.setNom("ICE");
    element25.setAlias("ICE");
    element25.setNomFichier("PreventaDetalle");
    element25.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element25);
    Rubrique element26 = new Rubrique();
    element26.setNom("CodigoICE");
    element26.setAlias("CodigoICE");
    element26.setNomFichier("PreventaDetalle");
    element26.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element26);
    // Both files have an IdArticulo column, and element4 already uses that alias. Articulo's copy
    // is renamed IdArticulo_Ar so the two result columns have distinct names, even though the join
    // makes their values equal on every row.
    Rubrique element27 = new Rubrique();
    element27.setNom("IdArticulo");
    element27.setAlias("IdArticulo_Ar");
    element27.setNomFichier("Articulo");
    element27.setAliasFichier("Articulo");
    clause0.ajouterElement(element27);
    // Articulo's IdTarifaIVA differs from PreventaDetalle's IdTarifaIva (element5) only in letter
    // case. The _Ar suffix keeps the two result columns apart, as in the SQL text.
    Rubrique element28 = new Rubrique();
    element28.setNom("IdTarifaIVA");
    element28.setAlias("IdTarifaIVA_Ar");
    element28.setNomFichier("Articulo");
    element28.setAliasFichier("Articulo");
    clause0.ajouterElement(element28);
    Rubrique element29 = new Rubrique();
    element29.setNom("IdPresentacion");
    element29.setAlias("IdPresentacion");
    element29.setNomFichier("Articulo");
    element29.setAliasFichier("Articulo");
    clause0.ajouterElement(element29);
    Rubrique element30 = new Rubrique();
    element30.setNom("IdUbicacionArticulo");
    element30.setAlias("IdUbicacionArticulo");
    element30.setNomFichier("Articulo");
    element30.setAliasFichier("Articulo");
    clause0.ajouterElement(element30);
    Rubrique element31 = new Rubrique();
    element31.setNom("CodigoArticulo");
    element31.setAlias("CodigoArticulo");
    element31.setNomFichier("Articulo");
    element31.setAliasFichier("Articulo");
    clause0.ajouterElement(element31);
    Rubrique element32 = new Rubrique();
    element32.setNom("CodigoAlterno");
    element32.setAlias("CodigoAlterno");
    element32.setNomFichier("Articulo");
    element32.setAliasFichier("Articulo");
    clause0.ajouterElement(element32);
    Rubrique element33 = new Rubrique();
    element33.setNom("CodigoPLU");
    element33.setAlias("CodigoPLU");
    element33.setNomFichier("Articulo");
    element33.setAliasFichier("Articulo");
    clause0.ajouterElement(element33);
    Rubrique element34 = new Rubrique();
    element34.setNom("Peso");
    element34.setAlias("Peso");
    element34.setNomFichier("Articulo");
    element34.setAliasFichier("Articulo");
    clause0.ajouterElement(element34);
    Rubrique element35 = new Rubrique();
    element35.setNom("ImpuestoValorFijo");
    element35.setAlias("ImpuestoValorFijo");
    element35.setNomFichier("Articulo");
    element35.setAliasFichier("Articulo");
    clause0.ajouterElement(element35);
    Rubrique element36 = new Rubrique();
    element36.setNom("PrecioAbierto");
    element36.setAlias("PrecioAbierto");
    element36.setNomFichier("Articulo");
    element36.setAliasFichier("Articulo");
    clause0.ajouterElement(element36);
    Rubrique element37 = new Rubrique();
    element37.setNom("IncluyeIVA");
    element37.setAlias("IncluyeIVA");
    element37.setNomFichier("Articulo");
    element37.setAliasFichier("Articulo");
    clause0.ajouterElement(element37);
    Rubrique element38 = new Rubrique();
    element38.setNom("Articulo");
    element38.setAlias("Articulo");
    element38.setNomFichier("Articulo");
    element38.setAliasFichier("Articulo");
    clause0.ajouterElement(element38);
    Rubrique element39 = new Rubrique();
    element39.setNom("Caracteristicas");
    element39.setAlias("Caracteristicas");
    element39.setNomFichier("Articulo");
    element39.setAliasFichier("Articulo");
    clause0.ajouterElement(element39);
    Rubrique element40 = new Rubrique();
    element40.setNom("NombreCorto");
    element40.setAlias("NombreCorto");
    element40.setNomFichier("Articulo");
    element40.setAliasFichier("Articulo");
    clause0.ajouterElement(element40);
    Rubrique element41 = new Rubrique();
    element41.setNom("FechaCreacion");
    element41.setAlias("FechaCreacion");
    element41.setNomFichier("Articulo");
    element41.setAliasFichier("Articulo");
    clause0.ajouterElement(element41);
    Rubrique element42 = new Rubrique();
    element42.setNom("FechaModificacion");
    element42.setAlias("FechaModificacion");
    element42.setNomFichier("Articulo");
    element42.setAliasFichier("Articulo");
    clause0.ajouterElement(element42);
    Rubrique element43 = new Rubrique();
    element43.setNom("FechaUltimoMovimiento");
    element43.setAlias("FechaUltimoMovimiento");
    element43.setNomFichier("Articulo");
    element43.setAliasFichier("Articulo");
    clause0.ajouterElement(element43);
    Rubrique element44 = new Rubrique();
    element44.setNom("Precio");
    element44.setAlias("Precio");
    element44.setNomFichier("Articulo");
    element44.setAliasFichier("Articulo");
    clause0.ajouterElement(element44);
    Rubrique element45 = new Rubrique();
    element45.setNom("Presentacion");
    element45.setAlias("Presentacion");
    element45.setNomFichier("Articulo");
    element45.setAliasFichier("Articulo");
    clause0.ajouterElement(element45);
    Rubrique element46 = new Rubrique();
    element46.setNom("PresentacionUnidades");
    element46.setAlias("PresentacionUnidades");
    element46.setNomFichier("Articulo");
    element46.setAliasFichier("Articulo");
    clause0.ajouterElement(element46);
    Rubrique element47 = new Rubrique();
    element47.setNom("TarifaIVANumero");
    element47.setAlias("TarifaIVANumero");
    element47.setNomFichier("Articulo");
    element47.setAliasFichier("Articulo");
    clause0.ajouterElement(element47);
    Rubrique element48 = new Rubrique();
    element48.setNom("Porcentaje");
    element48.setAlias("Porcentaje");
    element48.setNomFichier("Articulo");
    element48.setAliasFichier("Articulo");
    clause0.ajouterElement(element48);
    Rubrique element49 = new Rubrique();
    element49.setNom("Existencia");
    element49.setAlias("Existencia");
    element49.setNomFichier("Articulo");
    element49.setAliasFichier("Articulo");
    clause0.ajouterElement(element49);
    Rubrique element50 = new Rubrique();
    element50.setNom("ExistenciaProduccion");
    element50.setAlias("ExistenciaProduccion");
    element50.setNomFichier("Articulo");
    element50.setAliasFichier("Articulo");
    clause0.ajouterElement(element50);
    // PorcentajeICE belongs to PreventaDetalle but is added last, after all Articulo columns. This
    // matches its last place in the SQL select list, so moving it would break the match with
    // getCodeSQLOriginal.
    Rubrique element51 = new Rubrique();
    element51.setNom("PorcentajeICE");
    element51.setAlias("PorcentajeICE");
    element51.setNomFichier("PreventaDetalle");
    element51.setAliasFichier("PreventaDetalle");
    clause0.ajouterElement(element51);

    // Articulo is added first and PreventaDetalle second. These positions, 0 and 1, are the
    // indexes that getNomFichier and getAliasFichier map back to names. There is no JOIN clause:
    // the two files are listed side by side, and the link between them lives in the Where clause.
    From clause1 = new From();
    Fichier element54 = new Fichier();
    element54.setNom("Articulo");
    element54.setAlias("Articulo");
    clause1.ajouterElement(element54);
    Fichier element55 = new Fichier();
    element55.setNom("PreventaDetalle");
    element55.setAlias("PreventaDetalle");
    clause1.ajouterElement(element55);

    // Select and From are attached before the Where tree is built. Where and Limit are appended
    // afterwards, so the clauses sit in the usual SQL order.
    Requete requete = new Requete(1);
    requete.ajouterClause(clause0);
    requete.ajouterClause(clause1);

    // The Where tree has one root, expr0, an AND of two children. expr1 ties each detail row to
    // its article. expr2 is an inner AND of the two parameter tests. Example: with
    // Par_IdTipoDocumento = 3 and Par_IdDocumento = 120, only detail rows with type 3 and document
    // 120 that have a matching Articulo row are returned.
    Where clause = new Where();
    // The root keeps the whole condition text, including its line breaks, tabs and the parentheses
    // around the parameter pair. Its children below repeat each part of that text.
    Expression expr0 = new Expression(24,"AND","Articulo.IdArticulo = PreventaDetalle.IdArticulo\r\n\tAND\r\n\t(\r\n\t\tPreventaDetalle.IdTipoDocumento = {Par_IdTipoDocumento}\r\n\t\tAND\tPreventaDetalle.IdDocumento = {Par_IdDocumento}\r\n\t)");
    // Join test between the two files. Its operands are given with file-qualified names, while the
    // alias is the bare column name.
    Expression expr1 = new Expression(9,"=","Articulo.IdArticulo = PreventaDetalle.IdArticulo");
    {
      // The left operand is Articulo.IdArticulo. The order of the two operands follows the order
      // in the expression text.
      Rubrique element57 = new Rubrique();
      element57.setNom("Articulo.IdArticulo");
      element57.setAlias("IdArticulo");
      element57.setNomFichier("Articulo");
      element57.setAliasFichier("Articulo");
      expr1.ajouterElement(element57);
    }
    {
      // The right operand is PreventaDetalle.IdArticulo. Detail rows whose article id matches no
      // Articulo row fail this test and are left out of the result.
      Rubrique element58 = new Rubrique();
      element58.setNom("PreventaDetalle.IdArticulo");
      element58.setAlias("IdArticulo");
      element58.setNomFichier("PreventaDetalle");
      element58.setAliasFichier("PreventaDetalle");
      expr1.ajouterElement(element58);
    }
    // The join test is attached to the root before the parameter group, matching the left-to-right
    // order of the condition text.
    expr0.ajouterElement(expr1);
    // Inner AND for the parenthesised pair. Its text matches the grouped part of expr0 without the
    // parentheses.
    Expression expr2 = new Expression(24,"AND","PreventaDetalle.IdTipoDocumento = {Par_IdTipoDocumento}\r\n\t\tAND\tPreventaDetalle.IdDocumento = {Par_IdDocumento}");
    // Compares the stored document type with the first parameter.
    Expression expr3 = new Expression(9,"=","PreventaDetalle.IdTipoDocumento = {Par_IdTipoDocumento}");
    {
      Rubrique element60 = new Rubrique();
      element60.setNom("PreventaDetalle.IdTipoDocumento");
      element60.setAlias("IdTipoDocumento");
      element60.setNomFichier("PreventaDetalle");
      element60.setAliasFichier("PreventaDetalle");
      expr3.ajouterElement(element60);
    }
    {
      // The Parametre node carries only a name, matching {Par_IdTipoDocumento} in the text. No
      // value is set anywhere in this class.
      Parametre element61 = new Parametre();
      element61.setNom("Par_IdTipoDocumento");
      expr3.ajouterElement(element61);
    }
    // The type test is attached first, so it stays ahead of the document test, as in the text.
    expr2.ajouterElement(expr3);
    // Compares the stored document number with the second parameter. The same pattern applies: one
    // column operand, then one Parametre operand.
    Expression expr4 = new Expression(9,"=","PreventaDetalle.IdDocumento = {Par_IdDocumento}");
    {
      Rubrique element62 = new Rubrique();
      element62.setNom("PreventaDetalle.IdDocumento");
      element62.setAlias("IdDocumento");
      element62.setNomFichier("PreventaDetalle");
      element62.setAliasFichier("PreventaDetalle");
      expr4.ajouterElement(element62);
    }
    {
      // The name must match {Par_IdDocumento} in the condition text, and the #1 form of it in
      // getCodeSQLOriginal.
      Parametre element63 = new Parametre();
      element63.setNom("Par_IdDocumento");
      expr4.ajouterElement(element63);
    }
    expr2.ajouterElement(expr4);
    // expr2 is attached to the root only after both of its tests have been added, so the root
    // holds the finished group.
    expr0.ajouterElement(expr2);
    // Only the root goes into the Where clause. The child expressions are reached through it.
    clause.ajouterElement(expr0);
    requete.ajouterClause(clause);

    // Limit is added with count and offset both set to zero. The SQL text from getCodeSQLOriginal
    // carries no LIMIT, TOP or OFFSET to match against.
    Limit clause2 = new Limit();
    clause2.setType(0);
    clause2.setNbEnregs(0);
    clause2.setOffset(0);
    requete.ajouterClause(clause2);

    return requete;
  }

  /**
   * Returns the query as one SQL string. The 52 select items are joined by tabs, and Articulo and
   * PreventaDetalle appear in the same order as in the From clause. The parameters appear as
   * {Par_IdTipoDocumento#0} and {Par_IdDocumento#1}: names from the Where tree with a suffix that
   * counts them 0 and 1 in order of appearance. Because the files are listed with commas and
   * joined by an equality in WHERE, only detail rows with a matching article row come back.
   */
  @Override
  public String getCodeSQLOriginal()
  {
    return " SELECT  PreventaDetalle.IdTipoDocumento AS IdTipoDocumento,\t PreventaDetalle.IdDocumento AS IdDocumento,\t PreventaDetalle.IdPreventaDetalle AS IdPreventaDetalle,\t PreventaDetalle.IdCentroVenta AS IdCentroVenta,\t PreventaDetalle.IdArticulo AS IdArticulo,\t PreventaDetalle.IdTarifaIva AS IdTarifaIva,\t PreventaDetalle.Cantidad AS Cantidad,\t PreventaDetalle.CantidadNOAtendida AS CantidadNOAtendida,\t PreventaDetalle.ValorUnitario AS ValorUnitario,\t PreventaDetalle.PorcentajeIVA AS PorcentajeIVA,\t PreventaDetalle.PorcentajeDescuento AS PorcentajeDescuento,\t PreventaDetalle.SubTotal AS SubTotal,\t PreventaDetalle.Descuento AS Descuento,\t PreventaDetalle.IVA AS IVA,\t PreventaDetalle.ValorFijo AS ValorFijo,\t PreventaDetalle.Total AS Total,\t PreventaDetalle.Costo AS Costo,\t PreventaDetalle.Rentabilidad AS Rentabilidad,\t PreventaDetalle.CostoTotal AS CostoTotal,\t PreventaDetalle.RentabilidadTotal AS RentabilidadTotal,\t PreventaDetalle.IdAprobacionSolicitudDeDescuento AS IdAprobacionSolicitudDeDescuento,\t PreventaDetalle.IdAprobacionDcto AS IdAprobacionDcto,\t PreventaDetalle.AprobacionDescuentoEstado AS AprobacionDescuentoEstado,\t PreventaDetalle.IdAprobacion AS IdAprobacion,\t PreventaDetalle.CantidadFaltante AS CantidadFaltante,\t PreventaDetalle.ICE AS ICE,\t PreventaDetalle.CodigoICE AS CodigoICE,\t Articulo.IdArticulo AS IdArticulo_Ar,\t Articulo.IdTarifaIVA AS IdTarifaIVA_Ar,\t Articulo.IdPresentacion AS IdPresentacion,\t Articulo.IdUbicacionArticulo AS IdUbicacionArticulo,\t Articulo.CodigoArticulo AS CodigoArticulo,\t Articulo.CodigoAlterno AS CodigoAlterno,\t Articulo.CodigoPLU AS CodigoPLU,\t Articulo.Peso AS Peso,\t Articulo.ImpuestoValorFijo AS ImpuestoValorFijo,\t Articulo.PrecioAbierto AS PrecioAbierto,\t Articulo.IncluyeIVA AS IncluyeIVA,\t Articulo.Articulo AS Articulo,\t Articulo.Caracteristicas AS Caracteristicas,\t Articulo.NombreCorto AS NombreCorto,\t Articulo.FechaCreacion AS FechaCreacion,\t Articulo.FechaModificacion AS FechaModificacion,\t Articulo.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Articulo.Precio AS Precio,\t Articulo.Presentacion AS Presentacion,\t Articulo.PresentacionUnidades AS PresentacionUnidades,\t Articulo.TarifaIVANumero AS TarifaIVANumero,\t Articulo.Porcentaje AS Porcentaje,\t Articulo.Existencia AS Existencia,\t Articulo.ExistenciaProduccion AS ExistenciaProduccion,\t PreventaDetalle.PorcentajeICE AS PorcentajeICE  FROM  Articulo,\t PreventaDetalle  WHERE   Articulo.IdArticulo = PreventaDetalle.IdArticulo  AND  ( PreventaDetalle.IdTipoDocumento = {Par_IdTipoDocumento#0} AND\tPreventaDetalle.IdDocumento = {Par_IdDocumento#1} )";
  }

  /**
   * The logical name is the class name without its GWDR prefix.
   */
  @Override
  public String getNomLogique()
  {
    return "QRY_ListadoPreventasDetalles";
  }

  /**
   * Maps a From position to the file name: 0 gives Articulo and 1 gives PreventaDetalle. Any other
   * index, including negative ones or 2, falls through to null. A new file in the From clause
   * needs a new case here at its position.
   */
  @Override
  public String getNomFichier(int index)
  {
    switch (index)
    {
    case 0:
      return "Articulo";
    case 1:
      return "PreventaDetalle";
    default:
      break;
    }

    return null;
  }

  /**
   * Same mapping as getNomFichier, because each file in the From clause uses its own name as its
   * alias. An index outside 0 and 1 again returns null.
   */
  @Override
  public String getAliasFichier(int index)
  {
    switch (index)
    {
    case 0:
      return "Articulo";
    case 1:
      return "PreventaDetalle";
    default:
      break;
    }

    return null;
  }
}
