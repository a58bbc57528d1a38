package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's format name section, rendered by the renderer the look and feel has for
 * it; the FormatName it shows is its formatName attribute.
 */
public class FormatNameBean extends BaseWebBean
{
  /**
   * The renderer reads the format name section through this key.
   */
  public static final AttributeKey FORMAT_NAME_ATTR = AttributeKey.getAttributeKey("formatName");

  public FormatNameBean(FormatName formatName)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "formatName", null);
    setAttributeValue(FORMAT_NAME_ATTR, formatName);
  }
}
