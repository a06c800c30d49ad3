package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The analysis of the project (resource <code>/zenvanix_connect.wda</code>): its data files, their items with type
 * and size, their keys and composite keys.
 */
public final class Analyse
{
	public static final int TEXTE = 1;
	public static final int MEMO = 2;
	public static final int ENTIER4 = 3;
	public static final int ENTIER8 = 4;
	public static final int IDAUTO = 5;
	public static final int REEL = 6;
	public static final int BOOLEEN = 7;
	public static final int DATE = 8;
	public static final int HEURE = 9;
	public static final int DATEHEURE = 10;
	public static final int COMPOSEE = 11;

	public static final int CLE_NON = 0;
	public static final int CLE_AVEC_DOUBLONS = 1;
	public static final int CLE_UNIQUE = 2;

	private static final String RESSOURCE = "/zenvanix_connect.wda";
	private static Analyse ms_instance;

	private final Map<String, Fichier> m_fichiers = new LinkedHashMap<String, Fichier>();

	/** A data file of the analysis. */
	public static final class Fichier
	{
		public final String m_sNom;
		public final List<Rubrique> m_rubriques = new ArrayList<Rubrique>();
		private final Map<String, Rubrique> m_parNom = new LinkedHashMap<String, Rubrique>();

		Fichier(String nom)
		{
			m_sNom = nom;
		}

		/** The item of that name (case and accents ignored), null when the file has none. */
		public Rubrique getRubrique(String nom)
		{
			return m_parNom.get(normaliser(nom));
		}

		/** The items stored as columns (every item but the composite keys). */
		public List<Rubrique> getColonnes()
		{
			List<Rubrique> colonnes = new ArrayList<Rubrique>();
			for (Rubrique r : m_rubriques)
			{
				if (r.m_nType != COMPOSEE)
				{
					colonnes.add(r);
				}
			}
			return colonnes;
		}
	}

	/** An item of a data file: its type, size, key kind, and the items a composite key is made of. */
	public static final class Rubrique
	{
		public final Fichier m_fichier;
		public final String m_sNom;
		public final int m_nType;
		public final int m_nTaille;
		public final int m_nCle;
		public final List<Rubrique> m_composantes = new ArrayList<Rubrique>();

		Rubrique(Fichier fichier, String nom, int type, int taille, int cle)
		{
			m_fichier = fichier;
			m_sNom = nom;
			m_nType = type;
			m_nTaille = taille;
			m_nCle = cle;
		}

		/** The columns a search on this key compares, in order. */
		public List<Rubrique> getColonnesCle()
		{
			if (m_nType == COMPOSEE)
			{
				return m_composantes;
			}
			List<Rubrique> l = new ArrayList<Rubrique>();
			l.add(this);
			return l;
		}
	}

	/** The analysis of the application. */
	public static synchronized Analyse getInstance()
	{
		if (ms_instance == null)
		{
			InputStream in = Analyse.class.getResourceAsStream(RESSOURCE);
			if (in == null)
			{
				throw new IllegalStateException("The analysis " + RESSOURCE + " is missing from the application.");
			}
			try
			{
				ms_instance = new Analyse(in);
			}
			catch (IOException e)
			{
				throw new IllegalStateException("The analysis " + RESSOURCE + " cannot be read.", e);
			}
		}
		return ms_instance;
	}

	private Analyse(InputStream in) throws IOException
	{
		BufferedReader lecteur = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try
		{
			Fichier fichier = null;
			Map<Rubrique, String> composees = new LinkedHashMap<Rubrique, String>();
			String ligne;
			while ((ligne = lecteur.readLine()) != null)
			{
				String l = ligne.trim();
				if (l.isEmpty() || l.startsWith("#"))
				{
					continue;
				}
				String[] mots = l.split("\\s+");
				if (mots[0].equals("FICHIER"))
				{
					fichier = new Fichier(mots[1]);
					m_fichiers.put(normaliser(mots[1]), fichier);
					continue;
				}
				int type = type(mots[1]);
				int i = 2;
				int taille = 0;
				String composantes = null;
				if (type == TEXTE)
				{
					taille = Integer.parseInt(mots[i++]);
				}
				else if (type == COMPOSEE)
				{
					composantes = mots[i++];
				}
				int cle = CLE_NON;
				if (i < mots.length)
				{
					cle = mots[i].equals("CLE_UNIQUE") ? CLE_UNIQUE : CLE_AVEC_DOUBLONS;
				}
				Rubrique rubrique = new Rubrique(fichier, mots[0], type, taille, cle);
				fichier.m_rubriques.add(rubrique);
				fichier.m_parNom.put(normaliser(mots[0]), rubrique);
				if (composantes != null)
				{
					composees.put(rubrique, composantes);
				}
			}
			for (Map.Entry<Rubrique, String> e : composees.entrySet())
			{
				for (String nom : e.getValue().split("\\+"))
				{
					e.getKey().m_composantes.add(e.getKey().m_fichier.getRubrique(nom));
				}
			}
		}
		finally
		{
			lecteur.close();
		}
	}

	private static int type(String s)
	{
		switch (s)
		{
			case "TEXTE": return TEXTE;
			case "MEMO": return MEMO;
			case "ENTIER4": return ENTIER4;
			case "ENTIER8": return ENTIER8;
			case "IDAUTO": return IDAUTO;
			case "REEL": return REEL;
			case "BOOLEEN": return BOOLEEN;
			case "DATE": return DATE;
			case "HEURE": return HEURE;
			case "DATEHEURE": return DATEHEURE;
			case "COMPOSEE": return COMPOSEE;
			default: throw new IllegalStateException("Unknown item type in the analysis: " + s);
		}
	}

	/** The data file of that name (case and accents ignored), null when the analysis has none. */
	public Fichier getFichier(String nom)
	{
		return m_fichiers.get(normaliser(nom));
	}

	public List<Fichier> getFichiers()
	{
		return new ArrayList<Fichier>(m_fichiers.values());
	}

	/** A name without case or accent, as HF matches file and item names. */
	public static String normaliser(String nom)
	{
		String s = Normalizer.normalize(nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.toLowerCase(Locale.ROOT);
	}
}
