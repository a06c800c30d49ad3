/*
 * Builds a query that reads IdNovedadVisita from ZCNovedadVisita, sorts on it and keeps a single
 * record. initArbre assembles the clauses into one Requete that mirrors the text returned by
 * getCodeSQLOriginal. The name and table lookups report the query's identity and its one table.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_NovedadHallaUltimoID
   extends WDDescRequeteWDR
{

   public WDDescRequeteWDR.Requete initArbre()
      throws WDInvalidSQLException
   {
      WDDescRequeteWDR.Select i_Select = new WDDescRequeteWDR.Select();
      i_Select.setType(1);

      WDDescRequeteWDR.Rubrique i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("IdNovedadVisita");
      i_Rbq.setAlias("IdNovedadVisita");
      i_Rbq.setNomFichier("ZCNovedadVisita");
      i_Rbq.setAliasFichier("ZCNovedadVisita");
      i_Select.ajouterElement(i_Rbq);

      WDDescRequeteWDR.From i_From = new WDDescRequeteWDR.From();
      WDDescRequeteWDR.Fichier i_Fic = new WDDescRequeteWDR.Fichier();
      i_Fic.setNom("ZCNovedadVisita");
      i_Fic.setAlias("ZCNovedadVisita");
      i_From.ajouterElement(i_Fic);

      WDDescRequeteWDR.Requete i_req = new WDDescRequeteWDR.Requete(1);
      i_req.ajouterClause(i_Select);
      i_req.ajouterClause(i_From);


      // Sorting on the selected key, with the one-record limit below, matches ORDER BY
      // IdNovedadVisita DESC with TOP 1 in the SQL text. The result is the highest existing id, or
      // no row when the table is empty.
      WDDescRequeteWDR.OrderBy i_OrderBy = new WDDescRequeteWDR.OrderBy();

      i_Rbq = new WDDescRequeteWDR.Rubrique();
      i_Rbq.setNom("IdNovedadVisita");
      i_Rbq.setAlias("IdNovedadVisita");
      i_Rbq.setNomFichier("ZCNovedadVisita");
      i_Rbq.setAliasFichier("ZCNovedadVisita");
      i_Rbq.ajouterOption(EWDOptionRequete.TRI, "1");
      i_Rbq.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      i_OrderBy.ajouterElement(i_Rbq);
      i_req.ajouterClause(i_OrderBy);

      // The Limit asks for one record starting at offset zero, which matches TOP 1.
      WDDescRequeteWDR.Limit i_Limit = new WDDescRequeteWDR.Limit();
      i_Limit.setType(1);
      i_Limit.setNbEnregs(1);
      i_Limit.setOffset(0);
      i_req.ajouterClause(i_Limit);
      return i_req;
   }

   public String getNomLogique()
   {
      return "QRY_NovedadHallaUltimoID";
   }

   public String getCodeSQLOriginal()
   {
      return " SELECT TOP 1  ZCNovedadVisita.IdNovedadVisita AS IdNovedadVisita  FROM  ZCNovedadVisita  ORDER BY  IdNovedadVisita DESC";
   }

   /**
    * Only index 0 names a table, and any other index returns null because the query reads
    * ZCNovedadVisita alone.
    */
   public String getNomFichier(int i_Indice)
   {
      if (i_Indice != 0)
         return null;
      return "ZCNovedadVisita";
   }

   public String getAliasFichier(int i_Indice)
   {
      if (i_Indice != 0)
         return null;
      return "ZCNovedadVisita";
   }

}
