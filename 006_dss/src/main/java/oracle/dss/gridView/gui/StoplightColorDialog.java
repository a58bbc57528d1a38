package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/**
 * Color dialog for customizing stoplight format colors.
 * This dialog lets you choose colors for the unacceptable,
 * acceptable, and desirable stoplight format values.
 */
public class StoplightColorDialog 
  extends JEWTDialog
  implements HelpContext
{

  /**
   * Constructor.
   * @param owner the owner of this dialog
   * @param full_grid the full grid view that is the owner of the format
   * @param unacceptable_color the initial unacceptable color 
   * @param acceptable_color the initial acceptable color 
   * @param desirable_color the initial desirable color 
   */
  public StoplightColorDialog(Dialog owner, UIGridView full_grid, Color unacceptable_color, 
			      Color acceptable_color, Color desirable_color)
  {
    // The style flags are passed as the literal 7 to JEWTDialog.
    super(owner, null, 7);
    _initialize(full_grid, unacceptable_color, acceptable_color, 
		desirable_color);

    setResizable(true);
  }
  
  /**
   * Constructor.
   * @param parent the parent frame of this dialog
   * @param full_grid the full grid view that is the owner of the format
   * @param unacceptable_color the initial unacceptable color 
   * @param acceptable_color the initial acceptable color 
   * @param desirable_color the initial desirable color 
   */
  public StoplightColorDialog(Frame parent, UIGridView full_grid, Color unacceptable_color, 
			      Color acceptable_color, Color desirable_color)
  {
    super(parent, null, 7);
    _initialize(full_grid, unacceptable_color, acceptable_color, 
		desirable_color);

    setResizable(true);
  }

  /**
   * Internal initialization.
   * @param unacceptable_color the initial unacceptable color 
   * @param acceptable_color the initial acceptable color 
   * @param desirable_color the initial desirable color 
   */
  private void _initialize(UIGridView full_grid, Color unacceptable_color, Color acceptable_color, 
			   Color desirable_color)
  {
    String    message;
    MessageFormat mf;
    String    rgb;
    
    // setLocale also reloads the bundle; the else branch loads the default bundle so m_bundle is
    // never left null before the title is read.
    if (full_grid.getLocale() != null)
    {
      setLocale(full_grid.getLocale());
    }
    else
    {
      updateResourceBundle(null);
    }

    setTitle(m_bundle.getString("STOPLIGHTCOLOR.TITLE"));

    // Build the user interface -
    JPanel contentPane = new JPanel();

    // Turn on tool tips.
    // Turned off by default under Swing.
    ToolTipManager.sharedInstance().registerComponent(contentPane);

    contentPane.setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();
    Insets insets = new Insets(2, 2, 2, 2);
    constraints.insets = insets;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.ipadx = 0; 
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.gridx = 0; 
    constraints.gridy = 0; 
    // The instruction spans all four grid columns of row 0; each later row uses label at column 0,
    // color choice at column 1 and a filler over columns 2 and 3.
    constraints.gridwidth = 4;
    constraints.gridheight = 1;

    m_instruction = new MultiLineLabel();

    m_instruction.setPreferredRows(2);
    m_instruction.setTextWrapper(WordWrapper.getTextWrapper());
    m_instruction.setText(m_bundle.getString("STOPLIGHTCOLOR.INSTRUCTION"));
    contentPane.add(m_instruction, constraints);  

    constraints.gridy = 1;
    constraints.gridwidth = 1;

    // Unacceptable
    constraints.weightx = 0;
    m_unacceptable = new JLabel(); 
    setLabelText(m_unacceptable, m_bundle.getString("STOPLIGHT.UNACCEPTABLE"));
    contentPane.add(m_unacceptable, constraints);

    constraints.gridx = 1;
    message = m_bundle.getString("STOPLIGHT.COLORPALETTETOOLTIP");
    mf = new MessageFormat(message);
    
    m_unacceptableColor = new BIColorChoice();
    m_unacceptableColor.setCustomColorsEnabled(full_grid.isCustomColorsEnabled());
    // A color not in the default palette is added to a new palette first, so it can be shown as
    // selected.
    if(!BIColorChoice.isColorInPalette(m_unacceptableColor.getColorPalette(), unacceptable_color))
        m_unacceptableColor.setColorPalette(FontButton.getNewColorPalette(
        m_unacceptableColor.getColorPalette(),
        unacceptable_color, false));
    m_unacceptableColor.setSelectedColor(unacceptable_color);
    // One MessageFormat from the tooltip pattern is reused for all three rows; its arguments are
    // red, green and blue in that order.
    rgb = mf.format(new Object[] {
                                IntegerUtils.getInteger(unacceptable_color.getRed()),
                                IntegerUtils.getInteger(unacceptable_color.getGreen()),
                                IntegerUtils.getInteger(unacceptable_color.getBlue())
                              });
    message = m_bundle.getString("STOPLIGHT.UNACCEPTABLE");
    // The mnemonic marker is stripped so it does not show in the tooltip text.
    m_unacceptableColor.setToolTipText(StringUtils.stripMnemonic(message) + " " + rgb);
    contentPane.add(m_unacceptableColor, constraints);

    constraints.gridx = 2;
    // Only the filler columns take extra width, so the labels and color choices keep their
    // preferred size when the dialog is resized.
    constraints.weightx = 1;
    constraints.gridwidth = 2;
    Component box_comp = Box.createHorizontalStrut(1);
    contentPane.add(box_comp, constraints); // Horizontal filler

    // Acceptable
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.gridwidth = 1;
    constraints.weightx = 0;
    m_acceptable = new JLabel(); 
    setLabelText(m_acceptable, m_bundle.getString("STOPLIGHT.ACCEPTABLE"));
    contentPane.add(m_acceptable, constraints);

    constraints.gridx = 1;
    m_acceptableColor = new BIColorChoice();
    m_acceptableColor.setCustomColorsEnabled(full_grid.isCustomColorsEnabled());
    if(!BIColorChoice.isColorInPalette(m_acceptableColor.getColorPalette(), acceptable_color))
        m_acceptableColor.setColorPalette(FontButton.getNewColorPalette(
        m_acceptableColor.getColorPalette(),
        acceptable_color, false));
    m_acceptableColor.setSelectedColor(acceptable_color);
    rgb = mf.format(new Object[] {
                                IntegerUtils.getInteger(acceptable_color.getRed()),
                                IntegerUtils.getInteger(acceptable_color.getGreen()),
                                IntegerUtils.getInteger(acceptable_color.getBlue())
                              });
    message = m_bundle.getString("STOPLIGHT.ACCEPTABLE");
    m_acceptableColor.setToolTipText(StringUtils.stripMnemonic(message) + " " + rgb);
    contentPane.add(m_acceptableColor, constraints);
    constraints.gridx = 2;
    constraints.weightx = 1;
    constraints.gridwidth = 2;
    box_comp = Box.createHorizontalStrut(1);
    contentPane.add(box_comp, constraints); // Horizontal filler

    // Desirable
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.gridwidth = 1;
    constraints.weightx = 0;
    m_desirable = new JLabel(); 
    setLabelText(m_desirable, m_bundle.getString("STOPLIGHT.DESIRABLE"));
    contentPane.add(m_desirable, constraints);

    constraints.gridx = 1;
    m_desirableColor = new BIColorChoice();
    m_desirableColor.setCustomColorsEnabled(full_grid.isCustomColorsEnabled());
    if(!BIColorChoice.isColorInPalette(m_desirableColor.getColorPalette(), desirable_color))
       m_desirableColor.setColorPalette(FontButton.getNewColorPalette(
       m_desirableColor.getColorPalette(),
       desirable_color, false));
    m_desirableColor.setSelectedColor(desirable_color);
    rgb = mf.format(new Object[] {
                                IntegerUtils.getInteger(desirable_color.getRed()),
                                IntegerUtils.getInteger(desirable_color.getGreen()),
                                IntegerUtils.getInteger(desirable_color.getBlue())
                              });
    message = m_bundle.getString("STOPLIGHT.DESIRABLE");
    m_desirableColor.setToolTipText(StringUtils.stripMnemonic(message) + " " + rgb);
    contentPane.add(m_desirableColor, constraints);
    constraints.gridx = 2;
    constraints.weightx = 1;
    constraints.gridwidth = 2;
    box_comp = Box.createHorizontalStrut(1);
    contentPane.add(box_comp, constraints); // Horizontal filler
    
    constraints.gridx = 0;
    constraints.gridwidth = 4;
    constraints.gridheight = 1;
    constraints.gridy = 4;
    // The last row takes all extra height, keeping the color rows packed at the top.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weighty = 1;
    box_comp = Box.createVerticalStrut(1);
    contentPane.add(box_comp, constraints); // Vertical filler

    setContent(contentPane);
  } 

  /**
   * Get unacceptable color.
   */
  public Color getUnacceptableColor()
  {
    return(m_unacceptableColor.getSelectedColor());
  }

  /**
   * Get acceptable color.
   */
  public Color getAcceptableColor()
  {
    return(m_acceptableColor.getSelectedColor());
  }

  /**
   * Get desirable color.
   */
  public Color getDesirableColor()
  {
    return(m_desirableColor.getSelectedColor());
  }

  /**
   * Do not really have any 'native' hierarchies set up 
   * so we need to 'cleanup' by hand.
   */
  public void cleanup()
  {
  }

  //------------------------------------------------------------------------------------------
  // private implementation
  //------------------------------------------------------------------------------------------
  private void updateResourceBundle( Locale l )
  {
    if( l != null )
      m_bundle = ResourceBundle.getBundle( "oracle.dss.gridView.gui.resource.GridviewGUIBundle", l );
    else
      m_bundle = ResourceBundle.getBundle( "oracle.dss.gridView.gui.resource.GridviewGUIBundle" );
  }

  public void setLocale( Locale l )
  {
    super.setLocale( l );

    updateResourceBundle( l );
  }

  /** 
   * Return the dialog's help system ID.
   */      
  public String getHelpContextID()
  {
    // The help ID is always the class name; the value given to setHelpContextID is stored but not
    // returned.
    return getClass().getName();
  }

  /**
   * Set the help system ID for this dialog.
   * @param strHelpContextID the string ID of the content
   */
  public void setHelpContextID( String strHelpContextID )
  {
    m_strHelpContextID = strHelpContextID;      

    // update the content panel's ID to the new help ID
    HelpUtils.setHelpID( (JComponent)getContent(), getHelpContextID() );
  }

  /**
   * Set the help provider to be used with this dialog.
   * @param helpProvider the HelpProvider object
   */
  public void setHelpProvider( HelpProvider helpProvider )
  {
    m_helpProvider = helpProvider;
    HelpUtils.setHelpProvider( (JComponent)getContent(), m_helpProvider );      
  }

  /**
   * Get the help provider registered with this dialog.
   */
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  /**
   * Set whether help is enabled or not for this dialog.
   * @param b true if help is enabled, false if not
   */
  public void setHelpEnabled( boolean b )
  {
    m_bHelpEnabled = b;
  }

  /**
   * Return true if help is enabled for this dialog.
   */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  private void setLabelText(JLabel label, String message )
  {
    // The mnemonic is the character just after the marker index; a result of -1 means no mnemonic,
    // and only the text is set.
    int i = StringUtils.getMnemonicIndex(message);
    String localizedString = StringUtils.stripMnemonic(message);
    if (i > -1)
      label.setDisplayedMnemonic(message.charAt(i+1));
    label.setText(localizedString);
  }

  private ResourceBundle	m_bundle;                 // localized string bundle
  private MultiLineLabel m_instruction;
  private JLabel          m_unacceptable;
  private BIColorChoice  m_unacceptableColor;
  private JLabel          m_acceptable;
  private BIColorChoice  m_acceptableColor;
  private JLabel          m_desirable;
  private BIColorChoice  m_desirableColor;
  private HelpProvider   m_helpProvider;
  private String         m_strHelpContextID;
  private boolean        m_bHelpEnabled;
}
