/*
 * Builds a Swing panel where the user picks a graph style from a combo box, previews it on a
 * disabled sample Graph, toggles gradient and 3D effects, and writes those choices back to the
 * target graph. _initialize sets the locale and resource bundle, prepares the sample graph, fills
 * two parallel vectors from the style list, lays out the controls and previews the current style.
 * itemStateChanged records which of the three controls the user changed and updates only the
 * sample. apply then pushes just those changes to m_Graph, restoring any 3D or series effect that
 * a new style overwrote unless the user set it. The combo items, m_styleVector and m_UIStyleVector
 * must stay index-aligned, so every add, insert or remove touches all three.
 */
package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.Type;
import oracle.dss.util.CustomStyle;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.help.HelpContext;
import oracle.dss.util.persistence.CustomObjectManager;
import oracle.dss.util.persistence.ObjectBinding;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

/**
 * Acts as the ItemListener for the style combo box and both effect checkboxes, telling them apart
 * by event source.
 */
public class GraphStylePanel extends BasePanel implements ItemListener, HelpContext {

	private boolean isSetFocus = true;
	private boolean propertyChnageFlag = true;

    /**
     * Loaded by updateResourceBundle; every getString here, including the one in getPreferredSize,
     * needs it set first.
     */
    private ResourceBundle rBundle;

    protected Graph m_Graph;
    /**
     * Style list the combo box is built from; filled with the standard styles in
     * getCustomStyleList or with a copy in setCustomStyleList.
     */
    protected StyleList m_styleList1;
    /**
     * Index of the target graph's current style path, selected first in the combo box and
     * previewed by _init.
     */
    protected int m_iInitToIndex;
	protected Locale m_locale;
    /**
     * Preview graph, created once and kept across _initialize calls; only its styles and effects
     * change.
     */
    protected Graph m_sampleGraph = new Graph();
  
    protected String m_applicationName;

    protected boolean m_bHelpEnabled;

    protected ErrorHandler m_eh;

    protected JPanel m_samplePanel;

    /**
     * Shows the style titles; item i matches element i of m_styleVector and m_UIStyleVector.
     */
    protected JComboBox m_styleList;

    protected Vector m_styleVector = new Vector();

    /**
     * Holds Style entries in combo order, so the combo box's selected index picks the style to
     * preview or apply.
     */
    protected Vector m_UIStyleVector = new Vector();

    protected CustomObjectManager m_customObjectManager;

    protected String m_strHelpContextID;

    /**
     * Style last picked in itemStateChanged; null until the user changes the selection.
     */
    protected CustomStyle m_customStyle;

	protected HelpProvider m_helpProvider;

	/**
	 * Starts at -1, so the first check in updateSampleGraph fails against any graph type of 0 or
	 * more and the target type is copied.
	 */
	protected int m_graphType = -1;

	protected boolean isThreeDSetting;

	protected JCheckBox m_3DEffect;

	protected JCheckBox m_gradientEffect;

    private JPanel samplePanel;

    private JPanel superRightPanel;
    
	private FocusListener m_focusListener;

	private ListCellRenderer m_styleListCellRenderer;

	private ComponentAdapter m_compListener;

	private AncestorListener m_ancestorListener;

	/**
	 * Set only by itemStateChanged when the user toggles 3D; apply then writes the checkbox state
	 * instead of restoring the old value.
	 */
	private boolean m_b3DEffectChanged;

	private boolean m_bGradientEffectChanged;

	/**
	 * Set on any combo selection event; apply writes the style path to m_Graph only when this is
	 * true.
	 */
	private boolean m_bStyleChanged;

	/**
	 * Pairs a CustomStyle with an int type; each instance made in this class passes 0 as the type.
	 */
	class Style {
        CustomStyle style;
        int type;

        public Style(CustomStyle aStyle, int aType) {
            style = aStyle;
            type = aType;
        }
    }

    /**
     * Builds the full UI at once, so aGraph must already carry the locale and style path
     * _initialize reads.
     */
    public GraphStylePanel(Graph aGraph) {
        super(aGraph);
        m_Graph = aGraph;
        _initialize(m_Graph);
    }

    /**
     * Rebuilds every control for the new graph; the old combo box and checkboxes are replaced, so
     * earlier selections and flags on them are lost.
     */
    public void setGraph(Graph aGraph) {
        super.setGraph(aGraph);
        m_Graph = aGraph;
        m_mainPanel.removeAll();
        _initialize(aGraph);
    }

