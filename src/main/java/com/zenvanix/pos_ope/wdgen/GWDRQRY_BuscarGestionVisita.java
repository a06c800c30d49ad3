/*
 * Describes for the query engine a lookup in the ZCPlanVisita table for plan-visit rows matching a
 * given client name, day and plan id whose Visitado is 0, returning all 24 columns under their own
 * names. getNomLogique names the query and getCodeSQLOriginal holds its SQL text with numbered
 * parameter slots. getNomFichier and getAliasFichier resolve table index 0. initArbre builds the
 * same query again as a tree of select, from, where and limit clauses. The SQL text and the tree
 * describe one query, so a change to either must be made in the other as well.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscarGestionVisita extends WDDescRequeteWDR
{

	/**
	 * Returns the logical query name, which is the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_BuscarGestionVisita";
	}

	public String getCodeSQLOriginal()
	{
		// Parameters appear as {name#n}, with n counting from 0 in order of use: Par_ClienteNombre
		// is #0, Par_Dia is #1 and Par_IdPlanVisita is #2. Visitado is compared with the constant
		// 0 rather than a parameter, so callers supply only three values.
		return " SELECT  ZCPlanVisita.IdPlanVisita AS IdPlanVisita,\t ZCPlanVisita.IdTurno AS IdTurno,\t ZCPlanVisita.IdEmpleado AS IdEmpleado,\t ZCPlanVisita.IdCliente AS IdCliente,\t ZCPlanVisita.IdCentroCosto AS IdCentroCosto,\t ZCPlanVisita.Orden AS Orden,\t ZCPlanVisita.Obligatorio AS Obligatorio,\t ZCPlanVisita.Visitado AS Visitado,\t ZCPlanVisita.Venta AS Venta,\t ZCPlanVisita.Inventario AS Inventario,\t ZCPlanVisita.Fecha AS Fecha,\t ZCPlanVisita.FechaFinal AS FechaFinal,\t ZCPlanVisita.Comentarios AS Comentarios,\t ZCPlanVisita.Importancia AS Importancia,\t ZCPlanVisita.Invitado AS Invitado,\t ZCPlanVisita.Notas AS Notas,\t ZCPlanVisita.Sincronizada AS Sincronizada,\t ZCPlanVisita.ClienteIdentificacion AS ClienteIdentificacion,\t ZCPlanVisita.ClienteDireccion AS ClienteDireccion,\t ZCPlanVisita.ClienteNombre AS ClienteNombre,\t ZCPlanVisita.FechaCreacion AS FechaCreacion,\t ZCPlanVisita.Dia AS Dia,\t ZCPlanVisita.Latitud AS Latitud,\t ZCPlanVisita.Longitud AS Longitud  FROM  ZCPlanVisita  WHERE   ZCPlanVisita.ClienteNombre = {Par_ClienteNombre#0} AND\tZCPlanVisita.Dia = {Par_Dia#1} AND\tZCPlanVisita.Visitado = 0 AND\tZCPlanVisita.IdPlanVisita = {Par_IdPlanVisita#2}";
	}

	public String getNomFichier(int nIdTable)
	{
		// The query reads a single table, so only index 0 resolves; any other index falls to
		// default and yields null.
		switch (nIdTable)
		{
			case 0 : return "ZCPlanVisita";
			default : return null;
		}
	}

	public String getAliasFichier(int nIdTable)
	{
		// The alias equals the table name because the FROM clause gives no separate alias; indexes
		// other than 0 yield null here too.
		switch (nIdTable)
		{
			case 0 : return "ZCPlanVisita";
			default : return null;
		}
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each of the 24 columns becomes a Rubrique whose name and alias are the column name and
		// whose table name and alias are ZCPlanVisita. They are added in the same order as in the
		// SQL text, so result positions match between the two forms.
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		WDDescRequeteWDR.Rubrique rubEl = new WDDescRequeteWDR.Rubrique();
		rubEl.setNom("IdPlanVisita");
		rubEl.setAlias("IdPlanVisita");
		rubEl.setNomFichier("ZCPlanVisita");
		rubEl.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl);
		WDDescRequeteWDR.Rubrique rubEl1 = new WDDescRequeteWDR.Rubrique();
		rubEl1.setNom("IdTurno");
		rubEl1.setAlias("IdTurno");
		rubEl1.setNomFichier("ZCPlanVisita");
		rubEl1.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl1);
		WDDescRequeteWDR.Rubrique rubEl2 = new WDDescRequeteWDR.Rubrique();
		rubEl2.setNom("IdEmpleado");
		rubEl2.setAlias("IdEmpleado");
		rubEl2.setNomFichier("ZCPlanVisita");
		rubEl2.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl2);
		WDDescRequeteWDR.Rubrique rubEl3 = new WDDescRequeteWDR.Rubrique();
		rubEl3.setNom("IdCliente");
		rubEl3.setAlias("IdCliente");
		rubEl3.setNomFichier("ZCPlanVisita");
		rubEl3.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl3);
		WDDescRequeteWDR.Rubrique rubEl4 = new WDDescRequeteWDR.Rubrique();
		rubEl4.setNom("IdCentroCosto");
		rubEl4.setAlias("IdCentroCosto");
		rubEl4.setNomFichier("ZCPlanVisita");
		rubEl4.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl4);
		WDDescRequeteWDR.Rubrique rubEl5 = new WDDescRequeteWDR.Rubrique();
		rubEl5.setNom("Orden");
		rubEl5.setAlias("Orden");
		rubEl5.setNomFichier("ZCPlanVisita");
		rubEl5.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl5);
		WDDescRequeteWDR.Rubrique rubEl6 = new WDDescRequeteWDR.Rubrique();
		rubEl6.setNom("Obligatorio");
		rubEl6.setAlias("Obligatorio");
		rubEl6.setNomFichier("ZCPlanVisita");
		rubEl6.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl6);
		WDDescRequeteWDR.Rubrique rubEl7 = new WDDescRequeteWDR.Rubrique();
		rubEl7.setNom("Visitado");
		rubEl7.setAlias("Visitado");
		rubEl7.setNomFichier("ZCPlanVisita");
		rubEl7.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl7);
		WDDescRequeteWDR.Rubrique rubEl8 = new WDDescRequeteWDR.Rubrique();
		rubEl8.setNom("Venta");
		rubEl8.setAlias("Venta");
		rubEl8.setNomFichier("ZCPlanVisita");
		rubEl8.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl8);
		WDDescRequeteWDR.Rubrique rubEl9 = new WDDescRequeteWDR.Rubrique();
		rubEl9.setNom("Inventario");
		rubEl9.setAlias("Inventario");
		rubEl9.setNomFichier("ZCPlanVisita");
		rubEl9.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl9);
		WDDescRequeteWDR.Rubrique rubEl10 = new WDDescRequeteWDR.Rubrique();
		rubEl10.setNom("Fecha");
		rubEl10.setAlias("Fecha");
		rubEl10.setNomFichier("ZCPlanVisita");
		rubEl10.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl10);
		WDDescRequeteWDR.Rubrique rubEl11 = new WDDescRequeteWDR.Rubrique();
		rubEl11.setNom("FechaFinal");
		rubEl11.setAlias("FechaFinal");
		rubEl11.setNomFichier("ZCPlanVisita");
		rubEl11.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl11);
		WDDescRequeteWDR.Rubrique rubEl12 = new WDDescRequeteWDR.Rubrique();
		rubEl12.setNom("Comentarios");
		rubEl12.setAlias("Comentarios");
		rubEl12.setNomFichier("ZCPlanVisita");
		rubEl12.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl12);
		WDDescRequeteWDR.Rubrique rubEl13 = new WDDescRequeteWDR.Rubrique();
		rubEl13.setNom("Importancia");
		rubEl13.setAlias("Importancia");
		rubEl13.setNomFichier("ZCPlanVisita");
		rubEl13.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl13);
		WDDescRequeteWDR.Rubrique rubEl14 = new WDDescRequeteWDR.Rubrique();
		rubEl14.setNom("Invitado");
		rubEl14.setAlias("Invitado");
		rubEl14.setNomFichier("ZCPlanVisita");
		rubEl14.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl14);
		WDDescRequeteWDR.Rubrique rubEl15 = new WDDescRequeteWDR.Rubrique();
		rubEl15.setNom("Notas");
		rubEl15.setAlias("Notas");
		rubEl15.setNomFichier("ZCPlanVisita");
		rubEl15.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl15);
		WDDescRequeteWDR.Rubrique rubEl16 = new WDDescRequeteWDR.Rubrique();
		rubEl16.setNom("Sincronizada");
		rubEl16.setAlias("Sincronizada");
		rubEl16.setNomFichier("ZCPlanVisita");
		rubEl16.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl16);
		WDDescRequeteWDR.Rubrique rubEl17 = new WDDescRequeteWDR.Rubrique();
		rubEl17.setNom("ClienteIdentificacion");
		rubEl17.setAlias("ClienteIdentificacion");
		rubEl17.setNomFichier("ZCPlanVisita");
		rubEl17.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl17);
		WDDescRequeteWDR.Rubrique rubEl18 = new WDDescRequeteWDR.Rubrique();
		rubEl18.setNom("ClienteDireccion");
		rubEl18.setAlias("ClienteDireccion");
		rubEl18.setNomFichier("ZCPlanVisita");
		rubEl18.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl18);
		WDDescRequeteWDR.Rubrique rubEl19 = new WDDescRequeteWDR.Rubrique();
		rubEl19.setNom("ClienteNombre");
		rubEl19.setAlias("ClienteNombre");
		rubEl19.setNomFichier("ZCPlanVisita");
		rubEl19.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl19);
		WDDescRequeteWDR.Rubrique rubEl20 = new WDDescRequeteWDR.Rubrique();
		rubEl20.setNom("FechaCreacion");
		rubEl20.setAlias("FechaCreacion");
		rubEl20.setNomFichier("ZCPlanVisita");
		rubEl20.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl20);
		WDDescRequeteWDR.Rubrique rubEl21 = new WDDescRequeteWDR.Rubrique();
		rubEl21.setNom("Dia");
		rubEl21.setAlias("Dia");
		rubEl21.setNomFichier("ZCPlanVisita");
		rubEl21.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl21);
		WDDescRequeteWDR.Rubrique rubEl22 = new WDDescRequeteWDR.Rubrique();
		rubEl22.setNom("Latitud");
		rubEl22.setAlias("Latitud");
		rubEl22.setNomFichier("ZCPlanVisita");
		rubEl22.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl22);
		WDDescRequeteWDR.Rubrique rubEl23 = new WDDescRequeteWDR.Rubrique();
		rubEl23.setNom("Longitud");
		rubEl23.setAlias("Longitud");
		rubEl23.setNomFichier("ZCPlanVisita");
		rubEl23.setAliasFichier("ZCPlanVisita");
		select.ajouterElement(rubEl23);
		// The from clause holds one Fichier whose name and alias match what getNomFichier and
		// getAliasFichier return for index 0.
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("ZCPlanVisita");
		fichier.setAlias("ZCPlanVisita");
		from.ajouterElement(fichier);
		// Clauses are added in SQL order: select and from here, then where and limit further down.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The where condition is a left-nested tree that follows how the AND chain groups: expr
		// holds expr1 AND expr6, expr1 holds expr2 AND expr5, and expr2 holds expr3 AND expr4. So
		// a AND b AND c AND d becomes ((a AND b) AND c) AND d. Each node's text is the slice of
		// the condition it covers, and AND nodes are created with 24 where comparison nodes use 9.
		WDDescRequeteWDR.Expression expr = new WDDescRequeteWDR.Expression(24, "AND", "ZCPlanVisita.ClienteNombre = {Par_ClienteNombre}\r\n\tAND\tZCPlanVisita.Dia = {Par_Dia}\r\n\tAND\tZCPlanVisita.Visitado = 0\r\n\tAND\tZCPlanVisita.IdPlanVisita = {Par_IdPlanVisita}");
		WDDescRequeteWDR.Expression expr1 = new WDDescRequeteWDR.Expression(24, "AND", "ZCPlanVisita.ClienteNombre = {Par_ClienteNombre}\r\n\tAND\tZCPlanVisita.Dia = {Par_Dia}\r\n\tAND\tZCPlanVisita.Visitado = 0");
		WDDescRequeteWDR.Expression expr2 = new WDDescRequeteWDR.Expression(24, "AND", "ZCPlanVisita.ClienteNombre = {Par_ClienteNombre}\r\n\tAND\tZCPlanVisita.Dia = {Par_Dia}");
		// A comparison node takes two children in order: the column on the left, then the
		// parameter or literal on the right.
		WDDescRequeteWDR.Expression expr3 = new WDDescRequeteWDR.Expression(9, "=", "ZCPlanVisita.ClienteNombre = {Par_ClienteNombre}");
		WDDescRequeteWDR.Rubrique rubEl24 = new WDDescRequeteWDR.Rubrique();
		// Inside conditions the Rubrique name is table-qualified while its alias stays the bare
		// column name.
		rubEl24.setNom("ZCPlanVisita.ClienteNombre");
		rubEl24.setAlias("ClienteNombre");
		rubEl24.setNomFichier("ZCPlanVisita");
		rubEl24.setAliasFichier("ZCPlanVisita");
		expr3.ajouterElement(rubEl24);
		WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
		// Parametre nodes carry only the name, without the #n index used in the SQL text.
		parametre.setNom("Par_ClienteNombre");
		expr3.ajouterElement(parametre);
		// Both comparisons are attached to expr2 before expr2 is attached to expr1, so the tree is
		// filled from the innermost AND outward.
		expr2.ajouterElement(expr3);
		WDDescRequeteWDR.Expression expr4 = new WDDescRequeteWDR.Expression(9, "=", "ZCPlanVisita.Dia = {Par_Dia}");
		WDDescRequeteWDR.Rubrique rubEl25 = new WDDescRequeteWDR.Rubrique();
		rubEl25.setNom("ZCPlanVisita.Dia");
		rubEl25.setAlias("Dia");
		rubEl25.setNomFichier("ZCPlanVisita");
		rubEl25.setAliasFichier("ZCPlanVisita");
		expr4.ajouterElement(rubEl25);
		WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
		parametre1.setNom("Par_Dia");
		expr4.ajouterElement(parametre1);
		expr2.ajouterElement(expr4);
		expr1.ajouterElement(expr2);
		// The third term tests Visitado against a Literal holding the text 0 instead of a
		// Parametre, matching the constant in the SQL text.
		WDDescRequeteWDR.Expression expr5 = new WDDescRequeteWDR.Expression(9, "=", "ZCPlanVisita.Visitado = 0");
		WDDescRequeteWDR.Rubrique rubEl26 = new WDDescRequeteWDR.Rubrique();
		rubEl26.setNom("ZCPlanVisita.Visitado");
		rubEl26.setAlias("Visitado");
		rubEl26.setNomFichier("ZCPlanVisita");
		rubEl26.setAliasFichier("ZCPlanVisita");
		expr5.ajouterElement(rubEl26);
		WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
		literal.setValeur("0");
		literal.setTypeWL(1);
		expr5.ajouterElement(literal);
		expr1.ajouterElement(expr5);
		expr.ajouterElement(expr1);
		// The plan-id comparison goes last into the outermost AND, as the fourth term of the
		// chain.
		WDDescRequeteWDR.Expression expr6 = new WDDescRequeteWDR.Expression(9, "=", "ZCPlanVisita.IdPlanVisita = {Par_IdPlanVisita}");
		WDDescRequeteWDR.Rubrique rubEl27 = new WDDescRequeteWDR.Rubrique();
		rubEl27.setNom("ZCPlanVisita.IdPlanVisita");
		rubEl27.setAlias("IdPlanVisita");
		rubEl27.setNomFichier("ZCPlanVisita");
		rubEl27.setAliasFichier("ZCPlanVisita");
		expr6.ajouterElement(rubEl27);
		WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
		parametre2.setNom("Par_IdPlanVisita");
		expr6.ajouterElement(parametre2);
		expr.ajouterElement(expr6);
		// One Where clause wraps the root expression, so the whole condition hangs from expr.
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expr);
		requete.ajouterClause(where);
		// The SQL text has no TOP, and this Limit is added with type, record count and offset all
		// set to 0.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		// Every call builds and returns a new tree, since all nodes are created inside this
		// method.
		return requete;
	}

}
