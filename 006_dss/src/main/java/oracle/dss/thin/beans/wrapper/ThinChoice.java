package oracle.dss.thin.beans.wrapper;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.dss.thin.beans.ChildThinBeanUI;

/**
 * A drop-down list that can be added to a tool; its labels are looked up in the container's
 * resources.
 */
public class ThinChoice extends ThinOptionContainer
{
  public ThinChoice(String name, ChildThinBeanUI container)
  {
    // A new ChoiceBean draws the list.
    super(name, new ChoiceBean(), container);
  }

  // a choice drawn by a bean of its own (the graph size list)
  public ThinChoice(String name, ChoiceBean choice, ChildThinBeanUI container)
  {
    super(name, choice, container);
  }

  public ThinChoice(String name)
  {
    // No container is given for looking up labels.
    this(name, null);
  }
}
