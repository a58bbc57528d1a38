package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.dataView.UIDataview;

/**
 * Class ToolBar is a component that provides common access to various Dataview tools.
 * Use helper methods (like {@link #addComDataviewTools()}) to add desired tools to the {@link ToolBar}.
 *
 * @see DataviewTool
 */
public class ToolBar extends JToolBar implements PropertyChangeListener {

   /**
     * Create new ToolBar component
     */
    public ToolBar() {
        super();
        setBorderPainted(true);
    }

    /**
     * Create new ToolBar component
     * @param _dv UIDataview to control
     */
    public ToolBar(UIDataview _dv) {
        super();
        setBorderPainted(true);
        setDataView(_dv);
    }

    /**
     * set the dataview for the toolbar to control
     *
     * @param  dataview  the dataview that this component will control
     * @see oracle.dss.dataView.UIDataview
     */
    public void setDataView(UIDataview dataview) {
        // The listener is taken off the old dataview first so it stops receiving its events.
        if (m_dataView != null) {
            m_dataView.removeControllerListener(m_controllerListener);
        }
        m_dataView = dataview;
        if (m_dataView != null) {
            m_controllerListener = new ToolbarControllerListener();
            m_dataView.addControllerListener(m_controllerListener);
            // Tools are synchronised with the new dataview's current selection straight away
            // rather than waiting for the next event.
            setSelectedObject(new ControllerEvent(m_dataView, m_dataView.getSelectedObject()));
            // update the tool to reflect the changes
            update();
        }
    }


    /**
     * Gets the uidataview for this component.
     *
     * @return                  the uidataview
     * @see oracle.dss.dataView.UIDataview
     */
    public UIDataview getDataView() {
        return m_dataView;
    }

    /**
     * Sets the <code>Locale</code> of the ToolBar
     * @param locale
     */
    public void setLocale(Locale locale) {
        super.setLocale(locale);
        // The flag defaults to true, so tools are always updated here; it guards against a super
        // constructor calling this method before fields are set.
        if (!m_bSuperCalled) return;

        // Only tools added through add get the new locale; other children keep their own.
        for( int i=0 ; i<m_toolsVector.size() ; i++ ) {
            Object tool = m_toolsVector.elementAt( i );
            if( tool instanceof Component ) {
                ((Component) tool).setLocale(locale);
            }
        }
    }

    /**
     * update the ToolBar, informing the tools of updates
     * @see #update()
     */
    public void setSelectedObject(ControllerEvent e) {

        // Events from any source but the current dataview are ignored, so a stale controller
        // cannot update the tools.
        if (e.getSource() == m_dataView) {
            // inform each tool of the updates from the controller
            for ( int i=0 ; i<m_toolsVector.size() ; i++ ) {
                ((DataviewTool)m_toolsVector.elementAt( i ))
                    .selectedAction( e, m_dataView, this );
            }
        }
    }

    /**
     * update the ToolBar, causing each tool to be updated to reflect the UIDataview
     * @see #setDataView(UIDataview _dv)
     */
    public void update() {

        for( int i=0 ; i<m_toolsVector.size() ; i++ ) {
            ((DataviewTool)m_toolsVector.elementAt( i )).update();
        }
    }

    /**
    * Sets rollover status of icons.
    * @param rolloverEnabled indicates whether rollover should be enabled.
    */
    public void setRolloverIconEnabled(boolean rolloverEnabled) {
       for (int i = 0; i < m_toolsVector.size(); i++) {
            if (m_toolsVector.elementAt(i) instanceof DataviewToolbarRollover) {
                ((DataviewToolbarRollover)m_toolsVector.elementAt(i)).
                    setRolloverIconEnabled(rolloverEnabled);
        }
        }
        // The flag is stored so it can be reported later; tools added afterwards are not updated
        // by this call.
        m_isRolloverEnabled = rolloverEnabled;
    }

    /**
    * Get rollover status of icons.
    * @return Rollover status of icons.
    */
    public boolean isRolloverIconEnabled() {
        return m_isRolloverEnabled;
    }

    // for tool properties events

    public void propertyChange(PropertyChangeEvent event) {
        // Tool property changes are passed on under the toolbar's own name, so listeners only need
        // to watch the toolbar.
        firePropertyChange(event.getPropertyName(), event.getOldValue(), event.getNewValue());
    }

