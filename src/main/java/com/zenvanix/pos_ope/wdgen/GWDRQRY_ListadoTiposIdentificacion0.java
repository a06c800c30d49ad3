/*
 * Describes a query over the single table TipoIdentificacion that returns its id, code and
 * description columns, filtered by equality on Par_IdTipoIDentificacion and
 * Par_TipoIdentificacion. The base class WDDescRequeteWDR reads the logical name, the table and
 * alias by index, and the SQL text from the overrides. initArbre builds the matching clause tree
 * in a fixed order: select, from, where, order by, and finally limit. The SQL text and the tree
 * are the same as in GWDRQRY_ListadoTiposIdentificacion; only the logical name differs.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoTiposIdentificacion0 extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// This logical name ends in 0, which is how the base class tells this description apart
		// from the one in GWDRQRY_ListadoTiposIdentificacion.
		return "QRY_ListadoTiposIdentificacion0";
	}
	
	@Override
	public String getNomFichier(int index)
	{
		// One table backs the query, so index 0 alone returns a name; any other index returns
		// null.
		switch(index)
		{
			case 0:
				return "TipoIdentificacion";
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int index)
	{
		// The alias equals the table name because the FROM node below sets the same value for
		// both; indexes other than 0 yield null.
		switch(index)
		{
			case 0:
				return "TipoIdentificacion";
		}
		return null;
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The #0 and #1 suffixes appear only in this text; the Parametre nodes in initArbre use
		// the bare names. Sorting is written as DESC on TipoIdentificacion.
		return " SELECT  TipoIdentificacion.IdTipoIdentificacion AS IdTipoIdentificacion,\t TipoIdentificacion.TipoIdentificacion AS TipoIdentificacion,\t TipoIdentificacion.Descripcion AS Descripcion  FROM  TipoIdentificacion  WHERE   TipoIdentificacion.IdTipoIdentificacion = {Par_IdTipoIDentificacion#0} AND\tTipoIdentificacion.TipoIdentificacion = {Par_TipoIdentificacion#1}  ORDER BY  TipoIdentificacion DESC";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Clauses are appended to this root in SQL order; changing the order of the ajouterClause
		// calls changes the order of clauses in the tree.
		WDDescRequeteWDR.Requete _rqt_requete_1=new WDDescRequeteWDR.Requete(1);
		WDDescRequeteWDR.Select _clause_select_1=new WDDescRequeteWDR.Select();
		_clause_select_1.setType(1);
		// Each selected column is tied to its table and table alias, both TipoIdentificacion, and
		// keeps its own name as its output alias.
		WDDescRequeteWDR.Rubrique _rub_rub_1=new WDDescRequeteWDR.Rubrique();
		_rub_rub_1.setNom("IdTipoIdentificacion");
		_rub_rub_1.setAlias("IdTipoIdentificacion");
		_rub_rub_1.setNomFichier("TipoIdentificacion");
		_rub_rub_1.setAliasFichier("TipoIdentificacion");
		_clause_select_1.ajouterElement(_rub_rub_1);
		WDDescRequeteWDR.Rubrique _rub_rub_2=new WDDescRequeteWDR.Rubrique();
		_rub_rub_2.setNom("TipoIdentificacion");
		_rub_rub_2.setAlias("TipoIdentificacion");
		_rub_rub_2.setNomFichier("TipoIdentificacion");
		_rub_rub_2.setAliasFichier("TipoIdentificacion");
		_clause_select_1.ajouterElement(_rub_rub_2);
		WDDescRequeteWDR.Rubrique _rub_rub_3=new WDDescRequeteWDR.Rubrique();
		_rub_rub_3.setNom("Descripcion");
		_rub_rub_3.setAlias("Descripcion");
		_rub_rub_3.setNomFichier("TipoIdentificacion");
		_rub_rub_3.setAliasFichier("TipoIdentificacion");
		_clause_select_1.ajouterElement(_rub_rub_3);
		
		_rqt_requete_1.ajouterClause(_clause_select_1);
		WDDescRequeteWDR.From _clause_from_1=new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier _fic_fic_1=new WDDescRequeteWDR.Fichier();
		_fic_fic_1.setNom("TipoIdentificacion");
		_fic_fic_1.setAlias("TipoIdentificacion");
		_clause_from_1.ajouterElement(_fic_fic_1);
		
		_rqt_requete_1.ajouterClause(_clause_from_1);
		// Parent node for the filter: its text covers both comparisons, and it receives the two
		// "=" nodes as children in the order they appear in that text.
		WDDescRequeteWDR.Expression _expr_expr_1=new WDDescRequeteWDR.Expression(24,"AND","TipoIdentificacion.IdTipoIdentificacion = {Par_IdTipoIDentificacion}\r\n\tAND\tTipoIdentificacion.TipoIdentificacion = {Par_TipoIdentificacion}");
		WDDescRequeteWDR.Expression _expr_expr_2=new WDDescRequeteWDR.Expression(9,"=","TipoIdentificacion.IdTipoIdentificacion = {Par_IdTipoIDentificacion}");
		WDDescRequeteWDR.Rubrique _rub_rub_4=new WDDescRequeteWDR.Rubrique();
		_rub_rub_4.setNom("TipoIdentificacion.IdTipoIdentificacion");
		_rub_rub_4.setAlias("IdTipoIdentificacion");
		_rub_rub_4.setNomFichier("TipoIdentificacion");
		_rub_rub_4.setAliasFichier("TipoIdentificacion");
		_expr_expr_2.ajouterElement(_rub_rub_4);
		// Placed after the column node, so each comparison reads column then parameter; the name
		// keeps the spelling IDentificacion used in the SQL text.
		WDDescRequeteWDR.Parametre _par_par_1=new WDDescRequeteWDR.Parametre();
		_par_par_1.setNom("Par_IdTipoIDentificacion");
		_expr_expr_2.ajouterElement(_par_par_1);
		_expr_expr_1.ajouterElement(_expr_expr_2);
		WDDescRequeteWDR.Expression _expr_expr_3=new WDDescRequeteWDR.Expression(9,"=","TipoIdentificacion.TipoIdentificacion = {Par_TipoIdentificacion}");
		WDDescRequeteWDR.Rubrique _rub_rub_5=new WDDescRequeteWDR.Rubrique();
		_rub_rub_5.setNom("TipoIdentificacion.TipoIdentificacion");
		_rub_rub_5.setAlias("TipoIdentificacion");
		_rub_rub_5.setNomFichier("TipoIdentificacion");
		_rub_rub_5.setAliasFichier("TipoIdentificacion");
		_expr_expr_3.ajouterElement(_rub_rub_5);
		WDDescRequeteWDR.Parametre _par_par_2=new WDDescRequeteWDR.Parametre();
		_par_par_2.setNom("Par_TipoIdentificacion");
		_expr_expr_3.ajouterElement(_par_par_2);
		_expr_expr_1.ajouterElement(_expr_expr_3);
		// WHERE wraps only the AND node, and both comparisons hang beneath it.
		WDDescRequeteWDR.Where _clause_where_1=new WDDescRequeteWDR.Where();
		_clause_where_1.ajouterElement(_expr_expr_1);
		
		_rqt_requete_1.ajouterClause(_clause_where_1);
		WDDescRequeteWDR.OrderBy _clause_orderby_1=new WDDescRequeteWDR.OrderBy();
		// Order-by key on the TipoIdentificacion column, with TRI and INDEX_RUB options of "1";
		// the SQL text gives this sort as DESC.
		WDDescRequeteWDR.Rubrique _rub_rub_6=new WDDescRequeteWDR.Rubrique();
		_rub_rub_6.setNom("TipoIdentificacion");
		_rub_rub_6.setAlias("TipoIdentificacion");
		_rub_rub_6.setNomFichier("TipoIdentificacion");
		_rub_rub_6.setAliasFichier("TipoIdentificacion");
		_rub_rub_6.ajouterOption(EWDOptionRequete.TRI, "1");
		_rub_rub_6.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		_clause_orderby_1.ajouterElement(_rub_rub_6);
		
		_rqt_requete_1.ajouterClause(_clause_orderby_1);
		// Appended even though the SQL text has no limit; type, record count and offset are each
		// set to 0.
		WDDescRequeteWDR.Limit _clause_limit_1=new WDDescRequeteWDR.Limit();
		_clause_limit_1.setType(0);
		_clause_limit_1.setNbEnregs(0);
		_clause_limit_1.setOffset(0);
		
		_rqt_requete_1.ajouterClause(_clause_limit_1);
		// Returns a tree built fresh on every call of initArbre.
		return _rqt_requete_1;
	}
}
