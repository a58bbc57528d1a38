package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>
 * The <b>PieLabel</b> class represents the label of a selected pie slice.
 * There is only one single pie chart label.
 * </p>
 */
public class PieLabel extends BaseText
{
    // attributes
    protected static final int ATTR_VISIBLE    = 1;
    
    /**
     * One above ATTR_VISIBLE; this class defines no style attribute at index 0.
     */
    protected static final int ATTR_STYLE_MAXID     = 2;
        
    /**
     * Default text, compared with the current text to decide whether the text is written to XML.
     */
    protected String  text;
    /**
     * The text actually shown; it starts empty and changes only through setText.
     */
    protected String  m_text;
    
    public PieLabel(Graph graph)
    {
        super(graph);
        m_identObj = m_pfj.getPieLabel();   
        m_text = "";
        initDefaultValues();
    }

    private void initDefaultValues()
    {
        // initialization
        
        this.text                       = GraphDefaultValues.getPieLabelText();
        this.fontTypeface               = GraphDefaultValues.getPieLabelFontTypeface();
        this.fontColor                  = GraphDefaultValues.getPieLabelFontColor();
        this.fontStyle                  = GraphDefaultValues.getPieLabelFontStyle();
        this.fontSize                   = GraphDefaultValues.getPieLabelFontSize();        
        this.graphProportionalFontSize  = GraphDefaultValues.getPieLabelGraphProportionalFontSize();
    }    
   
    public boolean selectObject(int seriesIdx, int groupIdx)
    {

        boolean status = false;
        // The series index is ignored because the label is chosen by group alone. A copy is used,
        // so m_identObj keeps its group.
        if (groupIdx >= 0)
        {
            IdentObj id = new IdentObj(m_identObj);
            id.setGroupID(groupIdx);
            m_pfj.setSelection(id);
            if (id.equals(m_pfj.getSelectionID()))
            status = true;
        }
        return status;
    }        
    
    /**
     * Returns the text currently displayed by the pie label.
     * @return the text currently displayed by the pie label
     */
    public String getText()
	{
	    return m_text;
	}
    
    /**
     * Sets the text to be displayed by the pie label and displays the label.
     * @param newText the new text displayed by the pie label
     */	
	public void setText(String newText)
	{
	    if (newText != null)
		{
			// Setting any non-null text also makes the label visible, but does not set the visible
			// override flag.
			m_text = newText;
			m_pfj.setPieBarLabelString(newText);
			m_pfj.setDisplay(m_identObj, true);     
		}
		else m_graph.getErrorHandler().log("invalid text", this.getClass().toString(), "setText");
	}
	    
    /**
     * Indicates whether or not the pie label is currently being displayed.
     * @return true if the pie label is currently being displayed
     */ 
    public boolean isVisible()
	{
	    return m_pfj.getDisplay(m_identObj);
	}
	
    /**
     * Toggles the visibility of the pie label.
     * @param newVisible true to display the pie label
     */
    public void setVisible(boolean newVisible)
	{
	    m_pfj.setDisplay(m_identObj, newVisible);
	    setPropertyOverrideFlags(ATTR_VISIBLE);
	}


	// Graph XML support
	protected String getComponentName()
    {
        return "PieLabel";
    }
	
	protected int getStylePropertyCount()
	{
	    return ATTR_STYLE_MAXID;
	}
	
	protected boolean getNonstyleXML(boolean fullXML, ObjectNode xmlNode)
	{
	    boolean nonstyleNodes = super.getNonstyleXML(fullXML, xmlNode);

	    // The text is written only when it differs from the default, unless fullXML forces
	    // it out. Text is nonstyle data, so it goes out without an override flag.
	    if (fullXML || text.equals(getText()) == false) {
	        xmlNode.addProperty("text", getText());   
	        nonstyleNodes = true;
        }

	    return nonstyleNodes;	    
	}
	
    protected void setNonstyleXML(ObjectNode xmlNode)
    {
        super.setNonstyleXML(xmlNode);
        
        PropertyNode attr = xmlNode.getProperty("text");
        if (attr != null)
            setText(attr.getValueAsString());
    }       
    
    protected boolean getStyleXML(boolean fullXML, ObjectNode xmlNode)
    {
        boolean styleNodes = super.getStyleXML(fullXML, xmlNode);

        if (fullXML || isUserOverrideFlag(ATTR_VISIBLE)) {
            xmlNode.addProperty("visible", isVisible());
            styleNodes = true;
        }
                
        return styleNodes;
    }
    
    protected void setStyleXML(ObjectNode xmlNode)
    {
        super.setStyleXML(xmlNode);

        PropertyNode attr = xmlNode.getProperty("visible");
        if (attr != null)
            setVisible(attr.getValueAsBoolean());   
    }    
    
    protected void resetStyle()
    {
        // Visibility is restored straight through the drawing layer, so the visible override flag
        // is not set again.
        m_pfj.setDisplay(m_identObj, GraphDefaultValues.isPieLabelVisible());
        super.resetStyle();
    }
}
