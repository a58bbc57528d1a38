package oracle.dss.graph;

import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Shared base for axis tick labels. Flag IDs 1 to 3 continue from BaseText's ATTR_BASETEXT_LASTID
 * (0).
 */
public abstract class BaseTickLabel extends BaseText implements UIDataTickLabel,
  HorizontalAlignment
{

  //property override flag IDs
  protected final static int ATTR_TEXTROTATION          = 1;
  protected final static int ATTR_HORIZONTALALIGNMENT   = 2;
  protected final static int ATTR_TICKLABELSTAGGERED    = 3;

  protected final static int ATTR_BASETICKLABEL_LASTID  = ATTR_TICKLABELSTAGGERED;
  /**
   * Hides BaseText's value of the same name; getStylePropertyCount below returns 4 for this class.
   */
  protected final static int ATTR_STYLE_MAXID           = ATTR_BASETICKLABEL_LASTID + 1;

  protected boolean textFittingAutomatic;
  protected int     textRotation;
  protected boolean tickLabelStaggered;
  protected int     horizontalAlignment;


  public BaseTickLabel(Graph graph)
  {
    super(graph);
  }

  //purpose: the method selects the current object
  //param: x, y pixel coordinate of the object
  //return: true/false
  //description: Returns true/false depending on whether the current object is selected or not.
  public boolean selectObject(int x, int y)
  {
    // Selection is requested, then read back; the result is true only if m_pfj actually accepted
    // this object.
    m_pfj.setSelection( m_identObj );
    if( m_identObj.equals( m_pfj.getSelectionID() ) )
    {
      return true;
    }
    return false;
  }

  //purpose: Returns the horizontal alignment method.
  //param: None
  //return: The horizontal alignment, as a Swing alignment constant.
  public int  getHorizontalAlignment()
  {
    return convertPFJHAlignmentToSwing(m_pfj.getTextJustHoriz( m_identObj ));
  }

  //purpose: Sets the horizontal alignment method.
  //param: A horizontal alignment, as a Swing alignment constant. Invalid values
  //       are logged and ignored.
  //return: None
  public void setHorizontalAlignment(int align)
  {
    // -1 marks an alignment with no m_pfj equivalent. Rejecting it here also leaves the override
    // flag unset.
    if( convertSwingHAlignmentToPFJ( align ) == -1 )
    {
      m_graph.getErrorHandler().log( "invalid horizontal aligment", this.getClass().getName(),
                                     "setHorizontalAlignment(a)" );
      return;
    }
    else
    {
      m_pfj.setTextJustHoriz( m_identObj, convertSwingHAlignmentToPFJ( align ) );
      setPropertyOverrideFlags(ATTR_HORIZONTALALIGNMENT);
    }
  }

  //purpose: Gets the text rotation property
  //param: None
  //return: A text rotation orientation.  It will be one of the following values:
  //        a. 0 (TR_HORIZ) horizontal text
  //        b. 1 (TR_HORIZ_ROTATE_90) rotates the text by 90 degrees
  //        c. 2 (TR_HORIZ_ROTATE_270) rotates the text by 270 degrees
  public int  getTextRotation()
  {
    return m_pfj.getTextRotation( m_identObj );
  }

  //purpose: Sets the text rotation property
  //param: rotate. An angle to rotate the text.  It will be one of the following values:
  //       a. 0 (TR_HORIZ) horizontal text
  //       b. 1 (TR_HORIZ_ROTATE_90) rotates the text by 90 degrees
  //       c. 2 (TR_HORIZ_ROTATE_270) rotates the text by 270 degrees
  //return: None
  public void setTextRotation( int rotate )
  {
    // Only 0, 1 and 2 are accepted. Anything else is logged and leaves both the rotation and its
    // override flag unchanged.
    if( ( rotate < 0 ) || ( rotate > 2 ) )
    {
      m_graph.getErrorHandler().log( "invalid value for TextRotation",
                                     this.getClass().getName(), "setTextRotation(int orient)" );
      return;
    }
    else
    {
      m_pfj.setTextRotation( m_identObj, rotate );
      setPropertyOverrideFlags(ATTR_TEXTROTATION);
    }
  }

  //purpose: Returns true if the tick labels are staggered or false if they are aligned.
  //param: None
  //return: true/false
  public abstract boolean  isTickLabelStaggered();

  //purpose: Sets true/false depending on whether the tick labels are staggered or not.
  //param: Boolean value, staggerTickLabels. If true, the tick labels are staggered.  If
  //       false, they are not.
  //return: None
  public abstract void  setTickLabelStaggered(boolean staggerTickLabels);

  /**
   * Always false here. The setter below ignores its argument, so loading textFittingAutomatic from
   * XML has no effect.
   */
  public boolean isTextFittingAutomatic()
  {
    return false;
  }

  public void setTextFittingAutomatic(boolean fitText)
  {
  }

  protected int getStylePropertyCount()
  {
    return ATTR_STYLE_MAXID;
  }

  /**
   * Applies the style and nonstyle properties from the XML representation
   * @param ro  the ObjectNode describing the object
   */
  protected void setXML(oracle.dss.util.xml.ObjectNode ro)
  {
    // Style is applied before nonstyle properties.
    setStyleXML(ro);
    setNonstyleXML(ro);
  }

  /**
   * Constructs an XML representation of the object
   * @param force  flag indicating whether the properties should be
   *               saved regardless of them being set or not
   * @param parent  the ObjectNode describing the object to be added to the
   * output XML file
   */
  protected boolean getNonstyleXML(boolean force, oracle.dss.util.xml.ObjectNode parent)
  {
    boolean saved = super.getNonstyleXML( force, parent );

    // Saved only if the current value differs from the textFittingAutomatic field; with the getter
    // fixed at false, this means only when that field is true.
    if(force == true || (textFittingAutomatic != isTextFittingAutomatic()))
    {
      parent.addProperty("textFittingAutomatic",isTextFittingAutomatic());
      saved = true;
    }

    return saved;
  }

  protected boolean getStyleXML(boolean force, ObjectNode parent)
  {
    boolean isAnythingSaved = super.getStyleXML( force, parent );

    if(force == true || isUserOverrideFlag( ATTR_TEXTROTATION ))
    {
      // Each known rotation is written as its symbolic name. Any other value writes nothing but
      // still counts as saved.
      if(getTextRotation() == 0)
      {
        parent.addProperty("textRotation","TR_HORIZ");
      }
      else if(getTextRotation() == 1)
      {
        parent.addProperty("textRotation","TR_HORIZ_ROTATE_90");
      }
      else if(getTextRotation() == 2)
      {
        parent.addProperty("textRotation","TR_HORIZ_ROTATE_270");
      }

      isAnythingSaved = true;
    }

    if(force == true || isUserOverrideFlag( ATTR_HORIZONTALALIGNMENT ))
    {
      parent.addProperty(
        "horizontalAlignment",
        convertHorizontalAlignmentToString(getHorizontalAlignment()));
      isAnythingSaved = true;
    }
    if(force == true || isUserOverrideFlag( ATTR_TICKLABELSTAGGERED ))
    {
      parent.addProperty("tickLabelStaggered",isTickLabelStaggered());
      isAnythingSaved = true;
    }

    return (isAnythingSaved);
  }

  /**
   * Creates the object based on the XML representation described
   * in the parent ObjectNode
   * @param parent  the ObjectNode describing the object to be created
   */
  protected void setNonstyleXML(oracle.dss.util.xml.ObjectNode parent)
  {
    super.setNonstyleXML( parent );

    PropertyNode property = parent.getProperty( "textFittingAutomatic" );
    if( property != null )
    {
      setTextFittingAutomatic( property.getValueAsBoolean() );
    }
  }

  /**
   * Uses the style loaded to apply style properties to the current object
   * @param parent  the ObjectNode describing the object to be applied on
   */
  protected void setStyleXML(ObjectNode parent)
  {
    super.setStyleXML( parent );

    PropertyNode property = parent.getProperty( "textRotation" );
    if( property != null )
    {
      String tmp = property.getValueAsString();

      // An unrecognised name is skipped, so the current rotation stays in place.
      if( tmp.equals( "TR_HORIZ") )
      {
        setTextRotation( 0 );
      }
      else if( tmp.equals( "TR_HORIZ_ROTATE_90") )
      {
        setTextRotation( 1 );
      }
      else if( tmp.equals( "TR_HORIZ_ROTATE_270") )
      {
        setTextRotation( 2 );
      }
    }

    property = parent.getProperty(
      "horizontalAlignment");
    if(property != null)
    {
      // A name that converts to an invalid alignment is logged and ignored by
      // setHorizontalAlignment.
      setHorizontalAlignment( convertHorizontalAlignmentToInt( property.getValueAsString() ) );
    }
    property = parent.getProperty(
      "tickLabelStaggered");
    if(property != null)
    {
      setTickLabelStaggered( property.getValueAsBoolean() );
    }
  }

    /**
     * Resets the style properties to be applied to all the objects included in
     * the style loaded
     *
     */
    public void resetStyle()
    {
      // Restores the field values through the setters. This also sets the override flags again,
      // and an out-of-range field value is logged and ignored.
      setTextRotation(textRotation );
      setHorizontalAlignment(horizontalAlignment);
      setTickLabelStaggered(tickLabelStaggered);
      super.resetStyle();
    }

}
