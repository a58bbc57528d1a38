package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the export options dialog, rendered by the renderer the look and feel has for it; the object it shows
 * is its exportOptions attribute.
 */
public class ExportOptionsBean extends BaseWebBean
{
  public static final AttributeKey EXPORT_OPTIONS_ATTR = AttributeKey.getAttributeKey("exportOptions");

  public ExportOptionsBean(ExportOptions exportOptions)
  {
    // The local name "exportOptions" selects the renderer, which reads the options back through
    // EXPORT_OPTIONS_ATTR.
    super(CaboUtils.BI_NAMESPACE, "exportOptions", null);
    setAttributeValue(EXPORT_OPTIONS_ATTR, exportOptions);
  }
}
