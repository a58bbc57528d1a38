package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

public class PageSetupDialog extends JDialog implements PropertyChangeListener, FocusListener, ActionListener, HelpContext 
{

    /**
     * Create the dialog with the given title and parent sub-component
     * panels.
     * Use this to customize the General, Header/Footer, or Margins
     * panels.
     * @param parent    a parent window for this modal dialog
     * @param title     the dialog title
     * @param modal     whether help is enabled; the dialog is always modal
     * @param viewPrinters the printer objects, used as the sources 
     * and targets for the settings edited in the dialog    
     *
     * @param prevDlg  provider of the print preview dialog
     * @param general  the general tab panel
     * @param margins  the margins tab panel
     * @param headerFooter  the header/footer tab panel
     */
    public PageSetupDialog( Frame parent, String title, boolean modal, ViewPrinter[] viewPrinters, 
            PreviewDialogProvider prevDlg,
             PageSetupGeneralPanel general, 
             PageSetupMarginsPanel margins,
             PageSetupHeaderFooterPanel headerFooter,
             PageSetupSheetPanel sheetPanel)
    {
        this(parent, title, modal, viewPrinters, prevDlg, 
        		general, margins, headerFooter, 
        		new PageSetupGridViewPanel(viewPrinters), new PageSetupGraphPanel(viewPrinters));
    }
    
    /**
     * Create the dialog with the given title and parent sub-component
     * panels.
     * Use this to customize the General, Header/Footer, Margins, Grid View,
     * or Graph panels.
     * @param parent    a parent window for this modal dialog
     * @param title     the dialog title
     * @param modal     whether help is enabled; the dialog is always modal
     * @param viewPrinters the printer objects, used as the sources 
     * and targets for the settings edited in the dialog    
     *
     * @param prevDlg  provider of the print preview dialog
     * @param general  the general tab panel
     * @param margins  the margins tab panel
     * @param headerFooter  the header/footer tab panel
     * @param gridViewPanel  the grid view tab panel
     * @param graphPanel  the graph view tab panel
     */
    public PageSetupDialog( Frame parent, String title, boolean modal, UIViewPrinter[] viewPrinters, 
            PreviewDialogProvider prevDlg,
             PageSetupGeneralPanel general, 
             PageSetupMarginsPanel margins,
             PageSetupHeaderFooterPanel headerFooter,
             PageSetupGridViewPanel gridViewPanel,
             PageSetupGraphPanel graphPanel)
    {
        super(parent);
        this.m_PageSetupGeneralPanel = general;
        this.m_PageSetupMarginsPanel = margins;
        this.m_PageSetupHeaderFooterPanel = headerFooter;
        this.m_PageSetupGraphPanel = graphPanel;
        this.m_PageSetupGridViewPanel = gridViewPanel;
        constructDialog( parent, title, modal, viewPrinters, prevDlg);
    }

  /**
   * Creates new PageSetupDialog dialog where parent is a frame.
   *
   * @param parent Parent frame.
   * @param title String The dialog's title.
   * @param modal boolean Whether help is enabled; the dialog is always modal.
   * @param viewPrinters UIViewPrinter Printers which contain the UIViewPrinter's values.
   */
  public PageSetupDialog(Frame parent, String title, boolean modal, ViewPrinter[] viewPrinters,
       PreviewDialogProvider prevDlg) {
    super(parent);
    constructDialog(parent, title, modal, viewPrinters, prevDlg);
  }
  
  /**
   * Creates new PageSetupDialog dialog where parent is a frame take a single UIViewPrinter.
   *
   * @param parent Parent frame.
   * @param title String The dialog's title.
   * @param modal boolean Whether help is enabled; the dialog is always modal.
   * @param viewPrinter ViewPrinter UIViewPrinter whose printing attributes will be edited
   */
  public PageSetupDialog(Frame parent, String title, boolean modal, UIViewPrinter viewPrinter,
       PreviewDialogProvider prevDlg) {
    super(parent);
    UIViewPrinter[] viewPrinters = new UIViewPrinter[1];
    viewPrinters[0] = viewPrinter;
    constructDialog(parent, title, modal, viewPrinters, prevDlg);
  }

