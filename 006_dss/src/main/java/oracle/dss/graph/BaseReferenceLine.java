package oracle.dss.graph;

import java.awt.Color;
import java.util.Enumeration;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 *
 * The ReferenceLine class controls reference lines in a Graph.
 *
 */

public abstract class BaseReferenceLine extends BaseGraphComponent implements UIReferenceLine
{
/**
 * Per-line caches indexed 0 to MAX_REFERENCE_LINES - 1. m_isCreated[i] says whether line i has
 * been configured in m_pfj; until then most getters report GraphDefaultValues.
 */
protected double m_value[] = new double[MAX_REFERENCE_LINES];
protected boolean m_isCreated[] = new boolean[MAX_REFERENCE_LINES];
protected String m_elementName;
/**
 * The setters' range checks hard-code 0–2, so they must change along with this constant.
 */
protected final static int MAX_REFERENCE_LINES = 3;
protected Color m_lineColor[] = new Color[MAX_REFERENCE_LINES];
protected boolean m_legend[] = new boolean[MAX_REFERENCE_LINES];

/**
 * Creates a reference line object.
 */
public BaseReferenceLine(Graph intGraph)
{
    super(intGraph);
    for (int i = 0; i < MAX_REFERENCE_LINES; i++)
    {
        m_value[i] = GraphDefaultValues.getReferenceLineValue();
        m_isCreated[i] = false;
        // Each index has its own default color string, so default colors can differ per line.
        m_lineColor[i] = new Color(hexStringToInt(GraphDefaultValues.getReferenceLineColor(i)));
        m_legend[i] = GraphDefaultValues.isReferenceLineDisplayedInLegend();
    }
}

private IdentObj _getID(int index)
{
  return m_pfj.getReferenceLine( m_identObj, index );
}

/**
 * Pushes every property of line i_index to m_pfj at once and marks it created. Each setter calls
 * this for a line not yet created, passing its new value with cached or default values for the
 * rest.
 */
protected void create(double d_value, Color c_color, int i_width, int i_style, String str, boolean b_visible, boolean b_legend, int i_index)
{
    m_pfj.setDisplay( _getID(i_index), b_visible );
    m_pfj.setLineWidth( _getID(i_index), i_width );
    m_pfj.setLineStyle( _getID(i_index), i_style );
    m_pfj.setTextString( _getID(i_index), str );
    m_pfj.setReferenceLine( m_identObj, i_index, d_value);
    m_pfj.setDisplay(m_pfj.getReferenceLineLegendText( m_identObj, i_index ), b_legend);
    m_pfj.setFillColor( _getID(i_index), c_color );

    m_value[i_index] = d_value;
    m_isCreated[i_index] = true;
}

protected void resetToDefault()
{
 // Clears only the created flags. Cached colors and legend status stay and are reused by the next
 // create call, which also caches the value it draws.
 m_isCreated = new boolean[MAX_REFERENCE_LINES];
}

/**
* Selects the ReferenceLine for highlighting.
*/
public boolean selectObject(int index, int modifiers)
{
    IdentObj t_pfjID = _getID(index);
    m_pfj.setSelection( t_pfjID );
    // True only if m_pfj accepted this line as the selection.
    if(t_pfjID.equals(m_pfj.getSelectionID()))
        return true;
    return false;
}

/**
 * Gets the legend-display status of one of the three reference line objects.
 * This method lets you know whether the named reference line is marked in the legend.
 *
 * @return If true, the reference line is marked in the legend.
 */
public boolean isDisplayedInLegend( int i_index)
{
    // The getters do not range-check i_index; outside 0–2 the array access throws
    // ArrayIndexOutOfBoundsException.
    if ( m_isCreated[i_index] )
    {
         IdentObj id_obj = m_pfj.getReferenceLineLegendText( m_identObj, i_index );
         return m_pfj.getDisplay(id_obj);
    }
    return (GraphDefaultValues.isReferenceLineDisplayedInLegend());
}

/**
 * Sets the legend-display status for a reference line object.
 * This method lets you determine whether the named reference line is marked
 * in the legend.
 *
 * @param b If true, the reference line is marked in the legend.
 * @param i_index The ordinal position of the reference line.
 */
public void setDisplayedInLegend(boolean b, int i_index)
{
    if ( i_index < 0 || i_index > 2 )
    {
      m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setDisplayedInLegend(boolean visible, int index)");
      return;
    }

    if ( m_isCreated[i_index] )
    {
          IdentObj id_obj = m_pfj.getReferenceLineLegendText(m_identObj, i_index );
          m_pfj.setDisplay(id_obj, b);
    }
    else
    {
      create( GraphDefaultValues.getReferenceLineValue(),
              m_lineColor[i_index],
              GraphDefaultValues.getReferenceLineWidth(),
              GraphDefaultValues.getReferenceLineStyle(),
              GraphDefaultValues.getReferenceLineText(i_index),
              GraphDefaultValues.isReferenceLineVisible(),
              b, i_index);
    }

    // Cached even when the line was just created, so later create calls reuse it.
    m_legend[i_index] = b;
}

/**
 * Returns the color of the line.
 *
 * @return The color of the line.
 */
public Color getLineColor(int i_index)
{
    if ( m_isCreated[i_index] )
          return m_pfj.getFillColor( _getID(i_index) );

    return new Color(hexStringToInt(GraphDefaultValues.getReferenceLineColor(i_index)));
}

/**
 * Sets the color of the line.
 *
 * @param c The color of the line.
 */
public void setLineColor(Color c, int i_index)
{
    if ( i_index < 0 || i_index > 2 )
    {
      m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setLineColor(Color newColor, int index)");
      return;
    }

    if ( c == null )
  {
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor(Color newColor, int index)");
      return;
  }

    if ( m_isCreated[i_index] )
          m_pfj.setFillColor( _getID(i_index), c );
    else
    {
      create(
        GraphDefaultValues.getReferenceLineValue(),
        c,
        GraphDefaultValues.getReferenceLineWidth(),
        GraphDefaultValues.getReferenceLineStyle(),
        GraphDefaultValues.getReferenceLineText(i_index),
        GraphDefaultValues.isReferenceLineVisible(),
        m_legend[i_index], i_index);
    }
    m_lineColor[i_index] = c;
}

/**
 * Gets the width of the named reference line.
 *
 * @return The width of the line.
 */
public int getLineWidth(int i_index)
{
    if ( m_isCreated[i_index] )
      return m_pfj.getLineWidth(  _getID(i_index)  );

      return GraphDefaultValues.getReferenceLineWidth();
}

/**
 * Sets the width of the named reference line.
 *
 * @param i_width The width of the line.
 */
public void setLineWidth( int i_width, int i_index)
{
    if ( i_index < 0 || i_index > 2 )
    {
      m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setLineWidth(int width, int index)");
      return;
    }

    // Width is not cached, unlike color and legend status. If another setter creates the line
    // first, it uses the default width; style, text and visibility behave the same way.
    if ( m_isCreated[i_index] )
      m_pfj.setLineWidth( _getID(i_index), i_width );
    else
        create( GraphDefaultValues.getReferenceLineValue(),
                m_lineColor[i_index],
                i_width,
                GraphDefaultValues.getReferenceLineStyle(),
                GraphDefaultValues.getReferenceLineText(i_index),
                GraphDefaultValues.isReferenceLineVisible(), m_legend[i_index], i_index);
}

/**
 * Gets the style of the named reference line.
 * The possible values are ReferenceLine.LINESTYLE_NONE, ReferenceLine.LINESTYLE_DOTTED,
 * ReferenceLine.LINESTYLE_DASHED, and ReferenceLine.LINESTYLE_SOLID.
 *
 * @return The style of the line.
 */
public int getLineStyle(int i_index)
{
  // Reads m_pfj even for a line not yet created, unlike the other getters.
  return (m_pfj.getLineStyle( _getID(i_index)));
}

public void setLineStyle(int s, int i_index)
{
    // valid styles are 0 through 3
    if ( s >= 0 && s <= 3 )
    {
      // i_index is not range-checked here; outside 0–2 the array access throws
      // ArrayIndexOutOfBoundsException.
      if ( m_isCreated[i_index] )
             m_pfj.setLineStyle( _getID(i_index), s );
        else
        {
           create ( GraphDefaultValues.getReferenceLineValue(),
                    m_lineColor[i_index],
                    GraphDefaultValues.getReferenceLineWidth(),
                    s,
                    GraphDefaultValues.getReferenceLineText(i_index),
                    GraphDefaultValues.isReferenceLineVisible(), m_legend[i_index], i_index);
        }
    }
    else
        m_graph.getErrorHandler().log("invalid line style", getClass().getName(), "setLineStyle (int style)");
}

/**
 * Returns the name associated with the named reference line.
 * getText returns a string containing the text, not the text resource name.
 *
 * @return String The text string.
 */
public String getText( int i_index )
{
    if ( m_isCreated[i_index] )
       return (m_pfj.getTextString( _getID(i_index) ));

    return (GraphDefaultValues.getReferenceLineText(i_index));
}

/**
 * Sets the string to display as the name of the specified reference line.
 *
 * @param str The text string.
 * @param i_index The ordinal position of the reference line.
 */
public void setText(String str, int i_index )
{
    if ( i_index < 0 || i_index > 2 )
    {
      m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setText(String str, int index )");
      return;
    }

    if ( m_isCreated[i_index] )
       m_pfj.setTextString( _getID(i_index), str );
    else
        create( GraphDefaultValues.getReferenceLineValue(),
                m_lineColor[i_index],
                GraphDefaultValues.getReferenceLineWidth(),
                GraphDefaultValues.getReferenceLineStyle(),
                str,
                GraphDefaultValues.isReferenceLineVisible(), m_legend[i_index], i_index);
}

/**
 * Returns one of the three values of a reference line.
 * A reference line lets you specify a vertical or horizontal
 * line perpendicular to the value axis.
 *
 * @return The value of the reference line.
 */
public double getValue( int i_index )
{
    // Returns the cached value, not one read back from m_pfj.
    if ( m_isCreated[i_index] )
          return (m_value[i_index]);
    else
          return(GraphDefaultValues.getReferenceLineValue());
}
/**
 * Sets one of the three values of a reference  line.
 * A reference line lets you specify a vertical or  horizontal line
 * perpendicular to the value axis.
 *
 * @param d The value of the reference line.
 * @param i_index The ordinal reflecting the reference line.
 */
public void setValue( double d, int i_index )
{
    if ( i_index < 0 || i_index > 2 )
    {
      m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setValue(double value, int index)");
      return;
     }

    if ( m_isCreated[i_index] )
    {
           // Legend status and color are reapplied from the cache along with the value.
           m_pfj.setReferenceLine( m_identObj, i_index, d );
           m_pfj.setDisplay( m_pfj.getReferenceLineLegendText(m_identObj, i_index), m_legend[i_index] );
           m_pfj.setFillColor( _getID(i_index) , m_lineColor[i_index]);
    }
    else
        create( d, m_lineColor[i_index],
                GraphDefaultValues.getReferenceLineWidth(),
                GraphDefaultValues.getReferenceLineStyle(),
                GraphDefaultValues.getReferenceLineText(i_index),
                GraphDefaultValues.isReferenceLineVisible(), m_legend[i_index], i_index);
    m_value[i_index] = d;
}
/**
 * Determines whether the named reference line is displayed or hidden. If true, the line is displayed.
* If false, the line is hidden.
 *
 * @return If true, the reference line is visible.
 */
public boolean isVisible( int i_index )
{
    if ( m_isCreated[i_index] )
      return( m_pfj.getDisplay( _getID(i_index) ) );

    return( GraphDefaultValues.isReferenceLineVisible() );
}
/**
 * Determines whether a reference line is displayed.
 * If true, the line is displayed. If false, the line is hidden.
 *
 * @param b If true, the line is displayed.
 */
public void setVisible( boolean b, int i_index )
{
    if ( i_index < 0 || i_index > 2 )
    {
      m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setVisible(boolean visible, int index)");
      return;
    }

    if ( m_isCreated[i_index] )
      m_pfj.setDisplay( _getID(i_index), b );
  else
    create( GraphDefaultValues.getReferenceLineValue(),
            m_lineColor[i_index],
            GraphDefaultValues.getReferenceLineWidth(),
            GraphDefaultValues.getReferenceLineStyle(),
            GraphDefaultValues.getReferenceLineText(i_index),
            b, m_legend[i_index], i_index);
}

