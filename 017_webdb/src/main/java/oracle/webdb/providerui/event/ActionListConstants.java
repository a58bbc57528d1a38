package oracle.webdb.providerui.event;

/**
 * Shared by the bean, the parser registration and the renderer registration, so all three must use
 * the same namespace and tag name.
 */
public interface ActionListConstants
{
  /** Namespace URL for the ActionList design-time objects */
  static public final String ACTIONLIST_NAMESPACE =
                            "http://www.oracle.com/portal/providerui/actionlist";

  /** Name of the ActionList tag */
  static public final String ACTIONLIST_NAME = "actionlist";

}
