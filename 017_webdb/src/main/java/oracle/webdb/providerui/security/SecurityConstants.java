package oracle.webdb.providerui.security;

/**
 * This interface declares all the constants that are neccessary
 * for the security information. These consist of :
 * Object : The object on which the privileges are
 *          given. The following objects are supported
 *          a. ANY_PROVIDER - privileges granted on all
 *             providers.
 *          b. PROVIDER      - privileges granted on a
 *             provider.
 *          c. ANY_PORTLET   - privileges granted on all portlets.
 *          d. PORTLET       - privileges granted on a portlet.
 * Privileges : The actual permissions granted on the objects.
 *              a. MANAGE
 *              b. EDIT
 *              c. EXECUTE
 * In addition to this it also allow creating a new Provider.
 */

public interface SecurityConstants {
  // These are security privileges used for access providers and portlets
  public static final int ADMIN_PRIVILEGE         = 1000;
  /**
   * Levels are compared numerically: a grant passes when it is at least the level required. So
   * MANAGE (500) also passes EDIT (400) and EXECUTE (300) checks, and ADMIN_PRIVILEGE (1000)
   * passes all of them.
   */
  public static final int ANY_PROVIDER_MANAGE     = 500;
  public static final int ANY_PROVIDER_EDIT       = 400;
  public static final int ANY_PROVIDER_EXECUTE    = 300;
  /**
   * CREATE (100) is the lowest level, so any EXECUTE, EDIT or MANAGE grant on ANY_PROVIDER also
   * allows creating a provider.
   */
  public static final int ANY_PROVIDER_CREATE     = 100;
  public static final int PROVIDER_MANAGE         = 500;
  public static final int PROVIDER_EDIT           = 400;
  public static final int PROVIDER_EXECUTE        = 300;
  public static final int ANY_PORTLET_MANAGE      = 500;
  public static final int ANY_PORTLET_EDIT        = 400;
  public static final int ANY_PORTLET_EXECUTE     = 300;
  public static final int PORTLET_MANAGE          = 500;
  public static final int PORTLET_EDIT            = 400;
  public static final int PORTLET_EXECUTE         = 300;

  public static final String ADMIN_OBJ_TYPE       = "ADMINISTRATOR_OBJECT_TYPE";
  public static final String ADMIN_OBJECT         = "PROVIDER_BUILDER_ADMIN";
  /**
   * ANY_PROVIDER and ANY_PORTLET are looked up as object names under this type, with DEFAULT_OWNER
   * as the owner.
   */
  public static final String ALL_OBJECTS          = "ALL_OBJECTS";
  public static final String ANY_PROVIDER         = "ANY_PROVIDER";
  public static final String ANY_PORTLET          = "ANY_PORTLET";
  public static final String PROVIDER             = "PROVIDER";
  /**
   * For PORTLET grants the owner is the provider name, not DEFAULT_OWNER.
   */
  public static final String PORTLET              = "PORTLET";
  public static final String DEFAULT_OWNER        = "providerui";

  public static final String OBJECT_TYPE = "objectType";
  public static final String OBJECT_OWNER  = "objectOwner";
  public static final String OBJECT_NAME = "objectName";
  public static final String GRANTEE_NAME  = "granteeName";
  public static final String  PRIVILEGE = "privilege";
  public static final String GRANTEE_NAMES = "granteeNames";
  public static final String PRIVILEGES  = "privileges";

} // interface SecurityConstants
