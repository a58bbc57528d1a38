/*
 * Provides text for the 27 keys shared across this package's bundles, looked up through
 * ListResourceBundle. getBundle uses this class for the locale in its suffix. It also serves as
 * the parent of FormattedTextAreaGUIBundle_es_ES when that class is loaded.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_es extends ListResourceBundle
{

    /**
     * Public and argument-free so that getBundle can construct the class by reflection.
     */
    public FormattedTextAreaGUIBundle_es()
    {
    }

    /**
     * Passes the one static table to the base class, which builds its lookup map from it on first
     * use.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Some values carry '&' in the middle, as in "C&olor del Fondo:"; the bundle returns it
     * unchanged. Keys must match exactly, including case.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "Introduzca texto y especifique el formato."
    }, {
        "Font:", "&Fuente:"
    }, {
        "Size:", "&Tama\u00F1o:"
    }, {
        "Color:", "&Color:"
    }, {
        "Background color:", "C&olor del Fondo:"
    }, {
        "ShowTextArea", "\u00C1&rea de Texto:"
    }, {
        "Text Area", "\u00C1rea de Texto"
    }, {
        "Insert", "Insertar"
    }, {
        "TextArea - Insert Link", "Insertar Enlace de Hipertexto"
    }, {
        "Insert Link Header", "Seleccione una p\u00E1gina Web como enlace para el texto especificado."
    }, {
        "Linked Text", "Te&xto:"
    }, {
        "Link Destination", "&Destino:"
    }, {
        "OK", "Aceptar"
    }, {
        "cancel", "Cancelar"
    }, {
        "help", "A&yuda"
    }, {
        "FontName", "Nombre de Fuente"
    }, {
        "FontSize", "Tama\u00F1o de Fuente"
    }, {
        "BoldFont", "Negrita"
    }, {
        "FontUnderLine", "Subrayado"
    }, {
        "FontColor", "Color de Fuente"
    }, {
        "FillColor", "Color de Relleno"
    }, {
        "ItalicFont", "Cursiva"
    }, {
        "WebLink", "Editar Enlace de Hipertexto"
    }, {
        "AL_Left", "Izquierda"
    }, {
        "AL_Center", "Centro"
    }, {
        "AL_Right", "Derecha"
    }, {
        "AL_Start", "Inicio"
    }
    };
}
