/*
 * Sums Consignacion.ValorTotalConsignado for rows whose IdTurno and Sincronizada equal two
 * parameters, and groups by those two columns, which are returned beside the sum. initArbre builds
 * this as a tree of clauses, and getCodeSQLOriginal gives the same query as SQL text. Both use the
 * parameters in the order Par_IdTurno, then Par_Sincronizada.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ListadoTotalConsignaciones extends WDDescRequeteWDR
{
  public String getNomLogique()
  {
    return "QRY_ListadoTotalConsignaciones";
  }

  /**
   * Only position 0 names a file, Consignacion; any other position returns null, and
   * getAliasFichier below behaves the same way.
   */
  public String getNomFichier(int position)
  {
    switch(position)
    {
      case 0 :
        return "Consignacion";
    }
    return null;
  }

  public String getAliasFichier(int position)
  {
    switch(position)
    {
      case 0 :
        return "Consignacion";
    }
    return null;
  }

  public Requete initArbre() throws WDInvalidSQLException
  {
    Select cle0 = new Select();
    cle0.setType(1);
    // The SELECT holds three items in order: the sum aliased sum_ValorTotalConsignado, then
    // Sincronizada and IdTurno, which are also the two GROUP BY columns.
    Expression cle6 = new Expression(28,"SUM","SUM(Consignacion.ValorTotalConsignado)");
    cle6.ajouterOption(EWDOptionRequete.SELECT,"1");
    Rubrique cle7 = new Rubrique();
    cle7.setNom("Consignacion.ValorTotalConsignado");
    cle7.setAlias("ValorTotalConsignado");
    cle7.setNomFichier("Consignacion");
    cle7.setAliasFichier("Consignacion");
    cle6.setAlias("sum_ValorTotalConsignado");
    cle6.ajouterElement(cle7);
    cle0.ajouterElement(cle6);
    // Unlike the column inside SUM, these references put the bare column name in setNom and rely
    // on setNomFichier to tie them to Consignacion.
    Rubrique cle8 = new Rubrique();
    cle8.setNom("Sincronizada");
    cle8.setAlias("Sincronizada");
    cle8.setNomFichier("Consignacion");
    cle8.setAliasFichier("Consignacion");
    cle0.ajouterElement(cle8);
    Rubrique cle9 = new Rubrique();
    cle9.setNom("IdTurno");
    cle9.setAlias("IdTurno");
    cle9.setNomFichier("Consignacion");
    cle9.setAliasFichier("Consignacion");
    cle0.ajouterElement(cle9);
    From cle10 = new From();
    Fichier cle11 = new Fichier();
    cle11.setNom("Consignacion");
    cle11.setAlias("Consignacion");
    cle10.ajouterElement(cle11);
    Requete cle1 = new Requete(1);
    cle1.ajouterClause(cle0);
    cle1.ajouterClause(cle10);
    // A single AND with two equality children, each pairing a column with the parameter named in
    // braces.
    Expression cle12 = new Expression(24,"AND","Consignacion.IdTurno = {Par_IdTurno}\r\n	AND	Consignacion.Sincronizada = {Par_Sincronizada}");
    Expression cle13 = new Expression(9,"=","Consignacion.IdTurno = {Par_IdTurno}");
    Rubrique cle14 = new Rubrique();
    cle14.setNom("Consignacion.IdTurno");
    cle14.setAlias("IdTurno");
    cle14.setNomFichier("Consignacion");
    cle14.setAliasFichier("Consignacion");
    cle13.ajouterElement(cle14);
    Parametre cle15 = new Parametre();
    cle15.setNom("Par_IdTurno");
    cle13.ajouterElement(cle15);
    cle12.ajouterElement(cle13);
    Expression cle16 = new Expression(9,"=","Consignacion.Sincronizada = {Par_Sincronizada}");
    Rubrique cle17 = new Rubrique();
    cle17.setNom("Consignacion.Sincronizada");
    cle17.setAlias("Sincronizada");
    cle17.setNomFichier("Consignacion");
    cle17.setAliasFichier("Consignacion");
    cle16.ajouterElement(cle17);
    Parametre cle18 = new Parametre();
    cle18.setNom("Par_Sincronizada");
    cle16.ajouterElement(cle18);
    cle12.ajouterElement(cle16);
    Where cle19 = new Where();
    cle19.ajouterElement(cle12);
    cle1.ajouterClause(cle19);
    // The WHERE clause fixes each grouped column to one value, so every matching row falls into
    // the same group and the result has at most one row.
    GroupBy cle20 = new GroupBy();
    Rubrique cle21 = new Rubrique();
    cle21.setNom("Sincronizada");
    cle21.setAlias("Sincronizada");
    cle21.setNomFichier("Consignacion");
    cle21.setAliasFichier("Consignacion");
    cle20.ajouterElement(cle21);
    Rubrique cle22 = new Rubrique();
    cle22.setNom("IdTurno");
    cle22.setAlias("IdTurno");
    cle22.setNomFichier("Consignacion");
    cle22.setAliasFichier("Consignacion");
    cle20.ajouterElement(cle22);
    cle1.ajouterClause(cle20);
    Limit cle23 = new Limit();
    cle23.setType(0);
    cle23.setNbEnregs(0);
    cle23.setOffset(0);
    cle1.ajouterClause(cle23);
    return(cle1);
  }

  /**
   * The #0 and #1 suffixes number the parameters in their WHERE order, and the GROUP BY list
   * matches the two non-aggregate SELECT columns.
   */
  public String getCodeSQLOriginal()
  {
    String vs = " SELECT  SUM(Consignacion.ValorTotalConsignado) AS sum_ValorTotalConsignado,\t"+" Consignacion.Sincronizada AS Sincronizada,\t"+" Consignacion.IdTurno AS IdTurno "+" FROM "+" Consignacion "+" WHERE  "+ " Consignacion.IdTurno = {Par_IdTurno#0} "+"AND"+"	Consignacion.Sincronizada = {Par_Sincronizada#1} "+" "+"GROUP BY"+" "+" Consignacion.Sincronizada,\t Consignacion.IdTurno";
    return vs;

  }

}
