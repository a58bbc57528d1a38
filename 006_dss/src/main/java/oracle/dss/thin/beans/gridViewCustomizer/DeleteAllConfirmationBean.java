package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's delete-all confirmation, rendered by the renderer the look and feel has for it; the DeleteAllConfirmation it shows is
 * its deleteAllConfirmation attribute.
 */
public class DeleteAllConfirmationBean extends BaseWebBean
{
  /**
   * The renderer reads the delete-all confirmation through this key.
   */
  public static final AttributeKey DELETE_ALL_CONFIRMATION_ATTR = AttributeKey.getAttributeKey("deleteAllConfirmation");

  public DeleteAllConfirmationBean(DeleteAllConfirmation section)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "deleteAllConfirmation", null);
    setAttributeValue(DELETE_ALL_CONFIRMATION_ATTR, section);
  }
}
