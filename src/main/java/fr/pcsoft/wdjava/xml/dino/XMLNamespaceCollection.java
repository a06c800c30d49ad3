/*
 * Exposes the namespace declarations of one DOM node as a collection of WDXMLNamespace objects.
 * The constructor scans the node's attributes and builds one WDXMLNamespace for each attribute
 * whose name begins with "xmlns:", using the prefix after the colon and the attribute value.
 * insert and remove keep the DOM element and the list in step through addTo and removeFrom. Move,
 * swap, reverse and shuffle reorder only the list. Filtering and context insertion raise an error,
 * and release drops the list so the count becomes 0.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.ContexteExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.AbstractWDCollection;
import fr.pcsoft.wdjava.core.utils.ListIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Classe "collection" qui va servir à wrapper les namespaces de l'objet XML pour renvoyer lui même les éléments de la collection.
 */
class XMLNamespaceCollection extends AbstractWDCollection {
	/**
	 * Owning node wrapper whose DOM node receives added declarations and loses removed ones.
	 */
	final WDXMLNoeud noeud;
	/**
	 * Holds wrapper objects built by this class, not DOM nodes; its order is the collection order.
	 */
	private ArrayList<WDXMLNamespace> namespaces = null;
	
	/**
	 * Entry 2 is a plain literal prefix; the other entries are error formats decoded when the
	 * class loads.
	 */
	private final static String[] messages = {		
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		"xmlns:",
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
	};

	/**
	 * @param pNoeud
	 * @param pNode
	 */
	XMLNamespaceCollection(WDXMLNoeud pNoeud, Node pNode) {
		noeud = pNoeud;
		namespaces = new ArrayList<WDXMLNamespace>(3);
		
		// Création de la liste des namespaces à partir des attributs
		NamedNodeMap mapAttribs = pNode.getAttributes();
		// DOM gives null attributes for nodes that are not elements, which yields an empty list.
		int nNbAttributs = mapAttribs != null ? mapAttribs.getLength() : 0;
		for(int nIdx = 0; nIdx < nNbAttributs; nIdx++ ) {
			Node attribNode = mapAttribs.item(nIdx);
			
			String nom = attribNode.getNodeName();
			// Only prefixed declarations match; an attribute named just xmlns does not start with
			// "xmlns:" and is skipped.
			if(nom.startsWith(messages[2])) 
			{
				// e.g. the name xmlns:soap has length 10 and substring(6) gives the prefix soap.
				String namespace = nom.substring(messages[2].length());
				WDXMLNamespace wdxmlnamespace = new WDXMLNamespace(namespace,attribNode.getNodeValue());
				
				namespaces.add(wdxmlnamespace);
			}
		}
	}

