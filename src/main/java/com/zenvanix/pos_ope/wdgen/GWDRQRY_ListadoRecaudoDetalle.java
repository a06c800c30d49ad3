/*
 * Describes a query that joins ZCRecaudoDetalle with FormaPago on IdFormaPago and filters the
 * detail rows by five parameters, for the WDDescRequeteWDR base class to use. initArbre builds the
 * query tree: sixteen output columns, two tables, a WHERE tree of AND and = nodes, and a limit
 * clause. getNomFichier and getAliasFichier map table numbers 0 and 1 to the same two tables, in
 * the order the FROM clause lists them. getCodeSQLOriginal gives the matching SQL text, with the
 * placeholders numbered #0 to #4 in the order the parameters appear in the tree.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe responsable de la description (Arbre Syntaxique) de la Requête WDR QRY_ListadoRecaudoDetalle.
 */
public class GWDRQRY_ListadoRecaudoDetalle extends WDDescRequeteWDR {

	/**
	 * Returns a new tree on every call, holding four clauses in the order SELECT, FROM, WHERE,
	 * LIMIT. Nodes are filled before they are attached, so each subtree is complete when its
	 * parent receives it.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete requete;
		Select select;
		From from;
		Where where;
		Expression expression;
		Limit limit;
		select = new Select();
		select.setType(1);
		Rubrique rubrique;
		// The first six columns come from ZCRecaudoDetalle and the last ten from FormaPago, giving
		// sixteen result columns. Each column keeps its own name as its alias, except where two
		// tables share a name.
		rubrique = new Rubrique();
		rubrique.setNom("IdRecaudoDetalle");
		rubrique.setAlias("IdRecaudoDetalle");
		rubrique.setNomFichier("ZCRecaudoDetalle");
		rubrique.setAliasFichier("ZCRecaudoDetalle");
		select.ajouterElement(rubrique);
		Rubrique rubrique1;
		rubrique1 = new Rubrique();
		rubrique1.setNom("IdRecaudo");
		rubrique1.setAlias("IdRecaudo");
		rubrique1.setNomFichier("ZCRecaudoDetalle");
		rubrique1.setAliasFichier("ZCRecaudoDetalle");
		select.ajouterElement(rubrique1);
		Rubrique rubrique2;
		rubrique2 = new Rubrique();
		rubrique2.setNom("IdFormaPago");
		rubrique2.setAlias("IdFormaPago");
		rubrique2.setNomFichier("ZCRecaudoDetalle");
		rubrique2.setAliasFichier("ZCRecaudoDetalle");
		select.ajouterElement(rubrique2);
		Rubrique rubrique3;
		rubrique3 = new Rubrique();
		rubrique3.setNom("IdBanco");
		rubrique3.setAlias("IdBanco");
		rubrique3.setNomFichier("ZCRecaudoDetalle");
		rubrique3.setAliasFichier("ZCRecaudoDetalle");
		select.ajouterElement(rubrique3);
		Rubrique rubrique4;
		rubrique4 = new Rubrique();
		rubrique4.setNom("NumeroDoc");
		rubrique4.setAlias("NumeroDoc");
		rubrique4.setNomFichier("ZCRecaudoDetalle");
		rubrique4.setAliasFichier("ZCRecaudoDetalle");
		select.ajouterElement(rubrique4);
		Rubrique rubrique5;
		rubrique5 = new Rubrique();
		rubrique5.setNom("Valor");
		rubrique5.setAlias("Valor");
		rubrique5.setNomFichier("ZCRecaudoDetalle");
		rubrique5.setAliasFichier("ZCRecaudoDetalle");
		select.ajouterElement(rubrique5);
		Rubrique rubrique6;
		rubrique6 = new Rubrique();
		// IdFormaPago and IdBanco exist in both tables, so the FormaPago copies get the alias
		// suffix _Fo to keep result column names distinct. Because of the join condition,
		// IdFormaPago_Fo always equals IdFormaPago in a returned row.
		rubrique6.setNom("IdFormaPago");
		rubrique6.setAlias("IdFormaPago_Fo");
		rubrique6.setNomFichier("FormaPago");
		rubrique6.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique6);
		Rubrique rubrique7;
		rubrique7 = new Rubrique();
		rubrique7.setNom("IdBanco");
		rubrique7.setAlias("IdBanco_Fo");
		rubrique7.setNomFichier("FormaPago");
		rubrique7.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique7);
		Rubrique rubrique8;
		rubrique8 = new Rubrique();
		rubrique8.setNom("IdRedTransaccionesBancarias");
		rubrique8.setAlias("IdRedTransaccionesBancarias");
		rubrique8.setNomFichier("FormaPago");
		rubrique8.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique8);
		Rubrique rubrique9;
		rubrique9 = new Rubrique();
		rubrique9.setNom("FormaPago");
		rubrique9.setAlias("FormaPago");
		rubrique9.setNomFichier("FormaPago");
		rubrique9.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique9);
		Rubrique rubrique10;
		rubrique10 = new Rubrique();
		rubrique10.setNom("Factura");
		rubrique10.setAlias("Factura");
		rubrique10.setNomFichier("FormaPago");
		rubrique10.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique10);
		Rubrique rubrique11;
		rubrique11 = new Rubrique();
		rubrique11.setNom("ReciboCaja");
		rubrique11.setAlias("ReciboCaja");
		rubrique11.setNomFichier("FormaPago");
		rubrique11.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique11);
		Rubrique rubrique12;
		rubrique12 = new Rubrique();
		rubrique12.setNom("FrmBanco");
		rubrique12.setAlias("FrmBanco");
		rubrique12.setNomFichier("FormaPago");
		rubrique12.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique12);
		Rubrique rubrique13;
		rubrique13 = new Rubrique();
		rubrique13.setNom("FrmNumeroDocumento");
		rubrique13.setAlias("FrmNumeroDocumento");
		rubrique13.setNomFichier("FormaPago");
		rubrique13.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique13);
		Rubrique rubrique14;
		rubrique14 = new Rubrique();
		rubrique14.setNom("Descripcion");
		rubrique14.setAlias("Descripcion");
		rubrique14.setNomFichier("FormaPago");
		rubrique14.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique14);
		Rubrique rubrique15;
		rubrique15 = new Rubrique();
		rubrique15.setNom("Turno");
		rubrique15.setAlias("Turno");
		rubrique15.setNomFichier("FormaPago");
		rubrique15.setAliasFichier("FormaPago");
		select.ajouterElement(rubrique15);
		from = new From();
		Fichier fichier;
		// Adding FormaPago before ZCRecaudoDetalle makes them tables 0 and 1, which is the
		// numbering used by getNomFichier and getAliasFichier below.
		fichier = new Fichier();
		fichier.setNom("FormaPago");
		fichier.setAlias("FormaPago");
		from.ajouterElement(fichier);
		Fichier fichier1;
		fichier1 = new Fichier();
		fichier1.setNom("ZCRecaudoDetalle");
		fichier1.setAlias("ZCRecaudoDetalle");
		from.ajouterElement(fichier1);
		// The select and from clauses go in now, and the where clause goes in only after its whole
		// expression tree is built.
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// Root of the WHERE tree. Its text is the full condition, and it gets exactly two
		// children: the join comparison and the parenthesised group of parameter tests.
		expression = new Expression(24, "AND", "FormaPago.IdFormaPago = ZCRecaudoDetalle.IdFormaPago\r\n	AND\r\n	(\r\n		ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo}\r\n		AND	ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle}\r\n		AND	ZCRecaudoDetalle.IdFormaPago = {Par_IdFormaPago}\r\n		AND	ZCRecaudoDetalle.IdBanco = {Par_IdBanco}\r\n		AND	ZCRecaudoDetalle.NumeroDoc = {Par_NumeroDoc}\r\n	)");
		Expression expression2;
		// Join condition. The code passes 9 with "=" for each comparison node and 24 with "AND"
		// for each conjunction node.
		expression2 = new Expression(9, "=", "FormaPago.IdFormaPago = ZCRecaudoDetalle.IdFormaPago");
		Rubrique rubrique16;
		rubrique16 = new Rubrique();
		rubrique16.setNom("FormaPago.IdFormaPago");
		rubrique16.setAlias("IdFormaPago");
		rubrique16.setNomFichier("FormaPago");
		rubrique16.setAliasFichier("FormaPago");
		// The left operand (the FormaPago column) is added before the right operand, matching the
		// order of the text.
		expression2.ajouterElement(rubrique16);
		Rubrique rubrique17;
		rubrique17 = new Rubrique();
		rubrique17.setNom("ZCRecaudoDetalle.IdFormaPago");
		rubrique17.setAlias("IdFormaPago");
		rubrique17.setNomFichier("ZCRecaudoDetalle");
		rubrique17.setAliasFichier("ZCRecaudoDetalle");
		expression2.ajouterElement(rubrique17);
		expression.ajouterElement(expression2);
		Expression expression3;
		// The five parameter tests form a left-nested chain: expression6 = IdRecaudo AND
		// IdRecaudoDetalle, expression5 = expression6 AND IdFormaPago, expression4 = expression5
		// AND IdBanco, expression3 = expression4 AND NumeroDoc. The text of each node is the slice
		// of the condition that its subtree covers.
		expression3 = new Expression(24, "AND", "ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo}\r\n		AND	ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle}\r\n		AND	ZCRecaudoDetalle.IdFormaPago = {Par_IdFormaPago}\r\n		AND	ZCRecaudoDetalle.IdBanco = {Par_IdBanco}\r\n		AND	ZCRecaudoDetalle.NumeroDoc = {Par_NumeroDoc}");
		Expression expression4;
		expression4 = new Expression(24, "AND", "ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo}\r\n		AND	ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle}\r\n		AND	ZCRecaudoDetalle.IdFormaPago = {Par_IdFormaPago}\r\n		AND	ZCRecaudoDetalle.IdBanco = {Par_IdBanco}");
		Expression expression5;
		expression5 = new Expression(24, "AND", "ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo}\r\n		AND	ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle}\r\n		AND	ZCRecaudoDetalle.IdFormaPago = {Par_IdFormaPago}");
		Expression expression6;
		expression6 = new Expression(24, "AND", "ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo}\r\n		AND	ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle}");
		Expression expression7;
		// Innermost leaf of the chain. Its two children are the column and the parameter, in that
		// order.
		expression7 = new Expression(9, "=", "ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo}");
		Rubrique rubrique18;
		rubrique18 = new Rubrique();
		rubrique18.setNom("ZCRecaudoDetalle.IdRecaudo");
		rubrique18.setAlias("IdRecaudo");
		rubrique18.setNomFichier("ZCRecaudoDetalle");
		rubrique18.setAliasFichier("ZCRecaudoDetalle");
		expression7.ajouterElement(rubrique18);
		Parametre parametre;
		parametre = new Parametre();
		parametre.setNom("Par_IdRecaudo");
		// The parameter is named without braces. The braces appear only in the text strings.
		expression7.ajouterElement(parametre);
		expression6.ajouterElement(expression7);
		Expression expression8;
		expression8 = new Expression(9, "=", "ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle}");
		Rubrique rubrique19;
		rubrique19 = new Rubrique();
		rubrique19.setNom("ZCRecaudoDetalle.IdRecaudoDetalle");
		rubrique19.setAlias("IdRecaudoDetalle");
		rubrique19.setNomFichier("ZCRecaudoDetalle");
		rubrique19.setAliasFichier("ZCRecaudoDetalle");
		expression8.ajouterElement(rubrique19);
		Parametre parametre1;
		parametre1 = new Parametre();
		parametre1.setNom("Par_IdRecaudoDetalle");
		expression8.ajouterElement(parametre1);
		expression6.ajouterElement(expression8);
		// expression6 is attached only after both of its comparisons, so expression5 receives it
		// with both children already in place.
		expression5.ajouterElement(expression6);
		Expression expression9;
		expression9 = new Expression(9, "=", "ZCRecaudoDetalle.IdFormaPago = {Par_IdFormaPago}");
		Rubrique rubrique20;
		rubrique20 = new Rubrique();
		rubrique20.setNom("ZCRecaudoDetalle.IdFormaPago");
		rubrique20.setAlias("IdFormaPago");
		rubrique20.setNomFichier("ZCRecaudoDetalle");
		rubrique20.setAliasFichier("ZCRecaudoDetalle");
		expression9.ajouterElement(rubrique20);
		Parametre parametre2;
		parametre2 = new Parametre();
		parametre2.setNom("Par_IdFormaPago");
		expression9.ajouterElement(parametre2);
		expression5.ajouterElement(expression9);
		expression4.ajouterElement(expression5);
		Expression expression10;
		expression10 = new Expression(9, "=", "ZCRecaudoDetalle.IdBanco = {Par_IdBanco}");
		Rubrique rubrique21;
		rubrique21 = new Rubrique();
		rubrique21.setNom("ZCRecaudoDetalle.IdBanco");
		rubrique21.setAlias("IdBanco");
		rubrique21.setNomFichier("ZCRecaudoDetalle");
		rubrique21.setAliasFichier("ZCRecaudoDetalle");
		expression10.ajouterElement(rubrique21);
		Parametre parametre3;
		parametre3 = new Parametre();
		parametre3.setNom("Par_IdBanco");
		expression10.ajouterElement(parametre3);
		expression4.ajouterElement(expression10);
		expression3.ajouterElement(expression4);
		Expression expression11;
		expression11 = new Expression(9, "=", "ZCRecaudoDetalle.NumeroDoc = {Par_NumeroDoc}");
		Rubrique rubrique22;
		rubrique22 = new Rubrique();
		rubrique22.setNom("ZCRecaudoDetalle.NumeroDoc");
		rubrique22.setAlias("NumeroDoc");
		rubrique22.setNomFichier("ZCRecaudoDetalle");
		rubrique22.setAliasFichier("ZCRecaudoDetalle");
		expression11.ajouterElement(rubrique22);
		Parametre parametre4;
		parametre4 = new Parametre();
		parametre4.setNom("Par_NumeroDoc");
		expression11.ajouterElement(parametre4);
		expression3.ajouterElement(expression11);
		// The parameter group becomes the second child of the root. A row therefore passes only
		// when the join holds and all five column values equal their parameters.
		expression.ajouterElement(expression3);
		where = new Where();
		where.ajouterElement(expression);
		// The where clause wraps the single root expression.
		requete.ajouterClause(where);
		limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		// The limit clause is added last, after WHERE, with type, record count and offset all set
		// to zero.
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Returns a table alias by table number. The aliases equal the table names, so this gives the
	 * same results as getNomFichier.
	 */
	@Override
	public String getAliasFichier(int numeroFichier) {
		switch (numeroFichier) {
			case 0 :
				return "FormaPago";
			case 1 :
				return "ZCRecaudoDetalle";
			default :
				break;
		}
		// Any number other than 0 or 1, for example 2 or -1, returns null.
		return null;
	}

