/*
 * Describes, as a query tree, a price lookup on the Precios file. It projects twelve columns and
 * keeps rows whose list, article and a quantity ceiling match three named parameters, sorted by
 * Precio. initArbre builds the clauses in SQL order (select, from, where, order by, limit), and
 * getCodeSQLOriginal returns the same query as text. getNomLogique, getNomFichier and
 * getAliasFichier report the query name and its single file. The tree and the SQL text describe
 * the same query, so a column or condition changed in one should be mirrored in the other.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_EscalaPrecioArticulo extends WDDescRequeteWDR
{
	/**
	 * Builds a new tree on each call. Each Rubrique names its column together with the file and
	 * file alias it comes from, matching the single Fichier (Precios) placed in the From clause
	 * below.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// clause de projection
		Select Re1 = new Select();
		Re1.setType(1);
		// rubrique : IdPrecio
		Rubrique Re2 = new Rubrique();
		Re2.setNom("IdPrecio");
		Re2.setAlias("IdPrecio");
		Re2.setNomFichier("Precios");
		Re2.setAliasFichier("Precios");
		// Columns are added in output order, and that zero-based position matters: the ORDER BY
		// entry further down refers to Precio by index 10.
		Re1.ajouterElement(Re2);
		// rubrique : IdListaPrecio
		Rubrique Re3 = new Rubrique();
		Re3.setNom("IdListaPrecio");
		Re3.setAlias("IdListaPrecio");
		Re3.setNomFichier("Precios");
		Re3.setAliasFichier("Precios");
		Re1.ajouterElement(Re3);
		// rubrique : ListaPrecio
		Rubrique Re4 = new Rubrique();
		Re4.setNom("ListaPrecio");
		Re4.setAlias("ListaPrecio");
		Re4.setNomFichier("Precios");
		Re4.setAliasFichier("Precios");
		Re1.ajouterElement(Re4);
		// rubrique : IdListaPrecioArticulo
		Rubrique Re5 = new Rubrique();
		Re5.setNom("IdListaPrecioArticulo");
		Re5.setAlias("IdListaPrecioArticulo");
		Re5.setNomFichier("Precios");
		Re5.setAliasFichier("Precios");
		Re1.ajouterElement(Re5);
		// rubrique : IdArticulo
		Rubrique Re6 = new Rubrique();
		Re6.setNom("IdArticulo");
		Re6.setAlias("IdArticulo");
		Re6.setNomFichier("Precios");
		Re6.setAliasFichier("Precios");
		Re1.ajouterElement(Re6);
		// rubrique : FechaInicio
		Rubrique Re7 = new Rubrique();
		Re7.setNom("FechaInicio");
		Re7.setAlias("FechaInicio");
		Re7.setNomFichier("Precios");
		Re7.setAliasFichier("Precios");
		Re1.ajouterElement(Re7);
		// rubrique : FechaFin
		Rubrique Re8 = new Rubrique();
		Re8.setNom("FechaFin");
		Re8.setAlias("FechaFin");
		Re8.setNomFichier("Precios");
		Re8.setAliasFichier("Precios");
		Re1.ajouterElement(Re8);
		// rubrique : IdCentroVenta
		Rubrique Re9 = new Rubrique();
		Re9.setNom("IdCentroVenta");
		Re9.setAlias("IdCentroVenta");
		Re9.setNomFichier("Precios");
		Re9.setAliasFichier("Precios");
		Re1.ajouterElement(Re9);
		// rubrique : Descuento
		Rubrique Re10 = new Rubrique();
		Re10.setNom("Descuento");
		Re10.setAlias("Descuento");
		Re10.setNomFichier("Precios");
		Re10.setAliasFichier("Precios");
		Re1.ajouterElement(Re10);
		// rubrique : Cantidad
		Rubrique Re11 = new Rubrique();
		Re11.setNom("Cantidad");
		Re11.setAlias("Cantidad");
		Re11.setNomFichier("Precios");
		Re11.setAliasFichier("Precios");
		Re1.ajouterElement(Re11);
		// rubrique : Precio
		Rubrique Re12 = new Rubrique();
		Re12.setNom("Precio");
		Re12.setAlias("Precio");
		Re12.setNomFichier("Precios");
		Re12.setAliasFichier("Precios");
		Re1.ajouterElement(Re12);
		// rubrique : Predeterminado
		Rubrique Re13 = new Rubrique();
		Re13.setNom("Predeterminado");
		Re13.setAlias("Predeterminado");
		Re13.setNomFichier("Precios");
		Re13.setAliasFichier("Precios");
		Re1.ajouterElement(Re13);
		// clause de table
		From Re14 = new From();
		// fichier Precios
		Fichier Re15 = new Fichier();
		Re15.setNom("Precios");
		Re15.setAlias("Precios");
		// The From clause lists one file, which is why getNomFichier and getAliasFichier answer
		// only index 0.
		Re14.ajouterElement(Re15);
		// requête de type projection
		Requete Re16 = new Requete(1);
		Re16.ajouterClause(Re1);
		// Clauses are attached in SQL order: projection and table here, then condition, sort and
		// limit further down.
		Re16.ajouterClause(Re14);
		// clause de condition
		Expression Re17 = new Expression(24, "AND", "Precios.IdListaPrecio = {Par_IdListaPrecio}\r\n	AND	Precios.IdArticulo = {Par_IdArticulo}\r\n	AND	Precios.Cantidad <= {Par_Cantidad}");
		// opérateur booléen
		Expression Re18 = new Expression(24, "AND", "Precios.IdListaPrecio = {Par_IdListaPrecio}\r\n	AND	Precios.IdArticulo = {Par_IdArticulo}");
		// opérateur booléen
		Expression Re19 = new Expression(9, "=", "Precios.IdListaPrecio = {Par_IdListaPrecio}");
		// rubrique : Precios.IdListaPrecio
		Rubrique Re20 = new Rubrique();
		// Inside a condition the column is given qualified as Precios.IdListaPrecio, while its
		// alias stays the bare name used in the projection.
		Re20.setNom("Precios.IdListaPrecio");
		Re20.setAlias("IdListaPrecio");
		Re20.setNomFichier("Precios");
		Re20.setAliasFichier("Precios");
		// Operands are added left to right, column first and parameter second, matching "column =
		// {parameter}" in the expression text.
		Re19.ajouterElement(Re20);
		// valeur : Par_IdListaPrecio
		Parametre Re21 = new Parametre();
		Re21.setNom("Par_IdListaPrecio");
		Re19.ajouterElement(Re21);
		// The two equality tests are grouped under the inner AND (Re18). That node then becomes
		// the left operand of the outer AND (Re17), giving (list = p AND article = p) AND quantity
		// <= p.
		Re18.ajouterElement(Re19);
		// opérateur booléen
		Expression Re22 = new Expression(9, "=", "Precios.IdArticulo = {Par_IdArticulo}");
		// rubrique : Precios.IdArticulo
		Rubrique Re23 = new Rubrique();
		Re23.setNom("Precios.IdArticulo");
		Re23.setAlias("IdArticulo");
		Re23.setNomFichier("Precios");
		Re23.setAliasFichier("Precios");
		Re22.ajouterElement(Re23);
		// valeur : Par_IdArticulo
		Parametre Re24 = new Parametre();
		Re24.setNom("Par_IdArticulo");
		Re22.ajouterElement(Re24);
		Re18.ajouterElement(Re22);
		Re17.ajouterElement(Re18);
		// opérateur booléen
		Expression Re25 = new Expression(12, "<=", "Precios.Cantidad <= {Par_Cantidad}");
		// rubrique : Precios.Cantidad
		Rubrique Re26 = new Rubrique();
		Re26.setNom("Precios.Cantidad");
		Re26.setAlias("Cantidad");
		Re26.setNomFichier("Precios");
		Re26.setAliasFichier("Precios");
		Re25.ajouterElement(Re26);
		// valeur : Par_Cantidad
		Parametre Re27 = new Parametre();
		Re27.setNom("Par_Cantidad");
		Re25.ajouterElement(Re27);
		// The quantity test keeps each price row whose Cantidad is at or below Par_Cantidad. For
		// example, with rows at Cantidad 1, 10 and 50 and Par_Cantidad 12, the rows at 1 and 10
		// qualify and the row at 50 does not.
		Re17.ajouterElement(Re25);
		// Only the root of the condition tree (Re17) goes into the Where clause; the nested
		// expressions hang beneath it.
		Where Re28 = new Where();
		Re28.ajouterElement(Re17);
		Re16.ajouterClause(Re28);
		// clause de tri
		OrderBy Re29 = new OrderBy();
		// rubrique : Precio
		Rubrique Re30 = new Rubrique();
		Re30.setNom("Precio");
		Re30.setAlias("Precio");
		Re30.setNomFichier("Precios");
		Re30.setAliasFichier("Precios");
		// The SQL text renders this entry as ORDER BY Precio ASC, so among the qualifying rows the
		// lowest Precio comes first. INDEX_RUB 10 is Precio's zero-based position among the twelve
		// projected columns, counting IdPrecio as 0.
		Re30.ajouterOption(EWDOptionRequete.TRI, "0");
		Re30.ajouterOption(EWDOptionRequete.INDEX_RUB, "10");
		Re29.ajouterElement(Re30);
		Re16.ajouterClause(Re29);
		// clause de limitation
		Limit Re31 = new Limit();
		// Type, record count and offset are all 0, the same values the other queries here use; the
		// SQL text carries no LIMIT.
		Re31.setType(0);
		Re31.setNbEnregs(0);
		Re31.setOffset(0);
		Re16.ajouterClause(Re31);
		return Re16;
	}

	@Override
	public String getNomLogique()
	{
		// Logical query name: the class name without its GWDR prefix.
		return "QRY_EscalaPrecioArticulo";
	}

	@Override
	public String getNomFichier(int pIndice)
	{
		// Maps a file index to its name. Index 0 is Precios, and every other index, negatives
		// included, yields null.
		switch (pIndice)
		{
			case 0:
				return "Precios";
			default :
				return null;
		}
	}

	@Override
	public String getAliasFichier(int pIndice)
	{
		switch (pIndice)
		{
			case 0:
				return "Precios";
			default :
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Each placeholder carries its zero-based order of appearance after '#':
		// Par_IdListaPrecio#0, Par_IdArticulo#1, Par_Cantidad#2. The tree's Parametre nodes use
		// the bare names.
		return " SELECT  Precios.IdPrecio AS IdPrecio,	 Precios.IdListaPrecio AS IdListaPrecio,	 Precios.ListaPrecio AS ListaPrecio,	 Precios.IdListaPrecioArticulo AS IdListaPrecioArticulo,	 Precios.IdArticulo AS IdArticulo,	 Precios.FechaInicio AS FechaInicio,	 Precios.FechaFin AS FechaFin,	 Precios.IdCentroVenta AS IdCentroVenta,	 Precios.Descuento AS Descuento,	 Precios.Cantidad AS Cantidad,	 Precios.Precio AS Precio,	 Precios.Predeterminado AS Predeterminado  FROM  Precios  WHERE   Precios.IdListaPrecio = {Par_IdListaPrecio#0} AND	Precios.IdArticulo = {Par_IdArticulo#1} AND	Precios.Cantidad <= {Par_Cantidad#2}  ORDER BY  Precio ASC";
	}

}
