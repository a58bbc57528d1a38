package oracle.dss.graph;

/**
 * The major tick marks of an axis: a visible line with a tick style.
 */
public interface MajorTick extends Line, Visible
{
    public boolean selectObject(int x, int y);

    public int getTickStyle();

    public void setTickStyle(int style);
}
