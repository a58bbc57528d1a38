package oracle.dss.graph;

/**
 * A 3D floor or wall panel; it may share its properties with the other panels.
 */
public interface UIBase3DPanel extends UIBaseFrame
{
    public boolean isSharePanelProperties();

    /**
     * When true, this panel's settings are shared with the other 3D panels.
     */
    public void setSharePanelProperties(boolean sharePanelProperties);
}
