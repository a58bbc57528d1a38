/*
 * Builds the graph customizer's titles editor as a header holding one table: a row that appends a
 * chosen snippet to a chosen title, then a labelled text box and checkbox for each title that
 * applies to the graph. determineVisibility first marks the axis titles that apply to the current
 * graph type and dual-Y setting. The insert row and the title rows read those visibility flags, so
 * that step must run first. A client-side script appends text to a title box and keeps its
 * checkbox ticked while the box holds text.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.graph.GraphUtils;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.TitleEntry;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.TitleList;
import oracle.dss.thin.beans.graphCustomizer.TitlesSection;
import oracle.dss.thin.beans.graphCustomizer.TitlesSectionBean;
import oracle.dss.thin.beans.util.NoMacChoiceBean;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

public class TitlesSectionRenderer implements Renderer
{
   public void render(RenderingContext context, UINode node) throws IOException
   {
      TitlesSection section = (TitlesSection)
         node.getAttributeValue(context, TitlesSectionBean.TITLES_SECTION_ATTR);

      // Without a section attribute a default section is built with the rendering locale so its
      // resource strings resolve, a message naming both classes is logged, and rendering goes on
      // with that default.
      if (section == null)
      {
         section = new TitlesSection();
         Locale locale = context.getLocaleContext().getLocale();
         section.setLocale(locale);
         context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"), new String[] {"TitlesSection", "TitlesSectionBean"}));
      }


      // The returned graph is discarded; addTitles later reads it through the no-argument
      // getGraph, so this call must come first.
      section.getGraph(context);

      HeaderBean header = new HeaderBean(section.getTitle());
      String parentFormName = CaboUtils.getParentFormName(context, node);
      addTitles(context, header, section, parentFormName);

      // The process input field is rendered on its own before the header, so it comes ahead of the
      // titles table in the output.
      section.getProcessInputField().render(context);

      header.render(context);
   }


   private void addTitles(RenderingContext context,
                          BaseWebBean bean,
                          TitlesSection section,
                          String parentFormName)
   {
      URLEncoder encoder = CaboUtils.getURLEncoder(context);
      ThinGraph graph = section.getGraph();
      String eventOrigin = section.getEventOrigin();
      TitleList titleList = section.getTitleList();

      // Visibility is set before any rows are built, because both the insert choice options and
      // the title rows are filtered by it.
      determineVisibility(graph, titleList);

      TableLayoutBean table = new TableLayoutBean();
      table.setCellPadding(3);
      bean.addIndexedChild(table);

      // The insert row comes first, then title, subtitle, footnote, X, Y1 and Y2 rows in that
      // fixed order, each only when visible.
      addInsertText(context, table, eventOrigin, encoder, section, titleList, parentFormName);

      if (titleList.getTitle().isVisible())
         addShowTitle(context, table, section, titleList.getTitle());
      if (titleList.getSubtitle().isVisible())
         addShowTitle(context, table, section, titleList.getSubtitle());
      if (titleList.getFootnote().isVisible())
         addShowTitle(context, table, section, titleList.getFootnote());
      if (titleList.getXAxisTitle().isVisible())
         addShowTitle(context, table, section, titleList.getXAxisTitle());
      if (titleList.getY1AxisTitle().isVisible())
         addShowTitle(context, table, section, titleList.getY1AxisTitle());
      if (titleList.getY2AxisTitle().isVisible())
         addShowTitle(context, table, section, titleList.getY2AxisTitle());
   }


   /**
    * Adds the script defining biInsertText and then a row holding the "For" choice of target
    * titles, the "Insert" choice of snippets and a Go button that wires the two together.
    */
   private void addInsertText(RenderingContext context,
                              BaseWebBean bean,
                              String eventOrigin,
                              URLEncoder encoder,
                              TitlesSection section,
                              TitleList titleList,
                              String parentFormName)
   {
      // The row starts with two spacers, then a cell spanning two columns that holds the nested
      // insert controls.
      SpacerBean spacerBean5 = new SpacerBean(5,1);
      SpacerBean spacerBean10 = new SpacerBean(10,1);
      RowLayoutBean row = new RowLayoutBean();
      row.addIndexedChild(spacerBean5);
      row.addIndexedChild(spacerBean10);

      CellFormatBean cellFormat = new CellFormatBean();
      cellFormat.setColumnSpan(2);
      row.addIndexedChild(cellFormat);

      RowLayoutBean insertRow = new RowLayoutBean();
      cellFormat.addIndexedChild(insertRow);

      // The IDs carry the event origin, e.g. origin "tc1" gives "insertIntc1", so each section's
      // controls get distinct IDs.
      String forChoiceID = "insertIn"+eventOrigin;

      StyledTextBean forPrompt = new StyledTextBean(section.getResourceString("gc_For"), "OraPromptText");
      forPrompt.setLabeledNodeID(forChoiceID);
      insertRow.addIndexedChild(forPrompt);
      insertRow.addIndexedChild(spacerBean5);

      // The form parameter name is URL-encoded, while the raw ID is what the onClick script refers
      // to.
      ChoiceBean forChoice = new NoMacChoiceBean(encoder.encodeParameter(forChoiceID));
      forChoice.setShortDesc(forPrompt.getText());
      forChoice.setID(forChoiceID);
      forChoice.setSelectedIndex(0);
      insertRow.addIndexedChild(forChoice);
      insertRow.addIndexedChild(spacerBean5);

      // add the options
      String selectedDocumentName = "document." + parentFormName + ".";

      for (int i=0; i<titleList.getCount(); i++)
      {
         TitleEntry entry = titleList.getEntry(i);
         if (entry.isVisible())
         {
            // Each option value pairs the text box and checkbox paths with ';', e.g.
            // "document.f.t1;document.f.c1", which biInsertText splits apart again.
            String value = selectedDocumentName + entry.getTitleTextBox().getName(context) +
                           ";" +  selectedDocumentName + entry.getTitleCheckBox().getName(context);
            forChoice.addOption(new OptionBean(section.getResourceString(entry.getInsertInLabel()), value));
         }
      }

      String insertChoiceID = "insert"+eventOrigin;

      StyledTextBean insertPrompt = new StyledTextBean(section.getResourceString("gc_Insert"), "OraPromptText");
      insertPrompt.setLabeledNodeID(insertChoiceID);
      insertRow.addIndexedChild(insertPrompt);
      insertRow.addIndexedChild(spacerBean5);

      ChoiceBean insertChoice = new NoMacChoiceBean(encoder.encodeParameter(insertChoiceID));
      insertChoice.setShortDesc(insertPrompt.getText());
      insertChoice.setID(insertChoiceID);
      insertChoice.setSelectedIndex(0);
      insertRow.addIndexedChild(insertChoice);
      insertRow.addIndexedChild(spacerBean5);
      // add the options
      String[][] insertList = section.getInsertList();
      // Each insert entry is a label at index 0 and the text to insert at index 1.
      for (int i = 0; i < insertList.length; i++)
      {
         insertChoice.addOption(new OptionBean(insertList[i][0], insertList[i][1]));
      }

      ButtonBean insertButton = new ButtonBean();
      NodeUtils.setTextAndAccessKey(insertButton, section.getResourceString("go"));
      CaboUtils.setAccessKeyShortDesc(context, insertButton, section.getResourceString("accessFormat"),
                                      section.getResourceString("go"), section.getResourceString("insertDesc"));
      // The button passes the selected values of both choices to biInsertText; returning false
      // stops the click from doing anything further.
      insertButton.setOnClick("return biInsertText(" + forChoiceID + ".options[" + forChoiceID + ".selectedIndex].value,"+
                              insertChoiceID + ".options[" + insertChoiceID + ".selectedIndex].value);");
      insertRow.addIndexedChild(insertButton);

      ScriptBean script = new ScriptBean();
      script.setText(INSERT_TEXT_JAVASCRIPT);
      bean.addIndexedChild(script);

      // The script is added to the table ahead of the insert row.
      bean.addIndexedChild(row);

   }

   /**
    * Adds one row: a spacer, a prompt cell tied to the text box by its ID, a text box of 50
    * columns taking at most 256 characters, and the entry's checkbox.
    */
   private void addShowTitle(RenderingContext context,
                             BaseWebBean bean,
                             TitlesSection section,
                             TitleEntry entry)
   {
      SpacerBean spacerBean10 = new SpacerBean(10,1);
      RowLayoutBean row = new RowLayoutBean();
      row.addIndexedChild(spacerBean10);
      bean.addIndexedChild(row);

      String titleLabel = section.getResourceString(entry.getTitleLabel());
      ThinTextInput boxWrapper = entry.getTitleTextBox();
      // The wrappers are made visible before their content nodes are fetched and placed in the
      // row.
      boxWrapper.setVisible(true);
      TextInputBean box = (TextInputBean)boxWrapper.getContentUINode(context);
      box.setShortDesc(titleLabel);
      box.setColumns(50);
      box.setMaximumLength(256);

      StyledTextBean prompt = new StyledTextBean(titleLabel, "OraPromptText");
      prompt.setLabeledNodeID(box.getID());

      int readingDirection = context.getLocaleContext().getReadingDirection();
      // A reading direction of 2 aligns the prompt cell left; any other value aligns it right.
      boolean reverseReading = (readingDirection == 2);

      CellFormatBean titleCell = new CellFormatBean();
      if (reverseReading)
         titleCell.setHAlign("left");
      else
         titleCell.setHAlign("right");

      titleCell.addIndexedChild(prompt);
      row.addIndexedChild(titleCell);
      row.addIndexedChild(box);

      ThinCheckBox checkboxWrapper = entry.getTitleCheckBox();
      checkboxWrapper.setVisible(true);
      CheckBoxBean checkbox = (CheckBoxBean)checkboxWrapper.getContentUINode(context);
      checkbox.setShortDesc(checkbox.getText());
      row.addIndexedChild(checkbox);

      // On each key release the checkbox is ticked if the box is non-empty and cleared if it is
      // empty.
      box.setOnKeyUp(checkbox.getID() + ".checked=(" + box.getID() + ".value != '');");
   }

   /**
    * Decides only the axis title flags; title, subtitle and footnote visibility is left as it is.
    */
   private void determineVisibility(ThinGraph graph, TitleList titleList)
   {
      int graphType = graph.getGraphType();
      if (GraphUtils.isPieGraph(graphType))
      {
         titleList.getXAxisTitle().setVisible(false);
         // Pie types 55 to 60 inclusive hide the Y1 title; other pie types show it, and the X
         // title is always hidden for pies.
         if (graphType >= 55 && graphType <= 60)
            titleList.getY1AxisTitle().setVisible(false);
         else
            titleList.getY1AxisTitle().setVisible(true);
      }
      else if (GraphUtils.isPolarGraph(graphType) || GraphUtils.isRadarGraph(graphType))
         titleList.getXAxisTitle().setVisible(false);
      else
      {
         titleList.getXAxisTitle().setVisible(true);
         titleList.getY1AxisTitle().setVisible(true);
      }

      // The Y2 title is shown exactly when the graph has a second Y axis, whatever the graph type.
      titleList.getY2AxisTitle().setVisible(graph.isDualY());
   }

   //
   // Constants
   //
   private final static String INSERT_TEXT_JAVASCRIPT =
"function biInsertText(target, insertString){"+
   "var a=target.split(';'); var txtName=a[0]; var ckbName=a[1]; var txtbox=eval(txtName); "+
   "if (txtbox!=null){ txtbox.value+=insertString; var ckb=eval(ckbName); if (ckb!=null) ckb.checked=(txtbox.value!=''); }"+
   " return false;"+
"}"+
"";
}
