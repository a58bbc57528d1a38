package oracle.dss.thin.beans.util;

import oracle.cabo.ui.beans.form.FormValueBean;

/**
 * A hidden field of the thin beans' pages.
 */
public class NoMacFormValueBean extends FormValueBean
{
  public NoMacFormValueBean(String name, Object value)
  {
    super(name, value);
  }
}