    public Graph getGraph() {
		return m_Graph;
	}

    public void setErrorHandler(ErrorHandler aErrorHandler) {
        m_eh = aErrorHandler;
    }

    public ErrorHandler getErrorHandler() {
        return m_eh;
    }

    /**
     * Detaches the listeners added in _initialize and empties the sample panel, so the sample
     * graph no longer sits in the component tree.
     */
    public void cleanUp() {
		super.cleanUp();

		m_styleList.removeFocusListener(m_focusListener);
		m_focusListener = null;

		removeComponentListener(m_compListener);
		m_compListener = null;

		removeAncestorListener(m_ancestorListener);
		m_ancestorListener = null;

		m_samplePanel.removeAll();
	}

	public StyleList getStandardStyleList() {
        return GraphStandardStyles.getStandardStyleList();
    }

    /**
     * Makes the sample graph an inert preview: it is disabled, tooltip types are set to 0, and
     * titles come from the bundle. It runs again after each style is applied, so the sample keeps
     * these texts and m_graph's type.
     */
    private void _initSampleGraph() {
        m_sampleGraph.setEnabled(false);

		m_sampleGraph.setGroupTooltipLabelType(0);
        m_sampleGraph.setSeriesTooltipLabelType(0);
        m_sampleGraph.setMarkerTooltipType(0);

        m_sampleGraph.getTitle().setText(rBundle.getString("sampleTitle"));
        m_sampleGraph.getSubtitle().setText(rBundle.getString("sampleSubtitle"));
        m_sampleGraph.getFootnote().setText(rBundle.getString("sampleFootnote"));
        m_sampleGraph.getO1Title().setText(rBundle.getString("sampleO1AxisTitle"));
        m_sampleGraph.getX1Title().setText(rBundle.getString("sampleX1AxisTitle"));
        m_sampleGraph.getY1Title().setText(rBundle.getString("sampleY1AxisTitle"));
        m_sampleGraph.getY2Title().setText(rBundle.getString("sampleY2AxisTitle"));

		// make sure m_graph has a GraphTypeConverter, then copy its type onto the sample graph
		if (m_graph.getGraphTypeConverter() == null) {
			// When m_graph has no converter, one is created with m_graph's locale; the cast in
			// _initialize relies on the converter being this adapter class.
			GraphTypeConverterAdapter gtc = new GraphTypeConverterAdapter();
			m_graph.setGraphTypeConverter(gtc);
			gtc.setLocale(m_graph.getLocale());
		}
        // Copies the type and subtype, read through the converter, from m_graph onto the sample,
        // so the preview draws the same kind of chart.
        m_graph.getGraphTypeConverter().setTypeAndSubtype(m_sampleGraph,
            m_graph.getGraphTypeConverter().getTypeAndSubtype(m_graph));
    }

