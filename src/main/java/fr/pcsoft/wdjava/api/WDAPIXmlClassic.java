package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.xml.XMLUtils;
import fr.pcsoft.wdjava.xml.XmlException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Les fonctions XML "classiques" : documents désignés par leur nom (XMLDocument, XMLAjouteFils, XMLParent...),
 * chacun avec sa position courante et ses positions sauvées, et XMLExtraitChaîne sur le texte XML.
 */
public class WDAPIXmlClassic {

	/**
	 * Un document XML nommé : le DOM, la position courante (le niveau du document, au-dessus de la balise
	 * principale, ou un élément) et les positions sauvées.
	 */
	static final class DocumentXML {
		final Document document;
		Node courant;
		private final Map<Integer, Node> positions = new HashMap<Integer, Node>();
		private int derniereSauvegarde = 0;

		DocumentXML(Document poDocument) {
			document = poDocument;
			courant = poDocument;
		}
	}

	/** Les documents ouverts, par nom. */
	private static final Map<String, DocumentXML> documents = new ConcurrentHashMap<String, DocumentXML>();

	/** Dernière recherche de XMLExtraitChaîne (pour lire les occurrences successives sans tout relire). */
	private static final class Recherche {
		String texte;
		String balise;
		int occurrence;
		int position;
	}

	private static final ThreadLocal<Recherche> derniereRecherche = new ThreadLocal<Recherche>() {
		@Override
		protected Recherche initialValue() {
			return new Recherche();
		}
	};

	/** Le document de ce nom ; une erreur s'il n'existe pas. */
	static DocumentXML getDocument(String psNom) {
		DocumentXML oDoc = documents.get(psNom);
		if (oDoc == null) {
			WDErreurManager.raise("Le document XML <" + psNom + "> n'existe pas.");
		}
		return oDoc;
	}

	/** Le document de ce nom s'il existe (null sinon). */
	static DocumentXML chercheDocument(String psNom) {
		return documents.get(psNom);
	}

	/**
	 * XMLDocument : crée le document vide (source "") ou le charge depuis le texte XML.
	 * @return Faux si le texte n'est pas un XML valide (ErreurInfo donne la cause).
	 */
	public static WDObjet xmlDocument(String psNom, WDObjet psSource) {
		String sSource = psSource.getString();
		Document oDom;
		if (sSource.isEmpty()) {
			oDom = XMLUtils.newDocument();
		} else {
			try {
				oDom = XMLUtils.parse(sSource);
			} catch (XmlException e) {
				WDErreurManager.erreurNonFatale("Le document XML <" + psNom + "> n'a pas pu être créé : " + e.getMessage());
				return new WDBooleen(false);
			}
		}
		documents.put(psNom, new DocumentXML(oDom));
		WDErreurManager.succes();
		return new WDBooleen(true);
	}

	/** XMLAjouteFils : ajoute une balise fille à la position courante, sans la rendre courante. */
	public static WDObjet xmlAjouteFils(String psNom, String psBalise, String psValeur) {
		return xmlAjouteFils(psNom, psBalise, psValeur, false);
	}

	/**
	 * XMLAjouteFils : ajoute une balise fille (de valeur donnée) à la position courante.
	 * @param pbDevientCourant Vrai : la nouvelle balise devient la position courante.
	 */
	public static WDObjet xmlAjouteFils(String psNom, String psBalise, String psValeur, boolean pbDevientCourant) {
		DocumentXML oDoc = getDocument(psNom);
		Element oFils;
		try {
			oFils = oDoc.document.createElement(psBalise);
			if (!psValeur.isEmpty()) {
				oFils.appendChild(oDoc.document.createTextNode(psValeur));
			}
			oDoc.courant.appendChild(oFils);
		} catch (DOMException e) {
			WDErreurManager.erreurNonFatale("Impossible d'ajouter la balise <" + psBalise + "> au document XML <" + psNom + "> : " + e.getMessage());
			return new WDBooleen(false);
		}
		if (pbDevientCourant) {
			oDoc.courant = oFils;
		}
		return new WDBooleen(true);
	}

	/** XMLParent : la position courante passe au parent ; Faux si elle est déjà au niveau du document. */
	public static WDObjet XMLParent(String psNom) {
		DocumentXML oDoc = getDocument(psNom);
		Node oParent = oDoc.courant.getParentNode();
		if (oParent == null) {
			return new WDBooleen(false);
		}
		oDoc.courant = oParent;
		return new WDBooleen(true);
	}

	/** XMLRacine : la position courante passe à la racine du document (au-dessus de la balise principale). */
	public static WDObjet xmlRacine(String psNom) {
		DocumentXML oDoc = getDocument(psNom);
		oDoc.courant = oDoc.document;
		return new WDBooleen(true);
	}

	/** XMLSauvePosition : mémorise la position courante ; renvoie l'identifiant à passer à XMLRetourPosition. */
	public static WDObjet xmlSauvePosition(String psNom) {
		DocumentXML oDoc = getDocument(psNom);
		int nId = ++oDoc.derniereSauvegarde;
		oDoc.positions.put(nId, oDoc.courant);
		return new WDEntier4(nId);
	}

