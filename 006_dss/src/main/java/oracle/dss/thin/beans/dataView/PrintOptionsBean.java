package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the print options dialog, rendered by the renderer the look and feel has for it; the object it shows
 * is its printOptions attribute.
 */
public class PrintOptionsBean extends BaseWebBean
{
  public static final AttributeKey PRINT_OPTIONS_ATTR = AttributeKey.getAttributeKey("printOptions");

  public PrintOptionsBean(PrintOptions printOptions)
  {
    // The local name "printOptions" selects the renderer, which reads the options back through
    // PRINT_OPTIONS_ATTR.
    super(CaboUtils.BI_NAMESPACE, "printOptions", null);
    setAttributeValue(PRINT_OPTIONS_ATTR, printOptions);
  }
}
