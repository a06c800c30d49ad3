package fr.pcsoft.wdjava.core;

/**
 * An object that releases what it holds.
 */
public interface Clearable
{
	void clear();
}
