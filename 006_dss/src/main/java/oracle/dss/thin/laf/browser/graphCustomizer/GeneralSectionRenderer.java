/*
 * Renders the General section of a graph options dialog from a GeneralSection taken from the node,
 * creating a fresh one and logging a message when the attribute is missing. Visibility is decided
 * from the graph first, and nothing is written when the section is hidden. Otherwise the hidden
 * process input field is rendered, then a header holding a table layout with up to two rows. The
 * first row holds the legend and data label checkboxes, and the second holds the horizontal and
 * vertical grid line checkboxes. The data label checkbox text is completed with a noun picked by
 * graph type.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.GeneralSection;
import oracle.dss.thin.beans.graphCustomizer.GeneralSectionBean;

/** This Renderer renders GeneralSectionBean*/
public class GeneralSectionRenderer implements Renderer {

    /** This is the main method for rendering the GeneralSectionBean.
     */
    public void render(RenderingContext arc, UINode node) throws IOException {
        GeneralSection gs =
                (GeneralSection)
                node.getAttributeValue(arc, GeneralSectionBean.GENERAL_SECTION_ATTR);

        // The fallback is given the rendering locale so its resource lookups work, and the logged
        // message is formatted from resource 19051 with the section and bean class names.
        if (gs == null) {
            gs = new GeneralSection();
            gs.setLocale(arc.getLocaleContext().getLocale());
            arc.getErrorLog().logMessage
                    (
                    MessageFormat.format(
                    gs.getResourceString("19051"),
                    new String[] { "GeneralSection",
                            "GeneralSectionBean"}));
        }

        // The early return also skips the hidden input field and the header.
        gs.determineVisibility(gs.getGraph(arc));
        if (!gs.isVisible())
            return;

        // render the hidden process input field
        gs.getProcessInputField().render(arc);
        // Get the name of the parent form
        String formName = CaboUtils.getParentFormName(arc, node);

        // Create the header bean
        HeaderBean dvHeader = new HeaderBean(gs.getTitle());
        // render the "General" Section of the "Graph Options" dialog
        addGeneral(arc, dvHeader, gs, formName);

        // Render the header bean
        dvHeader.render(arc);
    }


    /**
     * Adds the general graph section to the dialog table layout
     */
    private void addGeneral
            (
            RenderingContext arc,
            BaseWebBean dvHeader,
            GeneralSection gs,
            String formName)
    {
        CaboUtils.getURLEncoder (arc);

        // create a table layout for the General section
        TableLayoutBean generalTLB = new TableLayoutBean ();
        generalTLB.setCellSpacing (3);
        generalTLB.setCellPadding(3);

        ThinGraph graph = gs.getGraph(); //retrieve the graph

        int graphType = graph.getGraphType();

        RowLayoutBean rlb;

        // One spacer instance goes before every checkbox in both rows.
        SpacerBean sb = new SpacerBean (10, 1);

        rlb = new RowLayoutBean ();
        CheckBoxBean checkBox1;
        CheckBoxBean checkBox2;

        // Tracks whether the first row received any checkbox, so an empty row is never added to
        // the table.
        boolean ch1exists = false;
        if(gs.isLegendVisible())
        {
            checkBox1 = (CheckBoxBean) gs.getLegendObj().getContentUINode(arc);
            // The short description copies the checkbox's own text.
            checkBox1.setShortDesc(checkBox1.getText());
            rlb.addIndexedChild(sb);
            rlb.addIndexedChild(checkBox1);

            ch1exists = true;
        }


        if(gs.isDataLabelsVisible())
        {
            String labelStr = gs.getResourceString("gc_ShowDataLabels");
            // The pattern's {0} takes the noun for this graph type; type 4, for example, receives
            // the cubes resource, and unmatched types receive an empty string.
            labelStr = MessageFormat.format(labelStr,new String[]{getDataLabelString(gs,graphType,graph)});

            checkBox1 = (CheckBoxBean) gs.getDataLabelsObj().getContentUINode(arc);
            checkBox1.setText(labelStr);
            checkBox1.setShortDesc(labelStr);

            rlb.addIndexedChild(sb);
            rlb.addIndexedChild(checkBox1);
            ch1exists = true;
        }
        if(ch1exists)
            generalTLB.addIndexedChild(rlb);

        boolean ch2exists = false;
        // The horizontal and vertical grid checkboxes always appear together, in a second, new
        // row.
        if(gs.isGridLineVisible())
        {
            rlb = new RowLayoutBean ();
            checkBox1 = (CheckBoxBean) gs.getHGridObj().getContentUINode(arc);
            checkBox1.setShortDesc(checkBox1.getText());
            rlb.addIndexedChild(sb);
            rlb.addIndexedChild(checkBox1);

            // render the axis grid lines
            checkBox2 = (CheckBoxBean) gs.getVGridObj().getContentUINode(arc);
            checkBox2.setShortDesc(checkBox2.getText());
            rlb.addIndexedChild(sb);
            rlb.addIndexedChild(checkBox2);
            ch2exists = true;
        }
        if(ch2exists)
            generalTLB.addIndexedChild(rlb);

        // add the general section to the dialog
        dvHeader.addIndexedChild (generalTLB);
    }

    /**
      * Get the localized name of the data labels for the given graph type.
      *
      * @param graphType graph type
      */
    private String getDataLabelString(GeneralSection gs, int graphType, ThinGraph graph)
    {
      // Starts empty and receives at most one resource string, so unmatched graph types yield an
      // empty string.
      String dataLabelString = new String ();

      switch (graphType)
      {
      case 0:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 102:
        dataLabelString += gs.getResourceString("bars");
        break;
      case 4:
        dataLabelString += gs.getResourceString("cubes");
        break;
      case 6:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
        dataLabelString += gs.getResourceString("areas");
        break;
      case 7:
        dataLabelString += gs.getResourceString("ribbons");
        break;
      case 12:
        dataLabelString += gs.getResourceString("surface");
        break;
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
        // These types use the lines noun only when the graph draws data lines, and points
        // otherwise.
        if(graph.isLineDataLineDisplayed())
          dataLabelString += gs.getResourceString("lines");
        else
          dataLabelString+= gs.getResourceString("points");
        break;
      case 55:
      case 57:
      case 93:
        dataLabelString += gs.getResourceString("pie slices");
        break;
      case 56:
      case 58:
      case 94:
        dataLabelString += gs.getResourceString("ring slices");
        break;
      case 61:
      case 62:
      case 65:
      case 67:
        dataLabelString += gs.getResourceString("points");
        break;
      case 70:
      case 71:
      case 72:
      case 76:
      case 79:
      case 83:
      case 84:
      case 88:
        dataLabelString += gs.getResourceString("stock markers");
        break;
      case 89:
      case 91:
        dataLabelString += gs.getResourceString("bubbles");
        break;
      default:
        break;
      }

      return dataLabelString;
    }
}