  /**
   * Creates new PageSetupDialog dialog where parent is a frame take a single UIViewPrinter,
   * with settings for printing D4O worksheet titles and text.
   *
   * @param parent Parent frame.
   * @param title String The dialog's title.
   * @param modal boolean Whether help is enabled; the dialog is always modal.
   * @param viewPrinter ViewPrinter UIViewPrinter whose printing attributes will be edited
   * @param prevDlg PreviewDialogProvider, provides the print preview dialog
   * @param d4O boolean, true if D4O is printing
   * @param d4OWksheetTitleVisible boolean, true if D4O is has worksheet title visible
   * @param d4OWksheetTextVisible boolean, true if D4O is has worksheet text visible
   */
  public PageSetupDialog(Frame parent, String title, boolean modal, UIViewPrinter viewPrinter,
       PreviewDialogProvider prevDlg, boolean d4O, boolean d4OWksheetTitleVisible, boolean d4OWksheetTextVisible) {
    super(parent);
    
    m_inD4O = d4O;
    m_D4OWksheetTitleVisible = d4OWksheetTitleVisible;
    m_D4OWksheetTextVisible = d4OWksheetTextVisible;
   
    UIViewPrinter[] viewPrinters = new UIViewPrinter[1];
    viewPrinters[0] = viewPrinter;
    constructDialog(parent, title, modal, viewPrinters, prevDlg);
  }
  
  /**
   * Creates a PageSetupDialog dialog where parent is a frame.
   *
   * @param parent Parent frame.
   * @param title String The dialog's title.
   * @param modal boolean Whether help is enabled; the dialog is always modal.
   * @param viewPrinter ViewPrinter View printer object to contain the printer's values.
   */
  public PageSetupDialog(Frame parent, String title, boolean modal, ViewPrinter viewPrinter,
       PreviewDialogProvider prevDlg) {
    super(parent);
    ViewPrinter[] viewPrinters = new ViewPrinter[1];
    viewPrinters[0] = viewPrinter;
    constructDialog(parent, title, modal, viewPrinters, prevDlg);
  }
  
  /**
   * Every constructor ends here. viewPrinters must hold at least one element, and element 0 must
   * be non-null, because its locale and its printer type decide the language and the set of tabs.
   * The locale and resource bundle are set before _initiate() because the buttons and tab titles
   * read their text from rBundle.
   */
  private void constructDialog( Frame parent, String title, boolean modal, UIViewPrinter[] viewPrinters, 
           PreviewDialogProvider prevDlg){
    m_locale =  viewPrinters[0].getLocale();
    super.setLocale( m_locale);
    updateResourceBundle( m_locale);

    m_Frame = parent;
    // The modal argument is stored as the help-enabled flag. The dialog itself is made modal on
    // the next lines whatever value is passed.
    m_bHelpEnabled = modal;
    m_viewPrinter =  viewPrinters;
    m_PreviewDialogProvider = prevDlg;
    this.setTitle(title);
    this.setModal(true);
    this.setResizable(true);
    // This listener enforces a minimum size. For example, with a preferred size of 400x300,
    // dragging the dialog to 350x320 snaps it back to 400x320; only the dimension that is too
    // small changes. The listener is removed again in cleanUp().
    m_componentAdapter = new ComponentAdapter() {
        /**
         * Notification from <code>ComponentAdapter</code>
         * when the source is resized; keeps the dialog at least
         * as large as its preferred size.
         * @param e The source generating the notification
         */
        public void componentResized(ComponentEvent e) {
            int preferredWidth = getPreferredSize().width;
            int preferredHeight = getPreferredSize().height;
            int w = getWidth();
            int h = getHeight();
            if ((h < preferredHeight) || (w < preferredWidth)) {
                if (h < preferredHeight)
                    h = preferredHeight;
                if (w < preferredWidth)
                    w = preferredWidth;
                setSize(new Dimension(w, h));
            }
            validate();
        }
    };

    this.addComponentListener(m_componentAdapter);

    // This runs before pack(), so the dialog is positioned using its size before packing.
    this.setLocationRelativeTo(m_Frame);

    m_mainPanel = new JPanel();
    
    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
    if(lookAndFeel instanceof OracleLookAndFeel){
        m_mainPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
    }

    m_mainPanel.setLayout(new BorderLayout());
    m_mainPanel.setBorder(new EmptyBorder(6,6,8,6));

    getContentPane().add(m_mainPanel);

    _initiate();

    pack();
  }

