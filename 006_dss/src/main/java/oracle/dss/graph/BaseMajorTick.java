package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 *  Base class for axes major tick represetation
 */
public abstract class BaseMajorTick extends BaseBorderLine implements MajorTick
{
	protected static final int ATTR_TICKSTYLE        = 4;
	/**
	 * Last override-flag id used by this class; ATTR_STYLE_MAXID is one past it.
	 */
	protected static final int ATTR_BASEMAJORTICK_LASTID = 4;
	protected static final int ATTR_STYLE_MAXID          = 5;

  protected int tickStyle;
    
    
  
  	/**
   * Constructs a MajorTick object.
   *
   * @param graph the Graph
   */
  public BaseMajorTick(Graph graph)
  {
    super( graph );
  }


  /**
   * Returns the way major ticks go across the grid.
   * getTickStyle returns one of the following values:
   * <ul>
   *   <li>MAJORTICK_GRID
   *   <li>MAJORTICK_EXTENDED
   *   <li>MAJORTICK_IN
   *   <li>MAJORTICK_OUT
   *   <li>MAJORTICK_SPAN
   * </ul>
   *
   * @return the major tick style
   */
  public abstract int getTickStyle();



  /**
   * Sets the way major ticks go across the grid.
   * setTickStyle recognizes one of the following values:
   * <ul>
   *   <li>MAJORTICK_GRID
   *   <li>MAJORTICK_EXTENDED
   *   <li>MAJORTICK_IN
   *   <li>MAJORTICK_OUT
   *   <li>MAJORTICK_SPAN
   * </ul>
   *
   * @param tickStyle The major tick style
   */
  public abstract void setTickStyle(int tickStyle);
  
  protected int getStylePropertyCount() { return ATTR_STYLE_MAXID; }

  /**
   * Answers whether the style data changed.
   * @param   forceStyle -- If true, the style properties are written even if
   *		    they are not overridden.
   * @return              True if the style data has changed
   */
  protected boolean getStyleXML(boolean forceStyle, ObjectNode node)
  {
    boolean changed = super.getStyleXML( forceStyle, node );

    if (forceStyle || isUserOverrideFlag(ATTR_TICKSTYLE))
    {
      int tickStyle = getTickStyle();

      // 0 = grid, 1 = extended, 2 = in, 3 = out, anything else = span
      if (tickStyle == 0)
        node.addProperty("tickStyle", "GS_GRID");
      else if (tickStyle == 1)
        node.addProperty("tickStyle", "GS_EXTENDED");
      else if (tickStyle == 2)
        node.addProperty("tickStyle", "GS_IN");
      else if (tickStyle == 3)
        node.addProperty("tickStyle", "GS_OUT");
      else 
        node.addProperty("tickStyle", "GS_SPAN");

      changed = true;
    }

    return changed;
  }
  
  protected void setStyleXML(ObjectNode node) 
  {
    super.setStyleXML( node );
    
    PropertyNode pNode = node.getProperty("tickStyle");
    if (pNode != null)
    {
      String majorTickString = pNode.getValueAsString();
      
      // GS_SPAN and any unknown string become 4. getStyleXML writes every style outside 0–3 as
      // GS_SPAN, so any such style reads back as 4.
      if (majorTickString.equals("GS_GRID"))
        setTickStyle(0);
      else if (majorTickString.equals("GS_EXTENDED"))
        setTickStyle(1);
      else if (majorTickString.equals("GS_IN"))
        setTickStyle(2);
      else if (majorTickString.equals("GS_OUT"))
        setTickStyle(3);
      else
        setTickStyle(4);
    }
  }
  
  protected void resetStyle()
  {
    // Reapplies the tickStyle field through the abstract setter before the superclass resets its
    // own style.
    setTickStyle(tickStyle);
    super.resetStyle();
  }
}
