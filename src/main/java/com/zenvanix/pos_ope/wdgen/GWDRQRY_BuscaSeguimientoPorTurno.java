/*
 * Describes one parameterized query over the PuntoVentaGPSSeg file in two forms. initArbre builds
 * it as a clause tree (select, from, where, limit), and getCodeSQLOriginal returns the same
 * statement as SQL text. The index lookups resolve position 0 to that single file. The query
 * returns ten columns of the rows whose IdTurno and Sincronizada equal the two supplied
 * parameters. No state is kept between calls, so each initArbre call builds a new tree.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_BuscaSeguimientoPorTurno extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		// These locals are reused: each new node is assigned over the previous one, so every node
		// must be attached with ajouterElement before its variable is reassigned.
		WDDescRequeteWDR.Select select;
		WDDescRequeteWDR.Rubrique selectRubrique;
		WDDescRequeteWDR.From from;
		WDDescRequeteWDR.Fichier fichierFrom;
		WDDescRequeteWDR.Requete requete;
		WDDescRequeteWDR.Where where;
		WDDescRequeteWDR.Expression expression;
		WDDescRequeteWDR.Expression expressionExpression;
		WDDescRequeteWDR.Rubrique rubriqueExpression;
		WDDescRequeteWDR.Parametre parametreExpression;
		WDDescRequeteWDR.Limit limit;

		select = new WDDescRequeteWDR.Select();	
		select.setType( 1 );

		// Columns are added in the same order as the SELECT list in getCodeSQLOriginal, and that
		// order gives the result column order. Each column uses its bare name as its alias, and
		// the file name as the file alias.
		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "IdPuntoVentaGPSSeg" );
		selectRubrique.setAlias( "IdPuntoVentaGPSSeg" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "IdTurno" );
		selectRubrique.setAlias( "IdTurno" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "Fecha" );
		selectRubrique.setAlias( "Fecha" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "GPSLatitud" );
		selectRubrique.setAlias( "GPSLatitud" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "GPSLongitud" );
		selectRubrique.setAlias( "GPSLongitud" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "GPSVelocidad" );
		selectRubrique.setAlias( "GPSVelocidad" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "GPSAltitud" );
		selectRubrique.setAlias( "GPSAltitud" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "GPSDireccion" );
		selectRubrique.setAlias( "GPSDireccion" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "GPSPrecisionDada" );
		selectRubrique.setAlias( "GPSPrecisionDada" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		selectRubrique = new WDDescRequeteWDR.Rubrique();
		selectRubrique.setNom( "Sincronizada" );
		selectRubrique.setAlias( "Sincronizada" );
		selectRubrique.setNomFichier( "PuntoVentaGPSSeg" );
		selectRubrique.setAliasFichier( "PuntoVentaGPSSeg" );
		select.ajouterElement( selectRubrique );

		from = new WDDescRequeteWDR.From();		

		fichierFrom = new WDDescRequeteWDR.Fichier();
		fichierFrom.setNom( "PuntoVentaGPSSeg" );
		fichierFrom.setAlias( "PuntoVentaGPSSeg" );

		from.ajouterElement( fichierFrom );

		// Clauses are attached in SQL order: select, from, then where and limit further down.
		requete = new WDDescRequeteWDR.Requete( 1 );	
		requete.ajouterClause( select );
		requete.ajouterClause( from );	

		where = new WDDescRequeteWDR.Where();

		// The AND node stores the full text of both conditions. Its two children below each pair
		// one column with one parameter, and they are added in the order they appear in that text.
		expression = new WDDescRequeteWDR.Expression( 24, "AND", "PuntoVentaGPSSeg.IdTurno = {Par_IdTurno}\r\n	AND	PuntoVentaGPSSeg.Sincronizada = {Par_Sincronizado}" );	

		expressionExpression = new WDDescRequeteWDR.Expression( 9, "=", "PuntoVentaGPSSeg.IdTurno = {Par_IdTurno}" );

		rubriqueExpression = new WDDescRequeteWDR.Rubrique();
		// Unlike the select columns, the column inside a condition is named with its file prefix,
		// while its alias stays bare.
		rubriqueExpression.setNom( "PuntoVentaGPSSeg.IdTurno" );
		rubriqueExpression.setAlias( "IdTurno" );
		rubriqueExpression.setNomFichier( "PuntoVentaGPSSeg" );
		rubriqueExpression.setAliasFichier( "PuntoVentaGPSSeg" );
		expressionExpression.ajouterElement( rubriqueExpression );

		parametreExpression = new WDDescRequeteWDR.Parametre();
		// This name must match the {Par_IdTurno} placeholder in the expression text. The SQL text
		// marks it #0 because it is the first parameter in the WHERE clause.
		parametreExpression.setNom( "Par_IdTurno" );
		expressionExpression.ajouterElement( parametreExpression );

		expression.ajouterElement( expressionExpression );


		expressionExpression = new WDDescRequeteWDR.Expression( 9, "=", "PuntoVentaGPSSeg.Sincronizada = {Par_Sincronizado}" );

		rubriqueExpression = new WDDescRequeteWDR.Rubrique();
		// The second condition follows the same column-then-parameter pattern as the first.
		rubriqueExpression.setNom( "PuntoVentaGPSSeg.Sincronizada" );
		rubriqueExpression.setAlias( "Sincronizada" );
		rubriqueExpression.setNomFichier( "PuntoVentaGPSSeg" );
		rubriqueExpression.setAliasFichier( "PuntoVentaGPSSeg" );
		expressionExpression.ajouterElement( rubriqueExpression );

		parametreExpression = new WDDescRequeteWDR.Parametre();
		// The parameter is spelled Par_Sincronizado while the column is Sincronizada. Callers bind
		// by this parameter name, marked #1 in the SQL text.
		parametreExpression.setNom( "Par_Sincronizado" );
		expressionExpression.ajouterElement( parametreExpression );

		expression.ajouterElement( expressionExpression );

		where.ajouterElement( expression );

		requete.ajouterClause( where );	

		// The limit clause is appended last, with type, record count and offset all set to 0.
		limit = new WDDescRequeteWDR.Limit();
		limit.setType( 0 );
		limit.setNbEnregs( 0 );
		limit.setOffset( 0 );

		requete.ajouterClause( limit );	

		return requete;
	}

	@Override
	public String getCodeSQLOriginal() 
	{
		// This text mirrors the tree built by initArbre. If a column or condition changes in one,
		// the other must change too, or the two descriptions of the query disagree. The #0 and #1
		// suffixes number the parameters in WHERE order.
		return " SELECT  PuntoVentaGPSSeg.IdPuntoVentaGPSSeg AS IdPuntoVentaGPSSeg,	 PuntoVentaGPSSeg.IdTurno AS IdTurno,	 PuntoVentaGPSSeg.Fecha AS Fecha,	 PuntoVentaGPSSeg.GPSLatitud AS GPSLatitud,	 PuntoVentaGPSSeg.GPSLongitud AS GPSLongitud,	 PuntoVentaGPSSeg.GPSVelocidad AS GPSVelocidad,	 PuntoVentaGPSSeg.GPSAltitud AS GPSAltitud,	 PuntoVentaGPSSeg.GPSDireccion AS GPSDireccion,	 PuntoVentaGPSSeg.GPSPrecisionDada AS GPSPrecisionDada,	 PuntoVentaGPSSeg.Sincronizada AS Sincronizada  FROM  PuntoVentaGPSSeg  WHERE   PuntoVentaGPSSeg.IdTurno = {Par_IdTurno#0} AND	PuntoVentaGPSSeg.Sincronizada = {Par_Sincronizado#1}";
	}

	@Override
	public String getAliasFichier( int i ) 
	{
		// Only index 0 exists because FROM holds a single file. Any other index falls through to
		// null.
		switch( i )
		{
			case 0:
				return "PuntoVentaGPSSeg"; 

		}
		return null;
	}

	@Override
	public String getNomLogique() {
		// The logical name is the class name without its leading GWDR prefix.
		return "QRY_BuscaSeguimientoPorTurno";
		}

	@Override
	public String getNomFichier( int i ) 
	{
		// Same mapping as getAliasFichier, since the file's name and alias are identical.
		switch( i )
		{
			case 0:
				return "PuntoVentaGPSSeg"; 

		}
		return null;
	}

}
