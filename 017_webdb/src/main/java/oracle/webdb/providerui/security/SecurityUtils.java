package oracle.webdb.providerui.security;

import static oracle.webdb.providerui.security.SecurityConstants.*;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.security.base.DefaultUserSecurityManager;

/**
 * This class is the entry point of security.
 * This class is used by the part of the ui that is used
 * to manage the privileges on objects(provider, portlet).
 * When single sign-on is not enabled every check passes.
 * The privileges are read and changed through the
 * DefaultUserSecurityManager.
 */

public class SecurityUtils {

  //The Default Implementation of the UserSecurityManager
  private static DefaultUserSecurityManager mSecurityManager =
      (DefaultUserSecurityManager)BuilderFactory.
      getUserSecurityManager();

  /**
    * This method checks if the current user has manage access on
    * the given provider
    * @param RequestContext  context the request context that has
    *                       the current logged in user.
    * @param String         the name of the provider on which the
    *                       priviliges has to be checked.
    * @return boolean true if the priviliges are present otherwise returns false
    */

  public static boolean checkProviderManagePriv( RequestContext context, String providerName )
  {
    // With no SSO user, every check in this class returns true, and the grant and remove methods
    // return without doing anything.
    if (!isSSOEnabled(context)) {
      return true;
    }

    // Either a MANAGE grant on ANY_PROVIDER or one on this provider is enough. A higher grant,
    // such as ADMIN_PRIVILEGE, also passes.
    if (!hasLeastPrivilege(context,ALL_OBJECTS,DEFAULT_OWNER, ANY_PROVIDER, ANY_PROVIDER_MANAGE ) &&
        !hasLeastPrivilege(context,PROVIDER, DEFAULT_OWNER, providerName,       PROVIDER_MANAGE ))
      return false;

    return true;
  }

  /**
    * This method checks if the current user has edit access on
    * the given provider
    * @param RequestContext  context the request context that has
    *                       the current logged in user.
    * @param String         the name of the provider on which the
    *                       priviliges has to be checked.
    * @return boolean true if the priviliges are present otherwise returns false
    */

  public static boolean  checkProviderEditPriv( RequestContext context, String providerName )
  {
    if (!isSSOEnabled(context)) {
      return true;
    }

    // The same two-way test at EDIT. A MANAGE grant on either object also passes, since 500 is at
    // least 400.
    if (!hasLeastPrivilege(context,ALL_OBJECTS,DEFAULT_OWNER,  ANY_PROVIDER, ANY_PROVIDER_EDIT ) &&
        !hasLeastPrivilege(context,PROVIDER, DEFAULT_OWNER, providerName,       PROVIDER_EDIT ))
      return false;

    return true;
  }

 /**
  * This method checks if the current user has execute access on
  * the given provider
  * @param RequestContext  context the request context that has
  *                       the current logged in user.
  * @param String         the name of the provider on which the
  *                       priviliges has to be checked.
  * @return boolean true if the priviliges are present otherwise returns false
  */

  public static boolean  checkProviderExecutePriv(RequestContext context,String providerName ) {

    if (!isSSOEnabled(context)) {
      return true;
    }

    // The same two-way test at EXECUTE (300). An EDIT or MANAGE grant on either object also
    // passes.
    if (!hasLeastPrivilege(context,ALL_OBJECTS,DEFAULT_OWNER,  ANY_PROVIDER, ANY_PROVIDER_EXECUTE ) &&
        !hasLeastPrivilege(context,PROVIDER, DEFAULT_OWNER, providerName,       PROVIDER_EXECUTE ))
      return false;

    return true;
  }

 /**
  * This method checks if the current user has create provider access
  * @param RequestContext  context the request context that has
  *                       the current logged in user.
  * @return boolean true if the priviliges are present otherwise returns false
  */

