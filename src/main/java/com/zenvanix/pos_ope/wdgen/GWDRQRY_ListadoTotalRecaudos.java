/*
 * Builds a grouped query over the ZCRecaudo table as a tree of clause objects, totalling Valor and
 * IdFactura for one shift, client and invoice passed in as parameters. initArbre creates the
 * SELECT, FROM, WHERE, GROUP BY and LIMIT clauses and attaches them to one Requete, and
 * getCodeSQLOriginal returns the same query as SQL text. getNomLogique and the two table lookups
 * report the query's name and its single table. The tree, the text and the lookups must be changed
 * together.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoTotalRecaudos
   extends WDDescRequeteWDR
{

   public WDDescRequeteWDR.Requete initArbre()
      throws WDInvalidSQLException
   {
      // The two plain columns are added first, then the two SUM expressions, so the result columns
      // come out as IdTurno, IdCliente, sum_Valor, sum_IdFactura, the same order as the SQL text.
      WDDescRequeteWDR.Select i_Select = new WDDescRequeteWDR.Select();
      i_Select.setType(1);

      WDDescRequeteWDR.Rubrique i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("IdTurno");
      i_Rbq.setAlias("IdTurno");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_Select.ajouterElement(i_Rbq);

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("IdCliente");
      i_Rbq.setAlias("IdCliente");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_Select.ajouterElement(i_Rbq);

      // The aggregate wraps the column reference added below. The alias set on the expression,
      // sum_Valor, names the result column, while the inner column keeps its own alias, Valor.
      WDDescRequeteWDR.Expression i_ExprMath = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(ZCRecaudo.Valor)");
      i_ExprMath.ajouterOption(EWDOptionRequete.SELECT, "1");

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("ZCRecaudo.Valor");
      i_Rbq.setAlias("Valor");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_ExprMath.setAlias("sum_Valor");
      i_ExprMath.ajouterElement(i_Rbq);
      i_Select.ajouterElement(i_ExprMath);

      // The WHERE clause fixes IdFactura to one value, so this sum is that value times the number
      // of matching rows. For example, Par_IdFactura 7 over three rows gives 21.
      i_ExprMath = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(ZCRecaudo.IdFactura)");
      i_ExprMath.ajouterOption(EWDOptionRequete.SELECT, "1");

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("ZCRecaudo.IdFactura");
      i_Rbq.setAlias("IdFactura");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_ExprMath.setAlias("sum_IdFactura");
      i_ExprMath.ajouterElement(i_Rbq);
      i_Select.ajouterElement(i_ExprMath);

      WDDescRequeteWDR.From i_From = new WDDescRequeteWDR.From();
      WDDescRequeteWDR.Fichier i_Fic = new WDDescRequeteWDR.Fichier();
      i_Fic.setNom("ZCRecaudo");
      i_Fic.setAlias("ZCRecaudo");
      i_From.ajouterElement(i_Fic);

      // The select and from clauses are attached here, and the where, group by and limit clauses
      // follow below.
      WDDescRequeteWDR.Requete i_req = new WDDescRequeteWDR.Requete(1);
      i_req.ajouterClause(i_Select);
      i_req.ajouterClause(i_From);

      // The three tests are nested ANDs. This node holds a sub-AND of the shift and client tests,
      // then the invoice test, giving (IdTurno AND IdCliente) AND IdFactura. Each node's text
      // fragment must match the children it holds.
      WDDescRequeteWDR.Expression i_ExprLog = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdTurno = {Par_IdTurno}\r\n\tAND\tZCRecaudo.IdCliente = {Par_IdCliente}\r\n\tAND\tZCRecaudo.IdFactura = {Par_IdFactura}");

      WDDescRequeteWDR.Expression i_sousLog1 = new WDDescRequeteWDR.Expression(24, "AND", "ZCRecaudo.IdTurno = {Par_IdTurno}\r\n\tAND\tZCRecaudo.IdCliente = {Par_IdCliente}");

      WDDescRequeteWDR.Expression i_Expr = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdTurno = {Par_IdTurno}");

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("ZCRecaudo.IdTurno");
      i_Rbq.setAlias("IdTurno");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_Expr.ajouterElement(i_Rbq);

      // The parameter name must match the braces in the expression text. The SQL text numbers the
      // three parameters 0, 1 and 2 in the order they appear.
      WDDescRequeteWDR.Parametre i_Par = new WDDescRequeteWDR.Parametre();
      i_Par.setNom("Par_IdTurno");
      i_Expr.ajouterElement(i_Par);
      i_sousLog1.ajouterElement(i_Expr);

      i_Expr = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdCliente = {Par_IdCliente}");

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("ZCRecaudo.IdCliente");
      i_Rbq.setAlias("IdCliente");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_Expr.ajouterElement(i_Rbq);

      i_Par = new WDDescRequeteWDR.Parametre();
      i_Par.setNom("Par_IdCliente");
      i_Expr.ajouterElement(i_Par);
      i_sousLog1.ajouterElement(i_Expr);
      // The sub-AND is attached only after both of its comparisons are added, and the invoice test
      // becomes the outer AND's second child.
      i_ExprLog.ajouterElement(i_sousLog1);

      i_Expr = new WDDescRequeteWDR.Expression(9, "=", "ZCRecaudo.IdFactura = {Par_IdFactura}");

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("ZCRecaudo.IdFactura");
      i_Rbq.setAlias("IdFactura");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_Expr.ajouterElement(i_Rbq);

      i_Par = new WDDescRequeteWDR.Parametre();
      i_Par.setNom("Par_IdFactura");
      i_Expr.ajouterElement(i_Par);
      i_ExprLog.ajouterElement(i_Expr);

      WDDescRequeteWDR.Where i_Where = new WDDescRequeteWDR.Where();
      i_Where.ajouterElement(i_ExprLog);

      i_req.ajouterClause(i_Where);


      // The WHERE clause pins both grouping columns to single values, so the query yields at most
      // one row, and none when nothing matches.
      WDDescRequeteWDR.GroupBy i_GroupBy = new WDDescRequeteWDR.GroupBy();

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("IdTurno");
      i_Rbq.setAlias("IdTurno");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_GroupBy.ajouterElement(i_Rbq);

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("IdCliente");
      i_Rbq.setAlias("IdCliente");
      i_Rbq.setNomFichier("ZCRecaudo");
      i_Rbq.setAliasFichier("ZCRecaudo");
      i_GroupBy.ajouterElement(i_Rbq);

      i_req.ajouterClause(i_GroupBy);


      // A Limit clause is added with count and offset both zero, and the SQL text has no TOP.
      WDDescRequeteWDR.Limit i_Limit = new WDDescRequeteWDR.Limit();
      i_Limit.setType(0);
      i_Limit.setNbEnregs(0);
      i_Limit.setOffset(0);
      i_req.ajouterClause(i_Limit);
      return i_req;
   }

   public String getNomLogique()
   {
      return "QRY_ListadoTotalRecaudos";
   }

   public String getCodeSQLOriginal()
   {
      return " SELECT  ZCRecaudo.IdTurno AS IdTurno,\t ZCRecaudo.IdCliente AS IdCliente,\t SUM(ZCRecaudo.Valor) AS sum_Valor,\t SUM(ZCRecaudo.IdFactura) AS sum_IdFactura  FROM  ZCRecaudo  WHERE   ZCRecaudo.IdTurno = {Par_IdTurno#0} AND\tZCRecaudo.IdCliente = {Par_IdCliente#1} AND\tZCRecaudo.IdFactura = {Par_IdFactura#2}  GROUP BY  ZCRecaudo.IdTurno,\t ZCRecaudo.IdCliente";
   }

   /**
    * ZCRecaudo is the only table read, so index 0 is the only slot that names it and any other
    * index gets null.
    */
   public String getNomFichier(int i_Indice)
   {
      if (i_Indice != 0)
         return null;
      return "ZCRecaudo";
   }

   public String getAliasFichier(int i_Indice)
   {
      if (i_Indice != 0)
         return null;
      return "ZCRecaudo";
   }

}
