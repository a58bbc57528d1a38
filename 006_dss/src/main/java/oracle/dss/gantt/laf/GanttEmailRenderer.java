package oracle.dss.gantt.laf;

/**
 * The Email renderer for PDK Gantt.
 * This renderer is the same as the Gantt Renderer in all areas except for
 * isEmail returns true.
 */
public class GanttEmailRenderer extends GanttRenderer
{
    /**
     * Overrides the isEmail method so that we return true.
     */
    public boolean isEmail()
    {
        // Everything else is inherited unchanged from GanttRenderer.
        return true;
    }
}
