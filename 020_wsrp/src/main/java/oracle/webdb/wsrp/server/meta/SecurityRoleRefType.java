/*
 * Describes a security-role-ref entry: id, descriptions, a role name string and a role link.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface SecurityRoleRefType {
   void setId(String value);
   String getId();
   List getDescription();
   void setRoleName(String value);
   String getRoleName();
   void setRoleLink(RoleLinkType value);
   RoleLinkType getRoleLink();
}
