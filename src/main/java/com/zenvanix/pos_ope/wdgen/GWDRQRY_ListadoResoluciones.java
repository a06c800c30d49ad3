/*
 * Describes, as a tree of descriptor objects, a read-only query on the Resolucion file that
 * returns 22 columns, keeps only rows matching eight caller-supplied parameters plus a fixed
 * EstadoResolucion of 1, and orders them by FechaCreacion. initArbre builds the Select, From,
 * Where, OrderBy and Limit clauses one after another, attaches each to a single Requete and
 * returns it. The Where condition is a chain of AND nodes nested one inside the next, each pairing
 * the previous group with one more comparison. getCodeSQLOriginal returns the same query as SQL
 * text with numbered placeholders, getNomFichier and getAliasFichier map index 0 to the one file,
 * and getNomLogique gives the query's logical name. The tree and the SQL text are separate
 * literals with nothing linking them, so a change to a column or filter has to be made in both to
 * keep them describing the same query.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class holds no fields and no state, so the query tree exists only as the value initArbre
 * returns.
 */
public class GWDRQRY_ListadoResoluciones extends WDDescRequeteWDR {
  /**
   * Allocates every node locally and shares none with other methods, so each call returns a new,
   * independent tree; nothing here reads the parameter values, which stay as named placeholders in
   * the tree.
   */
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    // These locals are reused: a variable is reassigned to a fresh node only after its previous
    // node has been attached to a parent, and reassigning before that attach would silently drop
    // the earlier node from the tree.
    WDDescRequeteWDR.Select vSelect;

    WDDescRequeteWDR.Rubrique vRubrique;

    WDDescRequeteWDR.From vFrom;

    WDDescRequeteWDR.Fichier vFichier;

    WDDescRequeteWDR.Requete vRequete;

    WDDescRequeteWDR.Expression vExpression;

    WDDescRequeteWDR.Parametre vParametre;

    WDDescRequeteWDR.Where vWhere;

    WDDescRequeteWDR.OrderBy vOrderBy;

    WDDescRequeteWDR.Limit vLimit;

    WDDescRequeteWDR.Literal vLiteral;

