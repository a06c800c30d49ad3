package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.CallContext;
import fr.pcsoft.wdjava.core.ContexteExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Base of the runtime's collections that are views on other objects (XML nodes and attributes): each gives
 * its element operations; the WDCollection operations are made of them.
 */
public abstract class AbstractWDCollection extends WDObjet implements WDCollection
{
	/** Filters the elements (FILTER on the collection). */
	public abstract int filter(int typeFiltre, WDObjet[] filtres);

	/** Adds an element at the end (sens: the sort direction of a sorted collection). */
	public abstract int add(WDObjet objet, int sens);

	public abstract int filterFromContext(ContexteExecution contexte, int typeFiltre, int op, WDObjet[] filtres);

	@Override
	public abstract WDObjet createElement();

	@Override
	public abstract WDObjet getElementAt(long indice);

	/** The element of that name. */
	public abstract WDObjet getElementByName(String nom, boolean casseSensible);

	/** A FOR EACH loop over the elements. */
	public abstract IWDParcours createParcours(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet filtre, boolean exclusifDebut, boolean exclusifFin);

	public abstract void moveElement(int indice, int nb);

	public abstract void insertFromContext(int indice, ContexteExecution contexte);

	/** Inserts obj at the 1-based position pos. */
	public abstract void insert(WDObjet obj, WDObjet pos, int causeAjout);

	/** Removes the element at the 1-based index; returns the count removed. */
	public abstract int remove(WDObjet indice);

	public abstract Class getElementClass();

	public abstract void swapElements(int indice, int nb);

	@Override
	public abstract void removeAll();

	public abstract boolean isAllocated();

	public abstract void reverse();

	@Override
	public abstract long getCount();

	public abstract void shuffle();

	/** The WLanguage type code of the collection. */
	public abstract int getCollectionType();

	/** Resets the variable that holds the collection. */
	public abstract void razVariable();

	// ------------------------------------------------------------------ WDCollection from the operations above

	private void refuser()
	{
		WDErreurManager.raise("Cette opération n'est pas disponible sur le type " + getNomType() + ".");
	}

	@Override
	public int callMethod(int idMethode, WDObjet[] parametres)
	{
		refuser();
		return 0;
	}

	@Override
	public int invokeMethod(CallContext contexte, int idMethode, int options, WDObjet[] parametres)
	{
		refuser();
		return 0;
	}

	@Override
	public void setElementAt(int idMethode, int valeur)
	{
		refuser();
	}

	@Override
	public void setValueAt(int indice, CallContext contexte)
	{
		refuser();
	}

	@Override
	public int addElement(WDObjet objet, int indice)
	{
		WDObjet element = objet != null ? objet : createElement();
		if (indice <= 0)
		{
			add(element, 0);
		}
		else
		{
			insert(element, new WDEntier4(indice), 0);
		}
		return (int) getCount();
	}

	@Override
	public int addElement(WDObjet... objets)
	{
		for (WDObjet o : objets)
		{
			add(o, 0);
		}
		return (int) getCount();
	}

	@Override
	public WDObjet getNamedElement(String nom, boolean creer)
	{
		WDObjet element = getElementByName(nom, false);
		if (element == null)
		{
			WDErreurManager.raise("L'élément '" + nom + "' n'existe pas dans " + getNomType() + ".");
		}
		return element;
	}

	@Override
	public IWDParcours createIterator(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet condition, boolean exclusifDebut, boolean exclusifFin)
	{
		return createParcours(debut, fin, pas, condition, exclusifDebut, exclusifFin);
	}

	@Override
	public void setElement(WDObjet objet)
	{
		removeAll();
		add(objet, 0);
	}

	@Override
	public void replaceElement(WDObjet ancien, WDObjet nouveau, int options)
	{
		for (long i = 0, n = getCount(); i < n; i++)
		{
			if (getElementAt(i) == ancien)
			{
				remove(new WDEntier4(i + 1));
				insert(nouveau, new WDEntier4(i + 1), 0);
				return;
			}
		}
		WDErreurManager.raise("L'élément à remplacer n'est pas dans " + getNomType() + ".");
	}

	@Override
	public void setElements(WDObjet objet, WDObjet... objets)
	{
		removeAll();
		add(objet, 0);
		for (WDObjet o : objets)
		{
			add(o, 0);
		}
	}

	@Override
	public int removeElement(WDObjet indice)
	{
		return remove(indice);
	}

	@Override
	public Class getElementType()
	{
		return getElementClass();
	}

	@Override
	public void removeRange(int indice, int nombre)
	{
		for (int i = 0; i < nombre; i++)
		{
			remove(new WDEntier4(indice));
		}
	}

	@Override
	public void reset()
	{
		removeAll();
	}

	@Override
	public boolean isArray()
	{
		return false;
	}

	/** Nothing is kept for removed elements of a view. */
	@Override
	public void trim()
	{
	}

	@Override
	public WDEntier4 getOccurrence()
	{
		return new WDEntier4(getCount());
	}

	@Override
	public int getKind()
	{
		return getCollectionType();
	}

	@Override
	public String getString()
	{
		WDErreurManager.raise("Le type " + getNomType() + " ne peut pas être converti en chaîne.");
		return "";
	}
}
