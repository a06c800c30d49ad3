/*
 * Builds an in-memory description of one parameterised SQL query that joins each ZCRecaudo row to
 * its Cliente row and returns 57 columns from the pair, filtered by five parameters and ordered by
 * IdDocumento. initArbre assembles the tree clause by clause: select list, the two FROM tables, a
 * WHERE expression tree, an ORDER BY and a LIMIT node. getNomFichier and getAliasFichier answer by
 * table position, and that position is the order the tables are added to the FROM clause.
 * getCodeSQLOriginal returns the same query as SQL text, so a change to the tree needs the same
 * change in that string.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Subclass of the platform's query descriptor WDDescRequeteWDR; it has no fields, and every method
 * returns freshly built objects or constant strings, so instances hold no state of their own.
 */
public class GWDRQRY_ListadoRecaudosClientes extends WDDescRequeteWDR
{
  /**
   * Returns the root Requete with all five clauses attached: SELECT, FROM, WHERE, ORDER BY and
   * LIMIT, added in that order. The same order appears in the SQL text from getCodeSQLOriginal.
   * Each child is fully populated before it is handed to its parent, except the nested AND nodes,
   * which are created first and filled bottom-up further down. A new tree is built on every call.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    // The select list gets 57 items: 18 ZCRecaudo columns (IdRecaudo through Sincronizado), then
    // 39 Cliente columns (IdCliente through IdListaPrecio). Their order is the column order of the
    // result and matches the SQL text. The ORDER BY option further down also relies on one of
    // these positions.
    WDDescRequeteWDR.Select localSelect1 = new WDDescRequeteWDR.Select();
    localSelect1.setType(1);
    
    // Every select item repeats the same four settings. Nom is the column, Alias is the output
    // name, NomFichier is the table and AliasFichier is the table alias. AliasFichier has to equal
    // the alias given to that table in the FROM clause below, here "ZCRecaudo".
    WDDescRequeteWDR.Rubrique localRubrique1 = new WDDescRequeteWDR.Rubrique();
    localRubrique1.setNom("IdRecaudo");
    localRubrique1.setAlias("IdRecaudo");
    localRubrique1.setNomFichier("ZCRecaudo");
    localRubrique1.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique1);
    
    WDDescRequeteWDR.Rubrique localRubrique2 = new WDDescRequeteWDR.Rubrique();
    localRubrique2.setNom("IdTurno");
    localRubrique2.setAlias("IdTurno");
    localRubrique2.setNomFichier("ZCRecaudo");
    localRubrique2.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique2);
    
    WDDescRequeteWDR.Rubrique localRubrique3 = new WDDescRequeteWDR.Rubrique();
    localRubrique3.setNom("IdCliente");
    localRubrique3.setAlias("IdCliente");
    localRubrique3.setNomFichier("ZCRecaudo");
    localRubrique3.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique3);
    
    WDDescRequeteWDR.Rubrique localRubrique4 = new WDDescRequeteWDR.Rubrique();
    localRubrique4.setNom("IdCentroCosto");
    localRubrique4.setAlias("IdCentroCosto");
    localRubrique4.setNomFichier("ZCRecaudo");
    localRubrique4.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique4);
    
    WDDescRequeteWDR.Rubrique localRubrique5 = new WDDescRequeteWDR.Rubrique();
    localRubrique5.setNom("IdDocumento");
    localRubrique5.setAlias("IdDocumento");
    localRubrique5.setNomFichier("ZCRecaudo");
    localRubrique5.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique5);
    
    WDDescRequeteWDR.Rubrique localRubrique6 = new WDDescRequeteWDR.Rubrique();
    localRubrique6.setNom("IdRutaVenta");
    localRubrique6.setAlias("IdRutaVenta");
    localRubrique6.setNomFichier("ZCRecaudo");
    localRubrique6.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique6);
    
    WDDescRequeteWDR.Rubrique localRubrique7 = new WDDescRequeteWDR.Rubrique();
    localRubrique7.setNom("IdRutaVentaVisita");
    localRubrique7.setAlias("IdRutaVentaVisita");
    localRubrique7.setNomFichier("ZCRecaudo");
    localRubrique7.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique7);
    
    WDDescRequeteWDR.Rubrique localRubrique8 = new WDDescRequeteWDR.Rubrique();
    localRubrique8.setNom("Estado");
    localRubrique8.setAlias("Estado");
    localRubrique8.setNomFichier("ZCRecaudo");
    localRubrique8.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique8);
    
    // ZCRecaudo.FechaCreacion keeps the plain output name FechaCreacion. The Cliente column of the
    // same name, added later, is renamed FechaCreacion_Cl so that the two stay apart in the
    // result.
    WDDescRequeteWDR.Rubrique localRubrique9 = new WDDescRequeteWDR.Rubrique();
    localRubrique9.setNom("FechaCreacion");
    localRubrique9.setAlias("FechaCreacion");
    localRubrique9.setNomFichier("ZCRecaudo");
    localRubrique9.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique9);
    
    WDDescRequeteWDR.Rubrique localRubrique10 = new WDDescRequeteWDR.Rubrique();
    localRubrique10.setNom("Valor");
    localRubrique10.setAlias("Valor");
    localRubrique10.setNomFichier("ZCRecaudo");
    localRubrique10.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique10);
    
    WDDescRequeteWDR.Rubrique localRubrique11 = new WDDescRequeteWDR.Rubrique();
    localRubrique11.setNom("IdFactura");
    localRubrique11.setAlias("IdFactura");
    localRubrique11.setNomFichier("ZCRecaudo");
    localRubrique11.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique11);
    
    WDDescRequeteWDR.Rubrique localRubrique12 = new WDDescRequeteWDR.Rubrique();
    localRubrique12.setNom("GPSAltitud");
    localRubrique12.setAlias("GPSAltitud");
    localRubrique12.setNomFichier("ZCRecaudo");
    localRubrique12.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique12);
    
    WDDescRequeteWDR.Rubrique localRubrique13 = new WDDescRequeteWDR.Rubrique();
    localRubrique13.setNom("GPSDireccion");
    localRubrique13.setAlias("GPSDireccion");
    localRubrique13.setNomFichier("ZCRecaudo");
    localRubrique13.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique13);
    
    WDDescRequeteWDR.Rubrique localRubrique14 = new WDDescRequeteWDR.Rubrique();
    localRubrique14.setNom("GPSLatitud");
    localRubrique14.setAlias("GPSLatitud");
    localRubrique14.setNomFichier("ZCRecaudo");
    localRubrique14.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique14);
    
    WDDescRequeteWDR.Rubrique localRubrique15 = new WDDescRequeteWDR.Rubrique();
    localRubrique15.setNom("GPSLongitud");
    localRubrique15.setAlias("GPSLongitud");
    localRubrique15.setNomFichier("ZCRecaudo");
    localRubrique15.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique15);
    
    WDDescRequeteWDR.Rubrique localRubrique16 = new WDDescRequeteWDR.Rubrique();
    localRubrique16.setNom("GPSPrecisionDada");
    localRubrique16.setAlias("GPSPrecisionDada");
    localRubrique16.setNomFichier("ZCRecaudo");
    localRubrique16.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique16);
    
    WDDescRequeteWDR.Rubrique localRubrique17 = new WDDescRequeteWDR.Rubrique();
    localRubrique17.setNom("GPSVelocidad");
    localRubrique17.setAlias("GPSVelocidad");
    localRubrique17.setNomFichier("ZCRecaudo");
    localRubrique17.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique17);
    
    // Last ZCRecaudo column, at zero-based position 17. From here on every item reads from the
    // Cliente table.
    WDDescRequeteWDR.Rubrique localRubrique18 = new WDDescRequeteWDR.Rubrique();
    localRubrique18.setNom("Sincronizado");
    localRubrique18.setAlias("Sincronizado");
    localRubrique18.setNomFichier("ZCRecaudo");
    localRubrique18.setAliasFichier("ZCRecaudo");
    localSelect1.ajouterElement(localRubrique18);
    
    // Cliente.IdCliente is output as IdCliente_Cl because ZCRecaudo.IdCliente already uses the
    // name IdCliente. The WHERE join forces both values to be equal in every returned row, but
    // they still come out as two separate columns.
    WDDescRequeteWDR.Rubrique localRubrique19 = new WDDescRequeteWDR.Rubrique();
    localRubrique19.setNom("IdCliente");
    localRubrique19.setAlias("IdCliente_Cl");
    localRubrique19.setNomFichier("Cliente");
    localRubrique19.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique19);
    
    WDDescRequeteWDR.Rubrique localRubrique20 = new WDDescRequeteWDR.Rubrique();
    localRubrique20.setNom("IdTipoCliente");
    localRubrique20.setAlias("IdTipoCliente");
    localRubrique20.setNomFichier("Cliente");
    localRubrique20.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique20);
    
    WDDescRequeteWDR.Rubrique localRubrique21 = new WDDescRequeteWDR.Rubrique();
    localRubrique21.setNom("IdSubTipoCliente");
    localRubrique21.setAlias("IdSubTipoCliente");
    localRubrique21.setNomFichier("Cliente");
    localRubrique21.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique21);
    
    WDDescRequeteWDR.Rubrique localRubrique22 = new WDDescRequeteWDR.Rubrique();
    localRubrique22.setNom("IdGrupoCliente");
    localRubrique22.setAlias("IdGrupoCliente");
    localRubrique22.setNomFichier("Cliente");
    localRubrique22.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique22);
    
    WDDescRequeteWDR.Rubrique localRubrique23 = new WDDescRequeteWDR.Rubrique();
    localRubrique23.setNom("IdGrupoEmpresarial");
    localRubrique23.setAlias("IdGrupoEmpresarial");
    localRubrique23.setNomFichier("Cliente");
    localRubrique23.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique23);
    
    WDDescRequeteWDR.Rubrique localRubrique24 = new WDDescRequeteWDR.Rubrique();
    localRubrique24.setNom("IdClienteClasificacion");
    localRubrique24.setAlias("IdClienteClasificacion");
    localRubrique24.setNomFichier("Cliente");
    localRubrique24.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique24);
    
    WDDescRequeteWDR.Rubrique localRubrique25 = new WDDescRequeteWDR.Rubrique();
    localRubrique25.setNom("IdSegmentacion");
    localRubrique25.setAlias("IdSegmentacion");
    localRubrique25.setNomFichier("Cliente");
    localRubrique25.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique25);
    
    WDDescRequeteWDR.Rubrique localRubrique26 = new WDDescRequeteWDR.Rubrique();
    localRubrique26.setNom("IdTipoContribuyente");
    localRubrique26.setAlias("IdTipoContribuyente");
    localRubrique26.setNomFichier("Cliente");
    localRubrique26.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique26);
    
    WDDescRequeteWDR.Rubrique localRubrique27 = new WDDescRequeteWDR.Rubrique();
    localRubrique27.setNom("IdTipoIdentificacion");
    localRubrique27.setAlias("IdTipoIdentificacion");
    localRubrique27.setNomFichier("Cliente");
    localRubrique27.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique27);
    
    WDDescRequeteWDR.Rubrique localRubrique28 = new WDDescRequeteWDR.Rubrique();
    localRubrique28.setNom("Identificacion");
    localRubrique28.setAlias("Identificacion");
    localRubrique28.setNomFichier("Cliente");
    localRubrique28.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique28);
    
    WDDescRequeteWDR.Rubrique localRubrique29 = new WDDescRequeteWDR.Rubrique();
    localRubrique29.setNom("DigitoVerificacion");
    localRubrique29.setAlias("DigitoVerificacion");
    localRubrique29.setNomFichier("Cliente");
    localRubrique29.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique29);
    
    WDDescRequeteWDR.Rubrique localRubrique30 = new WDDescRequeteWDR.Rubrique();
    localRubrique30.setNom("CodigoAlterno");
    localRubrique30.setAlias("CodigoAlterno");
    localRubrique30.setNomFichier("Cliente");
    localRubrique30.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique30);
    
    // The column Cliente of table Cliente gets the output name Cliente. The table name and the
    // column name are set through different setters (setNomFichier and setNom), so they are not
    // confused.
    WDDescRequeteWDR.Rubrique localRubrique31 = new WDDescRequeteWDR.Rubrique();
    localRubrique31.setNom("Cliente");
    localRubrique31.setAlias("Cliente");
    localRubrique31.setNomFichier("Cliente");
    localRubrique31.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique31);
    
    WDDescRequeteWDR.Rubrique localRubrique32 = new WDDescRequeteWDR.Rubrique();
    localRubrique32.setNom("PrimerNombre");
    localRubrique32.setAlias("PrimerNombre");
    localRubrique32.setNomFichier("Cliente");
    localRubrique32.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique32);
    
    WDDescRequeteWDR.Rubrique localRubrique33 = new WDDescRequeteWDR.Rubrique();
    localRubrique33.setNom("SegundoNombre");
    localRubrique33.setAlias("SegundoNombre");
    localRubrique33.setNomFichier("Cliente");
    localRubrique33.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique33);
    
    WDDescRequeteWDR.Rubrique localRubrique34 = new WDDescRequeteWDR.Rubrique();
    localRubrique34.setNom("PrimerApellido");
    localRubrique34.setAlias("PrimerApellido");
    localRubrique34.setNomFichier("Cliente");
    localRubrique34.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique34);
    
    WDDescRequeteWDR.Rubrique localRubrique35 = new WDDescRequeteWDR.Rubrique();
    localRubrique35.setNom("SegundoApellido");
    localRubrique35.setAlias("SegundoApellido");
    localRubrique35.setNomFichier("Cliente");
    localRubrique35.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique35);
    
    WDDescRequeteWDR.Rubrique localRubrique36 = new WDDescRequeteWDR.Rubrique();
    localRubrique36.setNom("Estrato");
    localRubrique36.setAlias("Estrato");
    localRubrique36.setNomFichier("Cliente");
    localRubrique36.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique36);
    
    WDDescRequeteWDR.Rubrique localRubrique37 = new WDDescRequeteWDR.Rubrique();
    localRubrique37.setNom("Notas");
    localRubrique37.setAlias("Notas");
    localRubrique37.setNomFichier("Cliente");
    localRubrique37.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique37);
    
    WDDescRequeteWDR.Rubrique localRubrique38 = new WDDescRequeteWDR.Rubrique();
    localRubrique38.setNom("Regimen");
    localRubrique38.setAlias("Regimen");
    localRubrique38.setNomFichier("Cliente");
    localRubrique38.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique38);
    
    WDDescRequeteWDR.Rubrique localRubrique39 = new WDDescRequeteWDR.Rubrique();
    localRubrique39.setNom("FechaUltimoMovimiento");
    localRubrique39.setAlias("FechaUltimoMovimiento");
    localRubrique39.setNomFichier("Cliente");
    localRubrique39.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique39);
    
    // Renamed to FechaCreacion_Cl for the same reason as IdCliente_Cl: ZCRecaudo.FechaCreacion
    // already holds the name FechaCreacion in this result.
    WDDescRequeteWDR.Rubrique localRubrique40 = new WDDescRequeteWDR.Rubrique();
    localRubrique40.setNom("FechaCreacion");
    localRubrique40.setAlias("FechaCreacion_Cl");
    localRubrique40.setNomFichier("Cliente");
    localRubrique40.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique40);
    
    WDDescRequeteWDR.Rubrique localRubrique41 = new WDDescRequeteWDR.Rubrique();
    localRubrique41.setNom("FechaModificacion");
    localRubrique41.setAlias("FechaModificacion");
    localRubrique41.setNomFichier("Cliente");
    localRubrique41.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique41);
    
    WDDescRequeteWDR.Rubrique localRubrique42 = new WDDescRequeteWDR.Rubrique();
    localRubrique42.setNom("Revisado");
    localRubrique42.setAlias("Revisado");
    localRubrique42.setNomFichier("Cliente");
    localRubrique42.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique42);
    
    WDDescRequeteWDR.Rubrique localRubrique43 = new WDDescRequeteWDR.Rubrique();
    localRubrique43.setNom("CupoAsignado");
    localRubrique43.setAlias("CupoAsignado");
    localRubrique43.setNomFichier("Cliente");
    localRubrique43.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique43);
    
    WDDescRequeteWDR.Rubrique localRubrique44 = new WDDescRequeteWDR.Rubrique();
    localRubrique44.setNom("CupoDispnible");
    localRubrique44.setAlias("CupoDispnible");
    localRubrique44.setNomFichier("Cliente");
    localRubrique44.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique44);
    
    WDDescRequeteWDR.Rubrique localRubrique45 = new WDDescRequeteWDR.Rubrique();
    localRubrique45.setNom("CupoUtilizado");
    localRubrique45.setAlias("CupoUtilizado");
    localRubrique45.setNomFichier("Cliente");
    localRubrique45.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique45);
    
    WDDescRequeteWDR.Rubrique localRubrique46 = new WDDescRequeteWDR.Rubrique();
    localRubrique46.setNom("Direccion");
    localRubrique46.setAlias("Direccion");
    localRubrique46.setNomFichier("Cliente");
    localRubrique46.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique46);
    
    WDDescRequeteWDR.Rubrique localRubrique47 = new WDDescRequeteWDR.Rubrique();
    localRubrique47.setNom("Latitud");
    localRubrique47.setAlias("Latitud");
    localRubrique47.setNomFichier("Cliente");
    localRubrique47.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique47);
    
    WDDescRequeteWDR.Rubrique localRubrique48 = new WDDescRequeteWDR.Rubrique();
    localRubrique48.setNom("Longitud");
    localRubrique48.setAlias("Longitud");
    localRubrique48.setNomFichier("Cliente");
    localRubrique48.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique48);
    
    WDDescRequeteWDR.Rubrique localRubrique49 = new WDDescRequeteWDR.Rubrique();
    localRubrique49.setNom("Telefono");
    localRubrique49.setAlias("Telefono");
    localRubrique49.setNomFichier("Cliente");
    localRubrique49.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique49);
    
    WDDescRequeteWDR.Rubrique localRubrique50 = new WDDescRequeteWDR.Rubrique();
    localRubrique50.setNom("Movil");
    localRubrique50.setAlias("Movil");
    localRubrique50.setNomFichier("Cliente");
    localRubrique50.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique50);
    
    WDDescRequeteWDR.Rubrique localRubrique51 = new WDDescRequeteWDR.Rubrique();
    localRubrique51.setNom("CorreoElectronico");
    localRubrique51.setAlias("CorreoElectronico");
    localRubrique51.setNomFichier("Cliente");
    localRubrique51.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique51);
    
    WDDescRequeteWDR.Rubrique localRubrique52 = new WDDescRequeteWDR.Rubrique();
    localRubrique52.setNom("Barrio");
    localRubrique52.setAlias("Barrio");
    localRubrique52.setNomFichier("Cliente");
    localRubrique52.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique52);
    
    WDDescRequeteWDR.Rubrique localRubrique53 = new WDDescRequeteWDR.Rubrique();
    localRubrique53.setNom("Localidad");
    localRubrique53.setAlias("Localidad");
    localRubrique53.setNomFichier("Cliente");
    localRubrique53.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique53);
    
    WDDescRequeteWDR.Rubrique localRubrique54 = new WDDescRequeteWDR.Rubrique();
    localRubrique54.setNom("Ciudad");
    localRubrique54.setAlias("Ciudad");
    localRubrique54.setNomFichier("Cliente");
    localRubrique54.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique54);
    
    WDDescRequeteWDR.Rubrique localRubrique55 = new WDDescRequeteWDR.Rubrique();
    localRubrique55.setNom("NombreContacto");
    localRubrique55.setAlias("NombreContacto");
    localRubrique55.setNomFichier("Cliente");
    localRubrique55.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique55);
    
    WDDescRequeteWDR.Rubrique localRubrique56 = new WDDescRequeteWDR.Rubrique();
    localRubrique56.setNom("Cargo");
    localRubrique56.setAlias("Cargo");
    localRubrique56.setNomFichier("Cliente");
    localRubrique56.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique56);
    
    // Last select item, at zero-based position 56, giving 57 columns in all. New columns added
    // after it do not shift the position of IdDocumento used by the ORDER BY.
    WDDescRequeteWDR.Rubrique localRubrique57 = new WDDescRequeteWDR.Rubrique();
    localRubrique57.setNom("IdListaPrecio");
    localRubrique57.setAlias("IdListaPrecio");
    localRubrique57.setNomFichier("Cliente");
    localRubrique57.setAliasFichier("Cliente");
    localSelect1.ajouterElement(localRubrique57);
    
    // The FROM clause lists two tables with no explicit join type; the link between them comes
    // only from the equality in the WHERE tree. Cliente is added first and ZCRecaudo second. Those
    // positions, 0 and 1, are what getNomFichier and getAliasFichier return, so swapping the order
    // here also means swapping both switches.
    WDDescRequeteWDR.From localFrom1 = new WDDescRequeteWDR.From();
    
    WDDescRequeteWDR.Fichier localFichier1 = new WDDescRequeteWDR.Fichier();
    localFichier1.setNom("Cliente");
    localFichier1.setAlias("Cliente");
    localFrom1.ajouterElement(localFichier1);
    
    WDDescRequeteWDR.Fichier localFichier2 = new WDDescRequeteWDR.Fichier();
    localFichier2.setNom("ZCRecaudo");
    localFichier2.setAlias("ZCRecaudo");
    localFrom1.ajouterElement(localFichier2);
    
    // Clauses are attached to the query in SQL order. WHERE, ORDER BY and LIMIT are added further
    // down, once their contents are complete.
    WDDescRequeteWDR.Requete localRequete1 = new WDDescRequeteWDR.Requete(1);
    localRequete1.ajouterClause(localSelect1);
    localRequete1.ajouterClause(localFrom1);
    
    // Root of the WHERE tree, with two operands. The first is the join equality and the second is
    // the parenthesised group of five parameter filters. Its text is the full condition, including
    // the line breaks and tabs of the source; each node below carries only the slice of text that
    // it covers.
    WDDescRequeteWDR.Expression localExpression1 = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdCliente = Cliente.IdCliente\r\n\tAND\r\n\t(\r\n\t\tZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\t\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}\r\n\t\tAND\tCliente.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCRecaudo.IdDocumento = {Par_IdDocumento}\r\n\t\tAND\tZCRecaudo.IdFactura = {Par_IdFactura}\r\n\t)");
    
    // The join condition. With the comma-separated FROM, this equality behaves as an inner join. A
    // ZCRecaudo row with no Cliente of the same IdCliente is left out, and if several Cliente rows
    // share that IdCliente, the ZCRecaudo row appears once per match.
    WDDescRequeteWDR.Expression localExpression2 = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdCliente = Cliente.IdCliente");
    
    // Operands of the join. Here Nom holds the table-qualified name, for example
    // "ZCRecaudo.IdCliente", while Alias is the bare column name. The two operands have the same
    // alias and differ only in table.
    WDDescRequeteWDR.Rubrique localRubrique58 = new WDDescRequeteWDR.Rubrique();
    localRubrique58.setNom("ZCRecaudo.IdCliente");
    localRubrique58.setAlias("IdCliente");
    localRubrique58.setNomFichier("ZCRecaudo");
    localRubrique58.setAliasFichier("ZCRecaudo");
    localExpression2.ajouterElement(localRubrique58);
    
    WDDescRequeteWDR.Rubrique localRubrique59 = new WDDescRequeteWDR.Rubrique();
    localRubrique59.setNom("Cliente.IdCliente");
    localRubrique59.setAlias("IdCliente");
    localRubrique59.setNomFichier("Cliente");
    localRubrique59.setAliasFichier("Cliente");
    localExpression2.ajouterElement(localRubrique59);
    // The join is attached as the root's first operand. The filter group becomes the second
    // operand only at the end of the tree building, after every one of its leaves is in place.
    localExpression1.ajouterElement(localExpression2);
    
    // The four AND nodes are created empty and filled later, which gives a left-nested chain:
    // ((((IdRecaudo AND IdTurno) AND IdCliente) AND IdDocumento) AND IdFactura). Expression3
    // covers all five tests, Expression4 the first four, Expression5 the first three and
    // Expression6 the first two. Each node's text is exactly that slice of the source.
    WDDescRequeteWDR.Expression localExpression3 = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\t\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}\r\n\t\tAND\tCliente.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCRecaudo.IdDocumento = {Par_IdDocumento}\r\n\t\tAND\tZCRecaudo.IdFactura = {Par_IdFactura}");
    WDDescRequeteWDR.Expression localExpression4 = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\t\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}\r\n\t\tAND\tCliente.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCRecaudo.IdDocumento = {Par_IdDocumento}");
    WDDescRequeteWDR.Expression localExpression5 = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\t\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}\r\n\t\tAND\tCliente.IdCliente = {Par_IdCliente}");
    WDDescRequeteWDR.Expression localExpression6 = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\t\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}");
    // A leaf comparison with two operands, added in order: the column first, then the parameter.
    // The same pattern repeats for each of the five filters below.
    WDDescRequeteWDR.Expression localExpression7 = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdRecaudo = {Par_IdRecaudo}");
    
    WDDescRequeteWDR.Rubrique localRubrique60 = new WDDescRequeteWDR.Rubrique();
    localRubrique60.setNom("ZCRecaudo.IdRecaudo");
    localRubrique60.setAlias("IdRecaudo");
    localRubrique60.setNomFichier("ZCRecaudo");
    localRubrique60.setAliasFichier("ZCRecaudo");
    localExpression7.ajouterElement(localRubrique60);
    
    // Parameter names are stored without braces. In the SQL text they appear as {Par_IdRecaudo#0}
    // through {Par_IdFactura#4}, numbered in the order they occur in the condition. This matches
    // the order in which the Parametre objects are built here.
    WDDescRequeteWDR.Parametre localParametre1 = new WDDescRequeteWDR.Parametre();
    localParametre1.setNom("Par_IdRecaudo");
    localExpression7.ajouterElement(localParametre1);
    // IdRecaudo becomes the left operand of the innermost AND. The IdTurno leaf follows as its
    // right operand, and only then is Expression6 attached to Expression5.
    localExpression6.ajouterElement(localExpression7);
    
    WDDescRequeteWDR.Expression localExpression8 = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdTurno = {Par_IdTurno}");
    
    WDDescRequeteWDR.Rubrique localRubrique61 = new WDDescRequeteWDR.Rubrique();
    localRubrique61.setNom("ZCRecaudo.IdTurno");
    localRubrique61.setAlias("IdTurno");
    localRubrique61.setNomFichier("ZCRecaudo");
    localRubrique61.setAliasFichier("ZCRecaudo");
    localExpression8.ajouterElement(localRubrique61);
    
    WDDescRequeteWDR.Parametre localParametre2 = new WDDescRequeteWDR.Parametre();
    localParametre2.setNom("Par_IdTurno");
    localExpression8.ajouterElement(localParametre2);
    // With both operands in place, Expression6 becomes the left operand of Expression5. This
    // pattern climbs the chain: each finished node is attached to its parent before the parent's
    // right-hand leaf is added.
    localExpression6.ajouterElement(localExpression8);
    localExpression5.ajouterElement(localExpression6);
    
    // This test is on Cliente.IdCliente, not ZCRecaudo.IdCliente. Because the join makes the two
    // equal, it selects the same rows either way. The text and the Rubrique below must name the
    // same table.
    WDDescRequeteWDR.Expression localExpression9 = new WDDescRequeteWDR.Expression(9, "=", "Cliente.IdCliente = {Par_IdCliente}");
    
    WDDescRequeteWDR.Rubrique localRubrique62 = new WDDescRequeteWDR.Rubrique();
    localRubrique62.setNom("Cliente.IdCliente");
    localRubrique62.setAlias("IdCliente");
    localRubrique62.setNomFichier("Cliente");
    localRubrique62.setAliasFichier("Cliente");
    localExpression9.ajouterElement(localRubrique62);
    
    WDDescRequeteWDR.Parametre localParametre3 = new WDDescRequeteWDR.Parametre();
    localParametre3.setNom("Par_IdCliente");
    localExpression9.ajouterElement(localParametre3);
    localExpression5.ajouterElement(localExpression9);
    // Expression5, holding the first three tests, becomes the left operand of Expression4, whose
    // right operand is the IdDocumento test built next.
    localExpression4.ajouterElement(localExpression5);
    
    WDDescRequeteWDR.Expression localExpression10 = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdDocumento = {Par_IdDocumento}");
    
    WDDescRequeteWDR.Rubrique localRubrique63 = new WDDescRequeteWDR.Rubrique();
    localRubrique63.setNom("ZCRecaudo.IdDocumento");
    localRubrique63.setAlias("IdDocumento");
    localRubrique63.setNomFichier("ZCRecaudo");
    localRubrique63.setAliasFichier("ZCRecaudo");
    localExpression10.ajouterElement(localRubrique63);
    
    WDDescRequeteWDR.Parametre localParametre4 = new WDDescRequeteWDR.Parametre();
    localParametre4.setNom("Par_IdDocumento");
    localExpression10.ajouterElement(localParametre4);
    localExpression4.ajouterElement(localExpression10);
    // Expression4 is attached to Expression3 before the IdFactura leaf, so IdFactura ends up as
    // the outermost right operand of the chain.
    localExpression3.ajouterElement(localExpression4);
    
    WDDescRequeteWDR.Expression localExpression11 = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdFactura = {Par_IdFactura}");
    
    WDDescRequeteWDR.Rubrique localRubrique64 = new WDDescRequeteWDR.Rubrique();
    localRubrique64.setNom("ZCRecaudo.IdFactura");
    localRubrique64.setAlias("IdFactura");
    localRubrique64.setNomFichier("ZCRecaudo");
    localRubrique64.setAliasFichier("ZCRecaudo");
    localExpression11.ajouterElement(localRubrique64);
    
    WDDescRequeteWDR.Parametre localParametre5 = new WDDescRequeteWDR.Parametre();
    localParametre5.setNom("Par_IdFactura");
    localExpression11.ajouterElement(localParametre5);
    localExpression3.ajouterElement(localExpression11);
    // The completed five-test group becomes the root's second operand. Every one of the five
    // parameters must therefore match, together with the join, for a row to be returned.
    localExpression1.ajouterElement(localExpression3);
    
    // The WHERE clause holds only the single root expression. All conditions sit inside that tree,
    // not as siblings.
    WDDescRequeteWDR.Where localWhere1 = new WDDescRequeteWDR.Where();
    localWhere1.ajouterElement(localExpression1);
    localRequete1.ajouterClause(localWhere1);
    
    // The sort is on one column, ZCRecaudo.IdDocumento. The SQL text renders it as ORDER BY
    // IdDocumento DESC.
    WDDescRequeteWDR.OrderBy localOrderBy1 = new WDDescRequeteWDR.OrderBy();
    
    WDDescRequeteWDR.Rubrique localRubrique65 = new WDDescRequeteWDR.Rubrique();
    localRubrique65.setNom("IdDocumento");
    localRubrique65.setAlias("IdDocumento");
    localRubrique65.setNomFichier("ZCRecaudo");
    localRubrique65.setAliasFichier("ZCRecaudo");
    // The INDEX_RUB value "4" equals IdDocumento's zero-based position in the select list
    // (IdRecaudo 0, IdTurno 1, IdCliente 2, IdCentroCosto 3, IdDocumento 4). Inserting or removing
    // a select item before it breaks that match.
    localRubrique65.ajouterOption(EWDOptionRequete.TRI, "1");
    localRubrique65.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
    localOrderBy1.ajouterElement(localRubrique65);
    localRequete1.ajouterClause(localOrderBy1);
    
    // Type, record count and offset are all set to zero. The SQL text returned by
    // getCodeSQLOriginal contains no LIMIT or OFFSET clause.
    WDDescRequeteWDR.Limit localLimit1 = new WDDescRequeteWDR.Limit();
    localLimit1.setType(0);
    localLimit1.setNbEnregs(0);
    localLimit1.setOffset(0);
    localRequete1.ajouterClause(localLimit1);
    
    return localRequete1;
  }
  
  /**
   * Maps a FROM position to its table alias: 0 gives "Cliente" and 1 gives "ZCRecaudo", the order
   * the tables are added in initArbre. Any other index, negative or 2 and above, falls out of the
   * switch and returns null.
   */
  public String getAliasFichier(int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      return "Cliente";
    case 1: 
      return "ZCRecaudo";
    }
    return null;
  }
  
  /**
   * Returns the query as one SQL string in the same order as the tree: 57 aliased columns, two
   * tables, the join AND the five-parameter group, and descending IdDocumento. The placeholders
   * carry a #n suffix giving each parameter's position. The string and the tree are kept
   * separately, so a change to one needs the same change to the other.
   */
  public String getCodeSQLOriginal()
  {
    return " SELECT  ZCRecaudo.IdRecaudo AS IdRecaudo,\t ZCRecaudo.IdTurno AS IdTurno,\t ZCRecaudo.IdCliente AS IdCliente,\t ZCRecaudo.IdCentroCosto AS IdCentroCosto,\t ZCRecaudo.IdDocumento AS IdDocumento,\t ZCRecaudo.IdRutaVenta AS IdRutaVenta,\t ZCRecaudo.IdRutaVentaVisita AS IdRutaVentaVisita,\t ZCRecaudo.Estado AS Estado,\t ZCRecaudo.FechaCreacion AS FechaCreacion,\t ZCRecaudo.Valor AS Valor,\t ZCRecaudo.IdFactura AS IdFactura,\t ZCRecaudo.GPSAltitud AS GPSAltitud,\t ZCRecaudo.GPSDireccion AS GPSDireccion,\t ZCRecaudo.GPSLatitud AS GPSLatitud,\t ZCRecaudo.GPSLongitud AS GPSLongitud,\t ZCRecaudo.GPSPrecisionDada AS GPSPrecisionDada,\t ZCRecaudo.GPSVelocidad AS GPSVelocidad,\t ZCRecaudo.Sincronizado AS Sincronizado,\t Cliente.IdCliente AS IdCliente_Cl,\t Cliente.IdTipoCliente AS IdTipoCliente,\t Cliente.IdSubTipoCliente AS IdSubTipoCliente,\t Cliente.IdGrupoCliente AS IdGrupoCliente,\t Cliente.IdGrupoEmpresarial AS IdGrupoEmpresarial,\t Cliente.IdClienteClasificacion AS IdClienteClasificacion,\t Cliente.IdSegmentacion AS IdSegmentacion,\t Cliente.IdTipoContribuyente AS IdTipoContribuyente,\t Cliente.IdTipoIdentificacion AS IdTipoIdentificacion,\t Cliente.Identificacion AS Identificacion,\t Cliente.DigitoVerificacion AS DigitoVerificacion,\t Cliente.CodigoAlterno AS CodigoAlterno,\t Cliente.Cliente AS Cliente,\t Cliente.PrimerNombre AS PrimerNombre,\t Cliente.SegundoNombre AS SegundoNombre,\t Cliente.PrimerApellido AS PrimerApellido,\t Cliente.SegundoApellido AS SegundoApellido,\t Cliente.Estrato AS Estrato,\t Cliente.Notas AS Notas,\t Cliente.Regimen AS Regimen,\t Cliente.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Cliente.FechaCreacion AS FechaCreacion_Cl,\t Cliente.FechaModificacion AS FechaModificacion,\t Cliente.Revisado AS Revisado,\t Cliente.CupoAsignado AS CupoAsignado,\t Cliente.CupoDispnible AS CupoDispnible,\t Cliente.CupoUtilizado AS CupoUtilizado,\t Cliente.Direccion AS Direccion,\t Cliente.Latitud AS Latitud,\t Cliente.Longitud AS Longitud,\t Cliente.Telefono AS Telefono,\t Cliente.Movil AS Movil,\t Cliente.CorreoElectronico AS CorreoElectronico,\t Cliente.Barrio AS Barrio,\t Cliente.Localidad AS Localidad,\t Cliente.Ciudad AS Ciudad,\t Cliente.NombreContacto AS NombreContacto,\t Cliente.Cargo AS Cargo,\t Cliente.IdListaPrecio AS IdListaPrecio  FROM  Cliente,\t ZCRecaudo  WHERE   ZCRecaudo.IdCliente = Cliente.IdCliente  AND  ( ZCRecaudo.IdRecaudo = {Par_IdRecaudo#0} AND\tZCRecaudo.IdTurno = {Par_IdTurno#1} AND\tCliente.IdCliente = {Par_IdCliente#2} AND\tZCRecaudo.IdDocumento = {Par_IdDocumento#3} AND\tZCRecaudo.IdFactura = {Par_IdFactura#4} )  ORDER BY  IdDocumento DESC";
  }
  
  /**
   * Maps a FROM position to its physical table name. It has the same mapping and the same null
   * result for unknown indexes as getAliasFichier, because each table's alias equals its name
   * here.
   */
  public String getNomFichier(int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      return "Cliente";
    case 1: 
      return "ZCRecaudo";
    }
    return null;
  }
  
  /**
   * Returns the fixed logical name of the query. It is the class name without its GWDR prefix.
   */
  public String getNomLogique()
  {
    return "QRY_ListadoRecaudosClientes";
  }
}
