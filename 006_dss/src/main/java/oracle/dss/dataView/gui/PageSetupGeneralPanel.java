/*
 * Builds a Swing page-setup panel for choosing a paper size and portrait or landscape orientation,
 * and for worksheet printers also whether the title and text repeat on every page and whether page
 * items cover the current page or all pages. The constructors clone the first printer's
 * PageFormat. _init then builds every row against a shared label column, and _initiate loads the
 * selections from that copy and from the first printer. User actions go through actionPerformed,
 * which edits only the copy; apply() later hands the copy and the radio states to each printer in
 * the array. setUIComponentMask, setViewPrinter and setLocale rebuild the whole UI through _init,
 * and cleanUp detaches listeners and drops references.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.ErrorHandler;

/** Paper size and orientation UI.
 * This class provides UI components which can be
 * enabled and disabled
 * 1. Paper size  selection box
 *
 * 2. Orientation selection which is made up of a portrait or landscape
 * orientation type.
 *
 * 3. When the ViewPrinter type is a worksheet type, the title can be
 * repeated on each page or only printed on the first page, the text can be
 * repeated on each page or only printed on the last page, and the page items
 * can be printed for the current page only or for all pages.
 *
 * @see oracle.dss.dataView.UIViewPrinter
 */

public class PageSetupGeneralPanel extends JPanel implements  ActionListener
{
    /**
     * Printers the settings are written to. The first element supplies the initial orientation,
     * paper, repeat flags, range type and locale, and also the margins used whenever the paper
     * changes.
     */
    protected UIViewPrinter[] m_viewPrinter;
    /**
     * Working copy of the page format that the paper and orientation controls edit. apply() passes
     * this same instance to every printer.
     */
    protected PageFormat m_pageFormat;

    protected JPanel m_orientationPanel;
    protected JLabel m_orientationLabel;

    protected JLabel m_titleLabel;
    protected JLabel m_textLabel;

    protected JPanel m_paperSizePanel;
    protected JPanel m_mainPanel;
    protected JRadioButton m_potraitRadioButton;
    protected JLabel m_potraitLabel;
    protected JRadioButton m_landscapeRadioButton;
    protected JLabel m_landscapeLabel;

    protected JLabel m_pageSizeLabel;
    /**
     * Set only by the four-argument constructor. When true, the page items row is not built, and
     * the title and text buttons are enabled according to the two flags below.
     */
    private boolean m_inD4O;
    private boolean m_D4OWksheetTitleVisible;
    private boolean m_D4OWksheetTextVisible;

//--------------------------------------------------------------------------

    /**
    * Constructor
    *
    * @param viewPrinter the UIViewPrinter object of the printable component
    */
    public PageSetupGeneralPanel( ViewPrinter[] viewPrinter )
    {
         // The array cast succeeds only when the array's runtime type is UIViewPrinter[] or a
         // subtype array; otherwise a ClassCastException is thrown before any setup. This form
         // leaves the D4O flags at false.
         this( (UIViewPrinter[])viewPrinter );
    }
    /**
    * Constructor
    * @param viewPrinter UIViewPrinter object for the printable component
    */
    public PageSetupGeneralPanel( UIViewPrinter[] viewPrinter, boolean inD4O,
        boolean D4OWksheetTitleVisible, boolean D4OWksheetTextVisible )
    {
        // The flags are stored first because _init, reached at the end of this constructor, reads
        // them to decide whether to build the page items row and whether to enable the title and
        // text buttons.
        m_inD4O= inD4O;
        m_D4OWksheetTitleVisible= D4OWksheetTitleVisible;
        m_D4OWksheetTextVisible= D4OWksheetTextVisible;
        // Set before the null check so that later setLocale calls rebuild the UI. Any setLocale
        // call that runs before this line returns early, because rBundle and m_mainPanel do not
        // exist yet.
        m_bSuperCalled = true;
        // With a null array the panel stays empty: no format, bundle or components are created.
        // apply and cleanUp expect the state built below.
        if(viewPrinter == null)
            return;

        // Sizes in the paper list are formatted with the first printer's locale; setLocale does
        // not replace this format.
        m_numberFormat = NumberFormat.getInstance( viewPrinter[0].getLocale() );


        // The panel edits a clone, so the printer's own format is untouched until apply(). When
        // the printer has no format, a fresh PageFormat is used.
        if( viewPrinter[0].getPageFormat() != null )
            m_pageFormat = (PageFormat) viewPrinter[0].getPageFormat().clone();
        else
            m_pageFormat = new PageFormat();
        m_viewPrinter = viewPrinter;

        // Printer types 3 through 7 turn on worksheet mode, which adds the title, text and page
        // items rows. Only the first printer's type is checked.
        if( m_viewPrinter[0].getViewPrinterType() == 4 ||
                m_viewPrinter[0].getViewPrinterType() == 3 ||
                m_viewPrinter[0].getViewPrinterType() == 5 ||
                m_viewPrinter[0].getViewPrinterType() == 6
                || m_viewPrinter[0].getViewPrinterType() == 7)
            m_isWorkSheet = true;

        // The bundle must be loaded before _init, which reads every label text from it.
        updateResourceBundle( viewPrinter[0].getLocale() );
        setLayout( new BoxLayout(this, BoxLayout.Y_AXIS) );
        m_mainPanel = new JPanel();
        m_mainPanel.setLayout( new BoxLayout(m_mainPanel,BoxLayout.Y_AXIS) );
        // Adds a 10-pixel empty border on all sides. m_mainPanel is this panel's only child, so
        // _init can rebuild by clearing just m_mainPanel.
        m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(m_mainPanel);
        _init();
    }

