/*
 * Stand-in for the WSDL toolkit's named-component interface (oracle.wsdl.internal.Namable).
 */
package oracle.wsdl.internal;

public interface Namable
{
  public QName getName();
}
