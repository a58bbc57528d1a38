/*
 * Stand-in for the WSDL toolkit's documented-component interface (oracle.wsdl.internal.Documentable).
 */
package oracle.wsdl.internal;

public interface Documentable
{
  /** The wsdl:documentation of the component, or null when it has none. */
  public Documentation getDocumentation();
}
