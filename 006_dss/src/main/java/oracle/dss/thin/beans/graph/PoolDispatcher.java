/*
 * Keeps a list of ready objects and a background thread that builds new ones through a
 * PoolObjectFactory. instances counts objects built or still pending, and queue_size counts
 * callers inside get. get may request more objects and then waits for one. release either pools
 * the object and wakes one waiter, or discards it. cleanup stops the thread and discards pooled
 * objects, and after it get returns null.
 */
package oracle.dss.thin.beans.graph;

import java.util.ArrayList;

/**
* PoolDispatcher implements an resource pool base class. By default,
* the pool is created with 5 instances.
*/
public class PoolDispatcher {
    public static final int DEF_INITIAL_SIZE = 5;

    public static final int DEF_NORM_SIZE = 5;

    public static final int DEF_MAX_SIZE = 149;

    public static final int DEF_INSTANCE_INCR = 2;

    public static final float DEF_QUEUE_RATIO = 0.5f;

    public PoolDispatcher(PoolObjectFactory factory)
    {
        this(factory, 5, 5, 149, 2, 0.5f, null);
    }

    public PoolDispatcher(PoolObjectFactory factory, ClassLoader classLoader)
    {
        this(factory, 5, 5, 149, 2, 0.5f, classLoader);
    }

    public PoolDispatcher(PoolObjectFactory factory, int initialSize, int normSize, int maxSize, int instanceIncr, float queueRatio, ClassLoader classLoader)
    {
        this.m_factory = factory;
        this.m_initSize = initialSize;
        this.m_normSize = normSize;
        this.m_maxSize = maxSize;
        this.m_instIncr = instanceIncr;
        this.m_queueRatio = queueRatio;
        this.instances = 0;
        this.pool = new ArrayList(this.m_normSize);
        this.m_instanceThread = new NewInstanceThread(this, factory, classLoader);
        requestNewObjects(this.m_initSize);
        this.m_instanceThread.start();
    }

    public PoolDispatcher(PoolObjectFactory factory, int initialSize, int normSize, int maxSize, int instanceIncr, float queueRatio)
    {
        this(factory, initialSize, normSize, maxSize, instanceIncr, queueRatio, null);
    }

    public synchronized Object get()
    {
        Object obj = null;
        if(!isActive)
            return obj;
        queue_size++;
        // New objects are requested only when none are free, instances is below m_maxSize, and
        // either instances is below m_normSize or waiters per instance exceed m_queueRatio. For
        // example, with 5 busy instances and ratio 0.5, the third waiting caller gives 3/5 = 0.6
        // and requests m_instIncr more.
        if(instances < m_maxSize && pool.isEmpty() && (instances < m_normSize || (float)queue_size / (float)instances > m_queueRatio))
            requestNewObjects(m_instIncr);
        // wait releases the lock so release, addObjectToPool and cleanup can run, and the loop
        // rechecks after each wake because another caller may have taken the object. An interrupt
        // is caught here and the caller gets null.
        try
        {
            // Stop waiting once the pool has been cleaned up
            for(; pool.isEmpty() && isActive; wait());
            if(isActive)
                obj = pool.remove(0);
        }
        catch(Exception exception) { }
        queue_size--;
        return obj;
    }

    /**
     * Shrinks only when nobody is waiting and more than m_normSize exist. For example, with norm 5
     * and 7 instances, a release with an empty queue discards the object and leaves 6.
     */
    public synchronized void release(Object obj)
    {
        if(!isActive)
            m_factory.cleanup(obj);
        else
        if(queue_size == 0 && instances > m_normSize)
        {
            instances--;
            m_factory.cleanup(obj);
        }
        else
        {
            pool.add(obj);
            notify();
        }
    }

    /**
     * Waiters cannot resume until this method releases the lock, so they see isActive false and
     * return null. Objects the thread finishes later are discarded by addObjectToPool.
     */
    public synchronized void cleanup()
    {
        notifyAll();
        isActive = false;
        m_instanceThread.cleanup();
        m_instanceThread = null;
        instances = 0;
        for(int i = pool.size(); i > 0; i--)
        {
            Object t = pool.remove(i - 1);
            m_factory.cleanup(t);
        }
    }

    public synchronized String dump()
    {
        return new String("Available objects: " + pool.size() + "; queue size: " + queue_size + "; total objects: " + instances);
    }

    private synchronized void addObjectToPool(Object o)
    {
        if(isActive)
        {
            pool.add(o);
            notify();
        } else
        {
            m_factory.cleanup(o);
        }
    }

    /**
     * Takes back the count for one object whose creation threw. After cleanup the count is already
     * 0 and is left alone.
     */
    private synchronized void dropRequestedObject()
    {
        if(isActive)
            instances--;
    }

    /**
     * Called from the constructor and from synchronized get;
     * dropRequestedObject takes back a request the factory failed.
     */
    private void requestNewObjects(int n)
    {
        // The count rises at request time, so the size and ratio checks in get already include
        // objects still being built.
        instances += n;
        m_instanceThread.addInstances(n);
    }

    private static class NewInstanceThread extends Thread
    {
        private PoolObjectFactory m_factory;
        private PoolDispatcher m_dispatcher;
        private int m_newInstances;
        private boolean doExit;
        private ClassLoader m_loader;

        NewInstanceThread(PoolDispatcher dispatcher, PoolObjectFactory m, ClassLoader classLoader)
        {
            m_newInstances = 0;
            doExit = false;
            m_dispatcher = dispatcher;
            m_factory = m;
            m_loader = classLoader;
        }

        synchronized void addInstances(int n)
        {
            m_newInstances += n;
            notify();
        }

        synchronized void cleanup()
        {
            doExit = true;
            notify();
        }

        /**
         * Takes the whole pending count and resets it, then builds outside its own lock so
         * addInstances is not blocked. A failed creation is printed and uncounted, and an
         * interrupt or doExit ends the thread.
         */
        public void run()
        {
            if (m_loader != null)
                try {Thread.currentThread().setContextClassLoader(m_loader);} catch (SecurityException e) {}
            for(boolean stop = false; !stop;)
                try
                {
                    int n = 0;
                    int count;
                    synchronized(this)
                    {
                        count = m_newInstances;
                        m_newInstances = 0;
                        if(count == 0 && !doExit)
                            wait();
                        if(doExit)
                            return;
                    }
                    for(int i = 0; i < count && !doExit; i++)
                    {
                        try
                        {
                            m_dispatcher.addObjectToPool(m_factory.createInstance());
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            m_dispatcher.dropRequestedObject();
                        }
                    }

                }
                catch(InterruptedException _ex)
                {
                    stop = true;
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

        }
    }

    private boolean isActive = true;

    private NewInstanceThread m_instanceThread;

    private ArrayList pool;

    private int queue_size;

    private int instances;

    private PoolObjectFactory m_factory;

    private int m_initSize;

    private int m_normSize;

    private int m_maxSize;

    private int m_instIncr;

    private float m_queueRatio;
}
