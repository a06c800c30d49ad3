/*
 * Turns a date or time mask pattern into a list of per-character input slots, filters each typed
 * key against the slot it lands on, and keeps the parsed WDDate and WDHeure in step with the
 * field's internal value. setFormatType must come before setText. setText reads withTime, which
 * only setFormatType changes, and then compiles the mask, feeds the slot text to the
 * MaskFormatter2 editor and detects 12-hour input. On each keystroke formatText sends the
 * character through processChar to a per-slot handler, which returns the text to insert and sets
 * selStart/selEnd. formatText then edits the editor text, re-reads date and time with
 * parseDate/parseTime, and writes the value built by buildDateTimeText to the field. applyValue
 * works the other way: it parses an internal value by formatType, writes it back, and renders
 * display text through formatValue, which also refills the editor.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;
import fr.pcsoft.wdjava.ui.champs.InputField;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * La classe de masque spécialisée pour les dates et les heures.
 */
public class DateTimeMask implements MaskedTextInput
{
  // Types de format de la valeur interne (voir parseFormatType)
  public static final int TYPE_NONE = 0;
  /**
   * Codes produced by parseFormatType and switched on by buildDateTimeText, applyValue, typeToMask
   * and hasEnoughLength; each code fixes the order of fields in the internal value and whether
   * separators appear in it.
   */
  public static final int TYPE_DATE_YYYYMMDD = 1;
  public static final int TYPE_DATE_YYMMDD = 2;
  public static final int TYPE_DATE_ISO = 3;
  public static final int TYPE_DATE_DDMMYYYY = 4;
  public static final int TYPE_DATE_DDMMYY = 5;
  public static final int TYPE_DATE_MMDDYYYY = 6;
  public static final int TYPE_DATE_MMDDYY = 7;
  public static final int TYPE_DATETIME = 8;
  public static final int TYPE_TIME_HHMM = 9;
  public static final int TYPE_TIME_HHMMSS = 10;
  public static final int TYPE_TIME_HHMMSSCC = 11;
  public static final int TYPE_TIME_ISO = 12;
  /**
   * Unlike the other date codes, this layout keeps dash separators, so applyValue reads day, month
   * and year at fixed text offsets 0, 3 and 6 instead of from leading digits.
   */
  public static final int TYPE_DATE_DD_MM_YYYY = 13;
  /**
   * Shares the date-time layout of TYPE_DATETIME and adds three millisecond digits, giving 17
   * digits in all (8 date, 6 time, 3 milliseconds).
   */
  public static final int TYPE_DATETIME_MILLIS = 14;

  /**
   * Caractère de remplissage d'un masque
   */
  public static final char PLACEHOLDER_CHAR = '_';

  // Types de slot
  private static final int SLOT_YEAR = 0;
  private static final int SLOT_SHORT_YEAR = 1;
  private static final int SLOT_MONTH_NAME = 2;
  private static final int SLOT_SHORT_MONTH_NAME = 3;
  private static final int SLOT_MONTH = 4;
  private static final int SLOT_MONTH_ONE_DIGIT = 5;
  private static final int SLOT_DAY_NAME = 6;
  private static final int SLOT_SHORT_DAY_NAME = 7;
  private static final int SLOT_DAY = 8;
  private static final int SLOT_DAY_ONE_DIGIT = 9;
  /**
   * The time slot codes increase from hour to minute, second and hundredths, and SLOT_MILLIS is
   * the highest. registerToken keeps the maximum with Math.max, and buildDateTimeText tests
   * lastTimeToken against SLOT_MINUTE, SLOT_SECOND and so on, so renumbering these values would
   * change which time parts get zero-filled.
   */
  private static final int SLOT_HOUR = 10;
  private static final int SLOT_HOUR_ONE_DIGIT = 11;
  private static final int SLOT_MINUTE = 12;
  private static final int SLOT_SECOND = 13;
  private static final int SLOT_HUNDREDTHS = 14;
  private static final int SLOT_UNUSED = 15;
  private static final int SLOT_AM_PM = 16;
  /**
   * registerToken folds this code into lastTimeToken through a separate branch. Because it is the
   * largest code, a mask with a milliseconds slot counts as having every time part.
   */
  private static final int SLOT_MILLIS = 17;

  private static final int YEAR_BASE = 1900;
  private static final int YEAR_MAX = 2089;

  /**
   * Keys that setText accepts in place of a literal mask. The date, time and date-time keys are
   * replaced by the project's mask formats. The relative key switches the mask to a
   * RelativeDateFormatter and drops the editor.
   */
  public static final String DATE_FORMAT_KEY;
  public static final String DATETIME_FORMAT_KEY;
  public static final String TIME_FORMAT_KEY;
  public static final String RELATIVE_FORMAT_KEY;

  /**
   * Strings looked up by index throughout the class; the static block fills it once and nothing in
   * the class changes it later.
   */
  private static final String[] STRING_TABLE;

  /**
   * Le masque tel qu'il a été défini.
   */
  private String mask = "";
  /**
   * Représentation du masque avec les caractères de mise en forme.
   */
  private StringBuffer textBuffer = new StringBuffer("");
  /**
   * Indique si ce masque gère une date.
   */
  private boolean isDate = true;
  /**
   * Indique si ce masque gère une heure.
   */
  private boolean withTime = false;
  /**
   * Final and assigned 0 in the constructor, so getBaseIndex returns 0 for every instance.
   */
  private final int baseOffset;
  /**
   * La liste des tokens de ce masque : un slot par caractère saisissable, null pour un caractère fixe.
   */
  private ArrayList tokens;
  /**
   * Index, in the token list before trimming, of the first input slot. It is -1 until compileMask
   * registers a slot. Slot positions are recorded before trimming, so every reader subtracts this
   * value to get an offset into the editor text.
   */
  private int tokenStart;
  /**
   * Length of textBuffer at the moment the first slot was registered, used to cut the text buffer
   * at the same point as the token list.
   */
  private int textStart;
  /**
   * Index just past the most recent slot's tokens; it is moved forward at each slot, so after
   * compilation it marks the end of the last slot.
   */
  private int tokenEnd;
  /**
   * Text-buffer counterpart of tokenEnd, used as the end of the substring kept by compileMask.
   */
  private int textEnd;
  /**
   * Selection chosen by the per-slot handlers after a keystroke; getCaretPosition reports it to
   * the caller.
   */
  private int selStart;
  /**
   * End of the computed selection; getMaxLength returns this value.
   */
  private int selEnd;
  /**
   * Date last parsed from the editor or from applyValue; null when the text does not hold a usable
   * date, which makes buildDateTimeText and formatValue produce empty results for date masks.
   */
  private WDDate date;
  /**
   * Time last parsed; null when no hour has been entered. Time slots in formatValue show
   * placeholders while it is null.
   */
  private WDHeure time;
  /**
   * One of the TYPE_ codes; it decides how applyValue reads the internal value and how
   * buildDateTimeText writes it.
   */
  private int formatType;
  // Indique si l'heure est affichée en 12h (AM/PM)
  private boolean hour12;
  // Vrai si le masque correspond au motif de date ou d'heure reconnu
  private boolean standardMask;
  /**
   * Le plus grand type de slot de date et d'heure rencontré.
   */
  private int lastDateToken;
  /**
   * Largest time slot code registered by compileMask, or -1 when the mask has no time part;
   * buildDateTimeText uses it to zero-fill the time fields that the mask has no slot for.
   */
  private int lastTimeToken;
  /**
   * Non-null only after setText receives the relative key; formatValue and buildDateTimeText then
   * route output through it and skip the editor, which is null in that state.
   */
  private RelativeDateFormatter formatter;
  /**
   * Set by setText when the date or time key is used; nothing in the class clears it again.
   */
  private boolean usesSystemFormat;
  private FieldContext field;
  /**
   * Holds the editable characters of the mask. setText gives it the compiled slot text, and
   * formatText and formatValue replace its content. It becomes null under the relative key or
   * after clear.
   */
  private MaskFormatter2 editor;

  static {
    // Fills 83 table entries plus the four public keys; each string passes through both
    // toCharBuffer overloads, and the result is interned.
    String[] str = new String[83];
    DATE_FORMAT_KEY = toCharBuffer(toCharBuffer(""));
    DATETIME_FORMAT_KEY = toCharBuffer(toCharBuffer(""));
    TIME_FORMAT_KEY = toCharBuffer(toCharBuffer(""));
    RELATIVE_FORMAT_KEY = toCharBuffer(toCharBuffer(""));
    str[0] = toCharBuffer(toCharBuffer(""));
    str[1] = toCharBuffer(toCharBuffer(""));
    str[2] = toCharBuffer(toCharBuffer(""));
    str[3] = toCharBuffer(toCharBuffer(""));
    str[4] = toCharBuffer(toCharBuffer(""));
    str[5] = toCharBuffer(toCharBuffer(""));
    str[6] = toCharBuffer(toCharBuffer(""));
    str[7] = toCharBuffer(toCharBuffer(""));
    str[8] = toCharBuffer(toCharBuffer(""));
    str[9] = toCharBuffer(toCharBuffer(""));
    str[10] = toCharBuffer(toCharBuffer(""));
    str[11] = toCharBuffer(toCharBuffer(""));
    str[12] = toCharBuffer(toCharBuffer(""));
    str[13] = toCharBuffer(toCharBuffer(""));
    str[14] = toCharBuffer(toCharBuffer(""));
    str[15] = toCharBuffer(toCharBuffer(""));
    str[16] = toCharBuffer(toCharBuffer(""));
    str[17] = toCharBuffer(toCharBuffer(""));
    str[18] = toCharBuffer(toCharBuffer(""));
    str[19] = toCharBuffer(toCharBuffer(""));
    str[20] = toCharBuffer(toCharBuffer(""));
    str[21] = toCharBuffer(toCharBuffer(""));
    str[22] = toCharBuffer(toCharBuffer(""));
    str[23] = toCharBuffer(toCharBuffer(""));
    str[24] = toCharBuffer(toCharBuffer(""));
    str[25] = toCharBuffer(toCharBuffer(""));
    str[26] = toCharBuffer(toCharBuffer(""));
    str[27] = toCharBuffer(toCharBuffer(""));
    str[28] = toCharBuffer(toCharBuffer(""));
    str[29] = toCharBuffer(toCharBuffer(""));
    str[30] = toCharBuffer(toCharBuffer(""));
    str[31] = toCharBuffer(toCharBuffer(""));
    str[32] = toCharBuffer(toCharBuffer(""));
    str[33] = toCharBuffer(toCharBuffer(""));
    str[34] = toCharBuffer(toCharBuffer(""));
    str[35] = toCharBuffer(toCharBuffer(""));
    str[36] = toCharBuffer(toCharBuffer(""));
    str[37] = toCharBuffer(toCharBuffer(""));
    str[38] = toCharBuffer(toCharBuffer(""));
    str[39] = toCharBuffer(toCharBuffer(""));
    str[40] = toCharBuffer(toCharBuffer(""));
    str[41] = toCharBuffer(toCharBuffer(""));
    str[42] = toCharBuffer(toCharBuffer(""));
    str[43] = toCharBuffer(toCharBuffer(""));
    str[44] = toCharBuffer(toCharBuffer(""));
    str[45] = toCharBuffer(toCharBuffer(""));
    str[46] = toCharBuffer(toCharBuffer(""));
    str[47] = toCharBuffer(toCharBuffer(""));
    str[48] = toCharBuffer(toCharBuffer(""));
    str[49] = toCharBuffer(toCharBuffer(""));
    str[50] = toCharBuffer(toCharBuffer(""));
    str[51] = toCharBuffer(toCharBuffer(""));
    str[52] = toCharBuffer(toCharBuffer(""));
    str[53] = toCharBuffer(toCharBuffer(""));
    str[54] = toCharBuffer(toCharBuffer(""));
    str[55] = toCharBuffer(toCharBuffer(""));
    str[56] = toCharBuffer(toCharBuffer(""));
    str[57] = toCharBuffer(toCharBuffer(""));
    str[58] = toCharBuffer(toCharBuffer(""));
    str[59] = toCharBuffer(toCharBuffer(""));
    str[60] = toCharBuffer(toCharBuffer(""));
    str[61] = toCharBuffer(toCharBuffer(""));
    str[62] = toCharBuffer(toCharBuffer(""));
    str[63] = toCharBuffer(toCharBuffer(""));
    str[64] = toCharBuffer(toCharBuffer(""));
    str[65] = toCharBuffer(toCharBuffer(""));
    str[66] = toCharBuffer(toCharBuffer(""));
    str[67] = toCharBuffer(toCharBuffer(""));
    str[68] = toCharBuffer(toCharBuffer(""));
    str[69] = toCharBuffer(toCharBuffer(""));
    str[70] = toCharBuffer(toCharBuffer(""));
    str[71] = toCharBuffer(toCharBuffer(""));
    str[72] = toCharBuffer(toCharBuffer(""));
    str[73] = toCharBuffer(toCharBuffer(""));
    str[74] = toCharBuffer(toCharBuffer(""));
    str[75] = toCharBuffer(toCharBuffer(""));
    str[76] = toCharBuffer(toCharBuffer(""));
    str[77] = toCharBuffer(toCharBuffer(""));
    str[78] = toCharBuffer(toCharBuffer(""));
    str[79] = toCharBuffer(toCharBuffer(""));
    str[80] = toCharBuffer(toCharBuffer(""));
    str[81] = toCharBuffer(toCharBuffer(""));
    str[82] = toCharBuffer(toCharBuffer(""));
    STRING_TABLE = str;
  }

