/*
 * Describes a parameterized query on the FacturaClienteFormaPago file both as a clause tree built
 * by initArbre and as SQL text from getCodeSQLOriginal, and the two must describe the same query.
 * It selects seven columns for the rows whose IdTipoDocumento and IdDocumento equal
 * Par_IdTipoDocumento and Par_IdDocumento. The index lookups resolve only the one file.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscarFormasPagoFactura extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{

		// The seven column entries are added in the same order as the columns listed in the SQL
		// text, each with alias equal to name and tied to FacturaClienteFormaPago.
		Select spec0 = new Select();
		spec0.setType( 1 );

		Rubrique spec1 = new Rubrique();
		spec1.setNom( "IdFacturaClienteFormaPago" );
		spec1.setAlias( "IdFacturaClienteFormaPago" );
		spec1.setNomFichier( "FacturaClienteFormaPago" );
		spec1.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec1 );

		Rubrique spec2 = new Rubrique();
		spec2.setNom( "IdTipoDocumento" );
		spec2.setAlias( "IdTipoDocumento" );
		spec2.setNomFichier( "FacturaClienteFormaPago" );
		spec2.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec2 );

		Rubrique spec3 = new Rubrique();
		spec3.setNom( "IdDocumento" );
		spec3.setAlias( "IdDocumento" );
		spec3.setNomFichier( "FacturaClienteFormaPago" );
		spec3.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec3 );

		Rubrique spec4 = new Rubrique();
		spec4.setNom( "IdFormaPago" );
		spec4.setAlias( "IdFormaPago" );
		spec4.setNomFichier( "FacturaClienteFormaPago" );
		spec4.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec4 );

		Rubrique spec5 = new Rubrique();
		spec5.setNom( "NumDocumento" );
		spec5.setAlias( "NumDocumento" );
		spec5.setNomFichier( "FacturaClienteFormaPago" );
		spec5.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec5 );

		Rubrique spec6 = new Rubrique();
		spec6.setNom( "ValorRecibido" );
		spec6.setAlias( "ValorRecibido" );
		spec6.setNomFichier( "FacturaClienteFormaPago" );
		spec6.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec6 );

		Rubrique spec7 = new Rubrique();
		spec7.setNom( "ValorPago" );
		spec7.setAlias( "ValorPago" );
		spec7.setNomFichier( "FacturaClienteFormaPago" );
		spec7.setAliasFichier( "FacturaClienteFormaPago" );
		spec0.ajouterElement( spec7 );

		From spec8 = new From();
		Fichier spec9 = new Fichier();
		spec9.setNom( "FacturaClienteFormaPago" );
		spec9.setAlias( "FacturaClienteFormaPago" );
		spec8.ajouterElement( spec9 );

		// Select, from, where and limit clauses are attached in that order, matching the order of
		// the SQL text.
		Requete spec10 = new Requete( 1 );
		spec10.ajouterClause( spec0 );
		spec10.ajouterClause( spec8 );

		// The AND node carries the text of both tests, joined by a CR-LF and a tab, and receives
		// its equality subnodes in that same order: document type first, then document id.
		Expression spec11 = new Expression( 24, "AND", "FacturaClienteFormaPago.IdTipoDocumento = {Par_IdTipoDocumento}\r\n	AND	FacturaClienteFormaPago.IdDocumento = {Par_IdDocumento}" );
		Expression spec12 = new Expression( 9, "=",
						"FacturaClienteFormaPago.IdTipoDocumento = {Par_IdTipoDocumento}" );
		// The condition column is qualified with the file name, while its alias remains the bare
		// name from the Select clause.
		Rubrique spec13 = new Rubrique();
		spec13.setNom( "FacturaClienteFormaPago.IdTipoDocumento" );
		spec13.setAlias( "IdTipoDocumento" );
		spec13.setNomFichier( "FacturaClienteFormaPago" );
		spec13.setAliasFichier( "FacturaClienteFormaPago" );
		spec12.ajouterElement( spec13 );
		// Par_IdTipoDocumento is tagged #0 in the SQL text and Par_IdDocumento #1, following the
		// order the parameters are added here.
		Parametre spec14 = new Parametre();
		spec14.setNom( "Par_IdTipoDocumento" );
		spec12.ajouterElement( spec14 );
		spec11.ajouterElement( spec12 );

		Expression spec15 = new Expression( 9, "=",
						"FacturaClienteFormaPago.IdDocumento = {Par_IdDocumento}" );
		Rubrique spec16 = new Rubrique();
		spec16.setNom( "FacturaClienteFormaPago.IdDocumento" );
		spec16.setAlias( "IdDocumento" );
		spec16.setNomFichier( "FacturaClienteFormaPago" );
		spec16.setAliasFichier( "FacturaClienteFormaPago" );
		spec15.ajouterElement( spec16 );
		Parametre spec17 = new Parametre();
		spec17.setNom( "Par_IdDocumento" );
		spec15.ajouterElement( spec17 );
		spec11.ajouterElement( spec15 );

		// Both tests must hold, so a result row belongs to one document of one document type.
		Where spec18 = new Where();
		spec18.ajouterElement( spec11 );
		spec10.ajouterClause( spec18 );

		Limit spec19 = new Limit();
		spec19.setType( 0 );
		spec19.setNbEnregs( 0 );
		spec19.setOffset( 0 );
		spec10.ajouterClause( spec19 );

		return spec10;

	}

	public String getNomLogique()
	{
		return "QRY_BuscarFormasPagoFactura";
	}

	/**
	 * Returns the query as SQL text with numbered parameter placeholders; any change to the tree
	 * above has to be mirrored here.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  FacturaClienteFormaPago.IdFacturaClienteFormaPago AS IdFacturaClienteFormaPago,\t FacturaClienteFormaPago.IdTipoDocumento AS IdTipoDocumento,\t FacturaClienteFormaPago.IdDocumento AS IdDocumento,\t FacturaClienteFormaPago.IdFormaPago AS IdFormaPago,\t FacturaClienteFormaPago.NumDocumento AS NumDocumento,\t FacturaClienteFormaPago.ValorRecibido AS ValorRecibido,\t FacturaClienteFormaPago.ValorPago AS ValorPago  FROM  FacturaClienteFormaPago  WHERE   FacturaClienteFormaPago.IdTipoDocumento = {Par_IdTipoDocumento#0} AND	FacturaClienteFormaPago.IdDocumento = {Par_IdDocumento#1}";
	}

	/**
	 * Only index 0 names a file, FacturaClienteFormaPago, because the query reads one file; any
	 * other index returns null.
	 */
	public String getNomFichier(int indice)
	{
		switch( indice )
		{
			case 0:
				return "FacturaClienteFormaPago";

		}
		return null;
	}

	/**
	 * Returns the file alias, equal to the file name, for index 0, and null for any other index.
	 */
	public String getAliasFichier(int indice)
	{
		switch( indice )
		{
			case 0:
				return "FacturaClienteFormaPago";

		}
		return null;
	}
}
