package fr.pcsoft.wdjava.ws.soap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDDuree;

import org.junit.Test;

/** DurationValue: an xsd:duration read from and written to its text. */
public class DurationValueTest
{
	private static DurationValue lue(String texte)
	{
		DurationValue d = new DurationValue();
		d.accepts(texte);
		return d;
	}

	@Test
	public void texte()
	{
		// fractions of a second of one, two and four digits, in milliseconds
		assertEquals(500, ((WDDuree) lue("PT1.5S").getObjet()).getMilliseconds());
		assertEquals(50, ((WDDuree) lue("PT2.05S").getObjet()).getMilliseconds());
		assertEquals(123, ((WDDuree) lue("PT0.1234S").getObjet()).getMilliseconds());
		// a negative duration is written with its sign
		assertTrue(lue("-P1DT2H30M").toString().startsWith("-P0Y0M1"));
	}
}
