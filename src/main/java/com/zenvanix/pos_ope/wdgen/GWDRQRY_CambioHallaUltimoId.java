/*
 * Describes a query that fetches the largest IdCambio in the ZCCambio table by sorting on it in
 * descending order and keeping one row; on an empty table it yields no row. getCodeSQLOriginal
 * gives the SQL text. getNomFichier and getAliasFichier resolve table index 0 and return null for
 * any other index. initArbre builds the matching tree of select, from, order-by and limit clauses.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CambioHallaUltimoId extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "QRY_CambioHallaUltimoId";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT TOP 1  ZCCambio.IdCambio AS IdCambio  FROM  ZCCambio  ORDER BY  IdCambio DESC";
	}

	public String getNomFichier(int nIdTable)
	{
		switch (nIdTable)
		{
			case 0 : return "ZCCambio";
			default : return null;
		}
	}

	public String getAliasFichier(int nIdTable)
	{
		switch (nIdTable)
		{
			case 0 : return "ZCCambio";
			default : return null;
		}
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		WDDescRequeteWDR.Rubrique rubEl = new WDDescRequeteWDR.Rubrique();
		rubEl.setNom("IdCambio");
		rubEl.setAlias("IdCambio");
		rubEl.setNomFichier("ZCCambio");
		rubEl.setAliasFichier("ZCCambio");
		select.ajouterElement(rubEl);
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("ZCCambio");
		fichier.setAlias("ZCCambio");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
		// The sort key is a separate Rubrique for the same column, with its ordering carried as
		// options: TRI is set to 1 and INDEX_RUB to 0. IdCambio is the only item in the select
		// list, at position 0.
		WDDescRequeteWDR.Rubrique rubEl1 = new WDDescRequeteWDR.Rubrique();
		rubEl1.setNom("IdCambio");
		rubEl1.setAlias("IdCambio");
		rubEl1.setNomFichier("ZCCambio");
		rubEl1.setAliasFichier("ZCCambio");
		rubEl1.ajouterOption(EWDOptionRequete.TRI, "1");
		rubEl1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubEl1);
		requete.ajouterClause(orderBy);
		// The Limit keeps one record from offset 0, matching TOP 1 in the SQL text, so the result
		// is the first row after the descending sort.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(1);
		limit.setNbEnregs(1);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

}