    /**
     * Order matters: the locale and bundle come first because _initSampleGraph and every label
     * read rBundle. The style vectors are filled before the combo box is built from them, and
     * _init runs last because updateSampleGraph reads both checkboxes.
     */
    private void _initialize(Graph aGraph) {
		m_mainPanel.removeAll();

		// Set the locale first (before picking up resource strings)
		if (aGraph != null)
			setLocale(aGraph.getLocale());
		else
			updateResourceBundle(null);

		_initSampleGraph();

		m_styleList1 = getCustomStyleList();

		_initStyleVectors(m_styleList1);
		// Looks up the target graph's current style path in the list to find the entry to
		// preselect.
		m_iInitToIndex = m_styleList1.getStyleIndex(aGraph.getStylePath());

		m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
        
		this.setTitleText(rBundle.getString("base title"));

        int width =  getPreferredSize().width;
        JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		panel.setAlignmentX(Component.LEFT_ALIGNMENT);

		JPanel upperPanel = new JPanel();
        upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.X_AXIS));

		upperPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        String styleKey = rBundle.getString("style");
        JLabel label = new JLabel(StringUtils.stripMnemonic(styleKey));
		label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(styleKey));

		label.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The combo box gets its own copy of the titles; later changes go through addStyleToList
        // and the other helpers, which update the combo and both vectors together.
        m_styleList = new JComboBox(new Vector(m_styleVector));
		// Selected before the item listener is attached at 228, so this first selection fires no
		// event and does not set m_bStyleChanged.
		m_styleList.setSelectedIndex(m_iInitToIndex);

		m_styleList.setAlignmentX(Component.LEFT_ALIGNMENT);
        label.setLabelFor(m_styleList);
        // Pins the combo box to its preferred size so the X-axis BoxLayout does not stretch it
        // across the row.
        m_styleList.setMinimumSize(m_styleList.getPreferredSize());
        m_styleList.setMaximumSize(m_styleList.getPreferredSize());

		m_styleList.addItemListener(this);

        upperPanel.add(label);
        upperPanel.add(Box.createHorizontalStrut(5));
		upperPanel.add(m_styleList);

        samplePanel = new JPanel();

		samplePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		samplePanel.setLayout(new BoxLayout(samplePanel, BoxLayout.X_AXIS));
		
		String sampleKey = rBundle.getString("styleSample");
		JLabel sampleLabel = new JLabel(StringUtils.stripMnemonic(sampleKey));
        JPanel superLeftPanel = new JPanel();

		superLeftPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		superLeftPanel.setLayout(new BoxLayout(superLeftPanel, BoxLayout.Y_AXIS));
        superLeftPanel.add(sampleLabel);
        superLeftPanel.add(Box.createVerticalGlue());

        // Gives both labels the wider of their two widths so the combo box and the sample line up.
        // For example, widths 40 and 60 both become 60, and each checkbox row is indented by 60 +
        // 5, matching the label plus the 5-pixel strut.
        int labelWidth1 = Math.max(label.getPreferredSize().width, sampleLabel.getPreferredSize().width);
        label.setPreferredSize(new Dimension(labelWidth1, label.getPreferredSize().height));
        label.setMinimumSize(label.getPreferredSize());
        label.setMaximumSize(label.getPreferredSize());
        sampleLabel.setPreferredSize(new Dimension(labelWidth1, sampleLabel.getPreferredSize().height));
        sampleLabel.setMinimumSize(sampleLabel.getPreferredSize());
		sampleLabel.setMaximumSize(sampleLabel.getPreferredSize());

		m_samplePanel = new JPanel();

		m_samplePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_samplePanel.setLayout(new BorderLayout());
		m_samplePanel.setBackground(Color.white);
		// The sample graph fills the white panel; setScaledFontSizes reads this panel's height.
		m_samplePanel.add(m_sampleGraph, "Center");

        samplePanel.add(superLeftPanel);
		samplePanel.add(Box.createHorizontalStrut(5));
		samplePanel.add(m_samplePanel);

        panel.add(upperPanel);
        panel.add(Box.createVerticalStrut(5));
        panel.add(samplePanel);

        JPanel checkPanel = new JPanel();
		checkPanel.setLayout(new BoxLayout(checkPanel, BoxLayout.X_AXIS));
		checkPanel.add(Box.createHorizontalStrut(labelWidth1 + 5));

		checkPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		String gradientKey = rBundle.getString("Gradient Effect");
		m_gradientEffect = new JCheckBox(StringUtils.stripMnemonic(gradientKey));
		m_gradientEffect.setMnemonic(StringUtils.getMnemonicKeyCode(gradientKey));

		m_gradientEffect.setAlignmentX(Component.LEFT_ALIGNMENT);

        // A series effect of 0 means no gradient; any other value checks the box, and apply writes
        // back 2 or 0.
        if (m_graph.getSeriesEffect() == 0)
            m_gradientEffect.setSelected(false);
        else
            m_gradientEffect.setSelected(true);

		// Hidden when GraphUtils reports gradients disabled for this graph; its listener is added
		// only after setSelected, so the initial state is not counted as a user change.
		m_gradientEffect.setVisible(!GraphUtils.isGradientDisabled(m_graph));
		m_gradientEffect.addItemListener(this);
		// Tab moves from the style combo box to the gradient checkbox.
		m_styleList.setNextFocusableComponent(m_gradientEffect);

		checkPanel.add(m_gradientEffect);
		panel.add(checkPanel);

		JPanel check3DPanel = new JPanel();
        check3DPanel.setLayout(new BoxLayout(check3DPanel, BoxLayout.X_AXIS));
		check3DPanel.add(Box.createHorizontalStrut(labelWidth1 + 5));

		check3DPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		String gfx3DKey = rBundle.getString("3D Effect");
		m_3DEffect = new JCheckBox(StringUtils.stripMnemonic(gfx3DKey));
		m_3DEffect.setMnemonic(StringUtils.getMnemonicKeyCode(gfx3DKey));

		m_3DEffect.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_3DEffect.setSelected(m_graph.is3DEffect());

		// only show for flavors where 3D is changeable
		int graphType = m_graph.getGraphTypeConverter()
			.getTypeAndSubtype(m_graph).type;
		// The converter's type is looked up through the adapter's type table, which says whether
		// the chart can be drawn both in 3D and flat.
		Type typeInfo = ((GraphTypeConverterAdapter)
			m_graph.getGraphTypeConverter()).getType(graphType);
		// The checkbox is shown only when the type supports both 3D and non-3D and the graph type
		// is neither 67 nor 69; in all other cases the 3D state cannot be toggled here.
		if (typeInfo.supports3D && typeInfo.supportsNon3D &&
			m_graph.getGraphType() != 67 &&
			m_graph.getGraphType() != 69) {

			m_3DEffect.setVisible(true);
		} else {
			m_3DEffect.setVisible(false);
		}

		// Cleared before the listener is attached so only later user clicks count as a 3D change.
		m_b3DEffectChanged = false;
		m_3DEffect.addItemListener(this);
		check3DPanel.add(m_3DEffect);
		panel.add(check3DPanel);

		m_mainPanel.add(panel);


		// Previews the preselected style; this must follow checkbox creation because
		// updateSampleGraph reads both checkboxes.
		_init();

		// Resizing changes the sample panel's height, so the fonts are rescaled to match.
		m_compListener = new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				setScaledFontSizes();
			}
		};
		addComponentListener(m_compListener);

		// Rescales fonts when the panel is added or moved, since the sample panel's size is only
		// known after layout.
		m_ancestorListener = new AncestorListener() {
			public void ancestorAdded(AncestorEvent av) {
				setScaledFontSizes();
			}

			public void ancestorMoved(AncestorEvent av) {
				setScaledFontSizes();
			}

			public void ancestorRemoved(AncestorEvent av) {
			}
		};
		addAncestorListener(m_ancestorListener);
	}

	/**
	 * Scales sample fonts to the panel height against a base of 400 pixels: a 200-pixel panel
	 * gives 0.5 and 600 gives 1.5. Before layout the height is 0, which gives a factor of 0.
	 */
	protected void setScaledFontSizes() {

		// scale the fonts
		float scaleFactor = (float) m_samplePanel.getSize().height / 400;
		m_sampleGraph.applyFontSizes(scaleFactor);
	}

    /**
     * A null locale loads the bundle for the JVM default locale; m_locale is kept for the style
     * list in updateCustomStyleList.
     */
    private void updateResourceBundle(Locale aLocale) {
		m_locale = aLocale;

		if (aLocale != null) {
			rBundle = ResourceBundle.getBundle
				("oracle.dss.graph.gui.resource.GraphGUIBundle",
				aLocale);
		} else {
            rBundle = ResourceBundle.getBundle(
				"oracle.dss.graph.gui.resource.GraphGUIBundle");
       }
	}

    /**
     * With no styles there is nothing to preview; otherwise the style at m_iInitToIndex is shown.
     */
    private void _init() {
        if (!m_UIStyleVector.isEmpty())
            updateSampleGraph(((Style)m_UIStyleVector.
							   elementAt(m_iInitToIndex)).style);
	}

    /**
     * Replaces both vectors with one Style and one title per list entry, in list order, storing
     * the entry's style path as the style's XML string. A null list leaves both vectors as they
     * were.
     */
    private void _initStyleVectors(StyleList aStyleList) {
        if (aStyleList == null)
            return;
        m_UIStyleVector.removeAllElements();
        m_styleVector.removeAllElements();
        for (int i=0; i < aStyleList.size(); i++) {
            String fileName = "";
			String objectName = "";
            StyleListEntry styleListEntry = aStyleList.getStyleListEntry(i);
            CustomStyle customStyle = new CustomStyle();
            String title = styleListEntry.getStyleName();
            customStyle.setTitle(title);
           
            customStyle.setXMLAsString(styleListEntry.getStylePath());
            m_UIStyleVector.addElement(new Style(customStyle, 0));
            m_styleVector.addElement(title);
        }
	}

    /**
     * Also switches the resource bundle and the sample graph's locale; _initialize calls this
     * before any text is read.
     */
    public void setLocale(Locale aLocale) {
        super.setLocale(aLocale);
		updateResourceBundle(aLocale);
        m_sampleGraph.setLocale(aLocale);
    }

    /**
     * Saves the target's 3D and series-effect state before setting a new style path, so any change
     * the style made can be undone. Example: the user picks a style but leaves 3D alone; if the
     * new style turns 3D on while the old value was off, 3D is set back to off. Any of the listed
     * exceptions is printed, and the steps after the throw are skipped.
     */
    public void apply() {
        try {
            boolean bIs3DEffectOld = m_Graph.is3DEffect();
            int nSeriesEffectOld = m_Graph.getSeriesEffect();
			if (m_bStyleChanged && !m_UIStyleVector.isEmpty()) {
                // The style to write is the one at the combo box's current index, read from the
                // aligned Style vector.
                String style = ((Style)m_UIStyleVector.elementAt(m_styleList.getSelectedIndex())).style.getXMLAsString();
				m_Graph.setStylePath(style);
			}

			if (m_b3DEffectChanged) {
				// 3D Effect changed by the user
				m_Graph.set3DEffect(m_3DEffect.isSelected());
			} else if (m_bStyleChanged &&
					   m_Graph.is3DEffect() != bIs3DEffectOld) {
                // Reset to the original 3D state of selected Graph
                m_Graph.set3DEffect(bIs3DEffectOld);
            }

			// The user's checkbox choice wins: checked writes series effect 2, unchecked writes 0.
			if (m_bGradientEffectChanged) {
				// the check box selected by the user has precedence.
                if (m_gradientEffect.isSelected())
                    m_Graph.setSeriesEffect(2);
                else
                    m_Graph.setSeriesEffect(0);
			} else if (m_bStyleChanged &&
					   m_Graph.getSeriesEffect() != nSeriesEffectOld) {
                // Reset to the original series effect state of selected Graph
                m_Graph.setSeriesEffect(nSeriesEffectOld);
            }
        }
		catch (IOException e) {
			System.out.println("error " + e.toString());
		}
		catch (BIParseException e) {
			System.out.println("LineNumber " + e.getLineNumber());
			System.out.println("ColumnNumber " + e.getColumnNumber());
			System.out.println("error " + e.toString());
		}
		catch (BIIOException e) {
			System.out.println("error " + e.toString());
        }
		catch (BISAXException e) {
			System.out.println("SAX error in the XML " + e.toString());
		}
	}

    private void addStyleToList(CustomStyle aCustomStyle) {
		addStyleToList(aCustomStyle, 0);
	}

    /**
     * Appends to both vectors and the combo box so the three stay aligned; a null style is
     * ignored.
     */
    private void addStyleToList(CustomStyle aCustomStyle, int aType) {
        if (aCustomStyle == null)
            return;
        m_UIStyleVector.addElement(new Style(aCustomStyle, aType));
        m_styleVector.addElement(aCustomStyle.getTitle());
        m_styleList.addItem(aCustomStyle.getTitle());
    }

    /**
     * Inserts at the same index in all three lists; a Style made here always has type 0.
     */
    private void insertStyleInList(CustomStyle aCustomStyle, int index) {
        if (aCustomStyle == null)
            return;
        m_UIStyleVector.insertElementAt(new Style(aCustomStyle, 0), index);
        m_styleVector.insertElementAt(aCustomStyle.getTitle(), index);
        m_styleList.insertItemAt(aCustomStyle.getTitle(), index);
    }

    /**
     * Only indexes at or past the end are ignored; a negative index still reaches removeElementAt
     * and throws.
     */
    private void removeStyleFromList(int aIndex) {
        if (aIndex >= m_UIStyleVector.size())
            return;
        m_UIStyleVector.removeElementAt(aIndex);
        m_styleVector.removeElementAt(aIndex);
        m_styleList.removeItemAt(aIndex);
    }

    /**
     * Returns null for an index at or past the end instead of throwing.
     */
    private CustomStyle getStyleFromList(int aIndex) {
        if (aIndex >= m_UIStyleVector.size())
            return null;
        return ((Style)(m_UIStyleVector.elementAt(aIndex))).style;
    }

    /**
     * Appends each stored "GraphStyle" object after the existing entries, titled by the label's
     * last path segment: "a/b/Blue" becomes "Blue", and a label with no slash is used whole. Both
     * branches do the same work, and m_styleList must already exist, which the constructor
     * ensures.
     */
    public void setCustomObjectManager(CustomObjectManager aCustomObjectManager) {
        m_customObjectManager = aCustomObjectManager;
        if (m_customStyle != null) {
            Vector vec = m_customObjectManager.listAllObjects("GraphStyle");
            if (vec != null) {
                for (int i = 0; i < vec.size(); i++) {
                    CustomStyle cs = (CustomStyle) ((ObjectBinding) vec.elementAt(i)).getObject();
                    String tmpString = ((ObjectBinding) vec.elementAt(i)).getLabelName();
					if (tmpString.indexOf("/") != -1) {
                        String name = tmpString.substring(tmpString.lastIndexOf("/") + 1, tmpString.length());
                        cs.setTitle(name);
                    } else {
                        cs.setTitle(tmpString);
                    }
                    addStyleToList(cs);
                }
            }
        }
        else {
            Vector vec = m_customObjectManager.listAllObjects("GraphStyle");
            if (vec != null) {
                for (int i = 0; i < vec.size(); i++) {
                    CustomStyle cs = (CustomStyle) ((ObjectBinding) vec.elementAt(i)).getObject();
                    String tmpString = ((ObjectBinding) vec.elementAt(i)).getLabelName();
					if (tmpString.indexOf("/") != -1) {
                        String name = tmpString.substring(tmpString.lastIndexOf("/") + 1, tmpString.length());
                        cs.setTitle(name);
                    } else {
                        cs.setTitle(tmpString);
                    }
                    addStyleToList(cs);
                }
            }
        }
	}

    public CustomObjectManager getCustomObjectManager() {
		return m_customObjectManager;
	}

    /**
     * Width and height come from bundle strings; a value that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    public Dimension getPreferredSize() {
        int width = Integer.parseInt(rBundle.getString("GraphStylePanelWidth"));
		int height = Integer.parseInt(
			rBundle.getString("GraphStylePanelHeight"));
		return new Dimension(width, height);
    }

    public void setApplicationName(String aApplicationName) {
        m_applicationName = aApplicationName;
    }

    public String getApplicationName() {
        return m_applicationName;
    }

    /**
     * The minimum equals the preferred size, so the panel is never laid out smaller than the
     * bundle's dimensions.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * A combo change marks the style as changed and previews the selected style, or shows a "No
     * Sample" label when the list is empty or the style is null. A 3D toggle updates only the
     * sample. Any other source is taken to be the gradient checkbox. JComboBox fires for both
     * deselection and selection, and each event is handled the same way.
     */
    public void itemStateChanged(ItemEvent e) {  
		if (e.getSource() == m_styleList) {
			m_bStyleChanged = true;

			int index = m_styleList.getSelectedIndex();
			if (!m_UIStyleVector.isEmpty()) {
				CustomStyle customStyle = ((Style)m_UIStyleVector.
										   elementAt(index)).style;
				m_customStyle = customStyle;
				if (customStyle == null) {
					m_samplePanel.removeAll();
					JLabel aLabel = new JLabel(rBundle.getString("No Sample"));
					m_samplePanel.add(aLabel, BorderLayout.CENTER);
				} else {
					updateSampleGraph(customStyle);
				}
			} else {
				m_samplePanel.removeAll();
				JLabel aLabel = new JLabel(rBundle.getString("No Sample"));
				m_samplePanel.add(aLabel, BorderLayout.CENTER);
			}

    	} else if (e.getSource() == m_3DEffect) {
			m_b3DEffectChanged = true;
			m_sampleGraph.set3DEffect(m_3DEffect.isSelected());
		} else {
			// Gradient selected
			m_bGradientEffectChanged = true;
			if (m_gradientEffect.isSelected()) {
				m_sampleGraph.setSeriesEffect(2);
			} else {
				m_sampleGraph.setSeriesEffect(0);
			}
		}
	}

	public void setHelpEnabled(boolean aHelpEnabled) {
		m_bHelpEnabled = aHelpEnabled;
	}

    public boolean isHelpEnabled() {
		return m_bHelpEnabled;
	}

    /**
     * Returns the fully qualified class name of this object.
     */
    public String getHelpContextID() {
        return getClass().getName();
    }

    public void setHelpContextID(String aID) {
        m_strHelpContextID = aID;
    }

	public void setHelpProvider(HelpProvider HelpProvider) {
		m_helpProvider = HelpProvider;
	}

	public HelpProvider getHelpProvider() {
		return m_helpProvider;
	}

	/**
	 * Falls back to the standard styles on first use, then sets the list's locale before returning
	 * it.
	 */
	public StyleList getCustomStyleList() {
        if (m_styleList1 == null)
            m_styleList1 = GraphStandardStyles.getStandardStyleList();
        updateCustomStyleList();
        return m_styleList1;
	}

	/**
	 * Works on a copy of the given list with the required styles added; the combo box picks it up
	 * the next time _initialize runs, for example through setGraph.
	 */
	public void setCustomStyleList(StyleList aStyleList) {

		m_styleList1 = new StyleList(aStyleList);
		m_styleList1.addRequiredStyles();
		updateCustomStyleList();
	}

	/**
	 * Skips a null list; otherwise passes on the locale chosen in updateResourceBundle.
	 */
	private void updateCustomStyleList() {
		if (m_styleList1 != null)
			m_styleList1.setLocale(m_locale);
	}

	/**
	 * Applies the style XML to the sample, saves its font sizes and rescales them to the panel. If
	 * the sample's type differs from m_graphType, the target's type is copied. _initSampleGraph
	 * then restores the sample texts and type. Finally the effects are set from the checkboxes,
	 * and the Y1 title is hidden for graph types 0 through 14.
	 */
	private void updateSampleGraph(CustomStyle aCustomStyle) {
		try {
            String style = aCustomStyle.getXMLAsString();
            m_sampleGraph.setStylePath(style);

			// make sure all fonts are saved at current graphic size
			m_sampleGraph.saveFontSizes();
			setScaledFontSizes();

			if (m_sampleGraph.getGraphType() != m_graphType) {
				m_graphType = m_Graph.getGraphType();
				m_sampleGraph.setGraphType(m_graphType);
			}

            _initSampleGraph();
			m_sampleGraph.set3DEffect(m_3DEffect.isSelected());

			if (m_gradientEffect.isSelected()) {
				m_sampleGraph.setSeriesEffect(2);
			} else {
				m_sampleGraph.setSeriesEffect(0);
			}
			// hide the y1 title for graph types 0 through 14
			boolean showY1Title = true;
			if ((m_graphType >= 0) &&
						(m_graphType <= 14)) {
				showY1Title = false;
			}
			m_sampleGraph.getY1Title().setVisible(showY1Title);
        }
		catch (IOException e) {
			System.out.println("error " + e.toString());
		}
		catch (BIParseException e) {
			System.out.println("LineNumber " + e.getLineNumber());
			System.out.println("ColumnNumber " + e.getColumnNumber());
			System.out.println("error " + e.toString());
		}
		catch (BIIOException e) {
			System.out.println("error " + e.toString());
        }
		catch (BISAXException e) {
			System.out.println("SAX error in the XML " + e.toString());
		}
	}

	/**
	 * Draws one style title per row: a label in a panel that is as wide as the text plus 20 pixels
	 * and 18 pixels high.
	 */
	static class StyleListCellRenderer extends JPanel implements ListCellRenderer {
		final GraphStylePanel owner;
		private JLabel m_label;

		public StyleListCellRenderer(GraphStylePanel aOwner) {
			super();
			owner = aOwner;
			m_label = new JLabel();
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

			add(m_label);
		}

		public Component getListCellRendererComponent(JList list,
													  Object value,
													  int index,
													  boolean isSelected,
													  boolean cellHasFocus) {
			// Measures the title with the label's font to size the row, so each value must be a
			// String.
			FontMetrics metric = getToolkit().getFontMetrics(m_label.getFont());
			setPreferredSize(new Dimension(metric.stringWidth((String) value) +
								20, 18));

			// Uses the list's selection colors for the selected row and its normal colors
			// otherwise; the panel is reused for every row, so both cases must be set.
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				m_label.setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				m_label.setForeground(list.getForeground());
			}
			m_label.setText((String) value);
			getAccessibleContext().setAccessibleName((String) value);


			return this;
		}
	}
}
