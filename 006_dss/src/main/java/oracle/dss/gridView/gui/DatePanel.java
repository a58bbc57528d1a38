/*
 * Lets the user pick a date mask from a fixed list or type one, and previews it with today's date
 * in the format's locale. The constructor builds the controls, shows the format's current mask
 * through setDateFormat and only then adds its listeners, so building the panel fires no change. A
 * list pick or Enter in the field goes through changed, which updates the preview and, only for a
 * non-empty mask that formats without error, stores it in the ViewFormat and fires the property
 * change. The m_firing flag is shared by setDateFormat, valueChanged and changed to tell the
 * panel's own updates from the user's.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.format.dateFormat.OracleDateFormat;
import oracle.dss.util.help.HelpContext;

/**
 * The date page of a cell format: a list of date masks ("DD-MON-YYYY") and a mask of the user's
 * own, with an example of the current date. A change sets the mask of the panel's ViewFormat and
 * is told to listeners as "DateFormatChanged" (the new mask).
 */
public class DatePanel extends JPanel implements ListSelectionListener, ActionListener, HelpContext
{
  /** The masks offered, date, time and both. */
  private static final String[] MASKS = {"DD-MON-YYYY", "DD-MON-YY", "MM/DD/YYYY", "DD/MM/YYYY",
    "YYYY-MM-DD", "MONTH DD, YYYY", "DAY, MONTH DD, YYYY", "HH24:MI:SS", "HH12:MI AM",
    "DD-MON-YYYY HH24:MI:SS"};

  private ViewFormat m_viewFormat;
  private ResourceBundle m_bundle;
  private JList m_list;
  private JTextField m_mask;
  private JLabel m_example;
  /**
   * False while the panel sets its own controls: valueChanged then ignores the selection events
   * this causes, and changed fires no property change.
   */
  private boolean m_firing = true;
  private String m_helpContextID;
  private boolean m_helpEnabled;

  public DatePanel(ViewFormat viewFormat)
  {
    // A null format is replaced by a new ViewFormat, so later calls on m_viewFormat need no null
    // checks.
    m_viewFormat = viewFormat == null ? new ViewFormat() : viewFormat;
    Locale l = m_viewFormat.getLocale() == null ? Locale.getDefault() : m_viewFormat.getLocale();
    m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", l);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    add(new JLabel(m_bundle.getString("DateFormatting")));
    add(Box.createVerticalStrut(5));
    // Each list item is the mask followed by today's date formatted with it, so the user sees the
    // result before choosing.
    String[] items = new String[MASKS.length];
    for (int i = 0; i < MASKS.length; i++)
      items[i] = MASKS[i] + "   " + example(MASKS[i]);
    m_list = new JList(items);
    m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane scroll = new JScrollPane(m_list);
    scroll.setAlignmentX(LEFT_ALIGNMENT);
    add(scroll);
    add(Box.createVerticalStrut(5));
    JPanel custom = new JPanel(new BorderLayout(5, 0));
    custom.setAlignmentX(LEFT_ALIGNMENT);
    String type = m_bundle.getString("Type");
    JLabel typeLabel = new JLabel(StringUtils.stripMnemonic(type));
    typeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(type));
    m_mask = new JTextField();
    typeLabel.setLabelFor(m_mask);
    custom.add(typeLabel, BorderLayout.WEST);
    custom.add(m_mask, BorderLayout.CENTER);
    add(custom);
    m_example = new JLabel(" ");
    m_example.setAlignmentX(LEFT_ALIGNMENT);
    add(m_example);
    // The current mask is shown before the listeners are added below, so this call fires nothing.
    setDateFormat(m_viewFormat.getOracleDateFormat());
    m_list.addListSelectionListener(this);
    m_mask.addActionListener(this);
  }

  /** The format the panel edits, with the mask chosen. */
  public ViewFormat getViewFormat()
  {
    return m_viewFormat;
  }

  /** The mask chosen, or null. */
  public String getDateFormat()
  {
    return m_viewFormat.getOracleDateFormat();
  }

  /** Shows the mask (selected in the list when it is one of them) without telling the listeners. */
  public void setDateFormat(String mask)
  {
    m_firing = false;
    m_mask.setText(mask == null ? "" : mask);
    int i = 0;
    // A null mask or one not in MASKS leaves i at MASKS.length, so the list selection is cleared
    // and only the text field shows the mask.
    while (i < MASKS.length && !MASKS[i].equals(mask))
      i++;
    if (i < MASKS.length)
      m_list.setSelectedIndex(i);
    else
      m_list.clearSelection();
    showExample(mask);
    m_firing = true;
  }

  private String example(String mask)
  {
    // Any exception from building or using OracleDateFormat gives null, which callers treat as a
    // mask that can't be used.
    try
    {
      Locale l = m_viewFormat.getLocale() == null ? Locale.getDefault() : m_viewFormat.getLocale();
      return new OracleDateFormat(mask, l).format(new Date());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private void showExample(String mask)
  {
    // Three outcomes: a null or empty mask shows a single space, an unusable mask shows the error
    // text, and otherwise the "Date:" message is filled with the sample.
    String text = mask == null || mask.length() == 0 ? null : example(mask);
    m_example.setText(text == null ? (mask == null || mask.length() == 0 ? " " : m_bundle.getString("DateFormatError"))
                      : MessageFormat.format(m_bundle.getString("Date:"), new Object[] {text}));
  }

  private void changed(String mask)
  {
    showExample(mask);
    // An empty or unusable mask only updates the preview; the ViewFormat keeps its previous mask
    // and no event is fired.
    if (mask.length() == 0 || example(mask) == null)
      return;
    String old = m_viewFormat.getOracleDateFormat();
    m_viewFormat.setOracleDateFormat(mask);
    if (m_firing)
      firePropertyChange("DateFormatChanged", old, mask);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // Adjusting events, a cleared selection (index -1) and the events caused by setDateFormat are
    // ignored.
    if (e.getValueIsAdjusting() || m_list.getSelectedIndex() < 0 || !m_firing)
      return;
    String mask = MASKS[m_list.getSelectedIndex()];
    // Copies the chosen mask into the text field with m_firing off, then applies it with m_firing
    // back on.
    m_firing = false;
    m_mask.setText(mask);
    m_firing = true;
    changed(mask);
  }

  /** Enter in the mask field takes the user's own mask. */
  public void actionPerformed(ActionEvent e)
  {
    // Trimmed, so a field holding only spaces is an empty mask and is rejected in changed.
    changed(m_mask.getText().trim());
  }

  public Dimension getPreferredSize()
  {
    // Both sizes come from the bundle and are parsed as integers; a non-numeric entry throws
    // NumberFormatException.
    return new Dimension(Integer.parseInt(m_bundle.getString("DatePanelWidth")),
                         Integer.parseInt(m_bundle.getString("DatePanelHeight")));
  }

  public String getHelpContextID()
  {
    // Until an id is set, the class name is used as the help context id.
    return m_helpContextID == null ? getClass().getName() : m_helpContextID;
  }

  public void setHelpContextID(String id)
  {
    m_helpContextID = id;
  }

  public boolean isHelpEnabled()
  {
    return m_helpEnabled;
  }

  public void setHelpEnabled(boolean enabled)
  {
    m_helpEnabled = enabled;
  }
}
