/*
 * Describes a parameterized query on the ClienteFacturacion file in two forms that must stay in
 * step: initArbre builds it as a tree of clause objects, and getCodeSQLOriginal returns it as SQL
 * text. The query selects seventeen columns and keeps only rows whose IdCliente and
 * IdClienteFacturacion equal the parameters Par_IdCliente and Par_IdClienteFacturacion.
 * getNomLogique supplies the query's logical name. getNomFichier and getAliasFichier resolve the
 * single file by index.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscarClienteFacturacion extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{

		// The Select clause holds the output columns; the order in which the Rubrique entries
		// below are added matches the order of the seventeen columns in the SQL text.
		Select spec0 = new Select();
		spec0.setType( 1 );

		// Every column entry sets its name and alias to the same string and ties both its file
		// name and file alias to ClienteFacturacion, the only file in the From clause; adding a
		// column here without adding it to the SQL text would make the two descriptions differ.
		Rubrique spec1 = new Rubrique();
		spec1.setNom( "IdCliente" );
		spec1.setAlias( "IdCliente" );
		spec1.setNomFichier( "ClienteFacturacion" );
		spec1.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec1 );

		Rubrique spec2 = new Rubrique();
		spec2.setNom( "IdClienteFacturacion" );
		spec2.setAlias( "IdClienteFacturacion" );
		spec2.setNomFichier( "ClienteFacturacion" );
		spec2.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec2 );

		Rubrique spec3 = new Rubrique();
		spec3.setNom( "IdListaModoCobro" );
		spec3.setAlias( "IdListaModoCobro" );
		spec3.setNomFichier( "ClienteFacturacion" );
		spec3.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec3 );

		Rubrique spec4 = new Rubrique();
		spec4.setNom( "ValorAumentar" );
		spec4.setAlias( "ValorAumentar" );
		spec4.setNomFichier( "ClienteFacturacion" );
		spec4.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec4 );

		Rubrique spec5 = new Rubrique();
		spec5.setNom( "DescuentoPorcentajeGlobal" );
		spec5.setAlias( "DescuentoPorcentajeGlobal" );
		spec5.setNomFichier( "ClienteFacturacion" );
		spec5.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec5 );

		Rubrique spec6 = new Rubrique();
		spec6.setNom( "DescuentoValorGlobal" );
		spec6.setAlias( "DescuentoValorGlobal" );
		spec6.setNomFichier( "ClienteFacturacion" );
		spec6.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec6 );

		Rubrique spec7 = new Rubrique();
		spec7.setNom( "FacturacionAutomatica" );
		spec7.setAlias( "FacturacionAutomatica" );
		spec7.setNomFichier( "ClienteFacturacion" );
		spec7.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec7 );

		Rubrique spec8 = new Rubrique();
		spec8.setNom( "PlazoPagoDias" );
		spec8.setAlias( "PlazoPagoDias" );
		spec8.setNomFichier( "ClienteFacturacion" );
		spec8.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec8 );

		Rubrique spec9 = new Rubrique();
		spec9.setNom( "PeriodoFacturacion" );
		spec9.setAlias( "PeriodoFacturacion" );
		spec9.setNomFichier( "ClienteFacturacion" );
		spec9.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec9 );

		Rubrique spec10 = new Rubrique();
		spec10.setNom( "PorcentajeInteres" );
		spec10.setAlias( "PorcentajeInteres" );
		spec10.setNomFichier( "ClienteFacturacion" );
		spec10.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec10 );

		Rubrique spec11 = new Rubrique();
		spec11.setNom( "DiaCobro" );
		spec11.setAlias( "DiaCobro" );
		spec11.setNomFichier( "ClienteFacturacion" );
		spec11.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec11 );

		Rubrique spec12 = new Rubrique();
		spec12.setNom( "DiasFacturaVencer" );
		spec12.setAlias( "DiasFacturaVencer" );
		spec12.setNomFichier( "ClienteFacturacion" );
		spec12.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec12 );

		Rubrique spec13 = new Rubrique();
		spec13.setNom( "DiasFacturaVencida" );
		spec13.setAlias( "DiasFacturaVencida" );
		spec13.setNomFichier( "ClienteFacturacion" );
		spec13.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec13 );

		Rubrique spec14 = new Rubrique();
		spec14.setNom( "Descuento" );
		spec14.setAlias( "Descuento" );
		spec14.setNomFichier( "ClienteFacturacion" );
		spec14.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec14 );

		Rubrique spec15 = new Rubrique();
		spec15.setNom( "Servicios" );
		spec15.setAlias( "Servicios" );
		spec15.setNomFichier( "ClienteFacturacion" );
		spec15.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec15 );

		Rubrique spec16 = new Rubrique();
		spec16.setNom( "Oficial" );
		spec16.setAlias( "Oficial" );
		spec16.setNomFichier( "ClienteFacturacion" );
		spec16.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec16 );

		Rubrique spec17 = new Rubrique();
		spec17.setNom( "IdFormaPago" );
		spec17.setAlias( "IdFormaPago" );
		spec17.setNomFichier( "ClienteFacturacion" );
		spec17.setAliasFichier( "ClienteFacturacion" );
		spec0.ajouterElement( spec17 );

		// The From clause names one file, and its name and alias are the strings that
		// getNomFichier and getAliasFichier return for index 0.
		From spec18 = new From();
		Fichier spec19 = new Fichier();
		spec19.setNom( "ClienteFacturacion" );
		spec19.setAlias( "ClienteFacturacion" );
		spec18.ajouterElement( spec19 );

		// Clauses are attached in select, from, where, limit order, the same order in which they
		// appear in the SQL text.
		Requete spec20 = new Requete( 1 );
		spec20.ajouterClause( spec0 );
		spec20.ajouterClause( spec18 );

		// The AND node keeps the full condition text, with both tests joined by a CR-LF and a tab,
		// and then receives its two equality subnodes in the order that text lists them.
		Expression spec21 = new Expression( 24, "AND", "ClienteFacturacion.IdCliente = {Par_IdCliente}\r\n	AND	ClienteFacturacion.IdClienteFacturacion = {Par_IdClienteFacturacion}" );
		Expression spec22 = new Expression( 9, "=",
						"ClienteFacturacion.IdCliente = {Par_IdCliente}" );
		// Inside the condition the column name is qualified with the file name, while the alias
		// stays the bare column name used in the Select clause.
		Rubrique spec23 = new Rubrique();
		spec23.setNom( "ClienteFacturacion.IdCliente" );
		spec23.setAlias( "IdCliente" );
		spec23.setNomFichier( "ClienteFacturacion" );
		spec23.setAliasFichier( "ClienteFacturacion" );
		spec22.ajouterElement( spec23 );
		// Par_IdCliente is the first parameter added; the SQL text tags it #0, and
		// Par_IdClienteFacturacion, added next, #1.
		Parametre spec24 = new Parametre();
		spec24.setNom( "Par_IdCliente" );
		spec22.ajouterElement( spec24 );
		spec21.ajouterElement( spec22 );

		Expression spec25 = new Expression( 9, "=",
						"ClienteFacturacion.IdClienteFacturacion = {Par_IdClienteFacturacion}" );
		Rubrique spec26 = new Rubrique();
		spec26.setNom( "ClienteFacturacion.IdClienteFacturacion" );
		spec26.setAlias( "IdClienteFacturacion" );
		spec26.setNomFichier( "ClienteFacturacion" );
		spec26.setAliasFichier( "ClienteFacturacion" );
		spec25.ajouterElement( spec26 );
		Parametre spec27 = new Parametre();
		spec27.setNom( "Par_IdClienteFacturacion" );
		spec25.ajouterElement( spec27 );
		spec21.ajouterElement( spec25 );

		// A row passes only when both tests hold, so each call returns the rows for one pair of
		// client id and billing id.
		Where spec28 = new Where();
		spec28.ajouterElement( spec21 );
		spec20.ajouterClause( spec28 );

		Limit spec29 = new Limit();
		spec29.setType( 0 );
		spec29.setNbEnregs( 0 );
		spec29.setOffset( 0 );
		spec20.ajouterClause( spec29 );

		return spec20;

	}

	/**
	 * Returns the logical name, which is the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_BuscarClienteFacturacion";
	}

	/**
	 * Returns the same query as SQL text; parameters appear in braces with their position after
	 * '#', so editing the tree above also means editing this string.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  ClienteFacturacion.IdCliente AS IdCliente,\t ClienteFacturacion.IdClienteFacturacion AS IdClienteFacturacion,\t ClienteFacturacion.IdListaModoCobro AS IdListaModoCobro,\t ClienteFacturacion.ValorAumentar AS ValorAumentar,\t ClienteFacturacion.DescuentoPorcentajeGlobal AS DescuentoPorcentajeGlobal,\t ClienteFacturacion.DescuentoValorGlobal AS DescuentoValorGlobal,\t ClienteFacturacion.FacturacionAutomatica AS FacturacionAutomatica,\t ClienteFacturacion.PlazoPagoDias AS PlazoPagoDias,\t ClienteFacturacion.PeriodoFacturacion AS PeriodoFacturacion,\t ClienteFacturacion.PorcentajeInteres AS PorcentajeInteres,\t ClienteFacturacion.DiaCobro AS DiaCobro,\t ClienteFacturacion.DiasFacturaVencer AS DiasFacturaVencer,\t ClienteFacturacion.DiasFacturaVencida AS DiasFacturaVencida,\t ClienteFacturacion.Descuento AS Descuento,\t ClienteFacturacion.Servicios AS Servicios,\t ClienteFacturacion.Oficial AS Oficial,\t ClienteFacturacion.IdFormaPago AS IdFormaPago  FROM  ClienteFacturacion  WHERE   ClienteFacturacion.IdCliente = {Par_IdCliente#0} AND	ClienteFacturacion.IdClienteFacturacion = {Par_IdClienteFacturacion#1}";
	}

	/**
	 * Maps a file index to a file name; the query reads one file, so only index 0 returns
	 * ClienteFacturacion, and any other index, such as 1 or -1, falls through to null.
	 */
	public String getNomFichier(int indice)
	{
		switch( indice )
		{
			case 0:
				return "ClienteFacturacion";

		}
		return null;
	}

	/**
	 * Same mapping for the file alias, which equals the file name here, with null for every index
	 * other than 0.
	 */
	public String getAliasFichier(int indice)
	{
		switch( indice )
		{
			case 0:
				return "ClienteFacturacion";

		}
		return null;
	}
}
