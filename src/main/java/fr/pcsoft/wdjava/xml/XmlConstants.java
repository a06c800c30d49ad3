package fr.pcsoft.wdjava.xml;

/**
 * Interface contenant les constantes du framework XML.
 */
public interface XmlConstants {
	static final String EMPTY_LOCATION = "";
	static final String EMPTY_PREFIX="";
	static final String EMPTY_TARGET="";
	/**
	 * Nom du namespace URI pour l'oraganisme en charge des spécifications XML SCHEMA
	 */
	static final String XML_SCHEMA_URI="http://www.w3.org/2001/XMLSchema";
	/**
	 * Nom du namespace URI pour l'oraganisme en charge des spécifications XML SCHEMA
	 */
	static final String XML_SCHEMA_1999_URI="http://www.w3.org/1999/XMLSchema";
	/**
	 * Nom du namespace URI pour l'oraganisme en charge des spécifications XML SCHEMA
	 */
	static final String XML_SCHEMA_2000_URI="http://www.w3.org/2000/10/XMLSchema";
	/**
	 * Adresse de base du W3C dans les namespace URI de l'organisme.
	 */
	static final String W3C_BASE_URI="http://www.w3.org";
}
