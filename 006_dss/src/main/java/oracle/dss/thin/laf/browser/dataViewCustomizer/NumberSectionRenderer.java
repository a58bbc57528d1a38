/*
 * Builds and renders the number format panel of the data view customizer: a category list beside
 * an inner table of option rows. Each row is opened through SelectiveDisplayUtil with a category
 * mask, so it is shown only for matching categories. A NumberSection read from the node supplies
 * every control, every resource string and the event origin; when none is set, a default one is
 * made for the request locale and an error is logged. When sdu allows JavaScript, changing the
 * category, currency or scale updates the page through generated scripts. Otherwise those lists
 * submit the form with a bi_Redraw event so the server renders the panel again.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.NumberSection;
import oracle.dss.thin.beans.dataViewCustomizer.NumberSectionBean;
import oracle.dss.thin.beans.util.NoMacChoiceBean;

/**
 * Keeps no instance state: render uses only locals and the static constants, so one renderer can
 * serve many nodes.
 */
public class NumberSectionRenderer implements Renderer {

	/**
	 * Symbols offered by the custom format Insert menu after the comma; each string is both the
	 * resource key for its visible label and the value appended to the custom format field.
	 */
	private static final String[] customList = {".", "$", "0", "9", "D", "S", "G", "C", "L", "U"};

	
	/**
	 * Builds the outer table as one row of three cells (category label, category list and the
	 * inner table t1 of option rows). Scripts are added after that table, so the page defines its
	 * functions before the page-load script calls them.
	 */
	public void render(RenderingContext context, UINode node) throws IOException {
		NumberSection format = (NumberSection)node.getAttributeValue(context, NumberSectionBean.NUMBER_SECTION_ATTR);
		if (format == null) {
			format = new NumberSection();
			format.setLocale(context.getLocaleContext().getLocale());
			// MessageFormat receives the String array as its argument array, so {0} becomes
			// NumberSection and {1} NumberSectionBean in the logged text; rendering then goes on
			// with the default section.
			context.getErrorLog().logMessage(MessageFormat.format(format.getResourceString("19051"), new String[] {"NumberSection", "NumberSectionBean"}));
		}
	
		String formName = CaboUtils.getParentFormName(context, node);
		// When the helper reports true, the method stops here and none of the panel below is
		// built.
		if (CaboUtils.renderParentFormNull(context, node, formName, format)) {
			return;
		}
	
		format.getViewFormat();
		
		CaboUtils.getURLEncoder(context);
		
		String cPath = format.getEventOrigin();
		int catIndex = format.getFormatType();
		String name = format.getFormatTypeObj().getName(context);
		// The current category index decides which sections start visible; the display value
		// passed in is used for shown rows, block under Internet Explorer and table-row elsewhere.
		SelectiveDisplayUtil sdu = new SelectiveDisplayUtil(context, name, catIndex, CaboUtils.isIE(context) ? "block" : "table-row");
		boolean use_javascript = sdu.getUseJavascript();
		
		MutableUINode topnode;
		// The header adds a title and an instruction line above the table; without it, a bare
		// stack layout holds the same content.
		if (format.isHeaderDisplayed()) {
			HeaderBean hb = new HeaderBean(format.getResourceString("vf_Number"));
			RowLayoutBean rb = new RowLayoutBean();
			rb.addIndexedChild(new StyledTextBean(format.getResourceString("vf_NumberDesc"), "OraInstructionText"));
			hb.addIndexedChild(rb);
			hb.addIndexedChild(new SpacerBean(1, 5));
			topnode = hb;
		} else {
			topnode = new StackLayoutBean();
		}

		TableLayoutBean t = new TableLayoutBean();
		t.setCellSpacing(3);
		t.setCellPadding(3);
		
		RowLayoutBean rb = new RowLayoutBean();
		
		RowLayoutBean rbSec = null;
		StyledTextBean label = null;
	
		// Create the submit URL
		String[][] params = {
			{ "bi_cPath", cPath},
			{ "source", format.getEventSource()},
			{ "event", "bi_Redraw"}
		};
		
		// The content node must be a ListBean or the cast throws ClassCastException; its ID links
		// the label below, and the label text becomes the list's short description.
		ListBean numberCategoryChooser = (ListBean)format.getFormatTypeObj().getContentUINode(context);
		label = new StyledTextBean("OraPromptText");
		NodeUtils.setTextAndAccessKey(label, format.getResourceString("NumberCategories"));
		label.setLabeledNodeID(numberCategoryChooser.getID());
		numberCategoryChooser.setShortDesc(label.getText());

		CellFormatBean cellNumberCategories = new CellFormatBean();
		cellNumberCategories.setHAlign("right");
		cellNumberCategories.setVAlign("top");
		cellNumberCategories.setWrappingDisabled(true);
		cellNumberCategories.addIndexedChild(label);
		rb.addIndexedChild(cellNumberCategories);
		
		// Without script support, a category change submits the form with the bi_cPath, source and
		// bi_Redraw parameters so the server redraws the panel for the new category; with it, the
		// handler toggles rows in place.
		if (!use_javascript) {
			numberCategoryChooser.setOnChange(CaboUtils.getOnClickSubmitFormScript(context, formName, null, 
				null, params));
		} else {
			// onchange will call the custom handler
			numberCategoryChooser.setOnChange("handleSelectiveDisplayChange.call(this, this.selectedIndex); return false;");
		}
	
		CellFormatBean cellNumberDropDown = new CellFormatBean();
		cellNumberDropDown.setHAlign("left");
		cellNumberDropDown.setVAlign("top");
		cellNumberDropDown.setWrappingDisabled(true);
		cellNumberDropDown.addIndexedChild(numberCategoryChooser);
		rb.addIndexedChild(cellNumberDropDown);

		// t1 gets one row per started section; most rows have two columns, label then control,
		// which is why the description rows below span two.
		TableLayoutBean t1 = new TableLayoutBean();
		t1.setCellSpacing(3);
		t1.setCellPadding(3);

		
		//Explanation for number not specified
		
		if (sdu.startSection(1)) {
			// Each startSection argument is a category mask. Read the way
			// handleSelectiveDisplayChange tests it, bit k stands for category index k, so mask 1
			// shows this explanation only for the first category; its text depends on whether the
			// section has a UI format.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
		
			CellFormatBean cellNotSpecifiedDesc = new CellFormatBean();
			cellNotSpecifiedDesc.setColumnSpan(2);
			
			StyledTextBean textNumberNotSpecifiedDesc = null;
			if (format.getUIFormat() != null) {
				textNumberNotSpecifiedDesc = new StyledTextBean(format.getResourceString("NumberNotSpecifiedDesc"), "OraPromptText"); 
			} else {
				textNumberNotSpecifiedDesc = new StyledTextBean(format.getResourceString("NumberNotSpecifiedDesc_noCrosstab"), "OraPromptText");
			}
			cellNotSpecifiedDesc.addIndexedChild(textNumberNotSpecifiedDesc);
			
			rbSec.addIndexedChild(cellNotSpecifiedDesc);
			t1.addIndexedChild(rbSec);
		}
		
		//Explanation for None number format style
		
		if (sdu.startSection(2)) {
			// Mask 2 ties the None explanation to category index 1.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			CellFormatBean cellNoneDescription = new CellFormatBean();
			cellNoneDescription.setColumnSpan(2);
			StyledTextBean textNoneDescription = new StyledTextBean(format.getResourceString("NumberNoneDescription"), "OraPromptText");
			cellNoneDescription.addIndexedChild(textNoneDescription);
			
			rbSec.addIndexedChild(cellNoneDescription);
			t1.addIndexedChild(rbSec);		
		}
		
		// Negative Numbers Option
		if (sdu.startSection(4)) {
			// Mask 4 limits the negative number choice to category index 2; the label and the
			// list's short description come from one resource, so they match.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			ChoiceBean negNums = (ChoiceBean)format.getNegNumberObj().getContentUINode(context);
			
			label = new StyledTextBean("OraPromptText");
			NodeUtils.setTextAndAccessKey(label, format.getResourceString("Negative"));
			label.setLabeledNodeID(negNums.getID());
			negNums.setShortDesc(label.getText());
			
			CellFormatBean cellNegNumbers = new CellFormatBean();
			cellNegNumbers.setHAlign("right");
			cellNegNumbers.setWrappingDisabled(true);
			cellNegNumbers.addIndexedChild(label);
			
			rbSec.addIndexedChild(cellNegNumbers);
			rbSec.addIndexedChild(negNums);
			t1.addIndexedChild(rbSec);		
		}
		
		// Negative Currency Format
		if (sdu.startSection(8)) {
			// Mask 8 ties this row, and the currency symbol row below, to category index 3; both
			// rows reuse the Negative label text.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			ChoiceBean negCurrency = (ChoiceBean)format.getNegCurrencyObj().getContentUINode(context);
			
			label = new StyledTextBean("OraPromptText");
			NodeUtils.setTextAndAccessKey(label, format.getResourceString("Negative"));
			label.setLabeledNodeID(negCurrency.getID());
			negCurrency.setShortDesc(label.getText());
			
			CellFormatBean cellNegCurrency = new CellFormatBean();
			cellNegCurrency.setHAlign("right");
			cellNegCurrency.setWrappingDisabled(true);
			cellNegCurrency.addIndexedChild(label);
			
			rbSec.addIndexedChild(cellNegCurrency);
			rbSec.addIndexedChild(negCurrency);
			t1.addIndexedChild(rbSec);		
		}
			
		// Decimal places Option
		if (sdu.startSection(28)) {
			// Mask 28 is 4 + 8 + 16, so decimal places show for category indexes 2, 3 and 4.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			ChoiceBean decimalPlaces = (ChoiceBean)format.getDecimalObj().getContentUINode(context);
			
			label = new StyledTextBean("OraPromptText");
			NodeUtils.setTextAndAccessKey(label, format.getResourceString("Decimal Places:"));
			label.setLabeledNodeID(decimalPlaces.getID());
			decimalPlaces.setShortDesc(label.getText());
			
			CellFormatBean cellDecimalPlaces = new CellFormatBean();
			cellDecimalPlaces.setHAlign("right");
			cellDecimalPlaces.setWrappingDisabled(true);
			cellDecimalPlaces.addIndexedChild(label);
			
			rbSec.addIndexedChild(cellDecimalPlaces);
			rbSec.addIndexedChild(decimalPlaces);
			t1.addIndexedChild(rbSec);		
		}
		
		// Currency Symbol Option
		if (sdu.startSection(8)) {
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			ChoiceBean currencySymbol = (ChoiceBean)format.getCurrencyObj().getContentUINode(context);
			
			label = new StyledTextBean("OraPromptText");
			NodeUtils.setTextAndAccessKey(label, format.getResourceString("vf_CurrencySymbol"));
			label.setLabeledNodeID(currencySymbol.getID());
			currencySymbol.setShortDesc(label.getText());
			
			CellFormatBean cellCurrencySymbol1 = new CellFormatBean();
			cellCurrencySymbol1.setHAlign("right");
			cellCurrencySymbol1.setWrappingDisabled(true);
			cellCurrencySymbol1.addIndexedChild(label);
			rbSec.addIndexedChild(cellCurrencySymbol1);
			
			// With scripts, a function named after the currency list plus _change is written into
			// t1. It rewrites every option text of the negative currency list by replacing the
			// first {0} in each ncf format with the symbol at the currency list's selected index:
			// format -{0}1 with symbol $ shows -$1.
			if (use_javascript) {
				int i;
				StringBuffer sb = new StringBuffer(500);
				String func = format.getCurrencyObj().getName(context) + "_change";
				sb.append("function " + func + "(c) {\n");
				sb.append("var cs = ['");
				// Joins the symbols from createStringLiteral with ', ' inside opening and closing
				// quotes, so symbols a and b become ['a', 'b']; ncf is built the same way with one
				// entry per negative currency option, which is the count the generated loop runs
				// to.
				for (i=0;i<format.getCurrencyObj().getOptionCount();i++) {
					if (i>0) sb.append("', '");
					sb.append(CaboUtils.createStringLiteral(format.getCurrencySymbol(i)));
				}
				sb.append("'];\n");
				sb.append("var ncf = ['");
				for (i=0;i<format.getNegCurrencyObj().getOptionCount();i++) {
					if (i>0) sb.append("', '");
					sb.append(CaboUtils.createStringLiteral(format.getNegCurrencyFormat(i)));
				}
				sb.append("'];\n");
				sb.append("var i;\n");
				sb.append("for (i=0;i<"+ format.getNegCurrencyObj().getOptionCount() +";i++){\n");
				sb.append("c.form." +  format.getNegCurrencyObj().getName(context));
				sb.append(".options[i].text = ncf[i].replace('{0}', cs[c.selectedIndex]);\n");
				sb.append("}\n");
				sb.append("}");	
				
				ScriptBean js = new ScriptBean();
				js.setText(sb.toString());
				t1.addIndexedChild(js);				
				currencySymbol.setOnChange(func + "(this); return false;");
			} else {
				currencySymbol.setOnChange(CaboUtils.getOnClickSubmitFormScript(context, formName, null, 
					null, params));
			}
			rbSec.addIndexedChild(currencySymbol);
			t1.addIndexedChild(rbSec);		
		}
		
		// Scale Option
		if (sdu.startSection(12)) {
			// Mask 12 shows the scale list for category indexes 2 and 3.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			ChoiceBean scaleList = (ChoiceBean)format.getScaleObj().getContentUINode(context);
			
			label = new StyledTextBean("OraPromptText");
			NodeUtils.setTextAndAccessKey(label, format.getResourceString("vf_Scale"));
			label.setLabeledNodeID(scaleList.getID());
			scaleList.setShortDesc(label.getText());
			
			CellFormatBean cellScaleType = new CellFormatBean();
			cellScaleType.setHAlign("right");
			cellScaleType.setWrappingDisabled(true);
			cellScaleType.addIndexedChild(label);
			rbSec.addIndexedChild(cellScaleType);

			// The generated function holds sm, one scale mark label per scale option. On change,
			// it shows the scale mark row when a scale past the first is chosen and writes
			// sm[selectedIndex] next to the scale mark checkbox.
			if (use_javascript) {
				int i;
				StringBuffer sb = new StringBuffer(500);
				format.getScaleMarkObj().getName(context);
				String func = format.getScaleObj().getName(context) + "_change";
				sb.append("function " + func + "(s) {\n");
				sb.append("var sm = ['");
				for (i=0;i<format.getScaleObj().getOptionCount();i++) {
					if (i>0) sb.append("', '");
					sb.append(CaboUtils.createStringLiteral(format.getScaleMarkLabel(i)));
				}
				sb.append("'];\n");
				sb.append("document.getElementById('");
				// The row id is formed the way handleSelectiveDisplayChange forms its lookups, the
				// category list name followed by a section number; the number is the section count
				// taken now, before the scale mark section is started below.
				sb.append(name + sdu.getSectionCount());
				sb.append("').style.display = (s.selectedIndex > 0 ? '");
				if (CaboUtils.isIE(context)) sb.append("block");
				else sb.append("table-row");
				sb.append("' : 'none');\n");
				sb.append("var n=s.form.");
				sb.append(format.getScaleMarkObj().getName(context));
				sb.append(".nextSibling;\n");
				// Steps from the scale mark checkbox to a following label, into its first child,
				// then on to the first element node, whose HTML becomes the mark for the chosen
				// scale.
				sb.append("if (n && n.tagName.toLowerCase() == 'label') n = n.firstChild;\n");
				sb.append("while (n && n.nodeType != 1) n = n.nextSibling;\n");
				sb.append("if (n) n.innerHTML = sm[s.selectedIndex];\n");
				sb.append("}\n");	
				
				ScriptBean js = new ScriptBean();
				js.setText(sb.toString());
				t1.addIndexedChild(js);				
				scaleList.setOnChange(func + "(this); return false;");
			} else {
				scaleList.setOnChange(CaboUtils.getOnClickSubmitFormScript(context, formName, null, 
					null, params));
			}
			rbSec.addIndexedChild(scaleList);
			t1.addIndexedChild(rbSec);		
		}
	
		// Scale Mark Option
		if (sdu.startSection(12, format.getScaleObj().getSelectedIndex() > 0)) {
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			// The test keeps this row hidden for categories 2 and 3 while the scale list is on its
			// first option; it is written against this.form, which fits
			// handleSelectiveDisplayChange calling a displayTest with the category list as this.
			sdu.addSectionTest("this.form." + format.getScaleObj().getName(context) + ".selectedIndex > 0");
			
			rbSec.addIndexedChild(new SpacerBean(1, 1));
			CheckBoxBean scalePrefix = (CheckBoxBean)format.getScaleMarkObj().getContentUINode(context);
			// Non-empty text gives the rendered checkbox a label that the scale change script can
			// overwrite with the real scale mark.
			if (scalePrefix.getText() == null || scalePrefix.getText().length() == 0)
				scalePrefix.setText(".");
			rbSec.addIndexedChild(scalePrefix);
	
			t1.addIndexedChild(rbSec);		
		}
		
		// Use Thousands Separator Option
		if (sdu.startSection(4)) {
			// Mask 4 shows the thousands separator checkbox only for category index 2; the spacer
			// fills the label column.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			rbSec.addIndexedChild(new SpacerBean(1, 1));
			rbSec.addIndexedChild(format.getThousandObj().getContentUINode(context));
			t1.addIndexedChild(rbSec);		
		}
		
		// Custom Number Format
		if (sdu.startSection(32)) {
			// Mask 32 gives this row and the edit row below to category index 5.
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
	
			rbSec.addIndexedChild(new SpacerBean(1, 1));
			
			// The insert menu's name and ID are both the custom field name plus _i, so the label
			// can point at it and the Go script can reach it by name through the form.
			String insertMenuName = format.getCustomObj().getName(context) + "_i";
			StyledTextBean insertMenuLabel = new StyledTextBean("OraPromptText"); 
			NodeUtils.setTextAndAccessKey(insertMenuLabel, format.getResourceString("Insert"));
			insertMenuLabel.setLabeledNodeID(insertMenuName);

			rbSec.addIndexedChild(insertMenuLabel);
			
			ChoiceBean insertMenu = new NoMacChoiceBean();
			insertMenu.setName(insertMenuName);
			insertMenu.setID(insertMenuName);
			insertMenu.setShortDesc(insertMenuLabel.getText());
			insertMenu.addOption(format.getResourceString("ns_comma"), ",");
			for (int i=0; i<customList.length; i++) {
				insertMenu.addOption(format.getResourceString(customList[i]), customList[i]);
			}
			rbSec.addIndexedChild(insertMenu);
	
			ButtonBean goButton = new ButtonBean();
			NodeUtils.setTextAndAccessKey(goButton, format.getResourceString("go"));
			CaboUtils.setAccessKeyShortDesc(context, goButton,format.getResourceString("accessFormat"), format.getResourceString("go"), format.getResourceString("formatDesc"));
			// Go appends the chosen menu value to the custom format field, so 0.00 becomes 0.00,
			// after picking the comma; return false stops the click's default action.
			goButton.setOnClick("javascript:document."+formName+"."+ format.getCustomObj().getName(context) +
				".value += document."+formName+"." + insertMenuName +".value; return false");
			rbSec.addIndexedChild(goButton);
	
			t1.addIndexedChild(rbSec);
		}
		
		// Edit Custom Format
		if (sdu.startSection(32)) {
			rbSec = new RowLayoutBean();
			sdu.initSection(rbSec);
			
			TextInputBean customFormatBean = (TextInputBean)format.getCustomObj().getContentUINode(context);
			
			label = new StyledTextBean("OraPromptText");
			NodeUtils.setTextAndAccessKey(label, format.getResourceString("vf_EditCustomFormat"));
			customFormatBean.setShortDesc(label.getText());
			label.setLabeledNodeID(customFormatBean.getID());
			rbSec.addIndexedChild(label);
			
			customFormatBean.setColumns(45);
			CellFormatBean cell = new CellFormatBean();
			// Spanning three columns lines the label and field up with the four cells of the
			// insert row above (spacer, label, menu and button).
			cell.setColumnSpan(3);
			cell.addIndexedChild(customFormatBean);
			rbSec.addIndexedChild(cell);
	
			t1.addIndexedChild(rbSec);
		}
		
		// t1 goes into the third cell of the outer row, beside the category label and list.
		CellFormatBean cellNumber = new CellFormatBean();
		cellNumber.setHAlign("left");
		cellNumber.setVAlign("top");
		cellNumber.setWrappingDisabled(true);
		cellNumber.addIndexedChild(t1);
	
		rb.addIndexedChild(cellNumber);
		t.addIndexedChild(rb);
	
		topnode.addIndexedChild(t);
		
		// The sdu script is placed after the table and ahead of the page-load script below, which
		// calls handleSelectiveDisplayChange.
		if (use_javascript) {
			ScriptBean sduScript = new ScriptBean();
			sduScript.setText(sdu.getJavascript());
			topnode.addIndexedChild(sduScript);
		}
		
		// Initialise the scale mark and category sections on page load
		if (use_javascript) {
			// At page load, the scale function runs only if the scale list is on the page, so the
			// mark row and label match the current scale. The category handler then applies the
			// masks and display tests; it uses the category element without a check, so that list
			// must be rendered with this ID.
			StringBuffer sb = new StringBuffer();
			String func = format.getScaleObj().getName(context) + "_change";
			
			sb.append("var scale=document.getElementById('");
			sb.append(format.getScaleObj().getContentUINode(context).getID());
			sb.append("');");
			sb.append("if(scale)");
			sb.append(func+"(scale);");
	
			sb.append("var cat=document.getElementById('");
			sb.append(format.getFormatTypeObj().getContentUINode(context).getID());
			sb.append("');");
			sb.append("handleSelectiveDisplayChange.call(cat, cat.selectedIndex);");
			ScriptBean initScript = new ScriptBean();
			initScript.setText(sb.toString());
			topnode.addIndexedChild(initScript);
		}
		
		// Renders the spec
		format.getProcessInputField().render(context);	
		
		// Renders after the input field, so the panel's output follows it.
		topnode.render(context);	
	}
	
