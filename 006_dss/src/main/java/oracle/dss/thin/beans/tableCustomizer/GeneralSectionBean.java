/*
 * Renders the table options' general section from a GeneralSection stored as the bean's attribute.
 * renderSelf reads that attribute back and passes its four input fields to the static render,
 * which any BaseGridViewPage can also call with its own fields. render builds a header titled with
 * the section's title. The header holds a labeled-field layout and then the section's
 * process-input field, and is then rendered.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.gridViewCustomizer.BaseGridViewPage;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * The UI node of the table options' general section: under the section's title, the rows and the
 * columns shown per page, and the banding and gridline check boxes.
 */
public class GeneralSectionBean extends BaseWebBean
{
  public static final AttributeKey GENERAL_SECTION_ATTR = AttributeKey.getAttributeKey("tableGeneralSection");

  public GeneralSectionBean(GeneralSection section)
  {
    super(CaboUtils.BI_NAMESPACE, "tableGeneralSection", null);
    setAttributeValue(GENERAL_SECTION_ATTR, section);
  }

  /**
   * The attribute is read through the rendering context, so it returns the GeneralSection that the
   * constructor set.
   */
  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    GeneralSection section = (GeneralSection)getAttributeValue(context, GENERAL_SECTION_ATTR);
    render(context, section, section.getRowSizeObj(), section.getColumnSizeObj(), section.getBandingObj(),
           section.getGridlineObj());
  }

  /**
   * Renders a grid view's general section (the table's or the crosstab's) from its fields.
   */
  public static void render(RenderingContext context, BaseGridViewPage section, ThinTextInput rowSize,
                            ThinTextInput columnSize, ThinCheckBox banding, ThinCheckBox gridline)
    throws IOException
  {
    HeaderBean header = new HeaderBean(section.getTitle());
    // Children of this layout are added in label-then-field pairs, so every field needs a label
    // slot before it.
    LabeledFieldLayoutBean fields = new LabeledFieldLayoutBean();
    addField(context, fields, section.getResourceString("gv_RowsPerPage"), rowSize);
    addField(context, fields, section.getResourceString("gv_ColumnsPerPage"), columnSize);
    // Each check box has no separate prompt, so a null takes its label slot and keeps the check
    // box in the field column.
    fields.addIndexedChild(null);
    fields.addIndexedChild(banding.getContentUINode(context));
    fields.addIndexedChild(null);
    fields.addIndexedChild(gridline.getContentUINode(context));
    header.addIndexedChild(fields);
    // The process-input field is added after the layout, so it is rendered inside the header
    // beneath the fields.
    header.addIndexedChild(section.getProcessInputField());
    header.render(context);
  }

  private static void addField(RenderingContext context, LabeledFieldLayoutBean fields, String prompt,
                               ThinTextInput input)
  {
    UINode field = input.getContentUINode(context);
    StyledTextBean label = new StyledTextBean(prompt, "OraPromptText");
    // Links the prompt to the text input's bean ID, so the prompt labels that input; the label
    // must be added before its field to keep the pairing.
    label.setLabeledNodeID(input.getTextInputBean().getID());
    fields.addIndexedChild(label);
    fields.addIndexedChild(field);
  }
}
