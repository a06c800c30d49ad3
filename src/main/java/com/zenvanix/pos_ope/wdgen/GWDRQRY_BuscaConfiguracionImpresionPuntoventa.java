/*
 * Describes one fixed read query over the PuntoVentaImpresion table: it gives the query a logical
 * name, supplies its SQL text, and rebuilds that same SQL as an object tree of select, from, where
 * and limit clauses. The SQL text and the tree built in initArbre must stay in step. Both select
 * the same six columns and filter on all six, each by equality against its own named parameter.
 * getNomFichier and getAliasFichier answer lookups by table index, and only index 0 exists because
 * the query reads a single table.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscaConfiguracionImpresionPuntoventa extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_BuscaConfiguracionImpresionPuntoventa";
	}

	@Override
	public String getCodeSQLOriginal() 
	{
		// The suffix after each # numbers the parameters in order of appearance, Par_IdCompania#0
		// through Par_PosicionFinal#5. The tree in initArbre names the same parameters without the
		// suffix, so a condition added here needs a matching Parametre node there.
		return " SELECT  PuntoVentaImpresion.IdCompania AS IdCompania,\t PuntoVentaImpresion.IdCentroVenta AS IdCentroVenta,\t PuntoVentaImpresion.IdPuntoVenta AS IdPuntoVenta,\t PuntoVentaImpresion.Documento AS Documento,\t PuntoVentaImpresion.Posicion AS Posicion,\t PuntoVentaImpresion.PosicionFinal AS PosicionFinal  FROM  PuntoVentaImpresion  WHERE   PuntoVentaImpresion.IdCompania = {Par_IdCompania#0} AND\tPuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta#1} AND\tPuntoVentaImpresion.IdPuntoVenta = {Par_IdPuntoVenta#2} AND\tPuntoVentaImpresion.Documento = {Par_Documento#3} AND\tPuntoVentaImpresion.Posicion = {Par_Posicion#4} AND\tPuntoVentaImpresion.PosicionFinal = {Par_PosicionFinal#5}";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		// Columns are added in the same order as they appear in the SQL text, so a column's
		// position in this list matches its position in the SELECT.
		Select objElemSelect = new Select();
		objElemSelect.setType( 1);

		// Each column names both the field and its table; name and alias are equal because the SQL
		// aliases each column to its own name.
		Rubrique objCol_0 = new Rubrique();
		objCol_0.setNom( "IdCompania");
		objCol_0.setAlias( "IdCompania");
		objCol_0.setNomFichier( "PuntoVentaImpresion");
		objCol_0.setAliasFichier( "PuntoVentaImpresion");
		objElemSelect.ajouterElement(objCol_0);

		Rubrique objCol_1 = new Rubrique();
		objCol_1.setNom( "IdCentroVenta");
		objCol_1.setAlias( "IdCentroVenta");
		objCol_1.setNomFichier( "PuntoVentaImpresion");
		objCol_1.setAliasFichier( "PuntoVentaImpresion");
		objElemSelect.ajouterElement(objCol_1);

		Rubrique objCol_2 = new Rubrique();
		objCol_2.setNom( "IdPuntoVenta");
		objCol_2.setAlias( "IdPuntoVenta");
		objCol_2.setNomFichier( "PuntoVentaImpresion");
		objCol_2.setAliasFichier( "PuntoVentaImpresion");
		objElemSelect.ajouterElement(objCol_2);

		Rubrique objCol_3 = new Rubrique();
		objCol_3.setNom( "Documento");
		objCol_3.setAlias( "Documento");
		objCol_3.setNomFichier( "PuntoVentaImpresion");
		objCol_3.setAliasFichier( "PuntoVentaImpresion");
		objElemSelect.ajouterElement(objCol_3);

		Rubrique objCol_4 = new Rubrique();
		objCol_4.setNom( "Posicion");
		objCol_4.setAlias( "Posicion");
		objCol_4.setNomFichier( "PuntoVentaImpresion");
		objCol_4.setAliasFichier( "PuntoVentaImpresion");
		objElemSelect.ajouterElement(objCol_4);

		Rubrique objCol_5 = new Rubrique();
		objCol_5.setNom( "PosicionFinal");
		objCol_5.setAlias( "PosicionFinal");
		objCol_5.setNomFichier( "PuntoVentaImpresion");
		objCol_5.setAliasFichier( "PuntoVentaImpresion");
		objElemSelect.ajouterElement(objCol_5);

		// Single-table FROM whose alias equals the table name, which is also the value
		// getNomFichier and getAliasFichier return for index 0.
		From objElemFrom = new From();
		Fichier objTable_0 = new Fichier();
		objTable_0.setNom( "PuntoVentaImpresion");
		objTable_0.setAlias( "PuntoVentaImpresion");
		objElemFrom.ajouterElement(objTable_0);

		// Clauses are attached to the root in SQL order: select, from, where, then limit.
		Requete objElemRoot = new Requete(1);
		objElemRoot.ajouterClause(objElemSelect);
		objElemRoot.ajouterClause(objElemFrom);

		// The six-way AND is built as a left-nested chain of two-operand nodes. objExpr_0 joins
		// objExpr_1 with the PosicionFinal test, objExpr_1 joins objExpr_2 with Posicion, and so
		// on down to objExpr_4, which joins the IdCompania and IdCentroVenta tests. Each node's
		// text is the prefix of the condition it covers, so objExpr_4 holds two tests and
		// objExpr_0 holds all six.
		Expression objExpr_0 = new Expression(24, "AND", "PuntoVentaImpresion.IdCompania = {Par_IdCompania}\r\n\tAND\tPuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tPuntoVentaImpresion.IdPuntoVenta = {Par_IdPuntoVenta}\r\n\tAND\tPuntoVentaImpresion.Documento = {Par_Documento}\r\n\tAND\tPuntoVentaImpresion.Posicion = {Par_Posicion}\r\n\tAND\tPuntoVentaImpresion.PosicionFinal = {Par_PosicionFinal}");
		Expression objExpr_1 = new Expression(24, "AND", "PuntoVentaImpresion.IdCompania = {Par_IdCompania}\r\n\tAND\tPuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tPuntoVentaImpresion.IdPuntoVenta = {Par_IdPuntoVenta}\r\n\tAND\tPuntoVentaImpresion.Documento = {Par_Documento}\r\n\tAND\tPuntoVentaImpresion.Posicion = {Par_Posicion}");
		Expression objExpr_2 = new Expression(24, "AND", "PuntoVentaImpresion.IdCompania = {Par_IdCompania}\r\n\tAND\tPuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tPuntoVentaImpresion.IdPuntoVenta = {Par_IdPuntoVenta}\r\n\tAND\tPuntoVentaImpresion.Documento = {Par_Documento}");
		Expression objExpr_3 = new Expression(24, "AND", "PuntoVentaImpresion.IdCompania = {Par_IdCompania}\r\n\tAND\tPuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tPuntoVentaImpresion.IdPuntoVenta = {Par_IdPuntoVenta}");
		Expression objExpr_4 = new Expression(24, "AND", "PuntoVentaImpresion.IdCompania = {Par_IdCompania}\r\n\tAND\tPuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta}");
		// Leaf comparison whose children are added in text order, the column node first and then
		// the parameter node, matching "column = {parameter}".
		Expression objExpr_5 = new Expression(9, "=", "PuntoVentaImpresion.IdCompania = {Par_IdCompania}");

		Rubrique objExpr_5_0 = new Rubrique();
		objExpr_5_0.setNom( "PuntoVentaImpresion.IdCompania");
		objExpr_5_0.setAlias( "IdCompania");
		objExpr_5_0.setNomFichier( "PuntoVentaImpresion");
		objExpr_5_0.setAliasFichier( "PuntoVentaImpresion");
		objExpr_5.ajouterElement(objExpr_5_0);
		Parametre objExpr_5_1 = new Parametre();
		objExpr_5_1.setNom( "Par_IdCompania");
		objExpr_5.ajouterElement(objExpr_5_1);

		// The first two leaves become the operands of the innermost AND. Each outer node then
		// receives the inner node first and its own new comparison second, so the tree reads left
		// to right like the SQL text.
		objExpr_4.ajouterElement(objExpr_5);
		Expression objExpr_6 = new Expression(9, "=", "PuntoVentaImpresion.IdCentroVenta = {Par_IdCentroVenta}");

		Rubrique objExpr_6_0 = new Rubrique();
		objExpr_6_0.setNom( "PuntoVentaImpresion.IdCentroVenta");
		objExpr_6_0.setAlias( "IdCentroVenta");
		objExpr_6_0.setNomFichier( "PuntoVentaImpresion");
		objExpr_6_0.setAliasFichier( "PuntoVentaImpresion");
		objExpr_6.ajouterElement(objExpr_6_0);
		Parametre objExpr_6_1 = new Parametre();
		objExpr_6_1.setNom( "Par_IdCentroVenta");
		objExpr_6.ajouterElement(objExpr_6_1);

		objExpr_4.ajouterElement(objExpr_6);
		objExpr_3.ajouterElement(objExpr_4);
		Expression objExpr_7 = new Expression(9, "=", "PuntoVentaImpresion.IdPuntoVenta = {Par_IdPuntoVenta}");

		Rubrique objExpr_7_0 = new Rubrique();
		objExpr_7_0.setNom( "PuntoVentaImpresion.IdPuntoVenta");
		objExpr_7_0.setAlias( "IdPuntoVenta");
		objExpr_7_0.setNomFichier( "PuntoVentaImpresion");
		objExpr_7_0.setAliasFichier( "PuntoVentaImpresion");
		objExpr_7.ajouterElement(objExpr_7_0);
		Parametre objExpr_7_1 = new Parametre();
		objExpr_7_1.setNom( "Par_IdPuntoVenta");
		objExpr_7.ajouterElement(objExpr_7_1);

		objExpr_3.ajouterElement(objExpr_7);
		objExpr_2.ajouterElement(objExpr_3);
		Expression objExpr_8 = new Expression(9, "=", "PuntoVentaImpresion.Documento = {Par_Documento}");

		Rubrique objExpr_8_0 = new Rubrique();
		objExpr_8_0.setNom( "PuntoVentaImpresion.Documento");
		objExpr_8_0.setAlias( "Documento");
		objExpr_8_0.setNomFichier( "PuntoVentaImpresion");
		objExpr_8_0.setAliasFichier( "PuntoVentaImpresion");
		objExpr_8.ajouterElement(objExpr_8_0);
		Parametre objExpr_8_1 = new Parametre();
		objExpr_8_1.setNom( "Par_Documento");
		objExpr_8.ajouterElement(objExpr_8_1);

		objExpr_2.ajouterElement(objExpr_8);
		objExpr_1.ajouterElement(objExpr_2);
		Expression objExpr_9 = new Expression(9, "=", "PuntoVentaImpresion.Posicion = {Par_Posicion}");

		Rubrique objExpr_9_0 = new Rubrique();
		objExpr_9_0.setNom( "PuntoVentaImpresion.Posicion");
		objExpr_9_0.setAlias( "Posicion");
		objExpr_9_0.setNomFichier( "PuntoVentaImpresion");
		objExpr_9_0.setAliasFichier( "PuntoVentaImpresion");
		objExpr_9.ajouterElement(objExpr_9_0);
		Parametre objExpr_9_1 = new Parametre();
		objExpr_9_1.setNom( "Par_Posicion");
		objExpr_9.ajouterElement(objExpr_9_1);

		objExpr_1.ajouterElement(objExpr_9);
		// objExpr_1 is complete only once its Posicion leaf has been added, so it is attached to
		// objExpr_0 here, before the last comparison is built.
		objExpr_0.ajouterElement(objExpr_1);
		Expression objExpr_10 = new Expression(9, "=", "PuntoVentaImpresion.PosicionFinal = {Par_PosicionFinal}");

		Rubrique objExpr_10_0 = new Rubrique();
		objExpr_10_0.setNom( "PuntoVentaImpresion.PosicionFinal");
		objExpr_10_0.setAlias( "PosicionFinal");
		objExpr_10_0.setNomFichier( "PuntoVentaImpresion");
		objExpr_10_0.setAliasFichier( "PuntoVentaImpresion");
		objExpr_10.ajouterElement(objExpr_10_0);
		Parametre objExpr_10_1 = new Parametre();
		objExpr_10_1.setNom( "Par_PosicionFinal");
		objExpr_10.ajouterElement(objExpr_10_1);

		// Adding PosicionFinal closes the chain, leaving objExpr_0 as the single root of the
		// condition and the only element the Where clause receives.
		objExpr_0.ajouterElement(objExpr_10);
		Where objConditionWhere = new Where();
		objConditionWhere.ajouterElement(objExpr_0);
		objElemRoot.ajouterClause(objConditionWhere);

		// A limit clause is attached with type, record count and offset all zero; the SQL text has
		// no LIMIT or OFFSET.
		Limit objLimitOffset = new Limit();
		objLimitOffset.setType( 0);
		objLimitOffset.setNbEnregs( 0);
		objLimitOffset.setOffset( 0);
		objElemRoot.ajouterClause(objLimitOffset);

		return objElemRoot;
	}

	@Override
	public String getNomFichier( int nIndex)
	{
		// Only index 0 maps to a table. For example, nIndex 1 or -1 falls through the switch and
		// yields null, so callers must handle a null result.
		switch(nIndex)
		{
		case 0:
			return "PuntoVentaImpresion";
		}
		return null;
	}

	@Override
	public String getAliasFichier( int nIndex)
	{
		// Mirrors getNomFichier, since the table's alias is its own name.
		switch(nIndex)
		{
		case 0:
			return "PuntoVentaImpresion";
		}
		return null;
	}
}
