/*
 * Maps the 27 shared string keys to text for the locale named by the class suffix.
 * ResourceBundle.getBundle loads the class, and ListResourceBundle builds a map from the static
 * table on the first lookup. When FormattedTextAreaGUIBundle_fr_CA is requested, this class is its
 * parent.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_fr extends ListResourceBundle
{

    /**
     * Public and argument-free so that getBundle can instantiate the class reflectively.
     */
    public FormattedTextAreaGUIBundle_fr()
    {
    }

    /**
     * Returns the shared static array itself; every instance exposes the same rows.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Label values put a space before the colon, as in "&Police :", and that text is returned
     * exactly, with its '&'. "OK" maps to itself, and keys are case-sensitive.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "Entrez du texte et d\u00E9finissez le formatage."
    }, {
        "Font:", "&Police :"
    }, {
        "Size:", "&Taille :"
    }, {
        "Color:", "&Couleur :"
    }, {
        "Background color:", "&Couleur d'arri\u00E8re-plan :"
    }, {
        "ShowTextArea", "Zone de &texte :"
    }, {
        "Text Area", "Zone de texte"
    }, {
        "Insert", "Ins\u00E9rer"
    }, {
        "TextArea - Insert Link", "Ins\u00E9rer un lien hypertexte"
    }, {
        "Insert Link Header", "S\u00E9lectionnez une page Web comme lien pour le texte sp\u00E9cifi\u00E9."
    }, {
        "Linked Text", "&Texte :"
    }, {
        "Link Destination", "&Destination :"
    }, {
        "OK", "OK"
    }, {
        "cancel", "Annuler"
    }, {
        "help", "&Aide"
    }, {
        "FontName", "Nom de police"
    }, {
        "FontSize", "Taille de police"
    }, {
        "BoldFont", "Gras"
    }, {
        "FontUnderLine", "Soulign\u00E9"
    }, {
        "FontColor", "Couleur de police"
    }, {
        "FillColor", "Couleur de remplissage"
    }, {
        "ItalicFont", "Italique"
    }, {
        "WebLink", "Modifier le lien hypertexte"
    }, {
        "AL_Left", "Gauche"
    }, {
        "AL_Center", "Centre"
    }, {
        "AL_Right", "Droite"
    }, {
        "AL_Start", "D\u00E9but"
    }
    };
}
