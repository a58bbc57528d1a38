package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Holds the French strings for the clipping studio screens. ResourceBundle.getBundle uses it for
 * French locales without a closer match, and as the parent of the fr_CA bundle. Callers ask for a
 * key and receive the French text from the table below.
 */
public class OmniPortletStudioResourceBundle_fr extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it once, on first
   * lookup, to fill its key map.
   */
  public Object[][] getContents ()
  {
    return contents;
  }
  /**
   * Twelve key and translation pairs. Keys and values must not be null, because ListResourceBundle
   * rejects a null entry while building its map. Some labels here render without the quote marks
   * that other languages use around button names.
   */
  static final Object[][] contents = {  
    {  "OMNIPORTLET_STUDIO_HEADER",
        "Page Web" },
    {  "OMNIPORTLET_STUDIO_HEADER_INSTR",
        "Cliquez sur Démarrer pour indiquer un extrait." },
    {  "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES",
        "Attributs d'extrait" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS",
        "Paramètres d'extrait" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR",
        "Lorsque le portlet est affiché, les valeurs suivantes sont envoyées aux URL répertoriées dans la séquence. Vous pouvez indiquer les paramètres d'URL comme étant les paramètres d'extrait Web, afin de les modifier." },
    {  "OMNIPORTLET_STUDIO_URL_PARAMETER",
        "Paramètre d'URL" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
        "Paramètre d'extrait Web ?" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME",
        "Nom" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE",
        "Valeur" },
    {  "OMNIPORTLET_STUDIO_DATA_HEADER",
        "Données" },
    {  "OMNIPORTLET_STUDIO_DATA_INSTR",
        "Utilisez cet élément pour identifier une cellule de données. Utilisez ensuite les boutons Plus et Moins pour inclure plus ou moins de données dans l'extrait Web. Une fois l'opération terminée, cliquez sur le bouton Continuer dans la barre d'outils Extrait Web." },
    {  "OMNIPORTLET_STUDIO_HELP_BRANDING",
        "Source de données de page Web OmniPortlet Oracle Application Server Portal" },
  };
}
