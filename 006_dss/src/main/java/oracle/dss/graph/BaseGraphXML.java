package oracle.dss.graph;

import java.util.BitSet;

import oracle.dss.util.xml.ObjectNode;

/**
 * Base class for graph components that are read from and written to XML.
 */
public abstract class BaseGraphXML
{
	// Our Graph 1/M between Graph and Component.
	protected Graph m_graph;
	
	// bits for user override flags
	protected BitSet _userOverrideFlags;
	
	// bits for style override flags
	protected BitSet _styleOverrideFlags;
	
	// used to record total number of bits to create
	private int _stylePropertyCount;
	
	/**
	 * Constructor.
	 * @param graph the owner graph
	 */
	public BaseGraphXML( Graph graph)
	{
		m_graph = graph;
		// Read through a virtual call before subclass fields exist, so overrides must return a
		// constant.
		_stylePropertyCount = getStylePropertyCount();
		// Flag sets are built here once the count is known.
		createPropertyOverrideFlags();
	}
	
	// Methods to Override
	protected String getComponentName() {return null;}
	protected int getStylePropertyCount() {return 0;}
	protected ObjectNode getXML(boolean fullXML) {
            ObjectNode newClientNode = new ObjectNode(getComponentName());
            // A bitwise | is used so both the style and the non-style writers run even when the
            // first one returns true.
            return (getStyleXML(fullXML, newClientNode) | getNonstyleXML(fullXML, newClientNode)) ? newClientNode:null;  
	}
	
	protected boolean getNonstyleXML(boolean fullXML, ObjectNode objectNode) {
		return false;
	}

	protected ObjectNode getStyleXML(boolean fullXML) {
            ObjectNode newClientNode = new ObjectNode(getComponentName());
            return getStyleXML(fullXML, newClientNode) ? newClientNode : null;   
	}

	protected boolean getStyleXML(boolean fullXML, ObjectNode objectNode) {
		return false;
	}

	protected void setXML(ObjectNode objectNode) {
            // Non-style properties are applied before style ones.
            setNonstyleXML(objectNode);
            setStyleXML(objectNode);
	}
	
	protected void setXML(ObjectNode objectNode, String version, int flags) {
            setNonstyleXML(objectNode, version, flags);
            setStyleXML(objectNode);
	}
	
	protected void setStyleXML(ObjectNode objectNode) {
	}

	protected void setNonstyleXML(ObjectNode objectNode) {
	}
	
	protected void setNonstyleXML(ObjectNode objectNode, String version, int flags) {
	}
	
	// Misc methods
	
	/**
	 * Reset the style.
	 */
	protected void resetStyle()
	{
		// reset the styleOverride bits
		createPropertyOverrideFlags();
	}
	
	// methods for property override flags
	protected void createPropertyOverrideFlags()
	{
		// A count of 0 builds no sets, so the flag fields stay null.
		if ( _stylePropertyCount > 0 )
		{
			// create the attributes for the BaseGraphComponent
			_userOverrideFlags = m_graph.createPropertyOverrideFlags( _stylePropertyCount );
		
			// create the styleAttributes for the BaseGraphComponent
			_styleOverrideFlags = m_graph.createPropertyOverrideFlags( _stylePropertyCount );
		}
	}
	
	protected void setPropertyOverrideFlags( int attrID )
	{
		// A user change marks both sets.
		m_graph.setPropertyOverrideFlags(attrID, _userOverrideFlags, _styleOverrideFlags);
	}

	/**
	* @des Checks for an overidden user property.
	* @param attrID the ID of the property we are checking
	* @returns true if the property has been overridden, otherwise false
	*/
	public boolean isUserOverrideFlag(int attrID)
	{
		return m_graph.isPropertyOverrideFlag(attrID, _userOverrideFlags);
	}

	protected void clearUserOverrideFlag( int attrID )
	{
		m_graph.clearPropertyOverrideFlag(attrID, _userOverrideFlags);
	}
	
	/**
	* @des Checks for an overidden style property.
	* @param attrID the ID of the property we are checking
	* @returns true if the property has been overridden, otherwise false
	*/
	public boolean isStyleOverrideFlag(int attrID)
	{
		return m_graph.isPropertyOverrideFlag(attrID, _styleOverrideFlags);
	}

	protected void clearStyleOverrideFlag( int attrID )
	{
		m_graph.clearPropertyOverrideFlag(attrID, _styleOverrideFlags);
	}
}
