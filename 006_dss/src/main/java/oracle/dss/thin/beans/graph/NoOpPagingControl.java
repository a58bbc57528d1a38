/*
 * A graph paging control whose updateUI does nothing; it keeps an outer ThinGraph beside the
 * target graph and model passed to its superclass.
 */
package oracle.dss.thin.beans.graph;

import oracle.dss.graph.GraphModel;
import oracle.dss.graph.GraphPagingControl;

    /**
     * Paging control whose UI update does nothing
     */
    class NoOpPagingControl extends GraphPagingControl
    {
        public void updateUI()
        {
        }

        NoOpPagingControl( ThinGraph outer, ThinGraph target, GraphModel model  )
        {
            super( target, model );

            this.outer = outer;

        }
        
        final ThinGraph outer;

    }
