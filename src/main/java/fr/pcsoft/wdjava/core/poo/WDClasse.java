package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Base of the generated WLanguage classes (GWDC...). A class lists its members through
 * {@link #getMembreByName} (lower-case WLanguage name) and {@link #getMembreByIndex} (declaration order,
 * the base class' members after), each ending in its parent's; the hooks open and close the execution of
 * its constructor and methods in the thread's context.
 */
public abstract class WDClasse extends WDObjet
{
	/** A member as getMembreByIndex describes it. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	/** HF context mode of the class' code (the generated classes give theirs). */
	public int getModeContexteHF()
	{
		return 0;
	}

	// ------------------------------------------------------------------ execution hooks

	/** Start of the class' declaration code (its static members). */
	public static void initDeclarationClasse(String nomClasse)
	{
		WDAppelContexte.getContexte().debutTraitement(null, nomClasse + ".Déclaration");
	}

	public static void finDeclarationClasse()
	{
		WDAppelContexte.getContexte().finTraitement();
	}

	protected void initExecConstructeurClasse()
	{
		WDAppelContexte.getContexte().debutTraitement(this, getNomType() + ".Constructeur");
	}

	protected void finExecConstructeurClasse()
	{
		WDAppelContexte.getContexte().finTraitement();
	}

	protected void initExecMethodeClasse(String nomMethode)
	{
		WDAppelContexte.getContexte().debutTraitement(this, getNomType() + "." + nomMethode);
	}

	protected void finExecMethodeClasse()
	{
		WDAppelContexte.getContexte().finTraitement();
	}

	/** The destructor's WLanguage code (the generated classes have none). */
	protected void destructeur()
	{
	}

	/** Freeing the object runs its destructor. */
	@Override
	public void release()
	{
		destructeur();
	}

	// ------------------------------------------------------------------ members

	/** The member of that lower-case WLanguage name; null at the end of the chain (no such member). */
	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	/** Fills {@code membre} with the member at that index; false past the last one. */
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		return null;
	}

	/** <code>obj.Member</code>: the member of that name (case ignored). */
	@Override
	public WDObjet get(String nom)
	{
		WDObjet membre = getMembreByName(nom.toLowerCase(Locale.ROOT));
		if (membre == null)
		{
			WDErreurManager.raise("Le membre '" + nom + "' n'existe pas dans la classe " + getNomType() + ".");
		}
		return membre;
	}

	/** The WLanguage name of the class (GWDCAdministraLog: AdministraLog, GWDCSTDetalle: STDetalle). */
	@Override
	public String getNomType()
	{
		String nom = getClass().getSimpleName();
		return nom.startsWith("GWDC") ? nom.substring(4) : nom;
	}

	/** An object as a string: a WLanguage error. */
	@Override
	public String getString()
	{
		WDErreurManager.raise("Un objet de la classe " + getNomType() + " ne peut pas être converti en chaîne.");
		return "";
	}

	/** <code>o1 = o2</code> between objects: each member of the same name takes the other's value. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDClasse))
		{
			WDErreurManager.raise("Affectation impossible : " + valeur.getNomType() + " n'est pas un objet (" + getNomType() + ").");
			return;
		}
		if (v == this)
		{
			return;
		}
		WDClasse source = (WDClasse) v;
		Membre m = new Membre();
		for (int i = 0; getMembreByIndex(i, m); i++)
		{
			if (m.m_bStatique)
			{
				continue;
			}
			WDObjet valeurSource = source.getMembreByName(m.m_strNomMembreWL.toLowerCase(Locale.ROOT));
			if (valeurSource != null)
			{
				m.m_refMembre.setValeur(valeurSource);
			}
			m = new Membre();
		}
	}

	/** A copy: a new object of the same class whose members are copies of this one's. */
	@Override
	public WDObjet getClone()
	{
		WDClasse copie = (WDClasse) super.getClone();
		Membre m = new Membre();
		for (int i = 0; getMembreByIndex(i, m); i++)
		{
			if (!m.m_bStatique && m.m_strNomMembre != null)
			{
				copie.remplacerMembre(m.m_strNomMembre, m.m_refMembre.getClone());
			}
			m = new Membre();
		}
		return copie;
	}

	private void remplacerMembre(String nomChamp, WDObjet valeur)
	{
		for (Class<?> c = getClass(); c != WDClasse.class; c = c.getSuperclass())
		{
			try
			{
				Field f = c.getDeclaredField(nomChamp);
				f.setAccessible(true);
				f.set(this, valeur);
				return;
			}
			catch (NoSuchFieldException e)
			{
				// declared by a parent class
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("Champ " + nomChamp + " introuvable dans " + getClass().getName());
	}
}
