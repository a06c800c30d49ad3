package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

/**
 * The foreground service of persistent threads (ThreadPersistent): while it runs, the application stays in the
 * foreground with the thread's notification. Declared in the manifest with foregroundServiceType="dataSync".
 */
public class WDServiceNotification extends Service
{
	private static final String EXTRA_ID = "fr.pcsoft.wdjava.notification.ID";
	private static final String EXTRA_NOTIFICATION = "fr.pcsoft.wdjava.notification.NOTIFICATION";

	/** Starts the service (or updates it) with the notification to show. */
	static void mettreAuPremierPlan(Context context, int id, Notification notification)
	{
		Intent intent = new Intent(context, WDServiceNotification.class);
		intent.putExtra(EXTRA_ID, id);
		intent.putExtra(EXTRA_NOTIFICATION, notification);
		context.startForegroundService(intent);
	}

	/** Stops the service: the application is no longer kept in the foreground. */
	static void arreter(Context context)
	{
		context.stopService(new Intent(context, WDServiceNotification.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION, Notification.class);
		startForeground(intent.getIntExtra(EXTRA_ID, 1), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy()
	{
		stopForeground(STOP_FOREGROUND_REMOVE);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
