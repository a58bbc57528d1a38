package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

/**
 *  A preview dialog for printing.
 *
 */
public class PreviewDialog
     extends JDialog
     implements     ActionListener, HelpContext
{
    /**
     *  PreviewDialog constructor, which takes a parent frame,
     *  a title, and a ViewPrinter.
     *
     * @param  f  Frame parent frame for the preview dialog.
     * @param s String title for the dialog.
     * @param p The ViewPrinter for the PreviewDialog.
     * @param pdp The provider of the print and page setup dialogs.
     */
    public PreviewDialog (Frame f, String  s, ViewPrinter p, PrintDialogsProvider pdp)
    {
        // The dialog is modal, so setVisible(true) blocks the caller until the dialog is hidden.
        super(f, s, true /*modal*/);
        UIViewPrinter[] plist = new UIViewPrinter[1];
        // A ViewPrinter is stored in a UIViewPrinter array, so ViewPrinter must be assignable to
        // UIViewPrinter.
        plist[0] = p;
        this.setResizable(true);
         constructDialog(f, s, plist, pdp);
    }

    /**
     *  PreviewDialog constructor, which takes a parent frame,
     *  a title, and array of ViewPrinters.
     * <br><br>
     * @param f             Parent frame.
     * @param s             Title to use in the handle bar.
     * @param viewPrinters   An array of ViewPrinters.
     * @param pdp           The provider of the print and page setup dialogs.
     */
    public PreviewDialog (Frame f, String s, ViewPrinter[] viewPrinters, PrintDialogsProvider pdp)
    {
        super(f, s, true /*modal*/);
        this.setResizable(true);
        constructDialog(f, s, viewPrinters, pdp);
    }

 /**
     *  PreviewDialog constructor which takes a parent frame,
     *  a title, and a UIViewPrinter object for rendering into printing and or into a
     *  preview window.
     *
     * @param parent Parent frame.
     * @param s Title to use in the handle bar.
     * @param vPrinter The UIViewPrinter to use in the preview.
     * @param pdp The provider of the print and page setup dialogs.
     */
    public PreviewDialog (Frame parent, String s, UIViewPrinter vPrinter, PrintDialogsProvider pdp)
    {
      super(parent, s, true /*modal*/);

      UIViewPrinter[] plist = new UIViewPrinter[1];
      plist[0] = vPrinter;
      this.setResizable(true);
      constructDialog(parent, s, plist, pdp);
    }



     /**
     *  PreviewDialog constructor which takes a parent frame,
     *  a title, and a UIViewPrinter object for rendering into printing and or into a
     *  preview window.
     *
     * @param parent Parent frame.
     * @param s Title to use in the handle bar.
     * @param vPrinter The UIViewPrinter to use in the preview.
     * @param pdp The provider of the print and page setup dialogs.
     * @param m_entireWkbkSelected true to disable the page setup button.
     */
    public PreviewDialog (Frame parent, String s, UIViewPrinter vPrinter, PrintDialogsProvider pdp,
     boolean m_entireWkbkSelected)
    {
      super(parent, s, true /*modal*/);

      UIViewPrinter[] plist = new UIViewPrinter[1];
      plist[0] = vPrinter;
      this.setResizable(true);
      // This must be set before constructDialog, which reads it to decide whether the page setup
      // button is enabled.
      this.m_entireWkbkSelected = m_entireWkbkSelected;
      constructDialog(parent, s, plist, pdp);
    }



    /**
     * Returns the PreviewPanel.
     *
     * @return The PreviewPanel.
     */
    public PreviewPanel getPreviewPanel()
    {
        return m_previewPanel;
    }

    /**
     * Constructs the preview dialog.
     *
     * @param parent Parent frame.
     * @param title Title to use in the handle bar.
     * @param vPrinters An array of ViewPrinters.
     */
    private void constructDialog(Frame parent, String title, UIViewPrinter[] vPrinters, PrintDialogsProvider pdp)
    {
      m_printers = vPrinters;
      m_pdp = pdp;

      // vPrinters must hold at least one element. Its locale is loaded first because every button
      // label below is looked up in dvStrings.
      updateResourceBundle(vPrinters[0].getLocale());

      setSize(800, 600);

      JComponent c = (JComponent) getContentPane();
      c.setLayout(new BorderLayout(0, _CONTROL_BORDER));
      c.setBorder(_sBorder);

      // Paint the whole dialog in Dark Gray
      if( UIManager.getLookAndFeel() instanceof OracleLookAndFeel )
        c.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));

      JPanel bar = new JPanel();

      // The constraints passed to the bar below (HELP, FINISH, YES, NO) choose where each button
      // is placed by this layout.
      bar.setLayout(new DataviewDialogBarLayout(bar));

      // Add the various Buttons
      String str;

      // Help Button
      str = getIntlString(_BTN_HELP);
      // The translated string carries a mnemonic marker. The marker is stripped for the label and
      // used to set the mnemonic key.
      helpButton = new PushButton(StringUtils.stripMnemonic(str));
      helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(str));
      bar.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
      helpButton.addActionListener(this);
      helpButton.setLeftmost(true);
      helpButton.setRightmost(true);


      //Page Setup Button
      str = getIntlString(_BTN_PAGESETUP);
      pgButton =  new PushButton(StringUtils.stripMnemonic(str));
      pgButton.setMnemonic(StringUtils.getMnemonicKeyCode(str));
      bar.add(pgButton, DialogButtonBar.CONSTRAINT_FINISH);
      pgButton.addActionListener(this);
      pgButton.setLeftmost(true);
      pgButton.setRightmost(true);
      // if the entire workbook is selected then turn off page setup

      if(m_entireWkbkSelected)
        pgButton.setEnabled(false);

     // Print Button
      str = getIntlString(_BTN_PRINT);
      printButton = new PushButton(StringUtils.stripMnemonic(str));
      printButton.setMnemonic(StringUtils.getMnemonicKeyCode(str));
      // A ViewPrinter array can hold other UIViewPrinter types, so this cast fails at run time
      // unless the array is really a ViewPrinter array.
      bar.add(printButton, DialogButtonBar.CONSTRAINT_YES);
      printButton.addActionListener(this);
      printButton.setLeftmost(true);
      printButton.setRightmost(true);


      // Close button
      str = getIntlString(_BTN_CLOSE);
      closeButton = new PushButton(StringUtils.stripMnemonic(str));
      closeButton.setMnemonic(StringUtils.getMnemonicKeyCode(str));
      bar.add(closeButton, DialogButtonBar.CONSTRAINT_NO);
      closeButton.addActionListener(this);
      closeButton.setLeftmost(true);
      closeButton.setRightmost(true);
      //make Esc Key same as Close
      closeButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);

      // Add the Button bar to the South
      getContentPane().add(bar, BorderLayout.SOUTH);

      // Make F1= Help Key same as Help Button
      helpButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
          JComponent.WHEN_IN_FOCUSED_WINDOW);

     // PreviewPanel
     // are there multiple printviews
     if(m_printers.length > 1)
     {
       // if size > 1 then we assume that we are dealing with multiple worksheets.
       m_previewPanel = new PreviewPanel((ViewPrinter [ ])(m_printers) , m_pdp);
     }
     else
     {
       // indicate the previous view printer will not be used anymore and call
       // its cleanup method. We do not do it when multiple printers are involved.
       if(m_previewPanel != null)
       {
         // On a rebuild, the previous panel is cleaned up before it is replaced. This step is
         // skipped when several printers are involved.
         m_previewPanel.cleanUp();
         m_previewPanel = null;
       }
       m_previewPanel = new PreviewPanel(m_printers[0], m_pdp);
     }

     // clear any old objects pointing at the gray panel.
     if(gp != null)
     {
       // Clears the old gray pane's children so the stale pane stops referencing the old preview
       // panel after a rebuild.
       gp.removeAll();
       gp = null;
     }

     // Create the graypane
     gp = new GrayPane(m_previewPanel);
     getContentPane().add(gp, BorderLayout.CENTER);

      // force the resize of the panel to make sure the
      // page shows correctly by adding listener to appropriate events
      m_componentListener = new ComponentAdapter()
      {
        // Hiding the dialog, by any path, ends printing on every printer.
        public void componentHidden(ComponentEvent e)
        {
          for (int i = 0; i < m_printers.length; i++)
            m_printers[i].endPrint();
        }

        // The panel recomputes its page layout whenever the dialog is resized or shown; without
        // this the page can show at the wrong size.
        public void componentResized(ComponentEvent e)
        {
          m_previewPanel.componentResized();
        }

        public void componentShown(ComponentEvent e)
        {
          m_previewPanel.componentResized();
        }
      };

      // A rebuild adds a new listener without removing the old one, so listeners pile up across
      // refreshes.
      this.addComponentListener(m_componentListener);

      // center the dialog in the middle of the window.
      WindowUtils.centerWindow(this, parent);


    }

    /**
     * Causes the PreviewDialog to refresh itself by rebuilding its content
     * with the given printers.
     *
     * @param parent Parent frame.
     * @param title Title to use in the handle bar.
     * @param vPrinters An array of ViewPrinters.
     */
    public void refreshPreviewDialog(Frame parent, String title, UIViewPrinter[] vPrinters, PrintDialogsProvider pdp)
    {

      // remove the contentpane forcing a rebuild.
      this.getContentPane().removeAll();

      // reconstruct with the new printers.
      constructDialog(parent, title, vPrinters, pdp);
    }

  /**
   *  Get the Help Context ID.
   *
   *   @return The uniqueID.
   */
  public String getHelpContextID()
  {
    // Returns the class name, never the value stored by setHelpContextID.
    return this.getClass().getName();
  }

   /**
   *  Set the Help Context ID.
   *
   *   @param uniqueID New uniqueID.
   */
  public void setHelpContextID( String uniqueID )
  {
    m_strHelpContextID = uniqueID;
  }

   /**
   * Enable/Disable Context Help.
   *
   */
  public void setHelpEnabled( boolean enable )
  {
    m_bHelpEnabled = enable;
  }

  /**
   * Is Help Enabled.
   *
   */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Set the helpProvider.
   *
   */
  public void setHelpProvider( HelpProvider helpProvider )
  {
    m_helpProvider = helpProvider;
  }

  /**
   * Get the helpProvider.
   *
   */
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }



    /**
     *  Handler for the dialog buttons.
     *
     * @param ae The ActionEvent.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == printButton)
        {
          // With no provider, a Print or Page Setup click does nothing and the dialog stays open.
          if (m_pdp != null)
          {
            for (int i = 0; i < m_printers.length; i++)
              m_printers[i].endPrint();

            this.setVisible(false);
            // Printing is ended and the dialog hidden before the print dialog is shown, so the two
            // modal dialogs never overlap.
            Frame f = WindowUtils.parentFrame(printButton);
            m_pdp.showPrintDialog(f);
            return;
          }
        }
      else if(ae.getSource() == this.pgButton)
        {
          if (m_pdp != null)
          {
            for (int i = 0; i < m_printers.length; i++)
              m_printers[i].endPrint();

            // The parent frame is looked up before hiding, using the print button, which sits in
            // the same window.
            Frame f = WindowUtils.parentFrame(printButton);
            this.setVisible(false);
            m_pdp.showPageSetupDialog(f);
            return;
          }
        }
      else if(ae.getSource() == helpButton)
      {
        // This early return means the default help provider below is never reached.
        if( getHelpProvider() == null )
          return;

        try
        {
          if (getHelpProvider() != null)
            getHelpProvider().showHelp(this);
          else if (HelpUtils.getDefaultHelpProvider() != null)
            HelpUtils.getDefaultHelpProvider().showHelp(this);
        }
        catch (HelpUnavailableException he)
        {
        }
      }
      else
    {
      // Close and Escape both arrive here; any other source hides the dialog after ending
      // printing.
      for (int i = 0; i < m_printers.length; i++)
        m_printers[i].endPrint();
      setVisible(false);
    }

    }

    /**
     *  Helper method to recursively fix the cursor for everything that
     *  belongs to this component.
     *
     * @param c The Component to fix.
     * @param cur The Cursor to set.
     */
    protected void setCursor(Component c, Cursor cur)
    {
        c.setCursor(cur);

        if (c instanceof Container)
        {
            Container cont = (Container) c;

            // Recurses through every nested container, so the cursor change reaches all
            // descendants.
            for (int i = 0; i < cont.getComponentCount(); i++)
                setCursor(cont.getComponent(i), cur);
        }
    }

    /**
     * Set the Locale.
     *
     * @param locale The Locale to set.
     */
    public void setLocale(Locale locale)
    {
        super.setLocale(locale);
        // Only the stored bundle changes; labels already on the buttons keep their old text until
        // the dialog is rebuilt.
        updateResourceBundle(locale);
    }

    /**
     *  Helper method to get a String from the resource bundle.
     *
     * @param token The token String
     *
     * @return String The requested String.
     */
    public String getIntlString(String token)
    {
        return getIntlString(token, dvStrings);
    }

    /**
     *  Helper method to get a String from the resource bundle passed in.
     *
     * @param token The token String
     * @param rs   The ResourceBundle.
     *
     * @return String The requested String.
     */
    public String getIntlString(String token, ResourceBundle rs)
    {
        String s;

        // With no bundle loaded, the token itself is used as the label.
        if (rs == null)
            return token;

        try
        {
            s = rs.getString(token);
        }
        catch (MissingResourceException e)
        {
            s = token;
        }

        return s;
    }

    /**
     *  Gets the appropriate resource bundle for translation of string
     *  text in the current locale.
     *
     * @param locale The Locale to use.
     */
    private void updateResourceBundle(Locale locale)
    {
        try
        {
            if (locale != null)
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
            else
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
        catch (MissingResourceException e)
        {
          // A null bundle makes getIntlString fall back to the raw tokens.
          dvStrings = null;
        }
    }

  /**
   * Clean up method
   */
  public void cleanUp()
  {
    // Each listener and key binding is removed before the field is cleared; after this call the
    // dialog cannot be used again.
    helpButton.removeActionListener (this);
    helpButton.unregisterKeyboardAction (KeyStroke.getKeyStroke (KeyEvent.VK_F1, 0));
    pgButton.removeActionListener (this);
    printButton.removeActionListener (this);
    closeButton.removeActionListener (this);
    closeButton.unregisterKeyboardAction (KeyStroke.getKeyStroke (KeyEvent.VK_ESCAPE, 0));
    removeComponentListener(m_componentListener);

    m_pdp = null;
    
    // The preview panel is cleaned up before the printer references are dropped.
    this.m_previewPanel.cleanUp();
    m_previewPanel = null;
    m_printers = null;
    pgButton.removeAll();
    pgButton = null;
    printButton.removeAll();
    printButton = null;
    closeButton.removeAll();
    closeButton = null;
    helpButton.removeAll();
    helpButton = null;
    m_locale = null;
    m_strHelpContextID = null;
    m_helpProvider = null;
    m_componentListener = null;

    dvStrings = null;
    gp.removeAll();
    getContentPane().remove(gp);
    gp = null;
    getContentPane().removeAll();
    this.removeAll();
    super.removeAll();
    // Cleanup ends with dispose so native window resources are released.
    super.dispose();
  }


   private static final int _CONTROL_BORDER = 6;

    // Borders
   private final Border _sBorder =
        new EmptyBorder(_CONTROL_BORDER, _CONTROL_BORDER,
                        _CONTROL_BORDER, _CONTROL_BORDER);


    // Indents for button panel and border
    private int _BORDER_INSET;

    // Button names
    private static final String _BTN_CLOSE      = "Close";
    /**
     * These are resource bundle keys, and also the labels shown when a key is missing.
     */
    private static final String _BTN_PRINT      = "pnt";
    private static final String _BTN_PAGESETUP  = "pagesetup";
    private static final String _BTN_HELP       = "help";

    private Locale             m_locale;

   // Help settings
     protected String m_strHelpContextID;
     protected boolean m_bHelpEnabled;
     protected HelpProvider m_helpProvider;


// Member variables
PreviewPanel               m_previewPanel;
UIViewPrinter[]                      m_printers;
protected PushButton                 pgButton;

/**
 * This is false unless the five-argument constructor sets it.
 */
private boolean            m_entireWkbkSelected;
protected PushButton                 printButton;
protected PushButton                 closeButton;
protected PushButton                 helpButton;
ResourceBundle             dvStrings;
private PrintDialogsProvider    m_pdp;
private GrayPane gp;
private ComponentAdapter m_componentListener;
}
