/*
 * Declares get and set of an element's text value as a string.
 */
package oracle.webdb.wsrp.server.meta;

public interface ValueType {
  // Value
  public   void setValue(String value);
  public String getValue();

  }
