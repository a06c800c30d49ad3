package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.threading.UiDispatcher;
import fr.pcsoft.wdjava.ui.InterfaceElement;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * A control of a window. The generated control class sets it up in {@code initialiserObjet} (the many set*
 * calls: only what the view shows is kept), its value lives here, and its Android view is made when its window
 * is shown. A control inside a looper has one value per row: it reads and writes the looper's current row.
 */
public abstract class WDChamp extends WDObjet implements InterfaceElement
{
	protected WDFenetre m_fenetre;
	protected String m_strNom = "";
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	protected boolean m_bVisible = true;
	protected boolean m_bActif = true;
	protected String m_strLibelle = "";
	protected int m_nCouleurTexte = Color.BLACK;
	protected Police m_police;
	/** File item the control shows (source, item), or null. */
	protected String m_strSourceLiaison, m_strRubriqueLiaison;
	/** The looper holding the control, or null. */
	protected WDZoneRepeteeFichierAccesDirect m_zr;
	protected boolean m_bEcouteClic = false;
	/** The control's view, made and used on the main thread only. */
	protected View m_vue;

	// ------------------------------------------------------------------ initialisation (generated calls)

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setNom(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setType(int type)
	{
	}

	public void setBulle(String bulle)
	{
	}

	public void setLibelle(String libelle)
	{
		m_strLibelle = libelle;
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String note, String noteAide)
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	/** 0: active; other states (read only, greyed) refuse input. */
	public void setEtatInitial(int etat)
	{
		m_bActif = etat == 0;
	}

	public void setPositionInitiale(int x, int y)
	{
		m_nX = x;
		m_nY = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}

	public void setPlan(int plan)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setVisibleInitial(boolean visible)
	{
		m_bVisible = visible;
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options)
	{
	}

	public void setTauxParallaxe(int taux1, int taux2)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setStyleLibelle(int couleur, Police police, int couleurFond, int options, int couleurBord)
	{
		m_nCouleurTexte = couleur(couleur);
		m_police = police;
	}

	public void setStyleLibelle(int couleur, int couleurFond, Police police, int options, int cadrage, int couleurBord)
	{
		m_nCouleurTexte = couleur(couleur);
		m_police = police;
	}

	public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
	}

	/** Binds the control to an item of a data file or query. */
	public void setLiaisonFichier(String source, String rubrique)
	{
		m_strSourceLiaison = source;
		m_strRubriqueLiaison = rubrique;
	}

	public String getRubriqueLiaison()
	{
		return m_strRubriqueLiaison;
	}

	public void setNumTab(int numero)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setValeurInitiale(String valeur)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	/** A font as the generated code describes it: name, size (negative: points), style (1 bold, 2 italic). */
	public Police creerPolice_GEN(String nom, double taille, int style)
	{
		return new Police(nom, taille, style);
	}

	/** Places the control in a looper. */
	public void setZoneRepetee(WDZoneRepeteeFichierAccesDirect zr)
	{
		m_zr = zr;
	}

	/** This control, or the looper or window that holds it, if of that type. */
	@Override
	public <T> T getObjOrParentOfType(Class<T> type)
	{
		if (type.isInstance(this))
		{
			return type.cast(this);
		}
		if (m_zr != null)
		{
			return m_zr.getObjOrParentOfType(type);
		}
		return m_fenetre != null && m_fenetre != this ? m_fenetre.getObjOrParentOfType(type) : null;
	}

	// ------------------------------------------------------------------ events

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	/** Click code of the control (overridden by the generated class). */
	public void clicSurBoutonGauche()
	{
	}

