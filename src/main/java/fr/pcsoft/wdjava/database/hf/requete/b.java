package fr.pcsoft.wdjava.database.hf.requete;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.Analyse;
import fr.pcsoft.wdjava.database.hf.WDContexteHF;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.database.hf.h;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query of the project. hExecuteRequete runs its SQL text on the database of its files and reads the whole
 * result at once (the code may change the files' records while it browses the result); the result is then
 * browsed like a data file, its items named by their alias.
 */
public class b extends g
{
	private static final Pattern RUBRIQUE_AS = Pattern.compile("([A-Za-z_][A-Za-z0-9_]*)\\.([A-Za-z_][A-Za-z0-9_]*)\\s+AS\\s+([A-Za-z_][A-Za-z0-9_]*)", Pattern.CASE_INSENSITIVE);

	private final WDDescRequeteWDR m_description;
	private List<Object[]> m_lignes;
	/** The item of each column of the result (null for a column whose alias repeats an earlier one). */
	private h[] m_colonnes;
	private int m_nPosition = -1;

	public b(WDDescRequeteWDR description)
	{
		super(null);
		m_description = description;
	}

	@Override
	public String getNom()
	{
		return m_description.getNomLogique();
	}

	@Override
	public String getNomType()
	{
		return "Requête";
	}

	/** The data files the query uses. */
	private List<g> getFichiers()
	{
		List<g> fichiers = new ArrayList<g>();
		for (int i = 0; m_description.getNomFichier(i) != null; i++)
		{
			fichiers.add(WDContexteHF.getFichier(m_description.getNomFichier(i)));
		}
		return fichiers;
	}

	/**
	 * hExecuteRequete: runs the query with its parameters (the n-th value for {Par#n}). A SELECT is read whole and
	 * positioned on its first record; UPDATE and DELETE change the files.
	 */
	public void execute(WDObjet[] parametres)
	{
		libere();
		RequeteSQL requete = new RequeteSQL(m_description.getCodeSQLOriginal(), parametres);
		List<g> fichiers = getFichiers();
		SQLiteDatabase base = null;
		for (g f : fichiers)
		{
			base = WDContexteHF.getBase(f);
		}
		try
		{
			if (!requete.m_sVerbe.equals("SELECT"))
			{
				base.execSQL(requete.m_sSQL, requete.m_valeurs.toArray());
				m_lignes = new ArrayList<Object[]>();
				m_colonnes = new h[0];
				return;
			}
			String[] args = new String[requete.m_valeurs.size()];
			for (int i = 0; i < args.length; i++)
			{
				args[i] = (String) requete.m_valeurs.get(i);
			}
			Cursor c = base.rawQuery(requete.m_sSQL, args);
			try
			{
				creerRubriques(c.getColumnNames(), fichiers);
				List<Object[]> lignes = new ArrayList<Object[]>();
				while (c.moveToNext())
				{
					Object[] ligne = new Object[c.getColumnCount()];
					for (int i = 0; i < ligne.length; i++)
					{
						ligne[i] = lireColonne(c, i);
					}
					lignes.add(ligne);
				}
				m_lignes = lignes;
			}
			finally
			{
				c.close();
			}
		}
		catch (SQLException e)
		{
			libere();
			throw new WDContexteHF.ErreurHF(WDContexteHF.ERR_REQUETE, "Error in the query " + getNom() + ": " + e.getMessage());
		}
		positionner(0);
	}

	/** The items of the result, typed as the analysis types the items they come from (a computed column: real). */
	private void creerRubriques(String[] colonnes, List<g> fichiers)
	{
		Map<String, Analyse.Rubrique> sources = new HashMap<String, Analyse.Rubrique>();
		Matcher m = RUBRIQUE_AS.matcher(m_description.getCodeSQLOriginal());
		while (m.find())
		{
			Analyse.Fichier f = Analyse.getInstance().getFichier(m.group(1));
			if (f != null && f.getRubrique(m.group(2)) != null)
			{
				sources.put(Analyse.normaliser(m.group(3)), f.getRubrique(m.group(2)));
			}
		}
		m_rubriques.clear();
		m_colonnes = new h[colonnes.length];
		for (int c = 0; c < colonnes.length; c++)
		{
			String colonne = colonnes[c];
			String cle = Analyse.normaliser(colonne);
			Analyse.Rubrique source = sources.get(cle);
			for (int i = 0; source == null && i < fichiers.size(); i++)
			{
				source = fichiers.get(i).getAnalyse().getRubrique(colonne);
			}
			int type = source != null ? source.m_nType : Analyse.REEL;
			if (!m_rubriques.containsKey(cle))
			{
				m_colonnes[c] = new h(this, colonne, source, type == Analyse.IDAUTO ? Analyse.ENTIER8 : type);
				m_rubriques.put(cle, m_colonnes[c]);
			}
		}
	}

	/** Makes the n-th record of the result current (out of the result when there is none). */
	private boolean positionner(int position)
	{
		m_nPosition = position;
		if (m_lignes == null || position < 0 || position >= m_lignes.size())
		{
			m_bEnDehors = true;
			m_bTrouve = false;
			raz();
			return false;
		}
		Object[] ligne = m_lignes.get(position);
		for (int i = 0; i < ligne.length; i++)
		{
			if (m_colonnes[i] != null)
			{
				m_colonnes[i].setValeurLue(ligne[i]);
			}
		}
		m_bEnDehors = false;
		m_bTrouve = true;
		return true;
	}

	private void verifierExecutee()
	{
		if (m_lignes == null)
		{
			WDErreurManager.raise("The query " + getNom() + " has not been run (hExecuteRequete).");
		}
	}

	@Override
	protected void verifierRubriqueLisible()
	{
		verifierExecutee();
	}

	@Override
	public h getRubriqueSansCasseNiAccent(String nom)
	{
		verifierExecutee();
		return super.getRubriqueSansCasseNiAccent(nom);
	}

	@Override
	public Analyse.Rubrique getCle(WDObjet rubrique)
	{
		WDErreurManager.raise("A query has no key: " + getNom() + ".");
		return null;
	}

	@Override
	public boolean litPremier(Analyse.Rubrique cle, boolean bAscendant)
	{
		verifierExecutee();
		return positionner(bAscendant ? 0 : m_lignes.size() - 1);
	}

	@Override
	public boolean litSuivant()
	{
		verifierExecutee();
		return positionner(Math.min(m_nPosition + 1, m_lignes.size()));
	}

	@Override
	public long nbEnr()
	{
		verifierExecutee();
		return m_lignes.size();
	}

	@Override
	public boolean ajoute()
	{
		throw new WDContexteHF.ErreurHF(WDContexteHF.ERR_REQUETE, "The result of the query " + getNom() + " cannot be changed.");
	}

	@Override
	public boolean modifie()
	{
		return ajoute();
	}

	@Override
	public boolean supprime()
	{
		return ajoute();
	}

	@Override
	public boolean supprimeTout()
	{
		return ajoute();
	}

	@Override
	public void ferme()
	{
		libere();
	}

	/** The query in another thread's HF context: the same result (read only), position and buffer. */
	@Override
	public g copie()
	{
		b copie = (b) copierDans(new b(m_description));
		copie.m_lignes = m_lignes;
		copie.m_nPosition = m_nPosition;
		copie.m_colonnes = m_colonnes == null ? null : new h[m_colonnes.length];
		for (int i = 0; m_colonnes != null && i < m_colonnes.length; i++)
		{
			copie.m_colonnes[i] = m_colonnes[i] == null ? null : copie.m_rubriques.get(Analyse.normaliser(m_colonnes[i].getNom()));
		}
		return copie;
	}

	/** hLibereRequete / hAnnuleDeclaration: the result is freed. */
	public void libere()
	{
		m_lignes = null;
		m_nPosition = -1;
		m_bEnDehors = true;
		m_bTrouve = false;
		m_rubriques.clear();
	}
}
