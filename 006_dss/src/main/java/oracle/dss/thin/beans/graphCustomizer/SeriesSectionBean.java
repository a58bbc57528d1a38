package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the series section of the graph options, rendered by the renderer the look and feel has for it; the object it
 * shows is its graphSeriesSection attribute.
 */
public class SeriesSectionBean extends BaseWebBean
{
  public static final AttributeKey SERIES_SECTION_ATTR = AttributeKey.getAttributeKey("graphSeriesSection");

  public SeriesSectionBean(SeriesSection seriesSection)
  {
    // The local name "graphSeriesSection" selects the renderer, which reads the section back
    // through SERIES_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphSeriesSection", null);
    setAttributeValue(SERIES_SECTION_ATTR, seriesSection);
  }
}
