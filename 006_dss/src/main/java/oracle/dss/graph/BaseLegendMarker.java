package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Contains graph legend markers (a sample of color used for each data item)
 */
//LegendMarker represents the following components: LegendMarker
public class BaseLegendMarker extends BaseGraphComponent 
{
	// property override flag ID assignments
	protected static final int ATTR_SIZE = 0;
	protected static final int ATTR_STYLE_MAXID = ATTR_SIZE + 1;

    protected int m_maxSize;

	// used for reset
	protected int d_size;
    
	private static final String sizeProperty       = "size";
	private static final String setSizeSignature   = "void setSize(int size)";
	
    /**
     * @param g Owner Graph.
     */
    public BaseLegendMarker(Graph g)
    {        
        super(g);
        // m_pfj is set by the superclass constructor, which must run first.
        m_identObj = m_pfj.getLegendMarker();
        
        // Set the original values
		d_size = GraphDefaultValues.getLegendMarkerSize();
    }

    /**
     * Get LegendMarkers size.
     * @return the marker size
     */
    public int getSize()
    {
        return m_pfj.getLegendMarkerSize();
    }
    
    /**
     * @des Set LegendMarkers size.
     * @param newSize the new marker size
     */
    public void setSize( int newSize)
    {
        // check for out of range values
        if ((newSize < 1))
        {
			// Sizes below 1 are logged and ignored; there is no upper limit.
			m_graph.getErrorHandler().log("size out of range", getClass().getName(), setSizeSignature);
			return;
        }

		// set PFJ
        m_pfj.setLegendMarkerSize( newSize  );
		// The flag is set on the graph's legend marker object, not necessarily on this one.
		m_graph.getLegendMarker().setPropertyOverrideFlags(ATTR_SIZE);
    }    

	/**
	 * @inheritDoc
	 */
	protected int getStylePropertyCount()
	{
		return ATTR_STYLE_MAXID;
	}

	/**
	 * @inheritDoc
	 */
	protected boolean getStyleXML(boolean full, ObjectNode newClientNode)
	{
		boolean isStyleSet = super.getStyleXML(full, newClientNode);

		//
		// Attributes
		//
		if (full || isUserOverrideFlag(ATTR_SIZE)) {
			newClientNode.addProperty(sizeProperty, getSize());
			isStyleSet = true;
		}

		return (isStyleSet);
	}

	/**
	 * @inheritDoc
	 */
	protected void setStyleXML(ObjectNode objectNode)
	{
		super.setStyleXML(objectNode);
		
		//
		// Attributes
		//
		PropertyNode propNode = objectNode.getProperty(sizeProperty);
		if ( propNode != null)
			setSize(propNode.getValueAsInteger());
	}
	
	/**
	 * @inheritDoc
	 */
	protected void resetStyle()
	{
		// set size
		setSize( d_size );

		super.resetStyle();
	}

}
