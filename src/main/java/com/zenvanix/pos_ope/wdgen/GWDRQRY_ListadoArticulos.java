/*
 * Describes one fixed query over the Articulo data file in two forms that must match: a SQL string
 * and a tree of clause nodes. The tree selects 25 columns, filters with two LIKE tests joined by
 * AND and fed by the parameters Par_Articulo and Par_Codigo, sorts by CodigoArticulo and ends with
 * a Limit node. Each call to initArbre builds a new tree and holds no state between calls. Two
 * lookups map file index 0 to the file's name and alias. Any other index gives null.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Nothing in this class checks that the SQL text and the node tree agree, so an edit to one must
 * be repeated in the other by hand.
 */
public class GWDRQRY_ListadoArticulos extends WDDescRequeteWDR
{
	/**
	 * Le nom logique de la requête.
	 * @return Le nom logique de la requête.
	 */
	@Override
	public String getNomLogique()
	{
			// This literal matches the class name without its GWDR prefix, so renaming the query
			// means changing both.
			return "QRY_ListadoArticulos";
	}

	/**
	 * Le code SQL original de la requête.
	 * @return Le code original de la requête
	 */
	@Override
	public String getCodeSQLOriginal()
	{
			// The 25 columns appear in the same order as the Rubrique nodes built in initArbre.
			// The parameters carry #0 and #1 tags in the order they appear. ORDER BY uses the bare
			// column name, while the WHERE tests qualify it with the file.
			return " SELECT  Articulo.IdArticulo AS IdArticulo,\t Articulo.IdTarifaIVA AS IdTarifaIVA,\t Articulo.IdPresentacion AS IdPresentacion,\t Articulo.IdUbicacionArticulo AS IdUbicacionArticulo,\t Articulo.CodigoArticulo AS CodigoArticulo,\t Articulo.CodigoAlterno AS CodigoAlterno,\t Articulo.CodigoPLU AS CodigoPLU,\t Articulo.Peso AS Peso,\t Articulo.ImpuestoValorFijo AS ImpuestoValorFijo,\t Articulo.PrecioAbierto AS PrecioAbierto,\t Articulo.IncluyeIVA AS IncluyeIVA,\t Articulo.Articulo AS Articulo,\t Articulo.Caracteristicas AS Caracteristicas,\t Articulo.NombreCorto AS NombreCorto,\t Articulo.FechaCreacion AS FechaCreacion,\t Articulo.FechaModificacion AS FechaModificacion,\t Articulo.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Articulo.Precio AS Precio,\t Articulo.Presentacion AS Presentacion,\t Articulo.PresentacionUnidades AS PresentacionUnidades,\t Articulo.Porcentaje AS Porcentaje,\t Articulo.Existencia AS Existencia,\t Articulo.CodigoICE AS CodigoICE,\t Articulo.PorcentajeICE AS PorcentajeICE,\t Articulo.NombreImagen AS NombreImagen  FROM  Articulo  WHERE   Articulo.Articulo LIKE %{Par_Articulo#0}% AND\tArticulo.CodigoArticulo LIKE %{Par_Codigo#1}%  ORDER BY  CodigoArticulo ASC";
	}

