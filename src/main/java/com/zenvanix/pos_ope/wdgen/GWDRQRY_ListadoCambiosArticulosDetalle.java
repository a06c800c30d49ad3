/*
 * Describes one fixed read query as a tree of library objects that joins three files and filters
 * them by four named parameters. The query selects 34 columns: five from ZCCambioDetalle, 26 from
 * Articulo and three from MotivoCambio. initArbre assembles the tree and adds four clauses in a
 * set order: select list, file list, condition tree and limit. getNomFichier and getAliasFichier
 * report the three files by the same indices as their order in the file list. getCodeSQLOriginal
 * returns the same query as text, so any edit to the tree has to be mirrored there to keep the two
 * matching.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Query description whose whole content is fixed in code: it keeps no fields, and every method
 * builds or returns constant data, so repeated calls give equal results.
 */
public class GWDRQRY_ListadoCambiosArticulosDetalle extends WDDescRequeteWDR {

	/**
	 * Builds a new tree on each call by creating each node, filling it and then attaching it to
	 * its parent with ajouterElement or ajouterClause; it returns the root and throws
	 * WDInvalidSQLException as its signature declares.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre()throws WDInvalidSQLException{
		// The constructor argument and the select type below are passed through as given, and
		// nothing in this class depends on their meaning.
		Requete oRequete=new Requete(1);

		/*TYPE SELECT*/
		Select oSelect0=new Select();
		oSelect0.setType(1);

		// Each selected column names its column, its output alias and its file, set twice as name
		// and alias; the first five columns here come from the change-detail file and keep their
		// own names as aliases.
		Rubrique oRubrique0=new Rubrique();
		oRubrique0.setNom("IdCambioDetalle");
		oRubrique0.setAlias("IdCambioDetalle");
		oRubrique0.setNomFichier("ZCCambioDetalle");
		oRubrique0.setAliasFichier("ZCCambioDetalle");
		oSelect0.ajouterElement(oRubrique0);

		Rubrique oRubrique1=new Rubrique();
		oRubrique1.setNom("IdCambio");
		oRubrique1.setAlias("IdCambio");
		oRubrique1.setNomFichier("ZCCambioDetalle");
		oRubrique1.setAliasFichier("ZCCambioDetalle");
		oSelect0.ajouterElement(oRubrique1);

		Rubrique oRubrique2=new Rubrique();
		oRubrique2.setNom("IdArticulo");
		oRubrique2.setAlias("IdArticulo");
		oRubrique2.setNomFichier("ZCCambioDetalle");
		oRubrique2.setAliasFichier("ZCCambioDetalle");
		oSelect0.ajouterElement(oRubrique2);

		Rubrique oRubrique3=new Rubrique();
		oRubrique3.setNom("IdMotivoCambio");
		oRubrique3.setAlias("IdMotivoCambio");
		oRubrique3.setNomFichier("ZCCambioDetalle");
		oRubrique3.setAliasFichier("ZCCambioDetalle");
		oSelect0.ajouterElement(oRubrique3);

		Rubrique oRubrique4=new Rubrique();
		oRubrique4.setNom("Cantidad");
		oRubrique4.setAlias("Cantidad");
		oRubrique4.setNomFichier("ZCCambioDetalle");
		oRubrique4.setAliasFichier("ZCCambioDetalle");
		oSelect0.ajouterElement(oRubrique4);

