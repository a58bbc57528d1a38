package oracle.dss.dataView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;
import javax.swing.undo.UndoManager;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.WaitData;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.ObjectScope;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * The Dataview is the base class for views. Each view instance has its own
 * Model and Controller so that each view can respond to events individually.
 *
 **/

public abstract class Dataview extends JPanel implements ModelListener, 
							 ErrorHandlerCallback,
							 ComponentTypeConverter,
							 Persistable,
							 DataviewCommon,
							 UIDataview,
							 DataviewAttributes {

    private static final boolean DEBUG = false;

    //*********************************************************************************
    //
    //                        Public Data Members
    //
    //*********************************************************************************
    
    public final static String d_name = DataviewDefaultValues.getName();
    public final static String d_localName = DataviewDefaultValues.getLocalName();
    public final static String d_description = DataviewDefaultValues.getDescription();
    public final static boolean d_pagingControlVisible = 
		DataviewDefaultValues.isPagingControlVisible();

    public final static boolean d_swapAllowed = true;

    public final static String a_name					= "name";
    public final static String a_localName				= "localName";
    public final static String a_description				= "description";
    public final static String a_pagingControlVisible   	= "pagingControlVisible";
    public final static String a_swapAllowed				= "swapAllowed";

    public final static String a_version = "version";

    public static int DEFAULT_ZOOM_FACTOR = 100;

    /**
     * Maximum number of characters allowed for textfields.
     */
    public static final int MAX_TEXTFIELD_CHARS	= 1024;

    //*******************************************************************************
    //
    //                     Protected FontList member variable
    //
    //*******************************************************************************
    
    protected FontList fontList = new FontList();
    
    //*******************************************************************************
    //
    //                     Protected Property Based Member Variables
    //
    //*******************************************************************************
    
    protected String name = DataviewDefaultValues.getName();


    /**
     The localName property provides an optional label or name that is used
     by the application. For example, a viewer application might display this 
     name in the title bar of a display window. A builder application can use 
     localName to label a bean instance.

     @see #setDescription
     */

    protected String        localName = DataviewDefaultValues.getLocalName();
    
    /**
     Description of the Bean.
     @see #setName
     */

    protected String        description = DataviewDefaultValues.getDescription();
    
    protected EventListenerList listenerList = new EventListenerList();
    protected EventListenerList propertyChangeListenerList = new EventListenerList();
    protected EventListenerList vetoableChangeListenerList = new EventListenerList();
    
    //*******************************************************************************
    //
    //                     Private variables
    //
    //*******************************************************************************
    
    private Model model;
    private Controller controller;

    //*******************************************************************************
    //
    //                     Protected Persistence Based Member Variables
    //
    //*******************************************************************************
    
    protected transient PropertyChangeSupport boundSupport;

    protected transient VetoableChangeSupport vetoSupport;

    protected transient UndoManager           undoSupport;	

    protected Vector subcomponent = new Vector();

    protected PagingControl pagingControl;

    protected TokenSubstitution m_tokenSubstitution;

    protected transient ErrorHandler  m_eh;

    protected WaitData[] m_waitDataForRows;

    protected boolean m_dataUnformattedSupported;

    protected boolean m_dataViewFormatSupported;

    protected boolean m_metaLonglabelSupported;

    protected boolean m_metaMediumlabelSupported;

    protected boolean m_metaShortlabelSupported;

    protected boolean m_metaViewStyleSupported;

    protected boolean m_metaValueSupported;

    protected boolean m_layermetaShortlabelSupported;

    protected boolean m_layermetaMediumlabelSupported;

    protected boolean m_layermetaLonglabelSupported;

    protected boolean m_layermetaNameSupported;

    protected boolean m_layermetaViewStyleSupported;

    protected boolean m_stopRepaints;

    protected boolean m_bSuperCalled;

    protected boolean m_validate;

    protected boolean m_customColorsEnabled;

    public final static String m_method_setViewStyle = "setViewStyle";


   public Dataview() {
       super(new BorderLayout());
       // setLocale returns early until this flag is set. A call made while the JPanel constructor
       // is still running therefore never reaches updateResourceBundle or fields this class has
       // not yet initialized.
       m_bSuperCalled = true;

       // The bound and vetoable support objects are created here, not in field initializers,
       // because they are transient. They have to exist before any listener is added through
       // addPropertyChangeListener or addVetoableChangeListener.
       boundSupport = new PropertyChangeSupport(this);
       vetoSupport = new VetoableChangeSupport(this);
       undoSupport = new UndoManager();
       
       //
       // By default, add a default error handler
       //
       DefaultErrorHandler eh = new DefaultErrorHandler();
       // At design time, raise the debug level.
       if ( Beans.isDesignTime() )
	   eh.setDebugMode(6);
       // The error handler must be installed before updateResourceBundle runs. A missing bundle is
       // reported through getErrorHandler(), which would otherwise return null.
       addErrorHandler(eh);
       // Both arrays hold one entry per edge. Their length of 3 matches _isEdgeValid, which
       // accepts only edges 0, 1 and 2.
       m_memberMetadataLabelTypes = new String[3];
       m_layerMetadataLabelTypes = new String[3];
       for ( int ii = 0; ii < m_memberMetadataLabelTypes.length; ii++ )
	   {
	   m_memberMetadataLabelTypes[ii] = 
	       DataviewDefaultValues.getMemberMetadataLabelType(ii);
	   m_layerMetadataLabelTypes[ii] = 
	       DataviewDefaultValues.getLayerMetadataLabelType(ii);
	   }
       
       // This runs after m_bSuperCalled is set and the error handler exists, so dvStrings is
       // filled for the locale known at construction time.
       updateResourceBundle();
   }
    
    /**
       This method is used to set the paging control position.
       @see #pagingControlPosition 
    */
    public void setPagingControlPosition(int loc)
    {
	// Only the two PAGING_CONTROL_* values are accepted. Any other value is logged and the stored
	// position stays unchanged.
	if (loc != PAGING_CONTROL_ABOVE_TITLES && 
	    loc != PAGING_CONTROL_BELOW_TITLES)
	    {
		getErrorHandler().log("incorrect paging control position", 
				      getClass().getName(), 
				      m_method_setpagingcontrolposition);
		return;
	    }
	// The position is stored before the layout checks below. A later positionPagingControl call
	// still sees it even when nothing is rearranged now.
	pagingControlPosition = loc;
	
	// getTitlePanel creates the titles on demand. The panel only exists when isJavaComponent() is
	// true, so for other views only the stored position changes.
	if ( (getTitlePanel() == null) ) 
	    return;
	boolean bHasPagingControl = false;
	Component[] compList = getTitlePanel().getComponents();
	for ( int ii = 0; ii < compList.length; ii++ )
	    {
	    if ( compList[ii] instanceof PagingControl )
		bHasPagingControl = true;
	    }
	// The paging control was not found inside the title panel. It may sit directly on the view
	// instead; in that case it is taken off and the title panel is put back at NORTH so it can
	// hold the control again.
	if (bHasPagingControl == false)
	    {
	    Component[] parentCompList = getComponents();
	    for ( int ii = 0; ii < parentCompList.length; ii++ )
		{
		if ( parentCompList[ii] instanceof PagingControl )
		    {
		    remove(parentCompList[ii]);
		    add(getTitlePanel(), BorderLayout.NORTH);
		    bHasPagingControl = true;
		    }
		}
	    }
	// With no paging control anywhere there is nothing to move, and the title panel is left as it
	// is.
	if (bHasPagingControl == false)
	    return;

	// The panel is hidden while it is emptied and refilled, so no partial layout without titles is
	// painted. It is shown again only after positionPagingControl has added all three children.
	getTitlePanel().setVisible(false);
	getTitlePanel().removeAll();
	positionPagingControl(loc);
	getTitlePanel().setVisible(true);
   }
    
    /**
     This method is used to get the paging control position.
     @see #pagingControlPosition
    */
    public int getPagingControlPosition()
    {
	return pagingControlPosition;
    }

   /**
     Delegates to setTokenSubstitution.
       */
    public void setInsertCallBack(TokenSubstitution c)
    {
       setTokenSubstitution(c);
    }

   /**
     Delegates to getTokenSubstitution.
     */
    public TokenSubstitution getInsertCallBack()
    {
       return getTokenSubstitution();
    }

    /**
       This method sets the TokenSubstitution interface for this View.
       @see #m_tokenSubstitution
    */

    public void setTokenSubstitution(TokenSubstitution ts)
    {
       m_tokenSubstitution = ts;
    }

    /**
       This method returns the TokenSubstitution  interface for this View.
       @see #m_tokenSubstitution
       @return an implementation of the TokenSubstitution interface
    */

    public TokenSubstitution getTokenSubstitution()
    {
       // When none has been set, a default adapter bound to this view is created once and reused
       // on later calls.
       if (m_tokenSubstitution == null)
       {
          m_tokenSubstitution = new TokenSubstitutionAdapter(this);
       }
       return m_tokenSubstitution;
    }

   /**
    * Set the data source for this view
    *
    * @param ds New data source
    */
    public void setDataSource(DataSource ds)
    {
	// With no model the call is ignored and no "DataSource" property change is fired.
	if ( model != null )
	    {
	    DataSource oldDS = model.getDataSource();
	    model.setDataSource(ds);
	    firePropertyChange(this,"DataSource", oldDS, ds);
	    }       
    }
    
    /**
     * @return DataSource provided by the model.
     * @see #setDataSource
     */
    public DataSource getDataSource()
    {
	if ( this.model != null )
	    return model.getDataSource();
	else
	    return null;
    }

    public DataviewTitles getDataviewTitle()
    {
	// Titles are created together on first access, so asking for any one of title, subtitle or
	// footnote creates all three.
	if ( (m_dataviewTitle == null) )
	    createTitles();
       return m_dataviewTitle;
    }

    public DataviewTitles getDataviewSubtitle()
    {
	if ( (m_dataviewSubtitle == null)  )
	    createTitles();
       return m_dataviewSubtitle;
    }

    public DataviewTitles getDataviewFootnote()
    {
	if ( (m_dataviewFootnote == null) )
	    createTitles();
       return m_dataviewFootnote;
    }

	
   /**
    * Set the data director for this view
    *
    * @param dd New data director
    */
    public void setDataDirector(DataDirector dd)
    {
	// With no model the data director is dropped silently. Unlike setDataSource, no property
	// change is fired even when a model exists.
	if ( model != null )
	    {
	    model.setDataDirector(dd);	    
	    }       
    }
    
    /**
     * @return DataDirector provided by the model.
     * @see #setDataDirector
     */
    public DataDirector getDataDirector()
    {
	if ( this.model != null )
	    return model.getDataDirector();
	else
	    return null;
    }    
    //***********************************************************************************
    //
    //		Controller Layer - used so all View classes implement a common echo
    //                         model.
    //
    //***********************************************************************************
    
    public void addControllerListener( ControllerListener listener )
    {
	if ( this.controller != null )
	    this.controller.addControllerListener(listener);
    }
    
    public void removeControllerListener( ControllerListener listener)
    {
	if ( this.controller != null )
	    this.controller.removeControllerListener(listener);
    }
    
    //***********************************************************************************
    //
    //		Model Layer - used so all View classes implement a common echo
    //                model.
    //
    //***********************************************************************************
    
    public void addDataListener( DataListener listener)
    {
	if ( this.model != null )
	    this.model.addDataListener(listener);
    }
    
    public void removeDataListener( DataListener listener)
    {
	if ( this.model != null )
	    this.model.removeDataListener(listener);
    }
    /**
       This method adds an ErrorHandler to the View.
       @see #m_eh
    */
    public void addErrorHandler(ErrorHandler eh)
    {
	// A null handler is ignored and the current one is kept. A non-null handler is also passed on
	// to the model, so view and model report through the same handler.
	if (eh != null)
	    {
	    m_eh = eh;
	    if (getModel() != null )
		getModel().setErrorHandler(eh);
	    }
    }
   /**
        This method replaces the current ErrorHandler with a default one.
     */
    public void removeErrorHandler()
    {
       // Removing a handler never leaves the view without one. A fresh default handler takes its
       // place, with raised debug output at design time just as in the constructor.
       DefaultErrorHandler eh = new DefaultErrorHandler();
       // At design time, raise the debug level.
       if ( Beans.isDesignTime() )
	   eh.setDebugMode(6);
       addErrorHandler(eh);
    }

    /**
       This method returns the current ErrorHandler.
     * @return an implementation of the ErrorHandler interface
     */
       
    public ErrorHandler getErrorHandler()
    {
       return m_eh;
    }

    /**
     * @param   ViewMouseListener interested parties may add.
     * @see #removeViewMouseListener
     */
    public void addViewMouseListener( ViewMouseListener listener )
    {
	if ( this.controller != null )
	    this.controller.addViewMouseListener(listener);
    }
    
    /**
     * @param     ViewMouseListener interested parties may remove.
     * @see #addViewMouseListener
     */
    public void removeViewMouseListener( ViewMouseListener listener )
    {
	if ( this.controller != null )
	    this.controller.removeViewMouseListener(listener);
    }
    
    /**
     * @param   ViewMouseMotionListener interested parties may add.
     * @see #removeViewMouseMotionListener
     */
    public void addViewMouseMotionListener( ViewMouseMotionListener listener )
    {
	if ( this.controller != null )
	    this.controller.addViewMouseMotionListener(listener);
    }
    
    /**
     * @param     ViewMouseMotionListener interested parties may remove.
     * @see #addViewMouseMotionListener
     */
    public void removeViewMouseMotionListener( ViewMouseMotionListener listener )
    {
	if ( this.controller != null )
	    this.controller.removeViewMouseMotionListener(listener);
    }
    
    /**
     * @param   ViewKeyListener interested parties may add.
     * @see #removeViewKeyListener
     */
    public void addViewKeyListener( ViewKeyListener listener )
    {
	if ( this.controller != null )
	    this.controller.addViewKeyListener(listener);
    }
    
    /**
     * @param    ViewKeyListener interested parties may remove.
     * @see #addViewKeyListener
     */
    public void removeViewKeyListener( ViewKeyListener listener )
    {
	if ( this.controller != null )
	    this.controller.removeViewKeyListener(listener);
    }
    
    /**
     * @param   ViewFocusListener interested parties may add.
     * @see #removeViewFocusListener
     */
    public void addViewFocusListener( ViewFocusListener listener )
    {
	if ( this.controller != null )
	    this.controller.addViewFocusListener(listener);
    }
    
    /**
     * @param    ViewFocusListener interested parties may remove.
     * @see #addViewFocusListener
     */
    public void removeViewFocusListener( ViewFocusListener listener )
    {
	if ( this.controller != null )
	    this.controller.removeViewFocusListener(listener);
    }

    /**
       This method registers a ViewListener with the View
       @param l an implementation of the ViewListener interface
     */
    public void addViewListener(ViewListener l)
    {
	  try
		  {
			  // Add and remove go through rethrow, so any Throwable reaches the caller unchanged
			  // without being declared or wrapped.
			  listenerList.add(ViewListener.class, l);
		  }
	  catch 
		  (Throwable t)
		  {
		  throw rethrow (t);
		  }
    }

    /**
       This method removes a ViewListener from the View.
       @param l an implementation of the ViewListener interface
     */
    public void removeViewListener(ViewListener l)
    {
	try
		{
	listenerList.remove( ViewListener.class,
			     l);
		}
	catch 
		(Throwable t)
		{
		throw rethrow (t);
		}
    }

    /**
     * Adds PropertyChangeListener interested parties may add.
     */
    public void addPropertyChangeListener( PropertyChangeListener listener )
    {
	try
		{
	// Each listener is recorded twice: in propertyChangeListenerList, which resetToDefault walks
	// to find what to remove, and in boundSupport, which delivers events. Both registrations must
	// be kept in step.
	this.propertyChangeListenerList.add(PropertyChangeListener.class, 
					    listener);	
	boundSupport.addPropertyChangeListener(listener);
		}
	catch 
		(Throwable t)
		{
		throw rethrow (t);
		}
    }
    
    /**
     * A PropertyChangeListener interested parties may remove.
     */
    public void removePropertyChangeListener( PropertyChangeListener listener )
    {
	try
		{
	this.propertyChangeListenerList.remove(PropertyChangeListener.class,
					       listener);
	boundSupport.removePropertyChangeListener(listener);
		}
	catch 
		(Throwable t)
		{
		throw rethrow (t);
		}
    }
    
    /**
     * A VetoableChangeListener may be added.
     */
    public void addVetoableChangeListener( VetoableChangeListener listener )
    {
	try
		{
	// As with property listeners, the list is used only for bookkeeping by resetToDefault, while
	// vetoSupport delivers the events.
	this.vetoableChangeListenerList.add(VetoableChangeListener.class, listener);
	vetoSupport.addVetoableChangeListener(listener);
		}
	catch 
		(Throwable t)
		{
		throw rethrow (t);
		}
    }
    
    /**
     * A VetoableChangeListener may be removed.
     */
    public void removeVetoableChangeListener( VetoableChangeListener listener )
    {
	try
		{
	this.vetoableChangeListenerList.remove( VetoableChangeListener.class,
						listener);
	vetoSupport.removeVetoableChangeListener(listener);
		}
	catch 
		(Throwable t)
		{
		throw rethrow (t);
		}
    }

    /**
     * This method determines if the XML read in from the setXML is validated.
	 * @param boolean <CODE>true</CODE> argument if the XML IS validated.
     */
    public void setXMLValidated(boolean v)
	{
    	m_validate=v;
	}

    /**
     * This method get whether the XML Read in from the setXML is validated.
	 * @returns boolean <CODE>true</CODE> if the XML IS validated.
     */
    public boolean isXMLValidated()
	{
    	return m_validate;
	}

	//**********************************************************************************
	//
	//								Protected methods
	//
	//**********************************************************************************
	
	//**********************************************************************************
	
	protected void positionPagingControl(int enumValue)
	{
		switch(enumValue)
		{
		// Below titles: title at NORTH, subtitle at CENTER, paging control at SOUTH. Any value
		// other than BELOW falls through to the default order, with the paging control at NORTH.
		case PAGING_CONTROL_BELOW_TITLES:
		    {
			// The casts require the objects returned by the title getters to be Title and Subtitle
			// components, as createTitles makes them.
			getTitlePanel().add((Title) getDataviewTitle(), BorderLayout.NORTH);
			getTitlePanel().add((Subtitle) getDataviewSubtitle(),
					    BorderLayout.CENTER);
			getTitlePanel().add(pagingControl, BorderLayout.SOUTH);
			break;
		    }
		case PAGING_CONTROL_ABOVE_TITLES:
		default:
		    {
			getTitlePanel().add(pagingControl, BorderLayout.NORTH);
			getTitlePanel().add((Title) getDataviewTitle(),
					    BorderLayout.CENTER);
			getTitlePanel().add((Subtitle) getDataviewSubtitle(),
					    BorderLayout.SOUTH);
		    }
		}
	}

     protected void firePrintBegin(Object source)
     {
	 try
		 {
	 DataviewEvent pe = new DataviewEvent(source);
	 // EventListenerList stores pairs of class and listener in one flat array. Stepping back by 2
	 // from length-2 visits each class slot, so the listener added last is notified first.
	 Object[] listeners = this.listenerList.getListenerList();
	 for (int i = listeners.length - 2; i >= 0; i -= 2)
	     {
	     // Class.forName can throw a checked exception. It is caught below as a Throwable and
	     // passed on unchanged through rethrow.
	     if( listeners[i] == Class.forName("oracle.dss.dataView.ViewListener") )
		 ((ViewListener)listeners[i+1]).printBegin(pe);
	     }
		 }
	 catch 
		 (Throwable t)
		 {
		 throw rethrow (t);
		 }
     }

     protected void firePrintEnd(Object source)
     {
	 try
		 {
	 DataviewEvent pe = new DataviewEvent(source);
	 Object[] listeners = this.listenerList.getListenerList();
	 for (int i = listeners.length - 2; i >= 0; i -= 2)
	     {
	     // Same pairwise walk as firePrintBegin, notifying printEnd in reverse order of
	     // registration.
	     if( listeners[i] == Class.forName("oracle.dss.dataView.ViewListener") )
		 ((ViewListener)listeners[i+1]).printEnd(pe);
	     }
		 }
	 catch 
		 (Throwable t)
		 {
		 throw rethrow (t);
		 }
     }

     /**
      * This method does nothing.
      */
    protected void copyAdornment(BaseTitle fromTitle, BaseTitle toTitle) {}

    /**
       This method returns the dataview title component that is associated with
       a component ID.
       @param componentID the ID of the component to retrieve
       @return the component with the requested ID, or null if the ID is 
       invalid
     */
       
    protected Object getComponentFromID(int componentID)
    {
 	   // Only the three dataview-level IDs map to a component. Every other ID, including TITLE,
 	   // SUBTITLE and FOOTNOTE, gives null.
 	   if (componentID == this.DATAVIEW_TITLE)
 		   return getDataviewTitle();
 	   else if (componentID == this.DATAVIEW_SUBTITLE)
 		   return getDataviewSubtitle();
 	   else if (componentID == this.DATAVIEW_FOOTNOTE)
 		   return getDataviewFootnote();
	   else
		   return null;
    }

   /**
    This method returns the name associated with the ComponentID.
    @param componentID the abstract component ID
    @return the "name" associated with the component; the value is the constant
    string that represents the component
   */
    protected String getNameFromID(int componentID)
    {
		switch(componentID)
			{
			// These IDs, and PAGE_CONTROL below, have no name here and reach the final return
			// null.
			case TITLE:
			case SUBTITLE:
			case FOOTNOTE:
				break;
			case PAGE_HEADER:
				{
				return Dataview.PAGE_HEADER_NAME;
				}
			case PAGE_ITEM:
				{
				return Dataview.PAGE_ITEM_NAME;
				}
			case PAGE_CONTROL:
				{
				break;
				}
			case DATAVIEW_TITLE:
				{
				return Dataview.DATAVIEW_TITLE_NAME;
				}
			case DATAVIEW_SUBTITLE:
				{
				return Dataview.DATAVIEW_SUBTITLE_NAME;
				}
			case DATAVIEW_FOOTNOTE:
				{
				return Dataview.DATAVIEW_FOOTNOTE_NAME;
				}
			default:
				break;
			}
		return null;
    }
    
	protected abstract void firePropertyChange( Object source, String propertyName,
												Object oldValue, Object newValue);

    //**********************************************************************************
    //
    //								Public methods
    //
    //**********************************************************************************

	public abstract boolean selectObject(ComponentHandle selection);
    public abstract ComponentHandle getSelectedObject();
    public abstract int getPresentationHeight();
    public abstract int getPresentationWidth();

    /**
     * set the name property.
     *
     * The name property contains the name of the View instance.
     * PropertyChangeListeners will be notified of changes to this property.
     * @param   n   the String name to give the View instance. Null is logged and ignored.
     */
    public final void setName(String n)
    {
	// Null names are logged and ignored, so name is never null after construction. The empty
	// string is accepted.
	if( n == null)
	    {
	    getErrorHandler().log("invalid name", getClass().getName(), 
				  m_method_setName);
	    return;
	    }
	
	String oldValue = this.name;
	this.name = n;
	// The event carries the old value, read before assignment, so listeners always see the
	// previous name even if the subclass reads the field.
	firePropertyChange( this, "Name", oldValue, this.name );
    }

    /**
     * get the name property.
     *
     * @return  String name of the View instance
     * @see #setName
     */
    public final String getName() { return name; }

    /**
     * set the localName property.
     *
     * PropertyChangeListeners will be notified of changes to this property.
     * @param   n   a String containing a local name for the View instance
     * @see #getLocalName
     */
    public final void setLocalName(String n)
    {
	if( n == null)
	    {
	    getErrorHandler().log("invalid Local name", getClass().getName(), 
				  m_method_setLocalName);
	    return;
	    }

        String oldValue = this.localName;
        this.localName = n;
	firePropertyChange( this, "LocalName", oldValue, this.localName );
    }

    /**
     * get the localName property.
     *
     * @return  the String name used for the View instance in a local environment
     * @see #setLocalName
     */
    public final String getLocalName() { return this.localName; }

    /**
     * set the description property.
     *
     * PropertyChangeListeners will be notified of changes to this property.
     * @param   n   a String containing a description of the View instance
     * @see #getDescription
     */
    public final void setDescription(String n)
    {
	if( n == null)
	    {
	    getErrorHandler().log("invalid Description", getClass().getName(), 
				  m_method_setDescription);
	    return;
	    }
	
        String oldValue = this.description;
        this.description = n;
	firePropertyChange( this, "Description", oldValue, this.description );
    }
    
    /**
     * get the description property.
     *
     * @return  a String describing the View instance
     * @see #setDescription
     */
    public final String getDescription() { return this.description; }
    
	/**
     * set the drillingEnabled property.
     *
     * @param   de  a boolean value indicating whether drilling is to be enabled (allowed).
     * @see #isDrillingEnabled
     */
     public void setDrillingEnabled(boolean de)
     {
        // With no model nothing changes and no event is fired. Even so, isDrillingEnabled then
        // reports true.
        if (model != null)
        {
            boolean oldValue = model.isDrillingEnabled();
            model.setDrillingEnabled(de);
            // The view repaints before listeners are told, so the new drilling state is already
            // shown when they react.
            repaint();
    	    firePropertyChange(this, "DrillingEnabled", 
							   new Boolean(oldValue),
    	    	 			   new Boolean(de));
        }
     }


     /**
      * get the value of the drillingEnabled property.
      *
      * @return  true if drilling is enabled (allowed), false if not.
      * @see #setDrillingEnabled
      */
     public final boolean isDrillingEnabled()
     {
         if (model != null)
         {
             return model.isDrillingEnabled();
         }
         else
         {
             return true;
         }
     }
       
     
	/**
	 * set the startRow property.
	 *
	 * @param   sr  the int startRow to start building at
	 * @see #getStartRow
	 */
    public abstract void setStartRow(int sr);
    
	/**
	 * get the startRow property.
	 *
	 * @return  int index of start row
	 * @see #setStartRow
	 */
    public abstract int getStartRow();
    
	/**
	 * set the startColumn property.
	 *
	 * @param   sc  the int startColumn to start building at
	 * @see #getStartColumn
	 */
    public abstract void setStartColumn(int sc);
    
	/**
	 * get the startColumn property.
	 *
	 * @return  int index of start column
	 * @see #setStartColumn
	 */
    public abstract int getStartColumn();
    
    
    /**
     * Allows client to pass in a new PopupManager.  This is the way to indicate custom
     * popups within the View.
     *
     * @param pm    the new PopupManager
     * @see oracle.dss.dataView.PopupManager
     */
    public void setPopupManager(PopupManager pm )
    {
	// With no controller the new manager is dropped and no event is fired. getPopupManager then
	// returns null.
	if(controller == null)
	    return;
	PopupManager old = controller.getPopupManager();
	controller.setPopupManager( pm );
	
        firePropertyChange(this, "PopupManager",old, pm);
    }
    
    /**
     * Get the PopupManager that will be used by the View
     *
     * @return the PopupManager currently being used by the View
     * @see oracle.dss.dataView.PopupManager
     */
    public PopupManager getPopupManager()
    {
	if(controller == null)
	    return null;
	return controller.getPopupManager();
    }
    
    /**
     * Allows application to set the rollover text manager.
     *
     * @param rtm   a RolloverTextManager
     * @see oracle.dss.dataView.RolloverTextManager
     */
    public void setRolloverTextManager(RolloverTextManager rtm )
    {
	if(controller == null)
	    return;
	RolloverTextManager old = controller.getRolloverTextManager();
	controller.setRolloverTextManager( rtm );
            
        firePropertyChange(this, "RolloverTextManager",old, rtm);
    }

    /**
     * Returns the RolloverTextManager currently being used
     *
     * @return the RolloverTextManager currently being used
     * @see #setRolloverTextManager
     */
    public RolloverTextManager getRolloverTextManager()
    {
	if(controller == null)
	    return null;
	return controller.getRolloverTextManager();
    }
    
    /**
     * Refreshes the data shown by the view.
     */      
    protected abstract void refreshData();
    
    /**
     * returns true if paging control is in Print or Preview mode. Function will be used
     * by the paging control to grey out the next and previous list items when in print or
     * preview mode.
     */
    public abstract boolean isPrintOrPreviewMode();
    
    public void modelDataChanged( DataChangedEvent evt)
    {

	// The model must be set before data events arrive. The new data access is stored first so
	// refreshData and the paging control read the new data.
	model.setDataAccess( evt.getDataAccess() );
		
	// A dirty page means the set of page items changed and the whole list is rebuilt. Otherwise
	// only the current page selection is refreshed.
	if ( evt.isPageDirty() )
	    {
	    if (getPagingControl() != null)
		getPagingControl().updatePageItems();
	    }
	else
	    {
	    if (getPagingControl() != null)
		getPagingControl().updateCurrentPage();
	    }
	refreshData();
    }
	
    public void modelDataAvailable( DataAvailableEvent evt)
    {
	model.setDataAccess( evt.getDataAccess() );

	if ( getPagingControl() != null )
	    getPagingControl().updatePageItems();
	refreshData();
    }
    
    public void modelWaitDataAvailable( WaitDataAvailableEvent evt)
    {
	    // Cached wait markers for rows are dropped once the awaited data arrives. The array is
	    // released so its next use is sized to the data's current extent.
	    clearWaitDataForAllRows();
	    repaint();
    }

    public void setWaitDataForRow( int rowIndex, WaitData wd )
    {
	try
	    {
	    // The array is created on first use with one slot per entry on edge 1. For an extent of
	    // 20, valid rowIndex values are 0 to 19. The size stays fixed until
	    // clearWaitDataForAllRows releases it.
	    if (m_waitDataForRows == null)
		{
		m_waitDataForRows = 
		    new WaitData[model.getDataAccess().getEdgeExtent(1)];
		}
	    }
	catch (EdgeOutOfRangeException e)
	    {
	    getErrorHandler().error(e, 
				    getClass().getName(), 
				    "setWaitDataForRow");
	    // If the extent cannot be read, a zero-length array is used. Every later set then fails
	    // the range check and is logged instead of throwing.
	    m_waitDataForRows = new WaitData [0];
	    }
			
	// Out-of-range rows are logged and the value is discarded. Negative indexes are rejected in
	// the same way.
	if (rowIndex < 0 || rowIndex >= m_waitDataForRows.length) 
	    getErrorHandler().log("row index out of range", 
				  getClass().getName(), 
				  "setWaitDataForRow");
	else		
	    m_waitDataForRows[rowIndex] = wd;	
    }

    public WaitData getWaitDataForRow( int rowIndex )
    {
	WaitData result = null;
	// Before any row has been set the array is null, and every index gives null without logging
	// anything.
	if (m_waitDataForRows != null) 
	    {
	    if ( !(rowIndex < 0 || rowIndex >= m_waitDataForRows.length) )
		result = m_waitDataForRows[rowIndex];
	    else
		{
		getErrorHandler().log("row index out of range", 
				      getClass().getName(), 
				      "getWaitDataForRow");
		result =  null;
		}
	    }
	return result;
	}

    public void clearWaitDataForAllRows()
	{
	if (m_waitDataForRows != null) 
	    {
	    for (int i = 0; i < m_waitDataForRows.length; i++)
		{
		m_waitDataForRows[i] = null;
		}
	    // Setting the field to null, rather than just emptying it, makes the next
	    // setWaitDataForRow allocate again with the current row extent.
	    m_waitDataForRows = null;
	    }
	}

	/**
	 * Returns the FontList  
	 * @return FontList The FontList
	 * @see oracle.dss.dataView.FontList
	 */
	public FontList getFontList()
	{
		return fontList;
	}
	public Vector getPhysicalComponents() { return subcomponent; };
	
    public String getIntlString( String key ) {
        return getIntlString(key, dvStrings);
    }
    public String getIntlString( String key, ResourceBundle rBundle ) {
    	// Without a bundle the key itself is used as the displayed text. A missing key is handled
    	// the same way after being logged.
    	if (rBundle == null) return key;
        try
            {
             return rBundle.getString(key);
        } catch(MissingResourceException e)
            {
             getErrorHandler().log("missing resource \"" + key + "\" in " + rBundle.getClass().getName(), 
				   getClass().getName(), 
				   "getIntlString(String key, ResourceBundle rBundle)");
             return key;
            }
    }

    /**
     * Null when the bundle could not be loaded. getIntlString then falls back to returning keys.
     */
    ResourceBundle dvStrings;
	
    /**
       Set the model for this view.  The model listens to the events
       from the DataSource.
       @param m the the Model to associate with this View
     */
    public void setModel(Model m)
    {
	// The old model is detached first, so the view never receives events from two models.
	if( this.model != null )
	    this.model.removeModelListener(this);
	// The field is assigned before m is used, so passing null throws a NullPointerException on the
	// next line and leaves model set to null.
	this.model = m;
        model.setErrorHandler(getErrorHandler());
	this.model.addModelListener(this);
    }
    
    /**
       Get the model for this view.  The model listens to the events
       from the DataSource.
       @return the Model of this view
     */
    public Model getModel( )
    {
	return this.model;
    }
    
    /**
     * Set the controller for this view
     *
     * @param c
     */
    public void setController(Controller c)
    {
	this.controller = c;
    }

    public Controller getController()
    {
	return this.controller;
    }
    
    /*
     * Update the paging control styles.
     */
    public void updatePagingControlStyles()
    {
	// Requires a paging control. Without one this throws a NullPointerException, and so does
	// metadataStyleChanged.
	getPagingControl().updatePageItemStyles();
    }

       /**
       This method updates the paging control styles to reflect metadata style changes.
     */
    public void metadataStyleChanged()
    {
       updatePagingControlStyles();
    }

   /*
     * Called when the data style has changed. Does nothing here.
     */
    public void dataStyleChanged()
    {
    }

   /*
     * Called when the data format has changed. Does nothing here.
     */
    public void dataFormatChanged()
    {
    }
 
    /**
	 * Update the ResourceBundle to reflect the current locale setting.
	 */
    private void updateResourceBundle() 
	{
		try 
		{
			// getLocale never returns null here because it falls back to the default locale. The
			// else branch is kept only as a guard.
			if (getLocale() != null)
			{
			dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle",
                                             getLocale() );
			}
			else
			{
			dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
			}
		} 
		catch( MissingResourceException mre ) 
		{
			getErrorHandler().log("missing resource bundle oracle.dss.dataView.resource.DataviewBundle", getClass().getName(), 
		                                       "updateResourceBundle()");
		    // A missing bundle is logged, not thrown, so the view still builds and shows raw keys
		    // as its text.
		    dvStrings = null;
		}
    }

	/* This sets the locale in JComponent, but we need to do
	 * an extra update because the parent view is only guaranteed to pass
	 * the message down to the top level components, and we need to make sure
	 * the rest of the components know the locale has changed.
	 */
    public void setLocale(Locale l) 
	{
            // The superclass update runs first so getLocale inside updateResourceBundle returns
            // the new locale.
            super.setLocale(l);
			// During superclass construction the flag is still false and the fields used below are
			// not set up yet.
			if (m_bSuperCalled == false) return;
			updateResourceBundle();

			// Only an explicitly set or already created token substitution is updated. No default
			// adapter is created just to pass on the locale.
			if (m_tokenSubstitution != null)
			{
			    m_tokenSubstitution.setLocale(l);
			}

			if (getPagingControl() != null)
			{
				getPagingControl().setLocale(l);
			}
    }

    /* Returns the default locale if the locale cannot be
	 * determined from the component hierarchy.
	 */
    public Locale getLocale() 
         {
	   	 	 	  try {
            // Component.getLocale throws IllegalComponentStateException when neither this
            // component nor any parent has a locale. In that case the JVM default is returned.
            return super.getLocale();
			     }
       
	   	 	 catch( Exception e) {
	      return (java.util.Locale.getDefault());
	      } 
         }

    /**
     * This method provides a common entry point for getting XML from Dataview
     * subclasses.
     */
    public String getXML(boolean includeDataSource)
    {
	    XMLObjectWriter writer = new XMLObjectWriter();
		// Stays null when writing fails, so callers of getXML and getXMLAsString must handle a
		// null result.
		String xml = null;

	    try
	    {
			// Indent mode 1 is used for both the string and stream forms, so they produce the same
			// layout.
			writer.setIndentMode(1);
			writer.writeObjectNode(getObjectNode(includeDataSource));
			xml = writer.toString();
	    }
	    catch(BIIOException e)
	    {
			getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", getClass().getName(),
			"getXML(boolean allProperties)");
	    }
	    return xml;
    }

    public void writeXML(OutputStream os, boolean includeDataSource)
    {
	    XMLObjectWriter writer = new XMLObjectWriter(os);

	    try
	    {
			writer.setIndentMode(1);
			// A write failure is logged only. The caller cannot tell a partial write from a
			// complete one.
			writer.writeObjectNode(getObjectNode(includeDataSource));
	    }
	    catch(BIIOException e)
	    {
			getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", getClass().getName(),
			"writeXML(OutputStream stream, boolean allProperties)");
	    }
	}

	protected void addSubcomponent(Object obj)
	{
	    // Duplicates are not checked. The lookups below return the first element that matches.
	    subcomponent.addElement(obj);
	}

	protected ViewComponent getSubcomponent(int componentID)
	{
	    Enumeration enumComp = subcomponent.elements();

	    while(enumComp.hasMoreElements())
	    {
			// Every element is cast to ViewComponent, so only ViewComponent instances may be added
			// through addSubcomponent.
			ViewComponent currentComp = (ViewComponent)enumComp.nextElement();
			
			if(componentID == currentComp.getID())
			    return currentComp;
	    }
	    return null;
	}

   protected ViewComponent getSubcomponent(String name)
    {
	Enumeration enumComp = subcomponent.elements();

	while(enumComp.hasMoreElements())
	{
	    ViewComponent currentComp = (ViewComponent)enumComp.nextElement();
	    
	    // A null name throws a NullPointerException here.
	    if(name.equals(currentComp.getComponentName()))
		return currentComp;
	}
	return null;
    }

    //*******************************************************************************
    //
    //                     public Paging Control Methods
    //
    //*******************************************************************************
    
    public PagingControl getPagingControl()
    {
	return pagingControl;
    }

    /**
     * setPagingControlVisible - This function hides or makes visible the paging 
     * control. 
     */
    public void setPagingControlVisible(boolean v)
    {
	// Requires a paging control. Both this method and isPagingControlVisible throw when none has
	// been created.
	getPagingControl().setVisible(v);
    }

    public boolean isPagingControlVisible()
    {
	return getPagingControl().isVisible();
    }

    /**
     *	getViewType - The function returns the type of view.
	 * @returns int The type of the view.
     */
    public abstract int getViewType();

    /**
    * This method scales the font based on the zoom factor.
	 * @returns Font Returns the Scaled Font.
	 */
    public Font scaleFont(Font f, int zoomFactor)
    {
	// At the default zoom of 100 the same Font object is returned unchanged. Other factors get a
	// font from fontList with the scaled point size.
	if( zoomFactor == DEFAULT_ZOOM_FACTOR )
	{
	    return f;
	}
	
	int iPointSize = DataviewUtils.scaleByZoom(f.getSize(), zoomFactor );
	return fontList.getFont(f.getName(), f.getStyle(), iPointSize);
    }

    /**
       The getZoomFactor() method returns the default zoom factor
     * for the particular view. 
     */
    public int getZoomFactor()
    {
       // The base class always reports the default of 100. Subclasses that support zoom must
       // override this.
       return DEFAULT_ZOOM_FACTOR;
    }

    public void setEnabled(boolean b)
    {
    super.setEnabled(b);
    // The paging control is enabled or disabled together with the view so it cannot be used while
    // the view is disabled.
    if (pagingControl != null)
   		pagingControl.setEnabled(b);
    }

    public void setCustomColorsEnabled(boolean b) {this.m_customColorsEnabled = b;}
    public boolean isCustomColorsEnabled() {return this.m_customColorsEnabled;}

    public int convertComponentTypeToInteger( String key )
    {
	// page_header is the only known string. Any other key gives -1, and a null key throws.
	int result = -1;

	if (key.equals(page_header)) 
	    result = PAGE_HEADER;

        return result;
    }
    
    public String convertComponentTypeToString( int key )
    {
	String result = null;

        // The inverse of convertComponentTypeToInteger: only PAGE_HEADER maps back, and every
        // other key gives null.
        if (key == PAGE_HEADER)
	    result = page_header;

        return result;
    }
    
    /**
     * RESET_MIN equals RESET_NONE. resetToDefault returns early for 0 before its range check, so
     * the levels actually applied are 1 to 4.
     */
    public static final int RESET_MIN = 0;
    
    /**
     * This value does nothing.
     */
    public static final int RESET_NONE = 0;
    
    /**
     * This value resets the properties that are controlled by XML (ie.
     * title.text, dataView.rowConstraint.visibleObjectsQuery) but leave all
     * listeners as they were.
     */
    public static final int RESET_XML_PROPERTIES = 1;             
    
    /**
     * This value resets the properties that are controlled by XML (ie.
     * title.text, dataView.rowConstraint.visibleObjectsQuery) and also removes
     * all listeners.
     */
    public static final int RESET_EVERYTHING = 2;                 

    /**
     * These share values with the constants above, so resetToDefault cannot tell them apart.
     */
    public static final int RESET_XML_PROPERTIES_ORIGINAL = 1;    // same as
                                                                  // RESET_XML_PROPERTIES
    public static final int RESET_EVERYTHING_ORIGINAL = 2;        // same as
                                                                  // RESET_EVERYTHING

    public static final int RESET_XML_PROPERTIES_CUSTOM = 3;      // handled
                                                                  // like
                                                                  // RESET_XML_PROPERTIES
    public static final int RESET_EVERYTHING_CUSTOM = 4;          // handled
                                                                  // like
                                                                  // RESET_EVERYTHING
    
    public static final int RESET_MAX  = 4;

    protected static final String m_method_resetToDefault = 
	"resetToDefault(int reset)";
    
    protected static final String m_method_readXML = 
        "readXML(InputStream stream, int reset)";

    protected static final String m_method_setXML = 
	"setXML(String xmlString, int reset)";

	protected static final String m_method_setName = "setName(String n)";

	protected static final String m_method_setLocalName = "setLocalName(String n)";

	protected static final String m_method_setDescription = "setDescription(String n)";

	protected static final String m_method_setpagingcontrolposition = 
	"setPagingControlPosition (int loc)";
    
    /** 
     * Resets the Dataview to its default state. The state AFTER this method should
     * be as it was when first created.
     */
    public void resetToDefault()
    {
	resetToDefault(RESET_EVERYTHING);
    }

    /**
     * This method accepts an argument of the level of reset. The levels of reset
     * are: 
     * RESET_XML_PROPERTIES, means reset all xml properties but leave anything 
     * else the same.
     * RESET_EVERYTHING, means reset everything except the underlying datamodel 
     * or dataquery.
     */
    public void resetToDefault(int reset)
    {
	// The view's own version is passed on, so title components reset against it.
	resetToDefault(reset, getVersion());
    }

    /**
     * Overload for resetToDefault(int) for subclasses. Allows the version to be passed in
     * so all XML can be destroyed on close. Version is used in removing children view components.
     */
    protected void resetToDefault(int reset, String version)
    {
	try
	{
	// RESET_NONE is logged and returns before anything is changed, listeners included.
	if (reset == RESET_NONE)
	{
	    getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), m_method_resetToDefault);
	    return;
	}
	//First remove the listeners
        if ( (reset == RESET_EVERYTHING) ||
             (reset == RESET_EVERYTHING_CUSTOM)  )
	{
        	// Listeners are removed only for the two EVERYTHING levels. The XML levels keep every
        	// listener.
        	if( listenerList != null )
        	{
        	    Object[] listenerListArray = this.listenerList.getListenerList();
        	    
        	    for (int i = listenerListArray.length - 2; i >= 0; i -= 2)
        	    {
			if (listenerListArray[i] == Class.forName("oracle.dss.dataView.ViewListener"))
        		{
        		    // Removal goes through removeViewListener so it takes the same path as a
        		    // caller's removal. The list is then replaced outright, which drops anything
        		    // left over.
        		    removeViewListener((ViewListener)listenerListArray[i + 1]);
        		    listenerListArray[i] = null;           
        		}
        	    }
        	    listenerList = new EventListenerList();
        	}

        	//Now do the property change and vetoable listeners.
        	if( propertyChangeListenerList != null )
        	{
        	    Object[] listenerListArray = propertyChangeListenerList.getListenerList();
        	    
        	    for (int i = listenerListArray.length - 2; i >= 0; i -= 2)
        	    {
       			if (listenerListArray[i] == Class.forName("java.beans.PropertyChangeListener"))
        		{
        		    // removePropertyChangeListener also detaches from boundSupport. Replacing only
        		    // the list would leave listeners still receiving events.
        		    removePropertyChangeListener((PropertyChangeListener)listenerListArray[i + 1]);
        		    listenerListArray[i] = null;           
        		}
        	    }
        	    propertyChangeListenerList = new EventListenerList();
        	}
        
        	if( vetoableChangeListenerList != null )
        	{
        	    Object[] listenerListArray = vetoableChangeListenerList.getListenerList();
        	    
        	    for (int i = listenerListArray.length - 2; i >= 0; i -= 2)
        	    {
			if (listenerListArray[i] == Class.forName("java.beans.VetoableChangeListener"))
        		{
        		    // As above, this detaches the listener from vetoSupport as well as from the
        		    // bookkeeping list.
        		    removeVetoableChangeListener((VetoableChangeListener)listenerListArray[i + 1]);
        		    listenerListArray[i] = null;           
        		}
        	    }
        	    vetoableChangeListenerList = new EventListenerList();
        	}
	}
	
	
	//Now reset the XML properties for every valid reset level
	if ( (reset >= RESET_MIN) && (reset <= RESET_MAX) )
	{

	// before anything else, get rid of xml document
	getViewXML().resetDataviewXML();

	// ... same as above, but broadcast to children
        ((Title)getDataviewTitle()).resetToDefault(reset,version);
        ((Subtitle)getDataviewSubtitle()).resetToDefault(reset,version);
	((Footnote)getDataviewFootnote()).resetToDefault(reset,version);

	// The paging control takes only the level, not the version.
	if( getPagingControl() != null )
	    getPagingControl().resetToDefault(reset);
	
	}
	else
	{
	    getErrorHandler().log("invalid reset argument", getClass().getName(), m_method_resetToDefault);
	    return;
	}
	}
	catch 
		(Throwable t)
		{
		// Exceptions from the reset, including ClassNotFoundException from Class.forName, leave
		// unchanged and undeclared.
		throw rethrow (t);
		}
	
    }

    //***********************************************************************************
    //
    //		  Version methods, needed to implement the DataviewCommon interface
    //
    //**********************************************************************************

    /**
     * This method returns the set version for the View - allows applications to find
     * out which version the XML should be deserialized in.
     */
    public abstract String getVersion();


    /**
     * This method reads XML from a stream.
	 * @param InputStream in.
	 * @returns boolean
     */
    public abstract boolean readXML(InputStream in, int reset) 
	throws BIParseException,  BISAXException, BIIOException;

    /**
     * This method reads in a String of XML.
     */
    public abstract boolean setXML(String xml, int reset) 
	throws BIParseException,  BISAXException, BIIOException;
    
    protected void setXML(ObjectNode node)
    {
	getViewXML().setXML(node);
    }

    /**
    * This method reads in attributes and parameters that specify a View's style.
    */
    protected void setStyleXML(ObjectNode node)
	{
	getViewXML().setStyleXML(node);	
	}

	public abstract void  setSwapAllowed(boolean sa);
	public abstract boolean isSwapAllowed();

    /** 
     * This method is used to provide a View with a hook to clean up when a View
     * component is to be removed.  
     * For the Dataview class this restores the default error handler.
     */
    public void cleanUp()
    {
	// Only the error handler is restored. Listeners, model and controller stay attached.
	removeErrorHandler();
    }

   public boolean isDataUnavailable()
	{
	// Reports the m_stopRepaints flag.
	return m_stopRepaints;
  	}

   /**
	* The initialize method is used by the Persistence framework to initialize
	* the attributes and the XML Context that may pertain to a View.
	*/
   public void initialize(Hashtable context)
	{
	    // Each key is optional and applied on its own. A null context is ignored.
	    if ((context != null) && (context.containsKey("persistence_errorhandler") == true))
	    {
		    // The handler is installed first, so a problem reported while the locale is applied
		    // goes through the persistence handler.
		    addErrorHandler((ErrorHandler)context.get("persistence_errorhandler"));
	    }
	    if ((context != null) && (context.containsKey("persistence_locale") == true))
	    {
		    setLocale((Locale)(context.get("persistence_locale")));
	    }
            // Migration context is set only when both keys are present. One without the other is
            // ignored.
            if ( (context != null) && 
		 (context.containsKey("migration") == true) && 
		 (context.containsKey("full_path_to_guid_converter") == true))
	    {
		_setXMLContext(context.get("migration"),
			       context.get("full_path_to_guid_converter"));
		// _setXMLContext already calls setContext, so on this path setContext runs twice. Subclass
		// overrides must tolerate being called again.
		setContext();
	    }
	}

	   /**
	    * This method stores an XMLContext holding the migration object and
	    * the full path to GUID converter under "xml_context" in m_context,
	    * then calls setContext.
	    */
