/*
 * Builds the query QRY_ListadoNovedadesId as a tree: the same six ZCNovedad columns and sort as
 * the list query, but the WHERE clause is an AND of a contains match on Novedad against
 * Par_Novedad and an equality of IdNovedad with Par_IdNovedad. initArbre adds SELECT, FROM, WHERE,
 * ORDER BY and LIMIT clauses to one Requete in that order and returns it. The remaining methods
 * report the single file at index 0, the logical name and SQL text that must stay in step with the
 * tree.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoNovedadesId extends WDDescRequeteWDR
{
	/**
	 * Each call builds a new tree; rubriqueTmp and expressionTmp2 are reassigned for every new
	 * element.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete;
 
		// The field order fixes select positions 0 to 5, which the ORDER BY index options below
		// refer to.
		Select selectTmp = new Select();
		selectTmp.setType(1);
		Rubrique rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("IdTipoNovedad");
		rubriqueTmp.setAlias("IdTipoNovedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		selectTmp.ajouterElement(rubriqueTmp);
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("TipoNovedad");
		rubriqueTmp.setAlias("TipoNovedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		selectTmp.ajouterElement(rubriqueTmp);
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("TipoNovedadDescripcion");
		rubriqueTmp.setAlias("TipoNovedadDescripcion");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		selectTmp.ajouterElement(rubriqueTmp);
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("IdNovedad");
		rubriqueTmp.setAlias("IdNovedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		selectTmp.ajouterElement(rubriqueTmp);
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("Novedad");
		rubriqueTmp.setAlias("Novedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		selectTmp.ajouterElement(rubriqueTmp);
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("Descripcion");
		rubriqueTmp.setAlias("Descripcion");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		selectTmp.ajouterElement(rubriqueTmp);
		From fromTmp = new From();
		Fichier fichierTmp = new Fichier();
		fichierTmp.setNom("ZCNovedad");
		fichierTmp.setAlias("ZCNovedad");
		fromTmp.ajouterElement(fichierTmp);
		requete = new Requete(1);
		requete.ajouterClause(selectTmp);
		requete.ajouterClause(fromTmp);
 
		// The WHERE root is an AND node whose text joins both conditions; it gets the LIKE child
		// first and the equality child second, the same order as the #0 and #1 numbering in
		// getCodeSQLOriginal.
		Expression expressionTmp = new Expression(24, "AND", "ZCNovedad.Novedad LIKE %{Par_Novedad}%\r\n\tAND\tZCNovedad.IdNovedad = {Par_IdNovedad}");
		// Only the contains option is "1", matching the % on both sides of Par_Novedad.
		Expression expressionTmp2 = new Expression(32, "LIKE", "ZCNovedad.Novedad LIKE %{Par_Novedad}%");
		expressionTmp2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expressionTmp2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expressionTmp2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expressionTmp2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expressionTmp2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expressionTmp2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("ZCNovedad.Novedad");
		rubriqueTmp.setAlias("Novedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		expressionTmp2.ajouterElement(rubriqueTmp);
		Parametre parametreTmp = new Parametre();
		parametreTmp.setNom("Par_Novedad");
		expressionTmp2.ajouterElement(parametreTmp);
		// The first condition is attached before expressionTmp2 is reassigned to the second.
		expressionTmp.ajouterElement(expressionTmp2);
		// The equality carries no LIKE options; a row is kept only when it satisfies both children
		// of the AND.
		expressionTmp2 = new Expression(9, "=", "ZCNovedad.IdNovedad = {Par_IdNovedad}");
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("ZCNovedad.IdNovedad");
		rubriqueTmp.setAlias("IdNovedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		expressionTmp2.ajouterElement(rubriqueTmp);
		parametreTmp = new Parametre();
		parametreTmp.setNom("Par_IdNovedad");
		expressionTmp2.ajouterElement(parametreTmp);
		expressionTmp.ajouterElement(expressionTmp2);
		Where whereTmp = new Where();
		whereTmp.ajouterElement(expressionTmp);
		requete.ajouterClause(whereTmp);

		// INDEX_RUB values are select positions: IdTipoNovedad at 0 and Novedad, the fifth field,
		// at 4; both carry TRI "0", and the text sorts both ASC.
		OrderBy orderByTmp = new OrderBy();
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("IdTipoNovedad");
		rubriqueTmp.setAlias("IdTipoNovedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		rubriqueTmp.ajouterOption( EWDOptionRequete.TRI, "0");
		rubriqueTmp.ajouterOption( EWDOptionRequete.INDEX_RUB, "0");
		orderByTmp.ajouterElement(rubriqueTmp);
		rubriqueTmp = new Rubrique();
		rubriqueTmp.setNom("Novedad");
		rubriqueTmp.setAlias("Novedad");
		rubriqueTmp.setNomFichier("ZCNovedad");
		rubriqueTmp.setAliasFichier("ZCNovedad");
		rubriqueTmp.ajouterOption( EWDOptionRequete.TRI, "0");
		rubriqueTmp.ajouterOption( EWDOptionRequete.INDEX_RUB, "4");
		orderByTmp.ajouterElement(rubriqueTmp);
		requete.ajouterClause(orderByTmp);
		// Type, record count and offset are all set to 0, the same as in the list query.
		Limit limitTmp = new Limit();
		limitTmp.setType(0);
		limitTmp.setNbEnregs(0);
		limitTmp.setOffset(0);
		requete.ajouterClause(limitTmp);
		return requete;
	}

	/**
	 * Only index 0 maps to ZCNovedad; any other index returns null.
	 */
	public String getNomFichier(int indice)
	{
		String aliasFichier = null;
		switch (indice)
		{
		case 0:
			aliasFichier = "ZCNovedad";
			break;
		}
		return aliasFichier;
	}

	/**
	 * Returns the same value as getNomFichier, since the alias equals the file name.
	 */
	public String getAliasFichier(int indice)
	{
		String aliasFichier = null;
		switch (indice)
		{
		case 0:
			aliasFichier = "ZCNovedad";
			break;
		}
		return aliasFichier;
	}

	public String getNomLogique()
	{
		return "QRY_ListadoNovedadesId";
	}

	/**
	 * Par_Novedad is numbered #0 and Par_IdNovedad #1, following their order in the WHERE text;
	 * reordering the tree's children without updating this text would make the two disagree.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  ZCNovedad.IdTipoNovedad AS IdTipoNovedad,	 ZCNovedad.TipoNovedad AS TipoNovedad,	 ZCNovedad.TipoNovedadDescripcion AS TipoNovedadDescripcion,	 ZCNovedad.IdNovedad AS IdNovedad,	 ZCNovedad.Novedad AS Novedad,	 ZCNovedad.Descripcion AS Descripcion  FROM  ZCNovedad  WHERE   ZCNovedad.Novedad LIKE %{Par_Novedad#0}% AND	ZCNovedad.IdNovedad = {Par_IdNovedad#1}  ORDER BY  IdTipoNovedad ASC,	 Novedad ASC";
	}

}
