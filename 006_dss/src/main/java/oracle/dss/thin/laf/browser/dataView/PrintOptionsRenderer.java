/*
 * Renders a print-options dialog as a tree of UIX layout beans. render reads the PrintOptions
 * attribute, or falls back to a default instance and logs a message, then stacks the sections:
 * page items when the paging model has layers, paper size and orientation, and row and column
 * block sizes for grid views only. It then appends the submit scripts and renders the root. Every
 * form field name is a fixed prefix plus the options' event origin, URL-encoded, so each field is
 * tied to one origin. Paper labels come from a fixed table for the US locale and from localized
 * patterns filled with m_IntlPaperSizes values otherwise.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessagePromptBean;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.PrintOptions;
import oracle.dss.thin.beans.dataView.PrintOptionsBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;

public class PrintOptionsRenderer extends ThinDialogRenderer
{

/**
 * Labels shown verbatim for the US locale; the array index matches the option values "0", "1" and
 * "2" and the rows of m_IntlPaperSizes.
 */
protected static final String[] m_USPaperSizes = {
	"Letter (8.5\" x 11\")",
	"Legal (8.5\" x 14\")",
	"A4 (8.27\" x 11.69\")"
	};

/**
 * Number pairs per paper-size index, formatted with the locale's NumberFormat into the
 * paperSize0..paperSize2 resource patterns for non-US locales.
 */
protected static final int[][] m_IntlPaperSizes = {{216,279},{216,356},{210,297}};

public PrintOptionsRenderer (){}

public void render(RenderingContext context, UINode node) 
  throws IOException
{
  Object optionsObj = node.getAttributeValue(context, PrintOptionsBean.PRINT_OPTIONS_ATTR);
  // Anything that is not a PrintOptions, null included, is treated as missing.
  PrintOptions options = (optionsObj instanceof PrintOptions) ?
				(PrintOptions)optionsObj : null;
  if (options == null)
  {
    // The locale is set before the message is looked up so that getResourceString can resolve
    // message 19051 for this request.
    options = new PrintOptions();
	options.setLocale(context.getLocaleContext().getLocale());	

	context.getErrorLog().logMessage(MessageFormat.format(
		  options.getResourceString("19051"), new String[] {"PrintOptions", "PrintOptionsBean"}));    
  }
	
  String formName = CaboUtils.getParentFormName(context, node);

  // When this helper returns true, nothing else of the dialog is rendered.
  if (CaboUtils.renderParentFormNull(context, node, formName, options))
	return;

  CaboUtils.getURLEncoder(context);
	
  ThinDataviewCommon view = options.getView();
  // Because a ThinCrosstab is not a ThinGridView, this substitute also makes getRowsColumnsNode
  // return null, so no rows/columns section appears.
  if (view == null)
	view = new ThinCrosstab(); // to eliminate null pointer exceptions

  PagingControlModel model = PagingControlRenderer.getPagingControlModel(context,  
														view, view.getModel(), -1);
  
  StackLayoutBean vb;
  // root starts as the stack itself; when the page layout is rendered, root becomes a header that
  // wraps the stack, so sections added to vb still land inside it.
  UINode root = vb=new StackLayoutBean();
    
  // check on isPageLayoutRendered
  if (options.isPageLayoutRendered()){
    HeaderBean head= new HeaderBean(options.getResourceString("printOptions"));
	root=head;
    vb.setSeparator(new SpacerBean(1, 10)); // vertical spacer.
    head.addIndexedChild(vb);
    StyledTextBean st=new StyledTextBean(options.getResourceString("printIntro"), "OraInstructionText");
    vb.addIndexedChild(st);
  }
  String[] layers = model.getLayers();
	  
  // The page items section is built only when the paging model reports at least one layer, and it
  // is driven by the print range.
  if ((layers != null) && (layers.length > 0))
  {
	UINode pageItemsNode = createPageItemsSection(context, options, view,
												  model, formName,
												  options.getPrintRange(),
												  "printPageItemsDesc31",
												  "print");
	vb.addIndexedChild(pageItemsNode);
  }
    
  //
  // Paper
  UINode paperNode = createPaperSection(context, options);
  vb.addIndexedChild(paperNode);

  //
  // Regular print options
  UINode generalNode = createGeneralSection(context, options, view);
	  
  // generalNode is null for any view that is not a grid view, so the whole header is left out.
  if (generalNode != null)
     vb.addIndexedChild(generalNode);
  
  // put the script you need
  ScriptBean script = new ScriptBean();
  StringBuffer sb = new StringBuffer();
  
  // always submitting from here
  sb.append(CaboUtils.getViewToolSubmitFormScript(context, formName, options.getEventSource(), 
				      options.getEventOrigin(), options.getEventOrigin(),
				      "bi_initPFV", null, options.getEventTarget("bi_initPFV")));
  sb.append(CaboUtils.getViewToolSubmitFormScript(context, formName, options.getEventSource(), 
				      options.getEventOrigin(), options.getEventOrigin(),
				      "bi_cancel", null, options.getEventTarget("bi_cancel")));
  
  script.setText(sb.toString());
  vb.addIndexedChild(script);
  
    // The node's ID goes on the outermost bean, header or stack, whichever root ended up being.
    if (CaboUtils.isEditableFacet(context))
       ((MutableUINode)root).setID(node.getID());
    
  root.render(context);
}