    /**
     * Adds a container with one node per changed reference line to node.
     * The container is added only if at least one reference line changed.
     */
    protected boolean getXML(boolean fullXML, ObjectNode node)
    {
      // One ObjectNode per line, added only if output is forced or some property differs from its
      // default. The container is added only if at least one line was.
      ContainerNode refLinesNode = new ContainerNode (getComponentName());

        ObjectNode refLineNode;
      boolean noChange = true;
      boolean nothingChanged = true;

      for (int i=0; i<MAX_REFERENCE_LINES; i++)
        {
          refLineNode = new ObjectNode ("ReferenceLine");

          refLineNode.addProperty("index", i);

          if (fullXML || (isVisible(i) != GraphDefaultValues.isReferenceLineVisible()))
          {
            refLineNode.addProperty("visible", isVisible(i));
            noChange = false;
          }

          if (fullXML || (getLineWidth(i) != GraphDefaultValues.getReferenceLineWidth()))
          {
            refLineNode.addProperty("lineWidth", getLineWidth(i));
            noChange = false;
          }

          if (fullXML || !getText(i).equals(GraphDefaultValues.getReferenceLineText(i)))
          {
            refLineNode.addProperty("text", getText(i));
            noChange = false;
          }

          if (fullXML || (getValue(i) != GraphDefaultValues.getReferenceLineValue()))
          {
            refLineNode.addProperty("value", getValue(i));
            noChange = false;
          }

          if (fullXML || (isDisplayedInLegend(i) != GraphDefaultValues.isReferenceLineDisplayedInLegend()))
          {
            refLineNode.addProperty("displayedInLegend", isDisplayedInLegend(i));
            noChange = false;
          }

          if (fullXML ||
              !getLineColor(i).equals(new Color(hexStringToInt(GraphDefaultValues.getReferenceLineColor(i)))))
          {
		    // getRGB includes the alpha byte in the top eight bits of the written value.
		    refLineNode.addProperty("lineColor", toHexString(getLineColor(i).getRGB()));
            noChange = false;
          }

          if (fullXML || getLineStyle(i) != GraphDefaultValues.getReferenceLineStyle())
          {
            refLineNode.addProperty("lineStyle", convertLineStyleToString(getLineStyle(i)));
            noChange = false;
          }

          if (!noChange)
          {
            refLinesNode.addContainedObject (refLineNode);
    nothingChanged = false;
    // noChange tracks one line and is reset for the next; nothingChanged covers the whole
    // container.
    noChange = true;
    }
       }

    if (nothingChanged)
      return false;

    node.addContainer(refLinesNode);

    return true;
  }

