package oracle.dss.graph.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.util.help.HelpContext;

/**
 * The panel which provides the UI for configuring the settings for <code>TimeAxis</code>.
 */
public class TimeAxis extends JPanel implements HelpContext, ItemListener
{
  /**
   * Constructor for TimeAxis.
   * 
   * @param graph   the graph whose time axis formats are edited.
   */
  public TimeAxis(Graph graph)
  {
    m_graph = graph;

    // Combo boxes are created here, so _init must come after it.
    constructPanel();

    _init();
  }

  /**
   * Sets the graph for which the values in the box will be based on.
   */
  public void setGraph(Graph graph)
  {
    m_graph = graph;   
    // Only reselects entries; labels keep the bundle of the first graph.
    _init();
  }

  /**
   * Gets the Help Context
   */
  public String getHelpContextID()
  {
    if (m_strHelpContextID == null)
      return this.getClass().getName();
    else
      return m_strHelpContextID;
  }

  /**
   * Set the help context on this component.
   * 
   * @param hcid the help context ID.
   */
  public void setHelpContextID(String hcid)
  {
    m_strHelpContextID = hcid;
  }

  /**
   * Set the help provider on this component.
   * 
   * @param provider the help provider.
   */
  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
  }

  /**
   * Return the help provider which is associated with this component.
   * 
   * @return the help provider.
   */
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  /**
   * Sets the locale and updates the resource bundle.
   * 
   * @param l the locale property to set.
   */
  public void setLocale(Locale l)
  {
    // Need to pass the locale to the base.
    super.setLocale(l);

    // Need to update the resource bundle
    updateResourceBundle(l);
  }

  /**
   * I implement the ItemListener Interface in order to catch User Interaction
   * with the combobox controls. They call this when the combobox selection
   * changes.
   * 
   * @param e - a standard event interface
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Flags mark which slot to write in apply(); slots left untouched keep the graph's own format.
    if ( e.getSource() == m_yearComboBox )
    {
      // Also set when _init selects an entry programmatically, because listeners are already
      // registered by then.
      m_bYearFormatChanged = true;
    }
    else if (e.getSource() == m_monthComboBox )
    {
      m_bMonthFormatChanged = true;
    }
    else if ( e.getSource() == m_dayComboBox)
    {
      m_bDayFormatChanged = true;
    }
    else if ( e.getSource() == m_timeComboBox)
    {
      m_bTimeFormatChanged = true;
    }
  }

  /**
   * Apply the time properties to the graph.
   */
  public void apply()
  {
    // format slots: 0 = year, 1 = month, 2 = day, 3 = time
    if ( m_bYearFormatChanged )
    {
      // Case order must match yearitems in constructPanel and the string tests in _init; an index
      // without a case writes nothing.
      switch(m_yearComboBox.getSelectedIndex())
      {
        case 0:
          m_graph.setTimeAxisDateFormat(0, "AUTO");
          break;
        case 1:
          m_graph.setTimeAxisDateFormat(0, "NONE");
          break;
        case 2:
          m_graph.setTimeAxisDateFormat(0, "YYYY");
          break;
        case 3:
          m_graph.setTimeAxisDateFormat(0, "Y,YYY");
          break;
        case 4:
          m_graph.setTimeAxisDateFormat(0, "YY");
          break;
        case 5:
          m_graph.setTimeAxisDateFormat(0, "'YY");
          break;
      }
    }

    if ( m_bMonthFormatChanged )
    {
      // Indices follow monthitems; keep the three lists aligned.
      switch(m_monthComboBox.getSelectedIndex())
      {
        case 0:
          m_graph.setTimeAxisDateFormat(1, "AUTO");
          break;
        case 1:
          m_graph.setTimeAxisDateFormat(1, "NONE");
          break;
        case 2:
          m_graph.setTimeAxisDateFormat(1, "Month");
          break;
        case 3:
          m_graph.setTimeAxisDateFormat(1, "Mon");
          break;
        case 4:
          m_graph.setTimeAxisDateFormat(1, "M");
          break;
        case 5:
          m_graph.setTimeAxisDateFormat(1, "MM");
          break;
      }
    }

    if ( m_bDayFormatChanged )
    {
      // Day has seven entries, indices 0 to 6, matching dayitems.
      switch(m_dayComboBox.getSelectedIndex())
      {
        case 0:
          m_graph.setTimeAxisDateFormat(2, "AUTO");
          break;
        case 1:
          m_graph.setTimeAxisDateFormat(2, "NONE");
          break;
        case 2:
          m_graph.setTimeAxisDateFormat(2, "DD");
          break;
        case 3:
          m_graph.setTimeAxisDateFormat(2, "Day");
          break;
        case 4:
          m_graph.setTimeAxisDateFormat(2, "Dy");
          break;
        case 5:
          m_graph.setTimeAxisDateFormat(2, "DS");
          break;
        case 6:
          m_graph.setTimeAxisDateFormat(2, "D");
          break;
      }
    }

    if ( m_bTimeFormatChanged )
    {
      // Time has eight entries, indices 0 to 7, matching timeitems.
      switch(m_timeComboBox.getSelectedIndex())
      {
        case 0:
          m_graph.setTimeAxisDateFormat(3, "AUTO");
          break;
        case 1:
          m_graph.setTimeAxisDateFormat(3, "NONE");
          break;
        case 2:
          m_graph.setTimeAxisDateFormat(3, "HH");
          break;
        case 3:
          m_graph.setTimeAxisDateFormat(3, "HH24");
          break;
        case 4:
          m_graph.setTimeAxisDateFormat(3, "HH:MI");
          break;
        case 5:
          m_graph.setTimeAxisDateFormat(3, "HH24:MI");
          break;
        case 6:
          m_graph.setTimeAxisDateFormat(3, "HH:MI:SS");
          break;
        case 7:
          m_graph.setTimeAxisDateFormat(3, "HH24:MI:SS");
          break;
      }
    }

  }

  /**
   * This panel does not need to clean up anything.
   */
  public void cleanUp()
  {
  }

  // -----------------------------------------------------------------
  // Private Methods
  // -----------------------------------------------------------------

  /**
   * Constructs the panel.
   */
  private void constructPanel()
  {
    this.removeAll();

    // Needs a non-null graph, since it is read before any field is set; a null locale falls back
    // to the default bundle.
    updateResourceBundle(m_graph.getLocale());

    BoxLayout   layout = new BoxLayout(this, BoxLayout.Y_AXIS);
    setLayout(layout);
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    // add the multiline label for the heading
    String strLabel = rBundle.getString("TimeAxisLabel");
    MultiLineLabel label = new MultiLineLabel();
    label.setTextWrapper(WordWrapper.getTextWrapper());
    label.setText(StringUtils.stripMnemonic(strLabel));
    label.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(label);

    // add a space between header and first subcomp
    add(Box.createVerticalStrut(10));

    // add components for year properties
    // add label for property
    strLabel = rBundle.getString("TimeAxisYear");
    // Each label shows its text with the mnemonic marker stripped and binds the mnemonic key
    // separately.
    JLabel label1 = new JLabel(StringUtils.stripMnemonic(strLabel));
    label1.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strLabel));
    label1.setAlignmentX(Component.LEFT_ALIGNMENT);

    // w becomes the widest of the four labels so every combo box starts at the same x.
    int w = label1.getPreferredSize().width;
    
    // get label for Month and see if it is bigger than Year
    strLabel = rBundle.getString("TimeAxisMonth");
    JLabel label2 = new JLabel(StringUtils.stripMnemonic(strLabel));
    label2.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strLabel));
    label2.setAlignmentX(Component.LEFT_ALIGNMENT);

    if ( label2.getPreferredSize().width > w )
      w = label2.getPreferredSize().width;

    // get label for Day and see if it is bigger than Month
    strLabel = rBundle.getString("TimeAxisDay");
    JLabel label3 = new JLabel(StringUtils.stripMnemonic(strLabel));
    label3.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strLabel));
    label3.setAlignmentX(Component.LEFT_ALIGNMENT);

    if ( label3.getPreferredSize().width > w )
      w = label3.getPreferredSize().width;

    // get label for Hour and see if it is bigger than Day
    strLabel = rBundle.getString("TimeAxisHour");
    JLabel label4 = new JLabel(StringUtils.stripMnemonic(strLabel));
    label4.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strLabel));
    label4.setAlignmentX(Component.LEFT_ALIGNMENT);

    if ( label4.getPreferredSize().width > w )
      w = label4.getPreferredSize().width;


    // first the year panel
    JPanel left =  new JPanel();
    layout = new BoxLayout(left, BoxLayout.X_AXIS);
    left.setLayout(layout);

    // Label for the text field
    label1.setPreferredSize(
        new Dimension(w, label1.getPreferredSize().height));

    // Pinning min and max to the preferred size stops BoxLayout from stretching the label past w.
    label1.setMaximumSize(label1.getPreferredSize());
    label1.setMinimumSize(label1.getPreferredSize());

    left.add(Box.createHorizontalStrut(6));
    left.add(label1);
    left.setAlignmentX(Component.LEFT_ALIGNMENT);

    String[]    yearitems = new String[6];

    yearitems[0] = rBundle.getString("TimeAxisAutomatic");
    yearitems[1] = rBundle.getString("TimeAxisNone");
    yearitems[2] = rBundle.getString("YearLong");
    yearitems[3] = rBundle.getString("YearLongComma");
    yearitems[4] = rBundle.getString("YearShort");
    yearitems[5] = rBundle.getString("YearShortApostrophe");

    m_yearComboBox = new JComboBox(yearitems);
    label1.setLabelFor(m_yearComboBox);

    left.add(Box.createHorizontalStrut(6));
    left.add(m_yearComboBox);


    // now the month panel
    JPanel left2 =  new JPanel();
    layout = new BoxLayout(left2, BoxLayout.X_AXIS);
    left2.setLayout(layout);

    // Label for the text field

    label2.setPreferredSize(new Dimension(w, label2.getPreferredSize().height));
    label2.setMaximumSize(label2.getPreferredSize());
    label2.setMinimumSize(label2.getPreferredSize());

    left2.add(Box.createHorizontalStrut(6));
    left2.add(label2);
    left2.setAlignmentX(Component.LEFT_ALIGNMENT);

    String[]    monthitems = new String[6];
    monthitems[0] = rBundle.getString("TimeAxisAutomatic");
    monthitems[1] = rBundle.getString("TimeAxisNone");
    monthitems[2] = rBundle.getString("MonthLong");
    monthitems[3] = rBundle.getString("MonthShort");
    monthitems[4] = rBundle.getString("MonthSingleLetter");
    monthitems[5] = rBundle.getString("MonthNumber");

    m_monthComboBox = new JComboBox(monthitems);
    label2.setLabelFor(m_monthComboBox);

    left2.add(Box.createHorizontalStrut(6));
    left2.add(m_monthComboBox);

    // now the day panel
    JPanel left3 =  new JPanel();
    layout = new BoxLayout(left3, BoxLayout.X_AXIS);
    left3.setLayout(layout);

    // Label for the text field

    label3.setPreferredSize(new Dimension(w, label3.getPreferredSize().height));
    label3.setMaximumSize(label3.getPreferredSize());
    label3.setMinimumSize(label3.getPreferredSize());

    left3.add(Box.createHorizontalStrut(6));
    left3.add(label3);
    left3.setAlignmentX(Component.LEFT_ALIGNMENT);

    String[]    dayitems = new String[7];
    dayitems[0] = rBundle.getString("TimeAxisAutomatic");
    dayitems[1] = rBundle.getString("TimeAxisNone");
    dayitems[2] = rBundle.getString("DayMonth");
    dayitems[3] = rBundle.getString("DayWeek");
    dayitems[4] = rBundle.getString("DayWeekAbbr");
    dayitems[5] = rBundle.getString("DaySingleLetter");
    dayitems[6] = rBundle.getString("DayWeekNumber");

    m_dayComboBox = new JComboBox(dayitems);
    label3.setLabelFor(m_dayComboBox);

    left3.add(Box.createHorizontalStrut(6));
    left3.add(m_dayComboBox);

    // now the time panel
    JPanel left4 =  new JPanel();
    layout = new BoxLayout(left4, BoxLayout.X_AXIS);
    left4.setLayout(layout);

    // Label for the text field

    label4.setPreferredSize(new Dimension(w, label4.getPreferredSize().height));
    label4.setMaximumSize(label4.getPreferredSize());
    label4.setMinimumSize(label4.getPreferredSize());

    left4.add(Box.createHorizontalStrut(6));
    left4.add(label4);
    left4.setAlignmentX(Component.LEFT_ALIGNMENT);

    String[]    timeitems = new String[8];
    timeitems[0] = rBundle.getString("TimeAxisAutomatic");
    timeitems[1] = rBundle.getString("TimeAxisNone");
    timeitems[2] = rBundle.getString("Hour");
    timeitems[3] = rBundle.getString("Hour24");
    timeitems[4] = rBundle.getString("HourMinute");
    timeitems[5] = rBundle.getString("Hour24Minute");
    timeitems[6] = rBundle.getString("HourMinuteSec");
    timeitems[7] = rBundle.getString("Hour24MinuteSec");

    m_timeComboBox = new JComboBox(timeitems);
    label4.setLabelFor(m_timeComboBox);

    left4.add(Box.createHorizontalStrut(6));
    left4.add(m_timeComboBox);


    //
    // Put all the panels into the main one
    //
    add(left);
    // w is reused, now as the widest row, so all four rows get the same width.
    w = left.getPreferredSize().width;
    add(Box.createVerticalStrut(6));

    add(left2);
    w = Math.max(w,left2.getPreferredSize().width);
    add(Box.createVerticalStrut(6));

    add(left3);
    w = Math.max(w,left3.getPreferredSize().width);
    add(Box.createVerticalStrut(6));

    w = Math.max(w,left4.getPreferredSize().width);
    add(left4);

    // Rows are only resized after all are added and measured.
    left.setPreferredSize(new Dimension(w, left.getPreferredSize().height));
    left.setMaximumSize(left.getPreferredSize());
    left.setMinimumSize(left.getPreferredSize());

    left2.setPreferredSize(
        new Dimension(w, left2.getPreferredSize().height));
    left2.setMaximumSize(left2.getPreferredSize());
    left2.setMinimumSize(left2.getPreferredSize());

    left3.setPreferredSize(
        new Dimension(w, left3.getPreferredSize().height));
    left3.setMaximumSize(left3.getPreferredSize());
    left3.setMinimumSize(left3.getPreferredSize());

    left4.setPreferredSize(
        new Dimension(w, left4.getPreferredSize().height));
    left4.setMaximumSize(left4.getPreferredSize());
    left4.setMinimumSize(left4.getPreferredSize());

    // Calculate the size of the header and the number of lines that it
    // will require.

    FontMetrics fm = getToolkit().getFontMetrics(label.getFont());

    // The 10 is for spacing around the title.
    double lines = Math.ceil((double)fm.stringWidth(label.getText())/(w+10));
    
    // Text that fits on one line gives 1 row; empty text gives 0.
    int titleRows = (int)lines;

    // Set the view properties for the heading
    label.setPreferredRows(titleRows);
    label.setMinimumRows(titleRows);
    label.setMaximumRows(titleRows);

    // Calculate the total size of the panel.

    int totalh = 20 + label.getPreferredSize().height +10 +
    ((left.getPreferredSize().height+6)*4)-6;


    // Set the overall size of the panel.
    setPreferredSize(new Dimension(w+30, totalh));

    // register the combobox listener
    m_yearComboBox.addItemListener(this);
    m_monthComboBox.addItemListener(this);
    m_dayComboBox.addItemListener(this);
    m_timeComboBox.addItemListener(this);
  }

  /**
   * Selects the combo box entries that match the graph's current formats.
   */
  private void _init()
  {
    // A format that matches none of the listed strings leaves the box's current selection
    // unchanged.
    String timeFormat = m_graph.getTimeAxisDateFormat(0);

    // getTimeAxisDateFormat must not return null, or equals throws.
    if ( timeFormat.equals("AUTO"))
    {
      m_yearComboBox.setSelectedIndex(0);
    }
    else if ( timeFormat.equals("NONE"))
    {
      m_yearComboBox.setSelectedIndex(1);
    }
    else if ( timeFormat.equals("YYYY"))
    {
      m_yearComboBox.setSelectedIndex(2);
    }
    else if ( timeFormat.equals("Y,YYY"))
    {
      m_yearComboBox.setSelectedIndex(3);
    }
    else if ( timeFormat.equals("YY"))
    {
      m_yearComboBox.setSelectedIndex(4);
    }
    else if ( timeFormat.equals("'YY"))
    {
      m_yearComboBox.setSelectedIndex(5);
    }
     
    timeFormat = m_graph.getTimeAxisDateFormat(1);

    if ( timeFormat.equals("AUTO"))
    {
      m_monthComboBox.setSelectedIndex(0);
    }
    else if ( timeFormat.equals("NONE"))
    {
      m_monthComboBox.setSelectedIndex(1);
    }
    else if ( timeFormat.equals("Month"))
    {
      m_monthComboBox.setSelectedIndex(2);
    }
    else if ( timeFormat.equals("Mon"))
    {
      m_monthComboBox.setSelectedIndex(3);
    }
    else if ( timeFormat.equals("M"))
    {
      m_monthComboBox.setSelectedIndex(4);
    }
    else if ( timeFormat.equals("MM"))
    {
      m_monthComboBox.setSelectedIndex(5);
    }

    timeFormat = m_graph.getTimeAxisDateFormat(2);

    if ( timeFormat.equals("AUTO"))
    {
      m_dayComboBox.setSelectedIndex(0);
    }
    else if ( timeFormat.equals("NONE"))
    {
      m_dayComboBox.setSelectedIndex(1);
    }
    else if ( timeFormat.equals("DD"))
    {
      m_dayComboBox.setSelectedIndex(2);
    }
    else if ( timeFormat.equals("Day"))
    {
      m_dayComboBox.setSelectedIndex(3);
    }
    else if ( timeFormat.equals("Dy"))
    {
      m_dayComboBox.setSelectedIndex(4);
    }
    else if ( timeFormat.equals("DS"))
    {
      m_dayComboBox.setSelectedIndex(5);
    }
    else if ( timeFormat.equals("D"))
    {
      m_dayComboBox.setSelectedIndex(6);
    }

    timeFormat = m_graph.getTimeAxisDateFormat(3);

    if ( timeFormat.equals("AUTO"))
    {
      m_timeComboBox.setSelectedIndex(0);
    }
    else if ( timeFormat.equals("NONE"))
    {
      m_timeComboBox.setSelectedIndex(1);
    }
    else if ( timeFormat.equals("HH"))
    {
      m_timeComboBox.setSelectedIndex(2);
    }
    else if ( timeFormat.equals("HH24"))
    {
      m_timeComboBox.setSelectedIndex(3);
    }
    else if ( timeFormat.equals("HH:MI"))
    {
      m_timeComboBox.setSelectedIndex(4);
    }
    else if ( timeFormat.equals("HH24:MI"))
    {
      m_timeComboBox.setSelectedIndex(5);
    }
    else if ( timeFormat.equals("HH:MI:SS"))
    {
      m_timeComboBox.setSelectedIndex(6);
    }
    else if ( timeFormat.equals("HH24:MI:SS"))
    {
      m_timeComboBox.setSelectedIndex(7);
    }

  }

  /**
   * Updates the allocated resource bundle.
   */
  private void updateResourceBundle(Locale l)
  {
    // update the resource bundle now that we have a new locale
    if (l != null)
    {
      // A null locale uses the default locale's bundle.
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", l);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
  }

  /**
   * my graph
   */
  protected Graph m_graph;

  /**
   * The combo boxes for properties
   */
  protected JComboBox  m_yearComboBox;
  protected JComboBox  m_monthComboBox;
  protected JComboBox  m_dayComboBox;
  protected JComboBox  m_timeComboBox;

  /**
   * my help provider.
   */
  protected HelpProvider m_helpProvider;

  /**
   * my help context ID
   */
  protected String m_strHelpContextID;

  /**
   * resource bundle for the labels
   */
  private java.util.ResourceBundle rBundle;

  /**
   * flags indicating which property the user has changed
   */
  private boolean m_bYearFormatChanged;
  private boolean m_bMonthFormatChanged;
  private boolean m_bDayFormatChanged;
  private boolean m_bTimeFormatChanged;
}
