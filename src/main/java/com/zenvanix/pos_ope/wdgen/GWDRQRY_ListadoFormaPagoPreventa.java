/*
 * Describes a one-parameter read query over the PreventaFormaPago file: its logical name, the file
 * and alias it reads by index, its SQL text, and a clause tree equal to that text. initArbre
 * gathers six columns into a Select and one file into a From. It adds a single equality test of
 * IdDocumento against Par_IdDocumento as the Where, then a Limit whose values are all zero. The
 * clauses are attached to one Requete in the order SELECT, FROM, WHERE, LIMIT.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête QRY_ListadoFormaPagoPreventa.
 */
public class GWDRQRY_ListadoFormaPagoPreventa extends WDDescRequeteWDR
{
    @Override
    public String getNomLogique()
    {
        return "QRY_ListadoFormaPagoPreventa";
    }

    @Override
    public String getNomFichier(int i)
    {
        // Only index 0 is mapped, to PreventaFormaPago; any other index returns null.
        switch(i)
        {
            case 0:
                return "PreventaFormaPago";
        }
        return null;
    }

    @Override
    public String getAliasFichier(int i)
    {
        // The alias equals the file name, which is the qualifier used throughout the SQL text and
        // the tree.
        switch(i)
        {
            case 0:
                return "PreventaFormaPago";
        }
        return null;
    }

    @Override
    public String getCodeSQLOriginal()
    {
        // The six tab-separated columns come in the same order as the Rubrique items in initArbre.
        // The only placeholder is Par_IdDocumento with suffix #0; the Where tree refers to it
        // without the suffix.
        return " SELECT  PreventaFormaPago.IdDocumento AS IdDocumento,"+"\t"+" PreventaFormaPago.IdFormaPago AS IdFormaPago,"+"\t"+" PreventaFormaPago.FormaPago AS FormaPago,"+"\t"+" PreventaFormaPago.NumDocumento AS NumDocumento,"+"\t"+" PreventaFormaPago.ValorRecibido AS ValorRecibido,"+"\t"+" PreventaFormaPago.Valor AS Valor  FROM  PreventaFormaPago  WHERE   PreventaFormaPago.IdDocumento = {Par_IdDocumento#0}";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        // SELECT
        Select select = new Select();
        select.setType(1);
        {
            // Each column gets an alias equal to its name and is qualified by PreventaFormaPago.
            // The order of addition, from IdDocumento first to Valor last, matches the SQL text.
            Rubrique Rubrique0 = new Rubrique();
            {
                Rubrique0.setNom("IdDocumento");
                Rubrique0.setAlias("IdDocumento");
                Rubrique0.setNomFichier("PreventaFormaPago");
                Rubrique0.setAliasFichier("PreventaFormaPago");
                select.ajouterElement(Rubrique0);
            }

            Rubrique Rubrique1 = new Rubrique();
            {
                Rubrique1.setNom("IdFormaPago");
                Rubrique1.setAlias("IdFormaPago");
                Rubrique1.setNomFichier("PreventaFormaPago");
                Rubrique1.setAliasFichier("PreventaFormaPago");
                select.ajouterElement(Rubrique1);
            }

            Rubrique Rubrique2 = new Rubrique();
            {
                Rubrique2.setNom("FormaPago");
                Rubrique2.setAlias("FormaPago");
                Rubrique2.setNomFichier("PreventaFormaPago");
                Rubrique2.setAliasFichier("PreventaFormaPago");
                select.ajouterElement(Rubrique2);
            }

            Rubrique Rubrique3 = new Rubrique();
            {
                Rubrique3.setNom("NumDocumento");
                Rubrique3.setAlias("NumDocumento");
                Rubrique3.setNomFichier("PreventaFormaPago");
                Rubrique3.setAliasFichier("PreventaFormaPago");
                select.ajouterElement(Rubrique3);
            }

            Rubrique Rubrique4 = new Rubrique();
            {
                Rubrique4.setNom("ValorRecibido");
                Rubrique4.setAlias("ValorRecibido");
                Rubrique4.setNomFichier("PreventaFormaPago");
                Rubrique4.setAliasFichier("PreventaFormaPago");
                select.ajouterElement(Rubrique4);
            }

            Rubrique Rubrique5 = new Rubrique();
            {
                Rubrique5.setNom("Valor");
                Rubrique5.setAlias("Valor");
                Rubrique5.setNomFichier("PreventaFormaPago");
                Rubrique5.setAliasFichier("PreventaFormaPago");
                select.ajouterElement(Rubrique5);
            }
        }

        // FROM
        From from = new From();
        {
            // The name and alias match what getNomFichier and getAliasFichier return for index 0.
            Fichier Fichier0 = new Fichier();
            {
                Fichier0.setNom("PreventaFormaPago");
                Fichier0.setAlias("PreventaFormaPago");
                from.ajouterElement(Fichier0);
            }
        }

        // REQUETE PRINCIPALE
        final Requete requete_principale = new Requete(1);
        {
            // SELECT is attached before FROM. The same block then adds WHERE and LIMIT, so the
            // clause order follows the SQL text.
            requete_principale.ajouterClause(select);
            requete_principale.ajouterClause(from);

            // WHERE
            Where where = new Where();
            {
                // With only one condition, the equality expression is itself the Where root, with
                // no AND node above it as in the two-condition Consignacion query. Its children
                // are the qualified column, then the Parametre, in that order.
                Expression Expression0 = new Expression(9, "=", "PreventaFormaPago.IdDocumento = {Par_IdDocumento}");
                {
                    Rubrique RbFiltre0 = new Rubrique();
                    {
                        // A qualified name with a bare alias, unlike the SELECT items, where name
                        // and alias are both bare.
                        RbFiltre0.setNom("PreventaFormaPago.IdDocumento");
                        RbFiltre0.setAlias("IdDocumento");
                        RbFiltre0.setNomFichier("PreventaFormaPago");
                        RbFiltre0.setAliasFichier("PreventaFormaPago");
                        Expression0.ajouterElement(RbFiltre0);
                    }

                    Parametre Var0 = new Parametre();
                    {
                        // The placeholder name, without braces or the #0 suffix, must match
                        // Par_IdDocumento in the SQL string.
                        Var0.setNom("Par_IdDocumento");
                        Expression0.ajouterElement(Var0);
                    }
                }
                where.ajouterElement(Expression0);
            }
            // Attached only after Expression0 and its two children are complete.
            requete_principale.ajouterClause(where);

            // LIMIT
            Limit limit = new Limit();
            {
                limit.setType(0);
                limit.setNbEnregs(0);
                limit.setOffset(0);
                // LIMIT is appended last, after WHERE.
                requete_principale.ajouterClause(limit);
            }
        }
        // A fresh tree is built and returned on every call.
        return requete_principale;
    }
}
