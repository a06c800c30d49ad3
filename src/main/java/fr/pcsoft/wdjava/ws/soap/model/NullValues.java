package fr.pcsoft.wdjava.ws.soap.model;

/** Result model of an operation that returns nothing (no output part). */
public enum NullValues
{
	NULL
}
