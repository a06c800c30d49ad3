/*
 * Describes a query that lists the VAT rows of one invoice from the FacturaIVA table: the invoice
 * id, rate id, percentage, taxable base and VAT total. initArbre builds the tree clause by clause,
 * adding Select with five column nodes, From with one table, a Where holding one equality, and
 * then a Limit, mirroring the SQL text from getCodeSQLOriginal. The Where compares
 * FacturaIVA.IdFactura with the Par_IdFactura parameter, so each run returns only the rows of the
 * invoice given in that parameter. An id with no rows yields an empty result.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ConsultarIVAsdeFactura extends WDDescRequeteWDR
{
    public GWDRQRY_ConsultarIVAsdeFactura()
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

        // Every selected column comes from FacturaIVA and keeps its own name as alias, matching
        // the AS clauses in the SQL text.
        Rubrique rubrique0 = new Rubrique();
        rubrique0.setNom("IdFactura");
        rubrique0.setAlias("IdFactura");
        rubrique0.setNomFichier("FacturaIVA");
        rubrique0.setAliasFichier("FacturaIVA");
        select0.ajouterElement(rubrique0);

        Rubrique rubrique1 = new Rubrique();
        rubrique1.setNom("IdTarifaIva");
        rubrique1.setAlias("IdTarifaIva");
        rubrique1.setNomFichier("FacturaIVA");
        rubrique1.setAliasFichier("FacturaIVA");
        select0.ajouterElement(rubrique1);

        Rubrique rubrique2 = new Rubrique();
        rubrique2.setNom("Porcentaje");
        rubrique2.setAlias("Porcentaje");
        rubrique2.setNomFichier("FacturaIVA");
        rubrique2.setAliasFichier("FacturaIVA");
        select0.ajouterElement(rubrique2);

        Rubrique rubrique3 = new Rubrique();
        rubrique3.setNom("BaseIVA");
        rubrique3.setAlias("BaseIVA");
        rubrique3.setNomFichier("FacturaIVA");
        rubrique3.setAliasFichier("FacturaIVA");
        select0.ajouterElement(rubrique3);

        Rubrique rubrique4 = new Rubrique();
        rubrique4.setNom("TotalIVA");
        rubrique4.setAlias("TotalIVA");
        rubrique4.setNomFichier("FacturaIVA");
        rubrique4.setAliasFichier("FacturaIVA");
        select0.ajouterElement(rubrique4);

        requete0.ajouterClause(select0);

        From from0 = new From();

        Fichier fichier0 = new Fichier();
        fichier0.setNom("FacturaIVA");
        fichier0.setAlias("FacturaIVA");
        from0.ajouterElement(fichier0);

        requete0.ajouterClause(from0);

        Where where0 = new Where();
        // The expression text keeps the parameter placeholder in braces. The column node and then
        // the parameter node are added below in left-to-right order, so the column is on the left
        // of "=" and the parameter on the right.
        Expression expression0 = new Expression(9,"=" ,"FacturaIVA.IdFactura = {Par_IdFactura}" );
        Rubrique rubrique5 = new Rubrique();
        // Unlike the select-list nodes, this column name is qualified with the table, as it
        // appears in the expression text. The alias stays the bare IdFactura.
        rubrique5.setNom("FacturaIVA.IdFactura");
        rubrique5.setAlias("IdFactura");
        rubrique5.setNomFichier("FacturaIVA");
        rubrique5.setAliasFichier("FacturaIVA");
        expression0.ajouterElement(rubrique5);
        Parametre parametre0 = new Parametre();
        // This name has to match the braces placeholder Par_IdFactura in the expression text. The
        // SQL text shows the same placeholder as {Par_IdFactura#0}.
        parametre0.setNom("Par_IdFactura");
        expression0.ajouterElement(parametre0);
        where0.ajouterElement(expression0);
        requete0.ajouterClause(where0);

        // A type of 0 with zero records and offset 0 matches SQL text with no TOP, so every VAT
        // row of the given invoice is returned, however many there are.
        Limit limit0 = new Limit();
        limit0.setType(0);   //limite standard
        limit0.setNbEnregs(0);  // nombre d'enregistrements
        limit0.setOffset(0); // offset
        requete0.ajouterClause(limit0);

        return requete0;
    }

    @Override
    public String getNomLogique()
    {
        return "QRY_ConsultarIVAsdeFactura";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT  FacturaIVA.IdFactura AS IdFactura,\t FacturaIVA.IdTarifaIva AS IdTarifaIva,\t FacturaIVA.Porcentaje AS Porcentaje,\t FacturaIVA.BaseIVA AS BaseIVA,\t FacturaIVA.TotalIVA AS TotalIVA  FROM  FacturaIVA  WHERE   FacturaIVA.IdFactura = {Par_IdFactura#0}";
    }

    /**
     * Only index 0 is defined because FacturaIVA is the single table in the From clause. Any other
     * index returns null.
     */
    @Override
    public String getNomFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "FacturaIVA";
        }
        return null;
    }

    @Override
    public String getAliasFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "FacturaIVA";
        }
        return null;
    }
}
