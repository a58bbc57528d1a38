/*
 * Formats z-axis tick labels by reading and writing rotation, horizontal justification and skip
 * settings on the drawing layer object m_pfj, addressed through the identifier m_identObj and, for
 * alignment, also the drill label identifier m_identObj2. Each setter checks its value and logs
 * through the graph's error handler when it is out of range. Otherwise it writes to m_pfj and sets
 * the matching ATTR_ override flag. getStyleXML writes a property for each flagged attribute, or
 * for every attribute when asked, and setStyleXML reads them back through the same setters.
 * Defaults are captured at construction and reapplied by resetStyle.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * Assign format properties to z-axis tick labels.
  *
  * @see oracle.dss.graph.pfj.draw.IdentObj
  */
public class ZTickLabel extends BaseText implements HorizontalAlignment {
    /**
     * @undocumented
     */
    protected static final int ATTR_TEXTROTATION = 1;
    /**
     * @undocumented
     */
    protected static final int ATTR_HORIZONTALALIGNMENT = 2;
    /**
     * @undocumented
     */
    protected static final int ATTR_TICKLABELSKIPMODE = 3;
    /**
     * @undocumented
     */
    protected static final int ATTR_TICKLABELSKIPCOUNT = 4;
    /**
     * @undocumented
     */
    protected static final int ATTR_TICKLABELSKIPFIRST = 5;
    /**
     * @undocumented
     */
    protected static final int ATTR_STYLE_MAXID = 6;
    
    
    /**
     * Default values loaded once by initDefaultValues; they only feed resetStyle, and the setters
     * do not update them because they write straight to m_pfj.
     */
    protected int textRotation;
    protected int horizontalAlignment;
    protected int d_tickLabelSkipMode;
    protected int d_tickLabelSkipCount;
    protected int d_tickLabelSkipFirst;

    /**
     * Identifier of the drill label; only setHorizontalAlignment writes to it in this class, while
     * every getter reads from m_identObj alone.
     */
    protected IdentObj m_identObj2;

    private static final String m_method_setTickLabelSkipCount = "void setTickLabelSkipCount( int count )";
    private static final String m_method_setTickLabelSkipFirst = "void setTickLabelSkipFirst( int first )";
    private static final String m_method_setTickLabelSkipMode = "void setTickLabelSkipMode( int mode )";

    public ZTickLabel(Graph graph) {
        super(graph);
        m_identObj = m_pfj.getO2Label();
        m_identObj2 = m_pfj.getO2DrillLabel();
        // This only fills the default fields; nothing reaches m_pfj until a setter or resetStyle
        // runs.
        initDefaultValues();
    }

    private void initDefaultValues() {
    	fontTypeface                = GraphDefaultValues.getZTickLabelFontTypeface();
    	fontColor                   = new java.awt.Color ( GraphDefaultValues.getZTickLabelFontColor() );
    	fontStyle                   = GraphDefaultValues.getZTickLabelFontStyle();
    	fontSize                    = GraphDefaultValues.getZTickLabelFontSize();
    	graphProportionalFontSize   = GraphDefaultValues.getZTickLabelGraphProportionalFontSize();
    	textRotation                = GraphDefaultValues.getZTickLabelTextRotation();
    	horizontalAlignment         = GraphDefaultValues.getZTickLabelHorizontalAlignment();
    	d_tickLabelSkipMode         = GraphDefaultValues.getZTickLabelSkipMode();
    	d_tickLabelSkipCount        = GraphDefaultValues.getZTickLabelSkipCount();
    	d_tickLabelSkipFirst        = GraphDefaultValues.getZTickLabelSkipFirst();
    }

