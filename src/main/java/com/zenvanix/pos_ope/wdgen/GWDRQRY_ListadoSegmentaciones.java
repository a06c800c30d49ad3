package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query QRY_ListadoSegmentaciones over the single file Segmentacion: three columns,
 * filtered by two equality conditions. The tree and getCodeSQLOriginal must describe the same
 * query.
 */
public class GWDRQRY_ListadoSegmentaciones extends WDDescRequeteWDR
{

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select selectionnerElements;
		// SELECT 
		selectionnerElements= new Select();
		// Type de la clause SELECT
		selectionnerElements.setType(1);
			// Each column gets a new Rubrique before it is added. Column order matches the select
			// list in the SQL text.
			Rubrique rubriquePourAjout;
			// Rubrique IdSegmentacion
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdSegmentacion
			rubriquePourAjout.setNom("IdSegmentacion");
			// Alias de la Rubrique IdSegmentacion
			rubriquePourAjout.setAlias("IdSegmentacion");
			// Nom du fichier IdSegmentacion
			rubriquePourAjout.setNomFichier("Segmentacion");
			// Alias du Fichier IdSegmentacion
			rubriquePourAjout.setAliasFichier("Segmentacion");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique Segmentacion
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique Segmentacion
			rubriquePourAjout.setNom("Segmentacion");
			// Alias de la Rubrique Segmentacion
			rubriquePourAjout.setAlias("Segmentacion");
			// Nom du fichier Segmentacion
			rubriquePourAjout.setNomFichier("Segmentacion");
			// Alias du Fichier Segmentacion
			rubriquePourAjout.setAliasFichier("Segmentacion");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique Descripcion
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique Descripcion
			rubriquePourAjout.setNom("Descripcion");
			// Alias de la Rubrique Descripcion
			rubriquePourAjout.setAlias("Descripcion");
			// Nom du fichier Descripcion
			rubriquePourAjout.setNomFichier("Segmentacion");
			// Alias du Fichier Descripcion
			rubriquePourAjout.setAliasFichier("Segmentacion");
			selectionnerElements.ajouterElement(rubriquePourAjout);
		// FROM 
		From from=new From();
			// Element dans FROM
			Fichier fichierPourAjout;
			fichierPourAjout=new Fichier();
			// Nom
			fichierPourAjout.setNom("Segmentacion");
			// Alias
			fichierPourAjout.setAlias("Segmentacion");
			// Segmentacion is both the file and one of its columns. The column Segmentacion in the
			// select list and in the condition refers to the item, not to the file.
			from.ajouterElement(fichierPourAjout);
		// Hyper Fichier : Requete
		Requete requete=new Requete(1);
		requete.ajouterClause(selectionnerElements);
		requete.ajouterClause(from);
			// WHERE 
			Where where=new Where();
				// EXPRESSION AND (1)
				Expression expression_1=new Expression(24, "AND"
					, "Segmentacion.IdSegmentacion = {Par_IdSegmentacion}\r\n\tAND\tSegmentacion.Segmentacion = {Par_Segmentacion}");
				// EXPRESSION = (2)
				Expression expression_2=new Expression(9, "="
					, "Segmentacion.IdSegmentacion = {Par_IdSegmentacion}");
				// The WHERE is a single AND, expression_1, whose left operand is the
				// IdSegmentacion equality and whose right operand is the Segmentacion equality.
				// Both must hold for a row to be returned.
				Rubrique rubriquePourAjoutCondition;
					// Rubrique
					rubriquePourAjoutCondition=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition.setNom("Segmentacion.IdSegmentacion");
					// Alias de la rubrique
					rubriquePourAjoutCondition.setAlias("IdSegmentacion");
					// Nom du Fichier
					rubriquePourAjoutCondition.setNomFichier("Segmentacion");
					// Alias du Fichier
					rubriquePourAjoutCondition.setAliasFichier("Segmentacion");
					expression_2.ajouterElement(rubriquePourAjoutCondition);
				Parametre parametre;
					// Paramètre
					parametre=new Parametre();
					// Nom du paramètre
					parametre.setNom("Par_IdSegmentacion");
					expression_2.ajouterElement(parametre);
				expression_1.ajouterElement(expression_2);
				// EXPRESSION = (2)
				Expression expression_3=new Expression(9, "="
					, "Segmentacion.Segmentacion = {Par_Segmentacion}");
				Rubrique rubriquePourAjoutCondition1;
					// Rubrique
					rubriquePourAjoutCondition1=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition1.setNom("Segmentacion.Segmentacion");
					// Alias de la rubrique
					rubriquePourAjoutCondition1.setAlias("Segmentacion");
					// Nom du Fichier
					rubriquePourAjoutCondition1.setNomFichier("Segmentacion");
					// Alias du Fichier
					rubriquePourAjoutCondition1.setAliasFichier("Segmentacion");
					expression_3.ajouterElement(rubriquePourAjoutCondition1);
				Parametre parametre1;
					// Paramètre
					parametre1=new Parametre();
					// Nom du paramètre
					parametre1.setNom("Par_Segmentacion");
					expression_3.ajouterElement(parametre1);
				expression_1.ajouterElement(expression_3);
				where.ajouterElement(expression_1);
			requete.ajouterClause(where);
		// LIMIT
		Limit limit;
		limit=new Limit();
		// All three limit values are 0, and the SQL text has no LIMIT clause.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return(requete);
	}
	public String getCodeSQLOriginal()
	{
		return(" SELECT  Segmentacion.IdSegmentacion AS IdSegmentacion,\t Segmentacion.Segmentacion AS Segmentacion,\t Segmentacion.Descripcion AS Descripcion  FROM  Segmentacion  WHERE   Segmentacion.IdSegmentacion = {Par_IdSegmentacion#0} AND\tSegmentacion.Segmentacion = {Par_Segmentacion#1}");
	}
	/**
	 * Only index 0 exists; any other index returns null, and getNomFichier behaves the same way.
	 */
	public String getAliasFichier(int numeroFichier)
	{
		String alias=null;	
		switch(numeroFichier)
		{
			case 0:
				alias="Segmentacion";
				break;
		}
		return(alias);		
	}
	public String getNomFichier(int numeroFichier)
	{
		String alias=null;	
		switch(numeroFichier)
		{
			case 0:
				alias="Segmentacion";
				break;
		}
		return(alias);		
	}
	public String getNomLogique()
	{
		return("QRY_ListadoSegmentaciones");
	}
}
