/*
 * Holds the Finnish texts for the event form portlet in a ListResourceBundle that getBundle loads
 * for a Finnish locale. The public constants give the key of each row, contents maps each key to
 * its text, and getContents returns that table for ListResourceBundle to index. Callers resolve a
 * text through getString with one of these keys. A key with no row here or in a parent bundle
 * raises MissingResourceException.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_fi extends ListResourceBundle
{
    /**
     * Key strings must stay identical to those in the other locale bundles, so that one key finds
     * the matching text in every language.
     */
    public static final String TITLE_LABEL_KEY = "TITLELABEL";
    public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
    public static final String SPLASHTEXT_LABEL_KEY = "SPLASHTEXTLABEL";
    public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
    public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
    public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
    public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
    public static final String SUBMIT_LABEL_LABEL_KEY = "SUBMITLABELLABEL";
    public static final String CANCEL_LABEL_LABEL_KEY = "CANCELLABELLABEL";

    // Static keys
    public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
    public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
    public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
    public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
    public static final String CANCEL_LABEL_KEY = "CANCELLABEL";

    /**
     * Fourteen rows, one for each key constant above. A duplicate key would keep only the later
     * row.
     */
    private static final Object[][] contents = {
        {TITLE_LABEL_KEY,                            "Otsikko:"},
        {SHORTTITLE_LABEL_KEY,                       "Lyhyt otsikko:"},
        {SPLASHTEXT_LABEL_KEY,                       "Aloituskuvan teksti:"},
        {PARAMETER1_LABEL_LABEL_KEY,                 "Parametri 1:n muokkauskentän otsikko:"},
        {PARAMETER2_LABEL_LABEL_KEY,                 "Parametri 2:n muokkauskentän otsikko:"},
        {PARAMETER1_VALUE_LABEL_KEY,                 "Kannettavan laitteen näytössä parametri 1:lle lähetettävä arvo:"},
        {PARAMETER2_VALUE_LABEL_KEY,                 "Kannettavan laitteen näytössä parametri 2:lle lähetettävä arvo:"},
        {SUBMIT_LABEL_LABEL_KEY,                     "Lähetä-painikkeen otsikko:"},
        {CANCEL_LABEL_LABEL_KEY,                     "Peruuta-painikkeen otsikko:"},
        {SPLASHTEXT_KEY,
            "Tämä portlet-sovellus on esimerkki siitä, miten tapahtumia ja parametreja voidaan käyttää tietojen lähettämiseen sivulle."},
        {PARAMETER1_LABEL_KEY,                       "Parametri 1"},
        {PARAMETER2_LABEL_KEY,                       "Parametri 2"},
        {SUBMIT_LABEL_KEY,                           "Lähetä"},
        {CANCEL_LABEL_KEY,                           "Peruuta"},
    };
    
    /**
     * Returns the static table itself, shared by every instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
