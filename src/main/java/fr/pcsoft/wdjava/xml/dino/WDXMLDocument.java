package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.xml.XMLUtils;

/**
 * Le type xmlDocument : un document DOM ; <code>doc.nom</code> est sa balise principale (créée à la première
 * utilisation), XMLConstruitChaîne en donne le texte.
 */
public class WDXMLDocument extends WDXMLNoeud {

	public WDXMLDocument() {
		super(XMLUtils.newDocument());
	}

	@Override
	public String getNomType() {
		return "xmlDocument";
	}
}
