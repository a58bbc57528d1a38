/*
 * Provides the texts for Spanish as used in Spain, which getBundle chooses ahead of
 * EventFormBundle_es for that locale. Its fourteen rows repeat the EventFormBundle_es rows key for
 * key and word for word. Every key therefore resolves here, and the es parent is never consulted
 * for these keys. A text changed in only one of the two classes will differ between Spain and
 * other Spanish locales.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_es_ES extends ListResourceBundle
{
    /**
     * These constants repeat the values in the other bundles. Java inlines compile-time String
     * constants into the classes that refer to them, so changing one here requires recompiling
     * those classes.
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
     * A null key or text in any row makes ListResourceBundle throw NullPointerException when it
     * loads the table.
     */
    private static final Object[][] contents = {
        {TITLE_LABEL_KEY,                            "Título:"},
        {SHORTTITLE_LABEL_KEY,                       "Título abreviado:"},
        {SPLASHTEXT_LABEL_KEY,                       "Texto de Presentación:"},
        {PARAMETER1_LABEL_LABEL_KEY,                 "Etiqueta de campo de edición del parámetro número 1:"},
        {PARAMETER2_LABEL_LABEL_KEY,                 "Etiqueta de campo de edición del parámetro número 2:"},
        {PARAMETER1_VALUE_LABEL_KEY,                 "Valor que se envía para el parámetro número 1 en pantalla de dispositivo móvil:"},
        {PARAMETER2_VALUE_LABEL_KEY,                 "Valor que se envía para el parámetro número 2 en pantalla de dispositivo móvil:"},
        {SUBMIT_LABEL_LABEL_KEY,                     "Etiqueta del botón Enviar:"},
        {CANCEL_LABEL_LABEL_KEY,                     "Etiqueta del botón Cancelar:"},
        {SPLASHTEXT_KEY,
            "Este portlet demuestra el uso de eventos y parámetros para enviar datos a una página."},
        {PARAMETER1_LABEL_KEY,                       "Parámetro Número 1"},
        {PARAMETER2_LABEL_KEY,                       "Parámetro Número 2"},
        {SUBMIT_LABEL_KEY,                           "Ejecutar"},
        {CANCEL_LABEL_KEY,                           "Cancelar"},
    };
    
    /**
     * ListResourceBundle calls this to build its lookup map. The returned static array is shared,
     * not copied.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
