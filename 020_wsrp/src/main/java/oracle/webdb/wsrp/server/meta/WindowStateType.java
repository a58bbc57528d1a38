/*
 * Declares get and set of a window state element's text as a string.
 */
package oracle.webdb.wsrp.server.meta;

public interface WindowStateType {
  // Value
  public   void setValue(String value);
  public String getValue();

  }