	/** XMLRetourPosition : revient à la position sauvée, et libère la sauvegarde. */
	public static WDObjet xmlRetourPosition(String psNom, int pnPosition) {
		DocumentXML oDoc = getDocument(psNom);
		Node oPosition = oDoc.positions.remove(pnPosition);
		if (oPosition == null) {
			WDErreurManager.raise("La position " + pnPosition + " n'a pas été sauvée dans le document XML <" + psNom + ">.");
		}
		oDoc.courant = oPosition;
		return new WDBooleen(true);
	}

	/** XMLTermine : libère le document. */
	public static void xmlTermine(String psNom) {
		documents.remove(psNom);
	}

	/** XMLExtraitChaîne : le contenu de la première balise de ce nom dans le texte XML. */
	public static WDObjet xmlExtraitChaine(String psXml, String psBalise) {
		return xmlExtraitChaine(psXml, psBalise, 1);
	}

	/**
	 * XMLExtraitChaîne : le contenu (texte brut, balises filles comprises) de la n-ième balise de ce nom dans
	 * le texte XML, dans l'ordre du texte ; "" après la dernière.
	 */
	public static WDObjet xmlExtraitChaine(String psXml, String psBalise, int pnOccurrence) {
		if (pnOccurrence < 1 || psBalise.isEmpty()) {
			return new WDChaineU("");
		}
		Recherche oRecherche = derniereRecherche.get();
		int nDebut = 0;
		int nOccurrence = 0;
		if (oRecherche.texte != null && oRecherche.balise.equals(psBalise) && oRecherche.occurrence < pnOccurrence
			&& (oRecherche.texte == psXml || oRecherche.texte.equals(psXml))) {
			nDebut = oRecherche.position;
			nOccurrence = oRecherche.occurrence;
		}
		int nOuverture = -1;
		while (nOccurrence < pnOccurrence) {
			nOuverture = chercheOuverture(psXml, psBalise, nDebut);
			if (nOuverture < 0) {
				return new WDChaineU("");
			}
			nOccurrence++;
			nDebut = nOuverture + 1;
		}
		oRecherche.texte = psXml;
		oRecherche.balise = psBalise;
		oRecherche.occurrence = nOccurrence;
		oRecherche.position = nDebut;

		int nFinOuverture = psXml.indexOf('>', nOuverture);
		if (nFinOuverture < 0 || psXml.charAt(nFinOuverture - 1) == '/') {
			return new WDChaineU("");
		}
		int nContenu = nFinOuverture + 1;
		int nPos = nContenu;
		int nProfondeur = 1;
		while (true) {
			int nFermeture = chercheFermeture(psXml, psBalise, nPos);
			if (nFermeture < 0) {
				return new WDChaineU("");
			}
			int nImbrique = chercheOuverture(psXml, psBalise, nPos);
			if (nImbrique >= 0 && nImbrique < nFermeture) {
				int nFinImbrique = psXml.indexOf('>', nImbrique);
				if (nFinImbrique < 0) {
					return new WDChaineU("");
				}
				if (psXml.charAt(nFinImbrique - 1) != '/') {
					nProfondeur++;
				}
				nPos = nFinImbrique + 1;
				continue;
			}
			nProfondeur--;
			if (nProfondeur == 0) {
				return new WDChaineU(psXml.substring(nContenu, nFermeture));
			}
			nPos = psXml.indexOf('>', nFermeture);
			if (nPos < 0) {
				return new WDChaineU("");
			}
			nPos++;
		}
	}

	/** Position de la prochaine balise ouvrante "<balise" (suivie de '>', '/' ou d'un blanc), -1 s'il n'y en a plus. */
	private static int chercheOuverture(String psXml, String psBalise, int pnDebut) {
		int nPos = pnDebut;
		while ((nPos = psXml.indexOf('<', nPos)) >= 0) {
			if (psXml.startsWith(psBalise, nPos + 1) && finDeNom(psXml, nPos + 1 + psBalise.length())) {
				return nPos;
			}
			nPos++;
		}
		return -1;
	}

	/** Position de la prochaine balise fermante "</balise" suivie de '>' ou d'un blanc, -1 s'il n'y en a plus. */
	private static int chercheFermeture(String psXml, String psBalise, int pnDebut) {
		int nPos = pnDebut;
		while ((nPos = psXml.indexOf("</", nPos)) >= 0) {
			if (psXml.startsWith(psBalise, nPos + 2) && finDeNom(psXml, nPos + 2 + psBalise.length())) {
				return nPos;
			}
			nPos += 2;
		}
		return -1;
	}

	private static boolean finDeNom(String psXml, int pnPos) {
		if (pnPos >= psXml.length()) {
			return false;
		}
		char c = psXml.charAt(pnPos);
		return c == '>' || c == '/' || Character.isWhitespace(c);
	}
}
