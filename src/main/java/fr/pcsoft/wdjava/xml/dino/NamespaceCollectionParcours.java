/*
 * Walks a namespace collection through the generic ParcoursCollection machinery and adds one type
 * rule. validate runs the base checks first. It then raises an error unless the loop variable's
 * extended type is 2006, the same code XMLNamespaceCollection.getCollectionType returns. The error
 * text comes from a format string decoded once when the class loads, filled with the variable's
 * type name and the name Conversion gives for 2006.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

class NamespaceCollectionParcours extends ParcoursCollection {
	/**
	 * The namespace collection this traversal was created for; it is also the collection handed to
	 * the base class.
	 */
	final XMLNamespaceCollection namespaceCollection;

	private final static String typeErrorFormat = decodeChars(stringToChars(""));

	NamespaceCollectionParcours(XMLNamespaceCollection pNamespaceCollection, WDCollection pWDCollection, WDObjet deb, WDObjet fin, WDObjet pas, boolean celluleEntiereExclusiveDebut, boolean celluleEntiereExclusiveFin) {
		super(pWDCollection, deb, fin, pas, celluleEntiereExclusiveDebut, celluleEntiereExclusiveFin);
		namespaceCollection = pNamespaceCollection;
	}

	// Décodage des chaînes constantes
	private static String decodeChars(char[] chars) {
		for(int i = 0; i < chars.length; i++) {
			int key;
			// The key repeats every five characters, so index 7 uses the same key as index 2.
			switch(i % 5) {
				case 0:
					key = 89;
					break;
				case 1:
					key = 94;
					break;
				case 2:
					key = 44;
					break;
				case 3:
					key = 60;
					break;
				default:
					key = 8;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars(String s) {
		char[] chars = s.toCharArray();
		if(chars.length == 1)
			chars[0] ^= 8;
		return chars;
	}

	/* (non-Javadoc)
	 * @see ParcoursCollection#validate()
	 */
	@Override
  protected void validate() {
	  	super.validate();
		// variable is inherited from ParcoursCollection; this test runs only after super.validate.
		if(variable.getTypeVarExt()!=2006)
			WDErreurManager.raise(MessageFormatter.format(typeErrorFormat, variable.getNomType(), Conversion.getTypeName(2006)));
  }
}
