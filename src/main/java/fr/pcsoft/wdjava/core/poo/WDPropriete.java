package fr.pcsoft.wdjava.core.poo;

/**
 * A property of a WLanguage class (its getter and setter procedures). The classes of this project declare
 * none: their getProprieteByName / getProprieteByIndex end in WDClasse's, which find none.
 */
public abstract class WDPropriete
{
}
