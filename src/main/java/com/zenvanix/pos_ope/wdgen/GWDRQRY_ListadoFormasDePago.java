/*
 * Describes one fixed query over the FormaPago table as a parse tree for the WDDescRequeteWDR base
 * class. initArbre builds the SELECT, FROM, WHERE and LIMIT clause nodes, and the other methods
 * return the table's name and alias, the SQL text and the query's logical name. Ten FormaPago
 * columns are selected, each aliased to its own name. A row matches only when five of those
 * columns equal the parameters Par_IdFormaPago, Par_FormaPago, Par_Descripcion, Par_Factura and
 * Par_RC. The tree and the text from getCodeSQLOriginal describe the same query, so a change to
 * one must be mirrored in the other.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ListadoFormasDePago extends WDDescRequeteWDR
{
	public Requete initArbre() throws WDInvalidSQLException
	{
// Column nodes are added in the same order as the select list in the SQL text, IdFormaPago first
// and Turno last, and each names FormaPago as both file and file alias.
Select sel1 = new Select();
sel1.setType(1);
Rubrique rub2 = new Rubrique();
rub2.setNom("IdFormaPago");
rub2.setAlias("IdFormaPago");
rub2.setNomFichier("FormaPago");
rub2.setAliasFichier("FormaPago");
sel1.ajouterElement(rub2);
Rubrique rub3 = new Rubrique();
rub3.setNom("IdBanco");
rub3.setAlias("IdBanco");
rub3.setNomFichier("FormaPago");
rub3.setAliasFichier("FormaPago");
sel1.ajouterElement(rub3);
Rubrique rub4 = new Rubrique();
rub4.setNom("IdRedTransaccionesBancarias");
rub4.setAlias("IdRedTransaccionesBancarias");
rub4.setNomFichier("FormaPago");
rub4.setAliasFichier("FormaPago");
sel1.ajouterElement(rub4);
Rubrique rub5 = new Rubrique();
rub5.setNom("FormaPago");
rub5.setAlias("FormaPago");
rub5.setNomFichier("FormaPago");
rub5.setAliasFichier("FormaPago");
sel1.ajouterElement(rub5);
Rubrique rub6 = new Rubrique();
rub6.setNom("Factura");
rub6.setAlias("Factura");
rub6.setNomFichier("FormaPago");
rub6.setAliasFichier("FormaPago");
sel1.ajouterElement(rub6);
Rubrique rub7 = new Rubrique();
rub7.setNom("ReciboCaja");
rub7.setAlias("ReciboCaja");
rub7.setNomFichier("FormaPago");
rub7.setAliasFichier("FormaPago");
sel1.ajouterElement(rub7);
Rubrique rub8 = new Rubrique();
rub8.setNom("FrmBanco");
rub8.setAlias("FrmBanco");
rub8.setNomFichier("FormaPago");
rub8.setAliasFichier("FormaPago");
sel1.ajouterElement(rub8);
Rubrique rub9 = new Rubrique();
rub9.setNom("FrmNumeroDocumento");
rub9.setAlias("FrmNumeroDocumento");
rub9.setNomFichier("FormaPago");
rub9.setAliasFichier("FormaPago");
sel1.ajouterElement(rub9);
Rubrique rub10 = new Rubrique();
rub10.setNom("Descripcion");
rub10.setAlias("Descripcion");
rub10.setNomFichier("FormaPago");
rub10.setAliasFichier("FormaPago");
sel1.ajouterElement(rub10);
Rubrique rub11 = new Rubrique();
rub11.setNom("Turno");
rub11.setAlias("Turno");
rub11.setNomFichier("FormaPago");
rub11.setAliasFichier("FormaPago");
sel1.ajouterElement(rub11);
// The one table node uses FormaPago as both name and alias, which is the string every column node
// and getAliasFichier/getNomFichier repeat.
From from1 = new From();
Fichier file1 = new Fichier();
file1.setNom("FormaPago");
file1.setAlias("FormaPago");
from1.ajouterElement(file1);
Requete requete1 = new Requete(1);
requete1.ajouterClause(sel1);
requete1.ajouterClause(from1);
// The conditions form a left-nested AND chain and are built from the outside in. expr1 holds expr2
// and the ReciboCaja test, expr2 holds expr3 and the Factura test, expr3 holds expr4 and the
// Descripcion test, and expr4 holds the IdFormaPago and FormaPago tests. Each node's text is the
// slice of the condition it covers, so expr4's text stops after {Par_FormaPago}.
Expression expr1 = new Expression(24, "AND", "FormaPago.IdFormaPago = {Par_IdFormaPago}\r\n\tAND\tFormaPago.FormaPago = {Par_FormaPago}\r\n\tAND\tFormaPago.Descripcion = {Par_Descripcion}\r\n\tAND\tFormaPago.Factura = {Par_Factura}\r\n\tAND\tFormaPago.ReciboCaja = {Par_RC}");
Expression expr2 = new Expression(24, "AND", "FormaPago.IdFormaPago = {Par_IdFormaPago}\r\n\tAND\tFormaPago.FormaPago = {Par_FormaPago}\r\n\tAND\tFormaPago.Descripcion = {Par_Descripcion}\r\n\tAND\tFormaPago.Factura = {Par_Factura}");
Expression expr3 = new Expression(24, "AND", "FormaPago.IdFormaPago = {Par_IdFormaPago}\r\n\tAND\tFormaPago.FormaPago = {Par_FormaPago}\r\n\tAND\tFormaPago.Descripcion = {Par_Descripcion}");
Expression expr4 = new Expression(24, "AND", "FormaPago.IdFormaPago = {Par_IdFormaPago}\r\n\tAND\tFormaPago.FormaPago = {Par_FormaPago}");
// Each equality leaf takes the qualified column first and the parameter second, mirroring the text
// column = {parameter}.
Expression expr5 = new Expression(9, "=", "FormaPago.IdFormaPago = {Par_IdFormaPago}");
Rubrique rub12 = new Rubrique();
rub12.setNom("FormaPago.IdFormaPago");
rub12.setAlias("IdFormaPago");
rub12.setNomFichier("FormaPago");
rub12.setAliasFichier("FormaPago");
expr5.ajouterElement(rub12);
// Parameter names must match the braces in getCodeSQLOriginal, which numbers them #0 to #4 in the
// order they are added here.
Parametre param1 = new Parametre();
param1.setNom("Par_IdFormaPago");
expr5.ajouterElement(param1);
expr4.ajouterElement(expr5);
Expression expr6 = new Expression(9, "=", "FormaPago.FormaPago = {Par_FormaPago}");
Rubrique rub13 = new Rubrique();
rub13.setNom("FormaPago.FormaPago");
rub13.setAlias("FormaPago");
rub13.setNomFichier("FormaPago");
rub13.setAliasFichier("FormaPago");
expr6.ajouterElement(rub13);
Parametre param2 = new Parametre();
param2.setNom("Par_FormaPago");
expr6.ajouterElement(param2);
expr4.ajouterElement(expr6);
expr3.ajouterElement(expr4);
Expression expr7 = new Expression(9, "=", "FormaPago.Descripcion = {Par_Descripcion}");
Rubrique rub14 = new Rubrique();
rub14.setNom("FormaPago.Descripcion");
rub14.setAlias("Descripcion");
rub14.setNomFichier("FormaPago");
rub14.setAliasFichier("FormaPago");
expr7.ajouterElement(rub14);
Parametre param3 = new Parametre();
param3.setNom("Par_Descripcion");
expr7.ajouterElement(param3);
expr3.ajouterElement(expr7);
expr2.ajouterElement(expr3);
Expression expr8 = new Expression(9, "=", "FormaPago.Factura = {Par_Factura}");
Rubrique rub15 = new Rubrique();
rub15.setNom("FormaPago.Factura");
rub15.setAlias("Factura");
rub15.setNomFichier("FormaPago");
rub15.setAliasFichier("FormaPago");
expr8.ajouterElement(rub15);
Parametre param4 = new Parametre();
param4.setNom("Par_Factura");
expr8.ajouterElement(param4);
expr2.ajouterElement(expr8);
expr1.ajouterElement(expr2);
Expression expr9 = new Expression(9, "=", "FormaPago.ReciboCaja = {Par_RC}");
Rubrique rub16 = new Rubrique();
rub16.setNom("FormaPago.ReciboCaja");
rub16.setAlias("ReciboCaja");
rub16.setNomFichier("FormaPago");
rub16.setAliasFichier("FormaPago");
expr9.ajouterElement(rub16);
Parametre param5 = new Parametre();
param5.setNom("Par_RC");
expr9.ajouterElement(param5);
expr1.ajouterElement(expr9);
// The WHERE clause holds only the outermost node, expr1, which reaches all five equality tests
// through its nesting.
Where where1 = new Where();
where1.ajouterElement(expr1);
requete1.ajouterClause(where1);
// Type, record count and offset are all zero here, and the SQL text from getCodeSQLOriginal has no
// LIMIT clause.
Limit limit1 = new Limit();
limit1.setType(0);
limit1.setNbEnregs(0);
limit1.setOffset(0);
requete1.ajouterClause(limit1);
		return requete1;
	}

	/**
	 * Index 0 is the only file this query uses, and any other index yields null, so callers must
	 * handle null.
	 */
	public String getAliasFichier(int indFichier)
	{
switch(indFichier)
{
case 0:return "FormaPago";
default : return null;
}
	}

	public String getNomFichier(int indFichier)
	{
switch(indFichier)
{
case 0:return "FormaPago";
default : return null;
}
	}

	/**
	 * Tabs separate the items in this text, and each parameter marker carries a #n position
	 * suffix, from Par_IdFormaPago#0 to Par_RC#4.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  FormaPago.IdFormaPago AS IdFormaPago,\t FormaPago.IdBanco AS IdBanco,\t FormaPago.IdRedTransaccionesBancarias AS IdRedTransaccionesBancarias,\t FormaPago.FormaPago AS FormaPago,\t FormaPago.Factura AS Factura,\t FormaPago.ReciboCaja AS ReciboCaja,\t FormaPago.FrmBanco AS FrmBanco,\t FormaPago.FrmNumeroDocumento AS FrmNumeroDocumento,\t FormaPago.Descripcion AS Descripcion,\t FormaPago.Turno AS Turno  FROM  FormaPago  WHERE   FormaPago.IdFormaPago = {Par_IdFormaPago#0} AND\tFormaPago.FormaPago = {Par_FormaPago#1} AND\tFormaPago.Descripcion = {Par_Descripcion#2} AND\tFormaPago.Factura = {Par_Factura#3} AND\tFormaPago.ReciboCaja = {Par_RC#4}";
	}

	public String getNomLogique()
	{
		return "QRY_ListadoFormasDePago";
	}

}
