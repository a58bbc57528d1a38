/*
 * Exposes a title element's text as one string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface TitleType {
   void setValue(String value);
   String getValue();
}
