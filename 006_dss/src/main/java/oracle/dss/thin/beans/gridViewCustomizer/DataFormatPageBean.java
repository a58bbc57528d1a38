package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's data format page, rendered by the renderer the look and feel has for
 * it; the DataFormatPage it shows is its dataFormatPage attribute.
 */
public class DataFormatPageBean extends BaseWebBean
{
  /**
   * The renderer reads the data format page through this key.
   */
  public static final AttributeKey DATA_FORMAT_PAGE_ATTR = AttributeKey.getAttributeKey("dataFormatPage");

  public DataFormatPageBean(DataFormatPage dataFormatPage)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "dataFormatPage", null);
    setAttributeValue(DATA_FORMAT_PAGE_ATTR, dataFormatPage);
  }
}