    /**
     * Class {@link ToolBar.ToolbarControllerListener ToolbarControllerListener} passes component
     * selection events from the uidataview on to the toolbar.
     *
     * @see oracle.dss.dataView.ControllerListenerAdapter
     */
    protected class ToolbarControllerListener extends ControllerListenerAdapter {
        ToolbarControllerListener() {
        }

        public void componentSelected(ControllerEvent componentSelectedEvent) {
             setSelectedObject( componentSelectedEvent );
        }


    }

    /* Overloaded parent method which will store Dataview tools on add in a separate collection.
     * This will allow manipulation with DataviewToos while rest of the components can be left intact.
     * If this behavior needs to be changed, you can alter this method to fit your needs or
     * create a new derived class and overload method
     */
    public Component add(Component com)
    {
        // Only DataviewTool components are tracked, and they receive the selection, update and
        // locale calls.
        if (com instanceof DataviewTool) {
            // if it is a Dataview Tool store it in the vector
            m_toolsVector.addElement(com);
        }
        return super.add(com);
    }

    /* Overloaded parent method to remove from the collection the Dataview tool. */
    public void remove(Component com)
    {
        if (com instanceof DataviewTool) {
            // if it is a Dataview Tool remove it from the vector
            m_toolsVector.removeElement(com);
        }
        super.remove(com);
    }

    /* Remove reference to tools, reference to members like Dataview
     */
    public void cleanUp()
    {
        if (m_toolsVector != null) {
            for (int i = 0; i < m_toolsVector.size(); i++) {
                if ((DataviewTool)m_toolsVector.elementAt(i) != null) {
                    ((DataviewTool)m_toolsVector.elementAt(i)).cleanUp();
                    // super.remove is used so the list is not changed while the loop walks it.
                    super.remove((Component)m_toolsVector.elementAt(i));
                }
            }
            //Remove reference to Dataview tools
            m_toolsVector.removeAllElements();
            // After cleanUp the list is null, so update, setLocale and add throw until a new list
            // is set.
            m_toolsVector = null;
        }
        if (m_dataView != null)
            m_dataView.removeControllerListener(m_controllerListener);
        m_dataView = null;
        m_controllerListener = null;
    }

    /* Add collection of tools common to the Data and Graph views. */
    public void addComDataviewTools()
    {
        FontNameTool fontNameTool = new FontNameTool();
        fontNameTool.addPropertyChangeListener(this);
        FontSizeTool fontSizeTool = new FontSizeTool();
        fontSizeTool.addPropertyChangeListener(this);
        BoldFontTool boldFontTool = new BoldFontTool();
        boldFontTool.addPropertyChangeListener(this);
        ItalicFontTool italicFontTool = new ItalicFontTool();
        italicFontTool.addPropertyChangeListener(this);
        HorizontalAlignmentTool horizontalAlignmentTool = new HorizontalAlignmentTool();
        horizontalAlignmentTool.addPropertyChangeListener(this);
        this.add(fontNameTool);
        addToolBarSeparator();
        this.add(fontSizeTool);
        addToolBarSeparator();
        this.add(boldFontTool);
        this.add(italicFontTool);
        addToolBarSeparator();
        this.add(horizontalAlignmentTool);
     }

    /**
     * Adds a line separator between items in the toolbar.
     */
    protected void addToolBarSeparator() {
        // Other look and feels get a fixed 5x24 vertical line and a 2-pixel gap; the Oracle look
        // and feel uses a blank separator sized to the toolbar height less 4.
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {

        JSeparator sep = new JSeparator(JSeparator.VERTICAL);
        sep.setPreferredSize(new Dimension(5,24));
            sep.setMaximumSize(new Dimension(5,24));
            sep.setMinimumSize(new Dimension(5,24));
            sep.setAlignmentX(Component.CENTER_ALIGNMENT);

            add(sep);
            add(Box.createHorizontalStrut(2));
        }
          else { super.addSeparator(new Dimension(1, this.getPreferredSize().height - 4)); }
    }


    /// DATA MEMBERS ///

    protected UIDataview m_dataView;
    protected Vector m_toolsVector = new Vector();
    protected ToolbarControllerListener m_controllerListener;
    protected boolean m_isRolloverEnabled;
    protected boolean m_bSuperCalled = true; // signals that the super constructor was called before any other code in these methods
}
