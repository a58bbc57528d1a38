package oracle.webdb.providerui.security;

import oracle.webdb.providerui.RequestContext;

/**
 * Read side of the stored grants. SecurityUtils casts its instance to DefaultUserSecurityManager,
 * because the add, remove and rename calls it uses are not declared here.
 */
public interface UserSecurityManager {
  /**
   * Gets the exact permissions that have been granted to the
   * user name being passed in as a parameter.
   * @param RequestContext  context the request context that has
   *                       the current logged in user.(used by the
   *                       SSOUser).
   * @param String          the type of the object that the user wants priviliges
   *                        on.
   * @param String          the owner of the object.
   * @param String          the name of the object that the user wants to get the priviliges
   *                        on.
   * @param String          the user whose priviliges are looked up.
   * @return int the privilege granted to the user
   */

  public int getPrivilege(RequestContext context, String objType, String owner,
                          String objName, String user)
     throws oracle.webdb.providerui.SecurityException;


}
