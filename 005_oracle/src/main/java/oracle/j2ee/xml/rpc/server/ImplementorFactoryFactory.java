/*
 * Maps a factory type string to a new ImplementorFactory on each call; null or "java" gives the
 * Java factory.
 */
package oracle.j2ee.xml.rpc.server;

import javax.xml.rpc.JAXRPCException;

public class ImplementorFactoryFactory
{
  public static final String JAVA               = "java";
  public static final String EJB                = "ejb";
  public static final String STOREDPROCEDURE    = "storedprocedure";
  public static final String CORBA              = "corba";
  public static final String JMS                = "jms";
  
  public static ImplementorFactory getFactory(String factoryType)
  {
    // Matching is case-sensitive: "corba" gives CorbaImplementorFactory, while "CORBA" or any
    // unknown type throws JAXRPCException.
    if (factoryType == null || factoryType.equals(JAVA))
    {
      return new JavaImplementorFactory();
    }
    else
    if (factoryType.equals(STOREDPROCEDURE))
    {
      return new StoredProcImplementorFactory();
    }
    else
    if (factoryType.equals(EJB))
    {
      return new StatelessSessionEJBImplementorFactory();
    }
    else
    if (factoryType.equals(CORBA))
    {
      return new CorbaImplementorFactory();
    }
    else
    if (factoryType.equals(JMS))
    {
      return new JmsImplementorFactory();
    }
    else
      throw new JAXRPCException("No ImplementorFactory found for: " + factoryType);
  }
}
