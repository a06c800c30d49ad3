package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête "QRY_UltimoNumeroFacturaFacturaCliente".
 */
public class GWDRQRY_UltimoNumeroFacturaFacturaCliente extends WDDescRequeteWDR {
	/**
	 * Initialisation de l'arbre de description de la requête en mémoire.<br>
	 * Contient la version interne de la requête QRY_UltimoNumeroFacturaFacturaCliente.
	 * 
	 * @return La version arbre interne de la requête QRY_UltimoNumeroFacturaFacturaCliente.
	 * @throws WDInvalidSQLException Si une erreur est détecté pendant l'initialisation.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		// Initialisation des clauses de la requête.
		Select wdclause0 = new Select();

		// Only IdResolucion and SecuenciaVenta are read from FacturaCliente.
		wdclause0.setType(1);
		Rubrique wdrub0 = new Rubrique();
		wdrub0.setNom("IdResolucion");
		wdrub0.setAlias("IdResolucion");
		wdrub0.setNomFichier("FacturaCliente");
		wdrub0.setAliasFichier("FacturaCliente");
		wdclause0.ajouterElement(wdrub0);

		Rubrique wdrub1 = new Rubrique();
		wdrub1.setNom("SecuenciaVenta");
		wdrub1.setAlias("SecuenciaVenta");
		wdrub1.setNomFichier("FacturaCliente");
		wdrub1.setAliasFichier("FacturaCliente");
		wdclause0.ajouterElement(wdrub1);

		From wdclause1 = new From();

		Fichier wdtab0 = new Fichier();
		wdtab0.setNom("FacturaCliente");
		wdtab0.setAlias("FacturaCliente");
		wdclause1.ajouterElement(wdtab0);

		Requete wdrequete = new Requete(1);
		wdrequete.ajouterClause(wdclause0);
		wdrequete.ajouterClause(wdclause1);

		// Rows with SecuenciaVenta equal to 0 are left out, so only non-zero sequences of the
		// given resolution are considered. When there are none, the result is empty.
		Expression wdclause2 = new Expression(24, "AND",
				"FacturaCliente.IdResolucion = {Par_IdResolucion}\r\n\tAND\tFacturaCliente.SecuenciaVenta <> 0");
		Expression wdcpt0 = new Expression(9, "=",
				"FacturaCliente.IdResolucion = {Par_IdResolucion}");
		Rubrique wdrubExprClause0 = new Rubrique();
		wdrubExprClause0.setNom("FacturaCliente.IdResolucion");
		wdrubExprClause0.setAlias("IdResolucion");
		wdrubExprClause0.setNomFichier("FacturaCliente");
		wdrubExprClause0.setAliasFichier("FacturaCliente");
		wdcpt0.ajouterElement(wdrubExprClause0);

		Parametre wdparam0 = new Parametre();
		wdparam0.setNom("Par_IdResolucion");
		wdcpt0.ajouterElement(wdparam0);
		wdclause2.ajouterElement(wdcpt0);

		Expression wdcpt1 = new Expression(10, "<>",
				"FacturaCliente.SecuenciaVenta <> 0");
		Rubrique wdrubExprClause1 = new Rubrique();
		wdrubExprClause1.setNom("FacturaCliente.SecuenciaVenta");
		wdrubExprClause1.setAlias("SecuenciaVenta");
		wdrubExprClause1.setNomFichier("FacturaCliente");
		wdrubExprClause1.setAliasFichier("FacturaCliente");
		wdcpt1.ajouterElement(wdrubExprClause1);

		Literal wdnumber0 = new Literal();
		wdnumber0.setValeur("0");
		wdnumber0.setTypeWL(8);
		wdcpt1.ajouterElement(wdnumber0);
		wdclause2.ajouterElement(wdcpt1);

		Where wdclause3 = new Where();
		wdclause3.ajouterElement(wdclause2);
		wdrequete.ajouterClause(wdclause3);

		OrderBy wdclause4 = new OrderBy();

		Rubrique wdrub2 = new Rubrique();
		wdrub2.setNom("SecuenciaVenta");
		wdrub2.setAlias("SecuenciaVenta");
		wdrub2.setNomFichier("FacturaCliente");
		wdrub2.setAliasFichier("FacturaCliente");
		// These options give the sort written as ORDER BY SecuenciaVenta DESC in the SQL text.
		wdrub2.ajouterOption(EWDOptionRequete.TRI, "1");
		wdrub2.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		wdclause4.ajouterElement(wdrub2);
		wdrequete.ajouterClause(wdclause4);

		Limit wdclause5 = new Limit();

		// Type 1 with one record and offset 0 is the TOP 1 of the SQL text. Together with the
		// descending sort, it keeps only the largest sequence. For example, sequences 0, 5 and 12
		// for one resolution give a single row with 12.
		wdclause5.setType(1);
		wdclause5.setNbEnregs(1);
		wdclause5.setOffset(0);
		wdrequete.ajouterClause(wdclause5);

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
				return "FacturaCliente";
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
		switch (wdindex) {
			case 0 :
				return "FacturaCliente";
			default :
				return null;
		}
	}

	/**
	 * Retourne l'instruction SQL original décrit par la requête.
	 * @return L'instruction SQL original.
	 */
	public String getCodeSQLOriginal() {
		// This text must stay in step with the tree: TOP 1 matches the Limit, and DESC matches the
		// sort option.
		return " SELECT TOP 1  FacturaCliente.IdResolucion AS IdResolucion,\t FacturaCliente.SecuenciaVenta AS SecuenciaVenta  FROM  FacturaCliente  WHERE   FacturaCliente.IdResolucion = {Par_IdResolucion#0} AND\tFacturaCliente.SecuenciaVenta <> 0  ORDER BY  SecuenciaVenta DESC";
	}

	/**
	 * Retourne le nom logique de la requête.
	 * @return Le nom logique de la requête.
	 */
	public String getNomLogique() {
		return "QRY_UltimoNumeroFacturaFacturaCliente";
	}
}
