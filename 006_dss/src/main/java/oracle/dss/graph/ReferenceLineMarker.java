/*
 * Legend marker for reference lines; it selects by an identifier built from an axis type and a
 * line position rather than a stored identifier.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class ReferenceLineMarker extends BaseLegendMarker
{
    public ReferenceLineMarker(Graph owner)
    {
        super(owner);
    }

    /**
     * Maps X1, Y1 or Y2 to a reference-line code and selects the marker at that position. Any
     * other axis returns false without changing the selection. True means the engine kept the
     * requested identifier.
     */
    public boolean selectObject(int position, int referenceLineType)
    {
        short objectID = 249;
        short referenceLine = 283;
        switch(referenceLineType)
        {
        case Graph.X1AXIS:
            referenceLine = 279;
            break;

        case Graph.Y1AXIS:
            referenceLine = 283;
            break;

        case Graph.Y2AXIS:
            referenceLine = 287;
            break;

        default:
            return false;
        }
        IdentObj identObj = new IdentObj(objectID, position, referenceLine);
        m_pfj.setSelection(identObj);
        if(identObj.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;
    }

    protected String getComponentName()
    {
        return "ReferenceLineMarker";
    }
}
