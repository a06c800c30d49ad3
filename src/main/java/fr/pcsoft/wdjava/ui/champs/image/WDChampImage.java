package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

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
		return image;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
		int id = WDProjet.getInstance() != null ? WDProjet.getInstance().getIdFichierAssocie(valeur.getString()) : 0;
		if (id != 0)
		{
			((ImageView) vue).setImageResource(id);
		}
		else
		{
			((ImageView) vue).setImageDrawable(null);
		}
	}
}