    /**
    * Constructor
    * @param viewPrinter UIViewPrinter object for the printable component
    */
    public PageSetupGeneralPanel( UIViewPrinter[] viewPrinter )
    {
        // Same setup as the four-argument constructor, except that the D4O flags keep their false
        // defaults. The page items row is therefore built, and the title and text buttons keep
        // their default enabled state.
        m_bSuperCalled = true;
        if(viewPrinter == null)
            return;

        m_numberFormat = NumberFormat.getInstance( viewPrinter[0].getLocale() );


        if( viewPrinter[0].getPageFormat() != null )
            m_pageFormat = (PageFormat) viewPrinter[0].getPageFormat().clone();
        else
            m_pageFormat = new PageFormat();
        m_viewPrinter = viewPrinter;

        if( m_viewPrinter[0].getViewPrinterType() == 4 ||
                m_viewPrinter[0].getViewPrinterType() == 3 ||
                m_viewPrinter[0].getViewPrinterType() == 5 ||
                m_viewPrinter[0].getViewPrinterType() == 6
                || m_viewPrinter[0].getViewPrinterType() == 7)
            m_isWorkSheet = true;

        updateResourceBundle( viewPrinter[0].getLocale() );
        setLayout( new BoxLayout(this, BoxLayout.Y_AXIS) );
        m_mainPanel = new JPanel();
        m_mainPanel.setLayout( new BoxLayout(m_mainPanel,BoxLayout.Y_AXIS) );
        m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(m_mainPanel);
        _init();
    }

    /**
    * Clean up objects
    */
    public void cleanUp()
    {
        // Detaches the main panel from this panel. The steps below use the combo box, the radio
        // buttons and the panels without null checks, so they rely on a constructor that received
        // a non-null printer array.
        super.removeAll();
        removeAll();

        m_viewPrinter = null;
        m_pageFormat = null;
        m_numberFormat = null;
        m_currentPaperSize = null;
        m_paperSizeCellRenderer = null;
        // Listeners are removed so the components stop calling back into this panel once its
        // fields are nulled.
        m_paperSizeComboBox.removeActionListener( this );
        m_potraitRadioButton.removeActionListener( this );
        m_landscapeRadioButton.removeActionListener( this );
        m_orientationPanel.removeAll();
        m_orientationPanel = null;
        m_orientationLabel = null;
        m_titleLabel = null;
        m_textLabel = null;
        m_paperSizePanel.removeAll();
        m_paperSizePanel = null;
        m_mainPanel.removeAll();
        m_mainPanel = null;
        m_potraitRadioButton = null;
        m_potraitLabel = null;
        m_landscapeRadioButton = null;
        m_landscapeLabel = null;
        m_pageSizeLabel = null;
        m_pageItemLabel=null;
        m_papeSize = null;

        // The title and text panels exist only in worksheet mode, and the page items panel only
        // when not in D4O, matching how _init created them.
        if( m_isWorkSheet )
        {
            m_titlePanel.removeAll();
            m_titlePanel = null;
            m_textPanel.removeAll();
            m_textPanel = null;
            if (!m_inD4O)
            {
               m_pageItemsPanel.removeAll();
            }
            m_pageItemsPanel = null;
        }
        m_titleEveryPageButton = null;
        m_titleFirstPageButton = null;
        m_textEveryPageButton = null;
        m_textLastPageButton = null;
        m_pageCurrentButton = null;
        m_pageAllButton = null;

        m_eh = null;
        m_strHelpContextID = null;
        rBundle = null;
    }

//--------------------------------------------------------------------------
    protected String m_papeSize = "";
    protected JLabel m_pageItemLabel;
    protected JPanel m_titlePanel;
    protected JPanel m_textPanel;
    protected JPanel m_pageItemsPanel;
    protected JRadioButton m_titleEveryPageButton;
    protected JRadioButton m_titleFirstPageButton;
    protected JRadioButton m_textEveryPageButton;
    protected JRadioButton m_textLastPageButton;
    protected JRadioButton m_pageCurrentButton;
    protected JRadioButton m_pageAllButton;
    /**
     * Bitmask of SHOW_ flags. The default -1 has every bit set, so both the paper size row and the
     * orientation rows show. For example, a mask of SHOW_ORITATION alone (1) gives 1 & 8 = 0,
     * which hides the paper size row.
     */
    protected int m_mask = -1;
    protected boolean m_bHelpEnabled;
    protected ErrorHandler m_eh;
    protected String m_strHelpContextID;
    /**
     * True for printer types 3 to 7. It decides whether the title, text and page items controls
     * are built at all, so code that reads those buttons checks it first.
     */
    protected boolean m_isWorkSheet;

//------------------------------------------------------------------------
    private boolean isVersionSupportOrientation;
    private ResourceBundle rBundle;
    /**
     * Keeps setLocale from rebuilding before a constructor body has run.
     */
    private boolean m_bSuperCalled;
    /**
     * Bit values for setUIComponentMask, 1 and 8 (1<<3). They are tested with bitwise AND, so they
     * can be combined with OR.
     */
    public static final int SHOW_ORITATION = 1;
    public static final int SHOW_PAPER_SIZE = 1<<3;

    /**
     * Replaced by a new combo box on every _init call. Its model holds the PaperSizes entries.
     */
    private JComboBox m_paperSizeComboBox;
    private CellRenderer m_paperSizeCellRenderer;
    /**
     * Last size the user picked. It is reselected after an orientation change so that the paper is
     * rebuilt for the new orientation.
     */
    private PaperSize m_currentPaperSize;
    private NumberFormat m_numberFormat;

//------------------------------------------------------------------------

    private void _init()
    {
        // Clearing the main panel first lets this method run again after a mask, printer or locale
        // change without stacking duplicate rows. Each call creates all components anew.
        m_mainPanel.removeAll();
        // Width of the widest counted row label. Each label column is then fixed at columnSize +
        // 5, so the radio buttons in every row start at the same x.
        int columnSize = 0;

       //paper size
        String str = rBundle.getString("Paper Size");
        // The same bundle string supplies both the displayed text and the mnemonic key.
        m_pageSizeLabel = new JLabel(StringUtils.stripMnemonic(str));
        m_pageSizeLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( str ) );

