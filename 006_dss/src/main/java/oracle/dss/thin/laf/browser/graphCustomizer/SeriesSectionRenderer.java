/*
 * Renders the series section of the graph customizer, using a SeriesSection model from the node's
 * attribute or a localized default with a logged message. Nothing is written unless the section
 * reports itself visible after determineVisibility. Otherwise a header is built holding a spacer,
 * a colour tip, the section's table and a block of client functions for series assignment and
 * colour fields. The first ColorProperty child, if visible, adds an onload script that reruns the
 * colour field handler across every row. The process input field is rendered just before the
 * header.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.graphCustomizer.ColorProperty;
import oracle.dss.thin.beans.graphCustomizer.SeriesSection;
import oracle.dss.thin.beans.graphCustomizer.SeriesSectionBean;

public class SeriesSectionRenderer
  implements Renderer
{
  /**
   * Client helpers: biSeriesSetColor upper-cases a non-empty value and copies it into fields
   * base+1 to base+(cnt-1), calling _cfsw only where the value changed. biResetColorProperty2
   * calls _cfsw on elements base+0 to base+(cnt-1) that exist.
   */
  private static final String SERIESSECTION_JAVASCRIPT = "function biSetAllSeriesBlank(allSeries){allSeries.selectedIndex = allSeries.options.length; return false;}function biSetSeriesAssignY2(cnt,selinx,base){var obj;if (selinx == 0) { for (var i = 1; i < cnt; i++) {obj=eval(base+i);obj.selectedIndex = (i==2)? 1 : 0} } else {obj=eval(base+(cnt-1));if (selinx==obj.options.length+1)return false;for (var i = 1; i < cnt; i++) {obj=eval(base+i);obj.selectedIndex = selinx-1;}} return false;}function biSeriesSetColor(form,cnt,val,base){var obj;if (val != '') { val = val.toUpperCase();for (var i = 1; i < cnt; i++) {obj=form[base+i];biSeriesSetColorField(obj, val);}} return true;}function biSeriesSetColorField(cfield, newval){if (cfield.value != newval) {cfield.value = newval; if (_cfsw) _cfsw(cfield); } return true;}function biResetColorProperty2(cnt,base){for (var i = 0; i < cnt; i++) {var obj=document.getElementById(base+i);if (obj) {if (_cfsw) _cfsw(obj); }}return true;}";
  /**
   * Opening and closing text wrapped around the row count and the colour property origin; render
   * builds the same text inline.
   */
  private static final String RESET_COLORPROPERTY_JAVASCRIPT_PART1 = "function biResetColorProperty() {biResetColorProperty2(";
  private static final String RESET_COLORPROPERTY_JAVASCRIPP_PART2 = "'); biRemoveOnLoadEventListener(biResetColorProperty); return true;}biAddOnLoadEventListener(biResetColorProperty);";

  public void render(RenderingContext context, UINode uiNode)
    throws IOException
  {
    SeriesSection section = (SeriesSection)uiNode.getAttributeValue(context, SeriesSectionBean.SERIES_SECTION_ATTR);

    if (section == null) {
      section = new SeriesSection();
      section.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"), new String[] { "SeriesSection", "SeriesSectionBean" }));
    }

    section.getGraph(context);
    // Visibility must be determined before isVisible is read.
    section.determineVisibility();

    if (!section.isVisible())
      return;
    String realName = CaboUtils.getParentFormName(context, uiNode);

    HeaderBean masterHeader = new HeaderBean(section.getTitle());
    addSeries(context, masterHeader, section, realName);

    ScriptBean sCript = new ScriptBean();
    // Same text as SERIESSECTION_JAVASCRIPT. In biSetSeriesAssignY2, selinx 0 sets list 2 to index
    // 1 and the other lists to 0. A selinx equal to the last list's option count plus one changes
    // nothing. Any other selinx sets every list to selinx-1.
    sCript.setText("function biSetAllSeriesBlank(allSeries){allSeries.selectedIndex = allSeries.options.length; return false;}function biSetSeriesAssignY2(cnt,selinx,base){var obj;if (selinx == 0) { for (var i = 1; i < cnt; i++) {obj=eval(base+i);obj.selectedIndex = (i==2)? 1 : 0} } else {obj=eval(base+(cnt-1));if (selinx==obj.options.length+1)return false;for (var i = 1; i < cnt; i++) {obj=eval(base+i);obj.selectedIndex = selinx-1;}} return false;}function biSeriesSetColor(form,cnt,val,base){var obj;if (val != '') { val = val.toUpperCase();for (var i = 1; i < cnt; i++) {obj=form[base+i];biSeriesSetColorField(obj, val);}} return true;}function biSeriesSetColorField(cfield, newval){if (cfield.value != newval) {cfield.value = newval; if (_cfsw) _cfsw(cfield); } return true;}function biResetColorProperty2(cnt,base){for (var i = 0; i < cnt; i++) {var obj=document.getElementById(base+i);if (obj) {if (_cfsw) _cfsw(obj); }}return true;}");

    masterHeader.addIndexedChild(sCript);

    int childCount = section.getChildCount();
    ColorProperty colorProp = null;

    // The loop stops at the first ColorProperty whether or not it is visible, so at most one reset
    // script is added.
    for (int i = 0; i < childCount; i++)
    {
      ChildThinBeanUI child = section.getChild(i);

      if ((child instanceof ColorProperty))
      {
        colorProp = (ColorProperty)child;

        if (colorProp.isVisible()) {
          StringBuffer scriptTextBuffer = new StringBuffer();

          // Example: row count 4 and origin "clr" give "biResetColorProperty2(4,'clr')", which
          // reaches elements clr0 to clr3.
          scriptTextBuffer.append("function biResetColorProperty() {biResetColorProperty2(");
          scriptTextBuffer.append(section.getRowCount());
          scriptTextBuffer.append("," + "'" + colorProp.getEventOrigin());

          // The listener removes itself on its first call, so the reset runs once per page load.
          scriptTextBuffer.append("'); biRemoveOnLoadEventListener(biResetColorProperty); return true;}" + "biAddOnLoadEventListener(biResetColorProperty);");

          ScriptBean sCript1 = new ScriptBean();
          sCript1.setText(scriptTextBuffer.toString());
          masterHeader.addIndexedChild(sCript1);

        }

        break;
      }
    }

    section.getProcessInputField().render(context);
    masterHeader.render(context);
  }

  /**
   * Adds a 1x5 spacer, then a row with a 15x1 spacer and the colour tip, then a row with the same
   * spacer instance and the section's table.
   */
  private void addSeries(RenderingContext context, BaseWebBean bean, SeriesSection section, String formName)
  {
    section.getEventOrigin();

    CaboUtils.getURLEncoder(context);

    section.getGraph();

    bean.addIndexedChild(new SpacerBean(1, 5));

    SpacerBean spacer = new SpacerBean(15, 1);

    RowLayoutBean rowLayout = new RowLayoutBean();
    rowLayout.addIndexedChild(spacer);
    rowLayout.addIndexedChild(new TipBean(section.getResourceString("colorTip")));

    bean.addIndexedChild(rowLayout);

    rowLayout = new RowLayoutBean();
    rowLayout.addIndexedChild(spacer);

    rowLayout.addIndexedChild(section.getTableBean(context, formName));
    bean.addIndexedChild(rowLayout);
  }
}
