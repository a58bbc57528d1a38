/*
 * Shows a dialog where the user picks whether values greater or less than a given threshold string
 * are desirable. Each constructor sets the locale first, because the overridden setLocale loads
 * the resource bundle that _initialize then reads for the title, two instruction texts and two
 * radio-button labels. setDesirableValue and getDesirableValue convert between a boolean and the
 * GREATER_THAN_THRESHOLD / LESS_THAN_THRESHOLD constants through a two-button group. The help
 * setters attach the provider and ID to the content panel that _initialize installs.
 */
package oracle.dss.gridView.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.help.HelpContext;

public class StoplightThresholdDialog extends JEWTDialog implements HelpContext
{
  public StoplightThresholdDialog(Frame owner, Locale loc, String threshold)
  {
    super(owner, null, 7);
    // The order matters: setLocale fills m_bundle, and _initialize reads every label from
    // m_bundle, so swapping these calls would leave the bundle unloaded when the labels are built.
    setLocale(loc);
    m_threshold = threshold;
    _initialize();
    setResizable(true);
  }
  public StoplightThresholdDialog(Dialog owner, Locale loc, String threshold)
  {
    super(owner, null, 7);
    setLocale(loc);
    m_threshold = threshold;
    _initialize();
    setResizable(true);
  }
  private void updateResourceBundle(Locale locale)
  {
    // A null locale falls back to the bundle lookup for the default locale instead of failing.
    if( locale != null )
      m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    else
      m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  }
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    updateResourceBundle(loc);
  }
  /**
   * The button group keeps the two buttons exclusive, so selecting one clears the other. true
   * selects "greater" and false selects "less".
   */
  public void setDesirableValue(boolean desirable)
  {
    if (desirable == true)
      m_greater.setSelected(true);
    else
      m_less.setSelected(true);
  }
  /**
   * Returns 0 when "greater" is selected and 1 otherwise. "greater" starts selected, so an
   * untouched dialog reports GREATER_THAN_THRESHOLD.
   */
  public int getDesirableValue()
  {
    return (m_greater.isSelected()?GREATER_THAN_THRESHOLD:LESS_THAN_THRESHOLD);
  }
  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
    // The cast relies on the content being a JComponent, which holds because _initialize installs
    // a JPanel.
    HelpUtils.setHelpProvider((JComponent)getContent(), m_helpProvider);
  }
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }
  public String getHelpContextID()
  {
    // The ID is the runtime class name, so a subclass reports its own name.
    return this.getClass().getName();
  }
  public void setHelpContextID(String contextID)
  {
    m_strHelpContextID = contextID;
    HelpUtils.setHelpID((JComponent)getContent(), getHelpContextID());
  }
  public void setHelpEnabled(boolean helpEnabled)
  {
    m_bHelpEnabled = helpEnabled;
  }
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }
  private void _initialize()
  {
    setTitle(m_bundle.getString("STOPLIGHTTHRESHOLD.TITLE"));
    MultiLineLabel instructionLabel = new MultiLineLabel();
    instructionLabel.setPreferredRows(2);
    instructionLabel.setTextWrapper(WordWrapper.getTextWrapper());
    instructionLabel.setText(m_bundle.getString("STOPLIGHTTHRESHOLD.INSTRUCTION"));
    MultiLineLabel instruction2Label = new MultiLineLabel();
    instruction2Label.setPreferredRows(2);
    instruction2Label.setTextWrapper(WordWrapper.getTextWrapper());
    // MessageFormat replaces each {0} in the bundle pattern with m_threshold. For example, a
    // threshold of "100" puts "100" wherever {0} appears.
    instruction2Label.setText(MessageFormat.format(m_bundle.getString("STOPLIGHTTHRESHOLD.INSTRUCTION2"),
      new String[] {m_threshold}));
    JLabel desirableLabel = new JLabel();
    desirableLabel.setAlignmentX(0);
    desirableLabel.setAlignmentY(0);
    desirableLabel.setText(m_bundle.getString("STOPLIGHTTHRESHOLD.DESIRABLE"));
    m_greater = new JRadioButton();
    m_greater.setSelected(true);
    m_greater.setAlignmentX(0);
    m_greater.setAlignmentY(0);
    // The formatted string is used twice: once with its mnemonic marker stripped for the visible
    // text, and once to derive the mnemonic key code.
    String greater = MessageFormat.format(m_bundle.getString("STOPLIGHTTHRESHOLD.GREATER"), new String[] {m_threshold}); 
    m_greater.setText(StringUtils.stripMnemonic(greater));
    m_greater.setMnemonic(StringUtils.getMnemonicKeyCode(greater));
    m_less = new JRadioButton();
    m_less.setAlignmentX(0);
    m_less.setAlignmentY(0);
    String less = MessageFormat.format(m_bundle.getString("STOPLIGHTTHRESHOLD.LESS"), new String[] {m_threshold}); 
    m_less.setText(StringUtils.stripMnemonic(less));
    m_less.setMnemonic(StringUtils.getMnemonicKeyCode(less));
    // getDesirableValue only tests m_greater, so it depends on this group making the two buttons
    // mutually exclusive.
    ButtonGroup radioGroup = new ButtonGroup();
    radioGroup.add(m_greater);
    radioGroup.add(m_less);
    JLabel image = new JLabel();
    image.setIcon(new ImageIcon(ImageUtils.getImageResource(StoplightThresholdDialog.class, "images/Warn.gif")));

    JPanel content = new JPanel();
    GridBagLayout gb = new GridBagLayout();
    content.setLayout(gb);
    GridBagConstraints cn = new GridBagConstraints();
    cn.anchor = GridBagConstraints.WEST;
    content.add(Box.createHorizontalStrut(10));
    // gridx values 10 and 25 are cell indices, not pixels. Columns without components collapse, so
    // these values only keep the icon to the left of the text column.
    int gridx = 10;
    cn.gridx = gridx;
    gb.setConstraints(image, cn);
    content.add(image);
    content.add(Box.createHorizontalStrut(15));
    gridx += 15;
    cn.weightx = 1.0;
    cn.gridx = gridx;
    // REMAINDER ends the row after each instruction label, so the second label sits below the
    // first. setConstraints copies cn, so later changes to cn leave earlier components unaffected.
    cn.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(instructionLabel, cn);
    // Only the second instruction label gets vertical weight, so it takes any extra height when
    // the dialog is resized.
    cn.weighty = 1.0;
    gb.setConstraints(instruction2Label, cn);
    content.add(instructionLabel);
    content.add(instruction2Label);
    content.add(Box.createVerticalStrut(10));
    // cn.gridy is still RELATIVE (-1) at this point, so gridy becomes 9. That places the
    // "desirable" label in a row below the instructions.
    int gridy = cn.gridy + 10;
    cn.gridy = gridy;
    cn.gridheight = 1;
    cn.weightx = 1.0;
    cn.weighty = 0.0;
    gb.setConstraints(desirableLabel, cn);
    // With gridx fixed and gridy RELATIVE, each radio button goes directly below the component
    // added before it in that column.
    cn.gridy = GridBagConstraints.RELATIVE;
    gb.setConstraints(m_greater, cn);
    gb.setConstraints(m_less, cn);
    content.add(desirableLabel);
    content.add(m_greater);
    content.add(m_less);
    content.add(Box.createVerticalGlue());
    content.add(Box.createVerticalStrut(10));
    setContent(content);
    getContent().setSize(content.getPreferredSize());
  }
  public static final int  GREATER_THAN_THRESHOLD = 0;
  public static final int LESS_THAN_THRESHOLD = 1;
  
  private String m_threshold;
  private boolean m_desirableValue;
  private ResourceBundle m_bundle;
  private JRadioButton m_greater;
  private JRadioButton m_less;
  private HelpProvider    m_helpProvider;
  private boolean  m_bHelpEnabled;
  private String m_strHelpContextID;
}
