/*
 * Concrete XmlElementModel with no behaviour of its own, created through
 * XmlChoice.createComplexElement.
 */
package fr.pcsoft.wdjava.ws.xml.model;

public class XmlComplexElement extends XmlElementModel {

}
