/*
 * Provides a Swing panel where the user picks a graph type from a list on the left and one of that
 * type's subtypes from a grid of icon buttons on the right, with the chosen subtype's description
 * shown below the grid. Type and subtype data come from the graph's type converter, which is
 * installed on demand. refresh copies the converter's type list and maps the graph's current type
 * and subtype ids to indices, and apply writes the chosen ids back to the graph. Selecting a type
 * rebuilds the subtype grid through refreshCurrentType. Each subtype cell shares m_currentSubtype
 * with the panel, updating it from clicks, arrow keys or a mnemonic shortcut and firing
 * TYPE_CHANGED, SUBTYPE_CHANGED or DOUBLE_CLICK property changes. Nested classes supply the list
 * renderer, the grid cells, focus rules and a multi-line tooltip for a description that is cut
 * short.
 */
package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicToolTipUI;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.painter.NullPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.PainterComponent;
import oracle.bali.ewt.painter.WrappingTextPainter;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.util.help.HelpContext;

/**
 * The GraphType class is a panel that allows the user to select
 * a graph type and subtype.
 */

public class GraphType extends BasePanel implements ListSelectionListener, HelpContext
{

    /**
     * Constructs a GraphType object for interacting with Graph.
     * @param graph Graph with which the GraphType interacts.
     */
    public GraphType (Graph graph)
    {
        super(graph);
        // The resource bundle must be loaded before any text below is looked up through rBundle.
        updateResourceBundle(graph.getLocale());

        // Installs a default type converter when the graph has none, because every type and
        // subtype lookup below goes through the converter; refresh repeats this check for graphs
        // supplied later through setGraph.
        if (m_graph.getGraphTypeConverter() == null)
        {
            GraphTypeConverterAdapter converter = new GraphTypeConverterAdapter();
            m_graph.setGraphTypeConverter(converter);
            converter.setLocale(graph.getLocale());
        }

	    // Default title for this component
	    setTitleText(rBundle.getString("create graph type")); // NLS_MNEMONIC

        // A 10 pixel horizontal gap separates the type list in the WEST region from the subtype
        // area in the CENTER region.
        m_mainPanel.setLayout(new BorderLayout(10, 0));

        // Must run before the subtype grid is built, because _initialiseGraphSubtypeListPanel
        // reads m_type, which this call fills.
        _initialiseGraphTypeList();
        m_graphTypeScrollPane = new JScrollPane(m_graphTypeList);
        // Pins the type list's width to its own preferred width in minimum, maximum and preferred
        // size, so the west region neither stretches nor squeezes it; the -1 height is left to the
        // layout.
        Dimension scrollPaneSize = new Dimension (m_graphTypeScrollPane.getPreferredSize().width, -1);
        m_graphTypeScrollPane.setPreferredSize(scrollPaneSize);
        m_graphTypeScrollPane.setMaximumSize(scrollPaneSize);
        m_graphTypeScrollPane.setMinimumSize(scrollPaneSize);
        
        _initialiseGraphSubtypeListPanel();
        m_graphSubtypeScrollPane = new JScrollPane(m_graphSubtypeListPanel);
        // The vertical bar is replaced by a GraphTypeClosure instance; _adjustScrollBar later sets
        // its value to bring the row of the selected subtype into view.
        m_graphSubtypeScrollPane.setVerticalScrollBar(new GraphTypeClosure(null));

        // No horizontal bar is used, because _adjustScrollBar sizes the grid to the viewport width
        // and FlowLayout wraps the cells into rows.
        m_graphSubtypeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        //----- Create the JPanel that contains the description of the selected graph subtype.

        m_subtypeDescriptionLabel = new MyPainterButton(this, new MyWrappingTextPainter(this, WordWrapper.getTextWrapper(), ""));
        m_subtypeDescriptionLabelPanel = new JPanel();
        m_subtypeDescriptionLabelPanel.setBorder(new TitledBorder(rBundle.getString("Description"))); // NLS_MNEMONIC

        // The description box is held at 100 pixels high in minimum, maximum and preferred size,
        // so BoxLayout gives the rest of the height to the subtype grid; the painter component
        // inside is held at 80 pixels.
        m_subtypeDescriptionLabelPanel.setMinimumSize(new Dimension(m_subtypeDescriptionLabelPanel.getMinimumSize().width, 100));
        m_subtypeDescriptionLabelPanel.setMaximumSize(new Dimension(m_subtypeDescriptionLabelPanel.getMaximumSize().width, 100));
        m_subtypeDescriptionLabelPanel.setPreferredSize(new Dimension(m_subtypeDescriptionLabelPanel.getPreferredSize().width, 100));

        m_subtypeDescriptionLabelPanel.setLayout(new BoxLayout(m_subtypeDescriptionLabelPanel, BoxLayout.X_AXIS));

        m_subtypeDescriptionLabel.setMinimumSize(new Dimension(m_subtypeDescriptionLabelPanel.getMinimumSize().width, 80));
        m_subtypeDescriptionLabel.setMaximumSize(new Dimension(m_subtypeDescriptionLabelPanel.getMaximumSize().width, 80));
        m_subtypeDescriptionLabel.setPreferredSize(new Dimension(m_subtypeDescriptionLabelPanel.getPreferredSize().width, 80));
        m_subtypeDescriptionLabelPanel.add(m_subtypeDescriptionLabel);


        //---- Create the JPanel that contains the card to allow the user to select
        //---- a graph subtype.

        m_graphSubtypePanel = new JPanel();
        // Stacks the scrolling subtype grid above the fixed-height description box.
        m_graphSubtypePanel.setLayout(new BoxLayout(m_graphSubtypePanel, BoxLayout.Y_AXIS));

        m_graphSubtypePanel.add(m_graphSubtypeScrollPane);
        m_graphSubtypePanel.add(m_subtypeDescriptionLabelPanel);
        // Both children get the same X alignment so the vertical BoxLayout lines them up on a
        // common edge.
        m_graphSubtypeScrollPane.setAlignmentX(RIGHT_ALIGNMENT);
        m_subtypeDescriptionLabelPanel.setAlignmentX(RIGHT_ALIGNMENT);

        //---- Add the graph type list and the graph subtype list to the display.

        JPanel typePanel = new JPanel();
        typePanel.setLayout(new BorderLayout());
        typePanel.add(m_graphTypeScrollPane, BorderLayout.CENTER);

        // The bundle text carries a mnemonic marker: stripMnemonic gives the shown text and
        // getMnemonicKeyCode the key, and setLabelFor makes Alt plus that key move focus to the
        // type list.
        String nlsString = rBundle.getString("Graph type");
        String nlsStringLabel = StringUtils.stripMnemonic(nlsString);
        int mnemonic = StringUtils.getMnemonicKeyCode(nlsString);
        m_graphTypeLabel = new JLabel(nlsStringLabel);
        m_graphTypeLabel.setDisplayedMnemonic(mnemonic);
        m_graphTypeLabel.setLabelFor(m_graphTypeList);
        typePanel.add(m_graphTypeLabel, BorderLayout.NORTH);


        JPanel subtypePanel = new JPanel();
        subtypePanel.setLayout(new BorderLayout());
        subtypePanel.add(m_graphSubtypePanel, BorderLayout.CENTER);

        nlsString = rBundle.getString("Graph sub type");
        nlsStringLabel = StringUtils.stripMnemonic(nlsString);
        mnemonic = StringUtils.getMnemonicKeyCode(nlsString);

        // This label shows a mnemonic but has no setLabelFor target; the same key is bound in
        // _initialiseGraphSubtypeListPanel to select the current subtype cell.
        JLabel subtypeJLabel = new JLabel(nlsStringLabel);
        subtypeJLabel.setDisplayedMnemonic(mnemonic);

        subtypePanel.add(subtypeJLabel, BorderLayout.NORTH);

        m_mainPanel.add(typePanel, BorderLayout.WEST);
        m_mainPanel.add(subtypePanel, BorderLayout.CENTER);

        // The listener is kept in m_componentListener so cleanUp can remove it from m_mainPanel.
        m_componentListener = new GraphTypeClosure2(this);
        m_mainPanel.addComponentListener(m_componentListener);

        // refresh sets m_currentType before it selects that row with the list listener attached,
        // so the refreshCurrentType it triggers sees no type change and keeps the subtype; the
        // explicit call below builds the subtype grid either way.
        refresh();

        refreshCurrentType();

    }


