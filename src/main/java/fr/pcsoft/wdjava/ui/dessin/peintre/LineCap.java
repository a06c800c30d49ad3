package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * How the painter ends a line.
 */
public enum LineCap
{
	BUTT, ROUNDED, SQUARE
}
