package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Holds the Canadian French strings. ResourceBundle.getBundle chooses it over the fr bundle when
 * the country is CA, and falls back to fr for any key this table lacks.
 */
public class OmniPortletStudioResourceBundle_fr_CA extends ListResourceBundle
{
  /**
   * Returns the static table below on every call. ListResourceBundle builds its key map from it on
   * the first lookup.
   */
  public Object[][] getContents ()
  {
    return contents;
  }
  /**
   * These rows are currently identical to the fr table, so Canada and generic French users see the
   * same text. The two tables are kept separately, so an edit to one is not copied to the other.
   * Every key is present here, so the parent is not consulted for them.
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
