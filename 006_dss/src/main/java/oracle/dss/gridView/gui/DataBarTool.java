package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.DataviewToolbarRollover;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.gridView.UIGridView;

/**
 * Toggle button that shows or hides the graphic data bar of a grid view's data body. It starts
 * disabled and becomes usable only once selectedAction() receives a UIGridView.
 */
public class DataBarTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool, ActionListener
{
  public DataBarTool() {
    super();

    // disable the tool
    setEnabled(false);

    setIcon(makeImage(DataBarTool.DATABAR_IMAGE));
    // The disabled icon is built from the current icon. The cast relies on the icon having come
    // from makeImage(), so it must be rebuilt whenever the icon changes.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
    addActionListener(this);
    setBorderPainted(false);

    // The bundle has to be loaded before the tooltip is read from it.
    updateResourceBundle(Locale.getDefault());
    setToolTipText(rBundle.getString("DataBar"));

    // look and feels other than Oracle's
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
    {
      // Outside the Oracle look and feel the button is pinned to 24x24, so the 18-pixel icons keep
      // the same footprint on every toolbar.
      setPreferredSize(new Dimension(24, 24));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());

      // This listener is created and attached only in this branch. Otherwise m_mouseListener stays
      // null when cleanUp() runs.
      m_mouseListener = new MouseAdapter() {
        public void mouseEntered(MouseEvent e)
        {
          // Without rollover icons, the border is the only hover feedback.
          if (isRolloverIconEnabled() == false)
          {
            setBorderPainted(true);
          }

          // A disabled button shows a border only while selected. This overrides the hover border
          // set just above.
          if (!isEnabled())
          {
            setBorderPainted(isSelected());
          }
        }

        public void mouseExited(MouseEvent e)
        {
          // On exit the border falls back to showing only the selected state.
          if (isRolloverIconEnabled() == false)
          {
            setBorderPainted(isSelected());
          }
        }
      };

      addMouseListener(m_mouseListener);
    }
  }

  /**
   * Set the locale.
   */
  public void setLocale(Locale l)
  {
    super.setLocale(l);
    updateResourceBundle(l);
    setToolTipText(rBundle.getString("DataBar"));
  }

  public void selectedAction(ControllerEvent e, UIDataview dataview, ToolBar tb)
  {
    // m_enable is cleared while the button is synced to the view, so actionPerformed ignores any
    // events raised during the sync. It is set back afterwards.
    m_enable = false;
    if (dataview instanceof UIGridView)
    {
      // The toggle mirrors the data body's current graphic bar visibility, not any earlier state
      // of this button.
      setSelected(((UIGridView)dataview).getDatabody()
                                        .getViewStyle()
                                        .isGraphicBarVisible());
      setEnabled(true);
      setBorderPainted(isSelected());

      m_currentDataView = dataview;
    }
    else
    {
      // A non-grid dataview drops the reference, so later actions and update() do nothing. The
      // enabled state is left as it was.
      m_currentDataView = null;
    }

    m_enable = true;
  }

  /** 
   * Handle the action event
   * 
   * @param e the action event to be handled
   */
  public void actionPerformed (ActionEvent e)
  {
    if ((e == null) || (!m_enable))
    {
      return;
    }

    if ((m_currentDataView instanceof GridViewAttribute))
    {
      ((UIGridView)m_currentDataView).getDatabody()
                                      .getViewStyle()
                                      .setGraphicBarVisible(isSelected());

      setBorderPainted(isSelected());
      // For a toggle, the old value is always the inverse of the new selected state.
      firePropertyChange(DataBarTool.PROPERTY_DATABAR_VISIBLE, !isSelected(), isSelected());
    }
  }

  /**
   * Sets the rolloverIconEnabled property.
   * @param b true to enable rolloverIcon, false otherwise
   * @see #isRolloverIconEnabled
   */
  public void setRolloverIconEnabled(boolean b)
  {
    m_bRolloverIconEnabled = b;

    if (b == true)
    {
      setIcon(makeImage(DataBarTool.DATABAR_IMAGE_NORMAL));
      setRolloverIcon(makeImage(DataBarTool.DATABAR_IMAGE_ROLLOVER));
      setRolloverSelectedIcon(makeImage(DataBarTool.DATABAR_IMAGE_ROLLOVER));
    }
    else
    {
      setIcon(makeImage(DataBarTool.DATABAR_IMAGE));
      setRolloverIcon(null);
      setRolloverSelectedIcon(null);
    }

    // The disabled icon is regenerated from whichever icon was just set.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
  }

  /**
   * Gets the <I>rolloverIconEnabled</I> property.
   * @return the <I>rolloverIconEnabled</I> property
   */
  public boolean isRolloverIconEnabled()
  {
    return m_bRolloverIconEnabled;
  }

  /** 
   * This method ensures the tool state stays 
   * in sync with the underlying API.
   */
  public void update()
  {
     // Nothing is synced until selectedAction() has stored a dataview.
     if ( m_currentDataView == null )
     {
        return;
     }

     if (m_currentDataView instanceof UIGridView) 
     {
        setEnabled(true);
        setSelected(((UIGridView)m_currentDataView).getDatabody()
                                                   .getViewStyle()
                                                   .isGraphicBarVisible());
     }
     else
     {
        setSelected(false);
        setEnabled(false);
     }
  }

  /**
   * Making a icon image from the given file name.
   * @param fileName file name.
   * @return icon.
   */
  private ImageIcon makeImage(String fileName)
  {
    return new ImageIcon(ImageUtils.getImageResource(DataBarTool.class, fileName));
  }

  /**
  * update resource bundle according to the given locale object
  */
  private void updateResourceBundle(Locale l)
  {
    // A null locale falls back to the default locale's bundle.
    if (l != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", l);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  /**
   * Clean up routine. Must be called to avoid memory leaks.
   */
  public void cleanUp()
  {
    // This detaches the listeners added in the constructor, so the button no longer holds
    // references through them.
    removeActionListener(this);
    removeMouseListener(m_mouseListener);
  }

  /** keep a reference of current dataview */
  Object m_currentDataView;
  /** The icon file names of the data bar */
  final static String DATABAR_IMAGE = "images/GridLines_18t.gif";
  final static String DATABAR_IMAGE_NORMAL   = "images/GridLines.gif";
  final static String DATABAR_IMAGE_ROLLOVER = "images/l_GridLines.gif";
   /** 
   * Indicate that the data bar visibility property has been changed
   * Observers can listen to this property to be notified of changes in 
   * the visibility status of the data bar.
   */
  public static final String PROPERTY_DATABAR_VISIBLE = "DataBarVisible";
  private static final Insets noInsets = new Insets(0, 0, 0, 0);
  /** resource bundle */
  private ResourceBundle rBundle;
  /** tool enable/disable */
  private boolean m_enable = true;
  /** indicate whether the rollover icon is enabled */
  protected boolean m_bRolloverIconEnabled;
  /** mouse listener. */
  private MouseListener m_mouseListener;
}
