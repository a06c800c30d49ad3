/*
 * Describes one fixed read query that joins Cliente with GeoreferenciacionCL on IdCliente and
 * returns 56 columns, 17 from GeoreferenciacionCL followed by 39 from Cliente, with the highest
 * IdGeoreferenciacionCL first. The query is given twice: as SQL text from getCodeSQLOriginal, and
 * as a tree of Select, From, Where, OrderBy and Limit clauses built by initArbre. When either form
 * is edited, the other must be changed to match. getNomFichier and getAliasFichier report the two
 * joined files by index, and getNomLogique gives the name the query is known by. The filter ANDs
 * an equality test on each of Par_Sincronizada, Par_IdCliente, Par_CodigoAlterno and Par_Cliente,
 * so a row is returned only when it matches all four values.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ListadoGeoreferenciacionCLSP extends WDDescRequeteWDR
{
/**
 * Returns the whole query as one SQL string. Placeholders are written {Name#n}, where n counts
 * from 0 in the order the parameters first appear: Par_Sincronizada is #0, Par_IdCliente #1,
 * Par_CodigoAlterno #2 and Par_Cliente #3. The Where tree in initArbre meets the parameters in
 * this same left-to-right order. The join is written as a comma list in FROM, with the key
 * equality placed in WHERE rather than in a JOIN clause.
 */
@Override
public String getCodeSQLOriginal()
{
// Two column names exist in both tables, so the Cliente copies are returned as IdCliente_Cl and
// Direccion_Cl, which keeps every result name distinct. The text has no LIMIT or TOP, but
// initArbre still appends a Limit clause whose three values are all 0.
return " SELECT  GeoreferenciacionCL.IdGeoreferenciacionCL AS IdGeoreferenciacionCL,\t GeoreferenciacionCL.IdCentroVenta AS IdCentroVenta,\t GeoreferenciacionCL.IdPuntoVenta AS IdPuntoVenta,\t GeoreferenciacionCL.IdTurno AS IdTurno,\t GeoreferenciacionCL.IdEmpleado AS IdEmpleado,\t GeoreferenciacionCL.IdCliente AS IdCliente,\t GeoreferenciacionCL.IdCentroCosto AS IdCentroCosto,\t GeoreferenciacionCL.Fecha AS Fecha,\t GeoreferenciacionCL.Direccion AS Direccion,\t GeoreferenciacionCL.Observaciones AS Observaciones,\t GeoreferenciacionCL.GPSLatitud AS GPSLatitud,\t GeoreferenciacionCL.GPSLongitud AS GPSLongitud,\t GeoreferenciacionCL.GPSVelocidad AS GPSVelocidad,\t GeoreferenciacionCL.GPSAltitud AS GPSAltitud,\t GeoreferenciacionCL.GPSDireccion AS GPSDireccion,\t GeoreferenciacionCL.GPSPrecisionDada AS GPSPrecisionDada,\t GeoreferenciacionCL.Sincronizada AS Sincronizada,\t Cliente.IdCliente AS IdCliente_Cl,\t Cliente.IdTipoCliente AS IdTipoCliente,\t Cliente.IdSubTipoCliente AS IdSubTipoCliente,\t Cliente.IdGrupoCliente AS IdGrupoCliente,\t Cliente.IdGrupoEmpresarial AS IdGrupoEmpresarial,\t Cliente.IdClienteClasificacion AS IdClienteClasificacion,\t Cliente.IdSegmentacion AS IdSegmentacion,\t Cliente.IdTipoContribuyente AS IdTipoContribuyente,\t Cliente.IdTipoIdentificacion AS IdTipoIdentificacion,\t Cliente.Identificacion AS Identificacion,\t Cliente.DigitoVerificacion AS DigitoVerificacion,\t Cliente.CodigoAlterno AS CodigoAlterno,\t Cliente.Cliente AS Cliente,\t Cliente.PrimerNombre AS PrimerNombre,\t Cliente.SegundoNombre AS SegundoNombre,\t Cliente.PrimerApellido AS PrimerApellido,\t Cliente.SegundoApellido AS SegundoApellido,\t Cliente.Estrato AS Estrato,\t Cliente.Notas AS Notas,\t Cliente.Regimen AS Regimen,\t Cliente.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Cliente.FechaCreacion AS FechaCreacion,\t Cliente.FechaModificacion AS FechaModificacion,\t Cliente.Revisado AS Revisado,\t Cliente.CupoAsignado AS CupoAsignado,\t Cliente.CupoDispnible AS CupoDispnible,\t Cliente.CupoUtilizado AS CupoUtilizado,\t Cliente.Direccion AS Direccion_Cl,\t Cliente.Latitud AS Latitud,\t Cliente.Longitud AS Longitud,\t Cliente.Telefono AS Telefono,\t Cliente.Movil AS Movil,\t Cliente.CorreoElectronico AS CorreoElectronico,\t Cliente.Barrio AS Barrio,\t Cliente.Localidad AS Localidad,\t Cliente.Ciudad AS Ciudad,\t Cliente.NombreContacto AS NombreContacto,\t Cliente.Cargo AS Cargo,\t Cliente.IdListaPrecio AS IdListaPrecio  FROM  Cliente,\t GeoreferenciacionCL  WHERE   Cliente.IdCliente = GeoreferenciacionCL.IdCliente  AND  ( GeoreferenciacionCL.Sincronizada = {Par_Sincronizada#0} AND\tGeoreferenciacionCL.IdCliente = {Par_IdCliente#1} AND\tCliente.CodigoAlterno = {Par_CodigoAlterno#2} AND\tCliente.Cliente = {Par_Cliente#3} )  ORDER BY  IdGeoreferenciacionCL DESC";
}

