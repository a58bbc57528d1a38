/*
 * Builds the Swing panel where a user arranges a graph's data dimensions on the page, series and
 * group edges and, for scatter, polar, bubble and stock graph types, assigns measures to roles
 * such as X-Axis or Open. The constructor lays out fixed panels and loads localized text. setGraph
 * then records the graph, derives a coarse category in m_type and picks the preview image, help id
 * and popup wiring; setGraph must run before setLayoutContext or createInnerPanel, which read
 * m_graph. updateLayerDisplay rebuilds the inner panels through createInnerPanel. apply and
 * getLayoutAccess push the GUI state back through applyChangesToLayoutAccess, which writes measure
 * choices to the graph's data filter and a per-edge axes array to the LayoutAccess.
 */
package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.LayoutPageItem;
import oracle.dss.util.gui.layout.LayoutPagingComponent;
import oracle.dss.util.help.HelpContext;

/**
 * Adds graph-specific edges, measure-role selection and help-context ids on top of the shared
 * Layout behaviour; the nested MeasurePanel and LabelComboPanel classes build the measure area.
 */
public class GraphLayout extends Layout implements HelpContext
{
  //------------------------------------------------------------------------------------
  // Type Constants
  //------------------------------------------------------------------------------------

  public static final int DEFAULT = 0;
  /**
   * Categories produced by convertGraphTypeToType; DEFAULT and PIE get a read-only measure list,
   * while every other category gets one combo box per measure role.
   */
  public static final int POLAR = 1;
  public static final int SCATTER = 2;
  public static final int BUBBLE = 3;
  public static final int STOCK = 4;
  public static final int PIE = 5;
  /**
   * One of the category constants above, set in setGraph and read by createInnerPanel,
   * updateLayerDisplay, applyChangesToLayoutAccess, cleanUp and MeasurePanel.
   */
  private int m_type;

  /**
   * references the graph.
   */
  protected Graph m_graph;
  /**
   * the series layer component.
   */
  protected LayoutPagingComponent m_seriesEdgeLayers;
  /**
   * the group layer component.
   */
  protected LayoutPagingComponent m_groupEdgeLayers;
  /**
   * the measures panel.
   */
  protected JPanel m_measurePanel;
  /**
   * scroll pane around the measure list (default and pie types only).
   */
  protected JScrollPane m_scrollPane;
  /**
   * the label shown above the measure list.
   */
  protected JLabel m_measureLabel;
  /**
   * quick reference for MeasurePanel.
   */
  protected MeasurePanel m_innerMeasurePanel;

  /**
   * Vertical box that centres the preview image between two glue components; it is emptied and
   * refilled on each createInnerPanel.
   */
  protected JPanel m_imagePanel;
  /**
   * Vertical box holding the series panel above the group panel, refilled on each
   * createInnerPanel.
   */
  protected JPanel m_southPanel;
  /**
   * Horizontal row with the measure panel on the left and the image panel on the right, pinned to
   * a fixed height in init.
   */
  protected JPanel m_middlePanel;
  /**
   * quick reference for the series panel.
   */
  protected JPanel m_seriesPanel;
  /**
   * quick reference for the group panel.
   */
  protected JPanel m_groupPanel;

  /**
   * the image.
   */
  protected JLabel m_image;

  /**
   * the image component.
   */
  protected JComponent m_imageComponent;

  /**
   * Pixel width of the longest measure name, raised to at least m_measurePanelWidth; it sets the
   * maximum widths so the measure area can grow but not shrink below the bundle width.
   */
  protected int m_maxMeasureWidth;
  /**
   * Width and height in pixels parsed from the resource bundle in updateTextUsingCorrectLocale;
   * createInnerPanel may lower the height to fit a short measure list.
   */
  protected int m_measurePanelWidth;
  protected int m_measurePanelHeight;

  /**
   * Only the graph-independent parts are built here, so the panel can exist before setGraph and
   * setLayoutContext are called.
   */
  public GraphLayout()
  {
    super();

    // Initialize layout details common to all the layouts.
    // This does NOT include the creation of those components/subcomponents
    // that depend upon the Graph.
    init();

    // Besides loading labels, this parses m_measurePanelWidth and m_measurePanelHeight, which
    // createInnerPanel and MeasurePanel need for sizing.
    updateTextUsingCorrectLocale();
  }

