package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Font;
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
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

/* 
| Class Description
| 
| The ItalicFontTool class respresents the toolbar button used to specify that most of the selected Dataview GUI
| objects are to have their font displayed in italics.
|
*/

public class ItalicFontTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool, ActionListener
{

	// -------------------------  Public constants  ----------------------------

  public static final String PROPERTY_FONT_ITALIC = "FontItalic";

	
	// ------------------------------ Class Constructors ---------------------------------
	
  public
	ItalicFontTool()
	{
		super();
		setMargin(insets0);
		addActionListener(this);
    setEnabled(false);
    
    // Build the icons for the ItalicFontTool button
    setIcon(makeImage("images/italic_18t.gif"));
    // The disabled icon is derived from the current icon, so it must be set after setIcon and
    // rebuilt whenever the icon changes.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)this.getIcon()).getImage())));
 		setBorderPainted(false);
    			
    // Create the tool tip text specific to this locale
		updateResourceBundle(Locale.getDefault());
    // rBundle must be loaded before this lookup, otherwise getString is called on null.
    setToolTipText(rBundle.getString("ItalicFont"));
    
		// Use a fixed size and paint the border on rollover when not using the Oracle look and feel
		if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
    {
			// Minimum and maximum are pinned to the preferred size so layouts cannot stretch or
			// shrink the button away from 24 by 24.
			setPreferredSize(new Dimension(24,24));
			setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());
			m_mouseListener = new MouseAdapter()
      {
				public void mouseEntered(MouseEvent e)
				{
					// Without rollover icons the painted border is the only hover feedback.
					if (!isRolloverIconEnabled())
          {
						setBorderPainted(true);
					}
					// A disabled button shows a border only when it is selected, which overrides
					// the hover border set just above.
					if (!isEnabled())
          {
						setBorderPainted(isSelected());
					}
				}
				public void mouseExited(MouseEvent e)
				{
					// On exit the border falls back to showing the selected state.
					if (!isRolloverIconEnabled())
						setBorderPainted(isSelected());
				}
			};
      		// m_mouseListener stays null under the Oracle look and feel, and cleanUp then passes
      		// null to removeMouseListener.
      		addMouseListener(m_mouseListener);
		}
    
  } // Tell the component to use the new locale
	
	public void
  setLocale(Locale l)
	{
		super.setLocale(l);
		// The bundle is reloaded here so the tooltip follows the new locale instead of the one
		// used at construction.
		updateResourceBundle(l);
    setToolTipText(rBundle.getString("ItalicFont"));
	}
	

	// ------------------------------ Interface Methods ---------------------------------

  /* 
  | interface DataviewTool
  | 
  | @param obj Contains the information to be used to update this tool so that is is
  |            state reflects the state of the selected Dataview GUI object. If this
  |            parameter is null the current state is kept.
  | @param dataview The UIDataview of the selected object. If null nothing is changed.
  | @param toolbar The toolbar that contains this tool.
  */
  public void
  selectedAction(ControllerEvent obj, UIDataview dataview, ToolBar toolbar)
  {
    if (dataview == null)
    {
      return;
    }
    // The dataview is recorded before the null check on obj, so a null event still changes which
    // dataview later edits apply to.
    m_currentDataview = dataview;

    if (obj == null)
    {
      return; // Just return because no new info. Keep existisng state 
    }
    
    // For a graph, a handle with no component is treated as not applicable, and the tool is
    // cleared and disabled.
    if (obj.getComponentHandle() == null || 
        (m_currentDataview instanceof GraphAttribute && !(obj.getComponentHandle().getComponent() != null)))
    {
      // This tool is not applicable to the object selected
      m_selectedObject = null;
      m_currentDataview = null;
      setEnabled(false);
      return;
    }
    Object selectedObj = obj.getComponentHandle().getComponent();
    
    // Disable the action listener first
    m_enable = false;
    
    // Update the button state to reflect the specified object if this tool is enabled
    // else disable this tool
    if (isEnabled(obj.getComponentHandle()))
    {
      // The handle and object are stored before getFontItalic runs, because it reads both fields.
      m_selectedObject = selectedObj;
      m_selectedComponentHandle = obj.getComponentHandle();
      
      setEnabled(true);
      
      // setSelected can fire an action event, and m_enable is false here so that syncing the
      // button to the selection does not write the font back.
      if (getFontItalic())
      {
        setSelected(true);
      }
      else
      {
        setSelected(false);
      }
      setBorderPainted(isSelected());
    }
    else
    {
      setEnabled(false);
      m_selectedObject = null;
      m_selectedComponentHandle = null;
    }
    
    // Now enable the action listener
    m_enable = true;
    
  }
	
  /* 
  | interface ActionListener
  | Applies the italic setting to the selected object when this button is toggled
  */
  public void
  actionPerformed(ActionEvent e)
  { 	
		// m_enable is false while selectedAction updates the button state, so programmatic toggles
		// are ignored here.
		if ((e == null) || (m_enable == false)) return;
    
    // Turn italic on/off for the selected object.
    if (e.getSource() == this)
    {
      // isSelected already holds the new toggle state when the action event arrives.
      setFontItalic(isSelected());
      if (isSelected())
      {
        setBorderPainted(true);
      }
      else
      {
        setBorderPainted(false);
      }
    }
    
  } // Update this tool to correctly reflect the disposition of the associated Dataview
  
  public void
  update()
  {
      
  }
	

	// ------------------------------ Private Class Methods ---------------------------------
	
  /* 
	| updateResourceBundle
	| Description: Loads the resource bundle for the locale specified
	| Parameter: Locale to reference in the recovery of the appropriate resource file
	| Return: None    
	*/
	private void
	updateResourceBundle(Locale aLocale)
	{
		// A null locale falls back to the default-locale bundle rather than passing null to
		// getBundle.
		if (aLocale != null)
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",aLocale);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
	}
	
  private ImageIcon
  makeImage(String aName)
  {
    try
    {
      // Images are resolved relative to the ToolBar class, so the paths are taken from its
      // package.
      return new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.dataView.gui.ToolBar"),aName));
    }
    catch (Throwable e)
    {
      // Checked exceptions such as ClassNotFoundException escape unwrapped through the generic
      // rethrow; the throw statement only satisfies the compiler.
      throw rethrow(e);
    }
  }
  
  // Rethrows the original throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException
  rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable leave a method that declares no checked
    // exceptions.
    throw (T)thrown;
  }
	
	/*
	| cleanup
	| Description: Removes the listeners added by this tool
	| Parameter: None
	| Return: None    
	*/
	public void
  cleanUp()
	{
		removeMouseListener(m_mouseListener);
    removeActionListener(this);
	}
  
  	/*
	| setRolloverIconEnabled
	| Description: Switches between the rollover icons and the plain icons
	| Parameter: boolean whether the rollover icons are to be used
	| Return: None    
	*/
	public void
	setRolloverIconEnabled(boolean b)
	{
		m_bRolloverIconEnabled = b;
		// Rollover mode switches to a different base icon as well as adding the highlighted
		// rollover icons.
		if (m_bRolloverIconEnabled) {
			setIcon(makeImage("images/italic.gif"));
			setRolloverIcon(makeImage("images/l_italic.gif"));
			setRolloverSelectedIcon(makeImage("images/l_italic.gif"));
		} else {
			setIcon(makeImage("images/italic_18t.gif"));
			setRolloverIcon(null);
			setRolloverSelectedIcon(null);
		}
    
    // Rebuilt after every icon swap so the disabled look matches the current base icon.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)this.getIcon()).getImage())));
	}
	
	/*
	| isRolloverIconEnabled
	| Description: Returns whether the rollover icons are used
	| Parameter: None
	| Return: boolean whether the rollover icons are used    
	*/
	public boolean
	isRolloverIconEnabled()
	{
		return m_bRolloverIconEnabled;
	}
  
  /*
	| isEnabled
	| Description: Check to see whether or not the ItalicFontTool should be enabled
  |              based on the ComponentHandle.
	| Parameter: ComponentHandle to be queried
	| Return: boolean whether or not the ItalicFontTool should be enabled    
	*/
  private boolean
	isEnabled(ComponentHandle handle)
  {
    // This code checks the UIDataview viewStyle to see if the object can handle font italic.
    if (m_currentDataview instanceof GridViewAttribute && ((GridViewAttribute)m_currentDataview).getComponentViewStyle(handle) != null)
    {
      // Grid components qualify only when the grid returns a view style for the handle.
      return true;
    }
    
    // For graphs, only page item handles that have a view style qualify.
    if (m_currentDataview instanceof GraphAttribute && handle instanceof PageItemComponentHandle && ((GraphAttribute)m_currentDataview).getComponentViewStyle(handle) != null)
    {
      return true;
    }
    
    // Any component exposing FontAttribute can be edited directly through its Font.
    if (handle.getComponent() instanceof FontAttribute)
    {
      return true;
    }
    return false;
  } // Return whether or not the italic style should be applied based on the component handle ID
	
  /* 
	| getFontItalic
	| Description: Returns the italic style of the selected ComponentHandle
	| Parameter: None
	| Return: boolean - true if the italic style should be applied 
	*/
	private boolean
	getFontItalic()
  {
		boolean italicFlag = false;

		// Handle IDs 6, 7 and 8 select a DataviewTitles object
		if ((m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE) || 
        (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
        (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
			// Assumes the selected object is a DataviewTitles for these IDs; anything else throws
			// ClassCastException.
			italicFlag = ((DataviewTitles)m_selectedObject).getFont().isItalic();
		}
    else if (m_currentDataview instanceof GridViewAttribute)
    {
      // As in isEnabled, a null view style falls through to the FontAttribute check.
      ViewStyle gridStyle = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
      if (gridStyle != null)
        italicFlag = gridStyle.isFontItalic();
      else if (m_selectedObject instanceof FontAttribute)
        italicFlag = ((FontAttribute)m_selectedObject).getFont().isItalic();
    }
    
    else if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle && ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
    {
      italicFlag = ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle).isFontItalic();
    }
    else if (m_selectedObject instanceof FontAttribute)
    {
      italicFlag = ((FontAttribute)m_selectedObject).getFont().isItalic();
    }

		return italicFlag;
    
	} // Update the current selections italic style to match the setting passed in
	
  /* 
	| setFontItalic
	| Description: Sets the italic style of the selected component handles.
	| Parameter: boolean whether to set the italic style or not
	| Return: None 
	*/
	private void
	setFontItalic(boolean italicFlag)
  {
    // The old value is captured before any change so the property change event can report both
    // states.
    boolean oldItalicFlag = getFontItalic();
		if ((m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE) || 
        (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
        (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
			Font myFont = ((DataviewTitles)m_selectedObject).getFont();
			int fontStyle = myFont.getStyle();
			if (italicFlag)
      {
				// Only the italic bit is changed, so bold survives. For example, BOLD|ITALIC (3)
				// with ~ITALIC gives BOLD (1).
				fontStyle |= Font.ITALIC;
      }
			else
      {
				fontStyle &= ~Font.ITALIC;
      }
			((DataviewTitles)m_selectedObject).setFont(new Font(myFont.getName(), fontStyle, myFont.getSize()));
		}
    
    else if (m_currentDataview instanceof GridViewAttribute && ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
    {
      // A fresh ViewStyle with only italic set is applied to the handle.
      ViewStyle vs = new ViewStyle();
      vs.setFontItalic(italicFlag);
      ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);
    }
    else if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle && ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
    {
      ViewStyle vs = new ViewStyle();
      vs.setFontItalic(italicFlag);
      ((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);
    }
    else if (m_selectedObject instanceof FontAttribute)
    {
      Font myFont = ((FontAttribute)m_selectedObject).getFont();
      int fontStyle = myFont.getStyle();
      if (italicFlag)
      {
        fontStyle |= Font.ITALIC;
      }
      else
      {
        fontStyle &= ~Font.ITALIC;
      }
      ((FontAttribute)m_selectedObject).setFont(new Font(myFont.getName(), fontStyle, myFont.getSize()));
    }
    // firePropertyChange sends nothing when the old and new values are equal.
    firePropertyChange(PROPERTY_FONT_ITALIC,oldItalicFlag,italicFlag);
	}
	
  // ------------------------------ Private Class Fields ---------------------------------
	
  
  // Margin for button
	private static final Insets insets0 = new Insets(0, 0, 0, 0);
  
  // ResourceBundle to load the tool tip text once depending on the locale.
	private ResourceBundle rBundle;
  
  // Flag to determine whether the ActionListener for this tool is enabled
  private boolean m_enable = true;
  
	private MouseListener m_mouseListener;
  
  // Reference to the object showing it's properties and manipulated by this tool
  protected Object m_selectedObject;
  
  // Reference to the component handle of the object showing it's properties and manipulated by this tool
  protected ComponentHandle m_selectedComponentHandle;
  
  // Reference to the UIDataview for the object showing it's properties and manipulated by this tool
  protected UIDataview m_currentDataview;
  
  // Flag to determine whether the rollover icons are to be used or not
  protected boolean m_bRolloverIconEnabled;
}
