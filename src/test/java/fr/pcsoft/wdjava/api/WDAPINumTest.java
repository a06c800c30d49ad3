package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;

/** NumériqueVersChaîne with the formats the tickets and the XML documents use. */
public class WDAPINumTest
{
	@Test
	public void formatsDesTickets()
	{
		assertEquals("   1234.57", WDAPINum.numeriqueVersChaine(new WDReel(1234.567), "10.2f").getString());
		assertEquals("      2.68", WDAPINum.numeriqueVersChaine(new WDReel(2.675), "10.2f").getString());
		assertEquals("     -0.50", WDAPINum.numeriqueVersChaine(new WDReel(-0.5), "10.2f").getString());
		assertEquals("         3", WDAPINum.numeriqueVersChaine(new WDReel(2.5), "10.0f").getString());
		assertEquals("     1.250", WDAPINum.numeriqueVersChaine(new WDChaineA("1.25"), "10.3f").getString());
		assertEquals("  1 234,50", WDAPINum.numeriqueVersChaine(new WDReel(1234.5), "10,2fs").getString());
		assertEquals("  1790012345001", WDAPINum.numeriqueVersChaine(new WDEntier8(1790012345001L), "15.0").getString());
		assertEquals("12345678901.00", WDAPINum.numeriqueVersChaine(new WDEntier8(12345678901L), "10.2f").getString());
	}

	@Test
	public void sansFormat()
	{
		assertEquals("42", WDAPINum.numeriqueVersChaine(new WDEntier4(42)).getString());
		assertEquals("0.1", WDAPINum.numeriqueVersChaine(new WDReel(0.1)).getString());
		assertEquals("7", WDAPINum.numeriqueVersChaine(new WDChaineA("7")).getString());
	}

	@Test
	public void drapeaux()
	{
		assertEquals("05", WDAPINum.formater(java.math.BigDecimal.valueOf(5), "02d"));
		assertEquals("-0012.3", WDAPINum.formater(java.math.BigDecimal.valueOf(-12.3), "07.1f"));
		assertEquals("1.5  ", WDAPINum.formater(java.math.BigDecimal.valueOf(1.5), "-5.1f"));
	}
}
