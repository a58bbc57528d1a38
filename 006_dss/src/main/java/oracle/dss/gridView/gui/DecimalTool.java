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
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.DataviewToolbarRollover;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * This class provides buttons that increment or decrement the decimal
 * places of a component.
 */
public class DecimalTool extends JToolBar implements DataviewToolbarRollover, DataviewTool, ActionListener
{
	
  /**
   * Constructor sets up the buttons and tool tips.
   */
  public DecimalTool()
  {
    super();

    m_addDecimal = new JButton(makeImage(DecimalTool.DECIMAL_ADD_IMAGE));
    // The greyed icon comes from the enabled icon. Both buttons start disabled until a suitable
    // selection arrives.
    m_addDecimal.setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)m_addDecimal.getIcon()).getImage())));
    m_addDecimal.setMargin(noInsets);
    m_addDecimal.setEnabled(false);
    m_addDecimal.addActionListener(this);

    m_delDecimal = new JButton(makeImage(DecimalTool.DECIMAL_REMOVE_IMAGE));
    m_delDecimal.setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)m_delDecimal.getIcon()).getImage())));
    m_delDecimal.setEnabled(false);
    m_delDecimal.setMargin(noInsets);
    m_delDecimal.addActionListener(this);

    updateResourceBundle(Locale.getDefault());
    m_addDecimal.setToolTipText(rBundle.getString("AddDecimal"));     
    m_delDecimal.setToolTipText(rBundle.getString("DelDecimal"));     
    
    add(m_addDecimal);
    add(m_delDecimal);
    // With no toolbar border, the two buttons read as a single tool.
    setBorder(null);

    m_addDecimal.setBorderPainted(false);
    m_delDecimal.setBorderPainted(false);

    // look and feels other than Oracle's
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
    {
      // One listener is shared by both buttons, and it always casts the event source to JButton.
      // Attach it only to JButtons.
      m_mouseListener = new MouseAdapter() {
        public void mouseEntered(MouseEvent e)
        {
          if (isRolloverIconEnabled() == false)
          {
          	((JButton)e.getSource()).setBorderPainted(true);
          }

          if (!((JButton)e.getSource()).isEnabled())
          {
          	((JButton)e.getSource()).setBorderPainted(((JButton)e.getSource()).isSelected());
          }
        }

        public void mouseExited(MouseEvent e)
        {
          if (isRolloverIconEnabled() == false)
          {
            ((JButton)e.getSource()).setBorderPainted(((JButton)e.getSource()).isSelected());
          }
        }
      };

      m_addDecimal.setPreferredSize(new Dimension(24, 24));
      m_addDecimal.setMinimumSize(m_addDecimal.getPreferredSize());
      m_addDecimal.setMaximumSize(m_addDecimal.getPreferredSize());
      m_addDecimal.addMouseListener(m_mouseListener);

      m_delDecimal.setPreferredSize(new Dimension(24, 24));
      m_delDecimal.setMinimumSize(m_delDecimal.getPreferredSize());
      m_delDecimal.setMaximumSize(m_delDecimal.getPreferredSize());
      m_delDecimal.addMouseListener(m_mouseListener);
    }
  }

  /**
   * Set the locale.
   */
  public void setLocale(Locale l)
  {
    super.setLocale(l);
    // This skips the tooltip refresh when the flag is false.
    if (!m_bSuperCalled) return;
    updateResourceBundle(l);
    m_addDecimal.setToolTipText(rBundle.getString("AddDecimal"));
    m_delDecimal.setToolTipText(rBundle.getString("DelDecimal"));     
  }

  
  public void selectedAction(ControllerEvent e, UIDataview dataview, ToolBar toolbar)
  {
    if( dataview == null )
    {
      return;
    }
    
    // The dataview is kept even when the event is null, so later checks use the latest view.
    m_currentDataview = dataview;
    
    if( e == null )
    {
      return;
    }
    
    // With no selection, both buttons are disabled and the stored selection is cleared.
    if(e.getComponentHandle() == null)
    {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      m_addDecimal.setEnabled(false);
      m_delDecimal.setEnabled(false);
      return;
    }

    Object obj = e.getComponentHandle().getComponent();
    // Event handling is suspended while the buttons are reconfigured, and m_enable is restored at
    // the end.
    m_enable = false;
    if (isEnabled(e.getComponentHandle()))
    {
      m_selectedObject = obj;
      m_selectedComponentHandle = e.getComponentHandle();
      m_addDecimal.setEnabled(true);
      m_delDecimal.setEnabled(true);
      m_addDecimal.setEnabled(true);

      // Removing is offered only above zero places. For example, 0 digits leaves only "add"
      // enabled, while 2 digits enables both.
      if (getDecimal() <= 0)
      {
        m_delDecimal.setEnabled(false);
      }
      else
      {
        m_delDecimal.setEnabled(true);
      }
    }
    else
    {
      m_addDecimal.setEnabled(false);
      m_delDecimal.setEnabled(false);
      // Only the selected object is cleared here. m_selectedComponentHandle keeps its last
      // supported value.
      m_selectedObject = null;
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

    // Both buttons share this listener, so the source decides whether to add or remove.
    if (e.getSource() == m_addDecimal) 
    {
      addDecimal();
    }
    else if (e.getSource() == m_delDecimal) 
    {
      delDecimal();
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
      m_addDecimal.setIcon(makeImage(DecimalTool.DECIMAL_ADD_IMAGE_NORMAL));
      m_delDecimal.setIcon(makeImage(DecimalTool.DECIMAL_REMOVE_IMAGE_NORMAL));
      m_addDecimal.setRolloverIcon(makeImage(DecimalTool.DECIMAL_ADD_IMAGE_ROLLOVER));
      m_delDecimal.setRolloverIcon(makeImage(DecimalTool.DECIMAL_REMOVE_IMAGE_ROLLOVER));
    }
    else
    {
      m_addDecimal.setIcon(makeImage(DecimalTool.DECIMAL_ADD_IMAGE));
      m_delDecimal.setIcon(makeImage(DecimalTool.DECIMAL_REMOVE_IMAGE));
      m_addDecimal.setRolloverIcon(null);
      m_delDecimal.setRolloverIcon(null);
    }

    m_addDecimal.setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)m_addDecimal.getIcon()).getImage())));
    m_delDecimal.setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)m_delDecimal.getIcon()).getImage())));
  }

  /**
   * Gets the <I>rolloverIconEnabled</I> property.
   * @return the <I>rolloverIconEnabled</I> property
   */
  public boolean isRolloverIconEnabled()
  {
    return m_bRolloverIconEnabled;
  }

  public void update()
  {
  }

  /**
   * Making a icon image from the given file name.
   * @param s file name.
   * @return icon.
   */
  private ImageIcon makeImage(String s)
  {
    return new ImageIcon(ImageUtils.getImageResource(DecimalTool.class, s));
  }

  /**
  * update resource bundle according to the given locale object
  */
  private void updateResourceBundle(Locale l)
  {
    if( l != null )
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", l);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }
  }

  /**
   * Clean up routine. Must be called to avoid memory leaks.
   */
  public void cleanUp()
  {
    m_delDecimal.removeActionListener(this);
    m_addDecimal.removeActionListener(this);
    m_delDecimal.removeMouseListener(m_mouseListener);
    m_addDecimal.removeMouseListener(m_mouseListener);
  }
  
  /**
   * this method only returns true if the component is a measure component of
   * type number.
   *
   * @param pHandle component handle
   *
   * @return true if it can have decimal point added
   */
  private boolean isEnabled(ComponentHandle pHandle)
  {
    // A handle qualifies only if the view is a GridViewAttribute that has a view format for it.
    // Non-grid attribute views are accepted without inspecting any data.
    if( (!(m_currentDataview instanceof GridViewAttribute)) || ((GridViewAttribute)m_currentDataview).getComponentViewFormat(pHandle) == null )
    {
      return false;
    }
    
    if( !(m_currentDataview instanceof UIGridView) )
    {
      return true;
    }

    // Without a DataAccess, the values cannot be checked, so the handle is rejected.
    DataAccess dAccess = ((UIGridView)m_currentDataview).getModel().getDataAccess();
    if( dAccess == null )
    {
      return false;
    }
    
    try
    {      
      if( pHandle instanceof DataComponentHandle )
      {
        // A single cell qualifies when its unformatted value is a Number.
        if( dAccess.getValue( ((DataComponentHandle)pHandle).getRow(), ((DataComponentHandle)pHandle).getColumn(), "dataUnformatted" ) instanceof Number )
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      else if( pHandle instanceof DataRangeComponentHandle )
      {
        DataComponentInfo dci[] = ((DataRangeComponentHandle)pHandle).getLocationList();
        // For a range, one numeric cell is enough. An empty location list yields false.
        for( int i=0; i<dci.length; i++ )
        {
          if( dAccess.getValue( dci[i].getRow(), dci[i].getColumn(), "dataUnformatted" ) instanceof Number )
          {
            return true;
          }
        }
        return false;
      }
      else if( pHandle instanceof RowComponentHandle )
      {
        // A row is judged by its value in column 0 only.
        if( dAccess.getValue( ((RowComponentHandle)pHandle).getRow(), 0, "dataUnformatted" ) instanceof Number )
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      else if( pHandle instanceof RowRangeComponentHandle )
      {
        RowComponentInfo dci[] = ((RowRangeComponentHandle)pHandle).getLocationList();
        for( int i=0; i<dci.length; i++ )
        {
          if( dAccess.getValue( dci[i].getRow(), 0, "dataUnformatted" ) instanceof Number )
          {
            return true;
          }
        }
        return false;
      }
      else if( pHandle instanceof ColumnComponentHandle )
      {
        // A column is judged by its value in row 0 only.
        if( dAccess.getValue( 0, ((ColumnComponentHandle)pHandle).getColumn(), "dataUnformatted" ) instanceof Number )
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      else if( pHandle instanceof ColumnRangeComponentHandle )
      {
        ColumnComponentInfo dci[] = ((ColumnRangeComponentHandle)pHandle).getLocationList();
        for( int i=0; i<dci.length; i++ )
        {
          if( dAccess.getValue( 0, dci[i].getColumn(), "dataUnformatted" ) instanceof Number )
          {
            return true;
          }
        }
        return false;
      }
      else if( pHandle instanceof NonDataComponentHandle )
      {
        // Among non-data components, only the one with ID 13 qualifies.
        if( pHandle.getID() == GridView.DATABODY_HIGHLIGHTER )
        {
          return true;
        }
        else
        {
           return false;
        }
      }
    } catch (Exception e)
    {
      // it not a component that we support
      return false;
    }

    return false;
  }
  
  /**
   * This method gets the current decimal place.
   *
   * @return the current decimal place.
   */
  private int getDecimal()
  {
    if( m_currentDataview instanceof GridViewAttribute )
    {
      // This assumes the selected handle has a view format, which isEnabled() checked when the
      // handle was stored. It returns -1 for views that are not GridViewAttribute.
      ViewFormat format = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
      return format.getDecimalDigit();
    }
    
    return -1;
  }

  /**
   * This method add the decimal place to the selected cell.
   *
   */
  private void addDecimal()
  {
    if( m_currentDataview instanceof GridViewAttribute )
    {
      // A fresh ViewFormat carries only the new digit count, and it is applied on top of the
      // component's format. For example, 2 places becomes 3.
      ViewFormat viewFormat = new ViewFormat();
      ViewFormat oldFormat = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
            
      viewFormat.setDecimalDigit(oldFormat.getDecimalDigit() + 1);
      
      // After adding a place there is always at least one to remove.
      if (!m_delDecimal.isEnabled())
      {
        m_delDecimal.setEnabled( true );
      }

      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle, viewFormat);            
      firePropertyChange(DecimalTool.PROPERTY_DECIMAL_DIGIT, oldFormat.getDecimalDigit()-1, oldFormat.getDecimalDigit());
    }
  }

  /**
   * This method removes the decimal place from a cell
   *
   */
  private void delDecimal()
  {
    if( m_currentDataview instanceof GridViewAttribute )
    {
      ViewFormat viewFormat = new ViewFormat();
      ViewFormat oldFormat = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
            
      // For example, 1 place becomes 0, which disables "remove" so the count does not go negative
      // through this tool.
      viewFormat.setDecimalDigit(oldFormat.getDecimalDigit() - 1);

      if (viewFormat.getDecimalDigit() <= 0) 
      {
        m_delDecimal.setEnabled(false);
      }
      
      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle, viewFormat);            
      firePropertyChange(DecimalTool.PROPERTY_DECIMAL_DIGIT, oldFormat.getDecimalDigit()+ 1, oldFormat.getDecimalDigit());
    }
  }

  /** The decimal ADD icon file */
  final static String DECIMAL_ADD_IMAGE = "images/DecimalRight_18t.gif";
  /** The decimal ADD icon file (normal) */
  final static String DECIMAL_ADD_IMAGE_NORMAL   = "images/DecimalRight.gif";
  /** The decimal ADD icon file (rollover) */
  final static String DECIMAL_ADD_IMAGE_ROLLOVER = "images/l_DecimalRight.gif";

  /** The decimal remove icon file */
  final static String DECIMAL_REMOVE_IMAGE = "images/DecimalLeft_18t.gif";
  /** The decimal remove icon file (normal) */
  final static String DECIMAL_REMOVE_IMAGE_NORMAL   = "images/DecimalLeft.gif";
  /** The decimal remove icon file (rollover) */
  final static String DECIMAL_REMOVE_IMAGE_ROLLOVER = "images/l_DecimalLeft.gif";

  /** The currently selected object. */
  protected Object m_selectedObject;
  /** The selected component handle. */
  protected ComponentHandle m_selectedComponentHandle;
  /** The current data visualization. */
  protected UIDataview m_currentDataview;
  /** The ADD decimal button */
  protected JButton m_addDecimal;
  /** The remove decimal button */
  protected JButton m_delDecimal;
  /** Used when padding componnets */
  private static final Insets noInsets = new Insets(0, 0, 0, 0);
  /** resource bundle */
  private ResourceBundle rBundle;
  /** Tool enabled/disable flag */
  private boolean m_enable = true;
  /** indicate whether the rollover icon should be set */
  protected boolean m_bRolloverIconEnabled;
  /** mouse listener. */
  private MouseListener m_mouseListener;
  /** 
   * Still false while the superclass constructor runs, so that setLocale()
   * skips the buttons and the resource bundle, which are not yet set up.
   */
  private boolean m_bSuperCalled = true;
  /** 
   * Indicate that the decimal digit property has been changed
   * Observers can listen to this property to be notified of changes in 
   * the decimal digit values.
   */
  public static final String PROPERTY_DECIMAL_DIGIT = "DecimalDigit";
}
