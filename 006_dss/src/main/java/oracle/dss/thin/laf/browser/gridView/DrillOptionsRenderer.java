/*
 * Builds the drill options dialog as a tree of beans under one header, and the dialog is written
 * only when that header renders at the end. The DrillOptions bean supplies every label, the drill
 * context, the paths, the links, the events and the origin. One pass over the paths decides which
 * drill-type radio buttons and which choices appear. The two private helpers make the context
 * table's cells and the type buttons. All type buttons share one parameter name, so only one of
 * them is posted.
 */
package oracle.dss.thin.laf.browser.gridView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.dataView.managers.DrillOutLink;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.gridView.DrillOptions;
import oracle.dss.thin.beans.gridView.DrillOptionsBean;
import oracle.dss.util.DrillPathMetadata;
import oracle.dss.util.DrillTargetMetadata;
import oracle.dss.util.Utility;

/**
 * Renderer of the drill options dialog: the cell or member drilled from (its drill context, a
 * layer label and member a row), the kinds of drill offered ("bi_dT": along a drill path of type
 * 0 (H), a related path of type 1 (R), a drill-out link (L)), the drill paths ("bi_dp", the
 * current one picked), the targets ("value": the current path's targets by id, then the links by
 * their index), each name followed by the dialog's origin, and the functions of its page buttons.
 */
