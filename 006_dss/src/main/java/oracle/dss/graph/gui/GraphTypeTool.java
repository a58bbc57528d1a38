/*
 * A toolbar toggle button shows the current type of the selected graph dataview and opens a
 * vertical popup with one toggle button per type, so the user can switch types. selectedAction
 * takes the dataview from the toolbar and reads the type list from the graph's converter. It then
 * builds three icon sets and the type buttons, recreates the popup and marks the button for the
 * graph's current type. Mouse presses and the Space, Enter, Escape and arrow keys open, close and
 * navigate the popup. Choosing a type writes it, with its first subtype, through the converter,
 * sets series marker types for combination graphs and updates this tool's icon.
 */
package oracle.dss.graph.gui;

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
import java.util.Vector;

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
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.DataviewToolbarRollover;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.gui.ShortcutIcon;

/**
 * Serves as both the toolbar tool and its own action listener, so actionPerformed receives clicks
 * from this button and from every type button built in selectedAction.
 */
public class GraphTypeTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool, ActionListener {

  /**
   * Property fired by actionPerformed; its old and new values are button indexes into the type
   * list, not type ids.
   */
  public static final String PROPERTY_GRAPH_TYPE = "GraphType";

  /**
   * The current object that the tool is set to.
   */
      Object m_selectedObject;
  /**
   * Non-null only while the last selectedAction call received a UIGraph, which is what lets the
   * other methods cast it to UIGraph without checking.
   */
  protected UIDataview m_currentDataView;
  protected ToolBar m_toolBar;
  protected boolean m_enable = true;
  protected boolean m_bRolloverIconEnabled;

  /**
   * Index i here matches typeButtons[i], tooltips[i] and the three icon slots for type i in
   * graphTypeIcons.
   */
  private Vector m_types;
  private GraphTypeConverter m_graphTypeConverter;
  private final static Insets insets0 = new Insets(0, 0, 0, 0);
  // tooltip bundle, updated based on Locale
  private ResourceBundle rBundle = null;
  /**
   * update() re-runs selectedAction only while this is true.
   */
  private boolean updateEnabled = true;

  // For popup feature
  private JToggleButton[] typeButtons;
  private GraphTypePopup popup;

  private ButtonGroup buttonGroup; // limits the type buttons to only one selected
  /**
   * Index of the type button last applied through actionPerformed or selectedAction, compared
   * before setting m_bTypeChangedByTool.
   */
  private int oldType;
  private boolean m_bTypeChangedByTool; // set when the type was changed through a type button
  private MouseListener m_mouseListener;
  /**
   * Holds three blocks of typeNumber icons: [0,n) are toolbar icons with the 18t suffix, [n,2n)
   * rollover icons, [2n,3n) popup button icons; with n = 11, type 2's rollover icon sits at 13.
   */
  private ImageIcon[] graphTypeIcons;
  private int typeNumber;
  /**
   * Bundle keys read by index for each type button, so the converter must not supply more types
   * than there are keys here.
   */
  private String[] tooltips = {"BarGraph", "HorizontalBarGraph", "PieGraph", "LineGraph",
                               "AreaGraph", "CombinationGraph", "ScatterBubbleGraph", "StockGraph",
                               "CircularGraph", "ParetoGraph", "ThreeDGraph"};

