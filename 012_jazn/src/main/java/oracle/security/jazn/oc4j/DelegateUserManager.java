/*
 * Holds no principals of its own: each user and group lookup goes unchanged to the parent manager,
 * and null comes back when there is no parent.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import oracle.security.jazn.JAZNConfig;

class DelegateUserManager extends GenericUserManager
{
  public DelegateUserManager ( )
  {
    super();
  }

  public DelegateUserManager (JAZNConfig pConfig)
  {
    super(pConfig);
  }

  public User getUser(String pUserName)
  {
    if (getParent() != null)  return getParent().getUser(pUserName);

    return null;
  }

  public Group getGroup(String pGroupName)
  {
    if (getParent() != null) return getParent().getGroup(pGroupName);

    return null;
  }

  public String toString()
  {
    return "[DelegateUserManager]";
  }
}
