package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.CallContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.soap.Definition;
import fr.pcsoft.wdjava.ws.xml.model.XmlTypedNode;
import fr.pcsoft.wdjava.ws.soap2.CompositeValue;
import fr.pcsoft.wdjava.ws.soap2.WsValue;

import java.lang.ref.SoftReference;

/**
 * Classe assurant la gestion d'une collection d'elements (WDWSEntiteXSD).
 */
 class XsdElementCollection
	extends AbstractXsdCollection
{
	/**
	 * Objet parent contenant l'element
	 */
	final WDWSEntiteXSD owner;

	/**
	 * Definition des elements de la collection
	 */
	final XmlTypedNode elementType;

	/**
	 * Valeur composite du parent contenant les elements de la collection.
	 */
	private CompositeValue elementStore = null;

	/**
	 * Cache d'acces sur les elements de la collection.
	 * Ce cache est soumis a l'utilisation de soft-reference permettant au garbage collector de vider
	 * les elements s'ils ne sont pas utilises.
	 */
	private SoftReference<WDWSEntiteXSD>[] softCache = null;

	/**
	 * Constructeur par defaut.
	 * @param owner entite parent
	 * @param collectionType definition de la collection
	 * @param elementType definition de l'element
	 */
	XsdElementCollection(WDWSEntiteXSD owner, Definition definition,
														 XmlTypedNode collectionType,
														 XmlTypedNode elementType) {
		super(definition, collectionType);
		this.owner = owner;
		this.elementType = elementType;
		this.elementStore = (CompositeValue)owner.value;
	}

	/**
	 * Permet de recuperer l'element a la position
	 * <code>aIndex</code>.
	 *
	 * @param aIndex indexe de l'element
	 * @param aCreate creation d'un nouvel element si l'index suit le dernier element
	 * @return instance d'element
	 */
	private WDObjet getOrCreateElement(final long aIndex, boolean aCreate) {
		// Determination de l'element contenu dans le cache, eventuellement
		// encore accessible via la softreference
		WDWSEntiteXSD result = null;
		if(softCache!=null && aIndex>=0 && aIndex<softCache.length) {
			final SoftReference<WDWSEntiteXSD> sr = softCache[(int)aIndex];
			if(sr!=null) {
				result = sr.get();
				if(result!=null) return result;
				softCache[(int)aIndex] = null;
			}
		}

		final String nodeName = elementType.getName();
		final int lastIndex = (int)getCount();

		if(aIndex>=0 && aIndex<lastIndex) {
			int strIndex = elementStore.indexOfItem(nodeName, 0, false);
			int i = 0;

			for( ; strIndex>=0 ; strIndex = elementStore.indexOfItem(nodeName, strIndex+1, false)) {
				if(i==aIndex) {
					result = new WDWSEntiteXSD(owner.definition, elementType);
					result.value = elementStore.getItem(strIndex);
					break;
				}
				i++;
			}
		}
		else if(aCreate && aIndex==lastIndex) {
			result = new WDWSEntiteXSD(owner.definition, elementType);
			result.initValue();

			final WsValue valueComposite = result.getValue();
			valueComposite.setText(elementType.getName());

			elementStore.addItem(valueComposite);
		}

		if(result!=null) {
			if(softCache==null) {
				softCache = new SoftReference[(int)getCount()];
			}
			if(softCache.length-1<aIndex) {
				SoftReference[] newArray = new SoftReference[(int)aIndex+1];
				System.arraycopy(softCache, 0, newArray, 0, softCache.length);
				softCache = newArray;
			}
			softCache[(int)aIndex] = new SoftReference<>(result);
			return result;
		}
		return null;
	}

	@Override
	public int callMethod(int aIdRef, WDObjet[] aParams) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
						getNomType() });
		return 0;
	}

	/**
	 * Permet d ajouter un element dans la collection.
	 * @param aObjet instance à ajouter
	 * @param aIndex index à utiliser d'ajout d'un element
	 * @return nombre d'elements de la collection
	 */
	@Override
	public int addElement(WDObjet aObjet, int aIndex) {
		WDWSEntiteXSD newItem = null;
		if(aObjet==null) {
			newItem = new WDWSEntiteXSD(owner.definition, elementType);
		}
		else {
			newItem = aObjet.checkType(WDWSEntiteXSD.class);
			if(newItem==null || !newItem.getXsdType().accepts(elementType.getNodeModel()) ) {
				final String itemType = newItem!=null ? newItem.getTypeName() : aObjet.getNomType();
					WDErreurManager.raiseError(
							Messages.getMessage(
									encodedStrings[3],
									itemType,
									elementType.getName()));
			}
		}

		WsValue valueComposite = newItem.getValue();
		if(valueComposite==null) {
			newItem.initValue();
			valueComposite = newItem.getValue();
		}
		else {
			valueComposite = valueComposite.duplicate();
		}

		valueComposite.setText(elementType.getName());

		WsValue nodeToRemove;

		if(getCount()==0 &&
				(nodeToRemove=elementStore.findItem(elementType.getName(), false))!=null) {
			// Reutilisation de l'entree deja presente pour cet element
			DebugAssert.check(nodeToRemove.isEmpty(), encodedStrings[4]);
			nodeToRemove.setObjet(valueComposite.getObjet());
		}
		else {
			elementStore.addItem(valueComposite);
		}

		return (int)getCount();
	}

	@Override
	public int invokeMethod(CallContext context, int aIdRef, int aOption, WDObjet[] aParams)
	{
		WDErreurManager.raiseError(Messages.getMessage(encodedStrings[0], getNomType()));
		return 0;
	}

	@Override
	public int addElement(WDObjet... aParams) {
		if(aParams.length>0) {
			return addElement(aParams[0], 0);
		}
		return -1;
	}

	@Override
	public WDObjet createElement()
	{
		WDWSEntiteXSD element = new WDWSEntiteXSD(owner.definition, elementType);
		element.initValue();
		return element;
	}

	@Override
	public WDObjet getElementAt(long aIndex)
	{
		return getOrCreateElement(aIndex, false);
	}

	@Override
	public WDObjet getNamedElement(String aName, boolean aCreate)
	{
		return get(aName);
	}

	@Override
	public IWDParcours createIterator(WDObjet aDebut, WDObjet aFin,
			WDObjet aCondFin, WDObjet aCondSQL, boolean aEncours,
			boolean aDesc)
	{
		return new XsdElementIterator(this, this,
				aDebut, aFin, aCondFin,aEncours, aDesc);
	}

	@Override
	public void setElementAt(int aIdRef, int aValue) {
		WDErreurManager.raiseError(
				new String[] {
					Messages.getMessage(
							encodedStrings[0],
							new String[] {}),
							getNomType() });
	}

	@Override
	public void setValueAt(int aIndex, CallContext aContext) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

	@Override
	public void setElement(WDObjet aObjet) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

	@Override
	public void replaceElement(WDObjet aElementOld, WDObjet aNewElement,
			int aFlags) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

	@Override
	public void setElements(WDObjet aObject, WDObjet... aObjects) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

	/**
	 * Permet de mettre a jour une collection existante.
	 *
	 * @param aCollection
	 *            instance de collection
	 */
	@Override
	public void copyFrom(WDCollection aCollection)
	{
		final int collLength = (int)aCollection.getCount();
		// Reinitialisation du cache
		softCache = null;

		// Y'a t-il des éléments à charger
		if(collLength>0) {
			final String nodeName = elementType.getName();

			// Recherche du premier élément qui va être converti en élément de collection
			int index = elementStore.indexOfItem(nodeName, 0, false);
			if( index>=0) {
				WsValue valueToAdd = elementStore.getItem(index);
				valueToAdd.setObjet(aCollection.getElementAt(0L));
				// Les anciens éléments sont remplacés par ceux de la collection
				elementStore.removeItems(nodeName);
				elementStore.addItemAt(valueToAdd, index);

				// Insertion des autres éléments à la suite du premier
				for(int i=1 ; i<collLength ; ++i) {
					valueToAdd = elementType.getNodeModel().getValue();
					valueToAdd.setObjet(aCollection.getElementAt(i));
					valueToAdd.setText(nodeName);
					elementStore.addItemAt(valueToAdd, index+i);
				}
			}
		}
	}

	@Override
	public int removeElement(WDObjet aItem) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
		return 0;
	}

	@Override
	public Class getElementType() {
		return XmlTypedNode.class;
	}

	@Override
	public void removeRange(int aIndex, int aRemove) {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

	@Override
	public void reset()
	{
		softCache = null;
		elementStore.removeItems(elementType.getName());
		WsValue valueComposite = elementType.getNodeModel().getValue();
		// Restauration des informations du nom
		valueComposite.setText(elementType.getName());
		elementStore.addItem(valueComposite);
	}

	@Override
	public boolean isArray() {
		return true;
	}

	@Override
	public void removeAll() {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

	@Override
	public long getCount() {
		return elementStore!=null ? elementStore.countItems(elementType.getName(), true) : 0L;
	}

	@Override
	public void trim() {
		WDErreurManager.raiseError(
				new String[] {
						Messages.getMessage(
								encodedStrings[0],
								new String[] {}),
								getNomType() });
	}

  private static final String[] encodedStrings = new String[] {
  	decrypt(prepareKey("")),
  	decrypt(prepareKey("")),
  	decrypt(prepareKey("")),
		decrypt(prepareKey("")),
		decrypt(prepareKey("")),
	};

  private static char[] prepareKey(String name) {
  	char[] charAsciiCode = name.toCharArray();
		if(charAsciiCode.length==1) {
			charAsciiCode[0] ^= 98;
		}
		return charAsciiCode;
	}

	private static String decrypt(char[] asciiCode) {
		int aLen = asciiCode.length;

		for (int i = 0; aLen > i; i++) {
			char xorByte = asciiCode[i];
			int xorBy = 98;
			switch (i % 5) {
				case 0: xorBy = 16; break;
				case 1: xorBy = 104; break;
				case 2: xorBy = 110; break;
				case 3: xorBy = 6; break;
			}
			asciiCode[i] = (char)(xorByte ^ xorBy);
		}

		return (new String(asciiCode)).intern();
	}

	@Override
	public WDObjet get(int aIdRef) {
		if(aIdRef<0) {
			WDErreurManager.raiseError(Messages.getMessage(encodedStrings[1], new String[] {}));
		}

		WDObjet result = getOrCreateElement((aIdRef-1), true);

		if(result==null) {
			WDErreurManager.raiseError(Messages.getMessage(encodedStrings[2], String.valueOf(aIdRef), String.valueOf(getCount())));
		}

		return result;
	}

	@Override
	public WDEntier4 getOccurrence() {
		return new WDEntier4(getCount());
	}

	@Override
	public int getKind() {
		return 2009;
	}

	@Override
	public void release()
	{
		super.release();
		elementStore = null;
		softCache = null;
	}

}
