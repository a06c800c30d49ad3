/*
 * Describes one fixed query over the MotivoCambio table as a parse tree for the WDDescRequeteWDR
 * base class, with an ORDER BY clause placed between WHERE and LIMIT. Three columns are selected,
 * and a row matches when IdMotivoCambio, MotivoCambio and Descripcion equal Par_IdMotivoCambio,
 * Par_MotivoCambio and Par_Descripcion. Results are sorted by MotivoCambio. The tree from
 * initArbre and the text from getCodeSQLOriginal must stay in step.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoMotivosDeCambio extends WDDescRequeteWDR
{
	public Requete initArbre() throws WDInvalidSQLException
	{
Select sel1 = new Select();
sel1.setType(1);
Rubrique rub2 = new Rubrique();
rub2.setNom("IdMotivoCambio");
rub2.setAlias("IdMotivoCambio");
rub2.setNomFichier("MotivoCambio");
rub2.setAliasFichier("MotivoCambio");
sel1.ajouterElement(rub2);
Rubrique rub3 = new Rubrique();
rub3.setNom("MotivoCambio");
rub3.setAlias("MotivoCambio");
rub3.setNomFichier("MotivoCambio");
rub3.setAliasFichier("MotivoCambio");
sel1.ajouterElement(rub3);
Rubrique rub4 = new Rubrique();
rub4.setNom("Descripcion");
rub4.setAlias("Descripcion");
rub4.setNomFichier("MotivoCambio");
rub4.setAliasFichier("MotivoCambio");
sel1.ajouterElement(rub4);
From from1 = new From();
Fichier file1 = new Fichier();
file1.setNom("MotivoCambio");
file1.setAlias("MotivoCambio");
from1.ajouterElement(file1);
Requete requete1 = new Requete(1);
requete1.ajouterClause(sel1);
requete1.ajouterClause(from1);
// The three AND conditions nest two deep. expr1 holds expr2 and the Descripcion test, and expr2
// holds the IdMotivoCambio and MotivoCambio tests, each node's text covering only its own part.
Expression expr1 = new Expression(24, "AND", "MotivoCambio.IdMotivoCambio = {Par_IdMotivoCambio}\r\n\tAND\tMotivoCambio.MotivoCambio = {Par_MotivoCambio}\r\n\tAND\tMotivoCambio.Descripcion = {Par_Descripcion}");
Expression expr2 = new Expression(24, "AND", "MotivoCambio.IdMotivoCambio = {Par_IdMotivoCambio}\r\n\tAND\tMotivoCambio.MotivoCambio = {Par_MotivoCambio}");
Expression expr3 = new Expression(9, "=", "MotivoCambio.IdMotivoCambio = {Par_IdMotivoCambio}");
Rubrique rub5 = new Rubrique();
rub5.setNom("MotivoCambio.IdMotivoCambio");
rub5.setAlias("IdMotivoCambio");
rub5.setNomFichier("MotivoCambio");
rub5.setAliasFichier("MotivoCambio");
expr3.ajouterElement(rub5);
Parametre param1 = new Parametre();
param1.setNom("Par_IdMotivoCambio");
expr3.ajouterElement(param1);
expr2.ajouterElement(expr3);
Expression expr4 = new Expression(9, "=", "MotivoCambio.MotivoCambio = {Par_MotivoCambio}");
Rubrique rub6 = new Rubrique();
rub6.setNom("MotivoCambio.MotivoCambio");
rub6.setAlias("MotivoCambio");
rub6.setNomFichier("MotivoCambio");
rub6.setAliasFichier("MotivoCambio");
expr4.ajouterElement(rub6);
Parametre param2 = new Parametre();
param2.setNom("Par_MotivoCambio");
expr4.ajouterElement(param2);
expr2.ajouterElement(expr4);
expr1.ajouterElement(expr2);
Expression expr5 = new Expression(9, "=", "MotivoCambio.Descripcion = {Par_Descripcion}");
Rubrique rub7 = new Rubrique();
rub7.setNom("MotivoCambio.Descripcion");
rub7.setAlias("Descripcion");
rub7.setNomFichier("MotivoCambio");
rub7.setAliasFichier("MotivoCambio");
expr5.ajouterElement(rub7);
Parametre param3 = new Parametre();
param3.setNom("Par_Descripcion");
expr5.ajouterElement(param3);
expr1.ajouterElement(expr5);
Where where1 = new Where();
where1.ajouterElement(expr1);
requete1.ajouterClause(where1);
// The sort key is the MotivoCambio column of the MotivoCambio table, which the SQL text sorts
// ascending. The clause goes after WHERE and before LIMIT, matching the clause order of the SQL
// text.
OrderBy orderby1 = new OrderBy();
Rubrique rub8 = new Rubrique();
rub8.setNom("MotivoCambio");
rub8.setAlias("MotivoCambio");
rub8.setNomFichier("MotivoCambio");
rub8.setAliasFichier("MotivoCambio");
// These two options attach the sort settings to the column node itself, not to the OrderBy node.
rub8.ajouterOption(EWDOptionRequete.TRI,"0");
rub8.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
orderby1.ajouterElement(rub8);
requete1.ajouterClause(orderby1);
Limit limit1 = new Limit();
limit1.setType(0);
limit1.setNbEnregs(0);
limit1.setOffset(0);
requete1.ajouterClause(limit1);
		return requete1;
	}

	/**
	 * Only index 0 maps to a file, and every other index returns null.
	 */
	public String getAliasFichier(int indFichier)
	{
switch(indFichier)
{
case 0:return "MotivoCambio";
default : return null;
}
	}

	public String getNomFichier(int indFichier)
	{
switch(indFichier)
{
case 0:return "MotivoCambio";
default : return null;
}
	}

	/**
	 * Parameter markers carry #0 to #2 in the order their Parametre nodes are added in the tree,
	 * and the text ends with the ascending ORDER BY on MotivoCambio.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  MotivoCambio.IdMotivoCambio AS IdMotivoCambio,\t MotivoCambio.MotivoCambio AS MotivoCambio,\t MotivoCambio.Descripcion AS Descripcion  FROM  MotivoCambio  WHERE   MotivoCambio.IdMotivoCambio = {Par_IdMotivoCambio#0} AND\tMotivoCambio.MotivoCambio = {Par_MotivoCambio#1} AND\tMotivoCambio.Descripcion = {Par_Descripcion#2}  ORDER BY  MotivoCambio ASC";
	}

	public String getNomLogique()
	{
		return "QRY_ListadoMotivosDeCambio";
	}

}
