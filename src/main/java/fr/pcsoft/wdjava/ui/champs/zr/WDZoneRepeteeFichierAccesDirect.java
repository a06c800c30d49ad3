package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.threading.UiDispatcher;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.GridField;
import fr.pcsoft.wdjava.ui.champs.GridItem;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A looper filled from a data file or a query (direct access): one row per record of its source, its attributes
 * and bound controls taking their values from the record's items. Its events: display of a row
 * ({@link #affichageLigne}, the looper's value is then the index of the row being displayed) and selection of a
 * row ({@link #selectionLigne}). Its value is otherwise the selected row's memorised item (or its index when the
 * looper memorises none).
 */
public abstract class WDZoneRepeteeFichierAccesDirect extends WDChamp implements GridField, ListField
{
	private final List<WDAttributZR> m_attributs = new ArrayList<WDAttributZR>();
	private final LinkedHashMap<String, WDChamp> m_champs = new LinkedHashMap<String, WDChamp>();
	private String m_strSource;
	private String m_strRubriqueMemorisee;
	private int m_nHauteurLigne;
	private boolean m_bEcouteSelection = false;
	private boolean m_bEcouteAffichage = false;

	/** Direct access to the source (first-commit DirectAccessGrid) and the source it reads. */
	private AccesDirectZR m_acces;
	private g m_sourceAcces;
	private boolean m_bSelectionParProgrammation = false;

	/** The rows read from the source; accessed under the looper's lock. */
	private final List<Ligne> m_lignes = new ArrayList<Ligne>();
	/** Selected row (from 1; 0: none). */
	private int m_nSelection = 0;
	/** Row being displayed while the display event runs (from 1; 0 otherwise). */
	private int m_nLigneAffichee = 0;

	// ------------------------------------------------------------------ initialisation (generated calls)

	public void initialiserSousObjets()
	{
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.m_zr = this;
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		champ.setZoneRepetee(this);
		m_champs.put(nom.toUpperCase(Locale.ROOT), champ);
	}

	/** The attributes of the controls bound to items are the controls' bindings themselves. */
	public void creerAttributAuto()
	{
	}

	/**
	 * The looper's source: a data file or query, and the item whose value the looper memorises for each row.
	 */
	public void setSourceRemplissage(String source, String rubriqueParcours, String rubriqueMemorisee, boolean bAuto, String filtre, boolean bOption)
	{
		m_strSource = source;
		m_strRubriqueMemorisee = rubriqueMemorisee != null && !rubriqueMemorisee.isEmpty() ? rubriqueMemorisee : null;
	}

	public void setModeAscenseur(int mode1, int mode2)
	{
	}

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	/** Layout of the rows: options, columns, size of one row. */
	public void setParamAffichage(int options, int sens, int nbColonnes, int largeurLigne, int hauteurLigne)
	{
		m_nHauteurLigne = hauteurLigne;
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean scroll, String image)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String action1, boolean b1, boolean b2, String action2, boolean b3, boolean b4)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCouleurCellule(int couleur, int couleurFond, int couleurFondAlterne, int couleurSelection, int couleurFondSelection)
	{
	}

	public void setCadreFondLigne(WDCadre cadre)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}

	// ------------------------------------------------------------------ events

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void activerEcouteurAffichageLigne()
	{
		m_bEcouteAffichage = true;
	}

	/** Display of a row (overridden by the generated class). */
	public void affichageLigne()
	{
	}

	/** Selection of a row (overridden by the generated class). */
	public void selectionLigne()
	{
	}

	// ------------------------------------------------------------------ filling

	/**
	 * Reads the source again from its first record (ZoneRépétéeAffiche) through the direct access: one row per
	 * record, then the display event for each row; the view follows.
	 */
	public void afficher()
	{
		if (m_strSource != null)
		{
			g source = WDAPIHF.getFichierSansCasseNiAccent(m_strSource);
			if (m_acces == null || m_sourceAcces != source)
			{
				m_acces = new AccesDirectZR(this, source, m_strRubriqueMemorisee);
				m_sourceAcces = source;
			}
			m_acces.initCursor();
			m_acces.resetPosition();
			m_acces.reloadCurrent();
		}
		int nbLignes;
		synchronized (this)
		{
			nbLignes = m_lignes.size();
			if (m_nSelection > nbLignes)
			{
				m_nSelection = nbLignes > 0 ? 1 : 0;
			}
		}
		if (m_bEcouteAffichage)
		{
			for (int i = 1; i <= nbLignes; i++)
			{
				m_nLigneAffichee = i;
				try
				{
					executerEvenement("AffichageLigne", new Runnable()
					{
						@Override
						public void run()
						{
							affichageLigne();
						}
					});
				}
				finally
				{
					m_nLigneAffichee = 0;
				}
			}
		}
		rafraichir();
	}

	/** ListeAffiche on the looper: shown again from its first record. */
	@Override
	public void listeAffiche(int mode)
	{
		afficher();
	}

	/** Forgets the rows read. */
	synchronized void viderLignes()
	{
		m_lignes.clear();
	}

	/**
	 * Makes row {@code index} (from 0; at the end: a new row) of the source's current record: the attributes
	 * and bound controls take their items' values, the row memorises its memorised item.
	 */
	void lireLigne(int index, g source)
	{
		Ligne ligne = new Ligne();
		for (WDAttributZR attribut : m_attributs)
		{
			if (attribut.getRubriqueLiaison() != null)
			{
				ligne.m_valeurs.put(attribut, source.getRubriqueSansCasseNiAccent(attribut.getRubriqueLiaison()).getValeur().getClone());
			}
		}
		for (WDChamp champ : m_champs.values())
		{
			if (champ.getRubriqueLiaison() != null)
			{
				ligne.m_valeurs.put(champ, source.getRubriqueSansCasseNiAccent(champ.getRubriqueLiaison()).getValeur().getClone());
			}
		}
		if (m_strRubriqueMemorisee != null)
		{
			ligne.m_memorise = source.getRubriqueSansCasseNiAccent(m_strRubriqueMemorisee).getValeur().getClone();
		}
		synchronized (this)
		{
			ligne.setIndex(index, false);
			if (index >= m_lignes.size())
			{
				m_lignes.add(ligne);
			}
			else
			{
				m_lignes.set(index, ligne);
			}
		}
	}

	/** Number of rows. */
	public synchronized int getNbLignes()
	{
		return m_lignes.size();
	}

	// ------------------------------------------------------------------ rows and cells

	/** The row the looper's controls and attributes read: the displayed row during display, else the selected one. */
	public int getLigneCourante()
	{
		return m_nLigneAffichee > 0 ? m_nLigneAffichee : m_nSelection;
	}

	/** Selects a row (from 1) as the user does, and runs the selection event. */
	public void setLigneSelectionnee(int ligne)
	{
		synchronized (this)
		{
			ligneExiste(ligne);
			m_nSelection = ligne;
		}
	}

	private synchronized Ligne ligneExiste(int indice)
	{
		if (indice < 1 || indice > m_lignes.size())
		{
			WDErreurManager.raise("La ligne " + indice + " n'existe pas dans le champ " + getNom() + " (" + m_lignes.size() + " lignes).");
		}
		return m_lignes.get(indice - 1);
	}

	public synchronized WDObjet getValeurCellule(int indice, WDChamp champ)
	{
		WDObjet valeur = ligneExiste(indice).m_valeurs.get(champ);
		return valeur != null ? valeur : champ.getValeurChamp();
	}

	public void setValeurCellule(int indice, WDChamp champ, WDObjet valeur)
	{
		synchronized (this)
		{
			ligneExiste(indice).m_valeurs.put(champ, valeur);
		}
		rafraichir();
	}

	public synchronized boolean isVisibleCellule(int indice, WDChamp champ)
	{
		Boolean visible = ligneExiste(indice).m_visibles.get(champ);
		return visible != null ? visible.booleanValue() : champ.isVisibleInitial();
	}

	public void setVisibleCellule(int indice, WDChamp champ, boolean visible)
	{
		synchronized (this)
		{
			ligneExiste(indice).m_visibles.put(champ, Boolean.valueOf(visible));
		}
		rafraichir();
	}

	synchronized WDObjet getValeurAttribut(int indice, WDAttributZR attribut)
	{
		WDObjet valeur = ligneExiste(indice).m_valeurs.get(attribut);
		return valeur != null ? valeur : new WDChaineU("");
	}

	synchronized void setValeurAttribut(int indice, WDAttributZR attribut, WDObjet valeur)
	{
		ligneExiste(indice).m_valeurs.put(attribut, valeur);
	}

	/** Row n of the looper (LOOP[n]). */
	@Override
	public WDObjet get(int indice)
	{
		ligneExiste(indice);
		return new LigneZR(indice);
	}

	// ------------------------------------------------------------------ value

	@Override
	public WDObjet getValeurChamp()
	{
		if (m_nLigneAffichee > 0)
		{
			return new WDEntier4(m_nLigneAffichee);
		}
		synchronized (this)
		{
			if (m_nSelection > 0 && m_strRubriqueMemorisee != null)
			{
				return m_lignes.get(m_nSelection - 1).m_memorise;
			}
			return new WDEntier4(m_nSelection > 0 ? m_nSelection : -1);
		}
	}

	@Override
	public WDObjet getValeur()
	{
		return getValeurChamp();
	}

	/** LOOP = n selects row n. */
	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		setLigneSelectionnee(valeur.getInt());
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeurChamp(valeur.getValeur());
	}

	// ------------------------------------------------------------------ view

	@Override
	public View creerVue(Context context)
	{
		ScrollView defilement = new ScrollView(context);
		LinearLayout lignes = new LinearLayout(context);
		lignes.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(lignes);
		return defilement;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
		LinearLayout lignes = (LinearLayout) ((ScrollView) vue).getChildAt(0);
		lignes.removeAllViews();
		Context context = vue.getContext();
		int nbLignes = getNbLignes();
		for (int i = 1; i <= nbLignes; i++)
		{
			lignes.addView(creerVueLigne(context, i), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, m_nHauteurLigne)));
		}
	}

	/** The view of row n: a view of each control showing the row's values; a click selects the row. */
	private View creerVueLigne(Context context, final int indice)
	{
		FrameLayout ligne = new FrameLayout(context);
		for (WDChamp champ : m_champs.values())
		{
			View vueChamp = champ.creerVue(context);
			champ.remplirVue(vueChamp, getValeurCellule(indice, champ));
			vueChamp.setVisibility(isVisibleCellule(indice, champ) ? View.VISIBLE : View.GONE);
			champ.gererClic(vueChamp, indice);
			FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(dp(context, champ.getLargeur()), dp(context, champ.getHauteur()));
			position.leftMargin = dp(context, champ.getX());
			position.topMargin = dp(context, champ.getY());
			ligne.addView(vueChamp, position);
		}
		ligne.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				setLigneSelectionnee(indice);
				if (m_bEcouteSelection)
				{
					executerEvenement("SelectionLigne", new Runnable()
					{
						@Override
						public void run()
						{
							selectionLigne();
						}
					});
				}
			}
		});
		return ligne;
	}

	@Override
	protected void rafraichir()
	{
		UiDispatcher.runOrPost(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_vue != null)
				{
					remplirVue(m_vue, null);
				}
			}
		});
	}

	// ------------------------------------------------------------------ the looper as its direct access sees it

	@Override
	public String getName()
	{
		return getNom();
	}

	@Override
	public int getMaxItemCountPerRow()
	{
		return 1;
	}

	@Override
	public int getModelItemCount()
	{
		return getNbLignes();
	}

	@Override
	public int getRowCount(int kind)
	{
		return getNbLignes();
	}

	@Override
	public int getElementHeight()
	{
		return m_nHauteurLigne;
	}

	@Override
	public synchronized GridItem getItemAt(int index)
	{
		return m_lignes.get(index);
	}

	@Override
	public GridItem createBindingItem()
	{
		return new Ligne();
	}

	/** The rows' views are made again at each change: nothing is cached. */
	@Override
	public void invalidateDrawCache()
	{
	}

	@Override
	public void notifyDataSetChanged()
	{
		rafraichir();
	}

	@Override
	public boolean isSelectionParProgrammation()
	{
		return m_bSelectionParProgrammation;
	}

	@Override
	public void setSelectionParProgrammation(boolean parProgrammation)
	{
		m_bSelectionParProgrammation = parProgrammation;
	}

	/** Scrolls the view to show row {@code position} (from 0) at the top. */
	void defilerVers(final int position)
	{
		UiDispatcher.runOrPost(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_vue != null)
				{
					m_vue.scrollTo(0, position * dp(m_vue.getContext(), m_nHauteurLigne));
				}
			}
		});
	}

	// ------------------------------------------------------------------ row objects

	/** The values of one row (an item of the grid, bound to a record of the source). */
	private static final class Ligne implements BindingItem
	{
		final Map<Object, WDObjet> m_valeurs = new HashMap<Object, WDObjet>();
		final Map<WDChamp, Boolean> m_visibles = new HashMap<WDChamp, Boolean>();
		WDObjet m_memorise;
		int m_nIndice;
		int m_nEnregistrement = -1;

		@Override
		public void setIndex(int index, boolean refresh)
		{
			m_nIndice = index;
		}

		@Override
		public void setRecordId(int recordId)
		{
			m_nEnregistrement = recordId;
		}
	}

	/** LOOP[n]: its controls and attributes by name (LOOP[n].STC_X). */
	private final class LigneZR extends WDObjet
	{
		private final int m_nIndice;

		LigneZR(int indice)
		{
			m_nIndice = indice;
		}

		@Override
		public String getString()
		{
			return String.valueOf(m_nIndice);
		}

		@Override
		public WDObjet get(String nom)
		{
			WDChamp champ = m_champs.get(nom.toUpperCase(Locale.ROOT));
			if (champ != null)
			{
				return new CelluleZR(m_nIndice, champ, null);
			}
			for (WDAttributZR attribut : m_attributs)
			{
				if (attribut.getNom().equalsIgnoreCase(nom))
				{
					return new CelluleZR(m_nIndice, null, attribut);
				}
			}
			return super.get(nom);
		}
	}

	/** LOOP[n].X: a control or an attribute in row n. */
	private final class CelluleZR extends WDObjet
	{
		private final int m_nIndice;
		private final WDChamp m_champ;
		private final WDAttributZR m_attribut;

		CelluleZR(int indice, WDChamp champ, WDAttributZR attribut)
		{
			m_nIndice = indice;
			m_champ = champ;
			m_attribut = attribut;
		}

		@Override
		public WDObjet getValeur()
		{
			return m_champ != null ? getValeurCellule(m_nIndice, m_champ) : getValeurAttribut(m_nIndice, m_attribut);
		}

		@Override
		public String getString()
		{
			return getValeur().getString();
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			WDObjet copie = valeur.getValeur().getClone();
			if (m_champ != null)
			{
				setValeurCellule(m_nIndice, m_champ, copie);
			}
			else
			{
				setValeurAttribut(m_nIndice, m_attribut, copie);
			}
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			if (propriete == EWDPropriete.PROP_VISIBLE && m_champ != null)
			{
				return new WDBooleen(isVisibleCellule(m_nIndice, m_champ));
			}
			return super.getProp(propriete);
		}

		@Override
		public void setProp(EWDPropriete propriete, WDObjet valeur)
		{
			if (propriete == EWDPropriete.PROP_VISIBLE && m_champ != null)
			{
				setVisibleCellule(m_nIndice, m_champ, valeur.getBoolean());
				return;
			}
			super.setProp(propriete, valeur);
		}
	}
}
