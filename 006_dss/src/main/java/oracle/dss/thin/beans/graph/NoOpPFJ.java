package oracle.dss.thin.beans.graph;

import oracle.dss.graph.PFJ;

    /**
     * PFJ whose UI update, sizing and invalidation do nothing
     */
    class NoOpPFJ extends PFJ
    {
        /**
         * The UI update, setSize and invalidate overrides are intentionally empty.
         */
        public void updateUI()
        {
        }

        public void setSize( int width, int height )
        {
        }

        public void invalidate()
        {
        }

        NoOpPFJ( ThinGraph outer )
        {
            // Keeps the ThinGraph this instance was created for.
            this.outer = outer;
        }
        
        final ThinGraph outer;

    }
