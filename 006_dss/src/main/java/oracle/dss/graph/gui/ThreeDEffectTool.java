package oracle.dss.graph.gui;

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
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.DataviewToolbarRollover;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Type;
import oracle.dss.graph.UIGraph;

/**
 * Tool for turning on and off 3D Effect
 */

public class ThreeDEffectTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool, ActionListener
{
  // variable to insure that the listener does not fire while
  // selectedAction is updating the button state
  protected boolean m_enable = true;
  protected Object m_currentDataView;  
  protected boolean m_bRolloverIconEnabled;
  private static final Insets insets0 = new Insets(0, 0, 0, 0);

  // property fired when the selection is changed
  public static final String PROPERTY_THREED_EFFECT= "ThreeDEffect";

  private MouseListener m_mouseListener;
  private java.util.ResourceBundle rBundle;
  
  /**
   * Constructs a new Threed Effect Tool
   */
  public ThreeDEffectTool()
  {
    super();
    
    setMargin(insets0);
    
    setEnabled(false);
    
    // Create the image
    setIcon(makeImage("images/s_threeD_18t.gif"));
    // The disabled icon is built from the enabled one, so setIcon must run first and must yield an
    // ImageIcon or this cast fails.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
    addActionListener(this);

    setBorderPainted(false);

    // The bundle must be loaded before any tooltip text is read from it.
    updateResourceBundle(Locale.getDefault());
    
    setToolTipText(rBundle.getString("ShowThreeD"));

	// Outside the Oracle look and feel use a fixed 24x24 button
	// that paints its border on rollover.
	if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
		    setPreferredSize(new Dimension(24, 24));
		    setMinimumSize( getPreferredSize() );
		    setMaximumSize( getPreferredSize() );
		  
		  m_mouseListener = new MouseAdapter() {
		      public void mouseEntered (MouseEvent mouseEvent) {
		        // With rollover icons off, the border is the only hover cue; a disabled button
		        // shows it only when selected.
		        if (!isRolloverIconEnabled())
		          setBorderPainted (true);
		        if (!isEnabled())
		          setBorderPainted(isSelected());
		      }

		      public void mouseExited (MouseEvent mouseEvent) {
		        // On exit the border stays only for a selected button, matching its pressed look.
		        if (!isRolloverIconEnabled())
		          setBorderPainted (isSelected());
		      }
		    };
		    addMouseListener (m_mouseListener);
		}
	}
  
  /**
   * Sets the locale-sensitive ResourceBundle.
   */
  public void setLocale(Locale locale) 
  {
    super.setLocale(locale);
    // Tooltip text is re-read so it follows the new locale at once.
    updateResourceBundle(locale);
    setToolTipText(rBundle.getString("ShowThreeD"));
  }

  // Implement the DataviewTool interface

  /**
   * Called by a DataviewController to notify that this tool has been
   * selected on the ToolBar
   * @param controllerEvent The ControllerEvent that described the change
   * @param dataView The reference to the dataview that the controller 
   * considers to be active
   * @param toolBar The ToolBar object that is doing the notification
   */
  public void selectedAction(ControllerEvent controllerEvent, UIDataview dataView, ToolBar toolBar)
  {
    // Cleared so that setSelected below does not reach actionPerformed and push the graph's own
    // state back into it; restored at the end.
    m_enable = false;

    // Supports Graph only
    if (dataView instanceof UIGraph)
    {
      // Check if 3D effect is applied in the current dataView  
      setSelected(((UIGraph)dataView).is3DEffect());
      setBorderPainted(isSelected());
      m_currentDataView = dataView;

      // Check if the graph type supports 3D effect
      int typeID = ((UIGraph)m_currentDataView).getGraphTypeConverter().getTypeAndSubtype((UIGraph)m_currentDataView).type;
      // Looks up the type through the converter cast to GraphTypeConverterAdapter, so any other
      // converter throws ClassCastException here.
      Type gstype = ((GraphTypeConverterAdapter)((UIGraph)m_currentDataView).getGraphTypeConverter()).getType(typeID);
      
      // If the graph supports both 3D on and off, enable the toggle button
      // if it doesn't, disable the toggle button; graph types 67 and 69
      // always keep it disabled
      if(!gstype.supports3D || !gstype.supportsNon3D || 
         ((UIGraph)m_currentDataView).getGraphType()==67 ||
         ((UIGraph)m_currentDataView).getGraphType()==69)
      {
        setEnabled(false);
      } else {
        setEnabled(true);
      }
    }
    else
    {
      // Forgetting the dataview keeps update() and actionPerformed from working on a view that is
      // not a graph.
      m_currentDataView = null;
      setEnabled(false);
    }
    
    m_enable = true;
  }
  
  /**
   * This allows the tool and its components to be notified when they are being removed
   * from the context of the ToolBar
   */
  public void cleanUp()
  {
	// m_mouseListener is null under the Oracle look and feel; the removal then has nothing to
	// remove.
	removeMouseListener (m_mouseListener);
    removeActionListener(this);
  }
  
  //  ActionListener interface methods
  /**
   * Receives the action event from the toggle button
   * 
   * @param event the ActionEvent object
   */
  public void actionPerformed(ActionEvent event)
  {
    // Ignore any events while selectedAction is running
    if (event != null && m_enable)
    {
      // actionPerformed assumes m_currentDataView is a UIGraph; the button is only enabled after
      // selectedAction stored one.
      if (event.getSource() == this)
      {
        // Apply the 3D effect to the graph and fire the property change event
        ((UIGraph)m_currentDataView).set3DEffect(isSelected());
        setBorderPainted(isSelected());
        // Old value is the inverse of the new selection, so listeners always see a change.
        firePropertyChange(PROPERTY_THREED_EFFECT, !isSelected(), isSelected());
      }
    }
  }

  /**
   * Allows the DataviewToolbar to be notified that the state of the
   * GraphController has changed.
   */
  public void update()
  {
    // Nothing to re-evaluate until selectedAction has seen a graph.
    if (m_currentDataView == null) return;
    // Check if the graph type supports 3D effect
    int typeID = ((UIGraph)m_currentDataView).getGraphTypeConverter().getTypeAndSubtype((UIGraph)m_currentDataView).type;
    Type gstype = ((GraphTypeConverterAdapter)((UIGraph)m_currentDataView).getGraphTypeConverter()).getType(typeID);
    
    // If the graph supports both 3D on and off, enable the toggle button
    // if it doesn't, disable the toggle button; graph types 67 and 69
    // always keep it disabled
    if(!gstype.supports3D || !gstype.supportsNon3D || 
       ((UIGraph)m_currentDataView).getGraphType()==67 ||
       ((UIGraph)m_currentDataView).getGraphType()==69)
      {
        setEnabled(false);
      } else {
        setEnabled(true);
      }
  }

  /**
   * Create an <code>ImageIcon</code> from an image filename.
   *
   * @param  filename  Image filename.
   * @return  The <code>ImageIcon</code> object.
   */
  private ImageIcon makeImage(String filename)
  {
    try
    {
      // get the image from the classname/path=filename.
      return new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.graph.gui.LegendTool"), filename));
    }
    catch (ClassNotFoundException e)
    {
      // rethrow the checked exception unchanged
      throw ThreeDEffectTool.<RuntimeException>rethrow(e);
    }
  }

  /**
   * Throws the given throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased, letting a checked exception escape without a throws
    // clause.
    throw (T)thrown;
  }

  /**
   * Updates the allocated resource bundle.
   * @param l Locale
   */
  private void updateResourceBundle(Locale l)
  {
    // update the resource bundle now that we have a new locale
    if (l != null)
    {
      // Without a locale the JVM default locale picks the bundle.
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", l);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
  }

  /**
   * @return true if this is a rollover button.
   */
  public boolean isRolloverIconEnabled()
  {
    return m_bRolloverIconEnabled;
  }

  /**
   * @param bRolloverIconEnabled true if this is a rollover button.
   */
  public void setRolloverIconEnabled(boolean bRolloverIconEnabled)
  {
    m_bRolloverIconEnabled = bRolloverIconEnabled;
  }
}
