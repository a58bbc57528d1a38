/*
 * Reference line tied to the engine's X1 axis object and saved under the name X1ReferenceLine.
 */
package oracle.dss.graph;

public class X1ReferenceLine extends  BaseReferenceLine
{

    public X1ReferenceLine(Graph graph)
    {
	  super(graph);
	  m_identObj = m_pfj.getX1Axis();
    }

    protected String getComponentName()
    {
    	return "X1ReferenceLine";
	}

}
