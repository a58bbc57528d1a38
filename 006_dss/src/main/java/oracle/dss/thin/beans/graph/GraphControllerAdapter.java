package oracle.dss.thin.beans.graph;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ControllerAdapter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;

/**
 * Controller adapter for ThinGraph: handles measure layout and rotate events
 */
public class GraphControllerAdapter extends ControllerAdapter {
      
    /**
     * Constructor.
     * @param graph
     */
    public GraphControllerAdapter( ThinGraph graph) {
        super( graph);
    }
    /**
     * Handle <code>oracle.dss.thin.beans.QueryParameterProvider</code> and handle events and return.
     *
     * @param qpp
     * @return The status.
     * @throws ThinException
     */
    public int handleEvent(QueryParameterProvider qpp) throws ThinException {

        String event = qpp.getQueryParameter("event");
        // Only the measure layout event is handled here. All other events go to ControllerAdapter.
        if (event.equals("bi_measrl")) {
            return handleMeasureLayoutEvent(qpp);
        }
        return super.handleEvent(qpp);
    }

    /**
     * Handle rotate event
     *
     * @param qpp The data sent from the form.
     * @return The status.
     * @throws ThinException
     */
    protected int handleRotateEvent(QueryParameterProvider qpp) throws ThinException {
        // After the superclass rotates, the layout is checked again so measures and time go back
        // to the positions the graph type needs.
        int ret = super.handleRotateEvent(qpp);

        // Verify Graph measure layout
        verifyGraphMeasureLayout();
        return(ret);
    }

    /**
     * Handle measure layout event
     *
     *@param qpp core query param provider
     *@return status
     */
    public int handleMeasureLayoutEvent(QueryParameterProvider qpp) throws ThinException {
        ThinGraph m_view = (ThinGraph)this.m_view;
        // At most five measure indices are read, from bi_m0 to bi_m4 with the event origin
        // appended. A missing parameter is skipped and later values move down. For example, if
        // only bi_m0 and bi_m2 are present, the array is [m0, m2] and the count is 2.
        int[] measures = new int[5];
        int cMeasures = 0;

        // Get measures from client
        String eventOrigin = BaseThinBeanUI.getEventOrigin(qpp);
        if (eventOrigin == null || eventOrigin.length() == 0) {
            eventOrigin = this.m_view.getThinBeanName();
        }
        // n=0
        String measure0 = qpp.getQueryParameter("bi_m0"+eventOrigin);
        if (measure0 != null) {
            // A value that is not numeric makes Integer.parseInt throw NumberFormatException.
            measures[cMeasures++] = Integer.parseInt(measure0);
        }

        // n=1
        String measure1 = qpp.getQueryParameter("bi_m1"+eventOrigin);
        if (measure1 != null) {
            measures[cMeasures++] = Integer.parseInt(measure1);
        }

        // n=2
        String measure2 = qpp.getQueryParameter("bi_m2"+eventOrigin);
        if (measure2 != null) {
            measures[cMeasures++] = Integer.parseInt(measure2);
        }

        // n=3
        String measure3 = qpp.getQueryParameter("bi_m3"+eventOrigin);
        if (measure3 != null) {
            measures[cMeasures++] = Integer.parseInt(measure3);
        }

        // n=4
        String measure4 = qpp.getQueryParameter("bi_m4"+eventOrigin);
        if (measure4 != null) {
            measures[cMeasures++] = Integer.parseInt(measure4);
        }
        
        // n=N
        if (cMeasures > 0) {
            // When bi_mn is absent, the not-used count equals the number of measures found.
            int notUsed = cMeasures;

            // copy measures array
            int[] newMeasArray = new int[cMeasures];
            // Trims the array to the number found, e.g. three measures give an array of length 3.
            System.arraycopy(measures,0,newMeasArray,0,cMeasures);
            measures = newMeasArray;

            // Set measure array
            String measuresNotUsed = qpp.getQueryParameter("bi_mn"+eventOrigin);
            if (measuresNotUsed != null) {
                notUsed = Integer.parseInt(measuresNotUsed);
            }

            // Set new measure array
            m_view.getDataFilter().setMeasures(measures, notUsed);
        }

        // Verify Graph measure layout
        verifyGraphMeasureLayout();
        return 0;
    }

