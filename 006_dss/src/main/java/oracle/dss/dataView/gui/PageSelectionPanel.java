/*
 * Builds a Swing panel where the user picks which pages of edge 2 of a DataAccess to print or
 * export: the current page, every page, or chosen member combinations. Before constructPanel runs,
 * m_dataAccess must be set and updateResourceBundle called; constructPanel then lays out the
 * widgets, and _init afterwards fills the layer combo and the checkable member list. Each layer's
 * member list is built lazily from the siblings of the current page member and cached per layer.
 * The list on screen is the same object as its cache slot, so checks and select-all edits survive
 * combo switches. When the user confirms, isAllLayersSelected checks that every layer has a
 * checked member, buildExportVectorArray collects the checked offsets per layer, and
 * buildListExportHPos expands them into every combination.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.help.HelpContext;

/**
 * Panel for choosing which page edge combinations to print or export.
 */
public abstract class PageSelectionPanel
   extends JPanel
   implements ItemListener, ActionListener, HelpContext
{


    /**
     * Default constructor for PageSelectionPanel.
     */
    public PageSelectionPanel ( ) {}

    /**
     * Get a unique identifier string to associate with help files.
     * @return the help context identifier associated with this object, or null
     * if none is defined.
     */
    public abstract String getHelpContextID();
    /**
     * Associate a help context id to this class.
     *
     * @param helpContextId   A String for the help context id.
     */
    public abstract void setHelpContextID(String helpContextId);

    /**
     * Receives clicks from the Select All and Deselect All buttons, because constructPanel
     * registers this panel as their listener; an implementation can route them to selectAllMembers
     * and deselectAllMembers.
     */
    public abstract void actionPerformed(ActionEvent e);

    /**
     * Builds the panel contents for printing or exporting.
     * @param printOrExport PRINT or EXPORT
     */
    protected void constructPanel(int printOrExport)
    {
        int defaultMargin = 10;
        // List 1 collects the names of every page layer except the last, separated by commas, and
        // list 2 holds the last name; both stay empty if the metadata cannot be read.
        String strExportPageDimsList1 = "";
        String strExportPageDimsList2 = "";

        int screenSize = getToolkit().getScreenSize().width;
        setLayout (new BoxLayout (this, BoxLayout.Y_AXIS));
        setBorder(new EmptyBorder(defaultMargin,defaultMargin,defaultMargin,defaultMargin));

        // -1 marks an unknown page count and stays in place if getEdgeExtent throws, so the All
        // button label would then show -1.
        m_pageCount = -1;

        // edge 2 is the page edge
        try {
            // If any of these three calls throws, the later ones are skipped, leaving m_layerCount
            // at its previous value and m_pageEdgeCurrentHPos possibly null.
            m_pageCount = m_dataAccess.getEdgeExtent(2);
            m_layerCount = m_dataAccess.getLayerCount(2);
            m_pageEdgeCurrentHPos   = m_dataAccess.getEdgeCurrentHPos(2);
        }
        catch (EdgeOutOfRangeException ee) {}

        // buid text for "What to export"
        try {
            String PageDimName = "";

            // Example with layers A, B, C: A is appended with ", ", B (c equals count minus 2) is
            // appended without a separator, and C goes to list 2, giving "A, B" and "C"; a null
            // name is skipped without shifting the positions of the others.
            if ( m_layerCount > 1)
            {
                Object valueObject;

                for (int c = 0; c < m_layerCount; c++) 
                {
                    valueObject = m_dataAccess.getLayerMetadata(2, c, "dimShortName");

                    PageDimName = null;

                    if (valueObject != null)
                    {
                        PageDimName = valueObject.toString();
                    }
                    if (PageDimName != null)
                    {
                        if (c < m_layerCount-2)
                        {
                            strExportPageDimsList1 = strExportPageDimsList1 + PageDimName + ", ";
                        }
                        else if (c == m_layerCount-2)
                        {
                            strExportPageDimsList1 = strExportPageDimsList1 + PageDimName;
                        }
                        else
                        {
                            strExportPageDimsList2 = PageDimName;
                        }
                    }
                }
            }
            else
            {
                // This branch also runs for zero layers; any exception here is swallowed by the
                // catch below, and list 1 then stays empty.
                PageDimName = m_dataAccess.getLayerMetadata(2, 0, "dimShortName").toString();
                strExportPageDimsList1 = PageDimName;
            }
        }
        catch(Exception e) {}
        

        // Only a single layer uses the one-argument message; every other count, zero included,
        // uses the two-argument form with the joined list and the last name.
        if (printOrExport == PageSelectionPanel.PRINT) {
            if (m_layerCount == 1)
                m_translatedText = MessageFormat.format(rBundle.getString("WhatToPrint"), new String[]{strExportPageDimsList1});
            else
                m_translatedText = MessageFormat.format(rBundle.getString("WhatToPrint2"), new String[]{strExportPageDimsList1, strExportPageDimsList2});
        } else {
            if (m_layerCount == 1)
                m_translatedText = MessageFormat.format(rBundle.getString("WhatToExport"), new String[]{strExportPageDimsList1});
            else
                m_translatedText = MessageFormat.format(rBundle.getString("WhatToExport2"), new String[]{strExportPageDimsList1, strExportPageDimsList2});
        }
        // The heading wraps over several lines; its row count is fixed further down, once the
        // right panel's width is known.
        m_exportFormatComboLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_translatedText);
        m_exportFormatComboLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        add(m_exportFormatComboLabel);
        add(Box.createVerticalStrut(6));

        m_mainPanel = new JPanel();
        m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.X_AXIS));

        JPanel leftSpacing;
        JLabel leftLabel;
        if (printOrExport == PageSelectionPanel.PRINT)
            m_translatedText = rBundle.getString("PrintSelection");
        else
            m_translatedText = rBundle.getString("ExportSelection");

        leftLabel = new JLabel(m_translatedText);
        leftLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

        leftSpacing = new JPanel();
        leftSpacing.setAlignmentX(Component.LEFT_ALIGNMENT);
        leftSpacing.setLayout(new BoxLayout(leftSpacing, BoxLayout.Y_AXIS));

        leftSpacing.add(leftLabel);
        leftSpacing.add(Box.createVerticalGlue());

        m_buttonGroup = new ButtonGroup();

        m_translatedText = rBundle.getString("CurrentSelections");
        // Current selections starts selected, which matches the default m_selectionsOffset of 0;
        // the resource text carries a mnemonic marker that is stripped for display and converted
        // into the key code.
        m_CurrentSelectionsButton = new JRadioButton(StringUtils.stripMnemonic(m_translatedText), true);
        m_CurrentSelectionsButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_CurrentSelectionsButton.setBorder(new EmptyBorder(0, 10, 0, 0));
        m_CurrentSelectionsButton.addItemListener (this);
        m_CurrentSelectionsButton.setAlignmentX(Component.LEFT_ALIGNMENT);

        m_translatedText = rBundle.getString("All28");
        // The page count is substituted into the label text, so the button reads -1 when the
        // extent could not be read.
        m_All28Button = new JRadioButton(MessageFormat.format(StringUtils.stripMnemonic(m_translatedText), new String[]{m_pageCount + ""}), false);
        m_All28Button.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_All28Button.setBorder(new EmptyBorder(0, 10, 0, 0));
        m_All28Button.addItemListener (this);
        m_All28Button.setAlignmentX(Component.LEFT_ALIGNMENT);

        // Selected combinations button 
        m_translatedText = rBundle.getString("SelectedCombinations");
        m_SelectedCombinationsButton = new JRadioButton(StringUtils.stripMnemonic(m_translatedText), false);
        m_SelectedCombinationsButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_SelectedCombinationsButton.setBorder(new EmptyBorder(0, 10, 0, 0));
        m_SelectedCombinationsButton.addItemListener (this);
        m_SelectedCombinationsButton.setAlignmentX(Component.LEFT_ALIGNMENT);

        // Grouping makes the three choices mutually exclusive; itemStateChanged therefore only has
        // to act on the SELECTED event of the newly chosen button.
        m_buttonGroup.add(m_CurrentSelectionsButton);
        m_buttonGroup.add(m_All28Button);
        m_buttonGroup.add(m_SelectedCombinationsButton);

        m_PageDimPanel = new JPanel();
        m_PageDimPanel.setLayout(new BoxLayout(m_PageDimPanel, BoxLayout.X_AXIS));

        m_translatedText = rBundle.getString("PageDimension");
        m_pageDimLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
        m_pageDimLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_pageDimCombo = new JComboBox();
        m_pageDimLabel.setLabelFor(m_pageDimCombo);

        // Switching layers first saves the list that was on screen under the old offset, then
        // shows the new layer's list. The offset comparison skips reselection of the same layer,
        // including index 0 becoming selected while initPageDimCombo adds the first name, before
        // the per-layer cache exists.
        m_pageDimCombo.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) {
                if(e.getStateChange()==ItemEvent.SELECTED)
		        { 
                    m_pageDimComboOffset = m_pageDimCombo.getSelectedIndex();
                    if (m_pageDimComboOffset != m_oldPageDimComboOffset) 
                    {
                        savePageDimList(m_oldPageDimComboOffset);
                        m_oldPageDimComboOffset = m_pageDimComboOffset;
                        refreshPageDimList();
                    }
                }
            }
        });


        m_PageDimPanel.add(Box.createHorizontalStrut(25));
        m_PageDimPanel.add(m_pageDimLabel);
        m_PageDimPanel.add(Box.createHorizontalStrut(3));
        m_PageDimPanel.add(m_pageDimCombo);
        m_PageDimPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        m_PageDimListPanel = new JPanel();
        m_PageDimListPanel.setLayout(new BoxLayout(m_PageDimListPanel, BoxLayout.X_AXIS));

        m_PageDimList = new JList();
        // The renderer draws each member as a check box plus a label, and takes the check state
        // from the CheckableItem rather than from the list's own selection.
        ListCellRenderer renderer = new CheckListRenderer(this);
        m_PageDimList.setCellRenderer(renderer);
        m_PageDimList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_PageDimList.addFocusListener(new PageSelectionPanelClosure2(this));
        m_PageDimList.addMouseListener(new PageSelectionPanelClosure3(this));
        m_PageDimList.addKeyListener(new PageSelectionPanelClosure4(this));

        m_scrollPane = new JScrollPane(m_PageDimList);
        // A fixed preferred size of 232 by 75 pixels bounds the member list; the scroll bars
        // appear only when the names overflow it.
        m_scrollPane.setPreferredSize(new Dimension(232, 75));
        m_scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


        m_translatedText = rBundle.getString("SelectAll");
        m_SelectAllButton = new JButton(StringUtils.stripMnemonic(m_translatedText));
        m_SelectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_translatedText = rBundle.getString("DeselectAll");
        m_DeselectAllButton = new JButton(StringUtils.stripMnemonic(m_translatedText));

        // Both buttons are sized to the wider of their two preferred widths, with minimum and
        // maximum pinned to it, so they stack at equal width in the vertical box.
        int m_maxButtonWidth = Math.max(m_SelectAllButton.getPreferredSize().width, m_DeselectAllButton.getPreferredSize().width);
        m_DeselectAllButton.setMargin(new Insets(0,0,0,0));
        m_DeselectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_SelectAllButton.setPreferredSize(new Dimension(m_maxButtonWidth, m_SelectAllButton.getPreferredSize().height));
        m_SelectAllButton.setMinimumSize(m_SelectAllButton.getPreferredSize());
        m_SelectAllButton.setMaximumSize(m_SelectAllButton.getPreferredSize());
        m_SelectAllButton.addActionListener(this);

        m_DeselectAllButton.setPreferredSize(new Dimension(m_maxButtonWidth, m_DeselectAllButton.getPreferredSize().height));
        m_DeselectAllButton.setMinimumSize(m_DeselectAllButton.getPreferredSize());
        m_DeselectAllButton.setMaximumSize(m_DeselectAllButton.getPreferredSize());
        m_DeselectAllButton.addActionListener(this);


        m_DeselectAllPanel = new JPanel();
        m_DeselectAllPanel.setLayout(new BoxLayout(m_DeselectAllPanel, BoxLayout.Y_AXIS));

        JPanel temp = new JPanel();
        temp.setLayout(new BoxLayout(temp, BoxLayout.Y_AXIS));

        temp.add(m_SelectAllButton);
        temp.add(Box.createVerticalStrut(6));  
        temp.add(m_DeselectAllButton);

        m_DeselectAllPanel.add(temp);
        m_DeselectAllPanel.add(Box.createVerticalGlue());

        // Pinning temp to its preferred size stops the box layout from stretching the buttons; the
        // glue added below absorbs the extra height and keeps them at the top.
        temp.setMinimumSize(temp.getPreferredSize());
        temp.setMaximumSize(temp.getPreferredSize());


        m_PageDimListPanel.add(Box.createHorizontalStrut(25));
        m_PageDimListPanel.add(m_scrollPane);
        m_PageDimListPanel.add(Box.createHorizontalStrut(10));
        m_PageDimListPanel.add(m_DeselectAllPanel);
        m_PageDimListPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        m_rightPanel = new JPanel();
        m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));
        m_rightPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        

        m_rightPanel.add(m_CurrentSelectionsButton);
        m_rightPanel.add(m_All28Button);
        m_rightPanel.add(m_SelectedCombinationsButton);
        m_rightPanel.add(Box.createVerticalStrut(5));
        m_rightPanel.add(m_PageDimPanel);
        m_rightPanel.add(Box.createVerticalStrut(5));
        m_rightPanel.add(m_PageDimListPanel);

        m_mainPanel.add(leftSpacing);
        m_mainPanel.add(Box.createHorizontalStrut(5));
        m_mainPanel.add(m_rightPanel);

        FontMetrics fm;

        fm = getToolkit().getFontMetrics(m_exportFormatComboLabel.getFont());

        // Estimates the number of wrapped rows by dividing the heading's single-line pixel width
        // by the right panel's preferred width and rounding up. For example, 610 px of text over a
        // 250 px panel gives ceil(2.44) = 3 rows, which is then set as the preferred, minimum and
        // maximum row count.
        int textRows = (int)Math.ceil((double)fm.stringWidth(m_exportFormatComboLabel.getText()) / (double)m_rightPanel.getPreferredSize().width);

        m_exportFormatComboLabel.setPreferredRows(textRows);
        m_exportFormatComboLabel.setMinimumRows(textRows);
        m_exportFormatComboLabel.setMaximumRows(textRows);

        add(m_mainPanel);

        // With no page layers, or with only one page, current selections is the only choice left
        // enabled.
        if ( m_layerCount == 0 || m_pageCount == 1)
        {
            disableUpperPanel();
        }
        return;
    }

    /**
     * Disables the page dimension controls and fills the combo and list.
     */
    protected void _init()
    {
        // Needs constructPanel to have created the controls first. Starts with the member controls
        // disabled to match the default current-selections choice. initPageDimCombo must run
        // before initPageDimList, because it creates the layer name array and the per-layer cache
        // that refreshPageDimList reads.
        m_pageDimLabel.setEnabled(false);
        m_pageDimCombo.setEnabled(false);
        m_PageDimList.setEnabled(false);
        m_SelectAllButton.setEnabled(false);
        m_DeselectAllButton.setEnabled(false);

        initPageDimCombo();
        initPageDimList();
    }

    /**
     * Application name used as the title of warning dialogs.
     */
    public void setApplicationName (String name){ m_applicationName = name;}
    public String getApplicationName (){ return m_applicationName;}


    /**
     *  will create a seperator line component to add to the user interface panels
     */
    public LWComponent createSeparator()
    {
        // Produces a separator that is as wide as the screen and 2 px high, with its size fixed so
        // a box layout does not resize it.
        LWComponent component = new LWComponent();


        component.setBorder(new BorderAdapter(new SeparatorBorderPainter(1, false, 0)));

        int screenSize = getToolkit().getScreenSize().width;
        component.setPreferredSize(new Dimension(screenSize, 2));
        component.setMinimumSize(component.getPreferredSize());
        component.setMaximumSize(component.getPreferredSize());
        component.setAlignmentX(Component.LEFT_ALIGNMENT);

        return component;
    }    

    /**
     * Callback.
     */
    public void itemStateChanged (ItemEvent event)
    {
        // m_selectionsOffset records the choice: 0 for current selections, 1 for all pages, 2 for
        // selected combinations. Only choice 2 enables the layer combo, the member list and the
        // select and deselect buttons.
        if (event.getStateChange () == ItemEvent.SELECTED)
        {
            if (event.getSource () == m_CurrentSelectionsButton )
            {
                m_pageDimLabel.setEnabled(false);
                m_pageDimCombo.setEnabled(false);
                m_PageDimList.setEnabled(false);
                m_SelectAllButton.setEnabled(false);
                m_DeselectAllButton.setEnabled(false);
                m_selectionsOffset = 0;
            }
            else if (event.getSource () == m_All28Button )
            {
                m_pageDimLabel.setEnabled(false);
                m_pageDimCombo.setEnabled(false);
                m_PageDimList.setEnabled(false);
                m_SelectAllButton.setEnabled(false);
                m_DeselectAllButton.setEnabled(false);
                m_selectionsOffset = 1;
            }
            else if (event.getSource () == m_SelectedCombinationsButton )
            {
                m_pageDimLabel.setEnabled(true);
                m_pageDimCombo.setEnabled(true);
                m_PageDimList.setEnabled(true);
                m_SelectAllButton.setEnabled(true);
                m_DeselectAllButton.setEnabled(true);
                m_selectionsOffset = 2;
            }
        }
    };


    /**
     * Disable the top part of the panel
     */
    protected void disableUpperPanel()
    {
        // Leaves current selections as the only enabled choice and resets m_selectionsOffset to 0,
        // but does not itself mark that button as selected.
        m_CurrentSelectionsButton.setEnabled(true);
        m_All28Button.setEnabled(false);
        m_SelectedCombinationsButton.setEnabled(false);
        m_pageDimLabel.setEnabled(false);
        m_pageDimCombo.setEnabled(false);
        m_PageDimList.setEnabled(false);
        m_SelectAllButton.setEnabled(false);
        m_DeselectAllButton.setEnabled(false);
        m_selectionsOffset = 0;
    }


    /**
     * Collects the selected member offsets of every layer.
     * @return false if some layer has no selected member
     */
    protected boolean buildExportVectorArray() {
        Vector pageDimListVector;
        Vector tmpVector;
        int v;
        int m_layerCount = this.m_layerCount;
        //vector of arrays of int
        m_exportVectorArray = new Vector[m_layerCount];
        for ( v=0; v < m_layerCount; v++)
        {
            m_exportVectorArray[v] = new Vector();
        }
        Vector listArrayList = new Vector();
        Vector positionArrayList = new Vector();
        for (int y = 0; y < m_layerCount; y++) {
            // Going through _getPageDimListVector means a layer the user never opened gets a list
            // created on demand, in which only the member at the current page position is checked.
            pageDimListVector = _getPageDimListVector(y);
            tmpVector = m_exportVectorArray[y];
            int j = 0;
            int m = 0;
            if (pageDimListVector != null)
            {
                m = pageDimListVector.size();
            }
            for (v = 0; v < m; v++) {
                CheckableItem ci = (CheckableItem)pageDimListVector.elementAt(v);
                if  (ci.isSelected()) {
                    // Each checked member is stored as a one-element int array holding its list
                    // offset, which is the same as its sibling offset; buildListExportHPos unpacks
                    // element 0.
                    int[] integers = {v};
                    tmpVector.addElement(integers);
                }    
            }
            // Returns at the first layer with nothing checked, leaving the later slots as empty
            // vectors, so combinations must not be built after a false result.
            if (tmpVector.size() == 0)
                return false;
            m_exportVectorArray[y] = tmpVector;
        }
        return true;
    }

    /**
     * Builds every combination of the selected member offsets.
     */
    protected java.util.Vector buildListExportHPos() {
        Vector pageDimListVector = new Vector();
        // The number of combinations is the product of the per-layer counts; for example, 2
        // checked members in one layer and 3 in another give 6 rows.
        int count = 1;
        for (int a = 0; a < m_exportVectorArray.length; a++) {
            count *= m_exportVectorArray[a].size();
        }
        int[][] resultIntArray = new int[count][];
        int[] indexArray = new int[m_exportVectorArray.length];
        for (int i = 0; i < indexArray.length - 1; i++) {
            indexArray[i] = 0 ;
        }
        // Starting the last index at -1 makes the first updateCurrent call land on all zeros, so
        // every combination, the first included, comes from the same advance-then-read step.
        indexArray[indexArray.length - 1] = -1 ;    
        for (int i = 0; i < count; i++) {
            updateCurrent(m_exportVectorArray, indexArray);
            int[] dupIntArray = new int[indexArray.length];
            for (int j = 0; j < indexArray.length; j++) {
                // Turns index positions into the stored member offsets. For example, layer
                // selections {0,2} and {1,3,4} yield [0,1], [0,3], [0,4], [2,1], [2,3], [2,4],
                // with the last layer varying fastest.
                int value[] = (int[])m_exportVectorArray[j].elementAt(indexArray[j]);
                dupIntArray[j] = value[0];
            }
            resultIntArray[i] = dupIntArray;
        }  
        for (int b = 0; b < resultIntArray.length; b++) {
            pageDimListVector.addElement(resultIntArray[b]);        
        }
        return pageDimListVector;
    }

    /**
     * Check if there is at least one selected combination.
     */
    protected boolean isAllLayersSelected() {
        try {
            // The first two choices involve no member checks, so they pass without looking at the
            // lists.
            if ( m_CurrentSelectionsButton.isSelected() || m_All28Button.isSelected() )
            {
                return true;
            }
            int NotSelectedOffset = 0;

            boolean foundSelected = false;
            Vector pageDimListVector;
            
            int m_layerCount = this.m_layerCount;

            pageDimListVector = new Vector();
            for (int y = 0; y < m_layerCount; y++) 
            {
                pageDimListVector = _getPageDimListVector(y);
                int m = 0;
                if (pageDimListVector != null)
                {
                    m = pageDimListVector.size();
                }
                for (int v = 0; v < m; v++) 
                {
                    CheckableItem ci = (CheckableItem)pageDimListVector.elementAt(v);
                    if  (ci.isSelected()) 
                    {
                        foundSelected = true;
                    }    
                }
                if (foundSelected == false) 
                {
                    // Selecting the offending layer in the combo fires the combo listener, which
                    // saves the current list and shows this layer's list before the warning
                    // appears.
                    m_pageDimCombo.setSelectedIndex(y);
                    String strPageDim = "'" + m_strLayerNamesArray[y] + "'" ;
                        
                    String strWarning = MessageFormat.format(rBundle.getString("DimListWarning"), new String[]{strPageDim});

                    JOptionPane dimListWarningPane = new JOptionPane(strWarning, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                    new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.dataView.gui.PageSelectionPanel"), "images/stop.gif")));
                    dimListWarningPane.getAccessibleContext().setAccessibleName(strWarning);
                    // The dialog from JOptionPane.createDialog is modal and titled with
                    // m_applicationName, so show() returns only after the user dismisses it, and
                    // false is returned then.
                    JDialog dialog = dimListWarningPane.createDialog(this, m_applicationName);
                    dialog.show();
                        
                    return (false);
                }
                // The flag is reset for each layer, so every layer needs its own checked member; a
                // check in an earlier layer does not count for later ones.
                foundSelected = false;
            }  
            return true;
        }
        catch (ClassNotFoundException e) {
            // sneakyRethrow always throws, so this throw statement is never reached; it only gives
            // the catch a statement that ends the method.
            throw sneakyRethrow(e);
        }
    }

    /**
     * Advances the index array to the next combination.
     */
    protected void updateCurrent(Vector[] array, int[] indexArray) {
        // Works like an odometer: it increments the rightmost index that still has room and resets
        // every full index to its right to 0. For example, with sizes 2 and 3, [0,2] becomes
        // [1,0]; after the last combination, all indexes wrap to 0.
        for (int i = indexArray.length - 1; i >= 0; i--) {
            if  (indexArray[i] < (array[i].size() - 1)) {
                indexArray[i] += 1 ;
                return ;
            } else
                indexArray[i] = 0 ;
        }    
    }

    /**
     * Initialize Page Dimensions combo.
     */
    protected void initPageDimCombo() {
        try {
            Object valueObject;
            int m_layerCount = this.m_layerCount;

            if ( m_layerCount == 0 )
                return;
            // Each layer name is added to the combo and also kept in m_strLayerNamesArray for the
            // missing-selection warning; a layer without a name is added as null.
            m_strLayerNamesArray = new String[m_layerCount];
                
            for (int c = 0; c < m_layerCount; c++) {
                valueObject = m_dataAccess.getLayerMetadata(2, c, "dimShortName");
                String layerName = null;
                if (valueObject != null)
                {
                    layerName = valueObject.toString();
                }
                m_pageDimCombo.addItem(layerName);
                m_strLayerNamesArray[c] = layerName;
            }
            // The cache has one slot per layer and is filled lazily by _getPageDimListVector; it
            // is allocated only after every name is added, so a metadata exception leaves it
            // unallocated.
            m_pageDimListVectorArray = new Vector[m_layerCount];
        }
        catch (LayerOutOfRangeException ee) {}
        catch (EdgeOutOfRangeException ee) {}
    }

    /**
     * Initialize Page Dimensions list.
     */
    private void initPageDimList()
    {
        if ( m_layerCount == 0 )
            return;

        // Shows the list for m_pageDimComboOffset, which is 0 at this point, then pins the combo
        // to the preferred size it has now that all layer names are in it.
        refreshPageDimList();
        m_pageDimCombo.setMinimumSize(m_pageDimCombo.getPreferredSize());
        m_pageDimCombo.setMaximumSize(m_pageDimCombo.getPreferredSize());
    }

    /**
     * Stores the currently displayed list for the given layer offset.
     * @param offset int
     */
    private void savePageDimList(int offset)
    {
        // Stores a reference, not a copy; refreshPageDimList took m_pageDimListVector from a slot
        // of this cache, so this normally writes back the same object.
        m_pageDimListVectorArray[offset] = m_pageDimListVector;
    }

    /**
     * Return Page Dimensions vector for a given layer offset,
     * create it if it doesn't exist.
     * @param layerOffset int
     */
    private Vector _getPageDimListVector(int layerOffset) {

        // Each layer's list is created once; later calls return the cached vector, so its check
        // states persist until the panel is rebuilt.
        if (m_pageDimListVectorArray[layerOffset] == null)
        {
            m_pageDimListVectorArray[layerOffset] = _createPageDimListVector(layerOffset);
        }
        return m_pageDimListVectorArray[layerOffset];
    }

    /**
     * Return Page Dimensions vector for a given layer offset.
     * @param layerOffset int
     */
    private Vector _createPageDimListVector(int layerOffset) {

        Vector pageDimView = new Vector();
        try {
            if ( m_layerCount == 0 )
                return pageDimView;
            // m_pageEdgeCurrentHPos holds the hierarchical position of the page now shown, one
            // offset per layer. It serves as the path to this layer's siblings, and its entry for
            // this layer marks which member starts checked.
            int[] hPos = m_pageEdgeCurrentHPos;
           
            int thisHPosOffset    = hPos[layerOffset];
            int memberSiblingCount = m_dataAccess.getMemberSiblingCount(2, hPos, layerOffset);
           
            Object curMember;
            for ( int i=0; i< memberSiblingCount; i++ )
            {
               
                curMember = m_dataAccess.getMemberMetadata(2, hPos, layerOffset, i, "shortName");
                String memberName = null;
                if (curMember != null)
                {
                    memberName = curMember.toString();
                }

                CheckableItem item = new CheckableItem(memberName);

                // Only the member the current page sits on is pre-checked; for example, if that
                // offset is 2, item 2 starts checked and all the others do not.
                if (i == thisHPosOffset)
                {
                   item.setSelected(true);
                }
                pageDimView.addElement(item);
            }
           
        }
        catch(SliceOutOfRangeException e)
        {
            // On any range error, the stack trace is printed and the members gathered so far are
            // returned, which may be an empty list.
            e.printStackTrace();
        }
        catch(LayerOutOfRangeException e)
        {
            e.printStackTrace();
        }
        catch (EdgeOutOfRangeException e) 
        {
            e.printStackTrace();
        }

        return pageDimView;
    }

    /**
     * Refresh the Page Dimensions list display 
     */
    private void refreshPageDimList()
    {
        // Takes the list through the lazy cache, so the vector shown and the vector cached for
        // this layer are the same object.
        m_pageDimListVector = _getPageDimListVector(m_pageDimComboOffset);
        m_PageDimList.setListData(m_pageDimListVector);
        m_PageDimList.repaint();
    }


    /**
     * Deselect All Members
     */
    protected void deselectAllMembers() {
        // Edits the items in place; because m_pageDimListVector is the object cached for the shown
        // layer, the change survives switching layers. setListData resets the model so the list
        // redraws.
        int size = m_pageDimListVector.size();
        for( int i=0; i< size; i++ )
            ((CheckableItem)m_pageDimListVector.elementAt(i)).setSelected(false);
        m_PageDimList.setListData(m_pageDimListVector);
        m_PageDimList.repaint();
    }

    /**
     * Select All Members
     */
    protected void selectAllMembers() {
        // Mirrors deselectAllMembers and affects only the layer currently shown in the combo.
        int size = m_pageDimListVector.size();
        for( int i=0; i< size; i++ )
            ((CheckableItem)m_pageDimListVector.elementAt(i)).setSelected(true);
        m_PageDimList.setListData(m_pageDimListVector);
        m_PageDimList.repaint();
    }

    /**
     * Class CheckListRenderer. Implementation of ListCellRenderer
     */
    static class CheckListRenderer extends JPanel implements ListCellRenderer {
        /**
         * The owning panel is kept so the check state can be read from its list model by row
         * index.
         */
        final PageSelectionPanel owner;
        private JCheckBox checkbox;
        private JLabel label;

        public CheckListRenderer(PageSelectionPanel thisAs) {
            owner = thisAs;
            setOpaque(true);
            checkbox = new JCheckBox();
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            add(checkbox);
            label = new JLabel();
            add(label);
        }

        public Component getListCellRendererComponent(JList list,
                    Object value,
                    int index,  boolean isSelected, boolean cellHasFocus)
        {
            // The check box and label follow the list's enabled state, so rows look greyed out
            // while a choice other than selected combinations is active.
            checkbox.setEnabled(list.isEnabled());
            label.setEnabled(list.isEnabled());

            // The check mark reflects CheckableItem.isSelected for this row, independently of the
            // isSelected argument, which is only the list's highlight.
            checkbox.setSelected((((CheckableItem)owner.m_PageDimList.getModel().getElementAt(index)).isSelected()));

            label.setFont(list.getFont());

            label.setText(value.toString());
            getAccessibleContext().setAccessibleName(value.toString());
            // Selected rows get the list's selection background and white text only while the list
            // is enabled, so a disabled list shows no highlight.
            if (isSelected && list.isEnabled())
            {
                checkbox.setBackground(list.getSelectionBackground());
                label.setForeground(Color.white);
                this.setBackground(list.getSelectionBackground());
            }
            else
            {
                checkbox.setBackground(list.getBackground());
                label.setForeground(Color.black);
                this.setBackground(list.getBackground());
            }

            return this;
        }
    }


    /**
     * Pairs a member name with its check state; toString returns the name so the list and the
     * renderer display it, and the flag starts false until set.
     */
    class CheckableItem {
        private String     text;
        private boolean selected;

        public CheckableItem(String text) {
            this.text = text;
            this.selected = false;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected(){
            return selected;
        }

        public String toString(){
            return text;
        }
    }

    /**
     * Update the ResourceBundle
     */
    protected void updateResourceBundle(Locale locale)
    {
        //make sure the Locale is not null
        if (locale != null)
           rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
        else
           rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to the caller-inferred T lets a checked exception escape without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyRethrow(e).
        throw (T) thrown;
    }

    /**
     * Assigned only in updateResourceBundle, so that method must run before constructPanel or
     * isAllLayersSelected reads strings from the bundle.
     */
    private ResourceBundle rBundle;

    /**
     * constructPanel compares its argument only with PRINT, so any other value, EXPORT included,
     * produces the export wording.
     */
    public static final int PRINT = 0;
    public static final int EXPORT = 1;

    /**
     * The list on screen; it starts empty, so select and deselect do nothing before _init shows a
     * layer.
     */
    private Vector m_pageDimListVector = new Vector();
    /**
     * The per-layer cache of CheckableItem lists, indexed by combo offset; it is null until
     * initPageDimCombo runs with at least one layer.
     */
    private Vector[] m_pageDimListVectorArray;
    /**
     * For each layer, the int arrays of checked offsets collected by buildExportVectorArray and
     * consumed by buildListExportHPos.
     */
    private Vector[] m_exportVectorArray;

    /**
     * The combo's current layer offset and the previously shown one; they differ only briefly
     * inside the combo listener, between the save and the refresh.
     */
    protected int m_pageDimComboOffset;
    protected int m_oldPageDimComboOffset;

    protected MultiLineLabel m_exportFormatComboLabel;
    protected String m_translatedText;

    protected JLabel m_pageDimLabel;
    protected JLabel m_whatToExportLabel;

    protected ButtonGroup m_buttonGroup;

    protected JRadioButton m_CurrentSelectionsButton;
    protected JRadioButton m_All28Button;
    protected JRadioButton m_SelectedCombinationsButton;

    protected JComboBox m_pageDimCombo;
    protected JScrollPane m_scrollPane;
    protected JButton m_SelectAllButton;
    protected JPanel m_PageDimPanel;
    protected JPanel m_PageDimListPanel;
    protected JList m_PageDimList;
    protected JButton m_DeselectAllButton;
    protected JPanel m_DeselectAllPanel;

    protected DataAccess m_dataAccess;
    protected DataDirector m_dataDirector;
    protected String m_applicationName;
    protected Locale m_locale;

    /**
     * The chosen scope set by itemStateChanged and disableUpperPanel: 0 for current, 1 for all
     * pages, 2 for selected combinations.
     */
    protected int m_selectionsOffset;
    protected String[] m_strListArray;


    /**
     * The number of pages on edge 2, or -1 when the extent could not be read; a value of 1
     * disables everything but current selections.
     */
    protected long m_pageCount;
    protected int m_layerCount;
    protected int m_maxButtonWidth;

    public JPanel m_mainPanel;
    protected JPanel m_rightPanel;

    /**
     * The current page's offset in each layer of edge 2, read once in constructPanel and used as
     * the sibling path when lists are created.
     */
    private int[] m_pageEdgeCurrentHPos;
    protected String [] m_strLayerNamesArray;

}
