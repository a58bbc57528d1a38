package oracle.dss.formattedTextArea;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.bali.share.nls.LocaleUtils;
import oracle.dss.util.BaseTokenSubstitution;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.FormattedText;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.StringXMLizable;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Panel that displays formatted HTML text in a scrolling, read-only editor
 * pane. Text may contain BI tokens that are substituted through a
 * token substitution object, and the component can read and write its
 * properties as XML.
 *
 * @see javax.swing.JEditorPane
 * @see javax.swing.JTextPane
 */

public class FormattedTextArea extends JPanel implements FormattedText, ErrorHandlerCallback, StringXMLizable
{
  private ResourceBundle ftaStrings;
  protected String m_unparsedText = "";
  protected static final String m_errorMsg = "Text is null";
  // jeditorpane member
  protected FTAHTMLEditorPane m_textPane;
  protected JTextPane m_tokenPane;
  protected JScrollPane m_scrollPane;
  protected static final String m_version = "3.2.0.24";
  protected boolean m_validate;
  protected boolean visible = true;
  protected String text = "";
  public static final String a_version = "version";
  protected static final String a_text = "text";
  protected static final String a_visible = "visible";
  public static final String FORMATTED_TEXTAREA_NAME = "FormattedTextArea";

  protected BaseTokenSubstitution m_tokenSubstitution;
  protected transient ErrorHandler m_eh;
  private String m_urlEncoding = "UTF-8";

  /**
   * Creates a FormattedTextArea.
   */
  public FormattedTextArea()
  {
    init();
  }

  public void createNewDocument()
  {
    // if the editor kit does not produce an FTAHTMLDocument, the current document is kept
    try 
    {
      // The editor kit has to be an FTAHTMLEditorKit that returns an FTAHTMLDocument; any other
      // kit throws a ClassCastException, which is caught here, and the old document stays in
      // place.
      FTAHTMLDocument doc = (FTAHTMLDocument)( ((FTAHTMLEditorKit)m_textPane.getEditorKit() ).createDefaultDocument() );
      m_textPane.setDocument(doc);
    }
    catch (Exception e)
    {
    }
  }
  /** Gets the document used by the JEditorPane */
  public Document getDocument()
  {
    return m_textPane.getDocument();
  }

  /**
   * Adds the specified mouse motion listener to receive mouse-motion
   * events from this component.
   *
   */
  public synchronized void addMouseMotionListener(MouseMotionListener l)
  {
    // Listeners are added to both the panel and the inner text pane, since the pane covers the
    // panel and takes the mouse and key events.
    super.addMouseMotionListener(l);
    m_textPane.addMouseMotionListener(l);
  }

  /**
   * Removes the specified mouse motion listener so that it no longer
   * receives mouse-motion events from this component.  This method
   * performs no function, nor does it throw an exception, if the
   * listener specified by the argument was not previously added to
   * this component.
   */
  public synchronized void removeMouseMotionListener(MouseMotionListener l)
  {
    super.removeMouseMotionListener(l);
    m_textPane.removeMouseMotionListener(l);
  }

  /**
   * Adds the specified mouse listener to receive mouse events from
   * this component.
   */
  public synchronized void addMouseListener(MouseListener l)
  {
    super.addMouseListener(l);
    m_textPane.addMouseListener(l);
  }

  /**
   * Removes the specified mouse listener so that it no longer
   * receives mouse events from this component.  This method performs
   * no function, nor does it throw an exception, if the listener
   * specified by the argument was not previously added to this
   * component.
   */
  public synchronized void removeMouseListener(MouseListener l)
  {
    super.removeMouseListener(l);
    m_textPane.removeMouseListener(l);
  }

  /**
   * Adds the specified key listener to receive key events from this
   * component.
   */
  public synchronized void addKeyListener(KeyListener l)
  {
    super.addKeyListener(l);
    m_textPane.addKeyListener(l);
  }

