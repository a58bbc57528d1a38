package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the crosstab options page, rendered by the renderer the look and feel has for it; the CrosstabOptionPage it shows is
 * its crosstabOption attribute.
 */
public class CrosstabOptionPageBean extends BaseWebBean
{
  public static final AttributeKey CROSSTAB_OPTION_ATTR = AttributeKey.getAttributeKey("crosstabOption");

  public CrosstabOptionPageBean(CrosstabOptionPage section)
  {
    // The local name "crosstabOptionPage" in the BI namespace selects the renderer, which reads
    // the page back through CROSSTAB_OPTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "crosstabOptionPage", null);
    setAttributeValue(CROSSTAB_OPTION_ATTR, section);
  }
}
