package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HF data file: a table of the database, its current record buffer (its items) and its position.
 * <p>
 * Reads go along a key in (key, record number) order, as HF's index does: each move asks the table for the record
 * after the current one, so adding, changing or deleting records while browsing behaves as in HF.
 * After a search, hTrouve tells whether the current record still matches the value searched.
 */
public class g extends WDObjet implements DataCursor
{
	private final Analyse.Fichier m_analyse;
	protected final Map<String, h> m_rubriques = new LinkedHashMap<String, h>();

	/** Record number (rowid) of the current record, null when there is none. */
	private Long m_nNumEnr;
	/** Values of the browse key on the current record (where the next read goes on from). */
	private Object[] m_valeursCle;
	/** Key the file is browsed on (null: record number order). */
	private Analyse.Rubrique m_cleParcours;
	/** Values searched (null when not searching) and whether the search is generic. */
	private Object[] m_valeursRecherche;
	private boolean m_bGenerique;
	protected boolean m_bTrouve;
	protected boolean m_bEnDehors = true;

	/** A data file of the analysis. */
	protected g(Analyse.Fichier analyse)
	{
		m_analyse = analyse;
		if (analyse != null)
		{
			for (Analyse.Rubrique r : analyse.getColonnes())
			{
				m_rubriques.put(Analyse.normaliser(r.m_sNom), new h(this, r.m_sNom, r, r.m_nType));
			}
		}
	}

	public String getNom()
	{
		return m_analyse.m_sNom;
	}

	public Analyse.Fichier getAnalyse()
	{
		return m_analyse;
	}

	@Override
	public String getString()
	{
		return getNom();
	}

	@Override
	public String getIdentifier()
	{
		return getNom();
	}

	@Override
	public String getNomType()
	{
		return "Fichier";
	}

	@Override
	public WDObjet getClone()
	{
		return this;
	}

	/** The item of that name in the current record buffer (case and accents ignored). */
	public h getRubriqueSansCasseNiAccent(String nom)
	{
		h rubrique = m_rubriques.get(Analyse.normaliser(nom));
		if (rubrique == null)
		{
			WDErreurManager.raise("The item " + nom + " does not belong to " + getNom() + ".");
		}
		return rubrique;
	}

	/** Items are readable at any time on a data file (a query checks it was run). */
	protected void verifierRubriqueLisible()
	{
	}

	/** The item of the analysis used as key: the item of that name, or an error when it is not a key. */
	public Analyse.Rubrique getCle(WDObjet rubrique)
	{
		String nom = rubrique instanceof h ? ((h) rubrique).getNom() : rubrique.getString();
		Analyse.Rubrique r = m_analyse.getRubrique(nom);
		if (r == null)
		{
			WDErreurManager.raise("The item " + nom + " does not belong to " + getNom() + ".");
		}
		return r;
	}

	private SQLiteDatabase base()
	{
		return WDContexteHF.getBase(this);
	}

	private String table()
	{
		return "\"" + getNom() + "\"";
	}

	private String colonnes()
	{
		StringBuilder sb = new StringBuilder("rowid");
		for (Analyse.Rubrique r : m_analyse.getColonnes())
		{
			sb.append(",\"").append(r.m_sNom).append('"');
		}
		return sb.toString();
	}

	protected static Object lireColonne(Cursor c, int i)
	{
		switch (c.getType(i))
		{
			case Cursor.FIELD_TYPE_NULL:
				return null;
			case Cursor.FIELD_TYPE_INTEGER:
				return c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT:
				return c.getDouble(i);
			case Cursor.FIELD_TYPE_BLOB:
				return new String(c.getBlob(i), java.nio.charset.StandardCharsets.UTF_8);
			default:
				return c.getString(i);
		}
	}

	static String[] versArguments(Object[] valeurs)
	{
		String[] args = new String[valeurs.length];
		for (int i = 0; i < valeurs.length; i++)
		{
			args[i] = valeurs[i] == null ? null : valeurs[i].toString();
		}
		return args;
	}

