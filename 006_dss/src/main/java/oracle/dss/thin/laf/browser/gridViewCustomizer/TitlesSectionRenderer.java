/*
 * Builds the titles section of the grid view customizer: a header bean whose table layout starts
 * with an insert-text row, followed by one row per visible title entry. The insert-text row has a
 * choice of target title, a choice of text to insert, a Go button and a script. When the button is
 * clicked, the script appends the chosen text to the chosen title's text box and ticks that
 * title's checkbox. Each title row pairs a label, a text input and a checkbox. A key-up handler
 * keeps the checkbox ticked exactly when the text box is non-empty. A missing or wrongly typed
 * section attribute falls back to a default section and logs a message.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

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
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.TitleEntry;
import oracle.dss.thin.beans.gridViewCustomizer.TitleList;
import oracle.dss.thin.beans.gridViewCustomizer.TitlesSection;
import oracle.dss.thin.beans.gridViewCustomizer.TitlesSectionBean;
import oracle.dss.thin.beans.util.NoMacChoiceBean;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * This class renders <CODE>TitlesSectionBean</CODE>.
 */
public class TitlesSectionRenderer implements Renderer
{
  /**
   * target has the form "textboxExpr;checkboxExpr". Each half is evaluated as a script expression,
   * the insert text is appended, and the checkbox is checked only if the box is no longer empty.
   * The function returns false so the button click does not submit or navigate.
   */
  private final static String INSERT_TEXT_JAVASCRIPT =
      "function biInsertText(target, insertString)" +
      "{" +
      "var a=target.split(';'); var txtName=a[0]; var ckbName=a[1]; var txtbox=eval(txtName); " +
      "if (txtbox!=null){ txtbox.value+=insertString; var ckb=eval(ckbName); if (ckb!=null) ckb.checked=(txtbox.value!=''); } " +
      "return false;" +
      "}";

  public TitlesSectionRenderer() {}

  public void render(RenderingContext rc, UINode node) throws IOException
  {
    // The instanceof test makes a value of any other type count as missing, so it gets the same
    // fallback as null.
    Object section = node.getAttributeValue(rc, TitlesSectionBean.GRIDVIEW_TITLES_SECTION_ATTR);
    TitlesSection titlesSection = null;
    if (section instanceof TitlesSection)
      titlesSection = (TitlesSection)section;
      
    if (titlesSection == null)
    {
      titlesSection = new TitlesSection();
      titlesSection.setLocale(rc.getLocaleContext().getLocale());
      rc.getErrorLog().logMessage(MessageFormat.format(titlesSection.getResourceString("19051"), 
                                    new String[] {"TitlesSection", "TitlesSectionBean"}));
    }

    HeaderBean headerBean = new HeaderBean(titlesSection.getTitle());
    headerBean.addIndexedChild(new SpacerBean(0,5));
    addTitles(rc, headerBean, titlesSection, CaboUtils.getParentFormName(rc, node));
    // This field is rendered directly, before the header, so its output comes ahead of the
    // header's content.
    titlesSection.getProcessInputField().render(rc);
    headerBean.render(rc);
  }

  /**
   * The insert-text controls are added before the title rows, so they appear first in the table.
   */
  private void addTitles(RenderingContext rc, BaseWebBean parent, TitlesSection titlesSection, String formTarget)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    String eventOrigin = titlesSection.getEventOrigin();
    TitleEntry entry;
    TitleList tList = titlesSection.getTitleList();

    // layout the rest of the items
    TableLayoutBean layout = new TableLayoutBean();
    layout.setCellPadding(3);

    parent.addIndexedChild(layout);
    
