/*
 * Describes a query over the EmpleadoRutaEntrega table that returns 24 of its columns. It keeps
 * rows whose ClienteNombre contains a supplied text, whose IdMotivoRutaNoEntrega and Entregado are
 * both 0, and whose Fecha lies between two supplied dates, sorted by Fecha ascending. initArbre
 * builds this as a tree: a SELECT of column nodes, a FROM with one table, a WHERE made of nested
 * expression nodes, then ORDER BY and LIMIT, attached to the Requete in that order.
 * getCodeSQLOriginal returns the same query as SQL text with numbered parameter markers, so any
 * change to one has to be mirrored in the other. The table lookups report EmpleadoRutaEntrega at
 * index 0 only.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ConsultaEmpleadoRutaEntrega extends WDDescRequeteWDR
{
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        // Columns are added in the order they come back, and that order fixes each column's
        // zero-based position, which the ORDER BY entry at the end refers to through INDEX_RUB.
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);
        {
            // Each column sits in its own brace block so the local name rubrique can be reused;
            // every column here comes from EmpleadoRutaEntrega and keeps its own name as alias.
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdEmpleadoRutaEntrega");
            rubrique.setAlias("IdEmpleadoRutaEntrega");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdRutaEntrega");
            rubrique.setAlias("IdRutaEntrega");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdEmpleado");
            rubrique.setAlias("IdEmpleado");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdCliente");
            rubrique.setAlias("IdCliente");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdCentroCosto");
            rubrique.setAlias("IdCentroCosto");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdCoordenada");
            rubrique.setAlias("IdCoordenada");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("ClienteIdentificacion");
            rubrique.setAlias("ClienteIdentificacion");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("ClienteNombre");
            rubrique.setAlias("ClienteNombre");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("ClienteDireccion");
            rubrique.setAlias("ClienteDireccion");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdFactura");
            rubrique.setAlias("IdFactura");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("NumFactura");
            rubrique.setAlias("NumFactura");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdRemision");
            rubrique.setAlias("IdRemision");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("NumRemision");
            rubrique.setAlias("NumRemision");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdPedido");
            rubrique.setAlias("IdPedido");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("NumPedido");
            rubrique.setAlias("NumPedido");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            // This column and Entregado below are also compared with 0 in the WHERE clause, so in
            // every returned row both read 0.
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("IdMotivoRutaNoEntrega");
            rubrique.setAlias("IdMotivoRutaNoEntrega");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            // Fecha is the 17th column added, zero-based position 16, the value the ORDER BY entry
            // stores as INDEX_RUB; inserting or removing a column above this block shifts that
            // position and the stored index has to follow.
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Fecha");
            rubrique.setAlias("Fecha");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("FechaFinal");
            rubrique.setAlias("FechaFinal");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Comentarios");
            rubrique.setAlias("Comentarios");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Importancia");
            rubrique.setAlias("Importancia");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Entregado");
            rubrique.setAlias("Entregado");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Longitude");
            rubrique.setAlias("Longitude");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Latitude");
            rubrique.setAlias("Latitude");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("FechaCreacion");
            rubrique.setAlias("FechaCreacion");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            select.ajouterElement(rubrique);
        }
        // The FROM lists one table with its own name as alias, which is why every column node uses
        // EmpleadoRutaEntrega as its file alias.
        WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
        {
            WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
            fichier.setNom("EmpleadoRutaEntrega");
            fichier.setAlias("EmpleadoRutaEntrega");
            from.ajouterElement(fichier);
        }
        
        // Clauses are attached SELECT, FROM, WHERE, ORDER BY, LIMIT, the same order in which they
        // appear in the SQL text from getCodeSQLOriginal.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);
        // The WHERE condition is a left-nested chain of AND nodes: ((name LIKE AND motive = 0) AND
        // delivered = 0) AND date BETWEEN. Each node's text argument is the source of its whole
        // subtree, so editing one leaf condition means updating the text of every AND node above
        // it too.
        WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24,"AND","EmpleadoRutaEntrega.ClienteNombre LIKE %{Par_ClienteNombre}%\r\n\tAND\tEmpleadoRutaEntrega.IdMotivoRutaNoEntrega = 0\r\n\tAND\tEmpleadoRutaEntrega.Entregado = 0\r\n\tAND\tEmpleadoRutaEntrega.Fecha BETWEEN {Par_FechaInicial} AND {Par_FechaFinal}");
        {
            // Left operand of the outer AND: the first three conditions joined together, without
            // the date range.
            WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24,"AND","EmpleadoRutaEntrega.ClienteNombre LIKE %{Par_ClienteNombre}%\r\n\tAND\tEmpleadoRutaEntrega.IdMotivoRutaNoEntrega = 0\r\n\tAND\tEmpleadoRutaEntrega.Entregado = 0");
            {
                // Innermost AND, joining the name match with the IdMotivoRutaNoEntrega test.
                WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24,"AND","EmpleadoRutaEntrega.ClienteNombre LIKE %{Par_ClienteNombre}%\r\n\tAND\tEmpleadoRutaEntrega.IdMotivoRutaNoEntrega = 0");
                {
                    // Contains match on ClienteNombre. LIKE_CONTIENT is 1 while starts-with,
                    // ends-with and NOT are 0, matching the %...% around the parameter in the
                    // text, and case sensitivity is set to 0. With Par_ClienteNombre set to ana, a
                    // row whose ClienteNombre has ana anywhere in it passes this test.
                    WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(32,"LIKE","EmpleadoRutaEntrega.ClienteNombre LIKE %{Par_ClienteNombre}%");
                    expression3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
                    expression3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
                    expression3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
                    expression3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
                    expression3.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
                    expression3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
                    {
                        // Condition columns use the table-qualified name but the bare column
                        // alias; the other condition columns below follow the same pattern.
                        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                        rubrique.setNom("EmpleadoRutaEntrega.ClienteNombre");
                        rubrique.setAlias("ClienteNombre");
                        rubrique.setNomFichier("EmpleadoRutaEntrega");
                        rubrique.setAliasFichier("EmpleadoRutaEntrega");
                        expression3.ajouterElement(rubrique);
                    }
                    {
                        // A parameter node carries only a name. In getCodeSQLOriginal it appears
                        // as Par_ClienteNombre#0, the first parameter in order of appearance in
                        // the WHERE clause.
                        WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                        parametre.setNom("Par_ClienteNombre");
                        expression3.ajouterElement(parametre);
                    }
                    expression2.ajouterElement(expression3);
                }
                {
                    // Equality test of IdMotivoRutaNoEntrega against the literal 0; a row with any
                    // other value fails the whole AND chain.
                    WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9,"=","EmpleadoRutaEntrega.IdMotivoRutaNoEntrega = 0");
                    {
                        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                        rubrique.setNom("EmpleadoRutaEntrega.IdMotivoRutaNoEntrega");
                        rubrique.setAlias("IdMotivoRutaNoEntrega");
                        rubrique.setNomFichier("EmpleadoRutaEntrega");
                        rubrique.setAliasFichier("EmpleadoRutaEntrega");
                        expression3.ajouterElement(rubrique);
                    }
                    {
                        WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
                        literal.setValeur("0");
                        // This literal carries type code 8, while the Entregado literal below
                        // carries 1; each literal keeps the code that belongs to its own
                        // comparison.
                        literal.setTypeWL(8);
                        expression3.ajouterElement(literal);
                    }
                    expression2.ajouterElement(expression3);
                }
                expression1.ajouterElement(expression2);
            }
            {
                // Third condition, Entregado equal to 0, joined to the two above by the AND node
                // expression1.
                WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9,"=","EmpleadoRutaEntrega.Entregado = 0");
                {
                    WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                    rubrique.setNom("EmpleadoRutaEntrega.Entregado");
                    rubrique.setAlias("Entregado");
                    rubrique.setNomFichier("EmpleadoRutaEntrega");
                    rubrique.setAliasFichier("EmpleadoRutaEntrega");
                    expression2.ajouterElement(rubrique);
                }
                {
                    WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
                    literal.setValeur("0");
                    literal.setTypeWL(1);
                    expression2.ajouterElement(literal);
                }
                expression1.ajouterElement(expression2);
            }
            expression.ajouterElement(expression1);
        }
        {
            // Date range on Fecha, the right operand of the outer AND. With Par_FechaInicial and
            // Par_FechaFinal set to the first and last day of a month, only rows whose Fecha falls
            // within that month, both ends included, pass.
            WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(23,"BETWEEN","EmpleadoRutaEntrega.Fecha BETWEEN {Par_FechaInicial} AND {Par_FechaFinal}");
            {
                WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                rubrique.setNom("EmpleadoRutaEntrega.Fecha");
                rubrique.setAlias("Fecha");
                rubrique.setNomFichier("EmpleadoRutaEntrega");
                rubrique.setAliasFichier("EmpleadoRutaEntrega");
                expression1.ajouterElement(rubrique);
            }
            {
                WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                parametre.setNom("Par_FechaInicial");
                WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
                parametre1.setNom("Par_FechaFinal");
                // The lower bound is added before the upper bound. These become #1 and #2 in the
                // SQL text, and swapping the two calls would swap the bounds.
                expression1.ajouterElement(parametre);
                expression1.ajouterElement(parametre1);
            }
            // NOT_BETWEEN is 0, so rows inside the range are kept rather than excluded.
            expression1.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
            expression.ajouterElement(expression1);
        }
        // The whole AND tree is the single element of the WHERE clause.
        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
        where.ajouterElement(expression);
        requete.ajouterClause(where);
        WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
        {
            WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
            rubrique.setNom("Fecha");
            rubrique.setAlias("Fecha");
            rubrique.setNomFichier("EmpleadoRutaEntrega");
            rubrique.setAliasFichier("EmpleadoRutaEntrega");
            // TRI 0 gives the ORDER BY Fecha ASC seen in the SQL text, the same option that is 1
            // for the DESC sort in the Consignacion query. INDEX_RUB 16 is Fecha's zero-based
            // place in the SELECT list.
            rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
            rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"16");
            orderBy.ajouterElement(rubrique);
        }
        requete.ajouterClause(orderBy);
        // Type, count and offset are all 0, and the SQL text from getCodeSQLOriginal shows no
        // LIMIT for these values.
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
        // Logical name of the query, distinct from the name of the table it reads.
        return "QRY_ConsultaEmpleadoRutaEntrega";
    }

    @Override
    public String getNomFichier(int indice)
    {
        // EmpleadoRutaEntrega is the only table, at index 0; any other index, negatives included,
        // returns null.
        switch (indice)
        {
            case 0:  return "EmpleadoRutaEntrega";
            default:  return null;
        }
    }

    @Override
    public String getAliasFichier(int indice)
    {
        // The alias equals the table name because the FROM entry gives the table itself as its
        // alias.
        switch (indice)
        {
            case 0:  return "EmpleadoRutaEntrega";
            default:  return null;
        }
    }

    @Override
    public String getCodeSQLOriginal()
    {
        // SQL form of the tree built in initArbre. The #0, #1 and #2 suffixes number the
        // parameters in the order they appear in the WHERE clause, and this text has to stay
        // consistent with initArbre whenever either one is edited.
        return " SELECT  EmpleadoRutaEntrega.IdEmpleadoRutaEntrega AS IdEmpleadoRutaEntrega,\t EmpleadoRutaEntrega.IdRutaEntrega AS IdRutaEntrega,\t EmpleadoRutaEntrega.IdEmpleado AS IdEmpleado,\t EmpleadoRutaEntrega.IdCliente AS IdCliente,\t EmpleadoRutaEntrega.IdCentroCosto AS IdCentroCosto,\t EmpleadoRutaEntrega.IdCoordenada AS IdCoordenada,\t EmpleadoRutaEntrega.ClienteIdentificacion AS ClienteIdentificacion,\t EmpleadoRutaEntrega.ClienteNombre AS ClienteNombre,\t EmpleadoRutaEntrega.ClienteDireccion AS ClienteDireccion,\t EmpleadoRutaEntrega.IdFactura AS IdFactura,\t EmpleadoRutaEntrega.NumFactura AS NumFactura,\t EmpleadoRutaEntrega.IdRemision AS IdRemision,\t EmpleadoRutaEntrega.NumRemision AS NumRemision,\t EmpleadoRutaEntrega.IdPedido AS IdPedido,\t EmpleadoRutaEntrega.NumPedido AS NumPedido,\t EmpleadoRutaEntrega.IdMotivoRutaNoEntrega AS IdMotivoRutaNoEntrega,\t EmpleadoRutaEntrega.Fecha AS Fecha,\t EmpleadoRutaEntrega.FechaFinal AS FechaFinal,\t EmpleadoRutaEntrega.Comentarios AS Comentarios,\t EmpleadoRutaEntrega.Importancia AS Importancia,\t EmpleadoRutaEntrega.Entregado AS Entregado,\t EmpleadoRutaEntrega.Longitude AS Longitude,\t EmpleadoRutaEntrega.Latitude AS Latitude,\t EmpleadoRutaEntrega.FechaCreacion AS FechaCreacion  FROM  EmpleadoRutaEntrega  WHERE   EmpleadoRutaEntrega.ClienteNombre LIKE %{Par_ClienteNombre#0}% AND\tEmpleadoRutaEntrega.IdMotivoRutaNoEntrega = 0 AND\tEmpleadoRutaEntrega.Entregado = 0 AND\tEmpleadoRutaEntrega.Fecha BETWEEN {Par_FechaInicial#1} AND {Par_FechaFinal#2}  ORDER BY  Fecha ASC";
    }
}