  /**
   * Removes the specified key listener so that it no longer receives
   * key events from this component.  This method performs no
   * function, nor does it throw an exception, if the listener
   * specified by the argument was not previously added to this
   * component.
   */
  public synchronized void removeKeyListener(KeyListener l)
  {
    super.removeKeyListener(l);
    m_textPane.removeKeyListener(l);
  }

  /**
    * Adds a <code>HyperlinkListener</code> to the editor.
    */
  public synchronized void addHyperlinkListener(HyperlinkListener listener)
  {
    m_textPane.addHyperlinkListener(listener);
  }

  /**
    * Removes a <code>HyperlinkListener</code> from the editor.
    */
  public synchronized void removeHyperlinkListener(HyperlinkListener listener)
  {
    m_textPane.removeHyperlinkListener(listener);
  }

  public Dimension getSize()
  {
    // Size is read from and set on the inner text pane, not on the panel itself.
    return m_textPane.getSize();
  }

  public void setSize(int width, int height)
  {
    m_textPane.setSize(width, height);
  }


  /**
   * Gets the preferred size of this component.
   */
  public Dimension getPreferredSize()
  {
    // The preferred size is the viewport's, so the scroll bars are not counted in it.
    return m_scrollPane.getViewport().getPreferredSize();
  }

  public void setPreferredSize(Dimension d)
  {
    m_scrollPane.getViewport().setPreferredSize(d);
  }

  /**
   * Gets the height the component needs to display its text at the given
   * width, limited to the maximum height of the component.
   */
  public int getRequiredHeight(int width)
  {
    // The component is resized for the measurement and then set back to oldSize, so its visible
    // size does not change.
    Dimension oldSize = this.getSize();
    // without a parent, give the component a size before measuring
    int newHeight = 0;
    if (getParent() == null)
    {
      // Sets a starting size when there is no parent, before the pane's preferred height is read.
      setSize( new Dimension(500,500) );
    }

    setSize(width, m_textPane.getPreferredSize().height);
    m_scrollPane.getViewport().setSize(width, m_textPane.getPreferredSize().height);
    newHeight = m_textPane.getPreferredSize().height;

    this.setSize(oldSize);
    // The result never goes above the component's maximum height, even when the text needs more
    // space.
    return Math.min(newHeight, getMaximumSize().height);
  }

  /**
   * Prints the contents of the text pane, laid out at the given size, to the
   * specified graphics.
   *
   */
  public void print(Dimension size, Graphics g)
  {
    Dimension orgSize = this.getSize();
    // Content is laid out at the requested size for printing, then the original size is restored.
    setSize(size);
    m_textPane.print(g);
    setSize(orgSize);
  }

  /**
   * Returns the text wrapped in an HTML table. When a token substitution is
   * set, the tokens in the text are replaced by their values first.
   */
  public String getParsedHTMLText()
  {
    String parsedUnformattedText = "";
    String returnValue = "";
    BaseTokenSubstitution tp = getTokenSubstitution();
    if (!m_unparsedText.equals(""))
    {
      // Call token parser first replace & that was orginially there
      if (tp != null)
      {
        // Escaped ampersands are turned back into plain ampersands before token parsing; the
        // result is also stored back into m_unparsedText, so the stored text changes on every call
        // that has a token substitution.
        m_unparsedText = FTAUtil.replaceString(m_unparsedText,"&amp;","&");
        parsedUnformattedText = tp.getParsedString(m_unparsedText);
      }
      else
      {
        parsedUnformattedText = m_unparsedText;
      }
      returnValue = getTableWrappedHTML(parsedUnformattedText);
    }
    return returnValue;
  }

 /**
   * Gets the plain text of the unparsed document.
   */
  public String getUnformattedText()
  {
    String text = "";
    try
    {
      text = m_tokenPane.getDocument().getText(0, m_tokenPane.getDocument().getLength()) ;
    }
    catch (BadLocationException e)
    {
      if (this.getErrorHandler() != null)
      {
        getErrorHandler().log(m_errorMsg, this.getClass().getName(), "getUnformattedText()");
      }
    }
    return text;
  }