        m_pageSizeLabel.setAlignmentX(LEFT_ALIGNMENT);
        m_paperSizeComboBox = new JComboBox();
        // The list is filled before the listener is added, so filling it causes no handling here.
        // The initial selection is made later by _initiate.
        setPaperSizeList();
        m_paperSizeComboBox.addActionListener(this);
        m_paperSizeCellRenderer = new CellRenderer( this );
        m_paperSizeComboBox.setRenderer( m_paperSizeCellRenderer );
        // Fixing the minimum and maximum at the preferred size keeps BoxLayout from stretching the
        // combo to the panel width.
        m_paperSizeComboBox.setMinimumSize(  m_paperSizeComboBox.getPreferredSize() );
        m_paperSizeComboBox.setMaximumSize(  m_paperSizeComboBox.getPreferredSize() );
        m_paperSizeComboBox.setToolTipText(rBundle.getString("Paper Size"));
        m_paperSizeComboBox.setAlignmentX(LEFT_ALIGNMENT);
        m_pageSizeLabel.setLabelFor( m_paperSizeComboBox );

        // The paper size label counts toward the column width only when its row will be shown.
        if( (m_mask & SHOW_PAPER_SIZE) != 0 )
            columnSize = getToolkit().getFontMetrics( m_pageSizeLabel.getFont() ).stringWidth(m_pageSizeLabel.getText());

        m_orientationLabel = new JLabel( rBundle.getString("Orientation") );
        m_orientationLabel.setAlignmentX(LEFT_ALIGNMENT);
        columnSize = Math.max(columnSize, getToolkit().getFontMetrics( m_orientationLabel.getFont() ).stringWidth(m_orientationLabel.getText()));

        if( m_isWorkSheet )
        {
            m_titleLabel = new JLabel(rBundle.getString("Title:"));
            m_titleLabel.setAlignmentX(LEFT_ALIGNMENT);
            columnSize = Math.max(columnSize, getToolkit().getFontMetrics( m_titleLabel.getFont() ).stringWidth(m_titleLabel.getText()));

            m_textLabel = new JLabel(rBundle.getString("Text:"));
              m_textLabel.setAlignmentX(LEFT_ALIGNMENT);
            columnSize = Math.max(columnSize, getToolkit().getFontMetrics( m_textLabel.getFont() ).stringWidth(m_textLabel.getText()));
        }

        // The page items label is created and measured whenever D4O is off, even outside worksheet
        // mode, where its row is not built.
        if (!m_inD4O)
        {
          m_pageItemLabel = new JLabel(rBundle.getString("Page Items:"));
          m_pageItemLabel.setAlignmentX(LEFT_ALIGNMENT);
          columnSize = Math.max(columnSize, getToolkit().getFontMetrics( m_pageItemLabel.getFont() ).stringWidth(m_pageItemLabel.getText()));
        }

        m_paperSizePanel = new JPanel();
        m_paperSizePanel.setLayout( new BoxLayout(m_paperSizePanel,BoxLayout.X_AXIS) );
        m_paperSizePanel.setAlignmentX(LEFT_ALIGNMENT);
        // Forced to the shared column width so the combo lines up with the radio buttons in the
        // rows below.
        m_pageSizeLabel.setPreferredSize(new Dimension( columnSize + 5, m_pageSizeLabel.getPreferredSize().height) );
        m_pageSizeLabel.setMinimumSize(m_pageSizeLabel.getPreferredSize() );
        m_pageSizeLabel.setMaximumSize( m_pageSizeLabel.getPreferredSize() );

        m_paperSizePanel.add(m_pageSizeLabel);
        m_paperSizePanel.add(m_paperSizeComboBox );
        m_paperSizePanel.setMinimumSize( m_paperSizePanel.getPreferredSize() );
        m_paperSizePanel.setMaximumSize( m_paperSizePanel.getPreferredSize() );

        // With SHOW_PAPER_SIZE clear, the row is still built but not added, so the combo still
        // exists for actionPerformed and _initiate.
        if( (m_mask & SHOW_PAPER_SIZE) != 0 )
        {
            m_mainPanel.add( m_paperSizePanel );
            m_mainPanel.add( Box.createVerticalStrut(5) );
        }

        m_orientationPanel = new JPanel();
        m_orientationPanel.setLayout( new BoxLayout(m_orientationPanel,BoxLayout.Y_AXIS) );
        m_orientationPanel.setAlignmentX(LEFT_ALIGNMENT);

        JPanel orientationPanel1 = new JPanel();
        orientationPanel1.setLayout( new BoxLayout(orientationPanel1,BoxLayout.Y_AXIS) );
        orientationPanel1.setAlignmentX(LEFT_ALIGNMENT);
        orientationPanel1.add( m_orientationLabel );

        // The label holder gets the shared column width. The landscape row uses a strut of the
        // same width in place of a label.
        orientationPanel1.setPreferredSize(new Dimension(columnSize + 5, orientationPanel1.getPreferredSize().height));
        orientationPanel1.setMinimumSize( orientationPanel1.getPreferredSize() );
        orientationPanel1.setMaximumSize( orientationPanel1.getPreferredSize() );

        JPanel orientationRow1 = new JPanel();
          orientationRow1.setLayout(new BoxLayout(orientationRow1,BoxLayout.X_AXIS) );
          orientationRow1.setAlignmentX(LEFT_ALIGNMENT);

          str = rBundle.getString("Portrait");
        m_potraitRadioButton = new JRadioButton( StringUtils.stripMnemonic(str) );
        m_potraitRadioButton.addActionListener(this);
        m_potraitLabel = new JLabel();

