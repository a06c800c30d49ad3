package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A static text control: its value is the text it shows.
 */
public abstract class WDLibelle extends WDChamp
{
	private WDObjet m_valeur = new WDChaineU("");
	private int m_nCadrageHorizontal = 0;
	private int m_nCadrageVertical = 0;

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		m_valeur = new WDChaineU(libelle);
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	/** 0 left, 1 centre, 2 right. */
	public void setCadrageHorizontal(int cadrage)
	{
		m_nCadrageHorizontal = cadrage;
	}

	/** 0 top, 1 centre, 2 bottom. */
	public void setCadrageVertical(int cadrage)
	{
		m_nCadrageVertical = cadrage;
	}

	public void setEllipse(int ellipse)
	{
	}

	@Override
	public WDObjet getValeurChamp()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public View creerVue(Context context)
	{
		TextView texte = new TextView(context);
		int gravite = m_nCadrageHorizontal == 1 ? Gravity.CENTER_HORIZONTAL : m_nCadrageHorizontal == 2 ? Gravity.RIGHT : Gravity.LEFT;
		gravite |= m_nCadrageVertical == 1 ? Gravity.CENTER_VERTICAL : m_nCadrageVertical == 2 ? Gravity.BOTTOM : Gravity.TOP;
		texte.setGravity(gravite);
		appliquerStyle(texte);
		return texte;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
		((TextView) vue).setText(valeur.getString());
	}
}
