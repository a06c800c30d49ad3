package fr.pcsoft.wdjava.core;

/**
 * Conversions of indexes and type codes (also stands for TypeNames, whose callers point here).
 */
public final class Conversion
{
	/** Type codes of the XML collections' elements. */
	public static final int TYPE_XML_ATTRIBUT = 2005;
	public static final int TYPE_XML_ESPACE_DE_NOM = 2006;

	private Conversion()
	{
	}

	/** WLanguage index (from 1) to list index (from 0). */
	public static int toListIndex(int index)
	{
		return index - 1;
	}

	/** A WLanguage index written as text ("3") to a list index (from 0); -1 when the text is no number. */
	public static int parseIndex(String index)
	{
		try
		{
			return toListIndex(Integer.parseInt(index.trim()));
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/** WLanguage name of a type code. */
	public static String getTypeName(int typeCode)
	{
		switch (typeCode)
		{
			case TYPE_XML_ATTRIBUT:
				return "xmlAttribut";
			case TYPE_XML_ESPACE_DE_NOM:
				return "xmlEspaceDeNom";
			default:
				throw new IllegalArgumentException("type code " + typeCode);
		}
	}
}
