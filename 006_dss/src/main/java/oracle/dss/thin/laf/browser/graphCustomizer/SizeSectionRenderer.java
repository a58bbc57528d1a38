/*
 * Renders the graph size section: a header with a required-field note above one row holding a
 * predefined size choice and width and height text inputs. Client onchange handlers keep the three
 * controls in step. Editing width or height switches the choice to its custom entry, and picking a
 * predefined size splits its "w,h" value into the two fields. The handlers address controls as
 * document.<form>.<id>, so they depend on the parent form name and on the IDs of the section's
 * content nodes.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.InlineMessageBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graphCustomizer.SizeSection;
import oracle.dss.thin.beans.graphCustomizer.SizeSectionBean;

public class SizeSectionRenderer
  implements Renderer
{
  public void render(RenderingContext context, UINode uiNode)
    throws IOException
  {
    SizeSection section = (SizeSection)uiNode.getAttributeValue(context, SizeSectionBean.SIZE_SECTION_ATTR);

    if (section == null) {
      section = new SizeSection();
      section.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"), new String[] { "SizeSection", "SizeSectionBean" }));
    }

    String realName = CaboUtils.getParentFormName(context, uiNode);

    URLEncoder encoder = CaboUtils.getURLEncoder(context);

    section.getGraph(context);

    HeaderBean masterHeader = new HeaderBean(section.getTitle());

    // Legend row showing the required-field marker, indented by a 10-pixel spacer.
    InlineMessageBean iMB = new InlineMessageBean(section.getResourceString("requiredField"));
    iMB.setRequired("yes");

    RowLayoutBean rowLayoutBean = new RowLayoutBean();
    rowLayoutBean.addIndexedChild(new SpacerBean(10, 1));
    rowLayoutBean.addIndexedChild(iMB);

    masterHeader.addIndexedChild(rowLayoutBean);

    // Size controls are added after the legend row, so they appear beneath it.
    addSize(context, masterHeader, section, encoder, realName);

    section.getProcessInputField().render(context);
    masterHeader.render(context);
  }

  private void addSize(RenderingContext context, BaseWebBean bean, SizeSection section, URLEncoder encoder, String formName)
  {
    TableLayoutBean layoutContainerTable = new TableLayoutBean();
    layoutContainerTable.setCellPadding(3);

    SpacerBean spacer = new SpacerBean(10, 1);

    RowLayoutBean rLB = new RowLayoutBean();
    rLB.addIndexedChild(spacer);

    String labelText = section.getResourceString("gc_Size");

    // Each control object is set visible before its UI node is fetched.
    section.getSizeObj().setVisible(true);
    ChoiceBean predefinedSize = (ChoiceBean)section.getSizeObj().getContentUINode(context);
    predefinedSize.setShortDesc(labelText);
    InlineMessageBean iMB = new InlineMessageBean(labelText, predefinedSize);

    rLB.addIndexedChild(iMB);

    rLB.addIndexedChild(new SpacerBean(3, 1));

    labelText = section.getResourceString("gc_Width");

    section.getWidthObj().setVisible(true);
    TextInputBean widthSize = (TextInputBean)section.getWidthObj().getContentUINode(context);
    widthSize.setShortDesc(labelText);
    // Width and height inputs take and show at most three characters.
    widthSize.setMaximumLength(3);
    widthSize.setColumns(3);

    iMB = new InlineMessageBean(labelText, widthSize);
    iMB.setRequired("yes");

    rLB.addIndexedChild(iMB);

    // Example: form "f", choice ID "sz" and custom index 5 give the handler
    // "document.f.sz.selectedIndex=5;".
    int index = section.getCustomIndex();

    String sourceStringPrefix = "document." + formName + ".";

    String source = sourceStringPrefix + predefinedSize.getID();

    String target = source + ".selectedIndex=" + index + ";";

    widthSize.setOnChange(target);
    widthSize.setStyleClass("OraFieldNumber");

    labelText = section.getResourceString("gc_Height");

    section.getHeightObj().setVisible(true);
    TextInputBean heightSize = (TextInputBean)section.getHeightObj().getContentUINode(context);
    heightSize.setShortDesc(labelText);
    heightSize.setMaximumLength(3);
    heightSize.setColumns(3);

    iMB = new InlineMessageBean(labelText, heightSize);
    iMB.setRequired("yes");

    rLB.addIndexedChild(iMB);

    // Height shares the width's handler, so editing either one selects the custom entry.
    heightSize.setOnChange(target);
    heightSize.setStyleClass("OraFieldNumber");

    layoutContainerTable.addIndexedChild(rLB);
    bean.addIndexedChild(layoutContainerTable);

    String widthSizeString = sourceStringPrefix + widthSize.getID();
    String heightSizeString = sourceStringPrefix + heightSize.getID();

    // Example: an option value "400,300" sets width to 400 and height to 300; a value with no
    // comma leaves a[1] undefined.
    target = "var a=this.options[this.selectedIndex].value.split(','); " + widthSizeString + ".value=a[0]; " + heightSizeString + ".value=a[1];";

    predefinedSize.setOnChange(target);
  }
}
