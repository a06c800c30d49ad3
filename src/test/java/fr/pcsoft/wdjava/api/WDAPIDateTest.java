package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

import org.junit.Test;

public class WDAPIDateTest
{
	@Test
	public void datesEcrites()
	{
		WDDate d = new WDDate("20240305");
		assertEquals("05/03/2024", WDAPIDate.dateVersChaine(d, "DD/MM/YYYY").getString());
		assertEquals("05032024", WDAPIDate.dateVersChaine(d, "DDMMYYYY").getString());
		assertEquals("050324", WDAPIDate.dateVersChaine(d, "DDMMYY").getString());
		assertEquals("2024-03-05", WDAPIDate.dateVersChaine(d, "YYYY-MM-DD").getString());
		assertEquals("05/03/2024", WDAPIDate.dateVersChaine(d).getString());
		assertEquals("", WDAPIDate.dateVersChaine(new WDDate(""), "DD/MM/YYYY").getString());
	}

	@Test
	public void dateHeureEcrite()
	{
		WDDateHeure dh = new WDDateHeure("20240305143007250");
		assertEquals("2024-03-05 14:30:07", WDAPIDate.dateVersChaine(dh, "YYYY-MM-DD HH:MM:SS").getString());
		assertEquals("14:30:07", WDAPIDate.dateVersChaine(dh, "HH:mm:SS").getString());
		assertEquals("05/03/2024", WDAPIDate.dateVersChaine(dh, "DD/MM/YYYY").getString());
	}

	@Test
	public void heuresEcrites()
	{
		WDHeure h = new WDHeure("14301525");
		assertEquals("14:30:15", WDAPIDate.heureVersChaine(h, "HH:MM:SS").getString());
		assertEquals("02:30 PM", WDAPIDate.heureVersChaine(h, "HH:MM AP").getString());
		assertEquals("12:05 AM", WDAPIDate.heureVersChaine(new WDHeure("00050000"), "HH:MM AP").getString());
		assertEquals("14:30:15:25", WDAPIDate.heureVersChaine(h).getString());
		assertEquals(((14 * 60 + 30) * 60 + 15) * 100 + 25, WDAPIDate.heureVersEntier(h).getInt());
	}

	@Test
	public void datesEntieres()
	{
		assertEquals(1, WDAPIDate.dateVersEntier(new WDDate("18000101")).getInt());
		assertEquals("20240229", WDAPIDate.entierVersDate(WDAPIDate.dateVersEntier(new WDChaineA("20240228")).getInt() + 1).getString());
		assertEquals("", WDAPIDate.entierVersDate(0).getString());
		assertEquals(0, WDAPIDate.dateVersEntier(new WDDate("")).getInt());
	}
}
