/*
 * A named group of Attribute objects kept in creation order; createAttribute appends a new
 * attribute and findAttribute searches them by exact name.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

public class Group extends Element2
{

	private LinkedList<Attribute> attributes;

	public Group(QualifiedName _element)
	{
		super(_element);
		this.attributes=null;
	}

	private final void addAttribute(Attribute attribute)
	{
		if (this.attributes==null)
		{
			this.attributes=new LinkedList<Attribute>();
		}
		this.attributes.add(attribute);
	}

	final Attribute createAttribute(String _name)
	{
		Attribute attribute = new Attribute(_name);
		addAttribute(attribute);
		return attribute;
	}

	/**
	 * Linear scan returning the first attribute whose name equals the argument exactly, so with
	 * duplicate names the earliest wins; null when nothing matches.
	 */
	public final Attribute findAttribute(String name)
	{
		Attribute attribute = null;
		if (this.attributes!=null && this.attributes.size()>0) {
			for (Attribute attr : this.attributes)
			{
				if (attr.getName().equals(name)) {
					attribute=attr;
					break;
				}
			}
		}
		return attribute;
	}

	@Override
	public void release()
	{
		super.release();
		if (this.attributes!=null)
		{
			for (Attribute attribute: this.attributes)
			{
				attribute.release();
			}
			this.attributes.clear();
			this.attributes=null;
		}
	}

	public final Attribute getFirstAttribute()
	{
		// Null both before any attribute exists and after release.
		return this.attributes!=null && this.attributes.size()>0 ? this.attributes.get(0) : null;
	}

}
