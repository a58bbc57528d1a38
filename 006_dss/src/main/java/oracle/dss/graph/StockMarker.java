/*
 * Classifies stock markers as rising, falling or unchanged, using open and close values read
 * through the graph's data filter. The falling and rising fill colors are stored on the engine's
 * two stock riser objects, not in this class. These colors go out to XML as hex strings when a
 * full export is made or when they were overridden, and they are parsed back the same way.
 * resetStyle reapplies the default colors held in fields.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIStockMarker;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The <b>StockMarker</b> class defines the properties of stock marker.
 *
 * @see     Marker
 */
public class StockMarker extends BaseDataComponent implements UIStockMarker
{
  protected final static int ATTR_FALLINGCOLOR = 0;
  protected final static int ATTR_RISINGCOLOR   = 1;
  protected static final int ATTR_STYLE_MAXID = ATTR_RISINGCOLOR+1;

  /*
   * properties
   */
  protected int fallingColor = GraphDefaultValues.getStockMarkerFallingColor();
  /**
   * Defaults as packed RGB ints, used only by resetStyle; the setters never update these fields.
   */
  protected int risingColor = GraphDefaultValues.getStockMarkerRisingColor();

  /*
   *Element names
   */
  private static final String a_fallingColor = "fallingColor";
  private static final String a_risingColor = "risingColor";

  public StockMarker(Graph graph, IdentObj identObj)
  {
    super(graph, identObj);
  }
    
  //Interface UIStockMarker
  public int getStockMarkerType(int series, int group)
  {
    // Each supported graph type has a fixed number of data columns per group. Open is at offset 0
    // and close at a fixed offset within them. When data rows are not series, the row and column
    // arguments swap.
    double openVal =0, closeVal = 0;
    // columns per group depend on the stock graph type
    switch (m_graph.getGraphType()) {
      // Four columns per group, close at offset 3; for example group 2 reads columns 8 and 11.
      case 70:
        if(m_graph.isDataRowShownAsASeries())
        {
          openVal = getValue(series,0+group*4);
          closeVal = getValue(series,3+group*4);
        }
        else
        {
          openVal = getValue(0+group*4,series);
          closeVal = getValue(3+group*4,series);
        }
        break;
      // Five columns per group, close at offset 3; for example group 1 reads columns 5 and 8.
      case 71:
        if(m_graph.isDataRowShownAsASeries())
        {
          openVal = getValue(series,0+group*5);
          closeVal = getValue(series,3+group*5);
        }
        else
        {
          openVal = getValue(0+group*5,series);
          closeVal = getValue(3+group*5,series);
        }
        break;
      // Two columns per group, close right after open; for example group 3 reads columns 6 and 7.
      case 72:
        if(m_graph.isDataRowShownAsASeries())
        {
          openVal = getValue(series,0+group*2);
          closeVal = getValue(series,1+group*2);
        }
        else
        {
          openVal = getValue(0+group*2,series);
          closeVal = getValue(1+group*2,series);
        }
        break;
      // Three columns per group, close at offset 1; for example group 2 reads columns 6 and 7.
      case 84:
        if(m_graph.isDataRowShownAsASeries())
        {
          openVal = getValue(series,0+group*3);
          closeVal = getValue(series,1+group*3);
        }
        else
        {
          openVal = getValue(0+group*3,series);
          closeVal = getValue(1+group*3,series);
        }
        break;
      // Other graph types return 3 without reading any data.
      default:
        return 3;
    }

    // Missing or non-numeric cells read as 0, so two empty cells compare equal and give 2.
    if(closeVal == openVal)
       return 2;

    // 1 when close is above open, 0 when below.
    return (closeVal > openVal)?1:0;
  }
  
  public void setFallingColor(java.awt.Color fallingColor)
  {
    // The color is applied to the engine's falling-riser object and marked as overridden for XML
    // output.
    m_pfj.setFillColor(m_pfj.getStockFallingRiser(),fallingColor);
    setPropertyOverrideFlags(ATTR_FALLINGCOLOR);
  }

  public java.awt.Color getFallingColor()
  {
    return m_pfj.getFillColor(m_pfj.getStockFallingRiser());
  }

   public void setRisingColor(java.awt.Color risingColor)
  {
    m_pfj.setFillColor(m_pfj.getStockRisingRiser(),risingColor);
    setPropertyOverrideFlags(ATTR_RISINGCOLOR);
  }

  public java.awt.Color getRisingColor()
  {
    return m_pfj.getFillColor(m_pfj.getStockRisingRiser());
  }

  /*
   * XML-SS
   */
  protected String getComponentName()
  {
  	return "StockMarker";
  }

  protected int getStylePropertyCount()
  {
  	return ATTR_STYLE_MAXID;
  }


  protected void setStyleXML(ObjectNode node)
  {
    String propName = a_fallingColor;
    PropertyNode prop = node.getProperty(propName);
    if(prop != null)
    {
      // The string is parsed with hexStringToInt, the inverse of the toHexString used in
      // getStyleXML.
      setFallingColor(new java.awt.Color(hexStringToInt(prop.getValueAsString())));
    }
    propName = a_risingColor;
    prop = node.getProperty(propName);
    if(prop != null)
    {
      setRisingColor(new java.awt.Color(hexStringToInt(prop.getValueAsString())));
    }
  }

  protected boolean getStyleXML(boolean isFullXMLSS, ObjectNode node)
  {
    // Stays false when neither color is written, telling the caller the node is empty.
    boolean addAttr  = false;
    if((isFullXMLSS) || (isUserOverrideFlag(ATTR_FALLINGCOLOR)))
    {
      int color = getFallingColor().getRGB();
      String propName = a_fallingColor;
      node.addProperty(propName,BaseGraphComponent.toHexString(color));
      addAttr = true;
    }
    if((isFullXMLSS) || (isUserOverrideFlag(ATTR_RISINGCOLOR)))
    {
      int color = getRisingColor().getRGB();
      String propName = a_risingColor;
      node.addProperty(propName,BaseGraphComponent.toHexString(color));
      addAttr = true;
    }
    return addAttr;
  }

  protected void resetStyle()
  {
    // new Color(int) drops any alpha, so the defaults are applied fully opaque.
    setFallingColor(new java.awt.Color(fallingColor));
    setRisingColor(new java.awt.Color(risingColor));
    super.resetStyle();
  }

  private double getValue(int r, int c)
  {
    // A null or non-Number cell gives 0 instead of failing.
    Object raw = ((DataCallback)m_graph.getDataFilter()).getValue(r,c);
    if(raw != null && raw instanceof Number)
      return ((Number)raw).doubleValue();
    else
      return 0;
  }
}
