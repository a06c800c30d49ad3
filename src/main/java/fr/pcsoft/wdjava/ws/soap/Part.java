/*
 * A message part with a string value, an element name that can be set once, and a link to the
 * ElementList that created it; its definition comes through that list.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.xml.QualifiedName;

public class Part implements Binding
{

	/**
	 * Assertion message used when setElement is called a second time.
	 */
	private static final String MESSAGE = decode(prepare(""));
	private ElementList elements;
	private QualifiedName element;
	private String value;

	public Part(String _value)
	{
		super();
		this.elements=null;
		// A null value is stored as the empty string.
		this.value=(_value != null?_value:"");
		this.element=null;
	}

	// Removes the XOR mask from an embedded string.
	private static String decode(char[] buffer)
	{
		for (int i=0,length = buffer.length; length > i; i++) {
			char c = buffer[i];
			switch (i%5) {
				case 0:
					c ^= 76;
					break;
				case 1:
					c ^= 117;
					break;
				case 2:
					c ^= 92;
					break;
				case 3:
					c ^= 83;
					break;
				default:
					c ^= 82;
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
			buffer[0] ^= 82;
		}
		return buffer;
	}

	@Override
	public Definition getDefinition()
	{
		return this.elements.getDefinition();
	}

	final void setElement(QualifiedName qname)
	{
		// The element can be set only once: a repeat call trips the debug check and the first
		// value is kept.
		DebugAssert.check(this.element==null,MESSAGE);
		if (this.element==null) {
			this.element=qname;
		}
	}

	final void setElements(ElementList _elements)
	{
		this.elements=_elements;
	}

	@Override
	public void release()
	{
		// The element name is kept; only the list link and the value are cleared.
		this.elements=null;
		this.value=null;
	}

	public final QualifiedName getElement()
	{
		return this.element;
	}

	public final String getValue()
	{
		return this.value;
	}

	public final ElementList getElements()
	{
		return this.elements;
	}

}
