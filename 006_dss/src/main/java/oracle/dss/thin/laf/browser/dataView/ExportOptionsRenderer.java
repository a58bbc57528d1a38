/*
 * Builds and renders the export-options dialog as a Cabo UI tree. The render method resolves the
 * ExportOptions, falling back to a locale-aware default and an error-log entry when none is set,
 * and picks the data view and its paging model. It then stacks a client reset script, an optional
 * header, a page-items section, the format section and the submit scripts, and renders the
 * outermost node. The format, sheets and banding controls get IDs built from the event origin, so
 * the client function biResetExports can find them. The format choice's onChange and a trailing
 * script both call that function, so the dependent fields match the chosen format.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.ExportOptionsBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;

/** Renderer for dialog screen (ExportOptions)
 */
public class ExportOptionsRenderer extends ThinDialogRenderer
{
  /* 
   * client script that enables or disables the sheet and banding fields
   * depending on the selected export format
   */
    protected static final String RESET_JAVASCRIPT = 
    "function biResetExports(formatID, sheetID, sheetLbID, bandingID)" +
    "{var dis = (document.getElementById(formatID).selectedIndex != 0);"+
    "var osh = document.getElementById(sheetID);" +
    "if (osh != null) {"+
        "osh.disabled=dis;"+
        "var lbl = document.getElementById(sheetLbID);"+
        "if (lbl != null)"+
        "lbl.className=dis?'OraFieldTextDisabled' : 'OraFieldText';"+
        "}"+
  		"var obn = document.getElementById(bandingID);"+
        "if (obn != null) {"+
        "obn.disabled=dis;"+
        "ilbl=obn.nextSibling;"+
        "if (ilbl && ilbl.tagName.toLowerCase() == 'label') ilbl = ilbl.firstChild;"+
        "while (ilbl && ilbl.nodeType != 1) ilbl = ilbl.nextSibling;"+
        "if (ilbl) ilbl.className=dis?'OraFieldTextDisabled' : 'OraFieldText';"+
        "}"+
        "return true;}";