    // insert-text controls, then one row per visible title
    addInsertText(rc, layout, eventOrigin, encoder, titlesSection, tList, formTarget);
    // Hidden entries are skipped here and in addInsertText, so the target choice lists exactly the
    // rows that are shown.
    for (int i=0; i<tList.getCount(); i++)
    {
      entry = tList.getEntry(i);
      if (entry.isVisible())
        addShowTitle(rc, layout, titlesSection, entry);
    }
  }

  private void addInsertText(RenderingContext rc, BaseWebBean parent, String eventOrigin, URLEncoder encoder,
                            TitlesSection titlesSection, TitleList tList, String formTarget)
  {
    SpacerBean spacerb;
    StyledTextBean textb;
    ButtonBean button;
    RowLayoutBean formlayout_wide;
    RowLayoutBean formlayout_narrow;
    
    // One spacer instance is added as a child in several places.
    spacerb = new SpacerBean(5,1);
    
    formlayout_wide = new RowLayoutBean();
    formlayout_wide.addIndexedChild(spacerb);
    
    // The cell spans two columns, and all insert controls sit in a row layout inside it.
    CellFormatBean formCell = new CellFormatBean();
    formCell.setColumnSpan(2);
    formlayout_wide.addIndexedChild(formCell);
    
    formlayout_narrow = new RowLayoutBean();
    formCell.addIndexedChild(formlayout_narrow);
    
   
    // Both ids include the event origin so they differ between sections. The onclick below also
    // uses them as bare script names.
    String textid = "insertIn" + eventOrigin;
    textb = new StyledTextBean(titlesSection.getResourceString("gc_For"), "OraPromptText");
    textb.setLabeledNodeID(textid);
    formlayout_narrow.addIndexedChild(textb);
    
    formlayout_narrow.addIndexedChild(spacerb);
    
    // The parameter name is URL-encoded, while the element id keeps the raw text.
    ChoiceBean textCB = new NoMacChoiceBean(encoder.encodeParameter(textid));
    textCB.setShortDesc(textb.getText());    
    textCB.setID(textid);
    textCB.setSelectedIndex(0);
               
    formlayout_narrow.addIndexedChild(textCB);

    formlayout_narrow.addIndexedChild(spacerb);
    
    String txtJsName = "document." + formTarget + ".";
    // Each option value joins the text box and checkbox references with ';', as biInsertText
    // expects. For example, form "f" with fields "t1" and "c1" gives
    // "document.f.t1;document.f.c1".
    for (int i = 0; i < tList.getCount(); i++)
    {
      TitleEntry entry = tList.getEntry(i);
      if (entry.isVisible())
        textCB.addOption(
          new OptionBean(titlesSection.getResourceString(entry.getInsertInLabel()), 
                         txtJsName + entry.getTitleTextBox().getName(rc) + ";" + txtJsName + entry.getTitleCheckBox().getName(rc)));
    }

    String insertid = "insert" + eventOrigin;
    textb = new StyledTextBean(titlesSection.getResourceString("gc_Insert"), "OraPromptText");
    textb.setLabeledNodeID(insertid);
    formlayout_narrow.addIndexedChild(textb);
    
    formlayout_narrow.addIndexedChild(spacerb);
           
    ChoiceBean insertCB = new NoMacChoiceBean(encoder.encodeParameter(insertid));
    insertCB.setShortDesc(textb.getText());
    insertCB.setID(insertid);
    insertCB.setSelectedIndex(0);
               
    formlayout_narrow.addIndexedChild(insertCB);
    
    formlayout_narrow.addIndexedChild(spacerb);

    // Each insert row supplies the option label at index 0 and the text to insert at index 1.
    String[][] inserts = titlesSection.getInsertList();
    for(int i = 0; i<inserts.length; i++)
      insertCB.addOption(new OptionBean(inserts[i][0], inserts[i][1]));

    button = new ButtonBean();

    NodeUtils.setTextAndAccessKey(button, titlesSection.getResourceString("go"));
    
    CaboUtils.setAccessKeyShortDesc(rc, button, titlesSection.getResourceString("accessFormat"), titlesSection.getResourceString("go"),
                                    titlesSection.getResourceString("insertDesc"));

    // Passes the selected option values of both choices, so the target string and the insert text
    // come from the current selections.
    button.setOnClick("return biInsertText(" +
                      textid +
                      ".options[" + textid + ".selectedIndex].value," +
                      insertid +
                      ".options[" +
                      insertid +
                      ".selectedIndex].value);");
    formlayout_narrow.addIndexedChild(button);
   
    ScriptBean scriptBean = new ScriptBean();
    scriptBean.setText(TitlesSectionRenderer.INSERT_TEXT_JAVASCRIPT);
    
    // The script is added before the row whose button calls it.
    parent.addIndexedChild(scriptBean);
    parent.addIndexedChild(formlayout_wide);
  }

  private void addShowTitle(RenderingContext rc, BaseWebBean parent, TitlesSection titlesSection, TitleEntry entry)
  {
    RowLayoutBean tmp = new RowLayoutBean();
    parent.addIndexedChild(tmp);

    String label = titlesSection.getResourceString(entry.getTitleLabel());
    ThinTextInput tti = entry.getTitleTextBox();

    // Visibility is set before the content node is fetched. The same step is taken for the
    // checkbox below.
    tti.setVisible(true);
    TextInputBean ti = (TextInputBean)tti.getContentUINode(rc);
    ti.setShortDesc(label);
    // The box is 50 columns wide and accepts at most 256 characters.
    ti.setColumns(50);
    ti.setMaximumLength(256);

    StyledTextBean lb1 = new StyledTextBean(label, "OraPromptText");
    lb1.setLabeledNodeID(ti.getID());

    // reading direction 2 is right-to-left
    boolean isRTL = (rc.getLocaleContext().getReadingDirection() == 2);
    CellFormatBean cell1 = new CellFormatBean();
    if (isRTL)
      cell1.setHAlign("left");
    else
      cell1.setHAlign("right");
    cell1.addIndexedChild(lb1);
    tmp.addIndexedChild(cell1);

    tmp.addIndexedChild(ti);

    ThinCheckBox tcb = entry.getTitleCheckBox();
    tcb.setVisible(true);
    CheckBoxBean chkbox = (CheckBoxBean)tcb.getContentUINode(rc);
    chkbox.setShortDesc(chkbox.getText());
    
    tmp.addIndexedChild(chkbox);

    // Applies the same rule as biInsertText on each key release: clearing the box unticks the
    // checkbox, and typing ticks it.
    ti.setOnKeyUp(chkbox.getID() + ".checked=(" + ti.getID() + ".value != '');");
  }
}
