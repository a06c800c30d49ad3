package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Creates the elements of an array of structures or objects (the generated code gives one per array). */
public interface IWDAllocateur
{
	/** The class of the elements. */
	Class getClasseWD();

	/** A new element (a structure); null for dynamic objects, which start as Null. */
	WDObjet creerInstance();

	/** WLanguage type of the elements: 36 structure, 37 object. */
	int getTypeWL();

	/** Are the elements dynamic objects (references, Null until one is assigned)? */
	boolean isDynamique();
}
