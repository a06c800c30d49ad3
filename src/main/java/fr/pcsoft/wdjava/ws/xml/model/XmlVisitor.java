/*
 * Callback that receives FieldDescriptor nodes; XmlElementModel implements it to collect its
 * fields.
 */
package fr.pcsoft.wdjava.ws.xml.model;

public interface XmlVisitor {

   void visit( FieldDescriptor node );
}
