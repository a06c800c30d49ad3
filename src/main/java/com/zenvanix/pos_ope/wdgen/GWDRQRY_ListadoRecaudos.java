package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query QRY_ListadoRecaudos over the single file ZCRecaudo: 17 columns, filtered by
 * five equality conditions joined with AND. The tree from initArbre and the text from
 * getCodeSQLOriginal describe the same query, so a change to one must be made to the other as
 * well.
 */
public class GWDRQRY_ListadoRecaudos extends WDDescRequeteWDR
{

	/**
	 * Builds the query tree. The SELECT list, FROM, WHERE and LIMIT clauses are added to the
	 * Requete in that order.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select selectionnerElements;
		// SELECT 
		selectionnerElements= new Select();
		// Type de la clause SELECT
		selectionnerElements.setType(1);
			// One variable is reused, but each column gets a new Rubrique before it is added, so
			// no column already added is changed afterwards.
			Rubrique rubriquePourAjout;
			// Rubrique IdRecaudo
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdRecaudo
			rubriquePourAjout.setNom("IdRecaudo");
			// Alias de la Rubrique IdRecaudo
			rubriquePourAjout.setAlias("IdRecaudo");
			// Nom du fichier IdRecaudo
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdRecaudo
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			// Columns are added in the same order as the select list in getCodeSQLOriginal. Name
			// and alias are kept equal so each result column keeps the item name.
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdTurno
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdTurno
			rubriquePourAjout.setNom("IdTurno");
			// Alias de la Rubrique IdTurno
			rubriquePourAjout.setAlias("IdTurno");
			// Nom du fichier IdTurno
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdTurno
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdCliente
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdCliente
			rubriquePourAjout.setNom("IdCliente");
			// Alias de la Rubrique IdCliente
			rubriquePourAjout.setAlias("IdCliente");
			// Nom du fichier IdCliente
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdCliente
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdCentroCosto
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdCentroCosto
			rubriquePourAjout.setNom("IdCentroCosto");
			// Alias de la Rubrique IdCentroCosto
			rubriquePourAjout.setAlias("IdCentroCosto");
			// Nom du fichier IdCentroCosto
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdCentroCosto
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdDocumento
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdDocumento
			rubriquePourAjout.setNom("IdDocumento");
			// Alias de la Rubrique IdDocumento
			rubriquePourAjout.setAlias("IdDocumento");
			// Nom du fichier IdDocumento
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdDocumento
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdRutaVenta
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdRutaVenta
			rubriquePourAjout.setNom("IdRutaVenta");
			// Alias de la Rubrique IdRutaVenta
			rubriquePourAjout.setAlias("IdRutaVenta");
			// Nom du fichier IdRutaVenta
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdRutaVenta
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdRutaVentaVisita
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdRutaVentaVisita
			rubriquePourAjout.setNom("IdRutaVentaVisita");
			// Alias de la Rubrique IdRutaVentaVisita
			rubriquePourAjout.setAlias("IdRutaVentaVisita");
			// Nom du fichier IdRutaVentaVisita
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdRutaVentaVisita
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique Estado
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique Estado
			rubriquePourAjout.setNom("Estado");
			// Alias de la Rubrique Estado
			rubriquePourAjout.setAlias("Estado");
			// Nom du fichier Estado
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier Estado
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique FechaCreacion
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique FechaCreacion
			rubriquePourAjout.setNom("FechaCreacion");
			// Alias de la Rubrique FechaCreacion
			rubriquePourAjout.setAlias("FechaCreacion");
			// Nom du fichier FechaCreacion
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier FechaCreacion
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique IdFactura
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique IdFactura
			rubriquePourAjout.setNom("IdFactura");
			// Alias de la Rubrique IdFactura
			rubriquePourAjout.setAlias("IdFactura");
			// Nom du fichier IdFactura
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier IdFactura
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique GPSAltitud
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique GPSAltitud
			rubriquePourAjout.setNom("GPSAltitud");
			// Alias de la Rubrique GPSAltitud
			rubriquePourAjout.setAlias("GPSAltitud");
			// Nom du fichier GPSAltitud
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier GPSAltitud
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique GPSDireccion
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique GPSDireccion
			rubriquePourAjout.setNom("GPSDireccion");
			// Alias de la Rubrique GPSDireccion
			rubriquePourAjout.setAlias("GPSDireccion");
			// Nom du fichier GPSDireccion
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier GPSDireccion
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique GPSLatitud
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique GPSLatitud
			rubriquePourAjout.setNom("GPSLatitud");
			// Alias de la Rubrique GPSLatitud
			rubriquePourAjout.setAlias("GPSLatitud");
			// Nom du fichier GPSLatitud
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier GPSLatitud
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique GPSLongitud
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique GPSLongitud
			rubriquePourAjout.setNom("GPSLongitud");
			// Alias de la Rubrique GPSLongitud
			rubriquePourAjout.setAlias("GPSLongitud");
			// Nom du fichier GPSLongitud
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier GPSLongitud
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique GPSPrecisionDada
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique GPSPrecisionDada
			rubriquePourAjout.setNom("GPSPrecisionDada");
			// Alias de la Rubrique GPSPrecisionDada
			rubriquePourAjout.setAlias("GPSPrecisionDada");
			// Nom du fichier GPSPrecisionDada
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier GPSPrecisionDada
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique GPSVelocidad
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique GPSVelocidad
			rubriquePourAjout.setNom("GPSVelocidad");
			// Alias de la Rubrique GPSVelocidad
			rubriquePourAjout.setAlias("GPSVelocidad");
			// Nom du fichier GPSVelocidad
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier GPSVelocidad
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			selectionnerElements.ajouterElement(rubriquePourAjout);
			// Rubrique Sincronizado
			rubriquePourAjout= new Rubrique();
			// Nom de la rubrique Sincronizado
			rubriquePourAjout.setNom("Sincronizado");
			// Alias de la Rubrique Sincronizado
			rubriquePourAjout.setAlias("Sincronizado");
			// Nom du fichier Sincronizado
			rubriquePourAjout.setNomFichier("ZCRecaudo");
			// Alias du Fichier Sincronizado
			rubriquePourAjout.setAliasFichier("ZCRecaudo");
			// Sincronizado is the 17th and last column, matching the end of the select list in the
			// SQL text.
			selectionnerElements.ajouterElement(rubriquePourAjout);
		// FROM 
		From from=new From();
			// Element dans FROM
			Fichier fichierPourAjout;
			// ZCRecaudo is the only file in FROM. Every column and condition names it as file and
			// file alias, so renaming it means changing all of them.
			fichierPourAjout=new Fichier();
			// Nom
			fichierPourAjout.setNom("ZCRecaudo");
			// Alias
			fichierPourAjout.setAlias("ZCRecaudo");
			from.ajouterElement(fichierPourAjout);
		// Hyper Fichier : Requete
		Requete requete=new Requete(1);
		requete.ajouterClause(selectionnerElements);
		requete.ajouterClause(from);
			// WHERE 
			Where where=new Where();
				// EXPRESSION AND (1)
				Expression expression_5=new Expression(24, "AND"
					, "ZCRecaudo.Sincronizado = {Par_Sincronizado}\r\n\tAND\tZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}\r\n\tAND\tZCRecaudo.IdCliente = {Par_IdCliente}\r\n\tAND\tZCRecaudo.IdCentroCosto = {Par_IdCentroCosto}");
				// EXPRESSION AND (1)
				Expression expression_3=new Expression(24, "AND"
					, "ZCRecaudo.Sincronizado = {Par_Sincronizado}\r\n\tAND\tZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}\r\n\tAND\tZCRecaudo.IdCliente = {Par_IdCliente}");
				// EXPRESSION AND (1)
				Expression expression_1=new Expression(24, "AND"
					, "ZCRecaudo.Sincronizado = {Par_Sincronizado}\r\n\tAND\tZCRecaudo.IdRecaudo = {Par_IdRecaudo}\r\n\tAND\tZCRecaudo.IdTurno = {Par_IdTurno}");
				// EXPRESSION AND (1)
				Expression expression_4=new Expression(24, "AND"
					, "ZCRecaudo.Sincronizado = {Par_Sincronizado}\r\n\tAND\tZCRecaudo.IdRecaudo = {Par_IdRecaudo}");
				// EXPRESSION = (2)
				Expression expression_6=new Expression(9, "="
					, "ZCRecaudo.Sincronizado = {Par_Sincronizado}");
				// The WHERE is a left-nested chain of two-operand ANDs. expression_4 joins
				// Sincronizado and IdRecaudo, expression_1 adds IdTurno, expression_3 adds
				// IdCliente, and expression_5 adds IdCentroCosto and is the root. Each node's text
				// is its left child's text plus one more term.
				Rubrique rubriquePourAjoutCondition;
					// Rubrique
					rubriquePourAjoutCondition=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition.setNom("ZCRecaudo.Sincronizado");
					// Alias de la rubrique
					rubriquePourAjoutCondition.setAlias("Sincronizado");
					// Nom du Fichier
					rubriquePourAjoutCondition.setNomFichier("ZCRecaudo");
					// Alias du Fichier
					rubriquePourAjoutCondition.setAliasFichier("ZCRecaudo");
					// In every equality the column is added first and the parameter second, in the
					// same order as the text "column = {parameter}".
					expression_6.ajouterElement(rubriquePourAjoutCondition);
				Parametre parametre;
					// Paramètre
					parametre=new Parametre();
					// Nom du paramètre
					parametre.setNom("Par_Sincronizado");
					// This name must match {Par_Sincronizado} in the expression texts and in
					// getCodeSQLOriginal, where it is numbered #0.
					expression_6.ajouterElement(parametre);
				expression_4.ajouterElement(expression_6);
				// EXPRESSION = (2)
				Expression expression_7=new Expression(9, "="
					, "ZCRecaudo.IdRecaudo = {Par_IdRecaudo}");
				Rubrique rubriquePourAjoutCondition1;
					// Rubrique
					rubriquePourAjoutCondition1=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition1.setNom("ZCRecaudo.IdRecaudo");
					// Alias de la rubrique
					rubriquePourAjoutCondition1.setAlias("IdRecaudo");
					// Nom du Fichier
					rubriquePourAjoutCondition1.setNomFichier("ZCRecaudo");
					// Alias du Fichier
					rubriquePourAjoutCondition1.setAliasFichier("ZCRecaudo");
					expression_7.ajouterElement(rubriquePourAjoutCondition1);
				Parametre parametre1;
					// Paramètre
					parametre1=new Parametre();
					// Nom du paramètre
					parametre1.setNom("Par_IdRecaudo");
					expression_7.ajouterElement(parametre1);
				expression_4.ajouterElement(expression_7);
				// The Sincronizado/IdRecaudo pair becomes the left operand of the IdTurno AND,
				// which keeps the chain left-nested.
				expression_1.ajouterElement(expression_4);
				// EXPRESSION = (2)
				Expression expression_8=new Expression(9, "="
					, "ZCRecaudo.IdTurno = {Par_IdTurno}");
				Rubrique rubriquePourAjoutCondition2;
					// Rubrique
					rubriquePourAjoutCondition2=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition2.setNom("ZCRecaudo.IdTurno");
					// Alias de la rubrique
					rubriquePourAjoutCondition2.setAlias("IdTurno");
					// Nom du Fichier
					rubriquePourAjoutCondition2.setNomFichier("ZCRecaudo");
					// Alias du Fichier
					rubriquePourAjoutCondition2.setAliasFichier("ZCRecaudo");
					expression_8.ajouterElement(rubriquePourAjoutCondition2);
				Parametre parametre2;
					// Paramètre
					parametre2=new Parametre();
					// Nom du paramètre
					parametre2.setNom("Par_IdTurno");
					expression_8.ajouterElement(parametre2);
				expression_1.ajouterElement(expression_8);
				// The three-condition AND becomes the left operand of the IdCliente AND.
				expression_3.ajouterElement(expression_1);
				// EXPRESSION = (2)
				Expression expression_9=new Expression(9, "="
					, "ZCRecaudo.IdCliente = {Par_IdCliente}");
				Rubrique rubriquePourAjoutCondition3;
					// Rubrique
					rubriquePourAjoutCondition3=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition3.setNom("ZCRecaudo.IdCliente");
					// Alias de la rubrique
					rubriquePourAjoutCondition3.setAlias("IdCliente");
					// Nom du Fichier
					rubriquePourAjoutCondition3.setNomFichier("ZCRecaudo");
					// Alias du Fichier
					rubriquePourAjoutCondition3.setAliasFichier("ZCRecaudo");
					expression_9.ajouterElement(rubriquePourAjoutCondition3);
				Parametre parametre3;
					// Paramètre
					parametre3=new Parametre();
					// Nom du paramètre
					parametre3.setNom("Par_IdCliente");
					expression_9.ajouterElement(parametre3);
				expression_3.ajouterElement(expression_9);
				// The four-condition AND becomes the left operand of the root, expression_5.
				expression_5.ajouterElement(expression_3);
				// EXPRESSION = (2)
				Expression expression_10=new Expression(9, "="
					, "ZCRecaudo.IdCentroCosto = {Par_IdCentroCosto}");
				Rubrique rubriquePourAjoutCondition4;
					// Rubrique
					rubriquePourAjoutCondition4=new Rubrique();
					// Nom de la rubrique
					rubriquePourAjoutCondition4.setNom("ZCRecaudo.IdCentroCosto");
					// Alias de la rubrique
					rubriquePourAjoutCondition4.setAlias("IdCentroCosto");
					// Nom du Fichier
					rubriquePourAjoutCondition4.setNomFichier("ZCRecaudo");
					// Alias du Fichier
					rubriquePourAjoutCondition4.setAliasFichier("ZCRecaudo");
					expression_10.ajouterElement(rubriquePourAjoutCondition4);
				Parametre parametre4;
					// Paramètre
					parametre4=new Parametre();
					// Nom du paramètre
					parametre4.setNom("Par_IdCentroCosto");
					expression_10.ajouterElement(parametre4);
				// IdCentroCosto is the right operand of the root, so all five conditions must hold
				// for a row to be returned.
				expression_5.ajouterElement(expression_10);
				where.ajouterElement(expression_5);
			// Only the root expression_5 is added to the WHERE, and the WHERE clause follows
			// SELECT and FROM.
			requete.ajouterClause(where);
		// LIMIT
		Limit limit;
		limit=new Limit();
		// Type, record count and offset are all 0, the same as in the other query. The SQL text
		// carries no LIMIT clause.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return(requete);
	}
	public String getCodeSQLOriginal()
	{
		// Columns and conditions appear in the same order as in the tree. The #0 to #4 suffixes
		// number the parameters in the order they occur in the AND chain.
		return(" SELECT  ZCRecaudo.IdRecaudo AS IdRecaudo,\t ZCRecaudo.IdTurno AS IdTurno,\t ZCRecaudo.IdCliente AS IdCliente,\t ZCRecaudo.IdCentroCosto AS IdCentroCosto,\t ZCRecaudo.IdDocumento AS IdDocumento,\t ZCRecaudo.IdRutaVenta AS IdRutaVenta,\t ZCRecaudo.IdRutaVentaVisita AS IdRutaVentaVisita,\t ZCRecaudo.Estado AS Estado,\t ZCRecaudo.FechaCreacion AS FechaCreacion,\t ZCRecaudo.IdFactura AS IdFactura,\t ZCRecaudo.GPSAltitud AS GPSAltitud,\t ZCRecaudo.GPSDireccion AS GPSDireccion,\t ZCRecaudo.GPSLatitud AS GPSLatitud,\t ZCRecaudo.GPSLongitud AS GPSLongitud,\t ZCRecaudo.GPSPrecisionDada AS GPSPrecisionDada,\t ZCRecaudo.GPSVelocidad AS GPSVelocidad,\t ZCRecaudo.Sincronizado AS Sincronizado  FROM  ZCRecaudo  WHERE   ZCRecaudo.Sincronizado = {Par_Sincronizado#0} AND\tZCRecaudo.IdRecaudo = {Par_IdRecaudo#1} AND\tZCRecaudo.IdTurno = {Par_IdTurno#2} AND\tZCRecaudo.IdCliente = {Par_IdCliente#3} AND\tZCRecaudo.IdCentroCosto = {Par_IdCentroCosto#4}");
	}
	/**
	 * Index 0 is the only file, so any other index returns null.
	 */
	public String getAliasFichier(int numeroFichier)
	{
		String alias=null;	
		switch(numeroFichier)
		{
			case 0:
				alias="ZCRecaudo";
				break;
		}
		return(alias);		
	}
	/**
	 * Returns the same value as getAliasFichier because the file's name and alias are equal. Any
	 * index other than 0 returns null.
	 */
	public String getNomFichier(int numeroFichier)
	{
		String alias=null;	
		switch(numeroFichier)
		{
			case 0:
				alias="ZCRecaudo";
				break;
		}
		return(alias);		
	}
	/**
	 * This logical name must stay in step with the class name, which is this name prefixed with
	 * GWDR.
	 */
	public String getNomLogique()
	{
		return("QRY_ListadoRecaudos");
	}
}
