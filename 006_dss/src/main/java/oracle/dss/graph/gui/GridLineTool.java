/*
 * A toolbar toggle button that shows or hides the major-tick grid lines of the selected graph.
 * selectedAction binds the tool to a UIGraph dataview and copies the current tick visibility into
 * the selected state. update refreshes the enabled and selected state and records in gridlineState
 * which axes the button controls. actionPerformed then writes the button's selected state to those
 * axes' major ticks and fires a GridLineVisible property change. While selectedAction runs,
 * m_enable is false, so actionPerformed does nothing.
 */
package oracle.dss.graph.gui;

import java.awt.Dimension;
import java.awt.Image;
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
import oracle.dss.graph.UIGraph;

public class GridLineTool
  extends JToggleButton
  implements DataviewToolbarRollover, DataviewTool, ActionListener
{
  /**
   * Same name as the literal that actionPerformed fires; the old and new values in that event are
   * always opposite booleans.
   */
  public static final String PROPERTY_GRIDLINE_VISIBLE = "GridLineVisible";

  /**
   * The graph this tool acts on. It is null when the last selected dataview was not a UIGraph, and
   * update returns at once in that case.
   */
  protected Object           m_currentDataView;
  /**
   * True when setRolloverIconEnabled chose the rollover icons; the hover listener then leaves the
   * border alone on enter and exit.
   */
  protected boolean          m_bRolloverIconEnabled;

  /**
   * Constructor
   */
  public GridLineTool()
  {
    // Stays disabled until selectedAction sees a graph type for which _isGridLineSupport is true.
    setEnabled(false);
    setIcon(makeImage("images/s_grid_18t.gif"));
    // The disabled icon is built from the current icon, so it has to be rebuilt whenever the icon
    // changes, as setRolloverIconEnabled does.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(
        (((((ImageIcon)getIcon()).getImage())))) ));
    addActionListener(this);
    setBorderPainted(false);
    // The bundle must be loaded before the tooltip lookup below.
    updateResourceBundle(Locale.getDefault());
    setToolTipText(rBundle.getString("ShowGridLine"));

    // Outside OracleLookAndFeel the button gets a fixed 24 by 24 size and a listener that paints
    // its border on hover or when the button is selected.
    if (!(((Object)UIManager.getLookAndFeel() instanceof OracleLookAndFeel))) {
      setPreferredSize(new Dimension(24, 24));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());

      m_mouseListener = new MouseAdapter() {
        // With plain icons the border shows on hover. For a disabled button the second check wins
        // and the border follows the selected state, so hovering a disabled, unselected button
        // shows no border.
        public void mouseEntered(MouseEvent event) {
          if(!isRolloverIconEnabled()) {
            setBorderPainted(true);
          }
          if (!isEnabled()) {
            setBorderPainted(isSelected());
          }
        }

        public void mouseExited(MouseEvent event) {
          if(!isRolloverIconEnabled()) {
            setBorderPainted(isSelected());
          }
        }
      };

      addMouseListener(m_mouseListener);
    }
  }


  /**
   * set the locale
   * @param locale - the locale will use for this object
   */
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // Reloads the bundle for the new locale, or the default locale when it is null, and reads the
    // tooltip again.
    updateResourceBundle(locale);
    setToolTipText(rBundle.getString("ShowGridLine"));
  }

  /**
   * Updates the state of this tool from the selected dataview.
   * @param oce - The controller event
   * @param dv - The dataview object
   * @param tb - Toolbar object
   */
  public void selectedAction(ControllerEvent oce, UIDataview dv, ToolBar tb)
  {
    // Blocks actionPerformed until the refresh below finishes; both exit paths set the flag back
    // to true.
    m_enable = false;

    if (!(dv instanceof UIGraph)) {
      m_currentDataView = null;
      setEnabled(false);
      m_enable = true;
      return;
    }

    m_currentDataView = dv;
    ((UIGraph)m_currentDataView).getGraphType();

    // Y grid lines count as shown when either the Y1 or the Y2 major tick is visible.
    boolean y_grid = ((UIGraph)m_currentDataView).getUIY1MajorTick().
        isVisible() || ((UIGraph)m_currentDataView).getUIY2MajorTick().
        isVisible();

    // For graph types where _isO1AxisSupported returns false, the X1 major tick also counts, so
    // the button is selected if any of the three ticks is visible. Otherwise only the Y ticks
    // decide.
    if(!_isO1AxisSupported()) {
      boolean x_grid = ((UIGraph)m_currentDataView).getUIX1MajorTick().
          isVisible();

      setSelected(x_grid || y_grid);
    }
    else {
      setSelected(y_grid);
    }

    // The border mirrors the selected state, so a pressed button stays framed.
    setBorderPainted(isSelected());

    setEnabled(_isGridLineSupport(dv));

    m_enable = true;
  }

  /**
   * Returns false for non-graphs and for the listed type codes, and true for every other code. For
   * example, type 3 is supported and type 4 is not.
   */
  private boolean _isGridLineSupport(UIDataview dv) {
    if(!(dv instanceof UIGraph))
      return false;

    switch(((UIGraph)dv).getGraphType()) {
    case 0:
    case 1:
    case 2:
    case 4:
    case 5:
    case 6:
    case 7:
    case 9:
    case 10:
    case 12:
    case 13:
    case 14:
    case 55:
    case 56:
    case 57:
    case 58:
    case 93:
    case 94:
    case 35:
    case 40:
      return false;
    default:
      return true;
    }
  }

  /**
   * Reverses the current state of the grid line of the
   * selected axes.
   */
  public void actionPerformed(ActionEvent ae)
  {
    // Null events, and events that arrive while m_enable is false, are ignored.
    if (ae == null || !m_enable)
      return;

    if (ae.getSource() == this) {
      // gridlineState is set by update and is 0 (HORIZ_VERT_BOTH) until then. VERT_ONLY or
      // HORIZ_VERT_BOTH set the X1 tick, but only for types where _isO1AxisSupported is false.
      if(!_isO1AxisSupported()) {
        if((gridlineState == VERT_ONLY) ||
            (gridlineState == HORIZ_VERT_BOTH)) {
          ((UIGraph)m_currentDataView).getUIX1MajorTick().setVisible(isSelected());
        }
      }
      // HORIZ_ONLY or HORIZ_VERT_BOTH set both the Y1 and Y2 major ticks to the new selected
      // state.
      if((gridlineState ==  HORIZ_ONLY) ||
          (gridlineState == HORIZ_VERT_BOTH)) {
        ((UIGraph)m_currentDataView).getUIY1MajorTick().setVisible(isSelected());
        ((UIGraph)m_currentDataView).getUIY2MajorTick().setVisible(isSelected());
      }

      setBorderPainted(isSelected());

      firePropertyChange("GridLineVisible", !isSelected(), isSelected());
    }
  }


  /**
   * Refreshes the enabled and selected state of this tool and
   * records which grid lines are currently shown.
   */
  public void update()
  {
    if(m_currentDataView == null)
      return;

    int type = ((UIGraph)m_currentDataView).getGraphType();

    // Disables the tool for type codes 0 to 14, 35, 40, 55 to 60, 93 and 94, and enables it for
    // all others.
    if( ((type >= 55) && (type <= 60)) || (type == 93) || (type == 94)
    || (type >= 0 && type <= 14) || (type == 35) || type == 40)
      setEnabled(false);
    else
      setEnabled(true);

    // x_grid stays false when the X1 tick is not consulted, and the state choice below depends on
    // that.
    boolean x_grid = false;
    boolean y_grid = ((UIGraph)m_currentDataView).getUIY1MajorTick().
        isVisible() || ((UIGraph)m_currentDataView).getUIY2MajorTick().
        isVisible();

    if(!_isO1AxisSupported()) {
      x_grid = ((UIGraph)m_currentDataView).getUIX1MajorTick().isVisible();
      setSelected(x_grid || y_grid);
    }
    else {
      setSelected(y_grid);
    }

    // Records which axes the next click controls. Selected with only X1 visible gives VERT_ONLY,
    // and selected with only a Y tick visible gives HORIZ_ONLY. Both visible, or none visible
    // (button unselected), gives HORIZ_VERT_BOTH.
    if(!_isO1AxisSupported()) {
      if((isSelected() == x_grid) && (isSelected() == y_grid))
        gridlineState = HORIZ_VERT_BOTH;
      else if(isSelected() == x_grid) {
        gridlineState = VERT_ONLY;
      }
      else
        gridlineState = HORIZ_ONLY;
    }
    else {
      // When only the Y ticks decide, a click always controls the horizontal grid.
      gridlineState = HORIZ_ONLY;
    }
  }

  /*
   * This method is to create Image
   */
  private ImageIcon makeImage(String name)
  {
    Image image = ImageUtils.getImageResource(GridLineTool.class, name);
    return new ImageIcon(image);
  }


  /*
   * Update the resource bundle internally with the current locale
   *
   * @param locale - the current locale
   */
  private void updateResourceBundle(Locale locale)
  {
    // A null locale falls back to the JVM default locale through the one-argument getBundle.
    if (locale != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui" +
                                         ".resource.GraphGUIBundle", locale);
    }
    else {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui" +
                                         ".resource.GraphGUIBundle");
    }
  }

  private boolean _isO1AxisSupported() {

    // Returns false for type codes 55 to 66, 85 to 87 and 89 to 94, and true otherwise. For
    // example, 60 gives false, so update and actionPerformed then include the X1 tick.
    // m_currentDataView must already hold a UIGraph.
    int type = ((UIGraph)m_currentDataView).getGraphType();
    if( ((type >= 55) && (type <= 66)) || ((type >= 85) && (type <= 87)) ||
       ((type >= 89) && (type <= 94)) ) {
      return false;
    }
    return true;
  }

  public void cleanUp()
  {
    // m_mouseListener is null under OracleLookAndFeel; AWT ignores a request to remove a null
    // listener.
    removeMouseListener(m_mouseListener);
    removeActionListener(this);
  }


  /**
  * Sets whether the toolbar rollover icons are enabled.
  *
  * @param bEnable Sets whether the toolbar rollover icons are enabled.
  */
  public void setRolloverIconEnabled(boolean bEnable)
  {
    // Chooses either the small icon with large rollover icons, or the plain icon with rollovers
    // cleared. It then rebuilds the disabled icon from whichever icon is now set.
    m_bRolloverIconEnabled = bEnable;

    if (m_bRolloverIconEnabled)
    {
      setIcon(makeImage("images/s_grid.gif"));
      setRolloverIcon(makeImage("images/l_grid.gif"));
      setRolloverSelectedIcon(makeImage("images/l_grid.gif"));
    }
    else
    {
      setIcon(makeImage("images/s_grid_18t.gif"));
      setRolloverIcon(null);
      setRolloverSelectedIcon(null);
    }

    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(
      (((((ImageIcon)getIcon()).getImage())))) ));
  }


  /**
  * Returns whether the toolbar rollover icons are enabled.
  *
  * @return Returns whether the toolbar rollover icons are enabled.
  */
  public boolean isRolloverIconEnabled()
  {
    return (m_bRolloverIconEnabled);
  }

  private static final Insets insets0 = new Insets(0, 0, 0, 0);
  private ResourceBundle rBundle;
  /**
   * Read by actionPerformed and cleared while selectedAction refreshes the state.
   */
  protected boolean m_enable = true;
  private MouseListener m_mouseListener;

  /**
   * Values for gridlineState: both axes, Y ticks only, or the X1 tick only.
   */
  private static final int HORIZ_VERT_BOTH = 0;
  private static final int HORIZ_ONLY = 1;
  private static final int VERT_ONLY = 2;
  private int gridlineState;
}
