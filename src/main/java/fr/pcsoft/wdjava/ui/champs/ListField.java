package fr.pcsoft.wdjava.ui.champs;

/**
 * A list-like control (list, table, looper).
 */
public interface ListField
{
	/** ListeAffiche / TableAffiche: redisplays the control (1: from the first row). */
	void listeAffiche(int mode);
}
