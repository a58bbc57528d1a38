/*
 * Renders the X axis section of the graph customizer, or nothing when the section reports it is
 * not visible for the current graph. For graphs that support the O1 axis it offers two radio
 * buttons choosing whether tick labels are skipped. Otherwise it reuses the inherited Y axis scale
 * editor, with its scripts, on the graph's X1 axis. The section's title is set from resources to
 * match the chosen mode, and the process input field is nested inside the header.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.XAxisLabelsSection;
import oracle.dss.thin.beans.graphCustomizer.XAxisLabelsSectionBean;

public class XAxisLabelsSectionRenderer extends YAxisScaleSectionRenderer implements Renderer
{
   public void render(RenderingContext context, UINode node) throws IOException
   {
      // Get the XAxisLabelsSection from the XAxisLabelsSectionBean
      XAxisLabelsSection section = (XAxisLabelsSection)node.getAttributeValue(context, XAxisLabelsSectionBean.XAXISLABELS_SECTION_ATTR);
      // Without a section attribute a default section with the rendering locale is built and a
      // message naming both classes is logged.
      if (section == null)
      {
         section = new XAxisLabelsSection();
         Locale locale = context.getLocaleContext().getLocale();
         section.setLocale(locale);
         context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"), new String[] {"XAxisLabelsSection", "XAxisLabelsSectionBean"}));
      }

      // get the graph
      ThinGraph graph = section.getGraph(context);
      // determine whether or not this section is visible
      section.determineVisibility();

      if (section.isVisible())
      {
         URLEncoder URLencoder = CaboUtils.getURLEncoder(context);
         String parentFormName = CaboUtils.getParentFormName(context, node);

         SpacerBean spacerBean = new SpacerBean(10,1);
         RowLayoutBean row = new RowLayoutBean();

         HeaderBean header;
         row.addIndexedChild(spacerBean);

         // The title is set on the section before the header is built from it, so the header shows
         // the labels title or the scale title.
         if (graph.isO1AxisSupported())
         {
            // create header
            section.setTitle(section.getResourceString("XAxisLabelsSectionTitle"));
            header = new HeaderBean(section.getTitle());

            TableLayoutBean axisLabels = createXAxisLabels(section, URLencoder, graph);
            row.addIndexedChild(axisLabels);
            header.addIndexedChild(row);
         }
         else
         {
            // create header
            section.setTitle(section.getResourceString("XAxisScaleSectionTitle"));
            header = new HeaderBean(section.getTitle());

            // The inherited scale scripts are attached to the header before the scale controls
            // that use them.
            addJavaScripts(context, header, section);

            String eventOrigin = section.getEventOrigin();
            row.addIndexedChild(createAxisScale(context, eventOrigin, parentFormName, section, graph.getX1Axis()));
            header.addIndexedChild(row);
         }

         // The process input field goes inside the header, after the row, so it is rendered with
         // the section.
         header.addIndexedChild(section.getProcessInputField());

         header.render(context);
      }
   }

       /**
        * Builds a two-row table of radio buttons sharing one encoded parameter name, so the
        * browser treats them as one group and posts one value.
        */
       private TableLayoutBean createXAxisLabels(XAxisLabelsSection section,
                                              URLEncoder           urlEncoder,
                                              ThinGraph            graph)
   {
      TableLayoutBean table = new TableLayoutBean();
      table.setCellPadding(3);

      // A skip mode of 0 checks the first button; any other mode checks the second.
      boolean modeChecked = (section.getTickLabelSkipMode() == 0);
      String modeParam = section.getParameterName();

      // never skip
      RowLayoutBean row = new RowLayoutBean();
      RadioButtonBean button = new RadioButtonBean(
              urlEncoder.encodeParameter(modeParam),
          section.getResourceString("gc_NeverSkipLabels"),
              modeChecked);
      button.setShortDesc(button.getText());
      // The first button posts "1" and the second posts "0".
      button.setValue("1");
      row.addIndexedChild(button);
      table.addIndexedChild(row);

      // skip always
      row = new RowLayoutBean();
      button = new RadioButtonBean(
              urlEncoder.encodeParameter(modeParam),
          section.getResourceString("gc_SkipLabels"),
              !modeChecked);
      button.setShortDesc(button.getText());
      button.setValue("0");
      row.addIndexedChild(button);
      table.addIndexedChild(row);

      return (table);
   }
}
