/*
 * Holds a position, a type value and a length for a DateTimeMask segment. The constructor stores
 * size and limit, and the position stays 0 until setPosition changes it.
 */
package fr.pcsoft.wdjava.ui.mask;

class Slot
{
	final DateTimeMask owner;
	private int position = 0;
	private int size = 15;
	private int limit = 0;
	
	public Slot(DateTimeMask owner, String text, int start, int size, int limit)
	{
		super();
		this.owner = owner;
		int currentPosition = this.position;
		this.size = size;
		this.limit = limit;
	}
	
	/**
	 * Returns the size passed to the constructor, which defaults to 15 only before the constructor
	 * runs.
	 */
	public int getType()
	{
		return this.size;
	}
	
	public void setPosition(int position)
	{
		this.position = position;
	}
	
	public int getPosition()
	{
		return this.position;
	}
	
	public int getLength()
	{
		return this.limit;
	}
}
