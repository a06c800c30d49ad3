/*
 * Builds a query tree that reads the IDTipoGasto and GastoTipo columns from the TipoGasto file
 * with no filter, and reports its SQL text, file name and alias, and logical name.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public	    class	GWDRQRY_BuscaTIpoGasto	 extends WDDescRequeteWDR
{
public	Requete	initArbre()	throws	WDInvalidSQLException
{
Select	select;
Rubrique	rubrique;
From	from;
Fichier	fichier;
Limit	limit;
Requete	requete;
select	=	new Select();
select.setType( 1);
rubrique	=	new Rubrique();
rubrique.setNom("IDTipoGasto");
rubrique.setAlias("IDTipoGasto");
// Each column names its file and file alias, which match the alias given in the FROM clause.
rubrique.setNomFichier("TipoGasto");
rubrique.setAliasFichier("TipoGasto");
select.ajouterElement(rubrique);
rubrique	=	new Rubrique();
rubrique.setNom("GastoTipo");
rubrique.setAlias("GastoTipo");
rubrique.setNomFichier("TipoGasto");
rubrique.setAliasFichier("TipoGasto");
select.ajouterElement(rubrique);
from	=	new From();
fichier	=	new Fichier();
fichier.setNom("TipoGasto");
fichier.setAlias("TipoGasto");
from.ajouterElement(fichier);
requete	=	new Requete( 1);
requete.ajouterClause(select);
requete.ajouterClause(from);
limit	=	new Limit();
limit.setType(0 );
limit.setNbEnregs( 0);
limit.setOffset( 0);
requete.ajouterClause(limit);
return requete;
}
public	String	getCodeSQLOriginal(){
// This text selects every column, while initArbre lists only two.
return "SELECT *\r\nFROM \r\n\tTipoGasto";
}
public	String	getNomFichier(	int 	indice	) {
// Only index 0 has a file, the single one in the FROM clause; other indices return null.
switch(	indice	){
case		0:
		return	"TipoGasto";
}
return	null;}
public	String	getAliasFichier(	int 	indice	) {
switch(	indice	){
case		0:
		return	"TipoGasto";
}
return	null;}
public	String	getNomLogique(){
return			"QRY_BuscaTIpoGasto";
}
}
