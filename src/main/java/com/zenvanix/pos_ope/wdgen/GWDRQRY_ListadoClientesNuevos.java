/*
 * Builds, as an in-memory tree, a parameterised query that reads forty columns from the
 * ClienteNuevo file for the rows that pass thirteen equality conditions. initArbre assembles a
 * SELECT clause, a FROM clause naming the single file, a WHERE clause and a limit clause into one
 * Requete and returns it. The other overrides report the query's logical name, the name and alias
 * of its only file by table index, and the same query as one SQL text. The tree and that SQL text
 * describe one query, so the column list, the conditions and the thirteen parameter names must be
 * kept in step across initArbre and getCodeSQLOriginal. The class declares no fields, and each
 * call to initArbre builds a fresh tree.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes one fixed query by overriding methods of WDDescRequeteWDR. The class keeps no state of
 * its own, so each answer depends only on the arguments passed in.
 */
public class GWDRQRY_ListadoClientesNuevos extends WDDescRequeteWDR {
	/**
	 * Builds the query tree from the bottom up. Each node is filled with its children before it is
	 * attached to its parent. Clauses go into the Requete in the order SELECT, FROM, WHERE, limit,
	 * the same order as in getCodeSQLOriginal.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// The SELECT clause gets its type set to 1 and then one Rubrique per output column, in
		// output order. That order must match the column list in getCodeSQLOriginal, which runs
		// from IdClienteNuevo to Sincronizado.
		Select select0 = new Select();
		select0.setType(1);
		// Each column entry sets its name and its alias to the same bare column name, and sets
		// both file fields to ClienteNuevo, so every result column keeps the name it has in the
		// file. To add a column, repeat this five-step block and extend the SQL text in
		// getCodeSQLOriginal to match.
		Rubrique rubrique0 = new Rubrique();
		rubrique0.setNom("IdClienteNuevo");
		rubrique0.setAlias("IdClienteNuevo");
		rubrique0.setNomFichier("ClienteNuevo");
		rubrique0.setAliasFichier("ClienteNuevo");
		// Columns are appended one at a time, so the position of each ajouterElement call fixes
		// the column's place in the result.
		select0.ajouterElement(rubrique0);
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("IdTipoCliente");
		rubrique1.setAlias("IdTipoCliente");
		rubrique1.setNomFichier("ClienteNuevo");
		rubrique1.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("IdSubTipoCliente");
		rubrique2.setAlias("IdSubTipoCliente");
		rubrique2.setNomFichier("ClienteNuevo");
		rubrique2.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("IdGrupoCliente");
		rubrique3.setAlias("IdGrupoCliente");
		rubrique3.setNomFichier("ClienteNuevo");
		rubrique3.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique3);
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("IdGrupoEmpresarial");
		rubrique4.setAlias("IdGrupoEmpresarial");
		rubrique4.setNomFichier("ClienteNuevo");
		rubrique4.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique4);
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("IdClienteClasificacion");
		rubrique5.setAlias("IdClienteClasificacion");
		rubrique5.setNomFichier("ClienteNuevo");
		rubrique5.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique5);
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("IdSegmentacion");
		rubrique6.setAlias("IdSegmentacion");
		rubrique6.setNomFichier("ClienteNuevo");
		rubrique6.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique6);
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("IdTipoContribuyente");
		rubrique7.setAlias("IdTipoContribuyente");
		rubrique7.setNomFichier("ClienteNuevo");
		rubrique7.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique7);
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("IdTipoIdentificacion");
		rubrique8.setAlias("IdTipoIdentificacion");
		rubrique8.setNomFichier("ClienteNuevo");
		rubrique8.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique8);
		Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("Identificacion");
		rubrique9.setAlias("Identificacion");
		rubrique9.setNomFichier("ClienteNuevo");
		rubrique9.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique9);
		Rubrique rubrique10 = new Rubrique();
		rubrique10.setNom("DigitoVerificacion");
		rubrique10.setAlias("DigitoVerificacion");
		rubrique10.setNomFichier("ClienteNuevo");
		rubrique10.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique10);
		Rubrique rubrique11 = new Rubrique();
		rubrique11.setNom("CodigoAlterno");
		rubrique11.setAlias("CodigoAlterno");
		rubrique11.setNomFichier("ClienteNuevo");
		rubrique11.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique11);
		Rubrique rubrique12 = new Rubrique();
		rubrique12.setNom("Cliente");
		rubrique12.setAlias("Cliente");
		rubrique12.setNomFichier("ClienteNuevo");
		rubrique12.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique12);
		Rubrique rubrique13 = new Rubrique();
		rubrique13.setNom("PrimerNombre");
		rubrique13.setAlias("PrimerNombre");
		rubrique13.setNomFichier("ClienteNuevo");
		rubrique13.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique13);
		Rubrique rubrique14 = new Rubrique();
		rubrique14.setNom("SegundoNombre");
		rubrique14.setAlias("SegundoNombre");
		rubrique14.setNomFichier("ClienteNuevo");
		rubrique14.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique14);
		Rubrique rubrique15 = new Rubrique();
		rubrique15.setNom("PrimerApellido");
		rubrique15.setAlias("PrimerApellido");
		rubrique15.setNomFichier("ClienteNuevo");
		rubrique15.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique15);
		Rubrique rubrique16 = new Rubrique();
		rubrique16.setNom("SegundoApellido");
		rubrique16.setAlias("SegundoApellido");
		rubrique16.setNomFichier("ClienteNuevo");
		rubrique16.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique16);
		Rubrique rubrique17 = new Rubrique();
		rubrique17.setNom("Estrato");
		rubrique17.setAlias("Estrato");
		rubrique17.setNomFichier("ClienteNuevo");
		rubrique17.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique17);
		Rubrique rubrique18 = new Rubrique();
		rubrique18.setNom("Notas");
		rubrique18.setAlias("Notas");
		rubrique18.setNomFichier("ClienteNuevo");
		rubrique18.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique18);
		Rubrique rubrique19 = new Rubrique();
		rubrique19.setNom("Regimen");
		rubrique19.setAlias("Regimen");
		rubrique19.setNomFichier("ClienteNuevo");
		rubrique19.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique19);
		Rubrique rubrique20 = new Rubrique();
		rubrique20.setNom("FechaUltimoMovimiento");
		rubrique20.setAlias("FechaUltimoMovimiento");
		rubrique20.setNomFichier("ClienteNuevo");
		rubrique20.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique20);
		Rubrique rubrique21 = new Rubrique();
		rubrique21.setNom("FechaCreacion");
		rubrique21.setAlias("FechaCreacion");
		rubrique21.setNomFichier("ClienteNuevo");
		rubrique21.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique21);
		Rubrique rubrique22 = new Rubrique();
		rubrique22.setNom("FechaModificacion");
		rubrique22.setAlias("FechaModificacion");
		rubrique22.setNomFichier("ClienteNuevo");
		rubrique22.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique22);
		Rubrique rubrique23 = new Rubrique();
		rubrique23.setNom("Revisado");
		rubrique23.setAlias("Revisado");
		rubrique23.setNomFichier("ClienteNuevo");
		rubrique23.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique23);
		Rubrique rubrique24 = new Rubrique();
		rubrique24.setNom("CupoAsignado");
		rubrique24.setAlias("CupoAsignado");
		rubrique24.setNomFichier("ClienteNuevo");
		rubrique24.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique24);
		Rubrique rubrique25 = new Rubrique();
		// The column is spelled CupoDispnible in the name, the alias and the SQL text alike.
		// Renaming it in one place without the others would break the match between the tree and
		// the text.
		rubrique25.setNom("CupoDispnible");
		rubrique25.setAlias("CupoDispnible");
		rubrique25.setNomFichier("ClienteNuevo");
		rubrique25.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique25);
		Rubrique rubrique26 = new Rubrique();
		rubrique26.setNom("CupoUtilizado");
		rubrique26.setAlias("CupoUtilizado");
		rubrique26.setNomFichier("ClienteNuevo");
		rubrique26.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique26);
		Rubrique rubrique27 = new Rubrique();
		rubrique27.setNom("Direccion");
		rubrique27.setAlias("Direccion");
		rubrique27.setNomFichier("ClienteNuevo");
		rubrique27.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique27);
		Rubrique rubrique28 = new Rubrique();
		rubrique28.setNom("Latitud");
		rubrique28.setAlias("Latitud");
		rubrique28.setNomFichier("ClienteNuevo");
		rubrique28.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique28);
		Rubrique rubrique29 = new Rubrique();
		rubrique29.setNom("Longitud");
		rubrique29.setAlias("Longitud");
		rubrique29.setNomFichier("ClienteNuevo");
		rubrique29.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique29);
		Rubrique rubrique30 = new Rubrique();
		rubrique30.setNom("Telefono");
		rubrique30.setAlias("Telefono");
		rubrique30.setNomFichier("ClienteNuevo");
		rubrique30.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique30);
		Rubrique rubrique31 = new Rubrique();
		rubrique31.setNom("Movil");
		rubrique31.setAlias("Movil");
		rubrique31.setNomFichier("ClienteNuevo");
		rubrique31.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique31);
		Rubrique rubrique32 = new Rubrique();
		rubrique32.setNom("CorreoElectronico");
		rubrique32.setAlias("CorreoElectronico");
		rubrique32.setNomFichier("ClienteNuevo");
		rubrique32.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique32);
		Rubrique rubrique33 = new Rubrique();
		rubrique33.setNom("Barrio");
		rubrique33.setAlias("Barrio");
		rubrique33.setNomFichier("ClienteNuevo");
		rubrique33.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique33);
		Rubrique rubrique34 = new Rubrique();
		rubrique34.setNom("Localidad");
		rubrique34.setAlias("Localidad");
		rubrique34.setNomFichier("ClienteNuevo");
		rubrique34.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique34);
		Rubrique rubrique35 = new Rubrique();
		rubrique35.setNom("Ciudad");
		rubrique35.setAlias("Ciudad");
		rubrique35.setNomFichier("ClienteNuevo");
		rubrique35.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique35);
		Rubrique rubrique36 = new Rubrique();
		rubrique36.setNom("NombreContacto");
		rubrique36.setAlias("NombreContacto");
		rubrique36.setNomFichier("ClienteNuevo");
		rubrique36.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique36);
		Rubrique rubrique37 = new Rubrique();
		rubrique37.setNom("Cargo");
		rubrique37.setAlias("Cargo");
		rubrique37.setNomFichier("ClienteNuevo");
		rubrique37.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique37);
		Rubrique rubrique38 = new Rubrique();
		rubrique38.setNom("IdListaPrecio");
		rubrique38.setAlias("IdListaPrecio");
		rubrique38.setNomFichier("ClienteNuevo");
		rubrique38.setAliasFichier("ClienteNuevo");
		select0.ajouterElement(rubrique38);
		Rubrique rubrique39 = new Rubrique();
		rubrique39.setNom("Sincronizado");
		rubrique39.setAlias("Sincronizado");
		rubrique39.setNomFichier("ClienteNuevo");
		rubrique39.setAliasFichier("ClienteNuevo");
		// Sincronizado is the fortieth and last selected column. It is also the only column tested
		// in the outermost condition built below.
		select0.ajouterElement(rubrique39);
		// The FROM clause names one file, ClienteNuevo, under an identical alias. getNomFichier
		// and getAliasFichier report this same file as table 0.
		From from0 = new From();
		Fichier fichier0 = new Fichier();
		fichier0.setNom("ClienteNuevo");
		fichier0.setAlias("ClienteNuevo");
		from0.ajouterElement(fichier0);
		// The Requete is created with the argument 1 and receives the SELECT and FROM clauses
		// first. The WHERE and limit clauses are added only after the condition tree is complete.
		Requete requete0 = new Requete(1);
		requete0.ajouterClause(select0);
		requete0.ajouterClause(from0);
		// The WHERE condition is a left-nested chain of AND nodes. expression0 covers all thirteen
		// comparisons, and each later AND node, down to expression11, covers one comparison fewer
		// by dropping the last one, so expressionK covers 13 minus K comparisons. For example,
		// expression5 covers 8, ending at FechaCreacion. Each node's text lists exactly the
		// conditions beneath it, joined by a line break, a tab and AND.
		Expression expression0 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}\r\n	AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion}\r\n	AND	ClienteNuevo.Telefono = {Par_Telefono}\r\n	AND	ClienteNuevo.Movil = {Par_Movil}\r\n	AND	ClienteNuevo.NombreContacto = {Par_NombreContacto}\r\n	AND	ClienteNuevo.Barrio = {Par_Barrio}\r\n	AND	ClienteNuevo.Sincronizado = {Par_Sincronizado}");
		// expression1 becomes the left child of expression0, and the Sincronizado comparison
		// becomes its right child. Traced, this gives expression0 = expression1 AND (Sincronizado
		// = {Par_Sincronizado}).
		Expression expression1 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}\r\n	AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion}\r\n	AND	ClienteNuevo.Telefono = {Par_Telefono}\r\n	AND	ClienteNuevo.Movil = {Par_Movil}\r\n	AND	ClienteNuevo.NombreContacto = {Par_NombreContacto}\r\n	AND	ClienteNuevo.Barrio = {Par_Barrio}");
		Expression expression2 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}\r\n	AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion}\r\n	AND	ClienteNuevo.Telefono = {Par_Telefono}\r\n	AND	ClienteNuevo.Movil = {Par_Movil}\r\n	AND	ClienteNuevo.NombreContacto = {Par_NombreContacto}");
		Expression expression3 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}\r\n	AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion}\r\n	AND	ClienteNuevo.Telefono = {Par_Telefono}\r\n	AND	ClienteNuevo.Movil = {Par_Movil}");
		Expression expression4 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}\r\n	AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion}\r\n	AND	ClienteNuevo.Telefono = {Par_Telefono}");
		Expression expression5 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}\r\n	AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion}");
		Expression expression6 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}\r\n	AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}");
		Expression expression7 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}\r\n	AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}");
		Expression expression8 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}\r\n	AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}");
		Expression expression9 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}\r\n	AND	ClienteNuevo.Identificacion = {Par_Identificacion}");
		Expression expression10 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}\r\n	AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}");
		// expression11 is the innermost AND node and the only one whose two children are both
		// plain comparisons, IdClienteNuevo first and Cliente second.
		Expression expression11 = new Expression(24, "AND",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}\r\n	AND	ClienteNuevo.Cliente = {Par_Cliente}");
		// Each comparison node is built with the operator text "=" and gets two children in order:
		// first the column as a qualified Rubrique, then the Parametre named in braces in its
		// text. This matches the left and right sides of "column = {param}".
		Expression expression12 = new Expression(9, "=",
				"ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo}");
		// In a condition, the Rubrique name is qualified with the file name while the alias stays
		// bare. In the SELECT entries above, the name and alias are both bare.
		Rubrique rubrique40 = new Rubrique();
		rubrique40.setNom("ClienteNuevo.IdClienteNuevo");
		rubrique40.setAlias("IdClienteNuevo");
		rubrique40.setNomFichier("ClienteNuevo");
		rubrique40.setAliasFichier("ClienteNuevo");
		expression12.ajouterElement(rubrique40);
		// Parameter names carry the Par_ prefix and must match the braced name in the node text
		// and in getCodeSQLOriginal. Parameters are created in order 0 to 12, the same order as
		// the #0 to #12 suffixes in that SQL text.
		Parametre parametre0 = new Parametre();
		parametre0.setNom("Par_IdClienteNuevo");
		expression12.ajouterElement(parametre0);
		// The first comparison is attached before the second, so the tree's left-to-right order
		// stays equal to the order of the node's text.
		expression11.ajouterElement(expression12);
		Expression expression13 = new Expression(9, "=",
				"ClienteNuevo.Cliente = {Par_Cliente}");
		Rubrique rubrique41 = new Rubrique();
		rubrique41.setNom("ClienteNuevo.Cliente");
		rubrique41.setAlias("Cliente");
		rubrique41.setNomFichier("ClienteNuevo");
		rubrique41.setAliasFichier("ClienteNuevo");
		expression13.ajouterElement(rubrique41);
		Parametre parametre1 = new Parametre();
		parametre1.setNom("Par_Cliente");
		expression13.ajouterElement(parametre1);
		expression11.ajouterElement(expression13);
		// expression11 holds both of its comparisons before it becomes the left child of
		// expression10. Every level repeats this pattern: finish a node, attach it as the left
		// child of the next larger AND, then add that AND's own comparison as its right child.
		expression10.ajouterElement(expression11);
		Expression expression14 = new Expression(9, "=",
				"ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno}");
		Rubrique rubrique42 = new Rubrique();
		rubrique42.setNom("ClienteNuevo.CodigoAlterno");
		rubrique42.setAlias("CodigoAlterno");
		rubrique42.setNomFichier("ClienteNuevo");
		rubrique42.setAliasFichier("ClienteNuevo");
		expression14.ajouterElement(rubrique42);
		Parametre parametre2 = new Parametre();
		parametre2.setNom("Par_CodigoAlterno");
		expression14.ajouterElement(parametre2);
		expression10.ajouterElement(expression14);
		// With three conditions in place, expression10 = ((IdClienteNuevo = {Par_IdClienteNuevo})
		// AND (Cliente = {Par_Cliente})) AND (CodigoAlterno = {Par_CodigoAlterno}). expression10
		// now becomes the left child of expression9.
		expression9.ajouterElement(expression10);
		Expression expression15 = new Expression(9, "=",
				"ClienteNuevo.Identificacion = {Par_Identificacion}");
		Rubrique rubrique43 = new Rubrique();
		rubrique43.setNom("ClienteNuevo.Identificacion");
		rubrique43.setAlias("Identificacion");
		rubrique43.setNomFichier("ClienteNuevo");
		rubrique43.setAliasFichier("ClienteNuevo");
		expression15.ajouterElement(rubrique43);
		Parametre parametre3 = new Parametre();
		parametre3.setNom("Par_Identificacion");
		expression15.ajouterElement(parametre3);
		expression9.ajouterElement(expression15);
		// expression9 now covers four comparisons, ending with Identificacion, and becomes the
		// left child of expression8.
		expression8.ajouterElement(expression9);
		Expression expression16 = new Expression(9, "=",
				"ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial}");
		Rubrique rubrique44 = new Rubrique();
		rubrique44.setNom("ClienteNuevo.IdGrupoEmpresarial");
		rubrique44.setAlias("IdGrupoEmpresarial");
		rubrique44.setNomFichier("ClienteNuevo");
		rubrique44.setAliasFichier("ClienteNuevo");
		expression16.ajouterElement(rubrique44);
		Parametre parametre4 = new Parametre();
		parametre4.setNom("Par_IdGrupoEmpresarial");
		expression16.ajouterElement(parametre4);
		expression8.ajouterElement(expression16);
		expression7.ajouterElement(expression8);
		Expression expression17 = new Expression(9, "=",
				"ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente}");
		Rubrique rubrique45 = new Rubrique();
		rubrique45.setNom("ClienteNuevo.IdGrupoCliente");
		rubrique45.setAlias("IdGrupoCliente");
		rubrique45.setNomFichier("ClienteNuevo");
		rubrique45.setAliasFichier("ClienteNuevo");
		expression17.ajouterElement(rubrique45);
		Parametre parametre5 = new Parametre();
		parametre5.setNom("Par_IdGrupoCliente");
		expression17.ajouterElement(parametre5);
		expression7.ajouterElement(expression17);
		expression6.ajouterElement(expression7);
		Expression expression18 = new Expression(9, "=",
				"ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente}");
		Rubrique rubrique46 = new Rubrique();
		rubrique46.setNom("ClienteNuevo.IdTipoCliente");
		rubrique46.setAlias("IdTipoCliente");
		rubrique46.setNomFichier("ClienteNuevo");
		rubrique46.setAliasFichier("ClienteNuevo");
		expression18.ajouterElement(rubrique46);
		Parametre parametre6 = new Parametre();
		parametre6.setNom("Par_IdTipoCliente");
		expression18.ajouterElement(parametre6);
		expression6.ajouterElement(expression18);
		expression5.ajouterElement(expression6);
		Expression expression19 = new Expression(9, "=",
				"ClienteNuevo.FechaCreacion = {Par_FechaCreacion}");
		Rubrique rubrique47 = new Rubrique();
		rubrique47.setNom("ClienteNuevo.FechaCreacion");
		rubrique47.setAlias("FechaCreacion");
		rubrique47.setNomFichier("ClienteNuevo");
		rubrique47.setAliasFichier("ClienteNuevo");
		expression19.ajouterElement(rubrique47);
		Parametre parametre7 = new Parametre();
		parametre7.setNom("Par_FechaCreacion");
		expression19.ajouterElement(parametre7);
		expression5.ajouterElement(expression19);
		// expression5 is complete with eight comparisons, from IdClienteNuevo through
		// FechaCreacion, and becomes the left child of expression4, whose right child is the
		// Telefono comparison.
		expression4.ajouterElement(expression5);
		Expression expression20 = new Expression(9, "=",
				"ClienteNuevo.Telefono = {Par_Telefono}");
		Rubrique rubrique48 = new Rubrique();
		rubrique48.setNom("ClienteNuevo.Telefono");
		rubrique48.setAlias("Telefono");
		rubrique48.setNomFichier("ClienteNuevo");
		rubrique48.setAliasFichier("ClienteNuevo");
		expression20.ajouterElement(rubrique48);
		Parametre parametre8 = new Parametre();
		parametre8.setNom("Par_Telefono");
		expression20.ajouterElement(parametre8);
		expression4.ajouterElement(expression20);
		expression3.ajouterElement(expression4);
		Expression expression21 = new Expression(9, "=",
				"ClienteNuevo.Movil = {Par_Movil}");
		Rubrique rubrique49 = new Rubrique();
		rubrique49.setNom("ClienteNuevo.Movil");
		rubrique49.setAlias("Movil");
		rubrique49.setNomFichier("ClienteNuevo");
		rubrique49.setAliasFichier("ClienteNuevo");
		expression21.ajouterElement(rubrique49);
		Parametre parametre9 = new Parametre();
		parametre9.setNom("Par_Movil");
		expression21.ajouterElement(parametre9);
		expression3.ajouterElement(expression21);
		expression2.ajouterElement(expression3);
		Expression expression22 = new Expression(9, "=",
				"ClienteNuevo.NombreContacto = {Par_NombreContacto}");
		Rubrique rubrique50 = new Rubrique();
		rubrique50.setNom("ClienteNuevo.NombreContacto");
		rubrique50.setAlias("NombreContacto");
		rubrique50.setNomFichier("ClienteNuevo");
		rubrique50.setAliasFichier("ClienteNuevo");
		expression22.ajouterElement(rubrique50);
		Parametre parametre10 = new Parametre();
		parametre10.setNom("Par_NombreContacto");
		expression22.ajouterElement(parametre10);
		expression2.ajouterElement(expression22);
		expression1.ajouterElement(expression2);
		// Barrio is the twelfth comparison and the right child of expression1, whose text ends
		// with the Barrio condition.
		Expression expression23 = new Expression(9, "=",
				"ClienteNuevo.Barrio = {Par_Barrio}");
		Rubrique rubrique51 = new Rubrique();
		rubrique51.setNom("ClienteNuevo.Barrio");
		rubrique51.setAlias("Barrio");
		rubrique51.setNomFichier("ClienteNuevo");
		rubrique51.setAliasFichier("ClienteNuevo");
		expression23.ajouterElement(rubrique51);
		Parametre parametre11 = new Parametre();
		parametre11.setNom("Par_Barrio");
		expression23.ajouterElement(parametre11);
		expression1.ajouterElement(expression23);
		// expression1 now holds the twelve comparisons from IdClienteNuevo through Barrio and
		// becomes the left child of the outermost node.
		expression0.ajouterElement(expression1);
		Expression expression24 = new Expression(9, "=",
				"ClienteNuevo.Sincronizado = {Par_Sincronizado}");
		Rubrique rubrique52 = new Rubrique();
		rubrique52.setNom("ClienteNuevo.Sincronizado");
		rubrique52.setAlias("Sincronizado");
		rubrique52.setNomFichier("ClienteNuevo");
		rubrique52.setAliasFichier("ClienteNuevo");
		expression24.ajouterElement(rubrique52);
		Parametre parametre12 = new Parametre();
		parametre12.setNom("Par_Sincronizado");
		expression24.ajouterElement(parametre12);
		// The Sincronizado comparison is the right child of expression0 and therefore the last
		// condition. Once it is attached, expression0 holds all thirteen comparisons, which every
		// row must pass because they are joined only by AND.
		expression0.ajouterElement(expression24);
		// The WHERE clause holds only the root node, expression0. Adding it after the SELECT and
		// FROM clauses keeps the clause order in the Requete the same as in the SQL text.
		Where where0 = new Where();
		where0.ajouterElement(expression0);
		requete0.ajouterClause(where0);
		// The limit clause is added last, with its type, record count and offset all set to 0.
		Limit limit0 = new Limit();
		limit0.setType(0);
		limit0.setNbEnregs(0);
		limit0.setOffset(0);
		requete0.ajouterClause(limit0);
		// The finished tree goes back to the caller. The class keeps no reference to it, so each
		// call yields a new, independent tree.
		return requete0;
	}

	/**
	 * Returns the query's logical name as a constant. This name appears neither in the tree nor in
	 * the SQL text.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_ListadoClientesNuevos";
	}

	/**
	 * Maps a table index to a file name. Only index 0 is known, and it gives ClienteNuevo, the one
	 * file in the FROM clause. Any other index, negative ones included, falls through the switch
	 * and returns null, so callers must handle a null result.
	 */
	@Override
	public String getNomFichier(int noTable) {
		// aliasFichier starts as null and is set only by case 0.
		String aliasFichier = null;
		switch (noTable) {
		case 0:
			aliasFichier = "ClienteNuevo";
			break;
		}
		return aliasFichier;
	}

