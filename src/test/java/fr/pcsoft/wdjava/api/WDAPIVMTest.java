package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/** ErreurInfo / ExceptionInfo after failing functions; array functions. */
public class WDAPIVMTest
{
	@Test
	public void erreurNonFataleRapportee()
	{
		assertEquals("", WDAPICrypt.decrypte(new WDChaineA("99|Error"), "<ENCRYPTION_KEY>").getString());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(WDAPIVM.erreurInfo(19).getString().startsWith("Décrypte"));
		assertEquals(WDAPIVM.erreurInfo(19).getString(), WDAPIVM.erreurInfo().getString());
	}

	@Test
	public void exceptionRapportee()
	{
		try
		{
			WDAPITableau.tableauOccurrence(new WDChaineA("abc"));
		}
		catch (WDException e)
		{
			assertTrue(WDAPIVM.exceptionInfo(19).getString().startsWith("TableauOccurrence"));
			return;
		}
		throw new AssertionError("TableauOccurrence on a string must fail");
	}

	@Test
	public void tableauAjouteEtOccurrence()
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] {0}, 0, 19);
		WDObjet enregistrement = new WDChaineA("<B>1</B>");
		assertEquals(1, WDAPITableau.tableauAjoute(t, enregistrement).getInt());
		enregistrement.setValeur("<B>2</B>");
		assertEquals(2, WDAPICollection.ajoute(t, enregistrement).getInt());
		assertEquals(2, WDAPITableau.tableauOccurrence(t).getInt());
		assertEquals("<B>1</B>", t.get(1).getString());
		assertEquals("<B>2</B>", t.get(new WDEntier4(2)).getString());
	}
}
