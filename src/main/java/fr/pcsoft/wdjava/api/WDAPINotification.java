package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * WLanguage notification functions: NotifAdd, NotifModify, NotifDelete.
 */
public final class WDAPINotification
{
	private WDAPINotification()
	{
	}

	private static WDNotification getNotification(WDObjet notification)
	{
		WDNotification n = notification.checkType(WDNotification.class);
		if (n == null)
		{
			WDErreurManager.raise("Une variable de type Notification est attendue (" + notification.getNomType() + " reçu).");
		}
		return n;
	}

	/** NotifAdd: shows the notification in the status bar. */
	public static WDObjet notifAjoute(WDObjet notification)
	{
		getNotification(notification).afficher();
		return new WDBooleen(true);
	}

	/** NotifModify: shows the changed properties of a notification already shown. */
	public static WDObjet notifModifie(WDObjet notification)
	{
		if (!getNotification(notification).modifier())
		{
			WDErreurManager.erreurNonFatale("La notification n'est pas affichée : elle ne peut pas être modifiée.");
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
	}

	/** NotifDelete: removes the notification from the status bar (nothing to do when it is not shown). */
	public static WDObjet notifSupprime(WDObjet notification)
	{
		return new WDBooleen(getNotification(notification).supprimer());
	}
}
