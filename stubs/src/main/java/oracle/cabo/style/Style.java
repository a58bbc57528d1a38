// Stand-in for the HTML UI toolkit (oracle.cabo): a style: CSS properties by name, and some of
// them parsed (font size in points as an Integer, font families as an ImmutableArray, weight and
// style as the constants below, colors as java.awt.Color, text antialiasing as a Boolean).
package oracle.cabo.style;

import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.style.util.CSSUtils;

public abstract class Style
{
  public static final Object FONT_SIZE_KEY = "font-size";
  public static final Object FONT_FAMILIES_KEY = "font-family";
  public static final Object FONT_WEIGHT_KEY = "font-weight";
  public static final Object FONT_STYLE_KEY = "font-style";
  public static final Object BACKGROUND_KEY = "background-color";
  public static final Object FOREGROUND_KEY = "color";
  public static final Object TEXT_ANTIALIAS_KEY = "text-antialias";

  public static final Object PLAIN_FONT_WEIGHT = new Integer(0);
  public static final Object BOLD_FONT_WEIGHT = new Integer(1);
  public static final Object PLAIN_FONT_STYLE = new Integer(0);
  public static final Object ITALIC_FONT_STYLE = new Integer(2);

  /** The property's value as written, or null. */
  public abstract String getProperty(String name);

  /** The names of the properties set. */
  public abstract Enumeration getPropertyNames();

  /** The parsed value of the property under the key, or null if it is not set or not valid. */
  public Object getParsedProperty(Object key)
  {
    String value = getProperty((String)key);
    if (value == null)
      return null;
    value = value.trim();
    try
    {
      if (key == FONT_SIZE_KEY)
        return new Integer((int)Math.round(Double.parseDouble(value.endsWith("pt") ? value.substring(0, value.length() - 2) : value)));
      if (key == FONT_FAMILIES_KEY)
      {
        StringTokenizer t = new StringTokenizer(value, ",");
        Object[] names = new Object[t.countTokens()];
        for (int i = 0; i < names.length; i++)
          names[i] = t.nextToken().trim().replace("\"", "").replace("'", "");
        return new ImmutableArray(names);
      }
      if (key == FONT_WEIGHT_KEY)
        return ("bold".equals(value) || "bolder".equals(value)) ? BOLD_FONT_WEIGHT : PLAIN_FONT_WEIGHT;
      if (key == FONT_STYLE_KEY)
        return ("italic".equals(value) || "oblique".equals(value)) ? ITALIC_FONT_STYLE : PLAIN_FONT_STYLE;
      if (key == BACKGROUND_KEY || key == FOREGROUND_KEY)
        return CSSUtils.parseColor(value);
      if (key == TEXT_ANTIALIAS_KEY)
        return Boolean.valueOf(value);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    catch (PropertyParseException e)
    {
      return null;
    }
    return value;
  }
}
