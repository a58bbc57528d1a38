package oracle.dss.graph.pfj;

/**
 * Supplies the text of the tooltip shown for a chart element.
 */
public interface ToolTipCallBack
{
    /**
     * The tooltip text of the element under the mouse, or null/empty for the engine's own text.
     * @param checkExtendedLabels the engine's tooltip mode (true: developer mode, every object)
     */
    public String getDynamicToolTip(TDGMouseState mouseInfo, boolean checkExtendedLabels);
}
