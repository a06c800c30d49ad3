/*
 * Exposes the attributes of one DOM node as a collection of WDXMLAttribut objects. The constructor
 * copies the node's attributes into an ordered list, leaving out any whose name starts with
 * "xmlns". Reads index that list and ask the owning WDXMLNoeud for the wrapper of each Attr.
 * insert and remove change both the DOM element and the list so they hold the same attributes.
 * Move, swap, reverse and shuffle reorder only the list. Filtering and context insertion raise an
 * error, and release drops the list.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.ContexteExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.AbstractWDCollection;
import fr.pcsoft.wdjava.core.utils.ListIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;
import fr.pcsoft.wdjava.xml.XMLUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class XMLAttributCollection extends AbstractWDCollection
{
	/**
	 * Error format strings decoded when the class loads; entry 7 is a plain literal, the prefix
	 * the constructor uses to skip namespace declarations.
	 */
	private static final String[] messages={
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		"xmlns", 
	};
	
	// Attribut contenant la liste des attributs (si le noeud source contient des attributs).
	private ArrayList<Attr> attributes=null;
	
	/**
	 * Owning node wrapper: it supplies the DOM node, returns attribute wrappers through
	 * getAttribut and becomes the parent of inserted attributes.
	 */
	final WDXMLNoeud noeud;
	
	XMLAttributCollection(WDXMLNoeud pNoeud, Node pNode) {
		noeud = pNoeud;

		// Création de la liste des attributs
		NamedNodeMap mapAttribs = pNode.getAttributes();
		// DOM returns null from getAttributes for nodes that are not elements, so the count falls
		// back to 0 and the list starts empty.
		int nNbAttributs = mapAttribs != null ? mapAttribs.getLength() : 0;

		attributes = new ArrayList<Attr>(nNbAttributs);
		for(int nIdx = 0; nIdx < nNbAttributs; nIdx++ ) {
			Node attribNode = mapAttribs.item(nIdx);
			
			String sNs=attribNode.getNodeName();
			// startsWith matches both a default declaration and a prefixed one, e.g. xmlns and
			// xmlns:a are left out while an attribute named lang is kept.
			if(!sNs.startsWith(messages[7]))
				attributes.add((Attr)attribNode);
		}

	}

	// Décodage des chaînes constantes
	private static String decodeChars(char[] chars) {
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 5) {
				case 0:
					key = 30;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 68;
					break;
				case 3:
					key = 23;
					break;
				default:
					key = 29;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars(String s) {
		char[] chars = s.toCharArray();
		if(chars.length == 1)
			chars[0] ^= 29;
		return chars;
	}
	
	/* (non-Javadoc)
	 * @see AbstractWDCollection#filter(int, WDObjet[])
	 */
	@Override
	public int filter(int typefiltre, WDObjet[] filtres) {
		// RAS
		WDErreurManager.raise(MessageFormatter.format(messages[0],getNomType()));
		return (0);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#add(WDObjet, int)
	 */
	@Override
	public int add(WDObjet zonesort, int sens) {
		// Appends by inserting at the 1-based position count+1, passing sens on as causeajout;
		// e.g. with 3 attributes the new one lands at position 4, list index 3.
		insert(zonesort, new WDEntier4(getCount()+1), sens);
		return (0);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#filterFromContext(ContexteExecution, int, int, WDObjet[])
	 */
	@Override
	public int filterFromContext(ContexteExecution contexteexecutionpremierelem, int typefiltre, int op, WDObjet[] filtre) {
		// RAS
		WDErreurManager.raise(MessageFormatter.format(messages[0],getNomType()));
		return (0);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#createElement()
	 */
	@Override
	public WDObjet createElement() {
		// The new wrapper is not in the list; only insert adds an attribute to the node and the
		// list.
		return new WDXMLAttribut();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementAt(long)
	 */
	@Override
	public WDObjet getElementAt(long indice) {
		WDObjet itemWD=null;		
		
		// The index here is 0-based; a negative or too large index, or a released list, yields
		// null instead of an error, and get turns that null into an error.
		if(attributes!=null && getCount()>0 && indice>=0 && indice<getCount()) {
			Node node = attributes.get((int)indice);
			if(node!=null && node.getNodeType()==Attr.ATTRIBUTE_NODE )
				itemWD = noeud.getAttribut((Attr)node, true);				
		}
		return itemWD;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementByName(String, boolean)
	 */
	@Override
	public WDObjet getElementByName(String indice, boolean bCasesensitive) {
		if(attributes!=null && getCount()>0) {
			for(Attr node : attributes) {
				// Names come from XMLUtils.getNodeName and are compared with equals, so the first
				// exact match in list order wins.
				if(XMLUtils.getNodeName(node,false).equals(indice))
					return noeud.getAttribut(node, true);
			}
		}		
		// When no name matches, a new WDXMLAttribut carrying the requested name and this node is
		// returned instead of null; it is not added to the list here.
		return new WDXMLAttribut(indice, noeud, true);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#createParcours(WDObjet, WDObjet, WDObjet, WDObjet, boolean, boolean)
	 */
	@Override
	public IWDParcours createParcours(WDObjet de, WDObjet a, WDObjet pas, WDObjet filtre, boolean celluleEntiereExclusiveDebut, boolean celluleEntiereExclusiveFin) {
		 // The collection is passed twice: once as the attribute source kept by the traversal,
		 // once as the WDCollection the base class walks.
		 return new AttributCollectionParcours(this, this, de, a, pas, celluleEntiereExclusiveDebut, celluleEntiereExclusiveFin);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#moveElement(int, int)
	 */
	@Override
	public void moveElement(int index, int nb) {
		try {
			// Both indexes go through Conversion.toListIndex; only the list order changes, the
			// element's attributes in the DOM are left as they are.
			ListUtils.move(attributes, Conversion.toListIndex(index), Conversion.toListIndex(nb));
		}
		catch(ListIndexException e) {
			// The error shows the current count and the index ListIndexException reports as out of
			// range.
			WDErreurManager.raise(MessageFormatter.format(messages[3],"",String.valueOf(getCount()),String.valueOf(e.getIndex())));		
		}
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#insertFromContext(int, ContexteExecution)
	 */
	@Override
	public void insertFromContext(int index, ContexteExecution contexteexecution) {
		// RAS
		WDErreurManager.raise(MessageFormatter.format(messages[0],getNomType()));
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#insert(WDObjet, WDObjet, int)
	 */
	@Override
	public void insert(WDObjet obj, WDObjet pos, int causeajout) {
		// checkType yields null when obj is not an attribute wrapper, which leads to the type
		// error in the else branch.
		WDXMLAttribut modele = obj.checkType(WDXMLAttribut.class);
		if(modele!=null) {
			Node sourceNode = noeud.getNode();
			// Attributes can only be set on an element; the cast to Element below relies on this
			// node type.
			if(sourceNode.getNodeType()!=Attr.ELEMENT_NODE) {
				WDErreurManager.raise(MessageFormatter.format(messages[2]));			
			}
			// pos is 1-based and positions 1 through count+1 pass; e.g. with 2 attributes, 1, 2 or
			// 3 are accepted while 0 or 4 raise.
			int index = pos.getInt() - 1;
			long nbElements=getCount();
			if(index<0 || index>nbElements)
				WDErreurManager.raise(MessageFormatter.format(messages[1],String.valueOf(index+1)));

			// DOM requires an attribute to belong to the element's own document, so modele is
			// replaced by what copyTo returns for that document, and that object is what gets
			// stored and parented.
			modele = (WDXMLAttribut)modele.copyTo(sourceNode.getOwnerDocument());
			
			// setAttributeNode returns the attribute it replaced under the same name, or null;
			// that decides whether the list grows or keeps its size.
			Attr attributAncien = (Attr)((Element)sourceNode).setAttributeNode((Attr)modele.getDomNode());
			// A new name is inserted at the requested index; a replaced name keeps the old
			// attribute's list position instead.
			if(attributAncien==null)
				attributes.add(index, (Attr)modele.getDomNode());
			else {
				// Un attribut portant le même nom existait déjà => il a été remplacé
				// Il n'est donc plus utilisé et doit être libéré, le nouveau prend sa place dans la liste.
				attributes.set(attributes.indexOf(attributAncien), (Attr)modele.getDomNode());
				// The replaced attribute has left the element, so its wrapper, if getAttribut
				// yields one, is destroyed.
				WDXMLAttribut varATuer = noeud.getAttribut(attributAncien, false);
				if(varATuer!=null)
					varATuer.destroy();
			}
			
			// The parent is set last, after both the DOM and the list hold the new attribute.
			modele.setParent(noeud);
		}
		else
			WDErreurManager.raise(MessageFormatter.format(messages[0],obj.getNomType()));
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#remove(WDObjet)
	 */
	@Override
	public int remove(WDObjet indice) {
		// The index is 1-based as in insert; e.g. indice 1 targets list index 0.
		int index = indice.getInt() - 1;
		long nbElements=getCount();
		if(index<0 || index>nbElements)
			WDErreurManager.raise(MessageFormatter.format(messages[5],String.valueOf(index+1), String.valueOf(nbElements)));
		
		Node sourceNode = noeud.getNode();
		Attr attribut = attributes.get(index);
		DebugLog.assertTrue(attribut!=null,messages[6]);
		// A null entry or a node that is not an element removes nothing and returns 0.
		if(attribut==null || sourceNode.getNodeType()!=Attr.ELEMENT_NODE)
			return 0;
		// On supprime les attributs spécifiés
		attribut = ((Element)sourceNode).removeAttributeNode(attribut);
		
		// On détruit aussi l'objet WL associé à l'attribut.
		WDXMLAttribut attribValeur = noeud.getAttribut(attribut, false);
		// The wrapper is looked up with the Attr returned by removeAttributeNode, after it has
		// left the DOM.
		if(attribValeur!=null)
			attribValeur.destroy();

		// The removed Attr is then taken out of the list; the result is 1 if the list held it and
		// 0 otherwise.
		return attributes.remove(attribut)?1:0;		
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementClass()
	 */
	@Override
	public Class getElementClass() {
		return WDXMLAttribut.class;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#swapElements(int, int)
	 */
	@Override
	public void swapElements(int index, int nb) {
		try {
			// Swaps only list positions; DOM attributes are untouched.
			ListUtils.swap(attributes, Conversion.toListIndex(index), Conversion.toListIndex(nb));
		}
		catch(ListIndexException e) {
			WDErreurManager.raise(MessageFormatter.format(messages[3],"",String.valueOf(getCount()),String.valueOf(e.getIndex())));
		}
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#removeAll()
	 */
	@Override
	public void removeAll() {
		// Libération des attributs du noeud source s'ils ne l'ont pas déjà été
		if(!noeud.isReleased())
			noeud.releaseAttributes(noeud.getNode());
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#isAllocated()
	 */
	@Override
	public boolean isAllocated() {
		// Reports allocated even after release has set the list to null.
		return(true); // Toujours
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#reverse()
	 */
	@Override
	public void reverse() {
		// Reverses the list only; the DOM attributes keep their order.
		Collections.reverse(attributes);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getCount()
	 */
	@Override
	public long getCount() {
		// 0 once release has set the list to null.
		return attributes!=null?attributes.size():0;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#shuffle()
	 */
	@Override
	public void shuffle() {
		// Shuffles the list with the shared RandomUtils generator; the DOM is not reordered.
		Collections.shuffle(attributes, RandomUtils.random);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#get(int)
	 */
	@Override
	public WDObjet get(int index) {		
		// get takes a 1-based index, so get(1) reads list index 0, and get(0) reaches
		// getElementAt(-1) and gets the not-found error.
		if(index<0)
			WDErreurManager.raise(MessageFormatter.format(messages[4]));
				
		WDObjet itemWD = getElementAt(index-1);				
		if(itemWD==null)
			WDErreurManager.raise(MessageFormatter.format(messages[1],String.valueOf(index)));
		
		return itemWD;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getCollectionType()
	 */
	@Override
	public int getCollectionType() {
		// The code AttributCollectionParcours.validate requires of the loop variable.
		return 2005;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#razVariable()
	 */
	@Override
	public void razVariable() {
		// RAS
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#release()
	 */
	@Override
	public void release() {
		// Clears and drops the list; afterwards the count is 0 and getElementAt returns null,
		// while the DOM node keeps its attributes.
		if(attributes!=null) {
			attributes.clear();
			attributes = null;
		}
	}
}
