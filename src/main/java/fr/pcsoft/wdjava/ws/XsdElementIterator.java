package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/**
 * Classe gerant l'iterateur sur les elements d'une collection XSD - complexe -(WDWSEntiteXSD).
 */
class XsdElementIterator 
	extends ParcoursCollection
{
	final XsdElementCollection collection;

  /**
   * Constructeur par defaut.
   * @param collection collection englobante
   * @param parent collection parcourue
   */
  XsdElementIterator(XsdElementCollection collection, WDCollection parent,
			WDObjet minIndex, 
			WDObjet maxIndex, 
			WDObjet condSql, 
			boolean ascii, 
			boolean desc) {
	  super(parent, minIndex, maxIndex, condSql, ascii, desc);
	  this.collection = collection;
  }

  @Override
  protected void updateVariable()
  {
	  super.updateVariable();
	  
	  WDWSEntiteXSD xsdEntity = variable.checkType(WDWSEntiteXSD.class);
	  if(xsdEntity==null) {
	  	WDErreurManager.raiseError(
	  			Messages.getMessage(
	  					message,
	  					variable.getNomType(), 
	  					Conversion.getTypeName(2005)));
	  }
	  else {
			if(xsdEntity.getTypeNode()!=collection.elementType) {
				xsdEntity.definition = collection.owner.definition;
				// Modification du type de l'entite en fonction de l'element de la collection
				xsdEntity.typeNode = collection.elementType;
				xsdEntity.value.reset();
				xsdEntity.value = null;
				xsdEntity.initValue();
			}
	  }
	}


	/**
	 * Message d'erreur d'incompatibilite du type de la variable de parcours.
	 * <p>Parametre 1 : nom du type de la variable
	 */
	private final static String message = decrypt(prepareKey(""));

	private static char[] prepareKey(String name) {
  	char[] charAsciiCode = name.toCharArray();
		if(charAsciiCode.length==1) {
			charAsciiCode[0] ^= 116;
		}
		return charAsciiCode;
	}

	private static String decrypt(char[] asciiCode) {
		int aLen = asciiCode.length;

		for (int i = 0; aLen > i; i++) {
			char xorByte = asciiCode[i];
			int xorBy = 116;
			switch (i % 5) {
				case 0: xorBy = 69; break;
				case 1: xorBy = 41; break;
				case 2: xorBy = 124; break;
				case 3: xorBy = 13; break;
			}
			asciiCode[i] = (char) (xorByte ^ xorBy);
		}

		return (new String(asciiCode)).intern();
	}

}
