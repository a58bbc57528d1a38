/*
 * Describes a security-constraint entry: an id attribute, a list of display names, one portlet
 * collection and one user data constraint.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface SecurityConstraintType {
   void setId(String value);
   String getId();
   List getDisplayName();
   void setPortletCollection(PortletCollectionType value);
   PortletCollectionType getPortletCollection();
   void setUserDataConstraint(UserDataConstraintType value);
   UserDataConstraintType getUserDataConstraint();
}
