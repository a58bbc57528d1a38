/*
 * Reference line tied to the engine's Y1 axis object and saved under the name Y1ReferenceLine.
 */
package oracle.dss.graph;

public class Y1ReferenceLine extends BaseReferenceLine
{


	public Y1ReferenceLine(Graph graph)
	{
		super(graph);
	   m_identObj = m_pfj.getY1Axis();
	}


    protected String getComponentName()
    {
    	return "Y1ReferenceLine";
	}

}
