package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The HF context of the application: its data files and queries, the folder and password of each file, the
 * SQLite database of each folder (<code>zenvanix_connect.db</code>), and the last HF error.
 */
public final class WDContexteHF
{
	/** HF error codes (hErreur). */
	public static final int ERR_DOUBLON = 70005;
	public static final int ERR_MOT_DE_PASSE = 70009;
	public static final int ERR_PAS_D_ENREGISTREMENT = 70011;
	public static final int ERR_REQUETE = 70200;
	public static final int ERR_SQLITE = 70300;

	static final String NOM_BASE = "zenvanix_connect.db";
	private static final String TOUS = "*";

	/** The HF context of a thread: its data files and queries, each with its current record, buffer and position. */
	public static final class Contexte
	{
		private final Map<String, g> m_fichiers = new HashMap<String, g>();
		private final Map<String, b> m_requetes = new HashMap<String, b>();
	}

	/** The threads work in the application's context; a thread started by ThreadExecute in a copy of its creator's. */
	private static final Contexte ms_principal = new Contexte();
	private static final ThreadLocal<Contexte> ms_contexte = ThreadLocal.withInitial(() -> ms_principal);
	private static final Map<String, String> ms_repertoires = new HashMap<String, String>();
	private static final Map<String, String> ms_motsDePasse = new HashMap<String, String>();
	private static final Map<String, SQLiteDatabase> ms_bases = new HashMap<String, SQLiteDatabase>();
	/** Files opened (table created/checked) in the database of their folder: "folder|file". */
	private static final Set<String> ms_ouverts = new HashSet<String>();

	private static int ms_nDerniereErreur;
	private static String ms_sDerniereErreur = "";

	private WDContexteHF()
	{
	}

	/** An HF error that makes the current function fail. */
	public static final class ErreurHF extends RuntimeException
	{
		public final int m_nCode;

		public ErreurHF(int code, String message)
		{
			super(message);
			m_nCode = code;
		}
	}

	/** A copy of the current thread's HF context (ThreadExecute): the new thread starts on the same records. */
	public static synchronized Contexte copieContexte()
	{
		Contexte source = ms_contexte.get(), copie = new Contexte();
		for (Map.Entry<String, g> e : source.m_fichiers.entrySet())
		{
			copie.m_fichiers.put(e.getKey(), e.getValue().copie());
		}
		for (Map.Entry<String, b> e : source.m_requetes.entrySet())
		{
			copie.m_requetes.put(e.getKey(), (b) e.getValue().copie());
		}
		return copie;
	}

	/** The current thread works in that HF context (the database stays shared). */
	public static void setContexte(Contexte contexte)
	{
		ms_contexte.set(contexte);
	}

	/** Registers a query of the project (called by WDProjet.ajouterRequeteWDR). */
	public static synchronized void ajouterRequeteWDR(WDDescRequeteWDR description)
	{
		ms_contexte.get().m_requetes.put(Analyse.normaliser(description.getNomLogique()), new b(description));
	}

	/** The data file of that name, or the query of that name (case and accents ignored); null when none. */
	public static synchronized g getFichier(String nom)
	{
		String cle = Analyse.normaliser(nom);
		g fichier = ms_contexte.get().m_fichiers.get(cle);
		if (fichier == null)
		{
			Analyse.Fichier analyse = Analyse.getInstance().getFichier(nom);
			if (analyse == null)
			{
				return ms_contexte.get().m_requetes.get(cle);
			}
			fichier = new g(analyse);
			ms_contexte.get().m_fichiers.put(cle, fichier);
		}
		return fichier;
	}

	/** The query of that name; null when the project has none. */
	public static synchronized b getRequete(String nom)
	{
		return ms_contexte.get().m_requetes.get(Analyse.normaliser(nom));
	}

	/** Records the error (hErreur, hErreurInfo, ErreurInfo) and signals it as a non fatal WLanguage error. */
	public static void erreur(int code, String message)
	{
		ms_nDerniereErreur = code;
		ms_sDerniereErreur = message;
		WDErreurManager.erreurNonFatale(message);
	}

	/** A function succeeded: no HF error. */
	public static void succes()
	{
		ms_nDerniereErreur = 0;
		ms_sDerniereErreur = "";
		WDErreurManager.succes();
	}