	/**
	 * Définition de la requête au moyen d'un arbre.
	 * @return La racine de l'arbre de la requête.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
			// The root receives its clauses in text order: SELECT, FROM, WHERE, ORDER BY, then
			// LIMIT.
			Requete requete1 = new Requete(1);

			Select select1 = new Select();
			select1.setType(1);

			// Every column node uses the field name as its alias and Articulo as both file name
			// and file alias, so result columns keep plain field names. The same five steps repeat
			// for each of the 25 columns.
			Rubrique rubrique1 = new Rubrique();
			rubrique1.setNom("IdArticulo");
			rubrique1.setAlias("IdArticulo");
			rubrique1.setNomFichier("Articulo");
			rubrique1.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique1);

			Rubrique rubrique2 = new Rubrique();
			rubrique2.setNom("IdTarifaIVA");
			rubrique2.setAlias("IdTarifaIVA");
			rubrique2.setNomFichier("Articulo");
			rubrique2.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique2);

			Rubrique rubrique3 = new Rubrique();
			rubrique3.setNom("IdPresentacion");
			rubrique3.setAlias("IdPresentacion");
			rubrique3.setNomFichier("Articulo");
			rubrique3.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique3);

			Rubrique rubrique4 = new Rubrique();
			rubrique4.setNom("IdUbicacionArticulo");
			rubrique4.setAlias("IdUbicacionArticulo");
			rubrique4.setNomFichier("Articulo");
			rubrique4.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique4);

			Rubrique rubrique5 = new Rubrique();
			rubrique5.setNom("CodigoArticulo");
			rubrique5.setAlias("CodigoArticulo");
			rubrique5.setNomFichier("Articulo");
			rubrique5.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique5);

			Rubrique rubrique6 = new Rubrique();
			rubrique6.setNom("CodigoAlterno");
			rubrique6.setAlias("CodigoAlterno");
			rubrique6.setNomFichier("Articulo");
			rubrique6.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique6);

			Rubrique rubrique7 = new Rubrique();
			rubrique7.setNom("CodigoPLU");
			rubrique7.setAlias("CodigoPLU");
			rubrique7.setNomFichier("Articulo");
			rubrique7.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique7);

			Rubrique rubrique8 = new Rubrique();
			rubrique8.setNom("Peso");
			rubrique8.setAlias("Peso");
			rubrique8.setNomFichier("Articulo");
			rubrique8.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique8);

			Rubrique rubrique9 = new Rubrique();
			rubrique9.setNom("ImpuestoValorFijo");
			rubrique9.setAlias("ImpuestoValorFijo");
			rubrique9.setNomFichier("Articulo");
			rubrique9.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique9);

			Rubrique rubrique10 = new Rubrique();
			rubrique10.setNom("PrecioAbierto");
			rubrique10.setAlias("PrecioAbierto");
			rubrique10.setNomFichier("Articulo");
			rubrique10.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique10);

			Rubrique rubrique11 = new Rubrique();
			rubrique11.setNom("IncluyeIVA");
			rubrique11.setAlias("IncluyeIVA");
			rubrique11.setNomFichier("Articulo");
			rubrique11.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique11);

			Rubrique rubrique12 = new Rubrique();
			// This field has the same name as its file, Articulo. The file name set on the next
			// lines places it in that file.
			rubrique12.setNom("Articulo");
			rubrique12.setAlias("Articulo");
			rubrique12.setNomFichier("Articulo");
			rubrique12.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique12);

			Rubrique rubrique13 = new Rubrique();
			rubrique13.setNom("Caracteristicas");
			rubrique13.setAlias("Caracteristicas");
			rubrique13.setNomFichier("Articulo");
			rubrique13.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique13);

			Rubrique rubrique14 = new Rubrique();
			rubrique14.setNom("NombreCorto");
			rubrique14.setAlias("NombreCorto");
			rubrique14.setNomFichier("Articulo");
			rubrique14.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique14);

			Rubrique rubrique15 = new Rubrique();
			rubrique15.setNom("FechaCreacion");
			rubrique15.setAlias("FechaCreacion");
			rubrique15.setNomFichier("Articulo");
			rubrique15.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique15);

			Rubrique rubrique16 = new Rubrique();
			rubrique16.setNom("FechaModificacion");
			rubrique16.setAlias("FechaModificacion");
			rubrique16.setNomFichier("Articulo");
			rubrique16.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique16);

			Rubrique rubrique17 = new Rubrique();
			rubrique17.setNom("FechaUltimoMovimiento");
			rubrique17.setAlias("FechaUltimoMovimiento");
			rubrique17.setNomFichier("Articulo");
			rubrique17.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique17);

			Rubrique rubrique18 = new Rubrique();
			rubrique18.setNom("Precio");
			rubrique18.setAlias("Precio");
			rubrique18.setNomFichier("Articulo");
			rubrique18.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique18);

			Rubrique rubrique19 = new Rubrique();
			rubrique19.setNom("Presentacion");
			rubrique19.setAlias("Presentacion");
			rubrique19.setNomFichier("Articulo");
			rubrique19.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique19);

			Rubrique rubrique20 = new Rubrique();
			rubrique20.setNom("PresentacionUnidades");
			rubrique20.setAlias("PresentacionUnidades");
			rubrique20.setNomFichier("Articulo");
			rubrique20.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique20);

			Rubrique rubrique21 = new Rubrique();
			rubrique21.setNom("Porcentaje");
			rubrique21.setAlias("Porcentaje");
			rubrique21.setNomFichier("Articulo");
			rubrique21.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique21);

			Rubrique rubrique22 = new Rubrique();
			rubrique22.setNom("Existencia");
			rubrique22.setAlias("Existencia");
			rubrique22.setNomFichier("Articulo");
			rubrique22.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique22);

			Rubrique rubrique23 = new Rubrique();
			rubrique23.setNom("CodigoICE");
			rubrique23.setAlias("CodigoICE");
			rubrique23.setNomFichier("Articulo");
			rubrique23.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique23);

			Rubrique rubrique24 = new Rubrique();
			rubrique24.setNom("PorcentajeICE");
			rubrique24.setAlias("PorcentajeICE");
			rubrique24.setNomFichier("Articulo");
			rubrique24.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique24);

			Rubrique rubrique25 = new Rubrique();
			rubrique25.setNom("NombreImagen");
			rubrique25.setAlias("NombreImagen");
			rubrique25.setNomFichier("Articulo");
			rubrique25.setAliasFichier("Articulo");
			select1.ajouterElement(rubrique25);
			// The select clause is attached only after all 25 columns are in it, in the same order
			// as the SQL text.
			requete1.ajouterClause(select1);

			From from1 = new From();

			// This single file becomes index 0 in getNomFichier and getAliasFichier.
			Fichier fichier1 = new Fichier();
			fichier1.setNom("Articulo");
			fichier1.setAlias("Articulo");
			from1.ajouterElement(fichier1);
			requete1.ajouterClause(from1);

			Where where1 = new Where();

			// This AND node stores the condition text with the source's line break and tab. It is
			// only complete once both LIKE nodes below are added as its children.
			Expression expression1 = new Expression(24, "AND", "Articulo.Articulo LIKE %{Par_Articulo}%\r\n\tAND\tArticulo.CodigoArticulo LIKE %{Par_Codigo}%");

			// Of the pattern options, only LIKE_CONTIENT is set to 1. This matches the %{...}%
			// wrapping on both sides in the SQL text. For example, with Par_Articulo set to "lec",
			// any Articulo value with "lec" somewhere inside it passes this test.
			Expression expression2 = new Expression(32, "LIKE", "Articulo.Articulo LIKE %{Par_Articulo}%");
			expression2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
			expression2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
			expression2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
			expression2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
			expression2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
			expression2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

			// The name is qualified with the file and the alias is not, matching the qualified
			// Articulo.Articulo written in the condition text.
			Rubrique rubrique26 = new Rubrique();
			rubrique26.setNom("Articulo.Articulo");
			rubrique26.setAlias("Articulo");
			rubrique26.setNomFichier("Articulo");
			rubrique26.setAliasFichier("Articulo");
			expression2.ajouterElement(rubrique26);

			// The parameter node holds only the bare name, without the #0 tag from the SQL text.
			// It names the slot that a value fills when the query runs.
			Parametre parametre1 = new Parametre();
			parametre1.setNom("Par_Articulo");
			expression2.ajouterElement(parametre1);
			// Attached as the first child, the same position it has in the condition text.
			expression1.ajouterElement(expression2);

			// Uses exactly the same option set as the Articulo test, so both filters match in the
			// same way. Changing the options on only one makes them behave differently. For
			// example, Par_Codigo set to "12" accepts the codes "A12", "120" and "5123".
			Expression expression3 = new Expression(32, "LIKE", "Articulo.CodigoArticulo LIKE %{Par_Codigo}%");
			expression3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
			expression3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
			expression3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
			expression3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
			expression3.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
			expression3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

			Rubrique rubrique27 = new Rubrique();
			rubrique27.setNom("Articulo.CodigoArticulo");
			rubrique27.setAlias("CodigoArticulo");
			rubrique27.setNomFichier("Articulo");
			rubrique27.setAliasFichier("Articulo");
			// As with the first test, the name is qualified and the alias is the bare field name.
			expression3.ajouterElement(rubrique27);

			Parametre parametre2 = new Parametre();
			parametre2.setNom("Par_Codigo");
			// Bare parameter name, matching the #1 tag in the SQL text.
			expression3.ajouterElement(parametre2);
			expression1.ajouterElement(expression3);
			// The WHERE clause has the AND node as its only element, and the two LIKE tests hang
			// under that node.
			where1.ajouterElement(expression1);
			requete1.ajouterClause(where1);

			OrderBy orderBy1 = new OrderBy();

			// INDEX_RUB 4 equals the zero-based position of CodigoArticulo in the select list,
			// where it is the fifth column. Reordering or adding columns ahead of it means
			// updating this value. The TRI option of 0 sits beside the ASC written in the SQL
			// text.
			Rubrique rubrique28 = new Rubrique();
			rubrique28.setNom("CodigoArticulo");
			rubrique28.setAlias("CodigoArticulo");
			rubrique28.setNomFichier("Articulo");
			rubrique28.setAliasFichier("Articulo");
			rubrique28.ajouterOption(EWDOptionRequete.TRI, "0");
			rubrique28.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
			orderBy1.ajouterElement(rubrique28);
			requete1.ajouterClause(orderBy1);

			// The SQL text has no LIMIT or TOP clause. This node is still attached, with its type,
			// record count and offset all set to zero.
			Limit limit1 = new Limit();
			limit1.setType(0);
			limit1.setNbEnregs(0);
			limit1.setOffset(0);
			requete1.ajouterClause(limit1);

			// Each call returns a newly built tree, so changes a caller makes to it do not carry
			// over to the next call.
			return requete1;
	}

	/**
	 * Renvoie le nom logique d'un fichier de données parmi les fichiers de données utilisés dans la requête.
	 * @param pIndice Indice du fichier.
	 * @return Le nom logique du fichier d'indice <code>pIndice</code>, ou null si l'indice est inconnu.
	 */
	@Override
	public String getNomFichier(int pIndice)
	{
			// FROM lists a single file, so only index 0 is mapped. Any other index falls through
			// to null, including negative ones.
			switch (pIndice)
			{
					case 0 :
					{
							return "Articulo";
					}
			}
			return null;
	}

	/**
	 * Renvoie l'alias d'un fichier dans la requête.
	 * @param pIndice Indice du fichier.
	 * @return L'alias du fichier d'indice <code>pIndice</code>, ou null si l'indice est inconnu.
	 */
	@Override
	public String getAliasFichier(int pIndice)
	{
			// The alias equals the name because FROM declares Articulo under the alias Articulo.
			// If another file is joined, this lookup and getNomFichier must both gain an entry for
			// the new index.
			switch (pIndice)
			{
					case 0 :
					{
							return "Articulo";
					}
			}
			return null;
	}

}