	/** Loads the current row of the cursor (rowid then the columns) into the buffer. */
	private void chargerEnregistrement(Cursor c)
	{
		m_nNumEnr = c.getLong(0);
		List<Analyse.Rubrique> colonnes = m_analyse.getColonnes();
		for (int i = 0; i < colonnes.size(); i++)
		{
			m_rubriques.get(Analyse.normaliser(colonnes.get(i).m_sNom)).setValeurLue(lireColonne(c, i + 1));
		}
		if (m_cleParcours != null)
		{
			List<Analyse.Rubrique> cles = m_cleParcours.getColonnesCle();
			m_valeursCle = new Object[cles.size()];
			for (int i = 0; i < cles.size(); i++)
			{
				m_valeursCle[i] = lireColonne(c, 1 + colonnes.indexOf(cles.get(i)));
			}
		}
	}

	/**
	 * Reads the record that comes first in the browse order among those after (or before, when descending) the
	 * current one; with bDepuisDebut, the first of all. Returns true when a record was read.
	 */
	private boolean lire(boolean bDepuisDebut, boolean bAscendant, String condition, Object[] valeursCondition)
	{
		StringBuilder where = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		List<Analyse.Rubrique> cles = m_cleParcours != null ? m_cleParcours.getColonnesCle() : new ArrayList<Analyse.Rubrique>();
		StringBuilder ordre = new StringBuilder();
		for (Analyse.Rubrique r : cles)
		{
			ordre.append('"').append(r.m_sNom).append('"').append(bAscendant ? " ASC," : " DESC,");
		}
		ordre.append(bAscendant ? "rowid ASC" : "rowid DESC");
		if (!bDepuisDebut && m_nNumEnr != null)
		{
			where.append('(');
			StringBuilder egal = new StringBuilder();
			List<Object> argsEgal = new ArrayList<Object>();
			for (int i = 0; i < cles.size(); i++)
			{
				Object v = m_valeursCle != null ? m_valeursCle[i] : null;
				String col = "\"" + cles.get(i).m_sNom + "\"";
				where.append('(').append(egal);
				args.addAll(argsEgal);
				if (v == null)
				{
					where.append(bAscendant ? col + " IS NOT NULL" : "0");
					egal.append(col).append(" IS NULL AND ");
				}
				else
				{
					where.append(bAscendant ? col + ">?" : "(" + col + "<? OR " + col + " IS NULL)");
					args.add(v);
					egal.append(col).append("=? AND ");
					argsEgal.add(v);
				}
				where.append(") OR ");
			}
			where.append('(').append(egal).append(bAscendant ? "rowid>?" : "rowid<?").append("))");
			args.addAll(argsEgal);
			args.add(m_nNumEnr);
		}
		if (condition != null)
		{
			if (where.length() > 0)
			{
				where.append(" AND ");
			}
			where.append(condition);
			for (Object v : valeursCondition)
			{
				args.add(v);
			}
		}
		String sql = "SELECT " + colonnes() + " FROM " + table() + (where.length() > 0 ? " WHERE " + where : "")
			+ " ORDER BY " + ordre + " LIMIT 1";
		Cursor c = base().rawQuery(sql, versArguments(args.toArray()));
		try
		{
			if (c.moveToFirst())
			{
				chargerEnregistrement(c);
				m_bEnDehors = false;
				return true;
			}
			m_bEnDehors = true;
			return false;
		}
		finally
		{
			c.close();
		}
	}

