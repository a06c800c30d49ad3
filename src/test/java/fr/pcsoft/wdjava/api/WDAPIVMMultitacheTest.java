package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** Multitâche with a negative value runs the main thread's pending messages; a positive one only waits. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIVMMultitacheTest
{
	@Test
	public void negatifTraiteLesMessages()
	{
		final AtomicInteger executes = new AtomicInteger();
		Handler principal = new Handler(Looper.getMainLooper());
		principal.post(executes::incrementAndGet);
		WDAPIVM.multitache(new WDEntier4(2));
		assertEquals(0, executes.get());
		WDAPIVM.multitache(new WDEntier4(-2));
		assertEquals(1, executes.get());
		assertFalse(WDAPIVM.enModeSimulateurAndroid().getBoolean());
	}
}
