package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Outils DOM du framework XML (les noms XmlUtils et XMLUtils désignent cette classe).
 */
public final class XMLUtils {

	/**
	 * Un document builder par thread.
	 */
	private static final DocumentBuilderHolder builders = new DocumentBuilderHolder();

	private XMLUtils() {
	}

	/**
	 * Crée un document builder qui gère les namespaces.
	 */
	public static DocumentBuilder createDocumentBuilder() {
		DocumentBuilderFactory oFactory = DocumentBuilderFactory.newInstance();
		oFactory.setNamespaceAware(true);
		// Les entités et DTD externes ne sont pas chargées, l'expansion des entités est bornée.
		setFeature(oFactory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
		setFeature(oFactory, "http://xml.org/sax/features/external-general-entities", false);
		setFeature(oFactory, "http://xml.org/sax/features/external-parameter-entities", false);
		setFeature(oFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try {
			DocumentBuilder oBuilder = oFactory.newDocumentBuilder();
			// Les erreurs d'analyse sont remontées par exception, sans être écrites sur la console.
			oBuilder.setErrorHandler(new DefaultHandler());
			return oBuilder;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Active ou désactive une fonctionnalité si l'analyseur la gère.
	 */
	private static void setFeature(DocumentBuilderFactory poFactory, String psFeature, boolean pbValeur) {
		try {
			poFactory.setFeature(psFeature, pbValeur);
		} catch (ParserConfigurationException e) {
			// Fonctionnalité non gérée par cet analyseur.
		}
	}

	/**
	 * Crée un document vide.
	 */
	public static Document newDocument() {
		return builders.get().newDocument();
	}

	/**
	 * Analyse un texte XML.
	 * @throws XmlException Le texte n'est pas un document XML bien formé.
	 */
	public static Document parse(String psXml) throws XmlException {
		try {
			return builders.get().parse(new InputSource(new StringReader(psXml)));
		} catch (SAXException e) {
			throw new XmlException(e.getMessage());
		} catch (IOException e) {
			throw new XmlException(e.getMessage());
		}
	}

	/**
	 * Nom d'un noeud.
	 * @param pbAvecPrefixe vrai : le nom qualifié (préfixe:nom), faux : le nom local.
	 */
	public static String getNodeName(Node poNode, boolean pbAvecPrefixe) {
		String sNom = poNode.getNodeName();
		if (pbAvecPrefixe) {
			return sNom;
		}
		if (poNode.getLocalName() != null) {
			return poNode.getLocalName();
		}
		int nPos = sNom.indexOf(':');
		return nPos >= 0 ? sNom.substring(nPos + 1) : sNom;
	}
}
