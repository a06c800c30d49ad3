package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Le type xmlAttribut : un attribut d'une balise. Un attribut nommé mais pas encore présent sur sa balise
 * y est ajouté quand on lui affecte une valeur.
 */
public class WDXMLAttribut extends WDObjet {
	private Attr attr;
	private String nom;
	private WDXMLNoeud parent;
	private boolean creeSiAffecte;

	/** Un attribut non alloué (élément d'une collection d'attributs). */
	public WDXMLAttribut() {
	}

	WDXMLAttribut(Attr pAttr, WDXMLNoeud pParent) {
		attr = pAttr;
		nom = pAttr.getNodeName();
		parent = pParent;
	}

	/**
	 * L'attribut de ce nom de la balise du noeud, qui n'y est pas encore.
	 * @param pbCreeSiAffecte vrai : l'affectation d'une valeur l'ajoute à la balise.
	 */
	WDXMLAttribut(String psNom, WDXMLNoeud pNoeud, boolean pbCreeSiAffecte) {
		nom = psNom;
		parent = pNoeud;
		creeSiAffecte = pbCreeSiAffecte;
	}

	@Override
	public String getNomType() {
		return "xmlAttribut";
	}

	@Override
	public int getTypeVarExt() {
		return Conversion.TYPE_XML_ATTRIBUT;
	}

	Attr getDomNode() {
		if (attr == null) {
			WDErreurManager.raise("L'attribut XML n'est pas alloué.");
		}
		return attr;
	}

	void setParent(WDXMLNoeud pNoeud) {
		parent = pNoeud;
		pNoeud.ajouteAttribut(attr, this);
	}

	/** Une copie de l'attribut, créée dans ce document. */
	WDObjet copyTo(Document poDocument) {
		Attr oSource = getDomNode();
		Attr oCopie = (Attr) poDocument.importNode(oSource, true);
		WDXMLAttribut oAttribut = new WDXMLAttribut();
		oAttribut.attr = oCopie;
		oAttribut.nom = oCopie.getNodeName();
		return oAttribut;
	}

	/** L'attribut n'est plus sur sa balise : la variable ne désigne plus rien. */
	void destroy() {
		if (parent != null && attr != null) {
			parent.retireAttribut(attr);
		}
		attr = null;
		parent = null;
	}

	@Override
	public String getString() {
		return attr != null ? attr.getValue() : "";
	}

	@Override
	public void setValeur(WDObjet valeur) {
		if (attr == null) {
			if (!creeSiAffecte || parent == null) {
				WDErreurManager.raise("L'attribut XML n'est pas alloué.");
			}
			Element oBalise = (Element) parent.getNode();
			oBalise.setAttribute(nom, valeur.getString());
			attr = oBalise.getAttributeNode(nom);
			parent.ajouteAttribut(attr, this);
			return;
		}
		attr.setValue(valeur.getString());
	}
}
