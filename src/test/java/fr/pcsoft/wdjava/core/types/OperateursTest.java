package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;

/** Comparisons between types and the + operator, as the generated code relies on them. */
public class OperateursTest
{
	@Test
	public void chaineComparéeAUnNombreEstNumérique()
	{
		assertTrue(new WDChaineA("10").opEgal(10));
		assertTrue(new WDChaineA("10.0").opEgal(new WDEntier4(10)));
		assertTrue(new WDChaineA("9").opInf(10)); // "9" < "10" as strings would be false
		assertTrue(new WDEntier4(0).opEgal(""));
		assertTrue(new WDReel(2.5).opSup("2,4"));
	}

	@Test
	public void chainesComparéesExactement()
	{
		assertFalse(new WDChaineA("abc").opEgal("ABC"));
		assertFalse(new WDChaineA("abc ").opEgal("abc"));
		assertTrue(new WDChaineA("abc").opInf("abd"));
	}

	@Test
	public void booléenComparéAuxValeurs()
	{
		assertTrue(new WDBooleen(true).opEgal(true));
		assertTrue(new WDBooleen(false).opEgal(0));
		assertTrue(new WDBooleen(true).opEgal("1"));
		assertFalse(new WDBooleen(false).opEgal(true));
	}

	@Test
	public void nullEgalAuVide()
	{
		assertTrue(new WDChaineA("").opEgal(WDObjet.NULL));
		assertTrue(new WDEntier4(0).opEgal(WDObjet.NULL));
		assertFalse(new WDChaineA("x").opEgal(WDObjet.NULL));
		assertTrue(new WDDate("").opEgal(WDObjet.NULL));
	}

	@Test
	public void plusSelonLOpérandeDeGauche()
	{
		assertEquals("Documentos # 3", new WDChaineA("Documentos # ").opPlus(new WDEntier4(3)).getString());
		assertEquals("12", new WDChaineA("1").opPlus(2).getString());
		assertEquals("3", new WDEntier4(1).opPlus("2").getString());
		assertEquals("15 de Enero de 2024",
			new WDEntier4(15).opPlus(" de Enero de ").opPlus(new WDEntier4(2024)).getString());
		assertEquals("1.5", new WDEntier4(1).opPlus(0.5).getString());
		assertEquals("Total 2.75", new WDChaineA("Total ").opPlus(new WDReel(2.75)).getString());
		assertEquals("x1", new WDChaineA("x").opPlus(new WDBooleen(true)).getString());
	}

	@Test
	public void chaineOptionnelle()
	{
		assertEquals("/a/b", new WDChaineA("/a/").opPlus(new WDChaineOptionnelle("/")).opPlus("b").getString());
		assertEquals("/a/b", new WDChaineA("/a").opPlus(new WDChaineOptionnelle("/")).opPlus("b").getString());
		assertEquals("/sd", new WDChaineOptionnelle("/").opPlus(new WDChaineA("sd")).getString());
		assertEquals("/sd", new WDChaineOptionnelle("/").opPlus(new WDChaineA("/sd")).getString());
	}

	@Test
	public void divisionEtEntiers()
	{
		assertEquals("2.5", new WDEntier4(5).opDiv(2).getString());
		WDObjet n = new WDEntier4();
		n.setValeur(new WDEntier4(5).opDiv(2));
		assertEquals(2, n.getInt()); // an integer takes the integer part
		assertEquals("1", new WDEntier4(7).opMod(3).getString());
		assertEquals("0.3", new WDReel(0.1).opPlus(0.2).getString());
		assertEquals(12, new WDEntier4("12.9").getInt());
	}

	@Test(expected = fr.pcsoft.wdjava.core.erreur.WDException.class)
	public void divisionParZéro()
	{
		new WDEntier4(1).opDiv(0);
	}
}
