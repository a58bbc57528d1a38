/*
 * A toolbar toggle button that shows or hides the legend area of the selected graph.
 * selectedAction binds it to a UIGraph dataview, copies the legend's visibility into the selected
 * state, and enables the button only for graph types outside a fixed list. update repeats the
 * enable check on the stored graph. actionPerformed writes the selected state back to the legend
 * area and fires a LegendVisible property change, except while m_enable is false during
 * selectedAction.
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

public class LegendTool
  extends JToggleButton
  implements DataviewToolbarRollover, DataviewTool, ActionListener
{
  /**
   * Same name as the literal fired by actionPerformed; the old and new values are always opposite.
   */
  public static final String PROPERTY_LEGEND_VISIBLE = "LegendVisible";

  /**
   * The graph the tool controls, or null after a non-graph dataview was selected. The tool is
   * disabled in that case, and update returns at once.
   */
  protected Object           m_currentDataView;

  /**
   * Construct the LegendTool
   */
  public LegendTool()
  {
    // Removes the default margin around the icon.
    setMargin(insets0);
    setEnabled(false);
    setIcon(makeImage("images/s_legend_18t.gif"));
    // The disabled icon is built from the current icon; setRolloverIconEnabled rebuilds it after
    // each icon change.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(
        (((((ImageIcon)getIcon()).getImage())))) ));
    addActionListener(this);
    setBorderPainted(false);
    updateResourceBundle(Locale.getDefault());
    setToolTipText(rBundle.getString("ShowLegend"));

    // Outside OracleLookAndFeel the button is fixed at 24 by 24, and hover borders come from the
    // listener below.
    if (!(((Object)UIManager.getLookAndFeel() instanceof OracleLookAndFeel))) {
      setPreferredSize(new Dimension(24, 24));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());

      m_mouseListener = new MouseAdapter() {
        // Hover shows the border when rollover icons are off. If the button is disabled, the
        // border follows the selected state instead.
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
    updateResourceBundle(locale);
    setToolTipText(rBundle.getString("ShowLegend"));
  }


  /**
   * Reverses the current state of the legend.
   */
  public void actionPerformed(ActionEvent ae)
  {
    // Ignores null events and events that arrive while m_enable is false.
    if (ae == null || !m_enable)
      return;

    if (ae.getSource() == this) {
      ((UIGraph)m_currentDataView).getUILegendArea().setVisible(isSelected());
      setBorderPainted(isSelected());

      firePropertyChange("LegendVisible", !isSelected(), isSelected());
    }

  }

  /**
   * Updates the state of this tool from the selected dataview.
   */
  public void selectedAction(ControllerEvent oce, UIDataview dv, ToolBar tb)
  {
    // Held false until the refresh ends, so no click handling runs in between.
    m_enable = false;
    if (dv instanceof UIGraph) {
      setSelected(((UIGraph)dv).getUILegendArea().isVisible());
      setBorderPainted(isSelected());
      // Disabled for type codes up to 10 and for 70, 71, 72, 84 and 102. For example, type 11
      // enables the tool, while type 10 or 71 disables it.
      if(((UIGraph)dv).getGraphType() <= 10 ||
                ((UIGraph)dv).getGraphType() == 102 ||
                ((UIGraph)dv).getGraphType() == 70 ||
                ((UIGraph)dv).getGraphType() == 84 ||
                ((UIGraph)dv).getGraphType() == 71 ||
                ((UIGraph)dv).getGraphType() == 72)
        setEnabled(false);
      else
        setEnabled(true);

      // The graph is stored only after its state is read; update and actionPerformed use it from
      // here on.
      m_currentDataView = dv;
    }
    else {
      m_currentDataView = null;
      setEnabled(false);
    }
    m_enable = true;
  }


  /**
   * Refreshes the enabled state of this tool for the current graph type.
   */
  public void update()
  {
    if(m_currentDataView == null)
      return;

    // Applies the same enable rule as selectedAction to the stored graph.
    if(((UIGraph)m_currentDataView).getGraphType() <= 10 ||
                ((UIGraph)m_currentDataView).getGraphType() == 102 ||
                ((UIGraph)m_currentDataView).getGraphType() == 70 ||
                ((UIGraph)m_currentDataView).getGraphType() == 84 ||
                ((UIGraph)m_currentDataView).getGraphType() == 71 ||
                ((UIGraph)m_currentDataView).getGraphType() == 72)
        setEnabled(false);
    else
        setEnabled(true);
  }

  /**
   * This method is to create Image
   */
  private ImageIcon makeImage(String name)
  {
    Image image = ImageUtils.getImageResource(LegendTool.class, name);
    return new ImageIcon(image);
  }


  /**
   * Update the resource bundle internally with the current locale
   *
   * @param locale - the current locale
   */
  private void updateResourceBundle(Locale locale)
  {
    // A null locale falls back to the default locale.
    if (locale != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui" +
                                         ".resource.GraphGUIBundle", locale);
    }
    else {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui" +
                                         ".resource.GraphGUIBundle");
    }
  }

  public void cleanUp()
  {
    // The listener is null under OracleLookAndFeel, and AWT ignores a request to remove null.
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
    // cleared, then rebuilds the disabled icon.
    m_bRolloverIconEnabled = bEnable;

    if (m_bRolloverIconEnabled)
    {
      setIcon(makeImage("images/s_legend.gif"));
      setRolloverIcon(makeImage("images/l_legend.gif"));
      setRolloverSelectedIcon(makeImage("images/l_legend.gif"));
    }
    else
    {
      setIcon(makeImage("images/s_legend_18t.gif"));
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
  protected boolean m_enable = true;
  private MouseListener m_mouseListener;
  protected boolean m_bRolloverIconEnabled;
}
