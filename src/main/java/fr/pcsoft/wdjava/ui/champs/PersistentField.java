package fr.pcsoft.wdjava.ui.champs;

/**
 * A control whose value persists (and is checked against its identifier and checksum when read back).
 */
public interface PersistentField
{
	String getNomNoeudPersistance();

	int getTypeSupportPersistance();

	void setNomNoeudPersistance(String nom, int typeSupport);

	long getQUID();

	String getChecksum();
}