  public static boolean checkProviderCreatePriv( RequestContext context )
  {

    if (!isSSOEnabled(context)) {
      return true;
    }
    // Only the ANY_PROVIDER grant is consulted here. At level 100, any defined grant on it passes.
    if (hasLeastPrivilege(context,ALL_OBJECTS,DEFAULT_OWNER,  ANY_PROVIDER, ANY_PROVIDER_CREATE ) )
      return true;

    return false;
  }

 /**
  * This method checks if the current user has manage access on
  * the given portlet
  * @param RequestContext  context the request context that has
  *                       the current logged in user.
  * @param String         the name of the provider on which the
  *                       priviliges has to be checked.
  * @param String         the name of the portlet on which the
  *                       priviliges has to be checked.
  * @return boolean true if the priviliges are present otherwise returns false
  */

  public static boolean checkPortletManagePriv( RequestContext context, String providerName,
      String portletName )
  {

    if (!isSSOEnabled(context)) {
      return true;
    }

    // There are four ways to pass, tried in order, and the first success stops the rest. Portlet
    // grants use the provider name as the owner, so the same portlet name under two providers is
    // two separate objects.
    if(!hasLeastPrivilege(context, ALL_OBJECTS,DEFAULT_OWNER, ANY_PROVIDER, ANY_PROVIDER_MANAGE ) &&
       !hasLeastPrivilege(context,PROVIDER, DEFAULT_OWNER, providerName,       PROVIDER_MANAGE ) &&
       !hasLeastPrivilege(context,ALL_OBJECTS, DEFAULT_OWNER,ANY_PORTLET,  ANY_PORTLET_MANAGE )  &&
       !hasLeastPrivilege(context,PORTLET, providerName, portletName,        PORTLET_MANAGE ))
      return false;

    return true;
  }

  /**
  * This method checks if the current user has edit access on
  * the given portlet
  * @param RequestContext  context the request context that has
  *                       the current logged in user.
  * @param String         the name of the provider on which the
  *                       priviliges has to be checked.
  * @param String         the name of the portlet on which the
  *                       priviliges has to be checked.
  * @return boolean true if the priviliges are present otherwise returns false
  */

  public static boolean checkPortletEditPriv( RequestContext context, String providerName,
      String portletName )
  {
    if (!isSSOEnabled(context)) {
      return true;
    }

    // The provider-side grants must be MANAGE, while the portlet-side grants need only EDIT.
    if(!hasLeastPrivilege(context,ALL_OBJECTS,DEFAULT_OWNER, ANY_PROVIDER, ANY_PROVIDER_MANAGE  ) &&
       !hasLeastPrivilege(context,PROVIDER, DEFAULT_OWNER, providerName,       PROVIDER_MANAGE  ) &&
       !hasLeastPrivilege(context,ALL_OBJECTS,DEFAULT_OWNER, ANY_PORTLET,       ANY_PORTLET_EDIT ) &&
       !hasLeastPrivilege(context,PORTLET, providerName, portletName,           PORTLET_EDIT ))
      return false;

    return true;
  }

  /**
    * This method checks if the current user has execute access on
    * the given portlet
    * @param RequestContext  context the request context that has
    *                       the current logged in user.
    * @param String         the name of the provider on which the
    *                       priviliges has to be checked.
    * @param String         the name of the portlet on which the
    *                       priviliges has to be checked.
    * @return boolean true if the priviliges are present otherwise returns false
    */

  public static boolean checkPortletExecutePriv( RequestContext context, String providerName,
      String portletName )
  {
    if (!isSSOEnabled(context)) {
      return true;
    }

    // The provider-side grants must be MANAGE, while the portlet-side grants need only EXECUTE.
    // Each call is a separate lookup, so a denial costs four lookups.
    if(!hasLeastPrivilege(context, ALL_OBJECTS, DEFAULT_OWNER, ANY_PROVIDER, ANY_PROVIDER_MANAGE    ) &&
       !hasLeastPrivilege(context, PROVIDER,DEFAULT_OWNER,  providerName,       PROVIDER_MANAGE     ) &&
       !hasLeastPrivilege(context, ALL_OBJECTS,DEFAULT_OWNER, ANY_PORTLET,       ANY_PORTLET_EXECUTE ) &&
       !hasLeastPrivilege(context, PORTLET, providerName, portletName,             PORTLET_EXECUTE ))
      return false;

    return true;
  }