	/** The search condition on the key columns and its values. */
	private String conditionRecherche(Object[] valeurs, boolean bGenerique)
	{
		List<Analyse.Rubrique> cles = m_cleParcours.getColonnesCle();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < valeurs.length && i < cles.size(); i++)
		{
			Analyse.Rubrique r = cles.get(i);
			if (sb.length() > 0)
			{
				sb.append(" AND ");
			}
			boolean bTexte = r.m_nType == Analyse.TEXTE || r.m_nType == Analyse.MEMO;
			if (bGenerique && bTexte && i == valeurs.length - 1)
			{
				sb.append("substr(\"").append(r.m_sNom).append("\",1,length(?))=?");
			}
			else
			{
				sb.append('"').append(r.m_sNom).append("\"=?");
			}
		}
		return sb.toString();
	}

	private Object[] argumentsRecherche(Object[] valeurs, boolean bGenerique)
	{
		List<Analyse.Rubrique> cles = m_cleParcours.getColonnesCle();
		List<Object> args = new ArrayList<Object>();
		for (int i = 0; i < valeurs.length && i < cles.size(); i++)
		{
			Analyse.Rubrique r = cles.get(i);
			boolean bTexte = r.m_nType == Analyse.TEXTE || r.m_nType == Analyse.MEMO;
			if (bGenerique && bTexte && i == valeurs.length - 1)
			{
				args.add(valeurs[i]);
			}
			args.add(valeurs[i]);
		}
		return args.toArray();
	}

	/** Whether the current record matches the value searched. */
	private boolean correspond()
	{
		String sql = "SELECT 1 FROM " + table() + " WHERE rowid=? AND " + conditionRecherche(m_valeursRecherche, m_bGenerique);
		List<Object> args = new ArrayList<Object>();
		args.add(m_nNumEnr);
		for (Object v : argumentsRecherche(m_valeursRecherche, m_bGenerique))
		{
			args.add(v);
		}
		Cursor c = base().rawQuery(sql, versArguments(args.toArray()));
		try
		{
			return c.moveToFirst();
		}
		finally
		{
			c.close();
		}
	}

	/** No current record: the buffer takes the empty values. */
	private void horsFichier()
	{
		m_nNumEnr = null;
		m_valeursCle = null;
		m_bTrouve = false;
		m_bEnDehors = true;
		raz();
	}

	/** hLitPremier / hLitDernier: first (last) record on the key (null: the key last used, or record order). */
	public boolean litPremier(Analyse.Rubrique cle, boolean bAscendant)
	{
		if (cle != null)
		{
			m_cleParcours = cle;
		}
		m_valeursRecherche = null;
		m_nNumEnr = null;
		if (!lire(true, bAscendant, null, null))
		{
			horsFichier();
			return false;
		}
		m_bTrouve = true;
		return true;
	}

	/** hLitSuivant: the next record on the browse key; after a search, hTrouve tells whether it still matches. */
	public boolean litSuivant()
	{
		if (m_nNumEnr == null)
		{
			return litPremier(null, true);
		}
		Object[] recherche = m_valeursRecherche;
		if (!lire(false, true, null, null))
		{
			horsFichier();
			m_valeursRecherche = recherche;
			return false;
		}
		m_bTrouve = recherche == null || correspond();
		return true;
	}

	/** hLitRecherchePremier / hLitRechercheDernier / hLitRecherche. */
	public boolean litRecherche(Analyse.Rubrique cle, WDObjet valeur, boolean bAscendant, boolean bGenerique)
	{
		m_cleParcours = cle;
		m_valeursRecherche = valeursCle(cle, valeur);
		m_bGenerique = bGenerique;
		m_nNumEnr = null;
		Object[] recherche = m_valeursRecherche;
		if (!lire(true, bAscendant, conditionRecherche(recherche, bGenerique), argumentsRecherche(recherche, bGenerique)))
		{
			horsFichier();
			m_valeursRecherche = recherche;
			return false;
		}
		m_bTrouve = true;
		return true;
	}

	/**
	 * The values searched on a key: a composite key takes the buffer built by hConstruitValCle or an array
	 * [a, b]; a simple key takes the value converted to the item's type.
	 */
	private static Object[] valeursCle(Analyse.Rubrique cle, WDObjet valeur)
	{
		List<Analyse.Rubrique> cles = cle.getColonnesCle();
		List<String> composantes = new ArrayList<String>();
		WDObjet v = valeur.getValeur();
		if (cle.m_nType == Analyse.COMPOSEE)
		{
			if (v instanceof fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple)
			{
				long n = ((fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple) v).getCount();
				for (int i = 1; i <= n; i++)
				{
					composantes.add(v.get(i).getString());
				}
			}
			else
			{
				composantes.addAll(WDContexteHF.decomposerValCle(v.getDonneeBinaire()));
			}
		}
		else
		{
			composantes.add(v.getString());
		}
		Object[] valeurs = new Object[Math.min(composantes.size(), cles.size())];
		for (int i = 0; i < valeurs.length; i++)
		{
			h tampon = new h(null, cles.get(i).m_sNom, cles.get(i), cles.get(i).m_nType);
			tampon.setValeurSaisie(composantes.get(i));
			valeurs[i] = tampon.getValeurAEcrire();
		}
		return valeurs;
	}

	public boolean trouve()
	{
		return m_bTrouve;
	}

	public boolean enDehors()
	{
		return m_bEnDehors;
	}

	/** hRaz: the buffer takes the items' empty values. */
	public void raz()
	{
		for (h r : m_rubriques.values())
		{
			r.raz();
		}
	}

	private ContentValues valeursAEcrire(boolean bAvecIdAuto)
	{
		ContentValues cv = new ContentValues();
		for (h r : m_rubriques.values())
		{
			if (r.getType() == Analyse.IDAUTO && !bAvecIdAuto)
			{
				continue;
			}
			Object v = r.getValeurAEcrire();
			if (v instanceof Long)
			{
				cv.put("\"" + r.getNom() + "\"", (Long) v);
			}
			else if (v instanceof Double)
			{
				cv.put("\"" + r.getNom() + "\"", (Double) v);
			}
			else
			{
				cv.put("\"" + r.getNom() + "\"", (String) v);
			}
		}
		return cv;
	}

	/** hAjoute: adds the buffer as a new record (a new automatic identifier), which becomes the current one. */
	public boolean ajoute()
	{
		try
		{
			long rowid = base().insertOrThrow(table(), null, valeursAEcrire(false));
			relire(rowid);
			return true;
		}
		catch (SQLiteConstraintException e)
		{
			WDContexteHF.erreur(WDContexteHF.ERR_DOUBLON, "Duplicate on a unique key of " + getNom() + ": " + e.getMessage());
			return false;
		}
	}

	/** hModifie: writes the buffer over the current record. */
	public boolean modifie()
	{
		if (m_nNumEnr == null)
		{
			WDContexteHF.erreur(WDContexteHF.ERR_PAS_D_ENREGISTREMENT, "No current record in " + getNom() + " to modify.");
			return false;
		}
		try
		{
			if (base().update(table(), valeursAEcrire(true), "rowid=?", new String[] { m_nNumEnr.toString() }) == 0)
			{
				WDContexteHF.erreur(WDContexteHF.ERR_PAS_D_ENREGISTREMENT, "No current record in " + getNom() + " to modify.");
				return false;
			}
			Object[] cle = m_valeursCle;
			relire(m_nNumEnr);
			m_valeursCle = cle;
			return true;
		}
		catch (SQLiteConstraintException e)
		{
			WDContexteHF.erreur(WDContexteHF.ERR_DOUBLON, "Duplicate on a unique key of " + getNom() + ": " + e.getMessage());
			return false;
		}
	}

	/** hSupprime: deletes the current record; the next read goes on after it. */
	public boolean supprime()
	{
		if (m_nNumEnr == null)
		{
			WDContexteHF.erreur(WDContexteHF.ERR_PAS_D_ENREGISTREMENT, "No current record in " + getNom() + " to delete.");
			return false;
		}
		base().delete(table(), "rowid=?", new String[] { m_nNumEnr.toString() });
		return true;
	}

	/** hSupprimeTout: deletes every record. */
	public boolean supprimeTout()
	{
		base().delete(table(), null, null);
		horsFichier();
		return true;
	}

	/** hNbEnr: the number of records. */
	public long nbEnr()
	{
		Cursor c = base().rawQuery("SELECT COUNT(*) FROM " + table(), null);
		try
		{
			c.moveToFirst();
			return c.getLong(0);
		}
		finally
		{
			c.close();
		}
	}

	/** Reads the record of that number into the buffer (it becomes the current record). */
	private void relire(long rowid)
	{
		Cursor c = base().rawQuery("SELECT " + colonnes() + " FROM " + table() + " WHERE rowid=?", new String[] { Long.toString(rowid) });
		try
		{
			c.moveToFirst();
			chargerEnregistrement(c);
			m_bEnDehors = false;
		}
		finally
		{
			c.close();
		}
	}

	/** The file in another thread's HF context (ThreadExecute): same current record, buffer, browse key and search. */
	public g copie()
	{
		return copierDans(new g(m_analyse));
	}

	protected g copierDans(g copie)
	{
		copie.m_nNumEnr = m_nNumEnr;
		copie.m_valeursCle = m_valeursCle;
		copie.m_cleParcours = m_cleParcours;
		copie.m_valeursRecherche = m_valeursRecherche;
		copie.m_bGenerique = m_bGenerique;
		copie.m_bTrouve = m_bTrouve;
		copie.m_bEnDehors = m_bEnDehors;
		for (Map.Entry<String, h> e : m_rubriques.entrySet())
		{
			copie.m_rubriques.put(e.getKey(), e.getValue().copie(copie));
		}
		return copie;
	}

	/** hFerme: the file is closed: no current record, empty buffer, no browse key. */
	public void ferme()
	{
		horsFichier();
		m_cleParcours = null;
		m_valeursRecherche = null;
	}
}
