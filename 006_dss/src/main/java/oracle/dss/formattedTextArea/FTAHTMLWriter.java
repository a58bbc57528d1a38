package oracle.dss.formattedTextArea;

import java.io.IOException;
import java.io.Writer;

import javax.swing.text.AttributeSet;
import javax.swing.text.html.HTMLWriter;

/**
 * Writes a formatted text area's document as HTML; characters outside ASCII are written as they
 * are, or as numeric character references when writeNonAscii is false.
 */
public class FTAHTMLWriter extends HTMLWriter
{
  private boolean m_bWriteNonAscii;

  public FTAHTMLWriter(Writer w, FTAHTMLDocument doc, int pos, int len, boolean writeNonAscii)
  {
    super(w, doc, pos, len);
    m_bWriteNonAscii = writeNonAscii;
  }

  /** Writes the whole document, characters outside ASCII as they are. */
  public FTAHTMLWriter(Writer w, FTAHTMLDocument doc)
  {
    this(w, doc, 0, doc.getLength(), true);
  }

  /** Writes the start tag of the tag name with the HTML attributes of attrs. */
  public void startTag(String tag, AttributeSet attrs) throws IOException
  {
    write('<');
    write(tag);
    writeAttributes(attrs);
    write('>');
  }

  public void endTag(String tag) throws IOException
  {
    write("</" + tag + ">");
  }

  protected void output(char[] chars, int start, int length) throws IOException
  {
    // When false, the base writer handles every character, including those above ASCII.
    if (!m_bWriteNonAscii)
    {
      super.output(chars, start, length);
      return;
    }
    // keep the markup escapes of the base writer, but pass characters above ASCII through
    int last = start;
    // E.g. "aé<": "a" goes through the base writer, é is written raw, and "<" goes through the
    // base writer again to be escaped.
    for (int i = start; i < start + length; i++)
    {
      if (chars[i] > 127)
      {
        if (i > last)
          super.output(chars, last, i - last);
        // This is written straight to the underlying writer, so the base writer's escaping never
        // sees it.
        getWriter().write(chars, i, 1);
        last = i + 1;
      }
    }
    if (last < start + length)
      super.output(chars, last, start + length - last);
  }
}
