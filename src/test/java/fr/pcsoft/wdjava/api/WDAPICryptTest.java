package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class WDAPICryptTest
{
	private static final String CLE = "<ENCRYPTION_KEY>";

	@Test
	public void allerRetour()
	{
		String texte = "19|2|0|<A><B>1</B><C>Peña</C></A>";
		WDObjet c = WDAPICrypt.crypte(new WDChaineA(texte), CLE, 0, false);
		assertNotEquals(texte, c.getString());
		assertFalse(c.getString().contains("Peña"));
		assertTrue(c.getString().matches("[A-Za-z0-9+/=]+"));
		assertEquals(texte, WDAPICrypt.decrypte(c, CLE, 0, false).getString());
		assertEquals(texte, WDAPICrypt.decrypte(c, CLE).getString());
	}

	@Test
	public void autreMotDePasseOuTexteClair()
	{
		String c = WDAPICrypt.crypte("usuario", CLE);
		assertNotEquals("usuario", WDAPICrypt.decrypte(c, "otra clave"));
		assertNull(WDAPICrypt.decrypte("99|Error", CLE));
	}
}
