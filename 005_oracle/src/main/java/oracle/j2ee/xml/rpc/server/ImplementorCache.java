package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps each endpoint to its implementor, at most one per endpoint.
 */
public class ImplementorCache
{
  private Map m_implementors = new HashMap();
  
  /**
   * Finds the cached Implementor for the specified endpoint.
   * 
   * @param  rei           Endpoint to search for 
   * @return Implementor   Implementor for the specified endpoint
   *                       or null if one could not be found.
   */
  public Implementor lookup(RuntimeEndpointInfo rei)
  { 
    synchronized (m_implementors)
    {
      return (Implementor) m_implementors.get(rei);
    }
  }
  
  /**
   * Inserts the Implementor into the cache for the specified endpoint.
   * 
   * @param  rei           Endpoint to insert
   * @param  impl          Implementor to associate with the endpoint
   * @return true          if the insert was successful.
   *         false         if a mapping already exists.
   */
  public boolean insert(RuntimeEndpointInfo rei, Implementor impl)
  {
    boolean inserted = true;
    synchronized (m_implementors)
    {
      // Checking and putting under one lock keeps concurrent inserts from replacing an existing
      // implementor.
      Implementor existingImpl = (Implementor) m_implementors.get(rei);
      if (existingImpl == null) 
      {
        //add to map
        m_implementors.put(rei, impl);
      }
      else
      {
        //implementor already exists for this rei
        inserted = false;
      }   
    }
    return inserted;
  }
  
  /**
   * Removes the Implementor from the cache for the specified endpoint.
   * 
   * @param  rei           Endpoint to remove
   * @return the removed Implementor or null
   *         if an implementor is not associated with
   *         the specified endpoint.
   */
  public Implementor remove(RuntimeEndpointInfo rei)
  { 
    Implementor existingImpl;
    synchronized (m_implementors)
    {
      existingImpl = (Implementor) m_implementors.remove(rei);      
    }
    return existingImpl;
  }
  
  /** 
   *
   * @return an iterator over the Implementors in this cache.
   */
  public Iterator getImplementors()
  {
    // Not synchronized; changes made during iteration can throw ConcurrentModificationException.
    return m_implementors.values().iterator();
  }

  /** 
   * Empties the implementor cache
   */
  public void invalidate()
  {
	  // Clears the map without taking the lock used by insert and remove.
	  try
	  {
      // Clear the map
		  m_implementors.clear();
	  }
	  catch (UnsupportedOperationException _ignore) {}
  }
}