    void setAutoHorizAlignment() {
        // keep the horizontal justification in step with the text rotation
        int rot = m_pfj.getTextRotation(m_identObj);
        int texthoriz = m_pfj.getTextJustHoriz(m_identObj);
        // Rotation 0 or 1 forces justification 2, rotation 2 forces 0, and any other rotation
        // keeps the current value; for example, after setTextRotation(2) a justification of 2
        // becomes 0.
        switch (rot) {
            case 0:
            case 1:
                texthoriz = 2;
                break;
            case 2:
                texthoriz = 0;
                break;
            default:
                break;
        }
        // do this only as a change, for efficiency
        if (texthoriz != m_pfj.getTextJustHoriz(m_identObj))
            m_pfj.setTextJustHoriz(m_identObj, texthoriz);
    }

    /**
     * @undocumented
     */
    // for selection, the data series index is obligatory, but not the group
    public boolean selectObject(int loc_series, int loc_group) {
        // A negative series selects nothing and returns false. o2select is the same reference as
        // m_identObj, so the series ID is written into the shared identifier and stays there after
        // this call. True is returned only if m_pfj then reports that identifier as its selection.
        if (loc_series >= 0) {
            // select the axis aspect by series location (if non-negative)
            IdentObj o2select = m_identObj;
            o2select.setSeriesID(loc_series);
            m_pfj.setSelection(o2select);
            if (o2select.equals(m_pfj.getSelectionID()))
                return true;
        }
        return false;
    }

    /**
     * @undocumented
     */
    public int getTextRotation() {
        // Getters read the live value from m_pfj, not the default fields captured at construction.
        return m_pfj.getTextRotation(m_identObj);
    }

    /**
     * @undocumented
     */
    public void setTextRotation(int orient) {
        // Accepted rotations are 0, 1 and 2, matching the three textRotation strings used in
        // getStyleXML; an invalid value leaves m_pfj and the override flags unchanged.
        if((orient < 0) || (orient > 2))
            // if the enumerated property value is outside the permissible range
            m_graph.getErrorHandler().log("invalid value for TextRotation", this.getClass().getName(), "setTextRotation(int orient)");

        else {
            // The rotation must be stored first, because setAutoHorizAlignment reads it back from
            // m_pfj to choose the justification.
            m_pfj.setTextRotation(m_identObj, orient);
            // the rotation also affects the horizontal justification
            setAutoHorizAlignment();

            // The flag is set only on success, so getStyleXML writes the rotation only after a
            // valid value was applied.
            setPropertyOverrideFlags(ATTR_TEXTROTATION);
        }
    }

    /**
     * @undocumented
     */
    // Get user-specified tick labels skip factor for skip mode MANUAL.
    public int getTickLabelSkipCount() {
        return m_pfj.getSkipCount(m_identObj);
    }

    /**
     * @undocumented
     */
    // Specifies how many tick labels be skipped in Manual mode.
    public void setTickLabelSkipCount(int count) {
        // Zero is accepted; only negative counts are rejected and logged.
        if (count < 0)
            // if the property value is out of range
            m_graph.getErrorHandler().log("invalid Tick Label Skip count", this.getClass().getName(), "void setTickLabelSkipCount( int count )");
        else {
            m_pfj.setSkipCount(m_identObj, count);
            setPropertyOverrideFlags(ATTR_TICKLABELSKIPCOUNT);
        }
    }
    /**
     * @undocumented
     */
    // Get user-specified first labels skip factor for skip mode MANUAL.
    public int getTickLabelSkipFirst() {
        return m_pfj.getSkipBegin(m_identObj);
    }

    /**
     * @undocumented
     */
    // Specifies how many tick labels be skipped before first tick label.
    public void setTickLabelSkipFirst(int first) {
        if (first < 0)
            // if the property is out of range
            m_graph.getErrorHandler().log("invalid first tick label", this.getClass().getName(), "void setTickLabelSkipFirst( int first )");
        else {
            // Stored as the skip begin value of m_identObj, which getTickLabelSkipFirst reads
            // back.
            m_pfj.setSkipBegin(m_identObj, first);
            setPropertyOverrideFlags(ATTR_TICKLABELSKIPFIRST);
        }
    }