	/**
	 * Shows a row with inline display or hides it with none by replacing the row's inline style.
	 */
	private void setRowDisplay(RowLayoutBean r, boolean display) {
		CSSStyle s = new CSSStyle();
		s.setProperty("display", (display ? "inline" : "none"));
		r.setInlineStyle(s);
	}
	
	private static final String _ONCHANGE_RENDERED = "bi_selectiveDisplayChange";
	/**
	 * For each entry i of the category list's sectionMatrix, bit selection decides whether element
	 * id + i shows; a set bit can still be overruled by that element's displayTest, run with the
	 * list as this. Entry 28 with selection 3 gives 28 & 8 = 8, so the row shows unless its test
	 * returns false.
	 */
	private static final String _ONCHANGE_JS = 
		"\n" +
		"function handleSelectiveDisplayChange(selection) {\n"+
		"  for (var i = 0; i < this.sectionMatrix.length; i++) {\n" +
		"    var d = (this.sectionMatrix[i] & (1 << selection));\n" + 
		"    var e = document.getElementById(this.id + i);\n" + 
		"    if (e) {\n" + 
		"      if (d && e.displayTest) {\n" + 
		"        d = e.displayTest.call(this);\n" +
		"      }\n" +
		"      e.style.display = (d ? 'inline' : 'none');\n" + 
		"    }\n" + 
		"  }\n" + 
		"}\n";

}
