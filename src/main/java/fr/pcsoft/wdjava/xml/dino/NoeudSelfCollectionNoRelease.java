package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ContexteExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.AbstractWDCollection;

/**
 * Classe qui va servir à wrapper le noeud du XML pour renvoyer lui même les éléments de la collection,
 * sans jamais libérer le noeud.
 */
class NoeudSelfCollectionNoRelease extends AbstractWDCollection {
	final WDXMLNoeud noeud;
	
	NoeudSelfCollectionNoRelease(WDXMLNoeud noeud) {
		this.noeud = noeud;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#filter(int, WDObjet[])
	 */
	@Override
	public int filter(int typefiltre, WDObjet[] filtre) {
		return noeud.filter(typefiltre, filtre);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#add(WDObjet, int)
	 */
	@Override
	public int add(WDObjet zonesort, int sens) {
		return noeud.add(zonesort, sens);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#filterFromContext(ContexteExecution, int, int, WDObjet[])
	 */
	@Override
	public int filterFromContext(ContexteExecution contexteexecutionpremierelem, int typefiltre, int op, WDObjet[] filtre) {
		return noeud.filterFromContext(contexteexecutionpremierelem, typefiltre, op, filtre);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#createElement()
	 */
	@Override
	public WDObjet createElement() {
		return noeud.createElement();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementAt(long)
	 */
	@Override
	public WDObjet getElementAt(long indice) {
		return noeud.getElementAt(indice);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementByName(String, boolean)
	 */
	@Override
	public WDObjet getElementByName(String nom, boolean casesensitive) {
		return noeud.getElementByName(nom, casesensitive);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#createParcours(WDObjet, WDObjet, WDObjet, WDObjet, boolean, boolean)
	 */
	@Override
	public IWDParcours createParcours(WDObjet de, WDObjet a, WDObjet pas, WDObjet filtre,
			boolean celluleEntiereExclusiveDebut,
			boolean celluleEntiereExclusiveFin) {
		return noeud.createParcours(de, a, pas, filtre, celluleEntiereExclusiveDebut,
				celluleEntiereExclusiveFin);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#moveElement(int, int)
	 */
	@Override
	public void moveElement(int index, int nb) {
		noeud.moveElement(index, nb);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#insertFromContext(int, ContexteExecution)
	 */
	@Override
	public void insertFromContext(int index, ContexteExecution contexteexecution) {
		noeud.insertFromContext(index, contexteexecution);		
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#insert(WDObjet, WDObjet, int)
	 */
	@Override
	public void insert(WDObjet obj, WDObjet indice, int causeajout) {
		noeud.insert(obj, indice, causeajout);		
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#remove(WDObjet)
	 */
	@Override
	public int remove(WDObjet indice) {
		return noeud.remove(indice);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getElementClass()
	 */
	@Override
	public Class getElementClass() {
		return WDXMLNoeud.class;
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#swapElements(int, int)
	 */
	@Override
	public void swapElements(int index, int nb) {
		noeud.swapElements(index, nb);
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#removeAll()
	 */
	@Override
	public void removeAll() {
		noeud.removeAll();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#isAllocated()
	 */
	@Override
	public boolean isAllocated() {
		return(true); // Toujours
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#reverse()
	 */
	@Override
	public void reverse() {
		noeud.reverse();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getCount()
	 */
	@Override
	public long getCount() {
		return noeud.getCount();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#shuffle()
	 */
	@Override
	public void shuffle() {
		noeud.shuffle();
	}

	/* (non-Javadoc)
	 * @see AbstractWDCollection#getCollectionType()
	 */
	@Override
	public int getCollectionType() {
		return noeud.getCollectionType();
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
		// RAS
	}
}
