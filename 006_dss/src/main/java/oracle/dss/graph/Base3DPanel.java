package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Represents a 3D panel.
 * @see Graph
 */
public abstract class Base3DPanel extends BaseGraphFrame implements UIFillColor,
                                                                    UITransparentFillColor
{
    /**
     * Constructs a Base3DPanel object.
     */
    public Base3DPanel(Graph graph)
    {
        super(graph);
    }

    public void setFillColor(Color newColor)
    {
        // A null color is logged and ignored, leaving the current fill unchanged.
        if (newColor == null) {
          m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setFillColor( Color newColor)");
          return;
        }

        // While XML is being applied, the color goes straight to the panel, or to the floor and
        // both walls when panels are grouped; otherwise the base class handles it.
        if (m_graph.m_settingXML) {
            if (m_graph.isGroup3DPanels()) {
                m_pfj.setFillColor(m_pfj.getCubeFloor(), newColor);
                m_pfj.setFillColor(m_pfj.getCubeLeftWall(), newColor);
                m_pfj.setFillColor(m_pfj.getCubeRightWall(), newColor);
            } else {
                m_pfj.setFillColor(m_identObj, newColor);
            }
        } else {
            super.setFillColor(newColor);
        }
    }

    public void setFillTransparent(boolean newState)
    {
        // Same routing as setFillColor: while XML is applied, a grouped panel updates floor and
        // both walls together.
        if (m_graph.m_settingXML) {
            if (m_graph.isGroup3DPanels()) {
                m_pfj.setTransparentFillColor(m_pfj.getCubeFloor(), newState);
                m_pfj.setTransparentFillColor(m_pfj.getCubeLeftWall(), newState);
                m_pfj.setTransparentFillColor(m_pfj.getCubeRightWall(), newState);
            } else {
                m_pfj.setTransparentFillColor(m_identObj, newState);
            }
        } else {
            super.setFillTransparent(newState);
        }
    }

    /**
     * Returns true if the panel properties are grouped.
     * Specifies whether the panel properties are the same for all panels. Group 3D effects
     * apply to the cube (walls and floor).
     * @return true if the panel properties are the same for all panels or to the cube as
     * a whole.
     */
    public boolean isSharePanelProperties()
    {
        return m_graph.isGroup3DPanels();
    }
    /**
     * If this attribute is set to true, the same properties are applied to all panels if a property is
     * changed for a panel.
     * @param value a boolean value.
     */
    public void setSharePanelProperties(boolean value)
    {
        // The grouping flag is kept on the graph's 3D floor, so setting it on any panel changes it
        // for all of them.
        m_graph.get3DFloor().setGroup3DPanels(value);
    }

    /**
     * ATTR_SHARE_PANEL_PROPERTIES is the property index for the sharePanelProperties property
     */
    protected static final int ATTR_SHARE_PANEL_PROPERTIES = 0x00000004;
    /**
     * ATTR_STYLE_MAXID is the highest property in style property group
     */
    protected static final int ATTR_STYLE_MAXID = 5;

    /**
     * Returns XML from the panel
     */
    protected ObjectNode getXML(boolean saveAllAttributes, boolean fullStyle)
    {
        boolean hasXML = false;
        ObjectNode component = null;

        // With grouped panels the walls share the floor's settings, so only the floor writes XML;
        // the walls return null.
        if ((getComponentName().equals("ThreeDLeftWall") ||
            getComponentName().equals("ThreeDRightWall")) &&
            m_graph.isGroup3DPanels())
        {
            // grouped walls write no XML of their own
        } else {
            component = super.getXML(saveAllAttributes, fullStyle);

            // When the base class writes nothing, a bare node is made in case the floor still
            // needs to record sharePanelProperties; it is returned only if something was added.
            if (component != null)
                hasXML = true;
            else
                component = new ObjectNode(getComponentName());

            // Only the floor stores the shared grouping flag, which avoids writing it once for
            // each wall.
            if (getComponentName().equals("ThreeDFloor")) {
                if (saveAllAttributes || isUserOverrideFlag(ATTR_SHARE_PANEL_PROPERTIES)) {
                    hasXML = true;
                    component.addProperty("sharePanelProperties", isSharePanelProperties());
                }
            }
        }

        if (hasXML)
            return component;
        else
            return null;
    }

    /**
     * Sets the XML for the panel.
     */
    protected void setXML(ObjectNode component, boolean fullStyle)
    {
        PropertyNode propertyNode = component.getProperty("sharePanelProperties");

        if (propertyNode != null) {
            // The grouping flag is applied before the base properties so that later fill settings
            // reach the grouped or single panels as intended.
            setSharePanelProperties(propertyNode.getValueAsBoolean());
        }

        super.setXML(component, fullStyle);
    }
}
