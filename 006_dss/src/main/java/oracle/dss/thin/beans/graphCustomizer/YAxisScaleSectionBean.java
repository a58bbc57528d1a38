package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the Y axis scale section of the graph options (one per Y axis), rendered by the renderer the look and feel has for it; the object it
 * shows is its graphYAxisScaleSection attribute.
 */
public class YAxisScaleSectionBean extends BaseWebBean
{
  public static final AttributeKey YAXISSCALE_SECTION_ATTR = AttributeKey.getAttributeKey("graphYAxisScaleSection");

  public YAxisScaleSectionBean(YAxisScaleSection yAxisScaleSection)
  {
    // The local name "graphYAxisScaleSection" selects the renderer, which reads the section back
    // through YAXISSCALE_SECTION_ATTR, one bean per axis.
    super(CaboUtils.BI_NAMESPACE, "graphYAxisScaleSection", null);
    setAttributeValue(YAXISSCALE_SECTION_ATTR, yAxisScaleSection);
  }
}
