package fr.pcsoft.wdjava.ui.cadre;

/**
 * Makes the frames the generated controls describe.
 */
public final class WDCadreFactory
{
	private WDCadreFactory()
	{
	}

	/** A drawn frame: type, colours, radii, options. */
	public static WDCadre creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond, double rayonX, double rayonY, int option1, int option2)
	{
		return new WDCadre();
	}

	/** A frame drawn from an image (nine-patch margins). */
	public static WDCadre creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleurFond, int option1, int option2)
	{
		return new WDCadre();
	}
}
