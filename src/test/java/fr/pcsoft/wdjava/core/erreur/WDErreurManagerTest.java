package fr.pcsoft.wdjava.core.erreur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;

import org.junit.Test;

/** Non fatal errors reach a "CASE ERROR" block only where the process enabled it; fatal errors are WDException. */
public class WDErreurManagerTest
{
	/** What an HF function does when it fails: signals the error, returns false. */
	private static boolean fonctionQuiEchoue()
	{
		WDErreurManager.erreurNonFatale("Doublon sur la clé");
		return false;
	}

	@Test
	public void sansGestionAutoLaFonctionRenvoieFaux()
	{
		WDContexte ctx = WDAppelContexte.getContexte();
		ctx.debutTraitement(null, "Proc");
		try
		{
			assertFalse(fonctionQuiEchoue());
			assertTrue(WDObjet.ErreurDetectee.opEgal(true));
			assertEquals("Doublon sur la clé", ctx.getDerniereErreur());
		}
		finally
		{
			ctx.finTraitement();
		}
	}

	@Test
	public void avecGestionAutoLeBlocCasErreurEstAtteint()
	{
		WDContexte ctx = WDAppelContexte.getContexte();
		ctx.debutTraitement(null, "Appelant");
		try
		{
			ctx.debutTraitement(null, "Proc");
			ctx.activerGestionAutoErreurNonFatale(0, null);
			try
			{
				fonctionQuiEchoue();
				fail();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				assertTrue(e instanceof WDErreurNonFatale);
			}
			finally
			{
				ctx.finTraitement();
			}
			assertFalse(fonctionQuiEchoue()); // the caller did not enable it
		}
		finally
		{
			ctx.finTraitement();
		}
	}

	@Test
	public void erreurFatale()
	{
		try
		{
			WDErreurManager.raise("Division par 0.");
			fail();
		}
		catch (WDErreurNonFatale e)
		{
			fail();
		}
		catch (WDException e)
		{
			assertEquals("Division par 0.", WDAppelContexte.getContexte().getDerniereException());
		}
	}
}
