/*
 * Runs a toolbar toggle button that reads and sets the bold state of the font on whatever dataview
 * component the controller reports as selected. selectedAction stores the dataview, component
 * handle and component, enables the button only when a font route exists, and syncs the selected
 * state to the current bold value. When the user clicks, actionPerformed passes the new state to
 * setFontBold, which writes it back and fires a FontBold property change. getFontBold and
 * setFontBold check four routes in the same order: the title/subtitle/footnote font, the grid view
 * style, the graph page-item view style, then a FontAttribute component.
 */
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

/**
 * Toolbar button for setting a bold font.
 *
 */
public class BoldFontTool
        extends JToggleButton
        implements DataviewToolbarRollover, DataviewTool, ActionListener {

    //=================================================
    // Attributes
    //=================================================

    public static final String PROPERTY_FONT_BOLD = "FontBold";
    /**
     * The component taken from the selected handle; selectedAction always sets or clears it
     * together with m_selectedComponentHandle.
     */
    protected Object m_selectedObject;
    protected ComponentHandle m_selectedComponentHandle;
    /**
     * Set from any non-null dataview passed to selectedAction, even when no component ends up
     * selected.
     */
    protected UIDataview m_currentDataview;

    //=================================================
    // Constructor
    //=================================================

    /**
     * Constructor.
     */
    public BoldFontTool() {
        super();
        addActionListener(this);
        // Starts unselected and disabled until selectedAction finds a component whose font can be
        // bolded.
        this.setSelected(false);
        setEnabled(false);
        this.setIcon(makeImage("images/bold_18t.gif"));
        // The disabled icon is derived from the current icon, so the cast relies on makeImage
        // having supplied an ImageIcon.
        this.setDisabledIcon(new ImageIcon(ImageUtils.
                createDisabledImage(((ImageIcon) this.getIcon()).getImage())));
        this.setBorderPainted(false);

        // The bundle must be loaded before the tooltip text can be read from it.
        updateResourceBundle(Locale.getDefault());
        setToolTipText(rBundle.getString("BoldFont"));

        // Add a mouse listener to handle borders for
        // toolbar rollovers.
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
            // Only outside the Oracle look and feel, the button is fixed at 24x24 and paints its
            // own hover border.
            this.setPreferredSize(new Dimension(24, 24));
            this.setMinimumSize(this.getPreferredSize());
            this.setMaximumSize(this.getPreferredSize());
            m_mouseListener = new MouseAdapter() {
                public void mouseEntered(MouseEvent e) {
                    // Without rollover icons, the border shows on hover. A disabled button shows
                    // it only when it is selected.
                    if (!isRolloverIconEnabled()) {
                        setBorderPainted(true);
                    }
                    if (!isEnabled()) {
                        setBorderPainted(isSelected());
                    }
                }

                public void mouseExited(MouseEvent e) {
                    if (!isRolloverIconEnabled()) {
                        // On exit, the border goes back to marking only the selected state.
                        setBorderPainted(isSelected());
                    }
                }
            };

            // Kept in a field so cleanUp can remove it; under the Oracle look and feel it stays
            // null.
            addMouseListener(m_mouseListener);
        }
    }

    /**
     * Defines the locale for the component.
     *
     * @param locale	Sets the default locale
     */
    public void setLocale(Locale locale) {
        super.setLocale(locale);
        // The bundle is reloaded for the new locale so the tooltip switches language.
        updateResourceBundle(locale);
        setToolTipText(rBundle.getString("BoldFont"));
    }

    /**
     * Handle selection event from top level DataviewToolbar.
     *
     * @param controllerEvent Event messages passed from DataviewController.
     * @param dataview Storage for source dataview.
     * @param toolBar Storage for ToolBar.
     */
    public void selectedAction(ControllerEvent controllerEvent,
                               UIDataview dataview,
                               ToolBar toolBar) {
        // A null dataview is ignored, and all earlier state is kept.
        if (dataview == null) {
            return;
        }

        // Stored before the null-event check so that later calls use this dataview.
        m_currentDataview = dataview;

        if (controllerEvent == null) {
            return;
        }

        // A graph also needs a non-null component object; any other dataview with a null component
        // still goes on to isEnabled.
        if (controllerEvent.getComponentHandle() == null ||
                (m_currentDataview instanceof GraphAttribute &&
                controllerEvent.getComponentHandle().getComponent() == null)) {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            setEnabled(false);
            return;
        }

        Object obj = controllerEvent.getComponentHandle().getComponent();

        if (isEnabled(controllerEvent.getComponentHandle())) {
            m_selectedObject = obj;
            m_selectedComponentHandle = controllerEvent.getComponentHandle();
            this.setEnabled(true);
            // m_enable stays false while the selected state is synced from the model, and
            // actionPerformed ignores events whenever it is false.
            m_enable = false;
            if (getFontBold()) {
                this.setSelected(true);
            } else {
                this.setSelected(false);
            }
            // The border mirrors the selected state, matching the mouseExited rule.
            setBorderPainted(isSelected());
            m_enable = true;
        } else {
            setEnabled(false);
            m_selectedObject = null;
            m_selectedComponentHandle = null;
        }
    }

    /**
     * Handle action event.
     *
     * @param actionEvent Storage for ActionEvent.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // Returns early on a null event or while selectedAction is syncing the button.
        if (actionEvent == null || !m_enable) {
            return;
        }

        if (actionEvent.getSource() == this) {
            // By this point the click has already toggled isSelected, so it holds the requested
            // bold state.
            setFontBold(isSelected());
            setBorderPainted(isSelected());
        }
    }

    private ResourceBundle rBundle;

    private static final Insets insets0 = new Insets(0, 0, 0, 0);

    /**
     * A null locale falls back to the bundle lookup for the default locale.
     */
    private void updateResourceBundle(Locale l) {
        if (l != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",
                    l);
        } else {
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
    }

    /**
     * Part of DataviewTool; this tool has nothing to update.
     */
    public void update() {
    }

    /**
     * Clean up the component.
     */
    public void cleanUp() {
        // m_mouseListener is null under the Oracle look and feel.
        removeActionListener(this);
        removeMouseListener(m_mouseListener);
    }

    /**
     * Guard flag read by actionPerformed; only selectedAction clears it, and only briefly.
     */
    protected boolean m_enable = true;

    /**
     * Sets the rollover behaviour of the button.
     *
     * @param bEnabled      True if the icon is to change
     *                      colour when mouse hovers
     *                      and clicks.
     */
    public void setRolloverIconEnabled(boolean bEnabled) {
        m_bRolloverIconEnabled = bEnabled;

        // With rollover icons, bold.gif is the normal icon and l_bold.gif the hover icon. Without
        // them, bold_18t.gif is used and the rollover icons are cleared.
        if (bEnabled) {
            this.setIcon(makeImage("images/bold.gif"));
            this.setRolloverIcon(makeImage("images/l_bold.gif"));
            this.setRolloverSelectedIcon(makeImage("images/l_bold.gif"));
        } else {
            this.setIcon(makeImage("images/bold_18t.gif"));
            this.setRolloverIcon(null);
            this.setRolloverSelectedIcon(null);
        }
        // The disabled icon is rebuilt so that it matches whichever icon was just chosen.
        this.setDisabledIcon(new ImageIcon(ImageUtils.
                createDisabledImage(((ImageIcon) this.getIcon()).getImage())));

    }

    /**
     * Returns the rollover icon state of the button.
     *
     * @return true if enabled.
     */
    public boolean isRolloverIconEnabled() {
        return m_bRolloverIconEnabled;
    }

    protected boolean m_bRolloverIconEnabled;

    /**
     * Internal function for figuring out
     * whether the component can have its font bolded.
     */
    private boolean isEnabled(ComponentHandle componentHandle) {
        // Checks, in order, a grid view style, a graph page-item view style, then a FontAttribute
        // component. These match the routes used by getFontBold and setFontBold.
        if (m_currentDataview instanceof GridViewAttribute &&
                ((GridViewAttribute) m_currentDataview).getComponentViewStyle(componentHandle) != null) {
            return true;
        }

        if (m_currentDataview instanceof GraphAttribute &&
                componentHandle instanceof PageItemComponentHandle &&
                ((GraphAttribute) m_currentDataview).getComponentViewStyle(componentHandle) != null) {
            return true;
        }

        // The handle is known to be non-null here, because selectedAction rejects a null handle
        // first.
        if (componentHandle.getComponent() instanceof FontAttribute) {
            return true;
        }

        return false;
    }

    /**
     * Internal function for returning bold state of
     * active component.
     */
    private boolean getFontBold() {

        // handles 6, 7 and 8 carry a DataviewTitles component
        if (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||
                m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ||
                m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE) {
            // Checked before the view-style routes, so title handles always read the
            // DataviewTitles font, even in grids or graphs.
            return ((DataviewTitles) m_selectedObject).getFont().isBold();
        }

        // Like the graph branch, a null grid view style falls through to the checks below.
        if (m_currentDataview instanceof GridViewAttribute) {
            ViewStyle gridStyle = ((GridViewAttribute) m_currentDataview).
                    getComponentViewStyle(m_selectedComponentHandle);
            if (gridStyle != null) {
                return gridStyle.isFontBold();
            }
        }

        // The style is looked up twice, once for the null test and once for its value.
        if (m_currentDataview instanceof GraphAttribute &&
                m_selectedComponentHandle instanceof PageItemComponentHandle &&
                ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
            return ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle).
                    isFontBold();
        }

        if (m_selectedObject instanceof FontAttribute) {
            return ((FontAttribute) m_selectedObject).getFont().isBold();
        }

        // False when none of the routes applies.
        return false;
    }

    /**
     * Internal function for setting the bold state of
     * active component.
     */
    private void setFontBold(boolean bBold) {
        // The old value is read before any change so that the property event can carry it.
        boolean bOldBold = getFontBold();
        // handles 6, 7 and 8 carry a DataviewTitles component
        if (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||
                m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ||
                m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE) {
            Font f = ((DataviewTitles) m_selectedObject).getFont();
            int iStyle = f.getStyle();
            if (bBold) {
                // Only the BOLD bit changes. For example, an italic font (2) becomes 2|1 = 3, bold
                // italic, and clearing bold from 3 gives 3&~1 = 2, still italic. The name and size
                // are copied into the new Font.
                iStyle = iStyle | Font.BOLD;
            } else {
                iStyle = iStyle & ~Font.BOLD;
            }
            ((DataviewTitles) m_selectedObject).setFont(new Font(f.getName(),
                    iStyle, f.getSize()));
        } else if (m_currentDataview instanceof GridViewAttribute &&
                ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
            // A new ViewStyle that sets only the bold flag is passed to applyViewStyle for the
            // selected handle.
            ViewStyle vs = new ViewStyle();
            vs.setFontBold(bBold);
            ((GridViewAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);
        } else if (m_currentDataview instanceof GraphAttribute &&
                m_selectedComponentHandle instanceof PageItemComponentHandle &&
                ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
            ViewStyle vs = new ViewStyle();
            vs.setFontBold(bBold);
            ((GraphAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);
        } else {
            if (!(m_selectedObject instanceof FontAttribute)) {
                // No route applies, so the method returns without firing a property change.
                return;
            }

            Font f = ((FontAttribute) m_selectedObject).getFont();
            int iStyle = f.getStyle();
            if (bBold) {
                iStyle = iStyle | Font.BOLD;
            } else {
                iStyle = iStyle & ~Font.BOLD;
            }
            ((FontAttribute) m_selectedObject).setFont(new Font(f.getName(),
                    iStyle, f.getSize()));

        }
        // The standard AWT firePropertyChange fires nothing when the old and new boolean values
        // are equal.
        firePropertyChange(PROPERTY_FONT_BOLD, bOldBold, bBold);
    }

    private MouseListener m_mouseListener;

    private ImageIcon makeImage(String fname) {
        // Images are resolved relative to the ToolBar class through ImageUtils; the unlikely
        // ClassNotFoundException is rethrown unchecked.
        try {
            return new ImageIcon(ImageUtils.getImageResource(
                    Class.forName("oracle.dss.dataView.gui.ToolBar"), fname));
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
