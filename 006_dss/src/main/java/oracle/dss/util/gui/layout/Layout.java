package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Base of the layout editors: a panel that shows the layers (dimensions) of a data source as items
 * on the page edge (2) and on edges the subclass lays out (rows 1, columns 0), lets the user move
 * them between the edges, and writes the result to a LayoutAccess.
 * <p>
 * The layout access is handed in with setLayoutAccess; its data source's cube director announces
 * the data, and each announcement rebuilds the items (updateLayerDisplay). Subclasses place the
 * layers with addLayersToPagingComponent and turn the items back into an axis array in
 * applyChangesToLayoutAccess. Moves are written at once unless the layout delays them
 * (setDelayChangesToLayoutAccess), in which case the subclass applies them, typically on OK.
 */
public abstract class Layout extends JPanel implements DataDirectorListener
{
  /** The edges of the layout. */
  public static final int COLUMN_EDGE = 0;
  public static final int ROW_EDGE = 1;
  public static final int PAGE_EDGE = 2;

  private static final String BUNDLE = "oracle.dss.util.gui.layout.resource.LayoutBundle";

  protected LayoutContext m_layoutContext;
  protected LayoutAccess m_layoutAccess;
  /** The data of the layout access, as its director last announced it. */
  protected DataAccess m_dataAccess;
  protected DataDirector m_dataDirector;

  /** The layers on the page edge. */
  protected LayoutPagingComponent m_pageEdgeLayers;
  protected LayoutPopupManager m_popupManager;
  /** Moves page items dragged between paging components (pivot) or onto each other (swap). */
  protected PagingPivotListener m_pageComponentListener;
  protected ComponentListener m_componentListener;

  /** Dimension names left out of the edges; written as a fourth axis by subclasses. */
  protected Vector m_hiddenDimensions;

  protected JLabel m_descriptionLabel;
  protected JLabel m_pageLabel;
  protected JPanel m_pagePanel;
  protected JCheckBox m_showPageItemsChkBox;
  /** Whether the "show page items" option is hidden (never, in this class). */
  protected boolean m_hidePagingControl;
  /** Whether the view shows its page items (the option's state). */
  protected boolean m_bPagingControlVisible = true;
  /** False until this class's constructor is done; overrides called earlier must not run. */
  protected boolean m_bSuperCalled;

  protected String m_rPageItems = "";
  protected String m_rPagePopup = "";

  private boolean m_bDelayChanges;
  private final String m_labelType = "longName";
  private ResourceBundle m_layoutBundle;

  public Layout()
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    m_descriptionLabel = new JLabel();
    m_descriptionLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_pageEdgeLayers = new LayoutPagingComponent(PAGE_EDGE);
    m_popupManager = new LayoutPopupManager(this);
    m_popupManager.setPageLayoutComponent(m_pageEdgeLayers);
    // The popup manager gets both the menu keys and mouse presses on the page items, so the move
    // menu opens either way.
    m_pageEdgeLayers.setKeyBoardActionListener(m_popupManager);
    m_pageEdgeLayers.setMouseListener(m_popupManager);
    m_pageComponentListener = new PagingPivotListener()
    {
      public void pivot(PagingPivotEvent e)
      {
        move(e, false);
      }

      public void swap(PagingPivotEvent e)
      {
        move(e, true);
      }
    };
    m_pageEdgeLayers.addPivotListener(m_pageComponentListener);

    m_pageLabel = new JLabel();
    m_pageLabel.setLabelFor(m_pageEdgeLayers);
    JPanel row = new JPanel();
    row.setLayout(new BoxLayout(row, BoxLayout.X_AXIS));
    row.setAlignmentX(Component.LEFT_ALIGNMENT);
    row.add(m_pageLabel);
    row.add(Box.createHorizontalStrut(10));
    row.add(new ArrowBox(m_pageEdgeLayers));

