package fr.pcsoft.wdjava.ws.xml.model;

/** A model item that drops its references when the WSDL definition is released. */
public interface Releasable
{
	void release();
}