    /**
     * Verify the measure layout is correct
     */
    public void verifyGraphMeasureLayout() throws ThinException {
        ThinGraph m_view = (ThinGraph)this.m_view;

        // Get graph type
        int graphTypeGroup = ThinGraph.getGraphTypeGroup(m_view.getGraphType());

        // Only graph type groups other than 0 need a specific layout
        if (graphTypeGroup != 0) {
            // Get ds
            DataSource ds = m_view.getDataSource();

            // If cube layout capable...
            if (ds instanceof LayoutContext) {
                LayoutAccess la = ((LayoutContext)ds).createCubeLayoutAccess();
                DataAccess da = m_view.getModel().getDataAccess();
                DataDirector dir = m_view.getModel().getDataDirector();
                // The series edge is 0 when data rows are shown as series, and 1 otherwise.
                int series = 0;

                // get edge
                if (!m_view.isDataRowShownAsASeries()) {
                    series = 1;
                }

                try{
                // Get current measure edge/layer
                int measureEdge = la.getMeasureEdge();
                int measureLayer = la.getMeasureLayer();

                // A negative measure edge or layer means nothing is pivoted, and the time check
                // below is skipped too.
                if (measureEdge >= 0 && measureLayer >= 0) {

                    // Get measure edge and measure layer count
                    int measuresAxisLen = da.getLayerCount(series);

                    // If not in a valid measure position...
                    if (!(measureEdge == series && measureLayer == measuresAxisLen-1)) {

                        // pivot measure layer to last position
                        int meas2PivotPos, pivotType;
                        // Measures must be the last layer of the series edge. If that edge has
                        // layers, they move to index len-1 with type 3. If it has none, they move
                        // to position 0 with type 4.
                        if (measuresAxisLen != 0) {
                            meas2PivotPos = measuresAxisLen-1;
                            pivotType = 3;
                        } else {
                            meas2PivotPos = 0;
                            pivotType = 4;
                        }

                        // Pivot measures
                        dir.pivot(measureEdge, series, measureLayer, meas2PivotPos, pivotType);
                    }


                    // For graph type group 1, the time dimension goes second to last
                    if (graphTypeGroup == 1) {
                        // -1 means time was not found, and both loops stop at the first time
                        // dimension. The series layer count is read after the measure pivot, so it
                        // includes it. Example: with 4 series layers, time already at layer 2 is
                        // left alone.
                        int timeEdge = -1;
                        int timeLayer = -1;

                        // Get edge count
                        int edgeCount = da.getEdgeCount();

                        // Get layer count
                        int sLayerCount = da.getLayerCount(series);

                        // For each edge...
                        for (int i = 0; i < edgeCount && timeLayer == -1; i++) {

                            // Get layer count
                            int layerCount = da.getLayerCount(i);

                            // For each layer...
                            for (int j = 0; j < layerCount && timeLayer == -1; j++) {

                                // Found time
                                if (la.isSpecialDimension(i,j,"time"))
                                {
                                    timeEdge = i;
                                    timeLayer = j;
                                }
                            }
                        }

                        // Found time
                        if (timeLayer != -1 && !(timeEdge == series && timeLayer == sLayerCount-2)) {

                            // pivot time second to last position
                            dir.pivot(timeEdge, series, timeLayer, sLayerCount-1, 2);
                        }
                    }
                }
                }catch(DataException de){
                    // Any DataException from the layout calls is wrapped in a ThinException with
                    // code 19009 and its resource message.
                    throw new ThinException("19009", m_view.getResourceString("19009"), de);
                }

            }
        }
    }
}
