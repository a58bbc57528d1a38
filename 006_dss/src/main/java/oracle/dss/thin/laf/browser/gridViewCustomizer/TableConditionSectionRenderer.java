/*
 * Builds the table-condition section of the grid view customizer as one header bean and renders
 * it. The header holds, in order: an optional core script, a generated script, a description row,
 * a spacer row, the condition table and the section's process input field. The generated script
 * enables or disables the operator and value fields in the browser from the current selections. On
 * page load it replays the item and operator change handlers once so the fields start in the right
 * state. When the node carries no section, a default section is built and a message is logged so
 * the page still renders.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.gridViewCustomizer.TableConditionSection;
import oracle.dss.thin.beans.gridViewCustomizer.TableConditionSectionBean;
import oracle.dss.thin.beans.wrapper.ThinChoice;

/**
 * Holds no state between calls, so every call to render rebuilds all child beans.
 */
public class TableConditionSectionRenderer implements Renderer
{
  // javascript for handling row conditioning.
  private final static String CONDITIONSECTION_JAVASCRIPT =
      "function biItemOnChangeHandler(itemVar, itemId, opId, valId)" +
      "{" +
        "var oitem=document.getElementById(itemId);" +
        "var oop=document.getElementById(opId);" +
        "if (oitem && oop) {" +
          "dis=(itemVar[oitem.selectedIndex]==0);" +
          "oop.disabled=dis;" +
          "oop.className=(dis?'OraFieldTextDisabled':'OraFieldText');" +
          "if (dis) {" +
            "oop.selectedIndex=0;" +
            "var oval=document.getElementById(valId);" +
            "oval.value='';" +
          "}" +
        "}" +
      "}" +
      "function biOperatorOnChangeHandler(opId, valId)" +
      "{" +
        "var oop=document.getElementById(opId);" +
        "var oval=document.getElementById(valId);" +
        "if (oop && oval) {" +
          "oval.disabled=(oop.selectedIndex==0);" +
          "oval.className=(oval.disabled?'OraFieldNumberDisabled':'OraFieldNumber');" +
        "}" +
        "return true;" +
      "}";

  /**
   * Children are added in display order, so the scripts are placed ahead of the table whose
   * controls they refer to.
   */
  public void render(RenderingContext rc, UINode node) throws IOException
  {
    TableConditionSection scs = (TableConditionSection)node.getAttributeValue(rc,
                                  TableConditionSectionBean.TABLECONDITION_SECTION_ATTR);
    // A default section keeps rendering going instead of failing on a null attribute. The log
    // message is resource 19051 formatted with the two class names.
    if (scs == null)
    {
      scs = new TableConditionSection();
      scs.setLocale(rc.getLocaleContext().getLocale());
      rc.getErrorLog().logMessage(MessageFormat.format(scs.getResourceString("19051"), 
                                    new String[] {"TableConditionSection", "TableConditionSectionBean"}));
    }

    // The enclosing form's name is passed on to createTable.
    String formName = CaboUtils.getParentFormName(rc, node);

    HeaderBean headerBean = new HeaderBean(scs.getTitle());

    ScriptBean bicorescript = CaboUtils.getBICoreScriptBean(rc);
    // Added as the header's first child when CaboUtils returns a core script, so it comes before
    // the section script.
    if (bicorescript != null)
      headerBean.addIndexedChild(bicorescript);

    StringBuffer sb = new StringBuffer();

    sb.append(scs.getVarDeclaration(rc)); // var statements for item pop-ups
    sb.append(TableConditionSectionRenderer.CONDITIONSECTION_JAVASCRIPT);



    // reset things so that it can be properly submitted.
    String itemid=((ThinChoice)scs.getItemObj()).getName(rc);
    // Both names are written into the script as element ids, so they must match the ids the choice
    // controls render with.
    String opid=((ThinChoice)scs.getOperatorObj()).getName(rc);

    // The load handler calls each control's onchange once, so disabled flags match the initial
    // selections. It then unregisters itself so it runs only once.
    sb.append("function biResetTableConditionSection() {");
    sb.append("var oitem=document.getElementById('" + itemid + "');");
    sb.append("if (oitem)");
    sb.append("oitem.onchange();");
    sb.append("var oop=document.getElementById('" + opid + "');");
    sb.append("if (oop)");
    sb.append("oop.onchange();");
    sb.append("biRemoveOnLoadEventListener(biResetTableConditionSection); return true;}");
    sb.append("biAddOnLoadEventListener(biResetTableConditionSection);");

    ScriptBean scriptBean = new ScriptBean();
    scriptBean.setText(sb.toString());

    headerBean.addIndexedChild(scriptBean);

    RowLayoutBean rl = new RowLayoutBean();
    rl.addIndexedChild(new StyledTextBean(scs.getDescription(), "OraInstructionText"));
    headerBean.addIndexedChild(rl);

    rl = new RowLayoutBean();
    // An empty row that puts a small gap between the description and the table.
    rl.addIndexedChild(new SpacerBean(1,3));
    headerBean.addIndexedChild(rl);

    headerBean.addIndexedChild(scs.createTable(rc, formName));

    // The process input field is added last, after the table.
    headerBean.addIndexedChild(scs.getProcessInputField());

    headerBean.render(rc);
  }
}