	public static int getDerniereErreur()
	{
		return ms_nDerniereErreur;
	}

	public static String getDerniereErreurInfo()
	{
		return ms_sDerniereErreur;
	}

	/** hChangeRep: the folder of a file, or of every file ("*"). Files moved are closed. */
	public static synchronized void changeRep(String nomFichier, String repertoire)
	{
		if (nomFichier.equals(TOUS))
		{
			ms_repertoires.clear();
			ms_repertoires.put(TOUS, repertoire);
			for (g f : ms_contexte.get().m_fichiers.values())
			{
				f.ferme();
			}
		}
		else
		{
			ms_repertoires.put(Analyse.normaliser(nomFichier), repertoire);
			g f = getFichier(nomFichier);
			if (f != null)
			{
				f.ferme();
			}
		}
	}

	/** hPasse: the password of a file, or of every file ("*"). */
	public static synchronized void passe(String nomFichier, String motDePasse)
	{
		if (nomFichier.equals(TOUS))
		{
			ms_motsDePasse.clear();
			ms_motsDePasse.put(TOUS, motDePasse);
		}
		else
		{
			ms_motsDePasse.put(Analyse.normaliser(nomFichier), motDePasse);
		}
	}

	private static String repertoire(String nomFichier)
	{
		String rep = ms_repertoires.get(Analyse.normaliser(nomFichier));
		if (rep == null)
		{
			rep = ms_repertoires.get(TOUS);
		}
		if (rep == null)
		{
			rep = AppContext.getInstance().getFilesDir().getAbsolutePath();
		}
		return new File(rep).getAbsolutePath();
	}

	private static String motDePasse(String nomFichier)
	{
		String mdp = ms_motsDePasse.get(Analyse.normaliser(nomFichier));
		if (mdp == null)
		{
			mdp = ms_motsDePasse.get(TOUS);
		}
		return mdp == null ? "" : mdp;
	}

	/** hFerme: the file is closed (opened again by the next access). */
	public static synchronized void ferme(g fichier)
	{
		fichier.ferme();
		ms_ouverts.remove(repertoire(fichier.getNom()) + "|" + Analyse.normaliser(fichier.getNom()));
	}

	/**
	 * The database holding a data file, the file opened: its table is created from the analysis when it does not
	 * exist (as HF creates a missing data file on first access), and its password checked.
	 */
	public static synchronized SQLiteDatabase getBase(g fichier)
	{
		String rep = repertoire(fichier.getNom());
		SQLiteDatabase base = ms_bases.get(rep);
		if (base == null)
		{
			new File(rep).mkdirs();
			base = SQLiteDatabase.openOrCreateDatabase(new File(rep, NOM_BASE), null);
			base.execSQL("CREATE TABLE IF NOT EXISTS _hf_fichier (nom TEXT PRIMARY KEY, motdepasse TEXT)");
			ms_bases.put(rep, base);
		}
		String cle = rep + "|" + Analyse.normaliser(fichier.getNom());
		if (!ms_ouverts.contains(cle))
		{
			ouvrir(base, fichier.getAnalyse());
			fichiersHF(rep, fichier.getAnalyse());
			ms_ouverts.add(cle);
		}
		return base;
	}

	/**
	 * Opens a file: a missing table is created from the analysis with its keys' indexes; an existing one is opened
	 * as it is (hModifieStructure brings it to the analysis) once its password is checked.
	 */
	private static void ouvrir(SQLiteDatabase base, Analyse.Fichier fichier)
	{
		String empreinte = empreinte(motDePasse(fichier.m_sNom));
		Cursor c = base.rawQuery("SELECT motdepasse FROM _hf_fichier WHERE nom=?", new String[] { fichier.m_sNom });
		try
		{
			if (c.moveToFirst() && !empreinte.equals(c.getString(0)))
			{
				throw new ErreurHF(ERR_MOT_DE_PASSE, "Wrong password for the data file " + fichier.m_sNom + ".");
			}
		}
		finally
		{
			c.close();
		}
		Cursor t = base.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=? COLLATE NOCASE", new String[] { fichier.m_sNom });
		boolean bExiste;
		try
		{
			bExiste = t.moveToFirst();
		}
		finally
		{
			t.close();
		}
		base.beginTransaction();
		try
		{
			if (!bExiste)
			{
				base.execSQL(creationTable(fichier, fichier.m_sNom));
				creerIndex(base, fichier);
			}
			base.execSQL("INSERT OR IGNORE INTO _hf_fichier (nom, motdepasse) VALUES (?, ?)", new Object[] { fichier.m_sNom, empreinte });
			base.setTransactionSuccessful();
		}
		finally
		{
			base.endTransaction();
		}
	}

