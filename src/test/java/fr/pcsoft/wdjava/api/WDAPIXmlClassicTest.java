package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class WDAPIXmlClassicTest
{
	private static final String DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/** Built as the presale upload builds it: nested children, parent moves, a saved position. */
	@Test
	public void documentConstruitCommeLesEnvois()
	{
		String doc = "XML";
		assertTrue(WDAPIXmlClassic.xmlDocument(doc, new WDChaineA("")).getBoolean());
		WDAPIXmlClassic.xmlAjouteFils(doc, "Preventa", "", true);
		WDAPIXmlClassic.xmlAjouteFils(doc, "A", "", true);
		WDAPIXmlClassic.xmlAjouteFils(doc, "B", "15");
		WDAPIXmlClassic.xmlAjouteFils(doc, "L", "Pan & <leche>");
		WDAPIXmlClassic.xmlAjouteFils(doc, "AC", "");
		WDAPIXmlClassic.xmlAjouteFils(doc, "Items", "", true);
		for (int i = 1; i <= 2; i++)
		{
			WDAPIXmlClassic.xmlAjouteFils(doc, "DA", "", true);
			WDAPIXmlClassic.xmlAjouteFils(doc, "DB", String.valueOf(i));
			WDAPIXmlClassic.XMLParent(doc);
		}
		WDAPIXmlClassic.XMLParent(doc);
		int pos = WDAPIXmlClassic.xmlSauvePosition(doc).getInt();
		WDAPIXmlClassic.xmlRacine(doc);
		WDAPIXmlClassic.xmlRetourPosition(doc, pos);
		WDAPIXmlClassic.xmlAjouteFils(doc, "M", "9.5");
		assertEquals(DECLARATION + "<Preventa><A><B>15</B><L>Pan &amp; &lt;leche&gt;</L><AC></AC>"
			+ "<Items><DA><DB>1</DB></DA><DA><DB>2</DB></DA></Items><M>9.5</M></A></Preventa>",
			WDAPIXml.xmlConstruitChaine(new WDChaineA(doc)).getString());
		WDAPIXmlClassic.xmlTermine(doc);
	}

	@Test
	public void texteInvalideSignale()
	{
		assertFalse(WDAPIXmlClassic.xmlDocument("XMLMal", new WDChaineA("<Precios><A>1</Precios>")).getBoolean());
		assertTrue(WDAPIVM.erreurInfo().getString().contains("XMLMal"));
	}

	/** The n-th <A> record of an answer, its children read from it, and "" after the last. */
	@Test
	public void enregistrementsExtraits()
	{
		String reponse = "<Precios><A><B>1</B><AB>x</AB></A>\n<A><B>2</B><AB/></A><A/></Precios>";
		assertEquals("<B>1</B><AB>x</AB>", WDAPIXmlClassic.xmlExtraitChaine(reponse, "A", 1).getString());
		assertEquals("<B>2</B><AB/>", WDAPIXmlClassic.xmlExtraitChaine(reponse, "A", 2).getString());
		assertEquals("2", WDAPIXmlClassic.xmlExtraitChaine("<B>2</B><AB/>", "B").getString());
		assertEquals("", WDAPIXmlClassic.xmlExtraitChaine(reponse, "A", 3).getString());
		assertEquals("", WDAPIXmlClassic.xmlExtraitChaine(reponse, "A", 4).getString());
		assertEquals("<B>1</B><AB>x</AB>", WDAPIXmlClassic.xmlExtraitChaine(reponse, "A", 1).getString());
	}
}
