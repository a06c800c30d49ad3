package fr.pcsoft.wdjava.ws.soap2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** TimeValue: an xsd:time read from the response. */
public class TimeValueTest
{
	@Test
	public void absenteOuNulle()
	{
		// a failed call hands the result null: an empty time
		TimeValue t = new TimeValue();
		t.accepts(null);
		assertEquals("", t.getObjet().getString());
	}
}