  /**
   * Constructor for GraphTypeTool
   */
  public GraphTypeTool() {
    // Until a dataview arrives, the tool shows a default bar icon with the drop-down arrow
    // overlaid.
    setIcon(getArrowIcon(makeImage("images/es_bar_vert_clust18t.gif")));
 
    // The disabled icon is built from the image of the icon just set, so setIcon must come first;
    // the cast holds because getArrowIcon returns an ImageIcon.
    setDisabledIcon(new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())), makeImage("images/arrow_disabled.gif")));
    addActionListener(this);

    // A press flips popup visibility and the border; the release then forces the selected state to
    // match the popup, overriding the toggle the button model would apply.
    addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
			if (isEnabled()) {
				setBorderPainted(!isBorderPainted());
				setDropDownVisible(!isDropDownVisible());
				requestFocus();
			}
        }
        
        public void mouseReleased(MouseEvent e) {
        	if (isDropDownVisible())            	
        		setSelected(true);
        	else
        		setSelected(false);
        }
      });
    addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        internalKeyPressed(e);
      }
    });
	// The custom model makes the button draw as pressed whenever the popup is open.
	setModel(new Model(this));
    // The bundle must be loaded before any tooltip lookup.
    updateResourceBundle(Locale.getDefault());
    setToolTipText(rBundle.getString("GraphType"));
    // The tool stays disabled until selectedAction has built typeButtons; the mouse and key
    // handlers check isEnabled, so the popup, which reads typeButtons, is not built before they
    // exist.
    setEnabled(false);
    setBorderPainted(false);
    // Outside the Oracle look and feel, the tool gets a fixed 24x24 size and a hover listener that
    // is also attached to each type button. Under that look and feel, m_mouseListener stays null,
    // and AWT ignores adding or removing a null listener.
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
      setPreferredSize(new Dimension(24,24));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());

      m_mouseListener = new MouseAdapter() {
          public void mouseEntered(MouseEvent e) {
            // With rollover icons off, hovering shows the border in their place; a disabled button
            // shows it only when selected.
            if (!isRolloverIconEnabled()) {
              ((JToggleButton)e.getSource()).setBorderPainted(true);
            }
            // if disable, should not let button paint border when mouse entering
            if (!isEnabled()) {
              ((JToggleButton) e.getSource()).setBorderPainted(isSelected());
            }
          }
          
          // On exit, the border remains only for a selected button.
          public void mouseExited(MouseEvent e) {
            if (!isRolloverIconEnabled()) {
              ((JToggleButton)e.getSource()).setBorderPainted(((JToggleButton)e.getSource())
                  .isSelected());
            }
          }
        };
      addMouseListener(m_mouseListener);
    }
  }

	/**
	 * Tab is swallowed while the popup is open, so focus stays here for the arrow, Enter and
	 * Escape keys.
	 */
	public void processKeyEvent(KeyEvent e) {
		// keep the focus on the tool while the drop down is open
		if ((e.getKeyCode() == KeyEvent.VK_TAB))
		{
			if (isDropDownVisible()) {
				e.consume();
			}
			else
				super.processKeyEvent(e);
		}
		else
			super.processKeyEvent(e);
	}

  /**
   * Linear search that skips null entries and returns the index of the first type whose id
   * matches, or -1 when none does.
   */
  private int findGraphType(Vector list, int type) {
    int index = -1;

    for (int i = 0; i < list.size(); i++) {
      if (list.elementAt(i) != null) {
        if (((Type) list.elementAt(i)).id == type) {
          index = i;
          break;
        }
      }
    }
    return index;
  }

  /**
   * Sets the locale for this tool and updates its tooltip.
   */
  public void setLocale(Locale l) {
    super.setLocale(l);

    updateResourceBundle(l);

    setToolTipText(rBundle.getString("GraphType"));
  }

  /**
   * Retrieve the selected type from the selected dataview
   * 
   * This event is received by the currently selected dataview
   * when the underlying data objects change
   * to something that would affect the toolbar state.
   *
   * The event occurs when the selected dataview changes,
   * and when the underlying data object changes.
   * The former case is indicated by the case when the new
   * dataview and the prior dataview are different.
   */
  public void selectedAction(ControllerEvent event,
                           UIDataview newUIDataview,
                           ToolBar toolBar) {
    // When the tool itself changed the type, the converter's resulting event is skipped once and
    // the flag is cleared.
    if (m_bTypeChangedByTool) {
      // avoid changing graph type twice
      m_bTypeChangedByTool = false;
      return;
    }

    if (newUIDataview instanceof UIGraph) {
      // A graph without a converter gets an adapter, which is stored back on the graph so later
      // calls reuse it.
      GraphTypeConverter newConverter = ((UIGraph)newUIDataview).getGraphTypeConverter();

      if (newConverter == null) {
        newConverter = new GraphTypeConverterAdapter();
      }
      newConverter.setLocale(((UIGraph)newUIDataview).getLocale());
      ((UIGraph)newUIDataview).setGraphTypeConverter(newConverter);
      // With no type list or an empty one, the method returns before replacing
      // m_graphTypeConverter, so the previous buttons and enabled state stay as they were.
      if (newConverter.getTypes() == null) {
        return; // graph type is not supported
      }

      m_types = newConverter.getTypes();
      typeNumber = newConverter.getTypes().size();

      if(typeNumber < 1)
        return;

      m_graphTypeConverter = newConverter;

      m_enable = false;
      // rebuild the icons and type buttons when the dataview changes
      if (m_currentDataView != newUIDataview) {
        graphTypeIcons = new ImageIcon[typeNumber*3];

        // create icons for each type
        for (int i = 0; i < typeNumber; i++) {
			// The suffix is inserted just before ".gif", so "images/x.gif" becomes
			// "images/x18t.gif"; a name without ".gif" makes indexOf return -1 and insert throws.
			StringBuffer buffer = new StringBuffer(((Type)m_types.elementAt(i)).sFileName);

			// store special icon (18 tall) to index in graphTypeIcons for toolbar tool normal state
			buffer.insert(((Type)m_types.elementAt(i)).sFileName.indexOf(".gif"), "18t");			
			graphTypeIcons[i] = makeImage(buffer.toString());
			graphTypeIcons[i].setDescription(((Type)m_types.elementAt(i)).name);

			// store regular icon to index in graphTypeIcons + typeNumber for rollover icon
			graphTypeIcons[i + typeNumber] = makeImage(((Type)m_types.elementAt(i)).fileName);
			graphTypeIcons[i + typeNumber].setDescription(((Type)m_types.elementAt(i)).name);

			// store regular icon to index in graphTypeIcons + typeNumber*2 for sub button icon
			graphTypeIcons[i + typeNumber * 2] = makeImage(((Type)m_types.elementAt(i)).fileName);
			graphTypeIcons[i + typeNumber * 2].setDescription(((Type)m_types.elementAt(i)).name);
        }
		
        // For popup feature
        if (typeButtons != null) {
          for (int i = 0; i < typeButtons.length; i++) {
            typeButtons[i].removeActionListener(this);
            typeButtons[i].removeMouseListener(m_mouseListener);
          }
        }
        // The ButtonGroup keeps at most one type button selected, which the arrow-key navigation
        // depends on.
        typeButtons = new JToggleButton[typeNumber];
        buttonGroup = new ButtonGroup();
        for (int i = 0; i < typeNumber; i++) {
          typeButtons[i] = new JToggleButton();
          typeButtons[i].setIcon(graphTypeIcons[i]);
          typeButtons[i].addActionListener(this);
          typeButtons[i].addMouseListener(m_mouseListener);
          typeButtons[i].setBorderPainted(false);
          typeButtons[i].setSelected(false);
          typeButtons[i].setToolTipText(rBundle.getString(tooltips[i]));
          if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
            typeButtons[i].setPreferredSize(new Dimension(24,24));
            typeButtons[i].setMinimumSize(typeButtons[i].getPreferredSize());
            typeButtons[i].setMaximumSize(typeButtons[i].getPreferredSize());
          }
          buttonGroup.add(typeButtons[i]);
        }
      }
      // The popup is always recreated because its constructor adds the current typeButtons to its
      // toolbar; an open popup is hidden first and then reshown at the same place.
      boolean wasDropDownVisible = isDropDownVisible();
      if (wasDropDownVisible) {
        popup.setVisible(false);
      }
      popup = new GraphTypePopup(this);
      if (wasDropDownVisible) {
        popup.show(this, 0, getHeight());
      }

      setEnabled(true);
      m_currentDataView = newUIDataview;
      // update toolBar
      if (toolBar != null) {
        m_toolBar = toolBar;
      }

      // The loop has no break, so if several entries match the graph's current type id, the last
      // one wins.
      int selected = -1;
      for (int i = 0; i < m_graphTypeConverter.getTypes().size(); i++) {
        if (((Type)m_graphTypeConverter.getTypes().elementAt(i)).id ==
            m_graphTypeConverter.getTypeAndSubtype((UIGraph)m_currentDataView).type) {
          selected = i;
        }
      }
      // When no type matches, no button is marked and the tool keeps its previous icon.
      if (selected != -1) {
        typeButtons[selected].setSelected(true);
        typeButtons[selected].setBorderPainted(true);
        oldType = selected;

		setIcon(getArrowIcon(typeButtons[selected].getIcon()));

        setDisabledIcon(new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())), makeImage("images/arrow_disabled.gif")));
      }
   	
      // update button border, rollover icon
      setRolloverIconEnabled(isRolloverIconEnabled());
    } else {
      // For a non-graph dataview, actionPerformed and doEnter then return early, while the old
      // buttons stay in place.
      m_currentDataView = null;
    }
  }

  /**
   * Set a new value for the specified graph type at the specified index.
   * publishes the event to the specified dataview.
   */
  public void actionPerformed(ActionEvent ae) {
    // Guards for clicks arriving before a graph dataview and converter are known.
    if (m_currentDataView == null) {
      return;
    }
    if (m_graphTypeConverter == null) {
      return;
    }
    Type type;
    Subtype subtype;

    // Only clicks from type buttons match; a click on the tool itself matches no index and is
    // handled by the mouse listeners alone.
    for (int i = 0; i < typeButtons.length; i++) {
      if (ae.getSource() == typeButtons[i]) {  
			// The flag is set only when a different index is chosen. Clicking the current type
			// again leaves it false, so the converter's event is then processed normally.
			if (typeButtons[i].isSelected()) {
				typeButtons[i].setBorderPainted(true);
				if (oldType != i)
					m_bTypeChangedByTool = true;
			} else {
				typeButtons[i].setBorderPainted(false);
			}
			
          // Button index i is used as an index into the converter's current list, so that list
          // must still be in the order the buttons were built from.
          type = (Type)m_graphTypeConverter.getTypes().elementAt(i);
          // use the first subtype of the selected type
          subtype = (Subtype)type.subtypes.elementAt(0);
          m_graphTypeConverter.setTypeAndSubtype((UIGraph)m_currentDataView,
                                                 new GraphTypeAndSubtype(type.id, subtype.id));
        // need to updateUISeries marker type
          if (m_graphTypeConverter.isCombinationType((UIGraph)m_currentDataView)) {
            _setCombinationType(true);
          } else {
            _setCombinationType(false);
          }

          // The popup is closed before the icons are swapped, and the rollover icon comes from the
          // [n,2n) block.
          setDropDownVisible(false);
          setIcon(getArrowIcon(typeButtons[i].getIcon()));
          setDisabledIcon(new ShortcutIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())), makeImage("images/arrow_disabled.gif")));

          if (isRolloverIconEnabled()) {
            setRolloverIcon(getArrowIcon(graphTypeIcons[i+typeNumber]));
			setRolloverSelectedIcon(getArrowIcon(graphTypeIcons[i+typeNumber]));
          } else {
            setRolloverIcon(null);
            setRolloverSelectedIcon(null);
          }
          setBorderPainted(false);

          // The int overload sends no event when old and new indexes are equal.
          firePropertyChange(PROPERTY_GRAPH_TYPE, oldType, i);
          oldType = i;

          requestFocus();
          // The tool itself is left unselected, so it does not stay toggled after a choice.
          setSelected(false);
          break;
        } 
      }
  }

  /**
   * Updates the state of the button.
   */
  
  public void update() {
    // This passes the same dataview, so nothing is rebuilt; a null toolbar keeps m_toolBar, and a
    // pending m_bTypeChangedByTool is consumed by this call instead.
    if (updateEnabled) {
      selectedAction(null, m_currentDataView, null);
    }
  }

  private ImageIcon makeImage(String path) {
    // The path is resolved relative to this class.
    return new ImageIcon(ImageUtils.getImageResource(GraphTypeTool.class, path));
  }

  private ImageIcon getArrowIcon(Icon icon) {
    // Lays the arrow over the given icon; null yields null, and any non-ImageIcon argument fails
    // the cast.
    return (icon != null) ? new ShortcutIcon((ImageIcon)icon, makeImage("images/arrow.gif")) : null;
  }

  /**
   * Returns true if the current graph type is of type "point" and false otherwise
   */
  public boolean isPointType() {
    if (m_currentDataView == null)
      return false;

    // A graph counts as "point" type when its line data lines are not displayed.
    return (!((UIGraph)m_currentDataView).isLineDataLineDisplayed());
  }

  /**
   * Returns true if the current graph type is of type "combination" and false otherwise
   */
  public boolean isCombinationType() {

    if (m_currentDataView == null)
      return false;

    try {
      // True as soon as any series has a nonzero marker type; a range exception ends the scan and
      // the result is false.
      for (int i = 0; i < ((UIGraph)m_currentDataView).getRowCount(); i++) {
        if (((UIGraph)m_currentDataView).getUISeries().getMarkerType(i) != 0) {
          return true;
        }

      }

    }
    catch (SeriesOutOfRangeException soe) {
    } catch (EdgeOutOfRangeException eoe) {
    }
    return false;
  }

  /**
   * Turning combination on gives series the marker types 1, 2, 3 in turn, as long as no series
   * already has a nonzero marker type. Turning it off resets every nonzero marker type to 0. Range
   * exceptions are swallowed in both branches.
   */
  private void _setCombinationType(boolean b) {
    if (b) {
      // avoid updating the marker types twice
      if (isCombinationType()) {
        return;
      }
      try {
        // cycle marker types 1, 2, 3 over the series
        for (int i = 0; i < ((UIGraph)m_currentDataView).getRowCount(); i += 3) {
          ((UIGraph)m_currentDataView).getUISeries()
            .setMarkerType(1, i);
          ((UIGraph)m_currentDataView).getUISeries()
            .setMarkerType(2, i + 1);
          ((UIGraph)m_currentDataView).getUISeries()
            .setMarkerType(3, i + 2);
        }

      } catch (SeriesOutOfRangeException soe) {
      } catch (EdgeOutOfRangeException eoe) {
      }
    } else {
      try {
        for (int i = 0; i < ((UIGraph)m_currentDataView).getRowCount(); i++) {
          if (((UIGraph)m_currentDataView).getUISeries().getMarkerType(i) != 0) {
            ((UIGraph)m_currentDataView).getUISeries()
              .setMarkerType(0, i);
          }
        }
        // uiseries fire event itself
      } catch (SeriesOutOfRangeException soe) {
      } catch (EdgeOutOfRangeException eoe) {
      }

    }
  }

  //For popup feature
  final boolean isDropDownVisible() {
    // A missing popup counts as closed.
    return popup == null ? false : popup.isVisible();
  }


  /**
   * Closing discards the popup, so the next open builds a new one from the current typeButtons. A
   * close request with no popup still builds one first and then drops it.
   */
  final void setDropDownVisible(boolean visible) {
    if (popup == null) {
      popup = new GraphTypePopup(this);
      popup.setBackground(getBackground());
    }
    if (visible) {
      popup.show(this, 0, getHeight());
    } else { // close
      popup.setVisible(false);
      popup = null;
      requestFocus();
    }
    repaint();
  }


  /**
   * Lays out a hidden status bar above a vertical toolbar holding the owner's type buttons; adding
   * them to the toolbar removes them from any earlier popup's toolbar.
   */
  static class GraphTypePopup extends JPopupMenu {
    final GraphTypeTool owner;
    private JToolBar toolbar;
    private JLabel _statusBarLabel;
      private StatusBar _statusBar;

    //=================================================================
    public GraphTypePopup(GraphTypeTool owner) {
      super();
      this.owner = owner;
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

      toolbar = new JToolBar();

      // Each button's border mirrors whether it is selected when the popup is built.
      for(int i = 0; i < owner.typeButtons.length; i++) {
        toolbar.add(owner.typeButtons[i]);
        if(!owner.typeButtons[i].isSelected())
          owner.typeButtons[i].setBorderPainted(false);
        else
          owner.typeButtons[i].setBorderPainted(true);
      }
      _statusBar = new StatusBar();
      // Add an inner class to add accessibility description
      _statusBarLabel = new JLabel(){
        public void setText(String text)
        {
              String oldValue = getText();
              super.setText(text);
              if(accessibleContext != null)
                accessibleContext.firePropertyChange(
                     AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                     oldValue, text);         
        }
      };
      _statusBar.add(_statusBarLabel);
      _statusBar.setVisible(false);
      add(_statusBar);
      toolbar.setOrientation(JToolBar.VERTICAL);
	  toolbar.setBorderPainted(false);
      if ((UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
        toolbar.setBorder(null);
      }
      add(toolbar);
    }

    /**
     * This does nothing once cleanUp has cleared the label.
     */
    public void sendAccessibleEvent(String s)
    {
          if(_statusBarLabel != null)
               _statusBarLabel.setText(s);
    }

    public void cleanUp()
    {
      _statusBar.remove(_statusBarLabel);
      _statusBarLabel = null;
    }

    /**
     * The owner repaints because its Model reports pressed only while the popup is visible.
     */
    protected void firePopupMenuWillBecomeInvisible() {
      super.firePopupMenuWillBecomeInvisible();
      owner.repaint();
    }

    protected void firePopupMenuCanceled() {
      super.firePopupMenuCanceled();
      owner.repaint();
    }
  }

  /**
   * This method sets the resource bundle based on the locale passed in.
   */
  private void updateResourceBundle(Locale l) {
    // A null locale falls back to the default locale.
    if (l != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", l);
    } else {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
  }

  /**
   * Clean up resources
   */
  public void cleanUp() {
    // Only this tool's own listeners are removed; the type buttons keep theirs.
    removeMouseListener(m_mouseListener);
    this.removeActionListener(this);

		if (popup != null)
			popup.cleanUp();
  }

  /**
   * When enabled, the buttons use the [2n,3n) icons with [n,2n) rollover icons; otherwise they use
   * the [0,n) icons with no rollover. The tool copies arrowed versions from whichever button is
   * selected and keeps its icon when none is.
   */
  public void setRolloverIconEnabled(boolean rolloverIconEnabled) {
    m_bRolloverIconEnabled = rolloverIconEnabled;
    if (rolloverIconEnabled) {
      if (typeButtons != null) {
        for (int i = 0; i < typeButtons.length; i++) {
          typeButtons[i].setIcon(graphTypeIcons[i+typeNumber*2]);

          typeButtons[i].setRolloverIcon(graphTypeIcons[i+typeNumber]);
          typeButtons[i].setRolloverSelectedIcon(graphTypeIcons[i+typeNumber]);
          if (typeButtons[i].isSelected()) {
            setIcon(getArrowIcon(typeButtons[i].getIcon()));
            setRolloverIcon(getArrowIcon(typeButtons[i].getRolloverIcon()));
            setRolloverSelectedIcon(getArrowIcon(typeButtons[i].getRolloverSelectedIcon()));
          }
        }
      }
    } else {
      setRolloverIcon(null);
      setRolloverSelectedIcon(null);

      if (typeButtons != null) {
        for (int i = 0; i < typeButtons.length; i++) {
          typeButtons[i].setIcon(graphTypeIcons[i]);

          typeButtons[i].setRolloverIcon(null);
          typeButtons[i].setRolloverSelectedIcon(null);
          if (typeButtons[i].isSelected()) {
            setIcon(getArrowIcon(typeButtons[i].getIcon()));
            setRolloverIcon(getArrowIcon(typeButtons[i].getRolloverIcon()));
            setRolloverSelectedIcon(getArrowIcon(typeButtons[i].getRolloverSelectedIcon()));
            
          }
        }
      }
    }
    // The disabled icon set here has no arrow overlay, unlike the ones set in the constructor,
    // selectedAction and actionPerformed. It requires getIcon to be a non-null ImageIcon.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
  }

  public boolean isRolloverIconEnabled() {
    return m_bRolloverIconEnabled;
  }
  
  
  private boolean isAnySelected() {
		boolean hasSelected = false;
		// Stops at the first selected button.
		for (int i=0; i<typeButtons.length; i++) {
			if (typeButtons[i].isSelected()) {
				hasSelected = true;
				break;
			} 
		}
		return hasSelected;	
  }
  
  /**
   * Enter applies the selected button and closes the popup, and Escape closes it without consuming
   * the key. Space toggles the popup, and the arrows move the selection with wraparound without
   * applying it. The handler ignores input while disabled, and the arrow keys have no effect while
   * the popup is closed.
   */
  final void internalKeyPressed(KeyEvent e) {
  	if (!isEnabled())
  		return;
  	
	boolean consume = false;


	switch (e.getKeyCode()) {
		case KeyEvent.VK_ENTER:
			if (isDropDownVisible()) {
				doEnter();
				setDropDownVisible(false);
				repaint();
				consume = true;
			}
			break;

		case KeyEvent.VK_ESCAPE:
			if (isDropDownVisible()) {
				setDropDownVisible(false);
				repaint();
			}
			break;

		case KeyEvent.VK_SPACE :
			if (!isDropDownVisible()) {
				setDropDownVisible(true);
				setBorderPainted(true);
			} else { {
					setDropDownVisible(false);
					repaint();
				}
			}
			break;

		case KeyEvent.VK_UP :
		case KeyEvent.VK_LEFT:
			if (isDropDownVisible()) {
				if (isAnySelected()) {
					// Moving up from index 0 of 11 gives i = -1, which wraps to 10; the break
					// stops the loop from meeting the newly selected button again.
					for (int i=0; i<typeButtons.length; i++)
						if (typeButtons[i].isSelected()) {
							typeButtons[i].setBorderPainted(false);
							typeButtons[i].setSelected(false);
							i--;
							if (i<0)
								i=typeButtons.length-1;
							typeButtons[i].setBorderPainted(true);
							typeButtons[i].setSelected(true);
							popup.sendAccessibleEvent(((ImageIcon)typeButtons[i].getIcon()).getDescription());
							break;
						} 
				} else {
					// With nothing selected, Up starts from the last button without an accessible
					// announcement.
					typeButtons[typeButtons.length-1].setBorderPainted(true);
					typeButtons[typeButtons.length-1].setSelected(true);
				}
				consume = true;
			}
			break;

		case KeyEvent.VK_DOWN :
		case KeyEvent.VK_RIGHT:
			if (isDropDownVisible()) {
				if (isAnySelected()) {
					// Moving down from index 10 of 11 gives 11, which wraps to 0.
					for (int i=0; i<typeButtons.length; i++)
						if (typeButtons[i].isSelected()) {
							typeButtons[i].setBorderPainted(false);
							typeButtons[i].setSelected(false);
							i++;
							if (i==typeButtons.length)
								i=0;
							typeButtons[i].setBorderPainted(true);
							typeButtons[i].setSelected(true);
							popup.sendAccessibleEvent(((ImageIcon)typeButtons[i].getIcon()).getDescription());
							break;
						} 
				} else {
					// With nothing selected, Down starts from the first button.
					typeButtons[0].setBorderPainted(true);
					typeButtons[0].setSelected(true);
				}
				consume = true;
			}
			break;
	}

	if (consume)
		e.consume();
  }
  
  /**
   * Applies the selected type like actionPerformed, but sets the tool icon without the arrow
   * overlay. It fires no PROPERTY_GRAPH_TYPE event and leaves oldType and m_bTypeChangedByTool
   * unchanged, so the following selectedAction call runs in full.
   */
  private void doEnter() {
    if (m_currentDataView == null) {
      return;
    }
    if (m_graphTypeConverter == null) {
      return;
    }
    Type type;
    Subtype subtype;

			for (int i = 0; i < typeButtons.length; i++) {
				if (typeButtons[i].isSelected()) {
          type = (Type)m_graphTypeConverter.getTypes().elementAt(i);
          // use the first subtype of the selected type
          subtype = (Subtype)type.subtypes.elementAt(0);
          m_graphTypeConverter.setTypeAndSubtype((UIGraph)m_currentDataView,
                                                 new GraphTypeAndSubtype(type.id, subtype.id));
        // need to updateUISeries marker type
          if (m_graphTypeConverter.isCombinationType((UIGraph)m_currentDataView)) {
            _setCombinationType(true);
          } else {
            _setCombinationType(false);
          }
		  
		  
          setIcon(typeButtons[i].getIcon());
          setDropDownVisible(false);
          setBorderPainted(false);

          requestFocus();
  
          break;
        } 
      }
  }
  
  /**
   * The pressed state follows the popup instead of the mouse, so the tool looks pushed in for as
   * long as the drop-down is open.
   */
  private static class Model extends JToggleButton.ToggleButtonModel {
		final GraphTypeTool owner;

		Model(GraphTypeTool owner) {
			this.owner = owner;
		}

		public boolean isPressed() {
			return owner.isDropDownVisible();
		}
	}
  
}
