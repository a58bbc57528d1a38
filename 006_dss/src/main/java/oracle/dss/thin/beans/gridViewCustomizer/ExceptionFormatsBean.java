package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's formats page, rendered by the renderer the look and feel has for
 * it; the ExceptionFormats it shows is its exceptionFormats attribute.
 */
public class ExceptionFormatsBean extends BaseWebBean
{
  /**
   * The renderer reads the exception formats through this key.
   */
  public static final AttributeKey EXCEPTION_FORMATS_ATTR = AttributeKey.getAttributeKey("exceptionFormats");

  public ExceptionFormatsBean(ExceptionFormats exceptionFormats)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "exceptionFormats", null);
    setAttributeValue(EXCEPTION_FORMATS_ATTR, exceptionFormats);
  }
}
