/*
 * Describes one parameterised update on ZCTurno, both as a clause tree built by initArbre and as
 * the SQL text returned by getCodeSQLOriginal. The update writes the IdCompania parameter into
 * every row whose IdCompania is 0. The tree and the text must describe the same statement, so a
 * change to the table, column or condition has to be made in both. getNomFichier and
 * getAliasFichier report the one table at index 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ActualizaZCTurnoCero extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete objRequete;
		WDDescRequeteWDR.Fichier objFichier;
		WDDescRequeteWDR.Rubrique objRubrique;
		WDDescRequeteWDR.Parametre objParametre;
		WDDescRequeteWDR.Literal objLiteral;

		WDDescRequeteWDR.Set objSet;

		WDDescRequeteWDR.Where objWhere;
		WDDescRequeteWDR.Expression objExpression;


		objFichier = new WDDescRequeteWDR.Fichier();
		objFichier.setNom("ZCTurno");
		objFichier.setAlias("ZCTurno");

		// The table clause is attached first, then the SET clause and then the WHERE clause, the
		// same order in which they appear in the SQL text.
		objRequete = new WDDescRequeteWDR.Requete(3);
		objRequete.ajouterClause(objFichier);


		objSet = new WDDescRequeteWDR.Set();

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("ZCTurno.IdCompania");
		objRubrique.setAlias("IdCompania");
		objRubrique.setNomFichier("ZCTurno");
		objRubrique.setAliasFichier("ZCTurno");
		objParametre = new WDDescRequeteWDR.Parametre();
		objParametre.setNom("IdCompania");
		objSet.ajouterElement(objRubrique);
		objSet.ajouterElement(objParametre);

		objRequete.ajouterClause(objSet);


		objWhere = new WDDescRequeteWDR.Where();
		// Only rows still at 0 match. With a parameter of 5, a row at 0 becomes 5 and a row at 3
		// is untouched, so a second run finds nothing left to change.
		objExpression = new WDDescRequeteWDR.Expression(9,"=","ZCTurno.IdCompania = 0"); 

		objRubrique = new WDDescRequeteWDR.Rubrique();
		objRubrique.setNom("ZCTurno.IdCompania");
		objRubrique.setAlias("IdCompania");
		objRubrique.setNomFichier("ZCTurno");
		objRubrique.setAliasFichier("ZCTurno");
		objExpression.ajouterElement(objRubrique);

		objLiteral =new WDDescRequeteWDR.Literal();
		objLiteral.setValeur("0");
		objLiteral.setTypeWL(8);

		objExpression.ajouterElement(objLiteral);

		objWhere.ajouterElement(objExpression);

		objRequete.ajouterClause(objWhere);

		return objRequete;
	}


	@Override
	public String getCodeSQLOriginal()
	{
		return "UPDATE \r\n"
				 +"	ZCTurno\r\n"
				 +"SET\r\n"
				 +"	IdCompania = {IdCompania#0}\r\n"
				 +"WHERE \r\n"
				 +"	ZCTurno.IdCompania = 0";
	}


	@Override
	public String getNomFichier(int nIndice)
	{
		// Any index other than 0 yields null, because the query reads a single table.
		switch(nIndice)
		{
		case 0:
			return "ZCTurno";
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
			return "ZCTurno";
		default:
			return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_ActualizaZCTurnoCero";
	}

}
