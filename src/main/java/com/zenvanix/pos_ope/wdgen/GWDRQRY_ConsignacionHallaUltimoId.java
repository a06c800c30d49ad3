/*
 * Describes a query that reads IdConsignacion from every row of the Consignacion table, sorted
 * from highest to lowest id. initArbre assembles SELECT, FROM, ORDER BY and LIMIT clauses into one
 * Requete object. getCodeSQLOriginal returns the same query as SQL text, so the tree and the text
 * describe one query and have to be edited together. The file-name and alias lookups report
 * Consignacion as the only table.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ConsignacionHallaUltimoId extends WDDescRequeteWDR
{
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            // IdConsignacion is the only selected column, so it sits at zero-based position 0,
            // which the ORDER BY entry below records as INDEX_RUB.
            rubrique.setNom("IdConsignacion");
            rubrique.setAlias("IdConsignacion");
            rubrique.setNomFichier("Consignacion");
            rubrique.setAliasFichier("Consignacion");
            select.ajouterElement(rubrique);
        }
        WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
        {
            WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
            fichier.setNom("Consignacion");
            fichier.setAlias("Consignacion");
            from.ajouterElement(fichier);
        }
        
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);
        WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdConsignacion");
            rubrique.setAlias("IdConsignacion");
            rubrique.setNomFichier("Consignacion");
            rubrique.setAliasFichier("Consignacion");
            // TRI 1 matches the DESC in the SQL text, so the first row returned holds the largest
            // IdConsignacion; there is no WHERE clause, so every row of Consignacion takes part in
            // the sort.
            rubrique.ajouterOption(EWDOptionRequete.TRI,"1");
            rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
            orderBy.ajouterElement(rubrique);
        }
        requete.ajouterClause(orderBy);
        // Type, count and offset are all 0, and the SQL text returned by getCodeSQLOriginal
        // carries no LIMIT for these values.
        WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
        limit.setType(0);
        limit.setNbEnregs(0);
        limit.setOffset(0);
        requete.ajouterClause(limit);
        return requete;
    }

    @Override
    public String getNomLogique()
    {
        return "QRY_ConsignacionHallaUltimoId";
    }

    @Override
    public String getNomFichier(int indice)
    {
        // Consignacion is the only table, at index 0; any other index, negative ones included,
        // returns null.
        switch (indice)
        {
            case 0:  return "Consignacion";
            default:  return null;
        }
    }

    @Override
    public String getAliasFichier(int indice)
    {
        switch (indice)
        {
            case 0:  return "Consignacion";
            default:  return null;
        }
    }

    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT  Consignacion.IdConsignacion AS IdConsignacion  FROM  Consignacion  ORDER BY  IdConsignacion DESC";
    }
}
