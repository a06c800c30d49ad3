/*
 * An ordered list of Part objects under a qualified name, plus an ordered flag set by the package;
 * parts are made by createPart so each one points back to this list.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public class ElementList extends Element2
{

	private LinkedList<Part> parts;
	private boolean ordered;

	public ElementList(QualifiedName _element)
	{
		super(_element);
		// The part list is created lazily, so an empty list reports size 0 and iterateParts
		// returns null rather than an empty iterator.
		this.parts=null;
		this.ordered=false;
	}

	private final void addPart(Part part)
	{
		if (this.parts==null)
		{
			this.parts=new LinkedList<Part>();
		}
		this.parts.add(part);
	}

	public final Part getPart(int i)
	{
		// Out-of-range indexes, negatives included, yield null instead of throwing.
		return this.parts!=null && i>=0 && i<this.parts.size() ? this.parts.get(i) : null;
	}

	final Part createPart(String _value)
	{
		Part part = new Part(_value);
		part.setElements(this);
		addPart(part);
		return part;
	}


	final void setOrdered(boolean _value)
	{
		this.ordered=_value;
	}

	@Override
	public void release()
	{
		super.release();
		if (this.parts!=null)
		{
			for (Part p : this.parts)
			{
				p.release();
			}
			this.parts.clear();
			this.parts=null;
		}
	}

	public final int size()
	{
		return (this.parts!=null?this.parts.size():0);
	}

	public Iterator<Part> iterateParts()
	{
		return this.parts!=null ? this.parts.iterator() :null;
	}

	public final boolean isOrdered()
	{
		return this.ordered;
	}

}
