/*
 * Describes a search over AplicativoLog that returns at most 100 rows whose Fecha lies between
 * Par_Inicial and Par_Final and whose ModuloError equals Par_ModuloError, with results sorted by
 * Fecha descending as the SQL text states. initArbre builds the statement as a tree of clauses:
 * select list, source table, WHERE, ORDER BY and limit. getCodeSQLOriginal returns the same
 * statement as text, so the two must change together. The three parameters are named in the tree
 * and numbered #0 to #2 in the text, in the order they appear. getNomFichier and getAliasFichier
 * report the single table at index 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscaAplicativoLog extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete objRequete;
		WDDescRequeteWDR.Fichier objFichier;
		WDDescRequeteWDR.Rubrique objRubrique;
		WDDescRequeteWDR.Parametre objParametre;

		WDDescRequeteWDR.Select objSelect;

		WDDescRequeteWDR.From objFrom;

		WDDescRequeteWDR.Where objWhere;
		WDDescRequeteWDR.Expression objExpression;
		WDDescRequeteWDR.Expression objExpressionIncluse;

		WDDescRequeteWDR.OrderBy objOrderBy;

		WDDescRequeteWDR.Limit objLimit;

		// Nine columns, all from AplicativoLog, form the select list, and each one gets its own
		// Rubrique bound to the table by name and alias.
		objSelect = new WDDescRequeteWDR.Select();
		objSelect.setType(1);	

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("IdAplicativoLog");
		objRubrique.setAlias("IdAplicativoLog");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("IdCompania");
		objRubrique.setAlias("IdCompania");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("Fecha");
		objRubrique.setAlias("Fecha");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("Aplicativo");
		objRubrique.setAlias("Aplicativo");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("ModuloAfectado");
		objRubrique.setAlias("ModuloAfectado");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("ModuloError");
		objRubrique.setAlias("ModuloError");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("CodigoError");
		objRubrique.setAlias("CodigoError");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("Clase");
		objRubrique.setAlias("Clase");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("Descripcion");
		objRubrique.setAlias("Descripcion");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objSelect.ajouterElement(objRubrique);


		objFrom = new WDDescRequeteWDR.From();

		objFichier = new WDDescRequeteWDR.Fichier();
		objFichier.setNom("AplicativoLog");
		objFichier.setAlias("AplicativoLog");
		objFrom.ajouterElement(objFichier);

		// SELECT and FROM are attached first, then WHERE, ORDER BY and the limit, matching the
		// order of the clauses in the SQL text.
		objRequete= new WDDescRequeteWDR.Requete(1);
		objRequete.ajouterClause(objSelect);
		objRequete.ajouterClause(objFrom);


		objWhere = new WDDescRequeteWDR.Where();
		// The top-level AND node holds two child expressions, the date range and the module match,
		// so a row must satisfy both to be returned.
		objExpression = new WDDescRequeteWDR.Expression(24,"AND","AplicativoLog.Fecha BETWEEN {Par_Inicial} AND {Par_Final}\r\n"
+"	AND	AplicativoLog.ModuloError = {Par_ModuloError}"); 
		// In SQL, BETWEEN includes both bounds, so a row whose Fecha equals Par_Inicial or
		// Par_Final is returned. The lower bound is added before the upper one, as in the text.
		objExpressionIncluse = new WDDescRequeteWDR.Expression(23,"BETWEEN","AplicativoLog.Fecha BETWEEN {Par_Inicial} AND {Par_Final}"); 
		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("AplicativoLog.Fecha");
		objRubrique.setAlias("Fecha");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objExpressionIncluse.ajouterElement(objRubrique);
		objParametre = new WDDescRequeteWDR.Parametre();
		objParametre.setNom("Par_Inicial");
		WDDescRequeteWDR.Parametre objParametre2 = new WDDescRequeteWDR.Parametre();
		objParametre2.setNom("Par_Final");
		objExpressionIncluse.ajouterElement(objParametre);
		objExpressionIncluse.ajouterElement(objParametre2);
		objExpressionIncluse.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");

		objExpression.ajouterElement(objExpressionIncluse);
		// The variable is reused for the second child. The first child is already attached to the
		// AND node, so reassigning the variable leaves that child in place.
		objExpressionIncluse = new WDDescRequeteWDR.Expression(9,"=","AplicativoLog.ModuloError = {Par_ModuloError}"); 
		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("AplicativoLog.ModuloError");
		objRubrique.setAlias("ModuloError");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objExpressionIncluse.ajouterElement(objRubrique);
		objParametre = new WDDescRequeteWDR.Parametre();
		objParametre.setNom("Par_ModuloError");
		objExpressionIncluse.ajouterElement(objParametre);

		objExpression.ajouterElement(objExpressionIncluse);

		objWhere.ajouterElement(objExpression);

		objRequete.ajouterClause(objWhere);


		// The sort column is a separate Rubrique from the one in the select list and carries its
		// own ordering options. The text sorts Fecha descending, so the newest entries come first.
		objOrderBy = new WDDescRequeteWDR.OrderBy();

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("Fecha");
		objRubrique.setAlias("Fecha");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objRubrique.ajouterOption(EWDOptionRequete.TRI,"1");
		objRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		objOrderBy.ajouterElement(objRubrique);

		objRequete.ajouterClause(objOrderBy);


		// With 100 records taken from offset 0, a search matching 250 rows returns the 100 newest
		// by Fecha and drops the other 150. This mirrors TOP 100 in the text.
		objLimit = new WDDescRequeteWDR.Limit();
		objLimit.setType(1);
		objLimit.setNbEnregs(100);
		objLimit.setOffset(0);

		objRequete.ajouterClause(objLimit);

		return objRequete;
	}


	@Override
	public String getCodeSQLOriginal()
	{
		// The text gives each column an AS alias equal to its own name, matching the aliases set
		// on the Rubrique nodes in the tree.
		return " SELECT TOP 100  AplicativoLog.IdAplicativoLog AS IdAplicativoLog,	 AplicativoLog.IdCompania AS IdCompania,	 AplicativoLog.Fecha AS Fecha,	 AplicativoLog.Aplicativo AS Aplicativo,	 AplicativoLog.ModuloAfectado AS ModuloAfectado,	 AplicativoLog.ModuloError AS ModuloError,	 AplicativoLog.CodigoError AS CodigoError,	 AplicativoLog.Clase AS Clase,	 AplicativoLog.Descripcion AS Descripcion  FROM  AplicativoLog  WHERE   AplicativoLog.Fecha BETWEEN {Par_Inicial#0} AND {Par_Final#1} AND	AplicativoLog.ModuloError = {Par_ModuloError#2}  ORDER BY  Fecha DESC";
	}


	@Override
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "AplicativoLog";
		default:
			return null;
		}
	}


	@Override
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "AplicativoLog";
		default:
			return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_BuscaAplicativoLog";
	}

}
