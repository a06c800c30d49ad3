package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.ContexteExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.ListIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;
import fr.pcsoft.wdjava.xml.XMLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Le type xmlNoeud : un noeud DOM. <code>noeud.nom</code> donne la balise fille de ce nom (créée si elle
 * n'existe pas) ou l'attribut de ce nom ; affecter un noeud change son texte. Le noeud est aussi la collection
 * de ses balises filles (POUR TOUT, fonctions de tableau), et ses attributs forment une
 * {@link XMLAttributCollection}.
 */
public class WDXMLNoeud extends WDObjet {

	/** Code de type WLanguage d'un noeud XML. */
	static final int TYPE_XML_NOEUD = 2004;

	private Node node;
	private boolean released = false;

	/** Les variables des attributs du noeud déjà manipulés. */
	private final Map<Attr, WDXMLAttribut> attributs = new IdentityHashMap<Attr, WDXMLAttribut>();

	/** Un noeud non alloué (élément d'une collection de noeuds, avant son insertion). */
	public WDXMLNoeud() {
		node = null;
	}

	WDXMLNoeud(Node pNode) {
		node = pNode;
	}

	/** Le noeud DOM. */
	public Node getNode() {
		if (node == null) {
			WDErreurManager.raise("Le noeud XML n'est pas alloué.");
		}
		return node;
	}

	boolean isReleased() {
		return released;
	}

	boolean isAllloue() {
		return node != null && !released;
	}

	private Document getDocument() {
		Node oNode = getNode();
		return oNode.getNodeType() == Node.DOCUMENT_NODE ? (Document) oNode : oNode.getOwnerDocument();
	}

	@Override
	public String getNomType() {
		return "xmlNoeud";
	}

	@Override
	public int getTypeVarExt() {
		return TYPE_XML_NOEUD;
	}

	// ------------------------------------------------------------------ valeur et membres

	/** Le texte du noeud (ses noeuds texte directs). */
	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		for (Node oFils = getNode().getFirstChild(); oFils != null; oFils = oFils.getNextSibling()) {
			if (oFils.getNodeType() == Node.TEXT_NODE || oFils.getNodeType() == Node.CDATA_SECTION_NODE) {
				sb.append(oFils.getNodeValue());
			}
		}
		return sb.toString();
	}

	/** Affecte le texte de la balise (ses balises filles restent). */
	@Override
	public void setValeur(WDObjet valeur) {
		Node oNode = getNode();
		if (oNode.getNodeType() != Node.ELEMENT_NODE) {
			super.setValeur(valeur);
			return;
		}
		for (Node oFils = oNode.getFirstChild(); oFils != null;) {
			Node oSuivant = oFils.getNextSibling();
			if (oFils.getNodeType() == Node.TEXT_NODE || oFils.getNodeType() == Node.CDATA_SECTION_NODE) {
				oNode.removeChild(oFils);
			}
			oFils = oSuivant;
		}
		String sTexte = valeur.getString();
		if (!sTexte.isEmpty()) {
			oNode.insertBefore(getDocument().createTextNode(sTexte), oNode.getFirstChild());
		}
	}

	/** La balise fille de ce nom, sinon l'attribut de ce nom, sinon une nouvelle balise fille de ce nom. */
	@Override
	public WDObjet get(String nom) {
		Node oNode = getNode();
		Element oFils = chercheFils(nom, true);
		if (oFils != null) {
			return new WDXMLNoeud(oFils);
		}
		if (oNode.getNodeType() == Node.ELEMENT_NODE && ((Element) oNode).hasAttribute(nom)) {
			return new XMLAttributCollection(this, oNode).getElementByName(nom, true);
		}
		if (oNode.getNodeType() == Node.DOCUMENT_NODE && ((Document) oNode).getDocumentElement() != null) {
			WDErreurManager.raise("Le document XML a déjà une balise principale (<" + ((Document) oNode).getDocumentElement().getNodeName() + ">) : impossible d'ajouter <" + nom + ">.");
		}
		Element oNouveau = getDocument().createElement(nom);
		oNode.appendChild(oNouveau);
		return new WDXMLNoeud(oNouveau);
	}

	private Element chercheFils(String nom, boolean casseSensible) {
		for (Node oFils = getNode().getFirstChild(); oFils != null; oFils = oFils.getNextSibling()) {
			if (oFils.getNodeType() == Node.ELEMENT_NODE) {
				String sNom = XMLUtils.getNodeName(oFils, nom.indexOf(':') >= 0);
				if (casseSensible ? sNom.equals(nom) : sNom.equalsIgnoreCase(nom)) {
					return (Element) oFils;
				}
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ attributs

	/** La variable de l'attribut, créée si besoin (null si elle n'existe pas et que pbCreer est faux). */
	WDXMLAttribut getAttribut(Attr attr, boolean pbCreer) {
		WDXMLAttribut oAttribut = attributs.get(attr);
		if (oAttribut == null && pbCreer) {
			oAttribut = new WDXMLAttribut(attr, this);
			attributs.put(attr, oAttribut);
		}
		return oAttribut;
	}

	/** Enregistre la variable d'un attribut ajouté au noeud. */
	void ajouteAttribut(Attr attr, WDXMLAttribut attribut) {
		attributs.put(attr, attribut);
	}

	/** Oublie la variable d'un attribut détruit. */
	void retireAttribut(Attr attr) {
		attributs.remove(attr);
	}

	/** Supprime les attributs du noeud (hors déclarations de namespace) et détruit leurs variables. */
	void releaseAttributes(Node pNode) {
		NamedNodeMap oMap = pNode.getAttributes();
		if (oMap == null) {
			return;
		}
		List<Attr> aSupprimer = new ArrayList<Attr>();
		for (int i = 0; i < oMap.getLength(); i++) {
			Attr oAttr = (Attr) oMap.item(i);
			if (!oAttr.getNodeName().startsWith("xmlns")) {
				aSupprimer.add(oAttr);
			}
		}
		for (Attr oAttr : aSupprimer) {
			((Element) pNode).removeAttributeNode(oAttr);
			WDXMLAttribut oVar = attributs.get(oAttr);
			if (oVar != null) {
				oVar.destroy();
			}
		}
	}

	// ------------------------------------------------------------------ le noeud, collection de ses balises filles

	private List<Node> getFils() {
		List<Node> aFils = new ArrayList<Node>();
		for (Node oFils = getNode().getFirstChild(); oFils != null; oFils = oFils.getNextSibling()) {
			if (oFils.getNodeType() == Node.ELEMENT_NODE) {
				aFils.add(oFils);
			}
		}
		return aFils;
	}

	/** Remet les balises filles dans l'ordre de la liste. */
	private void reordonne(List<Node> aFils) {
		Node oNode = getNode();
		for (Node oFils : aFils) {
			oNode.appendChild(oFils);
		}
	}

	private void refuser() {
		WDErreurManager.raise("Cette opération n'est pas disponible sur le type " + getNomType() + ".");
	}

	int filter(int typefiltre, WDObjet[] filtre) {
		refuser();
		return 0;
	}

	int filterFromContext(ContexteExecution contexte, int typefiltre, int op, WDObjet[] filtre) {
		refuser();
		return 0;
	}

	void insertFromContext(int index, ContexteExecution contexte) {
		refuser();
	}

	int add(WDObjet zonesort, int sens) {
		insert(zonesort, new WDEntier4(getCount() + 1), sens);
		return 0;
	}

	WDObjet createElement() {
		return new WDXMLNoeud();
	}

	WDObjet getElementAt(long indice) {
		List<Node> aFils = getFils();
		if (indice < 0 || indice >= aFils.size()) {
			return null;
		}
		return new WDXMLNoeud(aFils.get((int) indice));
	}

	WDObjet getElementByName(String nom, boolean casesensitive) {
		Element oFils = chercheFils(nom, casesensitive);
		return oFils != null ? new WDXMLNoeud(oFils) : null;
	}

	IWDParcours createParcours(WDObjet de, WDObjet a, WDObjet pas, WDObjet filtre, boolean celluleEntiereExclusiveDebut, boolean celluleEntiereExclusiveFin) {
		return new ParcoursCollection(new NoeudSelfCollectionNoRelease(this), de, a, pas, celluleEntiereExclusiveDebut, celluleEntiereExclusiveFin);
	}

	/** Insère une copie du noeud obj à la position pos (à partir de 1) parmi les balises filles. */
	void insert(WDObjet obj, WDObjet indice, int causeajout) {
		WDXMLNoeud oModele = obj.checkType(WDXMLNoeud.class);
		if (oModele == null) {
			WDErreurManager.raise("Un élément de type " + obj.getNomType() + " ne peut pas être ajouté à un " + getNomType() + ".");
		}
		List<Node> aFils = getFils();
		int nIndex = indice.getInt() - 1;
		if (nIndex < 0 || nIndex > aFils.size()) {
			WDErreurManager.raise("Indice " + (nIndex + 1) + " invalide : le noeud a " + aFils.size() + " balises filles.");
		}
		Node oSource = oModele.getNode();
		if (oSource.getNodeType() == Node.DOCUMENT_NODE) {
			oSource = ((Document) oSource).getDocumentElement();
		}
		Node oCopie = getDocument().importNode(oSource, true);
		getNode().insertBefore(oCopie, nIndex < aFils.size() ? aFils.get(nIndex) : null);
	}

	int remove(WDObjet indice) {
		List<Node> aFils = getFils();
		int nIndex = indice.getInt() - 1;
		if (nIndex < 0 || nIndex >= aFils.size()) {
			WDErreurManager.raise("Indice " + (nIndex + 1) + " invalide : le noeud a " + aFils.size() + " balises filles.");
		}
		getNode().removeChild(aFils.get(nIndex));
		return 1;
	}

	void removeAll() {
		for (Node oFils : getFils()) {
			getNode().removeChild(oFils);
		}
	}

	void moveElement(int index, int nb) {
		List<Node> aFils = getFils();
		try {
			ListUtils.move(aFils, Conversion.toListIndex(index), Conversion.toListIndex(nb));
		} catch (ListIndexException e) {
			WDErreurManager.raise("Indice " + e.getIndex() + " invalide : le noeud a " + aFils.size() + " balises filles.");
		}
		reordonne(aFils);
	}

	void swapElements(int index, int nb) {
		List<Node> aFils = getFils();
		try {
			ListUtils.swap(aFils, Conversion.toListIndex(index), Conversion.toListIndex(nb));
		} catch (ListIndexException e) {
			WDErreurManager.raise("Indice " + e.getIndex() + " invalide : le noeud a " + aFils.size() + " balises filles.");
		}
		reordonne(aFils);
	}

	void reverse() {
		List<Node> aFils = getFils();
		Collections.reverse(aFils);
		reordonne(aFils);
	}

	void shuffle() {
		List<Node> aFils = getFils();
		Collections.shuffle(aFils, RandomUtils.random);
		reordonne(aFils);
	}

	long getCount() {
		return getFils().size();
	}

	int getCollectionType() {
		return TYPE_XML_NOEUD;
	}

	/** Vide le noeud : ses noeuds fils et ses attributs. */
	void razVariable() {
		Node oNode = getNode();
		while (oNode.getFirstChild() != null) {
			oNode.removeChild(oNode.getFirstChild());
		}
		releaseAttributes(oNode);
	}

	/** Libère la variable : les variables de ses attributs sont détruites, le noeud DOM reste dans son document. */
	@Override
	public void release() {
		for (WDXMLAttribut oAttribut : new ArrayList<WDXMLAttribut>(attributs.values())) {
			oAttribut.destroy();
		}
		attributs.clear();
		released = true;
	}
}
