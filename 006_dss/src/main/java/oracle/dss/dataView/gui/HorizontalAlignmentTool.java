/*
 * Provides a toolbar of four mutually exclusive toggle buttons that shows and changes the
 * horizontal alignment of the component currently selected in a dataview. selectedAction takes
 * each controller event, records the dataview and the selected handle, and enables the buttons
 * when that component supports alignment. It then selects the button that matches the component's
 * current value. actionPerformed writes a clicked button's value back through
 * setHorizontalAlignment, which sends it to a title, a grid or graph view style, or the component
 * itself, and then fires a property change. The mouse listeners differ by look and feel.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

public class HorizontalAlignmentTool extends JToolBar
  implements DataviewToolbarRollover, DataviewTool, ActionListener
{
  /**
   * Shared zero margin so each icon fills its button with no padding.
   */
  private static final Insets insets0 = new Insets(0,0,0,0);
  protected JToggleButton          m_alignLeft;
  protected JToggleButton          m_alignCenter;
  protected JToggleButton          m_alignRight;
  protected JToggleButton          m_alignDefault;
  protected JToggleButton          m_none;
  private  ResourceBundle          rBundle;
  /**
   * Cleared while selectedAction is updating button states, so any action event raised meanwhile
   * is ignored by actionPerformed and nothing is written back.
   */
  private  boolean                 m_enable = true;
  protected boolean                m_bRolloverIconEnabled;
  private  MouseListener           m_mouseListener;
  private  MouseListener           m_mouseFocusListener;
  /**
   * The selected component and its handle are set by selectedAction and read by
   * getHorizontalAlignment and setHorizontalAlignment; both of those methods require the handle to
   * be non-null.
   */
  protected Object                 m_selectedObject;
  protected ComponentHandle        m_selectedComponentHandle;
  protected UIDataview             m_currentDataview;

  public static final String PROPERTY_FONT_ALIGNMENT = "FontAlignment";
  /**
   * Field initializers run only after the JToolBar constructor returns, so during that constructor
   * this flag still reads false. That lets setLocale skip its work while the bundle and buttons
   * are still null.
   */
  private boolean                  m_bSuperCalled = true;

  public HorizontalAlignmentTool()
  {
    // Must come before the tooltips below, which read from rBundle.
    updateResourceBundle(Locale.getDefault());
    setBorder(null);
    m_alignLeft = new JToggleButton(makeImage( "images/left_18t.gif"));
    // The disabled icon is derived from the button's current icon; the cast holds because
    // makeImage always returns an ImageIcon.
    m_alignLeft.setDisabledIcon(new ImageIcon(
      ImageUtils.createDisabledImage(((ImageIcon)m_alignLeft.getIcon()).getImage())));
    m_alignLeft.setMargin(insets0);
    // All buttons start disabled until selectedAction finds a component whose alignment can be
    // edited.
    m_alignLeft.setEnabled(false);
    m_alignLeft.addActionListener(this);
    m_alignLeft.setBorderPainted(false);

    m_alignCenter = new JToggleButton(makeImage( "images/center_18t.gif"));
    m_alignCenter.setDisabledIcon(new ImageIcon(
      ImageUtils.createDisabledImage(((ImageIcon)m_alignCenter.getIcon()).getImage())));
    m_alignCenter.setEnabled(false);
    m_alignCenter.setMargin(insets0);
    m_alignCenter.addActionListener(this);
    m_alignCenter.setBorderPainted(false);

    m_alignRight = new JToggleButton(makeImage( "images/right_18t.gif"));
    m_alignRight.setDisabledIcon(new ImageIcon(
      ImageUtils.createDisabledImage(((ImageIcon)m_alignRight.getIcon()).getImage())));
    m_alignRight.setEnabled(false);
    m_alignRight.setMargin(insets0);
    m_alignRight.addActionListener(this);
    m_alignRight.setBorderPainted(false);

    m_alignDefault = new JToggleButton(makeImage( "images/start.gif"));
    m_alignDefault.setDisabledIcon(new ImageIcon(
      ImageUtils.createDisabledImage(((ImageIcon)m_alignDefault.getIcon()).getImage())));
    m_alignDefault.setEnabled(false);
    m_alignDefault.setMargin(insets0);
    m_alignDefault.addActionListener(this);
    m_alignDefault.setBorderPainted(false);

    m_alignLeft.setToolTipText(rBundle.getString("AL_Left"));
    m_alignCenter.setToolTipText(rBundle.getString("AL_Center"));
    m_alignRight.setToolTipText(rBundle.getString("AL_Right"));
    m_alignDefault.setToolTipText(rBundle.getString("AL_Start"));

    add(m_alignLeft);
    add(m_alignCenter);
    add(m_alignRight);
    add(m_alignDefault);

    // The group keeps at most one alignment button selected at a time.
    ButtonGroup      group = new ButtonGroup();
    group.add(m_alignLeft);
    group.add(m_alignCenter);
    group.add(m_alignRight);
    group.add(m_alignDefault);

    m_none = new JToggleButton();
    group.add(m_none);

    // Under other looks and feels, buttons show a border on hover and are fixed at 24x24. Under
    // the Oracle look and feel, a click instead moves focus to the button's parent.
    if ( !(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
    {
      m_mouseListener = new MouseAdapter()
      {
        public void mouseEntered(MouseEvent e)
        {
          // With rollover icons off, the border alone signals the hover.
          if (!isRolloverIconEnabled())
            ((JToggleButton)e.getSource()).setBorderPainted(true);

          // All four buttons are enabled and disabled together, so the center button stands in for
          // the group. When they are disabled, the border follows the selection only, and hover
          // does not highlight them.
          if ( !m_alignCenter.isEnabled() )
            ((JToggleButton)e.getSource()).setBorderPainted(((JToggleButton)e.getSource()).isSelected());
        }

        public void mouseExited(MouseEvent e)
        {
          // On exit, only the selected button keeps its border.
          if (!isRolloverIconEnabled())
            ((JToggleButton)e.getSource()).setBorderPainted(((JToggleButton)e.getSource()).isSelected());
        }
      };

      // Setting the minimum and maximum to the preferred size keeps the toolbar layout from
      // stretching or shrinking the button.
      m_alignCenter.setPreferredSize(new Dimension(24,24));
      m_alignCenter.setMinimumSize(m_alignCenter.getPreferredSize());
      m_alignCenter.setMaximumSize(m_alignCenter.getPreferredSize());
      m_alignCenter.addMouseListener(m_mouseListener);

      m_alignLeft.setPreferredSize(new Dimension(24,24));
      m_alignLeft.setMinimumSize(m_alignLeft.getPreferredSize());
      m_alignLeft.setMaximumSize(m_alignLeft.getPreferredSize());
      m_alignLeft.addMouseListener(m_mouseListener);

      m_alignRight.setPreferredSize(new Dimension(24,24));
      m_alignRight.setMinimumSize(m_alignRight.getPreferredSize());
      m_alignRight.setMaximumSize(m_alignRight.getPreferredSize());
      m_alignRight.addMouseListener(m_mouseListener);

      m_alignDefault.setPreferredSize(new Dimension(24,24));
      m_alignDefault.setMinimumSize(m_alignDefault.getPreferredSize());
      m_alignDefault.setMaximumSize(m_alignDefault.getPreferredSize());
      m_alignDefault.addMouseListener(m_mouseListener);
    }
    else
    {
      // A click hands focus to the button's parent rather than leaving it on the button.
      MouseAdapter listener = new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getSource() == m_alignLeft )
          {
            m_alignLeft.getParent().requestFocus();
          }
          else if (e.getSource() == m_alignCenter )
          {
            m_alignCenter.getParent().requestFocus();
          }
          else if (e.getSource() == m_alignRight )
          {
            m_alignRight.getParent().requestFocus();
          }
          else if (e.getSource() == m_alignDefault )
          {
            m_alignDefault.getParent().requestFocus();
          }
        }
      };

      m_alignLeft.addMouseListener(listener);
      m_alignCenter.addMouseListener(listener);
      m_alignRight.addMouseListener(listener);
      m_alignDefault.addMouseListener(listener);
    }
  }

  public void setLocale(Locale loc)
  {
    super.setLocale(loc);

    // See m_bSuperCalled: when this runs from the superclass constructor, only the superclass
    // locale is set.
    if ( !m_bSuperCalled )
      return;

    // Reloads the bundle for the new locale and refreshes all four tooltips from it.
    updateResourceBundle(loc);
    m_alignLeft.setToolTipText(rBundle.getString("AL_Left"));
    m_alignCenter.setToolTipText(rBundle.getString("AL_Center"));
    m_alignRight.setToolTipText(rBundle.getString("AL_Right"));
    m_alignDefault.setToolTipText(rBundle.getString("AL_Start"));
  }

  /* DataviewTool methods */
  public void selectedAction(ControllerEvent evt,UIDataview dataview,ToolBar toolbar)
  {
    // A null dataview leaves all state untouched; a null event still records the dataview but
    // changes nothing else.
    if( dataview == null )
      return;

    m_currentDataview = dataview;

    if (evt == null)
      return;

    // With no handle, or a graph handle that has no component, there is nothing to align, so the
    // selection is cleared and every button is disabled.
    if ((evt.getComponentHandle() == null)  ||
        (m_currentDataview instanceof GraphAttribute &&
            evt.getComponentHandle().getComponent() == null) )
    {
      m_selectedObject = null;
      m_selectedComponentHandle  = null;
      m_alignLeft.setEnabled(false);
      m_alignCenter.setEnabled(false);
      m_alignRight.setEnabled(false);
      m_alignDefault.setEnabled(false);
      return;
    }

    Object obj = evt.getComponentHandle().getComponent();

    // Blocks actionPerformed until the buttons match the component's current value.
    m_enable = false;

    // The component is editable only if one of the three checks in isEnabled(ComponentHandle)
    // succeeds.
    if(isEnabled(evt.getComponentHandle()) )
    {
      m_selectedObject = obj;
      m_selectedComponentHandle  = evt.getComponentHandle();
      m_alignLeft.setEnabled(true);
      m_alignCenter.setEnabled(true);
      m_alignRight.setEnabled(true);
      m_alignDefault.setEnabled(true);

      // Maps the stored value to a button: 2 selects left, 0 selects center, 10 selects the start
      // button, and any other value selects right. For example, the 4 written by the right button
      // reads back as right.
      switch (getHorizontalAlignment())
      {
        case 2:
          m_alignLeft.setSelected(true);
          break;
        case 0:
          m_alignCenter.setSelected(true);
          break;
        case 10:
          m_alignDefault.setSelected(true);
          break;
        default:
          m_alignRight.setSelected(true);
          break;
      }

      // Only the selected button has a painted border, which marks the current alignment.
      m_alignLeft.setBorderPainted(m_alignLeft.isSelected());
      m_alignRight.setBorderPainted(m_alignRight.isSelected());
      m_alignCenter.setBorderPainted(m_alignCenter.isSelected());
      m_alignDefault.setBorderPainted(m_alignDefault.isSelected());
    }
    else
    {
      m_alignLeft.setEnabled(false);
      m_alignCenter.setEnabled(false);
      m_alignRight.setEnabled(false);
      m_alignDefault.setEnabled(false);
      m_selectedObject = null;
    }

    m_enable = true;
  }

  /* ActionListener methods */
  public void actionPerformed(ActionEvent ae)
  {
    // Ignores events raised while selectedAction is syncing the buttons.
    if (ae == null || !m_enable)
      return;

    // Each button writes a fixed value (center 0, right 4, left 2, start 10). These are the same
    // values the switch in selectedAction maps back to the buttons.
    if (ae.getSource() == m_alignCenter)
    {
      setHorizontalAlignment(0);
      m_alignCenter.setSelected(true);
    }
    else if (ae.getSource() == m_alignRight)
    {
      setHorizontalAlignment(4);
      m_alignRight.setSelected(true);
    }
    else if (ae.getSource() == m_alignLeft)
    {
      setHorizontalAlignment(2);
      m_alignLeft.setSelected(true);
    }
    else if (ae.getSource() == m_alignDefault)
    {
      setHorizontalAlignment(10);
      m_alignDefault.setSelected(true);
    }

    // Refreshes the borders so that only the newly selected button shows one.
    m_alignLeft.setBorderPainted(m_alignLeft.isSelected());
    m_alignRight.setBorderPainted(m_alignRight.isSelected());
    m_alignCenter.setBorderPainted(m_alignCenter.isSelected());
    m_alignDefault.setBorderPainted(m_alignDefault.isSelected());
  }

  /**
   * Gives all four buttons the toolbar's own enabled state, through the inherited isEnabled().
   */
  public void update()
  {
    m_alignLeft.setEnabled(isEnabled());
    m_alignCenter.setEnabled(isEnabled());
    m_alignRight.setEnabled(isEnabled());
    m_alignDefault.setEnabled(isEnabled());
  }

  private ImageIcon makeImage( String strName )
  {
    // Images are loaded relative to the ToolBar class, so the paths resolve against that class's
    // package.
    return new ImageIcon(ImageUtils.getImageResource(oracle.dss.dataView.gui.ToolBar.class,strName));
  }

  private void updateResourceBundle(Locale locale)
  {
    // A null locale falls back to the bundle for the JVM's default locale.
    if (locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  public void cleanUp()
  {
    // Detaches this tool from the buttons' action events.
    m_alignLeft.removeActionListener(this);
    m_alignCenter.removeActionListener(this);
    m_alignRight.removeActionListener(this);
    m_alignDefault.removeActionListener(this);

    // m_mouseListener is null under the Oracle look and feel; AWT treats removing a null listener
    // as a no-op.
    m_alignLeft.removeMouseListener(m_mouseListener);
    m_alignCenter.removeMouseListener(m_mouseListener);
    m_alignRight.removeMouseListener(m_mouseListener);
    m_alignDefault.removeMouseListener(m_mouseListener);

    if (m_mouseFocusListener != null)
    {
      m_alignLeft.removeMouseListener(m_mouseFocusListener);
      m_alignCenter.removeMouseListener(m_mouseFocusListener);
      m_alignRight.removeMouseListener(m_mouseFocusListener);
      m_alignDefault.removeMouseListener(m_mouseFocusListener);
    }
  }

  public void setRolloverIconEnabled(boolean enable)
  {
    // The flag is stored first because the hover listener reads it through isRolloverIconEnabled.
    m_bRolloverIconEnabled = enable;

    if (enable)
    {
      // Rollover mode uses a plain icon set plus hover icons, and the same hover icon is used
      // whether or not the button is selected.
      m_alignLeft.setIcon(makeImage("images/left.gif"));
      m_alignCenter.setIcon(makeImage("images/center.gif"));
      m_alignRight.setIcon(makeImage("images/right.gif"));
      m_alignDefault.setIcon(makeImage("images/start.gif"));

      m_alignLeft.setRolloverIcon(makeImage( "images/l_left.gif"));
      m_alignLeft.setRolloverSelectedIcon(makeImage("images/l_left.gif"));
      m_alignCenter.setRolloverIcon(makeImage( "images/l_center.gif"));
      m_alignCenter.setRolloverSelectedIcon(makeImage("images/l_center.gif"));
      m_alignRight.setRolloverIcon(makeImage( "images/l_right.gif"));
      m_alignRight.setRolloverSelectedIcon(makeImage("images/l_right.gif"));
      m_alignDefault.setRolloverIcon(makeImage( "images/l_start.gif"));
      m_alignDefault.setRolloverSelectedIcon(makeImage("images/l_start.gif"));
    }
    else
    {
      // Without rollover, the 18t icons come back and the hover icons are removed, so hover
      // feedback comes from the border listener instead.
      m_alignLeft.setIcon(makeImage( "images/left_18t.gif"));
      m_alignCenter.setIcon(makeImage( "images/center_18t.gif"));
      m_alignRight.setIcon(makeImage( "images/right_18t.gif"));
      m_alignDefault.setIcon(makeImage( "images/start.gif"));

      m_alignLeft.setRolloverIcon(null);
      m_alignLeft.setRolloverSelectedIcon(null);
      m_alignCenter.setRolloverIcon(null);
      m_alignCenter.setRolloverSelectedIcon(null);
      m_alignRight.setRolloverIcon(null);
      m_alignRight.setRolloverSelectedIcon(null);
      m_alignDefault.setRolloverIcon(null);
      m_alignDefault.setRolloverSelectedIcon(null);
    }

    // Disabled icons are rebuilt from the icons just installed, so a disabled button always shows
    // a dimmed copy of its current image.
    m_alignLeft.setDisabledIcon(new ImageIcon(
        ImageUtils.createDisabledImage(((ImageIcon)m_alignLeft.getIcon()).getImage())));
    m_alignRight.setDisabledIcon(new ImageIcon(
        ImageUtils.createDisabledImage(((ImageIcon)m_alignRight.getIcon()).getImage())));
    m_alignCenter.setDisabledIcon(new ImageIcon(
        ImageUtils.createDisabledImage(((ImageIcon)m_alignCenter.getIcon()).getImage())));
    m_alignDefault.setDisabledIcon(new ImageIcon(
        ImageUtils.createDisabledImage(((ImageIcon)m_alignDefault.getIcon()).getImage())));
  }

  public boolean isRolloverIconEnabled()
  {
    return m_bRolloverIconEnabled;
  }

  /**
   * The checks are tried in order: a grid view with a view style for the handle, then a graph page
   * item with a view style, then a component that implements HorizontalAlignment while the toolbar
   * itself is enabled. The handle must be non-null, which selectedAction ensures.
   */
  private boolean isEnabled(ComponentHandle ch)
  {
    if( (m_currentDataview instanceof GridViewAttribute)
        && ((GridViewAttribute)m_currentDataview).getComponentViewStyle(ch) != null )
      return true;
    else if( (m_currentDataview instanceof GraphAttribute)
             && (ch instanceof PageItemComponentHandle)
             && ((GraphAttribute)m_currentDataview).getComponentViewStyle(ch) != null )
      return true;
    else if( ch.getComponent() instanceof HorizontalAlignment && isEnabled() )
      return true;

    return false;
  }

  /**
   * Reads the value from the same sources isEnabled accepts, but title handles take priority. It
   * returns 0 when no source applies, and selectedAction shows 0 as center.
   */
  private int getHorizontalAlignment()
  {
    // Handle IDs 6, 7 and 8 are title components
    switch( m_selectedComponentHandle.getID() )
    {
      case Dataview.DATAVIEW_TITLE:
      case Dataview.DATAVIEW_SUBTITLE:
      case Dataview.DATAVIEW_FOOTNOTE:
        return ((DataviewTitles)m_selectedObject).getHorizontalAlignment();
      default:
        // For a grid, the view style is read without a null check.
        if(m_currentDataview instanceof GridViewAttribute)
        {
          return ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle).getHorizontalAlignment();
        }
        else if( (m_currentDataview instanceof GraphAttribute)
                 && (m_selectedComponentHandle instanceof PageItemComponentHandle)
                 && ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null )
        {
          return ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle).getHorizontalAlignment();
        }
        else if(m_selectedObject instanceof HorizontalAlignment)
          return ((HorizontalAlignment)m_selectedObject).getHorizontalAlignment();
        else
          return 0;
    }
  }

  /**
   * Writes to the same target that getHorizontalAlignment reads from. For grids and graph page
   * items it applies a new ViewStyle that holds only the alignment.
   */
  private void setHorizontalAlignment(int ah)
  {
    // Captured before the write so the property change carries both the old and the new value.
    int lastalignment = getHorizontalAlignment();

    switch( m_selectedComponentHandle.getID() )
    {
      case Dataview.DATAVIEW_TITLE:
      case Dataview.DATAVIEW_SUBTITLE:
      case Dataview.DATAVIEW_FOOTNOTE:
        ((DataviewTitles)m_selectedObject).setHorizontalAlignment(ah);
        break;
      default:
        // The ViewStyle is built fresh and given to applyViewStyle.
        if(m_currentDataview instanceof GridViewAttribute)
        {
          // Apply the Grid ViewStyle
          ViewStyle viewStyle = new ViewStyle();
          viewStyle.setHorizontalAlignment(ah);
          ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        }
        else if( (m_currentDataview instanceof GraphAttribute)
                 && (m_selectedComponentHandle instanceof PageItemComponentHandle)
                 && ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null )
        {
          ViewStyle viewStyle = new ViewStyle();
          viewStyle.setHorizontalAlignment(ah);
          ((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        }
        else if(m_selectedObject instanceof HorizontalAlignment)
          ((HorizontalAlignment)m_selectedObject).setHorizontalAlignment(ah);
        else
          return;
    }

    // PropertyChangeSupport sends no event when the old and new values are equal, so clicking the
    // already selected alignment notifies no one.
    firePropertyChange(PROPERTY_FONT_ALIGNMENT,
                       lastalignment,
                       ah);
  }
}