    public void setGraph (Graph graph)
    {
        super.setGraph(graph);
        // Re-reads the type list and the current type and subtype ids from the newly set graph.
        refresh();
    }

    /**
     * Clean up this panel
     */
    public void cleanUp()
    {
        // Detaches listeners, the renderer and icons and drops references; afterwards the panel
        // must not be refreshed, since m_graphTypeList and m_subtypeDescriptionLabel are null.
        super.cleanUp();
        m_mainPanel.removeComponentListener(m_componentListener);
        m_componentListener = null;

        m_graphTypeLabel.setLabelFor(null);

        m_cellRenderer.cleanUp();
        m_cellRenderer = null;

        m_graphTypeScrollPane.setViewportView(null);

        m_graphTypeList.removeListSelectionListener(this);
        m_graphTypeList.setCellRenderer(null);
        m_graphTypeList = null;

        // Removes the Alt-mnemonic binding added in _initialiseGraphSubtypeListPanel, using the
        // stroke kept in m_keyStroke.
        m_graphSubtypeListPanel.unregisterKeyboardAction(m_keyStroke);
        // Buttons and cells are always added in pairs, so both vectors have the same length and
        // element 0 of each belong together; each pass takes one button out of the group and one
        // cell out of the grid, then cleans both.
        while (m_innerSubTypePanel.size() > 0)
        {
            JNoTabToggleButton button = (JNoTabToggleButton) m_imageButton.elementAt(0);
            m_imageButton.removeElementAt(0);
            m_group.remove(button);
            button.cleanUp();
            button = null;

            InnerSubTypePanel innerTypePanel = (InnerSubTypePanel)m_innerSubTypePanel.elementAt(0);
            m_graphSubtypeListPanel.remove(innerTypePanel);
            m_innerSubTypePanel.removeElementAt(0);
            innerTypePanel.cleanUp();
            innerTypePanel = null;
        }

        m_subtypeDescriptionLabelPanel.remove(m_subtypeDescriptionLabel);
        m_subtypeDescriptionLabel.cleanUp();
        m_subtypeDescriptionLabel = null;
    }

