// Stand-in for the HTML UI toolkit (oracle.cabo): parses CSS values.
package oracle.cabo.style.util;

import java.awt.Color;

import oracle.cabo.style.PropertyParseException;

public class CSSUtils
{
  private static final String[][] NAMES = {
    {"black", "#000000"}, {"white", "#ffffff"}, {"red", "#ff0000"}, {"green", "#008000"},
    {"blue", "#0000ff"}, {"yellow", "#ffff00"}, {"gray", "#808080"}, {"silver", "#c0c0c0"},
    {"maroon", "#800000"}, {"navy", "#000080"}, {"olive", "#808000"}, {"purple", "#800080"},
    {"teal", "#008080"}, {"lime", "#00ff00"}, {"aqua", "#00ffff"}, {"fuchsia", "#ff00ff"}};

  /** A color written as #rrggbb, #rgb, rgb(r,g,b) or one of the sixteen HTML color names. */
  public static Color parseColor(String value) throws PropertyParseException
  {
    String v = (value == null) ? "" : value.trim().toLowerCase();
    for (int i = 0; i < NAMES.length; i++)
      if (NAMES[i][0].equals(v))
        v = NAMES[i][1];
    try
    {
      if (v.startsWith("#") && v.length() == 4)
        v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
      if (v.startsWith("#") && v.length() == 7)
        return new Color(Integer.parseInt(v.substring(1), 16));
      if (v.startsWith("rgb(") && v.endsWith(")"))
      {
        String[] p = v.substring(4, v.length() - 1).split(",");
        return new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
      }
    }
    catch (RuntimeException e)
    {
      // not a color; reported below
    }
    throw new PropertyParseException("not a color: " + value);
  }
}
