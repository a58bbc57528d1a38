package oracle.dss.formattedTextArea;

import javax.swing.text.AttributeSet;

/**
 * A control of the formatted text area panel that shows an attribute of the text at the caret.
 */
public interface AttributeComponent
{
  /** Shows the control's attribute from the attributes of the text. */
  public void setValue(AttributeSet a);

  /** True while the control is being set from the text, so its action must not apply it. */
  public boolean ignore();
}
