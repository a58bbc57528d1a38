package oracle.dss.thin.beans.dataView;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.CheckpointState;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

public interface ThinDataviewCommon extends ThinBeanUI, DataviewCommon, 
	Persistable, ErrorHandlerCallback, DataviewAttributes, CheckpointState, 
	ThinBeanState {

	/**
	 * Allowed values for setInlineMessageType.
	 */
	int INLINE_ERROR_MSG = 0;
	int INLINE_WARNING_MSG = 1;
	int INLINE_INFO_MSG = 2;
	/**
	 * Allowed values for setSuppressFontName.
	 */
	int SFN_NO_LOCALE = 0;
	int SFN_CJK_LOCALE = 1;

    /**
     * Gets the type of the dataview (chart, network, table, etc...)
     * 
     * @return Returns the type of the underlying object or widget.
     */
	public int getViewType(); 

	public void setDataSource(oracle.dss.util.DataSource dataSource);

	public boolean isEnabled();
	public void setEnabled(boolean flag);

	public DataviewTitles getDataviewTitle();
	public DataviewTitles getDataviewSubtitle();
	public DataviewTitles getDataviewFootnote();

	/**
	 * Method setPagingControlVisible.  This method sets the visible 
	 * attribute of the paging control.  
	 * @param isVisible A boolean specifying if the paging control
	 * is visible.
     */
	public void setPagingControlVisible(boolean isVisible);
	
	/**
	 * Method isPagingControlVisible.  This method gets the visible 
	 * attribute of the paging control.  
	 * @return Return a boolean specifying if the paging control
	 * is visible.
     */
	public boolean isPagingControlVisible();

	/**
	 * Method setPagingControlPosition.  This method sets the
	 * position of the paging control.
	 */
	public void setPagingControlPosition(int position);
	
	/**
	 * Method getPagingControlPosition.  This method gets the
	 * position of the paging control.
	 */
	public int getPagingControlPosition();

    /**
    * Method setInlineMessageType - this method sets the type of inline 
    * message box to render
    * @param type eiter INLINE_ERROR_MSG, INLINE_WARNING_MSG, or
    * INLINE_INFO_MSG
    */
	public void setInlineMessageType(int type);
	
    /**
    * Method getInlineMessageType - this method gets the type of inline 
    * message box 
    * @return type eiter INLINE_ERROR_MSG, INLINE_WARNING_MSG, or
    * INLINE_INFO_MSG
    */
	public int getInlineMessageType();

    /**
    * Method setInlineMessage - this method sets the inline string to 
    * be displayed.
    * @param msg the message to be displayed inline .
    */
	public void setInlineMessage(String msg);
	
    /**
    * Method getInlineMessage - this method returns the inline string 
    * to be displayed.
    * @return msg the message to be displayed inline .
    */
	public String getInlineMessage();
	
	/**
	 * this method sets the character encoding to use to map a Unicode string 
	 * into a byte stream during export operations
	 * @param encoding the encoding to use during export operations 
	 */
	public void setExportCharacterEncoding(String encoding);
	/**
	 * this method returns the character encoding to use to map a Unicode string 
	 * into a byte stream during export operations
	 * @return the encoding to use during export operations 
	 */
	public String getExportCharacterEncoding();
	
	public void setExternalTitleVisible(boolean flag);
	public boolean isExternalTitleVisible();

	public void setExternalSubtitleVisible(boolean flag);
	public boolean isExternalSubtitleVisible();

	public void setExternalFootnoteVisible(boolean flag);
	public boolean isExternalFootnoteVisible();
	
	public void setTokenSubstitution(TokenSubstitution ts);
	public TokenSubstitution getTokenSubstitution();
	
	public void setStartRow(int row);
	public int getStartRow();
	
	public void setStartColumn(int column);
	public int getStartColumn();
	
	public void setSuppressFontName(int index);
	public int getSuppressFontName();
	
	public void setLocale(Locale loc);
	public Locale getLocale();
	
	public void resetToDefault(int optionVal);
	
    public void cleanUp();

	public void addDataListener(DataListener dl);
	public void removeDataListener(DataListener dl);
	
	/**
	 * Method addThinViewListener.  This method adds a listener that will
	 * be notified when thin dataview actions occur.
	 * @param listener The listener.
	 */
	public void addThinViewListener(ThinViewListener listener);

	/**
	 * Method removeThinViewListener.  This method removes the listener.
	 * The listener will no longer be notified when thin dataview actions occur.
	 * @param listener The listener.
	 */
	public void removeThinViewListener(ThinViewListener listener);

	public void fireSaveConfirmationRequestedEvent(SaveEvent evt);
	public void fireSavedEvent(SaveEvent evt);
	public void fireSavingEvent(SaveEvent evt);
	public void fireExportingEvent(ExportEvent evt);
	public void fireExportedEvent(ExportEvent evt);
    // -- GetLabel extended API
    
    public String getMemberLabel(DataAccess da, int edge, int layer, 
    	int member)
    	throws SliceOutOfRangeException, LayerOutOfRangeException, 
    	EdgeOutOfRangeException;
	
    /**
     * Like the overload above, but with currentHPos giving the current member of each page layer.
     */
    public String getMemberLabel(DataAccess da, int edge, int[] currentHPos, 
    	int layer, int member) 
    	throws SliceOutOfRangeException, LayerOutOfRangeException, 
    	EdgeOutOfRangeException;

    public String getLayerLabel(DataAccess da, int edge, int layer) 
    	throws LayerOutOfRangeException, EdgeOutOfRangeException;

    public boolean isMemberMetadataLabelTypeSupported(String type);

    public boolean isLayerMetadataLabelTypeSupported(String type);



    /**
     * Method isPartialRenderEnabled.  This method returns whether
     * partial rendering is enabled.
     * @return whether partial rendering is enabled
     */
	public boolean isPartialRenderEnabled();
	
	/**
     * Method setPartialRenderEnabled.  This method sets whether
     * partial rendering is enabled.
     * @param isEnabled whether to render partially
     */
	public void setPartialRenderEnabled(boolean isEnabled);

	public String[] getPartialTargets(); 

	public void setPartialTargets(String targets[]);
    
    /**
     * Method to get a string of XML representing this facility
     * 
     * @return XML string representing this facility
     */
    public String getXML(boolean includeUnset);
    
    /**
     * Method to write out XML representing this facility
     * 
     * @param os The OutputStream to write the XML
     */
    public void writeXML(OutputStream os, boolean includeUnset);
    
    /**
     * method to read XML and set properties
     * @param is the input stream to read the XML
     * @param validate should validation occur or not
     * @return true if XML is set success false other wise
     */
    public boolean readXML(InputStream is, int validate)
		throws BIParseException, BISAXException, BIIOException;
    
    /**
     * method to set xml
     * @param xml xml string that is to be set
     * @param validate should validation occur or not
     */
    public boolean setXML(String xml, int validate)
		throws BIParseException, BISAXException, BIIOException;
	/**
     * Method setXMLValidated.  This method sets the flag used by the
     * validation method to validate XML.
     * @param isValidated whether xml is validated or not
     */
    public void setXMLValidated(boolean isValidated);
 	/**
 	 * Method isXMLValidated
 	 */
    public boolean isXMLValidated();
}
