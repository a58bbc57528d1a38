/*
 * Base for graph property panels, built as a vertical box holding a title label, a fixed gap,
 * m_mainPanel for the subclass's controls, a hidden status bar with a StatusLabel, and trailing
 * glue. The status label copies the title text whenever the panel is added to a hierarchy or
 * resized. isShowing clears that text on any call made while the panel shows. Subclasses supply
 * apply, and cleanUp detaches the listeners and releases FontButton children.
 */
package oracle.dss.graph.gui;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.ewt.statusBar.StatusBar;
import oracle.bali.share.nls.LocaleUtils;
import oracle.dss.graph.Graph;
import oracle.dss.util.gui.FontButton;

/**
 * @undocumented
 */
public abstract class BasePanel extends JPanel {
    protected Graph m_graph;
    protected JPanel m_mainPanel;
    protected JLabel m_label;
    protected JLabel m_statusLabel;
    protected StatusBar statusBar;
    protected ComponentAdapter m_componentListener;
    protected AncestorListener m_ancestorListener;
    
    /**
     * Layout sizes for panels; in this class the four INSET values form the empty border and
     * PANELTEXT_CONTROL_VSPACING sets the gap under the title.
     */
    protected static final int INSET_TOP_SPACING = 10;
    protected static final int INSET_LEFT_SPACING = 10;
    protected static final int INSET_BOTTOM_SPACING = 10;
    protected static final int INSET_RIGHT_SPACING = 10;
    protected static final int PANELTEXT_CONTROL_VSPACING = 15;
    protected static final int INTER_GROUP_HSPACING = 24;
    protected static final int INTER_GROUP_VSPACING = 15;
    protected static final int CONTROL_BUTTON_HSPACING = 12;
    protected static final int CONTROL_BUTTON_VSPACING = 5;
    protected static final int INTER_BUTTON_SPACING = 10;
    protected static final int GROUPTEXT_CONTROL_VSPACING = 5;
    protected static final int INDENT_SPACING = 24;
    protected static final int LABEL_CONTROL_HSPACING = 12;
    protected static final int COLUMN_HSPACING = 24;
    protected static final int CONTROL_VSPACING = 5;
    protected static final int GROUP_BUTTON_VSPACING = 10;
    protected static final int PANEL_BUTTON_VSPACING = 15;
    protected static final int CONTROL_CHECKBOX_HSPACING = 5;
    protected static final int DOUBLE_TEXT_FIELD_WIDTH = 110;
    protected static final int DOUBLE_TEXT_FIELD_HEIGHT = 20;
    protected static final int RADIOBUTTON_DIAMETER = 17;
    protected static final int COMBOBOX_WIDTH = 50;
    protected static final int COMBOBOX_HEIGHT = 25;
    protected static final int TEXTFIELD_WIDTH = 400;
    protected static final int TEXTFIELD_HEIGHT = 25;
    protected static final int CHECKBOX_ICONTEXT_HSPACING = 4;

