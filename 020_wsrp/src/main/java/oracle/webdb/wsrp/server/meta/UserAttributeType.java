/*
 * Describes a user-attribute entry: an id, descriptions and one name element.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface UserAttributeType {
   void setId(String value);
   String getId();
   List getDescription();
   void setName(NameType value);
   NameType getName();
}
