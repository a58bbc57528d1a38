package oracle.dss.graph;

import javax.swing.SwingConstants;

import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The LegendText class controls the content and appearance of text in
 * the CS_LEGEND_TEXT component of a Graph object. Methods allow you to
 * modify how text fits in a graph component and how the size of the text is
 * determined.
 */
public class BaseLegendText extends BaseText implements WordWrapEnabled, UILegendText
{
  /**
   * Override-flag ids for the style properties below. getStylePropertyCount returns 5, one past
   * the largest id here.
   */
  protected static final int ATTR_HORIZONTALALIGNMENT = 1;
	protected static final int ATTR_MAXAUTOFONTSIZE     = 2;
	protected static final int ATTR_MINAUTOFONTSIZE     = 3;
	protected static final int ATTR_WORDWRAPENABLED     = 4;
  protected static final int ATTR_STYLE_MAXID         = 5;  

  /**
   * These fields hold only the defaults loaded by initDefaultValues; the live values are kept in
   * m_pfj.
   */
  protected boolean textFittingAutomatic;
  protected int     horizontalAlignment;
  protected int     d_maxAutoFontSize;
  protected int     d_minAutoFontSize;
  protected boolean d_wordWrapEnabled;
  
  private final static String MAX_AUTO_FONT_SIZE_NAME = "maxAutoFontSize";
  private final static String MIN_AUTO_FONT_SIZE_NAME = "minAutoFontSize";
  private final static String SET_MAX_AUTO_FONT_SIZE_SIGNATURE = "void setMaxAutoFontSize(int size)";
  private final static String SET_MIN_AUTO_FONT_SIZE_SIGNATURE = "void setMinAutoFontSize(int size)";
  /**
   * Constructs a LegendText object.
   */
  public BaseLegendText(Graph graph)
  {
    super( graph );

    // m_identObj must be set before any accessor below runs, since they all pass it to m_pfj.
    m_identObj = m_pfj.getLegendText();

    // Only fills the default fields; nothing is pushed into m_pfj here.
    initDefaultValues();
  }



  /**
   * Initializes the data members of the LegendText object to default values.
   */
  private void initDefaultValues()
  {
    fontTypeface                = GraphDefaultValues.getLegendFontTypeface();
    fontColor                   = GraphDefaultValues.getLegendFontColor();
    fontStyle                   = GraphDefaultValues.getLegendFontStyle();
    fontSize                    = GraphDefaultValues.getLegendFontSize();
    horizontalAlignment         = GraphDefaultValues.getLegendHorizontalAlignment();
    graphProportionalFontSize   = GraphDefaultValues.getLegendGraphProportionalFontSize();
    textFittingAutomatic        = GraphDefaultValues.isLegendTextFittingAutomatic();
    d_maxAutoFontSize           = GraphDefaultValues.getLegendMaxAutoFontSize();
    d_minAutoFontSize           = GraphDefaultValues.getLegendMinAutoFontSize();
    d_wordWrapEnabled           = GraphDefaultValues.getLegendWordWrapEnabled();
  }



  /**
   * Determines whether text is automatically resized to fit the component.
   *
   * @return If true, automatically sizes text to fit the component. If false,
   * text is truncated if larger than the component.
   */
  public boolean isTextFittingAutomatic()
  {
    // Reads m_pfj rather than the textFittingAutomatic field.
    return m_pfj.getLegendTextAutofit();
  }



  /**
   * Sets whether text is automatically resized to fit the component.
   *
   * @param textFittingAutomatic - If true, automatically sizes text to fit the
   * component. If false, text is truncated if larger than the component.
   */
  public void setTextFittingAutomatic(boolean textFittingAutomatic)
  {
    m_pfj.setLegendTextAutofit( textFittingAutomatic );
 }



  /**
   * Returns the horizontal alignment of the text in the legend.
   * The alignments are as follows:
   * <ul>
   *   <li>HORIZONTAL_ALIGNMENT_CENTER
   *   <li>HORIZONTAL_ALIGNMENT_LEFT
   *   <li>HORIZONTAL_ALIGNMENT_RIGHT
   *   <li>HORIZONTAL_ALIGNMENT_LEADING
   * </ul>
   *
   * @return the horizontal alignment
   */
  public int getHorizontalAlignment()
  {
    return convertPFJHAlignmentToSwing(m_pfj.getTextJustHoriz(m_identObj));
  }



