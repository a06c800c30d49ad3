/*
 * Describes one fixed read query as an object tree. The query selects 58 result columns: 17 from
 * ZCPlanVisita, 39 from Cliente and 2 from ZCTurno. It lists three files in FROM, and its WHERE
 * joins them and filters on five named parameters. It sorts on IdPlanVisita and ends with a limit
 * clause. initArbre assembles that tree clause by clause, and getCodeSQLOriginal returns the same
 * query as SQL text. getNomFichier and getAliasFichier resolve file positions 0 to 2 in the order
 * the FROM clause lists them. Nothing here derives the tree from the text or the text from the
 * tree, so a change to one must be made by hand in the other.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class has no fields, so the answers its public methods give depend only on their arguments.
 * The nested types used below (Requete, Select, Rubrique, Expression, Parametre and the clause
 * types) are resolved through the framework base class.
 */
public class GWDRQRY_ListadoPlanVisita extends WDDescRequeteWDR
{

	/**
	 * Builds a new tree on each call and adds the clauses in the order SELECT, FROM, WHERE, ORDER
	 * BY, LIMIT. Each clause is completed before it is added to the Requete. The returned tree is
	 * not stored anywhere in this class.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = new Requete(1);
		// The select list is filled with Rubrique entries first and is attached to the query only
		// after its last column.
		Select select = new Select();
		select.setType(1);
		// Each select Rubrique sets a column name, a result alias, a file and a file alias. Each
		// one matches its "File.Column AS Alias" entry in getCodeSQLOriginal. The 17 entries from
		// here through Sincronizada come from ZCPlanVisita and use the column name as the alias.
		Rubrique r = new Rubrique();
		r.setNom("IdPlanVisita");
		r.setAlias("IdPlanVisita");
		r.setNomFichier("ZCPlanVisita");
		r.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r);

		Rubrique r1 = new Rubrique();
		r1.setNom("IdTurno");
		r1.setAlias("IdTurno");
		r1.setNomFichier("ZCPlanVisita");
		r1.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r1);

		Rubrique r2 = new Rubrique();
		r2.setNom("IdEmpleado");
		r2.setAlias("IdEmpleado");
		r2.setNomFichier("ZCPlanVisita");
		r2.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r2);

		Rubrique r3 = new Rubrique();
		r3.setNom("IdCliente");
		r3.setAlias("IdCliente");
		r3.setNomFichier("ZCPlanVisita");
		r3.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r3);

		Rubrique r4 = new Rubrique();
		r4.setNom("IdCentroCosto");
		r4.setAlias("IdCentroCosto");
		r4.setNomFichier("ZCPlanVisita");
		r4.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r4);

		Rubrique r5 = new Rubrique();
		r5.setNom("Orden");
		r5.setAlias("Orden");
		r5.setNomFichier("ZCPlanVisita");
		r5.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r5);

		Rubrique r6 = new Rubrique();
		r6.setNom("Obligatorio");
		r6.setAlias("Obligatorio");
		r6.setNomFichier("ZCPlanVisita");
		r6.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r6);

		Rubrique r7 = new Rubrique();
		r7.setNom("Visitado");
		r7.setAlias("Visitado");
		r7.setNomFichier("ZCPlanVisita");
		r7.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r7);

		Rubrique r8 = new Rubrique();
		r8.setNom("Venta");
		r8.setAlias("Venta");
		r8.setNomFichier("ZCPlanVisita");
		r8.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r8);

		Rubrique r9 = new Rubrique();
		r9.setNom("Inventario");
		r9.setAlias("Inventario");
		r9.setNomFichier("ZCPlanVisita");
		r9.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r9);

		Rubrique r10 = new Rubrique();
		r10.setNom("Fecha");
		r10.setAlias("Fecha");
		r10.setNomFichier("ZCPlanVisita");
		r10.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r10);

		Rubrique r11 = new Rubrique();
		r11.setNom("FechaFinal");
		r11.setAlias("FechaFinal");
		r11.setNomFichier("ZCPlanVisita");
		r11.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r11);

		Rubrique r12 = new Rubrique();
		r12.setNom("Comentarios");
		r12.setAlias("Comentarios");
		r12.setNomFichier("ZCPlanVisita");
		r12.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r12);

		Rubrique r13 = new Rubrique();
		r13.setNom("Importancia");
		r13.setAlias("Importancia");
		r13.setNomFichier("ZCPlanVisita");
		r13.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r13);

		Rubrique r14 = new Rubrique();
		r14.setNom("Invitado");
		r14.setAlias("Invitado");
		r14.setNomFichier("ZCPlanVisita");
		r14.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r14);

		Rubrique r15 = new Rubrique();
		r15.setNom("Notas");
		r15.setAlias("Notas");
		r15.setNomFichier("ZCPlanVisita");
		r15.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r15);

		Rubrique r16 = new Rubrique();
		r16.setNom("Sincronizada");
		r16.setAlias("Sincronizada");
		r16.setNomFichier("ZCPlanVisita");
		r16.setAliasFichier("ZCPlanVisita");

		select.ajouterElement(r16);

		// Cliente also has an IdCliente column, and ZCPlanVisita.IdCliente is already selected
		// under the alias IdCliente. This one is therefore aliased IdCliente_Cl so the two stay
		// apart in the result. The 39 entries from here through IdListaPrecio come from Cliente.
		Rubrique r17 = new Rubrique();
		r17.setNom("IdCliente");
		r17.setAlias("IdCliente_Cl");
		r17.setNomFichier("Cliente");
		r17.setAliasFichier("Cliente");

		select.ajouterElement(r17);

		Rubrique r18 = new Rubrique();
		r18.setNom("IdTipoCliente");
		r18.setAlias("IdTipoCliente");
		r18.setNomFichier("Cliente");
		r18.setAliasFichier("Cliente");

		select.ajouterElement(r18);

		Rubrique r19 = new Rubrique();
		r19.setNom("IdSubTipoCliente");
		r19.setAlias("IdSubTipoCliente");
		r19.setNomFichier("Cliente");
		r19.setAliasFichier("Cliente");

		select.ajouterElement(r19);

		Rubrique r20 = new Rubrique();
		r20.setNom("IdGrupoCliente");
		r20.setAlias("IdGrupoCliente");
		r20.setNomFichier("Cliente");
		r20.setAliasFichier("Cliente");

		select.ajouterElement(r20);

		Rubrique r21 = new Rubrique();
		r21.setNom("IdGrupoEmpresarial");
		r21.setAlias("IdGrupoEmpresarial");
		r21.setNomFichier("Cliente");
		r21.setAliasFichier("Cliente");

		select.ajouterElement(r21);

		Rubrique r22 = new Rubrique();
		r22.setNom("IdClienteClasificacion");
		r22.setAlias("IdClienteClasificacion");
		r22.setNomFichier("Cliente");
		r22.setAliasFichier("Cliente");

		select.ajouterElement(r22);

		Rubrique r23 = new Rubrique();
		r23.setNom("IdSegmentacion");
		r23.setAlias("IdSegmentacion");
		r23.setNomFichier("Cliente");
		r23.setAliasFichier("Cliente");

		select.ajouterElement(r23);

		Rubrique r24 = new Rubrique();
		r24.setNom("IdTipoContribuyente");
		r24.setAlias("IdTipoContribuyente");
		r24.setNomFichier("Cliente");
		r24.setAliasFichier("Cliente");

		select.ajouterElement(r24);

		Rubrique r25 = new Rubrique();
		r25.setNom("IdTipoIdentificacion");
		r25.setAlias("IdTipoIdentificacion");
		r25.setNomFichier("Cliente");
		r25.setAliasFichier("Cliente");

		select.ajouterElement(r25);

		Rubrique r26 = new Rubrique();
		r26.setNom("Identificacion");
		r26.setAlias("Identificacion");
		r26.setNomFichier("Cliente");
		r26.setAliasFichier("Cliente");

		select.ajouterElement(r26);

		Rubrique r27 = new Rubrique();
		r27.setNom("DigitoVerificacion");
		r27.setAlias("DigitoVerificacion");
		r27.setNomFichier("Cliente");
		r27.setAliasFichier("Cliente");

		select.ajouterElement(r27);

		Rubrique r28 = new Rubrique();
		r28.setNom("CodigoAlterno");
		r28.setAlias("CodigoAlterno");
		r28.setNomFichier("Cliente");
		r28.setAliasFichier("Cliente");

		select.ajouterElement(r28);

		Rubrique r29 = new Rubrique();
		r29.setNom("Cliente");
		r29.setAlias("Cliente");
		r29.setNomFichier("Cliente");
		r29.setAliasFichier("Cliente");

		select.ajouterElement(r29);

		Rubrique r30 = new Rubrique();
		r30.setNom("PrimerNombre");
		r30.setAlias("PrimerNombre");
		r30.setNomFichier("Cliente");
		r30.setAliasFichier("Cliente");

		select.ajouterElement(r30);

		Rubrique r31 = new Rubrique();
		r31.setNom("SegundoNombre");
		r31.setAlias("SegundoNombre");
		r31.setNomFichier("Cliente");
		r31.setAliasFichier("Cliente");

		select.ajouterElement(r31);

		Rubrique r32 = new Rubrique();
		r32.setNom("PrimerApellido");
		r32.setAlias("PrimerApellido");
		r32.setNomFichier("Cliente");
		r32.setAliasFichier("Cliente");

		select.ajouterElement(r32);

		Rubrique r33 = new Rubrique();
		r33.setNom("SegundoApellido");
		r33.setAlias("SegundoApellido");
		r33.setNomFichier("Cliente");
		r33.setAliasFichier("Cliente");

		select.ajouterElement(r33);

		Rubrique r34 = new Rubrique();
		r34.setNom("Estrato");
		r34.setAlias("Estrato");
		r34.setNomFichier("Cliente");
		r34.setAliasFichier("Cliente");

		select.ajouterElement(r34);

		// For the same reason, Notas is already taken by ZCPlanVisita.Notas, so Cliente.Notas is
		// aliased Notas_Cl. A new column whose name repeats one from another file needs a distinct
		// alias in the same way.
		Rubrique r35 = new Rubrique();
		r35.setNom("Notas");
		r35.setAlias("Notas_Cl");
		r35.setNomFichier("Cliente");
		r35.setAliasFichier("Cliente");

		select.ajouterElement(r35);

		Rubrique r36 = new Rubrique();
		r36.setNom("Regimen");
		r36.setAlias("Regimen");
		r36.setNomFichier("Cliente");
		r36.setAliasFichier("Cliente");

		select.ajouterElement(r36);

		Rubrique r37 = new Rubrique();
		r37.setNom("FechaUltimoMovimiento");
		r37.setAlias("FechaUltimoMovimiento");
		r37.setNomFichier("Cliente");
		r37.setAliasFichier("Cliente");

		select.ajouterElement(r37);

		Rubrique r38 = new Rubrique();
		r38.setNom("FechaCreacion");
		r38.setAlias("FechaCreacion");
		r38.setNomFichier("Cliente");
		r38.setAliasFichier("Cliente");

		select.ajouterElement(r38);

		Rubrique r39 = new Rubrique();
		r39.setNom("FechaModificacion");
		r39.setAlias("FechaModificacion");
		r39.setNomFichier("Cliente");
		r39.setAliasFichier("Cliente");

		select.ajouterElement(r39);

		Rubrique r40 = new Rubrique();
		r40.setNom("Revisado");
		r40.setAlias("Revisado");
		r40.setNomFichier("Cliente");
		r40.setAliasFichier("Cliente");

		select.ajouterElement(r40);

		Rubrique r41 = new Rubrique();
		r41.setNom("CupoAsignado");
		r41.setAlias("CupoAsignado");
		r41.setNomFichier("Cliente");
		r41.setAliasFichier("Cliente");

		select.ajouterElement(r41);

		Rubrique r42 = new Rubrique();
		r42.setNom("CupoDispnible");
		r42.setAlias("CupoDispnible");
		r42.setNomFichier("Cliente");
		r42.setAliasFichier("Cliente");

		select.ajouterElement(r42);

		Rubrique r43 = new Rubrique();
		r43.setNom("CupoUtilizado");
		r43.setAlias("CupoUtilizado");
		r43.setNomFichier("Cliente");
		r43.setAliasFichier("Cliente");

		select.ajouterElement(r43);

		Rubrique r44 = new Rubrique();
		r44.setNom("Direccion");
		r44.setAlias("Direccion");
		r44.setNomFichier("Cliente");
		r44.setAliasFichier("Cliente");

		select.ajouterElement(r44);

		Rubrique r45 = new Rubrique();
		r45.setNom("Latitud");
		r45.setAlias("Latitud");
		r45.setNomFichier("Cliente");
		r45.setAliasFichier("Cliente");

		select.ajouterElement(r45);

		Rubrique r46 = new Rubrique();
		r46.setNom("Longitud");
		r46.setAlias("Longitud");
		r46.setNomFichier("Cliente");
		r46.setAliasFichier("Cliente");

		select.ajouterElement(r46);

		Rubrique r47 = new Rubrique();
		r47.setNom("Telefono");
		r47.setAlias("Telefono");
		r47.setNomFichier("Cliente");
		r47.setAliasFichier("Cliente");

		select.ajouterElement(r47);

		Rubrique r48 = new Rubrique();
		r48.setNom("Movil");
		r48.setAlias("Movil");
		r48.setNomFichier("Cliente");
		r48.setAliasFichier("Cliente");

		select.ajouterElement(r48);

		Rubrique r49 = new Rubrique();
		r49.setNom("CorreoElectronico");
		r49.setAlias("CorreoElectronico");
		r49.setNomFichier("Cliente");
		r49.setAliasFichier("Cliente");

		select.ajouterElement(r49);

		Rubrique r50 = new Rubrique();
		r50.setNom("Barrio");
		r50.setAlias("Barrio");
		r50.setNomFichier("Cliente");
		r50.setAliasFichier("Cliente");

		select.ajouterElement(r50);

		Rubrique r51 = new Rubrique();
		r51.setNom("Localidad");
		r51.setAlias("Localidad");
		r51.setNomFichier("Cliente");
		r51.setAliasFichier("Cliente");

		select.ajouterElement(r51);

		Rubrique r52 = new Rubrique();
		r52.setNom("Ciudad");
		r52.setAlias("Ciudad");
		r52.setNomFichier("Cliente");
		r52.setAliasFichier("Cliente");

		select.ajouterElement(r52);

		Rubrique r53 = new Rubrique();
		r53.setNom("NombreContacto");
		r53.setAlias("NombreContacto");
		r53.setNomFichier("Cliente");
		r53.setAliasFichier("Cliente");

		select.ajouterElement(r53);

		Rubrique r54 = new Rubrique();
		r54.setNom("Cargo");
		r54.setAlias("Cargo");
		r54.setNomFichier("Cliente");
		r54.setAliasFichier("Cliente");

		select.ajouterElement(r54);

		Rubrique r55 = new Rubrique();
		r55.setNom("IdListaPrecio");
		r55.setAlias("IdListaPrecio");
		r55.setNomFichier("Cliente");
		r55.setAliasFichier("Cliente");

		select.ajouterElement(r55);

		// IdCentroVenta and IdPuntoVenta are the only selected columns from ZCTurno. Otherwise
		// that file takes part only through the IdTurno join.
		Rubrique r56 = new Rubrique();
		r56.setNom("IdCentroVenta");
		r56.setAlias("IdCentroVenta");
		r56.setNomFichier("ZCTurno");
		r56.setAliasFichier("ZCTurno");

		select.ajouterElement(r56);

		Rubrique r57 = new Rubrique();
		r57.setNom("IdPuntoVenta");
		r57.setAlias("IdPuntoVenta");
		r57.setNomFichier("ZCTurno");
		r57.setAliasFichier("ZCTurno");

		select.ajouterElement(r57);

		// The columns were added in the same order as they are listed in the SELECT of the SQL
		// text.
		requete.ajouterClause(select);

		// Files are added in the order ZCTurno, Cliente, ZCPlanVisita. This matches the FROM list
		// of the SQL text and indexes 0, 1 and 2 in getNomFichier and getAliasFichier. Reordering
		// or adding a file here means updating both switches as well.
		From from = new From();

		Fichier f = new Fichier();
		f.setNom("ZCTurno");
		f.setAlias("ZCTurno");

		from.ajouterElement(f);

		Fichier f1 = new Fichier();
		f1.setNom("Cliente");
		f1.setAlias("Cliente");

		from.ajouterElement(f1);

		Fichier f2 = new Fichier();
		f2.setNom("ZCPlanVisita");
		f2.setAlias("ZCPlanVisita");

		from.ajouterElement(f2);

		requete.ajouterClause(from);

		// The WHERE is a binary tree of Expression nodes. Each node is built with an operator
		// code, its operator word and the text of the part it covers. In this method code 24
		// always goes with "AND", code 9 with "=" and code 32 with "LIKE". Operands are attached
		// to a node before that node is attached to its parent.
		Where where = new Where();
		// Root node: the AND of the join part (expression1) and the parenthesized parameter
		// filters (expression4). They are attached as its first and second children further down.
		Expression expression = new Expression(24, "AND", "ZCPlanVisita.IdTurno = ZCTurno.IdTurno\r\n	AND		Cliente.IdCliente = ZCPlanVisita.IdCliente\r\n	AND\r\n	(\r\n		ZCPlanVisita.Sincronizada = {Par_Sincronizada}\r\n		AND	ZCPlanVisita.IdCliente = {Par_IdCliente}\r\n		AND	ZCPlanVisita.Fecha = {Par_Fecha}\r\n		AND	Cliente.Cliente LIKE %{Par_Cliente}%\r\n		AND	Cliente.CodigoAlterno = {Par_CodigoAlterno}\r\n	)");
		// Join part: ZCPlanVisita to ZCTurno on IdTurno, and Cliente to ZCPlanVisita on IdCliente.
		// These two comparisons are what tie the three FROM files together.
		Expression expression1 = new Expression(24, "AND", "ZCPlanVisita.IdTurno = ZCTurno.IdTurno\r\n	AND		Cliente.IdCliente = ZCPlanVisita.IdCliente");
		Expression expression2 = new Expression(9, "=", "ZCPlanVisita.IdTurno = ZCTurno.IdTurno");
		// In WHERE operands the Rubrique name is qualified with its file, as in
		// "ZCPlanVisita.IdTurno", and the alias is the bare column name. Select entries instead
		// use the bare name for both.
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("ZCPlanVisita.IdTurno");
		rubrique.setAlias("IdTurno");
		rubrique.setNomFichier("ZCPlanVisita");
		rubrique.setAliasFichier("ZCPlanVisita");

		expression2.ajouterElement(rubrique);

		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("ZCTurno.IdTurno");
		rubrique1.setAlias("IdTurno");
		rubrique1.setNomFichier("ZCTurno");
		rubrique1.setAliasFichier("ZCTurno");

		expression2.ajouterElement(rubrique1);

		expression1.ajouterElement(expression2);

		Expression expression3 = new Expression(9, "=", "Cliente.IdCliente = ZCPlanVisita.IdCliente");
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Cliente.IdCliente");
		rubrique2.setAlias("IdCliente");
		rubrique2.setNomFichier("Cliente");
		rubrique2.setAliasFichier("Cliente");

		expression3.ajouterElement(rubrique2);

		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("ZCPlanVisita.IdCliente");
		rubrique3.setAlias("IdCliente");
		rubrique3.setNomFichier("ZCPlanVisita");
		rubrique3.setAliasFichier("ZCPlanVisita");

		expression3.ajouterElement(rubrique3);

		expression1.ajouterElement(expression3);

		// expression1 joins the root only after both join comparisons have been attached to it.
		expression.ajouterElement(expression1);

		// The five filters nest to the left. expression4 is expression5 AND CodigoAlterno;
		// expression5 is expression6 AND the LIKE; expression6 is expression7 AND Fecha;
		// expression7 is Sincronizada AND IdCliente. Each node's text is its left child's text
		// plus one more condition. For example, expression6 covers the first three filters, with
		// the Fecha comparison as its right child.
		Expression expression4 = new Expression(24, "AND", "ZCPlanVisita.Sincronizada = {Par_Sincronizada}\r\n		AND	ZCPlanVisita.IdCliente = {Par_IdCliente}\r\n		AND	ZCPlanVisita.Fecha = {Par_Fecha}\r\n		AND	Cliente.Cliente LIKE %{Par_Cliente}%\r\n		AND	Cliente.CodigoAlterno = {Par_CodigoAlterno}");
		Expression expression5 = new Expression(24, "AND", "ZCPlanVisita.Sincronizada = {Par_Sincronizada}\r\n		AND	ZCPlanVisita.IdCliente = {Par_IdCliente}\r\n		AND	ZCPlanVisita.Fecha = {Par_Fecha}\r\n		AND	Cliente.Cliente LIKE %{Par_Cliente}%");
		Expression expression6 = new Expression(24, "AND", "ZCPlanVisita.Sincronizada = {Par_Sincronizada}\r\n		AND	ZCPlanVisita.IdCliente = {Par_IdCliente}\r\n		AND	ZCPlanVisita.Fecha = {Par_Fecha}");
		Expression expression7 = new Expression(24, "AND", "ZCPlanVisita.Sincronizada = {Par_Sincronizada}\r\n		AND	ZCPlanVisita.IdCliente = {Par_IdCliente}");
		// Each filter compares a qualified column with a Parametre. The Parametre is given only a
		// name here, with no value set.
		Expression expression8 = new Expression(9, "=", "ZCPlanVisita.Sincronizada = {Par_Sincronizada}");
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("ZCPlanVisita.Sincronizada");
		rubrique4.setAlias("Sincronizada");
		rubrique4.setNomFichier("ZCPlanVisita");
		rubrique4.setAliasFichier("ZCPlanVisita");

		expression8.ajouterElement(rubrique4);

		// The parameters are created in the order Par_Sincronizada, Par_IdCliente, Par_Fecha,
		// Par_Cliente, Par_CodigoAlterno. That is the same order as their numbering #0 to #4 in
		// getCodeSQLOriginal.
		Parametre parametre = new Parametre();
		parametre.setNom("Par_Sincronizada");

		expression8.ajouterElement(parametre);

		expression7.ajouterElement(expression8);

		Expression expression9 = new Expression(9, "=", "ZCPlanVisita.IdCliente = {Par_IdCliente}");
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("ZCPlanVisita.IdCliente");
		rubrique5.setAlias("IdCliente");
		rubrique5.setNomFichier("ZCPlanVisita");
		rubrique5.setAliasFichier("ZCPlanVisita");

		expression9.ajouterElement(rubrique5);

		Parametre parametre1 = new Parametre();
		parametre1.setNom("Par_IdCliente");

		expression9.ajouterElement(parametre1);

		expression7.ajouterElement(expression9);

		expression6.ajouterElement(expression7);

		Expression expression10 = new Expression(9, "=", "ZCPlanVisita.Fecha = {Par_Fecha}");
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("ZCPlanVisita.Fecha");
		rubrique6.setAlias("Fecha");
		rubrique6.setNomFichier("ZCPlanVisita");
		rubrique6.setAliasFichier("ZCPlanVisita");

		expression10.ajouterElement(rubrique6);

		Parametre parametre2 = new Parametre();
		parametre2.setNom("Par_Fecha");

		expression10.ajouterElement(parametre2);

		expression6.ajouterElement(expression10);

		expression5.ajouterElement(expression6);

		// Name match on Cliente.Cliente. The options below set contains to "1" and case-sensitive,
		// starts-with, ends-with and NOT LIKE to "0". This agrees with the %...% written around
		// {Par_Cliente} in the expression text.
		Expression expression11 = new Expression(32, "LIKE", "Cliente.Cliente LIKE %{Par_Cliente}%");
		expression11.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression11.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression11.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression11.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression11.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		// The escape character option is passed as a string, like the other option values in this
		// method.
		expression11.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("Cliente.Cliente");
		rubrique7.setAlias("Cliente");
		rubrique7.setNomFichier("Cliente");
		rubrique7.setAliasFichier("Cliente");

		expression11.ajouterElement(rubrique7);

		Parametre parametre3 = new Parametre();
		parametre3.setNom("Par_Cliente");

		expression11.ajouterElement(parametre3);

		expression5.ajouterElement(expression11);

		expression4.ajouterElement(expression5);

		// Last filter, an exact match on Cliente.CodigoAlterno. It becomes the right child of
		// expression4, the top of the filter chain.
		Expression expression12 = new Expression(9, "=", "Cliente.CodigoAlterno = {Par_CodigoAlterno}");
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("Cliente.CodigoAlterno");
		rubrique8.setAlias("CodigoAlterno");
		rubrique8.setNomFichier("Cliente");
		rubrique8.setAliasFichier("Cliente");

		expression12.ajouterElement(rubrique8);

		Parametre parametre4 = new Parametre();
		parametre4.setNom("Par_CodigoAlterno");

		expression12.ajouterElement(parametre4);

		expression4.ajouterElement(expression12);

		// With the filter chain attached as its second child, the root is complete. The root alone
		// is then added to the Where clause.
		expression.ajouterElement(expression4);

		where.ajouterElement(expression);

		requete.ajouterClause(where);

		// One sort key, ZCPlanVisita.IdPlanVisita, is added with both of its options set to "0".
		// The SQL text sorts this column ASC.
		OrderBy orderBy = new OrderBy();

		Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("IdPlanVisita");
		rubrique9.setAlias("IdPlanVisita");
		rubrique9.setNomFichier("ZCPlanVisita");
		rubrique9.setAliasFichier("ZCPlanVisita");
		rubrique9.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique9.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");

		orderBy.ajouterElement(rubrique9);

		requete.ajouterClause(orderBy);

		// The limit clause gets type, record count and offset all set to 0. The SQL text has no
		// LIMIT or OFFSET.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);

		// LIMIT is the last clause. The finished tree goes back to the caller, and a later call
		// builds a separate one.
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Maps a FROM position to its file alias: 0 is ZCTurno, 1 is Cliente and 2 is ZCPlanVisita.
	 * Each alias equals its file name, so this returns the same strings as getNomFichier for the
	 * same index.
	 */
	public String getAliasFichier(int index)
	{
		switch (index)
		{
			case 0:
				return "ZCTurno";
			case 1:
				return "Cliente";
			case 2:
				return "ZCPlanVisita";
		}
		// Any index outside 0 to 2, such as -1 or 3, falls through the switch and returns null, so
		// a caller must be ready for null.
		return null;
	}

