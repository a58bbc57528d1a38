package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.HeaderAndFooterPainter;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.InsertButton;
import oracle.dss.util.help.HelpContext;

/**
 * The PageSetupHeaderFooterPanel class provides a convenient mechanism for
 * setting header and footer text, the line widths above and below the header
 * and footer text, and  the font attributes within a header or footer.
 */
public class PageSetupHeaderFooterPanel extends JPanel implements 
    PropertyChangeListener, ActionListener, HelpContext, FocusListener {

  /* --Construction-------------------------------------------------------- */
  /**
   * Constructs a PageSetupHeaderFooterPanel with a ViewPrinter array.
   * 
   * @param viewPrinter a ViewPrinter array
   */
  public 
  PageSetupHeaderFooterPanel(ViewPrinter[] viewPrinter) {
    // The array's runtime type must be UIViewPrinter[] (or a subtype), not just hold UIViewPrinter
    // elements; otherwise this cast throws ClassCastException before the panel is built.
    this((UIViewPrinter[])viewPrinter);
  }

  /**
   * Constructs a PageSetupHeaderFooterPanel with a UIViewPrinter array.
   * 
   * @param viewPrinter a UIViewPrinter array
   */
  public PageSetupHeaderFooterPanel(UIViewPrinter[] viewPrinter) {
    super();

    /*
     * Cache the viewPrinter parameter in an instance variable. 
     */
    m_viewPrinter = viewPrinter;

    /*
     * Get the tokenSubstitution from the UIViewPrinter to use with adding 
     * tokens to the InsertButton display and for substituting tokens when 
     * updating a UIViewPrinter.
     */
    m_tokenSubstitution = m_viewPrinter[0].getTokenSubstitution();

    /*
     * Initalize line separator string. 
     */
    m_eol = System.getProperty("line.separator");

    /*
     * Construct PageSetupHeaderFooterPanel. 
     */
    constructPanel();

    /*
     * Initialize PageSetupHeaderFooterPanel from the values obtained from its 
     * viewPrinter parameter.
     */
    _init();
  }
  
  /* --Private-Methods---------------------------------------------------- */
  private void constructPanel() {
    final int mask = 3;
    final int alignmask = 0;

    // The bundle has to be loaded before any string lookup below, and before either LineWidth is
    // constructed, since the LineWidth constructor reads panel.rBundle to size itself.
    updateResourceBundle(m_viewPrinter[0].getLocale());
    
    setBorder(new EmptyBorder(10, 10, 10, 10));

    // Both sizes come from the bundle as text, so a value that is not a plain integer throws
    // NumberFormatException and the panel is never built.
    int nWidth = Integer.parseInt(rBundle.getString("HeaderFooterPanelWidth"));
    int nHeight = Integer.parseInt(rBundle.getString("HeaderFooterPanelHeight"));

    /* 
     * Set the layout of this panel that will be a container to house the 
     * entire Header and Footer panel "stuff".
     */
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    /*
     * Set the preferred size of this panel.
     */
    setPreferredSize(new Dimension(nWidth, nHeight));

    /* 
     * Create the right-hand panel.
     */
    m_rightPanel = new JPanel();
    m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));

    /* 
     * Create the left-hand panel that will hold the header and footer panels.
     */
    m_leftPanel = new JPanel();
    m_leftPanel.setLayout(new BoxLayout(m_leftPanel, BoxLayout.Y_AXIS));

    /* 
     * Create the sub-panel for all of the "header" stuff - label, buttons, 
     * and text.
     */
    m_headerPanel = new JPanel();
    m_headerPanel.setLayout(new BoxLayout(m_headerPanel, BoxLayout.Y_AXIS));
    
    /* 
     * Construct the "Header" label.
     */
    m_translatedText = rBundle.getString("HeaderLabel");
  
    m_headerLabel = new JLabel(m_translatedText);
    // Pinning the maximum and minimum to the preferred size stops BoxLayout from stretching the
    // label across the column.
    m_headerLabel.setMaximumSize(m_headerLabel.getPreferredSize());
    m_headerLabel.setMinimumSize(m_headerLabel.getPreferredSize());
    m_headerPanel.add(m_headerLabel);
    m_headerPanel.add(Box.createVerticalStrut(3));

    /* 
     * Construct the header button panel that will house the font buttons and 
     * line widths for the header. 
     */
    m_headerButtonPanel = new JPanel();
    m_headerButtonPanel.setLayout(new BoxLayout(m_headerButtonPanel, 
            BoxLayout.X_AXIS));
    
    /*
     * Add the border below line width and label, and offset from the  
     * left-hand side. 
     */
    JPanel borderBelowPanel = new JPanel();
    borderBelowPanel.setLayout(new BoxLayout(borderBelowPanel,  
                                             BoxLayout.X_AXIS));
 
    m_translatedText = rBundle.getString("BorderBelow");
    
    JLabel borderBelowLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    borderBelowLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    borderBelowLabel.setMaximumSize(borderBelowLabel.getPreferredSize());
    borderBelowLabel.setMinimumSize(borderBelowLabel.getPreferredSize());
    borderBelowPanel.add(borderBelowLabel);
    borderBelowPanel.add(Box.createHorizontalStrut(3));
    
    /*
     * Construct the LineWidth control used to set the border below width. 
     */
    m_borderBelowLineWidth = 
      new LineWidth(this);
    borderBelowPanel.add(m_borderBelowLineWidth);
    
    // Linking the label to the combo box lets the label's mnemonic move focus to the line width
    // control.
    borderBelowLabel.setLabelFor(m_borderBelowLineWidth);
 
    /*
     * Construct the header insert and font button panel that will keep them  
     * next to each other. 
     */
    JPanel headerInsertPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0)); 
    
    /*
     * Construct the header InsertButton control and add this panel. 
     */
    if (m_tokenSubstitution == null) {
      m_headerInsert = new InsertButton();
    } else {
      m_headerInsert = 
          new InsertButton(m_tokenSubstitution.getListItems());
    }

    if (m_viewPrinter[0].getLocale() != null) {
      m_headerInsert.setLocale(m_viewPrinter[0].getLocale());
    }

    /* 
     * Set the maximum row count that will be shown before scrolling in the   
     * insert button. 
     */
    m_headerInsert.setMaximumRowCount(4);    
    // Selecting a token fires actionPerformed, which inserts it into the header text area that
    // last had focus.
    m_headerInsert.addActionListener(this);

    /*
     * Construct the header FontButton control and add this panel. 
     */
    m_translatedText = rBundle.getString("Header Font...");
    m_headerFontButton = new FontButton(StringUtils.stripMnemonic(m_translatedText));
    m_headerFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));

    m_translatedText = rBundle.getString("Header Font Stripped");
    m_headerFontButton.setDialogTitle(m_translatedText);
    m_headerFontButton.setMargin(new Insets(0, 13, 0, 13));
    m_headerFontButton.setPaneLocale(m_viewPrinter[0].getLocale());
    m_headerFontButton.setMaximumSize(m_headerFontButton.getPreferredSize());
    m_headerFontButton.setMinimumSize(m_headerFontButton.getPreferredSize());
    m_headerFontButton.addActionListener(this);
    // The panel listens to property changes so it can collect font name, style, size and alignment
    // edits from the font dialog and apply them when the dialog closes without being cancelled.
    m_headerFontButton.addPropertyChangeListener(this);
    
    /*
     * Initialize the StyleButton with the default style for the various  
     * FontButton mask types.
     */
    m_headerFontButton.setStyleButtonMask(mask);
    m_headerFontButton.setAlignmentButtonMask(alignmask);
    m_headerFontButton.setColorComponentMask(0);

    /* 
     * Disable the insert and font buttons by default since the focus is not 
     * on any of the text regions within the header and footer. 
     */
    m_headerInsert.setEnabled(false);
    m_headerFontButton.setEnabled(false);
    
    /*
     * Add the insert and font button to the panel. 
     */
    headerInsertPanel.add(m_headerInsert);
    headerInsertPanel.add(Box.createHorizontalStrut(10));
    headerInsertPanel.add(m_headerFontButton);

    /*
     * Add the border below panel to the header button panel, use glue to 
     * space evenly, then add the header insert panel.
     */
    m_headerButtonPanel.add(borderBelowPanel);
    m_headerButtonPanel.add(Box.createHorizontalGlue());
    m_headerButtonPanel.add(headerInsertPanel); 

    /*
     * Set the minimum and maximum width of the header button panel 
     * relative to the panel as a whole, and the preferred height so that it 
     * won't grow.
     */
    m_headerButtonPanel.setMinimumSize(new Dimension(m_headerButtonPanel.getMinimumSize().width, m_headerButtonPanel.getPreferredSize().height));
    m_headerButtonPanel.setMaximumSize(new Dimension(m_headerButtonPanel.getMaximumSize().width, m_headerButtonPanel.getPreferredSize().height));
    
    /*
     * Add the header text panel that will contain the text areas for left 
     * justified, center justified, and right justified. 
     */
    TextPanel headerTextPanel = new TextPanel(null);
    headerTextPanel.setLayout(new BoxLayout(headerTextPanel, BoxLayout.X_AXIS));      

    /*
     * Add the left-justified text scroll pane panel. 
     */
    m_headerTextAreaLeft = new PageSetupHeaderFooterPanelClosure(headerTextPanel, this);
    m_headerTextAreaLeft.setEditable(true);

    /* 
     * Set the paragraph alignment to left justified. 
     */
    SimpleAttributeSet styleLeft = new SimpleAttributeSet();
    StyleConstants.setAlignment(styleLeft, StyleConstants.ALIGN_LEFT);
    // Passing false merges the alignment into the existing paragraph attributes instead of
    // replacing them.
    m_headerTextAreaLeft.setParagraphAttributes(styleLeft, false);
    m_headerScrollPaneLeft = new JScrollPane(m_headerTextAreaLeft);
    // Each of the three columns gets a third of the panel width after 40 pixels are taken off; the
    // two 10 pixel struts account for 20 of them. With a preferred width of 600, each pane is (600
    // - 40) / 3 = 186 pixels wide and 66 high.
    m_headerScrollPaneLeft.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 66)); 
    m_headerScrollPaneLeft.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /*
     * Add the center-justifed text scroll pane panel. 
     */
    m_headerTextAreaCenter = new PageSetupHeaderFooterPanelClosure2(headerTextPanel, this);
    m_headerTextAreaCenter.setEditable(true);

    /* 
     * Set the paragraph alignment to center justified. 
     */
    SimpleAttributeSet styleCenter = new SimpleAttributeSet();
    StyleConstants.setAlignment(styleCenter, StyleConstants.ALIGN_CENTER);
    m_headerTextAreaCenter.setParagraphAttributes(styleCenter, false);
    m_headerScrollPaneCenter = new JScrollPane(m_headerTextAreaCenter);
    m_headerScrollPaneCenter.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 66)); 
    m_headerScrollPaneCenter.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /*
     * Add the right-justified text scroll pane panel. 
     */
    m_headerTextAreaRight = new PageSetupHeaderFooterPanelClosure3(headerTextPanel, this);
    m_headerTextAreaRight.setEditable(true);

    /* 
     * Set the paragraph alignment to right justified. 
     */
    SimpleAttributeSet styleRight = new SimpleAttributeSet();
    StyleConstants.setAlignment(styleRight, StyleConstants.ALIGN_RIGHT);
    m_headerTextAreaRight.setParagraphAttributes(styleRight, false);
    m_headerScrollPaneRight = new JScrollPane(m_headerTextAreaRight);
    m_headerScrollPaneRight.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 66)); 
    m_headerScrollPaneRight.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /* 
     * Add the three scroll panels to the header text panel. 
     */
    headerTextPanel.add(m_headerScrollPaneLeft);
    headerTextPanel.add(Box.createHorizontalStrut(10));
    headerTextPanel.add(m_headerScrollPaneCenter);
    headerTextPanel.add(Box.createHorizontalStrut(10));
    headerTextPanel.add(m_headerScrollPaneRight);
    
    /*
     * Create the labels for the multiline.
     */
    m_headerMultilabelPanel = createMultiLabelPanelHeader();
    
    /* 
     * Lastly, add the button panel and the text area to the header panel. 
     */
    m_headerPanel.add(m_headerButtonPanel);
    // BoxLayout lines children up by their X alignment, so every child of this column is set to
    // LEFT_ALIGNMENT to keep them flush left together.
    m_headerButtonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_headerPanel.add(m_headerMultilabelPanel);
    m_headerMultilabelPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_headerPanel.add(headerTextPanel);
    headerTextPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    /* 
     * Create the sub-panel for all of the "footer" stuff - label, buttons, 
     * and text.
     */
    m_footerPanel = new JPanel();
    m_footerPanel.setLayout(new BoxLayout(m_footerPanel, BoxLayout.Y_AXIS));
    
    /* 
     * Construct the "Footer" label.
     */
    m_translatedText = rBundle.getString("FooterLabel");
  
    m_footerLabel = new JLabel(m_translatedText);
    m_footerLabel.setMaximumSize(m_footerLabel.getPreferredSize());
    m_footerLabel.setMinimumSize(m_footerLabel.getPreferredSize());
    m_footerPanel.add(m_footerLabel);
    m_footerPanel.add(Box.createVerticalStrut(3));

    /* 
     * Construct the footer button panel that will house the font buttons and 
     * line widths for the footer. 
     */
    m_footerButtonPanel = new JPanel();
    m_footerButtonPanel.setLayout(new BoxLayout(m_footerButtonPanel, BoxLayout.X_AXIS));
    
    /*
     * Add the border above line width and label, and offset from the  
     * left-hand side. 
     */
    JPanel footerBorderPanel = new JPanel();
    footerBorderPanel.setLayout(new BoxLayout(footerBorderPanel, BoxLayout.X_AXIS));
 
    m_translatedText = rBundle.getString("BorderAbove");
    
    JLabel borderAboveLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    borderAboveLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    borderAboveLabel.setMaximumSize(borderAboveLabel.getPreferredSize());
    borderAboveLabel.setMinimumSize(borderAboveLabel.getPreferredSize());
    footerBorderPanel.add(borderAboveLabel);
    footerBorderPanel.add(Box.createHorizontalStrut(3));
    
    /*
     * Construct the LineWidth control used to set the border above width. 
     */
    m_borderAboveLineWidth = 
      new LineWidth(this);
    borderAboveLabel.setLabelFor(m_borderAboveLineWidth);
    footerBorderPanel.add(m_borderAboveLineWidth);
    
    /*
     * Construct the footer insert and font button panel that will keep them  
     * next to each other. 
     */
    JPanel footerInsertPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    
    /*
     * Construct the insert button to be used by the footer and add it to the 
     * footer insert panel. 
     */
    if (m_tokenSubstitution == null) {
      m_footerInsert = new InsertButton();
    } else {
      m_footerInsert = 
          new InsertButton(m_tokenSubstitution.getListItems());
    }

    if (m_viewPrinter[0].getLocale() != null) {
      m_footerInsert.setLocale(m_viewPrinter[0].getLocale());
    }

    // The footer insert button gets this type setting; the header button keeps its default.
    m_footerInsert.setType(1);
    m_footerInsert.setMaximumRowCount(4);    
    m_footerInsert.addActionListener(this);
    
    /*
     * Construct the footer FontButton control and add this panel. 
     */
    m_translatedText = rBundle.getString("Footer Font...");
    m_footerFontButton = new FontButton(StringUtils.stripMnemonic(m_translatedText));
    m_footerFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));

    m_translatedText = rBundle.getString("Footer Font Stripped");
    m_footerFontButton.setDialogTitle(m_translatedText);
    m_footerFontButton.setMargin(new Insets(0, 13, 0, 13));
    m_footerFontButton.setPaneLocale(m_viewPrinter[0].getLocale());
    m_footerFontButton.addActionListener(this);
    m_footerFontButton.addPropertyChangeListener(this);
    m_footerFontButton.setMaximumSize(m_footerFontButton.getPreferredSize());
    m_footerFontButton.setMinimumSize(m_footerFontButton.getPreferredSize());
    
    /*
     * Initialize the StyleButton with the default style for the various  
     * FontButton mask types.
     */
    m_footerFontButton.setStyleButtonMask(mask);
    m_footerFontButton.setAlignmentButtonMask(alignmask);
    m_footerFontButton.setColorComponentMask(0);

    /* 
     * Disable the insert and font buttons by default since the focus is not 
     * on any of the text regions within the header and footer. 
     */
    m_footerInsert.setEnabled(false);
    m_footerFontButton.setEnabled(false);
    
    /*
     * Add the insert and font button to the panel. 
     */
    footerInsertPanel.add(m_footerInsert);
    footerInsertPanel.add(Box.createHorizontalStrut(10));
    footerInsertPanel.add(m_footerFontButton);

    /*
     * Add the border above panel to the footer button panel, use glue to  
     * space evenly, then add the footer insert panel.
     */
    m_footerButtonPanel.add(footerBorderPanel);
    m_footerButtonPanel.add(Box.createHorizontalGlue());
    m_footerButtonPanel.add(footerInsertPanel);
    
    /*
     * Set the minimum and maximum width of the footer button panel  
     * relative to the panel as a whole, and the preferred height so that it 
     * won't grow.
     */
    m_footerButtonPanel.setMinimumSize(new Dimension(m_footerButtonPanel.getMinimumSize().width, m_footerButtonPanel.getPreferredSize().height));
    m_footerButtonPanel.setMaximumSize(new Dimension(m_footerButtonPanel.getMaximumSize().width, m_footerButtonPanel.getPreferredSize().height));
    
    /*
     * Add the footer text panel that will contain the text areas for left 
     * justified, center justified, and right justified. 
     */
    TextPanel footerTextPanel = new TextPanel(null);
    footerTextPanel.setLayout(new BoxLayout(footerTextPanel, BoxLayout.X_AXIS));      

    /*
     * Add the left-justified text scroll pane panel. 
     */
    m_footerTextAreaLeft = new PageSetupHeaderFooterPanelClosure4(footerTextPanel, this);
    m_footerTextAreaLeft.setEditable(true);
    
    /* 
     * Set the paragraph alignment to left justified. 
     */
    SimpleAttributeSet footerStyleLeft = new SimpleAttributeSet();
    StyleConstants.setAlignment(footerStyleLeft, StyleConstants.ALIGN_LEFT);
    m_footerTextAreaLeft.setParagraphAttributes(footerStyleLeft, false);
    m_footerScrollPaneLeft = new JScrollPane(m_footerTextAreaLeft);
    m_footerScrollPaneLeft.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 66)); 
    m_footerScrollPaneLeft.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /*
     * Add the center-justifed text scroll pane panel. 
     */
    m_footerTextAreaCenter = new PageSetupHeaderFooterPanelClosure5(footerTextPanel, this);
    m_footerTextAreaCenter.setEditable(true);
    
    /* 
     * Set the paragraph alignment to center justified. 
     */
    SimpleAttributeSet styleFooterCenter = new SimpleAttributeSet();
    StyleConstants.setAlignment(styleFooterCenter, StyleConstants.ALIGN_CENTER);
    m_footerTextAreaCenter.setParagraphAttributes(styleFooterCenter, false);
    m_footerScrollPaneCenter = new JScrollPane(m_footerTextAreaCenter);
    m_footerScrollPaneCenter.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 66)); 
    m_footerScrollPaneCenter.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /*
     * Add the right-justified text scroll pane panel. 
     */
    m_footerTextAreaRight = new PageSetupHeaderFooterPanelClosure6(footerTextPanel, this);
    m_footerTextAreaRight.setEditable(true);
    
    /* 
     * Set the paragraph alignment to right justified. 
     */
    SimpleAttributeSet styleFooterRight = new SimpleAttributeSet();
    StyleConstants.setAlignment(styleFooterRight, StyleConstants.ALIGN_RIGHT);
    m_footerTextAreaRight.setParagraphAttributes(styleFooterRight, false);
    m_footerScrollPaneRight = new JScrollPane(m_footerTextAreaRight);
    m_footerScrollPaneRight.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 66)); 
    m_footerScrollPaneRight.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /* 
     * Add the three scroll panels to the footer text panel. 
     */
    footerTextPanel.add(m_footerScrollPaneLeft);
    footerTextPanel.add(Box.createHorizontalStrut(10));
    footerTextPanel.add(m_footerScrollPaneCenter);
    footerTextPanel.add(Box.createHorizontalStrut(10));
    footerTextPanel.add(m_footerScrollPaneRight);
    
    /*
     * Create the labels for the multiline.
     */
    m_footerMultilabelPanel = createMultiLabelPanelFooter();
    
    /*
     * Lastly, add the button panel and the text to the footer panel. 
     */
    m_footerPanel.add(m_footerButtonPanel);
    m_footerButtonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_footerPanel.add(m_footerMultilabelPanel);
    m_footerMultilabelPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_footerPanel.add(footerTextPanel);
    footerTextPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    /* 
     * Add the header and footer panels to the left side panel. 
     */
    m_leftPanel.add(m_headerPanel);
    m_leftPanel.add(Box.createVerticalStrut(4));
    // The separator's preferred width is the full screen width, so it reaches across whatever
    // width the column has.
    m_leftPanel.add(createSeparator());
    m_leftPanel.add(Box.createVerticalStrut(4));
    m_leftPanel.add(m_footerPanel);

    /*
     * Lastly, add the left side panel to the container panel. 
     */
    setAlignmentX(Component.LEFT_ALIGNMENT);

    // Wrapping the left panel in a further box keeps the content pinned to the upper left instead
    // of being spread over the outer panel.
    JPanel p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
    p.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    // this will keep all our stuff pinned to the upper left
    
    p.add(m_leftPanel);
    
    add(p);


    /*
     * Add the focus listeners to each of the text areas and line width 
     * controls so that the correct font button, accelerators and line widths 
     * will be used. 
     */
    m_footerTextAreaLeft.addFocusListener(this);
    m_footerTextAreaRight.addFocusListener(this);
    m_footerTextAreaCenter.addFocusListener(this);
    m_headerTextAreaLeft.addFocusListener(this);
    m_headerTextAreaRight.addFocusListener(this);
    m_headerTextAreaCenter.addFocusListener(this);
    m_borderBelowLineWidth.addFocusListener(this);
    m_borderAboveLineWidth.addFocusListener(this);
    m_headerInsert.addFocusListener(this);
    m_footerInsert.addFocusListener(this);
    // The panel also listens to itself so focusLost can reset both font buttons when the panel as
    // a whole loses focus.
    addFocusListener(this);
  }

  /**
   * The disableButtons() method disables all of the insert related buttons.
   */
  protected void 
  disableButtons() {
    // Used when a line width control gains focus, since there is then no text area for the buttons
    // to act on.
    m_headerInsert.setEnabled(false);
    m_headerFontButton.setEnabled(false);
    m_footerInsert.setEnabled(false);
    m_footerFontButton.setEnabled(false);
  }

  /**
   * The createSeparator() method creates separators for the dialog based on  
   * the font selector's separator definition. 
   */
  protected LWComponent 
  createSeparator() {                  
    LWComponent s = new LWComponent();
    s.setBorder(new BorderAdapter(new SeparatorBorderPainter(1, false, 0)));
    // Both the preferred and the maximum size are fixed, so layouts neither shrink nor stretch the
    // separator; its height is always 2 pixels.
    s.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,2));
    s.setMinimumSize(s.getPreferredSize());
    s.setMaximumSize(s.getPreferredSize()); 
    s.setAlignmentX(Component.LEFT_ALIGNMENT);
    return s;
  }

  /**
   * Create labels for the header multiline text area
   *
   * @return JPanel containing a multi-label set for the header 
   */
  protected JPanel 
  createMultiLabelPanelHeader() {
    // The column widths use the same (width - 40) / 3 formula and the same 10 pixel struts as the
    // text panes, so each label sits over its own text area.
    JPanel multiLabelPanel = new JPanel();
    multiLabelPanel.setLayout(new BoxLayout(multiLabelPanel, BoxLayout.X_AXIS));

    /* 
     * Construct the left-justified label.
     */
    m_translatedText = rBundle.getString("HLeft");

    JLabel leftLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
     
    JPanel leftLabelPanel = new JPanel();
    leftLabelPanel.setLayout(new BorderLayout());
    leftLabelPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 24));
    leftLabelPanel.add(leftLabel, BorderLayout.WEST);
    // Linking the label to the text area lets its mnemonic move focus there, which in turn sets
    // m_lastFocus through focusGained.
    leftLabel.setLabelFor(m_headerTextAreaLeft);
    leftLabel.getAccessibleContext().setAccessibleName(rBundle.getString("HLADA"));

    /* 
     * Construct the center-justified label.
     */
    m_translatedText = rBundle.getString("HCenter");

    JLabel centerLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    centerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    
    JPanel centerLabelPanel = new JPanel();
    centerLabelPanel.setLayout(new BorderLayout());
    centerLabelPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 24));
    centerLabelPanel.add(centerLabel, BorderLayout.WEST);
    centerLabel.setLabelFor(m_headerTextAreaCenter);
    centerLabel.getAccessibleContext().setAccessibleName(rBundle.getString("HCADA"));

    /* 
     * Construct the right-justified label.
     */
    m_translatedText = rBundle.getString("HRight");

    JLabel rightLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
     
    JPanel rightLabelPanel = new JPanel();
    rightLabelPanel.setLayout(new BorderLayout());
    rightLabelPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 24));
    rightLabelPanel.add(rightLabel, BorderLayout.WEST);
    rightLabel.setLabelFor(m_headerTextAreaRight);
    rightLabel.getAccessibleContext().setAccessibleName(rBundle.getString("HRADA"));

    /* 
     * Add the three labels to the header multiline panel. 
     */
    multiLabelPanel.add(leftLabelPanel);
    multiLabelPanel.add(Box.createHorizontalStrut(10));
    multiLabelPanel.add(centerLabelPanel);
    multiLabelPanel.add(Box.createHorizontalStrut(10));
    multiLabelPanel.add(rightLabelPanel);

    // Fixing the height to the preferred height keeps the label row from growing vertically under
    // BoxLayout.
    multiLabelPanel.setMinimumSize(new Dimension(multiLabelPanel.getMinimumSize().width, multiLabelPanel.getPreferredSize().height));
    multiLabelPanel.setMaximumSize(new Dimension(multiLabelPanel.getMaximumSize().width, multiLabelPanel.getPreferredSize().height));

    return multiLabelPanel;
  }

  /**
   * Create labels for the footer multiline text area
   *
   * @return JPanel containing a multi-label set for the footer 
   */
  protected JPanel 
  createMultiLabelPanelFooter() {
    JPanel multiLabelPanel = new JPanel();
    multiLabelPanel.setLayout(new BoxLayout(multiLabelPanel, BoxLayout.X_AXIS));

    /* 
     * Construct the left-justified label.
     */
    m_translatedText = rBundle.getString("FLeft");

    JLabel leftLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
     
    JPanel leftLabelPanel = new JPanel();
    leftLabelPanel.setLayout(new BorderLayout());
    leftLabelPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 24));
    leftLabelPanel.add(leftLabel, BorderLayout.WEST);
    leftLabel.setLabelFor(m_footerTextAreaLeft);
    leftLabel.getAccessibleContext().setAccessibleName(rBundle.getString("FLADA"));

    /* 
     * Construct the center-justified label.
     */
    m_translatedText = rBundle.getString("FCenter");

    JLabel centerLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    centerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    
    JPanel centerLabelPanel = new JPanel();
    centerLabelPanel.setLayout(new BorderLayout());
    centerLabelPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 24));
    centerLabelPanel.add(centerLabel, BorderLayout.WEST);
    centerLabel.setLabelFor(m_footerTextAreaCenter);
    centerLabel.getAccessibleContext().setAccessibleName(rBundle.getString("FCADA"));

    /* 
     * Construct the right-justified label.
     */
    m_translatedText = rBundle.getString("FRight");

    JLabel rightLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
     
    JPanel rightLabelPanel = new JPanel();
    rightLabelPanel.setLayout(new BorderLayout());
    rightLabelPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40)/3, 24));
    rightLabelPanel.add(rightLabel, BorderLayout.WEST);
    rightLabel.setLabelFor(m_footerTextAreaRight);
    rightLabel.getAccessibleContext().setAccessibleName(rBundle.getString("FRADA"));

    /* 
     * Add the three labels to the footer multiline panel. 
     */
    multiLabelPanel.add(leftLabelPanel);
    multiLabelPanel.add(Box.createHorizontalStrut(10));
    multiLabelPanel.add(centerLabelPanel);
    multiLabelPanel.add(Box.createHorizontalStrut(10));
    multiLabelPanel.add(rightLabelPanel);

    multiLabelPanel.setMinimumSize(new Dimension(multiLabelPanel.getMinimumSize().width, multiLabelPanel.getPreferredSize().height));
    multiLabelPanel.setMaximumSize(new Dimension(multiLabelPanel.getMaximumSize().width, multiLabelPanel.getPreferredSize().height));

    return multiLabelPanel;
  }

  /* --Implementation-of-HelpContext-Methods------------------------------- */
  /**
   * Returns the context ID that associates this component with an
   * entry in online help documentation.
   *
   * @return the help context ID
   */
  public String getHelpContextID() {
    // The context ID always comes from the class name; the value stored by setHelpContextID is not
    // read here.
    return getClass().getName();
  }

  /**
   * Sets the context ID that associates this component with an
   * entry in online help documentation.
   * <p>
   * NOTE:  Choose context IDs that clearly have no association with other
   * context IDs so that relocation of these components in future versions of
   * your applications can be performed without updating the ID.  For example,
   * if you choose the ID "myFileMenu", developers are likely to assume help
   * is available for this file menu's default position in a menu bar.  If  
   * you then move the menu, the developers must update the help ID to reflect 
   * the new component and documentation, such as "myViewMenu".
   *
   * @param id the help context ID
   * @see #getHelpContextID
   */
  public void setHelpContextID(String id) {
    m_strHelpContextID = id;
  }

  /**
   * Sets whether the help is enabled.
   *
   * @param enableHelp when true, activates help
   */
  public void setHelpEnabled(boolean enableHelp) {
    m_bHelpEnabled = enableHelp;
  }

  /**
   * Returns whether the help is enabled.
   *
   * @return true if help is enabled
   */
  public boolean isHelpEnabled() {
    return m_bHelpEnabled;
  }

  /**
   * Assigns the HelpProvider to provide help services, also to the header
   * and footer font buttons.
   *
   * @param provider the help provider
   * @see #getHelpProvider
   */
   public void setHelpProvider(HelpProvider provider) {
    // The provider is passed on to both font buttons so their dialogs use the same help; the null
    // checks cover calls made before the buttons exist.
    m_helpProvider = provider;
    if (m_headerFontButton != null)
      m_headerFontButton.setHelpProvider(m_helpProvider);
    if (m_footerFontButton != null)
      m_footerFontButton.setHelpProvider(m_helpProvider);
   }

  /**
   * Returns the HelpProvider providing help services. 
   *
   * @return the help provider
   * @see #setHelpProvider
   */
  public HelpProvider getHelpProvider() {
    return (m_helpProvider);
  }

  /**
   * Sets the name of the application in which this component is used.
   *
   * @param name the name of the application in which this component is used
   */
  public void setApplicationName(String name) {
    m_applicationName = name;
  }

  /**
   * Returns the name of the application in which this component is used.
   *
   * @return the object's name of the application
   */
  public String getApplicationName() {
    return m_applicationName;
  }

  /* --Implementation-of-FocusListener----------------------------------- */
  /**
   * When text areas or line widths gain focus, font attributes for the  
   * header text area, header font button, footer text area, footer font  
   * button are set.  
   *
   * @param e FocusEvent
   */
  public void focusGained(FocusEvent e) {
    // m_lastFocus records which text area edits apply to. actionPerformed and propertyChange use
    // it after focus has moved to an insert button or a font dialog, so it must keep the last text
    // area until another text area or a line width control takes focus.
    if (e.getSource() == m_headerTextAreaLeft) {
      /* 
       * Set the focus for the header text. 
       */
      m_lastFocus = HF_TEXTAREA_HLEFT;

      /* 
       * Enable the insert and font button for the text area.
       */
      m_headerInsert.setEnabled(true);
      m_headerFontButton.setEnabled(true);
      
      /* 
       * Disable the footer insert button; the footer font button stays enabled.
       */
      m_footerInsert.setEnabled(false);
      m_footerFontButton.setEnabled(true);
     
      /*
       * Swap in the header text area font attributes for the header font  
       * button, and restore the font button attributes for the footer. 
       */
      m_headerFont = m_headerTextAreaLeft.getFont(); 
      m_headerFontButton.setComponentFont(m_headerFont); 
   
      m_footerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_footerFontButton.setComponentFont(m_footerFont); 
    }
    else if (e.getSource() == m_headerTextAreaCenter) {
      /* 
       * Set the focus for the header text. 
       */
      m_lastFocus = HF_TEXTAREA_HCENTER;

      /* 
       * Enable the insert and font button for the text area.
       */
      m_headerInsert.setEnabled(true);
      m_headerFontButton.setEnabled(true);
      
      /* 
       * Disable the footer insert button; the footer font button stays enabled.
       */
      m_footerInsert.setEnabled(false);

      m_footerFontButton.setEnabled(true);
     
      /*
       * Swap in the header text area font attributes for the header font  
       * button, and restore the font button attributes for the footer. 
       */
      m_headerFont = m_headerTextAreaCenter.getFont(); 
      m_headerFontButton.setComponentFont(m_headerFont); 
   
      m_footerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_footerFontButton.setComponentFont(m_footerFont); 
    }
    else if (e.getSource() == m_headerTextAreaRight) {
      /* 
       * Set the focus for the header text. 
       */
      m_lastFocus = HF_TEXTAREA_HRIGHT;

      /* 
       * Enable the insert and font button for the text area.
       */
      m_headerInsert.setEnabled(true);
      m_headerFontButton.setEnabled(true);
      
      /* 
       * Disable the footer insert button; the footer font button stays enabled.
       */
      m_footerInsert.setEnabled(false);

      m_footerFontButton.setEnabled(true);
     
      /*
       * Swap in the header text area font attributes for the header font  
       * button, and restore the font button attributes for the footer. 
       */
      m_headerFont = m_headerTextAreaRight.getFont(); 
      m_headerFontButton.setComponentFont(m_headerFont); 
   
      m_footerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_footerFontButton.setComponentFont(m_footerFont); 
    }
    /*
     * Footer text area has the focus.
     */
    else if (e.getSource() == m_footerTextAreaLeft) {
      /* 
       * Set the focus for the footer text. 
       */
      m_lastFocus = HF_TEXTAREA_FLEFT;

      /* 
       * Disable the header insert button; the header font button stays enabled.
       */
      m_headerInsert.setEnabled(false);
      m_headerFontButton.setEnabled(true);
      
      /* 
       * Enable the insert and font button for the text area.
       */
      m_footerInsert.setEnabled(true);
      m_footerFontButton.setEnabled(true);
     
      /*
       * Swap in the footer text area font attributes for the footer font  
       * button, and restore the font button attributes for the header. 
       */
      m_footerFont = m_footerTextAreaLeft.getFont(); 
      m_footerFontButton.setComponentFont(m_footerFont); 
   
      m_headerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_headerFontButton.setComponentFont(m_headerFont); 
    }
    else if (e.getSource() == m_footerTextAreaCenter) {
      /* 
       * Set the focus for the footer text. 
       */
      m_lastFocus = HF_TEXTAREA_FCENTER;

      /* 
       * Disable the header insert button; the header font button stays enabled.
       */
      m_headerInsert.setEnabled(false);
      m_headerFontButton.setEnabled(true);
      
      /* 
       * Enable the insert and font button for the text area.
       */
      m_footerInsert.setEnabled(true);
      m_footerFontButton.setEnabled(true);
     
      /*
       * Swap in the footer text area font attributes for the footer font  
       * button, and restore the font button attributes for the header. 
       */
      m_footerFont = m_footerTextAreaCenter.getFont(); 
      m_footerFontButton.setComponentFont(m_footerFont); 
   
      m_headerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_headerFontButton.setComponentFont(m_headerFont); 
    }
    else if (e.getSource() == m_footerTextAreaRight) {
      /* 
       * Set the focus for the footer text. 
       */
      m_lastFocus = HF_TEXTAREA_FRIGHT;

      /* 
       * Disable the header insert button; the header font button stays enabled.
       */
      m_headerInsert.setEnabled(false);
      m_headerFontButton.setEnabled(true);
      
      /* 
       * Enable the insert and font button for the text area.
       */
      m_footerInsert.setEnabled(true);
      m_footerFontButton.setEnabled(true);
     
      /*
       * Swap in the footer text area font attributes for the footer font  
       * button, and restore the font button attributes for the header. 
       */
      m_footerFont = m_footerTextAreaRight.getFont(); 
      m_footerFontButton.setComponentFont(m_footerFont); 
   
      m_headerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_headerFontButton.setComponentFont(m_headerFont); 
    }
    else if (e.getSource() == m_headerInsert || e.getSource() == m_footerInsert) {
      /* 
       * Restore the default font on both font buttons. 
       */
      m_headerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_headerFontButton.setComponentFont(m_headerFont); 
   
      m_footerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_footerFontButton.setComponentFont(m_footerFont); 
    }
    /*
     * Line width has the focus.
     */
    else if ((e.getSource() == m_borderBelowLineWidth) ||
             (e.getSource() == m_borderAboveLineWidth)) {
      // Setting -1 matches none of the text area constants, so later token inserts do nothing and
      // a font change falls through to the branch that sets the font on all three areas of the
      // section.
      m_lastFocus = -1;
      disableButtons(); 
    
      /* 
       * Restore the default font on both font buttons. 
       */
      m_headerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_headerFontButton.setComponentFont(m_headerFont); 
   
      m_footerFont = new Font("San Serif", Font.PLAIN, 10); 
      m_footerFontButton.setComponentFont(m_footerFont); 
    }
  }

  /**
   * When this panel loses focus, both font buttons are restored back to 
   * the default font. 
   * @param e FocusEvent
   */
  public void focusLost(FocusEvent e) {
    // Only the panel's own focus loss resets the buttons; focus moving between child controls is
    // handled in focusGained.
    if (e.getSource() == this) {
      m_headerFontButton.setComponentFont(new Font("San Serif", Font.PLAIN, 10)); 
      m_footerFontButton.setComponentFont(new Font("San Serif", Font.PLAIN, 10)); 
     }
  }

  /* --Implementation-of-ActionListener----------------------------------- */
  /**
   * Inserts the token chosen in an insert button into the text area that
   * last had the focus.
   *
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    // An insert button fires when its selection changes, and the selected item may be null, so
    // nothing is inserted without a selection.
    if (e.getSource() == m_headerInsert) {
      /* 
       * The user may not have made an actual insertion. 
       */
      String tokenValue = m_headerInsert.getSelectedItem();

      if (tokenValue != null) {       
        /*
         * Use the token substitution method to convert the string into the
         * proper token.
         */
        if (m_tokenSubstitution != null) {
          // The displayed list item is turned into its token text before insertion; apply later
          // converts it with getKeyString.
          tokenValue = m_tokenSubstitution.getToken(tokenValue);
        }

        /* 
         * Insert the token into the header text area that has the last focus.
         */
        if (m_lastFocus == HF_TEXTAREA_HLEFT) {
          m_headerTextAreaLeft.replaceSelection(tokenValue);
          // Focus goes back to the text area, which also keeps m_lastFocus pointing at it.
          m_headerTextAreaLeft.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_HCENTER) {
          m_headerTextAreaCenter.replaceSelection(tokenValue);
          m_headerTextAreaCenter.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_HRIGHT) {
          m_headerTextAreaRight.replaceSelection(tokenValue);
          m_headerTextAreaRight.requestFocus(); 
        }
      }
    }
    else if (e.getSource() == m_footerInsert) {
      /* 
       * The user may not have made an actual insertion. 
       */
      String tokenValue = m_footerInsert.getSelectedItem();

      if (tokenValue != null) {       
        /*
         * Use the token substitution method to convert the string into the 
         * proper token.
         */
        if (m_tokenSubstitution != null) {
          tokenValue = 
            m_tokenSubstitution.getToken(tokenValue);
        } 
        
        /* 
         * Insert the token into the footer text area that has the last focus.
         */
        if (m_lastFocus == HF_TEXTAREA_FLEFT) {
          m_footerTextAreaLeft.replaceSelection(tokenValue);
          m_footerTextAreaLeft.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_FCENTER) {
          m_footerTextAreaCenter.replaceSelection(tokenValue);
          m_footerTextAreaCenter.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_FRIGHT) {
          m_footerTextAreaRight.replaceSelection(tokenValue);
          m_footerTextAreaRight.requestFocus(); 
        }
      }
    }
  }
  /**
   * The PageSetupHeaderFooterPanel handles internal property changes that 
   * occur when font, style, size and alignment changes are made in the
   * header and footer font buttons.
   *
   * @param e PropertyChangeEvent from this dialog pane receiver 
   * @see java.beans.PropertyChangeEvent 
   */
  public void 
  propertyChange(PropertyChangeEvent e) { 

    /*
     * Determine whether to use the header or footer font.  
     */
    if (e.getSource() == m_headerFontButton) {
      m_Font = m_headerFont; 
      m_bFontIsHeader = true;
      m_bFontIsFooter = false;
    }

    if (e.getSource() == m_footerFontButton) {
      m_Font = m_footerFont; 
      m_bFontIsHeader = false;
      m_bFontIsFooter = true;
    }

    /* 
     * Find out the property that changed. Valid ones are:  
     * fontHorizontalAlignment, fontSize, fontStyle and fontName.
     */
    String f = e.getPropertyName();
    
    /*
     * Apply the flag test for  the fontDialogCancelled property event.
     */
    if ((f == "fontDialogCancelled") &&
        ((Boolean)e.getNewValue()).booleanValue() == false) { 

      if (m_bFontNameChange) {

        /*
         * Fire off the font name change.
         */
        firePropertyChange("fontName", m_oldFontName, m_newFontName);
        // Name, style and size are applied in that order, each one building a new Font from the
        // result of the one before. For example, a 10 point plain font with a new name of Serif
        // and a new size of 12 ends up as Serif plain 12.
        m_Font = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
        // Each flag is cleared once it has been applied, so the next confirmed dialog only applies
        // the changes recorded after this one.
        m_bFontNameChange = false;
      }
      
      if (m_bFontStyleChange) {

        /*
         * Fire off the font style change.
         */
        firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);
        m_Font = new Font(m_Font.getName(), m_newFontStyle, m_Font.getSize());
        m_bFontStyleChange = false;
      }
        
      if (m_bFontSizeChange) {

        /*
         * Fire off the font size change.
         */
        firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);                                 
        m_Font = new Font(m_Font.getName(), m_Font.getStyle(), m_newFontSize);
        m_bFontSizeChange = false;
      }
      
      if (m_bHorizontalAlignmentChange) {

        /*
         * Fire off the horizontal alignment change.
         */
        firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
        m_bHorizontalAlignmentChange = false;
      }

      /*
       * Now change the text area's font that has focus only once.
       */
      if (m_bFontIsHeader) {
        m_headerFont = m_Font;
        m_bFontIsHeader = false;

        if (m_lastFocus == HF_TEXTAREA_HLEFT) {
          m_headerTextAreaLeft.setFont(m_headerFont);
          m_headerTextAreaLeft.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_HCENTER) {
          m_headerTextAreaCenter.setFont(m_headerFont);
          m_headerTextAreaCenter.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_HRIGHT) {
          m_headerTextAreaRight.setFont(m_headerFont);
          m_headerTextAreaRight.requestFocus(); 
        }
        else {
          m_headerTextAreaLeft.setFont(m_headerFont);
          m_headerTextAreaCenter.setFont(m_headerFont);
          m_headerTextAreaRight.setFont(m_headerFont);
        }
      }
      else if (m_bFontIsFooter) {
        m_footerFont = m_Font;
        m_bFontIsFooter = false;

        if (m_lastFocus == HF_TEXTAREA_FLEFT) {
          m_footerTextAreaLeft.setFont(m_footerFont);
          m_footerTextAreaLeft.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_FCENTER) {
          m_footerTextAreaCenter.setFont(m_footerFont);
          m_footerTextAreaCenter.requestFocus(); 
        }
        else if (m_lastFocus == HF_TEXTAREA_FRIGHT) {
          m_footerTextAreaRight.setFont(m_footerFont);
          m_footerTextAreaRight.requestFocus(); 
        }
        else {
          m_footerTextAreaLeft.setFont(m_footerFont);
          m_footerTextAreaCenter.setFont(m_footerFont);
          m_footerTextAreaRight.setFont(m_footerFont);
        }
      }
    }

    /*
     * Track horizontal alignment changes.
     */
    if (f == "fontHorizontalAlignment") {
      // The old and new values must be Integer; a different type throws ClassCastException, and a
      // null value throws NullPointerException when it is unboxed.
      Integer oldHA = (Integer)e.getOldValue();
      Integer newHA  = (Integer)e.getNewValue();
      m_oldHAlignment = oldHA.intValue();
      m_newHAlignment = newHA.intValue();
      // An unchanged value does not set the flag, but a flag already set by an earlier event stays
      // set.
      if (m_oldHAlignment != m_newHAlignment) {
        m_bHorizontalAlignmentChange = true;
      }
    }

    /*
     * Track font family changes.
     */
    if (f == "fontName") {
      m_oldFontName = (String)e.getOldValue();
      m_newFontName = (String)e.getNewValue();
      if (m_oldFontName != m_newFontName) {
        m_bFontNameChange = true;
      }
    }

    /*
     * Track font style changes.
     */
    if (f == "fontStyle") {
      Integer oldStyle = (Integer)e.getOldValue();
      m_oldFontStyle = oldStyle.intValue();                                                  
      Integer newStyle= (Integer)e.getNewValue();                                          
      m_newFontStyle = newStyle.intValue();                                                             
      if (m_oldFontStyle != m_newFontStyle) {                                                   
        m_bFontStyleChange = true;
      }                                                                                             
    }

    /*
     * Track font size changes.
     */
    if (f == "fontSize") {
      Integer oldValue = (Integer)e.getOldValue();
      m_oldFontSize = oldValue.intValue(); 
      Integer newValue = (Integer)e.getNewValue();
      m_newFontSize = newValue.intValue(); 
      if (m_oldFontSize != m_newFontSize) {
        m_bFontSizeChange = true;
      }
    }

  }
  /* --Public-Methods-------------------------------------------------------- */
  public boolean 
  apply() {

    /*
     * Set the viewPrinter parameters.
     */
    boolean bResult = true;

    for (int i = 0; i < m_viewPrinter.length; i ++) {
      /*
       * Update the ViewPrinter line widths.
       */
      m_viewPrinter[i].setLineWidth(1, 
                                  m_borderBelowLineWidth.getSelectedIndex()); 
      m_viewPrinter[i].setLineWidth(2, 
                                  m_borderAboveLineWidth.getSelectedIndex()); 

      /*
       * Update the HeaderAndFooterPainter instances with text and font.
       */
      HeaderAndFooterPainter hp = m_viewPrinter[i].getHeaderAndFooterPainter(1);    
      String[] strings = parseTextArea(m_headerTextAreaLeft.getText());

      // Empty text stores null strings on the painter instead of an empty array.
      if (strings != null && strings.length > 0) {
        for (int j = 0; j < strings.length; j ++)
          if (m_tokenSubstitution != null && strings[j] != null) {
            // Token display text is turned back into key strings before storing, the reverse of
            // getTokenString in _init.
            strings[j] = m_tokenSubstitution.getKeyString(strings[j]);
          }
        hp.setStrings(strings);
      }
      else
        hp.setStrings(null);
      
      // The font stored is the text area's own font, which propertyChange sets; the font button's
      // font is not used.
      hp.setFont(m_headerTextAreaLeft.getFont()); 

      hp = m_viewPrinter[i].getHeaderAndFooterPainter(2);    
      strings = parseTextArea(m_headerTextAreaCenter.getText());
      if (strings != null && strings.length > 0) {
        for (int j = 0; j < strings.length; j ++)
          if (m_tokenSubstitution != null && strings[j] != null) {
            strings[j] = m_tokenSubstitution.getKeyString(strings[j]);
          }

        hp.setStrings(strings);    
      }
      else
        hp.setStrings(null);
      hp.setFont(m_headerTextAreaCenter.getFont()); 


      hp = m_viewPrinter[i].getHeaderAndFooterPainter(4);    
      strings = parseTextArea(m_headerTextAreaRight.getText());
      if (strings != null && strings.length > 0) {
        for (int j = 0; j < strings.length; j ++)
          if (m_tokenSubstitution != null && strings[j] != null) {
            strings[j] = m_tokenSubstitution.getKeyString(strings[j]);
          }

        hp.setStrings(strings);    
      }
      else
        hp.setStrings(null);
      hp.setFont(m_headerTextAreaRight.getFont()); 

      hp = m_viewPrinter[i].getHeaderAndFooterPainter(16);    
      strings = parseTextArea(m_footerTextAreaLeft.getText());
      if (strings != null && strings.length > 0) {
        for (int j = 0; j < strings.length; j ++)
          if (m_tokenSubstitution != null && strings[j] != null) {
            strings[j] = m_tokenSubstitution.getKeyString(strings[j]);
          }

        hp.setStrings(strings);    
      }
      else 
        hp.setStrings(null);
      hp.setFont(m_footerTextAreaLeft.getFont()); 

      hp = m_viewPrinter[i].getHeaderAndFooterPainter(32);    
      strings = parseTextArea(m_footerTextAreaCenter.getText());
      if (strings != null && strings.length > 0) {
        for (int j = 0; j < strings.length; j ++)
          if (m_tokenSubstitution != null && strings[j] != null) {
            strings[j] = m_tokenSubstitution.getKeyString(strings[j]);
          }

        hp.setStrings(strings);    
      }
      else 
        hp.setStrings(null);
      hp.setFont(m_footerTextAreaCenter.getFont()); 

      hp = m_viewPrinter[i].getHeaderAndFooterPainter(64);    
      strings = parseTextArea(m_footerTextAreaRight.getText());
      if (strings != null && strings.length > 0) {
        for (int j = 0; j < strings.length; j ++)
          if (m_tokenSubstitution != null && strings[j] != null) {
            strings[j] = m_tokenSubstitution.getKeyString(strings[j]);
          }

        hp.setStrings(strings);    
      }
      else 
        hp.setStrings(null);
      hp.setFont(m_footerTextAreaRight.getFont()); 
    }

    // Always true; nothing in this method reports failure.
    return bResult;
  }

  /**
   * Sets the locale to be used.
   *
   * @param l the locale
   */
  public void setLocale(Locale l) {
    // JComponent can call setLocale while the superclass constructor is still running, before
    // field initializers run; m_bSuperCalled is still false then, so the method stops before
    // touching the bundle or the font buttons.
    super.setLocale(l);
    if (!m_bSuperCalled)
      return;

    m_locale = l;                                                           

    // Reloading the bundle changes later lookups only; labels that have already been built keep
    // their text.
    updateResourceBundle(l);
    if (m_headerFontButton != null)
      m_headerFontButton.setPaneLocale(l);
    if (m_footerFontButton != null)
      m_footerFontButton.setPaneLocale(l);
  }

  /**
   * Show an error dialog with the string stored in the resource bundle
   * @param errorString the name of the error string to use.
   */
  private void 
  displayErrorMessage(String errorString) {
    JOptionPane optionPane = 
      new JOptionPane(rBundle.getString(errorString), 
                      JOptionPane.ERROR_MESSAGE,
                      JOptionPane.DEFAULT_OPTION,
                      new ImageIcon(ImageUtils.getImageResource(oracle.dss.dataView.gui.PageSetupHeaderFooterPanel.class, "images/stop.gif")));

    JDialog dialog = optionPane.createDialog(this, m_applicationName);
    dialog.show();  
  }

  private String[] 
  parseTextArea(String str) {
    // An empty area yields null instead of an empty array; apply treats both the same way.
    if (str.length() == 0) 
      return null;

    // StringTokenizer treats every character of the separator as a delimiter and never returns
    // empty tokens, so blank lines are dropped. For example, "A\r\n\r\nB" gives {"A", "B"}.
    StringTokenizer strtok = new StringTokenizer(str, m_eol);
    int i = 0;
    // The array size is counted before reading, so every slot is filled.
    String[] retString = new String[strtok.countTokens()];
    while (strtok.hasMoreTokens())
      retString[i++] = strtok.nextToken();

    return retString;
  }

  private void 
  _init() {
    /*
     * Reset the last focus.
     */
    m_lastFocus = HF_TEXTAREA_NONE;

    /*
     * Initialize the text areas from the HeaderAndFooterPainter instances.
     */
    HeaderAndFooterPainter hp = m_viewPrinter[0].getHeaderAndFooterPainter(1);    
    String[] strings = hp.getStrings();

    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i ++) {
        if (m_tokenSubstitution != null && strings[i] != null) {
          // Stored key strings are turned into their display token form for editing; apply
          // reverses this with getKeyString.
          strings[i] = m_tokenSubstitution.getTokenString(strings[i]);
        }

        // Lines are joined with the separator between them and none after the last one. For
        // example, {"A", "B"} becomes "A" + eol + "B", which parseTextArea splits back into the
        // same two lines.
        if (i < strings.length - 1) {
          m_headerTextAreaLeft.setText(m_headerTextAreaLeft.getText() + strings[i] + m_eol);
        }
        else {
          // The text is appended to whatever the area already holds, so _init only gives the
          // expected result on empty areas.
          m_headerTextAreaLeft.setText(m_headerTextAreaLeft.getText() + strings[i]); 
        }
      }
    }
   
    // The painter's font is set even when it has no strings.
    m_headerTextAreaLeft.setFont(hp.getFont());

    hp = m_viewPrinter[0].getHeaderAndFooterPainter(2);    
    strings = hp.getStrings();
    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i ++) {
        if (m_tokenSubstitution != null && strings[i] != null) {
          strings[i] = m_tokenSubstitution.getTokenString(strings[i]);
        }

        if (i < strings.length - 1) {
          m_headerTextAreaCenter.setText(m_headerTextAreaCenter.getText() + strings[i] + m_eol);
        }
        else {
          m_headerTextAreaCenter.setText(m_headerTextAreaCenter.getText()+ strings[i]); 
        }
      }
    }
    m_headerTextAreaCenter.setFont(hp.getFont());

    hp = m_viewPrinter[0].getHeaderAndFooterPainter(4);    
    strings = hp.getStrings();
    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i ++) {
        if (m_tokenSubstitution != null && strings[i] != null) {
          strings[i] = m_tokenSubstitution.getTokenString(strings[i]);
        }

        if (i < strings.length - 1) {
          m_headerTextAreaRight.setText(m_headerTextAreaRight.getText() + strings[i] + m_eol);
        }
        else {
          m_headerTextAreaRight.setText(m_headerTextAreaRight.getText()+ strings[i]); 
        }
      }
    }
    m_headerTextAreaRight.setFont(hp.getFont());

    hp = m_viewPrinter[0].getHeaderAndFooterPainter(16);    
    strings = hp.getStrings();
    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i ++) {
        if (m_tokenSubstitution != null && strings[i] != null) {
          strings[i] = m_tokenSubstitution.getTokenString(strings[i]);
        }

        if (i < strings.length - 1) {
          m_footerTextAreaLeft.setText(m_footerTextAreaLeft.getText() + strings[i] + m_eol);
        }
        else {
          m_footerTextAreaLeft.setText(m_footerTextAreaLeft.getText()+ strings[i]); 
        }
      }
    }
    m_footerTextAreaLeft.setFont(hp.getFont());

    hp = m_viewPrinter[0].getHeaderAndFooterPainter(32);    
    strings = hp.getStrings();
    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i ++) {
        if (m_tokenSubstitution != null && strings[i] != null) {
          strings[i] = m_tokenSubstitution.getTokenString(strings[i]);
        }

        if (i < strings.length - 1) {
          m_footerTextAreaCenter.setText(m_footerTextAreaCenter.getText() + strings[i] + m_eol);
        }
        else {
          m_footerTextAreaCenter.setText(m_footerTextAreaCenter.getText()+ strings[i]); 
        }
      }
    }
    m_footerTextAreaCenter.setFont(hp.getFont());

    hp = m_viewPrinter[0].getHeaderAndFooterPainter(64);    
    strings = hp.getStrings();
    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i ++) {
        if (m_tokenSubstitution != null && strings[i] != null) {
          strings[i] = m_tokenSubstitution.getTokenString(strings[i]);
        }

        if (i < strings.length - 1) {
          m_footerTextAreaRight.setText(m_footerTextAreaRight.getText() + strings[i] + m_eol);
        }
        else {
          m_footerTextAreaRight.setText(m_footerTextAreaRight.getText()+ strings[i]); 
        }
      }
    }
    m_footerTextAreaRight.setFont(hp.getFont());

    /*
     * Initialize the line widths from the first view printer.
     */
    m_borderBelowLineWidth.setLineWidth(m_viewPrinter[0].getLineWidth(1));
    m_borderAboveLineWidth.setLineWidth(m_viewPrinter[0].getLineWidth(2));
  }

  private void 
  updateResourceBundle(Locale l) {
    if (l != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", l); //NOI18N
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle"); //NOI18N
  }

  /**
   * Cleans up allocated memory and removes listeners.
   */
  public void cleanUp() {
    // Children are removed first, then listeners are detached and fields set to null; after this
    // the panel must not be used, since every handler here dereferences these fields.
    super.removeAll();
    removeAll();

    // remove the listeners
    m_headerInsert.removeActionListener(this);
    m_headerFontButton.removeActionListener(this);
    m_headerFontButton.removePropertyChangeListener(this);
    m_footerInsert.removeActionListener(this);
    m_footerFontButton.removeActionListener(this);
    m_footerFontButton.removePropertyChangeListener(this);

    m_footerTextAreaLeft.removeFocusListener(this);
    m_footerTextAreaRight.removeFocusListener(this);
    m_footerTextAreaCenter.removeFocusListener(this);
    m_headerTextAreaLeft.removeFocusListener(this);
    m_headerTextAreaRight.removeFocusListener(this);
    m_headerTextAreaCenter.removeFocusListener(this);
    m_borderBelowLineWidth.removeFocusListener(this);
    m_borderAboveLineWidth.removeFocusListener(this);
    m_headerInsert.removeFocusListener(this);
    m_footerInsert.removeFocusListener(this);
    removeFocusListener(this);

    // Each LineWidth removes its items, key listener and renderer.
    m_borderBelowLineWidth.cleanUp();
    m_borderAboveLineWidth.cleanUp();


    rBundle = null;
    m_locale = null;
    m_strHelpContextID = null;
    m_helpProvider = null;
    m_applicationName = null;
    m_insertHeaderButton = null;
    m_insertFooterButton = null;
    m_headerFontButton = null;
    m_footerFontButton = null;
    m_translatedText = null;
    m_rightPanel = null;
    m_leftPanel = null;
    m_headerPanel = null;
    m_footerPanel = null;
    m_headerButtonPanel = null;
    m_footerButtonPanel = null;
    m_headerLabel = null;
    m_footerLabel = null;
    m_borderBelowLineWidth = null;
    m_borderAboveLineWidth = null;
    m_headerTextAreaLeft = null;
    m_headerTextAreaCenter = null;
    m_headerTextAreaRight = null;
    m_footerTextAreaLeft = null;
    m_footerTextAreaCenter = null;
    m_footerTextAreaRight = null;
    m_headerScrollPaneLeft = null;
    m_headerScrollPaneCenter = null;
    m_headerScrollPaneRight = null;
    m_footerScrollPaneLeft = null;
    m_footerScrollPaneCenter = null;
    m_footerScrollPaneRight = null;
    m_headerMultilinePanel = null;
    m_footerMultilinePanel = null;
    m_headerMultilabelPanel = null;
    m_footerMultilabelPanel = null;
    m_viewPrinter = null;
    m_tokenSubstitution = null;
    m_oldFontName = null;
    m_newFontName = null;
    m_Font = null;
    m_headerFont = null;
    m_footerFont = null;
    m_eol = null;
    m_headerInsert = null;
    m_footerInsert = null;
  }  

  private ResourceBundle rBundle;
  protected Locale m_locale;
  /**
   * Help context ID, help provider, and help flag property.
   */
  protected String m_strHelpContextID;
  protected boolean m_bHelpEnabled;
  protected HelpProvider m_helpProvider;
  protected String m_applicationName;

  protected JButton m_insertHeaderButton;
  protected JButton m_insertFooterButton;
  protected FontButton m_headerFontButton;
  protected FontButton m_footerFontButton;
  protected String m_translatedText;
  protected JPanel m_rightPanel;
  protected JPanel m_leftPanel;
  protected JPanel m_headerPanel;
  protected JPanel m_footerPanel;
  protected JPanel m_headerButtonPanel;
  protected JPanel m_footerButtonPanel;
  protected JLabel m_headerLabel;
  protected JLabel m_footerLabel;
  protected LineWidth m_borderBelowLineWidth;
  protected LineWidth m_borderAboveLineWidth;
  protected JTextPane m_headerTextAreaLeft;
  protected JTextPane m_headerTextAreaCenter;
  protected JTextPane m_headerTextAreaRight;
  protected JTextPane m_footerTextAreaLeft;
  protected JTextPane m_footerTextAreaCenter;
  protected JTextPane m_footerTextAreaRight;
  protected JScrollPane m_headerScrollPaneLeft;
  protected JScrollPane m_headerScrollPaneCenter;
  protected JScrollPane m_headerScrollPaneRight;
  protected JScrollPane m_footerScrollPaneLeft;
  protected JScrollPane m_footerScrollPaneCenter;
  protected JScrollPane m_footerScrollPaneRight;
  protected JPanel m_headerMultilinePanel;
  protected JPanel m_footerMultilinePanel;
  protected JPanel m_headerMultilabelPanel;
  protected JPanel m_footerMultilabelPanel;
  protected int m_lastFocus;
  
  /**
   * The ViewPrinter array.
   */
  protected UIViewPrinter[] m_viewPrinter;

  protected TokenSubstitution m_tokenSubstitution;

  /*
   * Attributes for font changes.
   */
  protected String m_oldFontName;
  protected String m_newFontName;
  protected int m_oldFontStyle;
  protected int m_newFontStyle;
  protected int m_oldFontSize;
  protected int m_newFontSize;
  protected int m_oldHAlignment;
  protected int m_newHAlignment;
  protected boolean m_bFontNameChange;
  protected boolean m_bFontStyleChange;
  protected boolean m_bFontSizeChange;
  protected boolean m_bHorizontalAlignmentChange;

  protected Font m_Font;
  protected Font m_headerFont;
  protected Font m_footerFont;

  protected boolean m_bFontIsHeader;
  protected boolean m_bFontIsFooter;

  protected String m_eol;

  private InsertButton m_headerInsert;
  private InsertButton m_footerInsert;

  private boolean m_bSuperCalled = true;
  private int m_headerFontFocus;
  private int m_footerFontFocus;
  private final static int HF_TEXTAREA_NONE = 0; 
  private final static int HF_TEXTAREA_HLEFT = 1; 
  private final static int HF_TEXTAREA_HCENTER = 2; 
  private final static int HF_TEXTAREA_HRIGHT = 3;
  private final static int HF_TEXTAREA_FLEFT = 4; 
  private final static int HF_TEXTAREA_FCENTER = 5;
  private final static int HF_TEXTAREA_FRIGHT = 6;

  /**
   * The LineWidth class provides a control for indicating and 
   * changing line widths for the border above and below printed output.
   */
  static class LineWidth extends JComboBox 
  {
    /**
     * The renderer reaches the owning panel's bundle through this reference, so the bundle must
     * already be loaded when cells are rendered.
     */
    final PageSetupHeaderFooterPanel m_panel;
    private KeyListener m_keyListener;

    /**
     * Constructs a default LineWidth.
     */
    public LineWidth(PageSetupHeaderFooterPanel panel) {

      super();

      m_panel = panel;
      // The filter must exist before the renderer is set, because rendering a non-zero width calls
      // _getIcon.
      _filter = new Filter(this);

      /* 
       * Add an entry for each line width. 
       */
      for (int i = 0; i <= 6; i++) {
        addItem((new Integer(i)).toString());
      }

      /*
       * Set maximum row count and cell renderer.
       */
      putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
      // Seven rows show all widths without scrolling.
      setMaximumRowCount(7);
      setRenderer(new LineWidth.CellRenderer(this));
 
      /*
       * Set initial size of the combo box.
       * Use the length of the none line weight
       * to get a combo box that is wide enough.
       */
      int width = getToolkit().getFontMetrics(getFont()).stringWidth(panel.rBundle.getString("NoLine"));
      setPreferredSize(new Dimension(width + 25, 23));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());


      /*
       * Add the key listener.
       */
      m_keyListener = new PageSetupHeaderFooterPanelClosure7(this);
      
      addKeyListener(m_keyListener);


    }

    public void cleanUp() {
      removeAllItems();

      removeKeyListener(m_keyListener);
      setRenderer(null);
      renderer = null;

    }

    /**
     * Sets the Locale used to set the header text.
     *
     * @param locale the Locale of the component
     */
    public void setLocale(Locale locale) {
      super.setLocale(locale);

      // This reloads the owning panel's bundle, which also changes the strings the renderer shows.
      m_panel.updateResourceBundle(locale);

      /*
       * Set initial size of the combo box.
       * Use the length of the none line weight
       * to get a combo box that is wide enough.
       */
      int width = getToolkit().getFontMetrics(getFont()).stringWidth(m_panel.rBundle.getString("NoLine"));
      setPreferredSize(new Dimension(width + 25, 23));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());
    }

    /* --Public-Methods------------------------------------------------------ */
    /**
     * Returns the selected index of this JComboBox. 
     *
     * @return selected index. 
     */
    public int 
    getLineWidth() {
      return getSelectedIndex();
    } 

    /**
     * Sets the JComboBox selected index.
     *
     * @param lw LineWidth the index to highlight.
     */
    public void 
    setLineWidth(int lw) { 
      setSelectedIndex(lw);
    }

    /* --Private-Methods----------------------------------------------------- */
    private Icon 
    _getIcon(Image inImage) {
      // Each call creates a new filtered image; the source image is not changed.
      FilteredImageSource outSource = 
        new FilteredImageSource(inImage.getSource(), _filter);
      return new ImageIcon((Toolkit.getDefaultToolkit().createImage(outSource)));
    }
      
    static class CellRenderer 
      extends JLabel 
      implements
        ListCellRenderer 
      { 
        final LineWidth m_lineWidth;

        public CellRenderer(LineWidth lineWidth) {
          super();

          m_lineWidth = lineWidth;

          // make it opaque so that the background is rendered...
          setOpaque(true);
        }


        public Component 
        getListCellRendererComponent(JList list, Object value, int index, 
                                     boolean isSelected, boolean cellHasFocus) {
          // A null value, or one that is not an integer string, renders as an empty cell instead
          // of throwing.
          if (value == null) {
            setText(""); 
            setIcon(null); 
            return this;
          } 
          
          String fileImageName = "";
          String lineText = "";
          int lineWidth = 0;
        
          try {
            lineWidth = (new Integer((String)value)).intValue();
          }
          catch (Exception e) {
            setText("");
            setIcon(null);
            return this;
          }

          // The renderer object is reused for every cell, so colours, text and icon must be set
          // again on each call.
          if (isSelected) { 
            setBackground(list.getSelectionBackground()); 
            setForeground(list.getSelectionForeground());
          } 
          else { 
            setBackground(list.getBackground()); 
            setForeground(list.getForeground());
          } 

          // Each width from 1 to 6 needs an image named Line<width>.gif next to this class; width
          // 0 is shown as text instead.
          fileImageName = fileImageName + "images/Line" + lineWidth + ".gif"; //NOI18N

          setText("");
          setIcon(null);

          if (lineWidth == 0) {
            setText(m_lineWidth.m_panel.rBundle.getString("NoLine"));
          }
          else {
            Image image = 
              ImageUtils.getImageResource(oracle.dss.dataView.gui.PageSetupHeaderFooterPanel.LineWidth.class, 
                                          fileImageName);
            setIcon(m_lineWidth._getIcon(image));
          }

          /*
           * Set accessible name text for the cell.
           */
          switch (lineWidth) {
          case 0: 
            getAccessibleContext().setAccessibleName(m_lineWidth.m_panel.rBundle.getString("NoLine")); 
            break;
          case 1:  
            getAccessibleContext().setAccessibleName(m_lineWidth.m_panel.rBundle.getString("LineWidth1")); 
            break;
          case 2:  
            getAccessibleContext().setAccessibleName(m_lineWidth.m_panel.rBundle.getString("LineWidth2")); 
            break;
          case 3: 
            getAccessibleContext().setAccessibleName(m_lineWidth.m_panel.rBundle.getString("LineWidth3")); 
            break;
          case 4: 
            getAccessibleContext().setAccessibleName(m_lineWidth.m_panel.rBundle.getString("LineWidth4")); 
            break;
          }
          
          /* 
           * Set the preferred width of the cell renderer. 
           */
          setMinimumSize(new Dimension(100, getMinimumSize().height));
          setPreferredSize(new Dimension(100, getPreferredSize().height));
          setMaximumSize(new Dimension(100, getMaximumSize().height));
       
          return this;
          }
        }

    private static class Filter 
    extends 
RGBImageFilter
  { 

    final PageSetupHeaderFooterPanel.LineWidth lineWidth;

    public Filter(PageSetupHeaderFooterPanel.LineWidth lineWidth) {
        this.lineWidth = lineWidth;

      // color index models only...
      canFilterIndexColorModel = true;
    }

    // called by superclass when index colormodel needs translation...
    public int
    filterRGB(int x, int y, int rgb) {
      // Every colour becomes opaque black whatever its position or input value, so the line images
      // always draw in black.
      return Color.black.getRGB();
    }

    } 

    private Filter _filter;
  }

  public static class TextPanel extends JPanel {   
    final PageSetupHeaderFooterPanel m_panel;

    public TextPanel(PageSetupHeaderFooterPanel panel) {
      m_panel = panel;
    }

    /**
     * Key events are passed straight to the superclass; this class adds no handling of its own.
     */
    public void processKeyEvent(KeyEvent e) {
      super.processKeyEvent(e);
    }
  }
}
