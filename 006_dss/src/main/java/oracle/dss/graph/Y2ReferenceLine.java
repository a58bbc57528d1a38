package oracle.dss.graph;

/**
 * Exposes the attributes of the Y2 reference line. 
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y2ReferenceLine extends BaseReferenceLine
{
    public Y2ReferenceLine(Graph graph)
    {
        super( graph );
        // The reference line is tied to the Y2 axis identifier, so it follows that axis rather
        // than owning a separate one.
        m_identObj = m_pfj.getY2Axis();
    }

    protected String getComponentName()
    {
        return "Y2ReferenceLine";
    }    
}
