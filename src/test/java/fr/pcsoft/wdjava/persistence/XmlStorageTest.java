package fr.pcsoft.wdjava.persistence;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Persisted values in an XML document: each node keeps its own checksum, the index comes back. */
@RunWith(RobolectricTestRunner.class)
public class XmlStorageTest
{
	/** A window (no parent) or one of its columns, with its checksum. */
	private static class Element implements UiElement, PersistentField
	{
		private final String nom;
		private final Element pere;
		private final String checksum;

		Element(String nom, Element pere, String checksum)
		{
			this.nom = nom;
			this.pere = pere;
			this.checksum = checksum;
		}

		public String getName() { return nom; }
		public boolean isFenetre() { return pere == null; }
		public boolean isChamp() { return false; }
		public boolean isColonne() { return pere != null; }
		public UiElement getPere() { return pere; }
		public WDFenetre getFenetreMere() { return null; }
		public String getNomNoeudPersistance() { return ""; }
		public int getTypeSupportPersistance() { return 0; }
		public void setNomNoeudPersistance(String nom, int typeSupport) { }
		public long getQUID() { return 1; }
		public String getChecksum() { return checksum; }
	}

	@Test
	public void checksumEtIndiceParNoeud()
	{
		XmlStorage storage = new XmlStorage(new WDChaine(""), XmlStorage.MODE_STRING);
		Element fenetre = new Element("FEN", null, "W");
		Element colonne = new Element("COL", fenetre, "C");

		// the window's sizes, saved after a value of its column, leave the column's checksum alone
		storage.setValue(colonne, "abc");
		storage.saveSizes("Persistance/FEN", "1", "2", "0", "W");
		assertEquals("abc", storage.getValue(colonne));

		// the index saved without the column details is read back under the same checksum
		storage.saveColumns("Persistance/FEN/COL", "3", "", "", "", "", "", "C", false);
		assertEquals(3, storage.getIntValue(colonne).getInt());
		assertEquals("abc", storage.getValue(colonne));
	}
}
