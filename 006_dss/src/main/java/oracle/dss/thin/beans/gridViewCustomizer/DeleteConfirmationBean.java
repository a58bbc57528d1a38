package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's delete confirmation, rendered by the renderer the look and feel has for it; the DeleteConfirmation it shows is
 * its deleteConfirmation attribute.
 */
public class DeleteConfirmationBean extends BaseWebBean
{
  /**
   * The renderer reads the delete confirmation through this key.
   */
  public static final AttributeKey DELETE_CONFIRMATION_ATTR = AttributeKey.getAttributeKey("deleteConfirmation");

  public DeleteConfirmationBean(DeleteConfirmation section)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "deleteConfirmation", null);
    setAttributeValue(DELETE_CONFIRMATION_ATTR, section);
  }
}