        m_potraitRadioButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
        m_potraitRadioButton.setAlignmentX(LEFT_ALIGNMENT);
        m_potraitLabel.setAlignmentX(LEFT_ALIGNMENT);

        // The class object anchors the image lookup. ClassNotFoundException is checked, so it is
        // passed on unchecked through rethrow.
        try {
            Class guiClass = Class.forName("oracle.dss.dataView.gui.PageSetupGeneralPanel");
            m_potraitLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(guiClass, "images/portrait.gif")));
        }
        catch (ClassNotFoundException exc) {
            throw rethrow(exc);
        }
        m_potraitRadioButton.getAccessibleContext().setAccessibleName( rBundle.getString( "PortraitADA" ) );

        orientationRow1.add( orientationPanel1 );
          orientationRow1.add( m_potraitRadioButton );
          orientationRow1.add( m_potraitLabel );
          orientationRow1.setMinimumSize( orientationRow1.getPreferredSize() );
          orientationRow1.setMaximumSize( orientationRow1.getPreferredSize() );

          JPanel orientationRow2 = new JPanel();
          orientationRow2.setAlignmentX(LEFT_ALIGNMENT);
          orientationRow2.setLayout(new BoxLayout(orientationRow2,BoxLayout.X_AXIS) );
          str = rBundle.getString("Landscape");
        m_landscapeRadioButton = new JRadioButton( StringUtils.stripMnemonic(str) );
        m_landscapeRadioButton.addActionListener( this );
        m_landscapeLabel = new JLabel();

        m_landscapeRadioButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
        m_landscapeLabel.setAlignmentX(LEFT_ALIGNMENT);
          try {
        Class guiClass = Class.forName("oracle.dss.dataView.gui.PageSetupGeneralPanel");
            m_landscapeLabel.setIcon( new ImageIcon( ImageUtils.getImageResource(guiClass,"images/landscape.gif") ) );
        }catch (ClassNotFoundException exc){
            throw rethrow(exc);
        }

        m_landscapeRadioButton.getAccessibleContext().setAccessibleName( rBundle.getString( "LandscapeADA" ) );

          // An empty strut of columnSize + 5 takes the label's place, so the landscape button sits
          // directly under the portrait button.
          orientationRow2.add( Box.createHorizontalStrut(columnSize+5) );
        orientationRow2.add( m_landscapeRadioButton );
          orientationRow2.add( m_landscapeLabel );
          orientationRow2.setMinimumSize( orientationRow2.getPreferredSize() );
          orientationRow2.setMaximumSize( orientationRow2.getPreferredSize() );

          // The group makes portrait and landscape mutually exclusive; the actual selection is set
          // in _initiate.
          ButtonGroup bgroup = new ButtonGroup();
        bgroup.add( m_potraitRadioButton );
        bgroup.add( m_landscapeRadioButton );

        m_orientationPanel.add( orientationRow1 );
        m_orientationPanel.add( orientationRow2 );
        m_orientationPanel.add( Box.createVerticalStrut(5) );

        // The orientation rows are added only when SHOW_ORITATION is set. The buttons are always
        // created, because _initiate selects one of them.
        if( (m_mask & SHOW_ORITATION) != 0 )
            m_mainPanel.add(m_orientationPanel);

        // The worksheet rows follow the orientation pattern: the first row holds the fixed-width
        // label and one button, and the second row holds a strut and the other button.
        if( m_isWorkSheet )
        {
            m_titlePanel = new JPanel();
            m_titlePanel.setLayout(new BoxLayout(m_titlePanel,BoxLayout.Y_AXIS) );
            m_titlePanel.setAlignmentX(LEFT_ALIGNMENT);

            JPanel titlePanel1 = new JPanel();
              titlePanel1.setLayout(new BoxLayout(titlePanel1,BoxLayout.Y_AXIS) );
              titlePanel1.setAlignmentX( LEFT_ALIGNMENT );
              titlePanel1.add( m_titleLabel );
              titlePanel1.setPreferredSize(new Dimension(columnSize + 5, titlePanel1.getPreferredSize().height));
               titlePanel1.setMinimumSize( titlePanel1.getPreferredSize() );
                titlePanel1.setMaximumSize( titlePanel1.getPreferredSize() );

              JPanel titlePanel2 = new JPanel();
              titlePanel2.setAlignmentX( LEFT_ALIGNMENT);
              titlePanel2.setLayout(new BoxLayout(titlePanel2,BoxLayout.X_AXIS) );
              str = rBundle.getString("TitleFirstPage");
               m_titleFirstPageButton = new JRadioButton( StringUtils.stripMnemonic( str ) );
            m_titleFirstPageButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
            m_titleFirstPageButton.getAccessibleContext().setAccessibleName( rBundle.getString( "TitleFirstPage" ) );

              titlePanel2.add( titlePanel1 );
              titlePanel2.add( m_titleFirstPageButton );
              titlePanel2.setMinimumSize( titlePanel2.getPreferredSize() );
              titlePanel2.setMaximumSize( titlePanel2.getPreferredSize() );

              m_titlePanel.add( titlePanel2 );

              JPanel titlePanel3 = new JPanel();
              titlePanel3.setLayout(new BoxLayout(titlePanel3,BoxLayout.X_AXIS) );
              titlePanel3.setAlignmentX(LEFT_ALIGNMENT);

              str = rBundle.getString("TitleEveryPage");
               m_titleEveryPageButton = new JRadioButton( StringUtils.stripMnemonic(str) );
            m_titleEveryPageButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
            m_titleEveryPageButton.setAlignmentX(LEFT_ALIGNMENT);
            m_titleEveryPageButton.getAccessibleContext().setAccessibleName( rBundle.getString( "TitleEveryPage" ) );

              titlePanel3.add( Box.createHorizontalStrut(columnSize+5) );
              titlePanel3.add( m_titleEveryPageButton );
              titlePanel3.setMinimumSize( titlePanel3.getPreferredSize() );
              titlePanel3.setMaximumSize( titlePanel3.getPreferredSize() );

              m_titlePanel.add( titlePanel3 );
              m_titlePanel.add(  Box.createVerticalStrut(5)  );

            // The title every-page and first-page buttons form one exclusive pair, and _initiate
            // selects exactly one of them.
            ButtonGroup bgroup1 = new ButtonGroup();
            bgroup1.add( m_titleEveryPageButton );
            bgroup1.add( m_titleFirstPageButton );

            // The title, text and page items rows ignore the mask and are added whenever worksheet
            // mode is on.
            m_mainPanel.add( m_titlePanel );

            m_textPanel = new JPanel();
              m_textPanel.setLayout(new BoxLayout(m_textPanel,BoxLayout.Y_AXIS) );
              m_textPanel.setAlignmentX(LEFT_ALIGNMENT);

            JPanel textPanel1 = new JPanel();
              textPanel1.setLayout(new BoxLayout(textPanel1,BoxLayout.Y_AXIS) );
              textPanel1.setAlignmentX( LEFT_ALIGNMENT);
              textPanel1.add( m_textLabel );
              textPanel1.setPreferredSize(new Dimension(columnSize + 5, textPanel1.getPreferredSize().height));
               textPanel1.setMinimumSize( textPanel1.getPreferredSize() );
                textPanel1.setMaximumSize( textPanel1.getPreferredSize() );

              JPanel textPanel2 = new JPanel();
              textPanel2.setAlignmentX( LEFT_ALIGNMENT);
              textPanel2.setLayout(new BoxLayout(textPanel2,BoxLayout.X_AXIS) );
              str = rBundle.getString("TextLastPage");
               m_textLastPageButton = new JRadioButton( StringUtils.stripMnemonic(str) );
            m_textLastPageButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
            m_textLastPageButton.getAccessibleContext().setAccessibleName( rBundle.getString( "TextLastPage" ) );

              textPanel2.add( textPanel1);
              textPanel2.add( m_textLastPageButton );
              textPanel2.setMinimumSize( textPanel2.getPreferredSize() );
              textPanel2.setMaximumSize( textPanel2.getPreferredSize() );

              m_textPanel.add( textPanel2 );
              JPanel textPanel3 = new JPanel();
              textPanel3.setLayout(new BoxLayout(textPanel3,BoxLayout.X_AXIS) );
              textPanel3.setAlignmentX(LEFT_ALIGNMENT);

              str = rBundle.getString("TextEveryPage");
              m_textEveryPageButton = new JRadioButton( StringUtils.stripMnemonic(str) );
            m_textEveryPageButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
            m_textEveryPageButton.setAlignmentX(LEFT_ALIGNMENT);
            m_textEveryPageButton.getAccessibleContext().setAccessibleName( rBundle.getString( "TextEveryPage" ) );

              textPanel3.add( Box.createHorizontalStrut(columnSize+5) );
              textPanel3.add( m_textEveryPageButton );
              textPanel3.setMinimumSize( textPanel3.getPreferredSize() );
              textPanel3.setMaximumSize( textPanel3.getPreferredSize() );

              m_textPanel.add( textPanel3 );

            ButtonGroup bgroup2 = new ButtonGroup();
            bgroup2.add( m_textEveryPageButton );
            bgroup2.add( m_textLastPageButton );

            m_textPanel.add( Box.createVerticalStrut(5) );

            m_mainPanel.add( m_textPanel );
            // The page items row is built only when D4O is off. In D4O, m_pageItemsPanel and its
            // buttons stay null, and apply, _initiate and cleanUp skip them under the same test.
            if (!m_inD4O)
            {

            //third row of components
            m_pageItemsPanel = new JPanel();
            m_pageItemsPanel.setLayout(new BoxLayout(m_pageItemsPanel,BoxLayout.Y_AXIS) );
            m_pageItemsPanel.setAlignmentX(LEFT_ALIGNMENT);

            JPanel pageItemPanel1 = new JPanel();
              pageItemPanel1.setLayout(new BoxLayout(pageItemPanel1,BoxLayout.Y_AXIS) );
              pageItemPanel1.setAlignmentX( LEFT_ALIGNMENT);
              pageItemPanel1.add( m_pageItemLabel );
              pageItemPanel1.setPreferredSize(new Dimension(columnSize + 5, pageItemPanel1.getPreferredSize().height));
               pageItemPanel1.setMinimumSize( pageItemPanel1.getPreferredSize() );
                pageItemPanel1.setMaximumSize( pageItemPanel1.getPreferredSize() );

              JPanel pageItemPanel2 = new JPanel();
              pageItemPanel2.setLayout(new BoxLayout(pageItemPanel2,BoxLayout.X_AXIS) );
              pageItemPanel2.setAlignmentX(LEFT_ALIGNMENT);
              str = rBundle.getString("PageItemsCurrent");
               m_pageCurrentButton = new JRadioButton( StringUtils.stripMnemonic(str) );
            m_pageCurrentButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
            m_pageCurrentButton.setAlignmentX(LEFT_ALIGNMENT);
            m_pageCurrentButton.getAccessibleContext().setAccessibleName( rBundle.getString( "PageItemsCurrent" ) );

              pageItemPanel2.add( pageItemPanel1);
              pageItemPanel2.add( m_pageCurrentButton );
              pageItemPanel2.setMinimumSize( pageItemPanel2.getPreferredSize() );
              pageItemPanel2.setMaximumSize( pageItemPanel2.getPreferredSize() );

              m_pageItemsPanel.add( pageItemPanel2 );
              JPanel pageItemPanel3 = new JPanel();
              pageItemPanel3.setLayout(new BoxLayout(pageItemPanel3,BoxLayout.X_AXIS) );
              pageItemPanel3.setAlignmentX(LEFT_ALIGNMENT);

              str = rBundle.getString("PageItemsAll");
              m_pageAllButton = new JRadioButton( StringUtils.stripMnemonic(str) );
            m_pageAllButton.setMnemonic( StringUtils.getMnemonicKeyCode( str ) );
            m_pageAllButton.getAccessibleContext().setAccessibleName( rBundle.getString( "PageItemsAll" ) );

              pageItemPanel3.add( Box.createHorizontalStrut(columnSize+5) );
              pageItemPanel3.add( m_pageAllButton );
              pageItemPanel3.setMinimumSize( pageItemPanel3.getPreferredSize() );
              pageItemPanel3.setMaximumSize( pageItemPanel3.getPreferredSize() );

              ButtonGroup bgroup3 = new ButtonGroup();
            bgroup3.add( m_pageCurrentButton );
            bgroup3.add( m_pageAllButton );

            m_pageItemsPanel.add( pageItemPanel3 );
            m_pageItemsPanel.add( Box.createVerticalStrut(5) );

            m_mainPanel.add( m_pageItemsPanel );
            //End of third row
            }
        }
        // In D4O, each title or text button pair is enabled only when the matching visibility flag
        // from the constructor is true.
        if (m_inD4O)
        {
           if (m_D4OWksheetTitleVisible)
           {
             m_titleEveryPageButton.setEnabled( true );
             m_titleFirstPageButton.setEnabled( true );
           }
           else
           {
             m_titleEveryPageButton.setEnabled( false );
             m_titleFirstPageButton.setEnabled( false );
           }

           if (m_D4OWksheetTextVisible)
           {
             m_textEveryPageButton.setEnabled( true );
             m_textLastPageButton.setEnabled( true );
           }
           else
           {
             m_textEveryPageButton.setEnabled( false );
             m_textLastPageButton.setEnabled( false );
           }
        }

        setAlignmentX( LEFT_ALIGNMENT );
        m_mainPanel.setAlignmentX( LEFT_ALIGNMENT );
        // Pinning the main panel to its preferred size keeps BoxLayout from stretching the rows
        // when the container grows.
        m_mainPanel.setMaximumSize( m_mainPanel.getPreferredSize() );
        m_mainPanel.setMinimumSize( m_mainPanel.getPreferredSize() );

        // Selections are loaded only after every component exists.
        _initiate();
    }

