/*
 * Describes a query that finds the highest IdDocumento in the FacturaCliente table. initArbre
 * builds the Select, From, OrderBy and Limit clauses in that order, mirroring the SQL text in
 * getCodeSQLOriginal. The rows are sorted by IdDocumento descending and only the first one is
 * kept. If the table is empty, the query returns no row rather than a zero or null id.
 * getNomFichier and getAliasFichier map index 0 to FacturaCliente and return null for any other
 * index.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ContingenciaHallaUltimoId extends WDDescRequeteWDR
{
    public GWDRQRY_ContingenciaHallaUltimoId()
    {
        super();
    }

    @Override
    public Requete initArbre()
            throws WDInvalidSQLException
    {
        Requete requete0 = new Requete(1); //SELECT

        Select select0 = new Select();
        select0.setType(1);   //select standard (DISTINCT et ALL)

        Rubrique rubrique0 = new Rubrique();
        rubrique0.setNom("IdDocumento");
        rubrique0.setAlias("IdDocumento");
        rubrique0.setNomFichier("FacturaCliente");
        rubrique0.setAliasFichier("FacturaCliente");
        select0.ajouterElement(rubrique0);

        requete0.ajouterClause(select0);

        From from0 = new From();

        Fichier fichier0 = new Fichier();
        fichier0.setNom("FacturaCliente");
        fichier0.setAlias("FacturaCliente");
        from0.ajouterElement(fichier0);

        requete0.ajouterClause(from0);

        OrderBy orderBy0 = new OrderBy();
        Rubrique rubrique1 = new Rubrique();
        rubrique1.setNom("IdDocumento");
        rubrique1.setAlias("IdDocumento");
        rubrique1.setNomFichier("FacturaCliente");
        rubrique1.setAliasFichier("FacturaCliente");
        // The SQL text sorts this column DESC, and combined with TOP 1 below this leaves only the
        // largest id. For example, ids 7, 12 and 9 give 12. INDEX_RUB is 0, and IdDocumento is the
        // first item in the select list.
        rubrique1.ajouterOption(EWDOptionRequete.TRI, "1");
        rubrique1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        orderBy0.ajouterElement(rubrique1);
        requete0.ajouterClause(orderBy0);

        Limit limit0 = new Limit();
        // Type 1 with one record is the TOP 1 of the SQL text. The row kept is the last id only
        // because of the descending sort above, so changing either one breaks the result.
        limit0.setType(1);  // top
        limit0.setNbEnregs(1);  // nombre d'enregistrements
        limit0.setOffset(0); // offset
        requete0.ajouterClause(limit0);

        return requete0;
    }

    @Override
    public String getNomLogique()
    {
        return "QRY_ContingenciaHallaUltimoId";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT TOP 1  FacturaCliente.IdDocumento AS IdDocumento  FROM  FacturaCliente  ORDER BY  IdDocumento DESC";
    }

    /**
     * Only index 0 is defined because FacturaCliente is the only table read. Any other index gives
     * null.
     */
    @Override
    public String getNomFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "FacturaCliente";
        }
        return null;
    }

    @Override
    public String getAliasFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "FacturaCliente";
        }
        return null;
    }
}
