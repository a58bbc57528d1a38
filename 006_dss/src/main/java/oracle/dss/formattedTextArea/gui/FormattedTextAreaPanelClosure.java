package oracle.dss.formattedTextArea.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * This class toggles on and off the text to be bold if the Bold button is 
 * selected or not selected.
 */
class FormattedTextAreaPanelClosure extends AbstractAction
{
   /**
    * The main formatted text area panel.
    */
   final FormattedTextAreaPanel panel;

   /**
    * Event handler for the bold button.
    *
    * @param evt The event.
    */
   public void actionPerformed(ActionEvent evt)
   { 
      // The button's selection state is flipped here, so the action works both from a click and
      // from a key binding that never touches the button.
      panel.m_boldButton.setSelected(!panel.m_boldButton.isSelected());
      SimpleAttributeSet tableAttributes = new SimpleAttributeSet();
      StyleConstants.setBold(tableAttributes, panel.m_boldButton.isSelected());
      // Only the bold attribute is put in the set, so other attributes of the text stay as they
      // are.
      panel.m_textEditor.applyAttributes(tableAttributes,false);
   }
   
   /**
    * Constructor.
    *
    * @param panel The main formatted text area panel.
    */
   FormattedTextAreaPanelClosure(FormattedTextAreaPanel panel)
   {
      this.panel = panel;
   }
}