	/**
	 * Gives the same mapping as getNomFichier, because the FROM clause gives ClienteNuevo an alias
	 * equal to its name. If the alias of the Fichier in initArbre changes, this method must change
	 * with it.
	 */
	@Override
	public String getAliasFichier(int noTable) {
		// Starts as null so that every index other than 0 returns null.
		String aliasFichier = null;
		switch (noTable) {
		case 0:
			aliasFichier = "ClienteNuevo";
			break;
		}
		return aliasFichier;
	}

	/**
	 * Returns the whole query as one SQL string, with the same forty columns, the single file and
	 * the thirteen AND-joined conditions that initArbre builds. Here each braced parameter name
	 * carries a #n suffix, from #0 for Par_IdClienteNuevo to #12 for Par_Sincronizado, in the
	 * order the conditions appear. The node texts in initArbre carry no such suffix.
	 */
	@Override
	public String getCodeSQLOriginal() {
		// Column entries are separated by a comma and a tab, and the conditions are joined by AND
		// and a tab on a single line. The column and condition order must stay equal to the order
		// in which initArbre adds them.
		return " SELECT  ClienteNuevo.IdClienteNuevo AS IdClienteNuevo,	 ClienteNuevo.IdTipoCliente AS IdTipoCliente,	 ClienteNuevo.IdSubTipoCliente AS IdSubTipoCliente,	 ClienteNuevo.IdGrupoCliente AS IdGrupoCliente,	 ClienteNuevo.IdGrupoEmpresarial AS IdGrupoEmpresarial,	 ClienteNuevo.IdClienteClasificacion AS IdClienteClasificacion,	 ClienteNuevo.IdSegmentacion AS IdSegmentacion,	 ClienteNuevo.IdTipoContribuyente AS IdTipoContribuyente,	 ClienteNuevo.IdTipoIdentificacion AS IdTipoIdentificacion,	 ClienteNuevo.Identificacion AS Identificacion,	 ClienteNuevo.DigitoVerificacion AS DigitoVerificacion,	 ClienteNuevo.CodigoAlterno AS CodigoAlterno,	 ClienteNuevo.Cliente AS Cliente,	 ClienteNuevo.PrimerNombre AS PrimerNombre,	 ClienteNuevo.SegundoNombre AS SegundoNombre,	 ClienteNuevo.PrimerApellido AS PrimerApellido,	 ClienteNuevo.SegundoApellido AS SegundoApellido,	 ClienteNuevo.Estrato AS Estrato,	 ClienteNuevo.Notas AS Notas,	 ClienteNuevo.Regimen AS Regimen,	 ClienteNuevo.FechaUltimoMovimiento AS FechaUltimoMovimiento,	 ClienteNuevo.FechaCreacion AS FechaCreacion,	 ClienteNuevo.FechaModificacion AS FechaModificacion,	 ClienteNuevo.Revisado AS Revisado,	 ClienteNuevo.CupoAsignado AS CupoAsignado,	 ClienteNuevo.CupoDispnible AS CupoDispnible,	 ClienteNuevo.CupoUtilizado AS CupoUtilizado,	 ClienteNuevo.Direccion AS Direccion,	 ClienteNuevo.Latitud AS Latitud,	 ClienteNuevo.Longitud AS Longitud,	 ClienteNuevo.Telefono AS Telefono,	 ClienteNuevo.Movil AS Movil,	 ClienteNuevo.CorreoElectronico AS CorreoElectronico,	 ClienteNuevo.Barrio AS Barrio,	 ClienteNuevo.Localidad AS Localidad,	 ClienteNuevo.Ciudad AS Ciudad,	 ClienteNuevo.NombreContacto AS NombreContacto,	 ClienteNuevo.Cargo AS Cargo,	 ClienteNuevo.IdListaPrecio AS IdListaPrecio,	 ClienteNuevo.Sincronizado AS Sincronizado  FROM  ClienteNuevo  WHERE   ClienteNuevo.IdClienteNuevo = {Par_IdClienteNuevo#0} AND	ClienteNuevo.Cliente = {Par_Cliente#1} AND	ClienteNuevo.CodigoAlterno = {Par_CodigoAlterno#2} AND	ClienteNuevo.Identificacion = {Par_Identificacion#3} AND	ClienteNuevo.IdGrupoEmpresarial = {Par_IdGrupoEmpresarial#4} AND	ClienteNuevo.IdGrupoCliente = {Par_IdGrupoCliente#5} AND	ClienteNuevo.IdTipoCliente = {Par_IdTipoCliente#6} AND	ClienteNuevo.FechaCreacion = {Par_FechaCreacion#7} AND	ClienteNuevo.Telefono = {Par_Telefono#8} AND	ClienteNuevo.Movil = {Par_Movil#9} AND	ClienteNuevo.NombreContacto = {Par_NombreContacto#10} AND	ClienteNuevo.Barrio = {Par_Barrio#11} AND	ClienteNuevo.Sincronizado = {Par_Sincronizado#12}";
	}

}
