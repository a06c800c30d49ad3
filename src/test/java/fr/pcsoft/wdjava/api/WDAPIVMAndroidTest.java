package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.atomic.AtomicInteger;

/** Multitâche and FinProgramme on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIVMAndroidTest
{
	@After
	public void fin()
	{
		WDAbstractLanceur.setActiviteEnCours(null);
	}

	/** A negative value runs the main thread's pending messages; a positive one only waits. */
	@Test
	public void multitacheNegatifTraiteLesMessages()
	{
		final AtomicInteger executes = new AtomicInteger();
		new Handler(Looper.getMainLooper()).post(executes::incrementAndGet);
		WDAPIVM.multitache(new WDEntier4(2));
		assertEquals(0, executes.get());
		WDAPIVM.multitache(new WDEntier4(-2));
		assertEquals(1, executes.get());
	}

	/** The activity finishes, the process is killed and the WLanguage code after the call does not run. */
	@Test
	public void finProgrammeTermine()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		WDAbstractLanceur.setActiviteEnCours(activite);
		try
		{
			WDAPIVM.finProgramme();
			fail("FinProgramme returned");
		}
		catch (WDAPIVM.FinProgramme e)
		{
			assertTrue(activite.isFinishing());
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		}
	}
}
