package oracle.dss.gantt.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.cabo.share.nls.LocaleContext;
import oracle.dss.gantt.InvalidScaleException;

/**
 * The default GanttDateFormatter. The default GanttDateFormatter determines
 * the date formatting based on the scale and the locale. If the desired format
 * pattern is not recognized by the java.text.SimpleDateFormat class or if the
 * format pattern is not escaped correctly, the results are undefined. To
 * achieve the most appropriate formatting results, specify patterns based on
 * the locale so that they match the appropriate formatting conventions for that
 * locale.
 * <P>
 * This class uses resource bundle entries named <i>type</i>_<i>form</i>, where
 * <i>type</i> is one of the following: years, hy, q, months, weeks, days, and
 * <i>form</i> is s if it is the resource for the short pattern or l if it is
 * the resource for the long pattern. For example, months_s. Some examples of
 * how resource entries might be:
 * <PRE>
 * {&quot;days_s&quot;, &quot;EEE, MMM d&quot;}
 * {&quot;days_l&quot;, &quot;EEEE, MMMM d&quot;}
 * </PRE>
 * where the corresponding formatter would display a short pattern of Wed, Jan
 * 1 or a long pattern Wednesday, January 1.
 */
public class DefaultDateFormatter implements GanttDateFormatter {
    /**
     * Gets the label text for a specified date. The default formatter calls the
     * java.text.SimpleDateFormat class to format the date using the format
     * patterns set on this formatter or, if none are set, the format pattern
     * from the resource bundle. The resource bundle
     * entry for a label type reflects the format pattern for the date, such as
     * days_s and days_l for short and long daily labels, respectively.
     * @param     date the date on which to calculate the label text
     * @param     period the number associated with the interval, shown in
     *            context with the superior interval, such as a day of the week
     * @param     scale a scale value, which must be one of the scale
     *            parameters specified in GanttConstants
     * @param     isMajor true for major labels, false for minor labels
     * @param     lc the LocaleContext for the current locale
     * @param     useThaiCalendar true to use the Gregorian calendar instead
     *            of the Thai calendar with the Thai locale, false to use the
     *            Thai calendar with the Thai locale
     * @return    String the label text for the specified date
     * @exception InvalidScaleException thrown when an invalid scale parameter
     *                                  is encountered
     */
    public String format( Date date, int period, int scale,
        boolean isMajor, LocaleContext lc, boolean useThaiCalendar )
        throws InvalidScaleException
    {
        // validate the scale
        validateScale( scale );

        // get the arrays of DateFormats for this scale
        DateFormat[] format
            = getFormats( scale, isMajor, lc, useThaiCalendar );

        // if period is invalid, use the first value
        if ( period < 0 || period >= format.length )
        {
            // An out-of-range period, including a negative one, falls back to the first pattern
            // instead of throwing, so a calendar count larger than the pattern list still yields a
            // label.
            period = 0;
        }

        // format the date and return the result
        return format[period].format( date );
    }

    /**
     * Sets the major pattern for a scale.
     * @param     scale the scale to modify
     * @param     pattern the major pattern for the desired scale
     * @exception InvalidScaleException thrown when an invalid scale parameter
     *                                  is encountered
     */
    public void setMajorScaleFormatPatterns( int scale, String[] pattern )
        throws InvalidScaleException
    {
        // validate the scale
        validateScale( scale );

        // store the pattern at the given index
        m_majorPatterns[scale] = pattern;

        // clear the cached values
        m_cachedFormats = null;
    }

    /**
     * Gets the major pattern for a scale.
     * @param     scale the scale whose major pattern is returned
     * @return    String the major pattern string for the specified scale
     * @exception InvalidScaleException thrown when an invalid scale parameter
     *                                  is encountered
     */
    public String[] getMajorScaleFormatPatterns( int scale )
        throws InvalidScaleException
    {
        // validate the scale
        validateScale( scale );

        // return the format for the specified scale
        return m_majorPatterns[scale];
    }

    /**
     * Sets the minor pattern for a scale.
     * @param     scale the scale to modify
     * @param     pattern a minor pattern for the desired scale
     * @exception InvalidScaleException thrown when an invalid scale parameter
     *                                  is encountered
     */
    public void setMinorScaleFormatPatterns( int scale, String[] pattern )
        throws InvalidScaleException
    {
        // validate the scale
        validateScale( scale );

        // store the pattern at the given index
        m_minorPatterns[scale] = pattern;

        // clear the cached values
        m_cachedFormats = null;
    }

    /**
     * Gets the minor pattern for a scale.
     * @param     scale the scale whose minor pattern is returned
     * @return    String the minor pattern string for the specified scale
     * @exception InvalidScaleException thrown when an invalid scale parameter
     *                                  is encountered
     */
    public String[] getMinorScaleFormatPatterns( int scale )
        throws InvalidScaleException
    {
        // validate the scale
        validateScale( scale );

        // return the format for the specified scale
        return m_minorPatterns[scale];
    }