  /**
   * Gets the text as HTML.
   */
  public String getHTMLText()
  {
    String text = "";
    if (!m_unparsedText.equals(""))
      text = getTableWrappedHTML(m_unparsedText);
    return text;
  }

  public String getHTMLTextForPanel()
  {
    return _removeUnnecessaryHTML(m_unparsedText);
  }

 /**
   * Sets the text as HTML.
   */
  public void setHTMLText(String a)
  {
    if (a == null)
    {
      if (this.getErrorHandler() != null)
      {
        getErrorHandler().log(m_errorMsg, this.getClass().getName(), "setText(String t)");
      }
      return;
    }

    BaseTokenSubstitution tp = getTokenSubstitution();
    String previousUnparsedText = m_unparsedText;
    // The raw text, tokens included, is stored before any parsing, so getHTMLText and the XML
    // output keep the tokens rather than their values.
    m_unparsedText = a;

    if (tp != null)
    {
      a = FTAUtil.replaceString(a,"&amp;","&");
      // parse a for tokens
      a = tp.getParsedString(a);
      m_textPane.setText(a);
      // The pane's own HTML output is read back after the first setText so that the markup is
      // normalised before it is URL-encoded and set a second time.
      String documentHTML = m_textPane.getText();
      // Create a new FTAHTMLDocument before setting the encoded text
      this.createNewDocument();
      a = FTAUtil.encodeURLString(documentHTML, m_urlEncoding);
      m_textPane.setText(a);
    }
    else
    {
      m_textPane.setText(a);
      String documentHTML = m_textPane.getText();
      this.createNewDocument();
      a = FTAUtil.encodeURLString(documentHTML, m_urlEncoding);
      m_textPane.setText(a);
    }

    m_tokenPane.setText(m_unparsedText);

    // This cast depends on createNewDocument having installed an FTAHTMLDocument.
    FTAHTMLDocument doc = (FTAHTMLDocument) m_textPane.getDocument();
    SimpleAttributeSet attrSet = new SimpleAttributeSet();
    StyleConstants.setSpaceAbove(attrSet, (float) 0.0);
    StyleConstants.setSpaceBelow(attrSet, (float) 0.0);
    // Zero margins above and below are applied to the root element only when the document has
    // content.
    if (doc.getLength() != 0)
    {
      doc.addAttributes(doc.getDefaultRootElement(), attrSet);
    }
  }

  /**
   * Sets the text as HTML coming from the dialog panel. The tokens are
   * parsed from the text as given.
   */
  public void setHTMLTextFromPanel(String a)
  {
    if (a == null)
    {
      if (this.getErrorHandler() != null)
      {
        getErrorHandler().log(m_errorMsg, this.getClass().getName(),"setText(String t)");
      }
      return;
    }

    BaseTokenSubstitution tp = getTokenSubstitution();
    if (tp != null)
    {
      // To correctly place the token, we need to parse text with token; if we parse
      // text without token in, the token is also nothing.
      m_textPane.setText(a);
      m_unparsedText = m_textPane.getText();
      m_unparsedText = FTAUtil.replaceString(m_unparsedText,"&amp;","&");
      m_unparsedText = FTAUtil.encodeURLString(m_unparsedText, m_urlEncoding);

      // parse a for tokens
      a = tp.getParsedString(a);
      m_textPane.setText(a);
      String documentHTML = m_textPane.getText();

      // Create a new FTAHTMLDocument before setting the encoded text
      this.createNewDocument();
      a = FTAUtil.encodeURLString(documentHTML, m_urlEncoding);
      m_textPane.setText(a);
    }
    else
    {
      m_textPane.setText(a);
      String documentHTML = m_textPane.getText();
      this.createNewDocument();
      a = FTAUtil.encodeURLString(documentHTML, m_urlEncoding);
      m_textPane.setText(a);
      // Without token substitution, the encoded string that is shown is also the string stored as
      // unparsed text.
      m_unparsedText = a;
    }

    m_tokenPane.setText(m_unparsedText);

    FTAHTMLDocument doc = (FTAHTMLDocument) m_textPane.getDocument();
    SimpleAttributeSet attrSet = new SimpleAttributeSet();
    StyleConstants.setSpaceAbove(attrSet, (float) 0.0);
    StyleConstants.setSpaceBelow(attrSet, (float) 0.0);
    if (doc.getLength() != 0)
    {
      doc.addAttributes(doc.getDefaultRootElement(), attrSet);
    }
  }

