package oracle.dss.util;

import oracle.dss.util.xml.PropertyNode;

/**
 * Helpers shared by the beans: null-safe comparison, version comparison, booleans in XML and
 * the escaping of state strings.
 */
public class Utility
{
  /** True when both are null or equal. */
  public static boolean compareObj(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Compares dotted versions ("2.8.0.0") part by part as numbers: -1 when v1 is older, 0 when
   * equal, 1 when newer. A missing part counts as 0; a null version is older than any other.
   */
  public static int compareXMLVersions(String v1, String v2)
  {
    // Nulls come first: null against null is 0, null against any text is -1, and any text against
    // null is 1.
    if (v1 == null || v2 == null)
      return v1 == null ? (v2 == null ? 0 : -1) : 1;
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      int x = i < a.length ? parse(a[i]) : 0;
      int y = i < b.length ? parse(b[i]) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }

  private static int parse(String s)
  {
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      // A non-numeric part counts as 0, so "2.x" equals "2.0".
      return 0;
    }
  }

  /** The one-letter XML form of a boolean: 't' or 'f'. */
  public static char getBooleanAsChar(boolean b)
  {
    return b ? 't' : 'f';
  }

  /** Reads a boolean written as "t"/"f" or "true"/"false". */
  public static boolean getValueAsBoolean(PropertyNode node)
  {
    String s = node == null ? null : node.getValueAsString();
    // Anything but t or true, in any case, reads as false, a missing node included.
    return s != null && (s.equalsIgnoreCase("t") || s.equalsIgnoreCase("true"));
  }

  /**
   * Replaces each replaceChars[i] by escapeChar followed by escapeChars[i], and escapeChar by
   * itself twice, so the string holds none of replaceChars.
   */
  public static String escapeStateString(String s, char[] escapeChars, char[] replaceChars, char escapeChar)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      int k = indexOf(replaceChars, c);
      // The escape char is checked before replaceChars, so it is doubled even if also listed
      // there. Example: replaceChars {';'}, escapeChars {'s'}, escape '\' turn "a;b" into "a\sb".
      if (c == escapeChar)
        sb.append(escapeChar).append(escapeChar);
      else if (k >= 0)
        sb.append(escapeChar).append(escapeChars[k]);
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /** Reverses escapeStateString. */
  public static String unescapeStateString(String s, char[] escapeChars, char[] replaceChars, char escapeChar)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == escapeChar && i + 1 < s.length())
      {
        char n = s.charAt(++i);
        int k = indexOf(escapeChars, n);
        // An escape that is doubled or followed by an unlisted char yields that char; a trailing
        // escape is kept as is.
        sb.append(n == escapeChar || k < 0 ? n : replaceChars[k]);
      }
      else
        sb.append(c);
    }
    return sb.toString();
  }

  private static int indexOf(char[] cs, char c)
  {
    for (int i = 0; i < cs.length; i++)
      if (cs[i] == c)
        return i;
    return -1;
  }
}
