/*
 * Gives each ElementType and Attribute constant a fixed positive code, stored in an array indexed
 * by the constant's ordinal, so switches can use stable numbers. The style classes in this package
 * switch on SvgMaps.attributeIndex[attribute.ordinal()]. Both arrays are sized from values(), so
 * every constant has a slot. Any constant not assigned below reads 0, which matches no case label
 * and falls to a default branch. The two static blocks run once, in textual order, when the class
 * is first used.
 */
package fr.pcsoft.wdjava.ui.svg.element;

/*package*/ class SvgMaps {
	/**
	 * Element codes run from 1 to 18 in block order, from svg at 1 to UNSUPPORTED at 18, and no
	 * two constants share a code.
	 */
	static final int[] elementTypeIndex = new int[ElementType.values().length];

	static
	{
		// Each assignment sits in its own try, so a constant absent from the ElementType class
		// loaded at run time raises a NoSuchFieldError that is ignored. That slot stays 0 while
		// the remaining assignments still run.
		try
		{
			// Only the returned ordinal matters, so reordering ElementType constants changes which
			// slot is written but not the code svg receives.
			elementTypeIndex[ElementType.svg.ordinal()] = 1;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.g.ordinal()] = 2;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.a.ordinal()] = 3;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.defs.ordinal()] = 4;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.path.ordinal()] = 5;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.rect.ordinal()] = 6;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.circle.ordinal()] = 7;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.ellipse.ordinal()] = 8;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.line.ordinal()] = 9;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.polyline.ordinal()] = 10;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.polygon.ordinal()] = 11;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.text.ordinal()] = 12;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.tspan.ordinal()] = 13;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.linearGradient.ordinal()] = 14;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.radialGradient.ordinal()] = 15;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.stop.ordinal()] = 16;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			elementTypeIndex[ElementType.image.ordinal()] = 17;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// UNSUPPORTED also receives a code, so an element of that kind stays distinct from an
			// unmapped slot reading 0.
			elementTypeIndex[ElementType.UNSUPPORTED.ordinal()] = 18;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}
	}

	/**
	 * Attribute codes run from 1 to 54 and form a contract with the switch statements in
	 * ShapeStyle, StrokeStyle, StyledElement and TextStyle. Renumbering an entry here without
	 * changing their case labels sends that attribute to the wrong slot or into the logging
	 * default branch.
	 */
	static final int[] attributeIndex = new int[Attribute.values().length];

	static
	{
		try
		{
			// Codes 1, 2, 5 and 6 (id, fill, stroke_opacity, stroke_width) are the four that
			// ShapeStyle.setPaint stores; for example fill has code 2, so case 2 there sets its
			// fill slot.
			attributeIndex[Attribute.id.ordinal()] = 1;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.fill.ordinal()] = 2;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.fill_opacity.ordinal()] = 3;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stroke.ordinal()] = 4;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stroke_opacity.ordinal()] = 5;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// Giving two constants the same code would make them indistinguishable to every
			// consumer switch, since dispatch sees only the number.
			attributeIndex[Attribute.stroke_width.ordinal()] = 6;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stroke_linecap.ordinal()] = 7;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stroke_linejoin.ordinal()] = 8;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// Codes 9, 10 and 11 feed StrokeStyle.setPaint. It stores the miter limit, dash array
			// and dash offset, and refuses a negative dash offset.
			attributeIndex[Attribute.stroke_miterlimit.ordinal()] = 9;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stroke_dasharray.ordinal()] = 10;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stroke_dashoffset.ordinal()] = 11;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// Codes 12 to 15 (opacity, color, font, font_family) are the ones TextStyle.setPaint
			// keeps.
			attributeIndex[Attribute.opacity.ordinal()] = 12;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.color.ordinal()] = 13;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.font.ordinal()] = 14;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.font_family.ordinal()] = 15;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// Code 16 is the case StyledElement.setAttribute uses to set its bold flag from one of
			// two accepted words.
			attributeIndex[Attribute.font_size.ordinal()] = 16;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// StyledElement parses code 17 through FontStyle.valueOf and stores code 18 as the raw
			// fontWeight string.
			attributeIndex[Attribute.font_style.ordinal()] = 17;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.font_weight.ordinal()] = 18;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// Codes 19 and 20 go to the textAnchor and display slots of StrokeStyle.
			attributeIndex[Attribute.text_anchor.ordinal()] = 19;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.display.ordinal()] = 20;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.visibility.ordinal()] = 21;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stop_color.ordinal()] = 22;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.stop_opacity.ordinal()] = 23;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.style.ordinal()] = 24;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.transform.ordinal()] = 25;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.gradientTransform.ordinal()] = 26;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.points.ordinal()] = 27;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// ShapeStyle.setAttribute finds href by comparing the constant itself, so code 28 is
			// not what selects it there.
			attributeIndex[Attribute.href.ordinal()] = 28;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.offset.ordinal()] = 29;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.pathLength.ordinal()] = 30;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.gradientUnits.ordinal()] = 31;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.spreadMethod.ordinal()] = 32;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.x.ordinal()] = 33;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.y.ordinal()] = 34;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.dx.ordinal()] = 35;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.dy.ordinal()] = 36;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.x1.ordinal()] = 37;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.y1.ordinal()] = 38;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.x2.ordinal()] = 39;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.y2.ordinal()] = 40;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.fx.ordinal()] = 41;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.fy.ordinal()] = 42;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.rx.ordinal()] = 43;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.ry.ordinal()] = 44;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.cx.ordinal()] = 45;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.cy.ordinal()] = 46;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.r.ordinal()] = 47;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.width.ordinal()] = 48;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.height.ordinal()] = 49;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.viewBox.ordinal()] = 50;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.d.ordinal()] = 51;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.version.ordinal()] = 52;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			attributeIndex[Attribute.claxx.ordinal()] = 53;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}

		try
		{
			// UNSUPPORTED takes the last code, 54, which keeps it apart from the 0 of an unmapped
			// constant.
			attributeIndex[Attribute.UNSUPPORTED.ordinal()] = 54;// NOSONAR
		}
		catch (NoSuchFieldError ignore)
		{}
	}
}
