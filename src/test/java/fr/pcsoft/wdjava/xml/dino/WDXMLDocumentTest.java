package fr.pcsoft.wdjava.xml.dino;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;

import org.junit.Test;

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
}