	/**
	 * The files HF keeps for a data file in its folder, named as HF names them: the data file (.fic), its index
	 * (.ndx) when it has keys, its memos (.mmo) when it has memo items. Their content is in the folder's database.
	 */
	private static void fichiersHF(String rep, Analyse.Fichier fichier)
	{
		boolean bCles = false, bMemos = false;
		for (Analyse.Rubrique r : fichier.m_rubriques)
		{
			bCles |= r.m_nCle != Analyse.CLE_NON;
			bMemos |= r.m_nType == Analyse.MEMO;
		}
		for (String ext : new String[] { ".fic", bCles ? ".ndx" : null, bMemos ? ".mmo" : null })
		{
			try
			{
				if (ext != null)
				{
					new File(rep, fichier.m_sNom + ext).createNewFile();
				}
			}
			catch (java.io.IOException e)
			{
				throw new ErreurHF(ERR_SQLITE, "The data file " + fichier.m_sNom + ext + " cannot be created: " + e.getMessage());
			}
		}
	}

	private static String empreinte(String motDePasse)
	{
		try
		{
			byte[] d = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte x : d)
			{
				sb.append(String.format("%02x", x));
			}
			return sb.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String typeSQL(Analyse.Rubrique r)
	{
		switch (r.m_nType)
		{
			case Analyse.IDAUTO:
				return "INTEGER PRIMARY KEY AUTOINCREMENT";
			case Analyse.ENTIER4:
			case Analyse.ENTIER8:
			case Analyse.BOOLEEN:
				return "INTEGER DEFAULT 0";
			case Analyse.REEL:
				return "REAL DEFAULT 0";
			default:
				return "TEXT DEFAULT ''";
		}
	}

	static String creationTable(Analyse.Fichier fichier, String nomTable)
	{
		StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(nomTable).append("\" (");
		boolean bPremier = true;
		for (Analyse.Rubrique r : fichier.getColonnes())
		{
			if (!bPremier)
			{
				sb.append(", ");
			}
			bPremier = false;
			sb.append('"').append(r.m_sNom).append("\" ").append(typeSQL(r));
		}
		return sb.append(')').toString();
	}

	/** The index of every key of the analysis (unique for a unique key). */
	static void creerIndex(SQLiteDatabase base, Analyse.Fichier fichier)
	{
		for (Analyse.Rubrique r : fichier.m_rubriques)
		{
			if (r.m_nCle == Analyse.CLE_NON || r.m_nType == Analyse.IDAUTO)
			{
				continue;
			}
			StringBuilder colonnes = new StringBuilder();
			for (Analyse.Rubrique c : r.getColonnesCle())
			{
				colonnes.append(colonnes.length() > 0 ? "," : "").append('"').append(c.m_sNom).append('"');
			}
			base.execSQL("CREATE " + (r.m_nCle == Analyse.CLE_UNIQUE ? "UNIQUE " : "") + "INDEX IF NOT EXISTS \""
				+ fichier.m_sNom + "_" + r.m_sNom + "\" ON \"" + fichier.m_sNom + "\" (" + colonnes + ")");
		}
	}

	/**
	 * hModifieStructure: brings the table to the analysis. Missing items are added; when an item's type
	 * changed or the table has items the analysis no longer has, the table is rebuilt with the records kept
	 * (items in both are copied, record numbers kept).
	 */
	public static synchronized void modifieStructure(g fichier)
	{
		SQLiteDatabase base = getBase(fichier);
		Analyse.Fichier analyse = fichier.getAnalyse();
		Map<String, String> existantes = new HashMap<String, String>();
		Cursor c = base.rawQuery("PRAGMA table_info(\"" + analyse.m_sNom + "\")", null);
		try
		{
			while (c.moveToNext())
			{
				existantes.put(Analyse.normaliser(c.getString(1)), c.getString(2) + (c.getInt(5) > 0 ? " PRIMARY KEY" : ""));
			}
		}
		finally
		{
			c.close();
		}
		boolean bReconstruire = false;
		List<Analyse.Rubrique> manquantes = new ArrayList<Analyse.Rubrique>();
		List<String> communes = new ArrayList<String>();
		for (Analyse.Rubrique r : analyse.getColonnes())
		{
			String type = existantes.remove(Analyse.normaliser(r.m_sNom));
			if (type == null)
			{
				manquantes.add(r);
				bReconstruire |= r.m_nType == Analyse.IDAUTO;
				continue;
			}
			communes.add('"' + r.m_sNom + '"');
			if (!typeSQL(r).startsWith(type))
			{
				bReconstruire = true;
			}
		}
		bReconstruire |= !existantes.isEmpty();
		base.beginTransaction();
		try
		{
			if (bReconstruire)
			{
				String ancienne = analyse.m_sNom + "_hfancienne";
				base.execSQL("DROP TABLE IF EXISTS \"" + ancienne + "\"");
				base.execSQL("ALTER TABLE \"" + analyse.m_sNom + "\" RENAME TO \"" + ancienne + "\"");
				base.execSQL(creationTable(analyse, analyse.m_sNom));
				String liste = String.join(",", communes);
				base.execSQL("INSERT INTO \"" + analyse.m_sNom + "\" (rowid" + (liste.isEmpty() ? "" : "," + liste) + ") SELECT rowid"
					+ (liste.isEmpty() ? "" : "," + liste) + " FROM \"" + ancienne + "\"");
				base.execSQL("DROP TABLE \"" + ancienne + "\"");
			}
			else
			{
				for (Analyse.Rubrique r : manquantes)
				{
					base.execSQL("ALTER TABLE \"" + analyse.m_sNom + "\" ADD COLUMN \"" + r.m_sNom + "\" " + typeSQL(r));
				}
			}
			creerIndex(base, analyse);
			base.setTransactionSuccessful();
		}
		finally
		{
			base.endTransaction();
		}
		fichier.ferme();
	}

	/** hReindexe: the keys' indexes rebuilt as the analysis defines them. */
	public static synchronized void reindexe(g fichier)
	{
		SQLiteDatabase base = getBase(fichier);
		Analyse.Fichier analyse = fichier.getAnalyse();
		base.beginTransaction();
		try
		{
			Cursor c = base.rawQuery("SELECT name FROM sqlite_master WHERE type='index' AND tbl_name=? AND sql IS NOT NULL", new String[] { analyse.m_sNom });
			List<String> index = new ArrayList<String>();
			try
			{
				while (c.moveToNext())
				{
					index.add(c.getString(0));
				}
			}
			finally
			{
				c.close();
			}
			for (String nom : index)
			{
				base.execSQL("DROP INDEX \"" + nom + "\"");
			}
			creerIndex(base, analyse);
			base.execSQL("REINDEX \"" + analyse.m_sNom + "\"");
			base.setTransactionSuccessful();
		}
		finally
		{
			base.endTransaction();
		}
	}

	/** The files of the analysis (hCreationSiInexistant("*")). */
	public static List<g> getFichiersAnalyse()
	{
		List<g> l = new ArrayList<g>();
		for (Analyse.Fichier f : Analyse.getInstance().getFichiers())
		{
			l.add(getFichier(f.m_sNom));
		}
		return l;
	}

	/** hConstruitValCle: the components of a composite key value, as a buffer. */
	public static byte[] construireValCle(String[] composantes)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < composantes.length; i++)
		{
			if (i > 0)
			{
				out.write(0);
			}
			byte[] b = composantes[i].getBytes(StandardCharsets.UTF_8);
			out.write(b, 0, b.length);
		}
		return out.toByteArray();
	}

	static List<String> decomposerValCle(byte[] valeur)
	{
		List<String> l = new ArrayList<String>();
		int debut = 0;
		for (int i = 0; i <= valeur.length; i++)
		{
			if (i == valeur.length || valeur[i] == 0)
			{
				l.add(new String(valeur, debut, i - debut, StandardCharsets.UTF_8));
				debut = i + 1;
			}
		}
		return l;
	}
}
