/*
 * An operation bound to an endpoint string, holding its input, output, headers, namespace and
 * style, and linked to both its Request and a WebServiceOperation. A style set here overrides the
 * request's, and getStyle falls back to the request when none was set. release releases the input,
 * output and each header, then drops the links.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

import java.util.Collection;
import java.util.LinkedList;

public class Operation implements Binding
{
	/**
	 * Entries 0 and 1 are the accepted style names; entry 2 is the assertion message.
	 */
	private static final String[] STRINGS = {	
"document",	
"rpc",	
decode(prepare("")),	
	};
	private String endpoint;
	private WebServiceOperation service;
	private Request request;
	private String namespace;
	private Input input;
	private Output output;
	private LinkedList<Header> headers;
	private Style style;

	public Operation(final String _endpoint)
	{
		super();
		this.service=null;
		this.request=null;
		// A null endpoint is stored as the empty string.
		this.endpoint=(_endpoint != null?_endpoint:"");
		this.namespace=null;
		this.input=null;
		this.output=null;
		this.headers=null;
		this.style=null;
	}

	// Removes the XOR mask from an embedded string.
	private static String decode(char[] buffer)
	{
		for (int i=0,length = buffer.length; length > i; i++) {
			char c = buffer[i];
			switch (i%5) {
				case 0:
					c ^= 13;
					break;
				case 1:
					c ^= 89;
					break;
				case 2:
					c ^= 14;
					break;
				case 3:
					c ^= 8;
					break;
				default:
					c ^= 12;
					break;
			}
			buffer[i] = c;
		}
		return String.valueOf(buffer).intern();
	}

	// Strings shorter than two characters carry an extra mask on their first character.
	private static char[] prepare(String string)
	{
		char[] buffer = string.toCharArray();
		if (buffer.length == 1) {
			buffer[0] ^= 12;
		}
		return buffer;
	}

	@Override
	public Definition getDefinition()
	{
		// Null until setService links the operation.
		return this.service != null?this.service.getDefinition():null;
	}

	final void setRequest(Request _request)
	{
		this.request=_request;
	}

	final void setInput(Input _input)
	{
		this.input=_input;
	}

	final void setOutput(Output output2)
	{
		this.output=output2;
	}

	final void setService(WebServiceOperation _service)
	{
		this.service=_service;
	}

	final void setStyle(String _value)
	{
		Style style = null;
		// A null value leaves the current style, possibly none, untouched.
		if (_value != null) {
			// Matching ignores case, so "Document" selects DOCUMENT; any other non-null value is
			// asserted to be rpc and stored as RPC.
			if ((_value != null) && (_value.equalsIgnoreCase(STRINGS[0]))) {
				style = Style.DOCUMENT;
			} else {
				DebugAssert.check(_value.equalsIgnoreCase(STRINGS[1]),STRINGS[2]);
				style = Style.RPC;
			}
			this.style=style;
		}
	}

	final void setHeaders(Collection<Header> _headers)
	{
		// Copies the collection, so later changes to the caller's collection do not affect this
		// operation.
		this.headers=new LinkedList<Header>(_headers);
	}

	@Override
	public void release()
	{
		this.service=null;
		this.endpoint=null;
		if (this.input != null) {
			this.input.release();
			this.input=null;
		}
		if (this.output != null) {
			this.output.release();
			this.output=null;
		}
		if (this.headers != null) {
			for (Header header : this.headers) {
				header.release();
			}
			this.headers.clear();
			this.headers=null;
		}
	}

	final void setNamespace(String _namespace)
	{
		this.namespace=_namespace;
	}

	public final Output getOutput()
	{
		return this.output;
	}

	public final Input getInput()
	{
		return this.input;
	}

	public final Request getRequest()
	{
		return this.request;
	}

	public Style getStyle()
	{
		// Falls back to the owning request's style only when setStyle was never given a non-null
		// value.
		return this.style != null?this.style:this.request.getStyle();
	}

	public final String getNamespace()
	{
		return this.namespace;
	}

	public final WebServiceOperation getService()
	{
		return this.service;
	}

	public final String getEndpoint()
	{
		return this.endpoint;
	}

}
