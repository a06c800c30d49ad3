/*
 * Describes a query on the Impresoras file that returns four printer columns. Rows are kept when
 * both the assigned printer number and the Activo value equal parameters supplied by the caller.
 * initArbre assembles the select, from, where and limit clauses in SQL order, and
 * getCodeSQLOriginal returns the same query as text. The name and file accessors report
 * QRY_EstadoImpresora and its one file. No sort clause is built, so row order is left to the
 * database.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_EstadoImpresora extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// clause de projection
		Select Re1 = new Select();
		Re1.setType(1);
		// rubrique : ImpresoraNumeroAsignado
		Rubrique Re2 = new Rubrique();
		Re2.setNom("ImpresoraNumeroAsignado");
		Re2.setAlias("ImpresoraNumeroAsignado");
		Re2.setNomFichier("Impresoras");
		Re2.setAliasFichier("Impresoras");
		// Each projected column uses its own name as alias, so result columns keep the Impresoras
		// field names.
		Re1.ajouterElement(Re2);
		// rubrique : Impresora
		Rubrique Re3 = new Rubrique();
		Re3.setNom("Impresora");
		Re3.setAlias("Impresora");
		Re3.setNomFichier("Impresoras");
		Re3.setAliasFichier("Impresoras");
		Re1.ajouterElement(Re3);
		// rubrique : ImpresoraDireccionBluetooth
		Rubrique Re4 = new Rubrique();
		Re4.setNom("ImpresoraDireccionBluetooth");
		Re4.setAlias("ImpresoraDireccionBluetooth");
		Re4.setNomFichier("Impresoras");
		Re4.setAliasFichier("Impresoras");
		Re1.ajouterElement(Re4);
		// rubrique : Activo
		Rubrique Re5 = new Rubrique();
		Re5.setNom("Activo");
		Re5.setAlias("Activo");
		Re5.setNomFichier("Impresoras");
		Re5.setAliasFichier("Impresoras");
		Re1.ajouterElement(Re5);
		// clause de table
		From Re6 = new From();
		// fichier Impresoras
		Fichier Re7 = new Fichier();
		Re7.setNom("Impresoras");
		Re7.setAlias("Impresoras");
		Re6.ajouterElement(Re7);
		// requête de type projection
		Requete Re8 = new Requete(1);
		Re8.ajouterClause(Re1);
		Re8.ajouterClause(Re6);
		// clause de condition
		Expression Re9 = new Expression(24, "AND", "Impresoras.ImpresoraNumeroAsignado = {Par_ImpresoraNumeroAsignado}\r\n	AND	Impresoras.Activo = {Par_Activo}");
		// opérateur booléen
		Expression Re10 = new Expression(9, "=", "Impresoras.ImpresoraNumeroAsignado = {Par_ImpresoraNumeroAsignado}");
		// rubrique : Impresoras.ImpresoraNumeroAsignado
		Rubrique Re11 = new Rubrique();
		Re11.setNom("Impresoras.ImpresoraNumeroAsignado");
		Re11.setAlias("ImpresoraNumeroAsignado");
		Re11.setNomFichier("Impresoras");
		Re11.setAliasFichier("Impresoras");
		// Column first, then parameter, giving the left and right operands of the "=" test.
		Re10.ajouterElement(Re11);
		// valeur : Par_ImpresoraNumeroAsignado
		Parametre Re12 = new Parametre();
		Re12.setNom("Par_ImpresoraNumeroAsignado");
		Re10.ajouterElement(Re12);
		// Both equality tests sit directly under the single AND node (Re9), so a row must match
		// both parameters to be returned.
		Re9.ajouterElement(Re10);
		// opérateur booléen
		Expression Re13 = new Expression(9, "=", "Impresoras.Activo = {Par_Activo}");
		// rubrique : Impresoras.Activo
		Rubrique Re14 = new Rubrique();
		Re14.setNom("Impresoras.Activo");
		Re14.setAlias("Activo");
		Re14.setNomFichier("Impresoras");
		Re14.setAliasFichier("Impresoras");
		Re13.ajouterElement(Re14);
		// valeur : Par_Activo
		Parametre Re15 = new Parametre();
		Re15.setNom("Par_Activo");
		// Activo is compared with Par_Activo rather than a fixed value, so the caller decides
		// whether active or inactive printers come back.
		Re13.ajouterElement(Re15);
		Re9.ajouterElement(Re13);
		Where Re16 = new Where();
		Re16.ajouterElement(Re9);
		// Only the root AND expression is placed in the Where clause.
		Re8.ajouterClause(Re16);
		// clause de limitation
		Limit Re17 = new Limit();
		// Type, record count and offset are all 0, consistent with the SQL text, which has no
		// LIMIT.
		Re17.setType(0);
		Re17.setNbEnregs(0);
		Re17.setOffset(0);
		Re8.ajouterClause(Re17);
		return Re8;
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_EstadoImpresora";
	}

	@Override
	public String getNomFichier(int pIndice)
	{
		// Index 0 gives Impresoras; any other index returns null, since the query reads a single
		// file.
		switch (pIndice)
		{
			case 0:
				return "Impresoras";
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
				return "Impresoras";
			default :
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders are numbered by order of appearance: Par_ImpresoraNumeroAsignado#0, then
		// Par_Activo#1.
		return " SELECT  Impresoras.ImpresoraNumeroAsignado AS ImpresoraNumeroAsignado,	 Impresoras.Impresora AS Impresora,	 Impresoras.ImpresoraDireccionBluetooth AS ImpresoraDireccionBluetooth,	 Impresoras.Activo AS Activo  FROM  Impresoras  WHERE   Impresoras.ImpresoraNumeroAsignado = {Par_ImpresoraNumeroAsignado#0} AND	Impresoras.Activo = {Par_Activo#1}";
	}

}
