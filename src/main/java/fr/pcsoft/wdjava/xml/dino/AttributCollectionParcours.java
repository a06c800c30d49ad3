/*
 * Walks an attribute collection through the generic ParcoursCollection machinery and adds one type
 * rule. validate runs the base checks first. It then raises an error unless the loop variable's
 * extended type is 2005, the same code XMLAttributCollection.getCollectionType returns. The error
 * text is built from a format string decoded once when the class loads, filled with the variable's
 * type name and the name Conversion gives for 2005.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

class AttributCollectionParcours extends ParcoursCollection {
	/**
	 * The attribute collection this traversal was created for; it is the same object passed to the
	 * base class as the walked collection.
	 */
	final XMLAttributCollection attributCollection;

	private final static String typeErrorFormat = decodeChars(stringToChars(""));

	AttributCollectionParcours(XMLAttributCollection pAttributCollection, WDCollection pWDCollection, WDObjet deb, WDObjet fin, WDObjet pas, boolean celluleEntiereExclusiveDebut, boolean celluleEntiereExclusiveFin) {
		super(pWDCollection, deb, fin, pas, celluleEntiereExclusiveDebut, celluleEntiereExclusiveFin);
		attributCollection = pAttributCollection;
	}

	// Décodage des chaînes constantes
	private static String decodeChars(char[] chars) {
		for(int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles through five values by position, so index 5 reuses the key of index
			// 0.
			switch(i % 5) {
				case 0:
					key = 32;
					break;
				case 1:
					key = 116;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 78;
					break;
				default:
					key = 100;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars(String s) {
		char[] chars = s.toCharArray();
		if(chars.length == 1)
			chars[0] ^= 0x64;
		return chars;
	}
	
	/* (non-Javadoc)
	 * @see ParcoursCollection#validate()
	 */
	@Override
  protected void validate() {
	  	super.validate();
  		// variable is inherited from ParcoursCollection; the check runs after super.validate.
  		if(variable.getTypeVarExt()!=2005)
  			WDErreurManager.raise(MessageFormatter.format(typeErrorFormat, variable.getNomType(), Conversion.getTypeName(2005)));
  }
}
