package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.CallContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A WLanguage collection of elements (arrays, XML node and attribute collections, XSD element lists):
 * what the array functions and the FOR EACH loops use. Element access by {@link #getElementAt} is 0-based,
 * {@code get(int)} (WLanguage <code>c[i]</code>) is 1-based.
 */
public interface WDCollection
{
	/** Calls a WLanguage method of the collection by its id (method syntax); the collections used refuse it. */
	int callMethod(int idMethode, WDObjet[] parametres);

	/** Calls a WLanguage method of the collection from a call site; the collections used refuse it. */
	int invokeMethod(CallContext contexte, int idMethode, int options, WDObjet[] parametres);

	/** Adds an element (a copy of {@code objet}; a new element when null) at 1-based {@code indice}, at the end when indice <= 0; returns the count. */
	int addElement(WDObjet objet, int indice);

	/** Adds these values at the end; returns the count. */
	int addElement(WDObjet... objets);

	/** A new element of the collection's element type (not added). */
	WDObjet createElement();

	/** The element at 0-based index, null past the end. */
	WDObjet getElementAt(long indice);

	/** The element of that name (associative collections). */
	WDObjet getNamedElement(String nom, boolean creer);

	/** A loop over the elements, from debut to fin (1-based indexes, null: whole collection). */
	IWDParcours createIterator(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet condition, boolean exclusifDebut, boolean exclusifFin);

	/** Assigns an element through a method id (WLanguage method syntax); the collections used refuse it. */
	void setElementAt(int idMethode, int valeur);

	/** Assigns an element from a call site; the collections used refuse it. */
	void setValueAt(int indice, CallContext contexte);

	/** <code>c = x</code>: the collection holds x alone (or x's elements when x is a collection). */
	void setElement(WDObjet objet);

	/** Replaces an element by another. */
	void replaceElement(WDObjet ancien, WDObjet nouveau, int options);

	/** <code>c = [a, b, ...]</code>: the collection holds copies of these values. */
	void setElements(WDObjet objet, WDObjet... objets);

	/** Removes the element at the 1-based index given; returns the count removed. */
	int removeElement(WDObjet indice);

	/** Class of the elements. */
	Class getElementType();

	/** Removes {@code nombre} elements from 1-based {@code indice}. */
	void removeRange(int indice, int nombre);

	/** Back to its initial empty state. */
	void reset();

	/** Is it a WLanguage array? */
	boolean isArray();

	void removeAll();

	long getCount();

	/** Frees the room kept for removed elements. */
	void trim();

	/** <code>c..Occurrence</code> */
	WDEntier4 getOccurrence();

	/** The WLanguage type code of the collection. */
	int getKind();
}
