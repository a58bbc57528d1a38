package oracle.dss.thin.beans.util;

import oracle.cabo.ui.beans.form.ChoiceBean;

/**
 * A drop-down list of the thin beans' pages.
 */
public class NoMacChoiceBean extends ChoiceBean
{
  public NoMacChoiceBean()
  {
  }

  public NoMacChoiceBean(String name)
  {
    super(name);
  }
}
