package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête "QRY_UpdatePuntoVentaGPSSeg".
 */
public class GWDRQRY_UpdatePuntoVentaGPSSeg extends WDDescRequeteWDR {
	/**
	 * Initialisation de l'arbre de description de la requête en mémoire.<br>
	 * Contient la version interne de la requête QRY_UpdatePuntoVentaGPSSeg.
	 * 
	 * @return La version arbre interne de la requête QRY_UpdatePuntoVentaGPSSeg.
	 * @throws WDInvalidSQLException Si une erreur est détecté pendant l'initialisation.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		// Initialisation des clauses de la requête.
		Fichier wdclause0 = new Fichier();

		wdclause0.setNom("PuntoVentaGPSSeg");
		wdclause0.setAlias("PuntoVentaGPSSeg");

		// This query updates PuntoVentaGPSSeg. The target file comes first, then SET, then WHERE,
		// with no SELECT list and no Limit.
		Requete wdrequete = new Requete(3);
		wdrequete.ajouterClause(wdclause0);

		Set wdclause1 = new Set();

		Rubrique wdrub0 = new Rubrique();
		wdrub0.setNom("PuntoVentaGPSSeg.Sincronizada");
		wdrub0.setAlias("Sincronizada");
		wdrub0.setNomFichier("PuntoVentaGPSSeg");
		wdrub0.setAliasFichier("PuntoVentaGPSSeg");
		// The value is bound by the name Par_Sincronizado, while the column is Sincronizada;
		// callers pass Par_Sincronizado.
		Parametre wdparam0 = new Parametre();
		wdparam0.setNom("Par_Sincronizado");
		// In the SET clause, each column is added first and followed by its value.
		wdclause1.ajouterElement(wdrub0);
		wdclause1.ajouterElement(wdparam0);
		wdrequete.ajouterClause(wdclause1);

		// A single equality on IdPuntoVentaGPSSeg limits the update to rows with that value. When
		// no row matches, nothing is changed.
		Expression wdclause2 = new Expression(9, "=",
				"PuntoVentaGPSSeg.IdPuntoVentaGPSSeg = {Par_IdPuntoVentaGPSSeg}");
		Rubrique wdrubExprClause0 = new Rubrique();
		wdrubExprClause0.setNom("PuntoVentaGPSSeg.IdPuntoVentaGPSSeg");
		wdrubExprClause0.setAlias("IdPuntoVentaGPSSeg");
		wdrubExprClause0.setNomFichier("PuntoVentaGPSSeg");
		wdrubExprClause0.setAliasFichier("PuntoVentaGPSSeg");
		wdclause2.ajouterElement(wdrubExprClause0);

		Parametre wdparam1 = new Parametre();
		wdparam1.setNom("Par_IdPuntoVentaGPSSeg");
		wdclause2.ajouterElement(wdparam1);

		Where wdclause3 = new Where();
		wdclause3.ajouterElement(wdclause2);
		wdrequete.ajouterClause(wdclause3);

		return wdrequete;
	}

	/**
	 * Retourne l'alias du fichier défini pour chaque table ou le nom du fichier s'il n'y a pas d'alias.
	 * 
	 * @param wdindex L'index du fichier.
	 * @return L'alias du fichier.
	 */
	public String getAliasFichier(int wdindex) {
		switch (wdindex) {
			case 0 :
				return "PuntoVentaGPSSeg";
			default :
				return null;
		}
	}

	/**
	 * Retourne le nom du fichier défini pour chaque table de la requête.
	 * 
	 * @param wdindex L'index du fichier.
	 * @return Le nom du fichier.
	 */
	public String getNomFichier(int wdindex) {
		switch (wdindex) {
			case 0 :
				return "PuntoVentaGPSSeg";
			default :
				return null;
		}
	}

	/**
	 * Retourne l'instruction SQL original décrit par la requête.
	 * @return L'instruction SQL original.
	 */
	public String getCodeSQLOriginal() {
		// The SET parameter is #0 and the WHERE parameter is #1, the same order in which they are
		// attached in initArbre.
		return " UPDATE  PuntoVentaGPSSeg SET Sincronizada = {Par_Sincronizado#0}  WHERE   PuntoVentaGPSSeg.IdPuntoVentaGPSSeg = {Par_IdPuntoVentaGPSSeg#1}";
	}

	/**
	 * Retourne le nom logique de la requête.
	 * @return Le nom logique de la requête.
	 */
	public String getNomLogique() {
		return "QRY_UpdatePuntoVentaGPSSeg";
	}
}