//------------------------------------------------------------------------------
    private void _initiate()
    {
        // Calling setSelected from code fires no ActionEvent, so this does not run
        // actionPerformed's list reload.
        if (m_pageFormat.getOrientation() == PageFormat.PORTRAIT )
              m_potraitRadioButton.setSelected(true);
        else
            m_landscapeRadioButton.setSelected(true);
        // Unlike the radio buttons, selecting a combo item fires an ActionEvent. This therefore
        // runs actionPerformed and setPaperSize, which rebuild the paper's imageable area from the
        // first printer's margins.
        setSelectedPaperSize();

        // Repeat flag 64 drives the title pair and flag 128 the text pair. The every-page button
        // mirrors the flag and its partner gets the opposite, so exactly one button of each pair
        // is selected.
        if( m_isWorkSheet && m_viewPrinter!= null )
        {
            m_titleEveryPageButton.setSelected( m_viewPrinter[0].isRepeatComponent( 64 ) );
            m_titleFirstPageButton.setSelected( !m_titleEveryPageButton.isSelected());
            m_textEveryPageButton.setSelected( m_viewPrinter[0].isRepeatComponent( 128 ) );
            m_textLastPageButton.setSelected( !m_textEveryPageButton.isSelected() );
            if (!m_inD4O)
            {
               // Range type 1 selects All; any other value selects Current.
               if( m_viewPrinter[0].getRangeType() == 1 )
                   m_pageAllButton.setSelected(true);
               else
                   m_pageCurrentButton.setSelected(true);
            }
        }
    }

