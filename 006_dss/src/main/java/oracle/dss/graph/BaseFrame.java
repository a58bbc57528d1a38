package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base class for graph frames that have a bounding rectangle.
 */
public abstract class BaseFrame extends BaseGraphFrame implements Rect
{
	// property override flag ID assignments
	protected static final int ATTR_RECT = BaseGraphFrame.ATTR_BASEFRAME_LASTID + 1;
	
	/**
	 * One past the last flag ID, so the override bit sets cover every ID of both this class and
	 * BaseGraphFrame.
	 */
	protected static final int ATTR_STYLE_MAXID = ATTR_RECT + 1;
	
	/**
	 * Constructor
	 * @param graph the owner graph
	 * @param identObj member containing the unique identification code
	 */
	public BaseFrame( Graph graph, IdentObj identObj )
	{
		// The flag sets are built in the superclass constructor, so the ident object is assigned
		// only after them.
		this(graph);
		m_identObj = identObj;
	}
	
	public BaseFrame(Graph graph) {
		super(graph);
	}

	/**
	 * Select the Frame.
	 * @param xLocation the <I>X</I> location
	 * @param yLocation the <I>Y</I> location
	 */
	public boolean selectObject(int xLocation, int yLocation)
	{
		// Selection is asked for on the ident object; the result is read back, so a rejected
		// selection returns false.
		m_pfj.setSelection(m_identObj);
		
		if (m_identObj.equals(m_pfj.getSelectionID()))
			return true;
		
		return false;
	}

	/**
	 * Get Bounding Rectangle for the Frame.
	 * @return the bounding rectangle
	 */
	public Rectangle getRect()
	{
		// Copied before the shift so the rectangle held by m_pfj is left untouched.
		Rectangle rect = new Rectangle(m_pfj.getRect(m_identObj));
		// m_pfj keeps the bottom edge in y; adding the height gives the Java 2D top edge, e.g. y
		// 50, height 200 becomes y 250.
		rect.y += rect.height;
		return( rect );
	}

	/**
	 * Set Bounding Rectangle for the Frame.
	 * @param rect the rectangle to set
	 */
	public void setRect( Rectangle rect )
	{
		// set the minimum width/height
		if(rect.width < 100 || rect.height < 100) {
			// A width or height under 100 is logged and the whole rectangle is dropped; both sides
			// are checked so each fault is logged.
			if( rect.width < 100 )
			{
				m_graph.getErrorHandler().log("Rectangle width too small", getClass().getName(), "setRect");
			}
			if(rect.height < 100)
			{
				m_graph.getErrorHandler().log("Rectangle height too small", getClass().getName(), "setRect");
			}
		}
		else {
			// Copied so the caller's rectangle keeps its Java 2D y after the shift.
			Rectangle localRect = new Rectangle(rect);
			// shift Y coords from Java 2D to RND
			localRect.y -= localRect.height;
			// Storing a size switches the frame to manual sizing and marks the rectangle as user
			// set, so getRectXML writes it out.
			m_pfj.setRect(m_identObj, localRect);
			// Set the GraphFrame Manual (Not Automatic) as we are updating the size
			m_graph.setFrameSizeAutomatic(false);
			// explicitly set the user override flag
			setPropertyOverrideFlags(ATTR_RECT);
		}
	}

	/**
	 * Starts from the current rectangle so any of height, width, x or y left out of the XML keeps
	 * its present value. The result goes through setRect, so a side under 100 is rejected.
	 */
	private void setRectXML(ObjectNode objectNode) {
		
		Rectangle rect = getRect();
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

	/**
	 * Returns null when nothing is written, so callers can leave out the Rect child.
	 */
	protected ObjectNode getRectXML(boolean full) {
		ObjectNode newClientNode = new ObjectNode("Rect");
		boolean isRectSet = false;
		Rectangle rect = this.getRect();
		// write the rectangle unless the frame size is automatic and not overridden
		if (full || !m_graph.isFrameSizeAutomatic() || isUserOverrideFlag(ATTR_RECT)) {
			newClientNode.addProperty("height", rect.height);
			newClientNode.addProperty("width", rect.width);
			newClientNode.addProperty("x", rect.x);
			newClientNode.addProperty("y", rect.y);
			isRectSet = true;
		}
		if (isRectSet) {return newClientNode;} else {return null;}
	}
	protected void setXML(ObjectNode objectNode, boolean full) {
		super.setXML(objectNode, full);
		// Base properties are applied first, then the optional Rect child.
		ObjectNode rectNode = objectNode.getPropertyValueAsObjectNode("Rect", true);
		if (rectNode != null) {this.setRectXML(rectNode);}
	}
	
	/**
	 * @inheritDoc
	 */
	protected void resetStyle()
	{
		super.resetStyle();
	}
}