		// Articulo.IdArticulo would clash with the IdArticulo alias already used for the detail
		// column, so it is renamed IdArticulo_Ar; the text in getCodeSQLOriginal uses the same
		// alias, and both places must change together.
		Rubrique oRubrique5=new Rubrique();
		oRubrique5.setNom("IdArticulo");
		oRubrique5.setAlias("IdArticulo_Ar");
		oRubrique5.setNomFichier("Articulo");
		oRubrique5.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique5);

		// From here through Rentabilidad every column is read from Articulo under its own name, so
		// a caller reads these by the bare column name.
		Rubrique oRubrique6=new Rubrique();
		oRubrique6.setNom("IdTarifaIVA");
		oRubrique6.setAlias("IdTarifaIVA");
		oRubrique6.setNomFichier("Articulo");
		oRubrique6.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique6);

		Rubrique oRubrique7=new Rubrique();
		oRubrique7.setNom("IdPresentacion");
		oRubrique7.setAlias("IdPresentacion");
		oRubrique7.setNomFichier("Articulo");
		oRubrique7.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique7);

		Rubrique oRubrique8=new Rubrique();
		oRubrique8.setNom("IdUbicacionArticulo");
		oRubrique8.setAlias("IdUbicacionArticulo");
		oRubrique8.setNomFichier("Articulo");
		oRubrique8.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique8);

		Rubrique oRubrique9=new Rubrique();
		oRubrique9.setNom("CodigoArticulo");
		oRubrique9.setAlias("CodigoArticulo");
		oRubrique9.setNomFichier("Articulo");
		oRubrique9.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique9);

		Rubrique oRubrique10=new Rubrique();
		oRubrique10.setNom("CodigoAlterno");
		oRubrique10.setAlias("CodigoAlterno");
		oRubrique10.setNomFichier("Articulo");
		oRubrique10.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique10);

		Rubrique oRubrique11=new Rubrique();
		oRubrique11.setNom("CodigoPLU");
		oRubrique11.setAlias("CodigoPLU");
		oRubrique11.setNomFichier("Articulo");
		oRubrique11.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique11);

		Rubrique oRubrique12=new Rubrique();
		oRubrique12.setNom("Peso");
		oRubrique12.setAlias("Peso");
		oRubrique12.setNomFichier("Articulo");
		oRubrique12.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique12);

		Rubrique oRubrique13=new Rubrique();
		oRubrique13.setNom("ImpuestoValorFijo");
		oRubrique13.setAlias("ImpuestoValorFijo");
		oRubrique13.setNomFichier("Articulo");
		oRubrique13.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique13);

		Rubrique oRubrique14=new Rubrique();
		oRubrique14.setNom("PrecioAbierto");
		oRubrique14.setAlias("PrecioAbierto");
		oRubrique14.setNomFichier("Articulo");
		oRubrique14.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique14);

		Rubrique oRubrique15=new Rubrique();
		oRubrique15.setNom("IncluyeIVA");
		oRubrique15.setAlias("IncluyeIVA");
		oRubrique15.setNomFichier("Articulo");
		oRubrique15.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique15);

		Rubrique oRubrique16=new Rubrique();
		oRubrique16.setNom("Articulo");
		oRubrique16.setAlias("Articulo");
		oRubrique16.setNomFichier("Articulo");
		oRubrique16.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique16);

		Rubrique oRubrique17=new Rubrique();
		oRubrique17.setNom("Caracteristicas");
		oRubrique17.setAlias("Caracteristicas");
		oRubrique17.setNomFichier("Articulo");
		oRubrique17.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique17);

		Rubrique oRubrique18=new Rubrique();
		oRubrique18.setNom("NombreCorto");
		oRubrique18.setAlias("NombreCorto");
		oRubrique18.setNomFichier("Articulo");
		oRubrique18.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique18);

		Rubrique oRubrique19=new Rubrique();
		oRubrique19.setNom("FechaCreacion");
		oRubrique19.setAlias("FechaCreacion");
		oRubrique19.setNomFichier("Articulo");
		oRubrique19.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique19);

		Rubrique oRubrique20=new Rubrique();
		oRubrique20.setNom("FechaModificacion");
		oRubrique20.setAlias("FechaModificacion");
		oRubrique20.setNomFichier("Articulo");
		oRubrique20.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique20);

		Rubrique oRubrique21=new Rubrique();
		oRubrique21.setNom("FechaUltimoMovimiento");
		oRubrique21.setAlias("FechaUltimoMovimiento");
		oRubrique21.setNomFichier("Articulo");
		oRubrique21.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique21);

		Rubrique oRubrique22=new Rubrique();
		oRubrique22.setNom("Precio");
		oRubrique22.setAlias("Precio");
		oRubrique22.setNomFichier("Articulo");
		oRubrique22.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique22);

		Rubrique oRubrique23=new Rubrique();
		oRubrique23.setNom("Presentacion");
		oRubrique23.setAlias("Presentacion");
		oRubrique23.setNomFichier("Articulo");
		oRubrique23.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique23);

		Rubrique oRubrique24=new Rubrique();
		oRubrique24.setNom("PresentacionUnidades");
		oRubrique24.setAlias("PresentacionUnidades");
		oRubrique24.setNomFichier("Articulo");
		oRubrique24.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique24);

		Rubrique oRubrique25=new Rubrique();
		oRubrique25.setNom("TarifaIVANumero");
		oRubrique25.setAlias("TarifaIVANumero");
		oRubrique25.setNomFichier("Articulo");
		oRubrique25.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique25);

		Rubrique oRubrique26=new Rubrique();
		oRubrique26.setNom("Porcentaje");
		oRubrique26.setAlias("Porcentaje");
		oRubrique26.setNomFichier("Articulo");
		oRubrique26.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique26);

		Rubrique oRubrique27=new Rubrique();
		oRubrique27.setNom("Existencia");
		oRubrique27.setAlias("Existencia");
		oRubrique27.setNomFichier("Articulo");
		oRubrique27.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique27);

		Rubrique oRubrique28=new Rubrique();
		oRubrique28.setNom("ExistenciaProduccion");
		oRubrique28.setAlias("ExistenciaProduccion");
		oRubrique28.setNomFichier("Articulo");
		oRubrique28.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique28);

		Rubrique oRubrique29=new Rubrique();
		oRubrique29.setNom("Costo");
		oRubrique29.setAlias("Costo");
		oRubrique29.setNomFichier("Articulo");
		oRubrique29.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique29);

		Rubrique oRubrique30=new Rubrique();
		oRubrique30.setNom("Rentabilidad");
		oRubrique30.setAlias("Rentabilidad");
		oRubrique30.setNomFichier("Articulo");
		oRubrique30.setAliasFichier("Articulo");
		oSelect0.ajouterElement(oRubrique30);

		// MotivoCambio.IdMotivoCambio gets the suffix _Mo for the same reason as IdArticulo_Ar:
		// the plain alias IdMotivoCambio already names the ZCCambioDetalle column in this result.
		Rubrique oRubrique31=new Rubrique();
		oRubrique31.setNom("IdMotivoCambio");
		oRubrique31.setAlias("IdMotivoCambio_Mo");
		oRubrique31.setNomFichier("MotivoCambio");
		oRubrique31.setAliasFichier("MotivoCambio");
		oSelect0.ajouterElement(oRubrique31);

		Rubrique oRubrique32=new Rubrique();
		oRubrique32.setNom("MotivoCambio");
		oRubrique32.setAlias("MotivoCambio");
		oRubrique32.setNomFichier("MotivoCambio");
		oRubrique32.setAliasFichier("MotivoCambio");
		oSelect0.ajouterElement(oRubrique32);

		Rubrique oRubrique33=new Rubrique();
		oRubrique33.setNom("Descripcion");
		oRubrique33.setAlias("Descripcion");
		oRubrique33.setNomFichier("MotivoCambio");
		oRubrique33.setAliasFichier("MotivoCambio");
		oSelect0.ajouterElement(oRubrique33);

		// Clauses are appended in the order select, from, where, limit, which is also the order
		// they take in the text from getCodeSQLOriginal.
		oRequete.ajouterClause(oSelect0);

		/*TYPE FROM*/
		From oFrom1=new From();

		// Files are added in the order MotivoCambio, Articulo, ZCCambioDetalle; that order is what
		// indices 0, 1 and 2 in getAliasFichier and getNomFichier report, so reordering here means
		// updating both switches.
		Fichier oFichier0=new Fichier();
		oFichier0.setNom("MotivoCambio");
		oFichier0.setAlias("MotivoCambio");
		oFrom1.ajouterElement(oFichier0);

		Fichier oFichier1=new Fichier();
		oFichier1.setNom("Articulo");
		oFichier1.setAlias("Articulo");
		oFrom1.ajouterElement(oFichier1);

		Fichier oFichier2=new Fichier();
		oFichier2.setNom("ZCCambioDetalle");
		oFichier2.setAlias("ZCCambioDetalle");
		oFrom1.ajouterElement(oFichier2);

		oRequete.ajouterClause(oFrom1);

		/*TYPE WHERE*/
		Where oWhere2=new Where();

		// Root of the condition tree, holding its full source text; every compound node in this
		// tree pairs the code 24 with "AND" and every leaf pairs 9 with "=". The root's left child
		// holds the two join equalities and its right child holds the four parameter tests.
		Expression oExpression0=new Expression(24,"AND","MotivoCambio.IdMotivoCambio = ZCCambioDetalle.IdMotivoCambio\r\n	AND		Articulo.IdArticulo = ZCCambioDetalle.IdArticulo\r\n	AND\r\n	(\r\n		ZCCambioDetalle.IdCambioDetalle = {Par_IdCambioDetalle}\r\n		AND	ZCCambioDetalle.IdCambio = {Par_IdCambio}\r\n		AND	ZCCambioDetalle.IdArticulo = {Par_IdArticulo}\r\n		AND	ZCCambioDetalle.IdMotivoCambio = {Par_IdMotivoCambio}\r\n	)");
			// Left branch: the two equalities that tie each detail row to its reason row and to
			// its article row.
			Expression oExpression1=new Expression(24,"AND","MotivoCambio.IdMotivoCambio = ZCCambioDetalle.IdMotivoCambio\r\n	AND		Articulo.IdArticulo = ZCCambioDetalle.IdArticulo");
				// Unlike the select list, the column operands of a comparison carry a
				// file-qualified name such as MotivoCambio.IdMotivoCambio, with the bare column
				// name as alias.
				Expression oExpression2=new Expression(9,"=","MotivoCambio.IdMotivoCambio = ZCCambioDetalle.IdMotivoCambio");

				Rubrique oRubrique34=new Rubrique();
				oRubrique34.setNom("MotivoCambio.IdMotivoCambio");
				oRubrique34.setAlias("IdMotivoCambio");
				oRubrique34.setNomFichier("MotivoCambio");
				oRubrique34.setAliasFichier("MotivoCambio");
				oExpression2.ajouterElement(oRubrique34);

				Rubrique oRubrique35=new Rubrique();
				oRubrique35.setNom("ZCCambioDetalle.IdMotivoCambio");
				oRubrique35.setAlias("IdMotivoCambio");
				oRubrique35.setNomFichier("ZCCambioDetalle");
				oRubrique35.setAliasFichier("ZCCambioDetalle");
				oExpression2.ajouterElement(oRubrique35);

				// A node's children are added left operand first and then right operand, matching
				// the order the terms appear in that node's text.
				oExpression1.ajouterElement(oExpression2);

				Expression oExpression3=new Expression(9,"=","Articulo.IdArticulo = ZCCambioDetalle.IdArticulo");

				Rubrique oRubrique36=new Rubrique();
				oRubrique36.setNom("Articulo.IdArticulo");
				oRubrique36.setAlias("IdArticulo");
				oRubrique36.setNomFichier("Articulo");
				oRubrique36.setAliasFichier("Articulo");
				oExpression3.ajouterElement(oRubrique36);

				Rubrique oRubrique37=new Rubrique();
				oRubrique37.setNom("ZCCambioDetalle.IdArticulo");
				oRubrique37.setAlias("IdArticulo");
				oRubrique37.setNomFichier("ZCCambioDetalle");
				oRubrique37.setAliasFichier("ZCCambioDetalle");
				oExpression3.ajouterElement(oRubrique37);

				oExpression1.ajouterElement(oExpression3);

			// The left branch is attached to the root before the right branch is built, so the
			// root's children stay in text order.
			oExpression0.ajouterElement(oExpression1);

				// Right branch: the four parameter tests, nested left-deep as ((IdCambioDetalle
				// AND IdCambio) AND IdArticulo) AND IdMotivoCambio, so each row must satisfy all
				// four tests to be returned.
				Expression oExpression4=new Expression(24,"AND","ZCCambioDetalle.IdCambioDetalle = {Par_IdCambioDetalle}\r\n		AND	ZCCambioDetalle.IdCambio = {Par_IdCambio}\r\n		AND	ZCCambioDetalle.IdArticulo = {Par_IdArticulo}\r\n		AND	ZCCambioDetalle.IdMotivoCambio = {Par_IdMotivoCambio}");
					Expression oExpression5=new Expression(24,"AND","ZCCambioDetalle.IdCambioDetalle = {Par_IdCambioDetalle}\r\n		AND	ZCCambioDetalle.IdCambio = {Par_IdCambio}\r\n		AND	ZCCambioDetalle.IdArticulo = {Par_IdArticulo}");
						Expression oExpression6=new Expression(24,"AND","ZCCambioDetalle.IdCambioDetalle = {Par_IdCambioDetalle}\r\n		AND	ZCCambioDetalle.IdCambio = {Par_IdCambio}");
							// Innermost test: detail key against Par_IdCambioDetalle, with the
							// column as first operand and the parameter as second.
							Expression oExpression7=new Expression(9,"=","ZCCambioDetalle.IdCambioDetalle = {Par_IdCambioDetalle}");

							Rubrique oRubrique38=new Rubrique();
							oRubrique38.setNom("ZCCambioDetalle.IdCambioDetalle");
							oRubrique38.setAlias("IdCambioDetalle");
							oRubrique38.setNomFichier("ZCCambioDetalle");
							oRubrique38.setAliasFichier("ZCCambioDetalle");
							oExpression7.ajouterElement(oRubrique38);

							// A parameter node carries only its name, which matches the text
							// inside the braces of the expression; a name mismatch would leave the
							// placeholder unlinked to this node.
							Parametre oParametre0=new Parametre();
							oParametre0.setNom("Par_IdCambioDetalle");
							oExpression7.ajouterElement(oParametre0);

							oExpression6.ajouterElement(oExpression7);

							// Second innermost test, on the change identifier; together with
							// oExpression7 it forms the leftmost AND pair.
							Expression oExpression8=new Expression(9,"=","ZCCambioDetalle.IdCambio = {Par_IdCambio}");

							Rubrique oRubrique39=new Rubrique();
							oRubrique39.setNom("ZCCambioDetalle.IdCambio");
							oRubrique39.setAlias("IdCambio");
							oRubrique39.setNomFichier("ZCCambioDetalle");
							oRubrique39.setAliasFichier("ZCCambioDetalle");
							oExpression8.ajouterElement(oRubrique39);

							Parametre oParametre1=new Parametre();
							oParametre1.setNom("Par_IdCambio");
							oExpression8.ajouterElement(oParametre1);

							oExpression6.ajouterElement(oExpression8);

						oExpression5.ajouterElement(oExpression6);

						// Third test, on the article identifier, joined to the pair above by
						// oExpression5.
						Expression oExpression9=new Expression(9,"=","ZCCambioDetalle.IdArticulo = {Par_IdArticulo}");

						Rubrique oRubrique40=new Rubrique();
						oRubrique40.setNom("ZCCambioDetalle.IdArticulo");
						oRubrique40.setAlias("IdArticulo");
						oRubrique40.setNomFichier("ZCCambioDetalle");
						oRubrique40.setAliasFichier("ZCCambioDetalle");
						oExpression9.ajouterElement(oRubrique40);

						Parametre oParametre2=new Parametre();
						oParametre2.setNom("Par_IdArticulo");
						oExpression9.ajouterElement(oParametre2);

						oExpression5.ajouterElement(oExpression9);

					oExpression4.ajouterElement(oExpression5);

					// Outermost test, on the reason identifier; it becomes the right child of
					// oExpression4, closing the left-deep chain.
					Expression oExpression10=new Expression(9,"=","ZCCambioDetalle.IdMotivoCambio = {Par_IdMotivoCambio}");

					Rubrique oRubrique41=new Rubrique();
					oRubrique41.setNom("ZCCambioDetalle.IdMotivoCambio");
					oRubrique41.setAlias("IdMotivoCambio");
					oRubrique41.setNomFichier("ZCCambioDetalle");
					oRubrique41.setAliasFichier("ZCCambioDetalle");
					oExpression10.ajouterElement(oRubrique41);

					Parametre oParametre3=new Parametre();
					oParametre3.setNom("Par_IdMotivoCambio");
					oExpression10.ajouterElement(oParametre3);

					oExpression4.ajouterElement(oExpression10);

				// The parameter branch becomes the root's second child, after the join branch
				// added earlier.
				oExpression0.ajouterElement(oExpression4);

			// The whole condition is a single root expression; the WHERE clause holds no other
			// element.
			oWhere2.ajouterElement(oExpression0);

		oRequete.ajouterClause(oWhere2);

		/*TYPE LIMIT*/
		Limit oLimit3=new Limit();
		oLimit3.setType(0);
		oLimit3.setNbEnregs(0);
		oLimit3.setOffset(0);
		oRequete.ajouterClause(oLimit3);

		return oRequete;
	}

	/**
	 * Maps a file index to its alias in FROM order: 0 gives MotivoCambio, 1 Articulo, 2
	 * ZCCambioDetalle, and any other index, such as 3 or -1, falls through to null.
	 */
	@Override
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice) {
		case 0:
			return "MotivoCambio";
		case 1:
			return "Articulo";
		case 2:
			return "ZCCambioDetalle";
			}
		return null;
	}

	/**
	 * Uses the same index order as getAliasFichier and returns the same strings, because every
	 * file here is aliased by its own name; any other index returns null.
	 */
	@Override
	public String getNomFichier(int nIndice)
	{
		switch(nIndice) {
		case 0:
			return "MotivoCambio";
		case 1:
			return "Articulo";
		case 2:
			return "ZCCambioDetalle";
			}
		return null;
	}

	/**
	 * Fixed logical name of this query; it is a constant and does not depend on the tree.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_ListadoCambiosArticulosDetalle";
	}

	/**
	 * Returns the query as one string matching the tree: the same 34 aliases in the same order,
	 * the same three files, and the same conditions. Each placeholder carries a suffix #0 to #3 in
	 * the order the parameters appear in the text, which is also the order the four Parametre
	 * nodes are created in initArbre; for example Par_IdArticulo is #2 and third in both. Column
	 * or parameter edits made only in the tree or only here leave the two out of step.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  ZCCambioDetalle.IdCambioDetalle AS IdCambioDetalle,	 ZCCambioDetalle.IdCambio AS IdCambio,	 ZCCambioDetalle.IdArticulo AS IdArticulo,	 ZCCambioDetalle.IdMotivoCambio AS IdMotivoCambio,	 ZCCambioDetalle.Cantidad AS Cantidad,	 Articulo.IdArticulo AS IdArticulo_Ar,	 Articulo.IdTarifaIVA AS IdTarifaIVA,	 Articulo.IdPresentacion AS IdPresentacion,	 Articulo.IdUbicacionArticulo AS IdUbicacionArticulo,	 Articulo.CodigoArticulo AS CodigoArticulo,	 Articulo.CodigoAlterno AS CodigoAlterno,	 Articulo.CodigoPLU AS CodigoPLU,	 Articulo.Peso AS Peso,	 Articulo.ImpuestoValorFijo AS ImpuestoValorFijo,	 Articulo.PrecioAbierto AS PrecioAbierto,	 Articulo.IncluyeIVA AS IncluyeIVA,	 Articulo.Articulo AS Articulo,	 Articulo.Caracteristicas AS Caracteristicas,	 Articulo.NombreCorto AS NombreCorto,	 Articulo.FechaCreacion AS FechaCreacion,	 Articulo.FechaModificacion AS FechaModificacion,	 Articulo.FechaUltimoMovimiento AS FechaUltimoMovimiento,	 Articulo.Precio AS Precio,	 Articulo.Presentacion AS Presentacion,	 Articulo.PresentacionUnidades AS PresentacionUnidades,	 Articulo.TarifaIVANumero AS TarifaIVANumero,	 Articulo.Porcentaje AS Porcentaje,	 Articulo.Existencia AS Existencia,	 Articulo.ExistenciaProduccion AS ExistenciaProduccion,	 Articulo.Costo AS Costo,	 Articulo.Rentabilidad AS Rentabilidad,	 MotivoCambio.IdMotivoCambio AS IdMotivoCambio_Mo,	 MotivoCambio.MotivoCambio AS MotivoCambio,	 MotivoCambio.Descripcion AS Descripcion  FROM  MotivoCambio,	 Articulo,	 ZCCambioDetalle  WHERE   MotivoCambio.IdMotivoCambio = ZCCambioDetalle.IdMotivoCambio AND  Articulo.IdArticulo = ZCCambioDetalle.IdArticulo  AND  ( ZCCambioDetalle.IdCambioDetalle = {Par_IdCambioDetalle#0} AND	ZCCambioDetalle.IdCambio = {Par_IdCambio#1} AND	ZCCambioDetalle.IdArticulo = {Par_IdArticulo#2} AND	ZCCambioDetalle.IdMotivoCambio = {Par_IdMotivoCambio#3} )";
	}

}
