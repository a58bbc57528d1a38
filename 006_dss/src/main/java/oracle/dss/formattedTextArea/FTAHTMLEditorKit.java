/*
 * Editor kit that gives HTML editing its own document type, reading, writing and views.
 * createDefaultDocument builds an FTAHTMLDocument with a stylesheet loaded from a resource next to
 * the class. read and write send FTAHTMLDocument instances through that document's reader and
 * through FTAHTMLWriter, and pass other documents to the Swing defaults. Every kit returns one
 * shared view factory, which swaps in FTAInlineView for content elements.
 */
package oracle.dss.formattedTextArea;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.MinimalHTMLWriter;
import javax.swing.text.html.StyleSheet;

public class FTAHTMLEditorKit extends HTMLEditorKit {

  /**
   * Passed to FTAHTMLWriter on every write; it stays true until setWriteNonAscii changes it.
   */
  private boolean m_bWriteNonAscii = true;
  private final ViewFactory ftaHTMLFactory = FTAHTMLFactory.getFTAHTMLFactory();

  public Document createDefaultDocument() {
    StyleSheet styles = new StyleSheet();
    try {
      // A missing or unreadable resource is swallowed, so the document is still created, only with
      // an empty stylesheet.
      styles.importStyleSheet(getClass().getResource("default.css"));
    }
    catch (Exception ex) {
    }

    FTAHTMLDocument doc = new FTAHTMLDocument(styles);
    doc.setParser(getParser());
    doc.setAsynchronousLoadPriority(4);
    // In Swing the token threshold makes the document's reader flush its buffered changes after
    // that many tokens.
    doc.setTokenThreshold(100);
    return doc;
  }

  public void read(Reader in, Document doc, int pos) throws BadLocationException, IOException {
    if (doc instanceof FTAHTMLDocument) {
      FTAHTMLDocument hdoc = (FTAHTMLDocument) doc;
      HTMLEditorKit.Parser p;
      if ((p = getParser()) == null) {
        throw new IOException("Can't load parser");
      }

      // pos equal to the length appends at the end; anything beyond it is rejected before the
      // parser runs.
      if (pos > doc.getLength()) {
        throw new BadLocationException("Invalid location", pos);
      }

      ParserCallback r = hdoc.getReader(pos);
      Boolean ignoreCharset = (Boolean) doc.getProperty("IgnoreCharsetDirective");
      // When the IgnoreCharsetDirective property is absent it is treated as false.
      p.parse(in, r, (ignoreCharset == null) ? false : ignoreCharset.booleanValue());
      // Flushing hands any content the reader still buffers to the document, so the last parsed
      // text is not left out.
      r.flush();
    }
    else {
      super.read(in, doc, pos);
    }

  }

  public void write(Writer out, Document doc, int pos, int len) throws BadLocationException, IOException {
    if (doc instanceof FTAHTMLDocument) {
      // Any failure while writing is passed on to the caller.
      FTAHTMLWriter w = new FTAHTMLWriter(out, (FTAHTMLDocument) doc, pos, len, m_bWriteNonAscii);
      w.write();
    }
    else if (doc instanceof StyledDocument) {
      MinimalHTMLWriter w = new MinimalHTMLWriter(out, (StyledDocument) doc, pos, len);
      w.write();
    }
    else {
      super.write(out, doc, pos, len);
    }

  }

  public void setWriteNonAscii(boolean bWriteNonAscii) {
    m_bWriteNonAscii = bWriteNonAscii;
  }

  public ViewFactory getViewFactory() {
    return ftaHTMLFactory;
  }

  static private class FTAHTMLFactory extends HTMLEditorKit.HTMLFactory {
    /**
     * Created once and returned by getFTAHTMLFactory to every FTAHTMLEditorKit.
     */
    private static FTAHTMLFactory ftaViewFactory = new FTAHTMLFactory();

    FTAHTMLFactory() {
      super();
    }

    public static FTAHTMLFactory getFTAHTMLFactory() {
      return ftaViewFactory;
    }

    public View create(Element elem) {
      Object o = elem.getAttributes().getAttribute(StyleConstants.NameAttribute);
      // Only content elements get FTAInlineView; every other tag falls back to the standard HTML
      // views.
      if (o == HTML.Tag.CONTENT) {
        return new FTAInlineView(elem);
      }

      return super.create(elem);
    }

  }

}
