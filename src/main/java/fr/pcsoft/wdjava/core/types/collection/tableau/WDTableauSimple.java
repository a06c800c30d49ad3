package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.CallContext;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.Operateurs;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.ArrayList;

/**
 * A one-dimension WLanguage array (<code>t is array of n Type</code>), elements indexed from 1. Its elements
 * are variables of its element type (a WL type code, or structures / objects made by an allocator);
 * adding a value adds a new element holding a copy of it (a reference for dynamic objects).
 */
public class WDTableauSimple extends WDObjet implements WDCollection
{
	private final int m_nTypeWL;
	private final IWDAllocateur m_allocateur;
	private ArrayList<WDObjet> m_elements = new ArrayList<WDObjet>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int nbDimensionsDynamiques, int typeWL)
	{
		this(nbDimensions, tailles[0], typeWL, null);
	}

	public WDTableauSimple(int nbDimensions, int[] tailles, int nbDimensionsDynamiques, IWDAllocateur allocateur)
	{
		this(nbDimensions, tailles[0], allocateur.getTypeWL(), allocateur);
	}

	private WDTableauSimple(int nbDimensions, int taille, int typeWL, IWDAllocateur allocateur)
	{
		m_nTypeWL = typeWL;
		m_allocateur = allocateur;
		if (nbDimensions != 1)
		{
			WDErreurManager.raise("Tableau à " + nbDimensions + " dimensions : seuls les tableaux à une dimension sont gérés.");
		}
		for (int i = 0; i < taille; i++)
		{
			m_elements.add(createElement());
		}
	}

	/** An array holding these values themselves (the elements of an array literal). */
	protected WDTableauSimple(WDObjet[] valeurs)
	{
		m_nTypeWL = 0;
		m_allocateur = null;
		for (WDObjet v : valeurs)
		{
			m_elements.add(v);
		}
	}

	/** A new element: a variable of the element type; for dynamic objects a Null reference. */
	@Override
	public WDObjet createElement()
	{
		if (m_allocateur != null)
		{
			if (m_allocateur.isDynamique())
			{
				return new WDInstanceDynamique(m_allocateur.getClasseWD());
			}
			return m_allocateur.creerInstance();
		}
		return Operateurs.creerVariable(m_nTypeWL);
	}

	/** A new element holding a copy of the value (or referring to the object, for dynamic objects). */
	private WDObjet creerElement(WDObjet valeur)
	{
		if (m_nTypeWL == 0 && m_allocateur == null)
		{
			return valeur.getValeur().getClone();
		}
		WDObjet element = createElement();
		if (valeur != null)
		{
			element.setValeur(valeur);
		}
		return element;
	}

	private void verifierIndice(long indice)
	{
		if (indice < 1 || indice > m_elements.size())
		{
			WDErreurManager.raise("L'indice " + indice + " est en dehors des limites du tableau (1 à " + m_elements.size() + ").");
		}
	}

	/** <code>t[i]</code>, i from 1. */
	@Override
	public WDObjet get(int indice)
	{
		verifierIndice(indice);
		return m_elements.get(indice - 1);
	}

	@Override
	public WDObjet getElementAt(long indice)
	{
		return indice >= 0 && indice < m_elements.size() ? m_elements.get((int) indice) : null;
	}

	@Override
	public long getCount()
	{
		return m_elements.size();
	}

	@Override
	public WDEntier4 getOccurrence()
	{
		return new WDEntier4(m_elements.size());
	}

	@Override
	public int addElement(WDObjet objet, int indice)
	{
		WDObjet element = objet != null ? creerElement(objet) : createElement();
		if (indice <= 0)
		{
			m_elements.add(element);
		}
		else
		{
			if (indice > m_elements.size() + 1)
			{
				verifierIndice(indice);
			}
			m_elements.add(indice - 1, element);
		}
		return m_elements.size();
	}

	@Override
	public int addElement(WDObjet... objets)
	{
		for (WDObjet o : objets)
		{
			m_elements.add(creerElement(o));
		}
		return m_elements.size();
	}

	@Override
	public int removeElement(WDObjet indice)
	{
		int i = indice.getInt();
		verifierIndice(i);
		m_elements.remove(i - 1);
		return 1;
	}

	@Override
	public void removeRange(int indice, int nombre)
	{
		for (int i = 0; i < nombre; i++)
		{
			verifierIndice(indice);
			m_elements.remove(indice - 1);
		}
	}

	@Override
	public void removeAll()
	{
		m_elements.clear();
	}

	@Override
	public void reset()
	{
		m_elements.clear();
	}

	@Override
	public void trim()
	{
		m_elements.trimToSize();
	}

	@Override
	public boolean isArray()
	{
		return true;
	}

	@Override
	public int getKind()
	{
		return m_nTypeWL;
	}

	@Override
	public Class getElementType()
	{
		if (m_allocateur != null)
		{
			return m_allocateur.getClasseWD();
		}
		return createElement().getClass();
	}

	@Override
	public IWDParcours createIterator(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet condition, boolean exclusifDebut, boolean exclusifFin)
	{
		return new ParcoursCollection(this, debut, fin, pas, exclusifDebut, exclusifFin);
	}

	@Override
	public void setElement(WDObjet objet)
	{
		setValeur(objet);
	}

	@Override
	public void setElements(WDObjet objet, WDObjet... objets)
	{
		m_elements.clear();
		m_elements.add(creerElement(objet));
		for (WDObjet o : objets)
		{
			m_elements.add(creerElement(o));
		}
	}

	@Override
	public void replaceElement(WDObjet ancien, WDObjet nouveau, int options)
	{
		int i = m_elements.indexOf(ancien);
		if (i < 0)
		{
			WDErreurManager.raise("L'élément à remplacer n'est pas dans le tableau.");
			return;
		}
		m_elements.set(i, creerElement(nouveau));
	}

	private void refuser()
	{
		WDErreurManager.raise("Cette opération n'est pas disponible sur un tableau.");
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
	public WDObjet getNamedElement(String nom, boolean creer)
	{
		refuser();
		return null;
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

	/** <code>t = t2</code> or <code>t = [a, b]</code>: the array becomes a copy of the other's elements. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v == this)
		{
			return;
		}
		if (v instanceof WDCollection)
		{
			WDCollection source = (WDCollection) v;
			ArrayList<WDObjet> copie = new ArrayList<WDObjet>();
			for (long i = 0, n = source.getCount(); i < n; i++)
			{
				copie.add(creerElement(source.getElementAt(i)));
			}
			m_elements.clear();
			m_elements.addAll(copie);
			return;
		}
		WDErreurManager.raise("Affectation impossible : " + valeur.getNomType() + " n'est pas un tableau.");
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return getOccurrence();
		}
		return super.getProp(propriete);
	}

	@Override
	public String getString()
	{
		WDErreurManager.raise("Un tableau ne peut pas être converti en chaîne.");
		return "";
	}

	@Override
	public String getNomType()
	{
		return "Tableau";
	}

	/** A new array of the same element type holding copies of the elements. */
	@Override
	public WDObjet getClone()
	{
		WDTableauSimple copie = (WDTableauSimple) super.getClone();
		copie.m_elements = new ArrayList<WDObjet>();
		for (WDObjet e : m_elements)
		{
			copie.m_elements.add(e.getClone());
		}
		return copie;
	}
}
