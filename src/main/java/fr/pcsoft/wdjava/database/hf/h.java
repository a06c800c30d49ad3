package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * An HF item: in a data file or a query, the value of the current record buffer; alone (an item named in a
 * function call, e.g. the key of a search), just its name.
 * <p>
 * Items do not hold NULL: assigning NULL gives the empty value of the type, as HF does for an item whose
 * "Null" option is off. An empty date or date-time reads as "00000000" / "00000000000000000", HF's empty value.
 * A query column read as NULL (an outer join, a SUM of nothing) gives the empty value and ..Null True.
 */
public class h extends WDObjet
{
	static final String DATE_VIDE = "00000000";
	static final String DATEHEURE_VIDE = "00000000000000000";

	private final g m_fichier;
	private final String m_sNom;
	private final Analyse.Rubrique m_rubrique;
	private final int m_nType;
	private WDObjet m_valeur;
	private boolean m_bNull;

	/** An item named alone (no file). */
	public h(String nom)
	{
		m_fichier = null;
		m_sNom = nom;
		m_rubrique = null;
		m_nType = 0;
	}

	/** An item of a file or a query, with the type it holds. */
	public h(g fichier, String nom, Analyse.Rubrique rubrique, int type)
	{
		m_fichier = fichier;
		m_sNom = nom;
		m_rubrique = rubrique;
		m_nType = type;
		raz();
	}

	public String getNom()
	{
		return m_sNom;
	}

	int getType()
	{
		return m_nType;
	}

	/** The empty value of a type. */
	static WDObjet valeurVide(int type)
	{
		switch (type)
		{
			case Analyse.ENTIER4:
				return new WDEntier4(0);
			case Analyse.ENTIER8:
			case Analyse.IDAUTO:
				return new WDEntier8(0);
			case Analyse.REEL:
				return new WDReel(0);
			case Analyse.BOOLEEN:
				return new WDBooleen(false);
			case Analyse.DATE:
				return new WDDate(DATE_VIDE);
			case Analyse.DATEHEURE:
				return new WDDateHeure(DATEHEURE_VIDE);
			case Analyse.HEURE:
				return new WDHeure("");
			default:
				return new WDChaineU("");
		}
	}

	/** Back to the empty value (hRaz). */
	public void raz()
	{
		m_valeur = valeurVide(m_nType);
		m_bNull = false;
	}

	/** Value read from the database (null for SQL NULL). */
	public void setValeurLue(Object valeur)
	{
		raz();
		if (valeur == null)
		{
			m_bNull = true;
			return;
		}
		switch (m_nType)
		{
			case Analyse.BOOLEEN:
				m_valeur.setValeur(((Number) valeur).longValue() != 0);
				break;
			case Analyse.ENTIER4:
			case Analyse.ENTIER8:
			case Analyse.IDAUTO:
				m_valeur.setValeur(valeur instanceof Number ? ((Number) valeur).longValue() : WDObjet.valEntier(valeur.toString()));
				break;
			case Analyse.REEL:
				m_valeur.setValeur(valeur instanceof Number ? ((Number) valeur).doubleValue() : WDObjet.val(valeur.toString()));
				break;
			case Analyse.DATE:
			case Analyse.DATEHEURE:
				if (!valeur.toString().isEmpty())
				{
					m_valeur.setValeur(valeur.toString());
				}
				break;
			default:
				m_valeur.setValeur(valeur.toString());
				break;
		}
	}

	/** The value written to the database. */
	Object getValeurAEcrire()
	{
		switch (m_nType)
		{
			case Analyse.BOOLEEN:
				return m_valeur.getBoolean() ? 1L : 0L;
			case Analyse.ENTIER4:
			case Analyse.ENTIER8:
			case Analyse.IDAUTO:
				return m_valeur.getLong();
			case Analyse.REEL:
				return m_valeur.getDouble();
			case Analyse.DATE:
			case Analyse.DATEHEURE:
				String s = m_valeur.getString();
				return s.replace("0", "").isEmpty() ? "" : s;
			default:
				return m_valeur.getString();
		}
	}

	private void verifierFichier()
	{
		if (m_fichier == null)
		{
			WDErreurManager.raise("The item " + m_sNom + " is used without its data file.");
		}
	}

	@Override
	public WDObjet getValeur()
	{
		verifierFichier();
		m_fichier.verifierRubriqueLisible();
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public long getLong()
	{
		return getValeur().getLong();
	}

	@Override
	public int getInt()
	{
		return getValeur().getInt();
	}

	@Override
	public double getDouble()
	{
		return getValeur().getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return getValeur().getDonneeBinaire();
	}

	@Override
	public boolean isNull()
	{
		verifierFichier();
		return m_bNull;
	}

	@Override
	public String getNomType()
	{
		return getValeur().getNomType();
	}

	/** Assignment: converted to the item's type; NULL gives the empty value; a text is cut to the item's size. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		verifierFichier();
		m_fichier.verifierRubriqueLisible();
		affecter(valeur.getValeur());
	}

	/** Item..Null = True: the item takes the empty value of its type (items do not hold NULL). */
	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_NULL && valeur.getBoolean())
		{
			setValeur(WDObjet.NULL);
			return;
		}
		super.setProp(propriete, valeur);
	}

	/** A key component given as a string (hConstruitValCle), converted to the item's type. */
	void setValeurSaisie(String valeur)
	{
		affecter(new WDChaineU(valeur));
	}

	private void affecter(WDObjet v)
	{
		m_bNull = false;
		if (v.isNull() || ((m_nType == Analyse.DATE || m_nType == Analyse.DATEHEURE) && v.getString().isEmpty()))
		{
			m_valeur = valeurVide(m_nType);
			return;
		}
		m_valeur.setValeur(v);
		if (m_nType == Analyse.TEXTE && m_rubrique != null && m_valeur.getString().length() > m_rubrique.m_nTaille)
		{
			m_valeur.setValeur(m_valeur.getString().substring(0, m_rubrique.m_nTaille));
		}
	}

	/** The item with its value, in the copy of its file for another thread. */
	public h copie(g fichier)
	{
		h copie = new h(fichier, m_sNom, m_rubrique, m_nType);
		copie.m_valeur = m_valeur.getClone();
		copie.m_bNull = m_bNull;
		return copie;
	}

	/** The value copied into another variable. */
	@Override
	public WDObjet getClone()
	{
		return getValeur().getClone();
	}
}
