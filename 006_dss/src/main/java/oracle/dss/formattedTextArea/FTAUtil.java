package oracle.dss.formattedTextArea;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;
import javax.swing.text.html.StyleSheet;

/**
 * Helpers of the formatted text area: element lookup, string replacing, URL encoding and sizes.
 */
public class FTAUtil
{
  /** A non-breaking space as the HTML writer writes it. */
  public static final String NON_BREAKING_SPACE = "&#160;";
  public static final String SPACE = " ";

  /**
   * One sheet is shared by all callers and created once, under the class lock held by
   * styleSheet().
   */
  private static StyleSheet s_styleSheet;
  /**
   * Matches only double-quoted href values; single-quoted or unquoted ones are left as they are.
   */
  private static final Pattern HREF = Pattern.compile("(href\\s*=\\s*\")([^\"]*)(\")", Pattern.CASE_INSENSITIVE);

  /** A style sheet for converting CSS values (colours, sizes). */
  public static synchronized StyleSheet styleSheet()
  {
    if (s_styleSheet == null)
      s_styleSheet = new StyleSheet();
    return s_styleSheet;
  }

  /** A graphics to measure text with when no component shows yet. */
  public static Graphics getGraphics()
  {
    return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
  }

  /** The string with every from replaced by to. */
  public static String replaceString(String s, String from, String to)
  {
    // An empty from returns s as it is, since String.replace would otherwise put to between every
    // character.
    if (s == null || from == null || from.length() == 0)
      return s;
    return s.replace(from, to);
  }

  /**
   * The HTML with the characters of its link targets (href values) that a URL may not hold
   * (spaces, characters outside ASCII) encoded in the encoding.
   */
  public static String encodeURLString(String html, String encoding)
  {
    if (html == null)
      return null;
    Matcher m = HREF.matcher(html);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      String url = m.group(2);
      StringBuffer enc = new StringBuffer();
      for (int i = 0; i < url.length(); i++)
      {
        char c = url.charAt(i);
        if (c > 127 || c == ' ')
        {
          try
          {
            // A space becomes %20, not the '+' URLEncoder gives, which means a space only in query
            // strings. E.g. href="a b/é" in UTF-8 gives href="a%20b/%C3%A9".
            enc.append(c == ' ' ? "%20" : URLEncoder.encode(String.valueOf(c), encoding));
          }
          catch (UnsupportedEncodingException e)
          {
            // An unknown encoding leaves the character as it is instead of failing the whole
            // string.
            enc.append(c);
          }
        }
        else
          enc.append(c);
      }
      // quoteReplacement keeps '$' and '\' in the URL from being read as group references.
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + enc + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** The size in points of a CSS font size value ("12pt", "12", "small"). */
  public static float getAttrValue(Object value)
  {
    String s = value.toString().trim();
    int i = 0;
    // Only the leading number counts and any unit is dropped, so "12pt" and "12px" both give 12.
    // "small" has no digits and goes to the style sheet. value must not be null, and "1.2.3" makes
    // parseFloat throw NumberFormatException.
    while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.'))
      i++;
    if (i > 0)
      return Float.parseFloat(s.substring(0, i));
    return styleSheet().getPointSize(s);
  }

  /** The element or its nearest ancestor named name (an HTML tag name), or null. */
  public static Element findElementUp(String name, Element e)
  {
    // name must not be null.
    for (; e != null; e = e.getParentElement())
      if (name.equals(e.getName()))
        return e;
    return null;
  }

  /** The element of the link (an A tag with an href) the element is in, or null. */
  public static Element findLinkElementUp(Element e)
  {
    for (; e != null; e = e.getParentElement())
    {
      Object a = e.getAttributes().getAttribute(HTML.Tag.A);
      // Text inside a link carries the A tag as an attribute whose value is a set holding the
      // href. An element named A counts even without an href.
      if (a instanceof javax.swing.text.AttributeSet
          && ((javax.swing.text.AttributeSet)a).getAttribute(HTML.Attribute.HREF) != null)
        return e;
      if (e.getAttributes().getAttribute(StyleConstants.NameAttribute) == HTML.Tag.A)
        return e;
    }
    return null;
  }
}
