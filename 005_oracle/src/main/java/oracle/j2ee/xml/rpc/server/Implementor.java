package oracle.j2ee.xml.rpc.server;

import com.sun.xml.rpc.server.Tie;
import jaxrpc.adapter.RuntimeEndpointInfo;

import java.rmi.Remote;

import javax.xml.rpc.JAXRPCException;

/**
 * Pairs a Tie with its target. The constructor calls createTarget, so subclasses run it before
 * their own constructor body.
 */
public abstract class Implementor
{
  protected Object m_context;
  protected Tie    m_tie;
  protected RuntimeEndpointInfo m_rei;
  
  public Implementor(Object context, RuntimeEndpointInfo rei)
  {
    m_context = context;
    m_rei = rei;
    
    // create the tie
    try
    {
      // The Tie class needs a public no-argument constructor.
      m_tie = (Tie) rei.getTieClass().newInstance();
    }
    catch (IllegalAccessException iae)
    {
      throw new JAXRPCException("Error creating Tie: " + m_rei.getTieClass().getName(), iae);
    }
    catch (InstantiationException inste)
    {
      throw new JAXRPCException("Error creating Tie: " + m_rei.getTieClass().getName(), inste);
    }
    
    // create the target
    Remote target = createTarget();
    
    // attach target
    m_tie.setTarget(target);
  }
  
  /**
   * A method to create the Remote implementation
   */
  abstract protected Remote createTarget() throws JAXRPCException;
  
  /**
   * @return the Tie for this implementor.
   */
  public Tie getTie()
  {
    return m_tie;
  }
  
  /**
   * @return the Remote implementor for this implementor.
   */
  public Remote getTarget()
  {
    return m_tie.getTarget();
  }
  
  public Object getContext()
  {
    return m_context;
  }
  
  /**
   * Hook for subclasses; does nothing here.
   */
  public void init()
    throws JAXRPCException
  {
  }
  
  public void destroy()
  {
    m_tie.destroy();
  }
}
