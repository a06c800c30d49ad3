package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.threading.Releasable;
import fr.pcsoft.wdjava.threading.WDThread;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The WLanguage Notification type: an Android notification of the status bar, built from the properties the code
 * sets (Title, Message, ScrollingText, Sound, Vibration, Deletable, Priority, GaugeValue, ActivateApplication).
 * Shown by NotifAdd (or ThreadPersistent), updated by NotifModify, removed by NotifDelete.
 */
public class WDNotification extends WDObjet
{
	/** Sound value standing for the device's default notification sound. */
	private static final String SON_NOTIF_DEFAUT = "*SON_NOTIF_DEFAUT*";
	/** WLanguage priorities 1 (minimum) to 5 (maximum); 3 is normal. */
	private static final int PRIORITE_NORMALE = 3;

	private static final AtomicInteger ms_prochainId = new AtomicInteger(1);
	/** Persistent notifications currently shown (id -> last built notification), sharing the foreground service. */
	private static final Map<Integer, Notification> ms_mapPersistantes = new HashMap<Integer, Notification>();

	private String m_strTitre = "";
	private String m_strMessage = "";
	private String m_strTexteDeroulant = "";
	/** null: no sound; "" or SON_NOTIF_DEFAUT: default sound; otherwise the path or URI of a sound. */
	private String m_strSon = null;
	private boolean m_bVibration = false;
	private boolean m_bSupprimable = true;
	private int m_nPriorite = PRIORITE_NORMALE;
	/** Gauge value (0 to 100), -1: no gauge. */
	private int m_nValeurJauge = -1;
	private boolean m_bActiveApplication = true;

	/** Id of the notification while it is shown, 0 otherwise. */
	private int m_nId = 0;
	/** The thread this notification keeps in the foreground (ThreadPersistent), or null. */
	private WDThread m_threadPersistant = null;

	@Override
	public String getString()
	{
		WDErreurManager.raise("Une variable de type Notification ne peut pas être convertie en chaîne.");
		return null;
	}

	@Override
	public String getNomType()
	{
		return "Notification";
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_TITRE:
				m_strTitre = valeur.getString();
				break;
			case PROP_MESSAGE:
				m_strMessage = valeur.getString();
				break;
			case PROP_TEXTEDEROULANT:
				m_strTexteDeroulant = valeur.getString();
				break;
			case PROP_SON:
				// a boolean: default sound or none; a string: the sound ("*SON_NOTIF_DEFAUT*" or a file)
				if (valeur.getValeur() instanceof WDBooleen)
				{
					m_strSon = valeur.getBoolean() ? SON_NOTIF_DEFAUT : null;
				}
				else
				{
					m_strSon = valeur.getString();
				}
				break;
			case PROP_VIBRATION:
				m_bVibration = valeur.getBoolean();
				break;
			case PROP_SUPPRIMABLE:
				m_bSupprimable = valeur.getBoolean();
				break;
			case PROP_PRIORITE:
				m_nPriorite = Math.max(1, Math.min(5, valeur.getInt()));
				break;
			case PROP_VALEURJAUGE:
				m_nValeurJauge = Math.max(0, Math.min(100, valeur.getInt()));
				break;
			case PROP_ACTIVEAPPLICATION:
				m_bActiveApplication = valeur.getBoolean();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/** Assigning a notification copies its properties (the copy is not shown). */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDNotification autre = valeur.checkType(WDNotification.class);
		if (autre == null)
		{
			super.setValeur(valeur);
			return;
		}
		m_strTitre = autre.m_strTitre;
		m_strMessage = autre.m_strMessage;
		m_strTexteDeroulant = autre.m_strTexteDeroulant;
		m_strSon = autre.m_strSon;
		m_bVibration = autre.m_bVibration;
		m_bSupprimable = autre.m_bSupprimable;
		m_nPriorite = autre.m_nPriorite;
		m_nValeurJauge = autre.m_nValeurJauge;
		m_bActiveApplication = autre.m_bActiveApplication;
	}

	@Override
	public WDObjet getClone()
	{
		WDNotification copie = new WDNotification();
		copie.setValeur(this);
		return copie;
	}

	/** Is the notification shown? */
	public synchronized boolean isAffichee()
	{
		return m_nId != 0;
	}

	/** Id of the shown notification (0 when it is not shown). */
	public synchronized int getId()
	{
		return m_nId;
	}

	/** NotifAdd: shows the notification (a new one each time). */
	public synchronized void afficher()
	{
		m_nId = ms_prochainId.getAndIncrement();
		getManager().notify(m_nId, construire());
	}

	/** NotifModify: shows the new properties of the shown notification. */
	public synchronized boolean modifier()
	{
		if (m_nId == 0)
		{
			return false;
		}
		Notification n = construire();
		getManager().notify(m_nId, n);
		if (m_threadPersistant != null)
		{
			synchronized (ms_mapPersistantes)
			{
				ms_mapPersistantes.put(m_nId, n);
			}
			WDServiceNotification.mettreAuPremierPlan(AppContext.getInstance(), m_nId, n);
		}
		return true;
	}