/**
 * Maps a file index to its name: 0 gives Cliente and 1 gives GeoreferenciacionCL. This is the
 * order the files are listed in FROM and added to the From clause in initArbre. Any other index,
 * whether negative or 2 and above, falls to default and returns null instead of throwing.
 */
@Override
public String getNomFichier(int indice)
{
switch(indice)
{
case 0: return "Cliente";
case 1: return "GeoreferenciacionCL";
// Only two files take part in the query, so every index past 1 ends here.
default: return null ;
}
}

/**
 * Uses the same index mapping as getNomFichier. Neither file is given an alias of its own, so each
 * alias equals the file name. Renaming a file means changing both methods, the SQL text, and every
 * setNomFichier and setAliasFichier call in initArbre.
 */
@Override
public String getAliasFichier(int indice)
{
switch(indice)
{
case 0: return "Cliente";
case 1: return "GeoreferenciacionCL";
default: return null ;
}
}

/**
 * Builds a new tree on every call. It is a Requete holding, in order, a Select with 56 Rubrique
 * entries, a From with two Fichier entries, a Where with one nested expression, an OrderBy with
 * one key, and a Limit. Each entry sits in its own brace block, so the local names rubrique_wb,
 * fichier_wb and parametre_wb can be declared again without clashing. Nothing here catches
 * WDInvalidSQLException, so it reaches the caller.
 */
