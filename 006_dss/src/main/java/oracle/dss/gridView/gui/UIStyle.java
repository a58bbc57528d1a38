package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * A class to store the gridline settings and the styles of each view component.
 */
public class UIStyle implements Persistable 
{
  /**
   * Constructs a <code>UIStyle</code> object with default settings for all attributes.
   */
  public UIStyle()
  {
    // A null name, ID and type, with both gridline kinds shown and default component styles.
    this(null, null, null, true, true);
  }

  /**
   * Constructs a <code>UIStyle</code> object.
   * @param name The name of this style.
   * @param ID.  The ID of the style.
   * @param verticalGridlines Whether vertical gridlines are shown.
   * @param horizontalGridlines Whether horizontal gridlines are shown.
   */
  public UIStyle(String name, String ID, String type, boolean verticalGridlines, boolean horizontalGridlines)
  {
    m_name = name;
    m_id = ID;
    m_type = type;
    m_isVerticalGridlines = verticalGridlines;
    m_isHorizontalGridlines = horizontalGridlines;
	// Every component starts with the same defaults: 12-point plain Dialog, black on white, no
	// underline or strikethrough.
	m_rowHeader = new UIComponentStyle(
	      "row header", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
	m_columnHeader = new UIComponentStyle(
	      "column header", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
	m_databody = new UIComponentStyle(
	      "data body", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
	m_title = new UIComponentStyle(
	      "title", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
	m_subtitle = new UIComponentStyle(
	      "subtitle", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
	m_footnote = new UIComponentStyle(
	      "footnote", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
	m_pageControl = new UIComponentStyle(
	      "page control", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
	      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
  }
  /**
   * Constructs a <code>UIStyle</code> object from a set of component styles  
   * @param name The name of this style.
   * @param ID.  The ID of the style.
   * @param verticalGridlines Whether vertical gridlines are shown.
   * @param horizontalGridlines Whether horizontal gridlines are shown.
   * @param rowHeader The style of row header
   * @param columnHeader The style of column header
   * @param databody The style of databody
   * @param title The style of title
   * @param subtitle The style of subtitle
   * @param footnote The style of footnote
   * @param pageControl The style of page control
   */
  public UIStyle(String name, String ID, String type, boolean verticalGridlines, boolean horizontalGridlines, 
		  		 UIComponentStyle rowHeader, UIComponentStyle columnHeader, UIComponentStyle databody,
		  		 UIComponentStyle title, UIComponentStyle subtitle, UIComponentStyle footnote, UIComponentStyle pageControl)
  {
    // The component styles are stored as given with no null check, unlike the setters, so null
    // arguments give null styles.
    m_name = name;
    m_id = ID;
    m_type = type;
    m_isVerticalGridlines = verticalGridlines;
    m_isHorizontalGridlines = horizontalGridlines;
	m_rowHeader = rowHeader;
	m_columnHeader = columnHeader;
	m_databody = databody;
	m_title = title;
	m_subtitle = subtitle;
	m_footnote = footnote;
	m_pageControl = pageControl;
  }

  /**
   * Sets the style name.
   */
  public void setName(String name)
  {
    m_name = name;
  }
  /**
   * Gets the name of this style.
   */
  public String getName()
  {
    return m_name;
  }
  /**
   * Sets the style ID.
   */
  public void setID(String ID)
  {
    m_id = ID;
  }
  /**
   * Returns the id of this style.
   */
  public String getID()
  {
    return m_id;
  }
  /**
   * Sets the style type.
   */
  public void setType(String type)
  {
    m_type = type;
  }
  /**
   * Returns the type of this style.
   */
  public String getType()
  {
    return m_type;
  }
  /**
   * Sets whether to show the vertical gridlines
   */
  public void setVerticalGridlines(boolean isVerticalGridlines)
  {
    m_isVerticalGridlines = isVerticalGridlines;
  }
  /**
   * Returns the whether to show the vertical gridlines.
   */
  public boolean isVerticalGridlines()
  {
    return m_isVerticalGridlines;
  }
  /**
   * Sets whether to show the horizontal gridlines
   */
  public void setHorizontalGridlines(boolean isHorizontalGridlines)
  {
    m_isHorizontalGridlines = isHorizontalGridlines;
  }
  /**
   * Returns the whether to show the horizontal gridlines.
   */
  public boolean isHorizontalGridlines()
  {
    return m_isHorizontalGridlines;
  }
  /**
   * This method imports settings from a key-value table.
   * It overrides the method in the Persistable interface.
   * This implementation does not do anything.
   * @param settings A hashtable that contains all the UISTyle settings.
   */
  public void initialize(Hashtable settings)
  {
  }
  /**
   * Returns the contained persistance objects. This is null for this implementation.
   */
  public AggregateInfo [] getPersistableComponents( )
  {
    return null;
  }
  /**
   * Sets the sub components. This is a dummy implementation.
   */
  public void setPersistableComponents(AggregateInfo [] components)
  {
    
  }
  /**
   * Returns the persistable attributes of this style.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
  {
    // Starts from a clone of the stored attributes, so merging never changes m_attrs.
    PersistableAttributes outAttrs;
    
    if (m_attrs == null)
      outAttrs = new PersistableAttributes();
    else
      outAttrs = (PersistableAttributes)(m_attrs.clone());

    // Merge in passed in attributes, if any, otherwise assume
    // caller has set attributes already
    if( attrs != null )
      outAttrs.merge(attrs);

    // Indicate what type of object this represents
    outAttrs.setObjectType(TYPE);

    return outAttrs;
  }
  /**
   * Sets the persistable attributes of this style.
   */
  public void setPersistableAttributes(PersistableAttributes attributes) 
  {
   m_attrs = attributes;
  }
  /**
   * Sets the style of row header. 
   * @param rowHeaderStyle The style of row header.
   */
  public void setRowHeaderStyle(UIComponentStyle rowHeaderStyle)
  {
    // A null argument is ignored, so the current style stays.
    if (rowHeaderStyle != null) {
      m_rowHeader = rowHeaderStyle;
    }
  }
  /**
   * Gets the style of row header. 
   */
  public UIComponentStyle getRowHeaderStyle()
  {
    return m_rowHeader;
  }
  /**
   * Sets the style of column header. 
   * @param columnHeaderStyle The style of column header.
   */
  public void setColumnHeaderStyle(UIComponentStyle columnHeaderStyle)
  {
    if (columnHeaderStyle != null) {
      m_columnHeader = columnHeaderStyle;
    }
  }
  /**
   * Gets the style of column header.  
   */
  public UIComponentStyle getColumnHeaderStyle()
  {
    return m_columnHeader;
  }
  /**
   * Sets the style of databody. 
   * @param databodyStyle The style of databody.
   */
  public void setDatabodyStyle(UIComponentStyle databodyStyle)
  {
    if (databodyStyle != null) {
      m_databody = databodyStyle;
    }
  }
  /**
   * Gets the style of databody.  
   */
  public UIComponentStyle getDatabodyStyle()
  {
    return m_databody;
  }
  /**
   * Sets the style of title. 
   * @param titleStyle The style of title.
   */
  public void setTitleStyle(UIComponentStyle titleStyle)
  {
    if (titleStyle != null) {
      m_title = titleStyle;
    }
  }
  /**
   * Gets the style of title.  
   */
  public UIComponentStyle getTitleStyle()
  {
    return m_title;
  }
  /**
   * Sets the style of subtitle. 
   * @param subtitleStyle The style of subtitle.
   */
  public void setSubtitleStyle(UIComponentStyle subtitleStyle)
  {
    if (subtitleStyle != null) {
      m_subtitle = subtitleStyle;
    }
  }
  /**
   * Gets the style of subtitle.  
   */
  public UIComponentStyle getSubtitleStyle()
  {
    return m_subtitle;
  }
  /**
   * Sets the style of footnote. 
   * @param footnoteStyle The style of footnote.
   */
  public void setFootnoteStyle(UIComponentStyle footnoteStyle)
  {
    if (footnoteStyle != null) {
      m_footnote = footnoteStyle;
    }
  }
  /**
   * Gets the style of footnote.  
   */
  public UIComponentStyle getFootnoteStyle()
  {
    return m_footnote;
  }
  /**
   * Sets the style of page control. 
   * @param pageControlStyle The style of page control.
   */
  public void setPageControlStyle(UIComponentStyle pageControlStyle)
  {
    if (pageControlStyle != null) {
      m_pageControl = pageControlStyle;
    }
  }
  /**
   * Gets the style of page control.  
   */
  public UIComponentStyle getPageControlStyle()
  {
    return m_pageControl;
  }
  
  //
  // XML Persistence
  //
  /**
   * Return an XML String representation of this Style object.
   */
  public String getXMLAsString() throws BIPersistenceException
  {
    // create a XMLObjectWriter and write the object to a string
	XMLObjectWriter writer = new XMLObjectWriter();
    try
    {
    	// set indent mode
    	writer.setIndentMode(1);
    	// Indent mode 1 formats the output with indentation.
    	writer.writeObjectNode(getObjectNode());
    	return writer.toString();
    }
    catch (BIIOException e)
    {
    }
    // Returns null if writing fails, since the exception is ignored.
    return null;
  }

  /**
   * Returns an object node representation of the style object.
   */
  private ObjectNode getObjectNode( )
  {
	  // Property names must match the ones setXMLAsString reads; changing one breaks loading of
	  // saved strings.
	  ObjectNode node = new ObjectNode(UI_STYLE);

	  node.addProperty(a_name, getName());
	  node.addProperty(a_ID, getID());
	  node.addProperty(a_type, getType());
	  node.addProperty(a_horizontalGridLine, isHorizontalGridlines());
	  node.addProperty(a_verticalGridLine, isVerticalGridlines());

	  ObjectNode xNode = null;
	  // title style
	  xNode = getTitleStyle().getXML(TITLE_COMPONENT);
	  // A component whose getXML gives null is left out, and loading then keeps that component's
	  // current style.
	  if (xNode != null)
		  node.addProperty(xNode);
	  // subtitle style
	  xNode = getSubtitleStyle().getXML(SUBTITLE_COMPONENT);
	  if (xNode != null)
		  node.addProperty(xNode);
	  // footnote style
	  xNode = getFootnoteStyle().getXML(FOOTNOTE_COMPONENT);
	  if (xNode != null)
		  node.addProperty(xNode);
	  // page control style
	  xNode = getPageControlStyle().getXML(PAGE_CONTROL_COMPONENT);
	  if (xNode != null)
		  node.addProperty(xNode);
	  // column header style
	  xNode = getColumnHeaderStyle().getXML(COLUMN_HEADER_COMPONENT);
	  if (xNode != null)
		  node.addProperty(xNode);
	  // row header style
	  xNode = getRowHeaderStyle().getXML(ROW_HEADER_COMPONENT);
	  if (xNode != null)
		  node.addProperty(xNode);
	  // databody style
	  xNode = getDatabodyStyle().getXML(DATABODY_COMPONENT);
	  if (xNode != null)
		  node.addProperty(xNode);

	  return node;
  }

  /**
   * Applies only the properties present in the XML and keeps current values for the rest; returns
   * false only when parsing fails.
   */
  public boolean setXMLAsString(String sXML) throws BIPersistenceException
  {
	XMLObjectReader reader = new XMLObjectReader(sXML);
    ObjectNode node = null;
    // Any read failure, not only a BIIOException, results in false with nothing changed.
    try
    {
      node = reader.readObjectNode( );
    }
    catch (Exception exp)
    {
      return false;
    }

    PropertyNode pNode = null;

    // set name
    pNode = node.getProperty(a_name);
    if (pNode != null)
    	setName(pNode.getValueAsString());

    // set ID
    pNode = node.getProperty(a_ID);
    if (pNode != null)
    	setID(pNode.getValueAsString());

    // set type
    pNode = node.getProperty(a_type);
    if (pNode != null)
    	setType(pNode.getValueAsString());

    // set HorizontalGridlines
    pNode = node.getProperty(a_horizontalGridLine);
    if (pNode != null)
    	setHorizontalGridlines(pNode.getValueAsBoolean());

    // set VerticalGridlines
    pNode = node.getProperty(a_verticalGridLine);
    if (pNode != null)
    	setVerticalGridlines(pNode.getValueAsBoolean());

    // temp node for the component styles
    ObjectNode tempNode = null;

    // initialize title style
    tempNode = node.getPropertyValueAsObjectNode(TITLE_COMPONENT, true);
    // Component XML is loaded into the existing style objects rather than replacing them, so a
    // shared component style changes for everyone sharing it.
    if (tempNode != null)
    	getTitleStyle().setXML(tempNode);

    // initialize subtitle style
    tempNode = node.getPropertyValueAsObjectNode(SUBTITLE_COMPONENT, true);
    if (tempNode != null)
    	getSubtitleStyle().setXML(tempNode);

    // initialize footnote style
    tempNode = node.getPropertyValueAsObjectNode(FOOTNOTE_COMPONENT, true);
    if (tempNode != null)
    	getFootnoteStyle().setXML(tempNode);

    // initialize row header style
    tempNode = node.getPropertyValueAsObjectNode(ROW_HEADER_COMPONENT, true);
    if (tempNode != null)
    	getRowHeaderStyle().setXML(tempNode);

    // initialize column header style
    tempNode = node.getPropertyValueAsObjectNode(COLUMN_HEADER_COMPONENT, true);
    if (tempNode != null)
    	getColumnHeaderStyle().setXML(tempNode);

    // initialize databody style
    tempNode = node.getPropertyValueAsObjectNode(DATABODY_COMPONENT, true);
    if (tempNode != null)
    	getDatabodyStyle().setXML(tempNode);

    // initialize page control style
    tempNode = node.getPropertyValueAsObjectNode(PAGE_CONTROL_COMPONENT, true);
    if (tempNode != null)
    	getPageControlStyle().setXML(tempNode);
    return true;
  }
  //defaults for each property
  private static final int FONT_SIZE = 12;
  private static final String FONT_NAME = "Dialog"; //$NON-NLS-1$
  private static final int FONT_STYLE = Font.PLAIN;
  private static final Color FOREGROUND_COLOR = Color.black;
  private static final Color BACKGROUND_COLOR = Color.white;
  private static final boolean UNDERLINE = false;
  private static final boolean STRIKETHROUGH = false;

  private String m_name;
  private String m_id;
  private String m_type;
  private boolean m_isVerticalGridlines;
  private boolean m_isHorizontalGridlines;
  private UIComponentStyle m_rowHeader;
  private UIComponentStyle m_columnHeader;
  private UIComponentStyle m_databody;
  private UIComponentStyle m_title;
  private UIComponentStyle m_subtitle;
  private UIComponentStyle m_footnote;
  private UIComponentStyle m_pageControl;
  /** The object type */
  public static final String TYPE = "Style"; //$NON-NLS-1$
  /** attributes */
  protected transient PersistableAttributes m_attrs;

	// for XML Persistence of Style
	private static final String UI_STYLE = "UISTYLE";
	private static final String a_name = "Name";
	private static final String a_ID = "ID";
	private static final String a_type = "Type";
	private static final String a_horizontalGridLine = "HorizontalGridLine";
	private static final String a_verticalGridLine = "VerticalGridLine";
	private static final String TITLE_COMPONENT = "TITLECOMPONENT";
	private static final String SUBTITLE_COMPONENT = "SUBTITLECOMPONENT";
	private static final String FOOTNOTE_COMPONENT = "FOOTNOTECOMPONENT";
	private static final String PAGE_CONTROL_COMPONENT = "PAGECONTROLCOMPONENT";
	private static final String COLUMN_HEADER_COMPONENT = "COLUMNHEADERCOMPONENT";
	private static final String ROW_HEADER_COMPONENT = "ROWHEADERCOMPONENT";
	private static final String DATABODY_COMPONENT = "DATABODYCOMPONENT";

}
