/*
 * Supplies the Hungarian text for the web page clipping studio as twelve key and text pairs.
 * ResourceBundle.getBundle picks it when the requested locale resolves to the "hu" suffix.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * A key that is not found here is looked up in the parent bundle chain. MissingResourceException
 * is thrown only when no bundle in that chain has the key.
 */
public class OmniPortletStudioResourceBundle_hu extends ListResourceBundle 
{
  /**
   * Returns the same static array on every call. ListResourceBundle copies it into its own lookup
   * table once, on the first lookup.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row holds the key at index 0 and the text at index 1. A null in either causes a
   * NullPointerException when the table is loaded. If a key repeats, the later row wins.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"Weblap"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"Új kivágás meghatározásához kattintson az \"Indítás\" gombra." },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"Kivágási attribútumok" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"Kivágási paraméterek" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"A portlet megjelenítésekor a következő értékeket küldheti el sorban a felsorolt URL-címekre. Az URL-paramétereket változtatható kivágási paraméterekként is megadhatja." },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"URL-paraméter" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"Kivágási paraméter?" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"Név" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"Érték" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"Adatok" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"Az adatcella azonosítására szolgál. A \"Több\" és a \"Kevesebb\" gombra kattintva bővítheti, illetve szűkítheti a kivágásba belefoglalt adatok körét. Miután elkészült, kattintson a Webkivágás eszköztár Folytatás gombjára."},

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server Portal OmniPortlet Web Page Data Source"}
  };
}
