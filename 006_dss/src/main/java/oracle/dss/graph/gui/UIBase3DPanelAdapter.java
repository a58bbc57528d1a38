/*
 * Seeds 3D panel settings from GraphDefaultValues at construction and uses a changed flag to
 * record whether share-panel-properties was later assigned through its setter.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIBase3DPanel;

public class UIBase3DPanelAdapter extends UIBaseFrameAdapter
        implements UIBase3DPanel
{

    public UIBase3DPanelAdapter()
    {
        m_sharePanelProperties = GraphDefaultValues.isSharePanelProperties();
        // Defaults loaded here are not user edits, so the changed flag starts false.
        m_sharePanelPropertiesChanged = false;
        String fillColor = GraphDefaultValues.get3DFloorFillColor();
        // The default color string is read as hex after its first character is dropped, e.g.
        // "#336699" becomes 0x336699; a non-hex string makes Integer.valueOf throw
        // NumberFormatException.
        Integer colorValue = Integer.valueOf(fillColor.substring(1), 16);
        m_fillColor = new Color(colorValue.intValue());
        m_fillTransparent = GraphDefaultValues.is3DFloorFillTransparent();
    }

    public boolean isSharePanelProperties()
    {
        return m_sharePanelProperties;
    }

    public void setSharePanelProperties(boolean sharePanelProperties)
    {
        setSharePanelPropertiesChanged(true);
        m_sharePanelProperties = sharePanelProperties;
    }

    public boolean isSharePanelPropertiesChanged()
    {
        return m_sharePanelPropertiesChanged;
    }

    public void setSharePanelPropertiesChanged(boolean isChanged)
    {
        m_sharePanelPropertiesChanged = isChanged;
    }

    protected boolean m_sharePanelProperties;
    protected boolean m_sharePanelPropertiesChanged;
}