    // Each of the 22 columns below is added with its bare field name as both name and alias and
    // Resolucion as file name and file alias; the order of these calls is the column order of the
    // result, and the ORDER BY entry further down refers to a column by that position.
    vSelect = new WDDescRequeteWDR.Select();
    vSelect.setType(1);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("IdCompania");
    vRubrique.setAlias("IdCompania");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("IdResolucion");
    vRubrique.setAlias("IdResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("IdListaTipoResolucion");
    vRubrique.setAlias("IdListaTipoResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("IdCentroVenta");
    vRubrique.setAlias("IdCentroVenta");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("NumeroInicial");
    vRubrique.setAlias("NumeroInicial");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("NumeroFinal");
    vRubrique.setAlias("NumeroFinal");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("FechaAsignacionResolucion");
    vRubrique.setAlias("FechaAsignacionResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("NumeroResolucion");
    vRubrique.setAlias("NumeroResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("PrefijoFacturacion");
    vRubrique.setAlias("PrefijoFacturacion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("EstadoResolucion");
    vRubrique.setAlias("EstadoResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("FechaExpiracionRango");
    vRubrique.setAlias("FechaExpiracionRango");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("UltimoNumeroAsignado");
    vRubrique.setAlias("UltimoNumeroAsignado");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Leyenda1");
    vRubrique.setAlias("Leyenda1");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Leyenda2");
    vRubrique.setAlias("Leyenda2");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Leyenda3");
    vRubrique.setAlias("Leyenda3");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("DiasParaVencimiento");
    vRubrique.setAlias("DiasParaVencimiento");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("AlertaCantidad");
    vRubrique.setAlias("AlertaCantidad");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("FechaCreacion");
    vRubrique.setAlias("FechaCreacion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("FechaModificacion");
    vRubrique.setAlias("FechaModificacion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("FechaUltimoMovimiento");
    vRubrique.setAlias("FechaUltimoMovimiento");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Modificable");
    vRubrique.setAlias("Modificable");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("IdPuntoVenta");
    vRubrique.setAlias("IdPuntoVenta");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vSelect.ajouterElement(vRubrique);
    // FROM names only Resolucion, the same single file that getNomFichier and getAliasFichier
    // report at index 0, so every column and condition in this query is read from that one file.
    vFrom = new WDDescRequeteWDR.From();
    vFichier = new WDDescRequeteWDR.Fichier();
    vFichier.setNom("Resolucion");
    vFichier.setAlias("Resolucion");
    vFrom.ajouterElement(vFichier);
    // The Requete receives its clauses in SQL order: Select and From now, then Where, OrderBy and
    // Limit once their own subtrees are complete.
    vRequete = new WDDescRequeteWDR.Requete(1);
    vRequete.ajouterClause(vSelect);
    vRequete.ajouterClause(vFrom);
    // The outer AND covers all nine conditions; vExpression2 to vExpression8 cover the first eight
    // down to the first two, each text being the one above with its last condition removed. Each
    // group later gets exactly two children, the next smaller group and the single comparison its
    // text adds, which yields a left-nested tree of the form (((A AND B) AND C) AND D) and so on
    // up to the EstadoResolucion test.
    vExpression = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.NumeroResolucion = {Par_NumeroResolucion}\r\n\tAND\tResolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado}\r\n\tAND\tResolucion.FechaAsignacionResolucion <= {Par_FechaAsignacionResolucion}\r\n\tAND\tResolucion.FechaExpiracionRango >= {Par_FechaExpiracionRango}\r\n\tAND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta}\r\n\tAND\tResolucion.EstadoResolucion = 1");
    WDDescRequeteWDR.Expression vExpression2 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.NumeroResolucion = {Par_NumeroResolucion}\r\n\tAND\tResolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado}\r\n\tAND\tResolucion.FechaAsignacionResolucion <= {Par_FechaAsignacionResolucion}\r\n\tAND\tResolucion.FechaExpiracionRango >= {Par_FechaExpiracionRango}\r\n\tAND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta}");
    WDDescRequeteWDR.Expression vExpression3 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.NumeroResolucion = {Par_NumeroResolucion}\r\n\tAND\tResolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado}\r\n\tAND\tResolucion.FechaAsignacionResolucion <= {Par_FechaAsignacionResolucion}\r\n\tAND\tResolucion.FechaExpiracionRango >= {Par_FechaExpiracionRango}");
    WDDescRequeteWDR.Expression vExpression4 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.NumeroResolucion = {Par_NumeroResolucion}\r\n\tAND\tResolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado}\r\n\tAND\tResolucion.FechaAsignacionResolucion <= {Par_FechaAsignacionResolucion}");
    WDDescRequeteWDR.Expression vExpression5 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.NumeroResolucion = {Par_NumeroResolucion}\r\n\tAND\tResolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado}");
    WDDescRequeteWDR.Expression vExpression6 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.NumeroResolucion = {Par_NumeroResolucion}");
    WDDescRequeteWDR.Expression vExpression7 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}");
    WDDescRequeteWDR.Expression vExpression8 = new WDDescRequeteWDR.Expression(24, "AND", "Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.IdResolucion = {Par_IdResolucion}");
    // The innermost group vExpression8 receives the first two comparisons. Each comparison leaf
    // holds a Rubrique with the qualified name "Resolucion.X", unlike the bare names used in the
    // Select list, followed by a Parametre whose name matches the {Par_...} placeholder in the
    // expression text.
    WDDescRequeteWDR.Expression vExpression9 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdCompania = {Par_IdCompania}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.IdCompania");
    vRubrique.setAlias("IdCompania");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression9.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_IdCompania");
    vExpression9.ajouterElement(vParametre);
    // The IdCompania comparison is attached before vExpression9 is reassigned on the next line;
    // reversing these two steps would lose that comparison.
    vExpression8.ajouterElement(vExpression9);
    vExpression9 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdResolucion = {Par_IdResolucion}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.IdResolucion");
    vRubrique.setAlias("IdResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression9.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_IdResolucion");
    vExpression9.ajouterElement(vParametre);
    vExpression8.ajouterElement(vExpression9);
    // Once vExpression8 holds both of its children it is attached to vExpression7, which frees the
    // variable for the IdCentroVenta comparison; this attach-then-reuse step repeats at every
    // level up to the outer AND.
    vExpression7.ajouterElement(vExpression8);
    vExpression8 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdCentroVenta = {Par_IdCentroVenta}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.IdCentroVenta");
    vRubrique.setAlias("IdCentroVenta");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression8.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_IdCentroVenta");
    vExpression8.ajouterElement(vParametre);
    vExpression7.ajouterElement(vExpression8);
    vExpression6.ajouterElement(vExpression7);
    vExpression7 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.NumeroResolucion = {Par_NumeroResolucion}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.NumeroResolucion");
    vRubrique.setAlias("NumeroResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression7.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_NumeroResolucion");
    vExpression7.ajouterElement(vParametre);
    vExpression6.ajouterElement(vExpression7);
    vExpression5.ajouterElement(vExpression6);
    // Unlike the other equality tests, this one matches UltimoNumeroAsignado exactly, so a row is
    // returned only when the caller already supplies its current last assigned number.
    vExpression6 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.UltimoNumeroAsignado");
    vRubrique.setAlias("UltimoNumeroAsignado");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression6.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_UltimoNumeroAsignado");
    vExpression6.ajouterElement(vParametre);
    vExpression5.ajouterElement(vExpression6);
    vExpression4.ajouterElement(vExpression5);
    // The assignment date must be on or before the supplied value, while the next comparison
    // requires the expiration date to be on or after its value. If both parameters are given the
    // same day D, a row assigned on day 10 and expiring on day 40 passes for D = 20 (10 <= 20 and
    // 40 >= 20) but fails for D = 45, since 40 >= 45 is false.
    vExpression5 = new WDDescRequeteWDR.Expression(12, "<=", "Resolucion.FechaAsignacionResolucion <= {Par_FechaAsignacionResolucion}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.FechaAsignacionResolucion");
    vRubrique.setAlias("FechaAsignacionResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression5.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_FechaAsignacionResolucion");
    vExpression5.ajouterElement(vParametre);
    vExpression4.ajouterElement(vExpression5);
    vExpression3.ajouterElement(vExpression4);
    // Both range bounds are inclusive: a row whose FechaExpiracionRango equals the supplied value
    // still matches.
    vExpression4 = new WDDescRequeteWDR.Expression(14, ">=", "Resolucion.FechaExpiracionRango >= {Par_FechaExpiracionRango}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.FechaExpiracionRango");
    vRubrique.setAlias("FechaExpiracionRango");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression4.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_FechaExpiracionRango");
    vExpression4.ajouterElement(vParametre);
    vExpression3.ajouterElement(vExpression4);
    vExpression2.ajouterElement(vExpression3);
    // IdPuntoVenta is the eighth and last parameter-based comparison; attaching it completes
    // vExpression2, the group that the fixed state test is then added beside.
    vExpression3 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.IdPuntoVenta = {Par_IdPuntoVenta}");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.IdPuntoVenta");
    vRubrique.setAlias("IdPuntoVenta");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression3.ajouterElement(vRubrique);
    vParametre = new WDDescRequeteWDR.Parametre();
    vParametre.setNom("Par_IdPuntoVenta");
    vExpression3.ajouterElement(vParametre);
    vExpression2.ajouterElement(vExpression3);
    vExpression.ajouterElement(vExpression2);
    // The final condition compares against a literal instead of a parameter, so callers cannot
    // change it: whatever the eight parameters hold, only rows with EstadoResolucion equal to 1
    // are returned.
    vExpression2 = new WDDescRequeteWDR.Expression(9, "=", "Resolucion.EstadoResolucion = 1");
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("Resolucion.EstadoResolucion");
    vRubrique.setAlias("EstadoResolucion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vExpression2.ajouterElement(vRubrique);
    // The literal's value is stored as the string "1", with a separate type code set on the
    // following line.
    vLiteral = new WDDescRequeteWDR.Literal();
    vLiteral.setValeur("1");
    vLiteral.setTypeWL(8);
    vExpression2.ajouterElement(vLiteral);
    vExpression.ajouterElement(vExpression2);
    // The Where clause holds the single outer AND node, so a row is returned only when all nine
    // conditions hold; the tree contains no OR, so no branch can widen the result beyond rows that
    // pass every test.
    vWhere = new WDDescRequeteWDR.Where();
    vWhere.ajouterElement(vExpression);
    vRequete.ajouterClause(vWhere);
    // Results are sorted on FechaCreacion only; the SQL text renders this ordering as ascending.
    vOrderBy = new WDDescRequeteWDR.OrderBy();
    vRubrique = new WDDescRequeteWDR.Rubrique();
    vRubrique.setNom("FechaCreacion");
    vRubrique.setAlias("FechaCreacion");
    vRubrique.setNomFichier("Resolucion");
    vRubrique.setAliasFichier("Resolucion");
    vRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
    // The value 17 equals FechaCreacion's zero-based position in the Select list (IdCompania 0,
    // IdResolucion 1, and so on through AlertaCantidad 16 and FechaCreacion 17), so inserting or
    // removing a column ahead of it would leave this index pointing at a different column.
    vRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "17");
    vOrderBy.ajouterElement(vRubrique);
    vRequete.ajouterClause(vOrderBy);
    // Count and offset are both zero, and the SQL text returned by getCodeSQLOriginal carries no
    // LIMIT or OFFSET clause.
    vLimit = new WDDescRequeteWDR.Limit();
    vLimit.setType(0);
    vLimit.setNbEnregs(0);
    vLimit.setOffset(0);
    vRequete.ajouterClause(vLimit);
    return vRequete;
  }

  /**
   * Maps a file index to its alias: only index 0 is defined and returns "Resolucion", while every
   * other index, negative ones included, falls through the switch to null.
   */
  public String getAliasFichier(int indice) {
    switch (indice) {
      case 0:
        return "Resolucion";

    }
    return null;
  }

  /**
   * Maps a file index to its name in the same way as getAliasFichier; for this query the file's
   * name and alias are both "Resolucion", and any index other than 0 yields null.
   */
  public String getNomFichier(int indice) {
    switch (indice) {
      case 0:
        return "Resolucion";

    }
    return null;
  }

  /**
   * Gives the query as one SQL string matching the tree from initArbre. Placeholders carry a #n
   * suffix that numbers the eight parameters 0 to 7 in the order they appear in WHERE, from
   * Par_IdCompania#0 to Par_IdPuntoVenta#7; the fixed EstadoResolucion = 1 has no number because
   * it is a literal, not a parameter.
   */
  public String getCodeSQLOriginal() {
    return " SELECT  Resolucion.IdCompania AS IdCompania,\t Resolucion.IdResolucion AS IdResolucion,\t Resolucion.IdListaTipoResolucion AS IdListaTipoResolucion,\t Resolucion.IdCentroVenta AS IdCentroVenta,\t Resolucion.NumeroInicial AS NumeroInicial,\t Resolucion.NumeroFinal AS NumeroFinal,\t Resolucion.FechaAsignacionResolucion AS FechaAsignacionResolucion,\t Resolucion.NumeroResolucion AS NumeroResolucion,\t Resolucion.PrefijoFacturacion AS PrefijoFacturacion,\t Resolucion.EstadoResolucion AS EstadoResolucion,\t Resolucion.FechaExpiracionRango AS FechaExpiracionRango,\t Resolucion.UltimoNumeroAsignado AS UltimoNumeroAsignado,\t Resolucion.Leyenda1 AS Leyenda1,\t Resolucion.Leyenda2 AS Leyenda2,\t Resolucion.Leyenda3 AS Leyenda3,\t Resolucion.DiasParaVencimiento AS DiasParaVencimiento,\t Resolucion.AlertaCantidad AS AlertaCantidad,\t Resolucion.FechaCreacion AS FechaCreacion,\t Resolucion.FechaModificacion AS FechaModificacion,\t Resolucion.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Resolucion.Modificable AS Modificable,\t Resolucion.IdPuntoVenta AS IdPuntoVenta  FROM  Resolucion  WHERE   Resolucion.IdCompania = {Par_IdCompania#0} AND\tResolucion.IdResolucion = {Par_IdResolucion#1} AND\tResolucion.IdCentroVenta = {Par_IdCentroVenta#2} AND\tResolucion.NumeroResolucion = {Par_NumeroResolucion#3} AND\tResolucion.UltimoNumeroAsignado = {Par_UltimoNumeroAsignado#4} AND\tResolucion.FechaAsignacionResolucion <= {Par_FechaAsignacionResolucion#5} AND\tResolucion.FechaExpiracionRango >= {Par_FechaExpiracionRango#6} AND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta#7} AND\tResolucion.EstadoResolucion = 1  ORDER BY  FechaCreacion ASC";
  }

  /**
   * Returns the query's logical name, which is the class name without its GWDR prefix.
   */
  public String getNomLogique() {
    return "QRY_ListadoResoluciones";
  }
}
