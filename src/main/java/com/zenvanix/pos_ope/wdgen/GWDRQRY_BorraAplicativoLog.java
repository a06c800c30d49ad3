/*
 * Describes a delete that removes AplicativoLog rows dated before Par_Fecha, both as a clause tree
 * from initArbre and as SQL text from getCodeSQLOriginal, and the two must describe the same
 * statement. The tree holds only the table and the WHERE condition, with no SELECT, FROM or SET
 * clause.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BorraAplicativoLog extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete objRequete;
		WDDescRequeteWDR.Fichier objFichier;
		WDDescRequeteWDR.Rubrique objRubrique;
		WDDescRequeteWDR.Parametre objParametre;

		WDDescRequeteWDR.Where objWhere;
		WDDescRequeteWDR.Expression objExpression;


		objFichier = new WDDescRequeteWDR.Fichier();
		objFichier.setNom("AplicativoLog");
		objFichier.setAlias("AplicativoLog");

		objRequete = new WDDescRequeteWDR.Requete(5);
		objRequete.ajouterClause(objFichier);


		objWhere = new WDDescRequeteWDR.Where();
		// The comparison is strict, so rows whose Fecha equals Par_Fecha are kept and only earlier
		// rows are deleted.
		objExpression = new WDDescRequeteWDR.Expression(11,"<","AplicativoLog.Fecha < {Par_Fecha}"); 

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("AplicativoLog.Fecha");
		objRubrique.setAlias("Fecha");
		objRubrique.setNomFichier("AplicativoLog");
		objRubrique.setAliasFichier("AplicativoLog");
		objExpression.ajouterElement(objRubrique);

		objParametre = new WDDescRequeteWDR.Parametre();
		objParametre.setNom("Par_Fecha");
		objExpression.ajouterElement(objParametre);

		objWhere.ajouterElement(objExpression);

		objRequete.ajouterClause(objWhere);

		return objRequete;
	}


	@Override
	public String getCodeSQLOriginal()
	{
		// The #0 suffix numbers Par_Fecha as the first and only parameter in the text, matching
		// the single Parametre node in the tree.
		return " DELETE FROM  AplicativoLog  WHERE   AplicativoLog.Fecha < {Par_Fecha#0}";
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
		return "QRY_BorraAplicativoLog";
	}

}
