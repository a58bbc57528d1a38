/*
 * Gives the 27 shared keys their text for the language-and-country suffix in the class name. Its
 * rows equal FormattedTextAreaGUIBundle_fr's pair for pair, so a lookup returns the same text from
 * either class. Changing one class leaves the other as it is.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_fr_CA extends ListResourceBundle
{

    /**
     * getBundle constructs the class by reflection, so this public no-argument constructor is
     * required.
     */
    public FormattedTextAreaGUIBundle_fr_CA()
    {
    }

    /**
     * Passes the static table to the base class, which builds its lookup map from it once.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Every key is defined here, so the fr parent is never consulted for these keys; a new key
     * added only to the parent would be found there instead. Keys match exactly, including case.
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