    /**
     * @undocumented
     */
    // Returns a tick label skip mode.
    public int getTickLabelSkipMode() {
        return m_pfj.getAutoSkip(m_identObj);
    }

    /**
     * @undocumented
     */
    // Specifies a tick label skip mode.
    public void setTickLabelSkipMode(int mode) {
        // Modes 0, 1 and 2 correspond to TLS_NOSKIP, TLS_AUTOMATIC and TLS_MANUAL in the string
        // conversions below, and the -1 produced for an unknown style string is rejected here.
        if ((mode < 0) || (mode > 2))
            // if the enumerated property value is out of range
            m_graph.getErrorHandler().log("invalid TickLabelSkipMode", this.getClass().getName(), "void setTickLabelSkipMode( int mode )");

        else {
            m_pfj.setAutoSkip(m_identObj, mode);
            setPropertyOverrideFlags(ATTR_TICKLABELSKIPMODE);
        }
    }
    
    /**
     * @undocumented
     */
     // same int as interface
    public void setHorizontalAlignment(int a) {
		// convertSwingHAlignmentToPFJ returns -1 for a value it cannot map; that case is logged
		// and leaves both labels unchanged.
		int aa = convertSwingHAlignmentToPFJ(a);
		if (aa == -1)
			m_graph.getErrorHandler().log("invalid horizontal aligment", this.getClass().getName(), "setHorizontalAlignment(a)");
        else {
            // apply to both labels
            m_pfj.setTextJustHoriz(m_identObj, aa);
            // The drill label gets the same justification, but getHorizontalAlignment reads only
            // m_identObj.
            m_pfj.setTextJustHoriz(m_identObj2, aa);

            setPropertyOverrideFlags(ATTR_HORIZONTALALIGNMENT);
        }
    }

    /**
     * @undocumented
     */
    public int getHorizontalAlignment() {
        // Converts the drawing layer justification back to the interface constant, the reverse of
        // the mapping in setHorizontalAlignment.
        return convertPFJHAlignmentToSwing(m_pfj.getTextJustHoriz(m_identObj));
    }
    
    //---------------------------------------------------------------
    // get/put values for skip modes
    protected String convertTickLabelSkipModeToString( int mode )
    {
        // Any mode outside 0 to 2 falls back to TLS_NOSKIP, so an unexpected mode is written as no
        // skipping rather than failing.
        String skipModeString = "TLS_NOSKIP";
        switch( mode )
        {
        case 0:
            skipModeString = "TLS_NOSKIP";
            break;
        case 1:
            skipModeString = "TLS_AUTOMATIC";
            break;
        case 2:
            skipModeString = "TLS_MANUAL";
            break;
        default:
            break;
        };

        return skipModeString;
    }

    protected int convertTickLabelSkipModeToInt( String skipModeString )
    {
            // -1 if no match
        int mode = -1;

        // Matching is exact and case-sensitive, and a null string throws NullPointerException at
        // this call.
        if ( skipModeString.equals( "TLS_NOSKIP" ) )
            mode = 0;
        else if ( skipModeString.equals( "TLS_AUTOMATIC" ) )
            mode = 1;
        else if ( skipModeString.equals( "TLS_MANUAL" ) )
            mode = 2;

        return mode;
    }

    //---------------------------------------------------------------
    // get/setStyleProperties() overrides
    protected String getComponentName()
    {
        return "ZTickLabel";
    }

    protected int getStylePropertyCount() {
    	// The ATTR_ ids in this class run from 1 to 5, so the count 6 is one above the highest id.
    	return ATTR_STYLE_MAXID;
    };
    
