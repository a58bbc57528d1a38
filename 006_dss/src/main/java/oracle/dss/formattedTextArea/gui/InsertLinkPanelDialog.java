package oracle.dss.formattedTextArea.gui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.help.HelpContext;

/**
 * Modal dialog that hosts an InsertLinkPanel together with the OK, Cancel
 * and Help buttons.
 * This class is not intented to use directly.
 *
 */
class InsertLinkPanelDialog extends JDialog
   implements ActionListener, CaretListener, HelpContext
{
   // Private Data Members     
   /** 
   * The context-sensitive help provider handling all references
   * to context-sensitive help within this component.
   */
   private HelpProvider m_helpProvider;
   /**
    * Is Help enabled.
    */
   private boolean m_bHelpEnabled = true;
   /**
    * Insert Link Panel.
    */
   InsertLinkPanel m_insertLinkPanel;
   /**
    * The help context ID.
    */
   private String      m_strHelpContextID;
   /**
    * The OK button.
    */
   private JButton okButton;
   /**
    * The Cancel button.
    */
   private JButton cancelButton;
   /**
    * The Help button.
    */
   private JButton helpButton;
   /**
    * The initial width.
    */
   int m_initialWidth = -1;
   /**
    * The initial height.
    */
   int m_initialHeight = -1;
 
   /**
    * The resource bundle.
    */
   private ResourceBundle m_rBundle;
   /**
    * Constant for border.
    */
   private final Border _sBorder = 
      new EmptyBorder(6, 6, 8, 5);
   /**
    * Constant for buttons.
    */
   private final Border _sBorderButtons = 
      new EmptyBorder(8, 10, 0, 10);
 
   /**
    * Constructor with a Frame owner.
    * 
    * @param owner            owner Frame
    * @param isHelpEnabled    is help enabled.
    * @param rBundle          Resource bundle.
    * @param insertLinkPanel  The insert link panel.
    * @param errorHandler     The error handler.
    */
   public InsertLinkPanelDialog(Frame owner, boolean isHelpEnabled, 
                         ResourceBundle rBundle, InsertLinkPanel insertLinkPanel,
                         ErrorHandler errorHandler)
   {

      // Do the grunt work
      super(owner);
      // Both constructors share one initializer so Frame- and Dialog-owned dialogs are built the
      // same way.
      _initDialog(isHelpEnabled, rBundle, insertLinkPanel, errorHandler);

   }
   
   /**
    * Constructor with a Dialog owner.
    * 
    * @param owner            owner Dialog
    * @param isHelpEnabled    is help enabled.
    * @param rBundle          Resource bundle.
    * @param insertLinkPanel  The insert link panel.
    * @param errorHandler     The error handler.
    */
   public InsertLinkPanelDialog(Dialog owner, boolean isHelpEnabled, 
                         ResourceBundle rBundle, InsertLinkPanel insertLinkPanel,
                         ErrorHandler errorHandler)
   {

      // Do the grunt work
      super(owner);
      _initDialog(isHelpEnabled, rBundle, insertLinkPanel, errorHandler);

   }
   
 
   /**
    * Initialize the insert link panel.
    *
    * @param isHelpEnabled    is help enabled.
    * @param rBundle          Resource bundle.
    * @param insertLinkPanel  The insert link panel.
    * @param errorHandler     The error handler.
    */
   private void _initDialog(boolean isHelpEnabled, 
                            ResourceBundle rBundle, 
                            InsertLinkPanel insertLinkPanel,
                            ErrorHandler errorHandler) 
   {
      m_bHelpEnabled = isHelpEnabled;
      m_rBundle = rBundle;
      setTitle(m_rBundle.getString("TextArea - Insert Link"));
      // Modal, so the caller of show() blocks until OK or Cancel hides the dialog.
      setModal(true);
      try 
      {
         m_insertLinkPanel = insertLinkPanel;
         jbInit();
         pack();
         // The centring uses the size clamped to the screen, so a dialog larger than the screen is
         // placed at the top-left corner rather than off-screen.
         Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
         Dimension dimFrame = getSize();

         if (dimFrame.height > dimScreen.height)
         {
            dimFrame.height = dimScreen.height;
         }
         if (dimFrame.width > dimScreen.width)
         {
            dimFrame.width = dimScreen.width;
         }
         // For resize constraints
         m_initialWidth = getWidth();
         m_initialHeight = getHeight();

         setLocation((dimScreen.width-dimFrame.width)/2, 
                     (dimScreen.height-dimFrame.height)/2);
      } 
      catch(Exception e) 
      {
         // Any failure during setup is logged rather than thrown, so the caller may get a partly
         // built dialog.
         errorHandler.log("Error initiating panel dialog",
                          this.getClass().getName(), "PanelDialog" );
      }
   }
 
   /**
    * Initializes the dialog box and component properties.
    */
   private void jbInit() throws Exception
   {
      // Resets particular internal variables.
      m_initialWidth = -1;
      // Set to -1 so the resize listener does not clamp while the dialog is still being laid out
      // and packed.
      m_initialHeight = -1;

      // Retrieves the content pane of the dialog.  This is used to set various
      // properties of the dialog.
      JComponent panContent = (JComponent)getContentPane();
      panContent.setLayout(new BoxLayout(panContent, BoxLayout.Y_AXIS));
      panContent.setBorder(_sBorder);

      // Resets the color of the dialog to the look and feel default.
      panContent.setBackground( UIManager.getColor( ColorScheme.DARK_LOOK ) );      

     // Adds the insert link panel to the dialog.
      panContent.add(new GrayPane(m_insertLinkPanel));

      DialogButtonBar panBottomButtons = new DialogButtonBar();
      panBottomButtons.setBorder(_sBorderButtons);
   
      // Sets up and adds a help button to the dialog.
      if (m_bHelpEnabled) 
      {
	     // Adds help to the dialog.
         String helpLabel = m_rBundle.getString("help");
         helpButton = new JButton(StringUtils.stripMnemonic(helpLabel));
         helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(helpLabel));
         panBottomButtons.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
         helpButton.addActionListener(this);
      }
      // This panel is created and immediately discarded; it has no effect on the dialog.
      new JPanel();

	  // Sets up and adds an OK button to the dialog.
      okButton = new JButton(m_rBundle.getString("OK"));
      panBottomButtons.add(okButton, DialogButtonBar.CONSTRAINT_YES);
      okButton.addActionListener(this);
      
      // If the initial value of the URL destination text field is blank,
      // then the OK button is disabled.
      if (m_insertLinkPanel.getInitialURLText().equals(""))
            okButton.setEnabled(false);  
      // Enter fires OK, but only while the button is enabled.
      getRootPane().setDefaultButton(okButton);

	  // Sets up and adds an Cancel button to the dialog.
      cancelButton = new JButton(m_rBundle.getString("cancel"));
      panBottomButtons.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
      cancelButton.addActionListener(this);
      // Escape anywhere in the window is routed to this listener with the Cancel button as source,
      // so it behaves like a Cancel click.
      cancelButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(
         KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);      
      
      getContentPane().add(panBottomButtons);
      setResizable(true);
      addComponentListener(new ComponentAdapter()
      {
         public void componentResized(ComponentEvent ce)
         {
            int width = getWidth();
            int newWidth = width;
            int height = getHeight();
            int newHeight = height;
            
            if (m_initialWidth != -1)
            {
               // The dialog may grow but not shrink below its initial packed size; -1 means no
               // limit has been recorded yet.
               newWidth = Math.max(m_initialWidth, newWidth);
            }
            if (m_initialHeight != -1)
            {
               newHeight = Math.max(m_initialHeight, newHeight);
            }
            
            // Calling setSize only when a value changed avoids a repeated resize event on every
            // resize.
            if(width != newWidth || height != newHeight)
               setSize(newWidth, newHeight);
               
            validate();
         }
      });
      
      // Moves the focus to the URL field when the Link Text Field already
      // has text.
      addWindowListener(new WindowAdapter()
      {
         public void windowOpened(WindowEvent e)
         {
            // If the link text is already filled in, the user most likely needs to type the URL
            // next.
            if (!m_insertLinkPanel.getLinkTextField().getText().equals(""))      
               m_insertLinkPanel.getUrlTextField().requestFocus();
         }    
      });
      
      // Adds a caret listener to the Link Destination text field to facilitate 
      // disabling of the OK button upon entry of blank text.
      m_insertLinkPanel.getUrlTextField().addCaretListener(this);
   }
 
   /**
    * Event handler for Cancel, OK, and Help buttons.
    *
    * @param e The event.
    */
   public void actionPerformed(ActionEvent e)
   {
      // Hides the dialog when the Cancel button is selected.
      if (e.getSource() == cancelButton)
      {
         setVisible(false);
         // The parent is repainted so the area under the hidden dialog is redrawn at once.
         getParent().repaint();
         m_insertLinkPanel.cancelButton();
      }
      // Inserts the link when the OK button is selected.
      else if (e.getSource() == okButton)
      {
         // The link is applied before hiding, so the editor is updated by the time the modal
         // show() returns.
         m_insertLinkPanel.apply();
         setVisible(false);
      }	   
      // Launches the help with the provided help provider.
      else if (e.getSource() == helpButton)
      {
         try 
         { 
            // With no provider set, the Help button does nothing; unavailable help is ignored.
            if (getHelpProvider() != null)
               getHelpProvider().showHelp(this); 
         }
         catch(HelpUnavailableException helpEx) 
         {}
      }
   }

   /**
    * Determines if a CaretEvent has occurred with the Link Destination
    * URL Field.  If so, the OK button is disabled if the text field is 
    * empty.
    * 
    * @param event The Caret event that occurred.
    */
   public void caretUpdate(CaretEvent event)
   {
      // Retrieves the URL Text Field from the InsertLinkPanel
      JTextField textField = m_insertLinkPanel.getUrlTextField();
      
      // Retrieves the initial text of the URL Text Field
      String initialText = m_insertLinkPanel.getInitialURLText();
      
      // If no text exists in the URL Text Field initially, then the
      // OK button is disabled until the user enters some text.
      if ((event.getSource() == textField) && initialText.equals(""))
      {
         // Only when the URL began empty does OK track the field: enabled when text exists,
         // disabled when emptied again. A URL that started non-empty never disables OK.
         if (textField.getText().length() > 0)
            okButton.setEnabled(true);
         else
            okButton.setEnabled(false);
      }         
   }

      /**
    * Retrieves the help context identifier. This identifier is used to
    * request context-sensitive help for the page.
    *
    * @return The help context identifier.
    */
   public String getHelpContextID()
      { return this.getClass().getName(); }

   /**
    * Sets the help context identifier. This identifier is used to
    * request context-sensitive help for the page.
    *
    * @param strHelpContextID The help context identifier.
    */
   public void setHelpContextID(String strHelpContextID)
      { m_strHelpContextID = strHelpContextID; }

   /**
    * Is help enabled.
    *
    * @param isHelpEnabled Is help enabled.
    */
   public void setHelpEnabled(boolean isHelpEnabled)
      { m_bHelpEnabled = isHelpEnabled; }

   /**
    * Is help enabled.
    *
    * @return Is help enabled.
    */
   public boolean isHelpEnabled()
      { return m_bHelpEnabled; }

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
}
