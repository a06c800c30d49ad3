package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import org.junit.Test;

public class WDAPIChaineTest
{
	private static WDObjet separateursEnregistrement()
	{
		return new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")});
	}

	private static String champ(String enregistrement, int rang)
	{
		return WDAPIChaine.extraitChaine(new WDChaineA(enregistrement), rang, separateursEnregistrement()).getString();
	}

	/** The content of an <A> record: the k-th child value sits at rank 2, 5, 8, ... */
	@Test
	public void enregistrementXmlLuParRangs()
	{
		String a = "<B>7</B><C>Efectivo</C><D></D><E>1</E>";
		assertEquals("7", champ(a, 2));
		assertEquals("Efectivo", champ(a, 5));
		assertEquals("", champ(a, 8));
		assertEquals("1", champ(a, 11));
		assertEquals("", champ(a, 40));
	}

	@Test
	public void reponseServeurCoupeeParBarres()
	{
		WDObjet r = new WDChaineA("19|3|0|<A><B>1</B></A>");
		assertEquals("19", WDAPIChaine.extraitChaine(r, 1, new WDChaineA("|")).getString());
		assertEquals("<A><B>1</B></A>", WDAPIChaine.extraitChaine(r, 4, new WDChaineA("|")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(r, 5, new WDChaineA("|")).getString());
	}

	/** GP.alinearTextoImpresion40 and GP.cerosAlaIzquierda build ticket lines with Complete. */
	@Test
	public void completeCoupeOuRemplit()
	{
		assertEquals("Total....", WDAPIChaine.complete(new WDChaineA("Total"), 9, ".").getString());
		assertEquals("000", WDAPIChaine.complete(new WDChaineA(""), 3, "0").getString());
		assertEquals("Tot", WDAPIChaine.complete(new WDChaineA("Total"), 3, " ").getString());
		assertEquals("", WDAPIChaine.complete(new WDChaineA("Total"), -2, " ").getString());
		assertEquals("ab  ", WDAPIChaine.complete(new WDChaineA("ab"), 4, "").getString());
	}

	@Test
	public void decoupagesEtNettoyage()
	{
		WDObjet s = new WDChaineA("  Peña Núñez \t");
		assertEquals("Peña Núñez", WDAPIChaine.sansEspace(s).getString());
		assertEquals("  Pena Nunez \t", WDAPIChaine.sansAccent(s).getString());
		assertEquals("001-002", WDAPIChaine.milieu(new WDChaineA("FC001-002"), 3).getString());
		assertEquals("00", WDAPIChaine.milieu(new WDChaineA("FC001-002"), 3, 2).getString());
		assertEquals("", WDAPIChaine.milieu(new WDChaineA("FC"), 5, 2).getString());
		assertEquals("0042", WDAPIChaine.droite(new WDChaineA("0000000042"), 4).getString());
		assertEquals("cba", WDAPIChaine.chaineInverse(new WDChaineA("abc")).getString());
		assertEquals(6, WDAPIChaine.position(new WDChaineA("Done Updating server"), new WDChaineA("Updating server"), 1, 0).getInt());
		assertEquals(0, WDAPIChaine.position(new WDChaineA("Done"), new WDChaineA("Updating"), 1, 0).getInt());
	}

	@Test
	public void valEtConstruction()
	{
		assertEquals(12.5, WDAPIChaine.val(new WDChaineA("12.5")).getDouble(), 0);
		assertEquals(42, WDAPIChaine.val(new WDChaineA(" 42abc")).getInt());
		assertEquals(0, WDAPIChaine.val(new WDChaineA("abc")).getInt());
		assertEquals("Entre 08:00 AM y 05:30 PM",
			WDAPIChaine.chaineConstruit(new WDChaineA("Entre %1 y %2"), new String[] {"08:00 AM", "05:30 PM"}).getString());
		assertEquals("-001-", WDAPIChaine.chaineConstruit(new WDChaineA("-%1-"), new WDChaineA("001")).getString());
	}
}
