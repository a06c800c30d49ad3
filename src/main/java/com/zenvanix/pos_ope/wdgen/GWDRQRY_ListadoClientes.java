/*
 * Describes one fixed selection query over the Cliente table as an object tree. initArbre builds a
 * SELECT of 38 Cliente columns and a FROM on that single file. It adds a WHERE that joins three
 * case-insensitive "contains" tests bound to Par_Cliente, Par_CodigoAlterno and
 * Par_Identificacion, then an ORDER BY on Cliente and a LIMIT clause. The remaining methods answer
 * lookups about the same query: its logical name, the name and alias of its one file by index, and
 * the SQL text that the tree mirrors clause for clause.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête GWDRQRY_ListadoClientes : Requête de sélection
 * Requête générée par WinDev - Ne pas modifier le code de cette classe
 **/
public class GWDRQRY_ListadoClientes extends WDDescRequeteWDR {

// Initialise l'arbre de la requête
	public Requete initArbre() throws WDInvalidSQLException {
			
		// Holds the projected columns. Each Rubrique added below becomes one output column in the
		// order added, which is the same order as in getCodeSQLOriginal, from IdCliente first to
		// Cargo as the 38th.
		Select result1 =  new Select();
		result1.setType(1);

		// Every column entry repeats the same four settings. Its name and alias are identical, and
		// its file name and file alias are both Cliente, which ties it to the single Fichier
		// declared in the FROM clause.
		Rubrique result1a1 =  new Rubrique();
		result1a1.setNom("IdCliente");
		result1a1.setAlias("IdCliente");
		result1a1.setNomFichier("Cliente");
		result1a1.setAliasFichier("Cliente");
		result1.ajouterElement(result1a1);

		Rubrique result1a2 =  new Rubrique();
		result1a2.setNom("IdTipoCliente");
		result1a2.setAlias("IdTipoCliente");
		result1a2.setNomFichier("Cliente");
		result1a2.setAliasFichier("Cliente");
		result1.ajouterElement(result1a2);

		Rubrique result1a3 =  new Rubrique();
		result1a3.setNom("IdSubTipoCliente");
		result1a3.setAlias("IdSubTipoCliente");
		result1a3.setNomFichier("Cliente");
		result1a3.setAliasFichier("Cliente");
		result1.ajouterElement(result1a3);

		Rubrique result1a4 =  new Rubrique();
		result1a4.setNom("IdGrupoCliente");
		result1a4.setAlias("IdGrupoCliente");
		result1a4.setNomFichier("Cliente");
		result1a4.setAliasFichier("Cliente");
		result1.ajouterElement(result1a4);

		Rubrique result1a5 =  new Rubrique();
		result1a5.setNom("IdGrupoEmpresarial");
		result1a5.setAlias("IdGrupoEmpresarial");
		result1a5.setNomFichier("Cliente");
		result1a5.setAliasFichier("Cliente");
		result1.ajouterElement(result1a5);

		Rubrique result1a6 =  new Rubrique();
		result1a6.setNom("IdClienteClasificacion");
		result1a6.setAlias("IdClienteClasificacion");
		result1a6.setNomFichier("Cliente");
		result1a6.setAliasFichier("Cliente");
		result1.ajouterElement(result1a6);

		Rubrique result1a7 =  new Rubrique();
		result1a7.setNom("IdSegmentacion");
		result1a7.setAlias("IdSegmentacion");
		result1a7.setNomFichier("Cliente");
		result1a7.setAliasFichier("Cliente");
		result1.ajouterElement(result1a7);

		Rubrique result1a8 =  new Rubrique();
		result1a8.setNom("IdTipoContribuyente");
		result1a8.setAlias("IdTipoContribuyente");
		result1a8.setNomFichier("Cliente");
		result1a8.setAliasFichier("Cliente");
		result1.ajouterElement(result1a8);

		Rubrique result1a9 =  new Rubrique();
		result1a9.setNom("IdTipoIdentificacion");
		result1a9.setAlias("IdTipoIdentificacion");
		result1a9.setNomFichier("Cliente");
		result1a9.setAliasFichier("Cliente");
		result1.ajouterElement(result1a9);

		Rubrique result1a10 =  new Rubrique();
		result1a10.setNom("Identificacion");
		result1a10.setAlias("Identificacion");
		result1a10.setNomFichier("Cliente");
		result1a10.setAliasFichier("Cliente");
		result1.ajouterElement(result1a10);

		Rubrique result1a11 =  new Rubrique();
		result1a11.setNom("DigitoVerificacion");
		result1a11.setAlias("DigitoVerificacion");
		result1a11.setNomFichier("Cliente");
		result1a11.setAliasFichier("Cliente");
		result1.ajouterElement(result1a11);

		Rubrique result1a12 =  new Rubrique();
		result1a12.setNom("CodigoAlterno");
		result1a12.setAlias("CodigoAlterno");
		result1a12.setNomFichier("Cliente");
		result1a12.setAliasFichier("Cliente");
		result1.ajouterElement(result1a12);

		Rubrique result1a13 =  new Rubrique();
		// This column shares its name with its table. It is the 13th entry, at zero-based position
		// 12, the value given as INDEX_RUB in the ORDER BY below.
		result1a13.setNom("Cliente");
		result1a13.setAlias("Cliente");
		result1a13.setNomFichier("Cliente");
		result1a13.setAliasFichier("Cliente");
		result1.ajouterElement(result1a13);

		Rubrique result1a14 =  new Rubrique();
		result1a14.setNom("PrimerNombre");
		result1a14.setAlias("PrimerNombre");
		result1a14.setNomFichier("Cliente");
		result1a14.setAliasFichier("Cliente");
		result1.ajouterElement(result1a14);

		Rubrique result1a15 =  new Rubrique();
		result1a15.setNom("SegundoNombre");
		result1a15.setAlias("SegundoNombre");
		result1a15.setNomFichier("Cliente");
		result1a15.setAliasFichier("Cliente");
		result1.ajouterElement(result1a15);

		Rubrique result1a16 =  new Rubrique();
		result1a16.setNom("PrimerApellido");
		result1a16.setAlias("PrimerApellido");
		result1a16.setNomFichier("Cliente");
		result1a16.setAliasFichier("Cliente");
		result1.ajouterElement(result1a16);

		Rubrique result1a17 =  new Rubrique();
		result1a17.setNom("SegundoApellido");
		result1a17.setAlias("SegundoApellido");
		result1a17.setNomFichier("Cliente");
		result1a17.setAliasFichier("Cliente");
		result1.ajouterElement(result1a17);

		Rubrique result1a18 =  new Rubrique();
		result1a18.setNom("Estrato");
		result1a18.setAlias("Estrato");
		result1a18.setNomFichier("Cliente");
		result1a18.setAliasFichier("Cliente");
		result1.ajouterElement(result1a18);

		Rubrique result1a19 =  new Rubrique();
		result1a19.setNom("Notas");
		result1a19.setAlias("Notas");
		result1a19.setNomFichier("Cliente");
		result1a19.setAliasFichier("Cliente");
		result1.ajouterElement(result1a19);

		Rubrique result1a20 =  new Rubrique();
		result1a20.setNom("Regimen");
		result1a20.setAlias("Regimen");
		result1a20.setNomFichier("Cliente");
		result1a20.setAliasFichier("Cliente");
		result1.ajouterElement(result1a20);

		Rubrique result1a21 =  new Rubrique();
		result1a21.setNom("FechaUltimoMovimiento");
		result1a21.setAlias("FechaUltimoMovimiento");
		result1a21.setNomFichier("Cliente");
		result1a21.setAliasFichier("Cliente");
		result1.ajouterElement(result1a21);

		Rubrique result1a22 =  new Rubrique();
		result1a22.setNom("FechaCreacion");
		result1a22.setAlias("FechaCreacion");
		result1a22.setNomFichier("Cliente");
		result1a22.setAliasFichier("Cliente");
		result1.ajouterElement(result1a22);

		Rubrique result1a23 =  new Rubrique();
		result1a23.setNom("FechaModificacion");
		result1a23.setAlias("FechaModificacion");
		result1a23.setNomFichier("Cliente");
		result1a23.setAliasFichier("Cliente");
		result1.ajouterElement(result1a23);

		Rubrique result1a24 =  new Rubrique();
		result1a24.setNom("Revisado");
		result1a24.setAlias("Revisado");
		result1a24.setNomFichier("Cliente");
		result1a24.setAliasFichier("Cliente");
		result1.ajouterElement(result1a24);

		Rubrique result1a25 =  new Rubrique();
		result1a25.setNom("CupoAsignado");
		result1a25.setAlias("CupoAsignado");
		result1a25.setNomFichier("Cliente");
		result1a25.setAliasFichier("Cliente");
		result1.ajouterElement(result1a25);

		Rubrique result1a26 =  new Rubrique();
		result1a26.setNom("CupoDispnible");
		result1a26.setAlias("CupoDispnible");
		result1a26.setNomFichier("Cliente");
		result1a26.setAliasFichier("Cliente");
		result1.ajouterElement(result1a26);

		Rubrique result1a27 =  new Rubrique();
		result1a27.setNom("CupoUtilizado");
		result1a27.setAlias("CupoUtilizado");
		result1a27.setNomFichier("Cliente");
		result1a27.setAliasFichier("Cliente");
		result1.ajouterElement(result1a27);

		Rubrique result1a28 =  new Rubrique();
		result1a28.setNom("Direccion");
		result1a28.setAlias("Direccion");
		result1a28.setNomFichier("Cliente");
		result1a28.setAliasFichier("Cliente");
		result1.ajouterElement(result1a28);

		Rubrique result1a29 =  new Rubrique();
		result1a29.setNom("Latitud");
		result1a29.setAlias("Latitud");
		result1a29.setNomFichier("Cliente");
		result1a29.setAliasFichier("Cliente");
		result1.ajouterElement(result1a29);

		Rubrique result1a30 =  new Rubrique();
		result1a30.setNom("Longitud");
		result1a30.setAlias("Longitud");
		result1a30.setNomFichier("Cliente");
		result1a30.setAliasFichier("Cliente");
		result1.ajouterElement(result1a30);

		Rubrique result1a31 =  new Rubrique();
		result1a31.setNom("Telefono");
		result1a31.setAlias("Telefono");
		result1a31.setNomFichier("Cliente");
		result1a31.setAliasFichier("Cliente");
		result1.ajouterElement(result1a31);

		Rubrique result1a32 =  new Rubrique();
		result1a32.setNom("Movil");
		result1a32.setAlias("Movil");
		result1a32.setNomFichier("Cliente");
		result1a32.setAliasFichier("Cliente");
		result1.ajouterElement(result1a32);

		Rubrique result1a33 =  new Rubrique();
		result1a33.setNom("CorreoElectronico");
		result1a33.setAlias("CorreoElectronico");
		result1a33.setNomFichier("Cliente");
		result1a33.setAliasFichier("Cliente");
		result1.ajouterElement(result1a33);

		Rubrique result1a34 =  new Rubrique();
		result1a34.setNom("Barrio");
		result1a34.setAlias("Barrio");
		result1a34.setNomFichier("Cliente");
		result1a34.setAliasFichier("Cliente");
		result1.ajouterElement(result1a34);

		Rubrique result1a35 =  new Rubrique();
		result1a35.setNom("Localidad");
		result1a35.setAlias("Localidad");
		result1a35.setNomFichier("Cliente");
		result1a35.setAliasFichier("Cliente");
		result1.ajouterElement(result1a35);

		Rubrique result1a36 =  new Rubrique();
		result1a36.setNom("Ciudad");
		result1a36.setAlias("Ciudad");
		result1a36.setNomFichier("Cliente");
		result1a36.setAliasFichier("Cliente");
		result1.ajouterElement(result1a36);

		Rubrique result1a37 =  new Rubrique();
		result1a37.setNom("NombreContacto");
		result1a37.setAlias("NombreContacto");
		result1a37.setNomFichier("Cliente");
		result1a37.setAliasFichier("Cliente");
		result1.ajouterElement(result1a37);

		Rubrique result1a38 =  new Rubrique();
		result1a38.setNom("Cargo");
		result1a38.setAlias("Cargo");
		result1a38.setNomFichier("Cliente");
		result1a38.setAliasFichier("Cliente");
		result1.ajouterElement(result1a38);

		// The FROM clause holds a single file, so getNomFichier and getAliasFichier only have
		// index 0 to answer for.
		From result2 =  new From();

		Fichier result2a10 =  new Fichier();
		result2a10.setNom("Cliente");
		result2a10.setAlias("Cliente");
		result2.ajouterElement(result2a10);

		// Clauses are attached in the same order as in the SQL text: SELECT and FROM here, then
		// WHERE, ORDER BY and LIMIT as each one is built.
		Requete arbre =  new Requete(1);
		arbre.ajouterClause(result1);
		arbre.ajouterClause(result2);

		Where result3 =  new Where();

		// First leaf test compares Cliente.Cliente with Par_Cliente. The % on both sides of the
		// placeholder lets the value match anywhere in the column, and the third argument is the
		// source text of this node alone.
		Expression result3a35 =  new Expression(32, "LIKE", "Cliente.Cliente LIKE %{Par_Cliente}%");
		// The options spell out that shape: not case sensitive, contains rather than starts-with
		// or ends-with, not negated, with an escape-character setting of 92. The same six options
		// are repeated on all three tests.
		result3a35.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		result3a35.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		result3a35.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		result3a35.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		result3a35.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		result3a35.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		// Each LIKE node holds two children in order: first the column, here written in qualified
		// form Cliente.Cliente with alias Cliente, then the parameter it is compared with.
		Rubrique result3a351 =  new Rubrique();
		result3a351.setNom("Cliente.Cliente");
		result3a351.setAlias("Cliente");
		result3a351.setNomFichier("Cliente");
		result3a351.setAliasFichier("Cliente");
		result3a35.ajouterElement(result3a351);

		// Only a name is set here. getCodeSQLOriginal numbers this parameter #0, Par_CodigoAlterno
		// #1 and Par_Identificacion #2, which is the order in which they appear in the condition.
		Parametre result3a352 =  new Parametre();
		result3a352.setNom("Par_Cliente");
		result3a35.ajouterElement(result3a352);

		// Second test, identical in shape, compares CodigoAlterno with Par_CodigoAlterno.
		Expression result3a36 =  new Expression(32, "LIKE", "Cliente.CodigoAlterno LIKE %{Par_CodigoAlterno}%");
		result3a36.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		result3a36.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		result3a36.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		result3a36.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		result3a36.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		result3a36.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		Rubrique result3a361 =  new Rubrique();
		result3a361.setNom("Cliente.CodigoAlterno");
		result3a361.setAlias("CodigoAlterno");
		result3a361.setNomFichier("Cliente");
		result3a361.setAliasFichier("Cliente");
		result3a36.ajouterElement(result3a361);

		Parametre result3a362 =  new Parametre();
		result3a362.setNom("Par_CodigoAlterno");
		result3a36.ajouterElement(result3a362);

		// Third test compares Identificacion with Par_Identificacion. Its options match the first
		// two, so all three filters behave the same way.
		Expression result3a37 =  new Expression(32, "LIKE", "Cliente.Identificacion LIKE %{Par_Identificacion}%");
		result3a37.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		result3a37.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		result3a37.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		result3a37.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		result3a37.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		result3a37.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		Rubrique result3a371 =  new Rubrique();
		result3a371.setNom("Cliente.Identificacion");
		result3a371.setAlias("Identificacion");
		result3a371.setNomFichier("Cliente");
		result3a371.setAliasFichier("Cliente");
		result3a37.ajouterElement(result3a371);

		Parametre result3a372 =  new Parametre();
		result3a372.setNom("Par_Identificacion");
		result3a37.ajouterElement(result3a372);

		// The three tests are joined as a left-nested binary tree. This AND node holds the first
		// two, and its text is the joined source of its two children.
		Expression result3a13 =  new Expression(24, "AND", "Cliente.Cliente LIKE %{Par_Cliente}%\r\n\tAND\tCliente.CodigoAlterno LIKE %{Par_CodigoAlterno}%");
		result3a13.ajouterElement(result3a35);
		result3a13.ajouterElement(result3a36);

		// The top AND node takes the pair above plus the Identificacion test, so a row is kept
		// only when all three contains-tests hold: (Cliente AND CodigoAlterno) AND Identificacion.
		// Only this root is added to the WHERE clause, and the leaves reach it through the
		// nesting. A further filter would follow the same pattern: a new AND node taking this root
		// and the new test.
		Expression result3a1 =  new Expression(24, "AND", "Cliente.Cliente LIKE %{Par_Cliente}%\r\n"+"\tAND\tCliente.CodigoAlterno LIKE %{Par_CodigoAlterno}%\r\n"+"\tAND\tCliente.Identificacion LIKE %{Par_Identificacion}%");
		result3a1.ajouterElement(result3a13);
		result3a1.ajouterElement(result3a37);
		result3.ajouterElement(result3a1);
		arbre.ajouterClause(result3);

		OrderBy result4 =  new OrderBy();

		// Sorts on the Cliente column, which is named unqualified here, unlike the Cliente.Cliente
		// form used in the WHERE clause.
		Rubrique result4a10 =  new Rubrique();
		result4a10.setNom("Cliente");
		result4a10.setAlias("Cliente");
		result4a10.setNomFichier("Cliente");
		result4a10.setAliasFichier("Cliente");
		// TRI 0 goes with the ASC in getCodeSQLOriginal. INDEX_RUB 12 equals the zero-based
		// position of Cliente in the SELECT list (IdCliente 0, IdTipoCliente 1, and so on up to
		// Cliente 12), so inserting or removing a column before it shifts that position.
		result4a10.ajouterOption(EWDOptionRequete.TRI, "0");
		result4a10.ajouterOption(EWDOptionRequete.INDEX_RUB, "12");
		result4.ajouterElement(result4a10);
		arbre.ajouterClause(result4);

		// Added with zero for its type, record count and offset. getCodeSQLOriginal has no LIMIT
		// or offset text to match it.
		Limit result5 =  new Limit();
		result5.setType(0);
		result5.setNbEnregs(0);
		result5.setOffset(0);
		arbre.ajouterClause(result5);
		return arbre;
	
	}


// Retourne le nom logique de la requête

