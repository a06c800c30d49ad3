package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The WLanguage geoPosition type: latitude and longitude (degrees), altitude (m), direction (degrees from north),
 * speed (m/s), precision (m), measure date, and whether altitude, direction and speed were measured.
 */
public class WDGeoPosition extends WDObjet
{
	private double m_dLatitude = 0;
	private double m_dLongitude = 0;
	private double m_dAltitude = 0;
	private double m_dDirection = 0;
	private double m_dVitesse = 0;
	private double m_dPrecision = 0;
	private boolean m_bAltitudeValide = false;
	private boolean m_bDirectionValide = false;
	private boolean m_bVitesseValide = false;
	private WDDateHeure m_dateMesure = new WDDateHeure("");

	public WDGeoPosition()
	{
	}

	/** The position of an Android location fix. */
	public WDGeoPosition(Location location)
	{
		m_dLatitude = location.getLatitude();
		m_dLongitude = location.getLongitude();
		m_bAltitudeValide = location.hasAltitude();
		m_dAltitude = location.getAltitude();
		m_bDirectionValide = location.hasBearing();
		m_dDirection = location.getBearing();
		m_bVitesseValide = location.hasSpeed();
		m_dVitesse = location.getSpeed();
		m_dPrecision = location.hasAccuracy() ? location.getAccuracy() : 0;
		m_dateMesure = new WDDateHeure(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date(location.getTime())));
	}

	public double getLatitude()
	{
		return m_dLatitude;
	}

	public double getLongitude()
	{
		return m_dLongitude;
	}

	@Override
	public String getString()
	{
		WDErreurManager.raise("Une variable de type géoPosition ne peut pas être convertie en chaîne.");
		return null;
	}

	@Override
	public String getNomType()
	{
		return "géoPosition";
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				return new WDReel(m_dLatitude);
			case PROP_LONGITUDE:
				return new WDReel(m_dLongitude);
			case PROP_ALTITUDE:
				return new WDReel(m_dAltitude);
			case PROP_DIRECTION:
				return new WDReel(m_dDirection);
			case PROP_VITESSE:
				return new WDReel(m_dVitesse);
			case PROP_PRECISION:
				return new WDReel(m_dPrecision);
			case PROP_DATEMESURE:
				return m_dateMesure.getClone();
			case PROP_ALTITUDEVALIDE:
				return new WDBooleen(m_bAltitudeValide);
			case PROP_DIRECTIONVALIDE:
				return new WDBooleen(m_bDirectionValide);
			case PROP_VITESSEVALIDE:
				return new WDBooleen(m_bVitesseValide);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				m_dLatitude = valeur.getDouble();
				break;
			case PROP_LONGITUDE:
				m_dLongitude = valeur.getDouble();
				break;
			case PROP_DATEMESURE:
				m_dateMesure = new WDDateHeure(valeur);
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/** Assigning a position copies it. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDGeoPosition p = valeur.checkType(WDGeoPosition.class);
		if (p == null)
		{
			super.setValeur(valeur);
			return;
		}
		m_dLatitude = p.m_dLatitude;
		m_dLongitude = p.m_dLongitude;
		m_dAltitude = p.m_dAltitude;
		m_dDirection = p.m_dDirection;
		m_dVitesse = p.m_dVitesse;
		m_dPrecision = p.m_dPrecision;
		m_bAltitudeValide = p.m_bAltitudeValide;
		m_bDirectionValide = p.m_bDirectionValide;
		m_bVitesseValide = p.m_bVitesseValide;
		m_dateMesure = (WDDateHeure) p.m_dateMesure.getClone();
	}

	@Override
	public WDObjet getClone()
	{
		WDGeoPosition copie = new WDGeoPosition();
		copie.setValeur(this);
		return copie;
	}
}
