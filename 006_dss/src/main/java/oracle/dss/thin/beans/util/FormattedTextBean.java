package oracle.dss.thin.beans.util;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.thin.beans.CaboUtils;

/**
 * Formatted text (the HTML a formatted text area writes) shown on a page. Only formatting markup
 * is written as markup: the elements of text formatting, links and tables, with their attributes
 * other than script handlers, and no script URL; anything else is written as text.
 */
public class FormattedTextBean extends BaseWebBean
{
  /**
   * Each name has a space on both sides, so a lookup of " name " matches whole names only: "b"
   * does not match inside "big".
   */
  private static final String ELEMENTS =
    " a b big blockquote br center div em font h1 h2 h3 h4 h5 h6 hr i li ol p pre s small span strike strong"
    + " sub sup table tbody td tfoot th thead tr tt u ul ";
  /**
   * A tag is an optional slash, a name, then attributes whose quoted values may hold '>'. Group 1
   * is the slash, group 2 the name and group 3 the attributes.
   */
  private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][a-zA-Z0-9]*)((?:[^>\"']|\"[^\"]*\"|'[^']*')*)>");
  private static final Pattern ATTRIBUTE =
    Pattern.compile("([a-zA-Z_:][-a-zA-Z0-9_:.]*)(\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s\"'>]+))?");
  /**
   * Hex and decimal references and the named colon, tab and newline can all spell out a URL
   * scheme. The semicolon is optional.
   */
  private static final Pattern ENTITY =
    Pattern.compile("&#[xX]([0-9a-fA-F]+);?|&#([0-9]+);?|&(colon|tab|newline);?", Pattern.CASE_INSENSITIVE);

  public FormattedTextBean()
  {
    super(CaboUtils.BI_NAMESPACE, "formattedText", null);
  }

  public void setText(String text)
  {
    setAttributeValue("text", text);
  }

  public String getText()
  {
    return (String)getAttributeValue("text");
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    writeCommonAttributes(out);
    String text = getText();
    if (text != null)
    {
      Matcher m = TAG.matcher(text);
      int last = 0;
      while (m.find())
      {
        // Text before the tag gets its brackets escaped; entities already in the text are left as
        // they are.
        out.writeRawText(escapeBrackets(text.substring(last, m.start())));
        String name = m.group(2).toLowerCase();
        if (ELEMENTS.indexOf(" " + name + " ") >= 0)
          out.writeRawText("<" + m.group(1) + name + (m.group(1).length() == 0 ? attributes(m.group(3)) : "") + ">");
        else
          out.writeText(m.group());
        last = m.end();
      }
      out.writeRawText(escapeBrackets(text.substring(last)));
    }
    out.endElement("div");
  }

  /** The attributes kept: no script handler, no script URL. */
  private static String attributes(String s)
  {
    StringBuffer sb = new StringBuffer();
    Matcher m = ATTRIBUTE.matcher(s);
    while (m.find())
    {
      String name = m.group(1).toLowerCase();
      String value = m.group(3);
      if (name.startsWith("on"))
        continue;
      // Whitespace, quotes and control characters are stripped after decoding. Example:
      // "java&#x09;script:" decodes to "java\tscript:" and then compares as "javascript:".
      String url = value == null ? "" : decodeEntities(value).replaceAll("[\\s\"'\\x00-\\x1f]", "").toLowerCase();
      if (url.startsWith("javascript:") || url.startsWith("vbscript:") || url.startsWith("data:"))
        continue;
      sb.append(' ').append(name);
      if (value != null)
        sb.append('=').append(value.startsWith("\"") || value.startsWith("'") ? value : "\"" + value + "\"");
    }
    return sb.toString();
  }

  /** The value with its character references (numeric, colon, tab, newline) decoded. */
  private static String decodeEntities(String s)
  {
    StringBuffer sb = new StringBuffer();
    Matcher m = ENTITY.matcher(s);
    while (m.find())
    {
      String r;
      if (m.group(3) != null)
        r = m.group(3).equalsIgnoreCase("colon") ? ":" : " ";
      else
      {
        try
        {
          int c = m.group(1) != null ? Integer.parseInt(m.group(1), 16) : Integer.parseInt(m.group(2));
          // A code point above 0xFFFF cannot fit in one char, so it becomes U+FFFD.
          r = c < 0x10000 ? String.valueOf((char)c) : "\uFFFD";
        }
        catch (NumberFormatException e)
        {
          // Too many digits for an int also gives U+FFFD.
          r = "\uFFFD";
        }
      }
      // The decoded text may be "$" or "\" (from &#36; or &#92;). appendReplacement would read
      // those as group references, hence the quoting.
      m.appendReplacement(sb, Matcher.quoteReplacement(r));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** Text between tags, with any stray angle bracket escaped. */
  private static String escapeBrackets(String s)
  {
    return s.replace("<", "&lt;").replace(">", "&gt;");
  }
}