@Override
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
{
{
// Root of the tree: each clause built below is attached to it with ajouterClause, and it is the
// value returned at the end.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);

{
// The order of the ajouterElement calls below fixes the column positions 0 to 55. That order must
// match the column list in getCodeSQLOriginal.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
select_wb.setType(1);
{

// Position 0. Each Rubrique sets four texts: the column name, the result name, and the file name
// and file alias. The last two are both GeoreferenciacionCL for positions 0 to 16. The OrderBy
// clause refers to this column again as its only sort key.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdGeoreferenciacionCL");
rubrique_wb.setAlias("IdGeoreferenciacionCL");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 1. Up to position 16, each column is taken from GeoreferenciacionCL under its own name
// as alias.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdCentroVenta");
rubrique_wb.setAlias("IdCentroVenta");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdPuntoVenta");
rubrique_wb.setAlias("IdPuntoVenta");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdTurno");
rubrique_wb.setAlias("IdTurno");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdEmpleado");
rubrique_wb.setAlias("IdEmpleado");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 5, the GeoreferenciacionCL side of the join key, which is also tested against
// Par_IdCliente. It keeps the plain alias IdCliente, while the Cliente copy at position 17 is
// named IdCliente_Cl. Because the join requires the two to be equal, both columns hold the same
// value in every returned row.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdCliente");
rubrique_wb.setAlias("IdCliente");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdCentroCosto");
rubrique_wb.setAlias("IdCentroCosto");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Fecha");
rubrique_wb.setAlias("Fecha");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 8. This Direccion keeps the plain alias, and Cliente's Direccion at position 44 is
// returned as Direccion_Cl. Unlike the two IdCliente columns, the two Direccion values are tied by
// no condition and can differ within one row.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Direccion");
rubrique_wb.setAlias("Direccion");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Observaciones");
rubrique_wb.setAlias("Observaciones");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

// Positions 10 to 15 are the GPS columns of GeoreferenciacionCL. Their names differ from Cliente's
// Latitud and Longitud at positions 45 and 46, so none of them needs a renamed alias.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GPSLatitud");
rubrique_wb.setAlias("GPSLatitud");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GPSLongitud");
rubrique_wb.setAlias("GPSLongitud");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GPSVelocidad");
rubrique_wb.setAlias("GPSVelocidad");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GPSAltitud");
rubrique_wb.setAlias("GPSAltitud");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GPSDireccion");
rubrique_wb.setAlias("GPSDireccion");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GPSPrecisionDada");
rubrique_wb.setAlias("GPSPrecisionDada");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 16, the last GeoreferenciacionCL column. It is also the column tested against
// Par_Sincronizada, the first parameter in the Where tree.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Sincronizada");
rubrique_wb.setAlias("Sincronizada");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 17, the first Cliente column. setNom keeps the real column IdCliente and setAlias gives
// IdCliente_Cl, matching "Cliente.IdCliente AS IdCliente_Cl" in the SQL text. Changing only one of
// the two would leave the text and the tree out of step.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdCliente");
rubrique_wb.setAlias("IdCliente_Cl");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

// Positions 18 to 55 come from Cliente, with file name and alias both Cliente. Each uses its
// column name as alias, except Direccion at position 44.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdTipoCliente");
rubrique_wb.setAlias("IdTipoCliente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdSubTipoCliente");
rubrique_wb.setAlias("IdSubTipoCliente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdGrupoCliente");
rubrique_wb.setAlias("IdGrupoCliente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdGrupoEmpresarial");
rubrique_wb.setAlias("IdGrupoEmpresarial");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdClienteClasificacion");
rubrique_wb.setAlias("IdClienteClasificacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdSegmentacion");
rubrique_wb.setAlias("IdSegmentacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdTipoContribuyente");
rubrique_wb.setAlias("IdTipoContribuyente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdTipoIdentificacion");
rubrique_wb.setAlias("IdTipoIdentificacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Identificacion");
rubrique_wb.setAlias("Identificacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("DigitoVerificacion");
rubrique_wb.setAlias("DigitoVerificacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 28, the Cliente column tested against Par_CodigoAlterno in the Where tree.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("CodigoAlterno");
rubrique_wb.setAlias("CodigoAlterno");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 29. The column is named Cliente inside the file Cliente, so all four texts are the same
// word. This is the column tested against Par_Cliente.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Cliente");
rubrique_wb.setAlias("Cliente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("PrimerNombre");
rubrique_wb.setAlias("PrimerNombre");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("SegundoNombre");
rubrique_wb.setAlias("SegundoNombre");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("PrimerApellido");
rubrique_wb.setAlias("PrimerApellido");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("SegundoApellido");
rubrique_wb.setAlias("SegundoApellido");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Estrato");
rubrique_wb.setAlias("Estrato");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Notas");
rubrique_wb.setAlias("Notas");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Regimen");
rubrique_wb.setAlias("Regimen");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("FechaUltimoMovimiento");
rubrique_wb.setAlias("FechaUltimoMovimiento");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("FechaCreacion");
rubrique_wb.setAlias("FechaCreacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("FechaModificacion");
rubrique_wb.setAlias("FechaModificacion");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Revisado");
rubrique_wb.setAlias("Revisado");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("CupoAsignado");
rubrique_wb.setAlias("CupoAsignado");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("CupoDispnible");
rubrique_wb.setAlias("CupoDispnible");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("CupoUtilizado");
rubrique_wb.setAlias("CupoUtilizado");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 44. Only setAlias changes, to Direccion_Cl; setNom stays Direccion because that is the
// real column name in Cliente.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Direccion");
rubrique_wb.setAlias("Direccion_Cl");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Latitud");
rubrique_wb.setAlias("Latitud");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Longitud");
rubrique_wb.setAlias("Longitud");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Telefono");
rubrique_wb.setAlias("Telefono");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Movil");
rubrique_wb.setAlias("Movil");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("CorreoElectronico");
rubrique_wb.setAlias("CorreoElectronico");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Barrio");
rubrique_wb.setAlias("Barrio");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Localidad");
rubrique_wb.setAlias("Localidad");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Ciudad");
rubrique_wb.setAlias("Ciudad");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("NombreContacto");
rubrique_wb.setAlias("NombreContacto");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Cargo");
rubrique_wb.setAlias("Cargo");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
{

// Position 55, the last column. The Select then holds 56 entries: 17 from GeoreferenciacionCL and
// 39 from Cliente.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdListaPrecio");
rubrique_wb.setAlias("IdListaPrecio");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
select_wb.ajouterElement(rubrique_wb);
}
// The Select is the first clause attached, ahead of From, Where, OrderBy and Limit, which is the
// order the clauses appear in the SQL text.
requete_wb.ajouterClause(select_wb);
}

{
// The two files are added in the same order as the getNomFichier indices: Cliente at 0, then
// GeoreferenciacionCL at 1. No join type is given here; the link between the files comes only from
// the key equality in the Where tree.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
{
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
fichier_wb.setNom("Cliente");
fichier_wb.setAlias("Cliente");
// Name and alias are the same text, matching what getAliasFichier returns for index 0.
from_wb.ajouterElement(fichier_wb);
}
{
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
fichier_wb.setNom("GeoreferenciacionCL");
fichier_wb.setAlias("GeoreferenciacionCL");
// Name and alias again match, this time index 1 of getNomFichier and getAliasFichier.
from_wb.ajouterElement(fichier_wb);
}
requete_wb.ajouterClause(from_wb);
}

{
// The Where holds a single root expression, a left-nested chain of two-child nodes: AND(join,
// AND(AND(AND(Sincronizada, IdCliente), CodigoAlterno), Cliente)). Each AND node is built with 24
// and "AND", and each comparison with 9 and "=". Every node also stores the source text of its own
// subtree as its third argument.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
{
// Root node. Its first child is the join equality and its second is the parenthesised group of
// four parameter tests. Its text writes placeholders as {Par_X}, without the #n suffix used in
// getCodeSQLOriginal.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "Cliente.IdCliente = GeoreferenciacionCL.IdCliente\r\n\tAND\r\n\t(\r\n\t\tGeoreferenciacionCL.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tGeoreferenciacionCL.IdCliente = {Par_IdCliente}\r\n\t\tAND\tCliente.CodigoAlterno = {Par_CodigoAlterno}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t)");
{
// The join equality has two Rubrique operands and no Parametre, so it needs no value from the
// caller.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere11 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "Cliente.IdCliente = GeoreferenciacionCL.IdCliente");
{

// Operands in the Where use the qualified text, such as Cliente.IdCliente, as their name, while
// the Select gives bare column names. The alias here is IdCliente, not the IdCliente_Cl used for
// this column in the Select.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Cliente.IdCliente");
rubrique_wb.setAlias("IdCliente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
expressionWhere11.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GeoreferenciacionCL.IdCliente");
rubrique_wb.setAlias("IdCliente");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
expressionWhere11.ajouterElement(rubrique_wb);
}
// Added first, so the join is the left child of the root AND.
expressionWhere1.ajouterElement(expressionWhere11);
}
{
// Right child of the root: the group in parentheses. Its last test, Cliente = Par_Cliente, becomes
// its right child, and the first three tests form its left child.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "GeoreferenciacionCL.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tGeoreferenciacionCL.IdCliente = {Par_IdCliente}\r\n\t\tAND\tCliente.CodigoAlterno = {Par_CodigoAlterno}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}");
{
// Holds the first three tests, with the CodigoAlterno test as its right child.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_21 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "GeoreferenciacionCL.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tGeoreferenciacionCL.IdCliente = {Par_IdCliente}\r\n\t\tAND\tCliente.CodigoAlterno = {Par_CodigoAlterno}");
{
// Innermost AND, joining the tests for placeholders #0 and #1 of the SQL text.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_211 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "GeoreferenciacionCL.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tGeoreferenciacionCL.IdCliente = {Par_IdCliente}");
{
// Each comparison gets its two elements in this order: the Rubrique for the column, then the
// Parametre for the value. The column is therefore always the left operand.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_2111 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "GeoreferenciacionCL.Sincronizada = {Par_Sincronizada}");
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GeoreferenciacionCL.Sincronizada");
rubrique_wb.setAlias("Sincronizada");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
expressionWhere1_2111.ajouterElement(rubrique_wb);
}
{

// A Parametre holds only a name. Its value comes from the caller under Par_Sincronizada, which is
// #0 in the SQL text.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
parametre_wb.setNom("Par_Sincronizada");
expressionWhere1_2111.ajouterElement(parametre_wb);
}
expressionWhere1_211.ajouterElement(expressionWhere1_2111);
}
{
// The second test is on the GeoreferenciacionCL copy of IdCliente. Through the join equality,
// Cliente's copy must then equal Par_IdCliente as well.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_2112 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "GeoreferenciacionCL.IdCliente = {Par_IdCliente}");
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("GeoreferenciacionCL.IdCliente");
rubrique_wb.setAlias("IdCliente");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
expressionWhere1_2112.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
// Par_IdCliente, placeholder #1.
parametre_wb.setNom("Par_IdCliente");
expressionWhere1_2112.ajouterElement(parametre_wb);
}
// Added after the Sincronizada test, so it is the right child of the innermost AND.
expressionWhere1_211.ajouterElement(expressionWhere1_2112);
}
// The innermost AND becomes the left child of expressionWhere1_21.
expressionWhere1_21.ajouterElement(expressionWhere1_211);
}
{
// The third test, on a Cliente column. It is added as the right child of expressionWhere1_21,
// after the inner AND, which keeps the order #0, #1, #2.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_212 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "Cliente.CodigoAlterno = {Par_CodigoAlterno}");
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Cliente.CodigoAlterno");
rubrique_wb.setAlias("CodigoAlterno");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
expressionWhere1_212.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
// Par_CodigoAlterno, placeholder #2.
parametre_wb.setNom("Par_CodigoAlterno");
expressionWhere1_212.ajouterElement(parametre_wb);
}
expressionWhere1_21.ajouterElement(expressionWhere1_212);
}
// The three-test node becomes the left child of the parenthesised group.
expressionWhere1_2.ajouterElement(expressionWhere1_21);
}
{
// The fourth and last test, placeholder #3. It is added as the right child of expressionWhere1_2,
// after the three-test node.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expressionWhere1_22 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "Cliente.Cliente = {Par_Cliente}");
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("Cliente.Cliente");
rubrique_wb.setAlias("Cliente");
rubrique_wb.setNomFichier("Cliente");
rubrique_wb.setAliasFichier("Cliente");
expressionWhere1_22.ajouterElement(rubrique_wb);
}
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
// Par_Cliente, placeholder #3, the last of the four parameters.
parametre_wb.setNom("Par_Cliente");
expressionWhere1_22.ajouterElement(parametre_wb);
}
expressionWhere1_2.ajouterElement(expressionWhere1_22);
}
// The group of four tests becomes the root's second child, after the join equality added above.
expressionWhere1.ajouterElement(expressionWhere1_2);
}
where_wb.ajouterElement(expressionWhere1);
}
// The Where is attached after From, matching the clause order of the SQL text.
requete_wb.ajouterClause(where_wb);
}

{
// A single sort key, IdGeoreferenciacionCL. The SQL text sorts it DESC, so rows with the largest
// identifier come first.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy orderBy_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
{

fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique_wb=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
rubrique_wb.setNom("IdGeoreferenciacionCL");
rubrique_wb.setAlias("IdGeoreferenciacionCL");
rubrique_wb.setNomFichier("GeoreferenciacionCL");
rubrique_wb.setAliasFichier("GeoreferenciacionCL");
// The sort is stored as two option values: TRI set to "1" and INDEX_RUB set to "0".
// IdGeoreferenciacionCL is the first entry added to the Select, at position 0. Check both values
// whenever the Select order or the sort direction in the SQL text changes.
rubrique_wb.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,"1") ;
rubrique_wb.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,"0") ;
orderBy_wb.ajouterElement(rubrique_wb);
}
// OrderBy is attached after Where, as ORDER BY follows WHERE in the text.
requete_wb.ajouterClause(orderBy_wb);
}

{
// A Limit clause is appended even though the SQL text has no LIMIT or TOP. Its type, record count
// and offset are all set to 0.
fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit limit_wb = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
limit_wb.setType(0);
limit_wb.setNbEnregs(0);
limit_wb.setOffset(0);
requete_wb.ajouterClause(limit_wb);
}
// Returns the finished tree. A new Requete is created on each call, so separate calls never return
// the same object.
return requete_wb;
}
}
/**
 * Returns the query's logical name, which is this class's name with the GWDR prefix removed.
 */
@Override
public String getNomLogique()
{
return "QRY_ListadoGeoreferenciacionCLSP";
}
}
