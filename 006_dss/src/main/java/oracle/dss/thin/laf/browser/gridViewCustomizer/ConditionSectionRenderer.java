/*
 * Renders the condition section of the grid view customizer as a vertical stack: an optional core
 * script, a generated script that ties the value field to the operator choice, a small spacer row,
 * the condition table and the process input field. The generated script defines a helper that
 * disables the value field whenever the operator list's first option is selected. It also defines
 * an onload handler that runs the helper once for the two element IDs taken from the section and
 * then unregisters itself.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.gridViewCustomizer.ConditionSection;
import oracle.dss.thin.beans.gridViewCustomizer.ConditionSectionBean;
import oracle.dss.thin.beans.wrapper.ThinChoice;

public class ConditionSectionRenderer implements Renderer {

    /**
     * Sets the value field's disabled flag from whether the operator list is at index 0 and
     * switches its style class to match; if either element is not found on the page, nothing
     * changes.
     */
    private static final String CONDITIONSECTION_JAVASCRIPT =
            "function biResetConditionSection2(opId, valId){" +
            "var oop=document.getElementById(opId);" +
            "var oval=document.getElementById(valId);" +
            "if (oop && oval) {oval.disabled=(oop.selectedIndex==0);" +
            "oval.className=(oval.disabled?'OraFieldNumberDisabled':'OraFieldNumber');}" +
            "return true;}";
    /**
     * The two parts wrap the element IDs: part one opens the call with a quote, the renderer
     * appends the operator ID, a quote-comma-quote separator and the value ID, and part two closes
     * it, so IDs op and val give biResetConditionSection2('op','val').
     */
    private static final String RESET_CONDITIONSECTION_JAVASCRIPT_PART1 =
            "function biResetConditionSection() {" +
            "biResetConditionSection2('";
    /**
     * Removing the listener inside the handler makes the reset run only on the first load event
     * after registration.
     */
    private static final String RESET_CONDITIONSECTION_JAVASCRIPP_PART2 =
            "'); biRemoveOnLoadEventListener(biResetConditionSection); return true;" +
            "}biAddOnLoadEventListener(biResetConditionSection);";

    public ConditionSectionRenderer(){
        super();
    }

    public void render(RenderingContext context, UINode uiNode) throws IOException {
        ConditionSection cSection = (ConditionSection)uiNode.getAttributeValue(context, ConditionSectionBean.CONDITION_SECTION_ATTR);
        if (cSection == null) {
            //client must add the cSection attribute, warn here
            cSection = new ConditionSection();
            //set the locale so that the condition section can
            //get messages from its resource bundle
            cSection.setLocale(context.getLocaleContext().getLocale());
            // Formats resource message 19051 with the section class name and the bean class name
            // as its two arguments.
            context.getErrorLog().logMessage(MessageFormat.format(cSection.getResourceString("19051"),
                                                                  new String[]{"ConditionSection", "ConditionSectionBean"}));
        }
        String formName = CaboUtils.getParentFormName(context, uiNode);
        StackLayoutBean layout = new StackLayoutBean();
        ScriptBean script = CaboUtils.getBICoreScriptBean(context);
        // The core script is added only when the helper returns one, and then ahead of the
        // generated script.
        if(script != null)
            layout.addIndexedChild(script);
        StringBuffer buf = new StringBuffer();
        buf.append(CONDITIONSECTION_JAVASCRIPT);
        buf.append(RESET_CONDITIONSECTION_JAVASCRIPT_PART1);
        // The operator object must be a ThinChoice or this cast throws; its event origin is the ID
        // the script passes to getElementById.
        buf.append(((ThinChoice)cSection.getOperatorObj()).getEventOrigin());
        buf.append("\',\'");
        buf.append(cSection.getValueObj().getEventOrigin());
        buf.append(RESET_CONDITIONSECTION_JAVASCRIPP_PART2);
        script = new ScriptBean();
        script.setText(buf.toString());
        layout.addIndexedChild(script);
        RowLayoutBean br = new RowLayoutBean();
        br.addIndexedChild(new SpacerBean(1, 3));
        layout.addIndexedChild(br);
        // The table is built for the enclosing form name found above.
        layout.addIndexedChild(cSection.createTable(context, formName));
        layout.addIndexedChild(cSection.getProcessInputField());
        layout.render(context);
    }

}
