package fr.pcsoft.wdjava.core;

/** The WLanguage properties (<code>x..Nom</code>) the code reads and writes through getProp / setProp. */
public enum EWDPropriete
{
	PROP_ACTIVEAPPLICATION("ActiveApplication"),
	PROP_ADRESSE("Adresse"),
	PROP_ALTITUDE("Altitude"),
	PROP_ALTITUDEVALIDE("AltitudeValide"),
	PROP_ANNEE("Année"),
	PROP_DATEMESURE("DateMesure"),
	PROP_DIRECTION("Direction"),
	PROP_DIRECTIONVALIDE("DirectionValide"),
	PROP_JOUR("Jour"),
	PROP_LATITUDE("Latitude"),
	PROP_LONGITUDE("Longitude"),
	PROP_MESSAGE("Message"),
	PROP_MOIS("Mois"),
	PROP_NULL("Null"),
	PROP_OCCURRENCE("Occurrence"),
	PROP_PARTIEDATE("PartieDate"),
	PROP_PARTIEHEURE("PartieHeure"),
	PROP_POSITION("Position"),
	PROP_PRECISION("Précision"),
	PROP_PRIORITE("Priorité"),
	PROP_SON("Son"),
	PROP_SUPPRIMABLE("Supprimable"),
	PROP_TEXTEDEROULANT("TexteDéroulant"),
	PROP_TITRE("Titre"),
	PROP_VALEUR("Valeur"),
	PROP_VALEURJAUGE("ValeurJauge"),
	PROP_VIBRATION("Vibration"),
	PROP_VISIBLE("Visible"),
	PROP_VITESSE("Vitesse"),
	PROP_VITESSEVALIDE("VitesseValide");

	private final String m_strNom;

	EWDPropriete(String nom)
	{
		m_strNom = nom;
	}

	/** The WLanguage name of the property. */
	public String getNom()
	{
		return m_strNom;
	}
}