/**
 * Builds a non-wrapping prompt cell whose label points at the input with the given ID, so prompt
 * and field are linked.
 */
private CellFormatBean createText (PrintOptions options, String textID, String labeledNodeID)
{
  CellFormatBean cell = new CellFormatBean();
  cell.setStyleClass("OraPromptText");
  cell.setWrappingDisabled(true);
  MessagePromptBean prompt = new MessagePromptBean();
  prompt.setPrompt(options.getResourceString(textID));
  prompt.setLabeledNodeID(labeledNodeID);
  cell.addIndexedChild(prompt);
  return cell;
	
}
/**
 * The ID is set to the encoded name, which lets createText label the box through getID; the
 * validator accepts only whole numbers of at least 1 when the field loses focus.
 */
private TextInputBean createTextBox (PrintOptions options, URLEncoder urlEncoder,
													   String name, int numVal)
{
  TextInputBean text = new TextInputBean(
		urlEncoder.encodeParameter(name+options.getEventOrigin()), Integer.toString(numVal),
		8, 1);
 
  DecimalValidater validater = new DecimalValidater();
  validater.setMaxScale(0);
  validater.setMinValue(1.0);
  text.setOnBlurValidater(validater);
  // ID
  text.setID(text.getName());
  text.setStyleClass("OraFieldNumber");  
  return text;  
	
}    
/**
 * Lays out the header, a spacer, the orientation tip row and a spacer, then a row indented by a
 * 10-wide spacer that holds the paper options body.
 */
private UINode createPaperSection(RenderingContext context, PrintOptions options)
{
  HeaderBean head= new HeaderBean(options.getResourceString("printPaper"));  
  SpacerBean spacer= new SpacerBean(1, 8);
  head.addIndexedChild(spacer);	
  // tip about orientation.
  TipBean tip= new TipBean(options.getResourceString("orientationTip"));
  RowLayoutBean r = new RowLayoutBean();
  r.addIndexedChild(tip);
  head.addIndexedChild(r);  
  spacer= new SpacerBean(1, 8);
  head.addIndexedChild(spacer);  
  r=new RowLayoutBean();
  spacer = new SpacerBean(10, 1);
  r.addIndexedChild(spacer);
  UINode body= getPrintPaperOptionsUINode(context, options);
  r.addIndexedChild(body);
  head.addIndexedChild(r);
  return head;
}
/**
 * Builds two rows: a paper-size choice with its prompt, then orientation radio buttons under a
 * right-aligned, top-aligned prompt.
 */
