/*
 * Keeps a local, editable copy of a data view's edge and layer layout so pivots can be made
 * without touching the real query. The constructor copies each layer's dimension name and original
 * edge and layer from the view's data access; pivot rearranges that copy, notifies registered
 * DataDirectorListeners and records the request, and scheduleQueryExecution later replays the
 * recorded pivots on the view's real data director. Metadata other than "dimName" is read from the
 * original data access at the layer's original position, so it follows a layer wherever it is
 * pivoted. The object serves as its own cube and relational data director.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;

public class CachedDataSource extends DataAccessAdapter
        implements DataSource, CubeDataAccess, CubeDataDirector,  RelationalDataAccess,RelationalDataDirector 

{
    private ThinDataviewCommon m_view;
    private DataAccess m_originalDS;
    /**
     * A layer's place in these lists is its current position, while the Layer itself remembers its
     * original one.
     */
    private List[] m_layers;      // list of Layer objects, indexed by edge
    private List m_pivotList;

    public CachedDataSource(ThinDataviewCommon view) 
    {
        // With a null view, or if reading the model throws, the fields stay null; the assignments
        // come last so a failure part-way leaves no half-built layout.
        if (view != null)
        {
            try {
                DataAccess model = view.getModel().getDataAccess();
                List layers [] = new List [model.getEdgeCount() ];

                for(int i=0; i < layers.length; i++)
                {
                    layers[i] = new ArrayList();

                    for(int j=0; j < model.getLayerCount(i); j++)
                    {
                        String dimName = (String) model.getLayerMetadata(i, j, "dimName");
                        layers[i].add(new Layer(dimName, i, j));
                    }
                }

                m_view = view;
                m_originalDS = model;
                m_layers = layers;
                m_pivotList = new ArrayList();
            }
            catch(Exception e) {
            }
        }
    }

    public int getEdgeCount() {
        return m_layers.length;
    }


    public int getLayerCount(int edge) throws  EdgeOutOfRangeException 
    {
        if (edge >= getEdgeCount())
            throw new EdgeOutOfRangeException(edge, getEdgeCount());

        return (m_layers[edge].size());
    }

    public Object
            getLayerMetadata(int edge, int layer, String name)
            throws
            LayerOutOfRangeException,
            EdgeOutOfRangeException 
    {
        int mx = getLayerCount(edge);
        // Valid layers run from 0 to the count minus 1.
        if (layer < 0 || layer >= mx) {
            throw new LayerOutOfRangeException(layer, mx);
        }

        Layer l = getLayerObj(edge, layer);

        if ( "dimName".equals(name) )
            return (l.getDimName());

        // Example: after flag 0 swaps edges 0 and 1, a layer now on edge 0 still asks the original
        // source about its old edge 1.
        return (m_originalDS.getLayerMetadata(l.getOldEdge(), l.getOldLayer(), name));
    }

    public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
            throws  DataDirectorException,
            LayerOutOfRangeException,
            EdgeOutOfRangeException 
    {
        int fromMax = getLayerCount(fromEdge);
        int toMx = getLayerCount(toEdge);

        // Unlike getLayerMetadata, a layer equal to the count is accepted, which lets a move add a
        // layer at the end of an edge.
        if (fromLayer < 0 || fromLayer > fromMax)
            throw new LayerOutOfRangeException(fromLayer, fromMax);
        if (toLayer < 0 || toLayer > toMx)
            throw new LayerOutOfRangeException(toLayer, toMx);

        Object oldFromId = null, oldToId = null; // not used
        int origToLayer = toLayer;

        String pivotType = null;
        switch (flags) {
            case 0:
                // Flag 0 swaps whole edge lists; the layer arguments are checked but not used.
                List tmp = m_layers[fromEdge];
                m_layers[fromEdge] = m_layers[toEdge];
                m_layers[toEdge] = tmp;
                break;
            case 1:
                // setLayerObj returns the layer it replaced, so the nested calls put the target
                // layer at the source position and the former source layer at the target position.
                setLayerObj(toEdge, toLayer,
                        setLayerObj(fromEdge, fromLayer,
                        getLayerObj(toEdge, toLayer)));
                pivotType = "PIVOT_SWAP";
                break;
            case 2:
                // Removing the source first shifts later layers on the same edge down by one.
                // Example: [A,B,C], move A (0) before C (2): removal gives [B,C], toLayer becomes
                // 1, result [B,A,C].
                if (fromEdge == toEdge && fromLayer < toLayer)
                    toLayer--;
                Layer l = (Layer) m_layers[fromEdge].remove(fromLayer);
                m_layers[toEdge].add(toLayer, l);
                pivotType = "PIVOT_MOVE_BEFORE";
                break;
            case 3:
                // The +1 and the removal shift cancel when a layer moves forward on the same edge.
                // Example: [A,B,C], move C (2) after A (0): toLayer becomes 1, result [A,C,B];
                // moving A (0) after B (1) keeps 1 and gives [B,A,C].
                if (fromEdge != toEdge || fromLayer > toLayer)
                    toLayer++;
                l = (Layer) m_layers[fromEdge].remove(fromLayer);
                m_layers[toEdge].add(toLayer, l);
                pivotType = "PIVOT_MOVE_AFTER";
                break;
            case 4:
                // Flag 4 inserts at toLayer as it stands after removal, with no adjustment.
                l = (Layer) m_layers[fromEdge].remove(fromLayer);
                m_layers[toEdge].add(toLayer, l);
                pivotType = "PIVOT_MOVE_TO";
                break;
        }

        // finally report change...
        for (Enumeration e = m_dataDirectorListeners.elements(); e.hasMoreElements();)
            ((DataDirectorListener) e.nextElement()).viewDataChanged(new DataChangedEvent(this, this, 2, true, true, true, true));

        // The pivot is recorded with the toLayer it was given, and recorded even for unknown flags.
        m_pivotList.add(new Pivot (fromEdge, toEdge, fromLayer, origToLayer, flags));

        return (true);
    }

    public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
            throws  DataDirectorException,
            LayerOutOfRangeException,
            EdgeOutOfRangeException {
        // Every pivot is allowed here; recorded pivots are checked against the real director's
        // pivotOK only when scheduleQueryExecution replays them.
        return true;
    }

    public MetadataMap getSupportedMetadataMap() {
         // Answers come from the view's live data director, not from the cached layout.
         return (m_view.getModel().getDataDirector().getSupportedMetadataMap());
    }

    public LayerMetadataMap getSupportedLayerMetadataMap() {
         return (m_view.getModel().getDataDirector().getSupportedLayerMetadataMap());
    }

    private Vector m_dataDirectorListeners = new Vector();

    public void addDataDirectorListener(DataDirectorListener ddl) {
        // A new listener is sent a data-available event at once, as the cached layout is already
        // in place.
        m_dataDirectorListeners.addElement(ddl);
        if (ddl != null)
            ddl.viewDataAvailable(new DataAvailableEvent(this, this));
    }

    public void removeDataDirectorListener(DataDirectorListener ddl) {
        m_dataDirectorListeners.removeElement(ddl);
    }

    public CubeDataDirector createCubeDataDirector() {
        return this;
    }

    public RelationalDataDirector createRelationalDataDirector() {
        return this;
    }


    // Replays the recorded pivots on the view's real data director.
    public void scheduleQueryExecution() {
        DataDirector dataDirector = m_view.getModel().getDataDirector();
        if (dataDirector == null) return;
        try {
            // Pivots replay in the order recorded, each with the arguments it was given; one
            // rejected by pivotOK is skipped, and the first exception stops the rest of the replay
            // silently.
            for (int i=0; i<m_pivotList.size(); i++) {
                Pivot p = (Pivot) m_pivotList.get(i);
                if (p == null) continue;
                if (dataDirector.pivotOK(p.getFromEdge(), p.getToEdge(), p.getFromLayer(),
                        p.getToLayer() , p.getFlags())) {
                    dataDirector.pivot(p.getFromEdge(), p.getToEdge(), p.getFromLayer(),
                                       p.getToLayer() , p.getFlags());
                }
            }
        } catch (Exception  e) {
        }
    }

    // private helper methods
    private Layer getLayerObj(int edge, int layer) {
        return ((Layer) (m_layers[edge].get(layer)));
    }

    private Layer setLayerObj(int edge, int layer, Layer obj) {
        // Returns the layer that was replaced, which the flag 1 swap relies on.
        return ((Layer) (m_layers[edge].set(layer, obj)));
    }


    // inner classes

    class Layer {
    
        /**
         * The original edge and layer are fixed at construction; pivots move the Layer between
         * lists but never change them.
         */
        public Layer(String dimName, int oldEdge, int oldLayer) {
            m_dimName = dimName;
            m_oldEdge = oldEdge;
            m_oldLayer = oldLayer;
        }

        protected String getDimName()
	{
            return(m_dimName);
        }

        protected int getOldEdge()
	{
            return(m_oldEdge);
        }

        protected int getOldLayer()
	{
            return(m_oldLayer);
        }

        String m_dimName;
        int m_oldEdge = -1;
        int m_oldLayer = -1;
    }
    
    class Pivot {
                
       /**
        * Holds one pivot request's arguments as passed to pivot, for later replay.
        */
       public Pivot (int fromEdge, int toEdge, int fromLayer, int toLayer, int flags) {
                m_fromEdge = fromEdge;
                m_fromLayer = fromLayer;
                m_toEdge = toEdge;
                m_toLayer = toLayer;
                m_flags = flags;
        }
                
        protected int getFromEdge() {
            return(m_fromEdge);
        }

        protected int getFromLayer() {
            return(m_fromLayer);
        }

        protected int getToEdge() {
            return(m_toEdge);
        }

        protected int getToLayer() {
            return(m_toLayer);
        }

        protected int getFlags() {
            return(m_flags);
        }

        int m_fromEdge = -1;
        int m_fromLayer = -1;
        int m_toEdge = -1;
        int m_toLayer = -1;
        int m_flags = -1;
    }
}
