package oracle.dss.graph.pfj;

import java.util.Locale;

/**
 * Bidirectional text support for SmartText: the display form of a string in a reading
 * direction, and the default reading direction of a locale.
 */
public interface BIDISupport
{
    public String getDisplayString(String str, Locale locale, int orientation);

    /**
     * The result is a reading direction, the kind getDisplayString takes as its orientation.
     */
    public int getReadingDirectionForLocale(Locale locale);
}
