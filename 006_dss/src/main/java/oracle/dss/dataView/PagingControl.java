package oracle.dss.dataView;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class provides a panel on the viewer, which allows user to drag
 * dimensions on and off, off of the assigned edge.
 */
public class PagingControl extends JPanel implements ViewComponent, MouseListener, MouseMotionListener, FocusListener, PagingControlAttributes, Styleable
{
    /**
     * Constructs a panel on the viewer, which allows user to drag
     * dimensions on and off a given edge. This constructor allocates
     * its own paging component.
     * @see #PagingControl(Dataview, Model, DataviewPagingComponent)
     */
    public PagingControl(Dataview dataView, Model model)
    {
        // Passing true makes initUI allocate a fresh DataviewPagingComponent from the view and
        // model.
        this(dataView, model, null, true);
    }

    /**
     * Constructs a panel on the viewer, which allows user to drag
     * dimensions on and off a given edge. This constructor must be used
     * only when an existing paging component is provided.
     */
    public PagingControl(Dataview dataView, Model model, DataviewPagingComponent pc)
    {
        // Passing false keeps the given component; if it is null, the control runs with no paging
        // component and keeps style and swap state locally.
        this(dataView, model, pc, false);
    }

    /**
     * Constructs a panel on the viewer, which allows user to drag
     * dimensions on and off a given edge
     * @see #PagingControl(Dataview, Model, DataviewPagingComponent)
     */ 
    private PagingControl(Dataview dataView, Model model, DataviewPagingComponent pc, boolean bAllocatePC)
    {
        // These fields must be set before init(), because initUI reads m_bAllocatePC and m_pc.
        m_bAllocatePC = bAllocatePC;
        m_pc = pc;
        // setLocale also loads the resource bundle; with no view, the default-locale bundle is
        // loaded instead, so rBundle is never null when initUI runs.
        if ( dataView != null ) 
            setLocale(dataView.getLocale());
        else
            updateResourceBundle(null);

        m_model = model;
        m_view = dataView;
        if (m_view != null)
        {
          m_fIsJavaPaging = m_view.isJavaComponent();
        }
        // The XML helper is built before init() so that it exists once the UI is built.
        _pagingControlXML = new PagingControlXML(this);

        init();
    }

    /**
     * Called when building a dataview
     */
    protected void init()
    {
        // initialize UI
        initUI();
    }

    /**
     * Method called to initialize UI
     */
    protected void initUI()
    {
        // Components are laid out left to right: label first, then the arrow box wrapping the
        // paging component.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));    
        
        // "Page Items" label
        String text = rBundle.getString("Page Items");
        add(m_label = new JLabel(text));
        // The unscaled font is kept so that zoom always scales from the original size rather than
        // compounding earlier scaling.
        m_defaultLabelFont = m_label.getFont();
        
	if (m_bAllocatePC)
	   m_pc = new DataviewPagingComponent(m_view, m_model) ;

        // The component gets this control's current zoom, enabled, style and swap state, so
        // settings made earlier are not lost.
        if (m_pc != null)
        {
	    // set PC for the paging control
	    // this is needed to update the paging control when paging component is changed
	    // though paging component is not allocated
	    m_pc.setPagingControl(this);

	    // set view style
	    if (m_viewStyle != null)
		m_pc.setViewStyle(m_viewStyle);

	    // set zoom factor
	    m_pc.setZoomFactor(m_zoomFactor);

	    // set enabled
	    m_pc.setEnabled(isEnabled());

	    // set swap
	    m_pc.setSwapAllowed(m_bSwapAllowed);

	    // attach mouse listener
	    m_pc.addMouseListener(this);
	    m_pc.addMouseMotionListener(this);
        }

        // create arrow box and add to control
        m_arrowBox = getArrowBox(m_pc);
        // The arrow box is built even when m_pc is null, and it then wraps a null component.
        add(m_arrowBox);

        // add mouse listeners to control
        setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        m_label.addMouseListener(this);
        m_label.addMouseMotionListener(this);
        m_arrowBox.addMouseListener(this);
        m_arrowBox.addMouseMotionListener(this);
    }

    /**
     * This function returns the "Page Items" label component
     * of the control.
     *
     * @return the "Page Items" label as a JLabel
     */
    public JLabel getLabel()
    {
        return m_label;
    }
   
