/*
 * Describes a fixed read query over the Consignacion file: its logical name, the file and alias it
 * reads by index, its SQL text, and a clause tree equal to that text. initArbre builds the tree
 * from the top down. It gathers twelve column items into a Select, one file into a From, an AND of
 * two equality tests into a Where, and a Limit whose values are all zero. It then attaches these
 * to a single Requete in that order. The two parameter names, Par_Sincronizada and Par_IdTurno,
 * appear both in the SQL text and in the Where tree, so the two must stay in step.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête QRY_ListadoConsignaciones.
 */
public class GWDRQRY_ListadoConsignaciones extends WDDescRequeteWDR
{
    @Override
    public String getNomLogique()
    {
        return "QRY_ListadoConsignaciones";
    }

    @Override
    public String getNomFichier(int i)
    {
        // Index 0 is the only file this query reads. Any other index, including a negative one,
        // falls through the switch and returns null.
        switch(i)
        {
            case 0:
                return "Consignacion";
        }
        return null;
    }

    @Override
    public String getAliasFichier(int i)
    {
        // Maps indexes the same way as getNomFichier. The alias equals the file name, which is the
        // qualifier used in the SQL text and in every Rubrique built by initArbre.
        switch(i)
        {
            case 0:
                return "Consignacion";
        }
        return null;
    }

