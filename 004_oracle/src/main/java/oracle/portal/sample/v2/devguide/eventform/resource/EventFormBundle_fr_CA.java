/*
 * Supplies the texts for Canadian French, which getBundle chooses ahead of EventFormBundle_fr for
 * that locale. Its rows match the EventFormBundle_fr rows key for key and text for text, so all
 * fourteen keys resolve here without reaching the fr parent. A wording changed in only one class
 * makes the two French locales differ. getContents hands the table to ListResourceBundle, which
 * indexes it on first lookup.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_fr_CA extends ListResourceBundle
{
    /**
     * Every key string equals the one in the other locale bundles; only the texts differ between
     * locales.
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
     * Each row pairs a key with its text. A repeated key keeps the later row, and a null key or
     * text makes ListResourceBundle throw NullPointerException.
     */
    private static final Object[][] contents = {
        {TITLE_LABEL_KEY,                            "Titre :"},
        {SHORTTITLE_LABEL_KEY,                       "Titre abrégé :"},
        {SPLASHTEXT_LABEL_KEY,                       "Texte d'accueil :"},
        {PARAMETER1_LABEL_LABEL_KEY,                 "Paramètre 1 - Modifier le libellé du champ :"},
        {PARAMETER2_LABEL_LABEL_KEY,                 "Paramètre 2 - Modifier le libellé du champ :"},
        {PARAMETER1_VALUE_LABEL_KEY,                 "Valeur à soumettre pour le paramètre 1 dans l'affichage sur périphérique mobile :"},
        {PARAMETER2_VALUE_LABEL_KEY,                 "Valeur à soumettre pour le paramètre 2 dans l'affichage sur périphérique mobile :"},
        {SUBMIT_LABEL_LABEL_KEY,                     "Libellé du bouton Soumettre :"},
        {CANCEL_LABEL_LABEL_KEY,                     "Libellé du bouton Annuler :"},
        {SPLASHTEXT_KEY,
            "Ce portlet illustre l'utilisation des événements et des paramètres pour envoyer des données à une page."},
        {PARAMETER1_LABEL_KEY,                       "Paramètre 1"},
        {PARAMETER2_LABEL_KEY,                       "Paramètre 2"},
        {SUBMIT_LABEL_KEY,                           "Soumettre"},
        {CANCEL_LABEL_KEY,                           "Annuler"},
    };
    
    /**
     * Returns the static array itself rather than a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
