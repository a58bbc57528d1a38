package oracle.dss.thin.beans.dataView;

import java.awt.Font;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.FontList;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ModelListener;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.TokenSubstitutionAdapter;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.WaitData;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

public abstract class ThinDataview
  implements ThinDataviewCommon, ModelListener, ErrorHandlerCallback, ComponentTypeConverter, Persistable, DataviewAttributes

{
  private final static boolean DEBUG = false;
  protected transient PersistableAttributes m_attrs;

public abstract void setStartRow( int row );
    
public abstract int getStartRow();

public abstract void setStartColumn( int col );

public abstract int getStartColumn();

  public ThinDataview()
  {
    super();
    // The error handler is installed first because updateResourceBundle logs through
    // getErrorHandler() on failure. No model exists yet, so the handler is not passed on to a
    // model.
    addErrorHandler(new NullErrorHandler());

 
    // m_locale has no initial value, so at construction the bundles always load for the default
    // locale. setLocale loads them again.
    updateResourceBundle();
	
    m_dataviewTitle = new Title(this);
    m_dataviewSubtitle = new Subtitle(this);
    m_dataviewFootnote = new Footnote(this);      
 
    addSubcomponent(m_dataviewTitle);     
    addSubcomponent(m_dataviewSubtitle);
    addSubcomponent(m_dataviewFootnote);


    // One entry per edge 0, 1 and 2. Edge 3 is folded onto entry 2 by the getters.
    m_memberMetadataLabelTypes = new String[3];
    m_layerMetadataLabelTypes = new String[3];
    for(int i=0;i<3;i++)
    {
      m_memberMetadataLabelTypes[i] = DataviewDefaultValues.getMemberMetadataLabelType(i);
      m_layerMetadataLabelTypes[i] = DataviewDefaultValues.getLayerMetadataLabelType(i);
    }
  }
     
    public void setThinBeanName(String beanName)
    {
        m_thinBeanName = beanName;
    }
      
    public String getThinBeanName()
    {
        return m_thinBeanName;
    }
 
    public int handleEvent(QueryParameterProvider param) throws ThinException
    {
        String source = param.getQueryParameter("source");
        // The bean name must be non-null, because it is dereferenced here. Events whose "source"
        // is missing or names another bean are not passed to the controller, and the method
        // returns 1.
        if((source != null) && (getThinBeanName().equals(source)))
        {
 
          return controller.handleEvent(param);                           
        }
        // the event was not addressed to this bean
        return 1;
    }
    
    public void setEventTarget(String event, EventTarget eventTarget)
    {
        // Hashtable rejects null keys and values, so a null event or target throws
        // NullPointerException.
        m_eventTargets.put(event,eventTarget);
    }
  
    /**
     * Returns null for an event with no registered target.
     */
    public EventTarget getEventTarget(String event)
    {
        EventTarget eventTarget = null;
        if(m_eventTargets.containsKey(event))
          eventTarget = (EventTarget)m_eventTargets.get(event);
	return eventTarget;
    }

public abstract int getViewType();

public void  fireSaveConfirmationRequestedEvent( SaveEvent se )
    {  
        Object[] listeners;
        listeners = listenerList.getListenerList();
        // EventListenerList stores class and listener pairs in a flat array. Stepping back by two
        // from the end visits each pair, last-added listener first, and the class test skips
        // listeners of other types.
        for( int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if( listeners[i] == ThinViewListener.class)
            { 
              ((ThinViewListener) listeners[i + 1]).saveConfirmationRequested(se);
            }
        }
    }

public void  fireSavedEvent( SaveEvent se )
    {    
        Object[] listeners;
        listeners = listenerList.getListenerList();
        for( int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if( listeners[i] == ThinViewListener.class)
            { 
              ((ThinViewListener) listeners[i + 1]).saved(se);
             }
        }
    }

public void  fireSavingEvent( SaveEvent se )
    {
        Object[] listeners;
        listeners = listenerList.getListenerList();
        for( int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if( listeners[i] == ThinViewListener.class)
            { 
              ((ThinViewListener) listeners[i + 1]).saving(se);             
            }
        }
    }

public void fireExportingEvent( ExportEvent ce )
    {
        Object[] listeners;
        listeners = listenerList.getListenerList();
        for( int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if( listeners[i] == ThinViewListener.class)
            { 
              ((ThinViewListener) listeners[i + 1]).viewExporting(ce);
            }
        }
    }
   
public void fireExportedEvent( ExportEvent ce )
    {
        Object[] listeners;
        listeners = listenerList.getListenerList();
        for( int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if( listeners[i] == ThinViewListener.class)
            { 
              ((ThinViewListener) listeners[i + 1]).viewExported(ce);
            }
        }
    }

public void addThinViewListener(ThinViewListener tl)
    {
        // Listeners are kept per class. resetToDefault with 2 replaces the whole list, which
        // discards them.
        listenerList.add(ThinViewListener.class, tl);     
    }

public void removeThinViewListener(ThinViewListener tl)
    {
        listenerList.remove(ThinViewListener.class, tl);      
    }

public void setPagingControlPosition( int loc )
{   

    // Only positions 0 and 1 are accepted. Any other value is logged and the current position is
    // kept.
    if((loc == 0 ) || 
       (loc == 1 ))
    {
	pagingControlPosition = loc;
    }
     else
        getErrorHandler().log( "incorrect paging control position", this.getClass().getName(), m_method_setpagingcontrolposition );
}

public int getPagingControlPosition()
{
    return pagingControlPosition;
}

public void setInlineMessageType(int type)
{
  m_inlineMessageType = type;
}

public int getInlineMessageType()
{
  return m_inlineMessageType;
}

public void setInlineMessage(String message)
{
  m_inlineMessage = message;
  
}

public String getInlineMessage()
{
  return m_inlineMessage;
}



public void setTokenSubstitution(TokenSubstitution ts)
{
    m_tokenSubstitution = ts;
}

public TokenSubstitution getTokenSubstitution()
{
    // Created lazily, so setting null makes the next get build a fresh adapter. setLocale forwards
    // the locale only to an instance that already exists.
    if (m_tokenSubstitution == null)
        m_tokenSubstitution = new TokenSubstitutionAdapter(this);
    return m_tokenSubstitution;
}

/**
 * Sets the data source for this object.  
 * @param ds the data source for this object.
 */
public void setDataSource(DataSource ds)
{
  // Without a model, data source, director and listener calls are silently ignored, and the
  // getters return null.
  if(model != null)
    model.setDataSource(ds);  
}

/**
 * Gets the data source for this object.  
 * @return the data source for this object.  
 */
public DataSource getDataSource()
{
  if(model != null)
    return model.getDataSource();
    
  else 
    return null;
}

/**
 * Sets the data director for this object.  
 * @param dd the data director for this object.
 */
public void setDataDirector(DataDirector dd)
{
  if(model != null)
    model.setDataDirector(dd);   
}

/**
 * Gets the data director for this object.  
 * @return the data director for this object.
 */
public DataDirector getDataDirector()
{
  if(model != null)
    return model.getDataDirector();
    
  else 
    return null;  
}

/**
 * Adds a DataListener to this object.
 * @param dl the DataListener.
 */
public void addDataListener(oracle.dss.dataView.DataListener dl)
{
  if(model != null)
    model.addDataListener(dl);
}

/**
 * Removes a DataListener from this object.
 * @param dl the DataListener.
 */
public void removeDataListener(DataListener dl)
{
  if(model != null)
    model.removeDataListener(dl);
}


public void addErrorHandler(ErrorHandler eh)
{
  // A null handler is ignored. Within this class m_eh is only ever assigned non-null handlers.
  if(eh != null)
  {
    m_eh = eh;
    if(getModel() != null)
      getModel().setErrorHandler(eh);
  }
}
public void removeErrorHandler()
{
  // A console handler is installed instead of clearing the field, so getErrorHandler() keeps
  // returning a usable handler.
  addErrorHandler(new NullErrorHandler());
}
 

public ErrorHandler getErrorHandler()
{
  return m_eh;
}

public DataviewTitles getDataviewTitle()
{
  return m_dataviewTitle;
}

public DataviewTitles getDataviewSubtitle()
{
  return m_dataviewSubtitle;
}

public DataviewTitles getDataviewFootnote()
{
  return m_dataviewFootnote;
}

public abstract String getVersion();

/**
 * Read the XML string from a specified input stream and determine whether the data or metadata need to refresh. 
 * @param stream the input stream containing the xml string.
 * @param reset specifies whether or not the data should be reseted. Possible values are RESET_NONE, RESET_STYLE_ONLY, RESET_DATA_AND_METADATA_ONLY and RESET_ALL.
 * @return true if the xml is read successfully.
 * @throws BIParseException
 * @throws BIIOException
 * @throws BISAXException
 */
public abstract boolean readXML(InputStream stream, int reset) 
    throws BIParseException,BISAXException,BIIOException;

/**
 * Converts the XML string into a dataview, and determine whether the data or metadata need to refresh. 
 * @param xmlString the xml string.
 * @param reset specifies whether or not the data should be reseted. Possible values are RESET_NONE, RESET_STYLE_ONLY, RESET_DATA_AND_METADATA_ONLY and RESET_ALL.
 * @return true if the setXML successfully.
 * @throws BIParseException
 * @throws BIIOException
 * @throws BISAXException
 */
public abstract boolean setXML(String xmlString, int reset) 
    throws BIParseException,BISAXException,BIIOException;

/**
 * Converts the style XML node into a dataview. 
 * @param objectNode the style xml node.
 */
protected void setStyleXML(ObjectNode objectNode)
{
  //update the title, subtitle, and footnote
  getViewXML().setStyleXML(objectNode); 
}

/**
 * Sets the property that indicates the dataview is validating or not.
 * @param validate true if the setXML is validating.
 */
public void setXMLValidated(boolean validate)
{
  m_validate = validate;
}

/**
 * Gets the property that indicates the dataview is validating or not.
 * @return true if the setXML is validating.
 */
public boolean isXMLValidated()
{
  return m_validate;
}



/**
 * Sets the name of this object.
 * @param the name of this object.
 */
public final void setName(String name)
{
  this.name = name;
}

/**
 * Gets the name for this object.
 * @return a String containing the name for this object.
 */
public final String getName()
{
  return name;
}

/**
 * Sets the local name of this object.
 * @param the name of this object. 
 */
public final void setLocalName(String name)
{
  localName = name;
}

/**
 * Gets the local name for this object.
 * @return a String containing the local name for this object.
 */
public final String getLocalName()
{
  return localName;
}



/**
 * Sets the description for this component.  
 * @param description the description for this component. 
 */
public final void setDescription(String description)
{
  this.description = description;
}

/**
 * Gets the description for this object.  
 * @return a String containing the description for this component.
 */
public final String getDescription()
{
  return description;
}



/**
 * Sets the state of the drilling for this dataview.
 * @param value true if the drilling is enabled.
 */
public final void setDrillingEnabled(boolean value)
{
  if(model != null)
  {
    model.setDrillingEnabled(value);
  }  
}

/**
 * Gets the state of the drilling for this dataview.
 * @return true if the drilling is enabled.
 */
public final boolean isDrillingEnabled()
{
  // Drilling reports enabled when no model is set.
  if(model != null)
	return model.isDrillingEnabled();
	
    else  
	return true;   
}

public void setExportCharacterEncoding(String encoding)
{
  m_exportEncoding = encoding;
}

public String getExportCharacterEncoding()
{
  return m_exportEncoding;
}

public void setExternalTitleVisible(boolean externalTitleVisible)
{
  m_externalTitleVisible = externalTitleVisible;  
}

public boolean isExternalTitleVisible()
{
  return m_externalTitleVisible;
}

public void setExternalSubtitleVisible(boolean externalSubtitleVisible)
{
  m_externalSubtitleVisible = externalSubtitleVisible;
}  

public boolean isExternalSubtitleVisible()
{
  return m_externalSubtitleVisible;
}

public void setExternalFootnoteVisible(boolean externalFootnoteVisible)
{
  m_externalFootnoteVisible = externalFootnoteVisible;
}

public boolean isExternalFootnoteVisible()
{
  return m_externalFootnoteVisible;
}

protected abstract void refreshData(DataAvailableEvent evt);
protected abstract void refreshData(DataChangedEvent evt);
public void repaint(){}
public void metadataStyleChanged(){}
public void dataStyleChanged(){}
public void dataFormatChanged(){}

public void setWaitDataForRow (int row, WaitData wd)
{

    try {
	if (m_waitDataForRows == null)
	    m_waitDataForRows = new WaitData[model.getDataAccess().getEdgeExtent(1)];
    } catch (oracle.dss.util.EdgeOutOfRangeException eoore) {
		getErrorHandler().log("edge out of range", this.getClass().getName(), "setWaitDataForRow");    	
    	// With a zero-length array, every later set is logged as out of range until the array is
    	// cleared.
    	m_waitDataForRows = new WaitData[0];
    }
    if ((row >= 0) && (row < m_waitDataForRows.length))
	m_waitDataForRows[row] = wd;
    else
    	getErrorHandler().log("row index out of range", this.getClass().getName(), "setWaitDataForRow");
}

public WaitData getWaitDataForRow (int row)
{
  if (m_waitDataForRows != null)
  {
    if ((row >= 0) && (row < m_waitDataForRows.length))
    	return m_waitDataForRows[row];
    else {
    	getErrorHandler().log("row index out of range", this.getClass().getName(), "getWaitDataForRow");
    	return null;
    }
  } else
    return null;
}

public void clearWaitDataForAllRows ()
{
    if (m_waitDataForRows != null) {
	for (int i=0; i<m_waitDataForRows.length; i++)
	    m_waitDataForRows[i] = null;
    	// Dropping the array, not just its entries, makes the next setWaitDataForRow size it again
    	// from the current row extent.
    	m_waitDataForRows = null;
    } else
	return;
}

 /**
 * Invoked when the data is changed.
 * @param evt an object describing the event source..
 */
public void modelDataChanged(DataChangedEvent evt) 
{

  // The new DataAccess is installed before the start positions are checked and before refreshData
  // runs, so both see the changed data.
  model.setDataAccess(evt.getDataAccess());
  // For event types 0, 1 and 4, a dirty start position is kept unless it is greater than the new
  // extent on its edge. Any other type resets a dirty position to 0 unconditionally.
  if ((evt.getType() == 0) || (evt.getType() == 1) || 
	(evt.getType() == 4)) {
    if (evt.isRowDirty() == true) {
		  try {
			  if (getStartRow() > evt.getDataAccess().getEdgeExtent(1))
				setStartRow(0);
	  		} catch (DataException e)
	  		{
				setStartRow(0);
	  		}
    }
    if (evt.isColumnDirty() == true) {
    	try {
			if (getStartColumn() > evt.getDataAccess().getEdgeExtent(0))
	    		setStartColumn(0);
	    	} catch (DataException e)
			{
				setStartRow(0);
	      	}
    }	
  } else {
    if (evt.isRowDirty() == true)
      setStartRow(0);
    if (evt.isColumnDirty() == true)
      setStartColumn(0);  	
  }
  refreshData(evt);
  
}

    /**
     * Invoked when the data is available for display ,
     * @param evt an object describing the event source.
     */
public void modelDataAvailable(DataAvailableEvent evt)
{
  // Events of type 1 are dropped completely, and even the DataAccess is not updated.
  if (evt.getType() == 1)
	return;
	
  model.setDataAccess(evt.getDataAccess());
  // refreshData runs before the start row and column go back to 0, so it still sees the previous
  // positions.
  refreshData(evt);
  setStartRow(0);
  setStartColumn(0);
}

/**
     * Invoked when the wait data is available for display ,
     * @param wdae an object describing the event source.
     */
public void modelWaitDataAvailable(WaitDataAvailableEvent  wdae) {
	// Any wait data arriving discards all per-row wait placeholders at once.
	clearWaitDataForAllRows ();
}

/**
 * Gets a font list for this object.
 * @return oracle.dss.dataView.FontList.
 */
 public FontList getFontList()
 {
   return fontList;
 }

/**
 * Gets a string resource for the specified key from string bundle. 
 * @param key an unique key string.
 * @return a string resource for the specified key.
 */
public String getResourceString(String key)
{
  return getIntlString(key, m_thinStrings);
}   

/**
 * Gets a string resource for the specified key from string bundle.
 * @param key an unique key string. 
 * @return a string resource for the specified key.
 */
public String getIntlString(String key)
{  
  return getIntlString(key, m_dvStrings);
}   

/**
 * Gets a string resource for the specified key from string bundle. 
 * @param key an unique key string.
 * @param rbundle the resource string bundle which the resource string is from.
 * @return a string resource for the specified key.
 */
public String getIntlString(String key, ResourceBundle rbundle)
{
  // The key itself is returned when the bundle is null or lacks the key. Only the missing-key case
  // is logged, so rbundle is non-null whenever the catch block runs.
  String string = key;
  try
  {   
	if(rbundle != null)
	{   
		string = rbundle.getString(key);
	}
  } catch (MissingResourceException e) {
	getErrorHandler().log("missing resource "+"\""+key+"\" in "+rbundle.getClass().getName(), this.getClass().getName(), "getIntlString(String key, ResourceBundle rBundle)");
  }
  return string;
}
  
/**
 * Sets the data model for this object.
 * @param m the data model for this object. 
 */

public void setModel(Model m)
{
  // The listener is moved from the old model to the new one, and the current error handler is
  // pushed to the new model. m must be non-null, because it is dereferenced.
  if(model != null)
    model.removeModelListener(this);
	
  model = m;
  model.setErrorHandler(getErrorHandler());
  model.addModelListener(this);
  
}

/**
 * Gets the data model for this object.
 * @return the data model for this object.
 */
public Model getModel()
{
  return model;
}

/**
 * Sets the controller for this object.
 * @param controller the controller for this object. 
 */
public void setController(Controller controller)
{
  this.controller = controller;
}

/**
 * Gets the controller for this object.
 * @return the controller for this object. 
 */
public Controller getController()
{
  return controller;
}

private void updateResourceBundle()
{
   try 
    { 
		// A null locale loads the bundles for the default locale.
		if (getLocale() != null)
		{
      		m_dvStrings= ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle",getLocale());
			m_thinStrings = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle",getLocale());
		}
		else 
		{
		 	m_dvStrings= ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
			m_thinStrings = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle");
		}
    } catch (java.util.MissingResourceException mre ) 
     {
   	// A failed lookup nulls m_dvStrings, so getIntlString then returns keys unchanged.
   	// m_thinStrings keeps whatever it held before the failure.
   	getErrorHandler().log("missing resource bundle oracle.dss.dataView.resource.DataviewBundle", this.getClass().getName(), "updateResourceBundle()");
 	m_dvStrings=null;
     } 

}

public void setLocale(Locale locale)
{
	m_locale = locale;
	updateResourceBundle();
	if (m_tokenSubstitution != null)
		m_tokenSubstitution.setLocale(m_locale);
}

public Locale getLocale()
{
	return m_locale;
}


/**
 * Gets the xml string for this dataview. 
 * @param all whether or not to include all properties. 
 * @return the xml string for this dataview. 
 */
public String getXML(boolean all)
{
	// Returns null when writing fails. The failure is logged, not thrown.
	XMLObjectWriter writer = new XMLObjectWriter();
	try
	{
		writer.setIndentMode(1);
		writer.writeObjectNode(getObjectNode(all));
		return writer.toString();
    }
    catch(BIIOException ioe)
    {
	//built-in error handler
	getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", this.getClass().getName(), "getXML(boolean allProperties)");
    }
    return null;
	    
}


/**
 * Gets the style XMLnode. 
 * @param all whether or not to include all properties. 
 * @param objectNode contains the style xml node. 
 */
protected boolean getStyleXML(boolean all, ObjectNode objectNode)
{
  //update the title, subtitle, and footnote
 return getViewXML().getStyleXML(all,objectNode);   
  
}

/**
 * Writes the XML string from this dataview, and output it to specified output stream. 
 * @param stream the output stream to write xml data to. 
 * @param all whether or not to include all properties. 
 */
public void writeXML(OutputStream stream, boolean all)
{
  // Write failures are logged only, so the caller cannot tell a partial write from a complete one.
  XMLObjectWriter writer = new XMLObjectWriter(stream);
  try
  {
	writer.setIndentMode(1);
	writer.writeObjectNode(getObjectNode(all));
  }
  catch(BIIOException ioe)
  {
	//built-in error handler
	getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", this.getClass().getName(), "writeXML(OutputStream stream, boolean allProperties)");
  }
}

/**
 * Adds a subcomponent to this object.
 * @param obj the subcomponent object to be added to this object.
 */
protected void addSubcomponent(Object obj)
{
  subcomponent.addElement(obj);
}

/**
 * Gets a dataview subcomponent for the specified component id.
 * @param id the component id to identify the subcomponent.
 * @return the dataview subcomponent.
 */
protected ViewComponent getSubcomponent(int id)
{
  // Every element is cast to ViewComponent, so only ViewComponent objects may be added through
  // addSubcomponent. Returns the first match, or null if none matches.
  Enumeration list = subcomponent.elements();
  while(list.hasMoreElements())
  {
	ViewComponent obj = (ViewComponent)list.nextElement();
	if(id == obj.getID())
	  return obj;
  }
  return null;
}

/**
 * Gets a dataview subcomponent for the specified component name.
 * @param name the name to identify the subcomponent.
 * @return the dataview subcomponent.
 */
protected ViewComponent getSubcomponent(String name)
{
  Enumeration list = subcomponent.elements();
  while(list.hasMoreElements())
  {
	ViewComponent obj = (ViewComponent)list.nextElement();
	// name must be non-null.
	if(name.equals(obj.getComponentName()))
	  return obj;
  }
  return null;
}

public PagingControl getPagingControl()
{
  return pagingControl;
}

public void setPagingControlVisible(boolean flag)
{ 
  getPagingControl().setVisible(flag);
}

public boolean isPagingControlVisible()
{
  return getPagingControl().isVisible();
}

public void setHTMLPagingControlAutosubmit(boolean flag)
{

  getPagingControl().setAutosubmit(flag);
}

public boolean isHTMLPagingControlAutosubmit()
{

  return getPagingControl().isAutosubmit();
}

public void setHTMLPagingControlWidth(int width)
{
  getPagingControl().setWidth(width);
}

public int getHTMLPagingControlWidth()
{
  return getPagingControl().getWidth();
}

/**
 * Scale the font by the specified zoom factor.
 * @param font the specified font.
 * @param zoomFactor the specified zoom factor.
 */
public Font scaleFont(Font font, int zoomFactor)
{
  // The default zoom returns the same Font object. getZoomFactor here always returns the default,
  // so no scaling happens unless a subclass overrides it.
  if(zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
    return font;

  // Scaled fonts come from the shared fontList rather than being derived from the given font.
  int size = DataviewUtils.scaleByZoom(font.getSize(), zoomFactor);
  return fontList.getFont(font.getName(), font.getStyle(), size);
} 

public int getZoomFactor( )
{
  return Dataview.DEFAULT_ZOOM_FACTOR;
}

/**
 * Returns true if the component is enabled.
 * @return true if the component is enabled.
 */
public boolean isEnabled()
{
  return m_enabled;
}

/**
 * Enables or disables the component.
 * @param enable true to enable the component
 */
public void setEnabled(boolean enable)
{
  m_enabled = enable;

  if(pagingControl != null)
    pagingControl.setEnabled(m_enabled);
}

public Object getComponentFromID(int id)
{
  switch(id)
  {
	// IDs 3, 4 and 5 all resolve to the same paging control object.
	case Dataview.PAGE_HEADER:
	case Dataview.PAGE_ITEM:
      case Dataview.PAGE_CONTROL:
		return getPagingControl();		
	case Dataview.DATAVIEW_TITLE:
		return getDataviewTitle();  
	case Dataview.DATAVIEW_SUBTITLE:
		return getDataviewSubtitle();  
	case Dataview.DATAVIEW_FOOTNOTE:
		return getDataviewFootnote();  	

  }
  return null;
}

protected String getNameFromID(int id)
{
  switch(id)
  {
	case Dataview.PAGE_HEADER:
		return "PageHeader";
	case Dataview.PAGE_ITEM:
		return "PageItem";
	case Dataview.DATAVIEW_TITLE:
		return "DataviewTitle";
	case Dataview.DATAVIEW_SUBTITLE:
		return "DataviewSubtitle";
	case Dataview.DATAVIEW_FOOTNOTE:
		return "DataviewFootnote";
  }
  return null;
}

public int convertComponentTypeToInteger(String type)
{
    // Note: Thin bean deviates from the interface and only returns PAGE_HEADER
  if(type.equals("PAGE_HEADER")) return Dataview.PAGE_HEADER;
  else return -1;
}

public String convertComponentTypeToString(int type)
{
    // Note: Thin bean deviates from the interface and only returns PAGE_HEADER
  if (type == Dataview.PAGE_HEADER)
    return "PAGE_HEADER";
  else return null;
}

/**
 * reset the dataview to default values.
 * @param reset reset the style xml. 
 */
 public void resetToDefault(int reset)
 {
  // Only values 1 and 2 pass. 0 is logged and rejected separately, so it never reaches the reset
  // below.
  if((reset < 0) || (reset > 2))
  {
    getErrorHandler().log( "invalid reset argument", this.getClass().getName(), m_method_resetToDefault);
    return;
  }
  else if(reset == 0)
  {
    getErrorHandler().log( "attempt to reset to default with argument of RESET_NONE", this.getClass().getName(), m_method_resetToDefault);
    return;
  }
  else if((reset == 4) || (reset == 2))
  {
    // A full reset also drops token substitution, the error handler, listeners and event targets,
    // which lighter resets keep.
    setTokenSubstitution(null);
    removeErrorHandler();
    listenerList = new EventListenerList();
    m_eventTargets = new Hashtable();
  }
  //call onto the dataview to reset it back to default
  getViewXML().resetDataviewXML();

  m_dataviewTitle.resetToDefault(reset);
  m_dataviewSubtitle.resetToDefault(reset);
  m_dataviewFootnote.resetToDefault(reset);
  

  //now reset the subcomponents
  getPagingControl().resetToDefault(reset);
}

protected void setXML(ObjectNode objectNode)
{
  //update the title, subtitle, and footnote
  getViewXML().setXML(objectNode);

}

public void cleanUp() 
{

}

    
public void initialize(Hashtable parameters)
{
  // A null table is allowed. A null handler stored under the key is ignored by addErrorHandler.
  // The locale value must be a Locale, or the cast fails.
  if ((parameters != null) && (parameters.containsKey("persistence_errorhandler"))) {
    addErrorHandler((ErrorHandler)parameters.get("persistence_errorhandler"));
  }
  if ((parameters != null) && (parameters.containsKey("persistence_locale"))) {
    setLocale((Locale)parameters.get("persistence_locale"));
  }
}

public abstract PersistableAttributes getPersistableAttributes(PersistableAttributes attrs);

public void setPersistableAttributes(PersistableAttributes attrs)
{
  m_attrs = attrs;
}

public abstract boolean setXMLAsString(String xmlString) throws BIPersistenceException;


public AggregateInfo[] getPersistableComponents() 
{
  AggregateInfo[] aggregates = null;
  DataSource dataSource = getDataSource();
  // Returns null when the data source is missing or not Persistable. Otherwise it returns exactly
  // one entry.
  if ((dataSource != null) && ((dataSource instanceof Persistable))) {
    aggregates = new AggregateInfo[1];
    aggregates[0] = new AggregateInfo((Persistable) dataSource,
                                           0);
  }

  return aggregates;
}

public void setPersistableComponents(AggregateInfo[] aggregateInfos)
{
  if((aggregateInfos != null) && (aggregateInfos.length > 0))
  { 
    // Start positions are read before the data source is swapped, because the swap goes through
    // the model and the data events it raises can reset them to 0. Each position is restored only
    // if it is strictly below the new extent. For example, a saved start row of 20 with 15 new
    // rows is not restored.
    int startRow   = getStartRow();
    int startColumn = getStartColumn();

 
    // Only the first DataSource in the array is used, and the rest are ignored. getModel() must be
    // non-null here, because its data access is read right after.
    for (int i = 0; i < aggregateInfos.length; i++)
    {
      Persistable object = aggregateInfos[i].getPersistable();
      if(object instanceof DataSource)
      {
        setDataSource((DataSource) object);  
        break;
      }
    }
    try {
      // Edge 1 carries rows and edge 0 carries columns, the same pairing used by modelDataChanged
      // and setWaitDataForRow.
      if(startRow < getModel().getDataAccess().getEdgeExtent(1))
        setStartRow(startRow);


      if(startColumn < getModel().getDataAccess().getEdgeExtent(0))
        setStartColumn(startColumn);
    } catch (DataException de) {
	      getErrorHandler().log( "invalid row/column index", this.getClass().getName(), "setPersistableComponents");
    }
  }
}

public String getXMLAsString()
{
  return getXML(false);
}

protected ObjectNode getObjectNode(ObjectNode objectNode, boolean all)
{
  //update the title, subtitle, and footnote
  return getViewXML().getObjectNode(objectNode,all);
}

protected abstract ObjectNode getObjectNode(boolean all);
    
protected abstract DataviewXML getViewXML();

protected void setDataUnformattedSupported(boolean unformattedSupported)
{
  m_dataUnformattedSupported = unformattedSupported;
}

public boolean isDataUnformattedSupported()
{
  return m_dataUnformattedSupported;
}

public boolean isDataViewFormatSupported()
{
  return m_dataViewFormatSupported;
}

protected void setMetadataLongLabelSupported(boolean longLabelSupported)
{
  m_metaLonglabelSupported = longLabelSupported;
}

public boolean isMetadataLongLabelSupported()
{
  return m_metaLonglabelSupported;
}

protected void setMetadataMediumLabelSupported(boolean mediumLabelSupported) 
{
  m_metaMediumlabelSupported = mediumLabelSupported;
}

public boolean isMetadataMediumLabelSupported()
{
  return m_metaMediumlabelSupported;
}

protected void setMetadataShortLabelSupported(boolean shortLabelSupported)
{
  m_metaShortlabelSupported = shortLabelSupported;
}

public boolean isMetadataShortLabelSupported()
{
  return m_metaShortlabelSupported;
}

public boolean isMetadataViewStyleSupported()
{
  return m_metaViewStyleSupported;
}

public boolean isMetadataValueSupported()
{
  return true;
}

protected void setLayerMetaLongLabelSupported(boolean longLabel)
{
  m_layermetaLonglabelSupported = longLabel;
}

public boolean isLayerMetaLongLabelSupported()
{
    return m_layermetaLonglabelSupported;
}

protected void setLayerMetaMediumLabelSupported(boolean mediumLabel)
{
    m_layermetaMediumlabelSupported = mediumLabel;
}

public boolean isLayerMetaMediumLabelSupported()
{
    return m_layermetaMediumlabelSupported;
}

protected void setLayerMetaShortLabelSupported(boolean shortLabel)
{
    m_layermetaShortlabelSupported = shortLabel;
}

public boolean isLayerMetaShortLabelSupported()
{
    return m_layermetaShortlabelSupported;
}

public boolean isLayerMetaNameSupported()
{
    return true;
}

public void setLayerMetaViewStyleSupported(boolean viewStyle)
{
    m_layermetaViewStyleSupported = viewStyle;
}
public boolean isLayerMetaViewStyleSupported()
{
    return m_layermetaViewStyleSupported;
}

public boolean isMemberMetadataLabelTypeSupported(String labelType)
{
  // "value" is always supported. The other types depend on flags that subclasses set and that
  // default to false.
  if (!_isMemberMetadataLabelTypeValid(labelType))
    return false;

  if (labelType.equals("shortName"))
    return isMetadataShortLabelSupported();
  else if (labelType.equals("mediumName"))
    return isMetadataMediumLabelSupported();
  else if (labelType.equals("longName"))
    return isMetadataLongLabelSupported();
  else if (labelType.equals("value"))
    return isMetadataValueSupported();
  else
    return false;
}

public boolean isLayerMetadataLabelTypeSupported(String labelType)
{
  if (!_isLayerMetadataLabelTypeValid(labelType))
    return false;

  if (labelType.equals("dimShortName"))
    return isLayerMetaShortLabelSupported();
  else if (labelType.equals("dimMediumName"))
    return isLayerMetaMediumLabelSupported();
  else if (labelType.equals("dimLongName"))
    return isLayerMetaLongLabelSupported();
  else if (labelType.equals("dimName"))
    return isLayerMetaNameSupported();
  else
    return false;
    
}

public void setMemberMetadataLabelType(int iEdge, String labelType)
{
  if (!_isEdgeValid(iEdge))
  {
    getErrorHandler().log("invalid edge",this.getClass().getName(), m_method_setMemberMetadataLabelType);
    return;
  }

  if (!_isMemberMetadataLabelTypeValid(labelType))
  {
    getErrorHandler().log("invalid member metadata label type",this.getClass().getName(),m_method_setMemberMetadataLabelType);
    return;
  }

  m_memberMetadataLabelTypes[iEdge] = labelType;
}

public String getMemberMetadataLabelType(int iEdge)
{
  // Edge 3 shares edge 2's entry on read. The setters do not fold it, so a set with edge 3 is
  // rejected as an invalid edge.
  if(iEdge == 3) iEdge = 2;

  if (!_isEdgeValid(iEdge))
  {
    getErrorHandler().log("invalid edge",this.getClass().getName(), m_method_getMemberMetadataLabelType);
    return null;
  }

  return m_memberMetadataLabelTypes[iEdge];
}

public void setLayerMetadataLabelType(int iEdge, String labelType)
{
  if (!_isEdgeValid(iEdge))
  {
    getErrorHandler().log("invalid edge",this.getClass().getName(), m_method_setLayerMetadataLabelType);
    return;
  }

  if (!_isLayerMetadataLabelTypeValid(labelType))
  {
    getErrorHandler().log("invalid layer metadata label type",this.getClass().getName(),m_method_setLayerMetadataLabelType);
    return;
  }

  m_layerMetadataLabelTypes[iEdge] = labelType;
}


public String getLayerMetadataLabelType(int iEdge)
{
  if(iEdge == 3) iEdge = 2;

  if (!_isEdgeValid(iEdge))
  {
    getErrorHandler().log("invalid edge",this.getClass().getName(), m_method_getLayerMetadataLabelType);
    return null;
  }

  return m_layerMetadataLabelTypes[iEdge];
}

public void setMemberMetadataLabelType(String labelType)
{
  if (!_isMemberMetadataLabelTypeValid(labelType))
  {
    getErrorHandler().log("invalid member metadata label type",this.getClass().getName(), m_method_setMemberMetadataLabelType_all);
    return;
  }

  for (int i = 0; i < m_memberMetadataLabelTypes.length; i++)
    m_memberMetadataLabelTypes[i] = labelType;

}


public String getMemberMetadataLabelType()
{
  // Returns the label type only when all three edges agree, and null when they differ.
  String commonLabelType = m_memberMetadataLabelTypes[0];

  for(int i = 1; i < m_memberMetadataLabelTypes.length; i++)
  {
    if(!commonLabelType.equals(m_memberMetadataLabelTypes[i]))
      return null;
  }
  return commonLabelType;
}


public void setLayerMetadataLabelType(String labelType)
{
  if (!_isLayerMetadataLabelTypeValid(labelType))
  {
    getErrorHandler().log("invalid layer metadata label type",this.getClass().getName(), m_method_setLayerMetadataLabelType_all);
    return;
  }

  for (int i = 0; i < m_layerMetadataLabelTypes.length; i++)
    m_layerMetadataLabelTypes[i] = labelType;   
}

public String getLayerMetadataLabelType()
{
  String commonLabelType = m_layerMetadataLabelTypes[0];

  for(int i = 1; i < m_layerMetadataLabelTypes.length; i++)
  {
    if(!commonLabelType.equals(m_layerMetadataLabelTypes[i]))
      return null;
  }
  return commonLabelType;
}

/**
 * Check if the partial rendering is enabled or not.
 * @return true if the partial rendering is enabled.
 */
 public boolean isPartialRenderEnabled() {
    return m_partialRenderedEnabled;
 }
    
/**
 * Enable/disable the partial rendering.
 * @param enable true to enable the partial rendering
 */
 public void setPartialRenderEnabled(boolean enable) {
    m_partialRenderedEnabled = enable;
 }

/**
 * Get the partial targets.
 * @return the array of component IDs.
 */
 public String[] getPartialTargets() {
    return m_partialTargets;
 }
    
/**
 * Set the partial targets for ajax rendering.
 * @param partialTargets the array of component IDs to set.
 */
 public void setPartialTargets(String[] partialTargets) {
    m_partialTargets = partialTargets;
 }

 public final void checkpointState()
 {
   try
   {
     establishCheckpointState();
   }
   catch (ThinException te)
   {
     // The checked exception becomes an unchecked one carrying message code 19556. The bean name
     // fills both placeholders of the message.
     throw new ThinRuntimeException("19556",
              MessageFormat.format(getResourceString("19556"),
                                      new String[] { getThinBeanName(), getThinBeanName() }),
              te);
   }
 }
 
public void establishCheckpointState() throws ThinException
{
  // The order here matches establishBaseState and the state node order: title, subtitle, footnote,
  // then the paging control.
  m_dataviewTitle.establishCheckpointState();
  m_dataviewSubtitle.establishCheckpointState();
  m_dataviewFootnote.establishCheckpointState();
  
  pagingControl.establishCheckpointState();
}

public final void setBaseState()
{
  try
  {
    establishBaseState();
  }
  catch (ThinException te)
  {
    throw new ThinRuntimeException("19553",
                MessageFormat.format(getResourceString("19553"),
                                      new String[] { getThinBeanName(), getThinBeanName() }),
                te);
  }

}


public void establishBaseState() throws ThinException
{
  m_dataviewTitle.establishBaseState();
  m_dataviewSubtitle.establishBaseState();
  m_dataviewFootnote.establishBaseState();
  
  pagingControl.establishBaseState();
}

/**
 *  Gets a string that represents the current state of our dataview. 
 *  <p>
 *  Via the {@link #setState} API, an application can specify the 
 *  string to restore changes to the Thin view which have occured.
 *  This is similar to {@link #getXML} in function.  
 *
 * @return a property string for current state differences from the 
 * base state of our Thin view.
 */
public String getState()
{
  try
  {
    return getStateString();
  }
  catch (ThinException te)
  {
    throw new ThinRuntimeException("19552",
               MessageFormat.format(getResourceString("19552"),
                                      new String[] { getThinBeanName(), getThinBeanName() }),
                te);
  }
}


/**
 * Gets a string that represents the current state of our Thin view
 * (same as getState API.
 * <p>
 * If there was an error getting the state, this method will throw a ThinException.
 *  Via the {@link #setStateString} API, an application can specify the 
 *  string to restore the state on the Thin view.
 * 
 * @return a property string for current state differences from the base state of our Thin view.
 * @throws oracle.dss.thin.beans.ThinException if there was an error forming the state as an ObjectNode
 * 
 */
public String getStateString() throws ThinException
{
    return getState(false);
}

/**
 * Sets the current state of our Thin view.
 * <p>
 * This is the same as {@link #setStateString} API.
 * <p>
 * If there was an error getting setting the state, this method will throw
 * a ThinRuntimException.
 * 
 * @param state the state string.
 */
public void setState(String state)
{
  try
  {
    setStateString(state);
  }
  catch (ThinException te)
  {
    throw new ThinRuntimeException("19551",
                MessageFormat.format(getResourceString("19551"),
                                      new String[] { getThinBeanName(), getThinBeanName() }),
                te);
   }

}

/**
 * Sets the current state of our Thin view.
 * <p>
 * If there was an error setting the state, this method will throw
 * a ThinException.
 * 
 * @param state the state string.  
 * @throws oracle.dss.thin.beans.ThinException if there was an error forming the state from an ObjectNode
 * 
 */
public void setStateString(String state) throws ThinException
{
  // Null or blank input goes straight to setStateAsObjectNode with null, so every child receives
  // null instead of a parsed node.
  if (state == null || state.trim().length() <= 0)
    setStateAsObjectNode(null, false);
  else
    setState(state, false);
}

/**
 *  Gets a string that represents the current checkpoint state of our Thin view. 
 *  <p>
 *  Via the {@link #setCheckpointState} API, an application can specify the 
 *  string to restore the state on the Thin view.
 *<p>
 * If there was an error getting the checkpoint state, this method will throw
 * a ThinRuntimeException.
 * 
 * @return a property string for current state differences from the 
 * checkoint state of our Thin view.
 */

public String getCheckpointState()
{
  try
  {
    return getCheckpointStateString();
  }
  catch (ThinException te)
  {
    throw new ThinRuntimeException("19555",
               MessageFormat.format(getResourceString("19555"),
                                      new String[] { getThinBeanName(), getThinBeanName() }),
                te);
  }
}

/**
 * Get a string that represents the current checkpoint state of our Thin view.
 * <p>
 * If there was an error getting the state, this method will throw a ThinException.  
 * @return a property string that represents the current state difference.
 * @throws oracle.dss.thin.beans.ThinException if there was an error forming the state as an ObjectNode
 * 
 */
public String getCheckpointStateString() throws ThinException
{
  return getState(true);
}

/**
 * Sets the current checkpoint of our Thin view.
 * <p>
 * If there was an error setting the checkpoint state, this method will throw
 * a ThinException.
 * 
 * @param state the state string.  
 * @throws oracle.dss.thin.beans.ThinException if there was an error forming the checkpoint state from an ObjectNode
 * 
 */
public void setCheckpointState(String state) throws ThinException
{
  setCheckpointStateString(state);
}

public void setCheckpointStateString(String state) throws ThinException
{
  // The same null and blank handling applies as in setStateString, but it acts on the checkpoint
  // state.
  if (state == null || state.trim().length() <= 0)
    setStateAsObjectNode(null, true);
  else
    setState(state, true);
}


/**
 * Sets the current state of our Thin view (the ObjectNode resides in base state).
 * <p>
 * If there was an error setting the state, this method will throw
 * a ThinException.
 * 
 * @param objectNode the node that contains state 
 * @param checkpoint if true we deal with checkpoint state (as opposed to base state).
 * @throws oracle.dss.thin.beans.ThinException if there was an error forming the checkpoint state from an ObjectNode
 * 
 */
public void setStateAsObjectNode(ObjectNode objectNode, boolean checkpoint) throws ThinException
{
   Object o = null;

  // A missing key gives that child null, just as a null objectNode gives every child null. Each
  // child is always called, so every one of them is reset on each restore.
  o = (objectNode == null) ? null : objectNode.getPropertyValueAsObjectNode(s_title, true);
  m_dataviewTitle.setStateAsObjectNode((ObjectNode)o, checkpoint);

  o = (objectNode == null) ? null : objectNode.getPropertyValueAsObjectNode(s_subtitle, true);
  m_dataviewSubtitle.setStateAsObjectNode((ObjectNode)o, checkpoint);

  o = (objectNode == null) ? null : objectNode.getPropertyValueAsObjectNode(s_footnote, true);
  m_dataviewFootnote.setStateAsObjectNode((ObjectNode)o, checkpoint);
  o = (objectNode == null) ? null : objectNode.getPropertyValueAsObjectNode(s_pagingControl, true);
  pagingControl.setStateAsObjectNode((ObjectNode)o,checkpoint);
}

/**
 * Get an ObjectNode that represents the current state of our Thin view (the ObjectNode resides in "base" state).
 * <p>
 * If there was an error getting the state, this method will throw a ThinException.  
 * @param nodeName name of the xml node.
 * @param checkpoint if true we deal with checkpoint state (as opposed to base state).
 * @return an objectNode that represents the current state difference
 * @throws oracle.dss.thin.beans.ThinException if there was en error forming the ObjectNode
 * 
 */
public ObjectNode getStateAsObjectNode(String nodeName, boolean checkpoint) throws ThinException
{
   ObjectNode objectNode = new ObjectNode(nodeName);
   boolean aProperty = false;
   ObjectNode childObjectNode = null;

   childObjectNode = m_dataviewTitle.getStateAsObjectNode(s_title, checkpoint);
   if(childObjectNode != null)
   {
     objectNode.addProperty(childObjectNode);
     aProperty = true;
   }
   childObjectNode = m_dataviewSubtitle.getStateAsObjectNode(s_subtitle, checkpoint);
   if(childObjectNode != null)
   {
     objectNode.addProperty(childObjectNode);
     aProperty = true;
   }

   childObjectNode = m_dataviewFootnote.getStateAsObjectNode(s_footnote, checkpoint);
   if(childObjectNode != null)
   {
     objectNode.addProperty(childObjectNode);
     aProperty = true;
   }

   childObjectNode = pagingControl.getStateAsObjectNode(s_pagingControl, checkpoint);
   if(childObjectNode != null)
   {
     objectNode.addProperty(childObjectNode);
     aProperty = true;
   }
    
   // Null is returned when no child reports a difference, so getState yields "" rather than an
   // empty root node.
   if (aProperty)
    return objectNode;
  else 
    return null;
}

/**
 * Sets the current state of our Thin view.
 * <p>
 * If there was an error setting the state, this method will throw
 * a ThinException.
 * 
 * @param state the state string.  
 * @param checkpoint if true we deal with checkpoint state (as opposed to base state).
 * @throws oracle.dss.thin.beans.ThinException if there was an error reading the state string
 */
protected void setState(String state, boolean checkpoint) throws ThinException
{
  String oState;
  
  // do this so we don't have to compare ObjectNodes directly
  oState = checkpoint ? getCheckpointState() : getState();

  // Equal strings return early, which avoids parsing and comparing node trees. Reading the current
  // state for this check can throw ThinRuntimeException before the new state is looked at.
  if (Utility.compareObj(state, oState))
    return;
  
  Object o = null;
                         
  // A blank state that differs from the current one changes nothing here. setStateString and
  // setCheckpointStateString send blanks to setStateAsObjectNode(null, ...) before they reach this
  // method.
  if (state != null && state.trim().length() > 0)
  {
    // State strings are escaped by getState with the same three getters. A subclass that overrides
    // one getter must keep escaping and unescaping matched, or strings it wrote earlier will not
    // parse.
    String unescapeState = Utility.unescapeStateString(state, getEscapeChars(), getReplaceChars(), getEscapeChar());
    XMLObjectReader reader = new XMLObjectReader(unescapeState);
    try 
    {
      o = reader.readObjectNode();
    }
    catch (BIIOException ioe) 
    {
      // Any read or parse failure is reported as code 19551, the same code setState uses, with the
      // cause attached.
      throw new ThinException("19551",MessageFormat.format(getResourceString("19551"),new String[]{getThinBeanName(), getThinBeanName()}), ioe);
    }
    catch (BIParseException bipe) 
    {
      throw new ThinException("19551",MessageFormat.format(getResourceString("19551"),new String[]{getThinBeanName(), getThinBeanName()}), bipe);
    }
    catch (BISAXException bisaxe)
    {
      throw new ThinException("19551",MessageFormat.format(getResourceString("19551"),new String[]{getThinBeanName(), getThinBeanName()}), bisaxe);
    }

    setStateAsObjectNode((ObjectNode)o, checkpoint);
  }
}

/**
 * Gets the current state of our Thin view.
 * <p>
 * If there was an error getting the state, this method will throw
 * a ThinException.
 *
 * @param checkpoint if true we deal with checkpoint state (as opposed to base state).
 * @return a property string for current state differences from the base state of our Thin view.
 * @throws oracle.dss.thin.beans.ThinException if there was an error forming the state string from an ObjectNode
 */
public String getState(boolean checkpoint) throws ThinException
{
  String stateString = "";

  // The root node is named after the bean. Renaming the bean between getState and setState changes
  // the root name of the strings it produces.
  ObjectNode objectNode = getStateAsObjectNode(getThinBeanName(), checkpoint);
  if (objectNode != null)
  {
    XMLObjectWriter writer = new XMLObjectWriter();
    try 
    {
      writer.writeObjectNode(objectNode);
    }
    catch (oracle.dss.util.xml.BIIOException ioe)
    {
      // Writer failures are rethrown unchecked, although this method declares ThinException.
      throw new ThinRuntimeException(ioe.getMessage(), ioe);
    }
    stateString = Utility.escapeStateString(writer.toString(), getEscapeChars(), getReplaceChars(), getEscapeChar());
  }

  return stateString;
}

  public void setSuppressFontName(int suppress)
  {
    m_suppressFontName = suppress;
  }

  public int getSuppressFontName()
  {
    return m_suppressFontName;
  }

protected char getEscapeChar()
{
  return ESCAPE_CHAR;
}

protected char[] getEscapeChars()
{
  return ESCAPE_CHARS;
}

protected char[] getReplaceChars()
{
  return REPLACE_CHARS;
}


private boolean _isEdgeValid(int iEdge)
{
  if (iEdge == 0 || iEdge == 1 || iEdge == 2)
    return true;

  return false;
}

private boolean _isMemberMetadataLabelTypeValid(String labelType)
{
  if (labelType == null) return false;
  if(labelType.equals("longName") ||
     labelType.equals("mediumName") ||
     labelType.equals("value") ||
     labelType.equals("shortName"))
  {
    return true;
  }

  return false;
}

private boolean _isLayerMetadataLabelTypeValid(String labelType)
{
  if (labelType == null) return false;
    if(labelType.equals("dimLongName") ||
     labelType.equals("dimMediumName") ||
     labelType.equals("dimName") ||
     labelType.equals("dimShortName"))
  {
      return true;
    }

    return false;
}

public String getMemberLabel(DataAccess da, int edge, int layer, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException    
{
   return _getMemberLabel(this, da, edge, layer, slice);
}

public String getMemberLabel(DataAccess da, int edge, int[] hPos, int hIndex, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException    
{
   return _getMemberLabel(this, da, edge, hPos, hIndex, slice);
}

public String getLayerLabel(DataAccess da, int edge, int layer) throws LayerOutOfRangeException, EdgeOutOfRangeException
{
   return _getLayerLabel(this, da, edge, layer);
}

public static String _getMemberLabel(ThinDataviewCommon ThinDataView, DataAccess da, int edge, int layer, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
{
  // Only the label type lookup folds edge 3 onto 2. The original edge is still what DataAccess
  // receives.
  int iEdge = edge;
  if(iEdge == 3) iEdge = 2;
  
  String labelType = ThinDataView.getMemberMetadataLabelType(iEdge);
  Object memberMetadata = null;
  
  if (ThinDataView.isMemberMetadataLabelTypeSupported(labelType))
    memberMetadata = da.getMemberMetadata(edge, layer, slice, labelType);
  else
  {
    memberMetadata = new String("");
    ThinDataView.getErrorHandler().log("invalid member metadata label type", "oracle.dss.thin.beans.dataView.ThinDataview", "getMemberLabel(DataAccess da, int edge, int layer, int slice)");
  }
  
  // Unsupported types and null metadata both come back as "" with a log entry, so these label
  // methods never return null.
  if (memberMetadata == null)
  {
    memberMetadata = new String("");
    ThinDataView.getErrorHandler().log("Member metadata is null. Defaulting value to an empty string. ", "oracle.dss.thin.beans.dataView.ThinDataview", "getMemberLabel(DataAccess da, int edge, int layer, int slice)");
  }

  return memberMetadata != null ? memberMetadata.toString() : null; 
}  

public static String _getMemberLabel(ThinDataviewCommon ThinDataView, DataAccess da, int edge, int[] hPos, int hIndex, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
{
  int iEdge = edge;
  if(iEdge == 3) iEdge = 2;
  String labelType = ThinDataView.getMemberMetadataLabelType(iEdge);
  Object memberMetadata = null;

  if (ThinDataView.isMemberMetadataLabelTypeSupported(labelType))
    memberMetadata = da.getMemberMetadata(edge, hPos, hIndex, slice, labelType);
  else
  {
    memberMetadata = new String("");
    ThinDataView.getErrorHandler().log("invalid member metadata label type", "oracle.dss.thin.beans.dataView.ThinDataview", "getMemberLabel(DataAccess da, int edge, int[] hPos, int hIndex)");
  }

  if (memberMetadata == null)
  {
    memberMetadata = new String("");
    ThinDataView.getErrorHandler().log("Member metadata is null. Defaulting value to an empty string. ", "oracle.dss.thin.beans.dataView.ThinDataview", "getMemberLabel(DataAccess da, int edge, int[] hPos, int hIndex)");
  }

  return memberMetadata != null ? memberMetadata.toString() : null;
}

public static String _getLayerLabel(ThinDataviewCommon ThinDataView, DataAccess da, int edge, int layer) throws LayerOutOfRangeException, EdgeOutOfRangeException 
{
  int iEdge = edge;
  if(iEdge == 3) iEdge = 2;

  // The same fallback applies to layer labels: an unsupported type or null metadata gives "" and a
  // log entry.
  String labelType = ThinDataView.getLayerMetadataLabelType(iEdge);
  Object layerMetadata = null;
  
  if (ThinDataView.isLayerMetadataLabelTypeSupported(labelType))
    layerMetadata = da.getLayerMetadata(edge, layer, labelType);
  else
  {
    layerMetadata = new String("");
    ThinDataView.getErrorHandler().log("Invalid layer metadata label type.  Defaulting label to an emtpy string", "oracle.dss.thin.beans.dataView.ThinDataview", "getLayerLabel(DataAccess da, int edge, int layer)");
  }

  if (layerMetadata == null)
  {
     layerMetadata = new String("");
     ThinDataView.getErrorHandler().log("Layer metadata is null. Defaulting label to an empty string. ", "oracle.dss.thin.beans.dataView.ThinDataview", "getLayerLabel(DataAccess da, int edge, int layer)");
  }

  return layerMetadata != null ? layerMetadata.toString() : null;
}




/**
 * Create a new BitSet to be used for tracking style override flags.
 */
public BitSet createPropertyOverrideFlags(int nFlags)
{
  return new BitSet(nFlags);
}

/**
 * Set a style override flag if user has indicated properties to be set by one mode or
 * the other. The flag is always subordinate to the isUserOverrideMode()/isStyleOverrideMode()
 * setting.
 * 
 * @param flag
 *          a flag index
 * @param userBitSet
 *          a BitSet to track user overrides
 * @param styleBitSet
 *          a BitSet to track style overrides
 */
public void setPropertyOverrideFlags(int flag, BitSet userBitSet, BitSet styleBitSet)
{
  // BitSet.size() is the allocated bit capacity, not nFlags. createPropertyOverrideFlags(10) gives
  // a size of 64, so flags 10 to 63 also pass this check.
  if (userBitSet != null && flag >= 0 && flag < userBitSet.size())
  {
    if(isUserOverrideMode())
      userBitSet.set(flag);
    // styleBitSet is not checked. It must be non-null whenever style override mode is on.
    // BitSet.set grows as needed, so a smaller style set does not fail.
    if(isStyleOverrideMode())
      styleBitSet.set(flag);
    // The modified flag is raised for any in-range flag, even when both modes are off and no bit
    // was set.
    _styleModified = true;
   }
}

/**
 * Retrieve a style override flag.
 * 
 * @param flag
 *          a flag index
 * @param bitSet for a getter, either user override or style override bit set.
 * @return true if the flag is set in the given bit set.
 */
public boolean isPropertyOverrideFlag(int flag,  BitSet bitSet)
{
  // bitSet must be non-null. Out-of-range or negative flags read as not set.
  if(flag >=0 && flag<bitSet.size())
    return  bitSet.get(flag) ;
  else
   return false;
}

/**
 * Clears the flag for a properties override.
 * 
 * @param flag
 *          a flag index
 * @param bitSet
 *          a BitSet to track overrides
 */
public static void clearPropertyOverrideFlag(int flag, BitSet bitSet)
{
  // bitSet must be non-null. Out-of-range flags are ignored.
  if(flag >=0 && flag<bitSet.size())
    bitSet.clear(flag);
}

/**
 * Sets the flag indicating which kind of appearance setting override mode we're setting for.
 * If true, setting a new appearance tracks the setting, otherwise it's the style's and
 * should not be tracked.
 * 
 * @param flag boolean
 */
protected void setStyleOverrideMode(boolean flag)
{
  _styleOverrideMode = flag;
}

/**
 * Retrieves the flag indicating which kind of appearance setting override mode we're setting for. 
 * If true, setting a new appearance tracks the setting, otherwise it's the style's and
 * should not be tracked.  This is the complement of isUserOverrideMode()
 * 
 * @return boolean 
 */
protected boolean isStyleOverrideMode()
{
  return _styleOverrideMode;
}

/**
 * Sets the flag indicating which kind of appearance setting override mode we're setting for. 
 * If true, setting a new appearance tracks the setting, otherwise it's the style's and
 * should not be tracked.  This is the complement of isStyleOverrideMode()
 * 
 * @param flag boolean
 */
protected void setUserOverrideMode(boolean flag)
{
  _userOverrideMode = flag;
}

/**
 * Retrieves the flag indicating which kind of appearance setting override mode we're setting for. 
 * If true, setting a new appearance tracks the setting, otherwise it's the style's and
 * should not be tracked. Since the way appearance changes is typically indicated is 
 * through an 'isOverride' boolean, to say that we're in user override mode is to say
 * we're setting isOverride to true (the user overrides the style.)  The opposite of user
 * override mode is style override mode.  (isOverride is false)
 * 
 * @return boolean
 */
protected boolean isUserOverrideMode()
{
  return _userOverrideMode;
}

/**
 * Retrieves the flag indicating whether or not we've received any equivalent style setting. 
 * 
 * @return boolean
 */
protected boolean isStyleModified()
{
  return _styleModified;
}

protected void clearStyleModified()
{
  _styleModified = false;
}

/**
 * Both modes start on, so by default each override is recorded in the user set and in the style
 * set.
 */
private boolean _userOverrideMode = true;
private boolean _styleOverrideMode = true;
private boolean _styleModified;

  /**
   * Every message goes to System.out. error() requires a non-null throwable, because it prints its
   * stack trace.
   */
  class NullErrorHandler implements oracle.dss.util.ErrorHandler
  {
    public NullErrorHandler()
    {
    
    }

    /**
     * Handle a runtime exception and an associated error message.
     *
     * @param throwable a java Error or Exception
     * @param message an error message describing the exception
     * @param subsystem the name of the subsystem from which the error originated.
     */
    public void error(Throwable throwable, String message, String subsystem)
    {
        System.out.println("Error : " + message + " : "  + subsystem);
        throwable.printStackTrace();
    }

    /**
     * Log a debugging message
     *
     * @param message a debugging message
     * @param subsystem the name of the subsystem from which the error originated.
     * @param methodName the name of the method that logs the message.
     */
    public void log(String message, String subsystem, String methodName)
    {
        System.out.println("Log : " + message + " : "  + subsystem + " : " + methodName);
    }

    /**
     * Trace a runtime execution path.
     *
     * @param message a trace message
     * @param subsystem the name of the subsystem from which the error originated.
     * @param methodName the name of the method being traced.
     */
    public void trace(String message, String subsystem, String methodName)
    {
        System.out.println("Trace : " + message + " : "  + subsystem + " : " + methodName);
    }

  }
  protected static final String m_method_readXML ="readXML(InputStream stream, int reset)";
  protected static final String m_method_setXML ="setXML(String xmlString, int reset)";
  protected WaitData [] m_waitDataForRows;
  protected FontList fontList = new FontList();
  protected String name = DataviewDefaultValues.getName();
  protected String localName = DataviewDefaultValues.getLocalName();
  protected String description = DataviewDefaultValues.getDescription();
  protected EventListenerList listenerList = new EventListenerList();//add for supporting event listener;
  private Model model;
  private Controller controller;
  protected Vector subcomponent = new Vector(); 
  protected PagingControl pagingControl;
  protected TokenSubstitution m_tokenSubstitution;
  /**
   * Being transient, the handler is not carried through Java serialization and is null after
   * deserialization until one is added again.
   */
  protected transient ErrorHandler m_eh;
  protected boolean m_dataUnformattedSupported;
  protected boolean m_metaLonglabelSupported;
  protected boolean m_metaMediumlabelSupported;
  protected boolean m_metaShortlabelSupported; 
  protected boolean m_layermetaShortlabelSupported; 
  protected boolean m_layermetaMediumlabelSupported; 
  protected boolean m_layermetaLonglabelSupported; 
  protected boolean m_layermetaViewStyleSupported; 
  protected boolean m_metaViewStyleSupported; 
  protected boolean m_dataViewFormatSupported;
  protected boolean m_validate;
  
  protected String[] m_memberMetadataLabelTypes;
  protected String[] m_layerMetadataLabelTypes;
  ResourceBundle m_dvStrings;
  ResourceBundle m_thinStrings;
  protected Locale m_locale;
	
  protected boolean m_enabled = true;
  protected int pagingControlPosition = DataviewDefaultValues.getPagingControlPosition();
  protected String m_inlineMessage;
  protected int  m_inlineMessageType = 2;
  protected String m_thinBeanName = new String("ThinBean");
  protected Hashtable m_eventTargets = new Hashtable();
  protected String m_exportEncoding;
  protected Title m_dataviewTitle;
  protected Subtitle m_dataviewSubtitle;
  protected Footnote m_dataviewFootnote;
  
  protected boolean m_externalTitleVisible;
  protected boolean m_externalSubtitleVisible;
  protected boolean m_externalFootnoteVisible;
   
  
  protected static final String m_method_resetToDefault = "resetToDefault(int reset)";
  protected static final String m_method_setpagingcontrolposition = "setPagingControlPosition (int loc)";
  private static final String m_method_setMemberMetadataLabelType       = "public void setMemberMetadataLabelType(int edge, String type)";
  private static final String m_method_getMemberMetadataLabelType       = "public String getMemberMetadataLabelType(int edge)";
  private static final String m_method_setMemberMetadataLabelType_all   = "public void setMemberMetadataLabelType(String type)";
  private static final String m_method_setLayerMetadataLabelType        = "public void setLayerMetadataLabelType(int edge, String type)";
  private static final String m_method_getLayerMetadataLabelType        = "public String getLayerMetadataLabelType(int edge)";
  private static final String m_method_setLayerMetadataLabelType_all    = "public void setLayerMetadataLabelType(String type)";

  protected boolean m_partialRenderedEnabled;
  protected String[] m_partialTargets;

  /**
   * These keys name the child nodes both when state is written and when it is read back. Renaming
   * one breaks every state or checkpoint string saved under the old key, and that child then
   * receives null when such a string is restored.
   */
  private static String s_title      = "ti";
  private static String s_subtitle   = "su";
  private static String s_footnote   = "fo";
  private static String s_pagingControl = "pc";

  protected static final char ESCAPE_CHAR = '-';
  /**
   * ESCAPE_CHARS and REPLACE_CHARS are always passed together, with ESCAPE_CHAR, to both
   * escapeStateString and unescapeStateString. Changing either array, or the order of its entries,
   * changes the state string format, and strings saved with the old arrays no longer read back the
   * same way.
   */
  protected static final char ESCAPE_CHARS[] = { 'x', 'y', 'z', 'w', 'j', 'k' };
  protected static final char REPLACE_CHARS[] = { '<', '>', '=', '"', '/', '?' };

  protected int m_suppressFontName = 1;
}
