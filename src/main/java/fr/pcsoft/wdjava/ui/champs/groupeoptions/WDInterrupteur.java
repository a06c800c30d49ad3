package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A check box control: one or more options ({@link WDCaseACocher}). Its value is the state of its first option
 * (True when checked), as WLanguage reads a one-option check box.
 */
public abstract class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocher> m_options = new ArrayList<WDCaseACocher>();
	private WDObjet m_valeur = new WDBooleen(false);

	public void initialiserSousObjets()
	{
	}

	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
		m_options.add(option);
	}

	/** Lays the options out (one under the other in the view). */
	public void positionnerOptions()
	{
	}

	@Override
	public void setValeurInitiale(String valeur)
	{
		m_valeur = new WDBooleen(WDObjet.chaineVersBooleen(valeur));
	}

	public void setParamOptions(boolean bMultiColonne, int nbColonnes, boolean bTaille, boolean bAuto, boolean bInverse)
	{
	}

	public void setCadreInterne(WDCadre cadre)
	{
	}

	public void setImageCoche(String image, int nbEtats)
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
		m_valeur = new WDBooleen(valeur.getBoolean());
	}

	@Override
	public View creerVue(Context context)
	{
		LinearLayout vue = new LinearLayout(context);
		vue.setOrientation(LinearLayout.VERTICAL);
		for (WDCaseACocher option : m_options)
		{
			CheckBox caseACocher = new CheckBox(context);
			caseACocher.setText(option.getLibelle());
			caseACocher.setTextColor(couleur(option.getCouleur()));
			if (option.getPolice() != null)
			{
				option.getPolice().appliquer(caseACocher);
			}
			caseACocher.setEnabled(m_bActif);
			if (m_zr == null && vue.getChildCount() == 0)
			{
				// the user checks the box: the control's value follows
				caseACocher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{
					@Override
					public void onCheckedChanged(CompoundButton bouton, boolean coche)
					{
						m_valeur = new WDBooleen(coche);
					}
				});
			}
			vue.addView(caseACocher);
		}
		return vue;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
		LinearLayout options = (LinearLayout) vue;
		if (options.getChildCount() > 0)
		{
			((CheckBox) options.getChildAt(0)).setChecked(valeur.getBoolean());
		}
	}
}
