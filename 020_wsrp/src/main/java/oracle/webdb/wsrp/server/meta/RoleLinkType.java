/*
 * Exposes a role-link element's text as one string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface RoleLinkType {
   void setValue(String value);
   String getValue();
}
