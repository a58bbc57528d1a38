/*
 * Exposes the data-marker size kept in PFJ, accepting only values from 0 to 100. The size is
 * written to style XML only when the user set it or all properties are requested. resetStyle
 * restores the default size captured at construction.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class DataMarker extends BaseDataComponent
{

  protected static final int ATTR_MARKERSIZE = 0;
  protected static final int ATTR_STYLE_MAXID = 1;
  protected int markerSize;

  public DataMarker(Graph graph, IdentObj identObj)
  {
    super(graph, identObj);
    // Kept only as the value that resetStyle restores; getMarkerSize reads PFJ instead.
    markerSize = GraphDefaultValues.getDataMarkerSize();
  }

  public int getMarkerSize()
  {
    return m_pfj.getMarkerSizeDefault();
  }

  public void setMarkerSize(int i)
  {
    if(i < 0 || i > 100)
    {
      m_graph.getErrorHandler().log("invalid size", "oracle.dss.graph.DataMarker", "setMarkerSize(int size)");
      return;
    } else
    {
      m_pfj.setMarkerSizeDefault(i);
      // Flag 0 marks the size as user-set, so getStyleXML writes it.
      setPropertyOverrideFlags(0);
      return;
    }
  }

  protected String getComponentName()
  {
    return "DataMarker";
  }

  protected int getStylePropertyCount()
  {
    return 1;
  }

  protected boolean getStyleXML(boolean allProperties, ObjectNode node)
  {
    boolean written = super.getStyleXML(allProperties, node);
    if(allProperties || isUserOverrideFlag(0))
    {
      node.addProperty("markerSize", getMarkerSize());
      written = true;
    }
    return written;
  }

  protected void setStyleXML(ObjectNode node)
  {
    super.setStyleXML(node);
    PropertyNode property = node.getProperty("markerSize");
    // Goes through setMarkerSize, so an out-of-range size in the XML is logged and ignored.
    if(property != null)
      setMarkerSize(property.getValueAsInteger());
  }

  protected void resetStyle()
  {
    setMarkerSize(markerSize);
    super.resetStyle();
  }
}
