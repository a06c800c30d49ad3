package fr.pcsoft.wdjava.ui.cadre;

/**
 * The frame (border and background) of a control or of a looper's rows, as the generated code describes it.
 */
public final class WDCadre
{
	WDCadre()
	{
	}
}