  /**
   * Crée une instance de masque de date/heure associé au champ spécifié.
   *
   * @param _field
   * @param _isDate sera true si c'est un masque pour la date, false pour l'heure.
   */
  public DateTimeMask(FieldContext _field, boolean _isDate)
  {
    baseOffset = 0;
    tokens = new ArrayList();
    tokenStart = -1;
    textStart = -1;
    tokenEnd = -1;
    textEnd = -1;
    selStart = 0;
    selEnd = 0;
    date = null;
    time = null;
    formatType = TYPE_DATE_YYYYMMDD;
    hour12 = false;
    standardMask = false;
    lastDateToken = -1;
    lastTimeToken = -1;
    formatter = null;
    usesSystemFormat = false;
    isDate = _isDate;
    field = _field;

    // Default format type for the kind of mask; setFormatType normally replaces it before setText
    // is called.
    if (isDate)
      formatType = TYPE_DATE_YYYYMMDD;
    else
      formatType = TYPE_TIME_HHMMSS;

    // Created here so that setText can pass it the compiled mask; the relative key and clear set
    // it back to null.
    editor = new MaskFormatter2();
  }

  /**
   * Vérifie le caractère saisi à la position donnée du masque.
   *
   * @param c
   * @param currentIndex la position à laquelle on souhaite rajouter le caractère
   * @return le texte à insérer, la chaîne vide si le caractère est refusé
   */
  private String processChar(char c, int currentIndex)
  {
    // An index outside the token list refuses the key by returning an empty string, the same
    // result as a rejected character.
    if (currentIndex >= 0 && currentIndex < tokens.size()) {
      Slot currentSlot = (Slot) tokens.get(currentIndex);

      // Slash, space and colon act as "next field" keys. Every other character must be a digit, or
      // the letter A or P when the mask is in 12-hour mode.
      if (c != '/' && c != ' ' && c != ':') {
        // Seuls les chiffres sont acceptés, ainsi que A/P en mode 12h
        if (!Character.isDigit(c)) {
          if (!hour12) {
            return "";
          }
          if (Character.toUpperCase(c) != 'P' && Character.toUpperCase(c) != 'A') {
            return "";
          }
        }

        // A null token marks a fixed character of the mask, so a digit typed on it is refused
        // instead of overwriting the separator.
        if (currentSlot == null) {
          return "";
        }

        // Position dans le slot
        int selIndex = tokenStart + currentIndex - currentSlot.getPosition();

        // Name slots (day and month names) register no tokens, so a key can only reach numeric and
        // am/pm slots; any other type falls to the default and is refused.
        switch (currentSlot.getType()) {
          case SLOT_YEAR:
            return formatYearToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_SHORT_YEAR:
            return formatShortYearToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_MONTH:
          case SLOT_MONTH_ONE_DIGIT:
            return formatMonthToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_DAY:
          case SLOT_DAY_ONE_DIGIT:
            return formatDayToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_HOUR:
          case SLOT_HOUR_ONE_DIGIT:
            return formatHourToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_MINUTE:
          case SLOT_SECOND:
            return formatMinuteSecondToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_HUNDREDTHS:
            return formatHundredthsToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_AM_PM:
            return formatAmPmToken(c, currentSlot, currentIndex, selIndex);
          case SLOT_MILLIS:
            return formatMillisToken(c, currentSlot, currentIndex, selIndex);
          default:
            return "";
        }
      }

      // Séparateur : on se place sur le slot suivant
      setCursorAfterToken(currentIndex, currentSlot);
      // formatText compares the result against this entry and, on a match, moves the selection
      // without editing the text.
      return STRING_TABLE[36];
    }

    return "";
  }

  /**
   * Convertit un type de format en masque.
   *
   * @param fieldType
   */
  public static String typeToMask(int fieldType)
  {
    // TYPE_NONE gives an empty mask. Unknown codes and TYPE_DATE_YYYYMMDD fall to the default
    // entry, which parseFormatType maps back to TYPE_DATE_YYYYMMDD, so the two methods round-trip.
    if (fieldType != TYPE_NONE) {
      switch (fieldType) {
        case TYPE_DATE_YYMMDD:
          return STRING_TABLE[62];
        case TYPE_DATE_ISO:
          return STRING_TABLE[51];
        case TYPE_DATE_DDMMYYYY:
          return STRING_TABLE[66];
        case TYPE_DATE_DDMMYY:
          return STRING_TABLE[70];
        case TYPE_DATE_MMDDYYYY:
          return STRING_TABLE[74];
        case TYPE_DATE_MMDDYY:
          return STRING_TABLE[71];
        case TYPE_DATETIME:
          return STRING_TABLE[75];
        case TYPE_TIME_HHMM:
          return STRING_TABLE[72];
        case TYPE_TIME_HHMMSS:
          return STRING_TABLE[55];
        case TYPE_TIME_HHMMSSCC:
          return STRING_TABLE[57];
        case TYPE_TIME_ISO:
          return STRING_TABLE[61];
        case TYPE_DATE_DD_MM_YYYY:
          return STRING_TABLE[52];
        case TYPE_DATETIME_MILLIS:
          return STRING_TABLE[76];
        default:
          return STRING_TABLE[65];
      }
    }

    return "";
  }

  private final String formatWith(RelativeDateFormatter inFormatter)
  {
    // Each part is added only when the mask handles it and it is set, so a date-only mask passes
    // just the date string and a missing time adds nothing.
    return inFormatter.format((isDate && date != null ? date.getString() : "") + (withTime && time != null ? time.getString() : ""));
  }

  /**
   * Reconstitue la valeur interne selon le type de format.
   *
   * @param padMissing complète par des zéros les parties de l'heure absentes du masque
   * @param targetMask
   * @return la valeur interne
   */
  private String buildDateTimeText(boolean padMissing, DateTimeMask targetMask)
  {
    // Padding decisions come from this mask's time slots unless another mask without a formatter
    // is the target; in that case the target's slots decide. A relative formatter on either side
    // turns padding off.
    int lastTimeSlot = this.lastTimeToken;

    if (targetMask != null && targetMask != this) {
      if (targetMask.formatter == null) {
        lastTimeSlot = targetMask.lastTimeToken;
      } else {
        padMissing = false;
      }
    } else if (this.formatter != null) {
      padMissing = false;
    }

    StringBuffer result = new StringBuffer("");

    // A date mask without a date, or a time mask without a time, yields an empty internal value
    // before any formatting is tried.
    if (isDate && date == null) {
      return "";
    }
    if (!isDate && time == null) {
      return "";
    }

    // L'heure ramenée sur 24h
    String hours = "";
    // Converts a 12-hour value to 24 hours. When the marker equals table entry 8 and the hour is
    // under 12, 12 is added, so hour 3 becomes "15". When the marker equals entry 34 and the hour
    // is 12, the hour is replaced by entry 1. A parse failure in the try block keeps the raw hour
    // string.
    if (time != null) {
      hours = time.getHourString();
      try {
        if (time.getAmPm().equals(STRING_TABLE[8])) {
          int hour = Integer.parseInt(time.getHourString());
          if (hour < 12) {
            hours = "" + (hour + 12);
          }
        } else if (time.getAmPm().equals(STRING_TABLE[34]) && Integer.parseInt(time.getHourString()) == 12) {
          hours = STRING_TABLE[1];
        }
      } catch (Exception e) {
      }
    }

    switch (formatType) {
      case TYPE_NONE:
        // With no format type the editor text is copied unchanged, separators and placeholders
        // included.
        result.append(editor.getText());
        break;

      case TYPE_DATE_YYYYMMDD:
        result.append(date.getYearString());
        result.append(date.getMonthString());
        result.append(date.getDayString());
        break;

      case TYPE_DATE_YYMMDD:
        // Keeps the last two characters of the year string, which assumes a four-character year.
        result.append(date.getYearString().substring(2, 4));
        result.append(date.getMonthString());
        result.append(date.getDayString());
        break;

      case TYPE_DATE_ISO:
        result.append(date.getYearString());
        result.append('-');
        result.append(date.getMonthString());
        result.append('-');
        result.append(date.getDayString());
        break;

      case TYPE_DATE_DDMMYYYY:
        result.append(date.getDayString());
        result.append(date.getMonthString());
        result.append(date.getYearString());
        break;

      case TYPE_DATE_DDMMYY:
        result.append(date.getDayString());
        result.append(date.getMonthString());
        result.append(date.getYearString().substring(2, 4));
        break;

      case TYPE_DATE_MMDDYYYY:
        result.append(date.getMonthString());
        result.append(date.getDayString());
        result.append(date.getYearString());
        break;

      case TYPE_DATE_MMDDYY:
        result.append(date.getMonthString());
        result.append(date.getDayString());
        result.append(date.getYearString().substring(2, 4));
        break;

      case TYPE_DATETIME:
      case TYPE_DATETIME_MILLIS:
        result.append(date.getYearString());
        result.append(date.getMonthString());
        result.append(date.getDayString());

        // A date-time value without a time still gets a time suffix (table entry 80), so the date
        // digits keep their place.
        if (time == null) {
          result.append(STRING_TABLE[80]);
          break;
        }

        result.append(hours);
        // Zero-fills parts missing from the mask. A mask whose highest time slot is SLOT_HOUR (10)
        // is below SLOT_MINUTE (12), so entry 1 replaces the minutes and, by the same test, the
        // seconds.
        if (lastTimeSlot < SLOT_MINUTE && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getMinuteString());
        }
        if (lastTimeSlot < SLOT_SECOND && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getSecondString());
        }
        if (formatType == TYPE_DATETIME_MILLIS) {
          if (lastTimeSlot < SLOT_MILLIS && padMissing) {
            result.append(STRING_TABLE[44]);
          } else {
            result.append(time.getMillisecondString());
          }
        }
        break;