protected UINode getPrintPaperOptionsUINode(RenderingContext context, PrintOptions options)
{
  StackLayoutBean vb= new StackLayoutBean();
  SpacerBean spacer = new SpacerBean(3, 1);
  URLEncoder urlEncoder = CaboUtils.getURLEncoder(context);
  String size = options.getPrintPaperSize();
  // defaulting 
  if (size==null)
    size = "1";
  // get locale to display values accordingly
  Locale loc = options.getLocale();
  // The locale is taken from the options first, then the rendering context, then the JVM default,
  // so loc is never null below.
  if (loc==null)
  {
    if (context.getLocaleContext() != null)
      loc = context.getLocaleContext().getLocale();
    if(loc==null)
      loc = Locale.getDefault();
  }
  java.text.NumberFormat f = NumberFormat.getInstance(loc);
  // Only an exact match with Locale.US uses the fixed labels; en_GB or a bare "en" gets the
  // localized patterns.
  boolean bus = loc.equals(Locale.US);  
  
  RowLayoutBean row1= new RowLayoutBean();
  //create paper size 
  ChoiceBean choice1 = new ChoiceBean(urlEncoder.encodeParameter("bi_pps"+options.getEventOrigin()));
  // Each option is selected only when its value equals the stored size string; a stored "5" leaves
  // none selected.
  OptionBean option = new OptionBean(getPaperSizeText(options, f, bus, 0), "0", size.equals("0"));
  choice1.addIndexedChild(option);
  option = new OptionBean(getPaperSizeText(options, f, bus, 1), "1", size.equals("1"));
  choice1.addIndexedChild(option);
  option = new OptionBean(getPaperSizeText(options, f, bus, 2), "2", size.equals("2"));
  choice1.addIndexedChild(option);
  // The choice ID "_bi_pps"+origin differs from its field name; the prompt's labeledNodeID must
  // equal this ID for the label to attach.
  String labeledNodeID = new StringBuffer("_bi_pps").append(options.getEventOrigin()).toString();
  StyledTextBean promptText = new StyledTextBean(options.getResourceString("paperSize"), "OraPromptText");
  promptText.setLabeledNodeID(labeledNodeID);
  choice1.setID(labeledNodeID);

  CellFormatBean promptCell = new CellFormatBean();
  promptCell.setWrappingDisabled(true);
  promptCell.addIndexedChild(promptText);
  row1.addIndexedChild(promptCell);
  row1.addIndexedChild(spacer);
 
  // Also choice now appears in a cell.
  CellFormatBean cell = new CellFormatBean();
  cell.setWrappingDisabled(true);
  cell.addIndexedChild(choice1);
  cell.setStyleClass("OraFieldText");
  row1.addIndexedChild(cell);
  vb.addIndexedChild(row1);  // row1
  
  String orientation = options.getPrintPaperOrientation();
  if (orientation==null)
    orientation = "0";
  // Both radio buttons share this name, so they form one group that submits "0" for portrait or
  // "1" for landscape.
  String nameString = urlEncoder.encodeParameter("bi_ppo"+options.getEventOrigin());
  RadioButtonBean p = new RadioButtonBean(nameString, options.getResourceString("portrait"));
  p.setValue("0");
  p.setSelected(orientation.equals("0"));
  RadioButtonBean l = new RadioButtonBean(nameString, options.getResourceString("landscape"));
  l.setValue("1");
  l.setSelected(orientation.equals("1"));  
  // vertical spacer row
  RowLayoutBean r= new RowLayoutBean();
  r.addIndexedChild(new SpacerBean(1, 8));  
  vb.addIndexedChild(r);
  r= new RowLayoutBean();  
  
  StyledTextBean  text = new StyledTextBean(options.getResourceString("orientation"), "OraPromptText");
  StackLayoutBean v = new StackLayoutBean();
  RowLayoutBean r1 = new RowLayoutBean();
  CellFormatBean cell1 = new CellFormatBean();
  cell1.setWrappingDisabled(true);
  cell1.addIndexedChild(p);
  r1.addIndexedChild(cell1);
  v.addIndexedChild(r1);
  r1 = new RowLayoutBean();
  cell1 = new CellFormatBean();
  cell1.setWrappingDisabled(true);
  cell1.addIndexedChild(l);  
  r1.addIndexedChild(cell1);
  v.addIndexedChild(r1);
  
  CellFormatBean promptCell2 = new CellFormatBean();
  promptCell2.setWrappingDisabled(true);
  promptCell2.setVAlign("top");
  promptCell2.setHAlign("right");
  promptCell2.addIndexedChild(text);  
  r.addIndexedChild(promptCell2);
  // The same 3-wide spacer instance is reused here and in the first row.
  r.addIndexedChild(spacer);
  r.addIndexedChild(v);  
  vb.addIndexedChild(r); // row2

  // portrait = 0, landscape = 1
   return vb;
}

