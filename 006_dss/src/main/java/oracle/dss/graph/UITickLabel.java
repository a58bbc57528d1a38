package oracle.dss.graph;

/**
 * The tick labels of the ordinal (group) axis as the GUI tools see them.
 */
public interface UITickLabel extends UIDataTickLabel
{
    public int getHorizontalAlignment();

    public void setHorizontalAlignment(int align);

    /**
     * The skip mode of the tick labels, as an int code.
     */
    public int getTickLabelSkipMode();

    public void setTickLabelSkipMode(int mode);
}
