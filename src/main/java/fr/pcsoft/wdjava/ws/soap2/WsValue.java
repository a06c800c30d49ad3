/*
 * Contract for a web-service value wrapping a WDObjet: text conversion, null and empty checks,
 * type acceptance, reset, commit, read-only state and duplication.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.WDObjet;

public interface WsValue {
	WDObjet getObjet();
	void setObjet( WDObjet objet );
	
	void setText( String strText );
	
	boolean accepts( Object o );
	String getLabel();
	// Retourne la classe du type géré par l'objet
	Class getType();	
	boolean isNull();	
	Object getValue();
	void reset();
	boolean isEmpty();
	void commit();
	boolean isReadOnly();

	WsValue duplicate();
	String asText();
}