	/**
	 * Returns the whole query as one SQL string. It has the same columns, aliases, files, joins,
	 * filters and sort that initArbre builds into the tree.
	 */
	public String getCodeSQLOriginal()
	{
		// Parameters are written as {Name#n}, numbered 0 to 4 in the order they appear in the
		// WHERE. The LIKE operand is written %{Par_Cliente#3}%, a contains match. Select columns
		// are separated by a comma and a tab.
		return " SELECT  ZCPlanVisita.IdPlanVisita AS IdPlanVisita,\t ZCPlanVisita.IdTurno AS IdTurno,\t ZCPlanVisita.IdEmpleado AS IdEmpleado,\t ZCPlanVisita.IdCliente AS IdCliente,\t ZCPlanVisita.IdCentroCosto AS IdCentroCosto,\t ZCPlanVisita.Orden AS Orden,\t ZCPlanVisita.Obligatorio AS Obligatorio,\t ZCPlanVisita.Visitado AS Visitado,\t ZCPlanVisita.Venta AS Venta,\t ZCPlanVisita.Inventario AS Inventario,\t ZCPlanVisita.Fecha AS Fecha,\t ZCPlanVisita.FechaFinal AS FechaFinal,\t ZCPlanVisita.Comentarios AS Comentarios,\t ZCPlanVisita.Importancia AS Importancia,\t ZCPlanVisita.Invitado AS Invitado,\t ZCPlanVisita.Notas AS Notas,\t ZCPlanVisita.Sincronizada AS Sincronizada,\t Cliente.IdCliente AS IdCliente_Cl,\t Cliente.IdTipoCliente AS IdTipoCliente,\t Cliente.IdSubTipoCliente AS IdSubTipoCliente,\t Cliente.IdGrupoCliente AS IdGrupoCliente,\t Cliente.IdGrupoEmpresarial AS IdGrupoEmpresarial,\t Cliente.IdClienteClasificacion AS IdClienteClasificacion,\t Cliente.IdSegmentacion AS IdSegmentacion,\t Cliente.IdTipoContribuyente AS IdTipoContribuyente,\t Cliente.IdTipoIdentificacion AS IdTipoIdentificacion,\t Cliente.Identificacion AS Identificacion,\t Cliente.DigitoVerificacion AS DigitoVerificacion,\t Cliente.CodigoAlterno AS CodigoAlterno,\t Cliente.Cliente AS Cliente,\t Cliente.PrimerNombre AS PrimerNombre,\t Cliente.SegundoNombre AS SegundoNombre,\t Cliente.PrimerApellido AS PrimerApellido,\t Cliente.SegundoApellido AS SegundoApellido,\t Cliente.Estrato AS Estrato,\t Cliente.Notas AS Notas_Cl,\t Cliente.Regimen AS Regimen,\t Cliente.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Cliente.FechaCreacion AS FechaCreacion,\t Cliente.FechaModificacion AS FechaModificacion,\t Cliente.Revisado AS Revisado,\t Cliente.CupoAsignado AS CupoAsignado,\t Cliente.CupoDispnible AS CupoDispnible,\t Cliente.CupoUtilizado AS CupoUtilizado,\t Cliente.Direccion AS Direccion,\t Cliente.Latitud AS Latitud,\t Cliente.Longitud AS Longitud,\t Cliente.Telefono AS Telefono,\t Cliente.Movil AS Movil,\t Cliente.CorreoElectronico AS CorreoElectronico,\t Cliente.Barrio AS Barrio,\t Cliente.Localidad AS Localidad,\t Cliente.Ciudad AS Ciudad,\t Cliente.NombreContacto AS NombreContacto,\t Cliente.Cargo AS Cargo,\t Cliente.IdListaPrecio AS IdListaPrecio,\t ZCTurno.IdCentroVenta AS IdCentroVenta,\t ZCTurno.IdPuntoVenta AS IdPuntoVenta  FROM  ZCTurno,\t Cliente,\t ZCPlanVisita  WHERE   ZCPlanVisita.IdTurno = ZCTurno.IdTurno AND  Cliente.IdCliente = ZCPlanVisita.IdCliente  AND  ( ZCPlanVisita.Sincronizada = {Par_Sincronizada#0} AND\tZCPlanVisita.IdCliente = {Par_IdCliente#1} AND\tZCPlanVisita.Fecha = {Par_Fecha#2} AND\tCliente.Cliente LIKE %{Par_Cliente#3}% AND\tCliente.CodigoAlterno = {Par_CodigoAlterno#4} )  ORDER BY  IdPlanVisita ASC";
	}

	/**
	 * Maps a FROM position to the file name. The positions are those of the files as initArbre
	 * adds them to the FROM clause, and they match getAliasFichier index for index. For example,
	 * getNomFichier(1) returns "Cliente".
	 */
	public String getNomFichier(int index)
	{
		switch (index)
		{
			case 0:
				return "ZCTurno";
			case 1:
				return "Cliente";
			case 2:
				return "ZCPlanVisita";
		}
		// As in getAliasFichier, an index other than 0, 1 or 2 returns null.
		return null;
	}

	/**
	 * Returns the query's logical name. The class name is this name with a GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_ListadoPlanVisita";
	}
	
}
