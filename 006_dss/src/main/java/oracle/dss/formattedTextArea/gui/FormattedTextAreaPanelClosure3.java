package oracle.dss.formattedTextArea.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * This class toggles on and off the text to be Underline if the Underline button is 
 * selected or not selected.
 */
class FormattedTextAreaPanelClosure3 extends AbstractAction
{
   /**
    * The main formatted text area panel.
    */
   final FormattedTextAreaPanel panel;

   /**
    * Event handler for the underline button.
    *
    * @param evt The event.
    */
   public void actionPerformed(ActionEvent evt)
   { 
      // Flips the underline button before reading it, so the attribute applied matches the new
      // state.
      panel.m_underlineButton.setSelected(!panel.m_underlineButton.isSelected());
      SimpleAttributeSet tableAttributes = new SimpleAttributeSet();
      StyleConstants.setUnderline(tableAttributes, 
                                  panel.m_underlineButton.isSelected());
      // Only underline is put in the set; bold, italic and other attributes are not touched.
      panel.m_textEditor.applyAttributes(tableAttributes,false);
   }
   
   /**
    * Constructor.
    *
    * @param panel The main formatted text area panel.
    */
   FormattedTextAreaPanelClosure3(FormattedTextAreaPanel panel)
   {
      this.panel = panel;
   }
}