/**
 * Returns null when there is no rows/columns body, so render omits the header.
 */
private UINode createGeneralSection(RenderingContext context, PrintOptions options, ThinDataviewCommon view)
{
  HeaderBean head= new HeaderBean(options.getResourceString("printGeneral"));  
  SpacerBean spacer= new SpacerBean(1, 5);  
  head.addIndexedChild(spacer);

  UINode body=getRowsColumnsNode(context, options, view);

  if ( body != null){
    RowLayoutBean r=new RowLayoutBean();
    spacer= new SpacerBean(10, 1);
    r.addIndexedChild(spacer);
    r.addIndexedChild(body);
    head.addIndexedChild(r);
    return head;
  }else
    return null;
}

/**
 * Returns null for anything other than a ThinGridView with a model; otherwise it builds two
 * labelled number fields for the row and column block sizes.
 */
protected UINode getRowsColumnsNode(RenderingContext context, PrintOptions options, ThinDataviewCommon view)
{

  // does not apply to Xtab.
  if (view == null || ((view instanceof ThinGridView) == false) ||
	  view.getModel() == null) 
	return null;

  ThinGridView gv = (ThinGridView)view;
  DataAccess data = view.getModel().getDataAccess();
  URLEncoder urlEncoder = CaboUtils.getURLEncoder(context);  
  int rows = gv.getHTMLRowBlockSize();
  int cols = gv.getHTMLColumnBlockSize();

  // An explicit print block size wins. Otherwise the HTML block size is clamped to the data: with
  // 20 rows on edge 1, an HTML size of 0 or 50 becomes 20, and 10 stays 10.
  if ( options.isPrintRowBlockSizeUsed()) 
	rows = options.getPrintRowBlockSize();
  else
  {	
    // Rows use edge 1 and columns use edge 0; an out-of-range edge is rethrown unchecked as
    // message 19476.
    try { int s= data.getEdgeExtent(1); if ((rows ==0) ||   // in case property is not set adjust page size to dataview size.
		 	   (rows > s))                                       // or adjust the expectation
		  rows = s;
	} catch(EdgeOutOfRangeException ex)
	{
	  // message 19476
	  throw new ThinRuntimeException(
		 "19476", options.getResourceString("19476"), ex);	        
	}
  }	    
  
  if ( options.isPrintColumnBlockSizeUsed()) 
	cols = options.getPrintColumnBlockSize();
  else
  {
    try { int s=data.getEdgeExtent(0); if ((cols ==0) ||    // in case property is not set adjust page size to dataview size.
		 	   (cols > s))                                       // or adjust the expectation
		  cols = s;
	} catch(EdgeOutOfRangeException ex)
	{
	  // message 19476
	  throw new ThinRuntimeException(
		 "19476", options.getResourceString("19476"), ex);	        
	}
  }

    TableLayoutBean t= new TableLayoutBean();
    t.setCellSpacing(5);
    // The row field submits as bi_prb and the column field as bi_pcb, each followed by the event
    // origin.
    TextInputBean text= createTextBox(options, urlEncoder, "bi_prb", rows);
    RowLayoutBean r= new RowLayoutBean();
    CellFormatBean cell= createText(options, "rows",text.getID());
    r.addIndexedChild(cell);
    r.addIndexedChild(text);
    t.addRowLayout(r);
    text= createTextBox(options, urlEncoder, "bi_pcb", cols);  
    r= new RowLayoutBean();
    cell= createText(options, "columns", text.getID());
    r.addIndexedChild(cell);
    r.addIndexedChild(text);
    t.addRowLayout(r);	
    return t;
}

/**
 * For sz 2 in a non-US locale, the paperSize2 pattern gets 210 and 297 formatted by f. A missing
 * pattern falls back to the US label. sz must be 0 to 2, or the array lookup throws.
 */
protected String getPaperSizeText(PrintOptions options, NumberFormat f, boolean bus, int sz)
{
  if (!bus)// for US the fixed names are used
  {
    String pattern = options.getResourceString("paperSize"+sz);
    if (pattern!=null)
      return java.text.MessageFormat.format(
	     pattern, new String[]{f.format(m_IntlPaperSizes[sz][0]), f.format(m_IntlPaperSizes[sz][1])});    
  }
  return m_USPaperSizes[sz];
}


} // end of class