    /**
     * This function returns the dataview's paging component UI class
     *
     */
    public DataviewPagingComponent getPagingComponent()
    {
      return m_pc;
    }

    public void updateCurrentPage()
    {
      DataviewPagingComponent pc = getPagingComponent();
      if ( pc != null )
          pc.updateCurrentPage();
    }

    /**
     * Rebuilds the page items of the paging component and attaches
     * listeners to them.
     */
    public void updatePageItems()
    {
      DataviewPagingComponent pc = getPagingComponent();
      if ( pc != null )
      {
          // add focus listener to all new pim's
          m_previousItemCount = pc.getComponentCount();
          // The count taken before the rebuild lets focusGained tell whether items were removed.
          getPagingComponent().newPageItems();
          // Every current item receives listeners again, including ones that may already have had
          // them.
          for (int i = 0; i < pc.getComponentCount(); i++)
          {
              addPIM((PageItem) pc.getComponent(i));
          }
      }
    }

    public int getPreviousPageItemIndex()
    {
        return m_previousPageItemIndex;
    }

    /**
     * This function adds listeners to a page item of the control.
     *
     * @param item the page item to listen to
     */
    public void addPIM(PageItem item){

        // add mouse listener to page item component
        item.addMouseListener(this);
        // Motion events are forwarded as well, so drags that start on an item reach this control.
        item.addMouseMotionListener(this);

        // add focus listener to page item component
        item.addFocusListener(this);

        // add mouse listeners to page items components
        item.getComponent(0).addMouseListener(this);
        // This assumes every PageItem has at least two children; fewer would throw
        // ArrayIndexOutOfBoundsException.
        item.getComponent(0).addMouseMotionListener(this);
        item.getComponent(1).addMouseListener(this);
        item.getComponent(1).addMouseMotionListener(this);
    }

    //------------------------------------------------------------
    // Implementation of ViewComponent interface
    //------------------------------------------------------------

    /**
     * This method indicates that the component is a paging control.
     *
     * @return int
     */
    public int getID()
    {
        // This ID is the one the view uses to recognise the paging control; it must stay unique
        // among view components.
        return 3;
    }

    /**
     * This method returns the component name of the paging control.
     *
     * @return String
     */
    public String getComponentName()
    {
        return "PageHeader";
    }

    /**
     * This method returns a null BeanInfo for the paging control.
     *
     * @return BeanInfo null
     */
    public BeanInfo getBeanInfo()
    {
        return null;
    }

    //------------------------------------------------------------
    // Accessor methods
    //------------------------------------------------------------

    /**
     * This function returns the edge that the paging component
     * corresponds to.
     *
     * @return edge paging component corresponds to
     */
    public int getEdge()
    {
        // Without a paging component the edge defaults to 2.
        int edge = 2;
        DataviewPagingComponent pc = getPagingComponent();
        if ( pc != null )
            edge = pc.getEdge();
        return edge;
    }
    
    /**
     * This function returns the dataview of which the paging control is a part of
     *
     * @return the dataview
     */
    public Dataview getView()
    {
      return m_view;
    }
		
    /**
     * Without a paging component, a style bound to the view is created lazily, so the result is
     * never null.
     */
    public ViewStyle getViewStyle()
    {
        ViewStyle viewStyle = null;
        DataviewPagingComponent pc = getPagingComponent();
        if ( pc != null )
            viewStyle = pc.getViewStyle();
        else
        {
            // The lazily created style is kept so that later calls return the same instance.
            if (m_viewStyle == null)
            {
                m_viewStyle = new ViewStyle();
                m_viewStyle.setView(m_view);
            }
            viewStyle = m_viewStyle;
        }
        return viewStyle;
    }

    public void setViewStyle(ViewStyle viewStyle)
    {
        DataviewPagingComponent pc = getPagingComponent();
        if ( pc != null )
            pc.setViewStyle(viewStyle);
        else
        {
            // The style is cloned so that later changes to the caller's object do not affect this
            // control; a null argument throws here.
            m_viewStyle = (ViewStyle) viewStyle.clone();
            m_viewStyle.setView(m_view);
        }
    }

    //------------------------------------------------------------
    // Overridden methods from Component
    //------------------------------------------------------------

    /**
     * Sets the locale of this component.
     */
    public void setLocale(Locale l)
    {
      super.setLocale(l);
      updateResourceBundle(l);
    }

    private void updateResourceBundle(Locale l)
    {
        if ( l != null )
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", l);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");