  /**
   * Sets the horizontal alignment of the text in the legend.
   * <ul>
   *   <li>HORIZONTAL_ALIGNMENT_CENTER
   *   <li>HORIZONTAL_ALIGNMENT_LEFT
   *   <li>HORIZONTAL_ALIGNMENT_RIGHT
   *   <li>HORIZONTAL_ALIGNMENT_LEADING
   * </ul>
   *
   * @param hAlignment The horizontal alignment of the text in the legend
   */
  public void setHorizontalAlignment(int hAlignment)
  {
  	int alignment = convertSwingHAlignmentToPFJ(hAlignment);
    // -1 marks an alignment the converter does not accept. It is logged, and neither the alignment
    // nor the override flag changes.
    if (alignment == -1)
      m_graph.getErrorHandler().log("invalid horizontal aligment", "oracle.dss.graph.LegendText", "setHorizontalAlignment(a)");
    else
    {
      m_pfj.setTextJustHoriz( m_identObj, alignment );
      // The override flag is set on the graph's legend text object, and from then on that object's
      // getStyleXML writes the alignment.
      m_graph.getLegendText().setPropertyOverrideFlags(ATTR_HORIZONTALALIGNMENT);
    }
 }



  /**
   * Returns the maximum point size of the text after it is resized.
   *
   * @return the maximum point size
   */
  public int getMaxAutoFontSize()
  {
    return m_pfj.getTextAutofitMax();
  }



  /**
   * Sets the maximum point size of the text after it is resized
   *
   * @param size The maximum point size
   */
  public void setMaxAutoFontSize(int size)
  {
    // Sizes below 1, including 0 and negatives, are logged and ignored. The previous size and the
    // override flag stay as they were.
    if (size < 1)
    {
        m_graph.getErrorHandler().log("invalid size", getClass().getName(), SET_MAX_AUTO_FONT_SIZE_SIGNATURE);
        return;
    }
    m_pfj.setTextAutofitMax( size );
    m_graph.getLegendText().setPropertyOverrideFlags(ATTR_MAXAUTOFONTSIZE);
  }



  /**
   * Returns the minimum point size of the text after it is resized.
   *
   * @return the minimum point size
   */
  public int getMinAutoFontSize()
  {
    return m_pfj.getTextAutofitMin();
  }



  /**
   * Sets the minimum point size of the text after it is resized
   *
   * @param size The minimum point size
   */
  public void setMinAutoFontSize(int size)
  {
    // Same rule as setMaxAutoFontSize: sizes below 1 are logged and ignored without setting the
    // flag.
    if (size < 1)
    {
        m_graph.getErrorHandler().log("invalid size", getClass().getName(), SET_MIN_AUTO_FONT_SIZE_SIGNATURE);
        return;
    }
    m_pfj.setTextAutofitMin( size );
    m_graph.getLegendText().setPropertyOverrideFlags(ATTR_MINAUTOFONTSIZE);
  }



  /**
   * Determines whether the text wraps at word boundaries. If false, the text
   * in the legend is truncated or resized to fit. If true and the text is larger
   * than the legend, one or more words may be divided between lines.
   *
   * @return If true, text wraps. If false, text is truncared or resized to fit.
   */
  public boolean isWordWrapEnabled()
  {
	return m_pfj.getTextWrap(m_identObj);
  }



  /**
   * Sets whether the text wraps at word boundaries. If false, the text
   * in the legend is truncated or resized to fit. If true and the text is larger
   * than the legend, the text wraps but a word might be divided and displayed
   * on separate lines.
   *
   * @param wordWrap If true, text wraps. If false, text is truncared or resized to fit.
   */
  public void setWordWrapEnabled(boolean wordWrap)
  {
  	m_pfj.setTextWrap(m_identObj, wordWrap);
    m_graph.getLegendText().setPropertyOverrideFlags(ATTR_WORDWRAPENABLED);
  }


  /**
   * Unrecognised strings fall through to 0, which equals SwingConstants.CENTER, so they read as
   * centered. A null string throws NullPointerException.
   */
  protected int convertHorizontalAlignmentToInt(String s)
  {
    int hAlignment = 0;

    if (s.equals("LEFT"))
      hAlignment = SwingConstants.LEFT;
    else if (s.equals("CENTER"))
      hAlignment = SwingConstants.CENTER;
    else if (s.equals("RIGHT"))
      hAlignment = SwingConstants.RIGHT;
    else if (s.equals("LEADING"))
      hAlignment = SwingConstants.LEADING;

    return hAlignment;
  }


