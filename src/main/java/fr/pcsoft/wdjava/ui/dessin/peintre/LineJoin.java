package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * How the painter joins two segments of a line.
 */
public enum LineJoin
{
	MITER, ROUND, BEVEL
}
