package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The SQL text of a query (getCodeSQLOriginal) made ready for SQLite with the parameters given to hExecuteRequete:
 * <ul>
 * <li>parameters <code>{Name#n}</code> bound from the n-th value;</li>
 * <li>a condition of the WHERE clause whose parameter is NULL or not passed is left out, as HFSQL does (an AND or
 * OR whose conditions are all left out goes too);</li>
 * <li><code>LIKE %{p}%</code> binds <code>'%'||?||'%'</code> (and <code>{p}%</code>, <code>%{p}</code>);</li>
 * <li><code>SELECT TOP n</code> becomes <code>LIMIT n</code>;</li>
 * <li><code>A RIGHT OUTER JOIN B ON c</code> becomes <code>B LEFT OUTER JOIN A ON c</code>.</li>
 * </ul>
 */
final class RequeteSQL
{
	/** SQL text for SQLite. */
	final String m_sSQL;
	/** Values bound to its '?', in order (null for NULL). */
	final List<Object> m_valeurs = new ArrayList<Object>();
	/** SELECT, UPDATE, DELETE... */
	final String m_sVerbe;

	private final WDObjet[] m_parametres;

	private static final int MOT = 0;
	private static final int CHAINE = 1;
	private static final int PARAM = 2;
	private static final int ESPACE = 3;
	private static final int SYMBOLE = 4;

	private static final class Jeton
	{
		final int m_nType;
		final String m_sTexte;

		Jeton(int type, String texte)
		{
			m_nType = type;
			m_sTexte = texte;
		}

		boolean est(String mot)
		{
			return m_nType == MOT && m_sTexte.equalsIgnoreCase(mot);
		}
	}

	RequeteSQL(String sqlOriginal, WDObjet[] parametres)
	{
		m_parametres = parametres != null ? parametres : new WDObjet[0];
		List<Jeton> jetons = decouper(sqlOriginal);
		List<Jeton> utiles = sansEspaces(jetons);
		m_sVerbe = utiles.isEmpty() ? "" : utiles.get(0).m_sTexte.toUpperCase(Locale.ROOT);

		// TOP n
		String limite = null;
		if (utiles.size() > 2 && utiles.get(0).est("SELECT") && utiles.get(1).est("TOP"))
		{
			limite = utiles.get(2).m_sTexte;
			jetons.remove(utiles.get(1));
			jetons.remove(utiles.get(2));
			utiles = sansEspaces(jetons);
		}

		// A RIGHT [OUTER] JOIN B  ->  B LEFT OUTER JOIN A
		for (int i = 1; i + 3 < utiles.size(); i++)
		{
			if (utiles.get(i).est("RIGHT"))
			{
				int j = utiles.get(i + 1).est("OUTER") ? i + 2 : i + 1;
				if (utiles.get(j).est("JOIN"))
				{
					Jeton a = utiles.get(i - 1);
					int aDebut = i - 1;
					if (i >= 3 && utiles.get(i - 2).est("AS"))
					{
						aDebut = i - 3;
					}
					else if (i >= 2 && utiles.get(i - 2).m_nType == MOT && !utiles.get(i - 2).est("FROM") && !utiles.get(i - 2).est("JOIN"))
					{
						aDebut = i - 2;
					}
					int bFin = j + 1;
					if (j + 3 < utiles.size() && utiles.get(j + 2).est("AS"))
					{
						bFin = j + 3;
					}
					else if (j + 2 < utiles.size() && utiles.get(j + 2).m_nType == MOT && !utiles.get(j + 2).est("ON") && !utiles.get(j + 2).est("USING"))
					{
						bFin = j + 2;
					}
					Jeton bTable = utiles.get(j + 1);
					int ia = jetons.indexOf(utiles.get(aDebut));
					int ib = jetons.indexOf(utiles.get(bFin));
					List<Jeton> remplacement = new ArrayList<Jeton>(jetons.subList(jetons.indexOf(bTable), ib + 1));
					remplacement.add(new Jeton(ESPACE, " "));
					remplacement.add(new Jeton(MOT, "LEFT OUTER JOIN"));
					remplacement.add(new Jeton(ESPACE, " "));
					remplacement.addAll(jetons.subList(ia, jetons.indexOf(a) + 1));
					for (int k = ib; k >= ia; k--)
					{
						jetons.remove(k);
					}
					jetons.addAll(ia, remplacement);
					utiles = sansEspaces(jetons);
				}
			}
		}

		// WHERE clause at the top level: from WHERE to ORDER/GROUP/HAVING or the end
		int debutWhere = -1;
		int finWhere = jetons.size();
		int profondeur = 0;
		for (int i = 0; i < jetons.size(); i++)
		{
			Jeton j = jetons.get(i);
			if (j.m_nType == SYMBOLE && j.m_sTexte.equals("("))
			{
				profondeur++;
			}
			else if (j.m_nType == SYMBOLE && j.m_sTexte.equals(")"))
			{
				profondeur--;
			}
			else if (profondeur == 0 && debutWhere < 0 && j.est("WHERE"))
			{
				debutWhere = i;
			}
			else if (profondeur == 0 && debutWhere >= 0 && (j.est("ORDER") || j.est("GROUP") || j.est("HAVING")))
			{
				finWhere = i;
				break;
			}
		}
		StringBuilder sql = new StringBuilder();
		if (debutWhere < 0)
		{
			ecrire(jetons, sql);
		}
		else
		{
			ecrire(jetons.subList(0, debutWhere), sql);
			List<Jeton> condition = sansEspaces(jetons.subList(debutWhere + 1, finWhere));
			Noeud arbre = new Analyseur(condition).expression();
			StringBuilder where = new StringBuilder();
			if (arbre != null && arbre.ecrire(where))
			{
				sql.append(" WHERE ").append(where).append(' ');
			}
			ecrire(jetons.subList(finWhere, jetons.size()), sql);
		}
		if (limite != null)
		{
			sql.append(" LIMIT ").append(limite);
		}
		m_sSQL = sql.toString();
	}

	private static List<Jeton> sansEspaces(List<Jeton> jetons)
	{
		List<Jeton> l = new ArrayList<Jeton>();
		for (Jeton j : jetons)
		{
			if (j.m_nType != ESPACE)
			{
				l.add(j);
			}
		}
		return l;
	}

	private static List<Jeton> decouper(String sql)
	{
		List<Jeton> l = new ArrayList<Jeton>();
		int i = 0;
		int n = sql.length();
		while (i < n)
		{
			char c = sql.charAt(i);
			int debut = i;
			if (Character.isWhitespace(c))
			{
				while (i < n && Character.isWhitespace(sql.charAt(i)))
				{
					i++;
				}
				l.add(new Jeton(ESPACE, " "));
			}
			else if (c == '\'')
			{
				i++;
				while (i < n && !(sql.charAt(i) == '\'' && (i + 1 >= n || sql.charAt(i + 1) != '\'')))
				{
					i += sql.charAt(i) == '\'' ? 2 : 1;
				}
				i++;
				l.add(new Jeton(CHAINE, sql.substring(debut, Math.min(i, n))));
			}
			else if (c == '{')
			{
				while (i < n && sql.charAt(i) != '}')
				{
					i++;
				}
				i++;
				l.add(new Jeton(PARAM, sql.substring(debut + 1, i - 1)));
			}
			else if (Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '"')
			{
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_' || sql.charAt(i) == '.' || sql.charAt(i) == '"'))
				{
					i++;
				}
				l.add(new Jeton(MOT, sql.substring(debut, i)));
			}
			else if ((c == '<' || c == '>' || c == '!') && i + 1 < n && (sql.charAt(i + 1) == '=' || sql.charAt(i + 1) == '>'))
			{
				i += 2;
				l.add(new Jeton(SYMBOLE, sql.substring(debut, i)));
			}
			else
			{
				i++;
				l.add(new Jeton(SYMBOLE, String.valueOf(c)));
			}
		}
		return l;
	}

	/** The value of the parameter of a token {Name#n}; null when it is NULL or not passed. */
	private WDObjet valeur(Jeton param, int ordre)
	{
		int diese = param.m_sTexte.lastIndexOf('#');
		int indice = diese >= 0 ? Integer.parseInt(param.m_sTexte.substring(diese + 1).trim()) : ordre;
		if (indice >= m_parametres.length || m_parametres[indice] == null || m_parametres[indice].isNull())
		{
			return null;
		}
		return m_parametres[indice];
	}

	private int m_nOrdreParam;

	private static Object versSQL(WDObjet v)
	{
		WDObjet valeur = v.getValeur();
		if (valeur instanceof WDBooleen)
		{
			return valeur.getBoolean() ? "1" : "0";
		}
		if ((valeur instanceof WDDate || valeur instanceof WDDateHeure) && valeur.getString().replace("0", "").isEmpty())
		{
			return ""; // HF's empty date, stored as ''
		}
		return valeur.getString();
	}

	/** Writes tokens outside the WHERE clause: parameters bound as they are (NULL stays NULL). */
	private void ecrire(List<Jeton> jetons, StringBuilder sb)
	{
		for (Jeton j : jetons)
		{
			if (j.m_nType == PARAM)
			{
				WDObjet v = valeur(j, m_nOrdreParam++);
				sb.append('?');
				m_valeurs.add(v == null ? null : versSQL(v));
			}
			else
			{
				sb.append(j.m_sTexte);
			}
		}
	}

	/** A node of the WHERE condition. */
	private abstract class Noeud
	{
		/** Writes the node; false when it is left out. */
		abstract boolean ecrire(StringBuilder sb);
	}

	/** A condition (a comparison, LIKE, BETWEEN, IS NULL...): left out when one of its parameters has no value. */
	private final class Condition extends Noeud
	{
		final List<Jeton> m_jetons;

		Condition(List<Jeton> jetons)
		{
			m_jetons = jetons;
		}

		@Override
		boolean ecrire(StringBuilder sb)
		{
			List<Object> valeurs = new ArrayList<Object>();
			StringBuilder texte = new StringBuilder();
			boolean bOmise = false;
			for (int i = 0; i < m_jetons.size(); i++)
			{
				Jeton j = m_jetons.get(i);
				boolean bPourcentAvant = j.m_nType == SYMBOLE && j.m_sTexte.equals("%") && i + 1 < m_jetons.size() && m_jetons.get(i + 1).m_nType == PARAM;
				if (bPourcentAvant)
				{
					texte.append(texte.length() > 0 ? " '%'||" : "'%'||");
					continue;
				}
				if (j.m_nType == SYMBOLE && j.m_sTexte.equals("%") && i > 0 && m_jetons.get(i - 1).m_nType == PARAM)
				{
					texte.append("||'%'");
					continue;
				}
				if (j.m_nType == PARAM)
				{
					WDObjet v = valeur(j, m_nOrdreParam++);
					if (v == null)
					{
						bOmise = true;
						continue;
					}
					texte.append('?');
					valeurs.add(versSQL(v));
					continue;
				}
				if (texte.length() > 0 && !texte.toString().endsWith("||") && !(j.m_sTexte.equals("|") && texte.toString().endsWith("|")))
				{
					texte.append(' ');
				}
				texte.append(j.m_sTexte);
			}
			if (bOmise)
			{
				return false;
			}
			sb.append(texte);
			m_valeurs.addAll(valeurs);
			return true;
		}
	}

	/** AND / OR of nodes: the nodes left out are dropped, and the whole when all are. */
	private final class Liste extends Noeud
	{
		final String m_sOperateur;
		final List<Noeud> m_noeuds = new ArrayList<Noeud>();

		Liste(String operateur)
		{
			m_sOperateur = operateur;
		}

		@Override
		boolean ecrire(StringBuilder sb)
		{
			boolean bEcrit = false;
			for (Noeud n : m_noeuds)
			{
				StringBuilder s = new StringBuilder();
				int nbValeurs = m_valeurs.size();
				if (n.ecrire(s))
				{
					if (bEcrit)
					{
						sb.append(' ').append(m_sOperateur).append(' ');
					}
					sb.append(s);
					bEcrit = true;
				}
				else
				{
					while (m_valeurs.size() > nbValeurs)
					{
						m_valeurs.remove(m_valeurs.size() - 1);
					}
				}
			}
			return bEcrit;
		}
	}

	private final class Parentheses extends Noeud
	{
		final Noeud m_interieur;

		Parentheses(Noeud interieur)
		{
			m_interieur = interieur;
		}

		@Override
		boolean ecrire(StringBuilder sb)
		{
			StringBuilder s = new StringBuilder();
			if (!m_interieur.ecrire(s))
			{
				return false;
			}
			sb.append('(').append(s).append(')');
			return true;
		}
	}

	/** expression := terme (OR terme)* ; terme := facteur (AND facteur)* ; facteur := '(' expression ')' | condition */
	private final class Analyseur
	{
		private final List<Jeton> m_jetons;
		private int m_nPos;

		Analyseur(List<Jeton> jetons)
		{
			m_jetons = jetons;
		}

		private boolean fin()
		{
			return m_nPos >= m_jetons.size();
		}

		Noeud expression()
		{
			if (fin())
			{
				return null;
			}
			Liste ou = new Liste("OR");
			ou.m_noeuds.add(terme());
			while (!fin() && m_jetons.get(m_nPos).est("OR"))
			{
				m_nPos++;
				ou.m_noeuds.add(terme());
			}
			return ou.m_noeuds.size() == 1 ? ou.m_noeuds.get(0) : ou;
		}

		private Noeud terme()
		{
			Liste et = new Liste("AND");
			et.m_noeuds.add(facteur());
			while (!fin() && m_jetons.get(m_nPos).est("AND"))
			{
				m_nPos++;
				et.m_noeuds.add(facteur());
			}
			return et.m_noeuds.size() == 1 ? et.m_noeuds.get(0) : et;
		}

		private Noeud facteur()
		{
			Jeton j = m_jetons.get(m_nPos);
			if (j.m_nType == SYMBOLE && j.m_sTexte.equals("("))
			{
				int debut = m_nPos;
				m_nPos++;
				Noeud interieur = expression();
				m_nPos++; // ')'
				Jeton s = fin() ? null : m_jetons.get(m_nPos);
				if (s == null || s.est("AND") || s.est("OR") || (s.m_nType == SYMBOLE && s.m_sTexte.equals(")")))
				{
					return new Parentheses(interieur);
				}
				m_nPos = debut;
			}
			List<Jeton> condition = new ArrayList<Jeton>();
			int profondeur = 0;
			boolean bEntre = false;
			while (!fin())
			{
				Jeton c = m_jetons.get(m_nPos);
				if (c.m_nType == SYMBOLE && c.m_sTexte.equals("("))
				{
					profondeur++;
				}
				else if (c.m_nType == SYMBOLE && c.m_sTexte.equals(")"))
				{
					if (profondeur == 0)
					{
						break;
					}
					profondeur--;
				}
				else if (profondeur == 0 && c.est("BETWEEN"))
				{
					bEntre = true;
				}
				else if (profondeur == 0 && (c.est("AND") || c.est("OR")))
				{
					if (!(bEntre && c.est("AND")))
					{
						break;
					}
					bEntre = false;
				}
				condition.add(c);
				m_nPos++;
			}
			return new Condition(condition);
		}
	}
}
