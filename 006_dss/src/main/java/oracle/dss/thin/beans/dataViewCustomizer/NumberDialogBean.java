package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the number format dialog, rendered by the renderer the look and feel has for it; the object it shows
 * is its numberDialog attribute.
 */
public class NumberDialogBean extends BaseWebBean
{
  public static final AttributeKey NUMBER_DIALOG_ATTR = AttributeKey.getAttributeKey("numberDialog");

  public NumberDialogBean(NumberDialog numberDialog)
  {
    // The local name "numberDialog" selects the renderer, which reads the dialog back through
    // NUMBER_DIALOG_ATTR.
    super(CaboUtils.BI_NAMESPACE, "numberDialog", null);
    setAttributeValue(NUMBER_DIALOG_ATTR, numberDialog);
  }
}
