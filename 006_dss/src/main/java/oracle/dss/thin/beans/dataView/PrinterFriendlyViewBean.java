package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the printer-friendly pages of a view, rendered by the renderer the look and feel has for it; the object it shows
 * is its printerFriendlyView attribute.
 */
public class PrinterFriendlyViewBean extends BaseWebBean
{
  public static final AttributeKey PRINTER_FRIENDLY_VIEW_ATTR = AttributeKey.getAttributeKey("printerFriendlyView");

  public PrinterFriendlyViewBean(PrinterFriendlyView printerFriendlyView)
  {
    // The local name "printerFriendlyView" selects the renderer, which reads the view's object
    // back through PRINTER_FRIENDLY_VIEW_ATTR.
    super(CaboUtils.BI_NAMESPACE, "printerFriendlyView", null);
    setAttributeValue(PRINTER_FRIENDLY_VIEW_ATTR, printerFriendlyView);
  }
}