    protected boolean getStyleXML( boolean allAttributes, ObjectNode Style )
    {
        // setIt starts from the base class result and becomes true whenever a property below is
        // added, so the caller learns whether the node got any content.
        boolean setIt = super.getStyleXML( allAttributes, Style );

        // add the new properties
        if( allAttributes || isUserOverrideFlag(ATTR_TICKLABELSKIPMODE) ) {
            setIt = true;
            Style.addProperty( "tickLabelSkipMode", convertTickLabelSkipModeToString( getTickLabelSkipMode() ) );
        }

        if( allAttributes || isUserOverrideFlag(ATTR_TICKLABELSKIPCOUNT) ) {
            setIt = true;
            Style.addProperty( "tickLabelSkipCount", getTickLabelSkipCount() );
        }

        if( allAttributes || isUserOverrideFlag(ATTR_TICKLABELSKIPFIRST) ) {
            setIt = true;
            Style.addProperty( "tickLabelSkipFirst", getTickLabelSkipFirst() );
        }

        if( allAttributes || isUserOverrideFlag(ATTR_TEXTROTATION) ) {
            setIt = true;
            // Only 0 and 1 are tested, so any other value, including 2, is written as
            // TR_HORIZ_ROTATE_270.
            if (getTextRotation() == 0)
                Style.addProperty( "textRotation", "TR_HORIZ" );
            else
            if (getTextRotation() == 1)
                Style.addProperty( "textRotation", "TR_HORIZ_ROTATE_90" );
            else
                Style.addProperty( "textRotation", "TR_HORIZ_ROTATE_270" );
        }

        if( allAttributes || isUserOverrideFlag(ATTR_HORIZONTALALIGNMENT) ) {
            setIt = true;
            Style.addProperty( "horizontalAlignment", convertHorizontalAlignmentToString( getHorizontalAlignment() ) );
        }

        return setIt;
    }

    protected void setStyleXML(ObjectNode Style)
    {
        // Base properties are applied first, then the ones owned by this class.
        super.setStyleXML( Style );

        PropertyNode Node;

        if( ( Node = Style.getProperty( "tickLabelSkipMode" ) ) != null ) {
            String vString = Node.getValueAsString();
            // An unknown string converts to -1, which setTickLabelSkipMode logs and ignores.
            setTickLabelSkipMode( convertTickLabelSkipModeToInt( vString ) );
        }

        if( ( Node = Style.getProperty( "tickLabelSkipCount" ) ) != null ) {
            setTickLabelSkipCount( Node.getValueAsInteger() );
        }

        if( ( Node = Style.getProperty( "tickLabelSkipFirst" ) ) != null ) {
            setTickLabelSkipFirst( Node.getValueAsInteger() );
        }

        if( ( Node = Style.getProperty( "textRotation" ) ) != null ) {
            String vString = Node.getValueAsString();
            // Unrecognized rotation strings are ignored without logging, unlike bad skip modes.
            if (vString.equals("TR_HORIZ"))
                setTextRotation(0);
            else
            if (vString.equals("TR_HORIZ_ROTATE_90"))
                setTextRotation(1);
            else
            if (vString.equals("TR_HORIZ_ROTATE_270"))
                setTextRotation(2);
        }

        // This is handled after textRotation because setTextRotation resets justification through
        // setAutoHorizAlignment, so an explicit alignment in the style wins.
        if( ( Node = Style.getProperty( "horizontalAlignment" ) ) != null ) {
            String vString = Node.getValueAsString();
            setHorizontalAlignment( convertHorizontalAlignmentToInt(vString) );
        }
    }

    public void resetStyle()
    {
        // Rotation is reapplied before alignment for the same reason as in setStyleXML, so the
        // default alignment replaces the justification chosen by setAutoHorizAlignment. Each
        // setter also sets its override flag, and super.resetStyle runs last.
        setTextRotation(textRotation);
        setHorizontalAlignment(horizontalAlignment);
        setTickLabelSkipMode(d_tickLabelSkipMode);
        setTickLabelSkipCount(d_tickLabelSkipCount);
        setTickLabelSkipFirst(d_tickLabelSkipFirst);

        super.resetStyle();
    }
}
