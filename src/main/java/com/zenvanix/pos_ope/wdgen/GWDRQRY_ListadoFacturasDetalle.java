/*
 * Describes one stored query that returns the detail lines of a single document together with the
 * Articulo row each line refers to, filtered by document type and document id. The query is held
 * twice: as SQL text in getCodeSQLOriginal and as a node tree built by initArbre, so a column,
 * table or condition changed in one has to be changed in the other. getNomFichier and
 * getAliasFichier look up the two tables by index, 0 for Articulo and 1 for FacturaClienteDetalle,
 * the same order in which initArbre adds them to the From clause. The class has no fields, and
 * initArbre builds a new tree on every call.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state; each method returns a constant or a newly built object, so nothing has to be set
 * up before any of them is called.
 */
public class GWDRQRY_ListadoFacturasDetalle extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    // Returned as a constant and differs from the class name only by the leading GWDR; it is the
    // name the query is known by, independent of the Java class name.
    return "QRY_ListadoFacturasDetalle";
  }

  @Override
  public String getCodeSQLOriginal() {
    // The two tables are matched by the condition Articulo.IdArticulo =
    // FacturaClienteDetalle.IdArticulo in WHERE, not by a JOIN keyword, so a detail line whose
    // article id has no Articulo row is left out of the result. The placeholders carry #0 and #1
    // in the order they appear, while initArbre names the same parameters without that suffix.
    // Articulo's IdArticulo and IdTarifaIVA get an _Ar alias because the detail table's columns
    // already use the plain names.
    return " SELECT  FacturaClienteDetalle.IdTipoDocumento AS IdTipoDocumento,\t FacturaClienteDetalle.IdDocumento AS IdDocumento,\t FacturaClienteDetalle.IdFacturaClienteDetalle AS IdFacturaClienteDetalle,\t FacturaClienteDetalle.IdCentroVenta AS IdCentroVenta,\t FacturaClienteDetalle.IdArticulo AS IdArticulo,\t FacturaClienteDetalle.IdTarifaIva AS IdTarifaIVA,\t FacturaClienteDetalle.Cantidad AS Cantidad,\t FacturaClienteDetalle.CantidadNOAtendida AS CantidadNOAtendida,\t FacturaClienteDetalle.ValorUnitario AS ValorUnitario,\t FacturaClienteDetalle.PorcentajeIVA AS PorcentajeIVA,\t FacturaClienteDetalle.PorcentajeDescuento AS PorcentajeDescuento,\t FacturaClienteDetalle.SubTotal AS SubTotal,\t FacturaClienteDetalle.ValorIVA AS ValorIVA,\t FacturaClienteDetalle.ValorFijo AS ValorFijo,\t FacturaClienteDetalle.Total AS Total,\t FacturaClienteDetalle.Costo AS Costo,\t FacturaClienteDetalle.Rentabilidad AS Rentabilidad,\t FacturaClienteDetalle.CostoTotal AS CostoTotal,\t FacturaClienteDetalle.RentabilidadTotal AS RentabilidadTotal,\t FacturaClienteDetalle.IdAprobacionSolicitudDeDescuento AS IdAprobacionSolicitudDeDescuento,\t FacturaClienteDetalle.IdAprobacionDcto AS IdAprobacionDcto,\t FacturaClienteDetalle.AprobacionDescuentoEstado AS AprobacionDescuentoEstado,\t FacturaClienteDetalle.IdAprobacion AS IdAprobacion,\t FacturaClienteDetalle.CantidadFaltante AS CantidadFaltante,\t Articulo.IdArticulo AS IdArticulo_Ar,\t Articulo.IdTarifaIVA AS IdTarifaIVA_Ar,\t Articulo.IdPresentacion AS IdPresentacion,\t Articulo.IdUbicacionArticulo AS IdUbicacionArticulo,\t Articulo.CodigoArticulo AS CodigoArticulo,\t Articulo.CodigoAlterno AS CodigoAlterno,\t Articulo.CodigoPLU AS CodigoPLU,\t Articulo.Peso AS Peso,\t Articulo.ImpuestoValorFijo AS ImpuestoValorFijo,\t Articulo.PrecioAbierto AS PrecioAbierto,\t Articulo.IncluyeIVA AS IncluyeIVA,\t Articulo.Articulo AS Articulo,\t Articulo.Caracteristicas AS Caracteristicas,\t Articulo.NombreCorto AS NombreCorto,\t Articulo.FechaCreacion AS FechaCreacion,\t Articulo.FechaModificacion AS FechaModificacion,\t Articulo.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Articulo.Precio AS Precio,\t Articulo.Presentacion AS Presentacion,\t Articulo.PresentacionUnidades AS PresentacionUnidades,\t Articulo.TarifaIVANumero AS TarifaIVANumero,\t Articulo.Porcentaje AS Porcentaje,\t Articulo.Existencia AS Existencia,\t Articulo.ExistenciaProduccion AS ExistenciaProduccion,\t FacturaClienteDetalle.ValorDescuento AS ValorDescuento,\t FacturaClienteDetalle.ValorICE AS ValorICE,\t FacturaClienteDetalle.CodigoICE AS CodigoICE  FROM  Articulo,\t FacturaClienteDetalle  WHERE   Articulo.IdArticulo = FacturaClienteDetalle.IdArticulo  AND  ( FacturaClienteDetalle.IdTipoDocumento = {Par_IdTipoDocumento#0} AND\tFacturaClienteDetalle.IdDocumento = {Par_IdDocumento#1} )";
  }

  @Override
  public String getAliasFichier(int p_nFichier) {
    // Stays null for any index other than 0 or 1, and that null is what the caller receives; no
    // exception is thrown for an index out of range.
    String sRet = null;

    // Index 0 is Articulo because it is the first table listed after FROM, both in the SQL text
    // and in the From clause that initArbre builds.
    switch (p_nFichier) {
      case 0:
        sRet = "Articulo";
        break;
      case 1:
        sRet = "FacturaClienteDetalle";
        break;
    }
    return sRet;
  }

  @Override
  public String getNomFichier(int p_nFichier) {
    // Same mapping as getAliasFichier because every table here is aliased by its own name; if an
    // alias were changed, getAliasFichier would return the new alias while this method keeps
    // returning the real table name.
    String sRet = null;

    switch (p_nFichier) {
      case 0:
        sRet = "Articulo";
        break;
      case 1:
        sRet = "FacturaClienteDetalle";
        break;
    }
    return sRet;
  }

  /**
   * Builds the tree clause by clause in the order Select, From, Where, Limit, and attaches each
   * clause to the Requete only once it is complete. The locals are declared at the top and reused,
   * so every node must be added to its parent before its variable is reassigned, or the earlier
   * node is lost.
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Requete requete;
    Where where;
    Select select;
    Expression expression;
    Expression expression2;
    Expression expression3;
    Rubrique rubrique;
    Limit limit;
    From from;
    Fichier fichier;

    // Creation de la requête principale
    requete = new Requete(1);

    // Creation de la clause Select
    select = new Select();
    select.setType(1);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // Each column node takes the column name, the result alias, the table name and the table
    // alias; the last two must match a table added to the From clause below. Columns follow the
    // order of the SQL text: 24 detail columns, then 24 Articulo columns, then the last 3 detail
    // columns, 51 in all.
    rubrique.setNom("IdTipoDocumento");
    rubrique.setAlias("IdTipoDocumento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdDocumento");
    rubrique.setAlias("IdDocumento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdFacturaClienteDetalle");
    rubrique.setAlias("IdFacturaClienteDetalle");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdCentroVenta");
    rubrique.setAlias("IdCentroVenta");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // The detail table's article id keeps the plain alias IdArticulo; the Articulo copy further
    // down is aliased IdArticulo_Ar, so the two result columns do not share a name.
    rubrique.setNom("IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // The column name is IdTarifaIva while the alias is IdTarifaIVA, the same as in the SQL text;
    // Articulo's own IdTarifaIVA column is added later under the alias IdTarifaIVA_Ar.
    rubrique.setNom("IdTarifaIva");
    rubrique.setAlias("IdTarifaIVA");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Cantidad");
    rubrique.setAlias("Cantidad");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CantidadNOAtendida");
    rubrique.setAlias("CantidadNOAtendida");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("ValorUnitario");
    rubrique.setAlias("ValorUnitario");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("PorcentajeIVA");
    rubrique.setAlias("PorcentajeIVA");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("PorcentajeDescuento");
    rubrique.setAlias("PorcentajeDescuento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("SubTotal");
    rubrique.setAlias("SubTotal");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("ValorIVA");
    rubrique.setAlias("ValorIVA");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("ValorFijo");
    rubrique.setAlias("ValorFijo");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Total");
    rubrique.setAlias("Total");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Costo");
    rubrique.setAlias("Costo");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Rentabilidad");
    rubrique.setAlias("Rentabilidad");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CostoTotal");
    rubrique.setAlias("CostoTotal");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("RentabilidadTotal");
    rubrique.setAlias("RentabilidadTotal");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdAprobacionSolicitudDeDescuento");
    rubrique.setAlias("IdAprobacionSolicitudDeDescuento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdAprobacionDcto");
    rubrique.setAlias("IdAprobacionDcto");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("AprobacionDescuentoEstado");
    rubrique.setAlias("AprobacionDescuentoEstado");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdAprobacion");
    rubrique.setAlias("IdAprobacion");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CantidadFaltante");
    rubrique.setAlias("CantidadFaltante");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // First column taken from Articulo. Because the WHERE condition requires it to equal the
    // detail IdArticulo, both columns hold the same value on every row returned.
    rubrique.setNom("IdArticulo");
    rubrique.setAlias("IdArticulo_Ar");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // Aliased with _Ar so it stays apart from the detail table's IdTarifaIVA; unlike IdArticulo,
    // the WHERE condition does not tie the two together, so their values can differ.
    rubrique.setNom("IdTarifaIVA");
    rubrique.setAlias("IdTarifaIVA_Ar");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdPresentacion");
    rubrique.setAlias("IdPresentacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IdUbicacionArticulo");
    rubrique.setAlias("IdUbicacionArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CodigoArticulo");
    rubrique.setAlias("CodigoArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CodigoAlterno");
    rubrique.setAlias("CodigoAlterno");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CodigoPLU");
    rubrique.setAlias("CodigoPLU");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Peso");
    rubrique.setAlias("Peso");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("ImpuestoValorFijo");
    rubrique.setAlias("ImpuestoValorFijo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("PrecioAbierto");
    rubrique.setAlias("PrecioAbierto");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("IncluyeIVA");
    rubrique.setAlias("IncluyeIVA");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // A column called Articulo in the table Articulo; setNom and setAlias name the column while
    // setNomFichier and setAliasFichier name the table, so the repeated text refers to two
    // different things.
    rubrique.setNom("Articulo");
    rubrique.setAlias("Articulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Caracteristicas");
    rubrique.setAlias("Caracteristicas");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("NombreCorto");
    rubrique.setAlias("NombreCorto");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("FechaCreacion");
    rubrique.setAlias("FechaCreacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("FechaModificacion");
    rubrique.setAlias("FechaModificacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("FechaUltimoMovimiento");
    rubrique.setAlias("FechaUltimoMovimiento");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Precio");
    rubrique.setAlias("Precio");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Presentacion");
    rubrique.setAlias("Presentacion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("PresentacionUnidades");
    rubrique.setAlias("PresentacionUnidades");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("TarifaIVANumero");
    rubrique.setAlias("TarifaIVANumero");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Porcentaje");
    rubrique.setAlias("Porcentaje");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("Existencia");
    rubrique.setAlias("Existencia");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("ExistenciaProduccion");
    rubrique.setAlias("ExistenciaProduccion");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    // These three detail columns come after the Articulo block, as in the SQL text, so they are
    // the last three result columns rather than being grouped with the other detail columns.
    rubrique.setNom("ValorDescuento");
    rubrique.setAlias("ValorDescuento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("ValorICE");
    rubrique.setAlias("ValorICE");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Creation d'une rubrique
    rubrique = new Rubrique();
    rubrique.setNom("CodigoICE");
    rubrique.setAlias("CodigoICE");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    select.ajouterElement(rubrique);

    // Select is attached only after all 51 columns are in it; the From clause is built next.
    requete.ajouterClause(select);

    // Creation de la clause From
    from = new From();
    // Creation du fichier en jointure principal
    fichier = new Fichier();
    // Articulo is added first, which gives it index 0 in getNomFichier and getAliasFichier;
    // FacturaClienteDetalle, added second, has index 1.
    fichier.setNom("Articulo");
    fichier.setAlias("Articulo");
    from.ajouterElement(fichier);
    // Creation du fichier en jointure
    fichier = new Fichier();
    fichier.setNom("FacturaClienteDetalle");
    fichier.setAlias("FacturaClienteDetalle");
    from.ajouterElement(fichier);
    // Both tables are in the From clause before the Where clause refers to them by name and alias.
    requete.ajouterClause(from);

    // Creation de la clause Where
    where = new Where();
    // Expression WHERE condition
    expression = new Expression(24, "AND", "Articulo.IdArticulo = FacturaClienteDetalle.IdArticulo\r\n\tAND\r\n\t(\r\n\t\tFacturaClienteDetalle.IdTipoDocumento = {Par_IdTipoDocumento}\r\n\t\tAND\tFacturaClienteDetalle.IdDocumento = {Par_IdDocumento}\r\n\t)");

    // Expression WHERE condition
    expression2 = new Expression(9, "=", "Articulo.IdArticulo = FacturaClienteDetalle.IdArticulo");

    // Rubrique de la condition Articulo.IdArticulo
    rubrique = new Rubrique();
    // The WHERE tree is a root AND node holding the join equality and a nested AND node with the
    // two parameter equalities, the same grouping as the parentheses in the SQL text. Condition
    // columns use table-qualified names such as Articulo.IdArticulo with the bare column name as
    // alias, so both sides of this equality carry the alias IdArticulo.
    rubrique.setNom("Articulo.IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("Articulo");
    rubrique.setAliasFichier("Articulo");
    expression2.ajouterElement(rubrique);

    // Rubrique de la condition FacturaClienteDetalle.IdArticulo
    rubrique = new Rubrique();
    // Right side of the join equality, added after the Articulo side, the order in which the two
    // names appear in the condition text.
    rubrique.setNom("FacturaClienteDetalle.IdArticulo");
    rubrique.setAlias("IdArticulo");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    expression2.ajouterElement(rubrique);
    // The join equality becomes the first child of the root AND; it is attached here, before
    // expression2 is reused for the document type condition.
    expression.ajouterElement(expression2);

    // Expression WHERE condition
    expression3 = new Expression(24, "AND", "FacturaClienteDetalle.IdTipoDocumento = {Par_IdTipoDocumento}\r\n\t\tAND\tFacturaClienteDetalle.IdDocumento = {Par_IdDocumento}");

    // Expression WHERE condition
    expression2 = new Expression(9, "=", "FacturaClienteDetalle.IdTipoDocumento = {Par_IdTipoDocumento}");

    // Rubrique de la condition FacturaClienteDetalle.IdTipoDocumento
    rubrique = new Rubrique();
    // Left side of the document type equality; the parameter node added after it is the right
    // side, matching the order in the condition text "column = {parameter}".
    rubrique.setNom("FacturaClienteDetalle.IdTipoDocumento");
    rubrique.setAlias("IdTipoDocumento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    expression2.ajouterElement(rubrique);
    // Parametre de la condition Par_IdTipoDocumento
    Parametre parametre = new Parametre();
    // Named without braces and without the #0 suffix that the SQL text uses; renaming
    // Par_IdTipoDocumento means changing this name, the condition texts and the SQL text together.
    parametre.setNom("Par_IdTipoDocumento");
    expression2.ajouterElement(parametre);
    // The first equality is attached to the nested AND before expression2 is reassigned for the
    // document id condition.
    expression3.ajouterElement(expression2);

    // Expression WHERE condition
    expression2 = new Expression(9, "=", "FacturaClienteDetalle.IdDocumento = {Par_IdDocumento}");

    // Rubrique de la condition FacturaClienteDetalle.IdDocumento
    rubrique = new Rubrique();
    // Left side of the document id equality, qualified with the table name like the other
    // condition columns.
    rubrique.setNom("FacturaClienteDetalle.IdDocumento");
    rubrique.setAlias("IdDocumento");
    rubrique.setNomFichier("FacturaClienteDetalle");
    rubrique.setAliasFichier("FacturaClienteDetalle");
    expression2.ajouterElement(rubrique);
    // Parametre de la condition Par_IdDocumento
    Parametre parametre2 = new Parametre();
    // Second parameter, #1 in the SQL text. With both equalities under AND, a row is returned only
    // when its document type and document id both match the values given, and the join equality
    // also holds.
    parametre2.setNom("Par_IdDocumento");
    expression2.ajouterElement(parametre2);
    // Second child of the nested AND; the nested node now holds both parameter tests.
    expression3.ajouterElement(expression2);
    // The nested AND goes in as the root's second child only after both its equalities are added;
    // the root then becomes the only element of the Where clause.
    expression.ajouterElement(expression3);
    where.ajouterElement(expression);
    requete.ajouterClause(where);

    // Creation de la clause Limit
    limit = new Limit();
    // The Limit clause is added last; setType, setNbEnregs and setOffset all receive 0, and the
    // SQL text has no matching limit part.
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    // The caller gets a new tree on each call; nothing is cached in the class, so changes made to
    // the returned tree do not carry over to the next call.
    return requete;
  }
}
