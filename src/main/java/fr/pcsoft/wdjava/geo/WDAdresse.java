package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * The WLanguage Address type; the code uses its geographic position (<code>..Position</code>), which is the address's own
 * geoPosition: changing the properties of <code>adr..Position</code> changes the address.
 */
public class WDAdresse extends WDObjet
{
	private final WDGeoPosition m_position = new WDGeoPosition();

	@Override
	public String getString()
	{
		WDErreurManager.raise("Une variable de type Adresse ne peut pas être convertie en chaîne.");
		return null;
	}

	@Override
	public String getNomType()
	{
		return "Adresse";
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_POSITION)
		{
			return m_position;
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_POSITION)
		{
			m_position.setValeur(valeur);
			return;
		}
		super.setProp(propriete, valeur);
	}

	/** Assigning an address copies it. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDAdresse a = valeur.checkType(WDAdresse.class);
		if (a == null)
		{
			super.setValeur(valeur);
			return;
		}
		m_position.setValeur(a.m_position);
	}

	@Override
	public WDObjet getClone()
	{
		WDAdresse copie = new WDAdresse();
		copie.setValeur(this);
		return copie;
	}
}