	/**
	 * Logical name of the query, the same name the class describes.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_ListadoRecaudoDetalle";
	}

	@Override
	public String getCodeSQLOriginal() {
		// SQL text for the tree built by initArbre. It has the same sixteen aliased columns, the
		// same table order and the same conditions, and tags each placeholder with its position:
		// Par_IdRecaudo is #0 and Par_NumeroDoc is #4.
		return " SELECT  ZCRecaudoDetalle.IdRecaudoDetalle AS IdRecaudoDetalle,	 ZCRecaudoDetalle.IdRecaudo AS IdRecaudo,	 ZCRecaudoDetalle.IdFormaPago AS IdFormaPago,	 ZCRecaudoDetalle.IdBanco AS IdBanco,	 ZCRecaudoDetalle.NumeroDoc AS NumeroDoc,	 ZCRecaudoDetalle.Valor AS Valor,	 FormaPago.IdFormaPago AS IdFormaPago_Fo,	 FormaPago.IdBanco AS IdBanco_Fo,	 FormaPago.IdRedTransaccionesBancarias AS IdRedTransaccionesBancarias,	 FormaPago.FormaPago AS FormaPago,	 FormaPago.Factura AS Factura,	 FormaPago.ReciboCaja AS ReciboCaja,	 FormaPago.FrmBanco AS FrmBanco,	 FormaPago.FrmNumeroDocumento AS FrmNumeroDocumento,	 FormaPago.Descripcion AS Descripcion,	 FormaPago.Turno AS Turno  FROM  FormaPago,	 ZCRecaudoDetalle  WHERE   FormaPago.IdFormaPago = ZCRecaudoDetalle.IdFormaPago  AND  ( ZCRecaudoDetalle.IdRecaudo = {Par_IdRecaudo#0} AND	ZCRecaudoDetalle.IdRecaudoDetalle = {Par_IdRecaudoDetalle#1} AND	ZCRecaudoDetalle.IdFormaPago = {Par_IdFormaPago#2} AND	ZCRecaudoDetalle.IdBanco = {Par_IdBanco#3} AND	ZCRecaudoDetalle.NumeroDoc = {Par_NumeroDoc#4} )";
	}

	/**
	 * Returns a table name by table number, in FROM-clause order. Numbers outside 0 and 1 return
	 * null.
	 */
	@Override
	public String getNomFichier(int numeroFichier) {
		switch (numeroFichier) {
			case 0 :
				return "FormaPago";
			case 1 :
				return "ZCRecaudoDetalle";
			default :
				break;
		}
		return null;
	}

}
