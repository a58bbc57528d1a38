package oracle.webdb.providerui.builder.impl;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This class implements {@link oracle.webdb.providerui.builder.Field} for a text field that will be
 * converted to upper case.
 *
 */
public class UpperCaseTextField extends DefaultField {

  private String mDisplayNameKey = null;

  /**
   * Builds a text input whose value is converted to upper case when it loses focus.
   */
  public MarlinBean getMarlinBean(final ResourceService service, final String message) {
    TextInputBean textInputBean = new TextInputBean();
    textInputBean.setText(message);
    String fieldName = this.getName();
    SimpleStringBuffer buffer = new SimpleStringBuffer(100);
    // The onBlur script uses the field name as a JavaScript expression, so the name must be a
    // valid identifier that can be reached from script.
    buffer.append("javascript: ").append(fieldName).append(".value=").append(fieldName).append(
        ".value.toUpperCase()");
    textInputBean.setOnBlur(buffer.toString());
    int length = this.getLength();
    // A negative length stands for unset: the input gets 50 columns and a 30-character limit.
    if (length < 0) {
      length = 50;
    }
    textInputBean.setColumns(length);
    int maxLength = this.getMaximumLength();
    if (maxLength < 0) {
      maxLength = 30;
    }
    textInputBean.setMaximumLength(maxLength);
    return textInputBean;

  }
}