//-----------------------------------------------------------------------------

/**
* Sets the bitmask of the UI components to show
* (SHOW_PAPER_SIZE, SHOW_ORITATION).
*
*/
    public void setUIComponentMask(int mask)
    {
        // Takes effect at once: _init rebuilds every row and reloads the selections. Unapplied
        // radio choices are reset from the printer, while paper and orientation come back from
        // m_pageFormat, which keeps its edits.
        m_mask= mask;
        _init();
    }

/**
* Returns the current bitmask setting.
*
*/
    public int getUIComponentMask()
    {
        return m_mask;
    }

//-----------------------------------------------------------------------------

/**
* Returns the preferred size
*/
    public Dimension getPreferredSize()
    {
        // Delegates unchanged to JPanel, which sizes the panel from the BoxLayout around
        // m_mainPanel.
        return  super.getPreferredSize();
    }
//-----------------------------------------------------------------------------

/**
* Applies the page format and the worksheet settings to the view printers
*/
    public void apply()
    {
        // Needs a non-null printer array. Every printer is passed the same PageFormat instance,
        // and the worksheet settings are written to each printer in turn.
        for(int i = 0; i < m_viewPrinter.length; i++)
        {
            m_viewPrinter[i].setPageFormat( m_pageFormat );

            if( m_isWorkSheet )
            {
                // Flag 64 follows the title every-page button and flag 128 the text every-page
                // button. The range type is written as 1 for All and 0 for Current.
                m_viewPrinter[i].setRepeatComponent( 64, m_titleEveryPageButton.isSelected() );
                m_viewPrinter[i].setRepeatComponent( 128, m_textEveryPageButton.isSelected() );
                if (!m_inD4O)
                {
                   if( m_pageAllButton.isSelected() )
                       m_viewPrinter[i].setRangeType(1);
                   else
                       m_viewPrinter[i].setRangeType(0);
                }
            }
        }
    }

