/*
 * Supplies text for the same 27 keys as the other bundles, chosen by getBundle for the
 * language-and-country suffix in its name. Its rows match FormattedTextAreaGUIBundle_es pair for
 * pair, so a lookup gives the same text from either class. Editing one class does not change the
 * other.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_es_ES extends ListResourceBundle
{

    /**
     * Must stay public with no arguments because getBundle instantiates it reflectively.
     */
    public FormattedTextAreaGUIBundle_es_ES()
    {
    }

    /**
     * Hands the static array to the base class; nothing is copied, so all instances share it.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Because every key is present here, lookups for this locale are answered by this table and
     * never reach the parent bundle. '&' marks in the values are kept as written.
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
