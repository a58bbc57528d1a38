/*
 * Exposes a supported-locale element's text as one string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface SupportedLocaleType {
   void setValue(String value);
   String getValue();
}
