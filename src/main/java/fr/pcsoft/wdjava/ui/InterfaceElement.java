package fr.pcsoft.wdjava.ui;

/**
 * An element of the interface (window, control) in its tree of parents.
 */
public interface InterfaceElement
{
	/** This element if it is of that type, else its nearest parent of that type (null if none). */
	<T> T getObjOrParentOfType(Class<T> type);
}
