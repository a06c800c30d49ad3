/*
 * Describes one fixed read query over ECUConsecutivosContingencia: it gives the query a logical
 * name, supplies its SQL text, and builds an equivalent clause tree. Five columns are selected,
 * and rows are filtered by equality on four of them against four named parameters, then ordered by
 * Secuencia. initArbre must build the same columns, conditions and ordering that
 * getCodeSQLOriginal states. The two table-lookup methods answer only for index 0, the single
 * table read.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscaConsecutivosContingencia extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_BuscaConsecutivosContingencia";
	}

	@Override
	public String getCodeSQLOriginal() 
	{
		// Parameters run from Par_CodigoCentroVenta#0 to Par_Estado#3 in WHERE order. The ID
		// column is returned but not filtered on.
		return " SELECT  ECUConsecutivosContingencia.ECUConsecutivosContingenciaID AS ECUConsecutivosContingenciaID,\t ECUConsecutivosContingencia.CodigoCentroVenta AS CodigoCentroVenta,\t ECUConsecutivosContingencia.CodigoPuntoVenta AS CodigoPuntoVenta,\t ECUConsecutivosContingencia.Secuencia AS Secuencia,\t ECUConsecutivosContingencia.Estado AS Estado  FROM  ECUConsecutivosContingencia  WHERE   ECUConsecutivosContingencia.CodigoCentroVenta = {Par_CodigoCentroVenta#0} AND\tECUConsecutivosContingencia.CodigoPuntoVenta = {Par_CodigoPuntoVenta#1} AND\tECUConsecutivosContingencia.Secuencia = {Par_Secuencia#2} AND\tECUConsecutivosContingencia.Estado = {Par_Estado#3}  ORDER BY  Secuencia ASC";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		// Column order matters below, where the ORDER BY entry refers to Secuencia by its
		// zero-based position in this list: ID is 0, CodigoCentroVenta 1, CodigoPuntoVenta 2,
		// Secuencia 3 and Estado 4.
		Select objElemSelect = new Select();
		objElemSelect.setType( 1);

		Rubrique objCol_0 = new Rubrique();
		objCol_0.setNom( "ECUConsecutivosContingenciaID");
		objCol_0.setAlias( "ECUConsecutivosContingenciaID");
		objCol_0.setNomFichier( "ECUConsecutivosContingencia");
		objCol_0.setAliasFichier( "ECUConsecutivosContingencia");
		objElemSelect.ajouterElement(objCol_0);

		Rubrique objCol_1 = new Rubrique();
		objCol_1.setNom( "CodigoCentroVenta");
		objCol_1.setAlias( "CodigoCentroVenta");
		objCol_1.setNomFichier( "ECUConsecutivosContingencia");
		objCol_1.setAliasFichier( "ECUConsecutivosContingencia");
		objElemSelect.ajouterElement(objCol_1);

		Rubrique objCol_2 = new Rubrique();
		objCol_2.setNom( "CodigoPuntoVenta");
		objCol_2.setAlias( "CodigoPuntoVenta");
		objCol_2.setNomFichier( "ECUConsecutivosContingencia");
		objCol_2.setAliasFichier( "ECUConsecutivosContingencia");
		objElemSelect.ajouterElement(objCol_2);

		Rubrique objCol_3 = new Rubrique();
		objCol_3.setNom( "Secuencia");
		objCol_3.setAlias( "Secuencia");
		objCol_3.setNomFichier( "ECUConsecutivosContingencia");
		objCol_3.setAliasFichier( "ECUConsecutivosContingencia");
		objElemSelect.ajouterElement(objCol_3);

		Rubrique objCol_4 = new Rubrique();
		objCol_4.setNom( "Estado");
		objCol_4.setAlias( "Estado");
		objCol_4.setNomFichier( "ECUConsecutivosContingencia");
		objCol_4.setAliasFichier( "ECUConsecutivosContingencia");
		objElemSelect.ajouterElement(objCol_4);

		From objElemFrom = new From();
		Fichier objTable_0 = new Fichier();
		objTable_0.setNom( "ECUConsecutivosContingencia");
		objTable_0.setAlias( "ECUConsecutivosContingencia");
		objElemFrom.ajouterElement(objTable_0);

		Requete objElemRoot = new Requete(1);
		objElemRoot.ajouterClause(objElemSelect);
		objElemRoot.ajouterClause(objElemFrom);

		// Four equality tests are joined as a left-nested chain of two-operand AND nodes:
		// objExpr_0 is objExpr_1 AND Estado, objExpr_1 is objExpr_2 AND Secuencia, and objExpr_2
		// is CodigoCentroVenta AND CodigoPuntoVenta. Each node's text is the slice of the WHERE it
		// covers, so another condition needs a new outer AND node whose text holds the full
		// condition.
		Expression objExpr_0 = new Expression(24, "AND", "ECUConsecutivosContingencia.CodigoCentroVenta = {Par_CodigoCentroVenta}\r\n\tAND\tECUConsecutivosContingencia.CodigoPuntoVenta = {Par_CodigoPuntoVenta}\r\n\tAND\tECUConsecutivosContingencia.Secuencia = {Par_Secuencia}\r\n\tAND\tECUConsecutivosContingencia.Estado = {Par_Estado}");
		Expression objExpr_1 = new Expression(24, "AND", "ECUConsecutivosContingencia.CodigoCentroVenta = {Par_CodigoCentroVenta}\r\n\tAND\tECUConsecutivosContingencia.CodigoPuntoVenta = {Par_CodigoPuntoVenta}\r\n\tAND\tECUConsecutivosContingencia.Secuencia = {Par_Secuencia}");
		Expression objExpr_2 = new Expression(24, "AND", "ECUConsecutivosContingencia.CodigoCentroVenta = {Par_CodigoCentroVenta}\r\n\tAND\tECUConsecutivosContingencia.CodigoPuntoVenta = {Par_CodigoPuntoVenta}");
		// Leaf test whose column node is added before its parameter node, matching "column =
		// {parameter}" in the text.
		Expression objExpr_3 = new Expression(9, "=", "ECUConsecutivosContingencia.CodigoCentroVenta = {Par_CodigoCentroVenta}");

		Rubrique objExpr_3_0 = new Rubrique();
		objExpr_3_0.setNom( "ECUConsecutivosContingencia.CodigoCentroVenta");
		objExpr_3_0.setAlias( "CodigoCentroVenta");
		objExpr_3_0.setNomFichier( "ECUConsecutivosContingencia");
		objExpr_3_0.setAliasFichier( "ECUConsecutivosContingencia");
		objExpr_3.ajouterElement(objExpr_3_0);
		Parametre objExpr_3_1 = new Parametre();
		objExpr_3_1.setNom( "Par_CodigoCentroVenta");
		objExpr_3.ajouterElement(objExpr_3_1);

		// The inner node gets both of its operands before it is itself attached to objExpr_1,
		// which keeps the left-to-right order of the SQL.
		objExpr_2.ajouterElement(objExpr_3);
		Expression objExpr_4 = new Expression(9, "=", "ECUConsecutivosContingencia.CodigoPuntoVenta = {Par_CodigoPuntoVenta}");

		Rubrique objExpr_4_0 = new Rubrique();
		objExpr_4_0.setNom( "ECUConsecutivosContingencia.CodigoPuntoVenta");
		objExpr_4_0.setAlias( "CodigoPuntoVenta");
		objExpr_4_0.setNomFichier( "ECUConsecutivosContingencia");
		objExpr_4_0.setAliasFichier( "ECUConsecutivosContingencia");
		objExpr_4.ajouterElement(objExpr_4_0);
		Parametre objExpr_4_1 = new Parametre();
		objExpr_4_1.setNom( "Par_CodigoPuntoVenta");
		objExpr_4.ajouterElement(objExpr_4_1);

		objExpr_2.ajouterElement(objExpr_4);
		objExpr_1.ajouterElement(objExpr_2);
		Expression objExpr_5 = new Expression(9, "=", "ECUConsecutivosContingencia.Secuencia = {Par_Secuencia}");

		Rubrique objExpr_5_0 = new Rubrique();
		objExpr_5_0.setNom( "ECUConsecutivosContingencia.Secuencia");
		objExpr_5_0.setAlias( "Secuencia");
		objExpr_5_0.setNomFichier( "ECUConsecutivosContingencia");
		objExpr_5_0.setAliasFichier( "ECUConsecutivosContingencia");
		objExpr_5.ajouterElement(objExpr_5_0);
		Parametre objExpr_5_1 = new Parametre();
		objExpr_5_1.setNom( "Par_Secuencia");
		objExpr_5.ajouterElement(objExpr_5_1);

		objExpr_1.ajouterElement(objExpr_5);
		objExpr_0.ajouterElement(objExpr_1);
		Expression objExpr_6 = new Expression(9, "=", "ECUConsecutivosContingencia.Estado = {Par_Estado}");

		Rubrique objExpr_6_0 = new Rubrique();
		objExpr_6_0.setNom( "ECUConsecutivosContingencia.Estado");
		objExpr_6_0.setAlias( "Estado");
		objExpr_6_0.setNomFichier( "ECUConsecutivosContingencia");
		objExpr_6_0.setAliasFichier( "ECUConsecutivosContingencia");
		objExpr_6.ajouterElement(objExpr_6_0);
		Parametre objExpr_6_1 = new Parametre();
		objExpr_6_1.setNom( "Par_Estado");
		objExpr_6.ajouterElement(objExpr_6_1);

		// Estado is the last operand; objExpr_0 is now the complete condition and the only element
		// the Where clause receives.
		objExpr_0.ajouterElement(objExpr_6);
		Where objConditionWhere = new Where();
		objConditionWhere.ajouterElement(objExpr_0);
		objElemRoot.ajouterClause(objConditionWhere);

		// The ORDER BY entry is a separate Rubrique instance for Secuencia rather than a reuse of
		// objCol_3. It carries two options: a sort setting and the column's index in the select
		// list.
		OrderBy objElemOrderBy = new OrderBy();
		Rubrique objCol_7 = new Rubrique();
		objCol_7.setNom( "Secuencia");
		objCol_7.setAlias( "Secuencia");
		objCol_7.setNomFichier( "ECUConsecutivosContingencia");
		objCol_7.setAliasFichier( "ECUConsecutivosContingencia");
		objCol_7.ajouterOption(EWDOptionRequete.TRI,"0");
		// "3" is Secuencia's position in the select list above, so adding or reordering columns
		// before it means this value must change with them.
		objCol_7.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		objElemOrderBy.ajouterElement(objCol_7);
		objElemRoot.ajouterClause(objElemOrderBy);

		// A limit clause with type, count and offset all zero is attached last; the SQL text has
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
		// Index 0 returns the table name, and any other index falls through to null.
		switch(nIndex)
		{
		case 0:
			return "ECUConsecutivosContingencia";
		}
		return null;
	}

	@Override
	public String getAliasFichier( int nIndex)
	{
		// Mirrors getNomFichier, because the table is aliased to its own name.
		switch(nIndex)
		{
		case 0:
			return "ECUConsecutivosContingencia";
		}
		return null;
	}
}
