// Stand-in for the HTML UI toolkit (oracle.cabo): the accessibility mode a configuration asks
// for, under its property "accessibilityMode" ("screenReader", "inaccessible" or "default").
package oracle.cabo.share.config;

public class AccessibilityMode
{
  public static final String ACCESSIBILITY_MODE = "accessibilityMode";
  public static final String SCREEN_READER_MODE = "screenReader";

  /** Whether the pages are written for screen readers (false with no configuration). */
  public static boolean isScreenReaderMode(Configuration config)
  {
    if (!(config instanceof ConfigurationImpl))
      return false;
    return SCREEN_READER_MODE.equals(((ConfigurationImpl)config).getProperty(ACCESSIBILITY_MODE));
  }
}
