package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.champs.UpdatableField;

final class PendingUpdate implements Runnable
{
	UpdatableField component = null;
	WDObjet[] params = null;
	
	PendingUpdate(UpdatableField component, WDObjet... params)
	{
		super();
		this.component = component;
		WDParametre.traiterParametreTraitementNonBloquant(params);
		this.params = params;
	}
	public void clear()
	{
		this.component = null;
		this.params = null;
	}

	@Override
	public void run()
	{
		try
		{
			if(component.isReleased())
			{
				// il n y a pas de nettoyage c'est fait dans le finally
				return;
			}

			component.updateUI_WL(params);
		}
		finally
		{
			// dans tous les cas on désenregistre
			synchronized(UiDispatcher.class)
			{
				UiDispatcher.pending.remove(this);
			}
			clear();
		}
	};

}