private void _setXMLContext(Object migrationObject, Object fullPathToGuidConverterObject)
	{
		   ObjectScope objectScope = new ObjectScope();
		   objectScope.addObject("migration", 
				 migrationObject);
		   objectScope.addObject("full_path_to_guid_converter", 
				 fullPathToGuidConverterObject);
		   XMLContext xmlContext = 
		   new XMLContext();
		   xmlContext.setScope(objectScope);
		   // m_context is created on first need. An existing table keeps its other entries, and
		   // only "xml_context" is replaced.
		   if (m_context == null )
		/*
		*Create a hashtable, case m_context is null.
		*/
		m_context = new Hashtable();
		        m_context.put("xml_context", xmlContext);
		   setContext();
	}

   protected Hashtable m_context;


   /**
	 *This method sets the context needed for <B> Entries </B> and <B> Creates.</B>
	 *Specifically this includes information related to migration of properties;
	 *and the PersistenceMap.
     *This method is overridden by the subclass.
     */
   protected abstract void setContext();

   /**
    * This method lets The Persistence Architecture query the attributes of 
    * the view.
	* @returns PersistableAttributes. Attribute filled in with values of the class
	* are returned.
     *This method is overridden by the subclass.
    */

    public abstract PersistableAttributes getPersistableAttributes(PersistableAttributes info);

   public void setPersistableAttributes(PersistableAttributes attrs) {m_attrs=attrs;}

	protected transient PersistableAttributes m_attrs;

   /** This allows the object to set the internal state based on the
    * attributes
	* info.
    *This method is overridden by the subclass.
    */
    public abstract boolean setXMLAsString(String xmlString) 
	throws BIPersistenceException;

	private boolean m_bLoadingDataSourceFromPersistence;
    public AggregateInfo[] getPersistableComponents()
	{
	DataSource ds = getDataSource();
	// Null when there is no data source or the data source is not Persistable. Otherwise it is the
	// only aggregate, at index 0.
	return ( ( ds == null ) ||
		 ( ! ( ds instanceof Persistable ) ) ? null : 
		 new AggregateInfo[] { new AggregateInfo(
			 (Persistable) ds, 0) });
	}

    public void setPersistableComponents(AggregateInfo[] info)
	{
	// A null array is ignored. Only the first DataSource found is applied, and any later ones are
	// skipped.
	if (info == null) return;
	for( int i=0; i < info.length; i++)
	    {
	    Persistable persistable = info[i].getPersistable();
	    if (persistable instanceof DataSource)
		{
		// For crosstab and table views the persistence flag is raised before setDataSource, so
		// subclass handling of the new source can see it. Nothing here resets it.
		if (this.getViewType() ==  Dataview.VIEW_TYPE_CROSSTAB ||
		    this.getViewType() == Dataview.VIEW_TYPE_TABLE)
		    {
		    setLoadingDataSourceFromPersistence(true);
		    }
		// With no model this does nothing and the restored source is lost.
		setDataSource((DataSource) persistable);
		break;
		}
   	    }
	}

    public String getXMLAsString()
	{
	// The persisted string never includes the data source, which is saved separately through
	// getPersistableComponents.
	return getXML(false);
	}
    
    /**
     * INTERNAL USE ONLY.  AVOID USE.
     */
    protected void 
	setLoadingDataSourceFromPersistence(boolean bLoadingDataSourceFromPersistence)
	{
        this.m_bLoadingDataSourceFromPersistence = bLoadingDataSourceFromPersistence;
	}
    
    /**
     * INTERNAL USE ONLY.  AVOID USE.
     */    
    protected boolean
	isLoadingDataSourceFromPersistence()
	{
	return m_bLoadingDataSourceFromPersistence;
	}
    
    protected void createTitles()
    {	
	// New title objects are appended to the subcomponents each time this runs. Callers create them
	// only while the relevant field is still null.
	m_dataviewTitle = new Title(this);
	m_dataviewSubtitle = new Subtitle(this);
	m_dataviewFootnote = new Footnote(this);

	addSubcomponent(m_dataviewTitle);
	addSubcomponent(m_dataviewSubtitle);
       addSubcomponent(m_dataviewFootnote);
	// Swing layout is built only for Java components. The title panel takes NORTH and the footnote
	// takes SOUTH of the view, which leaves CENTER for the subclass's body.
	if(isJavaComponent())
	    {
	    titlePanel = new JPanel(new BorderLayout());
	    this.add(titlePanel, BorderLayout.NORTH);
	    titlePanel.add((Title)m_dataviewTitle, BorderLayout.NORTH);
	    titlePanel.add((Subtitle)m_dataviewSubtitle, BorderLayout.CENTER);
	    this.add((Footnote)m_dataviewFootnote, BorderLayout.SOUTH);
	    }
    }

	   protected ObjectNode getObjectNode(ObjectNode parentNode, boolean all)
	{
	    return getViewXML().getObjectNode(parentNode, all);
	}

	   protected boolean getStyleXML(boolean all, ObjectNode parentNode)
	{
	    return getViewXML().getStyleXML(all, parentNode);
	}

	   protected abstract ObjectNode getObjectNode(boolean all);

	   protected abstract DataviewXML getViewXML();

	   protected void setDataUnformattedSupported(boolean b)
	   {
	       m_dataUnformattedSupported = b;
	   }

	   public boolean isDataUnformattedSupported()
	   {
	       return m_dataUnformattedSupported;
	   }

	   public boolean isDataViewFormatSupported()
	   {
	       return m_dataViewFormatSupported;
	   }

	   protected void setMetadataLongLabelSupported(boolean b)
	   {
	       m_metaLonglabelSupported = b;
	   }

	   public boolean isMetadataLongLabelSupported()
	   {
	       return m_metaLonglabelSupported;
	   }

	   protected void setMetadataMediumLabelSupported(boolean b)
	   {
	       m_metaMediumlabelSupported = b;
	   }

	   public boolean isMetadataMediumLabelSupported()
	   {
	       return m_metaMediumlabelSupported;
	   }

	   protected void setMetadataShortLabelSupported(boolean b)
	   {
	       m_metaShortlabelSupported = b;
	   }

	   public boolean isMetadataShortLabelSupported()
	   {
	       return m_metaShortlabelSupported;
	   }

	   public boolean isMetadataViewStyleSupported()
	   {
	       return m_metaViewStyleSupported;
	   }

	   protected void setMetadataValueSupported(boolean b)
	   {
	       m_metaValueSupported = b;
	   }

	   public boolean isMetadataValueSupported()
	   {
	       return m_metaValueSupported;
	   }

	   protected void setLayerMetaLongLabelSupported(boolean b)
	   {
	       m_layermetaLonglabelSupported = b;
	   }

	   public boolean isLayerMetaLongLabelSupported()
	   {
	       return m_layermetaLonglabelSupported;
	   }

	   protected void setLayerMetaMediumLabelSupported(boolean b)
	   {
	       m_layermetaMediumlabelSupported = b;
	   }

	   public boolean isLayerMetaMediumLabelSupported()
	   {
	       return m_layermetaMediumlabelSupported;
	   }

	   protected void setLayerMetaShortLabelSupported(boolean b)
	   {
	       m_layermetaShortlabelSupported = b;
	   }

	   public boolean isLayerMetaShortLabelSupported()
	   {
	       return m_layermetaShortlabelSupported;
	   }

	   protected void setLayerMetaNameSupported(boolean b)
	   {
	       m_layermetaNameSupported = b;
	   }

	   public boolean isLayerMetaNameSupported()
	   {
	       return m_layermetaNameSupported;
	   }

	   public void setLayerMetaViewStyleSupported(boolean b)
	   {
	       m_layermetaViewStyleSupported = b;
	   }

	   public boolean isLayerMetaViewStyleSupported()
	   {
	       return m_layermetaViewStyleSupported;
	   }

	   /**
	    * Returns whether the given member metadata label type is valid and
	    * supported by this view.
	    */
	   public boolean isMemberMetadataLabelTypeSupported(String type)
	   {
	       // An unknown or null type is rejected before any equals call, so null never reaches the
	       // checks below.
	       if (_isMemberMetadataLabelTypeValid(type) == false)
	           return false;
	       if (type.equals("shortName"))
	           return isMetadataShortLabelSupported();
	       if (type.equals("mediumName"))
	           return isMetadataMediumLabelSupported();
	       if (type.equals("longName"))
	           return isMetadataLongLabelSupported();
	       if (type.equals("value"))
	           return isMetadataValueSupported();
	       return false;
	   }

	   /**
	    * Returns whether the given layer metadata label type is valid and
	    * supported by this view.
	    */
	   public boolean isLayerMetadataLabelTypeSupported(String type)
	   {
	       // Same guard as for member types, using the layer type names.
	       if (_isLayerMetadataLabelTypeValid(type) == false)
	           return false;
	       if (type.equals("dimShortName"))
	           return isLayerMetaShortLabelSupported();
	       if (type.equals("dimMediumName"))
	           return isLayerMetaMediumLabelSupported();
	       if (type.equals("dimLongName"))
	           return isLayerMetaLongLabelSupported();
	       if (type.equals("dimName"))
	           return isLayerMetaNameSupported();
	       return false;
	   }

	   public static final String TITLE_NAME	= "Title";

	    public static final String SUBTITLE_NAME	= "Subtitle";
	    public static final String FOOTNOTE_NAME	= "Footnote";
	   public static final String PAGE_HEADER_NAME = "PageHeader";
	   public static final String PAGE_ITEM_NAME = "PageItem";
	   public static final String PAGING_COMPONENT_NAME = "PagingComponent";
   
   /**
    * Dataview component names
    */
   public static final String DATAVIEW_TITLE_NAME				   = "DataviewTitle";
   public static final String DATAVIEW_SUBTITLE_NAME = "DataviewSubtitle";
   public static final String DATAVIEW_FOOTNOTE_NAME = "DataviewFootnote";

   public static final String STYLE_MANAGER_NAME = "StyleManager";
   public static final String FORMAT_MANAGER_NAME = "FormatManager";
   public static final String VIEW_FORMAT_NAME = "ViewFormat";
   public static final String VIEW_STYLE_NAME = "ViewStyle";

	public static final int TITLE = 0;
	public static final int SUBTITLE = 1;
	public static final int FOOTNOTE = 2;
	public static final int PAGE_HEADER = 3;
	public static final int PAGE_ITEM = 4;
	public static final int PAGE_CONTROL = 5;
	public static final int DATAVIEW_TITLE		= 6;
	public static final int DATAVIEW_SUBTITLE = 7;
	public static final int DATAVIEW_FOOTNOTE = 8;

   protected static final int DATAVIEW_END	= 9;

   protected DataviewTitles m_dataviewTitle;
   protected DataviewTitles m_dataviewSubtitle;
   protected DataviewTitles m_dataviewFootnote;
   protected JPanel titlePanel;

   // The paging control position property.
   protected int pagingControlPosition = DataviewDefaultValues.getPagingControlPosition();

   // A flag to determine whether print is happening.
   protected boolean printOrPreviewMode;

	public static final String page_header = "PAGE_HEADER";

	// Paging Control Position declarations.
	public final static String above_title = 
	    "PAGING_CONTROL_ABOVE_TITLES";
	
	public final static String below_title = 
	    "PAGING_CONTROL_BELOW_TITLES";
	public static final int VIEW_TYPE_CROSSTAB = 0;

	public static final int VIEW_TYPE_GRAPH = 1;

	public static final int VIEW_TYPE_TABLE = 2;

	public static final int PAGING_CONTROL_ABOVE_TITLES = 0;

	public static final int PAGING_CONTROL_BELOW_TITLES = 1;

    protected boolean m_htmlPagingControlAutosubmit = DataviewDefaultValues.isHTMLPagingControlAutosubmit();

	    protected int     m_htmlPagingControlWidth = DataviewDefaultValues.getHTMLPagingControlWidth();

	    protected String[] m_memberMetadataLabelTypes;

	    protected String[] m_layerMetadataLabelTypes;

	    private static final String m_method_setMemberMetadataLabelType =
		 "public void setMemberMetadataLabelType(int edge, String type)";

	    private static final String m_method_getMemberMetadataLabelType =
		"public String getMemberMetadataLabelType(int edge)";

	    private static final String m_method_setMemberMetadataLabelType_all =
		"public void setMemberMetadataLabelType(String type)";

	    private static final String m_method_setLayerMetadataLabelType =
		"public void setLayerMetadataLabelType(int edge, String type)";

	    private static final String m_method_getLayerMetadataLabelType =
		"public String getLayerMetadataLabelType(int edge)";

	    private static final String m_method_setLayerMetadataLabelType_all =
		"public void setLayerMetadataLabelType(String type)";


	 protected boolean isJavaComponent()
	 {
	     return true;
	 }

	 /**
	    * HTML paging control properties. This can be used to autosubmit
	    * the form (where the paging control lives) when the next/previous
	    * links are clicked.
	    */
	   public void setHTMLPagingControlAutosubmit(boolean bAutoSubmit)
	    {
	    m_htmlPagingControlAutosubmit = bAutoSubmit;
	    }


	    public boolean isHTMLPagingControlAutosubmit()
	   {
		return m_htmlPagingControlAutosubmit;
	    }

	    /**
	  * HTML paging control properties.  This can be used to set the size of the
	  * page textfield.
	  *
	  */
	   public void setHTMLPagingControlWidth(int width)
        {
	    m_htmlPagingControlWidth = width;
        }
	    public int getHTMLPagingControlWidth()
        {
	     return m_htmlPagingControlWidth;
            }

	   /**
	    * Member and layer metadata label types per edge. Edge can be 0, 1 or 2.
	   * Note that these calls will update the paging control items.
	   *  The only member types that are supported:
	   * "longName", "mediumName", "shortName", "value"
      */


	   public void setMemberMetadataLabelType(int edge, String type)
	   {
	    if (_isEdgeValid(edge) == false)
	    {
    	    getErrorHandler().log("invalid edge", 
				  getClass().getName(), 				  
			      m_method_setMemberMetadataLabelType);
	    return;
	    }

	    if (_isMemberMetadataLabelTypeValid(type) == false)
	 {
		   getErrorHandler().log("invalid member metadata label type", 
				  getClass().getName(), 
				  m_method_setMemberMetadataLabelType);
		return;
	    }
        // Only a valid edge and type reach this point. The paging control is then refreshed, which
        // requires one to exist.
        m_memberMetadataLabelTypes[edge] = type;
	   metadataLabelTypeChanged();
	    }
	   public String getMemberMetadataLabelType(int edge)
	    {
	    if (_isEdgeValid(edge) == false)
	    {
			getErrorHandler().log("invalid edge", 
				  getClass().getName(), 
				  m_method_getMemberMetadataLabelType);
		return null;
	    }
	    // May return the default type from the constructor, or null if DataviewDefaultValues
	    // returned null for that edge.
	    return m_memberMetadataLabelTypes[edge];
        }
	    public void setLayerMetadataLabelType(int edge, String type)
	{
	    if (_isEdgeValid(edge) == false)
	    {
	    getErrorHandler().log("invalid edge", 
				  getClass().getName(), 
				  m_method_setLayerMetadataLabelType);
	    return;
	    }
	    
	    
	    if (_isLayerMetadataLabelTypeValid(type) == false)
	    {
		getErrorHandler().log("invalid layer metadata label type", 
				  getClass().getName(), 
				  m_method_setLayerMetadataLabelType);
		return;
	    }
        m_layerMetadataLabelTypes[edge] = type;
	metadataLabelTypeChanged();

	    }
	    public String getLayerMetadataLabelType(int edge)
	    {
	    if (_isEdgeValid(edge) == false)
	    {
	    getErrorHandler().log("invalid edge", 
				  getClass().getName(), 				  
			      m_method_getLayerMetadataLabelType);
	    return null;
	    }
	    return m_layerMetadataLabelTypes[edge];
	    }
	    public void setMemberMetadataLabelType(String type)
	    {
	    if (_isMemberMetadataLabelTypeValid(type) == false)
	    {
		getErrorHandler().log("invalid member metadata label type", 
				  getClass().getName(), 				  
			      m_method_setMemberMetadataLabelType_all);
		return;
	    }
	    // The same type is applied to all three edges, followed by a single refresh instead of one
	    // per edge.
	    for (int ii = 0; ii < m_memberMetadataLabelTypes.length; ii++)
		{
		m_memberMetadataLabelTypes[ii] = type;
		}
	    metadataLabelTypeChanged();
	    }
	    public String getMemberMetadataLabelType()
	{
	    // Gives the common type when all edges agree, or null as soon as one edge differs. A null
	    // entry at index 0 throws here.
	    String result = m_memberMetadataLabelTypes[0];
	    for (int ii = 1; ii < m_memberMetadataLabelTypes.length; ii++)
		{
		if (result.equals(m_memberMetadataLabelTypes[ii]) == true)
		    {
		    continue;
		    }
		result = null;
		break;
		}
	    return result;
	    }
	    public void setLayerMetadataLabelType(String type)
	    {
	    if (_isLayerMetadataLabelTypeValid(type) == false)
	    {
		getErrorHandler().log("invalid layer metadata label type", 
				  getClass().getName(), 				  
			      m_method_setLayerMetadataLabelType_all);
		return;
	    }

	    for (int ii= 0; ii < m_layerMetadataLabelTypes.length; ii++)
		{
		m_layerMetadataLabelTypes[ii] = type;
		}
	metadataLabelTypeChanged();

	    }
	    public String getLayerMetadataLabelType()
	    {
	    // Same rule as getMemberMetadataLabelType: a single shared type, or null when any edge
	    // differs.
	    String result = m_layerMetadataLabelTypes[0];

	    for (int ii = 1; ii < m_layerMetadataLabelTypes.length; ii++)
		{
		if (result.equals(m_layerMetadataLabelTypes[ii]) == true)
		    {
		    continue;
		    }
		result = null;
		break;
		}

	    return result;

    }


	   protected void metadataLabelTypeChanged()
	{
	// Throws when there is no paging control, so every label type setter needs one.
	getPagingControl().updatePageItems();
	repaint();
	}


	   private boolean _isEdgeValid(int edge)
	{
	    // Edges are limited to 0, 1 and 2, matching the length-3 arrays made in the constructor.
	    if (edge != 0 && edge != 1 && edge != 2)
	{
		return false;
	    }
	    return true;
	    }

	   private boolean _isMemberMetadataLabelTypeValid(String type)
	    {
	    boolean result = false;
	    // Matching is exact and case-sensitive. Only the four listed names are valid.
	    if (type != null)
		{
		if (type.equals("longName") == true)
		{
		    result = true;
		}
		else if (type.equals("mediumName") == true)
		{
		    result = true;
		}
		else if (type.equals("value") == true)
		{
		    result = true;
		}
		else if (type.equals("shortName") == true)
		{
		    result = true;
		}
		}
	    return result;
	}

	   private boolean _isLayerMetadataLabelTypeValid(String type)
	    {
	    boolean result = false;

	    // The layer names are distinct from the member names. "longName", for example, is not
	    // valid here.
	    if (type != null)
	{
		if (type.equals("dimLongName") == true)
		    {
		    result = true;
		    }
		else if (type.equals("dimMediumName") == true)
		    {
		    result = true;
		    }
		else if (type.equals("dimName") == true)
		    {
		    result = true;
		    }
		else if (type.equals("dimShortName") == true)
		    {
		    result = true;
		    }
	    }
	    return result;
	    }

	    /**
	     * Override Flags - Core Implementation
	     */
	    public BitSet createPropertyOverrideFlags(int size)
	    {
	        // BitSet.size() later reports the bits actually allocated, which is rounded up. new
	        // BitSet(10).size() is 64, so indexes 10 to 63 also pass the range checks below.
	        return new BitSet(size);
	    }

	    public void setPropertyOverrideFlags(int flagIndex, BitSet propertyFlags, BitSet styleFlags)
	    {
	        // A null propertyFlags or an index out of range leaves everything unchanged. When
	        // style mode is on, styleFlags must not be null.
	        if ((propertyFlags != null)
	                && (flagIndex >= 0) && (flagIndex < propertyFlags.size()))
	        {
	            // User mode marks the property flag and style mode marks the style flag. Both are
	            // set when both modes are on.
	            if (isUserOverrideMode())
	                propertyFlags.set(flagIndex);
	                    
	            if (isStyleOverrideMode())
	                styleFlags.set(flagIndex);
	                
	            // The view is marked modified for any in-range index, even when neither mode is on
	            // and no bit was set. It stays modified until clearStyleModified.
	            _styleModified = true;
	        }
	    }


	    public boolean isPropertyOverrideFlag(int flagIndex, BitSet propertyFlags)
	    {
	        boolean result = false;
	        
	        // An index out of range gives false instead of throwing. propertyFlags must not be
	        // null.
	        if ((flagIndex >= 0) && (flagIndex < propertyFlags.size()))
	        {
	            result = propertyFlags.get(flagIndex);
	        }

	        return result;
	    }


	    public void clearPropertyOverrideFlag(int flagIndex, BitSet propertyFlags)
	    {   
	        // Indexes out of range are ignored silently.
	        if ((flagIndex >= 0) && (flagIndex < propertyFlags.size()))
	        {
	            propertyFlags.clear(flagIndex);
	        }
	    }

	    protected void setStyleOverrideMode(boolean overrideMode)
	    {
	        _styleOverrideMode = overrideMode;
	    }

	    protected boolean isStyleOverrideMode()
	    {
	        return _styleOverrideMode;
	    }
	    
	    protected boolean isStyleModified()
	    {
	    	return _styleModified;
	    }

	    protected void clearStyleModified()
	    {
	    	_styleModified = false;
	    }

	    protected void setUserOverrideMode(boolean overrideMode)
	    {
	    	_userOverrideMode = overrideMode;
	    }
	
		protected boolean isUserOverrideMode()
		{
			return _userOverrideMode;
		}

		private boolean _userOverrideMode;
	    private boolean _styleOverrideMode;
	    private boolean _styleModified;

	    private JPanel getTitlePanel()
	    {
		// Creates the titles lazily. For views where isJavaComponent() is false the panel stays
		// null, and callers must check for that.
		if (titlePanel == null && m_dataviewTitle == null)
		    {
		    createTitles();
		    }
		return titlePanel;
	    }
   
   // Rethrows any Throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow
(Throwable t)
throws T
{
  // Because of type erasure the cast to T has no effect at runtime, so checked exceptions pass
  // through undeclared and unwrapped. The method never returns normally; callers write "throw
  // rethrow(t)" so the compiler sees that the branch ends.
  throw (T)t;
}
}
