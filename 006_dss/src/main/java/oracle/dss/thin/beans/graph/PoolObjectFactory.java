package oracle.dss.thin.beans.graph;

/**
 * Makes the objects of a pool and disposes of those it drops.
 */
public interface PoolObjectFactory
{
  public Object createInstance();

  /**
   * Called with each object the pool drops, to release what it holds.
   */
  public void cleanup(Object object);
}
