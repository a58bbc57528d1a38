/*
 * Checks that the Swedish and Hungarian translations of the dataview GUI bundle carry as many keys
 * as the base bundle, with the same number of MessageFormat arguments for each base key. It then
 * checks that the base pageNumber pattern fills in its argument.
 */
package oracle.dss.dataView.gui;

import static org.junit.Assert.assertEquals;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.gui.resource.DataviewGUIBundle;

import org.junit.Test;

public class DataviewGUIBundleTest
{
  @Test
  public void translationsHaveTheBaseKeysAndArguments()
  {
    ResourceBundle en = new DataviewGUIBundle();
    String[] locales = {"sv", "hu"};
    for (int i = 0; i < locales.length; i++)
    {
      ResourceBundle t = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",
                                                  new Locale(locales[i]));
      // The language check ensures the lookup found a real translation rather than falling back to
      // the base bundle.
      assertEquals(locales[i], t.getLocale().getLanguage());
      assertEquals(Collections.list(en.getKeys()).size(), t.keySet().size());
      for (String key : Collections.list(en.getKeys()))
        assertEquals(locales[i] + " " + key,
                     new MessageFormat(en.getString(key)).getFormats().length,
                     new MessageFormat(t.getString(key)).getFormats().length);
    }
    assertEquals("Page 3", MessageFormat.format(en.getString("pageNumber"), new Object[] {"3"}));
  }
}
