/*
 * Toolbar drop-down button that lets the user choose how numbers in a selected grid area are
 * formatted: plain number, currency or percent. The dataview controller passes each new selection
 * to selectedAction, where isEnabled filters it; an accepted selection enables the tool, which
 * then reads the current type from the component's view format and shows the matching icon.
 * Clicking the button or pressing Space opens a NumberTypePopup that holds the three shared type
 * buttons. Clicking a type button, or pressing Enter after moving with the arrow keys, goes
 * through setNumberType, which builds a new ViewFormat, applies it to the stored component handle
 * and fires a NumberType property change. The popup is created on demand and dropped each time it
 * closes, and the custom model reports the button as pressed while the popup is open.
 */
package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.statusBar.StatusBar;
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
import oracle.dss.util.gui.ShortcutIcon;

/**
 * The <code>NumberTypeTool</code> provides GUI interface to set number type for a
 * selected terminal node(s) in a dataview.
 * <br>
 * <code>NumberTypeTool</code> includes buttons for setting different number types, such as
 * Currency, Number and Percent.
 *
 */
public class NumberTypeTool extends JToggleButton implements DataviewToolbarRollover,
                                                                              DataviewTool,
                                                                              ActionListener {
    /**
     * The three type buttons shown in the drop-down; the chosen one's icon, wrapped with an arrow,
     * also becomes the main button's face.
     */
    protected JToggleButton m_currency;
    protected JToggleButton m_number;
    protected JToggleButton m_percent;
    /**
     * Component of the last accepted selection; set to null when a selection is rejected or
     * absent.
     */
    protected Object m_selectedObject;
    /**
     * Handle whose view format getNumberType reads and setNumberType writes; an accepted selection
     * must set it before either runs.
     */
    protected ComponentHandle m_selectedComponentHandle;
    /**
     * Dataview from the last selectedAction call; isEnabled and setNumberType act only when it is
     * a GridViewAttribute.
     */
    protected UIDataview m_currentDataview;
    /**
     * When true, the hover listener leaves the type buttons' borders alone.
     */
    protected boolean m_bRolloverIconEnabled;
    /**
     * Resource strings for the tooltips; setLocale reloads them.
     */
    private ResourceBundle rBundle;
    private boolean m_enable = true;
    /**
     * Hover listener given to the three type buttons; it stays null under the Oracle look and
     * feel.
     */
    private MouseListener m_mouseListener;
    private boolean m_bSuperCalled;
    /**
     * The open drop-down, or null while it is hidden.
     */
    private NumberTypePopup popup;
    /**
     * Type code last read or applied, passed as the old value of the property change.
     */
    private int m_numberType;
    /**
     * Buttons in drop-down order. Each index equals its type code (0 number, 1 currency, 2
     * percent), which doEnter and the arrow-key cycling rely on.
     */
    private JToggleButton[] typeButtons = new JToggleButton[3];

    /**
     * Creates and initializes a <code>NumberTypeTool</code> object.
     */
    public NumberTypeTool() {
        super();
        // Flag is to determine whether setLocale() is called from super constructor.
        m_bSuperCalled = true;

        // The face is the number icon with a drop-down arrow added by getArrowIcon.
        setIcon(getArrowIcon(makeImage("images/NumberFormat_18t.gif")));

        // The disabled face pairs a greyed copy of the current face with a greyed arrow. It is
        // rebuilt each time the face changes so the two match, and the cast holds because
        // getArrowIcon returns an ImageIcon.
        setDisabledIcon(
            new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)
                                                                           getIcon()).getImage())),
                             makeImage("images/arrow_disabled.gif")));

        addActionListener(this);

        addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        if (isEnabled()) {
                            // A press toggles the drop-down, showing the border while it is open
                            // and hiding it when it closes; presses on a disabled tool are
                            // ignored.
                            setBorderPainted(!isBorderPainted());
                            setDropDownVisible(!isDropDownVisible());
                            requestFocus();
                        }
                    }

                    public void mouseReleased(MouseEvent e) {
                        // Keeps the toggle's selected state in step with the drop-down once the
                        // press ends.
                        setSelected(isDropDownVisible());
                    }
                });

        // Keys on the main button go to the same handler as keys on the popup.
        addKeyListener(new KeyAdapter() {
                    public void keyPressed(KeyEvent event) {
                        internalKeyPressed(event);
                    }
                });

        // Replaces the default model so the button paints as pressed for as long as the drop-down
        // is open.
        setModel(new Model(this));

        // The bundle has to be loaded before the first tooltip lookup below.
        updateResourceBundle(Locale.getDefault());
        setToolTipText(rBundle.getString("Number"));
        // Starts disabled; only selectedAction enables it, after isEnabled accepts a selection.
        setEnabled(false);
        setBorderPainted(false);

        m_currency = new JToggleButton(makeImage("images/CurrencyFormat_18t.gif"));
        m_currency.setMargin(insets0);
        m_currency.addActionListener(this);
        m_number = new JToggleButton(makeImage("images/NumberFormat_18t.gif"));
        m_number.setMargin(insets0);
        m_number.addActionListener(this);
        m_percent = new JToggleButton(makeImage("images/PercentFormat_18t.gif"));
        m_percent.setMargin(insets0);
        m_percent.addActionListener(this);

        m_currency.setToolTipText(rBundle.getString("Currency"));
        m_number.setToolTipText(rBundle.getString("Number"));
        m_percent.setToolTipText(rBundle.getString("Percent"));

        // This order fixes both the order in the drop-down and the order of the arrow-key cycle.
        typeButtons[0] = m_number;
        typeButtons[1] = m_currency;
        typeButtons[2] = m_percent;

        m_number.setBorderPainted(false);
        m_currency.setBorderPainted(false);
        m_percent.setBorderPainted(false);
        // The group keeps one type button selected at a time, so the arrow-key loop and doEnter
        // find a single selected button.
        ButtonGroup group = new ButtonGroup();
        group.add(m_number);
        group.add(m_currency);
        group.add(m_percent);
        // Outside the Oracle look and feel the buttons get a fixed 24x24 size and a hover border.
        // Under it they keep their default sizing and get no hover listener.
        if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel) {
        } else {
            m_mouseListener = new MouseAdapter() {
                        public void mouseEntered(MouseEvent e) {
                            // Shows a border while the pointer is over a button, unless rollover
                            // icons are in use.
                            if (!isRolloverIconEnabled()) {
                                ((JToggleButton)e.getSource()).setBorderPainted(true);
                            }
                        }

                        public void mouseExited(MouseEvent e) {
                            // When the pointer leaves, only the selected button keeps its border.
                            if (!isRolloverIconEnabled()) {
                                ((JToggleButton)e.getSource()).setBorderPainted(((JToggleButton)e.getSource()).isSelected());
                            }
                        }
                    };
            m_number.setPreferredSize(new Dimension(24, 24));
            m_number.setMinimumSize(m_number.getPreferredSize());
            m_number.setMaximumSize(m_number.getPreferredSize());
            m_number.addMouseListener(m_mouseListener);
            m_currency.setPreferredSize(new Dimension(24, 24));
            m_currency.setMinimumSize(m_currency.getPreferredSize());
            m_currency.setMaximumSize(m_currency.getPreferredSize());
            m_currency.addMouseListener(m_mouseListener);
            m_percent.setPreferredSize(new Dimension(24, 24));
            m_percent.setMinimumSize(m_percent.getPreferredSize());
            m_percent.setMaximumSize(m_percent.getPreferredSize());
            m_percent.addMouseListener(m_mouseListener);
        }
    }

    // TAB is consumed while the drop-down is visible, so it is not
    // processed any further.
    public void processKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            if (isDropDownVisible()) {
                e.consume();
            } else {
                super.processKeyEvent(e);
            }
        } else {
            super.processKeyEvent(e);
        }
    }

    /**
     * Sets the locale of this component.
     *
     */
    public void setLocale(Locale newLocale) {
        super.setLocale(newLocale);
        // While this flag is still false the constructor body has not run, so the type buttons and
        // bundle do not exist yet and only the superclass locale is set.
        if (!m_bSuperCalled) {
            return;
        }
        updateResourceBundle(newLocale);
        m_currency.setToolTipText(rBundle.getString("Currency"));
        m_number.setToolTipText(rBundle.getString("Number"));
        m_percent.setToolTipText(rBundle.getString("Percent"));
    }

    /**
     * Implementation of the DataviewTool interface.
     * This method is called when the user first selects the tool.
     * The selection is filtered so that only acceptable objects enable the tool.
     * @param evt the controller event describing the selection
     * @param dataView the UIDataview to which operations are applied.
     * @param aToolbar the toolbar component owning of the tool, null if no toolbar associated.
     */
    public void selectedAction(ControllerEvent evt, UIDataview dataView,
                               ToolBar aToolbar) {
        // Without a dataview the call changes nothing and the previous state is kept.
        if (dataView == null) {
            return;
        }
        m_currentDataview = dataView;
        // A null event still records the dataview but leaves the selection as it was.
        if (evt == null) {
            return;
        }
        // No handle means nothing is selected, so the tool clears its selection and disables
        // itself.
        if (evt.getComponentHandle() == null) {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            setEnabled(false);
            return;
        }
        Object comp = evt.getComponentHandle().getComponent();

        m_enable = false;

        // Filter the selection - use isEnabled() to do that.
        if (isEnabled(evt.getComponentHandle())) {
            // The handle is stored before getNumberType runs, because that method reads the view
            // format through it.
            m_selectedObject = comp;
            m_selectedComponentHandle = evt.getComponentHandle();
            setEnabled(true);
            // Any code other than 1 or 2, including -1 from getNumberType, is shown as Number.
            int type = getNumberType();
            if (type == 1) {
                m_currency.setSelected(true);
                setIcon(getArrowIcon(m_currency.getIcon()));
                setToolTipText(rBundle.getString("Currency"));
            } else if (type == 2) {
                m_percent.setSelected(true);
                setIcon(getArrowIcon(m_percent.getIcon()));
                setToolTipText(rBundle.getString("Percent"));
            } else { //number type
                m_number.setSelected(true);
                setIcon(getArrowIcon(m_number.getIcon()));
                setToolTipText(rBundle.getString("Number"));
            }
            // Records the displayed type so that a later change fires with the right old value.
            m_numberType = type;

            // Only the selected type button keeps a border.
            m_currency.setBorderPainted(m_currency.isSelected());
            m_number.setBorderPainted(m_number.isSelected());
            m_percent.setBorderPainted(m_percent.isSelected());

            // Rebuilt so that the disabled face also shows the current type.
            setDisabledIcon(new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)
                                                                                            getIcon()).getImage())),
                                             makeImage("images/arrow_disabled.gif")));

        } else {
            // If it was an event we didn't like (or could not handle)
            // then disable and insure the selected area is set to empty
            setEnabled(false);
            m_selectedObject = null;

        }
        m_enable = true;
    }

    // End of implementation of the interface methods defined in DataviewTool.

    /**
     * Applies the number type of the clicked button.
     * @param evt the ActionEvent received
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt == null) {
            return;
        }
        // Each type button maps to its code (currency 1, number 0, percent 2), and the main
        // button's tooltip names the type that was applied.
        if (evt.getSource() == m_currency) {
            setNumberType(1);
            setToolTipText(rBundle.getString("Currency"));
        } else if (evt.getSource() == m_number) {
            setNumberType(0);
            setToolTipText(rBundle.getString("Number"));
        } else if (evt.getSource() == m_percent) {
            setNumberType(2);
            setToolTipText(rBundle.getString("Percent"));
        }

        // The main face becomes the clicked button's icon plus the arrow, followed by a matching
        // disabled face.
        setIcon(getArrowIcon((ImageIcon)((JToggleButton)evt.getSource()).getIcon()));
        setDisabledIcon(new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)
                                                                                        getIcon()).getImage())),
                                         makeImage("images/arrow_disabled.gif")));

        // Closing the drop-down drops the popup, and the main button returns to its unpressed,
        // borderless look.
        setDropDownVisible(false);
        setSelected(false);
        setBorderPainted(false);

        // Borders are redrawn so that only the selected type button shows one.
        m_currency.setBorderPainted(m_currency.isSelected());
        m_number.setBorderPainted(m_number.isSelected());
        m_percent.setBorderPainted(m_percent.isSelected());
    }

    /**
     * Sets the feature to show the RolloverIcon on mouseover
     * @param enable if true show RolloverIcon on mouseover
     */
    public void setRolloverIconEnabled(boolean enable) {
        m_bRolloverIconEnabled = enable;
    }

    /**
     * Returns true if RolloverIcon is shown on mouseover
     * @return boolean true if RolloverIcon on mouseover is enabled; false otherwise
     */
    public boolean isRolloverIconEnabled() {
        return m_bRolloverIconEnabled;
    }

    public void update() {
    }

    private ImageIcon makeImage(String name) {
        try {
            // Images are looked up relative to this class. Any failure, including a missing
            // resource, leaves as an unchecked throwable through sneakyThrow.
            Class cthis = Class.forName("oracle.dss.gridView.gui.NumberTypeTool");
            return new ImageIcon(ImageUtils.getImageResource(cthis, name));
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword is there only because the compiler
            // needs a return or throw on this path.
            throw NumberTypeTool.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void updateResourceBundle(Locale locale) {
        // A null locale falls back to a lookup for the default locale.
        if (locale != null) {
            rBundle =
 ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",
	                          locale);
        } else {
            rBundle =
 ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
    }

    /**
     * Implementation of the DataviewTool interface.
     * This method cleans up objects held by this component
     * when they are no longer needed.
     */
    public void cleanUp() {
        // Detaches the listeners and, if a popup exists, lets it release its status label.
        removeMouseListener(m_mouseListener);
        removeActionListener(this);
        if (popup != null) {
            popup.cleanUp();
        }
    }

    /**
     * Decides whether the handle may take a number type. It needs a GridViewAttribute dataview
     * whose view format for the handle is non-null; any other dataview is refused, and a
     * GridViewAttribute that is not a UIGridView is accepted at once.
     */
    private boolean isEnabled(ComponentHandle comp) {
        if (m_currentDataview instanceof GridViewAttribute) {
            ViewFormat vf = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(comp);
            if (vf == null) {
                return false;
            }
        } else {
            return false;
        }
        // Past this point only a UIGridView remains, and its cells are checked for numeric raw
        // values.
        if (!(m_currentDataview instanceof UIGridView)) {
            return true;
        }
        if (m_currentDataview instanceof UIGridView) {
            DataAccess dm = ((UIGridView)m_currentDataview).getModel().getDataAccess();
            if (dm == null) {
                return false;
            }
            try {
                if (comp instanceof DataComponentHandle) {
                    int i = ((DataComponentHandle)comp).getRow();
                    int j = ((DataComponentHandle)comp).getColumn();
                    // A single cell qualifies only if its unformatted value is a Number; a cell
                    // holding text is rejected.
                    Object o = dm.getValue(i, j, "dataUnformatted");
                    if (o instanceof Number) {
                        return true;
                    }
                    return false;
                }
                else if (comp instanceof DataRangeComponentHandle) {
                    // A range qualifies if any one of its cells is numeric, and an empty location
                    // list yields false.
                    DataComponentInfo[] infVec = ((DataRangeComponentHandle)comp).getLocationList();
                    for (int i = 0; i < infVec.length; i++) {
                        Object o = dm.getValue(infVec[i].getRow(), infVec[i].getColumn(),
                                               "dataUnformatted");
                        if (o instanceof Number) {
                            return true;
                        }
                    }
                    return false;
                } else if (comp instanceof RowComponentHandle) {
                    // A row is judged by its value in column 0 alone.
                    int i = ((RowComponentHandle)comp).getRow();
                    Object o = dm.getValue(i, 0, "dataUnformatted");
                    if (o instanceof Number) {
                        return true;
                    }
                    return false;
                } else if (comp instanceof RowRangeComponentHandle) {
                    RowComponentInfo[] infVec = ((RowRangeComponentHandle)comp).getLocationList();
                    for (int i = 0; i < infVec.length; i++) {
                        Object o = dm.getValue(infVec[i].getRow(), 0,
                                               "dataUnformatted");
                        if (o instanceof Number) {
                            return true;
                        }
                    }
                    return false;
                } else if (comp instanceof ColumnComponentHandle) {
                    // A column is judged by its value in row 0 alone.
                    int i = ((ColumnComponentHandle)comp).getColumn();
                    Object o = dm.getValue(0, i, "dataUnformatted");
                    if (o instanceof Number) {
                        return true;
                    }
                    return false;
                } else if (comp instanceof ColumnRangeComponentHandle) {
                    ColumnComponentInfo[] infVec = ((ColumnRangeComponentHandle)comp).getLocationList();
                    for (int i = 0; i < infVec.length; i++) {
                        Object o = dm.getValue(0, infVec[i].getColumn(),
                                               "dataUnformatted");
                        if (o instanceof Number) {
                            return true;
                        }
                    }
                    return false;
                }
                else if (comp instanceof NonDataComponentHandle) {
                    // Of the non-data handles only the data body highlighter is accepted; the rest
                    // fall through to false.
                    if (comp.getID() == GridView.DATABODY_HIGHLIGHTER) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // Any failure while reading values rejects the selection rather than propagating.
                return false;
            }
        }
        return false;
    }

    /**
     * Reads the type code from the selected handle's view format and returns -1 when the dataview
     * is not a GridViewAttribute. The view format must be non-null, which isEnabled checks before
     * selectedAction calls this.
     */
    private int getNumberType() {
        if (m_currentDataview instanceof GridViewAttribute) {
            ViewFormat vf = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
            return vf.getNumberType();
        }
        return -1;
    }

    private void setNumberType(int numberType) {
        if (m_currentDataview instanceof GridViewAttribute) {
            // A new format is built rather than edited, so it carries only the number type, the
            // locale and the defaults set below.
            ViewFormat vf = new ViewFormat();

            vf.setNumberType(numberType);
            vf.setLocale(m_currentDataview.getLocale());

            // Currency gets 2 decimals, separators and a symbol; Number gets whole values with
            // separators; Percent gets whole values, separators and scale factor 0. Any other code
            // sets only the type and locale.
            if (numberType == 1) {
                vf.setDecimalDigit(2);
                vf.setThousandSeparatorUsed(true);
                vf.setCurrencySymbolUsed(true);
            } else if (numberType == 0) {
                vf.setDecimalDigit(0);
                vf.setThousandSeparatorUsed(true);
            } else if (numberType == 2) {
                vf.setDecimalDigit(0);
                vf.setThousandSeparatorUsed(true);
                vf.setScaleFactor(0);
            }

            ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle,
                                                                   vf);
            // Uses the same name as PROPERTY_NUMBER_TYPE. The int form of firePropertyChange sends
            // nothing when the old and new codes are equal, for example when currency is applied
            // again while it is already current.
            firePropertyChange("NumberType", m_numberType, numberType);
            m_numberType = numberType;
        }
    }

    final void internalKeyPressed(KeyEvent event) {
        // Keys do nothing while the tool is disabled.
        if (!isEnabled()) {
            return;
        }
        int code = event.getKeyCode();
        boolean consumed = false;
        int i;
        switch (code) {
        case KeyEvent.VK_SPACE:
            // Space toggles the drop-down.
            if (!isDropDownVisible()) {
                setDropDownVisible(true);
                setBorderPainted(true);
            } else {
                setDropDownVisible(false);
                setSelected(false);
                repaint();
            }
            break;

        case KeyEvent.VK_ENTER:
            // Enter applies the highlighted type and closes the drop-down, but only while it is
            // open; the key is then consumed.
            if (isDropDownVisible()) {
                doEnter();
                setDropDownVisible(false);
                setSelected(false);
                repaint();
                consumed = true;
            }
            break;

        case KeyEvent.VK_ESCAPE:
            // Escape closes the drop-down without applying a type.
            if (isDropDownVisible()) {
                setDropDownVisible(false);
                setSelected(false);
                repaint();
            }
            break;

        case KeyEvent.VK_LEFT:
        case KeyEvent.VK_UP:
            if (isDropDownVisible()) {
                for (i = 0; i < typeButtons.length; i++) {
                    if (typeButtons[i].isSelected()) {
                        typeButtons[i].setBorderPainted(false);
                        typeButtons[i].setSelected(false);
                        // Steps back with wrap: from index 0 the decrement gives -1, which becomes
                        // 2, the percent button. The break keeps the loop from reaching the newly
                        // selected button again.
                        i = (--i < 0) ? typeButtons.length - 1 : i;
                        typeButtons[i].setBorderPainted(true);
                        typeButtons[i].setSelected(true);
                        // The button's description goes through the popup's hidden label so
                        // assistive technology announces it.
                        popup.sendAccessibleEvent(((ImageIcon)typeButtons[i].getIcon()).getDescription());
                        break;
                    }
                }
                // Arrow keys are consumed while the drop-down is open, even when no button was
                // selected.
                consumed = true;
            }
            break;

        case KeyEvent.VK_RIGHT:
        case KeyEvent.VK_DOWN:
            if (isDropDownVisible()) {
                for (i = 0; i < typeButtons.length; i++) {
                    if (typeButtons[i].isSelected()) {
                        typeButtons[i].setBorderPainted(false);
                        typeButtons[i].setSelected(false);
                        // Steps forward with wrap: from index 2 the increment gives 3, which
                        // equals the length, so it becomes 0, the number button.
                        i = (++i == typeButtons.length) ? 0 : i;
                        typeButtons[i].setBorderPainted(true);
                        typeButtons[i].setSelected(true);
                        popup.sendAccessibleEvent(((ImageIcon)typeButtons[i].getIcon()).getDescription());
                        break;
                    }
                }
                consumed = true;
            }
            break;

        default:
        }
        // Only Enter and the arrow keys are consumed; Space and Escape pass on.
        if (consumed) {
            event.consume();
        }
    }

    // Applies the number type of the selected button, if any.
    private void doEnter() {
        // Nothing is applied until a dataview has been seen.
        if (m_currentDataview == null) {
            return;
        }

        int i;
        for (i = 0; i < typeButtons.length; i++) {
            if (typeButtons[i].isSelected()) {
                break;
            }
        }
        // If no button is selected there is nothing to apply.
        if (i == typeButtons.length) {
            return;
        }
        // The index is the type code itself, so index 1 applies currency.
        if (i == 0) {
            setNumberType(0);
        } else if (i == 1) {
            setNumberType(1);
        } else {
            setNumberType(2);
        }

        // The main and disabled faces follow the applied type, as in actionPerformed.
        setIcon(getArrowIcon(typeButtons[i].getIcon()));
        setDisabledIcon(new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)
                                                                                        getIcon()).getImage())),
                                         makeImage("images/arrow_disabled.gif")));

        setDropDownVisible(false);
        setBorderPainted(false);
        // Focus returns to the main button after the popup closes.
        requestFocus();
    }

    /**
     * Pairs the icon with the drop-down arrow through ShortcutIcon and returns null for a null
     * icon. A non-null icon has to be an ImageIcon.
     */
    private ImageIcon getArrowIcon(Icon icon) {
        if (icon != null) {
            return new ShortcutIcon((ImageIcon)icon,
                                    makeImage("images/arrow.gif"));
        } else {
            return null;
        }
    }

    // Reports the button as pressed while the drop-down is visible.
    private static class Model extends JToggleButton.ToggleButtonModel {
        final NumberTypeTool tool;

        Model(NumberTypeTool tool) {
            this.tool = tool;
        }

        /**
         * The pressed state follows the drop-down rather than the mouse, so the button stays down
         * while the popup is open.
         */
        public boolean isPressed() {
            return tool.isDropDownVisible();
        }
    }

    final boolean isDropDownVisible() {
        // When there is no popup object, the drop-down counts as closed.
        return popup == null ? false : popup.isVisible();
    }

    final void setDropDownVisible(boolean visible) {
        // The popup is built on demand. Its key listener sends keys to the same handler as the
        // main button, because the popup takes focus when it is shown.
        if (popup == null) {
            popup = new NumberTypePopup(this);
            popup.addKeyListener(new KeyAdapter() {
                        public void keyPressed(KeyEvent event) {
                            internalKeyPressed(event);
                        }
                    });
            popup.setBackground(getBackground());
        }
        if (visible) {
            // Shown directly below the button and given focus so that the arrow keys and Enter
            // reach it.
            popup.show(this, 0, getHeight());
            popup.requestFocus();
        } else {
            popup.setVisible(false);
            // The popup is dropped on close, so the next opening builds a new one from the current
            // button selection.
            popup = null;
            requestFocus();
        }
        repaint();
    }

    /**
     * Vertical drop-down holding the tool's shared type buttons, plus a hidden status bar whose
     * label only announces the highlighted type to assistive technology.
     */
    static class NumberTypePopup extends JPopupMenu {
        final NumberTypeTool tool;
        private JToolBar toolbar;
        private JLabel _statusBarLabel;
        private StatusBar _statusBar;

        public NumberTypePopup(NumberTypeTool tool) {
            this.tool = tool;

            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

            toolbar = new JToolBar();

            // Adding the shared buttons to this toolbar takes them out of any earlier popup's
            // toolbar, since a Swing component has one parent; only the selected button gets a
            // border.
            for (int i = 0; i < tool.typeButtons.length; i++) {
                toolbar.add(tool.typeButtons[i]);
                if (!tool.typeButtons[i].isSelected()) {
                    tool.typeButtons[i].setBorderPainted(false);
                } else {
                    tool.typeButtons[i].setBorderPainted(true);
                }
            }

            _statusBar = new StatusBar();
            _statusBarLabel =
                    new JLabel() {
                        // Fires an accessible name change on every text change, so screen readers
                        // announce the new type.
                        public void setText(String text) {
                            String old = getText();
                            super.setText(text);
                            if (accessibleContext != null) {
                                accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                                                     old,
                                                                     text);
                            }
                        }
                    };
            _statusBar.add(_statusBarLabel);
            _statusBar.setVisible(false);
            add(_statusBar);

            toolbar.setOrientation(JToolBar.VERTICAL);
            toolbar.setBorderPainted(false);
            if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel) {
                // Under the Oracle look and feel the toolbar border is also removed.
                toolbar.setBorder(null);
            }

            add(toolbar);
        }

        public void sendAccessibleEvent(String name) {
            // After cleanUp the label is null and this call does nothing.
            if (_statusBarLabel != null) {
                _statusBarLabel.setText(name);
            }
        }

        public void cleanUp() {
            _statusBar.remove(_statusBarLabel);
            _statusBarLabel = null;
        }

        /**
         * Repaints the tool when the popup hides, so its pressed look, which reads popup
         * visibility, is refreshed.
         */
        protected void firePopupMenuWillBecomeInvisible() {
            super.firePopupMenuWillBecomeInvisible();
            tool.repaint();
        }

        /**
         * The same repaint is needed when the popup is cancelled.
         */
        protected void firePopupMenuCanceled() {
            super.firePopupMenuCanceled();
            tool.repaint();
        }
    }

    /**
     * Zero margins for the type buttons, so the icons fill them.
     */
    private static final Insets insets0;
    static {
        insets0 = new Insets(0, 0, 0, 0);
    }

    /**
     * Name of the property fired when the number type changes.
     */
    public static final String PROPERTY_NUMBER_TYPE = "NumberType";

}
