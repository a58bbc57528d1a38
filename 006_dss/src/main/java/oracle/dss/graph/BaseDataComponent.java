/*
 * Graph component tied to one identity object, which it selects by series and group.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public abstract class BaseDataComponent extends BaseGraphComponent
{
    public BaseDataComponent( Graph graph, IdentObj idObj )
    {
        super( graph );
        m_identObj = idObj;
    }

    public boolean selectObject( int seriesID, int groupID )
    {
        boolean flag;
        // Negative IDs fail without touching the selection; otherwise the shared m_identObj itself
        // keeps the new series and group.
        if( seriesID < 0 || groupID < 0 )
        {
            flag = false;
        } else
        {
            IdentObj identObj = m_identObj;
            identObj.setSeriesID( seriesID );
            identObj.setGroupID( groupID );
            m_pfj.setSelection( identObj );
            if( identObj.equals( m_pfj.getSelectionID() ) )
                flag = true;
            else
                flag = false;
        }
        return flag;
    }
}
