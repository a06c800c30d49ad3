/*
 * Describes a query that returns the five AcmFormaPagoTurno columns for one IdTurno value, chosen
 * by equality with the Par_IdTurno parameter. initArbre builds the select, from, where and limit
 * clauses. Because there is a single condition, the Where clause holds the equality expression
 * directly, with no AND node. getCodeSQLOriginal gives the matching SQL text, and the accessors
 * report the query name and its one file. No ORDER BY is built, so result order is left to the
 * database.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_FiltroAcmFormaPagoTurno extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// clause de projection
		Select Re1 = new Select();
		Re1.setType(1);
		// rubrique : IdTurno
		Rubrique Re2 = new Rubrique();
		Re2.setNom("IdTurno");
		Re2.setAlias("IdTurno");
		Re2.setNomFichier("AcmFormaPagoTurno");
		Re2.setAliasFichier("AcmFormaPagoTurno");
		// Columns are added in the same order as the SQL text's SELECT list, with IdTurno first.
		Re1.ajouterElement(Re2);
		// rubrique : IdFormaPago
		Rubrique Re3 = new Rubrique();
		Re3.setNom("IdFormaPago");
		Re3.setAlias("IdFormaPago");
		Re3.setNomFichier("AcmFormaPagoTurno");
		Re3.setAliasFichier("AcmFormaPagoTurno");
		Re1.ajouterElement(Re3);
		// rubrique : TotalFormaPago
		Rubrique Re4 = new Rubrique();
		Re4.setNom("TotalFormaPago");
		Re4.setAlias("TotalFormaPago");
		Re4.setNomFichier("AcmFormaPagoTurno");
		Re4.setAliasFichier("AcmFormaPagoTurno");
		Re1.ajouterElement(Re4);
		// rubrique : FechaUltimaModificacion
		Rubrique Re5 = new Rubrique();
		Re5.setNom("FechaUltimaModificacion");
		Re5.setAlias("FechaUltimaModificacion");
		Re5.setNomFichier("AcmFormaPagoTurno");
		Re5.setAliasFichier("AcmFormaPagoTurno");
		Re1.ajouterElement(Re5);
		// rubrique : FormaPago
		Rubrique Re6 = new Rubrique();
		Re6.setNom("FormaPago");
		Re6.setAlias("FormaPago");
		Re6.setNomFichier("AcmFormaPagoTurno");
		Re6.setAliasFichier("AcmFormaPagoTurno");
		Re1.ajouterElement(Re6);
		// clause de table
		From Re7 = new From();
		// fichier AcmFormaPagoTurno
		Fichier Re8 = new Fichier();
		Re8.setNom("AcmFormaPagoTurno");
		Re8.setAlias("AcmFormaPagoTurno");
		Re7.ajouterElement(Re8);
		// requête de type projection
		Requete Re9 = new Requete(1);
		Re9.ajouterClause(Re1);
		Re9.ajouterClause(Re7);
		// clause de condition
		Expression Re10 = new Expression(9, "=", "AcmFormaPagoTurno.IdTurno = {Par_IdTurno}");
		// rubrique : AcmFormaPagoTurno.IdTurno
		Rubrique Re11 = new Rubrique();
		Re11.setNom("AcmFormaPagoTurno.IdTurno");
		Re11.setAlias("IdTurno");
		Re11.setNomFichier("AcmFormaPagoTurno");
		Re11.setAliasFichier("AcmFormaPagoTurno");
		Re10.ajouterElement(Re11);
		// valeur : Par_IdTurno
		Parametre Re12 = new Parametre();
		Re12.setNom("Par_IdTurno");
		// Column first, then parameter, giving the left and right operands of the "=" expression.
		Re10.ajouterElement(Re12);
		Where Re13 = new Where();
		// The equality is the Where clause's only element. Every row whose IdTurno equals
		// Par_IdTurno is returned, and the result is empty when none matches.
		Re13.ajouterElement(Re10);
		Re9.ajouterClause(Re13);
		// clause de limitation
		Limit Re14 = new Limit();
		// Type, record count and offset are all 0, as in the SQL text, which sets no LIMIT.
		Re14.setType(0);
		Re14.setNbEnregs(0);
		Re14.setOffset(0);
		Re9.ajouterClause(Re14);
		return Re9;
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_FiltroAcmFormaPagoTurno";
	}

	@Override
	public String getNomFichier(int pIndice)
	{
		// Index 0 gives AcmFormaPagoTurno; any other index gives null.
		switch (pIndice)
		{
			case 0:
				return "AcmFormaPagoTurno";
			default :
				return null;
		}
	}

	@Override
	public String getAliasFichier(int pIndice)
	{
		switch (pIndice)
		{
			case 0:
				return "AcmFormaPagoTurno";
			default :
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The single placeholder is written {Par_IdTurno#0}, where #0 is its position among the
		// query's parameters.
		return " SELECT  AcmFormaPagoTurno.IdTurno AS IdTurno,	 AcmFormaPagoTurno.IdFormaPago AS IdFormaPago,	 AcmFormaPagoTurno.TotalFormaPago AS TotalFormaPago,	 AcmFormaPagoTurno.FechaUltimaModificacion AS FechaUltimaModificacion,	 AcmFormaPagoTurno.FormaPago AS FormaPago  FROM  AcmFormaPagoTurno  WHERE   AcmFormaPagoTurno.IdTurno = {Par_IdTurno#0}";
	}

}