  /**
   * Set Character Encoding this object use. This tells the object what encoding the document is in 
   */
  public void setURLEncoding(String encoding)
  {
    m_urlEncoding = encoding;
  }

  /**
   * gets Character Encoding this object using. This tells the object what encoding the document is in 
   */
  public String getURLEncoding()
  {
    return m_urlEncoding;
  }

  /**
   * Returns the vertical scroll bar policy.
   */
  public int getVerticalScrollBarPolicy()
  {
    return m_scrollPane.getVerticalScrollBarPolicy();
  }

  /**
   * Sets the vertical scroll bar policy.
   */
  public void setVerticalScrollBarPolicy(int policy)
  {
    m_scrollPane.setVerticalScrollBarPolicy(policy);
  }

  /**
   * Gets th XML representation of the component.
   */
  public String getXML(boolean allProperties)
  {
    XMLObjectWriter writer = new XMLObjectWriter();
    try{
      writer.setIndentMode(1);
      writer.writeObjectNode(_getXML(allProperties));
      return writer.toString();
    }
    catch(oracle.dss.util.xml.BIIOException e)
    {
      // This assumes an error handler is set; addErrorHandler never clears it, since it ignores
      // null.
      getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", this.getClass().getName(), "getXML(boolean allProperties)");
      return null;
    }
  }

