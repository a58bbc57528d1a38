/*
 * Access to a resource bundle element held as one string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface ResourceBundleType
{

  public void setValue(String value);

  public String getValue();
}
