package fr.pcsoft.wdjava.xml.dino;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.w3c.dom.Element;

public class WDXMLDocumentTest
{
	/** The shift-opening GPS document, built as GWDCAdministraTurnoDispositivo.abrir builds it. */
	@Test
	public void documentGpsTurno()
	{
		WDObjet doc = new WDInstance(new WDXMLDocument());
		doc.get("AperturaTurno").setValeur("");
		doc.get("AperturaTurno").get("B").setValeur("2640.5");
		doc.get("AperturaTurno").get("C").setValeur("0");
		doc.get("AperturaTurno").get("D").setValeur("4.60971");
		doc.get("AperturaTurno").get("D").setValeur("4.60972");
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AperturaTurno><B>2640.5</B><C>0</C><D>4.60972</D></AperturaTurno>",
			WDAPIXml.xmlConstruitChaine(doc).getString());
	}

	/** An attribute inserted under a name the tag already has takes the old one's place in the collection. */
	@Test
	public void attributRemplace()
	{
		WDXMLDocument doc = new WDXMLDocument();
		WDXMLNoeud a = (WDXMLNoeud) doc.get("A");
		((Element) a.getNode()).setAttribute("x", "1");
		WDXMLNoeud b = (WDXMLNoeud) a.get("B");
		((Element) b.getNode()).setAttribute("x", "9");
		XMLAttributCollection attributs = new XMLAttributCollection(a, a.getNode());
		attributs.insert(b.get("x"), new WDEntier4(1), 0);
		assertEquals(1, attributs.getCount());
		assertEquals("9", attributs.getElementAt(0).getString());
	}
}
