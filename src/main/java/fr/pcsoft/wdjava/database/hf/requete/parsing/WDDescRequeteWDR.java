package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Description of a query written in the query editor (a <code>GWDRQRY_*</code> class): its SQL text as written
 * (<code>getCodeSQLOriginal</code>, parameters as <code>{Name#n}</code>), the data files it uses, and its tree
 * (<code>initArbre</code>) built from the nodes below.
 */
public abstract class WDDescRequeteWDR
{
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getCodeSQLOriginal();

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	public abstract String getNomLogique();

	/** A node of the tree: its children in order and its options. */
	public static class Element
	{
		protected final List<Element> m_elements = new ArrayList<Element>();
		protected final Map<EWDOptionRequete, String> m_options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);

		public void ajouterElement(Element element)
		{
			m_elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}
	}

	/** The root: its kind (1 SELECT, 3 UPDATE, 5 DELETE) and its clauses. */
	public static class Requete extends Element
	{
		private final int m_nType;

		public Requete(int type)
		{
			m_nType = type;
		}

		public void ajouterClause(Element clause)
		{
			m_elements.add(clause);
		}
	}

	/** SELECT list (type 1: ALL). */
	public static class Select extends Element
	{
		private int m_nType;

		public void setType(int type)
		{
			m_nType = type;
		}
	}

	public static class From extends Element
	{
	}

	public static class Where extends Element
	{
	}

	public static class OrderBy extends Element
	{
	}

	public static class GroupBy extends Element
	{
	}

	/** SET of an UPDATE: item, value, item, value... */
	public static class Set extends Element
	{
	}

	/** LIMIT / TOP (type 1: TOP n). */
	public static class Limit extends Element
	{
		private int m_nType;
		private int m_nNbEnregs;
		private int m_nOffset;

		public void setType(int type)
		{
			m_nType = type;
		}

		public void setNbEnregs(int nb)
		{
			m_nNbEnregs = nb;
		}

		public void setOffset(int offset)
		{
			m_nOffset = offset;
		}
	}

	/** A data file of the FROM clause. */
	public static class Fichier extends Element
	{
		private String m_sNom;
		private String m_sAlias;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}
	}

	/** A join of the FROM clause (type 2: RIGHT OUTER). */
	public static class Jointure extends Element
	{
		private int m_nType;
		private Fichier m_gauche;
		private Fichier m_droite;
		private Expression m_conditionON;

		public void setType(int type)
		{
			m_nType = type;
		}

		public void setPartieGauche(Fichier fichier, boolean bFichier)
		{
			m_gauche = fichier;
		}

		public void setPartieDroite(Fichier fichier, boolean bFichier)
		{
			m_droite = fichier;
		}

		public void setConditionON(Expression condition)
		{
			m_conditionON = condition;
		}
	}

	/** An item: its name (File.Item), alias, file and file alias. */
	public static class Rubrique extends Element
	{
		private String m_sNom;
		private String m_sAlias;
		private String m_sNomFichier;
		private String m_sAliasFichier;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}

		public void setNomFichier(String nomFichier)
		{
			m_sNomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_sAliasFichier = aliasFichier;
		}
	}

	/** An operator or function applied to its children (9 '=', 24 AND, 25 OR, 28 SUM, 32 LIKE, 33 IS NULL...). */
	public static class Expression extends Element
	{
		private final int m_nOperateur;
		private final String m_sSymbole;
		private final String m_sTexte;
		private String m_sAlias;

		public Expression(int operateur, String symbole, String texte)
		{
			m_nOperateur = operateur;
			m_sSymbole = symbole;
			m_sTexte = texte;
		}

		/** Alias of a computed column of the SELECT list. */
		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}
	}

	/** A query parameter ({Par_x}). */
	public static class Parametre extends Element
	{
		private String m_sNom;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}
	}

	/** A constant and its WLanguage type. */
	public static class Literal extends Element
	{
		private String m_sValeur;
		private int m_nTypeWL;

		public void setValeur(String valeur)
		{
			m_sValeur = valeur;
		}

		public void setTypeWL(int typeWL)
		{
			m_nTypeWL = typeWL;
		}
	}
}
