/*
 * Implemented by CORBA targets; CorbaImplementor.createTarget passes itself to initialize after
 * instantiation.
 */
package oracle.j2ee.xml.rpc.server;

public interface CorbaWrapper
{
  public void initialize(CorbaImplementor cio);
}
