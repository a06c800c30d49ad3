package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** An ANSI string (Chaîne ANSI); Java keeps it as a String. */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
		super();
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}

	/** A number written as a string ("0"). */
	public WDChaineA(int valeur)
	{
		super(String.valueOf(valeur));
	}

	public WDChaineA(WDObjet valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVarExt()
	{
		return 19;
	}

	@Override
	public String getNomType()
	{
		return "Chaîne ANSI";
	}

	@Override
	public WDChaine creerChaine(String valeur)
	{
		return new WDChaineA(valeur);
	}
}
