/*
 * Lets the user choose a named formatting style for a grid view from a list, preview it on a
 * fixed-size sample (title, subtitle, page control, a small table and a footnote), and copy it
 * onto the grid view with apply. Styles are kept in two index-aligned Vectors, one of Style
 * wrappers and one of display names. The list's cell renderer drives the preview: painting the
 * selected row loads its style into the sample and pushes it into the attached options and title
 * panels. In the other direction, property changes from those panels are copied into a single
 * custom style, which is added to the list, selected, and can be saved through a
 * CustomObjectManager; propertyChnageFlag suppresses the echo while this panel writes into them.
 * _initialize builds every sample component that the preview setters depend on, so it runs from
 * both the constructor and setGridView.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.gui.TitlePanel;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.help.HelpContext;
import oracle.dss.util.persistence.CustomObjectManager;
import oracle.dss.util.persistence.ObjectBinding;

/**
 * Implements five listener interfaces plus HelpContext, but only list selection, property change
 * and action events do work here; stateChanged and itemStateChanged are empty. The panel registers
 * itself as the list's selection listener, as the save button's action listener, and as a property
 * change listener on the attached options and title panels.
 */
public class StylePanel extends BasePanel implements ItemListener, PropertyChangeListener, ChangeListener, ActionListener, HelpContext, ListSelectionListener
{
  /**
   * Labels and the panel's preferred size both come from this bundle. It is replaced whenever
   * setLocale runs, and it must be loaded before getPreferredSize is called, because that method
   * parses two of its entries as integers.
   */
  ResourceBundle rBundle;

  /**
   * Field initializers, including m_sampleTableCellRender and the two style Vectors, run after the
   * base constructor returns and before _initialize, so the build below can use them.
   */
  public StylePanel(UIGridView gridView)
  {
    super(gridView);
    _initialize(gridView);
  }

  /**
   * Rebuilding re-reads the view's locale and view type, so a switch between crosstab and table
   * mode changes the sample layout. Styles already in the list stay, because the Vectors are not
   * touched.
   */
  public void setGridView(UIGridView view)
  {
    super.setGridView(view);
    m_mainPanel.removeAll();
    _initialize(view);
  }

  public UIGridView getGridView()
  {
    return m_gridView;
  }

  public void setErrorHandler(ErrorHandler eh)
  {
    m_eh = eh;
  }

  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * Detaches the sample components from their holders and drops the references; the style list,
   * its Vectors and the save button stay. After this the panel cannot preview styles: the preview
   * setters, and _initialize itself, would dereference the nulled fields.
   */
  public void cleanUp()
  {
    super.cleanUp();

    titlePanel.remove(m_titleButton);
    m_titleButton = null;
    subtitlePanel.remove(m_subtitleButton);
    m_subtitleButton = null;
    footnotePanel.remove(m_footnoteButton);
    m_footnoteButton = null;
    tmpPagePanel.remove(m_pageButton);
    m_pageButton = null;
    m_sampleTableHeaderPanel.removeAll();
    m_sampleTableHeaderButton01 = null;
    m_sampleTableHeaderButton1 = null;
    m_sampleTableHeaderButton2 = null;
    sampleTableHighlighterPanel.removeAll();
    m_sampleTableHighlighterButton01 = null;
    m_sampleTableHighlighterButton1 = null;
    m_sampleTableHighlighterButton2 = null;
    m_styleList.removeFocusListener(m_focusListener);
    m_focusListener = null;
    m_samplePanel.removeAll();
    m_dataModel = null;
    m_sampleTable = null;
    m_styleList.setCellRenderer(null);
    m_styleListCellRenderer = null;
    superRightPanel.remove(rightPanel);
    rightPanel.removeAll();
    rightPanel = null;
    m_sampleTableCellRender.cleanUp();
    m_sampleTableCellRender = null;
    m_titlePanel = null;
    m_optionsPanel = null;
  }
  