  /**
    * This method is helper  which is used by above
    * functions to check if the  Single signon has been enabled
    * for this portal. SSO user will be present only if the
    * SSO is enabled.
    * @param RequestContext  context the request context that has
    *                       the current logged in user.
    * @return boolean true if an SSO user is present otherwise returns false
    */

  public static boolean isSSOEnabled (RequestContext context) {
    // SSO counts as enabled exactly when the SSO user is non-null and not equal to "". A name made
    // only of spaces counts as enabled. A null context throws here, and every method in this class
    // calls this first.
    String userName = context.getSSOUser();
    if ((userName == null) || (userName.equals("")))
      return false;
    else
      return true;
  }

  /**
    * This method checks if the current user has "privilege" access on
    * the given object type(PROVIDER/PORTLET). This method is more generic
    * It can take any privilege as a parameter to check whether the current
    * user has this privilege on this object(includes the concept of overloading)
    */

  public static boolean hasLeastPrivilege(RequestContext context,String objectType, String objectOwner,
                                   String name, int privilege )
  {
    // Repeated here because this method is public and may be called directly, not only through the
    // check methods.
    if (!isSSOEnabled(context)) {
      return true;
    }

    int privilegeGot = -1;
    try {
      // The grantee is always the current SSO user in this overload.
      privilegeGot = mSecurityManager.getPrivilege(context,objectType,
                                                   objectOwner,name,
                                                   context.getSSOUser());
      // For example, a stored 500 passes a required 400, but a stored 300 fails it.
      if (privilegeGot < privilege ) {
        return false;
      }
    } catch(oracle.webdb.providerui.SecurityException se) {
      // A lookup failure is logged and treated as denied; it is never rethrown.
      LogManager.severe("SecurityUtils.hasLeast Privilegeexception "+se.getMessage());
      return false;
    }
    return true;
  }

  /**
   * The same test as above, but for any grantee rather than the current user. The grantee is
   * looked up only when SSO is enabled for the current request.
   */
  public static boolean hasLeastPrivilege(RequestContext context,String objectType, String objectOwner,
                                   String name,String grantee, int privilege )
  {
    if (!isSSOEnabled(context)) {
      return true;
    }

    int privilegeGot = -1;
    try {
      privilegeGot = mSecurityManager.getPrivilege(context, objectType, objectOwner, name, grantee);
      if (privilegeGot < privilege ) {
        return false;
      }
    } catch(oracle.webdb.providerui.SecurityException se) {
      LogManager.severe("SecurityUtils.hasLeast Privilegeexception "+se.getMessage());
      return false;
    }
    return true;
  }


 /**
  * This method returns the exact  "privilege" access on
  * the given object type(PROVIDER/PORTLET). This method is more generic
  * It takes the name of the grantee as input and returns the exact
  * priviliges  even if any higher priviliges are presents or not.
  * @param RequestContext  context the request context that has
  *                       the current logged in user.(used by the SSOUser).
  * @param String          the type of the object that the user wants priviliges
  *                        on.
  * @param String          the owner of the object.
  * @param String          the name of the object that the user wants to get the priviliges
  *                        on.
  * @param String          the grantee whose priviliges are looked up.
  * @return int the privilege, twice ADMIN_PRIVILEGE when SSO is not enabled
  *         or -1 on failure
  */

