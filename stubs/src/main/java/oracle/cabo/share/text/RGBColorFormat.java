// Stand-in for the HTML UI toolkit (oracle.cabo): reads a colour written in a pattern such as
// "#RRGGBB", where each R, G and B is a hexadecimal digit of the red, green and blue values and any
// other character must stand as written.
package oracle.cabo.share.text;

import java.awt.Color;
import java.text.ParseException;

public class RGBColorFormat
{
  public RGBColorFormat(String pattern)
  {
    m_pattern = pattern;
  }

  public Color parse(String text) throws ParseException
  {
    if (text == null || text.length() != m_pattern.length())
      throw new ParseException("not a colour of the pattern " + m_pattern + ": " + text, 0);
    int[] rgb = new int[3];
    for (int i = 0; i < text.length(); i++)
    {
      char p = m_pattern.charAt(i);
      int part = "RGB".indexOf(p);
      if (part < 0)
      {
        if (text.charAt(i) != p)
          throw new ParseException("not a colour of the pattern " + m_pattern + ": " + text, i);
        continue;
      }
      int digit = Character.digit(text.charAt(i), 16);
      if (digit < 0)
        throw new ParseException("not a colour of the pattern " + m_pattern + ": " + text, i);
      rgb[part] = rgb[part] * 16 + digit;
    }
    return new Color(rgb[0], rgb[1], rgb[2]);
  }

  private String m_pattern;
}
