package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the X axis labels section of the graph options, rendered by the renderer the look and feel has for it; the object it
 * shows is its graphXAxisLabelsSection attribute.
 */
public class XAxisLabelsSectionBean extends BaseWebBean
{
  public static final AttributeKey XAXISLABELS_SECTION_ATTR = AttributeKey.getAttributeKey("graphXAxisLabelsSection");

  public XAxisLabelsSectionBean(XAxisLabelsSection xAxisLabelsSection)
  {
    // The local name "graphXAxisLabelsSection" selects the renderer, which reads the section back
    // through XAXISLABELS_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphXAxisLabelsSection", null);
    setAttributeValue(XAXISLABELS_SECTION_ATTR, xAxisLabelsSection);
  }
}
