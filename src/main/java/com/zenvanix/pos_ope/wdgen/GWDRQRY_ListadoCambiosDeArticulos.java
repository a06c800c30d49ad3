/*
 * Describes a query as a tree of library nodes. The query reads ZCCambio rows joined to the
 * Cliente row with the same IdCliente, and keeps only rows whose eight filter fields equal eight
 * named parameters. initArbre builds the tree one clause at a time: a SELECT of 54 columns (15
 * from ZCCambio, then 39 from Cliente), a FROM listing Cliente then ZCCambio, a WHERE that pairs
 * the join equality with a nested chain of AND nodes, and a LIMIT. getNomFichier and
 * getAliasFichier map file indexes 0 and 1 to those two FROM entries. getCodeSQLOriginal returns
 * the same query as SQL text with numbered parameters. Neither the tree nor the text is derived
 * from the other in this class, so the two are kept in step by hand.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Declares no fields. Every override returns constants, and each call to initArbre builds a fresh
 * tree, so instances carry no state between calls.
 */
public class GWDRQRY_ListadoCambiosDeArticulos extends WDDescRequeteWDR
{
	/**
	 * Builds and returns a new tree on every call; nothing is cached. WDInvalidSQLException is
	 * declared but never caught here, so it reaches the caller. The locals atl_rubrique,
	 * atl_rubriqueSel, atl_expressionSel and atl_parametre are reused for many nodes. Each node
	 * must therefore be attached with ajouterElement before its variable is reassigned, or that
	 * node never enters the tree.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{

////////////////////Requete
		Requete atl_requete = new Requete(1);

////////////////////Select 
		Select atl_select = new Select();
		atl_select.setType(1);

//////////////////// Rubrique
		Rubrique atl_rubrique = new Rubrique();
		// Each select column sets four values: the field name, its result alias, the owning file
		// name and the file alias. For these ZCCambio columns the alias equals the field name, so
		// the result column is addressed by the plain field name.
		atl_rubrique.setNom("IdCambio");
		atl_rubrique.setAlias("IdCambio");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		// Columns enter the result in the order they are added. This order matches the column list
		// in getCodeSQLOriginal, from IdCambio first to IdListaPrecio last.
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdTurno");
		atl_rubrique.setAlias("IdTurno");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdCliente");
		atl_rubrique.setAlias("IdCliente");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdCentroCosto");
		atl_rubrique.setAlias("IdCentroCosto");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdRutaVenta");
		atl_rubrique.setAlias("IdRutaVenta");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdRutaVentaVisita");
		atl_rubrique.setAlias("IdRutaVentaVisita");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("FechaCreacion");
		atl_rubrique.setAlias("FechaCreacion");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("FechaEntrega");
		atl_rubrique.setAlias("FechaEntrega");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("GPSAltitud");
		atl_rubrique.setAlias("GPSAltitud");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("GPSDireccion");
		atl_rubrique.setAlias("GPSDireccion");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("GPSLatitud");
		atl_rubrique.setAlias("GPSLatitud");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("GPSLongitud");
		atl_rubrique.setAlias("GPSLongitud");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("GPSPrecisionDada");
		atl_rubrique.setAlias("GPSPrecisionDada");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("GPSVelocidad");
		atl_rubrique.setAlias("GPSVelocidad");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Sincronizada");
		atl_rubrique.setAlias("Sincronizada");
		atl_rubrique.setNomFichier("ZCCambio");
		atl_rubrique.setAliasFichier("ZCCambio");
		// Sincronizada is the fifteenth and last ZCCambio column; every column added after this
		// point comes from Cliente.
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdCliente");
		// Aliased IdCliente_Cl because ZCCambio.IdCliente above already holds the alias IdCliente,
		// and two result columns would otherwise share one name. The join in WHERE makes the two
		// values equal on every returned row.
		atl_rubrique.setAlias("IdCliente_Cl");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdTipoCliente");
		atl_rubrique.setAlias("IdTipoCliente");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdSubTipoCliente");
		atl_rubrique.setAlias("IdSubTipoCliente");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdGrupoCliente");
		atl_rubrique.setAlias("IdGrupoCliente");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdGrupoEmpresarial");
		atl_rubrique.setAlias("IdGrupoEmpresarial");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdClienteClasificacion");
		atl_rubrique.setAlias("IdClienteClasificacion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdSegmentacion");
		atl_rubrique.setAlias("IdSegmentacion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdTipoContribuyente");
		atl_rubrique.setAlias("IdTipoContribuyente");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdTipoIdentificacion");
		atl_rubrique.setAlias("IdTipoIdentificacion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		// Cliente.Identificacion is also filtered below, against Par_Identificacion, the seventh
		// condition.
		atl_rubrique.setNom("Identificacion");
		atl_rubrique.setAlias("Identificacion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("DigitoVerificacion");
		atl_rubrique.setAlias("DigitoVerificacion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("CodigoAlterno");
		atl_rubrique.setAlias("CodigoAlterno");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		// This field has the same name as its file; the WHERE condition below refers to it in
		// qualified form, Cliente.Cliente, to compare it with Par_Cliente.
		atl_rubrique.setNom("Cliente");
		atl_rubrique.setAlias("Cliente");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("PrimerNombre");
		atl_rubrique.setAlias("PrimerNombre");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("SegundoNombre");
		atl_rubrique.setAlias("SegundoNombre");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("PrimerApellido");
		atl_rubrique.setAlias("PrimerApellido");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("SegundoApellido");
		atl_rubrique.setAlias("SegundoApellido");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Estrato");
		atl_rubrique.setAlias("Estrato");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Notas");
		atl_rubrique.setAlias("Notas");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Regimen");
		atl_rubrique.setAlias("Regimen");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("FechaUltimoMovimiento");
		atl_rubrique.setAlias("FechaUltimoMovimiento");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("FechaCreacion");
		// The _Cl suffix has the same reason as for IdCliente_Cl. Unlike IdCliente, the two
		// FechaCreacion columns are not tied together by the join, so they can hold different
		// values. Only ZCCambio.FechaCreacion is compared with Par_FechaCreacion.
		atl_rubrique.setAlias("FechaCreacion_Cl");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("FechaModificacion");
		atl_rubrique.setAlias("FechaModificacion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Revisado");
		atl_rubrique.setAlias("Revisado");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("CupoAsignado");
		atl_rubrique.setAlias("CupoAsignado");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("CupoDispnible");
		atl_rubrique.setAlias("CupoDispnible");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("CupoUtilizado");
		atl_rubrique.setAlias("CupoUtilizado");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Direccion");
		atl_rubrique.setAlias("Direccion");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Latitud");
		atl_rubrique.setAlias("Latitud");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Longitud");
		atl_rubrique.setAlias("Longitud");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Telefono");
		atl_rubrique.setAlias("Telefono");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Movil");
		atl_rubrique.setAlias("Movil");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("CorreoElectronico");
		atl_rubrique.setAlias("CorreoElectronico");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Barrio");
		atl_rubrique.setAlias("Barrio");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Localidad");
		atl_rubrique.setAlias("Localidad");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Ciudad");
		atl_rubrique.setAlias("Ciudad");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("NombreContacto");
		atl_rubrique.setAlias("NombreContacto");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("Cargo");
		atl_rubrique.setAlias("Cargo");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		atl_select.ajouterElement(atl_rubrique);


//////////////////// Rubrique
		atl_rubrique = new Rubrique();
		atl_rubrique.setNom("IdListaPrecio");
		atl_rubrique.setAlias("IdListaPrecio");
		atl_rubrique.setNomFichier("Cliente");
		atl_rubrique.setAliasFichier("Cliente");
		// IdListaPrecio is the 39th and last Cliente column, giving 15 + 39 = 54 result columns in
		// all.
		atl_select.ajouterElement(atl_rubrique);


		// Clauses are attached in SELECT, FROM, WHERE, LIMIT order, the same order they take in
		// the SQL text of getCodeSQLOriginal.
		atl_requete.ajouterClause(atl_select);

////////////////////From 
		From atl_from = new From();

////////////////////Fichier 
		Fichier atl_fichier = new Fichier();
		// Cliente is the first FROM entry. It corresponds to index 0 in getNomFichier and
		// getAliasFichier, and ZCCambio, added next, to index 1. Reordering these entries without
		// also changing both switch statements would map each index to the other file.
		atl_fichier.setNom("Cliente");
		atl_fichier.setAlias("Cliente");
		atl_from.ajouterElement(atl_fichier);


////////////////////Fichier 
		atl_fichier = new Fichier();
		// Neither entry carries a join setting. The two files are linked only by the equality in
		// WHERE, so a ZCCambio row whose IdCliente matches no Cliente row is left out of the
		// result.
		atl_fichier.setNom("ZCCambio");
		atl_fichier.setAlias("ZCCambio");
		atl_from.ajouterElement(atl_fichier);


		atl_requete.ajouterClause(atl_from);

////////////////////Where 
		Where atl_where = new Where();

//////////////////// Expression 
		Expression atl_expression = new Expression(24,
		"AND","Cliente.IdCliente = ZCCambio.IdCliente\r\n\tAND\r\n\t(\r\n\t\tZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto}\r\n\t\tAND\tZCCambio.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tZCCambio.FechaCreacion = {Par_FechaCreacion}\r\n\t)");



//////////////////// Expression 
		Expression atl_expressionSel = new Expression(9,
		"=","Cliente.IdCliente = ZCCambio.IdCliente");

//////////////////// Rubrique 
		Rubrique atl_rubriqueSel = new Rubrique();
		// Inside WHERE conditions, setNom takes the file-qualified name such as Cliente.IdCliente,
		// while the select columns above use bare field names. setNomFichier still names the file
		// on its own.
		atl_rubriqueSel.setNom("Cliente.IdCliente");
		atl_rubriqueSel.setAlias("IdCliente");
		atl_rubriqueSel.setNomFichier("Cliente");
		atl_rubriqueSel.setAliasFichier("Cliente");
		// The left operand of the equality is added first and the right one second, in the same
		// order as the condition text.
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		// Both sides of the join carry the alias IdCliente. They are told apart by file name and
		// file alias, not by alias.
		atl_rubriqueSel.setNom("ZCCambio.IdCliente");
		atl_rubriqueSel.setAlias("IdCliente");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);
		// The join equality becomes the first child of the top AND node. The And8 chain is
		// attached as its second child only at the very end, so the children follow the text: join
		// first, filter group second.
		atl_expression.ajouterElement(atl_expressionSel);



		// Nested AND nodes, named by the number of conditions they combine
		Expression atl_expressionAnd8 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto}\r\n\t\tAND\tZCCambio.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tZCCambio.FechaCreacion = {Par_FechaCreacion}");



		// And7 down to And2 are created empty here and filled from the innermost outward. Each
		// node receives its conditions first and then becomes the first child of the next larger
		// node. Each node's text is the leading part of And8's text, up to and including its own
		// last condition.
		Expression atl_expressionAnd7 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto}\r\n\t\tAND\tZCCambio.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}");



		Expression atl_expressionAnd6 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto}\r\n\t\tAND\tZCCambio.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}");



		Expression atl_expressionAnd5 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto}\r\n\t\tAND\tZCCambio.Sincronizada = {Par_Sincronizada}");



		Expression atl_expressionAnd4 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}\r\n\t\tAND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto}");



		Expression atl_expressionAnd3 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}\r\n\t\tAND\tZCCambio.IdCliente = {Par_IdCliente}");



		// And2 is the innermost node and the only one whose two children are both plain
		// equalities. Every larger node holds the next smaller node plus one equality.
		Expression atl_expressionAnd2 = new Expression(24,
		"AND","ZCCambio.IdCambio = {Par_IdCambio}\r\n\t\tAND\tZCCambio.IdTurno = {Par_IdTurno}");



		// Each equality node receives the column first and the parameter second, which yields the
		// form column = {parameter} of its text.
		atl_expressionSel = new Expression(9,
		"=","ZCCambio.IdCambio = {Par_IdCambio}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		atl_rubriqueSel.setNom("ZCCambio.IdCambio");
		atl_rubriqueSel.setAlias("IdCambio");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		Parametre atl_parametre = new Parametre();
		// The parameter name matches the braces in the condition text and in getCodeSQLOriginal,
		// where Par_IdCambio is numbered #0.
		atl_parametre.setNom("Par_IdCambio");
		atl_expressionSel.ajouterElement(atl_parametre);
		// This equality is And2's first child.
		atl_expressionAnd2.ajouterElement(atl_expressionSel);



		atl_expressionSel = new Expression(9,
		"=","ZCCambio.IdTurno = {Par_IdTurno}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		atl_rubriqueSel.setNom("ZCCambio.IdTurno");
		atl_rubriqueSel.setAlias("IdTurno");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		atl_parametre.setNom("Par_IdTurno");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd2.ajouterElement(atl_expressionSel);
		// And2 is nested only after IdTurno completes it, so And3's first child is (IdCambio =
		// {Par_IdCambio} AND IdTurno = {Par_IdTurno}).
		atl_expressionAnd3.ajouterElement(atl_expressionAnd2);



		atl_expressionSel = new Expression(9,
		"=","ZCCambio.IdCliente = {Par_IdCliente}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		atl_rubriqueSel.setNom("ZCCambio.IdCliente");
		atl_rubriqueSel.setAlias("IdCliente");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		// Combined with the join, this condition means Cliente.IdCliente must also equal
		// Par_IdCliente on every returned row.
		atl_parametre.setNom("Par_IdCliente");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd3.ajouterElement(atl_expressionSel);
		// And3 is now ((c0 AND c1) AND c2), where cN compares a field with parameter #N. It
		// becomes the first child of And4, and each later step adds one level the same way.
		atl_expressionAnd4.ajouterElement(atl_expressionAnd3);



		atl_expressionSel = new Expression(9,
		"=","ZCCambio.IdCentroCosto = {Par_IdCentroCosto}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		atl_rubriqueSel.setNom("ZCCambio.IdCentroCosto");
		atl_rubriqueSel.setAlias("IdCentroCosto");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		atl_parametre.setNom("Par_IdCentroCosto");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd4.ajouterElement(atl_expressionSel);
		// The fourth condition, on IdCentroCosto, completes And4, which then nests into And5.
		atl_expressionAnd5.ajouterElement(atl_expressionAnd4);



		atl_expressionSel = new Expression(9,
		"=","ZCCambio.Sincronizada = {Par_Sincronizada}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		atl_rubriqueSel.setNom("ZCCambio.Sincronizada");
		atl_rubriqueSel.setAlias("Sincronizada");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		// Par_Sincronizada is #4 in getCodeSQLOriginal and the fifth parameter attached here.
		atl_parametre.setNom("Par_Sincronizada");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd5.ajouterElement(atl_expressionSel);
		atl_expressionAnd6.ajouterElement(atl_expressionAnd5);



		atl_expressionSel = new Expression(9,
		"=","Cliente.Cliente = {Par_Cliente}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		// The qualified name Cliente.Cliente is used because the field and its file share the name
		// Cliente.
		atl_rubriqueSel.setNom("Cliente.Cliente");
		atl_rubriqueSel.setAlias("Cliente");
		atl_rubriqueSel.setNomFichier("Cliente");
		atl_rubriqueSel.setAliasFichier("Cliente");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		atl_parametre.setNom("Par_Cliente");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd6.ajouterElement(atl_expressionSel);
		// And6 now holds five ZCCambio conditions and the first Cliente condition. It nests into
		// And7 before the seventh condition is built.
		atl_expressionAnd7.ajouterElement(atl_expressionAnd6);



		atl_expressionSel = new Expression(9,
		"=","Cliente.Identificacion = {Par_Identificacion}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		atl_rubriqueSel.setNom("Cliente.Identificacion");
		atl_rubriqueSel.setAlias("Identificacion");
		atl_rubriqueSel.setNomFichier("Cliente");
		atl_rubriqueSel.setAliasFichier("Cliente");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		atl_parametre.setNom("Par_Identificacion");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd7.ajouterElement(atl_expressionSel);
		// Identificacion is the seventh condition; And7 is complete once it is added and then
		// becomes And8's first child.
		atl_expressionAnd8.ajouterElement(atl_expressionAnd7);



		atl_expressionSel = new Expression(9,
		"=","ZCCambio.FechaCreacion = {Par_FechaCreacion}");

//////////////////// Rubrique 
		atl_rubriqueSel = new Rubrique();
		// Refers to ZCCambio's FechaCreacion, not Cliente's, which the select lists as
		// FechaCreacion_Cl.
		atl_rubriqueSel.setNom("ZCCambio.FechaCreacion");
		atl_rubriqueSel.setAlias("FechaCreacion");
		atl_rubriqueSel.setNomFichier("ZCCambio");
		atl_rubriqueSel.setAliasFichier("ZCCambio");
		atl_expressionSel.ajouterElement(atl_rubriqueSel);


////////////////////Parametre 
		atl_parametre = new Parametre();
		atl_parametre.setNom("Par_FechaCreacion");
		atl_expressionSel.ajouterElement(atl_parametre);
		atl_expressionAnd8.ajouterElement(atl_expressionSel);
		// FechaCreacion is the eighth condition and completes And8, which then becomes the top
		// node's second child. The full shape is join AND (((((((c0 AND c1) AND c2) AND c3) AND
		// c4) AND c5) AND c6) AND c7). Each cN is an equality against parameter #N of
		// getCodeSQLOriginal, and as built every one of them must hold for a row to be returned.
		atl_expression.ajouterElement(atl_expressionAnd8);

		// The WHERE clause holds a single element, the top AND node, which carries the whole
		// condition.
		atl_where.ajouterElement(atl_expression);
		atl_requete.ajouterClause(atl_where);

////////////////////Limit 
		Limit atl_limit = new Limit();
		// A LIMIT clause is attached even though all three of its settings are zero; it is the
		// last clause in the tree.
		atl_limit.setType(0);
		atl_limit.setNbEnregs(0);
		atl_limit.setOffset(0);
		atl_requete.ajouterClause(atl_limit);


		// The caller receives the finished tree; this method keeps no reference to it.
		return atl_requete;
	}

	@Override
	public String getAliasFichier(final int indiceFichier_p)
	{
		// Maps a FROM index to its file alias: 0 is Cliente and 1 is ZCCambio, the order of the
		// FROM entries in initArbre. Every alias here equals its file name.
		switch(indiceFichier_p)
		{
			case 0 : return "Cliente";
			case 1 : return "ZCCambio";
		}
		// Any other index, negative ones included, falls out of the switch and yields null.
		return null;
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Returns the whole query as one SQL string. Parameters appear as {Name#N}, numbered 0 to
		// 7 in the order their conditions appear, which is also the order initArbre attaches them:
		// Par_IdCambio#0 through Par_FechaCreacion#7. The column and condition lists repeat those
		// of initArbre and do not follow changes to it.
		return " SELECT  ZCCambio.IdCambio AS IdCambio,\t ZCCambio.IdTurno AS IdTurno,\t ZCCambio.IdCliente AS IdCliente,\t ZCCambio.IdCentroCosto AS IdCentroCosto,\t ZCCambio.IdRutaVenta AS IdRutaVenta,\t ZCCambio.IdRutaVentaVisita AS IdRutaVentaVisita,\t ZCCambio.FechaCreacion AS FechaCreacion,\t ZCCambio.FechaEntrega AS FechaEntrega,\t ZCCambio.GPSAltitud AS GPSAltitud,\t ZCCambio.GPSDireccion AS GPSDireccion,\t ZCCambio.GPSLatitud AS GPSLatitud,\t ZCCambio.GPSLongitud AS GPSLongitud,\t ZCCambio.GPSPrecisionDada AS GPSPrecisionDada,\t ZCCambio.GPSVelocidad AS GPSVelocidad,\t ZCCambio.Sincronizada AS Sincronizada,\t Cliente.IdCliente AS IdCliente_Cl,\t Cliente.IdTipoCliente AS IdTipoCliente,\t Cliente.IdSubTipoCliente AS IdSubTipoCliente,\t Cliente.IdGrupoCliente AS IdGrupoCliente,\t Cliente.IdGrupoEmpresarial AS IdGrupoEmpresarial,\t Cliente.IdClienteClasificacion AS IdClienteClasificacion,\t Cliente.IdSegmentacion AS IdSegmentacion,\t Cliente.IdTipoContribuyente AS IdTipoContribuyente,\t Cliente.IdTipoIdentificacion AS IdTipoIdentificacion,\t Cliente.Identificacion AS Identificacion,\t Cliente.DigitoVerificacion AS DigitoVerificacion,\t Cliente.CodigoAlterno AS CodigoAlterno,\t Cliente.Cliente AS Cliente,\t Cliente.PrimerNombre AS PrimerNombre,\t Cliente.SegundoNombre AS SegundoNombre,\t Cliente.PrimerApellido AS PrimerApellido,\t Cliente.SegundoApellido AS SegundoApellido,\t Cliente.Estrato AS Estrato,\t Cliente.Notas AS Notas,\t Cliente.Regimen AS Regimen,\t Cliente.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Cliente.FechaCreacion AS FechaCreacion_Cl,\t Cliente.FechaModificacion AS FechaModificacion,\t Cliente.Revisado AS Revisado,\t Cliente.CupoAsignado AS CupoAsignado,\t Cliente.CupoDispnible AS CupoDispnible,\t Cliente.CupoUtilizado AS CupoUtilizado,\t Cliente.Direccion AS Direccion,\t Cliente.Latitud AS Latitud,\t Cliente.Longitud AS Longitud,\t Cliente.Telefono AS Telefono,\t Cliente.Movil AS Movil,\t Cliente.CorreoElectronico AS CorreoElectronico,\t Cliente.Barrio AS Barrio,\t Cliente.Localidad AS Localidad,\t Cliente.Ciudad AS Ciudad,\t Cliente.NombreContacto AS NombreContacto,\t Cliente.Cargo AS Cargo,\t Cliente.IdListaPrecio AS IdListaPrecio  FROM  Cliente,\t ZCCambio  WHERE   Cliente.IdCliente = ZCCambio.IdCliente  AND  ( ZCCambio.IdCambio = {Par_IdCambio#0} AND\tZCCambio.IdTurno = {Par_IdTurno#1} AND\tZCCambio.IdCliente = {Par_IdCliente#2} AND\tZCCambio.IdCentroCosto = {Par_IdCentroCosto#3} AND\tZCCambio.Sincronizada = {Par_Sincronizada#4} AND\tCliente.Cliente = {Par_Cliente#5} AND\tCliente.Identificacion = {Par_Identificacion#6} AND\tZCCambio.FechaCreacion = {Par_FechaCreacion#7} )";
	}
	@Override
	public String getNomFichier(final int indiceFichier_p)
	{
		// Gives the same mapping as getAliasFichier, because each FROM entry's alias equals its
		// name. If either entry received a different alias, the two methods would differ at that
		// index.
		switch(indiceFichier_p)
		{
			case 0 : return "Cliente";
			case 1 : return "ZCCambio";
		}
		// An index other than 0 or 1 returns null, just as in getAliasFichier.
		return null;
	}
	@Override
	public String getNomLogique()
	{
		// The logical query name is the class name without its leading GWDR.
		return "QRY_ListadoCambiosDeArticulos";
	}
}
