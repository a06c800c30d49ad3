// Stand-in written from its caller (fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal): not the kobjects library.
package org.kobjects.isodate;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

/** ISO 8601 text (xsd:date, xsd:time, xsd:dateTime) to a Date; without a zone the text is local time. */
public class IsoDate
{
	public static final int DATE = 1;
	public static final int TIME = 2;
	public static final int DATE_TIME = 3;

	public static Date stringToDate(String text, int type)
	{
		String s = text.trim();
		ZoneId zone = ZoneId.systemDefault();
		switch (type) {
			case DATE:
				return Date.from(LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay(zone).toInstant());
			case TIME:
				try {
					return Date.from(OffsetTime.parse(s).atDate(LocalDate.of(1970, 1, 1)).toInstant());
				} catch (DateTimeParseException e) {
					return Date.from(LocalTime.parse(s).atDate(LocalDate.of(1970, 1, 1)).atZone(zone).toInstant());
				}
			default:
				try {
					return Date.from(OffsetDateTime.parse(s).toInstant());
				} catch (DateTimeParseException e) {
					return Date.from(LocalDateTime.parse(s).atZone(zone).toInstant());
				}
		}
	}
}
