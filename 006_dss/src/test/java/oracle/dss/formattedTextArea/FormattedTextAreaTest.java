package oracle.dss.formattedTextArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.swing.text.Document;

import org.junit.Test;

public class FormattedTextAreaTest
{
  /**
   * HTML set on the text area is shown with its formatting and its link targets URL-encoded,
   * while the text kept for getHTMLText stays as given.
   */
  @Test
  public void showsFormattingAndEncodesLinks() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    FormattedTextArea fta = new FormattedTextArea();
    // An é and a space show the encoding: é becomes its UTF-8 bytes %C3%A9 and the space %20.
    String link = "http://127.0.0.1/r\u00e9sum\u00e9 q1.html";
    fta.setHTMLText("<html><body><p>Sales <b>up</b> in <a href=\"" + link + "\">Q1</a></p></body></html>");

    Document doc = fta.getDocument();
    StringWriter shown = new StringWriter();
    // Writing the document out with the kit gives what is shown.
    new FTAHTMLEditorKit().write(shown, doc, 0, doc.getLength());
    String html = shown.toString();
    assertTrue(html, html.indexOf("<b>up</b>") >= 0);
    assertTrue(html, html.indexOf("href=\"http://127.0.0.1/r%C3%A9sum%C3%A9%20q1.html\"") >= 0);
    // getHTMLText keeps the link as given, not encoded.
    assertTrue(fta.getHTMLText(), fta.getHTMLText().indexOf(link) >= 0);
    assertTrue(fta.getUnformattedText(), fta.getUnformattedText().indexOf("Sales up in Q1") >= 0);
  }

  /** A link set at the caret with nothing selected replaces only the word there, in its paragraph. */
  @Test
  public void linkAtTheCaretStaysInItsParagraph() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    // Each case gives the word the caret goes into and the text expected afterwards.
    String[][] cases = {{"gamma", "alpha\nQ1 delta"}, {"alpha", "Q1\ngamma delta"}};
    for (int i = 0; i < cases.length; i++)
    {
      FTAHTMLEditorPane pane = new FTAHTMLEditorPane();
      FTAHTMLEditorKit kit = new FTAHTMLEditorKit();
      pane.setEditorKit(kit);
      pane.setDocument(kit.createDefaultDocument());
      pane.setText("<html><body><p>alpha</p><p>gamma delta</p></body></html>");
      Document doc = pane.getDocument();
      // Two characters in, so the caret is inside the word, not at its edge.
      pane.setCaretPosition(doc.getText(0, doc.getLength()).indexOf(cases[i][0]) + 2);
      pane.setLink("Q1", "http://127.0.0.1/q1.html");
      // The "\n" between the paragraphs must stay. Trim drops the document's outer line breaks.
      assertEquals(cases[i][1], doc.getText(0, doc.getLength()).trim());
    }
  }
}
