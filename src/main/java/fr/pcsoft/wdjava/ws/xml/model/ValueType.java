package fr.pcsoft.wdjava.ws.xml.model;

/** The built-in XML schema types the client converts, by their XSD names. */
public enum ValueType
{
	STRING("string"),
	BOOLEAN("boolean"),
	INTEGER("int"),
	LONG("long"),
	DOUBLE("double"),
	DECIMAL("decimal"),
	DATE("date"),
	TIME("time"),
	DATE_TIME("dateTime"),
	DURATION("duration"),
	BASE_64("base64Binary"),
	BASE_64_2("base64");

	private final String xsdName;

	ValueType(String xsdName)
	{
		this.xsdName = xsdName;
	}

	public String getXsdName()
	{
		return this.xsdName;
	}

	/** The type of that XSD name; null when it is not one of the built-in types above. */
	public static ValueType forName(String xsdName)
	{
		for (ValueType t : values()) {
			if (t.xsdName.equals(xsdName)) {
				return t;
			}
		}
		return null;
	}
}
