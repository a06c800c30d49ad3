package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;

/** Dates YYYYMMDD, times HHMMSSCC, date-times YYYYMMDDHHMMSSmmm and their operators. */
public class WDDateTest
{
	@Test
	public void dateEtChaineSeConcatènent()
	{
		WDObjet hoy = new WDDate();
		hoy.setValeur("20240131");
		assertEquals("20240131235959", hoy.opPlus("235959").getString());
		assertEquals("2024013112304500", new WDDate("20240131").opPlus(new WDChaineA("12304500")).getString());
	}

	@Test
	public void dateHeureDepuisDatePlusHeure()
	{
		WDObjet dh = new WDDateHeure();
		dh.setValeur(new WDChaineA("20240131").opPlus(new WDChaineA("12304512")));
		assertEquals("20240131123045120", dh.getString());
		assertEquals("20240131", dh.getProp(EWDPropriete.PROP_PARTIEDATE).getString());
		assertEquals("12304512", dh.getProp(EWDPropriete.PROP_PARTIEHEURE).getString());
		assertEquals("20240131123045120", new WDDate("20240131").opPlus(new WDHeure("12304512")).getString());
		assertEquals("20240131102030000", new WDDateHeure("2024-01-31T10:20:30").getString());
	}

	@Test
	public void joursEtProprietes()
	{
		WDObjet d = new WDDate("20240301");
		d.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(2));
		assertEquals("20240228", d.getString());
		assertEquals("20240305", new WDDate("20240228").opPlus(6).getString());
		assertEquals(28, d.getProp(EWDPropriete.PROP_JOUR).getInt());
		assertEquals("2", d.getProp(EWDPropriete.PROP_MOIS).getString());
		assertEquals("28 de Febrero de 2024",
			d.getProp(EWDPropriete.PROP_JOUR).opPlus(" de Febrero de ").opPlus(d.getProp(EWDPropriete.PROP_ANNEE)).getString());
	}

	@Test
	public void différencesEtComparaisons()
	{
		WDObjet duree = new WDDate("20240305").opMoins(new WDDate("20240228"));
		assertEquals(6L * 86400000L, duree.getLong());
		assertTrue(new WDDate("20240228").opInf(new WDDate("20240301")));
		assertTrue(new WDDate("20240228").opEgal("20240228"));
		assertTrue(new WDDateHeure("20240228000000000").opEgal(new WDDate("20240228")));
		assertTrue(new WDDateHeure("20240228101010000").opSup(new WDDate("20240228")));
	}

	@Test
	public void dateVideEtHeureVide()
	{
		WDObjet d = new WDDate();
		d.setValeur("");
		assertEquals("", d.getString());
		assertTrue(d.opEgal(WDObjet.NULL));
		assertEquals("12300000", new WDHeure("1230").getString());
	}

	@Test
	public void durées()
	{
		assertEquals(20000L, new WDDuree("0000002000").getLong());
		assertEquals("13000000", new WDHeure("12300000").opPlus(new WDDuree("0000300000")).getString());
	}
}
