package fr.pcsoft.wdjava.ws;

public interface NamedBuilder {
	/**
	 * Fixe un nom.
	 *
	 * @param aName nom
	 * @return le constructeur
	 */
	public NamedBuilder withName(String aName);
}