  protected void setXML(ContainerNode node)
  {
    Enumeration objects = node.getContainedObject ();

        ObjectNode obj;
        PropertyNode property;

        while (objects.hasMoreElements())
        {
            obj = (ObjectNode)objects.nextElement();

            int index = 0;

      property = obj.getProperty ("index");
          // Entries without an index are skipped. The index is passed on unchecked, so values
          // outside 0–2 are logged and ignored by every setter except setLineStyle, which does not
          // check it.
          if (property != null)
            index = property.getValueAsInteger ();
          else
            continue;

            // For a line not yet created, the first property applied creates it with defaults for
            // everything else. Each later setter then updates m_pfj directly.
            property = obj.getProperty ("visible");
            if (property != null)
              setVisible(property.getValueAsBoolean (), index);

            property = obj.getProperty ("lineWidth");
            if (property != null)
              setLineWidth(property.getValueAsInteger (), index);

            property = obj.getProperty ("lineStyle");
            if (property != null)
              setLineStyle(convertLineStyleToInt(property.getValueAsString ()), index);

            property = obj.getProperty ("text");
            if (property != null)
              setText(property.getValueAsString (), index);

            property = obj.getProperty ("value");
            if (property != null)
              setValue(property.getValueAsDouble (), index);

            property = obj.getProperty ("displayedInLegend");
            if (property != null)
              setDisplayedInLegend(property.getValueAsBoolean (), index);

            property = obj.getProperty ("lineColor");
            if (property != null)
		  {
		    Color lineColor;

	   		// An empty string becomes null, which setLineColor logs and ignores, leaving the color
	   		// unchanged.
	   		if (property.getValueAsString().equals(""))
	    		lineColor = null;
	  		else
	    		lineColor = new Color(hexStringToInt(property.getValueAsString()));

              setLineColor(lineColor, index);
		  }
          }
       }
}