  /**
   * Assembles the children in a fixed order: the script that defines biResetExports comes before
   * any markup or script that calls it, and the reset call is added last.
   */
  public void render(RenderingContext cxt, UINode node)
    throws IOException
  {
    // Get the user-set export option object.
    ExportOptions excOptions = null;
    // Any attribute value that is not an ExportOptions counts as absent and leads to the default
    // object below.
    Object o = node.getAttributeValue(cxt,ExportOptionsBean.EXPORT_OPTIONS_ATTR);
    if(o instanceof ExportOptions) {
      excOptions = (ExportOptions)o;
    }
    // generate a ExportOptions object if user did not create.
    if(excOptions==null)
    {
      excOptions = new ExportOptions();
      // The locale must be set before getResourceString is called, so the logged message and all
      // later labels resolve in the context's locale.
      excOptions.setLocale(cxt.getLocaleContext().getLocale());
      String fmt = MessageFormat.format(excOptions.getResourceString("19051"),
      new String[]{"ExportOptions","ExportOptionsBean"});
      cxt.getErrorLog().logMessage(fmt);
    }

    String formName = CaboUtils.getParentFormName(cxt, node);
    // When CaboUtils reports that it handled the missing-parent-form case, nothing else is
    // rendered.
    if(CaboUtils.renderParentFormNull(cxt, node, formName, excOptions))
      return;

	CaboUtils.getURLEncoder(cxt);
    ThinDataviewCommon dvc = excOptions.getView();
    // Without a view, a new ThinCrosstab is used; it is not a ThinGridView, so the dialog then
    // offers only tab and csv, with no sheet or banding fields.
    if (dvc == null)
      dvc = new ThinCrosstab();
    // Grid views are prepared for Excel HTML export before any section reads their state.
    if (dvc instanceof ThinGridView)
      ((ThinGridView) dvc).initExcelHTMLExport(cxt);

	PagingControlModel pcmodel = 
      PagingControlRenderer.getPagingControlModel(
          cxt, dvc, dvc.getModel(), -1);

    UINode item = null;
    UINode stack = null;
    // Generate export options screen
    StackLayoutBean layoutNode = new StackLayoutBean();
    
    // stack is the node rendered at the end; it stays layoutNode unless the page-layout header
    // wraps it.
    stack = layoutNode;
	
    // adding javascript to handle dynamic changing of dependent fields
    ScriptBean resetScript = new ScriptBean();
    resetScript.setText(RESET_JAVASCRIPT);
    // biResetExports disables the sheet choice and banding checkbox whenever the format's
    // selectedIndex is not 0, and switches their label classes to match. For a grid view, option 0
    // is htm, so picking tab (index 1) disables both fields. Null checks let the function run when
    // those fields are absent.
    layoutNode.addIndexedChild(resetScript);

    // Header of dialog 
    if(excOptions.isPageLayoutRendered())
    {
      HeaderBean hb = new HeaderBean(excOptions.getResourceString("exportOptions"));
      layoutNode.setSeparator(new SpacerBean(1, 10));
      // The header wraps layoutNode, so every child added to layoutNode later still appears under
      // the header.
      hb.addIndexedChild(layoutNode);
      layoutNode.addIndexedChild(new StyledTextBean(
        excOptions.getResourceString("exportIntro"), "OraInstructionText"));
      stack = hb;
    }

    // Which-pages section
    String[] layers = pcmodel.getLayers();
    // The which-pages section is shown only when the paging model reports at least one layer.
    if(layers !=null && layers.length>0)
    {
      item=createPageItemsSection(cxt, excOptions, dvc,
                                  pcmodel, formName, 
                                  excOptions.getExportRange(),
                                  "exportPageItemsDesc31","export");
      layoutNode.addIndexedChild(item);
    }

    // Format section
    item=createGeneralSection(cxt, excOptions, dvc);
    layoutNode.addIndexedChild(item);
    
    // submit scripts for the export and cancel events
    ScriptBean sb = new ScriptBean();
    // Two submit scripts are joined into one ScriptBean, one for the bi_export event and one for
    // bi_cancel, both with the same source and origin.
    sb.setText(CaboUtils.getViewToolSubmitFormScript(cxt, formName, excOptions.getEventSource(), excOptions.getEventOrigin(), excOptions.getEventOrigin(), "bi_export", null, excOptions.getEventTarget("bi_export"))+
        CaboUtils.getViewToolSubmitFormScript(cxt, formName, excOptions.getEventSource(), excOptions.getEventOrigin(), excOptions.getEventOrigin(), "bi_cancel", null, excOptions.getEventTarget("bi_cancel")));
    layoutNode.addIndexedChild(sb);    

    // DHTML-specific script to set 'dependent' field states
    sb = new ScriptBean();
    // Running the reset once at load makes the initial field states follow the stored format; for
    // example, a saved csv format renders the sheet and banding fields disabled.
    String sdis = callScriptToReset(excOptions);
    sb.setText(sdis);
    layoutNode.addIndexedChild(sb);

	// On an editable facet, the outermost rendered node takes the bean's ID, whether that is the
	// header or the stack.
	if(CaboUtils.isEditableFacet(cxt))
    	((MutableUINode) stack).setID(node.getID());

    stack.render(cxt);
  }
  /**
   * Returns a header holding a description row, a spacer and a one-column labeled layout. Each
   * label and field pair is followed by the same spacer added twice, once for the label cell and
   * once for the field cell.
   */
  private UINode createGeneralSection(RenderingContext cxt, 
                                      ExportOptions opt, 
                                      ThinDataviewCommon dvc)
  {
    String title = opt.getResourceString("exportGeneral");
    // create a layout for general section
    HeaderBean hb = new HeaderBean(title);
    UINode layoutNode=null;
    UINode item=null;
    // General description
    item = new RowLayoutBean();
    layoutNode = item;
    ((RowLayoutBean)layoutNode).addIndexedChild(new StyledTextBean(
        opt.getResourceString("exportGeneralDesc"), "OraInstructionText"));
    hb.addIndexedChild(layoutNode);
    hb.addIndexedChild(new SpacerBean(1, 10));
    SpacerBean sb=new SpacerBean(1, 4);
    // Use labeled layout here
    layoutNode = 
      new LabeledFieldLayoutBean(); 
    ((LabeledFieldLayoutBean)layoutNode).setLabelWidth("10%");
    ((LabeledFieldLayoutBean)layoutNode).setFieldWidth("98%");
    ((LabeledFieldLayoutBean)layoutNode).setColumns(1);
    hb.addIndexedChild(layoutNode);

    // Export format selection
    UINode comp=getExportFormatUINode(cxt, opt, dvc);
    StyledTextBean stb = new StyledTextBean(
        opt.getResourceString("exportFileFormat"), "OraInstructionText");
    // Binding the label to the control's ID links the text to the format choice.
    stb.setLabeledNodeID(comp.getID());
    ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(stb);
    ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(comp);
    ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(sb);//spacer beneath text
    ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(sb);//spacer beneath combo

    // Single/Multi sheet selection, only for grid views
    if(dvc instanceof ThinGridView)
    {
      comp=getExcelExportSheetsUINode(cxt, opt);
      stb = new StyledTextBean(
        opt.getResourceString("exportSheets"), "OraInstructionText");
      stb.setLabeledNodeID(comp.getID());
      // The label gets the fixed ID from getSheetsLabelID so that biResetExports can restyle it.
      stb.setID(getSheetsLabelID(opt));
      ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(stb);
      ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(comp);
      ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(sb);
      ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(sb);

      // row banding
      if(((ThinGridView)dvc).getBanding()!=0)
      {
        ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(new SpacerBean(1, 1));
        // The banding checkbox appears only when the grid's banding value is nonzero, after a
        // one-pixel spacer.
        comp=getExcelExportBandingUINode(cxt, opt);
        ((LabeledFieldLayoutBean)layoutNode).addIndexedChild(comp);
      }
    }
    return hb;
  }
  /**
   * Get UINode for the selection of pages per sheet
   */
  protected UINode getExcelExportSheetsUINode(RenderingContext cxt,
                                              ExportOptions opt)
  {
    String state = null;
    UINode comp=null;
    
	// reflect the server state
	URLEncoder  urlEnc = CaboUtils.getURLEncoder(cxt);
    state = opt.getExportPagesPerSheet();
    // A missing state selects the multi-sheet option, exs.
    if(state==null) state = "exs"; // default state
    ChoiceBean cb = new ChoiceBean(urlEnc.encodeParameter(getExportSheetsID(opt)));
    cb.addIndexedChild(new OptionBean(
        opt.getResourceString("multiSheet"), "exs",
        state.equals("exs")));
    cb.addIndexedChild(new OptionBean(
        opt.getResourceString("singleSheet") , "exa",
        state.equals("exa")));
    cb.setStyleClass("OraFieldText");
    // The element ID is set equal to the encoded parameter name, so the form field and the ID the
    // script looks up share one string.
    cb.setID(cb.getName());
    comp = cb;

    return comp;
  }
  /**
   * Get UINode for the default format selection
   */
  protected UINode getExportFormatUINode(RenderingContext cxt, 
                                         ExportOptions opt,
                                         ThinDataviewCommon dvc)
  {
    String state = null;
    UINode comp=null;
    
	// reflect the server state
	URLEncoder  urlEnc = CaboUtils.getURLEncoder(cxt);
    state = opt.getExportFormat();
    // final fallback: excel
    if(state==null) state = "htm"; // default state
    ChoiceBean cb = new ChoiceBean(urlEnc.encodeParameter(getExportFormatID(opt)));
    // Because htm is added only for grid views, option index 0 means htm for grids but tab
    // otherwise; the reset script's index test depends on this order.
    if(dvc instanceof ThinGridView)
      cb.addIndexedChild(new OptionBean(
      opt.getResourceString("excelHTMLFormat"), "htm",
      state.equals("htm")));
    cb.addIndexedChild(new OptionBean(
        opt.getResourceString("tabFormat"), "tab",
        state.equals("tab")));
    cb.addIndexedChild(new OptionBean(
        opt.getResourceString("csvFormat"), "csv",
        state.equals("csv")));
    cb.setStyleClass("OraFieldText");
    cb.setID(cb.getName());
    // Every format change calls biResetExports with this dialog's four IDs.
    cb.setOnChange(callScriptToReset(opt));
    comp = cb;

    return comp;
  }
  protected UINode getExcelExportBandingUINode(RenderingContext cxt, 
                                         ExportOptions opt)
  {
    UINode rowLayout = null;
    UINode comp = null;
    CheckBoxBean cbb;
    String id = getExportBandingID(opt);
    // reflect the server state
    URLEncoder  urlEnc = CaboUtils.getURLEncoder(cxt);
    boolean state = opt.isBandingExported();
    // The checkbox name is the encoded ID, and its element ID is set to the same value so that the
    // script can find it.
    id = urlEnc.encodeParameter(id);
    cbb = new CheckBoxBean(
		  id, 
		  opt.getResourceString("exportRowBanding"),
		  state);
    cbb.setID(cbb.getName());
    rowLayout=new RowLayoutBean();
    comp = new CellFormatBean();
    ((CellFormatBean)comp).setStyleClass("OraFieldText");
    ((CellFormatBean)comp).addIndexedChild(cbb);
    ((RowLayoutBean)rowLayout).addIndexedChild(comp);
    // The checkbox sits inside a styled cell within a row layout, and the row layout is what the
    // caller adds to the labeled layout.
    return rowLayout;
  }
  /* 
   * small tricks to come up with the unified IDs for UINodes 
   * that will be used in javascript
   */
  private String getExportFormatID(ExportOptions opt)
  {
    // Each ID is a fixed prefix plus the event origin, which keeps controls from different event
    // origins apart.
    return "bi_exf" + opt.getEventOrigin();
  }
  private String getExportSheetsID(ExportOptions opt)
  {
    return "bi_exs" + opt.getEventOrigin();
  }
  private String getSheetsLabelID(ExportOptions opt)
  {
    // The label ID is the sheets ID with "lb" in front, for example "lbbi_exs" followed by the
    // origin.
    return "lb"+getExportSheetsID(opt);
  }
  private String getExportBandingID(ExportOptions opt)
  {
    return "bi_exb" + opt.getEventOrigin();
  }
  /**
   * DHTML-specific code to update fields state
   */
  private String callScriptToReset(ExportOptions opt)
  {
    // Passes the four IDs in the order biResetExports declares them: format, sheets, sheets label,
    // banding. With event origin dv1, this yields
    // biResetExports('bi_exfdv1','bi_exsdv1','lbbi_exsdv1','bi_exbdv1');
    return "biResetExports('"+getExportFormatID(opt) +
     "','" + getExportSheetsID(opt)+ "','" +getSheetsLabelID(opt)+
     "','" + getExportBandingID(opt)+
    "');";
  }
}
