/*
 * Builds UIX web bean nodes whose namespace and name come from the ActionList constants.
 */
package oracle.webdb.providerui.event;

import oracle.cabo.ui.beans.BaseWebBean;

public class ActionListBean extends BaseWebBean implements ActionListConstants
{
  public ActionListBean()
  {
    super(ACTIONLIST_NAMESPACE, ACTIONLIST_NAME, null);
  }
}
