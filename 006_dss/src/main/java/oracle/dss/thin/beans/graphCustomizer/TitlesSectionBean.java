package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the titles section of the graph options (graph and axis titles), rendered by the renderer the look and feel has for it; the object it
 * shows is its graphTitlesSection attribute.
 */
public class TitlesSectionBean extends BaseWebBean
{
  public static final AttributeKey TITLES_SECTION_ATTR = AttributeKey.getAttributeKey("graphTitlesSection");

  public TitlesSectionBean(TitlesSection titlesSection)
  {
    // The local name "graphTitlesSection" selects the renderer, which reads the section back
    // through TITLES_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphTitlesSection", null);
    setAttributeValue(TITLES_SECTION_ATTR, titlesSection);
  }
}
