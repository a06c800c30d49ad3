package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ws.soap2.CompositeValue;
import fr.pcsoft.wdjava.ws.soap2.StringValue;
import fr.pcsoft.wdjava.ws.xml.model.ElementResult;
import fr.pcsoft.wdjava.ws.xml.model.Resolver;
import fr.pcsoft.wdjava.ws.xml.model.XmlSchemaTypes;

import org.junit.Test;

/** XsdElementCollection: the repeated elements of an XSD entity. */
public class XsdElementCollectionTest
{
	private static XsdElementCollection collection(ElementResult item, String... valeurs)
	{
		WDWSEntiteXSD owner = new WDWSEntiteXSD(null, item);
		CompositeValue store = new CompositeValue(0);
		for (String v : valeurs) {
			StringValue value = new StringValue();
			value.accepts(v);
			value.setText("item");
			store.addItem(value);
		}
		owner.value = store;
		return new XsdElementCollection(owner, null, item, item);
	}

	@Test
	public void copie()
	{
		ElementResult item = new XmlSchemaTypes("urn:zf").createElementResult("item", false);
		item.setNodeModel(Resolver.resolveBuiltin("string"));
		// copied into a collection of three: only the two copied remain
		XsdElementCollection c = collection(item, "a", "b", "c");
		c.copyFrom(collection(item, "x", "y"));
		assertEquals(2, c.getCount());
		assertEquals("x", c.getElementAt(0).getString());
		assertEquals("y", c.getElementAt(1).getString());
	}

	@Test
	public void parametreTableau()
	{
		// passed to an array parameter that is not LOCAL, the collection is the caller's own
		XsdElementCollection c = collection(new XmlSchemaTypes("urn:zf").createElementResult("item", false), "a");
		assertSame(c, WDParametre.traiterParametreTableau(c, 1, false, new int[] {0}, 19, null));
	}
}