      // The label is null during construction, so only the bundle is loaded then; after that the
      // text follows the locale.
      if ( m_label != null )
      {
        String text = rBundle.getString("Page Items");
        m_label.setText(text);
      }
    }

    //------------------------------------------------------------
    // Implementation of listeners
    //------------------------------------------------------------

    /**
     * This method is called when dragged by user mouse.
     *
     * @param e MouseEvent to respond to
     */
    public void mouseDragged(MouseEvent e)
    {
        // The event is re-sourced so that listeners of this control see it as coming from the
        // control or the page item.
        processMouseMotionEvent(convertMouseEvent(e));
    }

    /**
     * This method is called when moved by user mouse.
     *
     * @param e MouseEvent to respond to
     */
    public void mouseMoved(MouseEvent e)
    {
        processMouseMotionEvent(convertMouseEvent(e));
    }

    /**
     * This method is called when clicked on by user mouse.
     *
     * @param e MouseEvent to respond to
     */
    public void mouseClicked(MouseEvent e)
    {
        processMouseEvent(convertMouseEvent(e));
    }

    /**
     * This method is called when a mouse button is pressed.
     *
     * @param e MouseEvent to respond to
     */
    public void mousePressed(MouseEvent e)
    {
        // The event is forwarded before any right-click selection, so listeners see the press
        // before the item is selected.
        processMouseEvent(convertMouseEvent(e));

        // check for pim
        if (e.getSource() instanceof JComponent &&
            ((JComponent) e.getSource()).getParent() instanceof PageItem)
          // if right mouse button and on page item
          if (SwingUtilities.isRightMouseButton(e))
            getPagingComponent().setSelectedItem((PageItem)((JComponent) e.getSource()).getParent());
    }

    /**
     * This method is called when a mouse button is released.
     *
     * @param e MouseEvent to respond to
     */
    public void mouseReleased(MouseEvent e)
    {
        processMouseEvent(convertMouseEvent(e));
    }

    /**
     * This method is called when a mouse button enters the paging control.
     *
     * @param e MouseEvent to respond to
     */
    public void mouseEntered(MouseEvent e)
    {
        processMouseEvent(convertMouseEvent(e));
    }

    /**
     * This method is called when a mouse button exits the paging control.
     *
     * @param e MouseEvent to respond to
     */    
    public void mouseExited(MouseEvent e)
    {
        processMouseEvent(convertMouseEvent(e));
    }

    /**
     * Invoked when a component gains the keyboard focus.
     *
     * @param e FocusEvent to respond to
     */
    public void focusGained(FocusEvent e)
    {
        // Temporary focus changes, such as window switches, leave the remembered index unchanged.
        if (!e.isTemporary())
        {
            // find currently selected item
            PageItem nextItem = null;
            int newSelectedItem = getPagingComponent().getIndex((PageItem) e.getSource());
            int itemCount = getPagingComponent().getComponentCount();
            // if the source is not a known item, move focus to a valid item
            if (newSelectedItem == -1)
            {
                if (itemCount > 0)
                {
                    // If items were removed past the remembered index, focus is clamped to the
                    // last item; for example, index 5 with 3 items gives 2.
                    if (m_previousPageItemIndex > itemCount - 1)
                    {
                        m_previousPageItemIndex = itemCount - 1;
                        nextItem = getPagingComponent().getItem(m_previousPageItemIndex);
                    }
                    else if (itemCount == m_previousItemCount)
                    {
                        nextItem = getPagingComponent().getItem(m_previousPageItemIndex);
                    }
                    else
                    {
                        // get previous page item
                        m_previousPageItemIndex--;
                        if (m_previousPageItemIndex < 0)
                            m_previousPageItemIndex = 0;
                        nextItem = getPagingComponent().getItem(m_previousPageItemIndex);
                    }
                    // set focus
                    nextItem.requestFocus();
                    // The event is not forwarded, because focus moves to another item, which
                    // raises its own focusGained.
                    return;
                }
            }
            else
            {
                // The index is remembered so that focus can be restored after a rebuild of the
                // items.
                m_previousPageItemIndex = newSelectedItem;
            }
        }
        processFocusEvent(e);
    }

    /**
     * Invoked when a component loses the keyboard focus.
     *
     * @param e FocusEvent to respond to
     */
    public void focusLost(FocusEvent e)
    {
        processFocusEvent(e);
    }


    /** Set enabled or disabled
     */
    public void setEnabled(boolean enabled)
    {
       super.setEnabled(enabled);
        if ( m_pc != null )
            m_pc.setEnabled(enabled);
    }

    //-------------------------------------------------------------------------
    //  Zoom methods
    //-------------------------------------------------------------------------
    /*
     * Sets the current zooming level of the paging control.
     */
    public void setZoomFactor(int zoomFactor)
    {
        // The factor is stored even without a component, so initUI can apply it later.
        m_zoomFactor = zoomFactor;

        if ( m_pc != null )
        {
            m_pc.setZoomFactor(m_zoomFactor);
            // update the zoom factor of "Page Items" label
            if ( m_zoomFactor != Dataview.DEFAULT_ZOOM_FACTOR )
                m_label.setFont(m_view.scaleFont(m_defaultLabelFont, m_zoomFactor));
            else
                m_label.setFont(m_defaultLabelFont);

            // update the zoom factor of the page items
            updatePageItemStyles();
        }
    }

    /**
     * Updates the zoom factors of the page items.
     */
    protected void updatePageItemStyles()
    {
    }

    public void setXML(ObjectNode objectNode, String deserializeDocumentVersion, int style)
    {
      _pagingControlXML.setXML(objectNode, deserializeDocumentVersion, style);
    }
	    
    public ObjectNode getXML(boolean valueOnly)
    {
      return _pagingControlXML.getXML(valueOnly);
    }

    protected void resetToDefault(int deserializeDocumentVersion)
    {
        DataviewPagingComponent pc = getPagingComponent();
        if ( pc != null )
            pc.resetToDefault(deserializeDocumentVersion);
        else
        {
            // reset ViewStyle
            ViewStyle viewStyle = getViewStyle();
            viewStyle.resetToDefault(deserializeDocumentVersion);
        }
    }
    
    protected ArrowBox getArrowBox(JComponent pc)
    {
        return new ArrowBox(pc);
    }
	
    protected MouseEvent convertMouseEvent(MouseEvent e)
    {
        MouseEvent newMouseEvent;

        // An event from a child of a page item is re-sourced to the PageItem; any other event is
        // re-sourced to this control.
        if (e.getSource() instanceof JComponent &&
            ((JComponent) e.getSource()).getParent() instanceof PageItem)
          newMouseEvent = createPageItemMouseEvent(e);
        else
          newMouseEvent = createPageControlMouseEvent(e);

        return newMouseEvent;
    }

    protected MouseEvent createPageItemMouseEvent(MouseEvent e)
    {
        // The coordinates are copied unchanged, so they stay relative to the original child rather
        // than the new source.
        return new MouseEvent(((JComponent) e.getSource()).getParent(),
                              e.getID(),
                              e.getWhen(),
                              e.getModifiers(),
                              e.getX(),
                              e.getY(),
                              e.getClickCount(),
                              e.isPopupTrigger());
    }

    protected MouseEvent createPageControlMouseEvent(MouseEvent e)
    {
        return new MouseEvent(this,
                              e.getID(),
                              e.getWhen(),
                              e.getModifiers(),
                              e.getX(),
                              e.getY(),
                              e.getClickCount(),
                              e.isPopupTrigger());
    }
	
    protected int m_zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
    protected JLabel m_label;
    protected ArrowBox m_arrowBox;
    protected boolean m_fIsJavaPaging;

    private ResourceBundle rBundle;
    private Dataview m_view;
    private Model m_model;
    private Font m_defaultLabelFont;
    private PagingControlXML _pagingControlXML;
    private ViewStyle m_viewStyle;
    protected DataviewPagingComponent m_pc;
    private boolean m_bAllocatePC = true;

    public void setSwapAllowed(boolean b)
    {
        // The value is stored locally so that it is used when no paging component exists.
        m_bSwapAllowed = b;

        DataviewPagingComponent pc = getPagingComponent();
        if (pc != null)
           pc.setSwapAllowed(b);
    }
    
    public boolean isSwapAllowed()
    {
        DataviewPagingComponent pc = getPagingComponent();
        if (pc != null)
           return pc.isSwapAllowed();

        return m_bSwapAllowed;
    }

    private boolean m_bSwapAllowed = true;
    private int m_previousItemCount;
    /**
     * -1 means no page item has received focus yet.
     */
    private int m_previousPageItemIndex = -1;
}
