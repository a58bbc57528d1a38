package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Provides the Finnish translations for the clipping studio. ResourceBundle.getBundle loads it for
 * locales whose language is Finnish. Strings are then resolved by key through the
 * ListResourceBundle lookup built from getContents.
 */
public class OmniPortletStudioResourceBundle_fi extends ListResourceBundle
{
  /**
   * Always the same static array. It becomes the lookup map the first time a key is requested, so
   * it stays fixed for the bundle's lifetime.
   */
  public Object[][] getContents ()
  {
    return contents;
  }
  /**
   * Key and translation rows. The keys must stay spelled exactly as in the other locale bundles,
   * or a getString call for that key would fall back to a parent bundle. If no parent has the key
   * either, it throws MissingResourceException.
   */
  static final Object[][] contents = {  
    {  "OMNIPORTLET_STUDIO_HEADER",
        "Web-sivu" },
    {  "OMNIPORTLET_STUDIO_HEADER_INSTR",
        "Määritä uusi leike napsauttamalla \"Käynnistä\"." },
    {  "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES",
        "Leikkeen määritteet" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS",
        "Leikkeen parametrit" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR",
        "Kun portlet-sovellus tulostuu näyttöön, seuraavat arvot lähetetään URL-osoitteisiin näkyvässä järjestyksessä. Voit määrittää URL-parametrit leikkeen parametreiksi, jolloin niitä voidaan muuttaa." },
    {  "OMNIPORTLET_STUDIO_URL_PARAMETER",
        "URL-parametri" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
        "Leikkeen parametri?" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME",
        "Nimi" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE",
        "Arvo" },
    {  "OMNIPORTLET_STUDIO_DATA_HEADER",
        "Tiedot" },
    {  "OMNIPORTLET_STUDIO_DATA_INSTR",
        "Käytä tätä tietojen solun tunnistukseen. Laajenna sitten valintaa \"Lisää\"- ja \"Vähemmän\"-painikkeilla siten, että siihen sisältyy enemmän tai vähemmän leikkeen tietoja. Kun olet valmis, napsauta Web-leikkeen työkalurivin \"Jatka\"-painiketta." },
    {  "OMNIPORTLET_STUDIO_HELP_BRANDING",
        "Oracle Application Server Portal OmniPortlet -Web-sivun tietolähde" },
  };
}