  /**
   * Builds the full component tree into m_mainPanel: a left column with the style list and the
   * save button, and a fixed 265-pixel-wide right column with the preview. Much of the layout
   * branches on isCrosstab, which is set from the view type before any component is made. The
   * method finishes with _init, which caps the sample font sizes and previews a new UIStyle.
   */
  private void _initialize(UIGridView gridView)
  {
    m_mainPanel.removeAll();

    // Loads the bundle for the view's locale through the overridden setLocale, or for the default
    // locale when no view is passed, as setCrosstab does. Every label below, and getPreferredSize,
    // read this bundle, so this step has to come first.
    if (gridView != null)
      setLocale(gridView.getLocale());
    else
      updateResourceBundle(null);

    // view type 2 shows the sample as a plain table instead of a crosstab
    if (m_gridView.getViewType() == 2)
      m_sampleTableCellRender.setCrosstab(false);
    else
      m_sampleTableCellRender.setCrosstab(true);

    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));

    // The panel caption depends on the mode: the crosstab caption by default, and the table
    // caption when isCrosstab is false.
    String panelTitle = rBundle.getString("base title");
    if (isCrosstab() == false)
      panelTitle = rBundle.getString("base title table");
    this.setTitleText(panelTitle);
    
    // The width is read from the bundle through the overridden getPreferredSize, so the layout
    // follows the locale's StylePanelWidth value.
    int fullWidth = this.getPreferredSize().width;
    JPanel mainInternalPanel = new JPanel();
    mainInternalPanel.setLayout(new BoxLayout(mainInternalPanel, BoxLayout.X_AXIS));
    // The row is 297 high, which exactly holds the left column's 22-high label, 245-high list,
    // 5-pixel strut and 25-high button (22 + 245 + 5 + 25 = 297).
    mainInternalPanel.setPreferredSize(new Dimension(fullWidth, 297));
    mainInternalPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
    
    rightPanel = new StylePanelClosure(null);
    
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
    // Preferred, minimum and maximum sizes are all 265 by 275, so BoxLayout neither stretches nor
    // shrinks the preview. The strips inside add up to 267 (35 + 25 + 30 + 5 + 142 + 30), and the
    // compound border's 4 pixels on each side bring that to 275.
    rightPanel.setPreferredSize(new Dimension(265, 275));
    rightPanel.setMinimumSize(new Dimension(265, 275));
    rightPanel.setMaximumSize(new Dimension(265, 275));

    CompoundBorder combinedBorder = new CompoundBorder(BorderFactory.createRaisedBevelBorder(),
            										   BorderFactory.createEtchedBorder());
    rightPanel.setBorder(combinedBorder);

    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
    // Example: a StylePanelWidth of 600 leaves 600 - 265 = 335 for this column; the label, the
    // list panel and its scroll pane reuse that width.
    leftPanel.setPreferredSize(new Dimension(fullWidth - rightPanel.getPreferredSize().width, 297));

    //Style List
    String styleString = rBundle.getString("style");
    JLabel styleLabel = new JLabel(StringUtils.stripMnemonic(styleString));
    styleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(styleString));
    styleLabel.setPreferredSize(new Dimension(fullWidth - rightPanel.getPreferredSize().width, 22));

    // Holds the sample caption, shown without its mnemonic, above the preview. It is as wide as
    // the right column and 22 high, and superRightPanel adds these 22 pixels to the preview's
    // height.
    JPanel addProductTypePanel = new JPanel();
    addProductTypePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    addProductTypePanel.setPreferredSize(new Dimension(rightPanel.getPreferredSize().width, 22));
    String styleSampleString = rBundle.getString("styleSample");
    JLabel sampleLabel = new JLabel(StringUtils.stripMnemonic(styleSampleString));
    addProductTypePanel.add(sampleLabel);

    // The list shows the names in m_styleVector. List index i must match m_UIStyleVector index i,
    // because the renderer, apply and valueChanged all look up the style by list index.
    m_styleList = new JList(m_styleVector);
    styleLabel.setLabelFor(m_styleList);
    
     // When the list gains focus with nothing selected and at least one entry present, the first
     // entry is selected, which makes the renderer preview it. Any exception from this is
     // swallowed, so focus handling never fails.
     m_focusListener = new FocusListener()
      {
        public void focusGained(FocusEvent fe)
        {
          try
          {
            if (m_styleList.getSelectedIndex() == -1 && m_styleVector.size() > 0)
              m_styleList.setSelectedIndex(0);
          }
          catch (Exception e)
          {}
        }
        public void focusLost(FocusEvent fe)
        {}
      };
      m_styleList.addFocusListener(m_focusListener);

    // Single selection keeps exactly one index for apply, valueChanged and the renderer to look
    // up.
    m_styleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_styleList.setBorder(BorderFactory.createEtchedBorder());
    
    // The renderer does more than draw names: when it paints the selected row, it loads that style
    // into the preview and the sub-panels. Previews therefore update on every repaint of the
    // selected row.
    m_styleListCellRenderer = new StyleListCellRenderer(this);
    m_styleList.setCellRenderer(m_styleListCellRenderer);
   
    m_styleList.addListSelectionListener(this);

    String saveStyleString = rBundle.getString("save style as");
    m_saveStyleButton = new JButton(StringUtils.stripMnemonic(saveStyleString));
    m_saveStyleButton.setMnemonic(StringUtils.getMnemonicKeyCode(saveStyleString));

    JPanel infoPanel = new JPanel();
    
    JPanel myListPanel = new JPanel();
    myListPanel.setLayout(new BoxLayout(myListPanel, BoxLayout.X_AXIS));
    myListPanel.setPreferredSize(new Dimension(leftPanel.getPreferredSize().width, 245));
    myListPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
    
    scrollPaneType = new JScrollPane(m_styleList);

    scrollPaneType.setPreferredSize(new Dimension(myListPanel.getPreferredSize().width, 245));
    scrollPaneType.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPaneType.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    myListPanel.add(scrollPaneType);

    // The left column is as wide as the wider of the list panel and the save button. Example: a
    // 335-wide list and a 120-wide button keep 335, while a 400-wide button widens the list panel
    // to 400.
    int leftWidth;
    int btnWidth = m_saveStyleButton.getPreferredSize().width;
    if (btnWidth >= myListPanel.getPreferredSize().width)
    {
      myListPanel.setPreferredSize(new Dimension(btnWidth, myListPanel.getPreferredSize().height));
      leftWidth = btnWidth;
    }
    else
    {
      leftWidth = myListPanel.getPreferredSize().width;
    }
    
    m_saveStyleButton.setPreferredSize(new Dimension(leftWidth, 25));
    m_saveStyleButton.setAlignmentX(JButton.LEFT_ALIGNMENT);
    m_saveStyleButton.setMargin(new Insets(0, 0, 0, 0));
    // Starts disabled; valueChanged enables it only when a custom object manager is set and the
    // custom style is selected.
    m_saveStyleButton.setEnabled(false);
    m_saveStyleButton.addActionListener(this);
    
    leftPanel.add(styleLabel);
    leftPanel.add(myListPanel);
    leftPanel.add(Box.createVerticalStrut(5));
    leftPanel.add(m_saveStyleButton);
    
    // The title strip is fixed at 265 by 35, so a large title font does not grow the preview. The
    // subtitle, pagination and footnote strips follow the same pattern, with heights of 25, 30 and
    // 30.
    titlePanel = new JPanel();
    titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
    titlePanel.setPreferredSize(new Dimension(rightPanel.getPreferredSize().width, 35));
    titlePanel.setMinimumSize(titlePanel.getPreferredSize());
    titlePanel.setMaximumSize(titlePanel.getPreferredSize());
    titlePanel.setBorder(null);

    String titleString = rBundle.getString("sample title");
    // Each sample piece is a label that draws its own underline and strike-through. None of them
    // needs the panel back-reference, so null is passed here and for every sample label below.
    m_titleButton = new JButtonSupportUnderlineAndStrikeThrough(null, titleString);
    m_titleButton.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 35));
    m_titleButton.setMinimumSize(m_titleButton.getPreferredSize());
    m_titleButton.setMaximumSize(m_titleButton.getPreferredSize());
    m_titleButton.setBorder(null);
    titlePanel.add(m_titleButton);

    subtitlePanel = new JPanel();
    subtitlePanel.setLayout(new BoxLayout(subtitlePanel, BoxLayout.X_AXIS));
    subtitlePanel.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 25));
    subtitlePanel.setMinimumSize(subtitlePanel.getPreferredSize());
    subtitlePanel.setMaximumSize(subtitlePanel.getPreferredSize());
    subtitlePanel.setBorder(null);
    
	String subtitleString = rBundle.getString("sample subtitle");
    m_subtitleButton = new JButtonSupportUnderlineAndStrikeThrough(null, subtitleString);
    m_subtitleButton.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 25));
    m_subtitleButton.setMinimumSize(m_subtitleButton.getPreferredSize());
    m_subtitleButton.setMaximumSize(m_subtitleButton.getPreferredSize());
    m_subtitleButton.setBorder(null);
    subtitlePanel.add(m_subtitleButton);

    JPanel pagination = new JPanel();
    pagination.setLayout(new BoxLayout(pagination, BoxLayout.X_AXIS));
    pagination.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 30));
    pagination.setMinimumSize(pagination.getPreferredSize());
    pagination.setMaximumSize(pagination.getPreferredSize());
    pagination.setBorder(null);

	// The pagination row holds a 5-pixel strut, an 80-wide caption, and a 170-wide white etched
	// box containing the 80-wide sample page control.
	String pageRowString = rBundle.getString("Page Items");
    JLabel label = new JLabel(pageRowString);
    label.setPreferredSize(new Dimension(80, 30));
    label.setMinimumSize(label.getPreferredSize());
    label.setMaximumSize(label.getPreferredSize());
    label.setBorder(null);

    JPanel panel333 = new JPanel();
    panel333.setLayout(new BoxLayout(panel333, BoxLayout.X_AXIS));
    panel333.setPreferredSize(new Dimension(170, 30));
    panel333.setMinimumSize(panel333.getPreferredSize());
    panel333.setMaximumSize(panel333.getPreferredSize());
    panel333.setBorder(BorderFactory.createEtchedBorder());
    panel333.setBackground(Color.white);

    // tmpPagePanel is kept as a field because setSamplePageControlBackground colours this holder,
    // not the label.
    tmpPagePanel = new JPanel();
    tmpPagePanel.setLayout(new BoxLayout(tmpPagePanel, BoxLayout.X_AXIS));
    tmpPagePanel.setPreferredSize(new Dimension(80, 30));
    tmpPagePanel.setMinimumSize(tmpPagePanel.getPreferredSize());
    tmpPagePanel.setMaximumSize(tmpPagePanel.getPreferredSize());
    tmpPagePanel.setBackground(new Color(210, 210, 210));
    
	String pageString = rBundle.getString("Page");
    m_pageButton = new JButtonSupportUnderlineAndStrikeThrough(null, pageString);
    // With no background of its own, the label takes its parent's, so the page control shows
    // tmpPagePanel's colour even though the label is opaque.
    m_pageButton.setBackground(null);
    m_pageButton.setPreferredSize(new Dimension(80, 30));
    m_pageButton.setMinimumSize(m_pageButton.getPreferredSize());
    m_pageButton.setMaximumSize(m_pageButton.getPreferredSize());
    m_pageButton.setBorder(BorderFactory.createEtchedBorder());
    
    tmpPagePanel.add(m_pageButton);
    panel333.add(tmpPagePanel);

    pagination.add(Box.createHorizontalStrut(5));
    pagination.add(label);
    pagination.add(panel333);

    // The panel is 142 pixels high in both modes. At build time its rows add to 146 either way: 24
    // header + 12 highlighter + 110 table in crosstab mode, and 24 header + 122 table otherwise.
    m_samplePanel = new JPanel();
    m_samplePanel.setLayout(new BoxLayout(m_samplePanel, BoxLayout.Y_AXIS));
    m_samplePanel.setBorder(BorderFactory.createLoweredBevelBorder());
    Dimension dim1 = new Dimension(titlePanel.getPreferredSize().width, 142);
    m_samplePanel.setPreferredSize(dim1);
    m_samplePanel.setMaximumSize(dim1);
    m_samplePanel.setMinimumSize(dim1);
    m_samplePanel.setBackground(Color.white);

    m_sampleTableHeaderPanel = new JPanel();
    m_sampleTableHeaderPanel.setLayout(new BoxLayout(m_sampleTableHeaderPanel, BoxLayout.X_AXIS));
    Dimension dim2 = new Dimension(titlePanel.getPreferredSize().width, 24);
    m_sampleTableHeaderPanel.setPreferredSize(dim2);
    m_sampleTableHeaderPanel.setMaximumSize(dim2);
    m_sampleTableHeaderPanel.setMinimumSize(dim2);
    m_sampleTableHeaderPanel.setBackground(new Color(210, 210, 210));

    // An empty, disabled corner cell above the row labels. It is 70 wide in crosstab mode, where
    // the 13-wide strip follows it, and 85 wide in table mode, where the strip is not added.
    m_sampleTableHeaderButton0 = new JButton("");
    m_sampleTableHeaderButton0.setEnabled(false);
    Dimension dim3 = new Dimension(70, 24);
    if ( isCrosstab() == false )
    {
      dim3 = new Dimension(85, 24);
    }
    m_sampleTableHeaderButton0.setPreferredSize(dim3);
    m_sampleTableHeaderButton0.setMaximumSize(dim3);
    m_sampleTableHeaderButton0.setMinimumSize(dim3);
    
    // This 13-wide cell lines up with the 13-wide grey strip that the table renderer puts beside
    // column 0. It is added to the header row only in crosstab mode.
    m_sampleTableHeaderButton01 = new JButtonSupportUnderlineAndStrikeThrough(null, "");
    m_sampleTableHeaderButton01.setBackground(null);
    Dimension dim31 = new Dimension(13, 24);
    m_sampleTableHeaderButton01.setPreferredSize(dim31);
    m_sampleTableHeaderButton01.setMaximumSize(dim31);
    m_sampleTableHeaderButton01.setMinimumSize(dim31);
    
    String salesString = rBundle.getString("Sales");
    m_sampleTableHeaderButton1 = new JButtonSupportUnderlineAndStrikeThrough(null, salesString);
    m_sampleTableHeaderButton1.setBackground(null);
    // The Sales and Quota headers share one 85-by-24 size. updateSampleTableColumnHeaderHeight
    // later gives all four header cells a new height and keeps these widths.
    Dimension dim4 = new Dimension(85, 24);
    m_sampleTableHeaderButton1.setPreferredSize(dim4);
    m_sampleTableHeaderButton1.setMaximumSize(dim4);
    m_sampleTableHeaderButton1.setMinimumSize(dim4);

	String quotaString = rBundle.getString("Quota");
    m_sampleTableHeaderButton2 = new JButtonSupportUnderlineAndStrikeThrough(null, quotaString);
    m_sampleTableHeaderButton2.setBackground(null);
    m_sampleTableHeaderButton2.setPreferredSize(dim4);
    m_sampleTableHeaderButton2.setMaximumSize(dim4);
    m_sampleTableHeaderButton2.setMinimumSize(dim4);

    m_sampleTableHeaderButton0.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderButton01.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderButton1.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderButton2.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton0);
    if ( isCrosstab() )
    {
      m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton01);
    }
    m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton1);
    m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton2);

    // A 12-pixel strip between the column headers and the table, shown only in crosstab mode. Its
    // first cell takes the row-header background from setSampleTableRowHeaderBackground.
    sampleTableHighlighterPanel = new JPanel();
    sampleTableHighlighterPanel.setLayout(new BoxLayout(sampleTableHighlighterPanel, BoxLayout.X_AXIS));
    Dimension dim5 = new Dimension(titlePanel.getPreferredSize().width, 12);
    sampleTableHighlighterPanel.setPreferredSize(dim5);
    sampleTableHighlighterPanel.setMaximumSize(dim5);
    sampleTableHighlighterPanel.setMinimumSize(dim5);
    sampleTableHighlighterPanel.setBackground(new Color(210, 210, 210));
    
    m_sampleTableHighlighterButton0 = new JButton("");
    m_sampleTableHighlighterButton0.setEnabled(false);
    Dimension dim6 = new Dimension(70, 12);
    m_sampleTableHighlighterButton0.setPreferredSize(dim6);
    m_sampleTableHighlighterButton0.setMaximumSize(dim6);
    m_sampleTableHighlighterButton0.setMinimumSize(dim6);
    
    m_sampleTableHighlighterButton01 = new JButtonSupportUnderlineAndStrikeThrough(null, "");
    Dimension dim61 = new Dimension(13, 12);
    m_sampleTableHighlighterButton01.setPreferredSize(dim61);
    m_sampleTableHighlighterButton01.setMaximumSize(dim61);
    m_sampleTableHighlighterButton01.setMinimumSize(dim61);
    
    m_sampleTableHighlighterButton1 = new JButtonSupportUnderlineAndStrikeThrough(null, "");
    Dimension dim7 = new Dimension(85, 12);
    m_sampleTableHighlighterButton1.setPreferredSize(dim7);
    m_sampleTableHighlighterButton1.setMaximumSize(dim7);
    m_sampleTableHighlighterButton1.setMinimumSize(dim7);
    
    m_sampleTableHighlighterButton2 = new JButtonSupportUnderlineAndStrikeThrough(null, "");
    m_sampleTableHighlighterButton2.setPreferredSize(dim7);
    m_sampleTableHighlighterButton2.setMaximumSize(dim7);
    m_sampleTableHighlighterButton2.setMinimumSize(dim7);
    
    m_sampleTableHighlighterButton0.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHighlighterButton01.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHighlighterButton1.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHighlighterButton2.setBorder(BorderFactory.createEtchedBorder());
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton0);
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton01);
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton1);
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton2);

    // The sample model and table are created with this panel. The table is 110 high in crosstab
    // mode and 122 in table mode, where the 12-pixel highlighter strip is absent (110 + 12 = 122).
    m_dataModel = new StylePanelClosure3(this);
    m_sampleTable = new StylePanelClosure4(this, m_dataModel);
    if (isCrosstab())
      m_sampleTable.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 110));
    else
      m_sampleTable.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 122));
    m_sampleTable.setMaximumSize(m_sampleTable.getPreferredSize());
    m_sampleTable.setMinimumSize(m_sampleTable.getPreferredSize());
    m_samplePanel.add(m_sampleTableHeaderPanel);
    if ( isCrosstab() )
      m_samplePanel.add(sampleTableHighlighterPanel);
    m_samplePanel.add(m_sampleTable);

    footnotePanel = new JPanel();
    footnotePanel.setLayout(new BoxLayout(footnotePanel, BoxLayout.X_AXIS));
    footnotePanel.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 30));
    footnotePanel.setMinimumSize(footnotePanel.getPreferredSize());
    footnotePanel.setMaximumSize(footnotePanel.getPreferredSize());
    footnotePanel.setBorder(null);

	String footnoteString = rBundle.getString("sample footnote");
    m_footnoteButton = new JButtonSupportUnderlineAndStrikeThrough(null, footnoteString);
    m_footnoteButton.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 30));
    m_footnoteButton.setMinimumSize(m_footnoteButton.getPreferredSize());
    m_footnoteButton.setMaximumSize(m_footnoteButton.getPreferredSize());
    m_footnoteButton.setBorder(null);
    footnotePanel.add(m_footnoteButton);

    rightPanel.add(titlePanel);
    rightPanel.add(subtitlePanel);
    rightPanel.add(pagination);
    rightPanel.add(Box.createVerticalStrut(5));
    rightPanel.add(m_samplePanel);
    rightPanel.add(footnotePanel);

    // Stacks the 22-high caption over the preview, so its height is 275 + 22 = 297, matching the
    // left column.
    superRightPanel = new JPanel();
    superRightPanel.setLayout(new BoxLayout(superRightPanel, BoxLayout.Y_AXIS));
    superRightPanel.setPreferredSize(new Dimension(rightPanel.getPreferredSize().width, 
    	rightPanel.getPreferredSize().height+addProductTypePanel.getPreferredSize().height));
    superRightPanel.add(addProductTypePanel);
    addProductTypePanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
    superRightPanel.add(rightPanel);
    rightPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
    
    mainInternalPanel.add(leftPanel);
    mainInternalPanel.add(Box.createHorizontalStrut(15));
    mainInternalPanel.add(superRightPanel);
    mainInternalPanel.add(Box.createHorizontalStrut(15));

    m_mainPanel.add(mainInternalPanel);
    // Starts at 25, the renderer's initial row height. Every row-header or databody font setter
    // later replaces it with the renderer's computed height.
    m_sampleTable.setRowHeight(25);


    // Runs last because it sets font limits and a starting style on the components created above.
    _init();
  }

  /**
   * A null locale loads the bundle for the JVM default locale. ResourceBundle.getBundle throws
   * MissingResourceException if no matching bundle is found.
   */
  private void updateResourceBundle(Locale newLocale)
  {
    if ( newLocale != null )
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", newLocale);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }
  
  /**
   * The caps keep large styles within their fixed strips: 30 for the 35-high title, 24 for the
   * 25-high subtitle, 27 for the footnote and page control, and 200 for the two column-header
   * labels, whose row grows with the font instead. Previewing a freshly built UIStyle then sets
   * every sample piece from whatever that constructor provides.
   */
  private void _init()
  {
    m_titleButton.setFontSizeLimit(30);
    m_titleButton.setHorizontalAlignment(SwingConstants.CENTER);
    m_subtitleButton.setFontSizeLimit(24);
    m_subtitleButton.setHorizontalAlignment(SwingConstants.CENTER);
    m_footnoteButton.setFontSizeLimit(27);
    m_footnoteButton.setHorizontalAlignment(SwingConstants.LEFT);
    m_pageButton.setFontSizeLimit(27);
    m_sampleTableHeaderButton1.setFontSizeLimit(200);
    m_sampleTableHeaderButton2.setFontSizeLimit(200);
    updateSampleTable(new UIStyle());
  }

  /**
   * Each sample setter builds a new Font that keeps the two attributes it does not change, then
   * hands it to the label. The label's setFont clamps the size to its limit; for example, size 40
   * on the title, capped at 30, gives a 30-point font.
   */
  private void setSampleTitleFontSize(int size)
  {
    m_titleButton.setFont(new Font(m_titleButton.getFont().getName(), m_titleButton.getFont().getStyle(), size));
  }

  /**
   * A null name is ignored and the current family stays; the name setters for the other sample
   * labels follow the same rule.
   */
  private void setSampleTitleFontName(String name)
  {
    if (name == null)
      return;
    m_titleButton.setFont(new Font(name, m_titleButton.getFont().getStyle(), m_titleButton.getFont().getSize()));
  }

  private void setSampleTitleFontStyle(int style)
  {
    m_titleButton.setFont(new Font(m_titleButton.getFont().getName(), style, m_titleButton.getFont().getSize()));
  }

  private void setSampleTitleFont(Font newFont)
  {
    m_titleButton.setFont(newFont);
  }

  /**
   * A null colour leaves the current foreground unchanged, and the same holds for every colour and
   * background setter of the sample labels.
   */
  private void setSampleTitleFontColor(Color color)
  {
    if (color == null)
      return;
    m_titleButton.setForeground(color);
  }

  private void setSampleTitleBackground(Color color)
  {
    if (color == null)
      return;
    m_titleButton.setBackground(color);
  }

  /**
   * Only stores the flag; the line appears when the label next paints.
   */
  private void setSampleTitleUnderline(boolean underline)
  {
    m_titleButton.setUnderline(underline);
  }

  private void setSampleTitleStrikeThrough(boolean strikeThrough)
  {
    m_titleButton.setStrikeThrough(strikeThrough);
  }

  /**
   * Same pattern as the title setters, for the subtitle label, whose size is capped at 24.
   */
  private void setSampleSubtitleFontSize(int size)
  {
    m_subtitleButton.setFont(new Font(m_subtitleButton.getFont().getName(),
                                      m_subtitleButton.getFont().getStyle(),
                                      size));
  }

  private void setSampleSubtitleFontName(String name)
  {
    if (name == null)
      return;
    m_subtitleButton.setFont(new Font(name, m_subtitleButton.getFont().getStyle(), m_subtitleButton.getFont().getSize()));
  }

  private void setSampleSubtitleFontStyle(int style)
  {
    m_subtitleButton.setFont(new Font(m_subtitleButton.getFont().getName(), style, m_subtitleButton.getFont().getSize()));
  }

  private void setSampleSubtitleFont(Font newFont)
  {
    m_subtitleButton.setFont(newFont);
  }

  private void setSampleSubtitleFontColor(Color color)
  {
    if (color == null)
      return;
    m_subtitleButton.setForeground(color);
  }

  private void setSampleSubtitleBackground(Color color)
  {
    if (color == null)
      return;
    m_subtitleButton.setBackground(color);
  }

  private void setSampleSubtitleUnderline(boolean underline)
  {
    m_subtitleButton.setUnderline(underline);
  }

  private void setSampleSubtitleStrikeThrough(boolean strikeThrough)
  {
    m_subtitleButton.setStrikeThrough(strikeThrough);
  }

  /**
   * Same pattern again, for the left-aligned footnote label, whose size is capped at 27.
   */
  private void setSampleFootnoteFontSize(int size)
  {
    m_footnoteButton.setFont(new Font(m_footnoteButton.getFont().getName(),
                                      m_footnoteButton.getFont().getStyle(),
                                      size));
  }

  private void setSampleFootnoteFontName(String name)
  {
    if (name == null)
      return;
    m_footnoteButton.setFont(new Font(name, m_footnoteButton.getFont().getStyle(), m_footnoteButton.getFont().getSize()));
  }

  private void setSampleFootnoteFontStyle(int style)
  {
    m_footnoteButton.setFont(new Font(m_footnoteButton.getFont().getName(), style, m_footnoteButton.getFont().getSize()));
  }

  private void setSampleFootnoteFont(Font newFont)
  {
    m_footnoteButton.setFont(newFont);
  }

  private void setSampleFootnoteFontColor(Color color)
  {
    if (color == null)
      return;
    m_footnoteButton.setForeground(color);
  }

  private void setSampleFootnoteBackground(Color color)
  {
    if (color == null)
      return;
    m_footnoteButton.setBackground(color);
  }

  private void setSampleFootnoteUnderline(boolean underline)
  {
    m_footnoteButton.setUnderline(underline);
  }

  private void setSampleFootnoteStrikeThrough(boolean strikeThrough)
  {
    m_footnoteButton.setStrikeThrough(strikeThrough);
  }

  /**
   * The page control label is capped at 27 points like the footnote, but its background is handled
   * by its holder panel.
   */
  private void setSamplePageControlFontSize(int size)
  {
    m_pageButton.setFont(new Font(m_pageButton.getFont().getName(), m_pageButton.getFont().getStyle(), size));
  }

  private void setSamplePageControlFontName(String name)
  {
    if (name == null)
      return;
    m_pageButton.setFont(new Font(name, m_pageButton.getFont().getStyle(), m_pageButton.getFont().getSize()));
  }

  private void setSamplePageControlFontStyle(int style)
  {
    m_pageButton.setFont(new Font(m_pageButton.getFont().getName(), style, m_pageButton.getFont().getSize()));
  }

  private void setSamplePageControlFont(Font newFont)
  {
    m_pageButton.setFont(newFont);
  }

  private void setSamplePageControlFontColor(Color color)
  {
    if (color == null)
      return;
    m_pageButton.setForeground(color);
  }

  /**
   * Colours the holder, not the label. The label has no background of its own, so it shows this
   * colour.
   */
  private void setSamplePageControlBackground(Color color)
  {
    if (color == null)
      return;
    tmpPagePanel.setBackground(color);
  }

  private void setSamplePageControlUnderline(boolean underline)
  {
    m_pageButton.setUnderline(underline);
  }

  private void setSamplePageControlStrikeThrough(boolean strikeThrough)
  {
    m_pageButton.setStrikeThrough(strikeThrough);
  }

  /**
   * Gives every header cell and the header row the same height while keeping each width;
   * revalidate makes the change take effect in the next layout. The strip cell is resized even in
   * table mode, where it is not shown.
   */
  private void updateSampleTableColumnHeaderHeight(int height)
  {
    Dimension dim1 = new Dimension(m_sampleTableHeaderButton0.getPreferredSize().width, height);
    m_sampleTableHeaderButton0.setPreferredSize(dim1);
    m_sampleTableHeaderButton0.setMaximumSize(dim1);
    m_sampleTableHeaderButton0.setMinimumSize(dim1);
    Dimension dim11 = new Dimension(m_sampleTableHeaderButton01.getPreferredSize().width, height);
    m_sampleTableHeaderButton01.setPreferredSize(dim11);
    m_sampleTableHeaderButton01.setMaximumSize(dim11);
    m_sampleTableHeaderButton01.setMinimumSize(dim11);
    Dimension dim2 = new Dimension(m_sampleTableHeaderButton1.getPreferredSize().width, height);
    m_sampleTableHeaderButton1.setPreferredSize(dim2);
    m_sampleTableHeaderButton1.setMaximumSize(dim2);
    m_sampleTableHeaderButton1.setMinimumSize(dim2);
    m_sampleTableHeaderButton2.setPreferredSize(dim2);
    m_sampleTableHeaderButton2.setMaximumSize(dim2);
    m_sampleTableHeaderButton2.setMinimumSize(dim2);
    Dimension dim3 = new Dimension(m_sampleTableHeaderPanel.getPreferredSize().width, height);
    m_sampleTableHeaderPanel.setPreferredSize(dim3);
    m_sampleTableHeaderPanel.setMaximumSize(dim3);
    m_sampleTableHeaderPanel.setMinimumSize(dim3);
    m_sampleTableHeaderPanel.revalidate();
  }

  /**
   * Both column-header labels get the same font, built from the first label after its update, so
   * they always match. The row height is the font's line height plus 4; for example, a line height
   * of 20 gives 24, the height set at build time.
   */
  private void setSampleTableColumnHeaderFontSize(int size)
  {
    m_sampleTableHeaderButton1.setFont(new Font(m_sampleTableHeaderButton1.getFont().getName(), m_sampleTableHeaderButton1.getFont().getStyle(), size));
    m_sampleTableHeaderButton2.setFont(new Font(m_sampleTableHeaderButton1.getFont().getName(), m_sampleTableHeaderButton1.getFont().getStyle(), size));
    int height = getToolkit().getFontMetrics(m_sampleTableHeaderButton1.getFont()).getHeight() + 4;
    updateSampleTableColumnHeaderHeight( height );
  }

  private void setSampleTableColumnHeaderFontName(String name)
  {
    m_sampleTableHeaderButton1.setFont(new Font(name, m_sampleTableHeaderButton1.getFont().getStyle(), m_sampleTableHeaderButton1.getFont().getSize()));
    m_sampleTableHeaderButton2.setFont(new Font(name, m_sampleTableHeaderButton1.getFont().getStyle(), m_sampleTableHeaderButton1.getFont().getSize()));
    int height = getToolkit().getFontMetrics(m_sampleTableHeaderButton1.getFont()).getHeight() + 4;
    updateSampleTableColumnHeaderHeight( height );
  }

  /**
   * Unlike the other three column-header font setters, this one adds 2 rather than 4 to the line
   * height. updateSampleTable calls the name, size and style setters in that order, so after a
   * full preview the header row is the line height plus 2.
   */
  private void setSampleTableColumnHeaderFontStyle(int style)
  {
    m_sampleTableHeaderButton1.setFont(new Font(m_sampleTableHeaderButton1.getFont().getName(), style, m_sampleTableHeaderButton1.getFont().getSize()));
    m_sampleTableHeaderButton2.setFont(new Font(m_sampleTableHeaderButton1.getFont().getName(), style, m_sampleTableHeaderButton1.getFont().getSize()));
    int height = getToolkit().getFontMetrics(m_sampleTableHeaderButton1.getFont()).getHeight() + 2;
    updateSampleTableColumnHeaderHeight( height );
  }

  private void setSampleTableColumnHeaderFont(Font newFont)
  {
    m_sampleTableHeaderButton1.setFont(newFont);
    m_sampleTableHeaderButton2.setFont(newFont);
    int height = getToolkit().getFontMetrics(m_sampleTableHeaderButton1.getFont()).getHeight() + 4;
    updateSampleTableColumnHeaderHeight( height );
  }

  private void setSampleTableColumnHeaderFontColor(Color color)
  {
    if (color == null)
      return;
    m_sampleTableHeaderButton1.setForeground(color);
    m_sampleTableHeaderButton2.setForeground(color);
  }

  /**
   * The Sales and Quota labels were given a null background at build time, so colouring the row
   * colours them too.
   */
  private void setSampleTableColumnHeaderBackground(Color color)
  {
    if (color == null)
      return;
    m_sampleTableHeaderPanel.setBackground(color);
  }

  private void setSampleTableColumnHeaderUnderline(boolean underline)
  {
    m_sampleTableHeaderButton1.setUnderline(underline);
    m_sampleTableHeaderButton2.setUnderline(underline);
  }

  private void setSampleTableColumnHeaderStrikeThrough(boolean strikeThrough)
  {
    m_sampleTableHeaderButton1.setStrikeThrough(strikeThrough);
    m_sampleTableHeaderButton2.setStrikeThrough(strikeThrough);
  }

  /**
   * Row-header fonts live in the shared table renderer. Setting one recomputes the renderer's row
   * height, which is then copied to the table, so a larger header font makes every row taller.
   */
  private void setSampleTableRowHeaderFontSize(int size)
  {
    m_sampleTableCellRender.setHeaderFont(new Font(m_sampleTableCellRender.getHeaderFont().getName(),
                                                   m_sampleTableCellRender.getHeaderFont().getStyle(),
                                                   size));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableRowHeaderFontName(String name)
  {
    if (name == null)
      return;
    m_sampleTableCellRender.setHeaderFont(new Font(name,
                                                   m_sampleTableCellRender.getHeaderFont().getStyle(),
                                                   m_sampleTableCellRender.getHeaderFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableRowHeaderFontStyle(int style)
  {
    m_sampleTableCellRender.setHeaderFont(new Font(m_sampleTableCellRender.getHeaderFont().getName(),
                                                   style,
                                                   m_sampleTableCellRender.getHeaderFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTabelRowHeaderFont(Font newFont)
  {
    m_sampleTableCellRender.setHeaderFont(newFont);
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableRowHeaderFontColor(Color color)
  {
    if (color == null)
      return;
    m_sampleTableCellRender.setHeaderFontColor(color);
  }

  /**
   * Colours both the renderer's column-0 cells and the first highlighter cell above them, so in
   * crosstab mode the row-header column reads as one block.
   */
  private void setSampleTableRowHeaderBackground(Color color)
  {
    if (color == null)
      return;
    m_sampleTableHighlighterButton0.setBackground(color);
    m_sampleTableCellRender.setHeaderBackground(color);
  }

  private void setSampleTableRowHeaderUnderline(boolean underline)
  {
    m_sampleTableCellRender.setHeaderUnderline(underline);
  }

  private void setSampleTableRowHeaderStrikeThrough(boolean strikeThrough)
  {
    m_sampleTableCellRender.setHeaderStrikeThrough(strikeThrough);
  }

  /**
   * Databody fonts follow the same path as row-header fonts: they are stored in the renderer,
   * which recomputes the shared row height, and that height is then copied to the table.
   */
  private void setSampleTableDatabodyFontSize(int size)
  {
    m_sampleTableCellRender.setDatabodyFont(new Font(m_sampleTableCellRender.getDatabodyFont().getName(),
                                                     m_sampleTableCellRender.getDatabodyFont().getStyle(),
                                                     size));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableDatabodyFontName(String name)
  {
    if (name == null)
      return;
    m_sampleTableCellRender.setDatabodyFont(new Font(name,
                                                     m_sampleTableCellRender.getDatabodyFont().getStyle(),
                                                     m_sampleTableCellRender.getDatabodyFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableDatabodyFontStyle(int style)
  {
    m_sampleTableCellRender.setDatabodyFont(new Font(m_sampleTableCellRender.getDatabodyFont().getName(),
                                                     style,
                                                     m_sampleTableCellRender.getDatabodyFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTabelDatabodyFont(Font newFont)
  {
    m_sampleTableCellRender.setDatabodyFont(newFont);
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableDatabodyFontColor(Color color)
  {
    if (color == null)
      return;
    m_sampleTableCellRender.setDatabodyFontColor(color);
  }

  private void setSampleTableDatabodyBackground(Color color)
  {
    if (color == null)
      return;
    m_sampleTableCellRender.setDatabodyBackground(color);
  }

  private void setSampleTableDatabodyUnderline(boolean underline)
  {
    m_sampleTableCellRender.setDatabodyUnderline(underline);
  }

  private void setSampleTableDatabodyStrikeThrough(boolean strikeThrough)
  {
    m_sampleTableCellRender.setDatabodyStrikeThrough(strikeThrough);
  }

  /**
   * Gridline flags go straight to the sample JTable; updateSampleTable applies them for every
   * style, including one with no sub-styles.
   */
  private void setSampleTableVerticalGridLineShow(boolean show)
  {
    m_sampleTable.setShowVerticalLines(show);
  }

  private void setSampleTableHorizontalGridLineShow(boolean show)
  {
    m_sampleTable.setShowHorizontalLines(show);
  }

  /**
   * Stores the flag on the renderer, then rebuilds with a null view argument. _initialize
   * therefore loads the default-locale bundle and reads the view type from the m_gridView field.
   */
  private void setCrosstab(boolean value)
  {
    m_sampleTableCellRender.setCrosstab(value);
    _initialize(null);
  }

  /**
   * The renderer's flag is the single record of the sample mode; both the layout code and the cell
   * widths read it.
   */
  private boolean isCrosstab()
  {
    return m_sampleTableCellRender.isCrosstab();
  }

  /**
   * Copies a UIStyle into the preview one part at a time. A part whose sub-style is null keeps its
   * current look, while the gridline flags are always applied. Within each part the name is set
   * before size and style, because each step builds its Font from the one left by the previous
   * step.
   */
  private void updateSampleTable(UIStyle style)
  {
    if (style.getTitleStyle() != null)
    {
      setSampleTitleFontName(style.getTitleStyle().getFontName());
      setSampleTitleFontSize(style.getTitleStyle().getFontSize());
      setSampleTitleFontStyle(style.getTitleStyle().getFontStyle());
      setSampleTitleFontColor(style.getTitleStyle().getFontColor());
      setSampleTitleBackground(style.getTitleStyle().getBackgroundColor());
      setSampleTitleStrikeThrough(style.getTitleStyle().isStrikeThrough());
      setSampleTitleUnderline(style.getTitleStyle().isUnderline());
    }
    if (style.getSubtitleStyle() != null)
    {
      setSampleSubtitleFontName(style.getSubtitleStyle().getFontName());
      setSampleSubtitleFontSize(style.getSubtitleStyle().getFontSize());
      setSampleSubtitleFontStyle(style.getSubtitleStyle().getFontStyle());
      setSampleSubtitleFontColor(style.getSubtitleStyle().getFontColor());
      setSampleSubtitleBackground(style.getSubtitleStyle().getBackgroundColor());
      setSampleSubtitleStrikeThrough(style.getSubtitleStyle().isStrikeThrough());
      setSampleSubtitleUnderline(style.getSubtitleStyle().isUnderline());
    }
    if (style.getFootnoteStyle() != null)
    {
      setSampleFootnoteFontName(style.getFootnoteStyle().getFontName());
      setSampleFootnoteFontSize(style.getFootnoteStyle().getFontSize());
      setSampleFootnoteFontStyle(style.getFootnoteStyle().getFontStyle());
      setSampleFootnoteFontColor(style.getFootnoteStyle().getFontColor());
      setSampleFootnoteBackground(style.getFootnoteStyle().getBackgroundColor());
      setSampleFootnoteStrikeThrough(style.getFootnoteStyle().isStrikeThrough());
      setSampleFootnoteUnderline(style.getFootnoteStyle().isUnderline());
    }
    if (style.getPageControlStyle() != null)
    {
      setSamplePageControlFontName(style.getPageControlStyle().getFontName());
      setSamplePageControlFontSize(style.getPageControlStyle().getFontSize());
      setSamplePageControlFontStyle(style.getPageControlStyle().getFontStyle());
      setSamplePageControlFontColor(style.getPageControlStyle().getFontColor());
      setSamplePageControlBackground(style.getPageControlStyle().getBackgroundColor());
      setSamplePageControlStrikeThrough(style.getPageControlStyle().isStrikeThrough());
      setSamplePageControlUnderline(style.getPageControlStyle().isUnderline());
    }
    if (style.getRowHeaderStyle() != null)
    {
      setSampleTableRowHeaderFontName(style.getRowHeaderStyle().getFontName());
      setSampleTableRowHeaderFontSize(style.getRowHeaderStyle().getFontSize());
      setSampleTableRowHeaderFontStyle(style.getRowHeaderStyle().getFontStyle());
      setSampleTableRowHeaderFontColor(style.getRowHeaderStyle().getFontColor());
      setSampleTableRowHeaderBackground(style.getRowHeaderStyle().getBackgroundColor());
      setSampleTableRowHeaderStrikeThrough(style.getRowHeaderStyle().isStrikeThrough());
      setSampleTableRowHeaderUnderline(style.getRowHeaderStyle().isUnderline());
    }
    if (style.getColumnHeaderStyle() != null)
    {
      setSampleTableColumnHeaderFontName(style.getColumnHeaderStyle().getFontName());
      setSampleTableColumnHeaderFontSize(style.getColumnHeaderStyle().getFontSize());
      setSampleTableColumnHeaderFontStyle(style.getColumnHeaderStyle().getFontStyle());
      setSampleTableColumnHeaderFontColor(style.getColumnHeaderStyle().getFontColor());
      setSampleTableColumnHeaderBackground(style.getColumnHeaderStyle().getBackgroundColor());
      setSampleTableColumnHeaderStrikeThrough(style.getColumnHeaderStyle().isStrikeThrough());
      setSampleTableColumnHeaderUnderline(style.getColumnHeaderStyle().isUnderline());
    }
    if (style.getDatabodyStyle() != null)
    {
      setSampleTableDatabodyFontName(style.getDatabodyStyle().getFontName());
      setSampleTableDatabodyFontSize(style.getDatabodyStyle().getFontSize());
      setSampleTableDatabodyFontStyle(style.getDatabodyStyle().getFontStyle());
      setSampleTableDatabodyFontColor(style.getDatabodyStyle().getFontColor());
      setSampleTableDatabodyBackground(style.getDatabodyStyle().getBackgroundColor());
      setSampleTableDatabodyStrikeThrough(style.getDatabodyStyle().isStrikeThrough());
      setSampleTableDatabodyUnderline(style.getDatabodyStyle().isUnderline());
    }
    setSampleTableVerticalGridLineShow(style.isVerticalGridlines());
    setSampleTableHorizontalGridLineShow(style.isHorizontalGridlines());
  }

  /**
   * Pushes a UIStyle into the attached options and title panels. propertyChnageFlag is false for
   * the whole call, so propertyChange ignores any events those panels fire while being updated and
   * does not copy the style back into the custom style. The four default view styles are changed
   * in place only when default formatting is visible, and the options panel is then told to
   * refresh.
   */
  private void updateSubPanels(UIStyle style)
  {
    propertyChnageFlag = false;
    if (m_optionsPanel != null)
    {
      m_optionsPanel.setVerticalGridLineShow(style.isVerticalGridlines());
      m_optionsPanel.setHorizontalGridLineShow(style.isHorizontalGridlines());
      if (m_optionsPanel.isDefaultFormattingVisible())
      {
        // The page control's default style is fetched even when the UIStyle has no page-control
        // part. Each later part replaces newStyle with its own default style object before writing
        // to it.
        ViewStyle newStyle = m_optionsPanel.getDefaultPageControlViewStyle();
       if (style.getPageControlStyle() != null)
       {
        String fontName = style.getPageControlStyle().getFontName();
        int fontStyle = style.getPageControlStyle().getFontStyle();
        int fontSize = style.getPageControlStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getPageControlStyle().getFontColor();
        Color backgroundColor = style.getPageControlStyle().getBackgroundColor();
        boolean underline = style.getPageControlStyle().isUnderline();
        boolean strikeThrough = style.getPageControlStyle().isStrikeThrough();
        newStyle.setFont(font);
        newStyle.setForeground(fontColor);
        newStyle.setBackground(backgroundColor);
        newStyle.setUnderline(underline);
        newStyle.setStrikeThrough(strikeThrough);
      }
      if (style.getRowHeaderStyle() != null)
      {
       newStyle = m_optionsPanel.getDefaultRowHeaderViewStyle();
        String fontName = style.getRowHeaderStyle().getFontName();
        int fontStyle = style.getRowHeaderStyle().getFontStyle();
        int fontSize = style.getRowHeaderStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getRowHeaderStyle().getFontColor();
        Color backgroundColor = style.getRowHeaderStyle().getBackgroundColor();
        boolean underline = style.getRowHeaderStyle().isUnderline();
        boolean strikeThrough = style.getRowHeaderStyle().isStrikeThrough();
        newStyle.setFont(font);
        newStyle.setForeground(fontColor);
        newStyle.setBackground(backgroundColor);
        newStyle.setUnderline(underline);
        newStyle.setStrikeThrough(strikeThrough);
      }
      if (style.getColumnHeaderStyle() != null)
      {
       newStyle = m_optionsPanel.getDefaultColumnHeaderViewStyle();
        String fontName = style.getColumnHeaderStyle().getFontName();
        int fontStyle = style.getColumnHeaderStyle().getFontStyle();
        int fontSize = style.getColumnHeaderStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getColumnHeaderStyle().getFontColor();
        Color backgroundColor = style.getColumnHeaderStyle().getBackgroundColor();
        boolean underline = style.getColumnHeaderStyle().isUnderline();
        boolean strikeThrough = style.getColumnHeaderStyle().isStrikeThrough();
        newStyle.setFont(font);
        newStyle.setForeground(fontColor);
        newStyle.setBackground(backgroundColor);
        newStyle.setUnderline(underline);
        newStyle.setStrikeThrough(strikeThrough);
      }
      if (style.getDatabodyStyle() != null)
      {
        newStyle = m_optionsPanel.getDefaultDatabodyViewStyle();
        String fontName = style.getDatabodyStyle().getFontName();
        int fontStyle = style.getDatabodyStyle().getFontStyle();
        int fontSize = style.getDatabodyStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getDatabodyStyle().getFontColor();
        Color backgroundColor = style.getDatabodyStyle().getBackgroundColor();
        boolean underline = style.getDatabodyStyle().isUnderline();
        boolean strikeThrough = style.getDatabodyStyle().isStrikeThrough();
        newStyle.setFont(font);
        newStyle.setForeground(fontColor);
        newStyle.setBackground(backgroundColor);
        newStyle.setUnderline(underline);
        newStyle.setStrikeThrough(strikeThrough);
      }
      m_optionsPanel.updateViewStyle();
      }
    }
    if (m_titlePanel != null)
    {
      if (style.getTitleStyle() != null)
      {
        String fontName = style.getTitleStyle().getFontName();
        int fontStyle = style.getTitleStyle().getFontStyle();
        int fontSize = style.getTitleStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getTitleStyle().getFontColor();
        Color backgroundColor = style.getTitleStyle().getBackgroundColor();
        boolean underline = style.getTitleStyle().isUnderline();
        boolean strikeThrough = style.getTitleStyle().isStrikeThrough();
        m_titlePanel.setTitle(font, underline, strikeThrough, fontColor, backgroundColor);
      }
      if (style.getSubtitleStyle() != null)
      {
        String fontName = style.getSubtitleStyle().getFontName();
        int fontStyle = style.getSubtitleStyle().getFontStyle();
        int fontSize = style.getSubtitleStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getSubtitleStyle().getFontColor();
        Color backgroundColor = style.getSubtitleStyle().getBackgroundColor();
        boolean underline = style.getSubtitleStyle().isUnderline();
        boolean strikeThrough = style.getSubtitleStyle().isStrikeThrough();
        m_titlePanel.setSubtitle(font, underline, strikeThrough, fontColor, backgroundColor);
      }
      if (style.getFootnoteStyle() != null)
      {
        String fontName = style.getFootnoteStyle().getFontName();
        int fontStyle = style.getFootnoteStyle().getFontStyle();
        int fontSize = style.getFootnoteStyle().getFontSize();
        Font font = new Font(fontName, fontStyle, fontSize);
        Color fontColor = style.getFootnoteStyle().getFontColor();
        Color backgroundColor = style.getFootnoteStyle().getBackgroundColor();
        boolean underline = style.getFootnoteStyle().isUnderline();
        boolean strikeThrough = style.getFootnoteStyle().isStrikeThrough();
        m_titlePanel.setFootnote(font, underline, strikeThrough, fontColor, backgroundColor);
      }
    }
    propertyChnageFlag = true;
  }

  /**
   * The reverse of updateSubPanels: reads the options panel's four default view styles (when
   * visible) and the title panel's title, subtitle and footnote settings into the given UIStyle,
   * which is changed in place. Each sub-style it writes to is dereferenced without a check, so the
   * UIStyle must already hold it. Strike-through is copied for the four grid parts but not for the
   * title texts, where only font, colours and underline are read.
   */
  private void updateCustomStyle(UIStyle style)
  {
    if (m_optionsPanel != null && m_optionsPanel.isDefaultFormattingVisible())
    {
      ViewStyle viewStyle = m_optionsPanel.getDefaultPageControlViewStyle();
      // FOR PAGECONTROL STYLE
      Font font = viewStyle.getFont();
      Color foreground = viewStyle.getForeground();
      Color background = viewStyle.getBackground();
      boolean underline = viewStyle.isUnderline();
      boolean strikeThrough = viewStyle.isStrikeThrough();
      // A Font's name, size and style are split into the sub-style's three separate font fields.
      style.getPageControlStyle().setFontName(font.getName());
      style.getPageControlStyle().setFontSize(font.getSize());
      style.getPageControlStyle().setFontStyle(font.getStyle());
      style.getPageControlStyle().setFontColor(foreground);
      style.getPageControlStyle().setBackgroundColor(background);
      style.getPageControlStyle().setStrikeThrough(strikeThrough);
      style.getPageControlStyle().setUnderline(underline);
      // FOR ROWHEADERSTYLE
      viewStyle = m_optionsPanel.getDefaultRowHeaderViewStyle();
      font = viewStyle.getFont();
      foreground = viewStyle.getForeground();
      background = viewStyle.getBackground();
      underline = viewStyle.isUnderline();
      strikeThrough = viewStyle.isStrikeThrough();
      style.getRowHeaderStyle().setFontName(font.getName());
      style.getRowHeaderStyle().setFontSize(font.getSize());
      style.getRowHeaderStyle().setFontStyle(font.getStyle());
      style.getRowHeaderStyle().setFontColor(foreground);
      style.getRowHeaderStyle().setBackgroundColor(background);
      style.getRowHeaderStyle().setStrikeThrough(strikeThrough);
      style.getRowHeaderStyle().setUnderline(underline);
      // FOR COLUMNHEADERSTYLE
      viewStyle = m_optionsPanel.getDefaultColumnHeaderViewStyle();
      font = viewStyle.getFont();
      foreground = viewStyle.getForeground();
      background = viewStyle.getBackground();
      underline = viewStyle.isUnderline();
      strikeThrough = viewStyle.isStrikeThrough();
      style.getColumnHeaderStyle().setFontName(font.getName());
      style.getColumnHeaderStyle().setFontSize(font.getSize());
      style.getColumnHeaderStyle().setFontStyle(font.getStyle());
      style.getColumnHeaderStyle().setFontColor(foreground);
      style.getColumnHeaderStyle().setBackgroundColor(background);
      style.getColumnHeaderStyle().setStrikeThrough(strikeThrough);
      style.getColumnHeaderStyle().setUnderline(underline);
      // FOR DATABODYSTYLE
      viewStyle = m_optionsPanel.getDefaultDatabodyViewStyle();
      font = viewStyle.getFont();
      foreground = viewStyle.getForeground();
      background = viewStyle.getBackground();
      underline = viewStyle.isUnderline();
      strikeThrough = viewStyle.isStrikeThrough();
      style.getDatabodyStyle().setFontName(font.getName());
      style.getDatabodyStyle().setFontSize(font.getSize());
      style.getDatabodyStyle().setFontStyle(font.getStyle());
      style.getDatabodyStyle().setFontColor(foreground);
      style.getDatabodyStyle().setBackgroundColor(background);
      style.getDatabodyStyle().setStrikeThrough(strikeThrough);
      style.getDatabodyStyle().setUnderline(underline);
    }
    if (m_titlePanel != null)
    {
      // FOR TITLESTYLE
      String fontName = m_titlePanel.getTitleFont().getName();
      int fontStyle = m_titlePanel.getTitleFont().getStyle();
      int fontSize = m_titlePanel.getTitleFont().getSize();
      Color fontColor = m_titlePanel.getTitleForeground();
      Color backColor = m_titlePanel.getTitleBackground();
      boolean underline = m_titlePanel.isTitleUnderline();
      style.getTitleStyle().setFontName(fontName);
      style.getTitleStyle().setFontSize(fontSize);
      style.getTitleStyle().setFontStyle(fontStyle);
      style.getTitleStyle().setFontColor(fontColor);
      style.getTitleStyle().setBackgroundColor(backColor);
      style.getTitleStyle().setUnderline(underline);
      // FOR SUBTITLESTYLE
      fontName = m_titlePanel.getSubtitleFont().getName();
      fontStyle = m_titlePanel.getSubtitleFont().getStyle();
      fontSize = m_titlePanel.getSubtitleFont().getSize();
      fontColor = m_titlePanel.getSubtitleForeground();
      backColor = m_titlePanel.getSubtitleBackground();
      underline = m_titlePanel.isSubtitleUnderline();
      style.getSubtitleStyle().setFontName(fontName);
      style.getSubtitleStyle().setFontSize(fontSize);
      style.getSubtitleStyle().setFontStyle(fontStyle);
      style.getSubtitleStyle().setFontColor(fontColor);
      style.getSubtitleStyle().setBackgroundColor(backColor);
      style.getSubtitleStyle().setUnderline(underline);
      // FOR FOOTNOTESTYLE
      fontName = m_titlePanel.getFootnoteFont().getName();
      fontStyle = m_titlePanel.getFootnoteFont().getStyle();
      fontSize = m_titlePanel.getFootnoteFont().getSize();
      fontColor = m_titlePanel.getFootnoteForeground();
      backColor = m_titlePanel.getFootnoteBackground();
      underline = m_titlePanel.isFootnoteUnderline();
      style.getFootnoteStyle().setFontName(fontName);
      style.getFootnoteStyle().setFontSize(fontSize);
      style.getFootnoteStyle().setFontStyle(fontStyle);
      style.getFootnoteStyle().setFontColor(fontColor);
      style.getFootnoteStyle().setBackgroundColor(backColor);
      style.getFootnoteStyle().setUnderline(underline);
    }
    // Gridline flags are copied whenever an options panel is set, even when its default formatting
    // is hidden.
    if (m_optionsPanel != null)
    {
      style.setVerticalGridlines(m_optionsPanel.isVerticalGridLineShow());
      style.setHorizontalGridlines(m_optionsPanel.isHorizontalGridLineShow());
    }
  }

  /**
   * Reloads the bundle so that labels built afterwards, and getPreferredSize, use the new locale.
   * Components that are already built keep their text until _initialize runs again.
   */
  public void setLocale(Locale newLocale)
  {
    super.setLocale(newLocale);
    updateResourceBundle(newLocale);
  }

  /**
   * Renders one style name per row, in a panel padded by 20 pixels and 18 pixels high. It also
   * carries the preview side effect: painting the selected row copies that row's style into the
   * sample and the sub-panels.
   */
  static class StyleListCellRenderer extends JPanel implements ListCellRenderer
  {
    final StylePanel stylePanel;
    
    public StyleListCellRenderer(StylePanel forStylePanel)
    {
      stylePanel = forStylePanel;
      m_label = new JLabel();
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      add(m_label);
    }

    /**
     * The value is cast to String, so list entries must be the names in m_styleVector. Example: a
     * name 100 pixels wide in the label's font gives a 120-by-18 cell. The index picks the
     * matching Style from m_UIStyleVector, which relies on the two Vectors staying aligned.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      int width = getToolkit().getFontMetrics(m_label.getFont()).stringWidth((String) value);
      setPreferredSize(new Dimension(width + 20, 18));
      if (isSelected)
      {
        setBackground(list.getSelectionBackground());
        m_label.setForeground(list.getSelectionForeground());
        stylePanel.updateSampleTable(((Style)stylePanel.m_UIStyleVector.elementAt(index)).style);
        // The flag is cleared around the sub-panel update, and updateSubPanels also clears and
        // resets it, so the panels' resulting events neither create nor overwrite the custom
        // style.
        stylePanel.propertyChnageFlag = false;
        stylePanel.updateSubPanels(((Style)stylePanel.m_UIStyleVector.elementAt(index)).style);
        stylePanel.propertyChnageFlag = true;
      }
      else
      {
        setBackground(list.getBackground());
        m_label.setForeground(list.getForeground());
      }
      m_label.setText((String) value);
      // Gives screen readers the style name, since the returned component is the panel rather than
      // the label.
      getAccessibleContext().setAccessibleName((String) value);
      return this;
    }
    private JLabel m_label;
  }

  /**
   * A non-focusable, opaque JLabel used for every sample text. It caps font sizes at a per-label
   * limit, 30 unless setFontSizeLimit changes it, and paints underline and strike-through lines
   * after the label draws its text. The panel back-reference is passed as null everywhere in this
   * file.
   */
  static class JButtonSupportUnderlineAndStrikeThrough extends JLabel 
  {
    final StylePanel stylePanel;
    
    public JButtonSupportUnderlineAndStrikeThrough(StylePanel forStylePanel, String text)
    {
      super(text);
      stylePanel = forStylePanel;
      _sizeLimit = 30;
      setOpaque(true);
    }
    
    public JButtonSupportUnderlineAndStrikeThrough(StylePanel forStylePanel)
    {
      stylePanel = forStylePanel;
      _sizeLimit = 30;
      setOpaque(true);
    }

    /**
     * Returning false keeps sample pieces out of focus traversal, so Tab never stops on them.
     */
    public boolean isFocusTraversable()
    {
      return false;
    }

    /**
     * Both flag setters only store the value; paintComponent draws the line on the next repaint.
     */
    public void setUnderline(boolean value)
    {
      _isUnderline = value;
    }

    public void setStrikeThrough(boolean value)
    {
      _isStrikeThrough = value;
    }

    public boolean isUnderline()
    {
      return _isUnderline;
    }

    public boolean isStrikeThrough()
    {
      return _isStrikeThrough;
    }

    /**
     * Example: with a limit of 24, size 30 becomes 24 and size 12 stays 12. The overridden setFont
     * applies the same cap again.
     */
    public void setFontSize(int size)
    {
      if( size > _sizeLimit )
        size = _sizeLimit;
      setFont(new Font(getFont().getName(), getFont().getStyle(), size));
    }

    /**
     * Fonts set by the StylePanel setters and by setFontSize all pass through here, so they never
     * exceed the limit. Example: a 36-point font with the default limit of 30 becomes a 30-point
     * font with the same name and style.
     */
    public void setFont(Font newFont)
    {
      int size = newFont.getSize();
      if( newFont.getSize() > _sizeLimit )
        size = _sizeLimit;
      super.setFont(new Font(newFont.getName(), newFont.getStyle(), size));
    }

    /**
     * Takes effect for the next font that is set; the current font is not re-clamped.
     */
    public void setFontSizeLimit(int size)
    {
      _sizeLimit = size;
    }

    /**
     * The label text is painted first, then the lines on top. The text box is the area inside the
     * border insets. The line starts at the left inset for LEFT, is centred for CENTER, is
     * right-aligned for RIGHT, and stays at the left inset for any other value, such as the
     * label's default LEADING. Each line is as long as the text's width in the current font.
     */
    public void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      if (isUnderline() == false && isStrikeThrough() == false)
        return;
      String strText = getText();
      Border border = getBorder();
      Insets insets;
      if (border != null)
        insets = border.getBorderInsets(this);
      else
        insets = new Insets(0, 0, 0, 0);
      FontMetrics fm = getToolkit().getFontMetrics(getFont());
      int maxAscent = fm.getMaxAscent();

	  int xPos = insets.left;
	  int yPos = insets.top;

	  int boxWidth  = getWidth() - insets.right  - insets.left;
	  int boxHeight = getHeight() - insets.bottom - insets.top;

	  int strHeight = fm.getHeight();
	  int strTop = insets.top + ((boxHeight - strHeight) / 2);
	  
	  int strWidth = fm.stringWidth(strText);
	  int strXPos = insets.left;
	  if (getHorizontalAlignment() == LEFT)
	  {
	  }
	  else 
	  if (getHorizontalAlignment() == CENTER)
	  {
	    // Example: a 265-wide box and 100-wide text start the line at 82, since (265 - 100) / 2 =
	    // 82.
	    strXPos += ((boxWidth - strWidth) / 2);
	  }
	  else 
	  if (getHorizontalAlignment() == RIGHT)
	  {
	    strXPos += (boxWidth - strWidth);
	  }
      if (isUnderline())
      {
        // The underline sits 4 pixels above the bottom of the vertically centred text line.
        // Example: a 35-high box with 20-high text and no insets puts it at (35 + 20) / 2 - 4 =
        // 23.
        g.drawLine(strXPos, insets.top + ((boxHeight + strHeight) / 2) - 4, strXPos + strWidth, insets.top + ((boxHeight + strHeight) / 2) - 4);
      }
      if (isStrikeThrough())
        g.drawLine(strXPos, insets.top + (boxHeight / 2), strXPos + strWidth, insets.top + (boxHeight / 2));
    }
    private int _sizeLimit;
    private boolean _isUnderline;
    private boolean _isStrikeThrough;
  }

  /**
   * One shared panel draws every cell of the sample table, treating column 0 as row headers and
   * the other columns as databody. It holds separate font, colour, background, underline and
   * strike-through settings for the two kinds of cell, plus the crosstab flag and a row height
   * derived from both fonts. Both fonts start as 16-point plain; headers start black on grey (205,
   * 205, 205) and data black on white.
   */
  static class SampleTableCellRender extends JPanel implements TableCellRenderer
  {
    final StylePanel stylePanel;
    
    public SampleTableCellRender(StylePanel forStylePanel)
    {
      stylePanel = forStylePanel;
      panel = new JPanel();
      _height = 25;
      _headerFont = new Font("", 0, 16);
      _databodyFont = new Font("", 0, 16);
      _headerFontColor = new Color(0, 0, 0);
      _databodyFontColor = new Color(0, 0, 0);
      _headerBackground = new Color(205, 205, 205);
      _databodyBackground = Color.white;
      _isCrosstab = true;
      // One label is reused for every cell, and getTableCellRendererComponent resets all its
      // settings before each use.
      textButton = new JButtonSupportUnderlineAndStrikeThrough(null);
    }

    /**
     * Because the same panel serves every cell, it removes its children and re-adds them on each
     * call. Column 0 is 70 wide in crosstab mode and 84 otherwise, and always gets the 13-wide
     * grey strip beside it and the header settings. Other columns are 84 wide, with databody
     * settings and no border. Selection and focus are ignored, so the sample never shows a
     * highlight.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      removeAll();
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      setPreferredSize(new Dimension(84, getRowHeight()));
      setMaximumSize(getPreferredSize());
      setMinimumSize(getPreferredSize());
      setBorder(null);
      int width = 84;
      if ( column == 0 )
        width = 70;
      if ( isCrosstab() == false )
      {
        width = 84;
      }
      textButton.setPreferredSize(new Dimension(width, getRowHeight()));
      textButton.setMaximumSize(textButton.getPreferredSize());
      textButton.setMinimumSize(textButton.getPreferredSize());
      // Cell values are cast to String, so the sample model must supply strings.
      textButton.setText((String) value);
      add(textButton);
      if (column == 0)
      {
        textButton.setBorder(BorderFactory.createEtchedBorder());
        panel.setPreferredSize(new Dimension(13, getRowHeight()));
        panel.setMaximumSize(panel.getPreferredSize());
        panel.setMinimumSize(panel.getPreferredSize());
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setBackground(new Color(205, 205, 205));
        add(panel);
        textButton.setFont(_headerFont);
        textButton.setForeground(_headerFontColor);
        textButton.setBackground(_headerBackground);
        textButton.setUnderline(_headerUnderline);
        textButton.setStrikeThrough(_headerStrikeThrough);
      }
      else
      {
        textButton.setFont(_databodyFont);
        textButton.setForeground(_databodyFontColor);
        textButton.setBackground(_databodyBackground);
        textButton.setUnderline(_databodyUnderline);
        textButton.setStrikeThrough(_databodyStrikeThrough);
        textButton.setBorder(null);
      }
      return this;
    }

    /**
     * Called from StylePanel.cleanUp; after this the renderer has no label and cannot paint cells.
     */
    public void cleanUp()
    {
      remove(textButton);
      textButton = null;
    }
    
    boolean isCrosstab()
    {
      return _isCrosstab;
    }

    void setCrosstab(boolean flag)
    {
      _isCrosstab = flag;
    }

    void setHeaderUnderline(boolean flag)
    {
      _headerUnderline = flag;
    }

    boolean isHeaderUnderline()
    {
      return _headerUnderline;
    }

    void setDatabodyUnderline(boolean flag)
    {
      _databodyUnderline = flag;
    }

    boolean isDatabodyUnderline()
    {
      return _databodyUnderline;
    }

    void setHeaderStrikeThrough(boolean flag)
    {
      _headerStrikeThrough = flag;
    }

    boolean isHeaderStrikeThrough()
    {
      return _headerStrikeThrough;
    }

    void setDatabodyStrikeThrough(boolean flag)
    {
      _databodyStrikeThrough = flag;
    }

    boolean isDatabodyStrikeThrough()
    {
      return _databodyStrikeThrough;
    }

    void setHeaderBackground(Color color)
    {
      _headerBackground = color;
    }

    Color getHeaderBackground()
    {
      return _headerBackground;
    }

    void setDatabodyBackground(Color color)
    {
      _databodyBackground = color;
    }

    Color getDatabodyBackground()
    {
      return _databodyBackground;
    }

    void setHeaderFontColor(Color color)
    {
      _headerFontColor = color;
    }

    Color getHeaderFontColor()
    {
      return _headerFontColor;
    }

    void setDatabodyFontColor(Color color)
    {
      _databodyFontColor = color;
    }

    Color getDatabodyFontColor()
    {
      return _databodyFontColor;
    }

    /**
     * A null font is ignored. Otherwise the row height is recomputed from both fonts, and
     * StylePanel copies it to the table.
     */
    void setHeaderFont(Font font)
    {
      if (font == null)
        return;
      _headerFont = font;
      updateHeight();
    }

    Font getHeaderFont()
    {
      return _headerFont;
    }

    void setDatabodyFont(Font font)
    {
      if (font == null)
        return;
      _databodyFont = font;
      updateHeight();
    }

    Font getDatabodyFont()
    {
      return _databodyFont;
    }

    /**
     * The row height is the taller of the two fonts' line heights, plus 4. Example: a header line
     * height of 19 and a databody one of 22 give max(23, 26) = 26.
     */
    void updateHeight()
    {
      int height1 = getToolkit().getFontMetrics(_headerFont).getHeight() + 4;
      _height = getToolkit().getFontMetrics(_databodyFont).getHeight() + 4;
      if (height1 > _height)
      {
        _height = height1;
      }
    }

    int getRowHeight()
    {
      return _height;
    }
    
    private Color defaultColor;
    private JButtonSupportUnderlineAndStrikeThrough textButton;
    private JPanel panel;
    private int _height;
    private Font _headerFont;
    private Font _databodyFont;
    private Color _headerFontColor;
    private Color _databodyFontColor;
    private Color _headerBackground;
    private Color _databodyBackground;
    private boolean _headerUnderline;
    private boolean _databodyUnderline;
    private boolean _headerStrikeThrough;
    private boolean _databodyStrikeThrough;
    private boolean _isCrosstab;
  }

  /**
   * Copies the selected style into the grid view: the paging control, row header, column header
   * and databody view styles are changed in place, then the title, subtitle and footnote, then the
   * gridlines. It returns false without changing anything when no valid entry is selected or the
   * entry has no UIStyle, and true otherwise. Every sub-style is dereferenced directly, so a style
   * applied here must hold all seven.
   */
  public boolean apply()
  {
    int index = m_styleList.getSelectedIndex();
    if (index < 0 || index >= m_UIStyleVector.size())
      return false;
    UIStyle style = ((Style) m_UIStyleVector.elementAt(index)).style;
    if (style == null)
      return false;
    // FOR PAGECONTROL STYLE
    ViewStyle viewStyle = m_gridView.getPagingControl().getViewStyle();
    String fontName = style.getPageControlStyle().getFontName();
    int fontStyle = style.getPageControlStyle().getFontStyle();
    int fontSize = style.getPageControlStyle().getFontSize();
    Font font = new Font(fontName, fontStyle, fontSize);
    Color fontColor = style.getPageControlStyle().getFontColor();
    Color backgroundColor = style.getPageControlStyle().getBackgroundColor();
    boolean underline = style.getPageControlStyle().isUnderline();
    boolean strikeThrough = style.getPageControlStyle().isStrikeThrough();
    viewStyle.setFont(font);
    viewStyle.setForeground(fontColor);
    viewStyle.setBackground(backgroundColor);
    viewStyle.setUnderline(underline);
    viewStyle.setStrikeThrough(strikeThrough);
    // FOR ROWHEADERSTYLE
    viewStyle = m_gridView.getRowHeader().getViewStyle();
    fontName = style.getRowHeaderStyle().getFontName();
    fontStyle = style.getRowHeaderStyle().getFontStyle();
    fontSize = style.getRowHeaderStyle().getFontSize();
    font = new Font(fontName, fontStyle, fontSize);
    fontColor = style.getRowHeaderStyle().getFontColor();
    backgroundColor = style.getRowHeaderStyle().getBackgroundColor();
    underline = style.getRowHeaderStyle().isUnderline();
    strikeThrough = style.getRowHeaderStyle().isStrikeThrough();
    viewStyle.setFont(font);
    viewStyle.setForeground(fontColor);
    viewStyle.setBackground(backgroundColor);
    viewStyle.setUnderline(underline);
    viewStyle.setStrikeThrough(strikeThrough);
    // FOR COLUMNHEADERSTYLE
    viewStyle = m_gridView.getColumnHeader().getViewStyle();
    fontName = style.getColumnHeaderStyle().getFontName();
    fontStyle = style.getColumnHeaderStyle().getFontStyle();
    fontSize = style.getColumnHeaderStyle().getFontSize();
    font = new Font(fontName, fontStyle, fontSize);
    fontColor = style.getColumnHeaderStyle().getFontColor();
    backgroundColor = style.getColumnHeaderStyle().getBackgroundColor();
    underline = style.getColumnHeaderStyle().isUnderline();
    strikeThrough = style.getColumnHeaderStyle().isStrikeThrough();
    viewStyle.setFont(font);
    viewStyle.setForeground(fontColor);
    viewStyle.setBackground(backgroundColor);
    viewStyle.setUnderline(underline);
    viewStyle.setStrikeThrough(strikeThrough);
    // FOR DATABODYSTYLE
    viewStyle = m_gridView.getDatabody().getViewStyle();
    fontName = style.getDatabodyStyle().getFontName();
    fontStyle = style.getDatabodyStyle().getFontStyle();
    fontSize = style.getDatabodyStyle().getFontSize();
    font = new Font(fontName, fontStyle, fontSize);
    fontColor = style.getDatabodyStyle().getFontColor();
    backgroundColor = style.getDatabodyStyle().getBackgroundColor();
    underline = style.getDatabodyStyle().isUnderline();
    strikeThrough = style.getDatabodyStyle().isStrikeThrough();
    viewStyle.setFont(font);
    viewStyle.setForeground(fontColor);
    viewStyle.setBackground(backgroundColor);
    viewStyle.setUnderline(underline);
    viewStyle.setStrikeThrough(strikeThrough);
    // FOR TITLE STYLE
    Title title = (Title) m_gridView.getDataviewTitle();
    fontName = style.getTitleStyle().getFontName();
    fontStyle = style.getTitleStyle().getFontStyle();
    fontSize = style.getTitleStyle().getFontSize();
    font = new Font(fontName, fontStyle, fontSize);
    fontColor = style.getTitleStyle().getFontColor();
    backgroundColor = style.getTitleStyle().getBackgroundColor();
    underline = style.getTitleStyle().isUnderline();
    title.setFont(font);
    title.setUnderline(underline);
    title.setForeground(fontColor);
    title.setBackground(backgroundColor);
    // FOR SUBTITLE STYLE
    Subtitle subtitle = (Subtitle) m_gridView.getDataviewSubtitle();
    fontName = style.getSubtitleStyle().getFontName();
    fontStyle = style.getSubtitleStyle().getFontStyle();
    fontSize = style.getSubtitleStyle().getFontSize();
    font = new Font(fontName, fontStyle, fontSize);
    fontColor = style.getSubtitleStyle().getFontColor();
    backgroundColor = style.getSubtitleStyle().getBackgroundColor();
    underline = style.getSubtitleStyle().isUnderline();
    subtitle.setFont(font);
    subtitle.setUnderline(underline);
    subtitle.setForeground(fontColor);
    subtitle.setBackground(backgroundColor);
    // FOR FOOTNOTE STYLE
    Footnote footnote = (Footnote) m_gridView.getDataviewFootnote();
    fontName = style.getFootnoteStyle().getFontName();
    fontStyle = style.getFootnoteStyle().getFontStyle();
    fontSize = style.getFootnoteStyle().getFontSize();
    font = new Font(fontName, fontStyle, fontSize);
    fontColor = style.getFootnoteStyle().getFontColor();
    backgroundColor = style.getFootnoteStyle().getBackgroundColor();
    underline = style.getFootnoteStyle().isUnderline();
    footnote.setFont(font);
    footnote.setUnderline(underline);
    footnote.setForeground(fontColor);
    footnote.setBackground(backgroundColor);
    // The grid view's horizontal-grid setting gets the style's horizontal flag, and its
    // vertical-grid setting gets the vertical flag, as the sample and the options panel show them.
    m_gridView.setHGridVisible(style.isHorizontalGridlines());
    m_gridView.setVGridVisible(style.isVerticalGridlines());
    return true;
  }

  /**
   * Entries added through this public method are tagged type 0. Saved and custom styles use type
   * 1, which actionPerformed relies on when it reconciles the list with the object manager.
   */
  public void addStyleToList(UIStyle newStyle)
  {
    addStyleToList(newStyle, 0);
  }

  /**
   * Appends to both Vectors at the same position and refreshes the list, keeping list index i tied
   * to m_UIStyleVector index i. A null style is ignored. The list shows the style's name as it is
   * at this moment.
   */
  private void addStyleToList(UIStyle newStyle, int type)
  {
    if (newStyle == null)
      return;
    m_UIStyleVector.addElement(new Style(newStyle, type));
    m_styleVector.addElement(newStyle.getName());
    m_styleList.setListData(m_styleVector);
  }

  /**
   * Removes the index from both Vectors so they stay aligned. An index at or past the end is
   * ignored, while a negative one reaches Vector.removeElementAt, which throws
   * ArrayIndexOutOfBoundsException.
   */
  public void removeStyleFromList(int index)
  {
    if (index >= m_UIStyleVector.size())
      return;
    m_UIStyleVector.removeElementAt(index);
    m_styleVector.removeElementAt(index);
    m_styleList.setListData(m_styleVector);
  }

  /**
   * A null manager disables saving. With a manager, every object it lists under the Style type is
   * appended as a type 1 entry, named by the part of its label after the last "/"; for example,
   * the label a/b/Blue gives Blue. If a custom style exists, the last list entry is removed first
   * and the custom style is re-appended after the loaded styles, and saving is enabled.
   */
  public void setCustomObjectManager(CustomObjectManager customObjectManager)
  {
    m_customObjectManager = customObjectManager;
    if (customObjectManager == null)
    {
      m_saveStyleButton.setEnabled(false);
    }
    else
    {
      if ( m_customStyle != null )
      {
        removeStyleFromList(m_UIStyleVector.size() - 1);
        m_saveStyleButton.setEnabled(true);
        Vector sBindings = customObjectManager.listAllObjects("Style");
        if (sBindings != null)
        {
          for ( int i = 0; i < sBindings.size(); i++)
          {
            // Loaded styles are renamed in place, so the UIStyle objects returned by the manager
            // carry the shortened name.
            UIStyle style = (UIStyle)((ObjectBinding) sBindings.elementAt(i)).getObject();
            String  value = ((ObjectBinding) sBindings.elementAt(i)).getLabelName();
            if ( value.indexOf("/") != -1 )
            {
              style.setName(value.substring(value.lastIndexOf("/")+1, value.length()));
            }
            else
            {
              style.setName(value);
            }
            addStyleToList(style, 1);
          }
        }
        addStyleToList(m_customStyle, 1);
      }
      else
      {
        Vector sBindings = customObjectManager.listAllObjects("Style");
        if ( sBindings != null )
        {
          for ( int i = 0; i < sBindings.size(); i++)
          {
            UIStyle style = (UIStyle)((ObjectBinding) sBindings.elementAt(i)).getObject();
            String  value = ((ObjectBinding) sBindings.elementAt(i)).getLabelName();
            if ( value.indexOf("/") != -1 )
            {
              style.setName(value.substring(value.lastIndexOf("/")+1, value.length()));
            }
            else
            {
              style.setName(value);
            }
            addStyleToList(style, 1);
          }
        }
      }
    }
  }

  public CustomObjectManager getCustomObjectManager()
  {
    return m_customObjectManager;
  }

  public void setFormatsPanel(FormatsPanel formatsPanel)
  {}

  /**
   * Moves this panel's property change listener from the previous options panel to the new one, so
   * only the current panel's edits reach propertyChange. Passing null detaches it.
   */
  public void setOptionsPanel(OptionsPanel optionsPanel)
  {
    if (m_optionsPanel != null)
      m_optionsPanel.removePropertyChangeListener(this);
    m_optionsPanel = optionsPanel;
    if (m_optionsPanel != null)
      m_optionsPanel.addPropertyChangeListener(this);
  }

  /**
   * Same listener swap as setOptionsPanel, for the title panel, whose DefaultFormatChanged events
   * feed the custom style.
   */
  public void setTitlePanel(TitlePanel titlePanel)
  {
    if (m_titlePanel != null)
      m_titlePanel.removePropertyChangeListener(this);
    m_titlePanel = titlePanel;
    if (m_titlePanel != null)
      m_titlePanel.addPropertyChangeListener(this);
  }

  public FormatsPanel getFormatsPanel()
  {
    return null;
  }

  public OptionsPanel getOptionsPanel()
  {
    return m_optionsPanel;
  }

  public TitlePanel getTitlePanel()
  {
    return m_titlePanel;
  }

  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Returns the runtime class's name, so a subclass reports its own ID.
   */
  public String getHelpContextID()
  {
    return this.getClass().getName();
  }
  
  public void setHelpContextID(String id)
  {
    m_strHelpContextID = id;
  }
  
  public void setHelpEnabled(boolean enable)
  {
    m_bHelpEnabled = enable;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public void setApplicationName(String applicationName)
  {
    m_applicationName = applicationName;
  }

  /**
   * Minimum equals preferred, so layouts never squeeze the fixed-size preview below its
   * bundle-defined size.
   */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * Both dimensions are integers read from the bundle, so they can differ by locale. A missing key
   * throws MissingResourceException, and a non-numeric value throws NumberFormatException.
   */
  public Dimension getPreferredSize() 
  {
    int panelWidth = Integer.valueOf(rBundle.getString("StylePanelWidth")).intValue();
    int panelHeight = Integer.valueOf(rBundle.getString("StylePanelHeight")).intValue();
    return new Dimension(panelWidth, panelHeight);
  }

  public void stateChanged(ChangeEvent e)
  {}

  public void itemStateChanged(ItemEvent e)
  {
  }

  /**
   * Saving is enabled only when a custom object manager is set and the selected entry's UIStyle is
   * the very object in m_customStyle. Any other selection, or none, disables it.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    if (m_styleList.getSelectedIndex() < 0)
    {
      m_saveStyleButton.setEnabled(false);
    }
    else if (getCustomObjectManager() != null
             && ((Style)m_UIStyleVector.elementAt(m_styleList.getSelectedIndex())).style == m_customStyle )
    {
      m_saveStyleButton.setEnabled(true);
    }
    else
    {
      m_saveStyleButton.setEnabled(false);
    }
  }

  /**
   * Turns edits in the sub-panels into the custom style. Three events trigger this: the options
   * panel's default-format change, the title panel's DefaultFormatChanged, and the options panel's
   * gridline visibility changes. Each creates the custom style on first use (named from the bundle
   * and appended as type 1), copies the sub-panels' current settings into it, and selects it,
   * which previews it. Nothing happens while propertyChnageFlag is false.
   */
  public void propertyChange(PropertyChangeEvent ev)
  {
    if (propertyChnageFlag == false)
      return;
    if (ev.getSource() == this.getOptionsPanel() && ev.getPropertyName().equals(OptionsPanel.DEFAULT_FORMAT_CHANGED))
    {
      if ( m_customStyle == null )
      {
        // Created only once; later edits overwrite the same object until a save clears
        // m_customStyle.
        m_customStyle = new UIStyle("1", "1", "1", false, false);
        m_customStyle.setName(rBundle.getString("StyleCustom"));
        addStyleToList(m_customStyle, 1);
      }
      updateCustomStyle(m_customStyle);
      // Finds the custom style by identity; if it is not found, index stays 0 and the first entry
      // is selected.
      int index = 0;
      for (int i = 0; i < m_UIStyleVector.size(); i++)
      {
        if ( ((Style)m_UIStyleVector.elementAt(i)).style == m_customStyle )
        {
          index = i;
          break;
        }
      }
      // Selecting the entry makes the list renderer push the style back into the sub-panels with
      // propertyChnageFlag cleared, so this does not loop.
      m_styleList.setSelectedIndex(index);
      return;
    }
    // Handled exactly like the options panel's default-format change above.
    if (ev.getSource() == this.getTitlePanel() && ev.getPropertyName().equals("DefaultFormatChanged"))
    {
      if ( m_customStyle == null )
      {
        m_customStyle = new UIStyle("1", "1", "1", false, false);
        m_customStyle.setName(rBundle.getString("StyleCustom"));
        addStyleToList(m_customStyle, 1);
      }
      updateCustomStyle(m_customStyle);
      int index = 0;
      for (int i = 0; i < m_UIStyleVector.size(); i++)
      {
        if ( ((Style)m_UIStyleVector.elementAt(i)).style == m_customStyle )
        {
          index = i;
          break;
        }
      }
      m_styleList.setSelectedIndex(index);
      return;
    }
    // Gridline toggles go through the same path, and updateCustomStyle copies the options panel's
    // gridline flags into the custom style.
    if (ev.getSource() == this.getOptionsPanel() && (ev.getPropertyName().equals("HorizontalGridVisible") || ev.getPropertyName().equals("VerticalGridVisible")))
    {
      if ( m_customStyle == null )
      {
        m_customStyle = new UIStyle("1", "1", "1", false, false);
        m_customStyle.setName(rBundle.getString("StyleCustom"));
        addStyleToList(m_customStyle, 1);
      }
      updateCustomStyle(m_customStyle);
      int index = 0;
      for (int i = 0; i < m_UIStyleVector.size(); i++)
      {
        if ( ((Style)m_UIStyleVector.elementAt(i)).style == m_customStyle )
        {
          index = i;
          break;
        }
      }
      m_styleList.setSelectedIndex(index);
      return;
    }
  }

  /**
   * Saves the selected style through the object manager under the Style type. On success, the
   * custom entry's name is dropped from the displayed names, and stale type 1 entries are pruned
   * if their count differs from the manager's. The saved label's last segment is then appended and
   * selected. m_customStyle is cleared, so the next sub-panel edit starts a new custom style.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_saveStyleButton)
    {
      if ( m_styleList.getSelectedValue() != null )
      {
        ObjectBinding binding = m_customObjectManager.saveObjectByType("Style", ((Style)m_UIStyleVector.elementAt(m_styleList.getSelectedIndex())).style);
        if ( binding != null )
        {
          m_styleVector.removeElement(rBundle.getString("StyleCustom"));
          // before adding, check if old custom styles still exists in customObjectManager
          Vector sBindings = m_customObjectManager.listAllObjects("Style");
          if ( sBindings != null )
          {
            // k counts type 1 entries: the list size minus the type 0 entries. Example: 5 entries,
            // 2 of them type 0, give k = 3; pruning runs only when k differs from the number of
            // saved bindings.
            int k = m_UIStyleVector.size();
            for (int i = 0; i < m_UIStyleVector.size(); i++)
            {
              if ( ((Style)m_UIStyleVector.elementAt(i)).type == 0 )
                k--;
            }
            if ( k != sBindings.size() )
            {
              int i = 0, j;
              // Walks the list and removes each type 1 entry whose name matches no binding label's
              // last segment. After a removal, i is not advanced, because the next entry has moved
              // into position i.
              while (i < m_styleVector.size())
              {
                if ( ((Style)m_UIStyleVector.elementAt(i)).type == 1 )
                {
                  for (j = 0; j < sBindings.size(); j++)
                  {
                    String label = ((ObjectBinding) sBindings.elementAt(j)).getLabelName();
                    if ( label.substring(label.lastIndexOf("/")+1).equals((String)m_styleVector.elementAt(i)) )
                      break;
                  }
                  if ( j == sBindings.size() )
                  {
                    removeStyleFromList(i);
                    continue;
                  }
                }
                i++;
              }
            }
          }
          // The list shows only the part of the label after the last "/", as when styles are loaded.
          String label = binding.getLabelName();
          label = label.substring(label.lastIndexOf("/")+1);
          m_styleVector.addElement(label);
          m_styleList.setListData(m_styleVector);
          m_styleList.setSelectedValue(label, true);
          m_customStyle = null;
        }
      }
    }
  }

  // type 0: style added through addStyleToList(UIStyle); 1: saved or custom style
  class Style
  {
    /**
     * propertyChange and valueChanged compare this reference with m_customStyle by identity.
     */
    UIStyle style;
    int type;

    public Style(UIStyle forStyle, int type)
    {
      style = forStyle;
      this.type = type;
    }
  }

  /**
   * Four rows of three strings: a row label followed by two amounts, with column 0 drawn by the
   * renderer as a row header.
   */
  protected static final Object sample[][] =
    {
    { "Total product", "412,112.00", "675,032.00" }, 
    { "Total audio",   "247,120.00", "984,288.00" }, 
    { "Total TV",      "16,016.00",  "596,344.00" }, 
    { "Received",      "583,892.25", "509,064.00" } 
    };

  protected String m_applicationName;
  protected boolean m_bHelpEnabled;
  protected ErrorHandler m_eh;
  protected JPanel m_samplePanel;
  protected JTable m_sampleTable;
  protected JList m_styleList;
  /**
   * Display names, index-aligned with m_UIStyleVector; the JList is fed this Vector.
   */
  protected Vector m_styleVector = new Vector();
  /**
   * Style wrappers, each holding a UIStyle and its type, one per list row.
   */
  protected Vector m_UIStyleVector = new Vector();
  protected JButton m_saveStyleButton;
  protected JPanel m_sampleTableHeaderPanel;
  protected JButtonSupportUnderlineAndStrikeThrough m_titleButton;
  protected JButtonSupportUnderlineAndStrikeThrough m_subtitleButton;
  protected JButtonSupportUnderlineAndStrikeThrough m_footnoteButton;
  protected JButtonSupportUnderlineAndStrikeThrough m_pageButton;
  protected JButton m_sampleTableHeaderButton0;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHeaderButton01;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHeaderButton1;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHeaderButton2;
  protected JButton m_sampleTableHighlighterButton0;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHighlighterButton01;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHighlighterButton1;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHighlighterButton2;
  protected JPanel titlePanel;
  protected JPanel subtitlePanel;
  protected JPanel footnotePanel;
  protected JPanel tmpPagePanel;
  protected JPanel sampleTableHighlighterPanel;
  protected JScrollPane scrollPaneType;
  protected OptionsPanel m_optionsPanel;
  protected TitlePanel m_titlePanel;
  protected CustomObjectManager m_customObjectManager;
  /**
   * The unsaved style that gathers sub-panel edits. It is null until the first edit and again
   * after each save.
   */
  protected UIStyle m_customStyle;
  protected String m_strHelpContextID;
  private FocusListener m_focusListener;
  private AbstractTableModel m_dataModel;
  private ListCellRenderer m_styleListCellRenderer;
  /**
   * Created by the field initializer with this panel, so it exists before the constructor body
   * calls _initialize. Its crosstab flag decides the sample layout.
   */
  SampleTableCellRender m_sampleTableCellRender = new SampleTableCellRender(this);
  private JPanel rightPanel;
  private JPanel superRightPanel;

  private boolean isSetFocus = true;
  /**
   * False while this panel is itself writing into the sub-panels, so propertyChange ignores the
   * events that causes.
   */
  private boolean propertyChnageFlag = true;
}
