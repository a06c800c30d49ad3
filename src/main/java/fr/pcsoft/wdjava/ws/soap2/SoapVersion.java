package fr.pcsoft.wdjava.ws.soap2;

/** SOAP version of a binding: soap (1.1) or soap12 (1.2) WSDL extension. */
public enum SoapVersion
{
	VERSION_11,
	VERSION_12
}
