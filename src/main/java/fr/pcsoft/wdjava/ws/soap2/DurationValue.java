/*
 * Parses, stores and writes XML-style durations such as "-P1Y2M3DT4H5M6.5S". accepts scans the
 * text once, filling per-unit counters, and commits them to the fields only if the whole string is
 * valid; any error logs a message and zeroes the duration. setObjet splits a WDDuree day count
 * into years, months and days using 360-day years and 30-day months. getObjet folds them back the
 * same way, and toString rebuilds the text.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends ScalarValue
{
  // Correspond au nombre de jours ramenés à 1 année
  private static final int DAYS_PER_YEAR = 360;

  // Correspond au nombre de jours ramenés à 1 mois
  private static final int DAYS_PER_MONTH = 30;

  /**
   * Messages used for exception texts and the trace prefix, plus the separator written by
   * toString. Each entry is built once at class load by prepare then unmask.
   */
  private static final String STRINGS[] = new String[]{
      // 0
      unmask( prepare( "")),
      // 1
      unmask( prepare( "")),
      // 2
      unmask( prepare( "")),
      // 3
      unmask( prepare( "")),
      // 4
      unmask( prepare( "")),
      // 5
      unmask( prepare( "")),
      // 6
      unmask( prepare( "")),
      // 7
      unmask( prepare( "")),
      // 8
      unmask( prepare( "")),
      // 9
      unmask( prepare( "")),
      // 10
      unmask( prepare( "")),
      // 11
      unmask( prepare( "")),
      // 12
      unmask( prepare( "")),
      // 13
      unmask( prepare( "")),
      // 14
      unmask( prepare( "")),
      // 15
      unmask( prepare( "")),
      // 16
      unmask( prepare( "")),
      // 17
      unmask( prepare( "")),
      // 18
      unmask( prepare( "")),
      // 19
      unmask( prepare( "")),
      // 20
      unmask( prepare( "")),
      // 21
      unmask( prepare( ""))};

  /**
   * Parsed or converted components; fraction is in milliseconds and negative carries the sign
   * separately from the magnitudes.
   */
  private int years = 0, months = 0, days = 0, hours = 0, minutes = 0, seconds = 0, fraction = 0;

  private boolean negative = false;

  /**
   * Rewrites each character in place by XOR with a value picked from a five-position cycle (index
   * modulo 5), then returns the interned resulting string.
   */
  private static final String unmask( char[] chars)
  {
    for( int n = 0, len = chars.length; len > n; n++)
    {
      char ch = chars[n];
      int num;
      switch( n % 5)
      {
        case 0:
          num = 41;
          break;
        case 1:
          num = 70;
          break;
        case 2:
          num = 31;
          break;
        case 3:
          num = 65;
          break;
        default:
          num = 98;
          break;
      }
      ch ^= num;
      chars[n] = (char) ch;
    }
    return new String( chars).intern();
  }

  /**
   * A one-character input gets one extra XOR with 98 before unmask. Longer or empty inputs are
   * passed through as their char array.
   */
  private static final char[] prepare( String str)
  {
    char[] chars = str.toCharArray();
    if( chars.length == 1)
      chars[0] ^= 98;
    return chars;
  }

  @Override
  public WDObjet getObjet()
  {
    try
    {
      // Example: 1 year, 2 months, 3 days gives 1*360 + 2*30 + 3 = 423 days. The sign is passed as
      // -1 or 1.
      return new WDDuree( years * DAYS_PER_YEAR + months * DAYS_PER_MONTH + days, hours, minutes, seconds, fraction, negative ? -1 : 1);
    }
    catch( IllegalArgumentException e)
    {
      throw e;
    }
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    WDDuree dur = DateConverter.toDuree( objet);
    // Inverse of getObjet's folding. For 423 days, years = 423/360 = 1, months = (423-360)/30 = 2,
    // days = 423-360-60 = 3.
    years = dur.getDays() / DAYS_PER_YEAR;
    months = (dur.getDays() - years * DAYS_PER_YEAR) / DAYS_PER_MONTH;
    days = (dur.getDays() - (years * DAYS_PER_YEAR) - (months * DAYS_PER_MONTH));
    hours = dur.getHours();
    minutes = dur.getMinutes();
    seconds = dur.getSeconds();
    fraction = dur.getMilliseconds();
    negative = dur.isNegative();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);

    // Null is turned into "" so it takes the same path as an empty string: an exception that ends
    // in the zeroing catch.
    String val = objVal != null ? objVal.toString() : "";
    try
    {
      try
      {
        if( val.equals( ""))
        {
          // Chaîne vide, on réinitialise la durée (on peut assimiler une chaîne
          // vide à une durée vide)
          throw new IllegalArgumentException( STRINGS[8]);
        }

        int len = val.length();
        char first = val.charAt( 0);
        boolean neg = false;
        int i = 0;
        // An optional leading '-' or '+' is skipped; only '-' sets the sign.
        if( first == '-')
        {
          neg = true;
          i++;
        }
        else if( first == '+')
          i++;

        // Les durée XML commencent obligatoirement par la lettre 'P'
        if( val.charAt( i) != 'P')
        {
          throw new IllegalArgumentException( STRINGS[19]);
        }

        i++;

        StringBuilder buffer = new StringBuilder();
        // -1 marks a unit not yet seen, which drives the duplicate and order checks; unseen units
        // become 0 at the end.
        int nbYears = -1, nbMonths = -1, nbDays = -1, nbHours = -1, nbMinutes = -1, nbSeconds = -1, nbFraction = -1;

        // true until 'T' is met. It decides whether 'M' means months (before) or minutes (after).
        boolean before = true;
        // Holds the integer seconds once a '.' has been read. A value of 0 or more means the next
        // designator must be 'S'.
        int temp = -1;
        for( ; i < len; i++)
        {
          char current = val.charAt( i);

          try
          {
            if( Character.isDigit( current))
            {
              buffer.append( current);
            }
            else if( current == 'T')
            {
              if( !before)
              {
                // Le séparateur 'T' est déjà rencontré
                throw new IllegalArgumentException( STRINGS[10]);
              }

              // On signale qu'on entre dans les éléments de temps XML (heures, minutes, secondes)
              // exemple : 'T12H50M18S'
              before = false;
            }
            else
            {
              // A designator with no digits before it counts as 0, e.g. "PTM" gives 0 minutes.
              int num = 0;
              if( buffer.length() > 0)
              {
                try
                {
                  num = Integer.parseInt( buffer.toString());
                }
                catch( NumberFormatException e)
                {
                  throw new IllegalArgumentException( STRINGS[13]);
                }
                buffer.setLength( 0);
              }

              // After a '.', only 'S' may follow the fraction digits, and only in the time part
              // with no seconds set yet.
              if( temp >= 0)
              {
                // Gestion des fractions de secondes
                if( current != 'S')
                {
                  throw new IllegalArgumentException( STRINGS[3]);
                }

                if( before)
                {
                  // Secondes indiquées avant le 'T'
                  throw new IllegalArgumentException( STRINGS[6]);
                }
                if( nbSeconds != -1)
                {
                  // Les secondes sont déjà spécifiées
                  throw new IllegalArgumentException( STRINGS[2]);
                }
                nbSeconds = temp;
                // Chiffres après le point, ramenés en millisecondes
                nbFraction = Integer.parseInt( (val.substring( val.lastIndexOf( '.', i) + 1, i) + "000").substring( 0, 3));

                temp = -1;
              }
              else if( current == '.')
              {
                // Saves the digits before the point as seconds; the digits after it accumulate in
                // buffer until 'S'.
                temp = num;
              }
              else if( !before)
              {
                if( current == 'Y' || current == 'D')
                {
                  // Les éléments de date XML (années, mois et jours) doivent
                  // s'indiquer avant le 'T'
                  throw new IllegalArgumentException( STRINGS[5]);
                }
                else if( current == 'S')
                {
                  if( nbSeconds != -1)
                  {
                    // Les secondes sont déjà spécifiées
                    throw new IllegalArgumentException( STRINGS[2]);
                  }
                  nbSeconds = num;
                  // Whole seconds with no point reset the fraction to 0.
                  nbFraction = 0;
                }
                else if( current == 'M')
                {
                  if( nbMinutes != -1)
                  {
                    // Les minutes sont déjà spécifiées
                    throw new IllegalArgumentException( STRINGS[18]);
                  }
                  if( nbSeconds != -1)
                  {
                    // Les minutes ne peuvent pas s'indiquer après
                    // les secondes
                    throw new IllegalArgumentException( STRINGS[1]);
                  }
                  nbMinutes = num;
                }
                else if( current == 'H')
                {
                  if( nbHours != -1)
                  {
                    // Le nombre d'heures est déjà spécifié
                    throw new IllegalArgumentException( STRINGS[12]);
                  }
                  if( nbMinutes != -1)
                  {
                    // L'heure ne doit pas se spécifier après les minutes
                    // (ordre conventionnel)
                    throw new IllegalArgumentException( STRINGS[16]);
                  }
                  if( nbSeconds != -1)
                  {
                    // L'heure ne doit pas se spécifier après les secondes
                    // (ordre conventionnel)
                    throw new IllegalArgumentException( STRINGS[11]);
                  }
                  nbHours = num;
                }
              }
              else
              {
                // Les heures et les secondes doivent s'indiquer après le 'T'
                if( current == 'H')
                {
                  throw new IllegalArgumentException( STRINGS[9]);
                }
                else if( current == 'S')
                {
                  throw new IllegalArgumentException( STRINGS[9]);
                }

                // Date part: years must come before months and days, and months before days. Any
                // other character, such as 'W', is ignored but still clears the digit buffer.
                if( current == 'Y')
                {
                  if( nbYears != -1)
                  {
                    // Le nombre d'années est déjà spécifié
                    throw new IllegalArgumentException( STRINGS[15]);
                  }
                  if( nbMonths != -1)
                  {
                    // Les années doivent se spécifier avant les mois
                    // (ordre conventionnel)
                    throw new IllegalArgumentException( STRINGS[4]);
                  }
                  if( nbDays != -1)
                  {
                    // Les années doivent se spécifier avant les jours
                    // (ordre conventionnel)
                    throw new IllegalArgumentException( STRINGS[14]);
                  }
                  nbYears = num;
                }
                else if( current == 'M')
                {
                  if( nbMonths != -1)
                  {
                    // Le nombre de mois est déjà spécifié
                    throw new IllegalArgumentException( STRINGS[20]);
                  }
                  if( nbDays != -1)
                  {
                    // Les mois doivent se spécifier avant les jours
                    // (ordre conventionnel)
                    throw new IllegalArgumentException( STRINGS[17]);
                  }
                  nbMonths = num;
                }
                else if( current == 'D')
                {
                  if( nbDays != -1)
                  {
                    // Le nombre de jours est déjà spécifié
                    throw new IllegalArgumentException( STRINGS[0]);
                  }
                  nbDays = num;
                }
              }
            }
          }
          catch( NumberFormatException e)
          {
            throw e;
          }

        }

        // Fields are written only here, after the loop finishes without error, so a failed parse
        // never leaves a half-updated duration.
        years = nbYears == -1 ? 0 : nbYears;
        months = nbMonths == -1 ? 0 : nbMonths;
        days = nbDays == -1 ? 0 : nbDays;
        hours = nbHours == -1 ? 0 : nbHours;
        minutes = nbMinutes == -1 ? 0 : nbMinutes;
        seconds = nbSeconds == -1 ? 0 : nbSeconds;
        fraction = nbFraction == -1 ? 0 : nbFraction;
        negative = neg;
      }
      catch( NumberFormatException e)
      {
        throw e;
      }
    }
    catch( IllegalArgumentException e)
    {
      DebugLog.trace( STRINGS[7] + e.getMessage());
      years = 0;
      months = 0;
      days = 0;
      hours = 0;
      minutes = 0;
      seconds = 0;
      fraction = 0;
      negative = false;
    }
    // Returns true whether or not the text parsed.
    return true;
  }

  @Override
  public Class getType()
  {
    return getClass();
  }

  @Override
  public Object getValue()
  {
    // The object itself is the value; toString produces its text form.
    return this;
  }

  @Override
  public void reset()
  {

  }

  @Override
  public void commit()
  {
    years = 0;
    months = 0;
    days = 0;
    hours = 0;
    minutes = 0;
    seconds = 0;
    fraction = 0;
    negative = false;
  }

  @Override
  public String toString()
  {
    // Always writes every component, zeros included. For example, 1 year, 2 months, 3 days, 4
    // hours, 5 minutes and 6 seconds gives "P1Y2M3", then STRINGS[21], then "4H5M6S".
    StringBuilder result = new StringBuilder();

    try
    {
      if( negative)
        result.append( '-');
      result.append( 'P');
      result.append( years);
      result.append( 'Y');
      result.append( months);
      result.append( 'M');
      result.append( days);
      result.append( STRINGS[21]);
      result.append( hours);
      result.append( 'H');
      result.append( minutes);
      result.append( 'M');
      result.append( seconds);
      // The fraction part is written only when nonzero, as DateConverter.formatDigits(fraction, 3)
      // after a '.'.
      if( fraction != 0)
      {
        result.append( '.');
        result.append( DateConverter.formatDigits( fraction, 3));
      }
    }
    catch( IllegalArgumentException e)
    {
      throw e;
    }

    return result.append( 'S').toString();
  }

}