//-----------------------------------------------------------------------------------------
    public void setViewPrinter( ViewPrinter[] viewPrinter )
    {
        // A null argument keeps the current array, and a non-null array must have UIViewPrinter[]
        // as its runtime type. Only the array changes: the page format copy, number format and
        // worksheet flag keep their constructor values, while _init reloads the repeat flags and
        // range type from the new first printer.
        if( viewPrinter != null )
            m_viewPrinter = (UIViewPrinter[])viewPrinter;
        _init();
    }
//-----------------------------------------------------------------------------------------
    public void setLocale(java.util.Locale l)
    {
        // super.setLocale runs first, so the locale property is updated even when the early return
        // is taken.
        super.setLocale(l);
        if(!m_bSuperCalled)
            return;

        // Label texts are rebuilt in the new language. The paper size numbers keep the format
        // chosen at construction.
        updateResourceBundle( l );
        _init();
    }
//------------------------------------------------------------------------------------------------
/*
* action performed
*/
    public void actionPerformed(ActionEvent evt)
    {
        // A combo event stores the pick and rebuilds the paper. A radio event refills the list so
        // that its entries redraw with the dimensions in the new order.
        if( evt.getSource() == m_paperSizeComboBox )
        {
            // The null check skips events fired with no selection, such as those raised while the
            // list is emptied below.
            if ( m_paperSizeComboBox.getSelectedItem()!=null )
            {
                m_currentPaperSize = (PaperSize)m_paperSizeComboBox.getSelectedItem();
                setPaperSize();
            }
        }
        else if( evt.getSource() == m_landscapeRadioButton )
        {
            if(m_landscapeRadioButton.isSelected())
            {
                // The list is emptied and refilled so the renderer redraws each entry with width
                // and height in the new order. The orientation is set before m_currentPaperSize is
                // reselected, so the resulting action event runs setPaperSize with the new
                // orientation.
                m_paperSizeComboBox.removeAllItems();
                setPaperSizeList();
                m_pageFormat.setOrientation(PageFormat.LANDSCAPE);
                m_paperSizeComboBox.setSelectedItem( m_currentPaperSize );
            }
        }
        else if( evt.getSource() == m_potraitRadioButton )
        {
            if( m_potraitRadioButton.isSelected() )
            {
                m_paperSizeComboBox.removeAllItems();
                setPaperSizeList();
                m_pageFormat.setOrientation(PageFormat.PORTRAIT);
                m_paperSizeComboBox.setSelectedItem( m_currentPaperSize );
            }
        }
    }

//--------------------------------------------------------------------------------------
/*
* set paper size comboBox
*/
    private void setPaperSizeList()
    {
        // Creates a new model over the shared PaperSizes array. DefaultComboBoxModel starts with
        // the first entry, LETTER, selected.
        DefaultComboBoxModel dcbm = new DefaultComboBoxModel(PaperSizes);
        m_paperSizeComboBox.setModel( dcbm );
    }
//---------------------------------------------------------------------------------------
/*
* set the paper size
*/
    private void setPaperSize()
    {
        // Margins come from the first printer, not from the current Paper, so every paper change
        // resets the imageable area to those margins.
        float top = (float)m_viewPrinter[0].getTopMargin();
        float left =  (float)m_viewPrinter[0].getLeftMargin();
        float bottom = (float)m_viewPrinter[0].getBottomMargin();
        float right = (float)m_viewPrinter[0].getRightMargin();

        if( m_paperSizeComboBox.getSelectedItem()!=null)
        {
            PaperSize ps = (PaperSize)m_paperSizeComboBox.getSelectedItem();
            // Paper always holds portrait dimensions; PageFormat applies the orientation when it
            // reports the page size.
            float width = ps.getWidth(2);
            float height = ps.getHeight(2);
            Paper paper = new Paper();
            paper.setSize(width, height);
            // The paper is in portrait terms, so the page's margins are turned onto it.
            float[] margin = PageSetupMarginsPanel.marginsOnPaper(m_pageFormat.getOrientation(), top, left, bottom, right);
            top = margin[0]; left = margin[1]; bottom = margin[2]; right = margin[3];
            // Paper.setImageableArea takes (x, y, width, height), so "left" is passed as x and
            // "top" as y. The imageable size subtracts both side margins; for example width 612,
            // left 72 and right 72 give 468. Margins wider than the paper give a negative size.
            paper.setImageableArea(left, top, width-(left+right), height-(top+bottom));
            // The new paper goes into the working copy only; nothing reaches the printers until
            // apply().
            m_pageFormat.setPaper(paper);
        }
    }
//----------------------------------------------------------------------------------
/*
* Select the paper size matching the page format in the combobox
*/
    private void setSelectedPaperSize()
    {

        // Matches on the paper's own width and height, which PageFormat keeps in portrait terms,
        // so the same size is found in either orientation. Selecting it fires an action event that
        // runs setPaperSize.
        PaperSize ps = PaperSize.parse( (float) m_pageFormat.getPaper().getWidth(), (float) m_pageFormat.getPaper().getHeight() );
        m_paperSizeComboBox.setSelectedItem( ps );
    }
