package oracle.dss.graph.pfj.draw;

import oracle.dss.graph.pfj.Perspective;

/**
 * A black box whose border can be switched off: without a border only the fill is painted.
 */
public class SimpleBlackBoxObj extends BlackBoxObj
{
    public SimpleBlackBoxObj(Perspective perspective, IdentObj id, boolean bBorder)
    {
        super(perspective, id);
        // With a border the black box is left as it is; without one the border is made
        // transparent, so only the fill shows.
        if (!bBorder)
            setTransparentBorderColor(true);
    }
}
