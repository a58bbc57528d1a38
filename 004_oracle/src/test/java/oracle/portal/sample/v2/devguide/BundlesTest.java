/*
 * Checks the sample resource bundles. For each bundle it loads English and one translated locale
 * with fallback to the JVM's default locale disabled, so the outcome does not depend on the
 * machine running it. It then requires equal key sets and a different text for one chosen key.
 */
package oracle.portal.sample.v2.devguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/** Each sample bundle in English and in a translation: the same keys, translated texts. */
public class BundlesTest
{
  /**
   * Package prefix that each bundle name below is appended to.
   */
  private static final String R = "oracle.portal.sample.v2.devguide.";

  private static final ResourceBundle.Control NO_FALLBACK =
    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);

  private static void check(String bundle, Locale other, String key)
  {
    ResourceBundle en = ResourceBundle.getBundle(R + bundle, Locale.ENGLISH, NO_FALLBACK);
    ResourceBundle tr = ResourceBundle.getBundle(R + bundle, other, NO_FALLBACK);
    assertEquals(bundle, en.keySet(), tr.keySet());
    // If a translation file were missing, lookup would resolve to the base bundle, giving the same
    // text and failing here.
    assertNotEquals(bundle, en.getString(key), tr.getString(key));
  }

  @Test
  public void englishAndTranslated()
  {
    check("esi.resource.ESIBundle", Locale.GERMAN, "INVHOSTLABEL");
    check("eventform.resource.EventFormBundle", Locale.GERMAN, "SPLASHTEXT");
    check("feedback.resource.FeedbackBundle", Locale.GERMAN, "FBSAVED");
    check("helloworld.resource.HelloWorldBundle", Locale.FRENCH, "PortletTitle");
    check("cachelevel.resource.CacheLevelBundle", new Locale("sv"), "GREETING");
    // Pins the base English text, trailing space included.
    assertEquals("Hello ", ResourceBundle.getBundle(R + "cachelevel.resource.CacheLevelBundle", Locale.ENGLISH, NO_FALLBACK).getString("GREETING"));
  }
}
