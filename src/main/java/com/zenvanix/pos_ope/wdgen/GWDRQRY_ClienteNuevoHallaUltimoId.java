/*
 * Describes a query that returns the largest IdClienteNuevo in the ClienteNuevo table by sorting
 * that column in descending order and keeping only the first row; an empty table gives no row.
 * getNomFichier and getAliasFichier map table index 0 to ClienteNuevo and any other index to null.
 * initArbre builds the query tree, adding select, from, order-by and limit clauses in that order.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ClienteNuevoHallaUltimoId extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "QRY_ClienteNuevoHallaUltimoId";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT TOP 1  ClienteNuevo.IdClienteNuevo AS IdClienteNuevo  FROM  ClienteNuevo  ORDER BY  IdClienteNuevo DESC";
	}

	public String getNomFichier(int nIdTable)
	{
		switch (nIdTable)
		{
			case 0 : return "ClienteNuevo";
			default : return null;
		}
	}

	public String getAliasFichier(int nIdTable)
	{
		switch (nIdTable)
		{
			case 0 : return "ClienteNuevo";
			default : return null;
		}
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		WDDescRequeteWDR.Rubrique rubEl = new WDDescRequeteWDR.Rubrique();
		rubEl.setNom("IdClienteNuevo");
		rubEl.setAlias("IdClienteNuevo");
		rubEl.setNomFichier("ClienteNuevo");
		rubEl.setAliasFichier("ClienteNuevo");
		select.ajouterElement(rubEl);
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("ClienteNuevo");
		fichier.setAlias("ClienteNuevo");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
		// Ordering is expressed by a second Rubrique for the sorted column, with option TRI set to
		// 1 and INDEX_RUB set to 0. IdClienteNuevo is the sole item in the select list, at
		// position 0.
		WDDescRequeteWDR.Rubrique rubEl1 = new WDDescRequeteWDR.Rubrique();
		rubEl1.setNom("IdClienteNuevo");
		rubEl1.setAlias("IdClienteNuevo");
		rubEl1.setNomFichier("ClienteNuevo");
		rubEl1.setAliasFichier("ClienteNuevo");
		rubEl1.ajouterOption(EWDOptionRequete.TRI, "1");
		rubEl1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubEl1);
		requete.ajouterClause(orderBy);
		// One record from offset 0 mirrors TOP 1 in the SQL text, leaving only the highest id
		// after the descending sort.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(1);
		limit.setNbEnregs(1);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

}
