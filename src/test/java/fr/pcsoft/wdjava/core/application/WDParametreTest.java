package fr.pcsoft.wdjava.core.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/** Parameters pass by reference unless LOCAL or of another type. */
public class WDParametreTest
{
	/** A procedure that appends to its string parameter, as the generated code writes one. */
	private static void ajouteSuffixe(WDObjet p$, boolean local)
	{
		WDObjet p = WDParametre.traiterParametre(p$, 1, local, 19);
		p.setValeur(p.opPlus("-ok"));
	}

	@Test
	public void parReference()
	{
		WDObjet s = new WDChaineA("a");
		ajouteSuffixe(s, false);
		assertEquals("a-ok", s.getString());
	}

	@Test
	public void localOuAutreTypeParValeur()
	{
		WDObjet s = new WDChaineA("a");
		ajouteSuffixe(s, true);
		assertEquals("a", s.getString());

		WDObjet n = new WDEntier4(5);
		WDObjet p = WDParametre.traiterParametre(n, 1, false, 19);
		assertNotSame(n, p);
		assertEquals("5", p.getString());
		assertEquals(12, WDParametre.traiterParametre(new WDChaineA("12"), 1, false, 8).getInt());
	}

	@Test
	public void tableaux()
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] {0}, 0, 19);
		assertSame(t, WDParametre.traiterParametreTableau(t, 1, false, new int[] {0}, 19, null));
		t.addElement(new WDChaineA("x"));
		WDObjet copie = WDParametre.traiterParametreTableau(t, 1, true, new int[] {0}, 19, null);
		((WDTableauSimple) copie).addElement(new WDChaineA("y"));
		assertEquals(1, t.getCount());
		assertTrue(WDParametre.traiterParametreTableau(WDObjet.NULL, 1, true, new int[] {0}, 37, null).isNull());
		WDObjet serie = new WDSerie(new WDObjet[] {new WDChaineA("a"), new WDChaineA("b")});
		assertEquals("b", WDParametre.traiterParametreTableau(serie, 1, false, new int[] {0}, 19, null).get(2).getString());
		// a series of numbers for an array of strings: its elements are strings
		WDObjet nombres = new WDSerie(new WDObjet[] {new WDEntier4(1), new WDEntier4(2)});
		assertTrue(WDParametre.traiterParametreTableau(nombres, 1, false, new int[] {0}, 19, null).get(2) instanceof WDChaineA);
	}
}
