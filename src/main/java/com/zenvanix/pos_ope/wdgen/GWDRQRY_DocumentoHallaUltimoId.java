/*
 * Describes a query that finds the highest IdDocumento in the Preventa table among rows of one
 * document type. initArbre builds the Select (IdDocumento and IdTipoDocumento), From, Where,
 * OrderBy and Limit clauses in the order of the SQL text from getCodeSQLOriginal. The Where keeps
 * rows whose IdTipoDocumento equals the Par_IdTipoDocumento parameter, and then the descending
 * sort on IdDocumento plus TOP 1 leaves a single row. A type with no rows yields an empty result,
 * not a zero id. getNomFichier and getAliasFichier map index 0 to Preventa and return null for any
 * other index.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_DocumentoHallaUltimoId extends WDDescRequeteWDR
{
    public GWDRQRY_DocumentoHallaUltimoId()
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
        rubrique0.setNomFichier("Preventa");
        rubrique0.setAliasFichier("Preventa");
        select0.ajouterElement(rubrique0);

        Rubrique rubrique1 = new Rubrique();
        rubrique1.setNom("IdTipoDocumento");
        rubrique1.setAlias("IdTipoDocumento");
        rubrique1.setNomFichier("Preventa");
        rubrique1.setAliasFichier("Preventa");
        select0.ajouterElement(rubrique1);

        requete0.ajouterClause(select0);

        From from0 = new From();

        Fichier fichier0 = new Fichier();
        fichier0.setNom("Preventa");
        fichier0.setAlias("Preventa");
        from0.ajouterElement(fichier0);

        requete0.ajouterClause(from0);

        Where where0 = new Where();
        // The expression holds the comparison text with the placeholder in braces. The column node
        // and then the parameter node are added after it, standing left and right of "=".
        Expression expression0 = new Expression(9,"=" ,"Preventa.IdTipoDocumento = {Par_IdTipoDocumento}" );
        Rubrique rubrique2 = new Rubrique();
        rubrique2.setNom("Preventa.IdTipoDocumento");
        rubrique2.setAlias("IdTipoDocumento");
        rubrique2.setNomFichier("Preventa");
        rubrique2.setAliasFichier("Preventa");
        expression0.ajouterElement(rubrique2);
        Parametre parametre0 = new Parametre();
        // This name has to match the braces placeholder Par_IdTipoDocumento in the expression
        // text. The SQL text shows the same placeholder as {Par_IdTipoDocumento#0}.
        parametre0.setNom("Par_IdTipoDocumento");
        expression0.ajouterElement(parametre0);
        where0.ajouterElement(expression0);
        requete0.ajouterClause(where0);

        OrderBy orderBy0 = new OrderBy();
        Rubrique rubrique3 = new Rubrique();
        rubrique3.setNom("IdDocumento");
        rubrique3.setAlias("IdDocumento");
        rubrique3.setNomFichier("Preventa");
        rubrique3.setAliasFichier("Preventa");
        // Take a parameter of 3 and rows (IdDocumento 5, type 3), (8, type 2) and (6, type 3). The
        // filter keeps 5 and 6, the DESC sort of the SQL text puts 6 first, and TOP 1 returns 6.
        // INDEX_RUB is 0, and IdDocumento is the first select item.
        rubrique3.ajouterOption(EWDOptionRequete.TRI, "1");
        rubrique3.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        orderBy0.ajouterElement(rubrique3);
        requete0.ajouterClause(orderBy0);

        Limit limit0 = new Limit();
        // Type 1 with one record is the TOP 1 of the SQL text, applied after the filter and the
        // sort.
        limit0.setType(1);  // top
        limit0.setNbEnregs(1);  // nombre d'enregistrements
        limit0.setOffset(0); // offset
        requete0.ajouterClause(limit0);

        return requete0;
    }

    @Override
    public String getNomLogique()
    {
        return "QRY_DocumentoHallaUltimoId";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT TOP 1  Preventa.IdDocumento AS IdDocumento,\t Preventa.IdTipoDocumento AS IdTipoDocumento  FROM  Preventa  WHERE   Preventa.IdTipoDocumento = {Par_IdTipoDocumento#0}  ORDER BY  IdDocumento DESC";
    }

    /**
     * Only index 0 is defined because Preventa is the single table in the From clause. Any other
     * index gives null.
     */
    @Override
    public String getNomFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "Preventa";
        }
        return null;
    }

    @Override
    public String getAliasFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "Preventa";
        }
        return null;
    }
}
