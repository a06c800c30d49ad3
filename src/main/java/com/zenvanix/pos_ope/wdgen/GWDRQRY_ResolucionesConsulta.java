/*
 * Builds, in memory, the description of a read query on the Resolucion file that returns twenty of
 * its columns for the rows matching a company, a voucher code, a sales centre and a point of sale.
 * initArbre assembles a Select of column items, a From with the single file, a Where made of
 * nested AND expressions over four named parameters, and a Limit, and attaches them to one Requete
 * in that order. getAliasFichier and getNomFichier answer per FROM index, getCodeSQLOriginal gives
 * the same query as SQL text with numbered parameters, and getNomLogique gives its name.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête "QRY_ResolucionesConsulta".
 */
public class GWDRQRY_ResolucionesConsulta extends WDDescRequeteWDR {
	/**
	 * Initialisation de l'arbre de description de la requête en mémoire.<br>
	 * Contient la version interne de la requête QRY_ResolucionesConsulta.
	 * 
	 * @return La version arbre interne de la requête QRY_ResolucionesConsulta.
	 * @throws WDInvalidSQLException Si une erreur est détecté pendant l'initialisation.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		// Initialisation des clauses de la requête.
		Select wdclause0 = new Select();

		// Each output column is one Rubrique whose name and alias are the same string, so every
		// column comes out under its own field name. Each carries file name and alias "Resolucion"
		// to match the single Fichier in the From clause below, and they are added in the same
		// order as the column list in getCodeSQLOriginal.
		wdclause0.setType(1);
		Rubrique wdrub0 = new Rubrique();
		wdrub0.setNom("IdCompania");
		wdrub0.setAlias("IdCompania");
		wdrub0.setNomFichier("Resolucion");
		wdrub0.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub0);

		Rubrique wdrub1 = new Rubrique();
		wdrub1.setNom("IdResolucion");
		wdrub1.setAlias("IdResolucion");
		wdrub1.setNomFichier("Resolucion");
		wdrub1.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub1);

		Rubrique wdrub2 = new Rubrique();
		wdrub2.setNom("IdListaTipoResolucion");
		wdrub2.setAlias("IdListaTipoResolucion");
		wdrub2.setNomFichier("Resolucion");
		wdrub2.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub2);

		Rubrique wdrub3 = new Rubrique();
		wdrub3.setNom("IdCentroVenta");
		wdrub3.setAlias("IdCentroVenta");
		wdrub3.setNomFichier("Resolucion");
		wdrub3.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub3);

		Rubrique wdrub4 = new Rubrique();
		wdrub4.setNom("NumeroInicial");
		wdrub4.setAlias("NumeroInicial");
		wdrub4.setNomFichier("Resolucion");
		wdrub4.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub4);

		Rubrique wdrub5 = new Rubrique();
		wdrub5.setNom("NumeroFinal");
		wdrub5.setAlias("NumeroFinal");
		wdrub5.setNomFichier("Resolucion");
		wdrub5.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub5);

		Rubrique wdrub6 = new Rubrique();
		wdrub6.setNom("FechaAsignacionResolucion");
		wdrub6.setAlias("FechaAsignacionResolucion");
		wdrub6.setNomFichier("Resolucion");
		wdrub6.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub6);

		Rubrique wdrub7 = new Rubrique();
		wdrub7.setNom("NumeroResolucion");
		wdrub7.setAlias("NumeroResolucion");
		wdrub7.setNomFichier("Resolucion");
		wdrub7.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub7);

		Rubrique wdrub8 = new Rubrique();
		wdrub8.setNom("PrefijoFacturacion");
		wdrub8.setAlias("PrefijoFacturacion");
		wdrub8.setNomFichier("Resolucion");
		wdrub8.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub8);

		Rubrique wdrub9 = new Rubrique();
		wdrub9.setNom("EstadoResolucion");
		wdrub9.setAlias("EstadoResolucion");
		wdrub9.setNomFichier("Resolucion");
		wdrub9.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub9);

		Rubrique wdrub10 = new Rubrique();
		wdrub10.setNom("FechaExpiracionRango");
		wdrub10.setAlias("FechaExpiracionRango");
		wdrub10.setNomFichier("Resolucion");
		wdrub10.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub10);

		Rubrique wdrub11 = new Rubrique();
		wdrub11.setNom("UltimoNumeroAsignado");
		wdrub11.setAlias("UltimoNumeroAsignado");
		wdrub11.setNomFichier("Resolucion");
		wdrub11.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub11);

		Rubrique wdrub12 = new Rubrique();
		wdrub12.setNom("Leyenda1");
		wdrub12.setAlias("Leyenda1");
		wdrub12.setNomFichier("Resolucion");
		wdrub12.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub12);

		Rubrique wdrub13 = new Rubrique();
		wdrub13.setNom("Leyenda2");
		wdrub13.setAlias("Leyenda2");
		wdrub13.setNomFichier("Resolucion");
		wdrub13.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub13);

		Rubrique wdrub14 = new Rubrique();
		wdrub14.setNom("Leyenda3");
		wdrub14.setAlias("Leyenda3");
		wdrub14.setNomFichier("Resolucion");
		wdrub14.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub14);

		Rubrique wdrub15 = new Rubrique();
		wdrub15.setNom("DiasParaVencimiento");
		wdrub15.setAlias("DiasParaVencimiento");
		wdrub15.setNomFichier("Resolucion");
		wdrub15.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub15);

		Rubrique wdrub16 = new Rubrique();
		wdrub16.setNom("AlertaCantidad");
		wdrub16.setAlias("AlertaCantidad");
		wdrub16.setNomFichier("Resolucion");
		wdrub16.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub16);

		Rubrique wdrub17 = new Rubrique();
		wdrub17.setNom("IdPuntoVenta");
		wdrub17.setAlias("IdPuntoVenta");
		wdrub17.setNomFichier("Resolucion");
		wdrub17.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub17);

		Rubrique wdrub18 = new Rubrique();
		wdrub18.setNom("CodigoComprobante");
		wdrub18.setAlias("CodigoComprobante");
		wdrub18.setNomFichier("Resolucion");
		wdrub18.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub18);

		Rubrique wdrub19 = new Rubrique();
		wdrub19.setNom("DivisionNegocio");
		wdrub19.setAlias("DivisionNegocio");
		wdrub19.setNomFichier("Resolucion");
		wdrub19.setAliasFichier("Resolucion");
		wdclause0.ajouterElement(wdrub19);

		From wdclause1 = new From();

		// The From clause holds this one Fichier, whose name and alias agree with those on every
		// Rubrique and with what getNomFichier and getAliasFichier return for index 0.
		Fichier wdtab0 = new Fichier();
		wdtab0.setNom("Resolucion");
		wdtab0.setAlias("Resolucion");
		wdclause1.ajouterElement(wdtab0);

		// Select and From are attached here and Where and Limit further down, so the clauses join
		// the Requete in the order they appear in the SQL text.
		Requete wdrequete = new Requete(1);
		wdrequete.ajouterClause(wdclause0);
		wdrequete.ajouterClause(wdclause1);

		// The condition is a left-nested tree of binary AND nodes: this root joins the three-test
		// node wdcpt0 with the point-of-sale test wdcpt5, wdcpt0 joins the two-test node wdcpt1
		// with the sales-centre test, and wdcpt1 joins the company and voucher-code tests. Each
		// node's text is the SQL of its whole subtree, so the strings grow by one test per level,
		// from one test in wdcpt2 to four here.
		Expression wdclause2 = new Expression(24, "AND",
				"Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.CodigoComprobante = {Par_CodigoComprobante}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}\r\n\tAND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta}");
		Expression wdcpt0 = new Expression(24, "AND",
				"Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.CodigoComprobante = {Par_CodigoComprobante}\r\n\tAND\tResolucion.IdCentroVenta = {Par_IdCentroVenta}");
		Expression wdcpt1 = new Expression(24, "AND",
				"Resolucion.IdCompania = {Par_IdCompania}\r\n\tAND\tResolucion.CodigoComprobante = {Par_CodigoComprobante}");
		// Each leaf comparison gets two elements in this order: the field Rubrique, named with its
		// file prefix, then the Parametre whose name is the placeholder in braces in the node's
		// text.
		Expression wdcpt2 = new Expression(9, "=",
				"Resolucion.IdCompania = {Par_IdCompania}");
		Rubrique wdrubExprClause0 = new Rubrique();
		wdrubExprClause0.setNom("Resolucion.IdCompania");
		wdrubExprClause0.setAlias("IdCompania");
		wdrubExprClause0.setNomFichier("Resolucion");
		wdrubExprClause0.setAliasFichier("Resolucion");
		wdcpt2.ajouterElement(wdrubExprClause0);

		Parametre wdparam0 = new Parametre();
		wdparam0.setNom("Par_IdCompania");
		wdcpt2.ajouterElement(wdparam0);
		// A leaf is filled before it is attached to its parent, and in each node the left child is
		// added before the right one, so the tree reads in the same order as the SQL text.
		wdcpt1.ajouterElement(wdcpt2);

		Expression wdcpt3 = new Expression(9, "=",
				"Resolucion.CodigoComprobante = {Par_CodigoComprobante}");
		Rubrique wdrubExprClause1 = new Rubrique();
		wdrubExprClause1.setNom("Resolucion.CodigoComprobante");
		wdrubExprClause1.setAlias("CodigoComprobante");
		wdrubExprClause1.setNomFichier("Resolucion");
		wdrubExprClause1.setAliasFichier("Resolucion");
		wdcpt3.ajouterElement(wdrubExprClause1);

		Parametre wdparam1 = new Parametre();
		wdparam1.setNom("Par_CodigoComprobante");
		wdcpt3.ajouterElement(wdparam1);
		wdcpt1.ajouterElement(wdcpt3);
		// wdcpt1 now holds both its tests and becomes the left side of wdcpt0.
		wdcpt0.ajouterElement(wdcpt1);

		Expression wdcpt4 = new Expression(9, "=",
				"Resolucion.IdCentroVenta = {Par_IdCentroVenta}");
		Rubrique wdrubExprClause2 = new Rubrique();
		wdrubExprClause2.setNom("Resolucion.IdCentroVenta");
		wdrubExprClause2.setAlias("IdCentroVenta");
		wdrubExprClause2.setNomFichier("Resolucion");
		wdrubExprClause2.setAliasFichier("Resolucion");
		wdcpt4.ajouterElement(wdrubExprClause2);

		Parametre wdparam2 = new Parametre();
		wdparam2.setNom("Par_IdCentroVenta");
		wdcpt4.ajouterElement(wdparam2);
		wdcpt0.ajouterElement(wdcpt4);
		// The three-test node goes into the root before the point-of-sale test, making it the
		// root's left side.
		wdclause2.ajouterElement(wdcpt0);

		Expression wdcpt5 = new Expression(9, "=",
				"Resolucion.IdPuntoVenta = {Par_IdPuntoVenta}");
		Rubrique wdrubExprClause3 = new Rubrique();
		wdrubExprClause3.setNom("Resolucion.IdPuntoVenta");
		wdrubExprClause3.setAlias("IdPuntoVenta");
		wdrubExprClause3.setNomFichier("Resolucion");
		wdrubExprClause3.setAliasFichier("Resolucion");
		wdcpt5.ajouterElement(wdrubExprClause3);

		Parametre wdparam3 = new Parametre();
		wdparam3.setNom("Par_IdPuntoVenta");
		wdcpt5.ajouterElement(wdparam3);
		wdclause2.ajouterElement(wdcpt5);

		// The Where clause wraps only the root expression; its parameters Par_IdCompania,
		// Par_CodigoComprobante, Par_IdCentroVenta and Par_IdPuntoVenta occur in the tree in the
		// order numbered #0 to #3 in getCodeSQLOriginal.
		Where wdclause3 = new Where();
		wdclause3.ajouterElement(wdclause2);
		wdrequete.ajouterClause(wdclause3);

		Limit wdclause4 = new Limit();

		// Type, record count and offset are all zero, and the SQL text in getCodeSQLOriginal has
		// no TOP or LIMIT part beside them.
		wdclause4.setType(0);
		wdclause4.setNbEnregs(0);
		wdclause4.setOffset(0);
		wdrequete.ajouterClause(wdclause4);

		return wdrequete;
	}

	/**
	 * Retourne l'alias du fichier défini pour chaque table ou le nom du fichier s'il n'y a pas d'alias.
	 * 
	 * @param wdindex L'index du fichier.
	 * @return L'alias du fichier.
	 */
	public String getAliasFichier(int wdindex) {
		// The From clause declares one file, so only index 0 has an alias; any other index,
		// negative ones included, falls to the default and returns null.
		switch (wdindex) {
			case 0 :
				return "Resolucion";
			default :
				return null;
		}
	}

