package oracle.dss.graph;

import java.awt.Font;

/**
 * A <code>O1DrillLabel</code> Object is contained within <a href="Graph.html">Graph</a>. This class
 * is retrieved via the <code>getO1DrillLabel</code> method.  
 *
 * @see Graph
 * @see Graph#getO1DrillLabel
 */
public class O1DrillLabel extends BaseTitle
{
	/**
	 * Constructor.
	 */
	public O1DrillLabel(Graph g)
	{
		super(g);
		// m_graph is assigned again here after the super call.
		m_identObj = m_pfj.getO1DrillLabel();
		this.m_graph = g;
	}

	/**
	 * Returns a descriptive <code>String</code> for this class.
	 *
	 * @return a <code>String</code> containing the class name.
	 */
	protected String getComponentName()
	{
		return "O1DrillLabel";
	}

	/**
	 * Overrides setTitleString in BaseTitle; the title of this component
	 * cannot be set with this method, so an error is logged instead.
	 */
	protected void setTitleString(String title)
    {
	   // The call is only logged, so the title text stays whatever the base sets.
	   m_graph.getErrorHandler().log("this method is not available for this component",
						getClass().getName(), "setTitleString(text)");
		
	}

	// --------------------------------------
	// UILabel methods
	// --------------------------------------
	/**
	 * Selects the O1DrillLabel object.
	 * 
	 * @return	true if the object was selected, false otherwise.
	 */
	public boolean selectObject(int series, int group)
	{
		m_pfj.setSelection(m_identObj);
		if (m_identObj.equals(m_pfj.getSelectionID()))
			return true;
		else
			return false;
	}

	/**
	 * Returns the graph font of the O1Title
	 */
    public GraphFont getGraphFont()
    {   
		// This component has no font of its own; the font is read from the O1 title.
		return m_graph.getO1Title().getGraphFont();
	}
	 //sets the font of the O1Label
    public void setFont(Font font)
    {   
		 // Font changes go to the O1 tick label, so the drill label and the O1 labels always share
		 // one font.
		 m_graph.getO1TickLabel().setFont(font);
	}
	//gets the font of the O1Label
    public Font getFont()
    {   
		return m_graph.getO1TickLabel().getFont();
	}

	/**
	 * Visibility cannot be changed for this component; an error is logged instead.
	 */
	public void setVisible(boolean yesNo)
	{  
		m_graph.getErrorHandler().log("this method is not available for this component",
                                                getClass().getName(),"setVisible(yesNo)");
	}

	/**
	 * sets the horizontal alignment of drill labels to be the same as o1labels
	 */
    public void setHorizontalAlignment(int horizontalAlignment)
    {   
		
		m_graph.getO1TickLabel().setHorizontalAlignment(horizontalAlignment);
	}
	
	/**
	* sets the DrillLabel rotation on the O1Title
	*/
	
	public void setTextRotation(int rotation)
    {   
		
		// This changes the O1 title, not the drill label alone, so the title turns as well.
		m_graph.getO1Title().setTextRotation(rotation);
	}

	/**
	* checks if the DrillLabel is wrapped or not, same value as O1Label
	*/
	public boolean isWordWrapEnabled()
    {   
		
		return m_graph.getO1TickLabel().isWordWrapEnabled();
	}
	/**
	* sets the DrillLabel word wrap option to same value as O1Label
	*/
	
	public void setWordWrapEnabled(boolean w)
    {   
		
		m_graph.getO1TickLabel().setWordWrapEnabled(w);
	}
}