  /**
   * Sets the XML representation of the component.
   */
  public void setXML(String xml) throws BIParseException, BISAXException, BIIOException
  {
    XMLObjectReader reader = new XMLObjectReader(xml);
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/formattedTextArea/FormattedTextArea.dtd", "FormattedTextArea");
      }
      catch (BIParseException e)
      {
        System.out.println("Syntax error in DTD in line number "+e.getLineNumber());
      }
    }
    // Validation is set up only when XML validation is on; a syntax error in the DTD is printed
    // and loading goes on.
    _setXML(reader.readObjectNode());
  }

  /**
   * Gets the component name used to save the component to XML.
   *
   */
  public String getComponentName()
  {
    return FORMATTED_TEXTAREA_NAME;
  }

  /**
  * Gets the token substitution object being used of this FormattedtextArea.
  *
  */
  public BaseTokenSubstitution getTokenSubstitution()
  {
    return m_tokenSubstitution;
  }

  /**
   * Sets a token substitution. When this is set prior to the setHTMLText method
   * being called, the text will be parsed for tokens and replaced. The replaced
   * text will be part of the document.
   */
  public void setTokenSubstitution(BaseTokenSubstitution tokenSubstitution)
  {
    m_tokenSubstitution = tokenSubstitution;
  }

  /**
   * Gets the locale of the object.
   */
  public Locale getLocale()
  {
    try
    {
      // Falls back to the default locale when the superclass throws, for example when there is no
      // parent to take a locale from.
      return super.getLocale();
    }
    catch (Exception e)
    {
      return Locale.getDefault();
    }
  }

  /**
   * Sets the locale of the object.
   */
  public void setLocale(Locale l)
  {
    super.setLocale(l);

    updateResourceBundle();
    if (m_tokenSubstitution != null)
      m_tokenSubstitution.setLocale(l);

    // 2 is the right-to-left reading direction
    if ( LocaleUtils.getReadingDirectionForLocale(l) == 2 )
      m_textPane.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    else
      m_textPane.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
  }

  /**
   * Adds an errror handler to the FormattedTextArea. This function lets
   * the user add an error handler to get errors out of FormattedTextArea.
   * A null handler is ignored.
   * @param eh the error handler
   * @see oracle.dss.util.ErrorHandler
   */
  public void addErrorHandler(ErrorHandler eh)
  {
    if (eh != null)
    {
      m_eh = eh;
    }
  }

  /**
   * Removes the currently added error handler
   */
  public void removeErrorHandler()
  {
    // Removing the handler puts a new default one in its place, so getErrorHandler never returns
    // null after construction.
    this.addErrorHandler(new DefaultErrorHandler());
  }

  /**
   * Returns the current error handler
   * @return the error handler
   * @see oracle.dss.util.ErrorHandler
   */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   *  Cleans up the object by resetting the error handler to the default one.
   *  This does NOT remove this object from the parent.
   */
  public void cleanUp()
  {
    this.removeErrorHandler();
  }

  /**
   * Sets the validation mode to validate the XML.
   */
  public void setXMLValidated(boolean validate)
  {
    m_validate = validate;
  }

  /**
   * Gets the validation mode.
   */
  public boolean isXMLValidated()
  {
    return m_validate;
  }

  /**
   * Reads the XML and sets the components properties from the
   * information in the XML.
   */
  public boolean readXML(InputStream in) throws BIParseException, BISAXException, BIIOException
  {
    XMLObjectReader reader = new XMLObjectReader(in);
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/formattedTextArea/FormattedTextArea.dtd", "FormattedTextArea");
      }
      catch (BIParseException e)
      {
        System.out.println("Syntax error in DTD in line number "+e.getLineNumber());
      }
    }
    _setXML(reader.readObjectNode());
    return true;

  }

  /**
   * Writes the XML to the output stream of the components current properties.
   */
  public void writeXML(OutputStream out, boolean allProperties)
  {
      XMLObjectWriter writer = new XMLObjectWriter(out);
      try{
        writer.setIndentMode(1);
        writer.writeObjectNode(_getXML(allProperties));
      }
      catch(oracle.dss.util.xml.BIIOException e)
      {
        getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", this.getClass().getName(), "writeXML(OutputStream stream, boolean allProperties)");
      }

  }

  /**
   * Gets the XML of the properties that differ from the defaults, as a string.
   */
  public String getXMLAsString()
  {
      return getXML(false);
  }

  /**
   * Sets the properties of the component from an XML string.
   */
  public boolean setXMLAsString(String xmlString) throws BIPersistenceException
  {
      try{
        // The reader overload sets validation itself and returns false on a DTD syntax error,
        // whereas setXML and readXML go on after one.
        return _setXML(new XMLObjectReader(xmlString));
      }
      catch(Exception e)
      {
        throw new BIPersistenceException(e.getMessage(), e);
      }
  }


  protected void init()
  {
    this.setLayout(new BorderLayout());

    // Enter key events are dropped before they reach the pane; every other key event is handled as
    // usual.
    m_textPane = new FTAHTMLEditorPane()
    {
      public void processKeyEvent(KeyEvent event)
      {
        if (event.getKeyCode() != KeyEvent.VK_ENTER)
        {
          super.processKeyEvent(event);
        }
      }
    };

    // The selection is hidden on both focus gain and focus loss, so a selection is never shown in
    // this read-only view.
    DefaultCaret myCaret = new DefaultCaret()
    {
       public void focusGained(FocusEvent e)
       {
        setSelectionVisible(false);
       }

       public void focusLost(FocusEvent e)
       {
         setSelectionVisible(false);
        }
    };

    m_textPane.setCaret(myCaret);
    FTAHTMLEditorKit htmlEditorKit = new FTAHTMLEditorKit();
    m_textPane.setEditorKit(htmlEditorKit);
    // This needs the FTA editor kit set just before it; otherwise the cast in createNewDocument
    // fails and the default document is kept.
    this.createNewDocument();

    m_tokenPane = new JTextPane();
    // The token pane is never added to the layout; it only holds the text with its tokens still in
    // place, as returned by getUnformattedText.
    m_tokenPane.setContentType("text/html");

    m_textPane.setEditable(false);

    m_scrollPane = new JScrollPane(m_textPane);
    this.add(m_scrollPane,BorderLayout.CENTER);

    // A default handler is set up from the start, so the getErrorHandler().log calls in the XML
    // methods have a handler to use.
    addErrorHandler(new DefaultErrorHandler());

  }

  private boolean _setXML(XMLObjectReader reader) throws BIParseException, BISAXException, BIIOException
  {
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/formattedTextArea/FormattedTextArea.dtd", "FormattedTextArea");
      }
      catch (BIParseException e)
      {
        System.out.println("Syntax error in DTD in line number "+e.getLineNumber());
        return false;
      }
    }
    _setXML(reader.readObjectNode());
    return true;

  }

  // nothing locale sensitive to update
  private void updateResourceBundle()
  {
  }

  private String _removeUnnecessaryHTML(String str)
  {
    // Removes the zero-margin style attributes in both property orders and in the shorthand form,
    // so the panel sees the HTML without them; each loop runs until no copy is left.
    String toReplace = " style=\"margin-bottom: 0.0; margin-top: 0.0\"";
    int startPos = str.indexOf(toReplace);
    while (startPos > -1)
    {
      // The end is measured from the first occurrence, which is the same place as startPos, so
      // each pass cuts exactly one copy of the attribute.
      int endPos = str.indexOf(toReplace) +  toReplace.length();
      String startStr = str.substring(0,startPos);
      String endStr = str.substring(endPos);
      str = startStr + endStr;
      startPos = str.indexOf(toReplace);
    }

    toReplace = " style=\"margin-top: 0.0; margin-bottom: 0.0\"";
    startPos = str.indexOf(toReplace);
    while (startPos > -1)
    {
      int endPos = str.indexOf(toReplace) +  toReplace.length();
      String startStr = str.substring(0,startPos);
      String endStr = str.substring(endPos);
      str = startStr + endStr;
      startPos = str.indexOf(toReplace);
    }

    toReplace = " style=\"margin:0.0 0;\"";
    startPos = str.indexOf(toReplace);
    while (startPos > -1)
    {
      int endPos = str.indexOf(toReplace) +  toReplace.length();
      String startStr = str.substring(0,startPos);
      String endStr = str.substring(endPos);
      str = startStr + endStr;
      startPos = str.indexOf(toReplace);
    }

    // keep only the content between the body tags
    if (str.indexOf("<body>") != -1)
    {
      // Takes the text from just after the first "<body>" up to the first "</body>"; only the bare
      // "<body>" tag is matched, so a body tag carrying attributes leaves the string whole.
      str = str.substring(str.indexOf("<body>") + "<body>".length(), str.indexOf("</body>"));
    }

    // strip leading spaces and newlines
    while (str.indexOf(" ") == 0 || str.indexOf("\n") == 0)
    {
      str = str.substring(1);
    }
    return str;
  }

  private ObjectNode _getXML(boolean allProperties )
  {

    ObjectNode node =  new ObjectNode(getComponentName());
    node.addProperty(a_version, m_version);
    // The text is written only when every property is asked for, or when it differs from the text
    // field, which starts as "" and is never changed here; any non-empty text is therefore always
    // saved.
    if (allProperties || (!text.equals(getHTMLText())))
    {
      node.addProperty(a_text, getHTMLText());
    }

    // visible holds the default of true, so the flag is written only when the component is hidden,
    // unless every property is asked for.
    if (allProperties || (visible != isVisible()))
    {
      node.addProperty(a_visible, isVisible());
    }

    return node;
  }

  private void _setXML(ObjectNode node)
  {
    PropertyNode pNode = null;
    pNode = node.getProperty(a_text);
    // Text read from XML goes through setHTMLText, so the current token substitution is applied on
    // load.
    if (pNode != null)
      setHTMLText(pNode.getValueAsString());

    pNode = node.getProperty(a_visible);
    if (pNode != null)
      setVisible(pNode.getValueAsBoolean());

  }

  private String getTableWrappedHTML(String t)
  {

    String returnValue = "";
    String bodyAttributes = getBodyAttributes(t);
    String htmlHead = "";
    String htmlFooter = "";

    t = removeHTMLHeadBody(t);

    // Any "<table" anywhere in the text counts, so a text holding a nested table is returned
    // unwrapped, and the body attributes are dropped along with the head and body tags.
    if (isInsideTable(t) )
    {
      // already contains a table, return it as is
      return t;
    }
    else
    {
          if (bodyAttributes != null)
          {
      // Body attributes are moved onto the wrapping table so that settings such as the background
      // are kept once the body tag is removed.
      htmlHead = "<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" " + bodyAttributes +">";
          }
          else
          {
      htmlHead = "<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">";
          }
          htmlFooter = "</table>";
    }

    // The row and cell are added in both branches that reach here; the table tags go on the
    // outside and the cell tags on the inside.
    htmlHead += "<tr><td>";
    htmlFooter = "</td></tr>" + htmlFooter;
    returnValue += htmlHead + t + htmlFooter;

    return returnValue;
  }

  private String removeHTMLHeadBody(String t)
  {
    String body = null;
      // remove html and body tags
    if ( t.indexOf("<html") > -1)
    {
      // The first ">" in the string is taken as the end of the html tag, so any tag before "<html"
      // makes the cut start at that earlier tag instead.
      int htmlTagEnd = t.indexOf(">");
      if ((htmlTagEnd > -1) && (t.indexOf("</html>") > -1))
      {
        // Keeps only what lies between the html start tag and "</html>"; without a closing tag the
        // text is left as it is.
        body = t.substring(htmlTagEnd+1, t.indexOf("</html>"));
        t = body;
      }
    }
    if ( t.indexOf("<head") > -1)
    {
      String headEndTokenStr = "</head>";
      if (t.indexOf(headEndTokenStr) > -1)
      {
        // Adding the length and then subtracting one and adding one back leaves headTagEnd just
        // past "</head>"; for "<head></head>x" that is 13, and the text from there on is "x".
        int headTagEnd = (t.indexOf(headEndTokenStr) + headEndTokenStr.length()) - 1;
        headTagEnd++;
        body = t.substring(headTagEnd ,t.length());
        t = body;
      }
    }
    if ( t.indexOf("<body") > -1)
    {
      // As with the html tag, the first ">" in the remaining string is taken as the end of the
      // body start tag.
      int HTMLTagEnd = t.indexOf(">");
      if ((HTMLTagEnd > -1) && (t.indexOf("</body>") > -1))
      {
        body = t.substring(HTMLTagEnd+1, t.indexOf("</body>"));
        t = body;
      }
    }
    return t;
  }

  private String getBodyAttributes(String t)
  {
    String body = null;
    String bodyStartTag = "<body";
    if ( t.indexOf(bodyStartTag) > -1)
    {
      // Attributes are read from just after "<body" plus one separating character up to the next
      // ">"; for "<body bgcolor=red>" that gives "bgcolor=red". A bare "<body>" yields null.
      int attrStart = t.indexOf(bodyStartTag);
      int attrEnd = t.indexOf(">",attrStart);
      if (attrEnd > (attrStart + bodyStartTag.length()))
      {
        body = t.substring(attrStart + bodyStartTag.length() + 1, attrEnd);
      }
      return body;
    }
    return null;
  }

  private boolean isInsideTable(String t)
  {
    if ( t.indexOf("<table") > -1)
    {
      return true;
    }
    return false;
  }

}