    m_showPageItemsChkBox = new JCheckBox();
    m_showPageItemsChkBox.setSelected(m_bPagingControlVisible);
    m_showPageItemsChkBox.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(java.awt.event.ItemEvent e)
      {
        m_bPagingControlVisible = m_showPageItemsChkBox.isSelected();
      }
    });
    m_showPageItemsChkBox.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_pagePanel = new JPanel()
    {
      // as high as its rows, however much room the layout has
      public Dimension getMaximumSize()
      {
        // Unbounded width, but the height is pinned to the preferred one, so the vertical
        // BoxLayout gives spare height elsewhere.
        return new Dimension(Integer.MAX_VALUE, getPreferredSize().height);
      }
    };
    m_pagePanel.setLayout(new BoxLayout(m_pagePanel, BoxLayout.Y_AXIS));
    m_pagePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_pagePanel.add(row);
    m_pagePanel.add(m_showPageItemsChkBox);

    add(m_descriptionLabel);
    add(Box.createVerticalStrut(5));
    add(m_pagePanel);

    // loads the bundle (and the subclass's, through its override) before any text is read
    setLocale(Locale.getDefault());
    m_bSuperCalled = true;
  }

  /** The help text shown at the top; subclasses describe their own edges. */
  public String getDescriptionText()
  {
    return getString("Layout description");
  }

  /** A string of the layout framework's bundle (the key itself when it is missing). */
  public String getString(String key)
  {
    try
    {
      return m_layoutBundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    updateResourceBundle(loc);
  }

  /** Loads the bundle of loc (the default locale's for null) and re-reads the texts. */
  protected void updateResourceBundle(Locale loc)
  {
    m_layoutBundle = loc != null ? ResourceBundle.getBundle(BUNDLE, loc) : ResourceBundle.getBundle(BUNDLE);
    updateTextUsingCorrectLocale();
  }

  /** Copies the localized strings into the fields and labels. */
  protected void updateTextUsingCorrectLocale()
  {
    m_rPageItems = getString("Page Items:");
    m_rPagePopup = getString("PageItemsForPopup");
    // The same bundle text gives both the shown label and its mnemonic key.
    m_pageLabel.setText(StringUtils.stripMnemonic(m_rPageItems));
    m_pageLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_rPageItems));
    String show = getString("Show page items");
    m_showPageItemsChkBox.setText(StringUtils.stripMnemonic(show));
    m_showPageItemsChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(show));
    m_popupManager.setPageName(m_rPagePopup);
    // subclasses may read their own bundle in getDescriptionText; before their fields are set
    // (inside this constructor) the framework's text is used
    m_descriptionLabel.setText(m_bSuperCalled ? getDescriptionText() : getString("Layout description"));
    // The text set above has no HTML wrapper; this wraps it to the current width again.
    resizeDescriptionLabel();
  }

  /** Wraps the description to the width of the layout. */
  public void resizeDescriptionLabel()
  {
    String text = m_descriptionLabel.getText();
    if (text == null)
      return;
    // Strips the wrapper written below so repeated calls don't nest it. Any text starting with
    // "<html>" is taken to be in that exact form.
    if (text.startsWith("<html>"))
      text = text.substring(text.indexOf("\">") + 2, text.length() - "</div></html>".length());
    // Leaves a 10 px margin, so a panel 410 px wide gives 400 px. Before layout the width is 0 and
    // 400 px is used.
    int width = getWidth() > 0 ? getWidth() - 10 : 400;
    m_descriptionLabel.setText("<html><div style=\"width:" + width + "px\">" + text + "</div></html>");
    // Pins the maximum height to the preferred height so the BoxLayout does not stretch the label.
    m_descriptionLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, m_descriptionLabel.getPreferredSize().height));
    m_descriptionLabel.revalidate();
  }

  /**
   * Edits la: drops the previous access (releasing it) and listens to the cube director of la's
   * data source; its data announcement builds the items. An access without a data source is
   * read as the data itself when it is a DataAccess.
   */
  public void setLayoutAccess(LayoutAccess la)
  {
    // Stops listening first, so the old director's announcements no longer rebuild the items.
    if (m_dataDirector != null)
      m_dataDirector.removeDataDirectorListener(this);
    // Setting the same access again does not release it, since it stays in use.
    if (m_layoutAccess != null && m_layoutAccess != la)
      m_layoutAccess.release();
    // Cleared so nothing of the old access remains when la is null or yields no director.
    m_dataDirector = null;
    m_dataAccess = null;
    m_layoutAccess = la;
    if (la == null)
      return;
    DataSource ds = la.getDataSource();
    if (ds != null)
    {
      m_dataDirector = ds.createCubeDataDirector();
      if (m_dataDirector != null)
        m_dataDirector.addDataDirectorListener(this);
    }
    // Runs only when no data has arrived from the director by now.
    if (m_dataAccess == null && la instanceof DataAccess)
    {
      m_dataAccess = (DataAccess)la;
      updateLayerDisplay();
    }
  }

  /** Whether moves wait for the subclass to apply them (true) or go to the access at once. */
  public void setDelayChangesToLayoutAccess(boolean delay)
  {
    m_bDelayChanges = delay;
  }

  /** The member metadata type used for measure and member labels. */
  public String getMemberMetadataLabelType()
  {
    return m_labelType;
  }

  /** Rebuilds the items from the data; this class empties the page edge. */
  protected void updateLayerDisplay()
  {
    // Also unwires the popup manager's listeners from the old items.
    m_pageEdgeLayers.removeAllItems();
    revalidate();
    repaint();
  }

  /**
   * Adds an item for each layer of edge to component.
   *
   * @param component    the component to fill
   * @param edge         the edge whose layers are added
   * @param bClear       whether the component is emptied first
   * @param bShowMeasure whether the measure layer is added (false when the subclass places the
   *                     measures itself)
   * @param bShowSpecial whether special layers (the time dimension) are added
   */
  protected void addLayersToPagingComponent(LayoutPagingComponent component, int edge, boolean bClear,
                                            boolean bShowMeasure, boolean bShowSpecial)
  {
    if (bClear)
      component.removeAllItems();
    if (m_dataAccess == null)
      return;
    // -1 matches no edge, so with no access the measure layer is never skipped.
    int measureEdge = -1;
    int measureLayer = -1;
    if (m_layoutAccess != null)
    {
      measureEdge = m_layoutAccess.getMeasureEdge();
      measureLayer = m_layoutAccess.getMeasureLayer();
    }
    int layers;
    try
    {
      layers = m_dataAccess.getLayerCount(edge);
    }
    catch (Exception e)
    {
      // A source that cannot count the layers of edge adds nothing.
      return;
    }
    for (int layer = 0; layer < layers; layer++)
    {
      if (!bShowMeasure && edge == measureEdge && layer == measureLayer)
        continue;
      if (!bShowSpecial && isSpecial(edge, layer))
        continue;
      String dim = layerString(edge, layer, "dimName");
      // A layer without a dimension name is left out, because the item's name must be that name.
      // Hidden dimensions are left out too.
      if (dim == null || (m_hiddenDimensions != null && m_hiddenDimensions.contains(dim)))
        continue;
      String title = layerString(edge, layer, m_labelType);
      component.addItem(new LayoutPageItem(dim, title != null ? title : dim, members(edge, layer)));
    }
  }

  private boolean isSpecial(int edge, int layer)
  {
    try
    {
      // A failing check counts as not special, so the layer stays.
      return m_layoutAccess != null && m_layoutAccess.isSpecialDimension(edge, layer, "time");
    }
    catch (Exception e)
    {
      return false;
    }
  }

  private String layerString(int edge, int layer, String type)
  {
    try
    {
      Object o = m_dataAccess.getLayerMetadata(edge, layer, type);
      // Returns null on failure. The caller then drops the layer for "dimName" and falls back to
      // the dimension name for the title.
      return o != null ? o.toString() : null;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The distinct labels of the members of a layer, in the order of the slices. */
  private ArrayOneDModel members(int edge, int layer)
  {
    Vector labels = new Vector();
    try
    {
      int extent = m_dataAccess.getEdgeExtent(edge);
      // Steps by each member's span so a member covering several slices is read once. A span below
      // 1 counts as 1, so the loop always advances: spans of 3 and 3 over 6 slices read slices 0
      // and 3.
      for (int slice = 0; slice < extent; )
      {
        Object label = m_dataAccess.getMemberMetadata(edge, layer, slice, m_labelType);
        String text = label != null ? label.toString() : "";
        // Repeated labels are listed once, so A, B, A, B gives A, B. A null label counts as the
        // empty string.
        if (!labels.contains(text))
          labels.addElement(text);
        int span = m_dataAccess.getMemberExtent(edge, layer, slice);
        slice += Math.max(1, span);
      }
    }
    catch (Exception e)
    {
      // a source without member data leaves the list as far as it got
    }
    ArrayOneDModel model = new ArrayOneDModel(labels.size());
    for (int i = 0; i < labels.size(); i++)
      model.setData(i, labels.elementAt(i));
    return model;
  }

  /**
   * Moves item to index of target (-1: the end); within one component this reorders. The move
   * goes to the layout access at once unless changes are delayed.
   */
  public void moveItem(LayoutPageItem item, LayoutPagingComponent target, int index)
  {
    java.awt.Container from = item.getParent();
    // Removing the item first also unwires its old component's listeners. Within one component,
    // index counts the items left after the removal.
    if (from instanceof LayoutPagingComponent)
      ((LayoutPagingComponent)from).removeItem(item);
    target.addItem(item, index);
    // Focus follows the item so the menu keys act on it at its new place.
    item.requestFocus();
    layoutChanged();
  }

  private void move(PagingPivotEvent e, boolean swap)
  {
    // Only moves between layout paging components are handled. A drop without a layout destination
    // stays in the source.
    if (!(e.getSource() instanceof LayoutPagingComponent))
      return;
    LayoutPagingComponent from = (LayoutPagingComponent)e.getSource();
    LayoutPagingComponent to = e.getDestination() instanceof LayoutPagingComponent
      ? (LayoutPagingComponent)e.getDestination() : from;
    if (!(from.getItem(e.getSourceIndex()) instanceof LayoutPageItem))
      return;
    LayoutPageItem item = (LayoutPageItem)from.getItem(e.getSourceIndex());
    int dest = e.getDestinationIndex();
    // A swap needs another item at dest. Onto an empty slot or onto itself it is a plain move.
    if (swap && to.getItem(dest) instanceof LayoutPageItem && to.getItem(dest) != item)
    {
      LayoutPageItem other = (LayoutPageItem)to.getItem(dest);
      int src = e.getSourceIndex();
      to.removeItem(other);
      from.removeItem(item);
      // Inserting at the lower index first keeps the other index right. Swapping A at 0 with C at
      // 2 in A B C D leaves B D, then C B D, then C B A D. Math.min clamps indices past the end.
      boolean otherFirst = from == to && src < dest;
      if (otherFirst)
        from.addItem(other, Math.min(src, from.getComponentCount()));
      to.addItem(item, Math.min(dest, to.getComponentCount()));
      if (!otherFirst)
        from.addItem(other, Math.min(src, from.getComponentCount()));
      layoutChanged();
    }
    else
      moveItem(item, to, dest);
  }

  /** Called after each move: writes the layout unless changes are delayed. */
  protected void layoutChanged()
  {
    revalidate();
    repaint();
    if (!m_bDelayChanges && m_layoutAccess != null)
      applyChangesToLayoutAccess();
  }

  /** Writes the items' places to the layout access; false when the choices are not valid. */
  protected abstract boolean applyChangesToLayoutAccess();

  public void viewDataAvailable(DataAvailableEvent event)
  {
    // Each announcement replaces the data and rebuilds all items, dropping moves not yet written.
    m_dataAccess = event.getDataAccess();
    updateLayerDisplay();
  }

  public void viewDataChanged(DataChangedEvent event)
  {
    if (m_dataAccess != null)
      updateLayerDisplay();
  }

  public void waitDataAvailable(WaitDataAvailableEvent event)
  {
  }
}
