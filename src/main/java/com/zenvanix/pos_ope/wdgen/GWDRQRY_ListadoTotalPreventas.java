/*
 * Describes one fixed query as a tree of clause objects. The query sums Preventa.Total per
 * IdTipoDocumento over Cliente rows joined to Preventa rows, filtered by nine named parameters.
 * initArbre builds a new Requete and attaches SELECT, FROM, WHERE, GROUP BY and then a Limit, in
 * that order. getCodeSQLOriginal returns the same query as one SQL string, with the parameters
 * numbered #0 to #8 in the order the WHERE tree lists them. getNomFichier and getAliasFichier map
 * a FROM position to a file: 0 for Cliente and 1 for Preventa.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, and every call to initArbre builds its tree from new objects, so separate calls
 * share no state.
 */
public class GWDRQRY_ListadoTotalPreventas extends WDDescRequeteWDR
{
  /**
   * Returns the full query tree. Each node gets its children through ajouterElement, and each
   * clause is then added to the Requete, so the tree is complete by the time it is returned.
   */
  @Override
  public Requete initArbre()
    throws WDInvalidSQLException
  {
    Requete requete = null;

    requete = new Requete(1);
    // Creation de la clause SELECT
    Select select = new Select();
    select.setType(1);

    // Ajout du select Expression
    Expression expression_sum_Total = new Expression(28, "SUM", "SUM(Preventa.Total)");
    expression_sum_Total.ajouterOption(EWDOptionRequete.SELECT, "1");

    // The column reference keeps the qualified field name apart from its file name and file alias,
    // which are both Preventa here.
    Rubrique rubrique_Preventa_Total = new Rubrique();
    rubrique_Preventa_Total.setNom("Preventa.Total");
    rubrique_Preventa_Total.setAlias("Total");
    rubrique_Preventa_Total.setNomFichier("Preventa");
    rubrique_Preventa_Total.setAliasFichier("Preventa");
    // The alias sum_Total names the summed result column and matches AS sum_Total in
    // getCodeSQLOriginal. The alias Total set above belongs to the inner column reference, not to
    // the sum.
    expression_sum_Total.setAlias("sum_Total");
    expression_sum_Total.ajouterElement(rubrique_Preventa_Total);
    select.ajouterElement(expression_sum_Total);

    // Ajout du select Column
    Rubrique rubrique_Preventa_IdTipoDocumento1 = new Rubrique();
    // Here the field name is unqualified. Its file comes only from setNomFichier and
    // setAliasFichier, and the SQL text shows it as Preventa.IdTipoDocumento.
    rubrique_Preventa_IdTipoDocumento1.setNom("IdTipoDocumento");
    rubrique_Preventa_IdTipoDocumento1.setAlias("IdTipoDocumento");
    rubrique_Preventa_IdTipoDocumento1.setNomFichier("Preventa");
    rubrique_Preventa_IdTipoDocumento1.setAliasFichier("Preventa");
    // In standard SQL, a non-aggregated output column has to appear in GROUP BY. That is why the
    // same column is grouped further down, so the sum is computed once per IdTipoDocumento value.
    select.ajouterElement(rubrique_Preventa_IdTipoDocumento1);

    requete.ajouterClause(select);

    // Creation de la clause From
    From from = new From();

    // Ajout du fichier From
    Fichier fichier_Cliente = new Fichier();
    // FROM lists the two files with no join keyword. The join itself is the Cliente.IdCliente =
    // Preventa.IdCliente equality at the top of the WHERE tree.
    fichier_Cliente.setNom("Cliente");
    fichier_Cliente.setAlias("Cliente");
    from.ajouterElement(fichier_Cliente);

    // Ajout du fichier From
    Fichier fichier_Preventa = new Fichier();
    fichier_Preventa.setNom("Preventa");
    fichier_Preventa.setAlias("Preventa");
    // Cliente is added before Preventa, matching the indexes 0 and 1 that getNomFichier and
    // getAliasFichier return for them.
    from.ajouterElement(fichier_Preventa);

    requete.ajouterClause(from);

    // Creation de la clause Where
    Where where = null;

    // Ajout de la condition Where
    Expression expression_and1 = new Expression(24, "AND", "Cliente.IdCliente = Preventa.IdCliente\r\n\tAND\r\n\t(\r\n\t\tPreventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tPreventa.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tPreventa.Borrador = {Par_Borrador}\r\n\t\tAND\tPreventa.IdTurno = {Par_IdTurno}\r\n\t\tAND\tPreventa.IdTipoDocumento = {Par_IdTipoDocumento}\r\n\t)");
    {

      // The root AND has two children: this join equality first, then the chain of nine parameter
      // tests. Without this equality, every Cliente row would pair with every Preventa row before
      // the filters apply.
      Expression expression_equals1 = new Expression(9, "=", "Cliente.IdCliente = Preventa.IdCliente");

      Rubrique rubrique_Cliente_IdCliente = new Rubrique();
      rubrique_Cliente_IdCliente.setNom("Cliente.IdCliente");
      rubrique_Cliente_IdCliente.setAlias("IdCliente");
      rubrique_Cliente_IdCliente.setNomFichier("Cliente");
      rubrique_Cliente_IdCliente.setAliasFichier("Cliente");
      // An equality node takes its operands left then right. Here both operands are columns, while
      // each test below pairs a column with a Parametre.
      expression_equals1.ajouterElement(rubrique_Cliente_IdCliente);

      Rubrique rubrique_Preventa_IdCliente = new Rubrique();
      rubrique_Preventa_IdCliente.setNom("Preventa.IdCliente");
      rubrique_Preventa_IdCliente.setAlias("IdCliente");
      rubrique_Preventa_IdCliente.setNomFichier("Preventa");
      rubrique_Preventa_IdCliente.setAliasFichier("Preventa");
      expression_equals1.ajouterElement(rubrique_Preventa_IdCliente);

      expression_and1.ajouterElement(expression_equals1);

      // Chaque AND regroupe les conditions precedentes et la condition suivante
      Expression expression_and2 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tPreventa.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tPreventa.Borrador = {Par_Borrador}\r\n\t\tAND\tPreventa.IdTurno = {Par_IdTurno}\r\n\t\tAND\tPreventa.IdTipoDocumento = {Par_IdTipoDocumento}");
      // The AND nodes nest to the left. and2 holds and3 plus the IdTipoDocumento test, and3 holds
      // and4 plus the IdTurno test, and so on down to and9, which holds the first two tests. Each
      // node's text lists exactly the conditions beneath it: and9 has two, and8 three, and and2
      // all nine.
      Expression expression_and3 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tPreventa.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tPreventa.Borrador = {Par_Borrador}\r\n\t\tAND\tPreventa.IdTurno = {Par_IdTurno}");
      Expression expression_and4 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tPreventa.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tPreventa.Borrador = {Par_Borrador}");
      Expression expression_and5 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}\r\n\t\tAND\tPreventa.Sincronizada = {Par_Sincronizada}");
      Expression expression_and6 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}\r\n\t\tAND\tCliente.Identificacion = {Par_Identificacion}");
      Expression expression_and7 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}\r\n\t\tAND\tCliente.Cliente = {Par_Cliente}");
      Expression expression_and8 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}\r\n\t\tAND\tPreventa.FechaEntrega = {Par_FechaEntrega}");
      // The nodes are created from the outermost down but filled from the innermost up. and9 gets
      // its two tests, then it is added to and8 before and8's own test. This keeps the tests in
      // the same left-to-right order as the SQL text and its #0 to #8 numbering.
      Expression expression_and9 = new Expression(24, "AND", "Preventa.IdCliente = {Par_IdCliente}\r\n\t\tAND\tPreventa.Fecha = {Par_Fecha}");
      {

        // Par_IdCliente is the first parameter in the tree and appears as #0 in
        // getCodeSQLOriginal. Its name here is that marker without the #0 suffix.
        Expression expression_equals2 = new Expression(9, "=", "Preventa.IdCliente = {Par_IdCliente}");

        Rubrique rubrique_Preventa_IdCliente2 = new Rubrique();
        rubrique_Preventa_IdCliente2.setNom("Preventa.IdCliente");
        rubrique_Preventa_IdCliente2.setAlias("IdCliente");
        rubrique_Preventa_IdCliente2.setNomFichier("Preventa");
        rubrique_Preventa_IdCliente2.setAliasFichier("Preventa");
        expression_equals2.ajouterElement(rubrique_Preventa_IdCliente2);

        // A Parametre node carries only a name. No value or type is set anywhere in this class.
        Parametre parametre_Par_IdCliente = new Parametre();
        parametre_Par_IdCliente.setNom("Par_IdCliente");
        expression_equals2.ajouterElement(parametre_Par_IdCliente);

        expression_and9.ajouterElement(expression_equals2);

        Expression expression_equals3 = new Expression(9, "=", "Preventa.Fecha = {Par_Fecha}");

        Rubrique rubrique_Preventa_Fecha = new Rubrique();
        rubrique_Preventa_Fecha.setNom("Preventa.Fecha");
        rubrique_Preventa_Fecha.setAlias("Fecha");
        rubrique_Preventa_Fecha.setNomFichier("Preventa");
        rubrique_Preventa_Fecha.setAliasFichier("Preventa");
        expression_equals3.ajouterElement(rubrique_Preventa_Fecha);

        Parametre parametre_Par_Fecha = new Parametre();
        parametre_Par_Fecha.setNom("Par_Fecha");
        expression_equals3.ajouterElement(parametre_Par_Fecha);

        expression_and9.ajouterElement(expression_equals3);
      }
      expression_and8.ajouterElement(expression_and9);

      Expression expression_equals4 = new Expression(9, "=", "Preventa.FechaEntrega = {Par_FechaEntrega}");

      Rubrique rubrique_Preventa_FechaEntrega = new Rubrique();
      rubrique_Preventa_FechaEntrega.setNom("Preventa.FechaEntrega");
      rubrique_Preventa_FechaEntrega.setAlias("FechaEntrega");
      rubrique_Preventa_FechaEntrega.setNomFichier("Preventa");
      rubrique_Preventa_FechaEntrega.setAliasFichier("Preventa");
      expression_equals4.ajouterElement(rubrique_Preventa_FechaEntrega);

      Parametre parametre_Par_FechaEntrega = new Parametre();
      parametre_Par_FechaEntrega.setNom("Par_FechaEntrega");
      expression_equals4.ajouterElement(parametre_Par_FechaEntrega);

      expression_and8.ajouterElement(expression_equals4);
      expression_and7.ajouterElement(expression_and8);

      // Cliente.Cliente and Cliente.Identificacion are the only parameter tests on the Cliente
      // file, so their column references carry Cliente as file and alias. The other seven tests
      // are on Preventa.
      Expression expression_equals5 = new Expression(9, "=", "Cliente.Cliente = {Par_Cliente}");

      Rubrique rubrique_Cliente_Cliente = new Rubrique();
      rubrique_Cliente_Cliente.setNom("Cliente.Cliente");
      rubrique_Cliente_Cliente.setAlias("Cliente");
      rubrique_Cliente_Cliente.setNomFichier("Cliente");
      rubrique_Cliente_Cliente.setAliasFichier("Cliente");
      expression_equals5.ajouterElement(rubrique_Cliente_Cliente);

      Parametre parametre_Par_Cliente = new Parametre();
      parametre_Par_Cliente.setNom("Par_Cliente");
      expression_equals5.ajouterElement(parametre_Par_Cliente);

      expression_and7.ajouterElement(expression_equals5);
      expression_and6.ajouterElement(expression_and7);

      Expression expression_equals6 = new Expression(9, "=", "Cliente.Identificacion = {Par_Identificacion}");

      Rubrique rubrique_Cliente_Identificacion = new Rubrique();
      rubrique_Cliente_Identificacion.setNom("Cliente.Identificacion");
      rubrique_Cliente_Identificacion.setAlias("Identificacion");
      rubrique_Cliente_Identificacion.setNomFichier("Cliente");
      rubrique_Cliente_Identificacion.setAliasFichier("Cliente");
      expression_equals6.ajouterElement(rubrique_Cliente_Identificacion);

      Parametre parametre_Par_Identificacion = new Parametre();
      parametre_Par_Identificacion.setNom("Par_Identificacion");
      expression_equals6.ajouterElement(parametre_Par_Identificacion);

      expression_and6.ajouterElement(expression_equals6);
      expression_and5.ajouterElement(expression_and6);

      Expression expression_equals7 = new Expression(9, "=", "Preventa.Sincronizada = {Par_Sincronizada}");

      Rubrique rubrique_Preventa_Sincronizada = new Rubrique();
      rubrique_Preventa_Sincronizada.setNom("Preventa.Sincronizada");
      rubrique_Preventa_Sincronizada.setAlias("Sincronizada");
      rubrique_Preventa_Sincronizada.setNomFichier("Preventa");
      rubrique_Preventa_Sincronizada.setAliasFichier("Preventa");
      expression_equals7.ajouterElement(rubrique_Preventa_Sincronizada);

      Parametre parametre_Par_Sincronizada = new Parametre();
      parametre_Par_Sincronizada.setNom("Par_Sincronizada");
      expression_equals7.ajouterElement(parametre_Par_Sincronizada);

      expression_and5.ajouterElement(expression_equals7);
      expression_and4.ajouterElement(expression_and5);

      Expression expression_equals8 = new Expression(9, "=", "Preventa.Borrador = {Par_Borrador}");

      Rubrique rubrique_Preventa_Borrador = new Rubrique();
      rubrique_Preventa_Borrador.setNom("Preventa.Borrador");
      rubrique_Preventa_Borrador.setAlias("Borrador");
      rubrique_Preventa_Borrador.setNomFichier("Preventa");
      rubrique_Preventa_Borrador.setAliasFichier("Preventa");
      expression_equals8.ajouterElement(rubrique_Preventa_Borrador);

      Parametre parametre_Par_Borrador = new Parametre();
      parametre_Par_Borrador.setNom("Par_Borrador");
      expression_equals8.ajouterElement(parametre_Par_Borrador);

      expression_and4.ajouterElement(expression_equals8);
      expression_and3.ajouterElement(expression_and4);

      Expression expression_equals9 = new Expression(9, "=", "Preventa.IdTurno = {Par_IdTurno}");

      Rubrique rubrique_Preventa_IdTurno = new Rubrique();
      rubrique_Preventa_IdTurno.setNom("Preventa.IdTurno");
      rubrique_Preventa_IdTurno.setAlias("IdTurno");
      rubrique_Preventa_IdTurno.setNomFichier("Preventa");
      rubrique_Preventa_IdTurno.setAliasFichier("Preventa");
      expression_equals9.ajouterElement(rubrique_Preventa_IdTurno);

      Parametre parametre_Par_IdTurno = new Parametre();
      parametre_Par_IdTurno.setNom("Par_IdTurno");
      expression_equals9.ajouterElement(parametre_Par_IdTurno);

      expression_and3.ajouterElement(expression_equals9);
      expression_and2.ajouterElement(expression_and3);

      // This last test filters on one IdTipoDocumento. Combined with the GROUP BY on that same
      // column, the query gives at most one row; if no Preventa row matches, standard SQL grouping
      // gives none.
      Expression expression_equals10 = new Expression(9, "=", "Preventa.IdTipoDocumento = {Par_IdTipoDocumento}");

      Rubrique rubrique_Preventa_IdTipoDocumento2 = new Rubrique();
      rubrique_Preventa_IdTipoDocumento2.setNom("Preventa.IdTipoDocumento");
      rubrique_Preventa_IdTipoDocumento2.setAlias("IdTipoDocumento");
      rubrique_Preventa_IdTipoDocumento2.setNomFichier("Preventa");
      rubrique_Preventa_IdTipoDocumento2.setAliasFichier("Preventa");
      expression_equals10.ajouterElement(rubrique_Preventa_IdTipoDocumento2);

      Parametre parametre_Par_IdTipoDocumento = new Parametre();
      parametre_Par_IdTipoDocumento.setNom("Par_IdTipoDocumento");
      expression_equals10.ajouterElement(parametre_Par_IdTipoDocumento);

      expression_and2.ajouterElement(expression_equals10);
      // Adding and2 as the second child of and1 completes the condition tree, since and1 already
      // holds the join equality.
      expression_and1.ajouterElement(expression_and2);
    }
    where = new Where();
    where.ajouterElement(expression_and1);
    // WHERE has a single element, the root AND, so a row counts only if all ten equalities hold:
    // the join plus the nine parameter tests.
    requete.ajouterClause(where);

    // Creation de la clause Group by
    GroupBy groupby = new GroupBy();

    // GROUP BY gets its own Rubrique instead of reusing the SELECT one. It names the same
    // unqualified field and the same Preventa file and alias.
    Rubrique rubrique_Preventa_IdTipoDocumento = new Rubrique();
    rubrique_Preventa_IdTipoDocumento.setNom("IdTipoDocumento");
    rubrique_Preventa_IdTipoDocumento.setAlias("IdTipoDocumento");
    rubrique_Preventa_IdTipoDocumento.setNomFichier("Preventa");
    rubrique_Preventa_IdTipoDocumento.setAliasFichier("Preventa");
    groupby.ajouterElement(rubrique_Preventa_IdTipoDocumento);
    requete.ajouterClause(groupby);

    // Creation de l'option Limit
    Limit limit = new Limit();
    // The Limit gets zero for type, record count and offset, and the SQL text in
    // getCodeSQLOriginal has no limit part.
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    return requete;
  }

  /**
   * Returns the query as one SQL line. The {Par_x#n} markers number the nine parameters 0 to 8 in
   * tree order, so this text and the tree built in initArbre have to be changed together.
   */
  @Override
  public String getCodeSQLOriginal()
  {
    return " SELECT  SUM(Preventa.Total) AS sum_Total,\t Preventa.IdTipoDocumento AS IdTipoDocumento  FROM  Cliente,\t Preventa  WHERE   Cliente.IdCliente = Preventa.IdCliente  AND  ( Preventa.IdCliente = {Par_IdCliente#0} AND\tPreventa.Fecha = {Par_Fecha#1} AND\tPreventa.FechaEntrega = {Par_FechaEntrega#2} AND\tCliente.Cliente = {Par_Cliente#3} AND\tCliente.Identificacion = {Par_Identificacion#4} AND\tPreventa.Sincronizada = {Par_Sincronizada#5} AND\tPreventa.Borrador = {Par_Borrador#6} AND\tPreventa.IdTurno = {Par_IdTurno#7} AND\tPreventa.IdTipoDocumento = {Par_IdTipoDocumento#8} )  GROUP BY  Preventa.IdTipoDocumento";
  }

  /**
   * Returns the logical name QRY_ListadoTotalPreventas, which is the class name without its GWDR
   * prefix.
   */
  @Override
  public String getNomLogique()
  {
    return "QRY_ListadoTotalPreventas";
  }

  /**
   * Maps a FROM position to its file name: 0 gives Cliente and 1 gives Preventa. Any other index,
   * including a negative one, gives null.
   */
  @Override
  public String getNomFichier(int index_)
  {
    switch (index_)
    {
      case 0 :
        return "Cliente";
      case 1 :
        return "Preventa";
      default:
        return null;
    }
  }

  /**
   * Each file's alias equals its name, so this returns the same value as getNomFichier for every
   * index, null included.
   */
  @Override
  public String getAliasFichier(int index_)
  {
    switch (index_)
    {
      case 0 :
        return "Cliente";
      case 1 :
        return "Preventa";
      default:
        return null;
    }
  }
}