      case TYPE_TIME_HHMM:
        result.append(hours);
        if (lastTimeSlot < SLOT_MINUTE && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getMinuteString());
        }
        break;

      case TYPE_TIME_HHMMSS:
        result.append(hours);
        if (lastTimeSlot < SLOT_MINUTE && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getMinuteString());
        }
        if (lastTimeSlot < SLOT_SECOND && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getSecondString());
        }
        break;

      case TYPE_TIME_HHMMSSCC:
        result.append(hours);
        if (lastTimeSlot < SLOT_MINUTE && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getMinuteString());
        }
        if (lastTimeSlot < SLOT_SECOND && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getSecondString());
        }
        if (lastTimeSlot < SLOT_HUNDREDTHS && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          // Hundredths are the first two characters of the millisecond string, so milliseconds
          // "450" give "45".
          result.append(time.getMillisecondString().substring(0, 2));
        }
        break;

      case TYPE_TIME_ISO:
        // The ISO time keeps colon separators, unlike the other time layouts, which are digits
        // only.
        result.append(hours);
        result.append(':');
        if (lastTimeSlot < SLOT_MINUTE && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getMinuteString());
        }
        result.append(':');
        if (lastTimeSlot < SLOT_SECOND && padMissing) {
          result.append(STRING_TABLE[1]);
        } else {
          result.append(time.getSecondString());
        }
        break;

      case TYPE_DATE_DD_MM_YYYY:
        result.append(date.getDayString());
        result.append('-');
        result.append(date.getMonthString());
        result.append('-');
        result.append(date.getYearString());
        break;

      default:
        break;
    }

    return result.toString();
  }

  /**
   * Met le curseur sur le slot qui suit le slot courant.
   *
   * @param currentIndex
   * @param currentSlot
   */
  private void setCursorAfterToken(int currentIndex, Slot currentSlot)
  {
    int i;

    // Looks from the current index for the first token that belongs to a different slot and
    // selects the whole of that slot. Fixed null tokens and the remaining tokens of the current
    // slot are passed over.
    for (i = currentIndex; i < tokens.size(); i++) {
      Slot slot = (Slot) tokens.get(i);
      if (slot != null && slot != currentSlot) {
        selStart = i;
        selEnd = slot.getLength() + i;
        break;
      }
    }

    // No later slot was found. Outside Android, when automatic end of input is on, focus moves to
    // the next field and the selection is left as it was. Otherwise the selection collapses just
    // after the current slot, at currentIndex plus its length.
    if (i == tokens.size()) {
      // Plus de slot : passage au champ suivant si la fin de saisie automatique est active (hors Android)
      if (PlatformUtils.getPlatform() != Platform.ANDROID && field.isFinSaisieAutomatique()) {
        ((InputField) field).transfererFocus();
        return;
      }
      selStart = currentSlot.getLength() + currentIndex;
      selEnd = currentIndex + currentSlot.getLength();
    }
  }

  /**
   * Enregistre un slot, ou un caractère fixe, en tant que nouveau token.
   *
   * @param registeredSlot null si c'est un caractère fixe
   * @param currentChar
   */
  private void registerToken(Slot registeredSlot, char currentChar)
  {
    // Keeps the largest date and time slot codes seen so far; buildDateTimeText relies on them to
    // know which time parts the mask lacks.
    if (registeredSlot != null) {
      int type = registeredSlot.getType();
      if (type != SLOT_MILLIS) {
        switch (type) {
          case SLOT_YEAR:
          case SLOT_SHORT_YEAR:
          case SLOT_MONTH_NAME:
          case SLOT_SHORT_MONTH_NAME:
          case SLOT_MONTH:
          case SLOT_MONTH_ONE_DIGIT:
          case SLOT_DAY_NAME:
          case SLOT_SHORT_DAY_NAME:
          case SLOT_DAY:
          case SLOT_DAY_ONE_DIGIT:
            // Name slots also count here, although they register no tokens below.
            lastDateToken = Math.max(lastDateToken, registeredSlot.getType());
            break;
          case SLOT_HOUR:
          case SLOT_HOUR_ONE_DIGIT:
          case SLOT_MINUTE:
          case SLOT_SECOND:
          case SLOT_HUNDREDTHS:
            lastTimeToken = Math.max(lastTimeToken, registeredSlot.getType());
            break;
          default:
            break;
        }
      } else {
        lastTimeToken = Math.max(lastTimeToken, registeredSlot.getType());
      }
    }

    // A fixed character takes one null token and is copied into the text buffer, keeping token
    // indexes and text positions in line.
    if (registeredSlot == null) {
      tokens.add(null);

      if (isMaskCharacter(currentChar)) {
        textBuffer.append("");
      }

      textBuffer.append(currentChar);
      return;
    }

    String slotStr;

    switch (registeredSlot.getType()) {
      case SLOT_YEAR: {
        // The first slot of any kind fixes where trimming will start; every later slot only moves
        // the end marks.
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          textStart = textBuffer.length();
        }

        // Recomputed for every slot, so after the loop these mark the end of the last slot
        // registered.
        tokenEnd = tokens.size() + registeredSlot.getLength();
        textEnd = textBuffer.length() + registeredSlot.getLength();
        // The position is the token index of the slot's first character, and the handlers and
        // parsers later subtract tokenStart from it.
        registeredSlot.setPosition(tokens.size());
        // A four-digit year takes four tokens that all point to the same Slot; parseDate skips
        // three of them by advancing its iterator.
        tokens.add(registeredSlot);
        tokens.add(registeredSlot);
        tokens.add(registeredSlot);
        tokens.add(registeredSlot);

        slotStr = STRING_TABLE[77];
        break;
      }

      case SLOT_SHORT_YEAR:
      case SLOT_MONTH:
      case SLOT_DAY:
      case SLOT_HOUR:
      case SLOT_MINUTE:
      case SLOT_SECOND:
      case SLOT_HUNDREDTHS:
      case SLOT_MILLIS: {
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          textStart = textBuffer.length();
        }

        tokenEnd = tokens.size() + registeredSlot.getLength();
        textEnd = textBuffer.length() + registeredSlot.getLength();
        registeredSlot.setPosition(tokens.size());

        // Un token par caractère du slot
        for (int i = 0; i < registeredSlot.getLength(); i++) {
          tokens.add(registeredSlot);
          textBuffer.append("");
        }
        // Returns early, so the common slot text appended after the switch is not added for these
        // types.
        return;
      }

      case SLOT_MONTH_ONE_DIGIT:
      case SLOT_DAY_ONE_DIGIT:
      case SLOT_HOUR_ONE_DIGIT: {
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          textStart = textBuffer.length();
        }

        tokenEnd = tokens.size() + registeredSlot.getLength();
        textEnd = textBuffer.length() + registeredSlot.getLength();
        registeredSlot.setPosition(tokens.size());
        // One-digit slots still take two tokens, because their Slot length is 2; formatValue
        // writes two digits to the editor for them to match.
        tokens.add(registeredSlot);
        tokens.add(registeredSlot);

        slotStr = STRING_TABLE[79];
        break;
      }

      case SLOT_AM_PM: {
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          textStart = textBuffer.length();
        }

        tokenEnd = tokens.size() + registeredSlot.getLength();
        textEnd = textBuffer.length() + registeredSlot.getLength();
        registeredSlot.setPosition(tokens.size());
        // The am/pm slot takes two tokens, one for each character of the marker.
        tokens.add(registeredSlot);
        tokens.add(registeredSlot);

        slotStr = STRING_TABLE[78];
        break;
      }

      default:
        // Name slots have length 0 and fall here, so they add neither tokens nor text and cannot
        // be edited.
        return;
    }

    textBuffer.append(slotStr);
  }

  /**
   * Vérifie si un caractère est un caractère spécial de masque.
   *
   * @param currentChar
   * @return true si c'est un caractère spécial
   */
  private boolean isMaskCharacter(char currentChar)
  {
    // Characters with a meaning in the editor's mask syntax; registerToken gives them separate
    // handling when they appear as fixed characters.
    return currentChar == '#' ||
            currentChar == '\'' ||
            currentChar == '*' ||
            currentChar == '?' ||
            currentChar == 'A' ||
            currentChar == 'H' ||
            currentChar == 'L' ||
            currentChar == 'U';
  }

  /**
   * Analyse la chaîne du masque pour déterminer les slots et leur type.
   *
   * @param mask
   * @return la représentation du masque.
   */
  private String compileMask(String mask)
  {
    // Walks the mask one character at a time. Each case either records the character as fixed and
    // continues, or builds a Slot and sets how many further characters the match consumes.
    StringCharacterIterator it = new StringCharacterIterator(mask);

    for (char c = it.first(); it.getIndex() < it.getEndIndex(); c = it.next()) {
      int index = it.getIndex();
      Slot currentSlot;
      // Nombre de caractères du masque consommés en plus du caractère courant
      int skip;

      switch (c) {
        // In a time mask, A only starts an am/pm slot. In a date mask, the long year pattern is
        // tried before the short one, and am/pm is accepted only when the mask also carries time.
        case 'A':
          if (!isDate) {
            if (mask.indexOf(STRING_TABLE[34], index) != index) {
              registerToken(null, c);
              continue;
            }
            currentSlot = new Slot(this, "", 0, SLOT_AM_PM, 2);
            skip = 1;
          } else if (mask.indexOf(STRING_TABLE[11], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_YEAR, 4);
            skip = 3;
          } else if (mask.indexOf(STRING_TABLE[28], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_SHORT_YEAR, 2);
            skip = 1;
          } else if (withTime && mask.indexOf(STRING_TABLE[34], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_AM_PM, 2);
            skip = 1;
          } else {
            registerToken(null, c);
            continue;
          }
          break;

        // In a date-only mask H is fixed text. Otherwise, when the longer hour pattern does not
        // follow, it becomes a one-digit hour slot that consumes just this character.
        case 'H':
          if (isDate && !withTime) {
            registerToken(null, c);
            continue;
          }
          if (mask.indexOf(STRING_TABLE[18], index) != index) {
            registerToken(new Slot(this, "", 0, SLOT_HOUR_ONE_DIGIT, 2), c);
            continue;
          }
          currentSlot = new Slot(this, "", 0, SLOT_HOUR, 2);
          skip = 1;
          break;

        // The three-character milliseconds pattern is tested before the two-character hundredths
        // one, so the longer match wins.
        case 'C':
          if (isDate && !withTime) {
            registerToken(null, c);
            continue;
          }
          if (mask.indexOf(STRING_TABLE[30], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_MILLIS, 3);
            skip = 2;
          } else if (mask.indexOf(STRING_TABLE[17], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_HUNDREDTHS, 2);
            skip = 1;
          } else {
            registerToken(null, c);
            continue;
          }
          break;

        case 'D':
        case 'd':
          if (!isDate) {
            registerToken(null, c);
            continue;
          }
          // Patterns are tried longest first (full day name, short day name, two-digit day), so a
          // shorter pattern never swallows the start of a longer one.
          if (mask.indexOf(STRING_TABLE[13], index) == index ||
                  mask.indexOf(STRING_TABLE[14], index) == index ||
                  mask.indexOf(STRING_TABLE[42], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_DAY_NAME, 0);
            skip = 3;
          } else if (mask.indexOf(STRING_TABLE[20], index) == index ||
                  mask.indexOf(STRING_TABLE[10], index) == index ||
                  mask.indexOf(STRING_TABLE[39], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_SHORT_DAY_NAME, 0);
            skip = 2;
          } else if (mask.indexOf(STRING_TABLE[4], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_DAY, 2);
            skip = 1;
          } else if (mask.indexOf("", index) == index) {
            registerToken(new Slot(this, "", 0, SLOT_DAY_ONE_DIGIT, 2), c);
            continue;
          } else {
            registerToken(null, c);
            continue;
          }
          break;

        case 'Y':
          if (isDate && mask.indexOf(STRING_TABLE[12], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_YEAR, 4);
            skip = 3;
          } else if (isDate && mask.indexOf(STRING_TABLE[23], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_SHORT_YEAR, 2);
            skip = 1;
          } else {
            registerToken(null, c);
            continue;
          }
          break;

        case 'S':
          // Seconds need time handling and the two-character pattern; a lone S stays fixed text.
          if ((isDate && !withTime) || mask.indexOf(STRING_TABLE[31], index) != index) {
            registerToken(null, c);
            continue;
          }
          currentSlot = new Slot(this, "", 0, SLOT_SECOND, 2);
          skip = 1;
          break;

        case 'M':
        case 'm':
          if (isDate) {
            if (mask.indexOf(STRING_TABLE[9], index) == index ||
                    mask.indexOf(STRING_TABLE[25], index) == index ||
                    mask.indexOf(STRING_TABLE[41], index) == index) {
              // In a standard mask a long month pattern becomes a month-name slot of length 0,
              // which cannot be edited; otherwise it is compiled as a two-digit numeric month.
              currentSlot = !standardMask ? new Slot(this, "", 0, SLOT_MONTH, 2) : new Slot(this, "", 0, SLOT_MONTH_NAME, 0);
              skip = 3;
            } else if (mask.indexOf(STRING_TABLE[7], index) == index ||
                    mask.indexOf(STRING_TABLE[19], index) == index ||
                    mask.indexOf(STRING_TABLE[38], index) == index) {
              currentSlot = !standardMask ? new Slot(this, "", 0, SLOT_MONTH, 2) : new Slot(this, "", 0, SLOT_SHORT_MONTH_NAME, 0);
              skip = 2;
            } else if (mask.indexOf(STRING_TABLE[35], index) == index) {
              currentSlot = new Slot(this, "", 0, SLOT_MONTH, 2);
              skip = 1;
            } else if (mask.indexOf(STRING_TABLE[26], index) == index && withTime) {
              currentSlot = new Slot(this, "", 0, SLOT_MINUTE, 2);
              skip = 1;
            } else if (mask.indexOf("", index) == index) {
              registerToken(new Slot(this, "", 0, SLOT_MONTH_ONE_DIGIT, 2), c);
              continue;
            } else {
              registerToken(null, c);
              continue;
            }
          } else if (mask.indexOf(STRING_TABLE[35], index) == index || mask.indexOf(STRING_TABLE[26], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_MINUTE, 2);
            skip = 1;
          } else {
            registerToken(null, c);
            continue;
          }
          break;

        case 'J':
        case 'j':
          if (!isDate) {
            registerToken(null, c);
            continue;
          }
          // Same longest-first order as the D case, so J patterns and D patterns give the same
          // slot types.
          if (mask.indexOf(STRING_TABLE[27], index) == index ||
                  mask.indexOf(STRING_TABLE[5], index) == index ||
                  mask.indexOf(STRING_TABLE[37], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_DAY_NAME, 0);
            skip = 3;
          } else if (mask.indexOf(STRING_TABLE[32], index) == index ||
                  mask.indexOf(STRING_TABLE[6], index) == index ||
                  mask.indexOf(STRING_TABLE[40], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_SHORT_DAY_NAME, 0);
            skip = 2;
          } else if (mask.indexOf(STRING_TABLE[15], index) == index) {
            currentSlot = new Slot(this, "", 0, SLOT_DAY, 2);
            skip = 1;
          } else if (mask.indexOf("", index) == index) {
            registerToken(new Slot(this, "", 0, SLOT_DAY_ONE_DIGIT, 2), c);
            continue;
          } else {
            registerToken(null, c);
            continue;
          }
          break;

        default:
          // Ce n'est pas un slot : caractère fixe (séparateur ou autre)
          registerToken(null, c);
          continue;
      }

      registerToken(currentSlot, c);
      // Moving the iterator to index + skip, followed by the loop's own next(), consumes skip + 1
      // characters; for example a year slot with skip 3 uses four mask characters.
      it.setIndex(index + skip);
    }

    // A mask with no slot at all leaves both ranges empty, giving no tokens and an empty text.
    if (tokenStart == -1) {
      tokenStart = 0;
      textStart = 0;
    }

    if (tokenEnd == -1) {
      tokenEnd = 0;
      textEnd = 0;
    }

    // On ne garde que la partie entre le premier et le dernier slot
    tokens = new ArrayList(tokens.subList(tokenStart, tokenEnd));
    textBuffer = new StringBuffer(textBuffer.toString().substring(textStart, textEnd));

    return textBuffer.toString();
  }

  /**
   * Vérifie qu'une chaîne a un nombre de caractères suffisant en fonction du format utilisé.
   *
   * @param str
   * @return true si la longueur de la chaîne est suffisante.
   */
  private boolean hasEnoughLength(String str)
  {
    // Minimum input length per format. Digit-only layouts count digits, the ISO and dashed dates
    // keep the default of 10 characters including separators, and TYPE_NONE needs none.
    int digitsCount = 10;
    switch (formatType) {
      case TYPE_DATE_YYYYMMDD:
      case TYPE_DATE_DDMMYYYY:
      case TYPE_DATE_MMDDYYYY:
      case TYPE_TIME_HHMMSSCC:
      case TYPE_TIME_ISO:
        digitsCount = 8;
        break;
      case TYPE_DATE_YYMMDD:
      case TYPE_DATE_DDMMYY:
      case TYPE_DATE_MMDDYY:
      case TYPE_TIME_HHMMSS:
        digitsCount = 6;
        break;
      case TYPE_DATE_ISO:
      case TYPE_DATE_DD_MM_YYYY:
        break;
      case TYPE_DATETIME:
        digitsCount = 14;
        break;
      case TYPE_TIME_HHMM:
        digitsCount = 4;
        break;
      case TYPE_DATETIME_MILLIS:
        digitsCount = 17;
        break;
      default:
        digitsCount = 0;
        break;
    }

    return str.length() >= digitsCount;
  }

  /**
   * Détermine le type de format correspondant à la chaîne.
   *
   * @param format
   */
  public static int parseFormatType(String format)
  {
    // Upper-cases the format, so every comparison below ignores case; a null format throws before
    // any test.
    String formatStr = format.toUpperCase();

    // An empty format means TYPE_NONE, whose internal value is the raw editor text.
    if (formatStr.equals("")) {
      return TYPE_NONE;
    }
    if (formatStr.equals(STRING_TABLE[65])) {
      return TYPE_DATE_YYYYMMDD;
    }
    if (formatStr.equals(STRING_TABLE[50])) {
      return TYPE_DATE_YYYYMMDD;
    }
    if (formatStr.equals(STRING_TABLE[62]) || formatStr.equals(STRING_TABLE[64])) {
      return TYPE_DATE_YYMMDD;
    }
    if (formatStr.equals(STRING_TABLE[51]) || formatStr.equals(STRING_TABLE[69])) {
      return TYPE_DATE_ISO;
    }
    if (formatStr.equals(STRING_TABLE[66]) || formatStr.equals(STRING_TABLE[59])) {
      return TYPE_DATE_DDMMYYYY;
    }
    if (formatStr.equals(STRING_TABLE[52]) || formatStr.equals(STRING_TABLE[68])) {
      return TYPE_DATE_DD_MM_YYYY;
    }
    if (formatStr.equals(STRING_TABLE[70]) || formatStr.equals(STRING_TABLE[73])) {
      return TYPE_DATE_DDMMYY;
    }
    if (formatStr.equals(STRING_TABLE[74]) || formatStr.equals(STRING_TABLE[60])) {
      return TYPE_DATE_MMDDYYYY;
    }
    if (formatStr.equals(STRING_TABLE[71]) || formatStr.equals(STRING_TABLE[63])) {
      return TYPE_DATE_MMDDYY;
    }
    if (formatStr.equals(STRING_TABLE[56]) || formatStr.equals(STRING_TABLE[54])) {
      return TYPE_DATETIME;
    }
    if (formatStr.equals(STRING_TABLE[53]) || formatStr.equals(STRING_TABLE[58])) {
      return TYPE_DATETIME_MILLIS;
    }
    if (formatStr.equals(STRING_TABLE[72])) {
      return TYPE_TIME_HHMM;
    }
    if (formatStr.equals(STRING_TABLE[55])) {
      return TYPE_TIME_HHMMSS;
    }
    if (formatStr.equals(STRING_TABLE[57])) {
      return TYPE_TIME_HHMMSSCC;
    }
    if (formatStr.equals(STRING_TABLE[61])) {
      return TYPE_TIME_ISO;
    }

    // An unrecognised format is logged and treated as TYPE_DATE_YYYYMMDD instead of failing.
    DebugLog.error(STRING_TABLE[67]);

    return TYPE_DATE_YYYYMMDD;
  }

  /**
   * Renvoie true si le type de format contient une date et une heure.
   */
  private boolean isDateTimeFormat()
  {
    return formatType == TYPE_DATETIME || formatType == TYPE_DATETIME_MILLIS;
  }

  /**
   * Renvoie le mois courant.
   */
  private String getCurrentMonth()
  {
    // Used by parseDate to fill a month the user has not typed.
    return new WDDate().getMonthString();
  }

  /**
   * Vérifie si l'heure doit être formatée en 12 heures
   *
   * @return {@code true} si l'heure doit être formatée en 12 heures.
   */
  private boolean hasAmPmMarker()
  {
    // Looks for the am/pm pattern. A match followed two characters later by 'M' is not taken as a
    // marker, so longer words containing the pattern do not switch the mask to 12-hour mode.
    int index = mask.indexOf(STRING_TABLE[34]);
    if (index == -1) {
      return false;
    }

    if (index != mask.length() - 2 && mask.charAt(index + 2) == 'M') {
      return false;
    }

    return true;
  }

  /**
   * Renvoie l'année courante.
   */
  private String getCurrentYear()
  {
    // Used by parseDate when no year has been typed.
    return new WDDate().getYearString();
  }

  /**
   * Transforms each character by XOR with one of five values picked by its index modulo 5, then
   * interns the result so equal strings share one instance.
   */
  private static String toCharBuffer(char[] chars)
  {
    for (int i = 0, l = chars.length; l > i; i++) {
      char c1 = chars[i];
      int c2;

      switch (i % 5) {
        case 0:
          c2 = 92;
          break;
        case 1:
          c2 = 22;
          break;
        case 2:
          c2 = 44;
          break;
        case 3:
          c2 = 87;
          break;
        default:
          c2 = 50;
          break;
      }

      // The XOR is applied in place, which changes the array passed in.
      chars[i] = (char) (c1 ^ c2);
    }

    return new String(chars).intern();
  }

  private static char[] toCharBuffer(String str)
  {
    // A one-character string gets one extra XOR on its only character; longer strings pass through
    // unchanged.
    char[] b = str.toCharArray();

    if (b.length == 1) {
      b[0] ^= 50;
    }

    return b;
  }

  @Override
  public int getCaretPosition()
  {
    return selStart;
  }

  public String formatYearToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    // The first digit of a year may complete it. '0' and '3' to '9' are returned with a prefix
    // (entry 2 or entry 82) and the selection jumps to the last digit. '1' and '2' keep the full
    // four digits to be typed.
    if (selIndex == 0) {
      switch (c) {
        case '0':
          selStart = currentIndex + 3;
          selEnd = currentIndex + 4;
          return STRING_TABLE[2] + c;
        case '1':
        case '2':
          selStart = currentIndex + 1;
          selEnd = currentIndex + 2;
          return "" + c;
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          selStart = currentIndex + 3;
          selEnd = currentIndex + 4;
          return STRING_TABLE[82] + c;
        default:
          break;
      }
    }

    // The second and third digits advance one character; the fourth leaves the slot through
    // setCursorAfterToken.
    if (selIndex < 3) {
      selStart = currentIndex + 1;
      selEnd = currentIndex + 2;
    } else {
      setCursorAfterToken(currentIndex, currentSlot);
    }

    return "" + c;
  }

  /**
   * Vérifie un chiffre saisi par rapport aux bornes du slot.
   *
   * @param c
   * @param currentSlot
   * @param currentIndex
   * @param selIndex
   * @param minLimitMask la valeur minimale du slot
   * @param maxLimitMask la valeur maximale du slot
   * @return le texte à insérer, la chaîne vide si le chiffre est refusé
   */
  public String formatDigitWithMasks(char c, Slot currentSlot, int currentIndex, int selIndex, String minLimitMask,
                                     String maxLimitMask)
  {
    // minLimitMask and maxLimitMask give the allowed digit for each position, and maxLimitMask as
    // a whole number is the largest slot value. Any exception, such as a short bound string or a
    // letter reaching Integer.parseInt, refuses the key.
    try {
      int digitsLength = currentSlot.getLength();
      char minCar = minLimitMask.charAt(selIndex);
      char maxCar = maxLimitMask.charAt(selIndex);

      // A first digit within the position-0 range is kept and the caret moves one character. A
      // one-character slot refuses anything else.
      if (selIndex == 0) {
        if (c >= minCar && c <= maxCar) {
          selStart = currentIndex + 1;
          selEnd = currentIndex + 2;
          return "" + c;
        }

        if (digitsLength == 1) {
          return "";
        }

        // For longer slots an out-of-range first digit is taken as a complete value. With
        // hypothetical bounds whose first digits are 0 and 5, typing 7 returns "07", and the caret
        // moves past the slot, or to the third character of a three-digit slot.
        if (digitsLength > 2) {
          selStart = currentIndex + 2;
          selEnd = currentIndex + 3;
        } else {
          setCursorAfterToken(currentIndex, currentSlot);
        }

        // Le chiffre est précédé du premier chiffre de la borne minimale
        return "" + minLimitMask.charAt(0) + c;
      }

      // The slot's digits already typed are read from the editor text (currentIndex - selIndex is
      // the slot start), the new digit is appended, and the value is compared with the maximum.
      int currentValue = Integer.parseInt(StringUtils.pad(editor.getText().substring(currentIndex - selIndex, currentIndex) + c, digitsLength, ""));
      if (currentValue > Integer.parseInt(maxLimitMask)) {
        return "";
      }

      // Stays inside the slot until its last digit, then selects the next slot.
      if (selIndex + 1 < digitsLength) {
        selStart = currentIndex + 1;
        selEnd = currentIndex + 2;
      } else {
        setCursorAfterToken(currentIndex, currentSlot);
      }

      return "" + c;
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Formate la valeur courante selon le masque, ou selon le masque cible s'il est spécifié.
   *
   * @param targetMask
   * @return le texte formaté
   */
  public String formatValue(DateTimeMask targetMask)
  {
    // With a target mask, this mask's own editor is refreshed first, and then the value is
    // rendered with the target's formatter or mask.
    if (targetMask != null) {
      if (targetMask.formatter != null) {
        formatValue(null);
        return formatWith(targetMask.formatter);
      }
      formatValue(null);
    }

    if (formatter != null) {
      return formatWith(formatter);
    }

    // A missing value clears the editor and returns empty display text.
    if (isDate && date == null) {
      if (editor != null) {
        editor.setText("");
      }
      return "";
    }

    if (!isDate && time == null) {
      if (editor != null) {
        editor.setText("");
      }
      return "";
    }

    // Two outputs are built side by side. result is the display text with names and separators,
    // and editorValue holds only the characters that have tokens, so the editor text lines up with
    // the compiled slots.
    StringBuffer result = new StringBuffer();
    // Valeur de l'éditeur : uniquement les chiffres saisissables
    StringBuffer editorValue = new StringBuffer();

    String msk;
    if (targetMask != null) {
      msk = targetMask.toString();
    } else {
      msk = mask;
    }
    // The upper-cased copy lets some name patterns match in any case, while other branches test
    // the original case to choose the capitalisation shown.
    String upperMsk = msk.toUpperCase();

    StringCharacterIterator it = new StringCharacterIterator(msk);

    // Same consuming scheme as compileMask: setting the index to index + n, followed by next(),
    // skips n + 1 mask characters.
    for (char c = it.first(); it.getIndex() < it.getEndIndex(); c = it.next()) {
      int index = it.getIndex();

      switch (c) {
        case 'A':
          // While time is unset in a date-time mask, the am/pm slot shows two placeholders;
          // otherwise the stored marker is shown and also written to the editor.
          if ((!isDate || withTime) && msk.indexOf(STRING_TABLE[34], index) == index) {
            if (withTime && time == null) {
              result.append(PLACEHOLDER_CHAR);
              result.append(PLACEHOLDER_CHAR);
            } else if (time.getAmPm().equals(STRING_TABLE[34])) {
              result.append(STRING_TABLE[34]);
              editorValue.append(STRING_TABLE[34]);
            } else if (time.getAmPm().equals(STRING_TABLE[8])) {
              result.append(STRING_TABLE[8]);
              editorValue.append(STRING_TABLE[8]);
            } else {
              result.append(STRING_TABLE[8]);
              editorValue.append(STRING_TABLE[8]);
            }
            it.setIndex(index + 1);
          } else if (isDate) {
            if (msk.indexOf(STRING_TABLE[11], index) == index) {
              result.append(date.getYearString());
              editorValue.append(date.getYearString());
              it.setIndex(index + 3);
            } else if (msk.indexOf(STRING_TABLE[28], index) == index) {
              result.append(date.getYearString().substring(2, 4));
              editorValue.append(date.getYearString().substring(2, 4));
              it.setIndex(index + 1);
            } else {
              result.append(c);
            }
          } else {
            result.append(c);
            editorValue.append(STRING_TABLE[34]);
          }
          break;

        case 'H':
          // In a date-only mask H is plain text, as compileMask treats it.
          if (isDate && !withTime) {
            result.append(c);
            break;
          }
          if (msk.indexOf(STRING_TABLE[18], index) != index) {
            if (withTime && time == null) {
              result.append(PLACEHOLDER_CHAR);
              break;
            }
            // A one-digit hour shows a single digit below 10 (hour "07" shows "7") but writes both
            // digits to the editor, which has two tokens for the slot.
            if (Integer.parseInt(time.getHourString()) < 10) {
              result.append(time.getHourString().charAt(1));
            } else {
              result.append(time.getHourString());
            }
            editorValue.append(time.getHourString());
            break;
          }
          if (!withTime || time != null) {
            result.append(time.getHourString());
            editorValue.append(time.getHourString());
          } else {
            result.append(PLACEHOLDER_CHAR);
            result.append(PLACEHOLDER_CHAR);
          }
          it.setIndex(index + 1);
          break;

        case 'C':
          if (!isDate || withTime) {
            // Milliseconds show all three digits and hundredths the first two, both taken from
            // getMillisecondString.
            if (msk.indexOf(STRING_TABLE[30], index) == index) {
              if (withTime && time == null) {
                result.append(PLACEHOLDER_CHAR);
                result.append(PLACEHOLDER_CHAR);
                result.append(PLACEHOLDER_CHAR);
              } else {
                result.append(time.getMillisecondString());
                editorValue.append(time.getMillisecondString());
              }
              it.setIndex(index + 2);
              break;
            }
            if (msk.indexOf(STRING_TABLE[17], index) == index) {
              if (withTime && time == null) {
                result.append(PLACEHOLDER_CHAR);
                result.append(PLACEHOLDER_CHAR);
              } else {
                result.append(time.getMillisecondString().substring(0, 2));
                editorValue.append(time.getMillisecondString().substring(0, 2));
              }
              it.setIndex(index + 1);
              break;
            }
          }
          result.append(c);
          break;

        case 'D':
        case 'd':
          if (isDate) {
            // Day names go only to the display; they have no tokens, so nothing is added to
            // editorValue.
            if (msk.indexOf(STRING_TABLE[14], index) == index) {
              result.append(StringUtils.capitalize(date.getDayName()));
              it.setIndex(index + 3);
              break;
            }
            if (msk.indexOf(STRING_TABLE[29], index) == index) {
              result.append(date.getDayName().toUpperCase());
              it.setIndex(index + 3);
              break;
            }
            if (upperMsk.indexOf(STRING_TABLE[13], index) == index) {
              result.append(date.getDayName());
              it.setIndex(index + 3);
              break;
            }
            if (msk.indexOf(STRING_TABLE[10], index) == index) {
              result.append(StringUtils.capitalize(date.getShortDayName()));
              it.setIndex(index + 2);
              break;
            }
            if (msk.indexOf(STRING_TABLE[22], index) == index) {
              result.append(date.getShortDayName().toUpperCase());
              it.setIndex(index + 2);
              break;
            }
            if (upperMsk.indexOf(STRING_TABLE[20], index) == index) {
              result.append(date.getShortDayName());
              it.setIndex(index + 2);
              break;
            }
            if (msk.indexOf(STRING_TABLE[4], index) == index) {
              result.append(date.getDayString());
              editorValue.append(date.getDayString());
              it.setIndex(index + 1);
              break;
            }
            if (msk.indexOf("", index) == index) {
              // A single-digit day is shown without its leading zero, while the editor still
              // receives two digits to fill the slot's two tokens.
              if (Integer.parseInt(date.getDayString()) < 10) {
                result.append(date.getDayString().charAt(1));
              } else {
                result.append(date.getDayString());
              }
              editorValue.append(date.getDayString());
              break;
            }
          }
          result.append(c);
          break;

        case 'Y':
          if (isDate && msk.indexOf(STRING_TABLE[12], index) == index) {
            result.append(date.getYearString());
            editorValue.append(date.getYearString());
            it.setIndex(index + 3);
          } else if (isDate && msk.indexOf(STRING_TABLE[23], index) == index) {
            result.append(date.getYearString().substring(2, 4));
            editorValue.append(date.getYearString().substring(2, 4));
            it.setIndex(index + 1);
          } else {
            result.append(c);
          }
          break;

        case 'S':
          if ((isDate && !withTime) || msk.indexOf(STRING_TABLE[31], index) != index) {
            result.append(c);
            break;
          }
          if (withTime && time == null) {
            result.append(PLACEHOLDER_CHAR);
            result.append(PLACEHOLDER_CHAR);
          } else {
            result.append(time.getSecondString());
            editorValue.append(time.getSecondString());
          }
          it.setIndex(index + 1);
          break;

        case 'M':
        case 'm':
          if (isDate) {
            if (msk.indexOf(STRING_TABLE[25], index) == index) {
              result.append(StringUtils.capitalize(date.getMonthName()));
              // The numeric month is written to the editor only when compileMask made a numeric
              // slot for this pattern, which it does for non-standard masks.
              if (!standardMask) {
                editorValue.append(date.getMonthString());
              }
              it.setIndex(index + 3);
            } else if (msk.indexOf(STRING_TABLE[33], index) == index) {
              result.append(date.getMonthName().toUpperCase());
              if (!standardMask) {
                editorValue.append(date.getMonthString());
              }
              it.setIndex(index + 3);
            } else if (upperMsk.indexOf(STRING_TABLE[9], index) == index) {
              result.append(date.getMonthName());
              if (!standardMask) {
                editorValue.append(date.getMonthString());
              }
              it.setIndex(index + 3);
            } else if (msk.indexOf(STRING_TABLE[19], index) == index) {
              String month = StringUtils.capitalize(date.getShortMonthName());
              // An abbreviation ending with a period is shown without it.
              if (month.indexOf('.') == month.length() - 1) {
                month = month.substring(0, month.length() - 1);
              }
              result.append(month);
              if (!standardMask) {
                editorValue.append(date.getMonthString());
              }
              it.setIndex(index + 2);
            } else if (msk.indexOf(STRING_TABLE[24], index) == index) {
              String month = date.getShortMonthName().toUpperCase();
              if (month.indexOf('.') == month.length() - 1) {
                month = month.substring(0, month.length() - 1);
              }
              result.append(month);
              if (!standardMask) {
                editorValue.append(date.getMonthString());
              }
              it.setIndex(index + 2);
            } else if (upperMsk.indexOf(STRING_TABLE[7], index) == index) {
              String month = date.getShortMonthName();
              if (month.indexOf('.') == month.length() - 1) {
                month = month.substring(0, month.length() - 1);
              }
              result.append(month);
              if (!standardMask) {
                editorValue.append(date.getMonthString());
              }
              it.setIndex(index + 2);
            } else if (msk.indexOf(STRING_TABLE[35], index) == index) {
              result.append(date.getMonthString());
              editorValue.append(date.getMonthString());
              it.setIndex(index + 1);
            } else if (msk.indexOf(STRING_TABLE[26], index) == index && withTime) {
              if (time == null) {
                result.append(PLACEHOLDER_CHAR);
                result.append(PLACEHOLDER_CHAR);
              } else {
                result.append(time.getMinuteString());
                editorValue.append(time.getMinuteString());
              }
              it.setIndex(index + 1);
            } else if (msk.indexOf("", index) == index) {
              if (Integer.parseInt(date.getMonthString()) < 10) {
                result.append(date.getMonthString().charAt(1));
              } else {
                result.append(date.getMonthString());
              }
              editorValue.append(date.getMonthString());
            } else {
              result.append(c);
            }
          } else if (upperMsk.indexOf(STRING_TABLE[35], index) == index) {
            result.append(time.getMinuteString());
            editorValue.append(time.getMinuteString());
            it.setIndex(index + 1);
          } else {
            result.append(c);
          }
          break;

        case 'J':
        case 'j':
          if (!isDate) {
            result.append(c);
            break;
          }
          if (msk.indexOf(STRING_TABLE[5], index) == index) {
            result.append(StringUtils.capitalize(date.getDayName()));
            it.setIndex(index + 3);
          } else if (msk.indexOf(STRING_TABLE[21], index) == index) {
            result.append(date.getDayName().toUpperCase());
            it.setIndex(index + 3);
          } else if (upperMsk.indexOf(STRING_TABLE[27], index) == index) {
            result.append(date.getDayName());
            it.setIndex(index + 3);
          } else if (msk.indexOf(STRING_TABLE[6], index) == index
                  || msk.indexOf(STRING_TABLE[16], index) == index
                  || upperMsk.indexOf(STRING_TABLE[32], index) == index) {
            String day;
            if (msk.indexOf(STRING_TABLE[6], index) == index) {
              day = StringUtils.capitalize(date.getShortDayName());
            } else if (msk.indexOf(STRING_TABLE[16], index) == index) {
              day = date.getShortDayName().toUpperCase();
            } else {
              day = date.getShortDayName();
            }
            // On enlève le point final de l'abréviation
            if (day.indexOf('.') == day.length() - 1) {
              day = day.substring(0, day.length() - 1);
            }
            result.append(day);
            it.setIndex(index + 2);
          } else if (msk.indexOf(STRING_TABLE[15], index) == index) {
            result.append(date.getDayString());
            editorValue.append(date.getDayString());
            it.setIndex(index + 1);
          } else if (msk.indexOf("", index) == index) {
            if (Integer.parseInt(date.getDayString()) < 10) {
              result.append(date.getDayString().charAt(1));
            } else {
              result.append(date.getDayString());
            }
            editorValue.append(date.getDayString());
          } else {
            result.append(c);
          }
          break;

        default:
          result.append(c);
          break;
      }
    }

    // The editor of the mask whose layout was used receives the slot characters, so a later read
    // of that editor matches its token list.
    if (targetMask != null && targetMask.editor != null) {
      targetMask.editor.setText(editorValue.toString());
    } else if (editor != null) {
      editor.setText(editorValue.toString());
    }

    return result.toString();
  }

  @Override
  public String formatText(FieldContext fieldContext, String text, int start, int end,
                           MaskedTextInput maskedTextInput)
  {
    try {
      // Empty text means a deletion. The range is removed, the value is re-read, and the caret is
      // put where the editor leaves it.
      if (text.equals("")) {
        editor.replace(start, end, text);

        if (isDate) {
          date = parseDate(editor.getText());
          if (withTime) {
            time = parseTime(editor.getText());
          }
        } else {
          time = parseTime(editor.getText());
        }

        // Passing true zero-fills time parts missing from the mask. The cast fails for any other
        // MaskedTextInput type, and the catch below then returns an empty string.
        field.modifValeurInterne(buildDateTimeText(true, (DateTimeMask) maskedTextInput));
        selStart = editor.getCaretPosition();
        selEnd = editor.getCaretPosition();
      } else {
        // Only the first character of the inserted text is processed. The selection is reset to
        // the insertion point before the handler moves it.
        selStart = start;
        selEnd = start;

        String accepted = processChar(text.charAt(0), start);

        // A refused key restores the field's current selection, so the caret does not move.
        if (accepted.equals("")) {
          // Caractère refusé : on conserve la sélection du champ
          selStart = fieldContext.getDebutSelection();
          selEnd = fieldContext.getFinSelection();
        } else if (!accepted.equals(STRING_TABLE[36])) {
          // The accepted text may be longer than the key typed, for example a prefixed year, and
          // it replaces the selected range.
          editor.replace(start, end, accepted);

          if (isDate) {
            date = parseDate(editor.getText());
            if (withTime) {
              time = parseTime(editor.getText());
            }
          } else {
            time = parseTime(editor.getText());
          }

          field.modifValeurInterne(buildDateTimeText(true, (DateTimeMask) maskedTextInput));
        }
      }
    } catch (Exception e) {
      return "";
    }

    return editor.getText();
  }

  @Override
  public String formatTextWithOptions(FieldContext fieldContext, String entirePattern, int initialFirstValid,
                                      int initialLastValid, boolean disabledCar, boolean disabledShift, MaskedTextInput textInput)
  {
    return null;
  }

  /**
   * Applique une valeur au masque et renvoie la valeur formatée du champ.
   *
   * @param value
   * @param skipSpecific
   * @return la valeur formatée du champ auquel est associé le masque
   */
  public String getValueFromText(String value, boolean skipSpecific)
  {
    // Applies the value with this mask's own layout, then reads the display string back from the
    // field.
    applyValue(value, skipSpecific, null);

    return ((InputField) field).getString();
  }

  /**
   * Applique une valeur au masque.
   * <br>
   * Si le paramètre targetFormatter est renseigné, le résultat est formaté par rapport à ce masque.
   *
   * @param text
   * @param skipSpecific
   * @param targetFormatter
   * @return la valeur formatée
   */
  public String applyValue(String text, boolean skipSpecific, DateTimeMask targetFormatter)
  {
    // Both values are cleared first, so a part that the format or the input does not supply stays
    // null.
    time = null;
    date = null;

    switch (formatType) {
      case TYPE_NONE:
        // With no format type, the text is placed in the editor as it is and parsed through the
        // compiled slots.
        if (isDate) {
          editor.setText(text);
          date = parseDate(editor.getText());
        } else {
          editor.setText(text);
          time = parseTime(editor.getText());
        }
        break;

      case TYPE_DATE_YYYYMMDD: {
        // Only the leading digits count. Fewer than 8 leaves the date null; otherwise digits 0-3
        // are the year, 4-5 the month and 6-7 the day.
        String digits = extractDigits(text);
        if (digits.length() < 8) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setYear(Integer.parseInt(digits.substring(0, 4)));
        date.setMonth(Integer.parseInt(digits.substring(4, 6)));
        date.setDay(Integer.parseInt(digits.substring(6, 8)));
        break;
      }

      case TYPE_DATE_YYMMDD: {
        String digits = extractDigits(text);
        if (digits.length() < 6) {
          date = null;
          break;
        }
        date = new WDDate();
        // Two-digit years are placed after 2000, so 99 becomes 2099.
        date.setYear(2000 + Integer.parseInt(digits.substring(0, 2)));
        date.setMonth(Integer.parseInt(digits.substring(2, 4)));
        date.setDay(Integer.parseInt(digits.substring(4, 6)));
        break;
      }

      case TYPE_DATE_ISO: {
        if (text.length() < 10) {
          date = null;
          break;
        }
        date = new WDDate();
        // Fixed offsets skip the separators at positions 4 and 7; any parse error leaves the date
        // null.
        try {
          date.setYear(Integer.parseInt(text.substring(0, 4)));
          date.setMonth(Integer.parseInt(text.substring(5, 7)));
          date.setDay(Integer.parseInt(text.substring(8, 10)));
        } catch (Exception e) {
          date = null;
        }
        break;
      }

      case TYPE_DATE_DDMMYYYY: {
        String digits = extractDigits(text);
        // Partial input is accepted: two digits set the day, four add the month, and the year is
        // read only when all 8 digits are present, so unset parts keep the values of a new WDDate.
        if (digits.length() < 2) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setDay(Integer.parseInt(digits.substring(0, 2)));
        if (digits.length() < 4) {
          break;
        }
        date.setMonth(Integer.parseInt(digits.substring(2, 4)));
        if (digits.length() >= 8) {
          date.setYear(Integer.parseInt(digits.substring(4, 8)));
        }
        break;
      }

      case TYPE_DATE_DDMMYY: {
        String digits = extractDigits(text);
        if (digits.length() < 2) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setDay(Integer.parseInt(digits.substring(0, 2)));
        if (digits.length() < 4) {
          break;
        }
        date.setMonth(Integer.parseInt(digits.substring(2, 4)));
        if (digits.length() >= 6) {
          date.setYear(2000 + Integer.parseInt(digits.substring(4, 6)));
        }
        break;
      }

      case TYPE_DATE_MMDDYYYY: {
        String digits = extractDigits(text);
        if (digits.length() < 4) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setMonth(Integer.parseInt(digits.substring(0, 2)));
        date.setDay(Integer.parseInt(digits.substring(2, 4)));
        if (digits.length() >= 8) {
          date.setYear(Integer.parseInt(digits.substring(4, 8)));
        }
        break;
      }

      case TYPE_DATE_MMDDYY: {
        String digits = extractDigits(text);
        if (digits.length() < 4) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setMonth(Integer.parseInt(digits.substring(0, 2)));
        date.setDay(Integer.parseInt(digits.substring(2, 4)));
        if (digits.length() >= 6) {
          date.setYear(2000 + Integer.parseInt(digits.substring(4, 6)));
        }
        break;
      }

      case TYPE_DATETIME:
      case TYPE_DATETIME_MILLIS: {
        String digits = extractDigits(text);
        // The date needs 8 digits. The time is built only from 10 digits onward, so the hour
        // digits 8-9 exist.
        if (digits.length() < 8) {
          date = null;
        } else {
          date = new WDDate();
          date.setYear(Integer.parseInt(digits.substring(0, 4)));
          date.setMonth(Integer.parseInt(digits.substring(4, 6)));
          date.setDay(Integer.parseInt(digits.substring(6, 8)));
        }

        if (digits.length() < 10) {
          time = null;
          break;
        }

        time = new WDHeure();
        // In 12-hour mode the 24-hour value is split. 0 becomes 12 with entry 34, 12 stays 12 with
        // entry 8, 15 becomes 3 with entry 8, and 1 to 11 keep their value with entry 34.
        if (hour12) {
          int hour = Integer.parseInt(digits.substring(8, 10));
          if (hour == 0) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[34]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[8]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setAmPm(STRING_TABLE[8]);
          } else {
            time.setHour(hour);
            time.setAmPm(STRING_TABLE[34]);
          }
        } else {
          time.setHour(Integer.parseInt(digits.substring(8, 10)));
        }

        // Missing minutes and seconds are set to 0 instead of leaving the time partial.
        if (digits.length() < 12) {
          time.setMinute(0);
          time.setSecond(0);
          break;
        }
        time.setMinute(Integer.parseInt(digits.substring(10, 12)));

        if (digits.length() < 14) {
          time.setSecond(0);
          break;
        }
        time.setSecond(Integer.parseInt(digits.substring(12, 14)));

        if (formatType == TYPE_DATETIME_MILLIS) {
          // Milliseconds need all 17 digits; with fewer they are set to 0.
          if (digits.length() < 17) {
            time.setMillisecond(0);
            break;
          }
          time.setMillisecond(Integer.parseInt(digits.substring(14, 17)));
        }
        break;
      }

      case TYPE_TIME_HHMM: {
        String digits = extractDigits(text);
        // Two digits are enough for an hour; minutes come from digits 2-3 when present, and
        // seconds and milliseconds are set to 0.
        if (digits.length() < 2) {
          time = null;
          break;
        }
        time = new WDHeure();
        if (hour12) {
          int hour = Integer.parseInt(digits.substring(0, 2));
          if (hour == 0) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[34]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[8]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setAmPm(STRING_TABLE[8]);
          } else {
            time.setHour(hour);
            time.setAmPm(STRING_TABLE[34]);
          }
        } else {
          time.setHour(Integer.parseInt(digits.substring(0, 2)));
        }

        if (digits.length() >= 4) {
          time.setMinute(Integer.parseInt(digits.substring(2, 4)));
        } else {
          time.setMinute(0);
        }
        time.setSecond(0);
        time.setMillisecond(0);
        break;
      }

      case TYPE_TIME_HHMMSS: {
        String digits = extractDigits(text);
        if (digits.length() < 2) {
          time = null;
          break;
        }
        time = new WDHeure();
        if (hour12) {
          int hour = Integer.parseInt(digits.substring(0, 2));
          if (hour == 0) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[34]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[8]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setAmPm(STRING_TABLE[8]);
          } else {
            time.setHour(hour);
            time.setAmPm(STRING_TABLE[34]);
          }
        } else {
          time.setHour(Integer.parseInt(digits.substring(0, 2)));
        }

        // Seconds are read only when minutes are also present.
        if (digits.length() < 4) {
          time.setMinute(0);
          time.setSecond(0);
        } else {
          time.setMinute(Integer.parseInt(digits.substring(2, 4)));
          if (digits.length() >= 6) {
            time.setSecond(Integer.parseInt(digits.substring(4, 6)));
          } else {
            time.setSecond(0);
          }
        }
        time.setMillisecond(0);
        break;
      }

      case TYPE_TIME_HHMMSSCC: {
        String digits = extractDigits(text);
        if (digits.length() < 2) {
          time = null;
          break;
        }
        time = new WDHeure();
        if (hour12) {
          int hour = Integer.parseInt(digits.substring(0, 2));
          if (hour == 0) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[34]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setAmPm(STRING_TABLE[8]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setAmPm(STRING_TABLE[8]);
          } else {
            time.setHour(hour);
            time.setAmPm(STRING_TABLE[34]);
          }
        } else {
          time.setHour(Integer.parseInt(digits.substring(0, 2)));
        }

        // Each deeper part is read only when the ones before it are present, and anything missing
        // is set to 0.
        if (digits.length() >= 4) {
          time.setMinute(Integer.parseInt(digits.substring(2, 4)));
          if (digits.length() >= 6) {
            time.setSecond(Integer.parseInt(digits.substring(4, 6)));
            if (digits.length() >= 8) {
              time.setMillisecond(Integer.parseInt(digits.substring(6, 8) + ""));
            } else {
              time.setMillisecond(0);
            }
          } else {
            time.setSecond(0);
            time.setMillisecond(0);
          }
        } else {
          time.setMinute(0);
          time.setSecond(0);
          time.setMillisecond(0);
        }
        break;
      }

      case TYPE_TIME_ISO: {
        // The ISO time is read by character offsets: hour 0-1, minutes 3-4 and seconds 6-7,
        // skipping the colons.
        if (text.length() < 2) {
          time = null;
          break;
        }
        try {
          time = new WDHeure();
          if (hour12) {
            int hour = Integer.parseInt(text.substring(0, 2));
            if (hour == 0) {
              time.setHour(12);
              time.setAmPm(STRING_TABLE[34]);
            } else if (hour == 12) {
              time.setHour(12);
              time.setAmPm(STRING_TABLE[8]);
            } else if (hour > 12) {
              time.setHour(hour - 12);
              time.setAmPm(STRING_TABLE[8]);
            } else {
              time.setHour(hour);
              time.setAmPm(STRING_TABLE[34]);
            }
          } else {
            time.setHour(Integer.parseInt(text.substring(0, 2)));
          }

          if (text.length() >= 5) {
            time.setMinute(Integer.parseInt(text.substring(3, 5)));
            if (text.length() >= 8) {
              time.setSecond(Integer.parseInt(text.substring(6, 8)));
            } else {
              time.setSecond(0);
            }
          } else {
            time.setMinute(0);
            time.setSecond(0);
          }
          time.setMillisecond(0);
        } catch (Exception e) {
          time = null;
        }
        break;
      }

      case TYPE_DATE_DD_MM_YYYY: {
        // Like the digit-only day-first layout, but read by offsets 0, 3 and 6 of the dashed text;
        // shorter input sets fewer parts.
        if (text.length() < 2) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setDay(Integer.parseInt(text.substring(0, 2)));
        if (text.length() < 5) {
          break;
        }
        date.setMonth(Integer.parseInt(text.substring(3, 5)));
        if (text.length() >= 10) {
          date.setYear(Integer.parseInt(text.substring(6, 10)));
        }
        break;
      }

      default:
        break;
    }

    // skipSpecific is passed on as the zero-fill flag. The returned display text comes from
    // formatValue, which also refills the editor.
    field.modifValeurInterne(buildDateTimeText(skipSpecific, targetFormatter));

    return formatValue(targetFormatter);
  }

  /**
   * Définit le masque du champ.
   *
   * @param format le masque ou une des clés de format
   */
  @Override
  public void setText(String format)
  {
    // The buffer and token list are reset before recompiling, since compileMask appends to both.
    if (!textBuffer.equals("")) {
      textBuffer = new StringBuffer();
      tokens.clear();
    }

    // The tracking values go back to their "nothing registered" state, which compileMask tests
    // with -1.
    lastDateToken = -1;
    lastTimeToken = -1;
    tokenStart = -1;
    textStart = -1;
    tokenEnd = -1;
    textEnd = -1;

    // The default entry picks the project's date mask, time mask, or both joined by a space,
    // depending on isDate and withTime.
    boolean isDefault = format.equals(STRING_TABLE[45]);

    if (!isDefault) {
      if (format.equals(DATE_FORMAT_KEY)) {
        format = WDProjet.getInstance().getFormatMasqueDate();
        usesSystemFormat = true;
      } else if (format.equals(TIME_FORMAT_KEY)) {
        format = WDProjet.getInstance().getFormatMasqueHeure();
        usesSystemFormat = true;
      } else if (format.equals(DATETIME_FORMAT_KEY)) {
        // The date-time key joins the project date and time masks. In the time part entry 35 is
        // replaced by entry 26, which compileMask reads as minutes inside a date mask, where entry
        // 35 would give a month.
        format = WDProjet.getInstance().getFormatMasqueDate() + " "
                + StringUtils.replace(WDProjet.getInstance().getFormatMasqueHeure(), STRING_TABLE[35], STRING_TABLE[26]);
      } else if (format.equals(RELATIVE_FORMAT_KEY)) {
        // The relative key returns before compiling, so mask, tokens and hour12 are left as they
        // were and all output goes through the formatter.
        editor = null;
        formatter = new RelativeDateFormatter();
        return;
      }
    } else if (!withTime) {
      if (isDate) {
        format = WDProjet.getInstance().getFormatMasqueDate();
      } else {
        format = WDProjet.getInstance().getFormatMasqueHeure();
      }
    } else {
      format = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
    }

    mask = format;
    // Computed before compileMask, which reads it to choose between month-name and numeric month
    // slots.
    standardMask = isDateMask() || isTimeMask();
    String maskText = compileMask(format);
    editor.setMask(maskText);
    // Runs after mask is set, since hasAmPmMarker reads it.
    hour12 = hasAmPmMarker();
  }

  public String formatShortYearToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    // Two-digit year limits taken from entries 1 and 0, checked by formatDigitWithMasks.
    return formatDigitWithMasks(c, currentSlot, currentIndex, selIndex, STRING_TABLE[1], STRING_TABLE[0]);
  }

  @Override
  public void clear()
  {
    // Releases every reference; methods that read mask, tokens, editor or field must not be called
    // afterwards.
    mask = null;
    textBuffer = null;

    if (tokens != null) {
      tokens.clear();
      tokens = null;
    }

    date = null;
    time = null;
    field = null;

    if (editor != null) {
      editor.clear();
      editor = null;
    }
  }

  /**
   * Convertit une chaîne en fonction du masque utilisé.
   *
   * @param value la chaîne correspondant à une heure définie selon le masque utilisé.
   * @return une heure WLangage correspondant à la chaîne convertie, null si l'heure n'est pas renseignée.
   */
  public WDHeure parseTime(String value)
  {
    String hour = "";
    String minutes = "";
    String seconds = "";
    String hundredths = "";

    try {
      String millis = "";
      String amPm = "";

      // The editor text must cover every token, because slots are read by offset; shorter text
      // gives null.
      if (value.length() < tokens.size()) {
        return null;
      }

      // A slot appears once per character in the list, so each multi-character slot is read
      // several times with the same result.
      for (Slot currentSlot : (ArrayList<Slot>) tokens) {
        if (currentSlot == null) {
          continue;
        }

        // The slot's characters are cut from the value at its position minus tokenStart, over its
        // length.
        String valueSlot = value.substring(currentSlot.getPosition() - tokenStart,
                currentSlot.getPosition() - tokenStart + currentSlot.getLength());

        switch (currentSlot.getType()) {
          case SLOT_HOUR:
          case SLOT_HOUR_ONE_DIGIT:
            // A full slot is taken whole. When only its first character has been typed, that
            // single digit is kept.
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              hour = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              hour = "" + valueSlot.charAt(0);
            }

            // En mode 12h, l'heure est ramenée entre 1 et 12
            if (hour12 && !hour.equals("")) {
              try {
                int h = Integer.parseInt(hour);
                if (h == 0) {
                  hour = STRING_TABLE[47];
                } else if (h > 12) {
                  h -= 12;
                  hour = "" + h;
                }
              } catch (Exception e) {
                hour = "";
              }
            }
            break;

          case SLOT_MINUTE:
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              minutes = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              minutes = "" + valueSlot.charAt(0);
            }
            break;

          case SLOT_SECOND:
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              seconds = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              seconds = "" + valueSlot.charAt(0);
            }
            break;

          case SLOT_HUNDREDTHS:
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              hundredths = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              hundredths = "" + valueSlot.charAt(0);
            }
            break;

          case SLOT_AM_PM:
            // Only the two known markers are kept; anything else, including placeholders, leaves
            // the marker empty.
            amPm = valueSlot.equals(STRING_TABLE[34]) ? STRING_TABLE[34] : valueSlot.equals(STRING_TABLE[8]) ? STRING_TABLE[8] : "";
            break;

          case SLOT_MILLIS:
            // A full millisecond slot is taken whole. With one or two typed digits only a shorter
            // prefix is kept.
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              millis = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              millis = STRING_TABLE[1] + valueSlot.charAt(0);
            } else if (valueSlot.charAt(1) != PLACEHOLDER_CHAR) {
              millis = "" + valueSlot.charAt(0) + valueSlot.charAt(1);
            }
            break;

          default:
            break;
        }
      }

      // Without an hour there is no time; the other parts have defaults.
      if (hour.equals("")) {
        return null;
      }

      if (minutes.equals("")) {
        minutes = STRING_TABLE[1];
      }

      if (seconds.equals("")) {
        seconds = STRING_TABLE[1];
      }

      if (hundredths.equals("")) {
        hundredths = STRING_TABLE[1];
      }

      // Hour, minutes and seconds are concatenated into one string for the WDHeure constructor.
      WDHeure t = new WDHeure(hour + minutes + seconds);

      t.setAmPm(amPm);

      int millisInt;
      // Milliseconds win over hundredths. Hundredths are scaled by 10, so "45" gives 450.
      if (!millis.equals("")) {
        millisInt = Integer.parseInt(millis);
      } else {
        millisInt = Integer.parseInt(hundredths) * 10;
      }

      t.setMillisecond(millisInt);
      return t;
    } catch (Exception e) {
      return null;
    }
  }

  public String formatMinuteSecondToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    // Minute and second limits come from entries 1 and 49.
    return formatDigitWithMasks(c, currentSlot, currentIndex, selIndex, STRING_TABLE[1], STRING_TABLE[49]);
  }

  @Override
  public boolean isValid()
  {
    return false;
  }

  @Override
  public int getMaxLength()
  {
    // Reports the end of the selection computed by the last handler.
    return selEnd;
  }

  public String formatDayToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    try {
      // A first day digit of 0 to 3 may need a second digit, so the caret stays in the slot; 4 to
      // 9 is a complete day and the caret moves to the next slot.
      if (selIndex == 0) {
        if (c != '1' && c != '2' && c != '3' && c != '0') {
          setCursorAfterToken(currentIndex, currentSlot);
          return "" + c;
        }

        selStart = currentIndex + 1;
        selEnd = currentIndex + 2;
        return "" + c;
      }

      // The second digit is joined to the slot's first character in the editor and must give 1 to
      // 31. Joining 3 and 5 gives 35, which is refused.
      char lastChar = editor.getText().charAt(currentSlot.getPosition() - tokenStart);

      if (lastChar != PLACEHOLDER_CHAR) {
        int day = Integer.parseInt("" + lastChar + c);

        if (day > 0 && day <= 31) {
          setCursorAfterToken(currentIndex, currentSlot);
          return "" + c;
        }

        return "";
      }
    } catch (Exception e) {
    }

    // A placeholder as the first digit, or a parse error, refuses the key.
    return "";
  }

  @Override
  public String getText()
  {
    // Returns the mask pattern, not the typed text; getTextValue gives the editor content.
    return mask;
  }

  public String formatMillisToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    // Millisecond limits come from entries 44 and 43.
    return formatDigitWithMasks(c, currentSlot, currentIndex, selIndex, STRING_TABLE[44], STRING_TABLE[43]);
  }

  /**
   * Renvoie les chiffres du début de la chaîne.
   */
  public String extractDigits(String str)
  {
    // Stops at the first non-digit, so "12:30" yields "12" and text starting with a letter yields
    // an empty string.
    StringBuffer result = new StringBuffer("");

    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);

      if (!Character.isDigit(c)) {
        return result.toString();
      }

      result.append(c);
    }

    return result.toString();
  }

  public String formatHundredthsToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    // Uses the same limits as the short year.
    return formatDigitWithMasks(c, currentSlot, currentIndex, selIndex, STRING_TABLE[1], STRING_TABLE[0]);
  }

  public String formatAmPmToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    // Only the first position of the slot accepts A or P (either case), which becomes the matching
    // marker and moves to the next slot; any other key is refused.
    if (selIndex == 0) {
      if (Character.toUpperCase(c) == 'A') {
        setCursorAfterToken(currentIndex, currentSlot);
        return STRING_TABLE[34];
      }

      if (Character.toUpperCase(c) == 'P') {
        setCursorAfterToken(currentIndex, currentSlot);
        return STRING_TABLE[8];
      }
    }

    return "";
  }

  /**
   * Définit le type de format de la valeur interne.
   *
   * @param format
   */
  public void setFormatType(String format)
  {
    // Also sets withTime, which setText and compileMask read, so this call must come before
    // setText.
    formatType = parseFormatType(format);

    withTime = isDateTimeFormat();
  }

  /**
   * Vérifie que le masque correspond à une date.
   *
   * @return {@code true} si le masque est un masque de type date.
   */
  public boolean isDateMask()
  {
    // String.matches needs the whole mask to match the regular expression in entry 81, not just
    // part of it.
    return mask.matches(STRING_TABLE[81]);
  }

  /**
   * Convertit une chaîne en fonction du masque utilisé.
   *
   * @param value la chaîne correspondant à une date définie selon le masque utilisé.
   * @return une date WLangage correspondant à la chaîne convertie.
   */
  public WDDate parseDate(String value)
  {
    String year = "";

    try {
      String day = "";
      String month = "";

      // An explicit iterator is used because each slot's extra tokens are skipped by calling
      // next() inside the loop.
      Iterator iterator = tokens.iterator();
      while (iterator.hasNext()) {
        Slot currentSlot = (Slot) iterator.next();

        if (currentSlot == null) {
          continue;
        }

        String valueSlot = value.substring(currentSlot.getPosition() - tokenStart,
                currentSlot.getPosition() - tokenStart + currentSlot.getLength());

        switch (currentSlot.getType()) {
          case SLOT_YEAR:
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              year = valueSlot;
            } else if (valueSlot.indexOf(PLACEHOLDER_CHAR) == 3) {
              year = valueSlot.substring(0, 3) + "";
            }
            // L'année occupe 4 tokens
            iterator.next();
            iterator.next();
            break;

          case SLOT_SHORT_YEAR:
            // A two-digit year counts only when both digits are typed, and gets the entry 2
            // prefix.
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              year = STRING_TABLE[2] + valueSlot;
            }
            break;

          case SLOT_MONTH:
          case SLOT_MONTH_ONE_DIGIT:
            // A month slot keeps both digits when full, or the first one alone when only it has
            // been typed.
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              month = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              month = "" + valueSlot.charAt(0);
            }
            break;

          case SLOT_DAY:
          case SLOT_DAY_ONE_DIGIT:
            if (valueSlot.indexOf(PLACEHOLDER_CHAR) == -1) {
              day = valueSlot;
            } else if (valueSlot.charAt(0) != PLACEHOLDER_CHAR) {
              day = "" + valueSlot.charAt(0);
            }
            break;

          default:
            // Other slot types skip the trailing next(), so each of their tokens is visited in
            // turn.
            continue;
        }

        // Passes over the second token of a two-character slot, so the same slot is not read
        // twice.
        iterator.next();
      }

      if (day.equals("")) {
        if (mask.indexOf("") != -1) {
          return null;
        }
        // With no typed day, entry 3 is used as the day.
        day = STRING_TABLE[3];
      }

      // A missing month or year falls back to the current one from a new WDDate.
      String monthText = month.equals("") ? getCurrentMonth() : month;
      String yearText = year.equals("") ? getCurrentYear() : year;

      // Any failure, including a substring beyond the value, returns null instead of throwing.
      return new WDDate(yearText + monthText + day);
    } catch (Exception e) {
      return null;
    }
  }

  public String formatHourToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    String lower;
    String higher;

    if (hour12) {
      // A one-digit hour in 12-hour mode is checked as a month would be, since both range from 1
      // to 12.
      if (currentSlot.getType() == SLOT_HOUR_ONE_DIGIT) {
        return formatMonthToken(c, currentSlot, currentIndex, selIndex);
      }
      // Hour limits are entries 3 and 47 in 12-hour mode and entries 1 and 48 otherwise.
      lower = STRING_TABLE[3];
      higher = STRING_TABLE[47];
    } else {
      lower = STRING_TABLE[1];
      higher = STRING_TABLE[48];
    }

    return formatDigitWithMasks(c, currentSlot, currentIndex, selIndex, lower, higher);
  }

  public String formatMonthToken(char c, Slot currentSlot, int currentIndex, int selIndex)
  {
    try {
      // A first month digit of 0 or 1 waits for a second digit; 2 to 9 is a complete month and
      // moves to the next slot.
      if (selIndex == 0) {
        if (c != '0' && c != '1') {
          setCursorAfterToken(currentIndex, currentSlot);
          return "" + c;
        }

        selStart = currentIndex + 1;
        selEnd = currentIndex + 2;
        return "" + c;
      }

      // The second digit is joined to the slot's first character and must give 1 to 12. Joining 1
      // and 5 gives 15, which is refused.
      char lastChar = editor.getText().charAt(currentSlot.getPosition() - tokenStart);

      if (lastChar != PLACEHOLDER_CHAR) {
        int month = Integer.parseInt("" + lastChar + c);

        if (month > 0 && month <= 12) {
          setCursorAfterToken(currentIndex, currentSlot);
          return "" + c;
        }

        return "";
      }
    } catch (Exception e) {
    }

    // When the slot's first character is still a placeholder, or parsing fails, the key is refused
    // and the selection collapses at the current index.
    selStart = currentIndex;
    selEnd = currentIndex;

    return "";
  }

  /**
   * Vérifie que le masque correspond à une heure.
   *
   * @return {@code true} si le masque est un masque de type heure.
   */
  public boolean isTimeMask()
  {
    // Whole-string match against the regular expression in entry 46, tested by setText with
    // isDateMask to set standardMask.
    return mask.matches(STRING_TABLE[46]);
  }

  /**
   * Indique si le masque utilise le format par défaut des paramètres du projet.
   */
  public final boolean isSystemFormat()
  {
    // True after setText used the date or time key.
    return usesSystemFormat;
  }

  /**
   * Retourne la date utilisée par le masque.
   */
  public WDDate getDate()
  {
    return date;
  }

  public int getBaseIndex()
  {
    // Returns baseOffset, which the constructor sets to 0.
    return baseOffset;
  }

  /**
   * Retourne le texte de l'éditeur du masque.
   */
  public String getTextValue()
  {
    // Fails if called under the relative key or after clear, when editor is null.
    return editor.getText();
  }

  /**
   * Retourne l'heure utilisée par le masque.
   */
  public WDHeure getTime()
  {
    return time;
  }

  @Override
  public String toString()
  {
    // formatValue calls this on a target mask to get the pattern it renders with, so it must keep
    // returning the raw mask.
    return mask;
  }
}
