package fr.pcsoft.wdjava.ws.soap;

/** Binding style of a WSDL operation (soap:binding / soap:operation style). */
public enum Style
{
	RPC,
	DOCUMENT
}