  public static int getPrivilege(RequestContext context,String objectType, String objectOwner,
                                   String name,String grantee )
  {
    if (!isSSOEnabled(context)) {
      // 2000 is above every defined level, including ADMIN_PRIVILEGE at 1000, so any at-least
      // comparison by the caller passes.
      return ADMIN_PRIVILEGE * 2;
    }

    // -1 is below every defined level, so when the lookup fails any at-least comparison by the
    // caller fails.
    int privilegeGot = -1;
    try {
      privilegeGot = mSecurityManager.getPrivilege(context, objectType, objectOwner, name, grantee);
    } catch(oracle.webdb.providerui.SecurityException se) {
      // The exception is logged with its stack and not rethrown, so -1 is returned.
      LogManager.severe("SecurityUtils.getPrivilegeexception ", se);
    }
    return privilegeGot;
  }

  /**
    * This method grants the current user manage privileges on a new portlet
    * @param RequestContext  context the request context that has
    *                       the current logged in user.(used by the
    *                       SSOUser).
    * @param providerName    the provider to which the
    *                       portlet belongs .
    * @param String         the name of the portlet
    */

  public static void addNewPortletPrivileges( RequestContext context, String providerName,
    String portletName ) throws oracle.webdb.providerui.SecurityException
  {
    if (!isSSOEnabled(context)) {
      return;
    }

    // Adding a portlet needs MANAGE on its provider, either ANY_PROVIDER or this one. Otherwise it
    // throws with code "2004", like the other write methods.
    if(!checkProviderManagePriv(context, providerName))
      throw new oracle.webdb.providerui.SecurityException("2004");

    // The creator gets MANAGE, with the provider name as owner, which matches how the portlet
    // checks look grants up.
    mSecurityManager.addUserPrivilege(context,PORTLET,providerName,portletName,
                                  context.getSSOUser(), PORTLET_MANAGE);
  }

  /**
    * This method grants the current user manage privileges on a new provider
    * @param RequestContext  context the request context that has
    *                       the current logged in user.(used by the
    *                       SSOUser).
    * @param providerName    the name of the provider.
   */

  public static void addNewProviderPrivileges( RequestContext context, String providerName
   ) throws oracle.webdb.providerui.SecurityException
  {
    if (!isSSOEnabled(context)) {
      return;
    }

    // The creator of a provider gets MANAGE under DEFAULT_OWNER, which matches the per-provider
    // checks.
    if(!checkProviderCreatePriv(context))
      throw new oracle.webdb.providerui.SecurityException("2004");


    mSecurityManager.addUserPrivilege(context,PROVIDER,DEFAULT_OWNER,providerName,
                                  context.getSSOUser(), PROVIDER_MANAGE);
  }

  /**
    * This method is helper  which is used by the the
    * portal builder ui to add a privilege on an object
    * The priviliges are added for the user.
    * @param RequestContext  context the request context that has
    *                       the current logged in user.(used by the
    *                       SSOUser).
    * @param String         the type of the object
    * @param String         the owner of the object
    * @param String         the name of the object
    * @param String          the user who will get the priviliges.
    * @param int             the type of the priviliges granted (MANAGE/EDIT/EXECUTE)
    */

  public static void addUserPrivilege( RequestContext context, String objectType,String objectOwner,
                        String objectName,String grantee, int privilege )
                                  throws oracle.webdb.providerui.SecurityException

  {
    if (!isSSOEnabled(context)) {
      return;
    }

    // The caller needs MANAGE on the target object. Blank arguments, and any type other than
    // PROVIDER or PORTLET, make the check fail, so this throws.
    if(!genericManagePrivCheck(context, objectType, objectOwner, objectName))
      throw new oracle.webdb.providerui.SecurityException("2004");


    mSecurityManager.addUserPrivilege(context,objectType,objectOwner,objectName,grantee,privilege);
  }

  /**
    * Removes a user's priviliges settings on the given object.
    * @param RequestContext  context the request context that has
    *                       the current logged in user.(used by the
    *                       SSOUser).
    * @param String         the type of the object
    * @param String         the owner of the object
    * @param String         the name of the object
    * @param String          the user whose priviliges are removed.
    */

