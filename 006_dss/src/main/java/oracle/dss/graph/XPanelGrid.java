package oracle.dss.graph;

public class XPanelGrid extends PanelGrid {


	public XPanelGrid(Graph graph)
	{
	  super(graph);
	  visible = GraphDefaultValues.isXPanelGridVisible();
	  color = GraphDefaultValues.getXPanelGridColor();
	  // One grid is drawn on two cube faces, the floor and the right wall, so both ident objects
	  // are kept.
	  m_identObj = m_pfj.getCubeFloorGridX();
	  m_identObj2 = m_pfj.getCubeRightWallGridX();
	}


	/**
	 * This option performs a hit test on the current object. If the click coordinates
	 * correspond to objects whose ID matches that of the current object, then the method
	 * sets the selection to that object and returns true. Otherwise, it returns false.
	 * @param horizontalPixels
	 * @param verticalPixels
	 * @return boolean
	 */
	public  boolean selectObject (int horizontalPixels,
							int verticalPixels)
	{
		// The coordinates are not used, and only the first ident object, the floor grid, is ever
		// selected.
		m_pfj.setSelection(m_identObj);

		if (m_identObj.equals(m_pfj.getSelectionID()))
		{
			return true;
		}
		return false;

	}

    protected String getComponentName()
    {
    	return "XPanelGrid";
	}

}