    /**
     * Returns an array of DateFormat objects for the specified scale, using the
     * given Locale, TimeZone, and ResourceBundle for internationalization
     * support.
     */
    private DateFormat[] getFormats(
            int scale, boolean isMajor, LocaleContext lc,
            boolean useThaiCalendar )
        throws InvalidScaleException
    {
        // if this is the first time getFormats has been called,
        // m_cachedFormats will be null and we need to create the
        // appropriate DateFormat array
        // if this is not the first time called, but the scale or the
        // major/minor kind have changed, we need to recreate the formats

        // only recreate the formats if necessary
        if ( m_cachedFormats == null || m_cachedScale != scale
                || m_isCachedMajor != isMajor )
        {
            // get various objects from the LocaleContext
            Locale loc = lc.getLocale();
            // A null locale or time zone is tolerated below; the formats then use the JVM defaults
            // for that part.
            TimeZone tz = lc.getTimeZone();
            ResourceBundle rb
                = lc.getBundle( "oracle.dss.gantt.resource.GanttBundle" );

            // Patterns set through the setters take priority over the resource bundle, and a
            // setter call clears the cache so the change shows on the next format.
            String[] patterns = null;
            if ( isMajor )
            {
                patterns = getMajorScaleFormatPatterns( scale );
            }
            else
            {
                patterns = getMinorScaleFormatPatterns( scale );
            }

            // if no patterns have been set, get the default patterns
            // from the resource bundle
            if ( patterns == null )
            {
                // Major labels use the long resource entry and minor labels use the short one, so
                // for scale 5 a major label reads days_l and a minor label reads days_s.
                String longShortBit = null;
                if ( isMajor )
                {
                    longShortBit = DEFAULT_LONG_PATTERNS[scale];
                }
                else
                {
                    longShortBit = DEFAULT_SHORT_PATTERNS[scale];
                }

                // A bundle entry may be a String[] with one pattern per period index, or a single
                // value that serves every period.
                Object o = rb.getObject( longShortBit );

                if ( o instanceof String[] )
                {
                    patterns = (String[])o;
                }
                else
                {
                    // A non-array entry is wrapped as a one-element array, so every period falls
                    // back to index 0 in format.
                    patterns = new String[] {
                            o.toString()
                        };
                }
            }

            // create the DateFormat array
            m_cachedFormats = new DateFormat[patterns.length];

            // save the values for the two variables that we are
            // updating when they change
            m_isCachedMajor = isMajor;
            // The cache is keyed only by scale and major/minor kind; a different locale, time zone
            // or Thai flag on a later call reuses the old formats until a setter clears the cache.
            m_cachedScale = scale;

            // loop through all of the formats and set them based on the
            // patterns
            for ( int i = 0; i < patterns.length; ++i )
            {
                // if we have a locale, create the formats with it,
                // otherwise don't pass it in
                if ( loc != null )
                {
                    m_cachedFormats[i] = new SimpleDateFormat( patterns[i],
                            loc );

                    // if the useThaiCalendar flag is set and the locale
                    // is Thai, use the Gregorian calendar
                    if ( useThaiCalendar )
                    {
                        // The Gregorian calendar replaces the default one only when both the
                        // language is "th" and the country is "TH"; a Thai language with any other
                        // country keeps the default calendar.
                        if ( loc.getLanguage().compareTo( "th" ) == 0 )
                        {
                            if ( loc.getCountry().compareTo( "TH" ) == 0 )
                            {
                                SimpleDateFormat sdf
                                    = (SimpleDateFormat)m_cachedFormats[i];
                                sdf.setCalendar( new GregorianCalendar() );
                            }
                        }
                    }
                }
                else
                {
                    m_cachedFormats[i] = new SimpleDateFormat( patterns[i] );
                }

                // if we have a timezone, set the DateFormat to use it
                if ( tz != null )
                {
                    // The time zone is set after setCalendar so that it applies to the replacement
                    // Gregorian calendar as well.
                    m_cachedFormats[i].setTimeZone( tz );
                }
            }
        }

        // return the formats
        return m_cachedFormats;
    }

    /**
     * Validates a scale parameter.
     */
    private void validateScale( int scale ) throws InvalidScaleException
    {
        // check that the scale is a valid scale value
        if ( scale < 0 || scale >= 6 )
        {
            // Scales are indexes 0 to 5 into the six-entry pattern arrays, so anything outside
            // that range is rejected before any array access.
            throw new InvalidScaleException( "Invalid scale parameter: " +
                    scale );
        }
    }

    // the scale of the cached formats
    private int m_cachedScale = -1;

    // whether the cache is for a major scale
    private boolean m_isCachedMajor = false;

    // the cached DateFormat array
    private DateFormat[] m_cachedFormats = null;

    // the major scale patterns
    private String[][] m_majorPatterns = new String[6][];

    // the minor scale patterns
    private String[][] m_minorPatterns = new String[6][];

    // the default short patterns
    private static final String[] DEFAULT_SHORT_PATTERNS = {
        "years_s", "hy_s", "q_s", "months_s", "weeks_s",
        "days_s" };

    // the default long patterns
    private static final String[] DEFAULT_LONG_PATTERNS = {
        "years_l", "hy_l", "q_l", "months_l", "weeks_l",
        "days_l" };
}
