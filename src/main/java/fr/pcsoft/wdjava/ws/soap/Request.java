/*
 * A named binding element grouping Operation objects, with a SOAP version, style and one-way flag,
 * linked back to its Registry. Operations made by createOperation point back here and are released
 * with it; the defaults are SOAP 1.1 and RPC style.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.ws.soap2.SoapVersion;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public class Request extends Element2
{

	/**
	 * Assertion message for style values other than the two known names.
	 */
	private static final String MESSAGE = decode(prepare(""));
	public static final String rpcStyleName = "rpc";
	public static final String documentStyleName = "document";

	private Registry registry;
	private LinkedList<Operation> operations;
	private boolean oneWay;
	private SoapVersion version;
	private Style style;

	public Request(QualifiedName _element)
	{
		super(_element);
		this.registry=null;
		this.operations=null;
		this.oneWay=false;
		this.version=SoapVersion.VERSION_11;
		this.style=Style.RPC;
	}

	private final void addOperation(Operation _operation)
	{
		if (this.operations==null)
		{
			this.operations=new LinkedList<Operation>();
		}
		this.operations.add(_operation);
	}

	// Removes the XOR mask from an embedded string.
	private static String decode(char[] buffer)
	{
		for (int i=0,length = buffer.length; length > i; i++) {
			char c = buffer[i];
			switch (i%5) {
				case 0:
					c ^= 63;
					break;
				case 1:
					c ^= 56;
					break;
				case 2:
					c ^= 58;
					break;
				case 3:
					c ^= 88;
					break;
				default:
					c ^= 56;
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
			buffer[0] ^= 56;
		}
		return buffer;
	}

	final Operation createOperation(String _name)
	{
		// The given name is stored as the operation's endpoint.
		Operation operation = new Operation(_name);
		operation.setRequest(this);
		addOperation(operation);
		return operation;
	}

	final void setRegistry(Registry _registry)
	{
		this.registry=_registry;
	}

	final void setVersion(SoapVersion _version)
	{
		this.version=_version;
	}

	final void setOneWay(boolean _value)
	{
		this.oneWay=_value;
	}

	@Override
	public void release()
	{
		super.release();
		this.registry=null;
		// Each operation is released before the list is cleared; a second release finds null and
		// does nothing.
		if (this.operations != null) {
			for (Operation operation : this.operations) {
				operation.release();
			}
			this.operations.clear();
			this.operations=null;
		}
	}

	final void setStyle(String _value)
	{
		// Starts from RPC, so any non-null value other than document (ignoring case) sets RPC
		// after the debug check; e.g. "SOAP" trips the assertion and yields RPC.
		Style style = Style.RPC;
		// A null value keeps the current style.
		if (_value != null) {
			if (_value.equalsIgnoreCase(documentStyleName)) {
				style = Style.DOCUMENT;
			} else {
				DebugAssert.check(_value.equalsIgnoreCase(rpcStyleName),MESSAGE);
			}
			this.style=style;
		}
	}


	public final SoapVersion getVersion()
	{
		return this.version;
	}

	public final Registry getRegistry()
	{
		return this.registry;
	}

	public final boolean isOneWay()
	{
		return this.oneWay;
	}

	public final Iterator<Operation> iterateOperations()
	{
		// Null rather than an empty iterator when no operation was created.
		return this.operations!=null?this.operations.iterator():null;
	}

	public Style getStyle()
	{
		return this.style;
	}

}
