package fr.pcsoft.wdjava.ws.soap;

/** Message exchange of a portType operation: its input/output order (WSDL 1.1 transmission primitives). */
public enum OperationStyle
{
	/** One way (input only) or notification (output only). */
	NONE,
	/** Output then input. */
	SOLICIT_RESPONSE,
	/** Input then output. */
	REQUEST_RESPONSE
}
