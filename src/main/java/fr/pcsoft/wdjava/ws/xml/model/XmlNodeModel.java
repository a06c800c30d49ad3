/*
 * Contract for schema node models: occurrence flags, value, name, qualified name, and a test of
 * whether another node is accepted.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.ws.soap2.WsValue;
import fr.pcsoft.wdjava.xml.QualifiedName;

public interface XmlNodeModel {
	

   boolean isOptional();

   boolean isMultiple();
   boolean isAbstract();

   WsValue getValue();

   String getName();

   boolean accepts( XmlNodeModel node );

   QualifiedName getQualifiedName();

}
