package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;

import javax.xml.XMLConstants;

import org.w3c.dom.Element;

/**
 * Le type xmlEspaceDeNom : un préfixe et son URI, déclarés sur une balise (attribut xmlns:préfixe).
 */
public class WDXMLNamespace extends WDObjet {
	private String prefixe;
	private String uri;

	public WDXMLNamespace() {
		this("", "");
	}

	WDXMLNamespace(String psPrefixe, String psUri) {
		prefixe = psPrefixe;
		uri = psUri;
	}

	@Override
	public String getNomType() {
		return "xmlEspaceDeNom";
	}

	@Override
	public int getTypeVarExt() {
		return Conversion.TYPE_XML_ESPACE_DE_NOM;
	}

	/** Le nom de l'attribut qui déclare l'espace de nom. */
	private String getNomAttribut() {
		return prefixe.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : XMLConstants.XMLNS_ATTRIBUTE + ":" + prefixe;
	}

	/** Déclare l'espace de nom sur la balise. */
	void addTo(Element poBalise) {
		poBalise.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, getNomAttribut(), uri);
	}

	/** Retire la déclaration de la balise. */
	void removeFrom(Element poBalise) {
		poBalise.removeAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefixe.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : prefixe);
	}

	/** L'URI de l'espace de nom. */
	@Override
	public String getString() {
		return uri;
	}
}
