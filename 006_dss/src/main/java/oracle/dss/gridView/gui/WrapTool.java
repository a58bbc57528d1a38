/*
 * A toolbar toggle button that turns word wrap on or off for the component selected in a dataview.
 * selectedAction takes each selection event and records the dataview and component handle. It
 * enables the button only when the dataview is a GridViewAttribute that returns a view style for
 * that handle, then sets the pressed state from that style's wrap flag. A user click goes to
 * actionPerformed, which applies a new ViewStyle holding the wrap flag and fires a WrapEnabled
 * property change. Syncing the state and applying a click share the selected handle, so
 * selectedAction must run before clicks do anything.
 */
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
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.DataviewToolbarRollover;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewStyle;

public class WrapTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool, ActionListener {
  public static final String PROPERTY_WRAP_ENABLED = "WrapEnabled";

  public WrapTool() {
    setMargin(zeroInsets);
    addActionListener(this);
    setSelected(false);
    setEnabled(false);
    setIcon(makeImage("images/WrapText_18t.gif"));
    // The disabled icon is a greyed copy of whichever icon was just set, so it must be rebuilt
    // whenever the main icon changes.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
    setBorderPainted(false);
    updateResourceBundle(Locale.getDefault());
    setToolTipText(rBundle.getString("Wrap"));

    // Outside the Oracle look and feel, the button gets a fixed 24x24 size and a mouse listener
    // that shows a border on hover.
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
      setPreferredSize(new Dimension(24, 24));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());

      m_mouseListener = new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
          // Without rollover icons, hovering shows the border; on a disabled button the second
          // check overrides this, so the border shows only if the button is selected.
          if (!isRolloverIconEnabled())
            setBorderPainted(true);
          if (!isEnabled())
            setBorderPainted(isSelected());
        }

        public void mouseExited(MouseEvent e) {
          // On exit the border stays only while the button is pressed, so the pressed state stays
          // visible.
          if (!isRolloverIconEnabled())
            setBorderPainted(isSelected());
        }
      };

      addMouseListener(m_mouseListener);
    }
  }

  public void setLocale(Locale l) {
    super.setLocale(l);
    updateResourceBundle(l);
    setToolTipText(rBundle.getString("Wrap"));
  }

  public void selectedAction(ControllerEvent event, UIDataview uid, ToolBar tool) {
    if (uid == null) {
      return;
    }

    // The dataview is kept even when the event is null, so later lookups use the latest dataview.
    m_currentDataview = uid;

    if (event == null) {
      return;
    }

    // No component handle means nothing is selected, so the stored selection is cleared and clicks
    // cannot apply a style.
    if (event.getComponentHandle() == null) {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      setEnabled(false);
      return;
    }

    Object comp = event.getComponentHandle().getComponent();
    if (isEnabled(event.getComponentHandle())) {
      m_selectedObject = comp;
      m_selectedComponentHandle = event.getComponentHandle();

      setEnabled(true);

      // keep actionPerformed from applying the style while the button state is synced
      m_enable = false;
      // getWrap reads the style without a null check; this is reached only after isEnabled found a
      // non-null style for this same handle.
      boolean wrap = getWrap();
      if (wrap)
        setSelected(true);
      else
        setSelected(false);

      setBorderPainted(isSelected());

      m_enable = true;
     
    }
    else {
      setEnabled(false);
      m_selectedObject = null;
      m_selectedComponentHandle = null;
    }
  }

  public void actionPerformed(ActionEvent e) {
    if (e == null || !m_enable) {
      return;
    }

    // Only clicks on this button apply wrap; the pressed state after the click becomes the new
    // wrap setting.
    if (e.getSource() == this) {
      setWrap(isSelected());
      setBorderPainted(isSelected());
    }
  }

  private void updateResourceBundle(Locale lcl) {
    if (lcl != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", lcl);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  public void setRolloverIconEnabled(boolean value)
  {
    m_bRolloverIconEnabled = value;
    if (value)
    {
      setIcon(makeImage("images/WrapText.gif"));
      setRolloverIcon(makeImage("images/l_WrapText.gif"));
    }
    else
    {
      setIcon(makeImage("images/WrapText_18t.gif"));
      setRolloverIcon(null);
    }

    // Rebuilt here because the main icon was just swapped.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
  }

  public boolean isRolloverIconEnabled()
  {
    return m_bRolloverIconEnabled;
  }

  public void update() {
  }

  public void cleanUp() {
    // Under the Oracle look and feel no mouse listener was created, so this removes a null
    // listener, which AWT ignores.
    removeMouseListener(m_mouseListener);
    removeActionListener(this);
  }

  private boolean isEnabled(ComponentHandle handle) {
    boolean value = false;

    // Any dataview that is not a GridViewAttribute keeps the button disabled.
    if (m_currentDataview instanceof GridViewAttribute) {
      ViewStyle vs = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(handle);
      if (vs != null)
        value = true;
    }

    return value;
  }

  private boolean getWrap() {
    boolean value = false;

    if (m_currentDataview instanceof GridViewAttribute) {
      ViewStyle vs = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
      value = vs.isWordWrapEnabled();
    }

    return value;
  }

  private void setWrap(boolean wrap) {
    if (m_currentDataview instanceof GridViewAttribute) {
      // The style sent to the dataview carries only the wrap flag taken from the button.
      ViewStyle style = new ViewStyle();
      style.setWordWrapEnabled(wrap);
      ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, style);
      // The old value is taken to be the opposite of the new one; for example, turning wrap on
      // reports false to true.
      firePropertyChange(PROPERTY_WRAP_ENABLED, !wrap, wrap);
    }
  }

  private ImageIcon makeImage(String uri) {
    return new ImageIcon(ImageUtils.getImageResource(WrapTool.class, uri));
  }

  private static final Insets zeroInsets  = new Insets(0, 0, 0, 0);
  private ResourceBundle rBundle;
  private MouseListener m_mouseListener;
  /**
   * Cleared while selectedAction syncs the button; actionPerformed ignores events while it is
   * false.
   */
  protected boolean m_enable = true;
  protected Object m_selectedObject;
  protected ComponentHandle m_selectedComponentHandle;
  protected UIDataview m_currentDataview;
  protected boolean m_bRolloverIconEnabled;
}
