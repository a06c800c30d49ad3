package fr.pcsoft.wdjava.database.hf;

/**
 * A source of records that a control reads directly (a data file or a query).
 */
public interface DataSource
{
	/** The name of the source (file or query name). */
	String getIdentifier();
}
