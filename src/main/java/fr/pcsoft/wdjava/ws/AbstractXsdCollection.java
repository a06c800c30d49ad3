package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.soap.Definition;
import fr.pcsoft.wdjava.ws.xml.model.XmlTypedNode;

/**
 * Classe de gestion d'une collection de valeurs pour un type XSD. 
 */
abstract class AbstractXsdCollection extends WDWSEntiteXSD
	implements WDCollection
{
  /**
   * Constructeur par defaut.
   * <p>
   * instance de type <code>XmlTypedNode</code> portant la definition du type
   */
	AbstractXsdCollection(Definition definition, XmlTypedNode elementType ) {
    super(definition, elementType);
  }

  /**
   * Permet de copier le contenu d'une autre collection dans l'instance courante.
   * @param aCollection collection à copier
   */
  public abstract void copyFrom(WDCollection aCollection);

}