	/** NotifDelete: removes the shown notification. */
	public synchronized boolean supprimer()
	{
		if (m_nId == 0)
		{
			return false;
		}
		if (m_threadPersistant != null)
		{
			m_threadPersistant = null;
			synchronized (ms_mapPersistantes)
			{
				ms_mapPersistantes.remove(m_nId);
				if (ms_mapPersistantes.isEmpty())
				{
					WDServiceNotification.arreter(AppContext.getInstance());
				}
				else
				{
					Map.Entry<Integer, Notification> autre = ms_mapPersistantes.entrySet().iterator().next();
					WDServiceNotification.mettreAuPremierPlan(AppContext.getInstance(), autre.getKey(), autre.getValue());
				}
			}
		}
		getManager().cancel(m_nId);
		m_nId = 0;
		return true;
	}

	/**
	 * ThreadPersistent: shows the notification and keeps the application in the foreground (foreground service) while
	 * the thread runs; the notification goes when the thread ends.
	 */
	public synchronized void afficherPersistante(final WDThread thread)
	{
		if (m_nId == 0)
		{
			m_nId = ms_prochainId.getAndIncrement();
		}
		m_threadPersistant = thread;
		Notification n = construire();
		getManager().notify(m_nId, n);
		synchronized (ms_mapPersistantes)
		{
			ms_mapPersistantes.put(m_nId, n);
		}
		WDServiceNotification.mettreAuPremierPlan(AppContext.getInstance(), m_nId, n);
		thread.addReleaseListener(new Releasable()
		{
			@Override
			public void onReleased()
			{
				synchronized (WDNotification.this)
				{
					if (m_threadPersistant == thread)
					{
						supprimer();
					}
				}
			}
		});
	}

	private static NotificationManager getManager()
	{
		return (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Android's importance for the WLanguage priority (1 to 5). */
	private int getImportance()
	{
		switch (m_nPriorite)
		{
			case 1:
				return NotificationManager.IMPORTANCE_MIN;
			case 2:
				return NotificationManager.IMPORTANCE_LOW;
			case 4:
			case 5:
				return NotificationManager.IMPORTANCE_HIGH;
			default:
				return NotificationManager.IMPORTANCE_DEFAULT;
		}
	}

	private Uri getUriSon()
	{
		if (m_strSon == null)
		{
			return null;
		}
		if (m_strSon.isEmpty() || m_strSon.equals(SON_NOTIF_DEFAUT))
		{
			return Settings.System.DEFAULT_NOTIFICATION_URI;
		}
		return m_strSon.contains("://") ? Uri.parse(m_strSon) : Uri.fromFile(new File(m_strSon));
	}

	/**
	 * The channel of the notification: on Android 8+ importance, sound and vibration belong to the channel, so there is
	 * one channel for each combination the application uses.
	 */
	private String getCanal(Context context, Uri son)
	{
		int importance = getImportance();
		String id = "wdnotif_" + importance + (son != null ? "_s" + Integer.toHexString(son.toString().hashCode()) : "") + (m_bVibration ? "_v" : "");
		NotificationManager nm = getManager();
		if (nm.getNotificationChannel(id) == null)
		{
			CharSequence nom = context.getApplicationInfo().loadLabel(context.getPackageManager());
			NotificationChannel canal = new NotificationChannel(id, nom, importance);
			if (son != null)
			{
				canal.setSound(son, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
			}
			else
			{
				canal.setSound(null, null);
			}
			canal.enableVibration(m_bVibration);
			nm.createNotificationChannel(canal);
		}
		return id;
	}

	/** The Android notification for the current properties. */
	Notification construire()
	{
		Context context = AppContext.getInstance();
		Uri son = getUriSon();
		Notification.Builder b = new Notification.Builder(context, getCanal(context, son));
		int icone = context.getApplicationInfo().icon;
		b.setSmallIcon(icone != 0 ? icone : android.R.drawable.stat_notify_sync);
		b.setContentTitle(m_strTitre);
		b.setContentText(m_strMessage);
		b.setStyle(new Notification.BigTextStyle().bigText(m_strMessage));
		if (!m_strTexteDeroulant.isEmpty())
		{
			b.setTicker(m_strTexteDeroulant);
		}
		b.setOngoing(!m_bSupprimable || m_threadPersistant != null);
		b.setOnlyAlertOnce(m_threadPersistant != null);
		if (m_nValeurJauge >= 0)
		{
			b.setProgress(100, m_nValeurJauge, false);
		}
		if (m_bActiveApplication)
		{
			Intent lancement = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			if (lancement != null)
			{
				lancement.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				b.setContentIntent(PendingIntent.getActivity(context, 0, lancement, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
				b.setAutoCancel(m_bSupprimable && m_threadPersistant == null);
			}
		}
		return b.build();
	}
}
