package oracle.dss.graph;

/**
 * A graph component that can be shown or hidden.
 */
public interface Visible
{
    /**
     * Shared by the axes, titles and marker text that can be hidden.
     */
    public boolean isVisible();

    public void setVisible(boolean visible);
}
