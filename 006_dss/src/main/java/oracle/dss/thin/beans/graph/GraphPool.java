/*
 * Specializes PoolDispatcher for ThinGraph. A private factory builds new graphs and cleans up
 * discarded ones, getThinGraph casts what get returns, and release resets a graph to its defaults
 * before handing it back, unless the caller passes false.
 */
package oracle.dss.thin.beans.graph;

/**
* GraphPool implements an resource pool of ThinGraph instances. By default,
* the pool is created with 5 instances.
*/
public class GraphPool extends PoolDispatcher  {

    public GraphPool()
    {
        this(5, 5, 149, 2, 0.5f);
    }

    public GraphPool(ClassLoader classLoader)
    {
        this(5,5,149,2,0.5f, classLoader);
    }
    
    public GraphPool(int initialSize, int normSize, int maxSize, int instanceIncr, float queueRatio, ClassLoader classLoader)
    {
        super(new GraphFactory(), initialSize, normSize, maxSize, instanceIncr, queueRatio, classLoader);
    }

    public GraphPool(int initialSize, int normSize, int maxSize, int instanceIncr, float queueRatio)
    {
        super(new GraphFactory(), initialSize, normSize, maxSize, instanceIncr, queueRatio);
    }

    public ThinGraph getThinGraph()
    {
        // Returns null once the pool has been cleaned up, since get then returns null.
        return (ThinGraph)super.get();
    }

    public void release(Object obj)
    {
        release(obj, true);
    }

    public void release(Object obj, boolean reset)
    {
        // The reset runs before super.release, so the graph is back at its defaults before another
        // get can receive it.
        if (reset)
            ((ThinGraph)obj).resetToDefault(2);
        super.release(obj);
    }

    private static class GraphFactory implements PoolObjectFactory
    {
        GraphFactory()
        {
        }

        public Object createInstance()
        {
            return new ThinGraph();
        }

        public void cleanup(Object object)
        {
            ((ThinGraph)object).cleanUp();
        }
    }
}