public class DrillOptionsRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object o = node.getAttributeValue(context, DrillOptionsBean.DRILL_OPTIONS_ATTR);
    DrillOptions options = (o instanceof DrillOptions) ? (DrillOptions)o : null;
    // A missing attribute, or one of another type, gets a default DrillOptions set to the
    // context's locale, so that its resource strings can still be looked up; message 19051 names
    // the bean and its UI bean, and rendering goes on with these empty options.
    if (options == null)
    {
      options = new DrillOptions();
      options.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(
          options.getResourceString("19051"), new String[] {"DrillOptions", "DrillOptionsBean"}));
    }
    String formName = CaboUtils.getParentFormName(context, node);
    // When the form name shows there is no parent form, CaboUtils renders in place of the dialog,
    // and nothing more is drawn, because the submit scripts below need the form's name.
    if (CaboUtils.renderParentFormNull(context, node, formName, options))
      return;
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    // The origin is appended to each posted name (bi_dT, bi_dp, value) and passed to the submit
    // scripts, so the values posted can be told apart as this dialog's.
    String origin = options.getEventOrigin();

    HeaderBean header = new HeaderBean(options.getTitle(context));
    StackLayoutBean stack = new StackLayoutBean();
    header.addIndexedChild(stack);
    stack.addIndexedChild(new StyledTextBean(options.getResourceString("DrillOptionsIntro"), "OraInstructionText"));

    TableLayoutBean drillContext = new TableLayoutBean();
    List pairs = options.getDrillContext();
    // There is no null check on the list, so getDrillContext must return one; each element must be
    // a String[] whose first entry is the label, shown plainly, and whose second is the member,
    // shown strong.
    for (int i = 0; i < pairs.size(); i++)
    {
      String[] pair = (String[])pairs.get(i);
      RowLayoutBean row = new RowLayoutBean();
      row.addIndexedChild(cell(pair[0], "OraInstructionText"));
      row.addIndexedChild(cell(pair[1], "OraInstructionTextStrong"));
      drillContext.addRowLayout(row);
    }
    stack.addIndexedChild(drillContext);

    // the paths of each type, and the current path (else the first)
    List paths = options.getDrillPathMetadata();
    boolean hierarchy = false;
    boolean related = false;
    DrillPathMetadata current = null;
    // A path of type 1 counts as related and any other type counts as hierarchy. The current path
    // starts as the first one and is replaced by each path whose id matches getDrillPath(), so the
    // last match wins. For example, with paths A (type 0) and B (type 1) and drill path "B", both
    // flags are set and current is B; with no match, current is A.
    for (int i = 0; paths != null && i < paths.size(); i++)
    {
      DrillPathMetadata path = (DrillPathMetadata)paths.get(i);
      if (path.getType() == 1)
        related = true;
      else
        hierarchy = true;
      if (current == null || Utility.compareObj(path.getID(), options.getDrillPath()))
        current = path;
    }
    List links = options.getDrillOutLinks();
    boolean linked = links != null && links.size() > 0;

    String type = options.getDrillType();
    // With no type set, the default is hierarchy if any path isn't of type 1, otherwise related,
    // otherwise links, even when no links exist; in that last case no button matches and none is
    // selected.
    if (type == null)
      type = hierarchy ? DrillOptions.DRILL_TO_HIERARCHY : related ? DrillOptions.DRILL_TO_RELATED
                                                                  : DrillOptions.DRILL_TO_LINKS;
    String typeName = encoder.encodeParameter("bi_dT" + origin);
    if (hierarchy)
      stack.addIndexedChild(typeButton(typeName, options.getResourceString("AllHierarchies"),
                                       DrillOptions.DRILL_TO_HIERARCHY, type));
    if (related)
      stack.addIndexedChild(typeButton(typeName, options.getResourceString("DrillToRelated"),
                                       DrillOptions.DRILL_TO_RELATED, type));
    if (linked)
      stack.addIndexedChild(typeButton(typeName, options.getResourceString("DrillToLink"),
                                       DrillOptions.DRILL_TO_LINKS, type));

    // A non-null current means paths is non-null and non-empty, so this loop needs no null check.
    if (current != null)
    {
      ChoiceBean pathChoice = new ChoiceBean(encoder.encodeParameter("bi_dp" + origin));
      for (int i = 0; i < paths.size(); i++)
      {
        DrillPathMetadata path = (DrillPathMetadata)paths.get(i);
        pathChoice.addIndexedChild(new OptionBean(path.getLabel(), path.getID(), path == current));
      }
      stack.addIndexedChild(pathChoice);
    }
    // The current path's targets post their ids, and the one equal to getCurrentDrillTarget() is
    // selected. Links post their index in the list (the second link posts "1") and none of them is
    // preselected. Both kinds share the one parameter "value" plus the origin.
    if (current != null || linked)
    {
      ChoiceBean targetChoice = new ChoiceBean(encoder.encodeParameter("value" + origin));
      List targets = (current == null) ? null : current.getDrillTargets();
      for (int i = 0; targets != null && i < targets.size(); i++)
      {
        DrillTargetMetadata target = (DrillTargetMetadata)targets.get(i);
        targetChoice.addIndexedChild(new OptionBean(target.getLabel(), target.getID(),
                                                    Utility.compareObj(target.getID(), options.getCurrentDrillTarget())));
      }
      for (int i = 0; linked && i < links.size(); i++)
        targetChoice.addIndexedChild(new OptionBean(((DrillOutLink)links.get(i)).getLabel(), Integer.toString(i)));
      stack.addIndexedChild(targetChoice);
    }

    // One submit function is made per page button event, with the origin passed as both origin
    // arguments and the target registered for that event. getPageButtonEvents must not return
    // null.
    StringBuffer scripts = new StringBuffer();
    String[] events = options.getPageButtonEvents();
    for (int i = 0; i < events.length; i++)
      scripts.append(CaboUtils.getViewToolSubmitFormScript(context, formName, options.getEventSource(), origin, origin,
                                                           events[i], null, options.getEventTarget(events[i])));
    ScriptBean script = new ScriptBean();
    script.setText(scripts.toString());
    stack.addIndexedChild(script);
    header.render(context);
  }

  private static CellFormatBean cell(String text, String styleClass)
  {
    CellFormatBean cell = new CellFormatBean();
    cell.addIndexedChild(new StyledTextBean(text, styleClass));
    return cell;
  }

  private static RadioButtonBean typeButton(String name, String label, String type, String selectedType)
  {
    // The button is selected when its type equals the chosen one. Its value is the type constant,
    // so the posted bi_dT is that constant.
    RadioButtonBean button = new RadioButtonBean(name, label, type.equals(selectedType));
    button.setValue(type);
    return button;
  }
}
