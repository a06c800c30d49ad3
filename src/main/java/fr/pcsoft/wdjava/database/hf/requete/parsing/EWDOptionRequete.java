package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Options that the query editor attaches to a node of a query tree (sort order of an ORDER BY item, LIKE mode...).
 */
public enum EWDOptionRequete
{
	/** ORDER BY item: 0 ascending, 1 descending. */
	TRI,
	/** ORDER BY item: index of the item in the SELECT list. */
	INDEX_RUB,
	/** Aggregate used in the SELECT list. */
	SELECT,
	NOT_NULL,
	NOT_BETWEEN,
	NOT_LIKE,
	LIKE_CASE_SENSITIVE,
	LIKE_COMMENCE_PAR,
	LIKE_CONTIENT,
	LIKE_FINI_PAR,
	LIKE_CARACT_ECHAP
}
