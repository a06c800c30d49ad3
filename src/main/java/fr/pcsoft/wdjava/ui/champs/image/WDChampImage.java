package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An image control: its value is the image's path as written in the project, shown through the resource the
 * project associated with that path.
 */
public abstract class WDChampImage extends WDChamp
{
	private WDObjet m_valeur = new WDChaineU("");

	@Override
	public void setValeurInitiale(String valeur)
	{
		m_valeur = new WDChaineU(valeur);
	}

	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int options, boolean bHauteQualite, int taux)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zoneClicage)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int type, int sens, boolean boucle, int duree, boolean auto, boolean inverse)
	{
	}

	public void setAnimationInitiale(boolean animation)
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
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		if (!m_bEcouteClic)
		{
			return image;
		}
		// an image clicked as a button: its name without the IMG_ prefix as a word over the top of the image
		FrameLayout bouton = new FrameLayout(context);
		bouton.addView(image);
		TextView mot = new TextView(context);
		mot.setText(m_strNom.substring(m_strNom.indexOf('_') + 1));
		mot.setGravity(Gravity.CENTER);
		mot.setMaxLines(1);
		mot.setAutoSizeTextTypeUniformWithConfiguration(6, 11, 1, TypedValue.COMPLEX_UNIT_SP);
		appliquerStyle(mot);
		bouton.addView(mot, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(context, 14), Gravity.TOP));
		return bouton;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
		int id = WDProjet.getInstance() != null ? WDProjet.getInstance().getIdFichierAssocie(valeur.getString()) : 0;
		ImageView image = (ImageView) (vue instanceof ImageView ? vue : ((ViewGroup) vue).getChildAt(0));
		if (id != 0)
		{
			image.setImageResource(id);
		}
		else
		{
			image.setImageDrawable(null);
		}
	}
}