//----------------------------------------------------------------------------------
    static class CellRenderer extends JLabel implements ListCellRenderer
    {
        /**
         * Holds the panel explicitly because the nested class is static. getSizeString reads the
         * panel's orientation and number format for every cell.
         */
        final PageSetupGeneralPanel owner;
        public CellRenderer( PageSetupGeneralPanel gplPanel )
        {
            owner = gplPanel;
            // JLabel is transparent by default; making it opaque lets the background colours set
            // below show.
            setOpaque(true);
        }

        /**
         * One label instance is reused for every cell. Its text and colours are reset on each
         * call, so nothing carries over from the previous row.
         */
        public Component  getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
        {
            Icon plainIcon = null;
            String paper_string = null;

            if( value!=null )
            {
                // Each known size maps to a numeric id for getSizeString and a fixed display name.
                // A value that matches none of them, or a null value, leaves the text null and the
                // cell blank.
                if( value.equals( PaperSize.LETTER ) )
                    paper_string = owner.getSizeString( 10, "Letter" );
                else if( value.equals(PaperSize.LEGAL) )
                    paper_string = owner.getSizeString( 11,"Legal" );
                else if( value.equals(PaperSize.TABLOID) )
                    paper_string = owner.getSizeString( 12,"Tabloid" );
                else if( value.equals(PaperSize.EXECUTIVE) )
                    paper_string = owner.getSizeString( 13,"Executive" );
                else if( value.equals(PaperSize.BROADSHEET) )
                    paper_string = owner.getSizeString( 14,"Broadsheet" );
                else if( value.equals(PaperSize.A1) )
                    paper_string = owner.getSizeString( 15,"A1" );
                else if( value.equals(PaperSize.A2) )
                    paper_string = owner.getSizeString( 16,"A2" );
                else if( value.equals(PaperSize.A3) )
                    paper_string = owner.getSizeString( 17,"A3" );
                else if( value.equals(PaperSize.A4) )
                    paper_string = owner.getSizeString( 18,"A4" );
                else if( value.equals(PaperSize.A5) )
                    paper_string = owner.getSizeString( 19,"A5" );
                else if( value.equals(PaperSize.A6) )
                    paper_string = owner.getSizeString( 20,"A6" );
                else if( value.equals(PaperSize.B3) )
                    paper_string = owner.getSizeString( 21,"B3" );
                else if( value.equals(PaperSize.B4) )
                    paper_string = owner.getSizeString( 22,"B4" );
                else if( value.equals(PaperSize.B5) )
                    paper_string = owner.getSizeString( 23,"B5" );
                else if( value.equals(PaperSize.B6) )
                    paper_string = owner.getSizeString( 24,"B6" );
                else if( value.equals(PaperSize.C1) )
                    paper_string = owner.getSizeString( 25,"C1" );
                else if( value.equals(PaperSize.C2) )
                    paper_string = owner.getSizeString( 26,"C2" );
                else if( value.equals(PaperSize.C3) )
                    paper_string = owner.getSizeString( 27,"C3" );
                else if( value.equals(PaperSize.C4) )
                    paper_string = owner.getSizeString( 28,"C4" );
                else if( value.equals(PaperSize.C5) )
                    paper_string = owner.getSizeString( 29,"C5" );
                else if( value.equals(PaperSize.C6) )
                    paper_string = owner.getSizeString( 30,"C6" );
            }
            setText( paper_string );
            // Selected cells take the list's selection colours and all other cells the list's
            // normal colours, so the popup highlights like a default renderer.
            if(isSelected)
            {
                setBackground( list.getSelectionBackground() );
                setForeground( list.getSelectionForeground() );
            }
            else
            {
                setBackground( list.getBackground() );
                setForeground( list.getForeground() );
            }
            // Screen readers get the same text as the visible cell.
            this.getAccessibleContext().setAccessibleName( paper_string );
            return this;
        }
    }

//----------------------------------------------------------------------------------
    private String getSizeString( int sizeID, String paperName )
    {
        String paper_string = paperName;
        float paperWidth, paperHeight;

        // Looks the size up again by id rather than using the rendered value, and reads the
        // dimensions with argument 1, where setPaperSize uses 2.
        PaperSize ps = PaperSize.parse( sizeID  );
        // Rounds to one decimal place: 8.46 times 10 is 84.6, Math.round gives 85, and 85 divided
        // by 10 in float gives 8.5.
        paperWidth = (float)Math.round(ps.getWidth(1)*10)/10;
        paperHeight = (float)Math.round(ps.getHeight(1)*10)/10;
        // Formatting follows the stored locale, so 8.5 shows as 8,5 where the decimal separator is
        // a comma. With the default pattern, 11.0 prints as 11.
        String size1 = m_numberFormat.format( paperWidth );
        String size2 = m_numberFormat.format( paperHeight );

        // In landscape the height is shown first: a size 8.5 wide and 11 high reads "(11 x 8.5)",
        // and in portrait it reads "(8.5 x 11)".
        if(m_pageFormat.getOrientation() == PageFormat.LANDSCAPE)
            paper_string = paper_string+" ("+size2+" x "+size1+")";
        else
            paper_string = paper_string+" ("+size1+" x "+size2+")";

        return paper_string;
    }
//----------------------------------------------------------------------------------
    private void updateResourceBundle( Locale l )
    {

        // A null locale falls back to the bundle for the JVM default locale. getBundle throws
        // MissingResourceException when no bundle is found.
        if( l != null )
        {
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle", l );
        }
        else
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle" );
    }

//----------------------------------------------------------------------------------
    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original exception propagates as thrown. The RuntimeException return type only lets
        // callers write "throw rethrow(exc)", so the compiler sees that branch end.
        throw (T) thrown;
    }

//----------------------------------------------------------------------------------
//Stored paper size definitions
   private final static Object[] PaperSizes = {
                            PaperSize.LETTER, PaperSize.LEGAL, PaperSize.TABLOID, PaperSize.EXECUTIVE,
                            PaperSize.BROADSHEET, PaperSize.A1, PaperSize.A2,
                            PaperSize.A3, PaperSize.A4, PaperSize.A5,
                            PaperSize.A6, PaperSize.B3, PaperSize.B4,
                            PaperSize.B5, PaperSize.B6, PaperSize.C1,
                            PaperSize.C2, PaperSize.C3, PaperSize.C4,
                            PaperSize.C5, PaperSize.C6 };
}
