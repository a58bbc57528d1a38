package oracle.dss.graph;

/**
 * A graph component whose label position can be chosen.
 */
public interface LabelPosition
{
    /**
     * The position is an int code; this interface sets no range on it.
     */
    public int getLabelPosition();

    public void setLabelPosition(int position);
}