  public static void removeUserPrivilege( RequestContext context, String objectType,
                                   String objectOwner,String objectName,String grantee )
       throws oracle.webdb.providerui.SecurityException
  {
    if (!isSSOEnabled(context)) {
      return;
    }

    // Same rule as addUserPrivilege: the caller must manage the object, or this throws "2004".
    if(!genericManagePrivCheck(context, objectType, objectOwner, objectName))
      throw new oracle.webdb.providerui.SecurityException("2004");


    mSecurityManager.removeUserPrivilege(context,objectType, objectOwner,objectName,grantee);
  }

  /**
    * Removes all the priviliges setting on specifed object
    * @param RequestContext  context the request context that has
    *                       the current logged in user.(used by the
    *                       SSOUser).
    * @param String           the type of the object
    * @param String           the owner of the object
    * @param String           the name of the object
    */

  public static void removeObjectPrivilege(RequestContext context, String objectType,
                                   String objectOwner,String objectName ) throws oracle.webdb.providerui.SecurityException
  {
    if (!isSSOEnabled(context)) {
      return;
    }

    // Same rule: the caller must manage the object before all its grants are removed.
    if(!genericManagePrivCheck(context, objectType, objectOwner, objectName))
      throw new oracle.webdb.providerui.SecurityException("2004");


    mSecurityManager.removeObjectPrivilege(context, objectType,objectOwner,objectName);
  }

  /**
    * Moves all the privileges on the specified object to its new name, when the object is
    * renamed; the caller has checked the user's right to rename it.
    */

  public static void renameObjectPrivilege(RequestContext context, String objectType,
                                   String objectOwner,String objectName, String newName )
       throws oracle.webdb.providerui.SecurityException
  {
    if (!isSSOEnabled(context)) {
      return;
    }

    mSecurityManager.renameObjectPrivilege(context, objectType,objectOwner,objectName,newName);
  }

  /**
    * This method is helper which is used by the the
    * portal builder ui to check whether the current user
    * has manage priviliges on a specifed object.
    * @param RequestContext  context the request context that has
    *                        the current logged in user.(used by the
    *                        SSOUser).
    * @param String          the type of the object (PROVIDER/PORTLET)
    * @param String          the owner of the object
    * @param String          the name of the object
    * @return boolean true if the priviliges are present otherwise returns false
    */

  public static boolean genericManagePrivCheck(RequestContext context, String objectType,
                                   String objectOwner,String objectName )
  {
    if (!isSSOEnabled(context)) {
      return true;
    }

    LogManager.debug(BuilderUtils.concatenateStrings("SecurityUtils.genericManagePrivCheck objectType = ", objectType,
        "objectOwner = ", objectOwner, "objectName = ", objectName));
    // Null, empty or whitespace-only arguments are rejected before any lookup.
    if (objectType == null || objectType.trim().equals(""))
    {
      LogManager.severe("SecurityUtils.genericManagePrivCheck"+" "+ " object type is null");
      return false;
    }
    if (objectOwner == null || objectOwner.trim().equals("")) {
      LogManager.severe("SecurityUtils.genericManagePrivCheck"+" "+ "  object Owner is null");
      return false;
    }
    if (objectName == null || objectName.trim().equals("")) {
      LogManager.severe("SecurityUtils.genericManagePrivCheck"+ " "+ "  object Name is null ");
      return false;
    }

    // For PROVIDER the objectOwner argument is not used; the provider checks always use
    // DEFAULT_OWNER.
    if (objectType.equals(PROVIDER)) {
      if (!checkProviderManagePriv(context, objectName))
            return false;
      return true;
    }
    else if (objectType.equals(PORTLET)) {
      // For PORTLET, objectOwner is passed as the provider name.
      if (!checkPortletManagePriv(context, objectOwner, objectName))
            return false;
      return true;
    }

    // Any other type is denied, including ALL_OBJECTS. So with SSO on, grants on ANY_PROVIDER or
    // ANY_PORTLET cannot be added or removed through the methods above.
    return false;
  }
} // class SecurityUtils
