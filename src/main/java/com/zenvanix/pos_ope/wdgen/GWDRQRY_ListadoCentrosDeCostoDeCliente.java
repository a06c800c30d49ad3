/*
 * Describes one parameterised query over the CentroCosto file: it selects nineteen columns and
 * keeps only rows whose IdCliente equals the parameter Par_IdCliente. initArbre builds the query
 * as a tree of Select, From, Where and Limit clauses. getCodeSQLOriginal returns the same query as
 * SQL text. getNomFichier and getAliasFichier resolve the single file by index, and getNomLogique
 * gives the query's logical name. The tree and the SQL text describe the same query, so a change
 * to one has to be made in the other as well.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoCentrosDeCostoDeCliente extends WDDescRequeteWDR
{
  /**
   * Builds a new tree on every call and returns it; nothing is cached or shared between calls. The
   * clauses are added in SQL order: select, from, where, then limit.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    // Each selected column is a Rubrique naming both the column and its file, with the alias equal
    // to the column name. The nineteen entries follow the same order as the column list in
    // getCodeSQLOriginal, so that order should be kept when columns are added or removed.
    Select localSelect = new Select();
    localSelect.setType(1);
    Rubrique localRubrique = new Rubrique();
    localRubrique.setNom("IdCliente");
    localRubrique.setAlias("IdCliente");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    // A fresh Rubrique is created before each column is configured, so every element added to the
    // Select is a separate object.
    localRubrique = new Rubrique();
    localRubrique.setNom("IdCentroCosto");
    localRubrique.setAlias("IdCentroCosto");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("IdEmpleado");
    localRubrique.setAlias("IdEmpleado");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("CentroCosto");
    localRubrique.setAlias("CentroCosto");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Descripcion");
    localRubrique.setAlias("Descripcion");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Asistente");
    localRubrique.setAlias("Asistente");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Cargo");
    localRubrique.setAlias("Cargo");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Fax");
    localRubrique.setAlias("Fax");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("FechaCumpleanos");
    localRubrique.setAlias("FechaCumpleanos");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Direccion");
    localRubrique.setAlias("Direccion");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("IdBarrio");
    localRubrique.setAlias("IdBarrio");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("IdCiudad");
    localRubrique.setAlias("IdCiudad");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Latitud");
    localRubrique.setAlias("Latitud");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Longitud");
    localRubrique.setAlias("Longitud");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Movil");
    localRubrique.setAlias("Movil");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("NombreContacto");
    localRubrique.setAlias("NombreContacto");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Oficina");
    localRubrique.setAlias("Oficina");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("Telefono");
    localRubrique.setAlias("Telefono");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    localRubrique = new Rubrique();
    localRubrique.setNom("TelefonoAsistente");
    localRubrique.setAlias("TelefonoAsistente");
    localRubrique.setNomFichier("CentroCosto");
    localRubrique.setAliasFichier("CentroCosto");
    localSelect.ajouterElement(localRubrique);
    // The From clause names only CentroCosto, so every selected column and the filter refer to
    // this one file.
    From localFrom = new From();
    Fichier localFichier = new Fichier();
    localFichier.setNom("CentroCosto");
    localFichier.setAlias("CentroCosto");
    localFrom.ajouterElement(localFichier);
    // The Select and From clauses are attached before the Where clause is built, which matches the
    // order of the SQL text.
    Requete localRequete = new Requete(1);
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    // The expression text keeps the condition in readable form. Its operands are then added as
    // child elements: first the column, then the parameter.
    Expression localExpression = new Expression(9, "=", "CentroCosto.IdCliente = {Par_IdCliente}");
    // Unlike the select items, this column is named with its file prefix, "CentroCosto.IdCliente",
    // and carries the bare alias IdCliente.
    Rubrique localRubrique2 = new Rubrique();
    localRubrique2.setNom("CentroCosto.IdCliente");
    localRubrique2.setAlias("IdCliente");
    localRubrique2.setNomFichier("CentroCosto");
    localRubrique2.setAliasFichier("CentroCosto");
    localExpression.ajouterElement(localRubrique2);
    // The parameter name has to match the placeholder in the expression text and the name used in
    // getCodeSQLOriginal; renaming it in only one place would leave the filter and the SQL text
    // out of step.
    Parametre localParametre = new Parametre();
    localParametre.setNom("Par_IdCliente");
    localExpression.ajouterElement(localParametre);
    Where localWhere = new Where();
    localWhere.ajouterElement(localExpression);
    localRequete.ajouterClause(localWhere);
    // The Limit clause is added last, after Where, and is given type, record count and offset
    // values of zero.
    Limit localLimit = new Limit();
    localLimit.setType(0);
    localLimit.setNbEnregs(0);
    localLimit.setOffset(0);
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }
  
  /**
   * Only index 0 has an alias, because the query reads one file; any other index, including a
   * negative one, falls through to null.
   */
  public String getAliasFichier(int index)
  {
    switch (index)
    {
    case 0: 
      return "CentroCosto";
    }
    return null;
  }
  
  /**
   * The text has no line breaks and separates the column list with tab characters. The parameter
   * placeholder here carries a "#0" suffix that the tree's parameter name does not have.
   */
  public String getCodeSQLOriginal()
  {
    return " SELECT  CentroCosto.IdCliente AS IdCliente,	 CentroCosto.IdCentroCosto AS IdCentroCosto,	 CentroCosto.IdEmpleado AS IdEmpleado,	 CentroCosto.CentroCosto AS CentroCosto,	 CentroCosto.Descripcion AS Descripcion,	 CentroCosto.Asistente AS Asistente,	 CentroCosto.Cargo AS Cargo,	 CentroCosto.Fax AS Fax,	 CentroCosto.FechaCumpleanos AS FechaCumpleanos,	 CentroCosto.Direccion AS Direccion,	 CentroCosto.IdBarrio AS IdBarrio,	 CentroCosto.IdCiudad AS IdCiudad,	 CentroCosto.Latitud AS Latitud,	 CentroCosto.Longitud AS Longitud,	 CentroCosto.Movil AS Movil,	 CentroCosto.NombreContacto AS NombreContacto,	 CentroCosto.Oficina AS Oficina,	 CentroCosto.Telefono AS Telefono,	 CentroCosto.TelefonoAsistente AS TelefonoAsistente  FROM  CentroCosto  WHERE   CentroCosto.IdCliente = {Par_IdCliente#0}";
  }
  
  /**
   * Mirrors getAliasFichier: index 0 maps to CentroCosto, and every other index returns null.
   */
  public String getNomFichier(int index)
  {
    switch (index)
    {
    case 0: 
      return "CentroCosto";
    }
    return null;
  }
  
  /**
   * Returns the query's logical name, which is the class name without its GWDR prefix.
   */
  public String getNomLogique()
  {
    return "QRY_ListadoCentrosDeCostoDeCliente";
  }
}