    public BasePanel(Graph graph) {
		// vertical box layout
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(BorderFactory.createEmptyBorder(INSET_TOP_SPACING,
			INSET_LEFT_SPACING,
			INSET_BOTTOM_SPACING,
			INSET_RIGHT_SPACING));
		// graph must not be null, since the constructor calls m_graph.isShowing() further down.
		m_graph = graph;
		m_label = new JLabel();
        statusBar = new StatusBar();
        m_statusLabel = new StatusLabel(this);
        
        // align the title text and status bar left
        m_label.setAlignmentX(Component.LEFT_ALIGNMENT);
        statusBar.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        // Set the width to the whole screen width, but limit the height.
        statusBar.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 0));
        // Fixing the minimum and maximum to the preferred size keeps BoxLayout from stretching the
        // bar vertically, so its height stays 0.
        statusBar.setMinimumSize(statusBar.getPreferredSize());
        statusBar.setMaximumSize(statusBar.getPreferredSize());
        statusBar.add(m_statusLabel);
        // Hidden from the start; nothing in this class makes it visible.
        statusBar.setVisible(false);
        // The add order sets the vertical order: title, gap, main panel, status bar, then glue.
        this.add(m_label);
        this.add(Box.createVerticalStrut(PANELTEXT_CONTROL_VSPACING));
        m_mainPanel = new JPanel();
        m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		this.add(m_mainPanel);
		this.add(statusBar);
		// keeps the controls top aligned
		this.add(Box.createGlue());
		
        // Set up the status label here once so inherited classes don't have to
        m_componentListener = new StatusLabelResizeListener(this);
        // Each resize copies the title text into the status label; cleanUp removes this listener
        // before it nulls the label.
        this.addComponentListener(m_componentListener);
        
        // refresh the status label text when added to a hierarchy
        m_ancestorListener = new AncestorListener() {
            public void ancestorAdded(AncestorEvent event) {
                // Runs when the panel or an ancestor is added, so the status label picks up the
                // current title text.
                m_statusLabel.setText(m_label.getText());
            }
            public void ancestorMoved(AncestorEvent event) {
                //Just needed to satisfy the interface
            }
            
            public void ancestorRemoved(AncestorEvent event) {
                //Just needed to satisfy the interface
            }
        };
        this.addAncestorListener(m_ancestorListener);
        
        // lay out the graph at its minimum size when it is not showing
        if( !m_graph.isShowing() ) {
            // The drawing component is placed at 0,0 with its minimum size; a graph that is
            // already showing keeps its current bounds.
            Dimension size = m_graph.getPFJ().getMinimumSize();
            m_graph.getPFJ().setBounds( 0, 0, size.width, size.height );
        }
        
    }
    
    public boolean isShowing() {
        // Every call made while the panel shows clears the status label text, so this check has a
        // side effect; the null test covers calls after cleanUp.
        boolean isIt = super.isShowing();
        // clear stale status text
        if( isIt == true && m_statusLabel != null )
            m_statusLabel.setText("");
        return isIt;
    }
    
    public abstract void apply();
    
    /**
     * This method creates a {@link LWComponent} that will display a separator line.
     * <P>
     * The component will be <code>2</code> pixels high by the width of the current screen.  Its 
     * alignment is set to <code>Component.LEFT_ALIGNMENT</code> as this is used primarily 
     * in <code>BoxLayout</code> layouts.
     * 
     **/
    public LWComponent createSeparator() {
        LWComponent separator = new LWComponent();
        separator.setBorder(new BorderAdapter(new SeparatorBorderPainter(1, 
                                                                         false, 
                                                                         0)));
        separator.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 2));
        // Matching the minimum and maximum to the preferred size keeps BoxLayout from stretching
        // or shrinking the line.
        separator.setMinimumSize(separator.getPreferredSize());
        separator.setMaximumSize(separator.getPreferredSize());
        separator.setAlignmentX(Component.LEFT_ALIGNMENT);
        return separator;
    }
    
    public void setTitleText(String title) {
        // Sets only the title label; the status label takes this text on the next resize or
        // ancestor add.
        m_label.setText(title);
        m_label.setHorizontalAlignment(SwingConstants.LEFT);
    }
    
    public void setGraph(Graph graph) {
        // A null graph is ignored, and the previous graph is kept.
        if (graph != null)
            m_graph = graph;
    }
    
    public void cleanUp() {
        // Listeners are removed before the label is nulled because both read m_statusLabel; after
        // this call m_statusLabel is null and no longer follows the title.
        removeComponentListener(m_componentListener);
        m_componentListener = null;
        removeAncestorListener(m_ancestorListener);
        m_ancestorListener = null;
        statusBar.remove(m_statusLabel);
        m_statusLabel = null;
        cleanUpChildren(this);
    }
    
    private static void cleanUpChildren(Container container) {
        // Depth-first walk in which a FontButton gets its own cleanUp and its children are not
        // visited, while any other container is searched further.
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component component = container.getComponent(i);
            if (component instanceof FontButton)
                ((FontButton)component).cleanUp();
            else if (component instanceof Container)
                cleanUpChildren((Container)component);
        }
    }
    
    protected ComponentOrientation getOrientation() {
        ComponentOrientation orientation = null;
        
        // Reading direction 2 maps to right-to-left and 1 to left-to-right, and any other result
        // gives UNKNOWN; the else branch looks the direction up a second time.
        if (LocaleUtils.getReadingDirectionForLocale(m_graph.getLocale()) == 2) {
            orientation = ComponentOrientation.RIGHT_TO_LEFT;
        } else if (LocaleUtils.getReadingDirectionForLocale(m_graph.getLocale()) == 1) {
            orientation = ComponentOrientation.LEFT_TO_RIGHT;
        } else {
            orientation = ComponentOrientation.UNKNOWN;
        }
        
        return orientation;
    }
}
