package oracle.dss.formattedTextArea.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.formattedTextArea.FTAHTMLEditorPane;
import oracle.dss.formattedTextArea.FTAUtil;
import oracle.dss.util.ErrorHandler;

/**
 * This class provides an interface for inserting and removing links.
 * It is not intended to be used by applications.
 *
 */
class InsertLinkPanel extends JPanel
{       
   /** 
    * The context-sensitive help provider handling all references
    * to context-sensitive help within this component.
    */
   private HelpProvider m_helpProvider;
   /**
    * URL text field
    */
   private JTextField   m_urlTextField;
   /**
    * Link text field
    */
   private JTextField   m_linkTextField;
   /**
    * Current URL to be applied
    */
   private String m_currentURL;
   /**
    * The text editor.
    */		
   private FTAHTMLEditorPane m_textEditor;
   /**
    * Error handler.
    */
   private ErrorHandler m_errorHandler;
   /**
    * The resource bundle.
    */
   private ResourceBundle m_rBundle;
   /**
    * Initial text obtained from the link text field
    */
   private String m_linkText;
   /**
    * Initial text obtained from the URL text field
    */
   private String m_urlText;
   
  /** 
   * Class constructor
   *
   * @param rBundle Resource bundle.
   * @param sInitialURL The initial URL string.
   * @param gImage The graphics context.
   * @param textEditor The text editor.
   * @param errorHandler Error handler.
   */
   public InsertLinkPanel(ResourceBundle rBundle, String sInitialURL, 
                          Graphics gImage, FTAHTMLEditorPane textEditor,
                          ErrorHandler errorHandler)
   {
      // Assigns class attributes.
      m_rBundle = rBundle;
      // Later code compares this value with the empty string; a null initial URL is
      // treated as no current link.
      m_currentURL = sInitialURL;
      m_textEditor = textEditor;
      m_errorHandler = errorHandler;
	  
	  // Sets up the dialog box.
      setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
      setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	  
	  // Sets up the label descripton for the dialog box.
      String sInsertLink = m_rBundle.getString("Insert Link Header");
      JLabel descriptionLabel = new JLabel(StringUtils.stripMnemonic(sInsertLink));
      descriptionLabel.setDisplayedMnemonic(
         StringUtils.getMnemonicKeyCode(sInsertLink));
	  
	  // Sets up the link text field to display initial text and width.
      m_linkTextField = new JTextField();
      
      // Retrieves any initial text located in the selected area of the document
      m_linkText = m_textEditor.getSelectedText();
      
      // Populates the link text field with the selected area of the document
      // if it exists.
      if (m_linkText != null) 
      {
         // Selected text takes priority; a link's text or the unselected text is used only when
         // nothing is selected.
         m_linkTextField.setText(m_linkText);
      }
	  // If there is a current URL...
      else if (m_currentURL != null && !m_currentURL.equals(""))
      {
         // Gets the contents of the current link into which the cursor is
         // placed.
         m_linkText = m_textEditor.getTextForHREF();
		 
         // Populates the link text field with the link text.
         m_linkTextField.setText(m_linkText);
      }
      else
      {
         // No selection and no current link: the field falls back to whatever text the editor
         // reports as unselected.
         m_linkText = m_textEditor.getUnselectedText();
         // Populates the link text field with the unselected text.
         m_linkTextField.setText(m_linkText);  
      }
	  
      // The link field is fixed at 400 pixels wide; min, max and preferred sizes are all set equal
      // so BoxLayout cannot stretch it.
      m_linkTextField.setPreferredSize(new Dimension(
         400,m_linkTextField.getPreferredSize().height));
      m_linkTextField.setMinimumSize(m_linkTextField.getPreferredSize());
      m_linkTextField.setMaximumSize(m_linkTextField.getPreferredSize());
	  
	  // Sets up the Linked Text label description for the text field.
      String sLink = m_rBundle.getString("Linked Text");
      JLabel linkLabel = new JLabel(StringUtils.stripMnemonic(sLink));
      linkLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sLink));
      linkLabel.setLabelFor(m_linkTextField);
	  
	  // Sets up the URL text field.
      m_urlTextField = new JTextField();
	  
	  // Populates the URL text field with any initial URL.
      if (m_currentURL != null)
      {
         m_urlTextField.setText(m_currentURL);   
      }
	  
      // Retrieves any initial URL.
      m_urlText = m_urlTextField.getText();
	  
      // The URL field asks for the full screen width but is clipped by the panel's own width
      // below, which is based on the 400-pixel link field.
      m_urlTextField.setPreferredSize(new Dimension(
         getToolkit().getScreenSize().width,
         m_urlTextField.getPreferredSize().height));
      m_urlTextField.setMinimumSize(m_urlTextField.getPreferredSize());
      m_urlTextField.setMaximumSize(m_urlTextField.getPreferredSize());
	  
	  // Sets up the Link Destination label description for the text field.
      String sUrl = m_rBundle.getString("Link Destination");
      JLabel urlLabel = new JLabel(StringUtils.stripMnemonic(sUrl));
      urlLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sUrl));
      urlLabel.setLabelFor(m_urlTextField);
	  
      // Adds both text fields to the dialog, along with the label 
      // descriptions, and a vertical strut box to space these
      // items apart from one another.
      add(descriptionLabel); 
      descriptionLabel.setAlignmentX(LEFT_ALIGNMENT);
      add(Box.createVerticalStrut(15));
	  
      add(linkLabel);
      linkLabel.setAlignmentX(LEFT_ALIGNMENT);
      add(Box.createVerticalStrut(3));
      add(m_linkTextField);
      m_linkTextField.setAlignmentX(LEFT_ALIGNMENT);
      add(Box.createVerticalStrut(10));
	  
      add(urlLabel); 
      urlLabel.setAlignmentX(LEFT_ALIGNMENT);
      add(Box.createVerticalStrut(3));
      add(m_urlTextField); 
      m_urlTextField.setAlignmentX(LEFT_ALIGNMENT);
	   
	  // Calculates the size requirements for the dialog box.
      int iPrefWidth =  10 + m_linkTextField.getPreferredSize().width + 10;
      // Mirrors the layout: 10 top border, label, 15 strut, label, 3, field, 10, label, 3, field,
      // 10 bottom. For example, labels of 16 and fields of 20 give 10+16+15+16+3+20+10+16+3+20+10
      // = 139.
      int iPrefHeight = 10 + descriptionLabel.getPreferredSize().height + 15 +
         linkLabel.getPreferredSize().height + 3 + 
         m_linkTextField.getPreferredSize().height + 10 + 
         urlLabel.getPreferredSize().height + 3 +
         m_urlTextField.getPreferredSize().height + 10;
		 

      // Sets the preferred, minimum, and maximum sizes for the dialog.
      setPreferredSize(new Dimension(iPrefWidth, iPrefHeight));
      // Fixing min and max to the preferred size keeps the panel from growing or shrinking in the
      // dialog.
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());
   }
  
   /**
    * Does operations related to clicking the Cancel button.
    */
   public void cancelButton()
   {
       // if cancel button is clicked then reset the URL variable
       m_currentURL = null;
   }

   /**
    * Applies the link.
    *
    * @param sLinkText The text for the link.
    * @param sLinkUrl The URL for the link.
    */
   private void insertLink(String sLinkText, String sLinkUrl)
   {
      // If the URL is empty, the link should be removed.
      if (sLinkUrl.equals(""))
      {
         // An empty URL means the link around the original link text is removed rather than a new
         // one applied.
         try
         {
		    // Removes the current link.
            m_textEditor.removeLink(m_linkText);
	     }
         catch(BadLocationException e)
         {
            // A bad document position is only logged; the dialog still closes normally.
            m_errorHandler.log("BadLocationException occured",
                               this.getClass().getName(),
                               "removeLink()");
         }
      }
      // Otherwise, a link should be applied to the area of the document
      // that is selected.
      else
      {
	     // Prepends a http:// to the URL if it does not already exist.
         sLinkUrl = prependURL(sLinkUrl); 

         // If the link text field is empty, the URL is used as the link text.
         if (sLinkText.equals(""))
            sLinkText = sLinkUrl;
         
		 // Applies the link to any text selection in the document.
         try
            {
                // An empty link text has already been replaced by the URL, so the link is never
                // shown with no text.
                m_textEditor.setLink(sLinkText,sLinkUrl);
            }
         catch(BadLocationException e)
            {
                m_errorHandler.log("BadLocationException occured",
                               this.getClass().getName(),
                               "setLink()");
            }
      }
   }
  
   /**
    * Prepends a http:// to the URL if not already there, and escapes
    * the quote and angle bracket characters.
    *
    */
   private String prependURL(String sDestination) 
   {        
	  String escapedUrlValue = "";
	  // Value of URL converted to lower case.
	  final String httpUrlValue = sDestination.toLowerCase(); 
      
      // Determines if the URL destination already starts with http:// 
	  // lowercase or uppercase. If not, then http:// is added to the 
	  // beginning of the URL destination value.

      if (httpUrlValue.startsWith("http://")) 
      {
         // If the URL consists solely of http://, this is sufficient for
         // the value of the URL.
         if (!(sDestination.length() == 7))
         {
            StringBuffer httpValue = new StringBuffer(
			   httpUrlValue.substring(0, 8));
            httpValue.append(sDestination.substring(8));
            sDestination = httpValue.toString();
         }
      }
      else 
      {
 	     // If the URL does not contain http://, this string is added to
		 // the beginning of the URL value.
         StringBuffer httpValue = new StringBuffer("http://");
         httpValue.append(sDestination);
         sDestination = httpValue.toString();

      }
   
      // Escapes the quote and angle bracket characters of the URL.
      return FTAUtil.replaceString(FTAUtil.replaceString(
         FTAUtil.replaceString(sDestination, "\"", "&quot;"), ">", "%3E"),
         "<", "%3C");
   }
   
   /**
    * Sets the help provider.
    */
   public void setHelpProvider( HelpProvider helpProvider ) 
      { m_helpProvider = helpProvider; }

   /**
    * Gets the help provider.
    *
    * @return Help provider.
    */
   public HelpProvider getHelpProvider() 
      { return m_helpProvider; }
      
   /**
    * Insert the link in FTAHTMLEditorPane.
    */
   public void apply()
   {
      // Gets the contents of the text fields.
      String sLinkUrl = m_urlTextField.getText();
      
      // The text fields are read at the moment OK is pressed, not the values captured at
      // construction.
      insertLink(m_linkTextField.getText(), sLinkUrl);
      // if the OK button is clicked then reset the URL variable
      m_currentURL = null;
   }
  
   /**
    * Method to return the Link Text field.
    *
    * @return The Link Text field
    */
   public JTextField getLinkTextField()
   {
      return m_linkTextField;
   }
      
   /**
    * Method to return the URL field.
    *
    * @return The URL field
    */
   public JTextField getUrlTextField()
   {
      return m_urlTextField;
   }
   
   /**
    * Method to return the initial URL String.
    *
    * @return The initial URL
    */
   public String getInitialURLText()
   {
      // This is the URL text as it was when the panel was built; the dialog uses it to decide
      // whether OK starts disabled.
      return m_urlText;
   }
}
