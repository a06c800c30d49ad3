/*
 * Describes a query that adds up FacturaCliente.TotalaPagar for each IdTipoDocumento, over the
 * rows that match three parameters: Par_Borrador, Par_IdTurno and par_sincronizada. Two forms of
 * the query are given: the SQL text, and a clause tree built by initArbre. Both must describe the
 * same query. initArbre adds the select, from, where, group by and limit clauses to one Requete in
 * that order and returns it. The logical name and the file-index lookups describe the single table
 * the query reads.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoTotalFacturas extends WDDescRequeteWDR
{
public String getCodeSQLOriginal()
{
// Each {name#n} marker numbers a parameter from 0 to 2 in the order it appears. The tree in
// initArbre names the same parameters without the index. Renaming a parameter therefore means
// editing both places, and par_sincronizada keeps its lowercase spelling in each.
return "SELECT \r\n\tFacturaCliente.IdTipoDocumento AS IdTipoDocumento,\t\r\n\tSUM(FacturaCliente.TotalaPagar) AS sum_TotalaPagar\r\nFROM \r\n\tFacturaCliente\r\nWHERE \r\n\tFacturaCliente.Borrador = {Par_Borrador#0}\r\n\tAND\tFacturaCliente.IdTurno = {Par_IdTurno#1}\r\n\tAND\tFacturaCliente.Sincronizada = {par_sincronizada#2}\r\nGROUP BY \r\n\tFacturaCliente.IdTipoDocumento";  
}

public String getNomLogique()
{
// The logical name under which this query description is identified.
return "QRY_ListadoTotalFacturas";  
}

public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
{
WDDescRequeteWDR.Select select;

WDDescRequeteWDR.From from;

WDDescRequeteWDR.Requete requete;

WDDescRequeteWDR.Where where;

WDDescRequeteWDR.Expression expression;

WDDescRequeteWDR.Expression subExpression;

WDDescRequeteWDR.Expression borradorExpression;

WDDescRequeteWDR.Rubrique rubrique;

WDDescRequeteWDR.Parametre borradorParametre;

WDDescRequeteWDR.Expression turnoExpression;

WDDescRequeteWDR.Rubrique turnoRubrique;

WDDescRequeteWDR.Parametre turnoParametre;

WDDescRequeteWDR.Expression sincronizadaExpression;

WDDescRequeteWDR.Rubrique otherRubrique;

WDDescRequeteWDR.Parametre sincronizadaParametre;

WDDescRequeteWDR.Fichier fichier;

WDDescRequeteWDR.GroupBy groupBy;

WDDescRequeteWDR.Rubrique groupRubrique;

WDDescRequeteWDR.Limit limit;

select = new WDDescRequeteWDR.Select() ;

if (true)
{
select.setType(1);

rubrique = new WDDescRequeteWDR.Rubrique() ;

if (true)
{
rubrique.setNom("IdTipoDocumento");

rubrique.setAlias("IdTipoDocumento");

rubrique.setNomFichier("FacturaCliente");
rubrique.setAliasFichier("FacturaCliente");

select.ajouterElement(rubrique);
}

// This aggregate column wraps the TotalaPagar field in an expression labelled SUM. Its alias
// sum_TotalaPagar matches the alias in the SQL text, so the two must change together.
expression = new WDDescRequeteWDR.Expression(28,"SUM","SUM(FacturaCliente.TotalaPagar)") ;

if (true)
{
expression.ajouterOption(EWDOptionRequete.SELECT,"1");

otherRubrique = new WDDescRequeteWDR.Rubrique() ;

if (true)
{
otherRubrique.setNom("FacturaCliente.TotalaPagar");

otherRubrique.setAlias("TotalaPagar");

otherRubrique.setNomFichier("FacturaCliente");
otherRubrique.setAliasFichier("FacturaCliente");

expression.setAlias("sum_TotalaPagar");

expression.ajouterElement(otherRubrique);
}

select.ajouterElement(expression);
}

}

from = new WDDescRequeteWDR.From() ;

if (true)
{
fichier = new WDDescRequeteWDR.Fichier() ;

if (true)
{
fichier.setNom("FacturaCliente");

fichier.setAlias("FacturaCliente");

from.ajouterElement(fichier);
}

}

// Clauses are appended in SQL order: select, from, where, group by, then limit.
requete = new WDDescRequeteWDR.Requete(1) ;

if (true)
{
requete.ajouterClause(select);

requete.ajouterClause(from);

where = new WDDescRequeteWDR.Where() ;

if (true)
{
// The three conditions form a left-nested AND. The outer node holds the Borrador/IdTurno pair
// followed by the Sincronizada test, which matches the text read left to right as (Borrador AND
// IdTurno) AND Sincronizada.
expression = new WDDescRequeteWDR.Expression(24,"AND","FacturaCliente.Borrador = {Par_Borrador}\r\n\tAND\tFacturaCliente.IdTurno = {Par_IdTurno}\r\n\tAND\tFacturaCliente.Sincronizada = {par_sincronizada}") ;

if (true)
{
subExpression = new WDDescRequeteWDR.Expression(24,"AND","FacturaCliente.Borrador = {Par_Borrador}\r\n\tAND\tFacturaCliente.IdTurno = {Par_IdTurno}") ;

if (true)
{
// Each comparison adds the field first and the parameter second, mirroring "field = {param}" in
// the text.
borradorExpression = new WDDescRequeteWDR.Expression(9,"=","FacturaCliente.Borrador = {Par_Borrador}") ;

if (true)
{
rubrique = new WDDescRequeteWDR.Rubrique() ;

if (true)
{
rubrique.setNom("FacturaCliente.Borrador");

rubrique.setAlias("Borrador");

rubrique.setNomFichier("FacturaCliente");
rubrique.setAliasFichier("FacturaCliente");

borradorExpression.ajouterElement(rubrique);
}

borradorParametre = new WDDescRequeteWDR.Parametre() ;

if (true)
{
borradorParametre.setNom("Par_Borrador");

borradorExpression.ajouterElement(borradorParametre);
}

subExpression.ajouterElement(borradorExpression);
}

turnoExpression = new WDDescRequeteWDR.Expression(9,"=","FacturaCliente.IdTurno = {Par_IdTurno}") ;

if (true)
{
turnoRubrique = new WDDescRequeteWDR.Rubrique() ;

if (true)
{
turnoRubrique.setNom("FacturaCliente.IdTurno");

turnoRubrique.setAlias("IdTurno");

turnoRubrique.setNomFichier("FacturaCliente");
turnoRubrique.setAliasFichier("FacturaCliente");

turnoExpression.ajouterElement(turnoRubrique);
}

turnoParametre = new WDDescRequeteWDR.Parametre() ;

if (true)
{
turnoParametre.setNom("Par_IdTurno");

turnoExpression.ajouterElement(turnoParametre);
}

subExpression.ajouterElement(turnoExpression);
}

expression.ajouterElement(subExpression);
}

// Sincronizada is tested at the outer AND level rather than inside subExpression, which keeps the
// nesting described above.
sincronizadaExpression = new WDDescRequeteWDR.Expression(9,"=","FacturaCliente.Sincronizada = {par_sincronizada}") ;

if (true)
{
otherRubrique = new WDDescRequeteWDR.Rubrique() ;

if (true)
{
otherRubrique.setNom("FacturaCliente.Sincronizada");

otherRubrique.setAlias("Sincronizada");

otherRubrique.setNomFichier("FacturaCliente");
otherRubrique.setAliasFichier("FacturaCliente");

sincronizadaExpression.ajouterElement(otherRubrique);
}

sincronizadaParametre = new WDDescRequeteWDR.Parametre() ;

if (true)
{
sincronizadaParametre.setNom("par_sincronizada");

sincronizadaExpression.ajouterElement(sincronizadaParametre);
}

expression.ajouterElement(sincronizadaExpression);
}

where.ajouterElement(expression);
}

requete.ajouterClause(where);

groupBy = new WDDescRequeteWDR.GroupBy() ;

if (true)
{
// Standard SQL requires every non-aggregated select column to appear in GROUP BY. IdTipoDocumento
// is the only such column here, so it is the only grouping field.
groupRubrique = new WDDescRequeteWDR.Rubrique() ;

if (true)
{
groupRubrique.setNom("IdTipoDocumento");

groupRubrique.setAlias("IdTipoDocumento");

groupRubrique.setNomFichier("FacturaCliente");
groupRubrique.setAliasFichier("FacturaCliente");

groupBy.ajouterElement(groupRubrique);
}

requete.ajouterClause(groupBy);

// A limit clause is added with its type, record count and offset all set to zero.
limit = new WDDescRequeteWDR.Limit() ;

if (true)
{
limit.setType(0);

limit.setNbEnregs(0);

limit.setOffset(0);

requete.ajouterClause(limit);
}

}

}

}

return requete;
}

/**
 * Index 0 is the query's only file and returns FacturaCliente. Any other index returns null, so
 * callers must expect null past the first file.
 */
public String getAliasFichier(int vNumeroFichier)
{
switch (vNumeroFichier)
{
case 0: return "FacturaCliente";
default: return null;

}
}

/**
 * Follows the same index rule as getAliasFichier. Name and alias are identical because the table
 * is not aliased in the SQL.
 */
public String getNomFichier(int vNumeroFichier)
{
switch (vNumeroFichier)
{
case 0: return "FacturaCliente";
default: return null;

}
}

}
