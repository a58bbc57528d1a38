package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's information page, rendered by the renderer the look and feel has for it; the InformationPage it shows is
 * its informationPage attribute.
 */
public class InformationPageBean extends BaseWebBean
{
  /**
   * The renderer reads the information page through this key.
   */
  public static final AttributeKey INFORMATION_PAGE_ATTR = AttributeKey.getAttributeKey("informationPage");

  public InformationPageBean(InformationPage section)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "informationPage", null);
    setAttributeValue(INFORMATION_PAGE_ATTR, section);
  }
}
