package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.Operateurs;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * The parameters of a procedure as it receives them. WLanguage passes by reference: a typed parameter IS the
 * caller's variable when that variable has the parameter's type (changing the parameter changes it);
 * a value of another type is converted into a new variable of the parameter's type. A LOCAL parameter is
 * always a new variable holding a copy of the value.
 * <p>
 * Type codes: 1 boolean, 8 integer, 12 real, 16 Unicode string, 19 ANSI string, 24 date (see
 * {@link Operateurs#creerVariable}); 36 structures and 37 objects for arrays.
 */
public final class WDParametre
{
	private WDParametre()
	{
	}

	/** The error of a parameter the caller did not pass (valeur null); true then. */
	private static boolean isNonPasse(WDObjet valeur, int indice)
	{
		if (valeur == null)
		{
			WDErreurManager.raise("Le paramètre n°" + indice + " n'a pas été passé.");
			return true;
		}
		return false;
	}

	/**
	 * @param valeur what the caller passed (null: the parameter was not passed)
	 * @param indice the parameter's position (from 1)
	 * @param local LOCAL parameter: passed by value
	 * @param typeWL declared type
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int indice, boolean local, int typeWL)
	{
		if (isNonPasse(valeur, indice))
		{
			return null;
		}
		WDObjet v = valeur.getValeur();
		if (v == WDObjet.NULL)
		{
			return Operateurs.creerVariable(typeWL);
		}
		if (!local && Operateurs.isDuType(v, typeWL))
		{
			return valeur;
		}
		WDObjet parametre = Operateurs.creerVariable(typeWL);
		parametre.setValeur(valeur);
		return parametre;
	}

	/** An object parameter of class {@code classe}: the caller's object itself, or a copy when LOCAL. */
	public static WDObjet traiterParametreClasse(WDObjet valeur, int indice, boolean local, Class<?> classe, int typeWL)
	{
		if (isNonPasse(valeur, indice))
		{
			return null;
		}
		if (valeur.isNull())
		{
			return valeur;
		}
		if (valeur.checkType(classe) == null)
		{
			WDErreurManager.raise("Paramètre n°" + indice + " : un " + valeur.getNomType() + " ne peut pas être passé pour un objet " + classe.getSimpleName() + ".");
		}
		if (local)
		{
			WDObjet objet = valeur.getValeur();
			return new WDInstance(objet.getClone());
		}
		return valeur;
	}

	/**
	 * An array parameter: the caller's array itself (Null stays Null), a copy when LOCAL; a series of values
	 * ([a, b]) becomes an array of the declared element type.
	 */
	public static WDObjet traiterParametreTableau(WDObjet valeur, int indice, boolean local, int[] tailles, int typeWL, Class<?> classe)
	{
		if (isNonPasse(valeur, indice))
		{
			return null;
		}
		if (valeur.isNull())
		{
			return valeur;
		}
		if (!(valeur.getValeur() instanceof WDCollection))
		{
			WDErreurManager.raise("Paramètre n°" + indice + " : un " + valeur.getNomType() + " n'est pas un tableau.");
		}
		if (valeur.getValeur() instanceof WDSerie && classe == null)
		{
			WDTableauSimple tableau = new WDTableauSimple(1, tailles, 0, typeWL);
			tableau.setValeur(valeur);
			return tableau;
		}
		if (!local)
		{
			return valeur;
		}
		return valeur.getValeur().getClone();
	}

	/**
	 * The parameters of a process that runs later on another thread (a pending UI update): each becomes a copy
	 * of its value, so that what the caller changes afterwards does not reach it.
	 */
	public static void traiterParametreTraitementNonBloquant(WDObjet[] parametres)
	{
		for (int i = 0; i < parametres.length; i++)
		{
			if (parametres[i] != null && parametres[i].isEvaluable())
			{
				parametres[i] = parametres[i].getValeur().getClone();
			}
		}
	}
}
