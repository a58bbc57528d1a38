package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.dataView.VerticalAlignment;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base class for graph titles with a vertical alignment and a bounding rectangle.
 */
public abstract class BaseGraphTitle extends GraphBaseTitle implements VerticalAlignment, Rect
{
	// property override flag ID assignments
	protected static final int ATTR_VERTICALALIGNMENT = 3;
	/**
	 * Numbered from 3, after the IDs that GraphBaseTitle is taken to use for itself.
	 */
	protected static final int ATTR_RECT = ATTR_VERTICALALIGNMENT + 1;
	protected static final int ATTR_STYLE_MAXID = ATTR_RECT + 1;
	
	// used for reset
	protected int verticalAlignment;
	protected int rect_Height, rect_Width, rect_X, rect_Y;
	
	/**
	 * Constructor
	 * @param graph the owner graph
	 */
	public BaseGraphTitle( Graph graph )
	{
		super( graph );
	}

	/**
	 * @des Get the alignment of the title.
	 * @return the text alignment
	 */
	public int getVerticalAlignment()
	{
		return convertPFJVAlignmentToSwing(m_pfj.getTextJustVert(m_identObj));
	}

	/**
	 * @des Set the alignment of the title.
	 * @param alignment the text alignment
	 */
	public void setVerticalAlignment( int alignment )
	{
		int newVAlignment = convertSwingVAlignmentToPFJ(alignment);
		// convertSwingVAlignmentToPFJ returns -1 for a value it does not accept; that value is
		// logged and nothing changes.
		if (newVAlignment == -1)
		{
			m_graph.getErrorHandler().log("invalid vertical aligment",getClass().toString() ,"setVerticalAlignment(alignment)");
		}
		else
		{
			m_pfj.setTextJustVert(m_identObj, newVAlignment );
			// explicitly set the user override flag
			setPropertyOverrideFlags(ATTR_VERTICALALIGNMENT);
		}
	}
	
	
	/**
	 * @inheritDoc
	 */
	public Rectangle getRect()
	{
		// Same y flip as BaseFrame.getRect: m_pfj's bottom edge is moved to the Java 2D top edge.
		Rectangle rect = new Rectangle( m_pfj.getRect( m_identObj ));
		rect.y += rect.height;
		return( rect );
	}
	
	/**
	 * @inheritDoc
	 */
	public void setRect( Rectangle rect )
	{
		// No minimum size applies here, unlike BaseFrame.setRect.
		Rectangle localRect = new Rectangle(rect);
		// shift Y coords from Java 2D coordinate system to RND
		localRect.y -= localRect.height;
		m_pfj.setRect(m_identObj, localRect);
		// explicitly set the user override flag
		setPropertyOverrideFlags(ATTR_RECT);
	}
	
	private void setRectXML(ObjectNode objectNode) {
		// Fields missing from the XML keep their current values.
		Rectangle rect = this.getRect();
		PropertyNode propNode = objectNode.getProperty("height");
		if (propNode != null) {
			rect.height = propNode.getValueAsInteger();
		}
		propNode = objectNode.getProperty("width");
		if (propNode != null) {
			rect.width = propNode.getValueAsInteger();
		}
		propNode = objectNode.getProperty("x");
		if (propNode != null) {
			rect.x = propNode.getValueAsInteger();
		}
		propNode = objectNode.getProperty("y");
		if (propNode != null) {
			rect.y = propNode.getValueAsInteger();
		}
		this.setRect(rect);
	}

	private ObjectNode getRectXML(boolean full) {
		ObjectNode newClientNode = new ObjectNode("Rect");
		boolean isRectSet = false;
		Rectangle rect = this.getRect();
		// write the rectangle only when full or overridden by the user
		if (full || isUserOverrideFlag(ATTR_RECT)) {
			newClientNode.addProperty("height", rect.height);
			newClientNode.addProperty("width", rect.width);
			newClientNode.addProperty("x", rect.x);
			newClientNode.addProperty("y", rect.y);
			isRectSet = true;
		}
		if (isRectSet) {return newClientNode;} else {return null;}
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
	protected void setStyleXML(ObjectNode objectNode)
	{
		super.setStyleXML(objectNode);
		
		//
		// Attributes
		//
		// check if the property exists

		PropertyNode propNode = objectNode.getProperty("verticalAlignment");
		if ( propNode != null) {
			String valueString = propNode.getValueAsString();
			// TOP maps to 1 and CENTER to 0; any other string, including unknown ones, falls back
			// to 3. These are the values getStyleXML checks for on output.
			if (valueString.equals("TOP"))
				setVerticalAlignment( 1 ); // top
			else if (valueString.equals("CENTER"))
				setVerticalAlignment( 0 ); // center
			else // bottom
				setVerticalAlignment( 3 );
		}
		ObjectNode rectNode = objectNode.getPropertyValueAsObjectNode("Rect",true);
		if (rectNode != null) {
			this.setRectXML(rectNode);
		}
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
		int verticalAlignment;
		
		if (full || isUserOverrideFlag(ATTR_VERTICALALIGNMENT))
		{
			verticalAlignment = getVerticalAlignment();
			// Any value other than 1 or 0 is written as BOTTOM.
			if (verticalAlignment == 1) // top
				newClientNode.addProperty("verticalAlignment", "TOP");
			else if (verticalAlignment == 0) // center
				newClientNode.addProperty("verticalAlignment", "CENTER");
			else
				newClientNode.addProperty("verticalAlignment", "BOTTOM");
			isStyleSet = true;
		}
		ObjectNode rectNode = getRectXML(full);
		if (rectNode != null) {
			newClientNode.addProperty(rectNode);
			isStyleSet = true;
		}

		return (isStyleSet);
	}
	
	// Misc methods
	void setRectDefault(boolean mode) {
		// true returns the rectangle to automatic layout by clearing its user flag; false pins it
		// as user set.
		if (mode) {clearUserOverrideFlag(ATTR_RECT);} else {setPropertyOverrideFlags(ATTR_RECT);}
	}
	
	/**
	 * @inheritDoc
	 */
	public void resetStyle()
	{
		// set verticalAlignHandling and rect
		setVerticalAlignment( verticalAlignment );
		// The setters mark these as overridden; super.resetStyle then rebuilds the flag sets and
		// clears those marks.
		setRect(new Rectangle(rect_X,rect_Y,rect_Width,rect_Height));
		super.resetStyle();
	}
}
