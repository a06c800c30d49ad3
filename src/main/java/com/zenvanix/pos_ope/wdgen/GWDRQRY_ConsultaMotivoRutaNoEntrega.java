/*
 * Describes a read-only query that returns seven columns of every row in the MotivoRutaNoEntrega
 * table, with no filter and no sort. initArbre builds the query as a tree: a Requete holding a
 * Select clause of column nodes, then a From clause with one table node, then a Limit clause. The
 * clauses follow the order of the SQL text that getCodeSQLOriginal returns. getNomLogique gives
 * the query's name, and getNomFichier and getAliasFichier resolve index 0 to the one table the
 * query reads.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ConsultaMotivoRutaNoEntrega extends WDDescRequeteWDR
{
    public GWDRQRY_ConsultaMotivoRutaNoEntrega()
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

        // Each Rubrique names a column and the table it comes from. The alias equals the column
        // name, so result columns keep the table's names, matching the AS clauses in the SQL text.
        Rubrique rubrique0 = new Rubrique();
        rubrique0.setNom("IdMotivoRutaNoEntrega");
        rubrique0.setAlias("IdMotivoRutaNoEntrega");
        rubrique0.setNomFichier("MotivoRutaNoEntrega");
        rubrique0.setAliasFichier("MotivoRutaNoEntrega");
        // Columns are appended one by one in the same sequence as the SQL text's select list, so
        // keep these blocks in step with that text when adding or moving a column.
        select0.ajouterElement(rubrique0);

        Rubrique rubrique1 = new Rubrique();
        rubrique1.setNom("MotivoRutaNoEntrega");
        rubrique1.setAlias("MotivoRutaNoEntrega");
        rubrique1.setNomFichier("MotivoRutaNoEntrega");
        rubrique1.setAliasFichier("MotivoRutaNoEntrega");
        select0.ajouterElement(rubrique1);

        Rubrique rubrique2 = new Rubrique();
        rubrique2.setNom("Descripcion");
        rubrique2.setAlias("Descripcion");
        rubrique2.setNomFichier("MotivoRutaNoEntrega");
        rubrique2.setAliasFichier("MotivoRutaNoEntrega");
        select0.ajouterElement(rubrique2);

        Rubrique rubrique3 = new Rubrique();
        rubrique3.setNom("FechaCreacion");
        rubrique3.setAlias("FechaCreacion");
        rubrique3.setNomFichier("MotivoRutaNoEntrega");
        rubrique3.setAliasFichier("MotivoRutaNoEntrega");
        select0.ajouterElement(rubrique3);

        Rubrique rubrique4 = new Rubrique();
        rubrique4.setNom("FechaModificacion");
        rubrique4.setAlias("FechaModificacion");
        rubrique4.setNomFichier("MotivoRutaNoEntrega");
        rubrique4.setAliasFichier("MotivoRutaNoEntrega");
        select0.ajouterElement(rubrique4);

        Rubrique rubrique5 = new Rubrique();
        rubrique5.setNom("FechaUltimoMovimiento");
        rubrique5.setAlias("FechaUltimoMovimiento");
        rubrique5.setNomFichier("MotivoRutaNoEntrega");
        rubrique5.setAliasFichier("MotivoRutaNoEntrega");
        select0.ajouterElement(rubrique5);

        Rubrique rubrique6 = new Rubrique();
        rubrique6.setNom("Modificable");
        rubrique6.setAlias("Modificable");
        rubrique6.setNomFichier("MotivoRutaNoEntrega");
        rubrique6.setAliasFichier("MotivoRutaNoEntrega");
        select0.ajouterElement(rubrique6);

        // The Select clause goes in first, followed by From and then Limit, which is the clause
        // order of a SELECT statement and of the SQL text below.
        requete0.ajouterClause(select0);

        From from0 = new From();

        Fichier fichier0 = new Fichier();
        fichier0.setNom("MotivoRutaNoEntrega");
        fichier0.setAlias("MotivoRutaNoEntrega");
        from0.ajouterElement(fichier0);

        requete0.ajouterClause(from0);

        // A type of 0 with zero records and offset 0 matches SQL text that has no TOP, so the
        // whole table comes back.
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
        return "QRY_ConsultaMotivoRutaNoEntrega";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT  MotivoRutaNoEntrega.IdMotivoRutaNoEntrega AS IdMotivoRutaNoEntrega,\t MotivoRutaNoEntrega.MotivoRutaNoEntrega AS MotivoRutaNoEntrega,\t MotivoRutaNoEntrega.Descripcion AS Descripcion,\t MotivoRutaNoEntrega.FechaCreacion AS FechaCreacion,\t MotivoRutaNoEntrega.FechaModificacion AS FechaModificacion,\t MotivoRutaNoEntrega.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t MotivoRutaNoEntrega.Modificable AS Modificable  FROM  MotivoRutaNoEntrega";
    }

    /**
     * Only index 0 is defined because the From clause holds a single table. getNomFichier(0) gives
     * "MotivoRutaNoEntrega", while getNomFichier(1) or any other index gives null.
     */
    @Override
    public String getNomFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "MotivoRutaNoEntrega";
        }
        return null;
    }

    /**
     * This follows the same single-table rule as getNomFichier. The alias equals the table name
     * because the From node sets both to the same value.
     */
    @Override
    public String getAliasFichier(int p_nIndice)
    {
        if(p_nIndice == 0)
        {
            return "MotivoRutaNoEntrega";
        }
        return null;
    }
}
