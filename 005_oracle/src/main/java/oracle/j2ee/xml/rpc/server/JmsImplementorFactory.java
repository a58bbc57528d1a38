package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

/**
 * This concrete factory creates a JMS implementor instance.
 */
public class JmsImplementorFactory implements ImplementorFactory {

  /**
   * Constructor.
   * Creates a implementor factory instance.
   */
  public JmsImplementorFactory() {}

  /**
   * Create a JMSImplementor object.
   * @param impl     implementor context object
   * @param rei      runtime endpoint object
   */
  public Implementor createImplementor(Object impl, RuntimeEndpointInfo rei) {
    // Each call returns a new instance. JNDI lookups happen inside it on first send or receive.
    return new JmsImplementor(impl, rei);
  }
}
