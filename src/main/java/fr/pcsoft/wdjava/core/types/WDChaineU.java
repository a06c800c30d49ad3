package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A Unicode string (Chaîne UNICODE). */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
		super();
	}

	public WDChaineU(String valeur)
	{
		super(valeur);
	}

	public WDChaineU(WDObjet valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVarExt()
	{
		return 16;
	}

	@Override
	public String getNomType()
	{
		return "Chaîne UNICODE";
	}

	@Override
	public WDChaine creerChaine(String valeur)
	{
		return new WDChaineU(valeur);
	}
}
