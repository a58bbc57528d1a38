/*
 * Builds a text input bean showing the given value, sized from the field's length settings.
 */
package oracle.webdb.providerui.builder.impl;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.webdb.providerui.ResourceService;

/**
 * TextField represents a text input on the JSP page.
 */
public class TextField extends DefaultField {

  /** {@inheritDoc} */
  public MarlinBean getMarlinBean(ResourceService rs, String value) {
    TextInputBean aTib = new TextInputBean();
    aTib.setText(value);

    int nLength = getLength();
    // A negative length means unset, so the box falls back to 50 columns.
    if (nLength < 0) { nLength = 50; }
    aTib.setColumns(nLength);

    int nMaxLength = getMaximumLength();
    // A negative maximum falls back to 30 characters, independently of the column default.
    if (nMaxLength < 0) { nMaxLength = 30; }
    aTib.setMaximumLength(nMaxLength);
    return aTib;
  }


}
