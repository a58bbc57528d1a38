/*
 * Formats the z-axis title, using m_identObj for the title and m_identObj2 for the drill label.
 * Title text goes to m_pfj through setO2TitleString. A rotation set on the title is mirrored to
 * the drill label when it lies in 0 to 2. Defaults are loaded into base class fields at
 * construction.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
  * Assign format properties to the z-axis title.
  *
  * @see oracle.dss.graph.pfj.draw.IdentObj
  */
public class ZTitle extends BaseAxisTitle {
	
    protected IdentObj m_identObj2;
    
    public ZTitle(Graph graph) {
        super(graph);
        m_identObj = m_pfj.getO2Title();
        // Must be set before any setTextRotation call, which writes to it.
        m_identObj2 = m_pfj.getO2DrillLabel();
        m_text = "";
        initDefaultValues();
    }
    
	private void initDefaultValues() {
		visible                     = GraphDefaultValues.isZTitleVisible();
		text                        = GraphDefaultValues.getZTitleText();
		horizontalAlignment         = GraphDefaultValues.getZTitleHorizontalAlignment();
		fontTypeface                = GraphDefaultValues.getZTitleFontTypeface();
		fontColor                   = GraphDefaultValues.getZTitleFontColor();
		fontStyle                   = GraphDefaultValues.getZTitleFontStyle();
		fontSize                    = GraphDefaultValues.getZTitleFontSize();
		textRotation                = GraphDefaultValues.getZTitleTextRotation();
		wordWrapEnabled             = GraphDefaultValues.isZTitleWordWrapEnabled();
		graphProportionalFontSize   = GraphDefaultValues.getZTitleGraphProportionalFontSize();
	}
	
    //---------------------------------------------------------------
    // get/setStyleXML() overrides
    protected String getComponentName()
    {
		return "ZTitle";
	}
	
	// ----------------- Intercept the text -------------
    protected void setTitleString(String text) {
		// Routes the title text straight to the drawing layer's title string.
		m_pfj.setO2TitleString(text);
	}
	
	public void setTextRotation(int rotation) {
		// call the base class before syncing to the following
		super.setTextRotation(rotation);

        // keep the drill label rotation equal for valid values
        if ((rotation >= 0) && (rotation <= 2))
                m_pfj.setTextRotation(m_identObj2, rotation);

	}
}