	/**
	 * Retourne le nom du fichier défini pour chaque table du FROM.
	 * 
	 * @param wdindex L'index du fichier.
	 * @return Le nom du fichier.
	 */
	public String getNomFichier(int wdindex) {
		// Same rule as getAliasFichier: index 0 gives the one file name and every other index
		// gives null.
		switch (wdindex) {
			case 0 :
				return "Resolucion";
			default :
				return null;
		}
	}

	/**
	 * Retourne l'instruction SQL original décrit par la requête.
	 * @return L'instruction SQL original.
	 */
	public String getCodeSQLOriginal() {
		// This text describes the same query as the tree built by initArbre, each placeholder
		// tagged with its position, #0 to #3, in the order the Parametre objects are added there.
		// A change to the tree's columns, tests or parameters does not show up here unless this
		// string is edited too.
		return " SELECT  Resolucion.IdCompania AS IdCompania,\t Resolucion.IdResolucion AS IdResolucion,\t Resolucion.IdListaTipoResolucion AS IdListaTipoResolucion,\t Resolucion.IdCentroVenta AS IdCentroVenta,\t Resolucion.NumeroInicial AS NumeroInicial,\t Resolucion.NumeroFinal AS NumeroFinal,\t Resolucion.FechaAsignacionResolucion AS FechaAsignacionResolucion,\t Resolucion.NumeroResolucion AS NumeroResolucion,\t Resolucion.PrefijoFacturacion AS PrefijoFacturacion,\t Resolucion.EstadoResolucion AS EstadoResolucion,\t Resolucion.FechaExpiracionRango AS FechaExpiracionRango,\t Resolucion.UltimoNumeroAsignado AS UltimoNumeroAsignado,\t Resolucion.Leyenda1 AS Leyenda1,\t Resolucion.Leyenda2 AS Leyenda2,\t Resolucion.Leyenda3 AS Leyenda3,\t Resolucion.DiasParaVencimiento AS DiasParaVencimiento,\t Resolucion.AlertaCantidad AS AlertaCantidad,\t Resolucion.IdPuntoVenta AS IdPuntoVenta,\t Resolucion.CodigoComprobante AS CodigoComprobante,\t Resolucion.DivisionNegocio AS DivisionNegocio  FROM  Resolucion  WHERE   Resolucion.IdCompania = {Par_IdCompania#0} AND\tResolucion.CodigoComprobante = {Par_CodigoComprobante#1} AND\tResolucion.IdCentroVenta = {Par_IdCentroVenta#2} AND\tResolucion.IdPuntoVenta = {Par_IdPuntoVenta#3}";
	}

	/**
	 * Retourne le nom logique de la requête.
	 * @return Le nom logique de la requête.
	 */
	public String getNomLogique() {
		// The name is returned as a constant and lacks the GWDR prefix that the class name
		// carries.
		return "QRY_ResolucionesConsulta";
	}
}