  /**
   * Values other than the four listed give an empty string. convertHorizontalAlignmentToInt maps
   * that back to 0, i.e. CENTER.
   */
  protected String convertHorizontalAlignmentToString(int i)
  {
    String s = "";

    switch(i)
    {
      case SwingConstants.LEFT:
        s = "LEFT";
        break;

      case SwingConstants.CENTER:
        s = "CENTER";
        break;

      case SwingConstants.RIGHT:
        s = "RIGHT";
        break;

      case SwingConstants.LEADING:
        s = "LEADING";
        break;
    }

    return s;
   }

 
  /**
   * Answers the number of override flags in the style block.
   * @return          the number of override flags in the style block.
   */
  protected int getStylePropertyCount() { return ATTR_STYLE_MAXID; }

  /**
   * Changes the properties of this component to the values that are in node.
   * @param node        The node containing the new values.
   */
  protected void setXML(ObjectNode node) 
  {
    // Style properties are applied before the non-style ones.
    setStyleXML(node);
    setNonstyleXML(node);
  }
  
  /**
   * Adds the nonstyle properties to the node.
   * 
   * @param   fullXML -- If true, the properties are written even if
   *		   they have their default values.
   * @return              True if any property was written
   */
  
  protected boolean getNonstyleXML(boolean fullXML, ObjectNode node) 
  {
      boolean changed = super.getNonstyleXML(fullXML, node);
      // setTextFittingAutomatic writes only to m_pfj, so this field still holds the default. The
      // comparison therefore detects a change from the default.
      if (fullXML || (isTextFittingAutomatic() != textFittingAutomatic))
      {
          node.addProperty("textFittingAutomatic", isTextFittingAutomatic());
          changed = true;
      }
      return changed;
  }
  
  /**
   * Answers whether the style data changed.
   * @param   forceStyle -- If true, the style properties are written even if
   *		    they are not overridden.
   * @return              True if the style data has changed
   */
  
  protected boolean getStyleXML(boolean forceStyle, ObjectNode node) 
  {
      boolean changed = super.getStyleXML(forceStyle, node);
      // Each property is written only when output is forced or its setter has set the override
      // flag.
      if (forceStyle || isUserOverrideFlag(ATTR_HORIZONTALALIGNMENT))
      {
          node.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
          changed = true;
      }
      if (forceStyle || isUserOverrideFlag(ATTR_MAXAUTOFONTSIZE))
      {
          node.addProperty("maxAutoFontSize", getMaxAutoFontSize());
          changed = true;
      }
      if (forceStyle || isUserOverrideFlag(ATTR_MINAUTOFONTSIZE))
      {
          node.addProperty("minAutoFontSize", getMinAutoFontSize());
          changed = true;
      }
      if (forceStyle || isUserOverrideFlag(ATTR_WORDWRAPENABLED))
      {
          node.addProperty("wordWrapEnabled", isWordWrapEnabled());
          changed = true;
      }
      return changed;
  }

  protected void setNonstyleXML(ObjectNode node) 
  {
    super.setNonstyleXML( node );

    PropertyNode pNode = node.getProperty("textFittingAutomatic");
    if (pNode != null)
      setTextFittingAutomatic(pNode.getValueAsBoolean());
  }

  protected void setStyleXML(ObjectNode node) 
  {
    super.setStyleXML( node );

    // Each property goes through its public setter. A bad value is logged and ignored, and a
    // property read from XML sets its override flag, so getStyleXML writes it again.
    PropertyNode pNode = node.getProperty("horizontalAlignment");
    if (pNode != null)
      setHorizontalAlignment( convertHorizontalAlignmentToInt(pNode.getValueAsString()));
    
    pNode = node.getProperty("maxAutoFontSize");
    if (pNode != null)
      setMaxAutoFontSize( pNode.getValueAsInteger());

    pNode = node.getProperty("minAutoFontSize");
    if (pNode != null)
      setMinAutoFontSize( pNode.getValueAsInteger());

    pNode = node.getProperty("wordWrapEnabled");
    if (pNode != null)
      setWordWrapEnabled( pNode.getValueAsBoolean());
  }  
  
  protected void resetStyle()
  {
	    // Writes m_pfj directly instead of calling the setters, so no override flags are set. The
	    // values are the defaults captured by initDefaultValues. The superclass resets its own
	    // style afterwards.
	    m_pfj.setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(horizontalAlignment));
	    m_pfj.setTextAutofitMax(d_maxAutoFontSize);
	    m_pfj.setTextAutofitMin(d_minAutoFontSize);
	    m_pfj.setTextWrap(m_identObj, d_wordWrapEnabled);
	    super.resetStyle();
  }
}
