/*
 * Supplies the Norwegian text for the clipping studio under the shared set of keys. It is selected
 * by getBundle for the "no" locale suffix.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Only the "no" language suffix appears in the name, so region variants of Norwegian fall back to
 * this bundle unless a more specific class exists.
 */
public class OmniPortletStudioResourceBundle_no extends ListResourceBundle 
{
  /**
   * Returns the shared static table that ListResourceBundle converts into its lookup map on first
   * access.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows pair each key with its text; this file's values use no escaped quotes. A null entry would
   * cause a NullPointerException when the bundle loads.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"Web-side"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"Klikk på Start for å angi et nytt utklipp." },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"Utklippsattributter" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"Utklippsparametre" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"Når portletten vises, blir følgende verdier send til URLene i den rekkefølgen de er oppført. Du kan velge URL-parametre som utklippsparametre slik at de kan byttes." },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"URL-parameter" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"Utklippsparameter?" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"Navn" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"Verdi" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"Data" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"Brukes til å identifisere en datacelle. Bruk deretter Mer- og Mindre-knappene til å utvide utvalget slik at det omfatter mer eller mindre data i utklippet. Når du er ferdig, klikker du på Fortsett-knappen på verktøylinjen for Web-utklipp."},

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server Portal OmniPortlet Web Page Data Source"}
  };
}
