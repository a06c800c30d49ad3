package fr.pcsoft.wdjava.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.threading.ProjetDeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.CountDownLatch;

/** The persistent notification of a thread: shown by ThreadPersistent, changed by NotifModify, gone with the thread. */
@RunWith(RobolectricTestRunner.class)
public class WDNotificationTest
{
	@Test
	public void notificationPersistanteAfficheeModifieeSupprimee()
	{
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager nm = shadowOf(manager);
		new ProjetDeTest();
		ProjetDeTest.COL_Test.fin = new CountDownLatch(1);

		WDObjet notif = new WDInstance(new WDNotification());
		notif.setProp(EWDPropriete.PROP_TITRE, "Sincronizando");
		notif.setProp(EWDPropriete.PROP_MESSAGE, "Iniciando 0%");
		notif.setProp(EWDPropriete.PROP_SON, "*SON_NOTIF_DEFAUT*");
		notif.setProp(EWDPropriete.PROP_SUPPRIMABLE, false);
		notif.setProp(EWDPropriete.PROP_PRIORITE, 4);
		WDAPIThread.threadExecute("Sync", 2, new WDChaineA("COL_Test.Attente"));
		WDAPIThread.threadPersistant("Sync", notif);

		assertEquals(1, nm.size());
		Notification n = nm.getAllNotifications().get(0);
		assertEquals("Sincronizando", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Iniciando 0%", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertNotEquals(0, n.flags & Notification.FLAG_ONGOING_EVENT);
		assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(n.getChannelId()).getImportance());
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(WDServiceNotification.class.getName(), service.getComponent().getClassName());

		notif.setProp(EWDPropriete.PROP_SON, false);
		notif.setProp(EWDPropriete.PROP_MESSAGE, "Clientes 50%");
		notif.setProp(EWDPropriete.PROP_VALEURJAUGE, 50);
		assertTrue(WDAPINotification.notifModifie(notif).getBoolean());
		assertEquals(1, nm.size());
		n = nm.getAllNotifications().get(0);
		assertEquals("Clientes 50%", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(50, n.extras.getInt(Notification.EXTRA_PROGRESS));
		assertEquals(null, manager.getNotificationChannel(n.getChannelId()).getSound());

		ProjetDeTest.COL_Test.fin.countDown();
		assertTrue(WDAPIThread.threadAttend("Sync").getBoolean());
		assertEquals(0, nm.size());
		assertEquals(WDServiceNotification.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}
}
