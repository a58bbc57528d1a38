package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the grid view customizer's titles section, rendered by the renderer the look and feel has for it; the TitlesSection it shows is
 * its gridViewTitlesSection attribute.
 */
public class TitlesSectionBean extends BaseWebBean
{
  /**
   * The key and the local name are gridViewTitlesSection, not titlesSection, and the renderer
   * reads the section by that name.
   */
  public static final AttributeKey GRIDVIEW_TITLES_SECTION_ATTR = AttributeKey.getAttributeKey("gridViewTitlesSection");

  public TitlesSectionBean(TitlesSection section)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "gridViewTitlesSection", null);
    setAttributeValue(GRIDVIEW_TITLES_SECTION_ATTR, section);
  }
}
