package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertNull;

import fr.pcsoft.wdjava.xml.QualifiedName;

import org.junit.Test;

/** Mapping: the top-level types of a WSDL's schemas. */
public class MappingTest
{
	@Test
	public void sansSchema()
	{
		// a WSDL without types: no match, no failure
		Mapping mapping = new Mapping();
		assertNull(mapping.mapValue(new QualifiedName("urn:zf", "Codigo")));
		assertNull(mapping.mapRecord("Codigo"));
	}
}
