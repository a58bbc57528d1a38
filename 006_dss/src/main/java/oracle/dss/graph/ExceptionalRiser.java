/*
 * Represents the element that PFJ registers for one series and group, exposing its fill and border
 * colors and an SFX child created on first use. Each color setter marks an override flag, and
 * getXML writes a color only when its flag is set or all properties are requested. setXML reads
 * the SFX container and both colors back through the same setters. resetStyle restores the default
 * colors captured at construction.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class ExceptionalRiser extends BaseGraphXML
{

  protected Graph m_graph;
  protected PFJ m_pfj;
  protected IdentObj m_identObj;
  protected SFX m_sfx;
  protected static final String a_series = "series";
  protected static final String a_group = "group";
  protected static final String a_borderColor = "borderColor";
  protected static final String a_fillColor = "fillColor";
  protected static final int ATTR_FILLCOLOR = 0;
  protected static final int ATTR_BORDERCOLOR = 1;
  protected static final int ATTR_STYLE_MAXID = 2;
  /**
   * Default colors as hex strings, captured at construction and parsed back by resetStyle.
   */
  protected String fillColor;
  protected String borderColor;

  public ExceptionalRiser(Graph graph, int series, int group)
  {
    super(graph);
    m_graph = graph;
    m_pfj = graph.getPFJ();
    // The riser is registered with PFJ for this series and group before its identity is fetched.
    m_pfj.setExceptionalRiser(series, group);
    m_identObj = m_pfj.getExceptionalRiser(series, group);
    fillColor = GraphDefaultValues.getExceptionalRaiserFillColor();
    borderColor = GraphDefaultValues.getExceptionalRaiserBorderColor();
  }

  public SFX getSFX()
  {
    // Created on first use; createPropertyOverrideFlags reaches the SFX only once it exists.
    if(m_sfx == null)
      m_sfx = new SFX(m_graph, m_identObj);
    return m_sfx;
  }

  public Color getFillColor()
  {
    return m_pfj.getFillColor(m_identObj);
  }

  public void setFillColor(Color color)
  {
    if(color == null)
    {
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setFillColor( Color newColor)");
      return;
    } else
    {
      m_pfj.setFillColor(m_identObj, color);
      // Flag 0 is the fill color and flag 1 the border color.
      setPropertyOverrideFlags(0);
      return;
    }
  }

  public Color getBorderColor()
  {
    return m_pfj.getBorderColor(m_identObj);
  }

  public void setBorderColor(Color color)
  {
    if(color == null)
    {
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setBorderColor( Color newColor)");
      return;
    } else
    {
      m_pfj.setBorderColor(m_identObj, color);
      setPropertyOverrideFlags(1);
      return;
    }
  }

  protected String getComponentName()
  {
    return "ExceptionalRiser";
  }

  protected int getStylePropertyCount()
  {
    return 2;
  }

  protected ObjectNode getXML(boolean allProperties, boolean fullStyle)
  {
    boolean written = false;
    ObjectNode node = new ObjectNode(getComponentName());
    // Series and group are always added, but the node is returned only if the SFX or a color was
    // written; otherwise the result is null.
    node.addProperty("series", m_identObj.getSeriesID());
    node.addProperty("group", m_identObj.getGroupID());
    ContainerNode sfxNode = getSFX().getXML(allProperties, fullStyle);
    if(sfxNode != null)
    {
      node.addContainer(sfxNode);
      written = true;
    }
    if(allProperties || isUserOverrideFlag(1))
    {
      node.addProperty("borderColor", BaseGraphComponent.toHexString(getBorderColor().getRGB()));
      written = true;
    }
    if(allProperties || isUserOverrideFlag(0))
    {
      node.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
      written = true;
    }
    if(written)
      return node;
    else
      return null;
  }

  protected void setXML(ObjectNode node, boolean user)
  {
    // Values go through the setters, so each color found in the XML marks its override flag.
    ContainerNode sfxNode = node.getContainer("SFX");
    if(sfxNode != null)
      getSFX().setXML(sfxNode, user);
    PropertyNode property = node.getProperty("borderColor");
    if(property != null)
      setBorderColor(new Color(BaseGraphComponent.hexStringToInt(property.getValueAsString())));
    property = node.getProperty("fillColor");
    if(property != null)
      setFillColor(new Color(BaseGraphComponent.hexStringToInt(property.getValueAsString())));
  }

  protected void resetStyle()
  {
    // Writes to PFJ directly instead of through the setters, so restoring the defaults sets no
    // override flag before super.resetStyle runs.
    m_pfj.setBorderColor(m_identObj, new Color(BaseGraphComponent.hexStringToInt(borderColor)));
    m_pfj.setFillColor(m_identObj, new Color(BaseGraphComponent.hexStringToInt(fillColor)));
    super.resetStyle();
  }

  protected void createPropertyOverrideFlags()
  {
    if(m_sfx != null)
      m_sfx.createPropertyOverrideFlags();
    super.createPropertyOverrideFlags();
  }
}
