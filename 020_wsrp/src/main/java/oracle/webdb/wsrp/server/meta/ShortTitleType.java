/*
 * Exposes a short-title element's text as one string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface ShortTitleType {
   void setValue(String value);
   String getValue();
}
