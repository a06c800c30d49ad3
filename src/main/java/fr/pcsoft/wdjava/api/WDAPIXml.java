package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlSerializer2;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Les fonctions XML communes aux documents nommés (fonctions classiques) et aux variables xmlDocument.
 */
public class WDAPIXml {

	/** Une balise vide écrite &lt;nom/&gt; par le sérialiseur. */
	private static final Pattern BALISE_VIDE = Pattern.compile("<([^\\s/>!?]+)(\\s[^>]*?)?/>");

	/**
	 * XMLConstruitChaîne : le texte XML du document (un document nommé par les fonctions classiques, ou une
	 * variable xmlDocument / xmlNoeud), précédé de la déclaration XML, sans indentation ; une balise vide est
	 * écrite &lt;nom&gt;&lt;/nom&gt;.
	 */
	public static WDObjet xmlConstruitChaine(WDObjet poDocument) {
		WDXMLNoeud oNoeud = poDocument.checkType(WDXMLNoeud.class);
		Node oRacine = oNoeud != null ? oNoeud.getNode() : WDAPIXmlClassic.getDocument(poDocument.getString()).document;
		Document oDom = oRacine.getNodeType() == Node.DOCUMENT_NODE ? (Document) oRacine : oRacine.getOwnerDocument();
		oDom.setXmlStandalone(true);
		String sXml;
		try {
			sXml = XmlSerializer2.serialize(oDom, oRacine, false, "");
		} catch (XmlException e) {
			WDErreurManager.erreurNonFatale("Le document XML n'a pas pu être écrit : " + e.getMessage());
			return new WDChaineU("");
		}
		Matcher oBalise = BALISE_VIDE.matcher(sXml);
		StringBuffer sb = new StringBuffer();
		while (oBalise.find()) {
			String sAttributs = oBalise.group(2) != null ? oBalise.group(2) : "";
			oBalise.appendReplacement(sb, Matcher.quoteReplacement("<" + oBalise.group(1) + sAttributs + "></" + oBalise.group(1) + ">"));
		}
		oBalise.appendTail(sb);
		return new WDChaineU(sb.toString());
	}
}
