// Stand-in for the HTML UI toolkit (oracle.cabo): writes HTML elements, attributes and escaped
// text to a writer (a start tag is closed when its content or end begins).
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.Writer;

public class OutputMethod
{
  private static final String EMPTY_ELEMENTS = " area base br col hr img input link meta param ";

  private Writer m_out;
  private boolean m_inStartTag;

  public OutputMethod(Writer out)
  {
    m_out = out;
  }

  public void startElement(String name) throws IOException
  {
    closeStartTag();
    m_out.write('<');
    m_out.write(name);
    m_inStartTag = true;
  }

  /** Writes name="value"; a null value writes nothing, Boolean.TRUE the bare name. */
  public void writeAttribute(String name, Object value) throws IOException
  {
    if (value == null || Boolean.FALSE.equals(value))
      return;
    m_out.write(' ');
    m_out.write(name);
    if (Boolean.TRUE.equals(value))
      return;
    m_out.write("=\"");
    escape(value.toString(), true);
    m_out.write('"');
  }

  public void writeText(String text) throws IOException
  {
    closeStartTag();
    if (text != null)
      escape(text, false);
  }

  /** Writes markup as it is, unescaped. */
  public void writeRawText(String text) throws IOException
  {
    closeStartTag();
    if (text != null)
      m_out.write(text);
  }

  /** An element HTML writes without an end tag (input, img, br...) ends with its start tag. */
  public void endElement(String name) throws IOException
  {
    if (m_inStartTag && EMPTY_ELEMENTS.indexOf(" " + name + " ") >= 0)
    {
      closeStartTag();
      return;
    }
    closeStartTag();
    m_out.write("</");
    m_out.write(name);
    m_out.write('>');
  }

  public void flush() throws IOException
  {
    closeStartTag();
    m_out.flush();
  }

  private void closeStartTag() throws IOException
  {
    if (m_inStartTag)
      m_out.write('>');
    m_inStartTag = false;
  }

  private void escape(String s, boolean attribute) throws IOException
  {
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '<')
        m_out.write("&lt;");
      else if (c == '>')
        m_out.write("&gt;");
      else if (c == '&')
        m_out.write("&amp;");
      else if (c == '"' && attribute)
        m_out.write("&quot;");
      else
        m_out.write(c);
    }
  }
}
