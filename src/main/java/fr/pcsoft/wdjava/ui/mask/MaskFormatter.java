package fr.pcsoft.wdjava.ui.mask;

/**
 * An input mask ("99/99/9999", "AAA-999" ...): its text and the selection its filters compute.
 * Mask characters: 9 digit, ? any, A letter or digit (upper case), a (lower case), C digit or space,
 * L letter (upper case), l letter (lower case); any other character is a literal.
 */
public class MaskFormatter
{
	private static final String MASK_CHARACTERS = "9?ACLla";

	/** Selection (start, end) set by the last filter that moved it. */
	static final int[] selectionRange = new int[2];

	final String mask;
	final int maskLength;

	MaskFormatter(String mask)
	{
		this.mask = mask;
		this.maskLength = mask.length();
	}

	static boolean isMaskCharacter(MaskFormatter formatter, char c)
	{
		return MASK_CHARACTERS.indexOf(c) >= 0;
	}
}
