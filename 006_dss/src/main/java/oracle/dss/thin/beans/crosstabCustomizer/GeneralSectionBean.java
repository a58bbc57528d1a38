package oracle.dss.thin.beans.crosstabCustomizer;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the crosstab options' general section: under the section's title, the rows and the
 * columns shown per page, and the banding and gridline check boxes.
 */
public class GeneralSectionBean extends BaseWebBean
{
  public static final AttributeKey GENERAL_SECTION_ATTR = AttributeKey.getAttributeKey("crosstabGeneralSection");

  public GeneralSectionBean(GeneralSection section)
  {
    super(CaboUtils.BI_NAMESPACE, "crosstabGeneralSection", null);
    setAttributeValue(GENERAL_SECTION_ATTR, section);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    // The section is used without a null check, so this bean must be built with a non-null
    // section.
    GeneralSection section = (GeneralSection)getAttributeValue(context, GENERAL_SECTION_ATTR);
    // Drawing is shared with the table customizer's general section, which gets this section's row
    // size, column size, banding and gridline objects, so both customizers show the same controls.
    oracle.dss.thin.beans.tableCustomizer.GeneralSectionBean.render(context, section, section.getRowSizeObj(),
      section.getColumnSizeObj(), section.getBandingObj(), section.getGridlineObj());
  }
}