  /**
   * initialize the layout details common to all layouts. This does not include
   * the creation of components/subcomponents dependent upon the graph;
   */
  private void init()
  {
    // Vertical BoxLayout so the glue added in createInnerPanel centres the image vertically.
    m_imagePanel = new JPanel();
    m_imagePanel.setLayout(new BoxLayout(m_imagePanel, BoxLayout.Y_AXIS));

    // This BorderLayout is temporary; createInnerPanel replaces it with a vertical BoxLayout when
    // it rebuilds the measure area.
    m_measurePanel = new JPanel(new BorderLayout());

    m_middlePanel = new JPanel();
    m_middlePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_middlePanel.setLayout(new BoxLayout(m_middlePanel, BoxLayout.X_AXIS));

    m_middlePanel.add(m_measurePanel);
    m_middlePanel.add(m_imagePanel);
    // Width is the full screen width and height 190 pixels; setting the maximum and minimum to the
    // same size stops the enclosing BoxLayout from stretching or squeezing this row.
    m_middlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 190));
    m_middlePanel.setMaximumSize(m_middlePanel.getPreferredSize());
    m_middlePanel.setMinimumSize(m_middlePanel.getPreferredSize());

    m_southPanel = new JPanel();
    m_southPanel.setLayout(new BoxLayout(m_southPanel, BoxLayout.Y_AXIS));

    // Order matters in the parent's layout: the measure and image row comes first, then the series
    // and group panels.
    add(m_middlePanel);
    add(m_southPanel);

    // Provisional paging components on edges 1 and 0 so setGraph can wire the popup manager;
    // createInnerPanel replaces both with components whose edges follow the graph's row
    // orientation.
    m_seriesEdgeLayers = new LayoutPagingComponent(1);
    m_groupEdgeLayers = new LayoutPagingComponent(0);
    // Delayed mode starts on; the ancestor listener below turns it on again whenever the panel is
    // showing and off when the panel leaves its ancestor.
    setDelayChangesToLayoutAccess(true);
    // Kept in a field so cleanUp can remove the same listener instance.
    m_componentListener = new GraphLayoutClosure(this);

    addComponentListener(m_componentListener);

    // Listener to determine when we are an ancestor
    m_ancestorListener = new AncestorListener()
      {

        /**
         * Notify the delegate accessor that an ancestor has been assigned
         */
        public void ancestorAdded(AncestorEvent evt)
        {
          // Events can arrive while the panel is hidden, so the flag is only set again when it is
          // actually on screen.
          if (isShowing())
          {
            setDelayChangesToLayoutAccess(true);
          }
        }

        /**
         * Notify the delegate accessor that it is moving
         */
        public void ancestorMoved(AncestorEvent evt)
        {
          if (isShowing())
          {
            setDelayChangesToLayoutAccess(true);
          }
        }

        /**
         * Notify the delegate accessor that the component is no longer
         * attached to an ancestor
         */
        public void ancestorRemoved(AncestorEvent evt)
        {
          // No showing check here: leaving the ancestor always clears the delay flag.
          setDelayChangesToLayoutAccess(false);
        }
      };
    addAncestorListener(m_ancestorListener);
  }

  public String getDescriptionText()
  {
    return rBundle.getString("change Layout items");
  }

  /**
   * sets the application name.
   */
  public void setApplicationName(String name)
  {
    // Used as the title of the error dialogs; updateTextUsingCorrectLocale resets it to the
    // bundle's "Graph" string, so a later locale change overwrites a name set here.
    m_applicationName = name;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  /**
   * sets the graph and updates the icon.
   */
  public void setGraph(Graph graph)
  {
    // The graph must not be null: its type, paging visibility and locale are read immediately.
    // m_type is derived here and later decides which measure UI is built.
    m_graph = graph;
    m_type = convertGraphTypeToType(m_graph.getGraphType());
    m_showPageItemsChkBox.setSelected(m_graph.isPagingControlVisible());

    // Chooses m_imageFile and m_helpID; this must precede createInnerPanel, which builds the image
    // label from m_imageFile.
    updateImageFileAndHelpID();

    // hook the popup manager up to the layer components.
    m_popupManager.setPageLayoutComponent(m_pageEdgeLayers);
    // Hooks the provisional series and group components to the popup manager for keyboard and
    // mouse handling; createInnerPanel repeats this wiring for the components it creates.
    m_popupManager.setRowLayoutComponent(m_seriesEdgeLayers);
    m_popupManager.setColumnLayoutComponent(m_groupEdgeLayers);
    m_seriesEdgeLayers.setKeyBoardActionListener(m_popupManager);
    m_groupEdgeLayers.setKeyBoardActionListener(m_popupManager);
    m_seriesEdgeLayers.setMouseListener(m_popupManager);
    m_groupEdgeLayers.setMouseListener(m_popupManager);

    // the text in GraphLayout is localized, tracking the locale of the Graph.
    setLocale(m_graph.getLocale());

    // layout of datalayer component has changed.
    revalidate();
  }

  /**
   * Pending GUI edits are written into the layout access before it is handed out, so callers see
   * the current arrangement.
   */
  public LayoutAccess getLayoutAccess()
  {
    applyChangesToLayoutAccess();
    return m_layoutAccess;
  }

  /**
   * applies the layout changes.
   * @return true if setting the dataLayer items succeeded.
   */
  public boolean apply()
  {
    if (!applyChangesToLayoutAccess())
    {
      return false;
    }
    if (m_layoutContext != null)
    {
      m_layoutContext.applyLayoutAccess(m_layoutAccess, true);
    }
    return true;
  }

  /**
   * set the LayoutAccess associated with this component
   */
  public void setLayoutContext(LayoutContext ctx)
  {
    // Shows errors and parents any dialog to no component; the boolean outcome is dropped.
    setLayoutContext(ctx, true, null);
  }

  /**
   * set the LayoutAccess associated with this component.
   *
   * @return true if setting the layout access succeed.
   */
  public boolean setLayoutContext(LayoutContext ctx, boolean bShowErrorMessage,
                                  Component component)
  {
    // The context is stored before validation, so it and the new layout access stay in place even
    // when this method returns false.
    m_layoutContext = ctx;
    LayoutAccess layoutAccess = m_layoutContext.createCubeLayoutAccess();
    setLayoutAccess(layoutAccess);

    if(layoutAccess != null)
    {
      // Measures are read with the "value" label type only to count them.
      String[] measures = m_layoutAccess.getMeasures("value");
      int measureLen = (measures == null) ? 0 : measures.length;
      // Minimum number of measures per graph type code: 2, 3, 4 or 5 for the listed codes, -1 (no
      // check) for the rest. These counts equal the number of roles MeasurePanel.createMeasureList
      // offers for the same code.
      int expMeasureNum = -1;
      switch (m_graph.getGraphType())
      {
        case 61:
        case 62:
        case 65:
        case 66:
        case 72:
        case 73:
        case 74:
        case 75:
        {
          expMeasureNum = 2;
          break;
        }
        case 63:
        case 64:
        case 76:
        case 77:
        case 78:
        case 82:
        case 84:
        case 89:
        case 91:
        {
          expMeasureNum = 3;
          break;
        }
        case 70:
        case 79:
        case 80:
        case 81:
        case 88:
        case 90:
        case 92:
        {
          expMeasureNum = 4;
          break;
        }
        case 71:
        case 83:
        {
          expMeasureNum = 5;
          break;
        }
        default:
          break;
      }

      if (expMeasureNum != -1)
      {
        // Example: a type-63 graph needs 3; with 2 measures the check fails and the method returns
        // false, showing a dialog first if requested.
        if (measureLen < expMeasureNum)
        {
          if (bShowErrorMessage)
          {
            // ChoiceFormat picks formats[0] for 0, formats[1] for 1 and formats[2] for 2 or more,
            // giving the singular "measure" only when exactly one is present.
            double[] limits = {0, 1, 2};
            String[] formats = {m_rMeasures, m_rMeasure, m_rMeasures};
            ChoiceFormat measuresForm = new ChoiceFormat(limits, formats);
            MessageFormat messageForm = new MessageFormat(m_rInsufficient);
            messageForm.setFormats(new Format[] {null, null,
                                               measuresForm});
            // The third argument repeats the count because the ChoiceFormat is bound to argument
            // index 2 while index 1 prints the number itself; for 3 needed and 2 present the args
            // are {3, 2, 2}.
            Object[] args = {new Integer(expMeasureNum),
                            new Integer(measureLen),
                            new Integer(measureLen)};

            JOptionPane op = new JOptionPane(messageForm.format(args),
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                new ImageIcon(ImageUtils.getImageResource(GraphLayout.class,
                                                          "images/stop.gif")));
            // JOptionPane.createDialog returns a modal dialog, so show() blocks until the user
            // dismisses it.
            JDialog dialog = op.createDialog(component, m_applicationName);
            dialog.show();
          }
          return false;
        }
      }
    }

    return true;
  }

  /**
   * set the text to be displayed for the measure panel.
   */
  public void setMeasureText(String text)
  {
    // Null means the localized default m_rMeasuresColon is used; the text takes effect the next
    // time the measure labels are rebuilt.
    m_measureText = text;
  }

  /**
   * gets the text used to describe the measure panel.
   */
  public String getMeasureText()
  {
    return m_measureText;
  }

  /**
   * The error string for an invalid selection.
   */
  public String getErrorString()
  {
    // Holds the uniqueness message once MeasurePanel.checkSelection finds the same measure chosen
    // twice.
    return m_errorString;
  }

  /**
   * Sets the error handler to be used by the layout UIs.
   */
  public void setErrorHandler(ErrorHandler eh)
  {
    // When set, exceptions in isCombinationType and applyChangesToLayoutAccess go to this handler
    // instead of being printed.
    m_eh = eh;
  }

  /**
   * Gets the current error handler.
   */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * sets the Image Component to be added in the image panel.
   */
  public void setImageComponent(JComponent component)
  {
    // When non-null, createInnerPanel shows this component instead of building a GraphImageLabel;
    // set it before the inner panels are built.
    m_imageComponent = component;
  }

  public void setLocale(java.util.Locale loc)
  {
    super.setLocale(loc);

    // setLocale() may be called from the superclass constructor before the
    // fields of this class are initialized.
    if (!m_bSuperCalled)
      return;

    //update image special to GraphLayout;
    updatePopupManagerRowAndColumnNames();
    if (m_image != null)
    {
      m_image.setLocale(loc);
    }
  }

  /**
  * builds the inner panels from the current layout access.
  */
  protected void createInnerPanel()
  {
    // Rebuilds the paging components, labels and measure area from m_graph and m_layoutAccess;
    // both must be set before this runs.
    int xEdge;
    int yEdge;

    // The row/column orientation is taken from the Graph.
    if(m_graph.isDataRowShownAsASeries())
    {
      // When data rows are series, the series component sits on edge 1 and the group component on
      // edge 0; otherwise the edges swap.
      xEdge= 1;
      yEdge= 0;
    }
    else
    {
      xEdge= 0;
      yEdge= 1;
    }

    // New components replace those made in init or setGraph, so the popup manager and listeners
    // are wired again to the new instances.
    m_seriesEdgeLayers = new LayoutPagingComponent(xEdge);
    m_popupManager.setRowLayoutComponent(m_seriesEdgeLayers);

    m_groupEdgeLayers = new LayoutPagingComponent(yEdge);
    m_popupManager.setColumnLayoutComponent(m_groupEdgeLayers);

    m_seriesEdgeLayers.setKeyBoardActionListener(m_popupManager);

    m_groupEdgeLayers.setKeyBoardActionListener(m_popupManager);

    m_seriesEdgeLayers.setMouseListener(m_popupManager);
    m_groupEdgeLayers.setMouseListener(m_popupManager);

    if(m_imageComponent == null)
    {
      // Built from m_imageFile, which updateImageFileAndHelpID must already have set; the label
      // follows the graph's locale.
      m_image = new GraphImageLabel(m_imageFile,rBundle);
      m_image.setLocale(m_graph.getLocale());
    }

    if(m_seriesLabel == null)
      m_seriesLabel = new JLabel();
    if(m_groupLabel == null)
      m_groupLabel = new JLabel();
    // Mnemonic markers are stripped for display; updatePopupManagerRowAndColumnNames sets the
    // matching displayed mnemonic key.
    m_seriesLabel.setText(StringUtils.stripMnemonic(m_seriesTxt));
    m_groupLabel.setText(StringUtils.stripMnemonic(m_groupTxt));

    m_seriesPanel = createPagingComponentPanel(m_seriesEdgeLayers, m_seriesLabel);
    m_groupPanel  = createPagingComponentPanel(m_groupEdgeLayers, m_groupLabel);

    // Check if we should display our components
    m_bSeriesVisible =true;
    m_bGroupVisible=true;

    if(!m_bSeriesVisible)
      m_seriesPanel.setVisible(false);

    if(!m_bGroupVisible)
      m_groupPanel.setVisible(false);

    // Glue above and below keeps the image or custom component centred in the vertical box.
    m_imagePanel.removeAll();
    m_imagePanel.add(Box.createVerticalGlue());
    if(m_imageComponent == null)
    {
      m_imagePanel.add(m_image,BorderLayout.NORTH);
    }
    else
    {
      m_imagePanel.add(m_imageComponent,BorderLayout.NORTH);
    }
    m_imagePanel.add(Box.createVerticalGlue());

    m_southPanel.removeAll();
    m_southPanel.add(m_seriesPanel);
    m_southPanel.add(m_groupPanel);

    // The old contents are removed and the layout reset, so repeated calls do not stack duplicate
    // children.
    m_measurePanel.removeAll();
    m_measurePanel.setLayout(new BoxLayout(m_measurePanel, BoxLayout.Y_AXIS));
    m_measurePanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_measurePanel.add(Box.createVerticalGlue());

    // A null result is treated as an empty list so the loops and MeasurePanel see zero measures.
    String[] measures = m_layoutAccess.getMeasures(getMemberMetadataLabelType());
    if (measures == null)
      measures = new String[0];
    // Find the longest measure name to size the measure panel.
    int max = 0;
    String maxStr = new String("");
    // Longest by character count, not pixel width; ties keep the first. For "Sales", "Units",
    // "Cost" the result is "Sales".
    for (int i = 0; i < measures.length; i++)
    {
      if (max < measures[i].length())
      {
        max = measures[i].length();
        maxStr = measures[i];
      }
    }
    JLabel tempLabel = new JLabel(maxStr);
    Font font = tempLabel.getFont();
    // Converts that longest name to pixels in the label's default font, then raises it to the
    // bundle width if smaller.
    m_maxMeasureWidth =  getToolkit().getFontMetrics(font).stringWidth(tempLabel.getText());
    if(m_maxMeasureWidth<m_measurePanelWidth)
      m_maxMeasureWidth = m_measurePanelWidth;

    // Only the read-only list types get this header row; role-based types draw their own header
    // inside MeasurePanel.
    if(m_type == DEFAULT || m_type == PIE)
    {
      JPanel label = new JPanel();

      label.setLayout(new BoxLayout(label, BoxLayout.X_AXIS));

      if(m_measureLabel == null)
        m_measureLabel = new JLabel();
      if (m_measureText == null)
        m_measureLabel.setText(m_rMeasuresColon);
      else
        m_measureLabel.setText(m_measureText);

      label.add(m_measureLabel);
      // Preferred width comes from the bundle at a fixed 15-pixel height; the maximum allows
      // growth up to the longest measure plus 20 pixels.
      label.setPreferredSize(new Dimension(m_measurePanelWidth,15));
      label.setMinimumSize(label.getPreferredSize());
      // offset for the spinner and scrollbar
      label.setMaximumSize(new Dimension(m_maxMeasureWidth+20,15));
      m_measurePanel.add(label);
    }

    // The panel reads owner.m_type and the graph's data filter during construction, so both must
    // be current here.
    m_innerMeasurePanel = new MeasurePanel(this, m_graph.getGraphType(), measures);
    if(m_type == DEFAULT || m_type == PIE)
    {
      // Read-only lists can be long, so they scroll; the compound border adds a 1-pixel left inset
      // inside an untitled frame.
      m_scrollPane = new JScrollPane(m_innerMeasurePanel);
      m_scrollPane.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(""),
                                       BorderFactory.createEmptyBorder(0,1,0,0)));
      m_measurePanel.add(m_scrollPane);

      //Setting the preferred size of the scrollPane
      int measureHeight = tempLabel.getPreferredSize().height;
      // Caps the height at one label height per measure plus 20 pixels. With 16-pixel rows and 3
      // measures the cap is 68; because the field itself is lowered, the smaller value persists
      // until updateTextUsingCorrectLocale reparses it.
      if(m_measurePanelHeight>tempLabel.getPreferredSize().height*measures.length+20)
        m_measurePanelHeight =tempLabel.getPreferredSize().height*measures.length+20;

      m_scrollPane.setPreferredSize(new Dimension(m_measurePanelWidth,m_measurePanelHeight));
      // offset for the spinner and scrollbar
      m_scrollPane.setMaximumSize(new Dimension(m_maxMeasureWidth+20,m_measurePanelHeight));
    }
    else
    {
      // Role-based types add the combo panel directly, without scrolling, since it holds at most
      // five rows.
      m_measurePanel.add(m_innerMeasurePanel);
    }
    m_measurePanel.add(Box.createVerticalGlue());
  }

  /**
   * The superclass update runs first, then the paging components are rebuilt and refilled, so
   * layer items land in the new components.
   */
  protected void updateLayerDisplay()
  {
    boolean bShowMeasurePanel;
    boolean bShowOptionsPanel;

    super.updateLayerDisplay();

    createInnerPanel();
    bShowMeasurePanel = true;
    // The measure panel flag is on only for DEFAULT and PIE; the options flag is off only for
    // STOCK. Both flags go to every addLayersToPagingComponent call below.
    if(m_type == DEFAULT || m_type == PIE)
      bShowMeasurePanel = true;
    else
      bShowMeasurePanel= false;

    bShowOptionsPanel = true;
    if(m_type == STOCK )
      bShowOptionsPanel = false;
    else
      bShowOptionsPanel = true;

    // Edge 2 is the page edge, the same index applyChangesToLayoutAccess fills in axes[2].
    addLayersToPagingComponent(m_pageEdgeLayers, 2,true,
                               bShowMeasurePanel, bShowOptionsPanel);

    if(m_bSeriesVisible)
    {
      addLayersToPagingComponent(m_seriesEdgeLayers,m_seriesEdgeLayers.getEdge(),
                                 true,bShowMeasurePanel, bShowOptionsPanel);
    }
    else
    {
      // When a panel is hidden, its edge's layers go to the page component with the visibility
      // flag false instead of being dropped.
      addLayersToPagingComponent(m_pageEdgeLayers,m_seriesEdgeLayers.getEdge(),
                                 false,bShowMeasurePanel, bShowOptionsPanel);
    }

    if(m_bGroupVisible)
    {
      addLayersToPagingComponent(m_groupEdgeLayers,m_groupEdgeLayers.getEdge(),
                                 true,bShowMeasurePanel, bShowOptionsPanel);
    }
    else
    {
      addLayersToPagingComponent(m_pageEdgeLayers,m_groupEdgeLayers.getEdge(),
                                 false,bShowMeasurePanel, bShowOptionsPanel);
    }

        // An empty series component gets a height of the label font height plus 23 pixels;
        // otherwise its own preferred height is kept. Width is the screen width, and equal min and
        // max sizes pin the row.
        if(m_seriesPanel!=null)
        {
      if(m_seriesEdgeLayers == null || m_seriesEdgeLayers.getItems().length==0)
      {
        m_seriesPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,
                 getToolkit().getFontMetrics(m_seriesLabel.getFont()).getHeight()+23));
                m_seriesPanel.setMaximumSize(m_seriesPanel.getPreferredSize());
            m_seriesPanel.setMinimumSize(m_seriesPanel.getPreferredSize());
      }
      else{
        m_seriesPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, m_seriesPanel.getPreferredSize().height));
                m_seriesPanel.setMaximumSize(m_seriesPanel.getPreferredSize());
            m_seriesPanel.setMinimumSize(m_seriesPanel.getPreferredSize());
          }
        }
        // Same sizing rule as the series panel, using the group label's font.
        if(m_groupPanel!=null)
        {
      if(m_groupEdgeLayers == null || m_groupEdgeLayers.getItems().length==0)
      {
        m_groupPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,
                      getToolkit().getFontMetrics(m_groupLabel.getFont()).getHeight()+23));
                m_groupPanel.setMaximumSize(m_groupPanel.getPreferredSize());
            m_groupPanel.setMinimumSize(m_groupPanel.getPreferredSize());
      }else{
        m_groupPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, m_groupPanel.getPreferredSize().height));
                m_groupPanel.setMaximumSize(m_groupPanel.getPreferredSize());
            m_groupPanel.setMinimumSize(m_groupPanel.getPreferredSize());
          }
        }
    }

  /**
   * returns true if a type of graph uses points, else returns false.
   */
  protected boolean isPointType()
  {
    // A graph counts as a point type when its data lines are not drawn.
    boolean pointType;
    pointType = !m_graph.isLineDataLineDisplayed();
    return pointType;
  }

  protected boolean isCombinationType()
  {
    // Scans the series objects and returns true at the first series whose marker type is not 0. An
    // exception ends the scan, is reported to m_eh (or printed), and the value found so far is
    // returned, which is false if no marker had been seen.
    boolean isCombination = false;
    try
    {
      int markerType = 0;
      for(int i=0;i<m_graph.getSeriesObjectCount();i++)
      {
        markerType = m_graph.getUISeries().getMarkerType(i);
        if(markerType!=0)
        {
          isCombination = true;
          break;
        }
      }
    }
    catch(Exception e)
    {
      if (m_eh != null)
      {
        m_eh.error(e, this.getClass().getName(), IS_COMBINATION_TYPE);
      }
      else
      {
        e.printStackTrace();
      }
    }
    return isCombination;
  }

  /** updates the image file based on the graph type. */
  protected void updateImageFileAndHelpID()
  {
    // Maps the graph type code to a preview image resource path and a help id suffix. Several
    // codes depend on isCombinationType or isPointType, and codes not listed fall back to the bar
    // image with HELP_OTHER.
    switch(m_graph.getGraphType())
    {
      case 0:
        m_imageFile = "images/46 3-D bar.gif";
        m_helpID = HELP_THREE_D_BAR;
        break;
      case 1:
        m_imageFile = "images/46 3-D bar.gif";
        m_helpID = HELP_OTHER;
        break;
      case 2:
        m_imageFile = "images/46 3-D bar.gif";
        m_helpID = HELP_OTHER;
        break;
      case 4:
        m_imageFile = "images/46 3-D cubes.gif";
        m_helpID = HELP_THREE_D_CUBE;
        break;
      case 5:
        m_imageFile = "images/46 3-D cubes.gif";
        m_helpID = HELP_OTHER;
        break;
      case 6:
        m_imageFile = "images/46 3-D area.gif";
        m_helpID = HELP_THREE_D_AREA;
        break;
      case 7:
        m_imageFile = "images/46 3-D ribbon.gif";
        m_helpID = HELP_THREE_D_RIBBON;
        break;
      case 9:
        m_imageFile = "images/46 3-D area.gif";
        m_helpID = HELP_OTHER;
        break;
      case 10:
        m_imageFile = "images/46 3-D ribbon.gif";
        m_helpID = HELP_OTHER;
        break;
      case 12:
      case 13:
      case 14:
        m_imageFile = "images/46 3-D surface.gif";
        m_helpID = HELP_THREE_D_SURFACE;
        break;
      case 17:
        // Codes 17 and 19 switch to the combination image and help when any series has a marker.
        if(isCombinationType())
        {
          m_imageFile = "images/45 combination.gif";
          m_helpID = HELP_COMBINATION;
        }
        else
        {
          m_imageFile = "images/06 bar.gif";
          m_helpID = HELP_BAR_CLUST;
        }
        break;
      case 18:
        m_imageFile = "images/10 stacked bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 19:
        if(isCombinationType())
        {
          m_imageFile = "images/45 combination dual-y.gif";
          m_helpID = HELP_COMBINATION;
        }
        else
        {
          m_imageFile = "images/07 dual-y bar.gif";
          m_helpID = HELP_BAR_CLUST;
        }
        break;
      case 20:
        m_imageFile = "images/11 dual-y stacked bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 21:
        m_imageFile = "images/08 split dual-y bar.gif";
        m_helpID = HELP_BAR_CLUST;
        break;
      case 22:
        m_imageFile = "images/08b split dual-y stack bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 23:
        m_imageFile = "images/09 percent bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 24:
        m_imageFile = "images/12 horiz bar.gif";
        m_helpID = HELP_BAR_CLUST;
        break;
      case 25:
        m_imageFile = "images/16 stacked horiz bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 26:
        m_imageFile = "images/13 dual-y horiz bar.gif";
        m_helpID = HELP_BAR_CLUST;
        break;
      case 27:
        m_imageFile = "images/17 dual-y stacked horiz bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 28:
        m_imageFile = "images/14 split dual-y horiz bar.gif";
        m_helpID = HELP_BAR_CLUST;
        break;
      case 29:
        m_imageFile = "images/18 split dual-y stacked horiz bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 30:
        m_imageFile = "images/15 percent horiz bar.gif";
        m_helpID = HELP_BAR_STACK;
        break;
      case 31:
      case 36:
        m_imageFile = "images/01 area & stacked area.gif";
        m_helpID = HELP_AREA;
        break;
      case 32:
      case 37:
        m_imageFile = "images/01 area & stacked area.gif";
        m_helpID = HELP_AREA;
        break;
      case 33:
      case 38:
        m_imageFile = "images/02 dual-y & dual-y stacked area.gif";
        m_helpID = HELP_AREA;
        break;
      case 34:
      case 39:
        m_imageFile = "images/02 dual-y & dual-y stacked area.gif";
        m_helpID = HELP_AREA;
        break;
      case 35:
      case 40:
        m_imageFile = "images/03 percent area.gif";
        m_helpID = HELP_AREA;
        break;
      case 41:
      case 48:
        // For these codes the image follows the graph's line display: points when lines are
        // hidden, lines otherwise.
        if(isPointType())
        {
          m_imageFile = "images/42 point.gif";
          m_helpID = HELP_POINT;
        }
        else
        {
          m_imageFile = "images/19 line & stacked line.gif";
          m_helpID = HELP_LINE;
        }
        break;
      case 42:
      case 49:
        m_imageFile = "images/19 line & stacked line.gif";
        m_helpID = HELP_LINE;
        break;
      case 43:
      case 50:
        if(isPointType())
        {
          m_imageFile = "images/43 dual-y point.gif";
          m_helpID = HELP_POINT;
        }
        else
        {
          m_imageFile = "images/20 dual-y & dual-y stacked line.gif";
          m_helpID = HELP_LINE;
        }
        break;
      case 44:
      case 51:
        m_imageFile = "images/20 dual-y & dual-y stacked line.gif";
        m_helpID = HELP_LINE;
        break;
      case 45:
      case 52:
        if(isPointType())
        {
          m_imageFile = "images/44 split dual-y point.gif";
          m_helpID = HELP_POINT;
        }
        else
        {
          m_imageFile = "images/21 split & stacked split dual-y line.gif";
          m_helpID = HELP_LINE;
        }
        break;
      case 46:
      case 53:
        m_imageFile = "images/21 split & stacked split dual-y line.gif";
        m_helpID = HELP_LINE;
        break;
      case 47:
      case 54:
        m_imageFile = "images/22 percent line.gif";
        m_helpID = HELP_LINE;
        break;
      case 55:
        m_imageFile = "images/26 pie.gif";
        m_helpID = HELP_PIE_RING;
        break;
      case 56:
        m_imageFile = "images/29 ring.gif";
        m_helpID = HELP_PIE_RING;
        break;
      case 57:
      case 59:
        m_imageFile = "images/27 multiple pie.gif";
        m_helpID = HELP_MULTI_PIE;
        break;
      case 58:
      case 60:
        m_imageFile = "images/30 multiple ring.gif";
        m_helpID = HELP_MULTI_RING;
        break;
      case 61:
      case 63:
        m_imageFile = "images/34 scatter.gif";
        m_helpID = HELP_SCATTER;
        break;
      case 62:
      case 64:
        m_imageFile = "images/35 dual-y scatter.gif";
        m_helpID = HELP_SCATTER;
        break;
      case 65:
      case 66:
        m_imageFile = "images/32 polar.gif";
        m_helpID = HELP_POLAR;
        break;
      case 67:
      case 68:
      case 69:
        m_imageFile = "images/33 radar.gif";
        m_helpID = HELP_RADAR;
        break;
      case 70:
        // Codes 70 and 72 also set the group text here; updatePopupManagerRowAndColumnNames sets
        // m_groupTxt again for every code.
        m_groupTxt=m_rGroups;
        m_imageFile = "images/ohlc_candle.gif";
        m_helpID = HELP_STOCK_OHLC_CANDLE;
        break;
      case 71:
        m_imageFile = "images/ohlc_v_candle.gif";
        m_helpID = HELP_STOCK_OHLC_CANDLE_VOLUME;
        break;
      case 72:
        m_groupTxt=m_rGroups;
        m_imageFile = "images/oc_candle.gif";
        m_helpID = HELP_STOCK_OHLC_CANDLE;
        break;
      case 73:
      case 74:
      case 75:
      case 77:
      case 78:
      case 80:
      case 81:
        m_imageFile = "images/38 stock.gif";
        m_helpID = HELP_STOCK_HILO_CLOSE;
        break;
      case 76:
        m_imageFile = "images/hlc.gif";
        m_helpID = HELP_STOCK_HILO_CLOSE;
        break;
      case 79:
        m_imageFile = "images/ohlc.gif";
        m_helpID = HELP_STOCK_HILO_CLOSE;
        break;
      case 82:
        m_imageFile = "images/39 stock+vol.gif";
        m_helpID = HELP_STOCK_HILO_CLOSE_VOLUME;
        break;
      case 83:
        m_imageFile = "images/ohlc_v.gif";
        m_helpID = HELP_STOCK_HILO_CLOSE_VOLUME;
        break;
      case 84:
        m_imageFile = "images/oc_v_candle.gif";
        m_helpID = HELP_STOCK_OHLC_CANDLE_VOLUME;
        break;
      case 88:
        m_imageFile = "images/hlc_v.gif";
        m_helpID = HELP_STOCK_HILO_CLOSE_VOLUME;
        break;
      case 89:
      case 90:
        m_imageFile = "images/36 bubble.gif";
        m_helpID = HELP_BUBBLE;
        break;
      case 91:
      case 92:
        m_imageFile = "images/37 dual-y bubble.gif";
        m_helpID = HELP_BUBBLE;
        break;
      case 93:
        m_imageFile = "images/28 pie-bar.gif";
        m_helpID = HELP_PIE_RING_BAR;
        break;
      case 94:
        m_imageFile = "images/31 ring-bar.gif";
        m_helpID = HELP_PIE_RING_BAR;
        break;
      case 102:
        m_imageFile = "images/48 pareto.gif";
        m_helpID = HELP_PARETO;
        break;
      // m_helpID is the piece getHelpContextID inserts between the class name and the paging
      // suffix.
      default:
        m_imageFile = "images/06 bar.gif";
        m_helpID = HELP_OTHER;
        break;
    }
  }

  /**
   * Picks the series and group label texts (m_r strings) and their popup names (m_p strings) per
   * graph type code, then pushes the popup names to the popup manager and the texts and mnemonics
   * to the two labels. The strings must already be loaded by updateTextUsingCorrectLocale.
   */
  protected void updatePopupManagerRowAndColumnNames()
  {
    switch(m_graph.getGraphType())
    {
      case 0:
        m_seriesTxt = m_rBars;
        m_seriesPopupTxt = m_pBars;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 1:
        m_seriesTxt = m_rPyramids;
        m_seriesPopupTxt = m_pPyramids;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 2:
        m_seriesTxt = m_rOctagons;
        m_seriesPopupTxt = m_pOctagons;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 4:
        m_seriesTxt = m_rCubes;
        m_seriesPopupTxt = m_pCubes;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 5:
        m_seriesTxt = m_rDiamonds;
        m_seriesPopupTxt = m_pDiamonds;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 6:
        m_seriesTxt = m_rAreas;
        m_seriesPopupTxt = m_pAreas;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 7:
        m_seriesTxt = m_rRibbons;
        m_seriesPopupTxt = m_pRibbons;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 9:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rAreas;
        m_groupPopupTxt = m_pAreas;
        break;
      case 10:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rRibbons;
        m_groupPopupTxt = m_pRibbons;
        break;
      case 12:
      case 13:
      case 14:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;

      case 17:
        // With any series marker present, codes 17 and 19 label the series edge generically as
        // series rather than bars.
        if(isCombinationType())
        {
          m_seriesTxt = m_rSeries;
          m_seriesPopupTxt = m_pSeries;
          m_groupTxt = m_rGroups;
          m_groupPopupTxt = m_pGroups;
        }
        else
        {
          m_seriesTxt = m_rBars;
          m_seriesPopupTxt = m_pBars;
          m_groupTxt = m_rGroups;
          m_groupPopupTxt = m_pGroups;
        }
        break;
      case 18:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
              m_seriesTxt = m_rBars;
              m_seriesPopupTxt = m_pBars;
              m_groupTxt = m_rGroups;
              m_groupPopupTxt = m_pGroups;
          break;
      case 19:
        if(isCombinationType())
        {
          m_seriesTxt = m_rSeries;
          m_seriesPopupTxt = m_pSeries;
          m_groupTxt = m_rGroups;
          m_groupPopupTxt = m_pGroups;
        }
        else
        {
          m_seriesTxt = m_rBars;
          m_seriesPopupTxt = m_pBars;
          m_groupTxt = m_rGroups;
          m_groupPopupTxt = m_pGroups;
        }
        break;
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
          m_seriesTxt = m_rAreas;
          m_seriesPopupTxt = m_pAreas;
          m_groupTxt = m_rGroups;
          m_groupPopupTxt = m_pGroups;
              break;
      case 41:
      case 43:
      case 45:
      case 48:
      case 50:
      case 52:
      case 67:
      case 68:
      case 69:
        // Line, point and radar codes name the series edge points or lines depending on whether
        // data lines are drawn.
        if(isPointType())
        {
          m_seriesTxt = m_rPoints;
          m_seriesPopupTxt = m_pPoints;
        }
        else
        {
          m_seriesTxt = m_rLines;
          m_seriesPopupTxt = m_pLines;
        }
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 42:
      case 44:
      case 46:
      case 47:
      case 49:
      case 51:
      case 53:
      case 54:
        m_seriesTxt = m_rLines;
        m_seriesPopupTxt = m_pLines;
      m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
      break;
      case 55:
        m_seriesTxt = m_rSlices;
        m_seriesPopupTxt = m_pSlices;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 56:
        m_seriesTxt = m_rSlices;
        m_seriesPopupTxt = m_pSlices;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 57:
      case 59:
        m_seriesTxt = m_rSlices;
        m_seriesPopupTxt = m_pSlices;
        m_groupTxt = m_rPies;
        m_groupPopupTxt = m_pPies;
        break;
      case 58:
      case 60:
        m_seriesTxt = m_rSlices;
        m_seriesPopupTxt = m_pSlices;
        m_groupTxt = m_rRings;
        m_groupPopupTxt = m_pRings;
        break;
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
        m_seriesTxt = m_rPoints;
        m_seriesPopupTxt = m_pPoints;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 70:
      case 72:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 71:
      case 84:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 82:
      case 83:
      case 88:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 89:
      case 90:
        m_seriesTxt = m_rBubbles;
        m_seriesPopupTxt = m_pBubbles;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 91:
      case 92:
        m_seriesTxt = m_rBubbles;
        m_seriesPopupTxt = m_pBubbles;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      case 93:
        m_seriesTxt = m_rSlices;
        m_seriesPopupTxt = m_pSlices;
        m_groupTxt = m_rBars;
        m_groupPopupTxt = m_pBars;
        break;
      case 94:
        m_seriesTxt = m_rSlices;
        m_seriesPopupTxt = m_pSlices;
        m_groupTxt = m_rBars;
        m_groupPopupTxt = m_pBars;
        break;
      case 102:
        m_seriesTxt = m_rBars;
        m_seriesPopupTxt = m_pBars;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
        break;
      // Unlisted codes get the generic series and groups labels.
      default:
        m_seriesTxt = m_rSeries;
        m_seriesPopupTxt = m_pSeries;
        m_groupTxt = m_rGroups;
        m_groupPopupTxt = m_pGroups;
      break;
    }

    //update the popupManager's rowName and columnName
    String xPopupTxt  = m_seriesPopupTxt;
    String yPopupTxt  = m_groupPopupTxt;

    m_popupManager.setRowName(xPopupTxt);
    m_popupManager.setColumnName(yPopupTxt);

    // Labels are created lazily because this can run from setLocale before createInnerPanel has
    // made them.
    if(m_seriesLabel == null)
      m_seriesLabel = new JLabel();
    m_seriesLabel.setText(StringUtils.stripMnemonic(m_seriesTxt));
    // The mnemonic key comes from the same marked-up string whose markers were stripped for
    // display.
    m_seriesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_seriesTxt));

    if(m_groupLabel == null)
      m_groupLabel = new JLabel();
    m_groupLabel.setText(StringUtils.stripMnemonic(m_groupTxt));
    m_groupLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_groupTxt));
  }

  /* Do a transfer of all localizable text strings from the current resource
   * bundle to the local variables of this class.
   */
  protected void updateTextUsingCorrectLocale()
  {
    // Copies every localized string from rBundle into fields; the superclass runs first with the
    // same bundle.
    super.updateTextUsingCorrectLocale();

    m_rPoints        = rBundle.getString("Points:");
    m_rLines         = rBundle.getString("Lines:");
    m_rGroups        = rBundle.getString("Groups:");
    m_rBars          = rBundle.getString("Bars:");
    m_rSlices        = rBundle.getString("Slices:");
    m_rPies          = rBundle.getString("Pies:");
    m_rRings         = rBundle.getString("Rings:");
    m_rBubbles       = rBundle.getString("Bubbles:");
    m_rOctagons      = rBundle.getString("Octagons:");
    m_rCubes         = rBundle.getString("Cubes:");
    m_rDiamonds      = rBundle.getString("Diamonds:");
    m_rAreas         = rBundle.getString("Areas:");
    m_rSeries        = rBundle.getString("Series:");
    m_rRibbons       = rBundle.getString("Ribbons:");
    m_rPyramids      = rBundle.getString("Pyramids:");
    m_rMeasuresColon = rBundle.getString("MeasuresForPopup");
    m_pPoints        = rBundle.getString("PointsForPopup");
    m_pLines         = rBundle.getString("LinesForPopup");
    m_pGroups        = rBundle.getString("GroupsForPopup");
    m_pBars          = rBundle.getString("BarsForPopup");
    m_pSlices        = rBundle.getString("SlicesForPopup");
    m_pPies          = rBundle.getString("PiesForPopup");
    m_pRings         = rBundle.getString("RingsForPopup");
    m_pBubbles       = rBundle.getString("BubblesForPopup");
    m_pOctagons      = rBundle.getString("OctagonsForPopup");
    m_pCubes         = rBundle.getString("CubesForPopup");
    m_pDiamonds      = rBundle.getString("DiamondsForPopup");
    m_pAreas         = rBundle.getString("AreasForPopup");
    m_pSeries        = rBundle.getString("SeriesForPopup");
    m_pRibbons       = rBundle.getString("RibbonsForPopup");
    m_pPyramids      = rBundle.getString("PyramidsForPopup");
    m_pMeasuresColon = rBundle.getString("MeasuresForPopup");
    m_rMeasures      = rBundle.getString("measures");
    m_rMeasure       = rBundle.getString("measure");
    m_rInsufficient  = rBundle.getString("Insufficient measures");
    m_rUnique        = rBundle.getString("Selection should be Unique");
    m_rPanelWidth    = rBundle.getString("GraphLayoutPanelWidth");
    m_rHidePaging    = rBundle.getString("PanelHeightHidePagingControl");
    m_rShowPaging    = rBundle.getString("PanelHeightWithPagingControl");

    // Rebuilds the existing measure panel so its role labels use the new language.
    if(m_innerMeasurePanel != null)
      m_innerMeasurePanel.init();

    if (m_measureLabel == null)
      m_measureLabel = new JLabel();
    if (m_measureText == null)
      m_measureLabel.setText(m_rMeasuresColon);
    else
      m_measureLabel.setText(m_measureText);

    // Overwrites any name given through setApplicationName.
    m_applicationName = rBundle.getString("Graph");

    // Integer.parseInt throws NumberFormatException if the bundle values are not plain integers.
    m_measurePanelWidth = Integer.parseInt(rBundle.getString("MeasurePanelWidth"));
    m_measurePanelHeight = Integer.parseInt(rBundle.getString("MeasurePanelHeight"));
  }

  /** change the resource bundle when changing locale */
  protected void updateResourceBundle(Locale loc)
  {
    // A null locale loads the bundle for the default locale; rBundle is assigned before the
    // superclass method runs.
    if(loc != null)
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
    super.updateResourceBundle(loc);
  }

  /**
   * Writes the GUI state back in this order: measure role choices into the graph's data filter,
   * paging visibility into the graph, then one name array per edge into m_layoutAccess. Returns
   * false on a duplicate measure choice or on any exception; writes made before an exception stay
   * in effect.
   */
  protected boolean applyChangesToLayoutAccess()
  {
    String[][] axes;

    // Only role-based types have combos to read; DEFAULT and PIE leave the data filter unchanged.
    if(m_type != DEFAULT && m_type != PIE)
    {
      // Get the currently selected measure list from the GUI
      String[] selectedMeasures = m_innerMeasurePanel.getSelectedMeasureList();
      // A null list means two roles share a measure, so the user sees the uniqueness message and
      // nothing is written.
      if (selectedMeasures == null)
      {
        JOptionPane op =
            new JOptionPane(m_rUnique,
                            JOptionPane.ERROR_MESSAGE,
                            JOptionPane.DEFAULT_OPTION,
                            new ImageIcon(ImageUtils.getImageResource(GraphLayout.class,
                                                                      "images/stop.gif")));

        JDialog dialog = op.createDialog(m_innerMeasurePanel,
                                               m_applicationName);
        dialog.setSize(400, 200);
        dialog.show();
        return false;
      }

      // Get the original measure list from the GUI
      String[] originalMeasureList = m_innerMeasurePanel.getOriginalMeasureList();

      // the position of each selected measure in the original measure list
      int[] tempArray = new int[selectedMeasures.length];
      // Converts names to positions in the full list. With original [A, B, C] and selection [C, A]
      // the array becomes [2, 0], passed with a total of 3. A name listed twice keeps its last
      // position; a name not found leaves 0.
      for (int i=0; i < selectedMeasures.length; i++)
      {
        for (int n=0; n < originalMeasureList.length; n++)
        {
          if (selectedMeasures[i].equals(originalMeasureList[n]))
          {
            tempArray[i] = n;
          }
        }
      }

      m_graph.getDataFilter().setMeasures(tempArray, originalMeasureList.length);
    }

    m_graph.setPagingControlVisible(m_showPageItemsChkBox.isSelected());

    try
    {
      // Indexes 0 and 1 are the data edges and 2 the page edge; a fourth array carries hidden
      // dimension names only when there are any.
      if(m_hiddenDimensions == null || m_hiddenDimensions.size()==0)
      {
        axes = new String[3][];
      }
      else
      {
        axes = new String[4][];
        axes[3] = new String[m_hiddenDimensions.size()];
        for(int i=0;i<m_hiddenDimensions.size();i++)
             axes[3][i] = (String)m_hiddenDimensions.elementAt(i);
      }

      /* Retrieve the axes definitions. */
        int num = m_pageEdgeLayers.getComponentCount();
        // Page items are read in component order from the page paging component.
        axes[2] = new String[num];
      for (int j = 0; j < num; j++)
      {
        LayoutPageItem item = (LayoutPageItem) m_pageEdgeLayers.getComponent(j);
        axes[2][j] = item.getName();
      }

      // The group component's edge is 0 or 1 depending on the orientation chosen in
      // createInnerPanel.
      int groupRef = m_groupEdgeLayers.getEdge();
        num = m_groupEdgeLayers.getComponentCount();
        // One extra slot holds the measure dimension; stock charts need
        // another one for the time dimension.
        if(m_type == STOCK)
          axes[groupRef] = new String[num + 2];
        else if(m_type != DEFAULT && m_type != PIE)
          axes[groupRef] = new String[num + 1];
        else
          axes[groupRef] = new String[num];

      // Group items fill slots 0 to num-1; the extra slots after them are filled below.
      for (int j = 0; j < num; j++)
      {
        LayoutPageItem item = (LayoutPageItem) m_groupEdgeLayers.getComponent(j);
        axes[groupRef][j] = item.getName();
      }

        String timeDimName=null;
        // Searches edges and layers for the first layer flagged as the time dimension; both loops
        // stop once it is found.
        if(m_type == STOCK)
        {
          int edge = -1;
          int layer = -1;
          for (int j = 0; j < m_dataAccess.getEdgeCount() && edge == -1; j++)
          {
              int layerCount = m_dataAccess.getLayerCount(j);
              for (int i = 0; (i < layerCount) && (layer == -1); i++)
              {
                if(m_layoutAccess.isSpecialDimension(j,i,"time"))
                {
                  edge = j;
                  layer = i;
                }
              }
          }
          if (edge!=-1 && layer !=-1)
          {
            timeDimName = (String) m_dataAccess.getLayerMetadata(edge, layer, "dimName");
          }
          // The time dimension takes the first extra slot, at index num.
          if(timeDimName != null)
            axes[groupRef][num] = timeDimName.toString();
        }

      if(m_type != DEFAULT && m_type != PIE)
      {
          // The measure dimension's name is looked up at the edge and layer the layout access
          // reports for measures.
          int measureEdge  = m_layoutAccess.getMeasureEdge();
          int measureLayer = m_layoutAccess.getMeasureLayer();
          String dim =
              (String) m_dataAccess.getLayerMetadata(measureEdge, measureLayer, "dimName");

          if( dim != null )
          {
            String name = dim.toString();
            // Without a time dimension the measure name goes at num and the array is copied to
            // length num+1, which drops the unused second stock slot. Example: group ["Geo",
            // "Prod"] gives ["Geo", "Prod", measure], or with a time dimension ["Geo", "Prod",
            // time, measure].
            if(m_type != STOCK || timeDimName == null)
            {
              String[] temp = new String[num+1];
              axes[groupRef][num] = name;
              for(int i=0;i<num+1;i++)
                temp[i] = axes[groupRef][i];
              axes[groupRef] = new String[num+1];
              for(int i=0;i<num+1;i++)
                axes[groupRef][i] = temp[i];
            }
            else
            {
              axes[groupRef][num+1] = name;
            }
          }
      }

      // The series edge gets the names of its items; setLayout then receives the full array set.
      num = m_seriesEdgeLayers.getComponentCount();
      axes[m_seriesEdgeLayers.getEdge()] = new String[num];
      for (int j = 0; j < num; j++)
      {
        LayoutPageItem item = (LayoutPageItem) m_seriesEdgeLayers.getComponent(j);
            axes[m_seriesEdgeLayers.getEdge()][j] = item.getName();
      }
      m_layoutAccess.setLayout(axes);
      return true;
    }
    catch (Exception e)
    {
      if (m_eh != null)
      {
        // The exception itself is not passed to the handler, only a fixed message and this
        // method's name.
        m_eh.log("Error applying changes to layout access", this.getClass().getName(), APPLY_CHANGES_TO_LAYOUT_ACCESS);
      }
      else
        e.printStackTrace();
      return false;
    }
  }

  /**
   * Both dimensions come from bundle strings parsed on each call; the height depends on whether
   * the paging control is hidden.
   */
  public Dimension getPreferredSize()
  {
    int panelWidth = Integer.parseInt(m_rPanelWidth);
    int rHeight;
    if(m_hidePagingControl)
     rHeight = Integer.parseInt(m_rHidePaging);
    else
     rHeight = Integer.parseInt(m_rShowPaging);
    return new Dimension(panelWidth,rHeight);
  }

  /**
   * Returning the preferred size keeps layouts from shrinking the panel below its bundle-defined
   * size.
   */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * Id is the runtime class name, "_", m_helpID and a paging suffix. For help id "Line" with page
   * options shown it ends "_Line_PageOpt"; when page options are hidden the suffix also records
   * whether the paging control is visible.
   */
  public String getHelpContextID()
  {
    if(m_hidePagingControl)
    {
      if(m_bPagingControlVisible)  return getClass().getName() + "_" + m_helpID + "_NoPageOpt_PageCtrl";
      else return getClass().getName() + "_" + m_helpID + "_NoPageOpt_NoPageCtrl";
    }
    else
    {
      return getClass().getName() + "_" + m_helpID + "_PageOpt";
    }
  }

  public void setHelpContextID(String strHelpContextID)
  {
    m_strHelpContextID = strHelpContextID;
  }

  /**
   * Sets the HelpProvider to be used by this HelpContext.
   */
  public void setHelpProvider(HelpProvider helpProvider)
  {
    m_helpProvider = helpProvider;
  }

  /**
   * get HelpProvider
   */
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  /**
   * @param bool a Boolean value that indicates the enablement state.
   */
  public void setHelpEnabled(boolean bool)
  {
    m_bHelpEnabled = bool;
  }

  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Detaches listeners and disposes the three paging components; it reads m_measurePanel and the
   * paging components, so it must run after the panels exist.
   */
  public void cleanUp()
  {
    removeComponentListener(m_componentListener);
    m_componentListener = null;

    removeAncestorListener(m_ancestorListener);
    m_ancestorListener = null;

    //remove inner MeasurePanel since we can not fully reference to it.
    if(m_type!=DEFAULT && m_type != PIE)
      m_measurePanel.remove(m_innerMeasurePanel);
    else
    {
      if(m_scrollPane!=null)
        m_scrollPane.setViewportView(null);
    }
    m_innerMeasurePanel = null;

    // stop listening the events from data/render managers
    m_pageEdgeLayers.dispose();
    m_seriesEdgeLayers.dispose();
    m_groupEdgeLayers.dispose();

    // Stops data director callbacks to this panel when a director is present.
    if (null != m_dataDirector) {
        m_dataDirector.removeDataDirectorListener(this);
    }
  }

  private void setErrorString(String str)
  {
    m_errorString = str;
  }

  /**
   * Only codes 55 and 56 become PIE; 61 to 64 SCATTER, 65 and 66 POLAR, 70 to 84 and 88 STOCK, 89
   * to 92 BUBBLE, and every other code DEFAULT.
   */
  private int convertGraphTypeToType(int type)
  {
    int cType = DEFAULT;

    switch (type)
    {
      case 55:
      case 56:
        cType = PIE;
        break;
      case 61:
      case 62:
      case 63:
      case 64:
        cType = SCATTER;
        break;
      case 65:
      case 66:
        cType = POLAR;
        break;
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 88:
        cType = STOCK;
        break;
      case 89:
      case 90:
      case 91:
      case 92:
        cType = BUBBLE;
        break;
      default:
        cType = DEFAULT;
    }
    return cType;
  }

  /**
   * Builds a horizontal row of label, spacer and paging component. The spacer lines up components
   * across rows: its width is the pixel width of the longest of the page-items, bars and groups
   * texts minus this label's width, plus 10. Example: a longest text of 80 pixels and a label of
   * 50 gives a 40-pixel strut.
   */
  protected JPanel createPagingComponentPanel(PagingComponent component, JLabel label)
  {
    JPanel panel = new JPanel();
    panel.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    label.setLabelFor(component);

    // align the layer components after the longest label text
    int maxLength = m_rPageItems.length();
    String longestText = m_rPageItems;
    // Longest is judged by character count; null bars or groups texts are skipped.
    if(m_rBars != null && m_rBars.length() > maxLength)
    {
      maxLength = m_rBars.length();
      longestText = m_rBars;
    }
    if(m_rGroups != null && m_rGroups.length() > maxLength)
    {
      maxLength = m_rGroups.length();
      longestText = m_rGroups;
    }
    int gap = getToolkit().getFontMetrics(label.getFont()).stringWidth(longestText)
              - getToolkit().getFontMetrics(label.getFont()).stringWidth(label.getText());
    panel.add(label);
    panel.add(Box.createHorizontalStrut(gap + 10));

    component.setSwapAllowed(true);
    // Removing before adding keeps the listener registered once when a component passes through
    // here again.
    component.removePivotListener(m_pageComponentListener);
    component.addPivotListener(m_pageComponentListener);
    panel.add(new ArrowBox(component));
    panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    return panel;
  }

  /**
   * For role-based types, shows a header and one label plus combo per measure role from
   * createMeasureList; for DEFAULT and PIE, one plain label per measure. init rebuilds everything,
   * so it can run again after a locale change.
   */
  static class MeasurePanel extends JPanel
  {
    final GraphLayout owner;
    private int m_graphType;

    private String m_measures[];
    /**
     * Holds the LabelComboPanel rows in role order; getSelectedMeasureList and
     * updateLabelAndPreferredSize index it in parallel with the role list.
     */
    Vector labelCompbo;
    private JLabel measureLabel;
    private JLabel space;

    MeasurePanel(GraphLayout graphLayout, int graphType, String[] measures)
    {
      owner = graphLayout;
      m_graphType = graphType;
      m_measures = measures;
      init();
    }

    public String[] getOriginalMeasureList()
    {
      return m_measures;
    }

    /**
     * Returns the chosen measure names in role order, or null when checkSelection finds a repeat.
     */
    public String[] getSelectedMeasureList()
    {
      String[] selectedMeasures = null;

      if (checkSelection())
      {
        selectedMeasures = new String[labelCompbo.size()];
        for (int i=0; i < labelCompbo.size(); i++)
        {
          selectedMeasures[i] = (String)((LabelComboPanel)labelCompbo.elementAt(i)).getComboBox().getSelectedItem();
        }
      }

      return selectedMeasures;
    }

    /**
     * Every combo is built on the same m_measures array, so selecting the same entry in two combos
     * yields the same String object, which the identity test catches. On the first repeat it
     * stores the uniqueness message in the owner and stops.
     */
    private boolean checkSelection()
    {
      String current;
      Vector test = new Vector();
      boolean sucess = true;
      boolean duplicate = false;
      for(int i=0;i<labelCompbo.size();i++)
      {
        duplicate = false;
        current = (String)((LabelComboPanel)labelCompbo.elementAt(i)).getComboBox().getSelectedItem();
        for(int j=0;j<test.size();j++)
        {
          if(current == (String)test.elementAt(j))
          {
            duplicate = true;
            break;
          }
        }
        if(duplicate)
        {
          sucess = false;
          owner.setErrorString(owner.m_rUnique);
          break;
        }
        test.addElement(current);
      }
      return sucess;
    }


    /**
     * Returns five slots of localized role labels, null where the graph type has no role. Example:
     * code 90 (BUBBLE) gives X-Axis, Y-Axis, Size, Labels; code 63 (SCATTER) gives X-Axis, Y-Axis,
     * Labels. The non-null count equals expMeasureNum in setLayoutContext for the same code.
     */
    private String[] createMeasureList()
    {
      String[] list = new String[5];
      for(int i=0;i<5;i++)
      {
        list[i] = null;
      }
      if(owner.m_type == POLAR ) // polar
      {
        list[0] = owner.rBundle.getString("Angle:");
        list[1] = owner.rBundle.getString("Distance:");
      }
      else if(owner.m_type == SCATTER || owner.m_type == BUBBLE)
      {
        list[0] = owner.rBundle.getString("X-Axis:");
        list[1] = owner.rBundle.getString("Y-Axis:");
        // Bubble graphs put Size in slot 2; codes 90 and 92 add Labels in slot 3, and codes 63 and
        // 64 use slot 2 for Labels instead.
        if(owner.m_type == BUBBLE)
          list[2] = owner.rBundle.getString("Size:");
        if(m_graphType == 63
          || m_graphType == 64)
        {
          list[2] = owner.rBundle.getString("Labels:");
        }
        if(m_graphType == 90
          || m_graphType == 92)
        {
          list[3] = owner.rBundle.getString("Labels:");
        }
      }
      else if(owner.m_type == STOCK)
      {
        switch(m_graphType)
        {
          case 70:
          case 79:
          case 80:
          case 81:
            list[0] = owner.rBundle.getString("Open:");
            list[1] = owner.rBundle.getString("High:");
            list[2] = owner.rBundle.getString("Low:");
            list[3] = owner.rBundle.getString("Close:");
            break;
          case 71:
          case 83:
            list[0] = owner.rBundle.getString("Open:");
            list[1] = owner.rBundle.getString("High:");
            list[2] = owner.rBundle.getString("Low:");
            list[3] = owner.rBundle.getString("Close:");
            list[4] = owner.rBundle.getString("Volume:");
            break;
          case 72:
             list[0] = owner.rBundle.getString("Open:");
             list[1] = owner.rBundle.getString("Close:");
            break;
          case 73:
          case 74:
          case 75:
              list[0] = owner.rBundle.getString("High:");
              list[1] = owner.rBundle.getString("Low:");
            break;
          case 76:
          case 77:
          case 78:
            list[0] = owner.rBundle.getString("High:");
            list[1] = owner.rBundle.getString("Low:");
            list[2] = owner.rBundle.getString("Close:");
            break;
          case 82:
              list[0] = owner.rBundle.getString("High:");
              list[1] = owner.rBundle.getString("Low:");
              list[2] = owner.rBundle.getString("Volume:");
              break;
          case 84:
            list[0] = owner.rBundle.getString("Open:");
            list[1] = owner.rBundle.getString("Close:");
            list[2] = owner.rBundle.getString("Volume:");
            break;
          case 88:
              list[0] = owner.rBundle.getString("High:");
              list[1] = owner.rBundle.getString("Low:");
              list[2] = owner.rBundle.getString("Close:");
              list[3] = owner.rBundle.getString("Volume:");
              break;
          default:
            break;
        }
      }
      return list;
    }

    /**
     * Sets each row's label from the role name, then gives all labels the widest label's width so
     * combos line up, and sizes combos to the bundle width minus that width minus 5. Height sums
     * label height plus 12 per row plus 15 for the header; three 16-pixel rows give 99.
     */
    private void updateLabelAndPreferredSize(String[] measuresName)
    {
      int maxWidth = 0;
      int totalHeight = 0;
      for(int i=0;i<labelCompbo.size();i++)
      {
        JLabel comboLabel = ((LabelComboPanel)labelCompbo.elementAt(i)).getLabel();
        String measureStr = StringUtils.stripMnemonic(measuresName[i]);
        comboLabel.setText(measureStr);
        comboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(measuresName[i]));
        totalHeight += comboLabel.getPreferredSize().height + 7+5;

        int tempWidth = getToolkit().getFontMetrics(comboLabel.getFont()).stringWidth(comboLabel.getText());
        if(tempWidth>maxWidth)
          maxWidth = tempWidth;
      }
      totalHeight += 15;//for title
      for(int i=0;i<labelCompbo.size();i++)
      {
        JLabel comboLabel = ((LabelComboPanel)labelCompbo.elementAt(i)).getLabel();
        int height      = comboLabel.getPreferredSize().height;
        comboLabel.setPreferredSize(new Dimension(maxWidth,height));

        JComboBox comboBox= ((LabelComboPanel)labelCompbo.elementAt(i)).getComboBox();
        int height2 = comboBox.getPreferredSize().height;
        comboBox.setPreferredSize(new Dimension(owner.m_measurePanelWidth-maxWidth-5,height2));
      }

            // The header's blank spacer takes the label column width so the "Measures" header sits
            // above the combos.
            if(space==null)
              space = new JLabel(" ");
            int height = space.getPreferredSize().height;
            space.setPreferredSize(new Dimension(maxWidth,height));
            space.setMaximumSize(space.getPreferredSize());
            space.setMinimumSize(space.getPreferredSize());

            if (measureLabel == null)
               measureLabel = new JLabel();
            if (owner.m_measureText == null)
              measureLabel.setText(owner.m_rMeasuresColon);
            else
              measureLabel.setText(owner.m_measureText);
            measureLabel.setPreferredSize(new Dimension(owner.m_measurePanelWidth-maxWidth-5,height));
            measureLabel.setMinimumSize(measureLabel.getPreferredSize());
            // The panel may grow up to the longest measure name plus the label column plus 30
            // pixels, but not below the bundle width.
            measureLabel.setMaximumSize(new Dimension(owner.m_maxMeasureWidth+25,height));

            this.setPreferredSize(new Dimension(owner.m_measurePanelWidth,totalHeight));
            this.setMinimumSize(this.getPreferredSize());

            this.setMaximumSize(new Dimension(owner.m_maxMeasureWidth+maxWidth+30,totalHeight));
    }

    /**
     * Resets the row list and removes all children first, so repeated calls replace rather than
     * duplicate rows.
     */
    private void init()
    {
      labelCompbo = new Vector();
      removeAll();
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

      if(owner.m_type != DEFAULT && owner.m_type != PIE)
      {
        String[] measuresName =  createMeasureList();

        int num = m_measures.length;
        int comboLabelIndex=0;
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        space = new JLabel(" ");
        panel.add(space);
        panel.add(Box.createHorizontalStrut(5));
        measureLabel = new JLabel();
        if (owner.m_measureText == null)
          measureLabel.setText(owner.m_rMeasuresColon);
        else
          measureLabel.setText(owner.m_measureText);
        panel.add(measureLabel);
        add(panel);

        for(int i=0;i<5;i++)
        {
          if(measuresName[i]!=null)
          {
            JLabel label = new JLabel();
            JComboBox combox = new JComboBox(m_measures);
            // The initial choice for role i comes from slot i of the data filter's measure indexes
            // when that index fits the combo; otherwise role i picks measure i if one exists, else
            // the combo keeps its default selection.
            int[] selectedIndexes = owner.m_graph.getDataFilter().getMeasures();
            if(selectedIndexes!=null && selectedIndexes[i]<combox.getItemCount())
            {
              combox.setSelectedIndex(selectedIndexes[i]);
            }
            else
            {
              if(i<num)
              {
                combox.setSelectedIndex(i);
              }
            }

            LabelComboPanel tempPanel = new LabelComboPanel(null, label,combox);
            add(tempPanel);
            labelCompbo.addElement(tempPanel);
            add(Box.createVerticalStrut(5));
          }
        }

        updateLabelAndPreferredSize(measuresName);
      }
      else // for the default graph types produce read-only listing of the measures
      {
        // Read-only path: one label per measure, nothing when the list is empty.
        int num = m_measures.length;
        if(num==0)
          return;
        for(int i=0;i<num;i++)
        {
          add(new JLabel(m_measures[i]));
        }
      }
    }
  }

  /**
   * One row of label, 5-pixel strut and combo; the label is bound to the combo so its mnemonic
   * moves focus to it.
   */
  static class LabelComboPanel extends JPanel
  {
    JLabel m_label;
    JComboBox m_combo;
    final GraphLayout owner;

    LabelComboPanel(GraphLayout graphLayout, JLabel label, JComboBox combo)
    {
      owner = graphLayout;
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      m_label = label;
      m_combo = combo;
      m_label.setLabelFor( m_combo );

      add(m_label);
      add(Box.createHorizontalStrut(5));
      add(combo);
    }
    JLabel getLabel()
    {
      return m_label;
    }
    JComboBox getComboBox()
    {
      return m_combo;
    }

    void setLabelText(String labelText)
    {
      m_label.setText(labelText);
    }
    /**
     * Width is label plus combo plus the 5-pixel strut; height follows the combo alone.
     */
    public Dimension getPreferredSize()
    {
      int width = m_label.getPreferredSize().width + m_combo.getPreferredSize().width + 5;
      int height = m_combo.getPreferredSize().height;
      return new Dimension(width,height);
    }
  }

  /**
    * whether the series layer panel is shown
    */
  protected boolean m_bSeriesVisible = true;
  /**
    * whether the group layer panel is shown
    */
  protected boolean m_bGroupVisible = true;

  /**
   * Created lazily by createInnerPanel or updatePopupManagerRowAndColumnNames, whichever runs
   * first, then reused.
   */
  protected JLabel m_seriesLabel;
  protected JLabel m_groupLabel;

  /* Literal strings to be localized. */
  protected String m_seriesTxt = new String();
  /**
   * Texts may carry mnemonic markup; labels show them through StringUtils.stripMnemonic.
   */
  protected String m_groupTxt = new String();

  /**
   * Popup-menu names for the series and group edges, handed unmodified to the popup manager.
   */
  protected String m_seriesPopupTxt = new String();
  protected String m_groupPopupTxt = new String();

  /**
   * Resource path relative to this class, set by updateImageFileAndHelpID and read when the image
   * label is built.
   */
  protected String m_imageFile = new String();
  protected String m_errorString = new String();
  protected String m_measureText;

  /**
   * Set by updateResourceBundle and also read by MeasurePanel through its owner reference for role
   * labels.
   */
  private ResourceBundle rBundle;
  protected String m_applicationName;
  /**
   * Help id suffix chosen per graph type by updateImageFileAndHelpID.
   */
  protected String m_helpID;

  // pluralized strings used to formulate x/y item names
  protected String m_rPoints = "";
  /**
   * Label texts filled from the bundle; the empty defaults cover the time before
   * updateTextUsingCorrectLocale runs.
   */
  protected String m_rLines = "";
  protected String m_rGroups = "";
  protected String m_rBars = "";
  protected String m_rSlices = "";
  protected String m_rPies = "";
  protected String m_rRings = "";
  protected String m_rBubbles = "";
  protected String m_rOctagons = "";
  protected String m_rCubes = "";
  protected String m_rDiamonds = "";
  protected String m_rAreas = "";
  protected String m_rSeries = "";
  protected String m_rRibbons = "";
  protected String m_rPyramids = "";

  protected String m_rMeasuresColon = "";
  protected String m_rMeasures = "";
  protected String m_rMeasure = "";
  protected String m_rInsufficient = "";
  protected String m_rUnique = "";
  /**
   * Numeric strings parsed on each getPreferredSize call.
   */
  protected String m_rPanelWidth = "";
  protected String m_rHidePaging = "";
  protected String m_rShowPaging = "";

  // strings internally used for the popup menu
  protected String m_pPoints = "";
  /**
   * Popup-menu forms of the edge names, loaded from the bundle's "ForPopup" keys.
   */
  protected String m_pLines = "";
  protected String m_pGroups = "";
  protected String m_pBars = "";
  protected String m_pSlices = "";
  protected String m_pPies = "";
  protected String m_pRings = "";
  protected String m_pBubbles = "";
  protected String m_pOctagons = "";
  protected String m_pCubes = "";
  protected String m_pDiamonds = "";
  protected String m_pAreas = "";
  protected String m_pSeries = "";
  protected String m_pRibbons = "";
  protected String m_pPyramids = "";
  protected String m_pMeasuresColon = "";

  /**
   * The <code>ErrorHandler</code> for displaying and/or logging errors.
   */
  protected ErrorHandler m_eh;

  /**
   * Help starts enabled until setHelpEnabled(false) is called.
   */
  protected boolean m_bHelpEnabled = true;

  /**
   * The help provider.
   */
  protected HelpProvider m_helpProvider;

  protected String m_strHelpContextID;

  /**
   * Kept so cleanUp can remove the same listener instance added in init.
   */
  private AncestorListener m_ancestorListener;

  /**
   * Suffixes that getHelpContextID puts into the help context id.
   */
  private static final String HELP_BAR_CLUST = "BarClust";
  private static final String HELP_BAR_STACK = "BarStack";
  private static final String HELP_LINE = "Line";
  private static final String HELP_POINT = "Point";
  private static final String HELP_AREA = "Area";
  private static final String HELP_COMBINATION = "Combination";
  private static final String HELP_PARETO = "Pareto";
  private static final String HELP_PIE_RING = "PieRing";
  private static final String HELP_PIE_RING_BAR = "PieRingBar";
  private static final String HELP_MULTI_PIE= "MultiPie";
  private static final String HELP_MULTI_RING= "MultiRing";
  private static final String HELP_POLAR= "Polar";
  private static final String HELP_RADAR= "Radar";
  private static final String HELP_SCATTER= "Scatter";
  private static final String HELP_BUBBLE= "Bubble";
  private static final String HELP_STOCK_HILO_CLOSE= "Stock_HILO_Close";
  private static final String HELP_STOCK_HILO_CLOSE_VOLUME= "Stock_HILO_Close_Volume";
  private static final String HELP_STOCK_OHLC_CANDLE="Stock_OHLC_Candle";
  private static final String HELP_STOCK_OHLC_CANDLE_VOLUME= "Stock_OHLC_Candle_Volume";
  private static final String HELP_THREE_D_BAR = "ThreeD_Bar";
  private static final String HELP_THREE_D_CUBE = "ThreeD_Cube";
  private static final String HELP_THREE_D_AREA = "ThreeD_Area";
  private static final String HELP_THREE_D_RIBBON = "ThreeD_Ribbon";
  private static final String HELP_THREE_D_SURFACE = "ThreeD_Surface";
  private static final String HELP_OTHER= "Other";

  /**
   * Method names passed to the error handler to say where a failure happened.
   */
  private static final String IS_COMBINATION_TYPE = "isCombinationType";
  private static final String APPLY_CHANGES_TO_LAYOUT_ACCESS = "applyChangesToLayoutAccess";

}
