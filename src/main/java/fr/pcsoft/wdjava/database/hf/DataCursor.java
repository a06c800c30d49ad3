package fr.pcsoft.wdjava.database.hf;

/**
 * A source that has a current record and is browsed record by record (a data file or a query).
 */
public interface DataCursor extends DataSource
{
}