	public String getNomLogique() {
		// The logical name is the class name without its leading GWDR.
		return "QRY_ListadoClientes";
	}


// Retourne l'alias du croisement associé à l'index passé en paramètre

	public String getAliasFichier(int indexFichier) {
		// Index 0 is the only file in the FROM clause; any other index, negative ones included,
		// falls through to null.
		switch(indexFichier) {
			case 0: return "Cliente";
		}
		return null;
	}


// Retourne le nom logique du croisement associé à l'index passé en paramètre

	public String getNomFichier(int indexFichier) {
		// Same single-case lookup as getAliasFichier. Because the file's name and alias are both
		// Cliente, the two methods return the same value for every index.
		switch(indexFichier) {
			case 0: return "Cliente";
		}
		return null;
	}


// Retourne le code SQL original de la requête WinDev (avant transformation)

	public String getCodeSQLOriginal() {
		// Parameters appear here as %{name#n}%, where n is their position in the condition
		// starting at 0. The columns, the three filters and the ascending sort match the tree
		// built by initArbre. Only the whitespace differs from the node texts there, which use
		// CRLF and tabs between the AND terms.
		return " SELECT  Cliente.IdCliente AS IdCliente,\t Cliente.IdTipoCliente AS IdTipoCliente,\t Cliente.IdSubTipoCliente AS IdSubTipoCliente,\t Cliente.IdGrupoCliente AS IdGrupoCliente,\t Cliente.IdGrupoEmpresarial AS IdGrupoEmpresarial,\t Cliente.IdClienteClasificacion AS IdClienteClasificacion,\t Cliente.IdSegmentacion AS IdSegmentacion,\t Cliente.IdTipoContribuyente AS IdTipoContribuyente,\t Cliente.IdTipoIdentificacion AS IdTipoIdentificacion,\t Cliente.Identificacion AS Identificacion,\t Cliente.DigitoVerificacion AS DigitoVerificacion,\t Cliente.CodigoAlterno AS CodigoAlterno,\t Cliente.Cliente AS Cliente,\t Cliente.PrimerNombre AS PrimerNombre,\t Cliente.SegundoNombre AS SegundoNombre,\t Cliente.PrimerApellido AS PrimerApellido,\t Cliente.SegundoApellido AS SegundoApellido,\t Cliente.Estrato AS Estrato,\t Cliente.Notas AS Notas,\t Cliente.Regimen AS Regimen,\t Cliente.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Cliente.FechaCreacion AS FechaCreacion,\t Cliente.FechaModificacion AS FechaModificacion,\t Cliente.Revisado AS Revisado,\t Cliente.CupoAsignado AS CupoAsignado,\t Cliente.CupoDispnible AS CupoDispnible,\t Cliente.CupoUtilizado AS CupoUtilizado,\t Cliente.Direccion AS Direccion,\t Cliente.Latitud AS Latitud,\t Cliente.Longitud AS Longitud,\t Cliente.Telefono AS Telefono,\t Cliente.Movil AS Movil,\t Cliente.CorreoElectronico AS CorreoElectronico,\t Cliente.Barrio AS Barrio,\t Cliente.Localidad AS Localidad,\t Cliente.Ciudad AS Ciudad,\t Cliente.NombreContacto AS NombreContacto,\t Cliente.Cargo AS Cargo  FROM  Cliente  WHERE   Cliente.Cliente LIKE %{Par_Cliente#0}% AND\tCliente.CodigoAlterno LIKE %{Par_CodigoAlterno#1}% AND\tCliente.Identificacion LIKE %{Par_Identificacion#2}%  ORDER BY  Cliente ASC";
	}

}
// Fin de la requête GWDRQRY_ListadoClientes
