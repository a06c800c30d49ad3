package fr.pcsoft.wdjava.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Before;
import org.junit.Test;

/** ThreadExecute of a procedure given by name, ThreadWait, ThreadState; automatic procedures. */
public class WDThreadTest
{
	@Before
	public void projet()
	{
		new ProjetDeTest();
		ProjetDeTest.COL_Test.recu = 0;
		ProjetDeTest.COL_Test.thread = null;
	}

	@Test
	public void procedureParNomSurUnThread()
	{
		WDAPIThread.threadExecute("Calcul", 0, new WDChaineA("COL_Test.Travail"), new WDObjet[] {new WDEntier4(42)});
		assertEquals(1, WDAPIThread.threadEtat("Calcul").getInt());
		assertTrue(WDAPIThread.threadAttend("Calcul").getBoolean());
		assertEquals(42, ProjetDeTest.COL_Test.recu);
		assertEquals("Calcul", ProjetDeTest.COL_Test.thread);
		assertEquals(-1, WDAPIThread.threadEtat("Calcul").getInt());
		assertEquals("", WDAPIThread.threadCourant().getString());
	}

	@Test
	public void procedureAutomatiqueUneFoisApresSonDelai() throws InterruptedException
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("Auto", 1, 20L, 0, 0);
		assertEquals(null, ProjetDeTest.COL_Test.thread);
		long fin = System.currentTimeMillis() + 5000;
		while (ProjetDeTest.COL_Test.thread == null && System.currentTimeMillis() < fin)
		{
			Thread.sleep(20);
		}
		assertEquals("Auto", ProjetDeTest.COL_Test.thread);
	}

	@Test
	public void portiqueApresUneAttenteExpiree() throws InterruptedException
	{
		EventGate gate = new EventGate(true, false);
		// the waiter gives up; the next signal opens the gate for the next caller
		assertFalse(gate.await(20));
		gate.notifyWaiters(0);
		assertTrue(gate.await(0));
	}

	@Test
	public void semaphorePleinAttendToutSonDelai() throws InterruptedException
	{
		final PermitSemaphore sem = new PermitSemaphore(1, 1);
		final boolean[] result = {true};
		final long[] elapsed = {0};
		Thread waiter = new Thread()
		{
			@Override
			public void run()
			{
				long start = System.currentTimeMillis();
				try
				{
					result[0] = sem.acquire(400);
				}
				catch (InterruptedException e)
				{
					return;
				}
				elapsed[0] = System.currentTimeMillis() - start;
			}
		};
		waiter.setDaemon(true);
		waiter.start();
		// two wakes while still full: the waiter still waits out its whole delay, then gives up
		for (int pause : new int[] {100, 50})
		{
			Thread.sleep(pause);
			synchronized (sem)
			{
				sem.notifyAll();
			}
		}
		waiter.join(1000);
		assertFalse(waiter.isAlive());
		assertFalse(result[0]);
		assertTrue(elapsed[0] >= 390);
	}
}
