package fr.pcsoft.wdjava.ws.xml.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.xml.QualifiedName;

import org.junit.Test;

/** XmlSchemaTypes: the top-level elements and attributes of one schema. */
public class XmlSchemaTypesTest
{
	@Test
	public void attributs()
	{
		XmlSchemaTypes types = new XmlSchemaTypes("urn:zf");
		types.setPrefix("urn:zf");
		// an attribute created at once is found, a deferred one is not
		FieldDescriptor codigo = types.createAttribute("codigo", false);
		types.createAttribute("luego", true);
		assertSame(codigo, types.findNode(new QualifiedName("urn:zf", "codigo")));
		assertNull(types.findNode(new QualifiedName("urn:zf", "luego")));
	}
}