	/** Runs an event of the control in its own process of the thread's execution context. */
	public void executerEvenement(String nomEvenement, Runnable code)
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		boolean bPremier = contexte.getNomTraitement() == null;
		contexte.debutTraitement(this, m_strNom + "." + nomEvenement);
		try
		{
			code.run();
		}
		catch (WDAPIVM.FinProgramme fin)
		{
			// FinProgramme: the program has ended; the event the system started ends there
			if (!bPremier)
			{
				throw fin;
			}
		}
		finally
		{
			contexte.finTraitement();
		}
	}

	/** Click on the control's view (in a looper: on the view of a row, which becomes the selected row). */
	public void gererClic(View vue, final int ligne)
	{
		if (!m_bEcouteClic)
		{
			return;
		}
		vue.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (m_zr != null)
				{
					m_zr.setLigneSelectionnee(ligne);
				}
				executerEvenement("Clic", new Runnable()
				{
					@Override
					public void run()
					{
						clicSurBoutonGauche();
					}
				});
			}
		});
	}

	// ------------------------------------------------------------------ value

	/** The control's own value (outside a looper). */
	public abstract WDObjet getValeurChamp();

	protected abstract void setValeurChamp(WDObjet valeur);

	@Override
	public WDObjet getValeur()
	{
		if (m_zr != null)
		{
			return m_zr.getValeurCellule(m_zr.getLigneCourante(), this);
		}
		return getValeurChamp();
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (m_zr != null)
		{
			m_zr.setValeurCellule(m_zr.getLigneCourante(), this, valeur.getValeur().getClone());
			return;
		}
		setValeurChamp(valeur.getValeur().getClone());
		rafraichir();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VISIBLE)
		{
			if (m_zr != null)
			{
				return new WDBooleen(m_zr.isVisibleCellule(m_zr.getLigneCourante(), this));
			}
			return new WDBooleen(m_bVisible);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_VISIBLE)
		{
			if (m_zr != null)
			{
				m_zr.setVisibleCellule(m_zr.getLigneCourante(), this, valeur.getBoolean());
				return;
			}
			m_bVisible = valeur.getBoolean();
			rafraichir();
			return;
		}
		super.setProp(propriete, valeur);
	}

	public boolean isVisibleInitial()
	{
		return m_bVisible;
	}

	// ------------------------------------------------------------------ view

	/** Makes a view of the control (for the window, or for one row of a looper). */
	public abstract View creerVue(Context context);

	/** Shows a value in a view made by {@link #creerVue}. */
	public abstract void remplirVue(View vue, WDObjet valeur);

	/** The control's view in its window (made on first use). */
	public View getVue(Context context)
	{
		if (m_vue == null)
		{
			m_vue = creerVue(context);
			gererClic(m_vue, -1);
			remplirVue(m_vue, getValeurChamp());
			m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		}
		return m_vue;
	}

	/** The control's view, or null while its window is not shown. */
	public View getVue()
	{
		return m_vue;
	}

	public int getX()
	{
		return m_nX;
	}

	public int getY()
	{
		return m_nY;
	}

	public int getLargeur()
	{
		return m_nLargeur;
	}

	public int getHauteur()
	{
		return m_nHauteur;
	}

	/** Shows the current value in the view (on the main thread). */
	protected void rafraichir()
	{
		UiDispatcher.runOrPost(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_vue != null)
				{
					remplirVue(m_vue, getValeurChamp());
					m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
				}
			}
		});
	}

	/** Forgets the view (its window is closed). */
	public void libererVue()
	{
		m_vue = null;
	}

	/** Applies the label style (colour, font) to a text view. */
	protected void appliquerStyle(TextView texte)
	{
		texte.setTextColor(m_nCouleurTexte);
		if (m_police != null)
		{
			m_police.appliquer(texte);
		}
	}

	/** A size in dp (WinDev's layout unit) in pixels of the context's screen. */
	protected static int dp(Context context, int valeur)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valeur, context.getResources().getDisplayMetrics());
	}

	/** A WinDev colour (0xBBGGRR; -1 and other negative values: default) as an Android colour. */
	public static int couleur(int bgr)
	{
		if (bgr < 0)
		{
			return Color.BLACK;
		}
		return Color.rgb(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF);
	}

	/** A font: name, size in points (the generated code gives it negative), bold/italic. */
	public static final class Police
	{
		private final String m_strNom;
		private final double m_dTaille;
		private final int m_nStyle;

		Police(String nom, double taille, int style)
		{
			m_strNom = nom;
			m_dTaille = Math.abs(taille);
			m_nStyle = style;
		}

		public void appliquer(TextView texte)
		{
			int style = Typeface.NORMAL;
			if ((m_nStyle & 1) != 0)
			{
				style |= Typeface.BOLD;
			}
			if ((m_nStyle & 2) != 0)
			{
				style |= Typeface.ITALIC;
			}
			texte.setTypeface(Typeface.create(m_strNom, style));
			if (m_dTaille > 0)
			{
				texte.setTextSize(TypedValue.COMPLEX_UNIT_PT, (float) m_dTaille);
			}
		}
	}
}
