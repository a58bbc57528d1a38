// Stand-in for the HTML UI toolkit (oracle.cabo): the values a form needs (hidden fields that
// scripts set before they submit it), kept for the rendering by form name; whoever writes the
// form writes them.
package oracle.cabo.ui.laf.base.xhtml;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;

public class FormValueRenderer
{
  public static void addNeededValue(RenderingContext context, String formName, String name)
  {
    getNeededValues(context, formName).add(name);
  }

  /** The names of the values the form needs, in the order they were added. */
  public static Set getNeededValues(RenderingContext context, String formName)
  {
    Set values = (Set)context.getProperty(MarlinBean.MARLIN_NAMESPACE, "neededValues " + formName);
    if (values == null)
    {
      values = new LinkedHashSet();
      context.setProperty(MarlinBean.MARLIN_NAMESPACE, "neededValues " + formName, values);
    }
    return values;
  }
}
