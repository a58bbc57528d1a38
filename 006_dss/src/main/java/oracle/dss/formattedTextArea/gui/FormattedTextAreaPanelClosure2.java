package oracle.dss.formattedTextArea.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * This class toggles on and off the text to be Italic if the Italic button is 
 * selected or not selected.
 */
class FormattedTextAreaPanelClosure2 extends AbstractAction
{
   /**
    * The main formatted text area panel.
    */
   final FormattedTextAreaPanel panel;

   /**
    * Event handler for the Italic button.
    *
    * @param evt The event.
    */
   public void actionPerformed(ActionEvent evt)
   { 
      // The toggle is done here so the action behaves the same whether fired by the button or by a
      // key binding.
      panel.m_italicButton.setSelected(!panel.m_italicButton.isSelected());
      SimpleAttributeSet tableAttributes = new SimpleAttributeSet();
      StyleConstants.setItalic(tableAttributes, 
                               panel.m_italicButton.isSelected());
      // The set holds only the italic attribute, so other formatting of the text is left
      // unchanged.
      panel.m_textEditor.applyAttributes(tableAttributes,false);
   }
   
   /**
    * Constructor.
    *
    * @param panel The main formatted text area panel.
    */
   FormattedTextAreaPanelClosure2(FormattedTextAreaPanel panel)
   {
      this.panel = panel;
   }
}
