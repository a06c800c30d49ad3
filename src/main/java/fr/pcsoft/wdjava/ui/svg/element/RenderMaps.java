/*
 * Builds three lookup tables that turn the ordinal of a LineJoin, LineCap or LengthUnit constant
 * into a small fixed code, so a switch can branch on these codes without depending on enum
 * declaration order. Each table is sized from values() and filled by its own static block, which
 * runs during class initialisation right after its array is created. Any constant given no code
 * keeps the array default 0.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import fr.pcsoft.wdjava.ui.dessin.peintre.LineCap;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineJoin;

/*package*/ class RenderMaps
{
	/**
	 * Codes are MITER 1, ROUND 2 and BEVEL 3, so lineJoinIndex[LineJoin.ROUND.ordinal()] reads 2
	 * whatever ordinal ROUND has.
	 */
	static final int[] lineJoinIndex = new int[LineJoin.values().length];

	static
	{
		// If the LineJoin class loaded at run time lacks the named constant, NoSuchFieldError is
		// swallowed and only that entry stays 0.
		try
		{
			lineJoinIndex[LineJoin.MITER.ordinal()] = 1;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lineJoinIndex[LineJoin.ROUND.ordinal()] = 2;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lineJoinIndex[LineJoin.BEVEL.ordinal()] = 3;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}
	}

	static final int[] lineCapIndex = new int[LineCap.values().length];

	static
	{
		try
		{
			lineCapIndex[LineCap.BUTT.ordinal()] = 1;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lineCapIndex[LineCap.ROUNDED.ordinal()] = 2;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lineCapIndex[LineCap.SQUARE.ordinal()] = 3;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}
	}

	static final int[] lengthUnitIndex = new int[LengthUnit.values().length];

	static
	{
		try
		{
			lengthUnitIndex[LengthUnit.px.ordinal()] = 1;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.em.ordinal()] = 2;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.ex.ordinal()] = 3;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.in.ordinal()] = 4;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.cm.ordinal()] = 5;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.mm.ordinal()] = 6;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.pt.ordinal()] = 7;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.pc.ordinal()] = 8;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			lengthUnitIndex[LengthUnit.percent.ordinal()] = 9;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}
	}
}// Fin de la classe RenderMaps
