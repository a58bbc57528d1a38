package oracle.dss.formattedTextArea;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * A piece of a formatted text area kept as HTML, to copy between text areas with its formatting.
 */
public class HTMLText implements Serializable
{
  private String m_html;
  private String m_text;

  /** Keeps the HTML and the plain text of len characters of the pane from pos. */
  public void copyHTML(FTAHTMLEditorPane pane, int pos, int len) throws BadLocationException, java.io.IOException
  {
    Document doc = pane.getDocument();
    StringWriter w = new StringWriter();
    pane.getEditorKit().write(w, doc, pos, len);
    m_html = w.toString();
    // The plain text is kept too; toString returns it, and the clipboard's string flavor uses it.
    m_text = doc.getText(pos, len);
  }

  /** Inserts the HTML kept into the document at pos. */
  public void pasteHTML(FTAHTMLDocument doc, int pos) throws BadLocationException, java.io.IOException
  {
    if (m_html != null)
      new FTAHTMLEditorKit().read(new StringReader(m_html), doc, pos);
  }

  public String getHTML()
  {
    return m_html;
  }

  public String toString()
  {
    // This is null until copyHTML has run.
    return m_text;
  }
}