  /**
   * The tabbed pane is kept if it already exists, so the panels and their edited state survive a
   * rebuild. The button panel is recreated every time, and _init() must run after it because it
   * refers to the new buttons.
   */
  private void _initiate() {

    m_mainPanel.removeAll();

    if (m_tabbedPane == null) {
      m_tabbedPane = createTabbedPane();
    }
    m_buttonPanel = createButtonPanel();

    m_mainPanel.add(m_tabbedPane, BorderLayout.CENTER);
    m_mainPanel.add(m_buttonPanel, BorderLayout.SOUTH);

    _init();

    validate();
    repaint();
  }

  private void _init(){
    // Enter triggers OK, Escape triggers Cancel and F1 triggers Help. All three are routed to
    // actionPerformed, where the source button decides the action.
    getRootPane().setDefaultButton(m_PageSetupOKButton);

    m_PageSetupCancelButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    m_PageSetupHelpButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

  }

  /**
   * Creates the panel holding the PageSetupDialog buttons.
   */
  protected JPanel createButtonPanel() {

    //Help Button
    m_translatedText =  rBundle.getString( "help");
    m_PageSetupHelpButton = new PushButton( StringUtils.stripMnemonic(m_translatedText));
    m_PageSetupHelpButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText));
    m_PageSetupHelpButton.addActionListener(this);
    m_PageSetupHelpButton.addFocusListener(this);
    m_PageSetupHelpButton.setLeftmost(true);
    m_PageSetupHelpButton.setRightmost(true);
    //Print Preview Button
    m_translatedText =  rBundle.getString( "Print Prev");
    m_PageSetupPrintPreviewButton = new PushButton( StringUtils.stripMnemonic(m_translatedText));
    m_PageSetupPrintPreviewButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText));
    m_PageSetupPrintPreviewButton.addActionListener(this);
    m_PageSetupPrintPreviewButton.addFocusListener(this);
    m_PageSetupPrintPreviewButton.setLeftmost(true);
    m_PageSetupPrintPreviewButton.setRightmost(true);
    // OK Button
    m_translatedText =  rBundle.getString("OK");
    m_PageSetupOKButton = new PushButton( StringUtils.stripMnemonic(m_translatedText));
    m_PageSetupOKButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText));
    m_PageSetupOKButton.addActionListener(this);
    m_PageSetupOKButton.addFocusListener(this);
    m_PageSetupOKButton.setLeftmost(true);
    m_PageSetupOKButton.setRightmost(true);

    //Cancel Button
    m_translatedText =   rBundle.getString("cancel");
    m_PageSetupCancelButton =  new PushButton( StringUtils.stripMnemonic(m_translatedText));
    m_PageSetupCancelButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText));
    m_PageSetupCancelButton.addActionListener(this);
    m_PageSetupCancelButton.addFocusListener(this);
    m_PageSetupCancelButton.setLeftmost(true);
    m_PageSetupCancelButton.setRightmost(true);
    JPanel buttonsPanel = new JPanel();
    buttonsPanel.setBorder(new EmptyBorder(8, 0, 0, 0));

    DataviewDialogBarLayout dialogBar = new DataviewDialogBarLayout(buttonsPanel);
    buttonsPanel.setLayout(dialogBar);

    buttonsPanel.add(m_PageSetupHelpButton, DialogButtonBar.CONSTRAINT_HELP);
    buttonsPanel.add(m_PageSetupPrintPreviewButton, DialogButtonBar.CONSTRAINT_NULL);
    buttonsPanel.add(m_PageSetupOKButton, DialogButtonBar.CONSTRAINT_YES);
    buttonsPanel.add(m_PageSetupCancelButton, DialogButtonBar.CONSTRAINT_CANCEL);

    return buttonsPanel;
  }

  /**
   * Returns the Tabbed pane constructed from all Page Setup Panels.
   */
  protected JTabbedPane createTabbedPane() {
      // Panels passed to the constructor are kept; only missing ones are built here from
      // m_viewPrinter. After this method, the general, margins and header/footer panels are never
      // null, and cleanUp() and apply() depend on that. The grid view and graph panels can stay
      // null.
      JTabbedPane jtPage = new JTabbedPane();

      if (m_PageSetupMarginsPanel == null) {
          m_PageSetupMarginsPanel =  new PageSetupMarginsPanel(m_viewPrinter);
      }

      if (m_PageSetupGeneralPanel == null) {
	  // The D4O settings are used only when a general panel is built here; a general panel
	  // supplied by the caller ignores them.
	  if (m_inD4O) {
	      m_PageSetupGeneralPanel =new PageSetupGeneralPanel(m_viewPrinter, m_inD4O, m_D4OWksheetTitleVisible, m_D4OWksheetTextVisible);
	  }
	  else {
	      m_PageSetupGeneralPanel =new PageSetupGeneralPanel(m_viewPrinter);
	  }
      }

      if (m_PageSetupHeaderFooterPanel == null) {
    	m_PageSetupHeaderFooterPanel =  new PageSetupHeaderFooterPanel(m_viewPrinter);
      }
      
      
      // Only element 0 decides the tab layout, even when several printers are edited. Types 3 to 7
      // label the first tab "Worksheet"; all other values label it "Sheet".
      int printerType = m_viewPrinter[0].getViewPrinterType();
      if ( printerType == 3 ||
    		  printerType == 4 ||
    		  printerType == 5 ||
    		  printerType == 6 ||
    		  printerType == 7)
      {
    	  m_translatedText = rBundle.getString("Worksheet");
      } else {
    	  m_translatedText = rBundle.getString("Sheet");
      }
      // The general tab is always added first, at index 0, and getHelpContextID() relies on that
      // position.
      jtPage.add(m_translatedText , m_PageSetupGeneralPanel);


      // Types 0, 1, 3 and 4 get a grid tab, 2 and 5 get a graph tab, and 6 and 7 get both. Any
      // other value gets neither, so the dialog shows only the general, margins and header/footer
      // tabs.
      if (printerType == 0 ||
    		  printerType == 1 ||
    		  printerType == 3 ||
    		  printerType == 4) {
    	  
    	  // Types 0 and 4 label the grid tab "Crosstab"; types 1 and 3 label it "Table".
    	  if ( printerType == 0 || printerType == 4) {
    		  m_translatedText = rBundle.getString("Crosstab");
    	  } else {
    		  m_translatedText = rBundle.getString("Table");
    	  }
          if (m_PageSetupGridViewPanel == null) {
              m_PageSetupGridViewPanel =  new PageSetupGridViewPanel(m_viewPrinter);
          }
          jtPage.add(m_translatedText, m_PageSetupGridViewPanel);
    	  
      } else if (printerType == 2 ||
    		  printerType == 5) {
          m_translatedText = rBundle.getString("Graph");
          if (m_PageSetupGraphPanel == null) {
              m_PageSetupGraphPanel = new PageSetupGraphPanel(m_viewPrinter);
          }
          jtPage.add(m_translatedText, m_PageSetupGraphPanel);
      } else if (printerType == 6 ||
    		  printerType == 7) {
    	  // add both
    	  if (printerType == 6) {
    		  m_translatedText = rBundle.getString("Crosstab");
    	  } else {
    		  m_translatedText = rBundle.getString("Table");
    	  }
          if (m_PageSetupGridViewPanel == null) {
              m_PageSetupGridViewPanel = new PageSetupGridViewPanel(m_viewPrinter);
          }
          jtPage.add(m_translatedText, m_PageSetupGridViewPanel);
          m_translatedText = rBundle.getString("Graph");
          if (m_PageSetupGraphPanel == null) {
              m_PageSetupGraphPanel = new PageSetupGraphPanel(m_viewPrinter);
          }
          jtPage.add(m_translatedText, m_PageSetupGraphPanel);
      }        
      
      //Margins panel
      m_translatedText = rBundle.getString("Margins");
      jtPage.add(m_translatedText, m_PageSetupMarginsPanel);

      //Header/Footer panel
      m_translatedText =  rBundle.getString("Header/Footer");
      jtPage.add(m_translatedText, m_PageSetupHeaderFooterPanel);

    return jtPage;
  }

  // Disables the header/footer panel buttons when a dialog button gains focus.

  public void focusGained(FocusEvent e) {
    if(m_PageSetupHeaderFooterPanel != null)
      m_PageSetupHeaderFooterPanel.disableButtons();

  }

  public void focusLost(FocusEvent e) {
  }

  /**
   * Index 0 is always the general tab. Its help id depends on the type of the first printer: types
   * 0, 1 and 2 use the plain id, and every other type uses the worksheet id. The other tabs are
   * matched by panel class. An empty string is returned if nothing matches.
   */
  public String getHelpContextID(){
    String sHelpId = "";

    if( m_tabbedPane.getSelectedIndex() == 0 ) {
        //General panel
        if ( m_viewPrinter[0].getViewPrinterType() == 2 ||
        		m_viewPrinter[0].getViewPrinterType() == 0 ||
        		m_viewPrinter[0].getViewPrinterType() == 1) {
        	sHelpId = "oracle.dss.dataView.gui.PageSetupGeneralPanel";
        } else {
        	sHelpId = "oracle.dss.dataView.gui.PageSetupGeneralPanel_Worksheet";
        }
    }else if(m_tabbedPane.getSelectedComponent() instanceof PageSetupGridViewPanel){
        //Grid View Panel
        sHelpId = "oracle.dss.dataView.gui.PageSetupGridViewPanel";
    }else if(m_tabbedPane.getSelectedComponent() instanceof PageSetupGraphPanel){
        //Graph View Panel
        sHelpId = "oracle.dss.dataView.gui.PageSetupGraphPanel";
    }else if(m_tabbedPane.getSelectedComponent() instanceof PageSetupMarginsPanel){
      //Margins Panel
      sHelpId = "oracle.dss.dataView.gui.PageSetupMarginsPanel";
    }else if(m_tabbedPane.getSelectedComponent() instanceof PageSetupHeaderFooterPanel){
      //Header/Footer Panel
      sHelpId = "oracle.dss.dataView.gui.PageSetupHeaderFooterPanel";
    }

    return sHelpId;
  }

  public void setHelpContextID(String ID){

    m_strHelpContextID = ID;

  }

  public void setHelpEnabled(boolean bHelpEnabled){

    m_bHelpEnabled = bHelpEnabled;

  }

  public boolean isHelpEnabled(){

    return m_bHelpEnabled;

  }

  /**
   * The provider is also passed on to the header/footer panel, if one exists, so both use the same
   * help source.
   */
  public void setHelpProvider(HelpProvider helpProvider){

    m_helpProvider = helpProvider;

    if(m_PageSetupHeaderFooterPanel != null){
      m_PageSetupHeaderFooterPanel.setHelpProvider(m_helpProvider);
    }
  }

  public HelpProvider getHelpProvider(){

    return m_helpProvider;

  }

  public void setApplicationName(String sAppName){

    m_applicationName = sAppName;

  }

  public String getApplicationName(){

    return m_applicationName;

  }


  public void actionPerformed(ActionEvent e) {

    // Help is shown only when a provider has been set. Help failures are ignored, so the dialog
    // stays open.
    if (e.getSource() == m_PageSetupHelpButton) {
        if( getHelpProvider() != null) {
            try {
                if (getHelpProvider() != null)
                    getHelpProvider().showHelp(this);
                else if (HelpUtils.getDefaultHelpProvider() != null)
                    HelpUtils.getDefaultHelpProvider().showHelp(this);
            } catch (HelpUnavailableException ex) {
            }
        }
    }
    else if ( e.getSource() == m_PageSetupPrintPreviewButton ) {
        // Print Preview does nothing without a provider. Otherwise it applies the settings and
        // hides the dialog, but it does not call cleanUp(), so the dialog can be shown again after
        // the preview.
        if (m_PreviewDialogProvider == null) {
            return;
        }
        apply();
        setVisible(false);
        m_PreviewDialogProvider.showPreviewDialog(m_Frame);
    }
    else if (e.getSource() == m_PageSetupOKButton) {
    	// OK applies the settings before cleanUp(), because cleanUp() discards the panels that
    	// hold them.
    	apply();
        setVisible(false);
        cleanUp();
    }
    else if (e.getSource() == m_PageSetupCancelButton) {

    	// Cancel discards the edits: nothing is applied before cleanUp().
    	setVisible(false);
        cleanUp();
        getParent().repaint();
    }
  }

  /**
   * This releases everything and disposes the dialog, and it must be called at most once. After it
   * runs, the buttons, panels and tabbed pane are null, so calling it again or calling apply()
   * throws a NullPointerException. Listeners are removed before the buttons are dropped. The grid
   * view and graph panels are checked for null because createTabbedPane() may never build them.
   */
  public void cleanUp() {

    m_PageSetupHelpButton.removeActionListener(this);
    m_PageSetupHelpButton.removeFocusListener(this);
    m_PageSetupPrintPreviewButton.removeActionListener(this);
    m_PageSetupPrintPreviewButton.removeFocusListener(this);
    m_PageSetupOKButton.removeActionListener(this);
    m_PageSetupOKButton.removeFocusListener(this);
    m_PageSetupCancelButton.removeActionListener(this);
    m_PageSetupCancelButton.removeFocusListener(this);
    removeComponentListener(m_componentAdapter);
    m_componentAdapter = null;

    rBundle = null;
    m_locale = null;
    m_strHelpContextID = null;
    m_helpProvider = null;
    m_applicationName = null;
    m_PageSetupHelpButton = null;
    m_PageSetupPrintPreviewButton = null;
    m_PageSetupOKButton = null;
    m_PageSetupCancelButton = null;
    m_translatedText = null;
    m_tabbedPane.removeAll();
    m_tabbedPane = null;
    m_buttonPanel.removeAll();
    m_buttonPanel = null;
    m_viewPrinter = null;
    m_PageSetupMarginsPanel.cleanUp();
    m_PageSetupMarginsPanel = null;
    m_PageSetupGeneralPanel.cleanUp();
    m_PageSetupGeneralPanel = null;
    if (m_PageSetupGridViewPanel != null) {
    	m_PageSetupGridViewPanel.cleanUp();
    }
    m_PageSetupGridViewPanel = null;
    if (m_PageSetupGraphPanel != null) {
    	m_PageSetupGraphPanel.cleanUp();
    }
    m_PageSetupGraphPanel = null;
    m_PageSetupHeaderFooterPanel.cleanUp();
    m_PageSetupHeaderFooterPanel = null;
    m_TabbedPane = null;
    m_PreviewDialogProvider = null;
    m_Frame = null;
    m_mainPanel.removeAll();
    m_mainPanel = null;
    
    super.removeAll();
    super.dispose();
  }

  public void propertyChange(PropertyChangeEvent e) {
  }

  /**
   * Applies page setup properties to viewprinters
   *
   */

  public boolean apply() {
      // Every panel writes its settings straight to the view printers: margins first, then
      // general, grid view, graph and header/footer. The result is always true.
      boolean bRet = true;
      //analyze all tab panels and apply the results
      //to the related view printer's objects
      m_PageSetupMarginsPanel.apply();

      m_PageSetupGeneralPanel.apply();
      if (m_PageSetupGridViewPanel != null) {
    	  m_PageSetupGridViewPanel.apply();
      }
      if (m_PageSetupGraphPanel != null) {
    	  m_PageSetupGraphPanel.apply();
      }
      m_PageSetupHeaderFooterPanel.apply();
      return bRet;
  }


  /**
   * Replacing the locale reloads rBundle. Text that is already shown keeps its old language until
   * the tabbed pane and buttons are rebuilt.
   */
  public void setLocale( Locale locale ){
      m_locale = locale;
      super.setLocale(locale);
      updateResourceBundle( locale);
  }

  /**
   * key must exist in rBundle. Any failure, including a missing key or icon class, is rethrown
   * unchanged and unchecked through rethrow().
   */
  protected void displayErrorMessage( String key ){
      try{
          JOptionPane pane = new JOptionPane( rBundle.getString( key), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
            new ImageIcon(ImageUtils.getImageResource(Class.forName(name1), name2)));
          JDialog dialog = pane.createDialog(this, m_applicationName);
          dialog.show();
      }catch(Throwable e){
          throw rethrow(e);
      }

  }

  /**
   * With a null locale the bundle is looked up for the JVM default locale.
   */
  protected void updateResourceBundle( Locale locale ){
      if( locale != null ){
          rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale );
      }else{
          rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle" );
      }
  }

  // Rethrows any throwable unchanged, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
      throw (T) thrown;
  }

  private final Border _sBorderButtons = new EmptyBorder(8, 10, 0, 10);

  protected  ResourceBundle rBundle;
  protected  Locale m_locale;
  protected  String m_strHelpContextID;
  protected  boolean m_bHelpEnabled;
  protected  HelpProvider m_helpProvider;
  protected  String m_applicationName;
  protected PushButton m_PageSetupHelpButton;
  protected PushButton m_PageSetupPrintPreviewButton;
  protected PushButton m_PageSetupOKButton;
  protected PushButton m_PageSetupCancelButton;
  protected String m_translatedText;
  protected JTabbedPane m_tabbedPane;
  protected JPanel m_buttonPanel;
  protected UIViewPrinter[] m_viewPrinter;
  protected PageSetupMarginsPanel m_PageSetupMarginsPanel;
  protected PageSetupGeneralPanel  m_PageSetupGeneralPanel;
  private boolean m_inD4O;
  private boolean m_D4OWksheetTitleVisible;
  private boolean m_D4OWksheetTextVisible;
  private ComponentAdapter m_componentAdapter;
  protected PageSetupGridViewPanel  m_PageSetupGridViewPanel;
  protected PageSetupGraphPanel  m_PageSetupGraphPanel;
  protected  PageSetupHeaderFooterPanel  m_PageSetupHeaderFooterPanel;
  protected  JTabbedPane m_TabbedPane;
  protected  PreviewDialogProvider m_PreviewDialogProvider;
  protected Frame m_Frame;
  protected JPanel m_mainPanel;


  /**
   * The class named by name1 is used only to locate the error icon resource name2 in
   * displayErrorMessage().
   */
  private static final String name1 = "oracle.dss.dataView.gui.PageSetupHeaderFooterPanel";
  private static final String name2 = "images/stop.gif";
}
