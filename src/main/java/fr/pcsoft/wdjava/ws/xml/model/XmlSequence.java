/*
 * Concrete XmlElementModel with no behaviour of its own, created through XmlChoice.createSequence.
 */
package fr.pcsoft.wdjava.ws.xml.model;

public class XmlSequence extends XmlElementModel {
}
