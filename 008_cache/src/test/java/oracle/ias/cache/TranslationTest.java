/*
 * Checks the Translation message bundles: the root bundle has 74 keys with their English text, the
 * French bundle translates, a German lookup without fallback still finds the base text, and each
 * listed locale has exactly the root bundle's key set.
 */
package oracle.ias.cache;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class TranslationTest
{
  private static final String BASE = "oracle.ias.cache.messages.Translation";

  @Test
  public void baseAndLocaleBundles()
  {
    ResourceBundle base = ResourceBundle.getBundle(BASE, Locale.ROOT);
    assertEquals(74, base.keySet().size());
    assertEquals("region not found", base.getString("EXPNOREGION"));
    assertEquals("r\u00e9gion introuvable",
                 ResourceBundle.getBundle(BASE, Locale.FRANCE).getString("EXPNOREGION"));
    // a locale with no bundle of its own gets the base text
    ResourceBundle de = ResourceBundle.getBundle(BASE, Locale.GERMAN,
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT));
    assertEquals("Invalid parameter.", de.getString("EXP_GRP_INVALIDPAR"));
    String[] locales = { "es_ES", "fr", "fr_CA", "it", "ko", "pt_BR", "zh_CN", "zh_TW" };
    for (int i = 0; i < locales.length; i++)
    {
      String[] p = locales[i].split("_");
      // A tag with a country part, such as zh_CN, builds a language-and-country locale, and one
      // without, such as fr, builds a language-only one.
      Locale l = p.length == 1 ? new Locale(p[0]) : new Locale(p[0], p[1]);
      assertEquals(locales[i], base.keySet(), ResourceBundle.getBundle(BASE, l).keySet());
    }
  }
}
