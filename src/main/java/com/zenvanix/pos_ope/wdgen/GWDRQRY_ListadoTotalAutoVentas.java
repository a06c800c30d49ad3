/*
 * Sums Preventa.Total over Cliente rows joined to Preventa rows on IdCliente, narrowed by eight
 * equality filters that are each bound to a named parameter. getNomFichier and getAliasFichier map
 * positions 0 and 1 to the two files the query reads. initArbre builds the parsed query as a tree
 * of clauses and expressions. getCodeSQLOriginal returns the same query as SQL text, with the same
 * columns, parameters and filter order.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ListadoTotalAutoVentas extends WDDescRequeteWDR
{
  /**
   * The logical name is the class name without its GWDR prefix.
   */
  public String getNomLogique()
  {
    return "QRY_ListadoTotalAutoVentas";
  }

  /**
   * Position 0 is Cliente and position 1 is Preventa, the same order in which initArbre adds them
   * to the FROM clause; any other position falls through to null.
   */
  public String getNomFichier(int position)
  {
    switch(position)
    {
      case 0 :
        return "Cliente";
      case 1 :
        return "Preventa";
    }
    return null;
  }

  /**
   * Each file is used under its own name as its alias, so this returns the same values as
   * getNomFichier for every position, including null past position 1.
   */
  public String getAliasFichier(int position)
  {
    switch(position)
    {
      case 0 :
        return "Cliente";
      case 1 :
        return "Preventa";
    }
    return null;
  }

  /**
   * Builds the query bottom-up: each node is created, given its children, then attached to its
   * parent. The finished Requete receives its clauses in SELECT, FROM, WHERE, LIMIT order.
   */
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select cle0 = new Select();
    cle0.setType(1);
    // The only selected value is the sum, aliased sum_Total; with no GROUP BY clause the whole
    // join yields one total row.
    Expression cle6 = new Expression(28,"SUM","SUM(Preventa.Total)");
    cle6.ajouterOption(EWDOptionRequete.SELECT,"1");
    // Column inside SUM: setNom takes the file-qualified name and setAlias the bare column name,
    // while the file name and alias tie it to the Preventa entry of the FROM clause.
    Rubrique cle7 = new Rubrique();
    cle7.setNom("Preventa.Total");
    cle7.setAlias("Total");
    cle7.setNomFichier("Preventa");
    cle7.setAliasFichier("Preventa");
    cle6.setAlias("sum_Total");
    cle6.ajouterElement(cle7);
    cle0.ajouterElement(cle6);
    // Both files are listed without an explicit JOIN; only the IdCliente equality in the WHERE
    // clause links them.
    From cle8 = new From();
    Fichier cle9 = new Fichier();
    cle9.setNom("Cliente");
    cle9.setAlias("Cliente");
    cle8.ajouterElement(cle9);
    Fichier cle10 = new Fichier();
    cle10.setNom("Preventa");
    cle10.setAlias("Preventa");
    cle8.ajouterElement(cle10);
    Requete cle1 = new Requete(1);
    cle1.ajouterClause(cle0);
    cle1.ajouterClause(cle8);
    // Root of the WHERE condition: its left child is the join equality and its right child is the
    // bracketed group of parameter filters; the text argument is the exact SQL span this node
    // covers.
    Expression cle11 = new Expression(24,"AND","Cliente.IdCliente = Preventa.IdCliente\r\n	AND\r\n	(\r\n		Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}\r\n		AND	Cliente.Cliente = {Par_Cliente}\r\n		AND	Cliente.Identificacion = {Par_Identificacion}\r\n		AND	Preventa.Sincronizada = {Par_Sincronizada}\r\n		AND	Preventa.Borrador = {Par_Borrador}\r\n		AND	Preventa.IdTurno = {Par_IdTurno}\r\n	)");
    Expression cle12 = new Expression(9,"=","Cliente.IdCliente = Preventa.IdCliente");
    Rubrique cle13 = new Rubrique();
    cle13.setNom("Cliente.IdCliente");
    cle13.setAlias("IdCliente");
    cle13.setNomFichier("Cliente");
    cle13.setAliasFichier("Cliente");
    cle12.ajouterElement(cle13);
    Rubrique cle14 = new Rubrique();
    cle14.setNom("Preventa.IdCliente");
    cle14.setAlias("IdCliente");
    cle14.setNomFichier("Preventa");
    cle14.setAliasFichier("Preventa");
    cle12.ajouterElement(cle14);
    cle11.ajouterElement(cle12);
    // The filter group is a left-deep chain of binary ANDs: cle21 pairs the first two filters, and
    // each node from cle20 up to cle15 takes the previous node as its left child and one more
    // equality as its right child. For example, cle20 holds (IdCliente AND Fecha) AND
    // FechaEntrega, and cle15 ends with IdTurno.
    Expression cle15 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}\r\n		AND	Cliente.Cliente = {Par_Cliente}\r\n		AND	Cliente.Identificacion = {Par_Identificacion}\r\n		AND	Preventa.Sincronizada = {Par_Sincronizada}\r\n		AND	Preventa.Borrador = {Par_Borrador}\r\n		AND	Preventa.IdTurno = {Par_IdTurno}");
    Expression cle16 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}\r\n		AND	Cliente.Cliente = {Par_Cliente}\r\n		AND	Cliente.Identificacion = {Par_Identificacion}\r\n		AND	Preventa.Sincronizada = {Par_Sincronizada}\r\n		AND	Preventa.Borrador = {Par_Borrador}");
    Expression cle17 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}\r\n		AND	Cliente.Cliente = {Par_Cliente}\r\n		AND	Cliente.Identificacion = {Par_Identificacion}\r\n		AND	Preventa.Sincronizada = {Par_Sincronizada}");
    Expression cle18 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}\r\n		AND	Cliente.Cliente = {Par_Cliente}\r\n		AND	Cliente.Identificacion = {Par_Identificacion}");
    Expression cle19 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}\r\n		AND	Cliente.Cliente = {Par_Cliente}");
    Expression cle20 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}\r\n		AND	Preventa.FechaEntrega = {Par_FechaEntrega}");
    Expression cle21 = new Expression(24,"AND","Preventa.IdCliente = {Par_IdCliente}\r\n		AND	Preventa.Fecha = {Par_Fecha}");
    // Each equality node gets two children in order: the column (Rubrique), then the parameter
    // (Parametre) whose name matches the placeholder in braces in the node's text.
    Expression cle22 = new Expression(9,"=","Preventa.IdCliente = {Par_IdCliente}");
    Rubrique cle23 = new Rubrique();
    cle23.setNom("Preventa.IdCliente");
    cle23.setAlias("IdCliente");
    cle23.setNomFichier("Preventa");
    cle23.setAliasFichier("Preventa");
    cle22.ajouterElement(cle23);
    Parametre cle24 = new Parametre();
    cle24.setNom("Par_IdCliente");
    cle22.ajouterElement(cle24);
    cle21.ajouterElement(cle22);
    Expression cle25 = new Expression(9,"=","Preventa.Fecha = {Par_Fecha}");
    Rubrique cle26 = new Rubrique();
    cle26.setNom("Preventa.Fecha");
    cle26.setAlias("Fecha");
    cle26.setNomFichier("Preventa");
    cle26.setAliasFichier("Preventa");
    cle25.ajouterElement(cle26);
    Parametre cle27 = new Parametre();
    cle27.setNom("Par_Fecha");
    cle25.ajouterElement(cle27);
    cle21.ajouterElement(cle25);
    cle20.ajouterElement(cle21);
    Expression cle28 = new Expression(9,"=","Preventa.FechaEntrega = {Par_FechaEntrega}");
    Rubrique cle29 = new Rubrique();
    cle29.setNom("Preventa.FechaEntrega");
    cle29.setAlias("FechaEntrega");
    cle29.setNomFichier("Preventa");
    cle29.setAliasFichier("Preventa");
    cle28.ajouterElement(cle29);
    Parametre cle30 = new Parametre();
    cle30.setNom("Par_FechaEntrega");
    cle28.ajouterElement(cle30);
    cle20.ajouterElement(cle28);
    cle19.ajouterElement(cle20);
    Expression cle31 = new Expression(9,"=","Cliente.Cliente = {Par_Cliente}");
    Rubrique cle32 = new Rubrique();
    cle32.setNom("Cliente.Cliente");
    cle32.setAlias("Cliente");
    cle32.setNomFichier("Cliente");
    cle32.setAliasFichier("Cliente");
    cle31.ajouterElement(cle32);
    Parametre cle33 = new Parametre();
    cle33.setNom("Par_Cliente");
    cle31.ajouterElement(cle33);
    cle19.ajouterElement(cle31);
    cle18.ajouterElement(cle19);
    Expression cle34 = new Expression(9,"=","Cliente.Identificacion = {Par_Identificacion}");
    Rubrique cle35 = new Rubrique();
    cle35.setNom("Cliente.Identificacion");
    cle35.setAlias("Identificacion");
    cle35.setNomFichier("Cliente");
    cle35.setAliasFichier("Cliente");
    cle34.ajouterElement(cle35);
    Parametre cle36 = new Parametre();
    cle36.setNom("Par_Identificacion");
    cle34.ajouterElement(cle36);
    cle18.ajouterElement(cle34);
    cle17.ajouterElement(cle18);
    Expression cle37 = new Expression(9,"=","Preventa.Sincronizada = {Par_Sincronizada}");
    Rubrique cle38 = new Rubrique();
    cle38.setNom("Preventa.Sincronizada");
    cle38.setAlias("Sincronizada");
    cle38.setNomFichier("Preventa");
    cle38.setAliasFichier("Preventa");
    cle37.ajouterElement(cle38);
    Parametre cle39 = new Parametre();
    cle39.setNom("Par_Sincronizada");
    cle37.ajouterElement(cle39);
    cle17.ajouterElement(cle37);
    cle16.ajouterElement(cle17);
    Expression cle40 = new Expression(9,"=","Preventa.Borrador = {Par_Borrador}");
    Rubrique cle41 = new Rubrique();
    cle41.setNom("Preventa.Borrador");
    cle41.setAlias("Borrador");
    cle41.setNomFichier("Preventa");
    cle41.setAliasFichier("Preventa");
    cle40.ajouterElement(cle41);
    Parametre cle42 = new Parametre();
    cle42.setNom("Par_Borrador");
    cle40.ajouterElement(cle42);
    cle16.ajouterElement(cle40);
    cle15.ajouterElement(cle16);
    Expression cle43 = new Expression(9,"=","Preventa.IdTurno = {Par_IdTurno}");
    Rubrique cle44 = new Rubrique();
    cle44.setNom("Preventa.IdTurno");
    cle44.setAlias("IdTurno");
    cle44.setNomFichier("Preventa");
    cle44.setAliasFichier("Preventa");
    cle43.ajouterElement(cle44);
    Parametre cle45 = new Parametre();
    cle45.setNom("Par_IdTurno");
    cle43.ajouterElement(cle45);
    cle15.ajouterElement(cle43);
    // Closes the chain: the eight-filter group becomes the right operand of the root AND, beside
    // the join equality added earlier.
    cle11.ajouterElement(cle15);
    Where cle46 = new Where();
    cle46.ajouterElement(cle11);
    cle1.ajouterClause(cle46);
    // The LIMIT clause is added with type, record count and offset all set to 0.
    Limit cle47 = new Limit();
    cle47.setType(0);
    cle47.setNbEnregs(0);
    cle47.setOffset(0);
    cle1.ajouterClause(cle47);
    return(cle1);
  }

  /**
   * Parameters carry a #n suffix numbered 0 to 7 in order of appearance, from Par_IdCliente#0 to
   * Par_IdTurno#7, matching the filter order in the tree.
   */
  public String getCodeSQLOriginal()
  {
    String vs = " SELECT  SUM(Preventa.Total) AS sum_Total "+" FROM "+" Cliente,\t"+" Preventa "+" WHERE  "+ " Cliente.IdCliente = Preventa.IdCliente "+" "+"AND"+" "+" ( Preventa.IdCliente = {Par_IdCliente#0} "+"AND"+"	Preventa.Fecha = {Par_Fecha#1} "+"AND"+"	Preventa.FechaEntrega = {Par_FechaEntrega#2} "+"AND"+"	Cliente.Cliente = {Par_Cliente#3} "+"AND"+"	Cliente.Identificacion = {Par_Identificacion#4} "+"AND"+"	Preventa.Sincronizada = {Par_Sincronizada#5} "+"AND"+"	Preventa.Borrador = {Par_Borrador#6} "+"AND"+"	Preventa.IdTurno = {Par_IdTurno#7} )";
    return vs;

  }

}