    @Override
    public String getCodeSQLOriginal()
    {
        // Columns are joined by tab characters inside the literal. Each WHERE placeholder has a #n
        // suffix that counts up in order of appearance: Par_Sincronizada is #0 and Par_IdTurno is
        // #1. The SELECT list has the same twelve columns, in the same order, as the Select built
        // in initArbre, so keep both in step when editing either.
        return " SELECT  Consignacion.IdConsignacion AS IdConsignacion,"+"\t"+" Consignacion.IdTurno AS IdTurno,"+"\t"+" Consignacion.IdDocumento AS IdDocumento,"+"\t"+" Consignacion.IdCentroVenta AS IdCentroVenta,"+"\t"+" Consignacion.IdPuntoVenta AS IdPuntoVenta,"+"\t"+" Consignacion.IdEmpleado AS IdEmpleado,"+"\t"+" Consignacion.NumeroConsignacion AS NumeroConsignacion,"+"\t"+" Consignacion.ValorEnBillete AS ValorEnBillete,"+"\t"+" Consignacion.ValorEnMoneda AS ValorEnMoneda,"+"\t"+" Consignacion.ValorTotalConsignado AS ValorTotalConsignado,"+"\t"+" Consignacion.Sincronizada AS Sincronizada,"+"\t"+" Consignacion.FechaCreacion AS FechaCreacion  FROM  Consignacion  WHERE   Consignacion.Sincronizada = {Par_Sincronizada#0} AND"+"\t"+"Consignacion.IdTurno = {Par_IdTurno#1}";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        // SELECT
        Select select = new Select();
        select.setType(1);
        // Each Rubrique gives a column its name, an alias identical to that name, and the
        // Consignacion file and alias as qualifier. The order of the ajouterElement calls matches
        // the SELECT list in getCodeSQLOriginal, from IdConsignacion as item 0 to FechaCreacion as
        // item 11.
        Rubrique Rubrique0 = new Rubrique();
        {
            Rubrique0.setNom("IdConsignacion");
            Rubrique0.setAlias("IdConsignacion");
            Rubrique0.setNomFichier("Consignacion");
            Rubrique0.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique0);

        }
        Rubrique Rubrique1 = new Rubrique();
        {
            Rubrique1.setNom("IdTurno");
            Rubrique1.setAlias("IdTurno");
            Rubrique1.setNomFichier("Consignacion");
            Rubrique1.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique1);

        }
        Rubrique Rubrique2 = new Rubrique();
        {
            Rubrique2.setNom("IdDocumento");
            Rubrique2.setAlias("IdDocumento");
            Rubrique2.setNomFichier("Consignacion");
            Rubrique2.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique2);

        }
        Rubrique Rubrique3 = new Rubrique();
        {
            Rubrique3.setNom("IdCentroVenta");
            Rubrique3.setAlias("IdCentroVenta");
            Rubrique3.setNomFichier("Consignacion");
            Rubrique3.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique3);

        }
        Rubrique Rubrique4 = new Rubrique();
        {
            Rubrique4.setNom("IdPuntoVenta");
            Rubrique4.setAlias("IdPuntoVenta");
            Rubrique4.setNomFichier("Consignacion");
            Rubrique4.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique4);

        }
        Rubrique Rubrique5 = new Rubrique();
        {
            Rubrique5.setNom("IdEmpleado");
            Rubrique5.setAlias("IdEmpleado");
            Rubrique5.setNomFichier("Consignacion");
            Rubrique5.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique5);

        }
        Rubrique Rubrique6 = new Rubrique();
        {
            Rubrique6.setNom("NumeroConsignacion");
            Rubrique6.setAlias("NumeroConsignacion");
            Rubrique6.setNomFichier("Consignacion");
            Rubrique6.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique6);

        }
        Rubrique Rubrique7 = new Rubrique();
        {
            Rubrique7.setNom("ValorEnBillete");
            Rubrique7.setAlias("ValorEnBillete");
            Rubrique7.setNomFichier("Consignacion");
            Rubrique7.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique7);

        }
        Rubrique Rubrique8 = new Rubrique();
        {
            Rubrique8.setNom("ValorEnMoneda");
            Rubrique8.setAlias("ValorEnMoneda");
            Rubrique8.setNomFichier("Consignacion");
            Rubrique8.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique8);

        }
        Rubrique Rubrique9 = new Rubrique();
        {
            Rubrique9.setNom("ValorTotalConsignado");
            Rubrique9.setAlias("ValorTotalConsignado");
            Rubrique9.setNomFichier("Consignacion");
            Rubrique9.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique9);

        }
        Rubrique Rubrique10 = new Rubrique();
        {
            Rubrique10.setNom("Sincronizada");
            Rubrique10.setAlias("Sincronizada");
            Rubrique10.setNomFichier("Consignacion");
            Rubrique10.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique10);

        }
        Rubrique Rubrique11 = new Rubrique();
        {
            Rubrique11.setNom("FechaCreacion");
            Rubrique11.setAlias("FechaCreacion");
            Rubrique11.setNomFichier("Consignacion");
            Rubrique11.setAliasFichier("Consignacion");
            select.ajouterElement(Rubrique11);

        }

        // FROM
        From from = new From();
        // This single Fichier uses the same name and alias that getNomFichier and getAliasFichier
        // return for index 0.
        Fichier Fichier0 = new Fichier();
        {
            Fichier0.setNom("Consignacion");
            Fichier0.setAlias("Consignacion");
            from.ajouterElement(Fichier0);

        }

        // REQUETE PRINCIPALE
        Requete requete_principale = new Requete(1);
        // SELECT is attached before FROM. WHERE and LIMIT are attached further down, so the clause
        // order follows the SQL text.
        requete_principale.ajouterClause(select);
        requete_principale.ajouterClause(from);

        // WHERE
        Where where = new Where();
        {
            // The root of the filter is an AND node whose text spans both tests, joined by CRLF
            // and tabs. Unlike getCodeSQLOriginal, its placeholders carry no #n suffix. Its two
            // children are added in order: the Sincronizada test, then the IdTurno test.
            Expression Expression0 = new Expression(24, "AND", "Consignacion.Sincronizada = {Par_Sincronizada}"+"\r\n"+"\tAND\tConsignacion.IdTurno = {Par_IdTurno}");
            {
                // Each equality node takes two children in a fixed order: first the column
                // Rubrique, then the Parametre it is compared with.
                Expression Expression1 = new Expression(9, "=", "Consignacion.Sincronizada = {Par_Sincronizada}");
                {
                    Rubrique RbFiltre0 = new Rubrique();
                    {
                        // Filter columns use the file-qualified name with the bare column as
                        // alias. The SELECT items differ: there, name and alias are both bare.
                        RbFiltre0.setNom("Consignacion.Sincronizada");
                        RbFiltre0.setAlias("Sincronizada");
                        RbFiltre0.setNomFichier("Consignacion");
                        RbFiltre0.setAliasFichier("Consignacion");
                        Expression1.ajouterElement(RbFiltre0);

                    }
                    Parametre Var0 = new Parametre();
                    {
                        // The parameter name is the placeholder text without braces or suffix, so
                        // it must match Par_Sincronizada in the SQL string.
                        Var0.setNom("Par_Sincronizada");
                        Expression1.ajouterElement(Var0);

                    }
                    Expression0.ajouterElement(Expression1);

                }
                Expression Expression2 = new Expression(9, "=", "Consignacion.IdTurno = {Par_IdTurno}");
                {
                    Rubrique RbFiltre1 = new Rubrique();
                    {
                        RbFiltre1.setNom("Consignacion.IdTurno");
                        RbFiltre1.setAlias("IdTurno");
                        RbFiltre1.setNomFichier("Consignacion");
                        RbFiltre1.setAliasFichier("Consignacion");
                        Expression2.ajouterElement(RbFiltre1);

                    }
                    Parametre Var1 = new Parametre();
                    {
                        // Must match Par_IdTurno, the second placeholder (#1) in
                        // getCodeSQLOriginal.
                        Var1.setNom("Par_IdTurno");
                        Expression2.ajouterElement(Var1);

                    }
                    Expression0.ajouterElement(Expression2);

                }
                where.ajouterElement(Expression0);

            }
            // where is attached only after its whole expression tree has been filled in.
            requete_principale.ajouterClause(where);

        }

        // LIMIT
        Limit limit = new Limit();
        {
            limit.setType(0);
            limit.setNbEnregs(0);
            limit.setOffset(0);
            // LIMIT is appended last, so the clause list reads SELECT, FROM, WHERE, LIMIT.
            requete_principale.ajouterClause(limit);

        }

        // Every call builds and returns a fresh tree; nothing is cached between calls.
        return requete_principale;
    }
}
