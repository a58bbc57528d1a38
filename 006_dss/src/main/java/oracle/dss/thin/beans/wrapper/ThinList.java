package oracle.dss.thin.beans.wrapper;

import oracle.cabo.ui.beans.form.ListBean;
import oracle.dss.thin.beans.ChildThinBeanUI;

/**
 * A list box that can be added to a tool; its labels are looked up in the container's resources.
 */
public class ThinList extends ThinOptionContainer
{
  public ThinList(String name, ChildThinBeanUI container)
  {
    super(name, new ListBean(), container);
  }

  public ThinList(String name)
  {
    // As with ThinChoice, no container is given for looking up labels.
    this(name, null);
  }
}
