package fr.pcsoft.wdjava.core.poo;

/**
 * Base of the generated WLanguage structures (GWDCST...): members only, copied by value (assignment copies
 * each member, getClone copies the structure), as WDClasse does for its objects.
 */
public abstract class WDStructure extends WDClasse
{
}
