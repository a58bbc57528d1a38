/*
 * Implementor whose target is a new instance of the endpoint's implementation class, created
 * during the Implementor constructor.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

import java.rmi.Remote;

import javax.xml.rpc.JAXRPCException;

public class JavaImplementor extends Implementor
{
  public JavaImplementor(Object context, RuntimeEndpointInfo rei)
  {
    super(context, rei);
  }
  
  /**
   * A method to create the Remote implementation
   */
  protected Remote createTarget()
    throws JAXRPCException
  {
    Remote target = null;

    try
    {
      // Needs an accessible no-argument constructor. Reflection failures become a JAXRPCException
      // naming the class, while a class that is not Remote fails the cast with a
      // ClassCastException.
      target = (Remote) m_rei.getImplementationClass().newInstance();
    }
    catch (IllegalAccessException iae)
    {
      throw new JAXRPCException("Error creating target: " + m_rei.getImplementationClass().getName(), iae);
    }
    catch (InstantiationException inste)
    {
      throw new JAXRPCException("Error creating target: " + m_rei.getImplementationClass().getName(), inste);
    }

    return target;
  }
}
