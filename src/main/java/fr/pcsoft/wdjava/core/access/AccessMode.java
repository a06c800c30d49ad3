package fr.pcsoft.wdjava.core.access;

/**
 * How a control reaches its data: here, direct access to the data source.
 */
public enum AccessMode
{
	DIRECT_ACCESS
}
