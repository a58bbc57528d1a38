package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the size section of the graph options (the image's width and height), rendered by the renderer the look and feel has for it; the object it
 * shows is its graphSizeSection attribute.
 */
public class SizeSectionBean extends BaseWebBean
{
  public static final AttributeKey SIZE_SECTION_ATTR = AttributeKey.getAttributeKey("graphSizeSection");

  public SizeSectionBean(SizeSection sizeSection)
  {
    // The local name "graphSizeSection" selects the renderer, which reads the section back through
    // SIZE_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphSizeSection", null);
    setAttributeValue(SIZE_SECTION_ATTR, sizeSection);
  }
}