	// Décodage des chaînes constantes
	private static String decodeChars(char[] chars) {
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 5) {
				case 0:
					key = 65;
					break;
				case 1:
					key = 61;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 109;
					break;
				default:
					key = 69;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars(String s) {
		char[] chars = s.toCharArray();
		if(chars.length == 1)
			chars[0] ^= 0x45;
		return chars;
	}
	
	/* (non-Javadoc)
	 * @see AbstractWDCollection#filter(int, WDObjet[])
	 */
	@Override
	public int filter(int typefiltre, WDObjet[] filtres) {
		// RAS
		WDErreurManager.raise(MessageFormatter.format(messages[1],getNomType()));
		return (0);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#add(WDObjet, int)
	 */
	@Override
	public int add(WDObjet zonesort, int sens) {
		// Appends at the 1-based position count+1; e.g. with 2 namespaces the new one becomes
		// position 3.
		insert(zonesort, new WDEntier4(getCount()+1), sens);
		return (0);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#filterFromContext(ContexteExecution, int, int, WDObjet[])
	 */
	@Override
	public int filterFromContext(ContexteExecution contexteexecutionpremierelem, int typefiltre, int op, WDObjet[] filtre) {
		// RAS
		WDErreurManager.raise(MessageFormatter.format(messages[1],getNomType()));
		return (0);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#createElement()
	 */
	@Override
	public WDObjet createElement() {
		return new WDXMLNamespace();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementAt(long)
	 */
	@Override
	public WDObjet getElementAt(long indice) {
		WDObjet itemWD = null;

		// The index is 0-based; a negative or too large index, or a released list, gives null
		// rather than an error.
		if(namespaces != null && namespaces.size()>0 && indice>=0 && indice<namespaces.size()) {
			WDXMLNamespace wdxmlnamespace = namespaces.get((int) indice);
			if(wdxmlnamespace != null)
				itemWD = wdxmlnamespace;
		}
		return itemWD;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementByName(String, boolean)
	 */
	@Override
	public WDObjet getElementByName(String indice, boolean bCasesensitive) {
		// The name is read as an index by Conversion.parseIndex and passed straight to
		// getElementAt, so lookup is by position, not by prefix.
		int index = Conversion.parseIndex(indice);

		return getElementAt(index);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#createParcours(WDObjet, WDObjet, WDObjet, WDObjet, boolean, boolean)
	 */
	@Override
	public IWDParcours createParcours(WDObjet de, WDObjet a, WDObjet pas, WDObjet filtre, boolean celluleEntiereExclusiveDebut, boolean celluleEntiereExclusiveFin) {
		 // The collection is passed both as the namespace source and as the WDCollection the base
		 // traversal walks.
		 return new NamespaceCollectionParcours(this, this, de, a, pas, celluleEntiereExclusiveDebut, celluleEntiereExclusiveFin);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#moveElement(int, int)
	 */
	@Override
	public void moveElement(int index, int nb) {
		try {
			ListUtils.move(namespaces, Conversion.toListIndex(index), Conversion.toListIndex(nb));
		}
		catch(ListIndexException e) {
			// The error shows the current count and the index ListIndexException reports.
			WDErreurManager.raise(MessageFormatter.format(messages[0],"",String.valueOf(getCount()),String.valueOf(e.getIndex())));		
		}
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#insertFromContext(int, ContexteExecution)
	 */
	@Override
	public void insertFromContext(int index, ContexteExecution contexteexecution) {
		// RAS
		WDErreurManager.raise(MessageFormatter.format(messages[1],getNomType()));
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#insert(WDObjet, WDObjet, int)
	 */
	@Override
	public void insert(WDObjet obj, WDObjet pos, int causeajout) {
		// checkType yields null for anything that is not a namespace wrapper, which leads to the
		// type error at the end.
		WDXMLNamespace namespace = (WDXMLNamespace) obj.checkType(WDXMLNamespace.class);

		if(namespace!=null)
		{
			Node sourceNode = noeud.getNode();
			// Declarations are written as attributes, which only an element holds; the cast to
			// Element below relies on this.
			if(sourceNode.getNodeType()!=Node.ELEMENT_NODE)
			{
				WDErreurManager.raise(MessageFormatter.format(messages[3]));
			}
			int index = pos.getInt() - 1;
			long nbElements = getCount();
			// Positions 1 through count+1 pass; e.g. with 2 namespaces, 1, 2 or 3 are accepted and
			// 0 or 4 raise.
			if(index<0 || index>nbElements)
			{
				WDErreurManager.raise(MessageFormatter.format(messages[4],String.valueOf(index+1),String.valueOf(nbElements)));
			}

			// When bit 0 of causeajout is clear, the value getClone returns is stored instead of
			// obj; e.g. causeajout 2 clones, 3 does not.
			if ((causeajout & 1) == 0)
  		{
  			namespace = (WDXMLNamespace) namespace.getClone();
  		}

			namespace.addTo((Element) sourceNode);
			// addTo has already written the declaration on the element, so the list insert at
			// index keeps both sides matched.
			namespaces.add(index,namespace);
		}
		else
		{
			// The error names the type of the object that was refused.
			WDErreurManager.raise(MessageFormatter.format(messages[1],obj.getNomType()));
		}
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#remove(WDObjet)
	 */
	@Override
	public int remove(WDObjet indice) {
		// The index is 1-based; e.g. indice 1 targets list index 0.
		int index = indice.getInt() - 1;
		long nbElements=getCount();
		if(index<0 || index>nbElements)
			WDErreurManager.raise(MessageFormatter.format(messages[4],String.valueOf(index+1), String.valueOf(nbElements)));

		Node sourceNode = noeud.getNode();
		WDXMLNamespace namespace = namespaces.get(index);
		// A null entry or a node that is not an element leaves both the DOM and the list
		// unchanged.
		if(namespace!=null && sourceNode.getNodeType()==Node.ELEMENT_NODE)
		{
			namespace.removeFrom((Element) sourceNode);
			// The entry is removed by object after it has been removed from the element.
			namespaces.remove(namespace);
		}
		
		// Returns 1 for every call that reaches this point, whichever branch ran above.
		return 1;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementClass()
	 */
	@Override
	public Class getElementClass() {
		return WDXMLNamespace.class;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#swapElements(int, int)
	 */
	@Override
	public void swapElements(int index, int nb) {
		try
		{
			// Swaps only list positions; declarations on the element are untouched.
			ListUtils.swap(namespaces, Conversion.toListIndex(index), Conversion.toListIndex(nb));
		}
		catch(ListIndexException e)
		{
			WDErreurManager.raise(MessageFormatter.format(messages[0],"",String.valueOf(getCount()),String.valueOf(e.getIndex())));
		}
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#removeAll()
	 */
	@Override
	public void removeAll()
	{
		Node sourceNode = noeud.getNode();
		// On a node that is not an element, nothing is removed and the list keeps its entries.
		if(sourceNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Iterator<WDXMLNamespace> iterator = namespaces.iterator();
			while (iterator.hasNext())
			{
				WDXMLNamespace wdxmlnamespace = iterator.next();
				wdxmlnamespace.removeFrom((Element) sourceNode);
				// Removing through the iterator lets the loop empty the same list it walks without
				// a ConcurrentModificationException.
				iterator.remove();
			}
		}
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
		// Reverses the list only; DOM attribute order is untouched.
		Collections.reverse(namespaces);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getCount()
	 */
	@Override
	public long getCount() {
		// 0 once release has set the list to null.
		return namespaces != null ? namespaces.size() : 0;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#shuffle()
	 */
	@Override
	public void shuffle() {
		// Shuffles the list with the shared RandomUtils generator; the element is not changed.
		Collections.shuffle(namespaces, RandomUtils.random);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getCollectionType()
	 */
	@Override
	public int getCollectionType() {
		// The code NamespaceCollectionParcours.validate requires of the loop variable.
		return 2006;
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
		// Drops the list only; declarations already on the element stay there.
		if(namespaces!=null) {
			namespaces.clear();
			namespaces = null;
		}
	}
}
