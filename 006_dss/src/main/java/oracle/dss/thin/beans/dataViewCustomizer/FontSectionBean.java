package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the font section, rendered by the renderer the look and feel has for it; the object it shows
 * is its fontSection attribute.
 */
public class FontSectionBean extends BaseWebBean
{
  public static final AttributeKey FONT_SECTION_ATTR = AttributeKey.getAttributeKey("fontSection");

  public FontSectionBean(FontSection fontSection)
  {
    // The local name "fontSection" selects the renderer, which reads the section through
    // FONT_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "fontSection", null);
    setAttributeValue(FONT_SECTION_ATTR, fontSection);
  }
}
