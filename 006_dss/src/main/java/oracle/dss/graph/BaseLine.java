package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base class to hold properties and operations common to different types of Graph lines.
 */

public abstract class BaseLine extends BaseGraphComponent implements UIAssignedValue
{
  protected String m_name;

  public BaseLine(Graph graph) 
  {
    super(graph);
  }


  protected void setXML(ObjectNode node)
  {
    PropertyNode pNode = node.getProperty("value");
    if (pNode != null)
      setValue(pNode.getValueAsDouble());
  }    

  protected ObjectNode getXML(boolean fullXML)
  {
    ObjectNode node = new ObjectNode(m_name);
    boolean noChange = true;

    if (fullXML || GraphDefaultValues.getBaseLineValue() != getValue())
    {
      node.addProperty("value", getValue());
	  noChange = false;
    }

    // Null rather than an empty node means the value equals the default and output was not forced.
    if (!noChange)
      return node;

	return null;
  }

  /** 
  * Gets the value location for the line. Not necessarily the actual data value.
   * 
   * @return value The location of the line.
   */
  public double getValue()
  {
    if (m_pfj.getNonZeroBaseline(m_identObj))
	  return m_pfj.getNonZeroBaselineValue(m_identObj);

    return GraphDefaultValues.getBaseLineValue();
  }


  public void setValue(double d)
  {
    // 0 is stored by clearing the non-zero-baseline switch. The number itself is not kept, so
    // getValue then returns the default.
    if (d == 0)
    {
      m_pfj.setNonZeroBaseline(m_identObj, false);
	  return;
    }

    m_pfj.setNonZeroBaseline(m_identObj, true);
    m_pfj.setNonZeroBaselineValue(m_identObj, d);
  }
}