    /*
     * Update the resource bundle with the new locale.
     * @param locale Locale value to be used.
     */
    private void updateResourceBundle (Locale locale)
    {
        // A null locale falls back to the bundle for the default locale.
        if (locale != null)
            rBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
        else
            rBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE);
    }
    
    /** 
     * Update the description
     */
    private void _setupSubtype()
    {
        // Reads the subtype at the current type and subtype indices, which must both be in range,
        // shows its description and keeps it in m_toolTip for MyWrappingTextPainter, then realigns
        // the vertical scroll bar.
        m_subtype =  ((Subtype)(((Type)m_type.elementAt(m_currentType)).subtypes.elementAt(m_currentSubtype)));
        m_subtypeDescriptionLabel.setText(m_subtype.description);
        m_toolTip =  m_subtype.description;
        _adjustScrollBar();
    }

    /*
     * Build the list of available graph types.
     */
    private void _initialiseGraphTypeList()
    {
        // Initialise the graph type list.

        m_type = (Vector)m_graph.getGraphTypeConverter().getTypes().clone();
        // Names go into the list in m_type order, so a list row index is also an index into
        // m_type; CellRenderer and refreshCurrentType rely on this.
        Vector names = new Vector();

        for (int i = 0; i < m_type.size(); i++)
        {
            Type type = (Type)(m_type.elementAt(i));
            names.addElement(type.name);
        }

        m_graphTypeList = new JList();

        m_graphTypeList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);

        m_graphTypeList.setListData(names);

        // Every row gets the height of the S_BAR_VERT_CLUST.gif icon plus 5 pixels, whatever the
        // height of each type's own icon.
        m_graphTypeList.setFixedCellHeight( (_getImageIcon("images/S_BAR_VERT_CLUST.gif")).getIconHeight() + 5);
        m_cellRenderer = new CellRenderer(this);
        m_graphTypeList.setCellRenderer(m_cellRenderer);

    }

    /*
     * Create the graph subtype per type panel.
     */
    private void _initialiseGraphSubtypeListPanel()
    {
        m_graphSubtypeListPanel = new JPanel();
        
        // Binds Alt plus the mnemonic key of the "Graph sub type" text to GraphSubtypeKeyListener;
        // WHEN_IN_FOCUSED_WINDOW makes it work wherever focus is inside the window.
        m_keyStroke = KeyStroke.getKeyStroke(StringUtils.getMnemonicKeyCode(rBundle.getString("Graph sub type")), KeyEvent.ALT_MASK);
        m_graphSubtypeListPanel.registerKeyboardAction(new GraphSubtypeKeyListener(), m_keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        m_graphSubtypeListPanel.setBackground(Color.white);
        FlowLayout layout = new FlowLayout(FlowLayout.LEFT);
        m_graphSubtypeListPanel.setLayout(layout);
        m_graphSubtypeListPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));

        // Finds the largest subtype count over all types; element 0 is read directly, so the
        // converter must supply at least one type. Types with 3, 7 and 5 subtypes give 7 cells.
        int maxNumberSubtype = ((Type)(m_type.elementAt(0))).subtypes.size();

        for (int i = 1; i < m_type.size(); i++)
        {
            if ( (((Type)(m_type.elementAt(i))).subtypes.size()) >  maxNumberSubtype)
                maxNumberSubtype = ((Type)(m_type.elementAt(i))).subtypes.size();
        }

        m_imageButton = new Vector();
        m_group =  new ButtonGroup();
        m_innerSubTypePanel = new Vector();

        // Button i and cell i are created together, and every button joins one ButtonGroup, so at
        // most one subtype button is selected at a time.
        for (int i = 0; i < maxNumberSubtype; i++)
        {
            m_imageButton.addElement(new JNoTabToggleButton(null));
            m_group.add( (JNoTabToggleButton) m_imageButton.elementAt(i));

            m_innerSubTypePanel.addElement(new InnerSubTypePanel(this, (JNoTabToggleButton) m_imageButton.elementAt(i)));
        }
        // Records the font of the first cell's label in m_innerFont.
        m_innerFont = ((InnerSubTypePanel)m_innerSubTypePanel.elementAt(0)).getLabelFont();

    }

    /*
     * Given a string, retrieve the corresponding image object.
     * Assumes the images are stored in the images directory to which resource bundle has been given.
     */
    private ImageIcon _getImageIcon(String resourceName)
    {
        // Loads the image from the resource path relative to this class through ImageUtils; any
        // failure, checked or unchecked, is rethrown unchanged through sneakyThrow rather than
        // wrapped.
        try
        {
	     return (new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.graph.gui.GraphType"),
                    		        resourceName)));
        }
        catch (Throwable t)
        {
            // Written as a throw so the compiler sees that the method ends here; sneakyThrow
            // itself always throws.
            throw sneakyThrow(t);
        }
    }

    /*
     * Adjust the scroll bar for display dissolving
     */
    final void _adjustScrollBar()
    {
        // The main idea is to keep only the selected type vertically adjusted. We simply set the
        // scroll bar rather than redefining the scrolling behavior.

        int numColumns;
        // Sizes the subtype grid to the viewport width and to as many rows as FlowLayout will
        // produce, then scrolls so the row holding the current subtype is at the top.
        int scrollValue = 0;
        int numSubtypes = ((Type)m_type.elementAt(m_currentType)).subtypes.size();
        // First estimate is one cell per row; a row is one cell height, from
        // InnerSubTypePanel.getHeight, plus the FlowLayout vertical gap.
        int myHeight = (((InnerSubTypePanel)(m_innerSubTypePanel.elementAt(0))).getHeight() + ((FlowLayout)(m_graphSubtypeListPanel.getLayout())).getVgap() ) * numSubtypes;

        int myWidth = (m_graphSubtypeScrollPane.getViewport()).getWidth();

        int itsWidth = ((InnerSubTypePanel)(m_innerSubTypePanel.elementAt(0))).getWidth();
        int itsHeight = ((InnerSubTypePanel)(m_innerSubTypePanel.elementAt(0))).getHeight();

	    int hgap = ((FlowLayout)m_graphSubtypeListPanel.getLayout()).getHgap();
	    // A cell width of 0 means the cells have not been laid out yet, so one column is assumed.
	    // Otherwise columns = (viewport width - hgap + 1) / (cell width + hgap) in integer
	    // division: a 400 pixel viewport, hgap 5 and 60 pixel cells give 396 / 65 = 6.
	    if (itsWidth == 0)
            numColumns = 1;
        else
         numColumns = (int) (Math.floor( (myWidth - hgap + 1) /  (itsWidth + hgap) ) );

        // Rows are ceil(subtypes / columns): 8 subtypes in 6 columns make 2 rows, so the height is
        // 2 * (cell height + vgap). A viewport narrower than one cell gives 0 columns and keeps
        // the one-per-row estimate.
        if (numColumns != 0)
        {
            myHeight = (((InnerSubTypePanel)(m_innerSubTypePanel.elementAt(0))).getHeight() + ((FlowLayout)(m_graphSubtypeListPanel.getLayout())).getVgap() ) *  ((int) (Math.ceil( (double)numSubtypes / (double) numColumns )));
        }

        // The preferred width equals the viewport width so FlowLayout wraps instead of growing
        // sideways; validating applies the new size before the scroll value is set.
        m_graphSubtypeListPanel.setPreferredSize(new Dimension (myWidth, myHeight));
        m_graphSubtypeScrollPane.invalidate();
        m_graphSubtypeScrollPane.validate();

        // The current subtype sits in row m_currentSubtype / columns: with 6 columns, subtype 7 is
        // in row 1, so the bar moves down one row height. With 0 columns only the vertical gap is
        // used.
        if (numColumns != 0)
            scrollValue = (((InnerSubTypePanel)(m_innerSubTypePanel.elementAt(0))).getHeight() +  ((FlowLayout)(m_graphSubtypeListPanel.getLayout())).getVgap() ) * ((int) ( Math.floor(m_currentSubtype / numColumns)));
        else
            scrollValue = ((FlowLayout)(m_graphSubtypeListPanel.getLayout())).getVgap();

        if ( m_graphSubtypeScrollPane.getVerticalScrollBar() != null)
            m_graphSubtypeScrollPane.getVerticalScrollBar().setValue(scrollValue);
    }

    /**
     * Get the current graph type.
     * @return the <B>oracle.dss.graph.Type</B> index of the current graph type.
     */
    public int getCurrentType()  { return m_currentType; }

    /** 
     * Get the current graph subtype.
     * @return the <B>oracle.dss.graph.Subtype</B> index of the current
     * graph subtype.
     */
    public int getCurrentSubtype()  { return m_currentSubtype; }
    
    /**
     * Refresh the panel to the currently set graph type and subtype.
     */
    public void refresh()
    {
        // Repeats the constructor's converter check, because setGraph can bring a graph without a
        // converter.
        if (m_graph.getGraphTypeConverter() == null)
        {
            GraphTypeConverterAdapter converter = new GraphTypeConverterAdapter ();
            m_graph.setGraphTypeConverter(converter);
            converter.setLocale(m_graph.getLocale());
        }
        // The selection listener is detached while the list is cleared and refilled, so those
        // changes do not run refreshCurrentType with indices from the old type list.
        m_graphTypeList.removeListSelectionListener(this);
        m_graphTypeList.clearSelection();

        // m_type is a shallow copy of the converter's vector: the Type objects are shared, but the
        // order of this copy stays fixed for the list rows.
        m_type = (Vector)m_graph.getGraphTypeConverter().getTypes().clone();
        Vector names = new Vector();
        for (int i = 0; i < m_type.size(); i++)
        {
            Type type = (Type)(m_type.elementAt(i));
            names.addElement(type.name);
        }

        m_graphTypeList.setListData(names);
        m_graphTypeList.addListSelectionListener(this);

        // Maps the graph's current type id and subtype id to indices; getTypeIndex and
        // getSubtypeIndex return 0 when no id matches, so an unknown id selects the first entry.
        int index = getTypeIndex(m_graph.getGraphTypeConverter().getTypeAndSubtype(m_graph).type);
        m_currentType = (index > -1 ? index : 0);
        index = getSubtypeIndex(m_currentType,
                m_graph.getGraphTypeConverter().getTypeAndSubtype(m_graph).subtype);
        m_currentSubtype = (index > -1 ? index : 0);
	    // m_currentType already holds this index, so the valueChanged and refreshCurrentType this
	    // selection triggers see no type change and keep m_currentSubtype.
	    m_graphTypeList.setSelectedIndex(m_currentType);
        _setupSubtype();

        repaint();
    }

    //-----------------------------------------------------------------------
    // Internal helper (not good for external use)
    //-----------------------------------------------------------------------
    protected int getTypeIndex (int id)
    {
        // Linear search of m_type for a Type with the given id, returning its position, or 0 when
        // none matches: with ids 10, 20 and 30, id 20 gives 1 and id 99 gives 0.
        int size = m_type.size();
        for (int i=0; i<size ; i++)
            if (id == ((Type)m_type.elementAt(i)).id )
                return i;
        return 0;
    }

    //-----------------------------------------------------------------------
    // Internal helper (not good for external use)
    //-----------------------------------------------------------------------
    protected int getSubtypeIndex (int typeIndex, int id)
    {
        // Same search within the subtypes of the type at typeIndex, which must be a valid index
        // into m_type; it returns 0 when no subtype id matches.
        Type type = (Type)(m_type.elementAt(typeIndex));
        int size = type.subtypes.size();
        for (int i=0; i<size ; i++)
            if (id == ((Subtype)type.subtypes.elementAt(i)).id )
                return i;
        return 0;
    }

    /**
     * The <B>GraphType</B> class implement the <B>ListSelectionListener</B> but this callback should not be
     * called directly. Instead, it is registered internally with the JList contains the different graph type.
     * The change of value is handled internally in this function.
     * @param e ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Only events from the type list rebuild the subtype grid.
        if (e.getSource() == m_graphTypeList)
        {
	        refreshCurrentType();
        }
    }

    /*
     * Rebuild the appropriate card when a graph type from top component has been selected.
     */
    protected void  refreshCurrentType()
    {
        // Rebuilds the subtype grid for the type selected in the list. It fires change events when
        // the type or subtype index moves, then selects the button of the current subtype.
        int xPos = 0;
        int yPos = 0;
        Subtype subtype = null;
        Type type;

        m_graphSubtypeListPanel.removeAll();        // All the panel is removed.

        // Empties both parallel vectors and the button group; after this loop the cell count is 0,
        // so the growth branch below creates a fresh button and cell for each subtype of the type.
        while ( m_innerSubTypePanel.size() > 0)     // Remove all the sub-panel that is composed of the icon and the label.
        {
            JNoTabToggleButton button = (JNoTabToggleButton) m_imageButton.elementAt(0);
            m_imageButton.removeElementAt(0);
            m_group.remove(button);

            InnerSubTypePanel panel = (InnerSubTypePanel)m_innerSubTypePanel.elementAt(0);
            m_graphSubtypeListPanel.remove(panel);
            m_innerSubTypePanel.removeElementAt(0);
        }

        int oldType = m_currentType;
        int oldSubtype = m_currentSubtype;

        // A selection index of -1 (nothing selected) restores the previous type and reselects it;
        // a different type starts at subtype 0, and reselecting the same type keeps the current
        // subtype.
        m_currentType = m_graphTypeList.getSelectedIndex();
        // nothing is selected in the type list: keep the previous type
        if (m_currentType == -1)
        {
            m_currentType = oldType;
            m_graphTypeList.setSelectedIndex(m_currentType);
        }
        else if (m_currentType != oldType) {//typeChanged
            m_currentSubtype = 0;// default subtype
        }

        // Events carry old and new indices and fire before the grid is rebuilt.
        if (oldType != m_currentType)
        {
            firePropertyChange(TYPE_CHANGED, oldType, m_currentType);
        }
        if (oldSubtype !=m_currentSubtype)
        {
            firePropertyChange(SUBTYPE_CHANGED, oldSubtype, m_currentSubtype);
        }


        type = (Type) m_type.elementAt(m_currentType);
        int numSubtypes = ((Type)m_type.elementAt(m_currentType)).subtypes.size();

        //----- Build the PopupList panel.

        if (numSubtypes > m_innerSubTypePanel.size())
        {
            // Adds button and cell pairs until there is one per subtype, keeping button i, cell i
            // and subtype i at the same index.
            for (int i = m_innerSubTypePanel.size(); i < numSubtypes; i++)
            {
                m_imageButton.addElement(new JNoTabToggleButton(null));
                m_group.add((JNoTabToggleButton) m_imageButton.elementAt(i));
                m_innerSubTypePanel.addElement(new InnerSubTypePanel(this, (JNoTabToggleButton) m_imageButton.elementAt(i)));
            }
        }
        // Reset so the loop below finds the largest label line count among this type's subtypes.
        m_numLinesInName = 0;

        for (int i = 0; i < numSubtypes; i++) //go through different subtype and add it to subtype panel
        {
            //---- Get the subtype of this type.

            subtype = (Subtype) ((Type) m_type.elementAt(m_currentType)).subtypes.elementAt(i);

            //---- Get the inner subtype panel that contains only one icon and one label.
            InnerSubTypePanel innerSubTypePanel = (InnerSubTypePanel)m_innerSubTypePanel.elementAt(i);
            // updatePanel sets the label text, which getLineCount then measures.
            innerSubTypePanel.updatePanel(subtype);
            m_graphSubtypeListPanel.add(innerSubTypePanel);

            ImageIcon graphImage = _getImageIcon(subtype.non_3D_fileName);
            // getLineCount wraps the name at this icon's width plus 20 pixels.
            int numberLine = innerSubTypePanel.getLineCount(graphImage);
            if (numberLine > m_numLinesInName)
                m_numLinesInName = numberLine;
        }
        // A second pass is needed because each cell's filler height depends on m_numLinesInName,
        // which is known only after every label has been measured.
        for (int i = 0; i < numSubtypes; i++) //resize each subtype panel to the tallest label
        {

            //---- Get the subtype of this type.
            subtype = (Subtype) ((Type) m_type.elementAt(m_currentType)).subtypes.elementAt(i);
            InnerSubTypePanel innerSubTypePanel = (InnerSubTypePanel)m_innerSubTypePanel.elementAt(i);
            innerSubTypePanel.resizeInnerSubtypePanel(subtype);
        }

        // update default tool tip
        _setupSubtype();

        // Both scroll bars go back to the start after _setupSubtype has adjusted the vertical one.
        if ( m_graphSubtypeScrollPane.getVerticalScrollBar() != null)
            m_graphSubtypeScrollPane.getVerticalScrollBar().setValue(0);
        
        if ( m_graphSubtypeScrollPane.getHorizontalScrollBar() != null)
            m_graphSubtypeScrollPane.getHorizontalScrollBar().setValue(0);
		
	// doClick selects the button, which fires itemStateChanged; that highlights the cell, records
	// the index and updates the description. The click is skipped when the button is already
	// selected, since no state change would follow.
	if ( ((JNoTabToggleButton) m_imageButton.elementAt(m_currentSubtype)).isSelected() == false)
        	((JNoTabToggleButton) m_imageButton.elementAt(m_currentSubtype)).doClick();

        repaint();
 
    }


    //-----------------------------------------------------------------------
    // Localization hooks
    //

    /**
     * Overrides Component.setLocale()
     */
    public void setLocale( Locale l ) 
    {
        super.setLocale( l );
  	    // Only strings looked up after this call come from the new bundle.
  	    updateResourceBundle(l);
    }
    
    /**
     * Apply the desired changes
     */
    public void apply()
    {
        // Converts the current indices back to ids and writes them to the graph through its
        // converter; changes made in the panel reach the graph only when this is called.
        Type type = (Type)(m_type.elementAt(m_currentType));
        int typeId = type.id;
        int subtypeId = ((Subtype)(type.subtypes.elementAt(m_currentSubtype))).id;
        m_graph.getGraphTypeConverter().setTypeAndSubtype(m_graph, new GraphTypeAndSubtype(typeId, subtypeId));
    }

    public Dimension getPreferredSize()
    {
        // Width and height come from bundle entries parsed as integers, so each locale's bundle
        // fixes the panel size; a non-numeric entry throws NumberFormatException.
        int graphTypeDialogWidth = Integer.parseInt(rBundle.getString("GraphTypePanelWidth"));
        int graphTypeDialogHeight = Integer.parseInt(rBundle.getString("GraphTypePanelHeight"));
        return new Dimension (graphTypeDialogWidth, graphTypeDialogHeight);
    }

    public Dimension getMinimumSize()
    {
        // Minimum equals preferred, so a layout cannot shrink the panel below the bundle size.
        return getPreferredSize();
    }
	
	/**
	 * Returns the ID used by this component when providing help specific 
	 * to this component.
	 */	 
	public String getHelpContextID()
	{
		// Falls back to the fully qualified class name when no ID has been set.
		return m_strHelpContextID != null ? m_strHelpContextID : getClass().getName();
	}	

	/**
	 * Sets the ID to be used for this components help context. This ID is 
	 * used when invoking help for this component, and must correlate to 
	 * a valid TopicID in the associated HelpSet.
	 * 
	 * @param strHelpContextID The ID to use for this components help context.
	 */
	public void setHelpContextID(String strHelpContextID)
	{
		m_strHelpContextID = strHelpContextID;
	}
	
	/**
	 * Registers a HelpProvider to be used by this component.
	 * 
	 * @param helpProvider The HelpProvider to use.
	 */
	public void setHelpProvider(HelpProvider helpProvider)
	{
		m_helpProvider = helpProvider;
	}
	
	/**
	 * Returns the HelpProvider registered to this component.
	 */
	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}
	   
	/**
	 * Sets the help enabled state for this component. True means help is
	 * enabled, false means help is disabled. By default a component has 
	 * help enabled.
	*/
	public void setHelpEnabled(boolean bHelpEnabled)
	{
		m_bHelpEnabled = bHelpEnabled;
	}
	
	/**
	 * Returns the current help enabled status for this component.  By 
	 * default, a component has help enabled.
	 */
	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because of erasure the cast to T is not checked at run time, so the original throwable,
        // checked or not, propagates as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }


    // Data Members

    protected int m_numLinesInName = 2;                 // maximum line that an icon's label can use. This is computed from the biggest icon's label.

    protected JList             m_graphTypeList;        // Holds the graph type.
    protected MyPainterButton           m_subtypeDescriptionLabel;   // Label that holds that description of the graph subtype.
    protected JPanel            m_subtypeDescriptionLabelPanel;     // Panel that holds the graph subtype description.

    protected JPanel            m_graphSubtypeListPanel;            // popup list panel that holds all the card
    protected JPanel            m_graphSubtypePanel;
    protected Subtype           m_subtype;
    /**
     * Shallow copy of the converter's Type list; its order matches the rows of m_graphTypeList.
     */
    protected Vector            m_type;
    /**
     * Parallel to m_innerSubTypePanel: entry i is the toggle button inside cell i, and i is the
     * subtype's index within the current type.
     */
    protected Vector            m_imageButton;
    protected Vector            m_innerSubTypePanel;
    /**
     * Holds every subtype button so that only one can be selected.
     */
    protected ButtonGroup       m_group;
    protected int               m_currentType;                  // Used to hold the current type.
    protected int               m_currentSubtype;               // current index of the subtype in the subtype list.

    protected JScrollPane       m_graphTypeScrollPane;
    protected JScrollPane       m_graphSubtypeScrollPane;
    /**
     * Full description of the current subtype; MyWrappingTextPainter breaks it into lines for the
     * description tooltip.
     */
    protected String              m_toolTip;
    protected boolean        m_bHelpEnabled = true;
    protected HelpProvider  m_helpProvider;
    protected String m_strHelpContextID;
    /**
     * Listener added to m_mainPanel in the constructor and removed in cleanUp.
     */
    protected ComponentAdapter m_componentListener;
    protected ItemListener     m_itemListener;
    protected CellRenderer     m_cellRenderer;
    /**
     * The Alt-mnemonic stroke bound on m_graphSubtypeListPanel, kept so cleanUp can unregister it.
     */
    protected KeyStroke        m_keyStroke;
    private   JLabel m_graphTypeLabel;
    /**
     * Font of the first cell's label, captured in _initialiseGraphSubtypeListPanel.
     */
    Font m_innerFont;

    /**
     * Property names passed to firePropertyChange: TYPE_CHANGED and SUBTYPE_CHANGED carry old and
     * new indices, and DOUBLE_CLICK goes from false to true on a double click in a cell.
     */
    public static final String DOUBLE_CLICK = "DoubleClickHappend";
    public static final String SUBTYPE_CHANGED = "SubtypeChanged";
    public static final String TYPE_CHANGED = "TypeChanged";

    /**
     * Resource bundle name.
     */
    private static final String RESOURCE_BUNDLE = "oracle.dss.graph.gui.resource.GraphGUIBundle";

    private ResourceBundle rBundle;                  // Bundle used to get the component's text

    //-----------------------------------------------------------------------
    // Private Inner Classes
    //-----------------------------------------------------------------------

    static class  CellRenderer extends JLabel implements ListCellRenderer
    {
        /**
         * Renders each type row as its icon and name. One instance serves every row, so each call
         * resets the border, icon, text, tooltip and colors.
         */
        final GraphType graphType;
    	
            public CellRenderer(GraphType gt)
            {
	        graphType = gt;
                // Dark blue selection background with white text, the same highlight the subtype
                // cells use.
                highlightColor = new Color(0, 0, 128);                            // Dark Blue
                setOpaque(true);      
            }

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {
                String paramString = value.toString();

		setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
                // The list row index equals the position in m_type because both come from the same
                // vector; the icon is loaded again on each call.
                setIcon( graphType._getImageIcon ( ((Type)(graphType.m_type.elementAt(index))).fileName ) );
                setText(paramString);
		// The row tooltip is the type name followed by the localized "graph" text.
		setToolTipText(paramString + " " + graphType.rBundle.getString("graph"));

                if (isSelected)
                {
                    setBackground(highlightColor);
                    setForeground(Color.white);
                }
                else
                {
                    setBackground(Color.white);
                    setForeground(Color.black);
                }
                return this;
            }

            /**
             * Clean up the CellRendered panel
             */
            public void cleanUp()
            {
                // Drops the icon last set on the shared renderer label.
                setIcon(null);
            }
            protected Color highlightColor;
    };


    /**
     * One subtype cell: the toggle button at the top, a word-wrapped name label in the middle and
     * an empty filler panel at the bottom whose height evens out cells whose names take fewer
     * lines.
     */
    static class InnerSubTypePanel extends JPanel implements ItemListener
    {
        public InnerSubTypePanel(GraphType gt, JNoTabToggleButton button)
        {
	    graphType = gt;
            bottomPanel = new JPanel();
            buttonPanel = new JPanel();
            highlightColor = new Color(0, 0, 128);
            setLayout(new BorderLayout());        
            setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
            setBackground(Color.white);

            bottomPanel.setBackground(Color.white);
            toggleButton = button;
            toggleButton.setBackground(Color.white);
            
            toggleButton.setBorder(UIManager.getBorder("Label.border"));

            buttonPanel.setLayout(new BorderLayout());
            buttonPanel.setBorder( BorderFactory.createEmptyBorder(5, 5, 0 , 5));
            buttonPanel.setBackground(Color.white);
            buttonPanel.add(toggleButton);

            label = new NoTabMultiLineLabel (null);

            label.setTextWrapper(WordWrapper.getTextWrapper());
            label.setAlignment(3);
            // Default colors are saved so deselection can restore them.
            oldBackgroundColor = getBackground();
            oldForegroundColor = label.getForeground();

            add(buttonPanel, BorderLayout.NORTH);
            add(label, BorderLayout.CENTER);
            add(bottomPanel, BorderLayout.SOUTH);

            // Mouse and key listeners go on both the cell and its button, so a press anywhere in
            // the cell selects it.
            toggleButton.addItemListener(this);

            mouse = new InnerMouseAdapter(this);
            addMouseListener(mouse);
            toggleButton.addMouseListener(mouse);

            keyAdapter = new InnerKeyAdapter(this);
            addKeyListener(keyAdapter);
            toggleButton.addKeyListener(keyAdapter);
        }
        /**
         * Reports a computed height rather than the laid-out one: icon height, plus
         * m_numLinesInName label lines, plus a fixed 16 pixels. A 32 pixel icon, 2 lines and a 15
         * pixel font give 32 + 30 + 16 = 78.
         */
        public int getHeight()
        {
            int height = 0;
            Icon icon = toggleButton.getIcon();

            height = icon.getIconHeight() + (graphType.m_numLinesInName  * getToolkit().getFontMetrics(label.getFont()).getHeight()) + 5 + 6;
            height += 5;
            return height;

        }
        /**
         * Reacts only to its own button. On selection it highlights the cell, puts the button in
         * the Tab order, finds the selected button in m_imageButton, records its index as
         * m_currentSubtype and fires SUBTYPE_CHANGED; on deselection it restores the colors and
         * drops the button from the Tab order.
         */
        public void itemStateChanged(ItemEvent e)
        {
            int _oldSubtype;
            if (e.getSource() == toggleButton)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    setBackground(highlightColor);
                    buttonPanel.setBackground(highlightColor);
                    bottomPanel.setBackground(Color.white);
                    label.setForeground(Color.white);
                    toggleButton.setFocusTraversable(true);
                    for (int i = 0; i < graphType.m_imageButton.size(); i++)
                    {
                        if ( ((JNoTabToggleButton) graphType.m_imageButton.elementAt(i)).isSelected())
                         {
                            _oldSubtype= graphType.m_currentSubtype;
                            graphType.m_currentSubtype = i;
                            int subtypeId = ((Subtype)((Type)graphType.m_type.elementAt(graphType.m_currentType)).subtypes.elementAt(graphType.m_currentSubtype)).id;
                            graphType.firePropertyChange(SUBTYPE_CHANGED, _oldSubtype, graphType.m_currentSubtype);
                            break;

                        }
                    }
                    // Refreshes the description, the tooltip text and the scroll position for the
                    // newly selected subtype.
                    graphType._setupSubtype();
                }
                else
                {
                    setBackground(oldBackgroundColor);
                    buttonPanel.setBackground(oldBackgroundColor);
                    label.setForeground(oldForegroundColor);
                    toggleButton.setFocusTraversable(false);
                }
            }
        }

        /**
         * Selects this cell the way clicks and keys do: selecting the button fires
         * itemStateChanged if it was not already selected, the colors are also set here directly,
         * and the cell is then scrolled into view.
         */
        public void doSelect()
        {
            toggleButton.requestFocus();
            toggleButton.setSelected(true);
            setBackground(highlightColor);
            buttonPanel.setBackground(highlightColor);
            label.setForeground(Color.white);
            bottomPanel.setBackground(Color.white);
            scrollRectToVisible(new Rectangle(0, 0, getSize().width, getSize().height));
        }

        /**
         * Reuses the cell for another subtype by replacing the icon, button size, label text,
         * tooltips and accessible names.
         */
        public void updatePanel(Subtype subtype)
        {
            int xPos = 0;

            Dimension icoDimension;

            //---- Get the image of this type.
            ImageIcon graphImage = graphType._getImageIcon (subtype.non_3D_fileName);

    		// The button is the icon plus 5 pixels wide and 6 pixels tall, fixed in minimum,
    		// maximum and preferred size.
    		icoDimension = new Dimension(graphImage.getIconWidth() + 5, graphImage.getIconHeight() + 6 );
            toggleButton.setIcon(graphImage);        
            toggleButton.setMinimumSize(icoDimension);            
            toggleButton.setMaximumSize(icoDimension);            
            toggleButton.setPreferredSize(icoDimension);
			// The accessible name joins the stripped "Graph sub type" text, the subtype name, the
			// "Description" text and the description; the cell below takes the same name.
			toggleButton.getAccessibleContext().setAccessibleName(StringUtils.stripMnemonic(graphType.rBundle.getString("Graph sub type")) + subtype.name + graphType.rBundle.getString("Description") + subtype.description);
            label.setText(subtype.name);
            String paramString = subtype.name;
            setToolTipText(paramString + " " + graphType.rBundle.getString("graph"));
			getAccessibleContext().setAccessibleName(toggleButton.getAccessibleContext().getAccessibleName());
			toggleButton.setToolTipText(paramString + " " + graphType.rBundle.getString("graph"));
        }

        // Count the number of lines the label needs when it is wrapped at
        // the icon width plus 20.
        public int  getLineCount(ImageIcon  graphImage)
        {
            // Adds words one at a time, each after the first with its leading space, and counts a
            // new line when the running text gets wider than maxWidth, restarting from the word
            // that overflowed. For "Stacked Bar" it takes "Stacked", then " Bar"; if "Stacked Bar"
            // is too wide, the count becomes 2 and the running text becomes "Bar".
            int lineNumber = 1;
            String tempString = "";
            int startIndex;
            String label_text = label.getText();

            int maxWidth = graphImage.getIconWidth() + 20;
            int labelLength = label_text.length();
            int indexSpace = 0;

            startIndex = 0;
            String tempLabel = null;
            while ( startIndex < labelLength)
            {
                indexSpace = label_text.indexOf(' ', startIndex);

                // Case here there is only one word that don't have any white space and we don't want to break
                // the string into lower char
                if ( (indexSpace == -1) && (startIndex == 0) )
                {
                    lineNumber = 1;
                    break;
                }

                if (indexSpace == -1)
                {
                    indexSpace = labelLength;
                    tempLabel = label_text.substring(startIndex - 1 , labelLength);// Case here it is just the last word
                }
                else
                {
                    if (startIndex > 0) // Case here we are at the middle of the label and we need to keep the last white space
                    {
                        tempLabel = label_text.substring(startIndex - 1 , indexSpace);
                    }
                    else
                    { // Case here we start at the beggining of the label of the string. If we start at
                        // beginning of the string we don't want to add an extra space.
                        tempLabel = label_text.substring(startIndex , indexSpace);
                    }
                }
                tempString = tempString + tempLabel;

                // Width is measured in the label's own font.
                if ( (getToolkit().getFontMetrics( label.getFont())).stringWidth(tempString) > maxWidth)
                {
                    lineNumber++;
                    tempString = tempLabel.substring(1, tempLabel.length());    // The tempLabel contains a white space.
                                                                                // We don't want to keep it since we reset.
                }
                // Moves past the space; after the last word this passes the length and ends the
                // loop.
                startIndex = indexSpace +1;
            }

           return lineNumber;
        }

        /**
         * Sets the filler height to the lines this label lacks: font height times
         * (m_numLinesInName minus its own line count). With 3 lines at most, a 1-line name and a
         * 15 pixel font, the filler is 30 pixels, so all cells of the type end up the same height.
         */
        public void resizeInnerSubtypePanel (Subtype subtype)
        {
            int xPos = 0;

            Dimension icoDimension;

            //---- Get the image of this type.

            ImageIcon graphImage = graphType._getImageIcon (subtype.non_3D_fileName);


            int intLineNumber = getLineCount(graphImage);
            int _heightRow = getToolkit().getFontMetrics( label.getFont()).getHeight();

            int labelHeight = _heightRow *(graphType.m_numLinesInName - intLineNumber);
            icoDimension = new Dimension(graphImage.getIconWidth() + 20, labelHeight);
            bottomPanel.setMinimumSize(icoDimension);
            bottomPanel.setMaximumSize(icoDimension);
            bottomPanel.setPreferredSize(icoDimension);


            // Cell width is the icon width plus 20, the same width getLineCount wraps at; the
            // height comes from getHeight.
            icoDimension = new Dimension(graphImage.getIconWidth() + 20, getHeight());
            setMinimumSize(icoDimension);
            setMaximumSize(icoDimension);
            setPreferredSize(icoDimension);
         }

        public void cleanUp()
        {
            // Detaches the listeners and the icon and cleans the button; the cell cannot be used
            // afterwards, since label and toggleButton are null.
            remove(label);
            label = null;
            toggleButton.setIcon(null);
            toggleButton.removeItemListener(this);

            this.removeKeyListener(keyAdapter);
            toggleButton.removeKeyListener(keyAdapter);
            keyAdapter = null;

            toggleButton.removeMouseListener(mouse);
            this.removeMouseListener(mouse);
            mouse = null;

            buttonPanel.remove(toggleButton);
            toggleButton.cleanUp();
            toggleButton = null;
        }
        protected MultiLineLabel label;
        protected JNoTabToggleButton toggleButton;
        protected JPanel bottomPanel, buttonPanel;
        protected Color highlightColor;
        protected Color oldBackgroundColor;
        protected Color oldForegroundColor;
        protected InnerMouseAdapter mouse;
        protected InnerKeyAdapter keyAdapter;
	    final GraphType graphType;
        
        static class InnerKeyAdapter extends KeyAdapter
        {
            InnerKeyAdapter(InnerSubTypePanel is)
            {
                        inner= is;
            }
            /**
             * Left or Up moves to the previous subtype and Right or Down to the next, stopping at
             * the first and last. The new cell is selected through doSelect, SUBTYPE_CHANGED fires
             * with the neighbouring old index, and focus moves to the new cell.
             */
            public void keyPressed (KeyEvent e)
            {
                if ( (e.getKeyCode() == KeyEvent.VK_LEFT) || ( e.getKeyCode() == KeyEvent.VK_UP) )
                {
                    if (inner.graphType.m_currentSubtype > 0)
                    {
                        inner.graphType.m_currentSubtype--;
                        ((InnerSubTypePanel)inner.graphType.m_innerSubTypePanel.elementAt(inner.graphType.m_currentSubtype)).doSelect();
                        inner.graphType.firePropertyChange(SUBTYPE_CHANGED, inner.graphType.m_currentSubtype+1, inner.graphType.m_currentSubtype);
                        ((InnerSubTypePanel)inner.graphType.m_innerSubTypePanel.elementAt(inner.graphType.m_currentSubtype)).requestFocus();
                    }
                }
                else if ( (e.getKeyCode() == KeyEvent.VK_RIGHT) || ( e.getKeyCode() == KeyEvent.VK_DOWN) )
                {
                    // count is the current type's subtype count, so the index stays at most count
                    // - 1.
                    int count = ((Type)inner.graphType.m_type.elementAt(inner.graphType.m_currentType)).subtypes.size();
                    if (inner.graphType.m_currentSubtype < (count - 1) )
                    {
                        inner.graphType.m_currentSubtype++;
                        ((InnerSubTypePanel)inner.graphType.m_innerSubTypePanel.elementAt(inner.graphType.m_currentSubtype)).doSelect();
                        inner.graphType.firePropertyChange(SUBTYPE_CHANGED, inner.graphType.m_currentSubtype-1, inner.graphType.m_currentSubtype);
                        ((InnerSubTypePanel)inner.graphType.m_innerSubTypePanel.elementAt(inner.graphType.m_currentSubtype)).requestFocus();
                    }
                }
            }
	    private InnerSubTypePanel inner;

        };

        static class InnerMouseAdapter extends MouseAdapter
        {
            InnerMouseAdapter(InnerSubTypePanel is)
            {
                        inner = is;
                }
            /**
             * Selects the pressed cell, then gives focus to the cell at m_currentSubtype.
             */
            public void mousePressed(MouseEvent e)
            {
                inner.doSelect();
                ((InnerSubTypePanel)inner.graphType.m_innerSubTypePanel.elementAt(inner.graphType.m_currentSubtype)).requestFocus();
            }
            public void mouseClicked(MouseEvent e)
            {
                // Any click count of 2 or more fires DOUBLE_CLICK; old false and new true differ,
                // so listeners are notified each time.
                int nClicks = e.getClickCount();
                if ( nClicks >= 2 )
                {
                    inner.graphType.firePropertyChange(DOUBLE_CLICK, false, true);
                }
            }            

            private InnerSubTypePanel inner;
        }

        public Font getLabelFont()
        {
            // Lets the panel read the label font without reaching into the cell.
            return label.getFont();
        }
    };

    /**
     * Toggle button that is in the Tab order only while setFocusTraversable(true) is in effect;
     * InnerSubTypePanel turns it on when the button is selected and off when deselected.
     */
    static class JNoTabToggleButton extends JToggleButton
    {
        JNoTabToggleButton( GraphType gt)
        {
            graphType = gt;
        }

        public boolean isFocusTraversable()
        {
	    return(m_focusTraversable);
        }

        public void setFocusTraversable(boolean focusTraversable)
        {
	    m_focusTraversable = focusTraversable;
        }

        public AccessibleContext getAccessibleContext()
        {
	    // The accessible context is created lazily with the role override below; cleanUp drops it.
	    if (super.accessibleContext == null)
	        super.accessibleContext = new AccessibleJNoTabToggleButton(this);
	    return(super.accessibleContext);
        }

	/**
	 * Clean up this component
 	*/
	 public void cleanUp()
        {
            // Releases the accessible context so a later call would build a new one.
            accessibleContext=null;
        }
        protected boolean m_focusTraversable;
        final GraphType graphType;
   

	protected static class AccessibleJNoTabToggleButton extends AccessibleJToggleButton
	{
	    protected AccessibleJNoTabToggleButton(JNoTabToggleButton b)
	    {
	    	// Qualified super call because AccessibleJToggleButton is an inner class of
	    	// JToggleButton and needs b as its enclosing instance.
	    	b.super();
		    owner = b;
	    }

	    public AccessibleRole getAccessibleRole()
	    {
	    	// Reports the role UNKNOWN instead of the toggle button role.
	    	return AccessibleRole.UNKNOWN;
	    }

	    final JNoTabToggleButton owner;
	}
    };

    static class NoTabMultiLineLabel extends MultiLineLabel
    {
        NoTabMultiLineLabel( GraphType graphType )
        {
            this.graphType = graphType;
        }

        /**
         * The subtype name label is never focus traversable, so Tab skips it.
         */
        public boolean isFocusTraversable()
        {
	    return( false );
        }

        final GraphType graphType;
    };


    class GraphSubtypeKeyListener implements ActionListener
    {
        /**
         * Run by the Alt-mnemonic binding; selects and focuses the cell of the current subtype.
         * Being a non-static inner class, it reads the panel's fields directly.
         */
        public void actionPerformed(ActionEvent e)
        {
            InnerSubTypePanel innerTypePanel = (InnerSubTypePanel)m_innerSubTypePanel.elementAt(m_currentSubtype);
            innerTypePanel.doSelect();
        }
    };

    static class MyPainterButton extends PainterComponent
    {
        /**
         * Shows the subtype description through a wrapping text painter; the same painter object
         * is kept in _painter and set again on each text change.
         */
        public MyPainterButton(GraphType graphType, Painter painter)
        {
            super(painter);
	    this.graphType = graphType;
            _painter= painter;
            setAlignmentX(Component.LEFT_ALIGNMENT);
            setAlignmentY(Component.TOP_ALIGNMENT);

        }

        /**
         * _painter must be a MyWrappingTextPainter; setting it again, repainting and validating
         * make the new text show.
         */
        public void setText(String text)
        {
            ((MyWrappingTextPainter)_painter).setText(text);
            setPainter(_painter);
            this.repaint();
	        validate();
        }

        /**
         * Does nothing, so no look and feel UI is installed.
         */
        public void updateUI()
        {
        }

        /**
         * Create a MultiLineToolTip instance from this comp
         * Override the method to create a new type of tooltip component
         */ 
        public JToolTip createToolTip()
        {
            // Returns a multi-line tooltip so the line breaks inserted by MyWrappingTextPainter
            // are drawn.
            MultiLineToolTip tip = new MultiLineToolTip(graphType);
            tip.setComponent(this);
            return tip;
        }
        /**
        * clean up 
        */
        public void cleanUp()
        {
            // Swaps in a NullPainter before the painter reference is dropped.
            setPainter(new NullPainter());
            _painter = null;
        }
        Painter _painter;
        final GraphType graphType;
    }; 

    static class MyWrappingTextPainter  extends WrappingTextPainter
    {
        public MyWrappingTextPainter(GraphType graphType, TextWrapper    textWrapper, String text)
        {    
            super(textWrapper);
            this.graphType = graphType;
            // The text starts as an empty string, and setText supplies the content.
            this.text = "";
        }

        public void setText(String s)
        {
            // s must not be null, because new String(s) throws on null.
            text = new String(s);
        }


        protected String getStringData(PaintContext paintContext)
        {
            return  new String(text);
        }


        protected int paintText(PaintContext paintContext, Graphics g, FontMetrics fm, String text, int y, int textWidth, int shadowDelta, float alignmentX, int maxChars)
        {

            // Before painting, sets or clears the description tooltip: when the text to paint ends
            // with "...", the full description in m_toolTip is broken into lines; otherwise the
            // tooltip is removed.
            if (text.endsWith("..."))
            {
                // Truncated text: show the full description as a tooltip broken into lines
                StringBuffer tipString = new StringBuffer(graphType.m_toolTip);
                int tipLength = tipString.length();
                // Breaks about every 20 characters: from each start it scans to the next space and
                // inserts a line break before it, shifting the start by iLineNumber - 1 for breaks
                // already inserted. With a space at index 23, the first break goes in at 23 and
                // the next scan starts at 44.
                int iBegin = 20;
                int iNewBegin = 0;
                int iLineNumber = 1;
                while (iBegin < tipLength) 
                {
                    iNewBegin = iBegin + iLineNumber - 1;
                    while ( (iNewBegin < tipLength) && (tipString.charAt(iNewBegin) != ' ') )
                        iNewBegin++;
                    if (iNewBegin < tipLength)
                        tipString = tipString.insert(iNewBegin, '\n');
                    iBegin = iNewBegin + 20;
                    iLineNumber++;
                }
                graphType.m_subtypeDescriptionLabel.setToolTipText(tipString.toString());
            }
            else
                graphType.m_subtypeDescriptionLabel.setToolTipText(null);
            return (super.paintText(paintContext, g, fm, text, y, textWidth, 
                shadowDelta, alignmentX, maxChars));
        }
 
        String text;
        final GraphType graphType;
    }; 

    //For multi-line tooltip. 
    static class MultiLineToolTipUI extends BasicToolTipUI
    {
        MultiLineToolTipUI(GraphType gt)
        {
	        graphType = gt;
        }
        /**
         * Fills the background and draws each stored line at x = 3, with line i's baseline at (i +
         * 1) font heights; it draws only what the most recent getPreferredSize stored in strs.
         */
        public void paint(Graphics g, JComponent c)
        {
            FontMetrics fm = graphType.getToolkit().getFontMetrics(g.getFont());
            Dimension size = c.getSize();
            g.setColor(c.getBackground());
            g.fillRect(0,0,size.width,size.height);
            g.setColor(c.getForeground());
            if (strs != null)
            {
                for (int i = 0 ; i < strs.length ; i++)
                {
                    g.drawString(strs[i], 3, (fm.getHeight() ) * (i + 1));
                }
            }
        }

        public Dimension getPreferredSize(JComponent c)
        {
            FontMetrics fm = graphType.getToolkit().getFontMetrics(c.getFont());
            String tipText = ((JToolTip)c).getTipText();
            if (tipText == null)
            {
                tipText = "";
            }

            BufferedReader br = new BufferedReader(new StringReader(tipText));
            String line;
            int maxWidth = 0;
            Vector v = new Vector();
            try
            {
                while ( (line = br.readLine()) != null)
                {
                    int width = SwingUtilities.computeStringWidth(fm, line);
                    maxWidth = (maxWidth < width) ? width : maxWidth;
                    v.addElement(line);
                }
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }

            int lines = v.size();
            // A null or empty tip yields no lines, so strs is cleared and the height is still one
            // line.
            if (lines < 1)
            {
                strs = null;
                lines = 1;
            }
            else
            {
                strs = new String[lines];
                int i = 0;
                for (Enumeration en = v.elements() ; en.hasMoreElements() ; i++)
                {
                    strs[i] = (String)en.nextElement();
                }
            }
            int height = fm.getHeight() * lines;
            this.maxWidth = maxWidth;
            return new Dimension(maxWidth + 6,height + 4);
        }

        private String[] strs;
        private int maxWidth;
        final GraphType graphType;
    };

    //A multi-line tool tip key object
    static class  MultiLineToolTip extends JToolTip
    {
        MultiLineToolTip(GraphType gt)
        {
            graphType = gt;	
            // Under OracleLookAndFeel the default tooltip UI is kept.
            if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
                this.setUI(new MultiLineToolTipUI(graphType));
        }
        final GraphType graphType;
    }; 
    
}
