package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.help.HelpContext;

/**
 * Customize the stoplight threshold and colors.
 *
 */
public class StoplightDialog extends JEWTDialog
    implements HelpContext
{
  /** 
   * Constructor. 
   * @param parent the parent frame for this dialog
   * @param full_grid the full grid view that owns the data
   * @param format the UIFormat object used to initialize the dialog state
   */
  public StoplightDialog(Frame parent, UIGridView full_grid, UIFormat format )
  {
    // The three colors stay null in the constructors that take no colors, and are passed to
    // StoplightPanel as null.
    super(parent, null, 7);
    m_uiFormat = format;
    _initialize(full_grid);
    pack();
    setResizable(true);
  }

  /** 
   * Constructor. 
   * @param owner the owner of this dialog
   * @param format the UIFormat object used to initialize the dialog state
   */
  public StoplightDialog(Dialog owner, UIGridView full_grid, UIFormat format )
  {
    super(owner, null, 7);
    m_uiFormat = format;
    _initialize(full_grid);
    pack();
    
    setResizable(true);
  }

  /**
   * Constructor. 
   * @param owner the owner of this dialog
   * @param format the UIFormat object used to initialize the dialog state
   * @param unacceptableColor the initial unacceptable color 
   * @param acceptableColor the initial acceptable color 
   * @param desirableColor the initial desirable color 
   */
  public StoplightDialog(Dialog owner, UIGridView full_grid, UIFormat format, 
        Color unacceptableColor, Color acceptableColor, Color desirableColor)
  {
    super(owner, null, 7);
    m_uiFormat = format;
    // Unacceptable maps to the bad color, acceptable to the warning color and desirable to the
    // good color.
    m_badColor = unacceptableColor;
    m_goodColor = desirableColor;
    m_warningColor = acceptableColor;
    _initialize(full_grid);
    pack();
    
    setResizable(true);
  }

  /**
   * Constructor. 
   * @param parent the parent frame for this dialog
   * @param format the UIFormat object used to initialize the dialog state
   * @param unacceptableColor the initial unacceptable color 
   * @param acceptableColor the initial acceptable color 
   * @param desirableColor the initial desirable color 
   */
  public StoplightDialog(Frame parent, UIGridView full_grid, UIFormat format, 
        Color unacceptableColor, Color acceptableColor, Color desirableColor)
  {
    super(parent, null, 7);
    m_uiFormat = format;
    m_badColor = unacceptableColor;
    m_goodColor = desirableColor;
    m_warningColor = acceptableColor;
    _initialize(full_grid);
    pack();
    
    setResizable(true);
  }

  /**
   * Internal initialization method
   */
  private void _initialize(UIGridView full_grid)
  {
    // First, get resource bundles
    if (full_grid.getLocale() != null)
    {
      // The bundle must be loaded before the title and the panel are created.
      setLocale(full_grid.getLocale());
    }
    else
    {
      updateResourceBundle(null);
    }

    setTitle(m_bundle.getString("STOPLIGHT.TITLE"));

    // The panel receives the colors in unacceptable, acceptable, desirable order.
    m_panel = new StoplightPanel(this, full_grid, m_uiFormat, m_badColor, m_warningColor, m_goodColor);

    setContent(m_panel);
    getContent().setSize(m_panel.getPreferredSize());
  }

  protected void dismissDialog(boolean cancelled)
  {
    // Checks and apply run only when cancelled is false; when it is true the dialog is dismissed with
    // no checks.
    if (!cancelled)
    {
      String bad = m_panel.getUnacceptableThreshold();
      String good = m_panel.getDesirableThreshold();
      // When both thresholds are the same non-empty value the direction is ambiguous, so the user
      // is asked which side is desirable.
      if (!bad.equals("") && (bad.equals(good)))
      {
        StoplightThresholdDialog dlg = new StoplightThresholdDialog(this, getLocale(), bad);
        dlg.setHelpProvider(getHelpProvider());
        if (m_uiFormat != null)
          dlg.setDesirableValue(m_uiFormat.isDesirableGreaterThanThreshold());
        boolean bOK = dlg.runDialog();
        // Cancelling the threshold dialog keeps this dialog open and applies nothing.
        if (!bOK)
          return;
          
        int nResult = dlg.getDesirableValue();
        // 0 means desirable values lie above the threshold
        if (nResult == 0)
          m_panel.setDesirableGreaterThanThreshold(true);
        else
          m_panel.setDesirableGreaterThanThreshold(false);
      }
      boolean bOK = m_panel.apply();
      // If apply fails the dialog stays open so the user can correct the values.
      if (!bOK)
        return;
    }
    super.dismissDialog(cancelled);
  }
  
  /**
   * Get the UIFormat
   */
  public UIFormat getUIFormat()
  {
    return m_panel.getUIFormat();
  }

  /**
   * Get unacceptable color.
   */
  public Color getUnacceptableColor()
  {
    return(m_panel.getUnacceptableColor());
  }

  /**
   * Get acceptable color.
   */
  public Color getAcceptableColor()
  {
    return(m_panel.getAcceptableColor());
  }
  
  /**
   * Get desirable color.
   */
  public Color getDesirableColor()
  {
    return(m_panel.getDesirableColor());
  }

  /**
   * Apply the stoplight format on the dialog values.
   */
  public void apply()
  {
    m_panel.applyStoplightFormat();
  }

  /** 
   * Return the dialog's help system ID.
   */      
  public String getHelpContextID()
  {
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
    // The panel gets the same provider so its own help follows this dialog's.
    m_panel.setHelpProvider(helpProvider);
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

  public void setFormatsPanel(FormatsPanel panel)
  {
    m_panel.setFormatsPanel(panel);
  }

  private ResourceBundle	m_bundle;                 // localized string bundle
  private StoplightPanel   m_panel;
  private HelpProvider m_helpProvider;
  private boolean m_bHelpEnabled;
  private String m_strHelpContextID;
  private UIFormat m_uiFormat;
  private Color m_goodColor;
  private Color m_badColor;
  private Color m_warningColor;
}
