package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.GraphStylePage;
import oracle.dss.thin.beans.graphCustomizer.GraphStylePageBean;

public class GraphStylePageRenderer implements Renderer {

    public void render(RenderingContext arc, UINode node) throws IOException {
        Object object = node.getAttributeValue(arc, GraphStylePageBean.GRAPH_STYLE_ATTR);

        GraphStylePage page = null;

        // A value of another type is treated the same as a missing one.
        if (object instanceof GraphStylePage)
            page = (GraphStylePage)object;

        if (page == null) {
            page = new GraphStylePage();
            page.setLocale(arc.getLocaleContext().getLocale());
            arc.getErrorLog().logMessage
            (
             MessageFormat.format(
             page.getResourceString("19051"),
             new String[] { "GraphStylePage",
                            "GraphStylePageBean"}));
        }
        // Called for its effect of resolving the graph from the context; the result is not kept.
        page.getGraph(arc);
        // Get the name of the parent form
        String formID = CaboUtils.getParentFormName(arc, node);
        // Get the submit scripts for the apply and cancel events
        String submitScript = CaboUtils.getSubmitValidateFormScript(arc, true, formID, page.getEventSource(), page.getEventOrigin(), null, "bi_applyDlg", null, page.getEventTarget("bi_applyDlg"));
        // Apply validates the form while cancel does not; both scripts are emitted together.
        submitScript += CaboUtils.getSubmitValidateFormScript(arc, false, formID, page.getEventSource(), page.getEventOrigin(), null, "bi_cancel", null, page.getEventTarget("bi_cancel"));
        ScriptBean sb = new ScriptBean();
        page.getProcessInputField().render(arc);
        // Create the spacer bean which will create spacing
        SpacerBean sb5 = new SpacerBean(10, 1);
        // Create the TableLayoutBean which will encapsulate the style options
        TableLayoutBean styleTLB = new TableLayoutBean();
        styleTLB.setCellSpacing(10);
        // Create a RowLayoutBean to encapsulate the style choice lisbox,
        // as well as the style options
        RowLayoutBean rlb2 = new RowLayoutBean();
        rlb2.addIndexedChild(sb5);
        // Create the style choice listbox
        ChoiceBean styleChoiceBean = (ChoiceBean)page.getStyleObj().getContentUINode(arc);
        // The style list, 3D and gradient controls are forced visible on this page.
        page.getStyleObj().setVisible(true);
        styleChoiceBean.setRequired("yes");
        // Set up the style choice listbox label; reading direction 2 is right-to-left
        boolean rtl = arc.getLocaleContext().getReadingDirection() == 2;
        CellFormatBean chooseStyleLabelCFB = new CellFormatBean();
        chooseStyleLabelCFB.setWrappingDisabled(true);
        if (rtl == true)
            chooseStyleLabelCFB.setHAlign("left");
        else
            chooseStyleLabelCFB.setHAlign("right");
        StyledTextBean styleChoiceLabel = new StyledTextBean(page.getResourceString("gc_Style"), "OraInstructionText");
        styleChoiceLabel.setLabeledNodeID(styleChoiceBean.getID());
        chooseStyleLabelCFB.addIndexedChild(styleChoiceLabel);
        rlb2.addIndexedChild(chooseStyleLabelCFB);
        // Create another RowLayoutBean to encapsulate the style options
        // themselves
        RowLayoutBean rlb4 = new RowLayoutBean();
        CellFormatBean styleChoiceCFB = new CellFormatBean();
        styleChoiceCFB.addIndexedChild(styleChoiceBean);
        // The same spacer instance is reused across several rows and cells.
        styleChoiceCFB.addIndexedChild(sb5);
        rlb4.addIndexedChild(styleChoiceCFB);
        // Set up the 3D option
        page.get3DObj().setVisible(true);
        CellFormatBean threeDCFB = new CellFormatBean();
        threeDCFB.setWrappingDisabled(true);
        CheckBoxBean optionCheckBoxBean1 = (CheckBoxBean)page.get3DObj().getContentUINode(arc);
        optionCheckBoxBean1.setShortDesc(optionCheckBoxBean1.getText());
        // Set up the gradient option
        page.getGradientObj().setVisible(true);
        CellFormatBean gradientCFB = new CellFormatBean();
        CheckBoxBean optionCheckBoxBean2 =
                (CheckBoxBean)page.getGradientObj().getContentUINode(arc);
        optionCheckBoxBean2.setShortDesc(optionCheckBoxBean2.getText());
        // render the sample graph
        ThinGraph samplegraph = page.getSampleGraph();
        // Set the ID of the GraphBean
        GraphBean graphbean = new GraphBean(samplegraph);
        String id = samplegraph.getThinBeanName();
        graphbean.setID(id);

        String sampleTitle = page.getResourceString("gc_SampleGraph");
        graphbean.setShortDesc(sampleTitle);

        String[][] eventParams = {
             {"bi_cPath", page.getEventOrigin()},
             {"source", page.getEventSource()},
             {"event", "bi_Redraw"}
        };
        String[] partialRendererIds = null;
        URLEncoder encoder = CaboUtils.getURLEncoder( arc);
        // A partial redraw of the sample graph and both checkboxes happens only when the browser
        // and the customizer context both allow it; otherwise the IDs stay null.
        if (CaboUtils.supportsPartialPage( arc) && page.getGraphCustomizerContext().isPartialRenderEnabled()) {
            partialRendererIds = new String[] { encoder.encodeParameter(id),encoder.encodeParameter(optionCheckBoxBean1.getID()), encoder.encodeParameter( optionCheckBoxBean2.getID()) };
        }
        // Preserve the state when GraphCustomizer partial gets redrawn
        // the 3D and Gradient will reflect the original graph definition explicitly.
        StringBuffer strbufReset = new StringBuffer();
        strbufReset.append(RESET_ONLOAD_JS);
        // define the onload handler that restores the style, 3D and gradient settings
        strbufReset.append( "function biGraphStyleNewLoad(){_checkLoad();");
        // Builds biGraphStyleApplyCorrection(form, threeD_Dbl, threeD_ID, threeD_check,
        // gradientID, gradient_check, styleID, styleIdx); the argument order must match
        // RESET_ONLOAD_JS.
        strbufReset.append( " biGraphStyleApplyCorrection('").append(formID).append("',");
        // An enabled 3D box submits on click and passes false as threeD_Dbl; when disabled it gets
        // no handler and true, so the client leaves the gradient box unchanged.
        if (! page.get3DObj().isDisabled())
        {
            String onclickStr = CaboUtils.getPartialPageOnClickSubmitFormScript( arc, formID, null, null, eventParams, partialRendererIds);
            optionCheckBoxBean1.setOnClick(onclickStr);
            strbufReset.append("false,'");
        }
        else
            strbufReset.append("true,'");
        strbufReset.append( optionCheckBoxBean1.getID());
        if (optionCheckBoxBean1.isChecked())
            strbufReset.append("',true,'");
        else
            strbufReset.append("',false,'");
        String onclickStr2 = CaboUtils.getPartialPageOnClickSubmitFormScript( arc, formID, null, null, eventParams, partialRendererIds);
        optionCheckBoxBean2.setOnClick(onclickStr2);
        strbufReset.append( optionCheckBoxBean2.getID()).append("',");
        if (optionCheckBoxBean2.isChecked())
            strbufReset.append("true,'");
        else
            strbufReset.append("false,'");
        // The selected index is passed as a bare number; the client skips it when it is NaN.
        strbufReset.append(styleChoiceBean.getID()).append("',").append(styleChoiceBean.getSelectedIndex()).append(");");
        strbufReset.append( "}");
        // Replaces the body onload with biGraphStyleNewLoad so the saved settings are restored
        // after a partial redraw.
        strbufReset.append( OVERRIDE_EVENT_HANDLER_JS);
        // The script is rendered before the controls it refers to, but runs only on load.
        sb.setText(submitScript + strbufReset.toString());
        sb.render(arc);
        // Create the "OnChange" JavaScript handler for the style
        // layout type list box
        String styleChangeScript = CaboUtils.getPartialPageOnClickSubmitFormScript( arc, formID, null, null, eventParams, partialRendererIds);
        styleChoiceBean.setOnChange(styleChangeScript);
        // Render the 3D option
        threeDCFB.addIndexedChild(optionCheckBoxBean1);
        rlb4.addIndexedChild(threeDCFB);
        // Render a spacer
        rlb4.addIndexedChild(sb5);
        // Render the gradient option
        gradientCFB.setWrappingDisabled(true);
        gradientCFB.addIndexedChild(optionCheckBoxBean2);
        rlb4.addIndexedChild(gradientCFB);
        // Add this row to the current style row
        rlb2.addIndexedChild(rlb4);
        // Add the row encompassing the style choice listbox
        // and the style options themselves (3D and gradient)
        // to the TableLayoutBean
        styleTLB.addIndexedChild(rlb2);
        // Create a RowLayoutBean to encapsulate the sample graph
        // and a spacer
        RowLayoutBean rlb3 = new RowLayoutBean();
        rlb3.addIndexedChild(sb5);
        // Create a label for the sample graph
        CellFormatBean sampleLabelCFB = new CellFormatBean();
        sampleLabelCFB.setWrappingDisabled(true);
        sampleLabelCFB.setVAlign("top");
        if (rtl == true)
            sampleLabelCFB.setHAlign("left");
        else
            sampleLabelCFB.setHAlign("right");
        StyledTextBean sampleLabelStyledTextBean = new StyledTextBean(page.getResourceString("gc_Sample"),
                                                                      "OraInstructionText");
        sampleLabelCFB.addIndexedChild(sampleLabelStyledTextBean);
        rlb3.addIndexedChild(sampleLabelCFB);
        // Add the sample graph itself
        CellFormatBean sgCFB = new CellFormatBean();
        CSSStyle innCssStyle2 = new CSSStyle();
        innCssStyle2.setProperty("border", "1px solid #000000");
        innCssStyle2.setProperty("padding", "5px");
        sgCFB.setInlineStyle(innCssStyle2);
        sgCFB.addIndexedChild(graphbean);
        rlb3.addIndexedChild(sgCFB);
        // Add the row encompassing the sample graph label and the
        // sample graph itself to the TableLayoutBean
        // Update the ID of the enclosing TableLayoutBean with the node ID;
        // required for partial page rendering.
        if (CaboUtils.isEditableFacet(arc) ) {
            styleTLB.setID( node.getID());
        }
        styleTLB.addIndexedChild(rlb3);

        // Render the table layout bean that encompasses the style options
        styleTLB.render(arc);
    }

    private static String RESET_ONLOAD_JS = "function biGraphStyleApplyCorrection(formName,threeD_Dbl, threeD_ID,threeD_check, gradientID, gradient_check,styleID, styleIdx){var frm = eval('document.'+formName);if(frm != null){var styleObj=eval('document.'+formName+'.'+styleID);var gradientObj=eval('document.'+formName+'.'+gradientID);var threeDObj=eval('document.'+formName+'.'+threeD_ID);if(styleObj!=null){if(!isNaN(styleIdx)){styleObj.selectedIndex=styleIdx;}}if(!threeD_Dbl){if(gradientObj!=null){gradientObj.checked=gradient_check;}}if(threeDObj!=null){threeDObj.checked=threeD_check;}}}";
    private static final String OVERRIDE_EVENT_HANDLER_JS = "if(document.all){ document.getElementsByTagName('body').item(0).onload=biGraphStyleNewLoad;}else { var bodyAttributes=document.getElementsByTagName('body').item(0).attributes;if(bodyAttributes != null){  for(i=0; i<bodyAttributes.length; i++){if(bodyAttributes[i].name=='onload'){bodyAttributes[i].value='biGraphStyleNewLoad()'; break;}}}}";

}
