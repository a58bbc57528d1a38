package oracle.dss.thin.beans.dataView;

import java.util.Vector;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.InitEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * An object of this class renders a printer friendly version of an existing
 * view.
 *<p>
 * The handleComponentEvent function of this class handles the printer
 * friendly view initialization event and reads the print options
 * (range, paper size, paper orientation and block sizes) from the request.
 */


public class PrinterFriendlyView extends PrintOptions {
	

	public PrinterFriendlyView() {
		// m_defaultName is a field initializer, so it is assigned after super() returns; any use
		// of the bean name during the superclass constructor would not see "pft" yet.
		super();		
		setThinBeanName(m_defaultName);
	}
	
	/**
	 * Method handleComponentEvent.  This method handles the printer friendly
	 * view initialization event.
	 *	
	 * @param provider	The QueryParameterProvider. This method will extract parameters
	 * used to initialize the print options component.
	 */
	 
	public int handleComponentEvent(QueryParameterProvider provider) 
		throws ThinException {
		String event = provider.getQueryParameter("event");
		// Returns 1 for any event other than "bi_initPFV" so the caller can pass the request on; a
		// missing event parameter is treated the same way.
		if ((event==null) || !(event.equals("bi_initPFV")))
			// event not destined to this bean
			return 1;
		
		// Returns 0 only after the print options are read and the init event is fired.
		return handleInitEvent(provider);
		
    }
    
    protected int handleInitEvent(QueryParameterProvider provider) 
    	throws ThinException {    	
		String s;
		// All print parameters are keyed by the event origin; with no origin this bean's own name
		// is used, so the keys become "bi_pr" plus that name, and so on.
		String origin = BaseThinBeanUI.getEventOrigin(provider);
        if (origin == null || origin.length() == 0)
            origin = getThinBeanName();
        s = provider.getQueryParameter("bi_pr" + origin);
        String printPageSize = provider.getQueryParameter(
        	"bi_pps" + origin);	
         String printPageOrientation = provider.getQueryParameter(
        	"bi_ppo" + origin);
        // Range, paper size and orientation are passed through as read, including null when a
        // parameter is absent.
        setPrintRange(s);
        setPrintPaperSize(printPageSize);
        setPrintPaperOrientation(printPageOrientation);
        
        // get partitioned data if we are printing a section of it
        String s1;
        s1 = provider.getQueryParameter("bi_pcb" + origin);
        String s2;
        s2 = provider.getQueryParameter("bi_prb" + origin);
        // An absent block size leaves the current value unchanged; a non-numeric one is logged and
        // also leaves it unchanged, without failing the request.
        if(s1 != null){
        	try {
        		// Integer.parseInt accepts a leading sign, so a negative or zero block size
        		// reaches the setter unchecked.
        		int colBlockSize = Integer.parseInt(s1);
        		setPrintColumnBlockSize(colBlockSize);
        	}catch(NumberFormatException nfe) {
        		getErrorHandler().log("Invalid Number Format", getClass().getName(), "handleInitEvent");
        	}
        }
        if(s2 != null){
        	try {
        		int rowBlockSize = Integer.parseInt(s2);
        		setPrintRowBlockSize(rowBlockSize);
        	}catch(NumberFormatException nfe) {
        		getErrorHandler().log("Invalid Number Format", getClass().getName(), "handleInitEvent");
        	}
        }
        // Page positions are collected only when the range is exactly "selPage" and a view, model
        // and DataAccess are all present; otherwise the stored positions are left as they were.
        if ((s!=null) && (s.equals("selPage"))){
        	if ((m_view != null) && (m_view.getModel() != null)){
   				DataAccess da = m_view.getModel().getDataAccess();
   				if (da!=null){   					
   					try{
	   					// Layer count of edge 2, the page edge; it sizes the per-layer position
	   					// array that buildHPosData fills recursively from layer 0.
	   					int pageLayerCount = da.getLayerCount(2); 		
	   					Vector hPos = new Vector();
	   					int[] currentHPos = new int[pageLayerCount];
	   					buildHPosData(provider, origin, hPos, 
	   						pageLayerCount, 0, currentHPos);
	   				
	   					setPrintHPos(hPos);
   					}catch(DataException de){
   						// A DataException while reading page layers becomes a ThinException with
   						// resource message 19452, keeping the cause.
   						throw new ThinException("19452", 
   							getResourceString("19452"), de);
   					}
   				}
   			}   				
   		}
   		
    		
		 // Listeners are notified only after every option above has been applied, so they see the
		 // final settings.
		 fireInitEvent(new InitEvent(this, provider));
		return 0;
		
	}
	
	
	

	/**
	 *  This method sets the instance of the PrinterFriendlyViewCallback 
	 *  class used by the printer friendly view.
	 */
	public void setPrinterFriendlyViewCallback(PrinterFriendlyViewCallback callback) {		
		m_callback = callback;
	}
	
	public PrinterFriendlyViewCallback getPrinterFriendlyViewCallback(){
		return m_callback;
	}


	/**
	 *  This method allows the user to set total horizontal margins for the 
	 *  printer friendly view.
	 *
	 *  @param hMargins the number of pixels to be used as the total margins.
	 */
	public void setTotalHorizonalMargins(int hMargins) {
		m_horizontalMargins = hMargins; 
	}
	/**
	 *  This method returns the total horizontal margins for the printer 
	 *  friendly view.
	 *  @return the number of pixels used as the total margins.
	 */
	public int getTotalHorizontalMargins(){
		return  m_horizontalMargins; 	
	}
	/**
	 *  This method allows the user to set total vertical margins for the 
	 *  printer  friendly view.
	 *
	 *  @param vMargins the number of pixels to be used as the total margins.
	 */
	public void setTotalVerticalMargins(int vMargins) {
		m_verticalMargins = vMargins; 
	}
	/**
	 *  This method returns the total vertical margins for the printer 
	 *  friendly 	view.
	 *  @return the number of pixels used as the total margins.
	 */
	public int getTotalVerticalMargins(){
		return  m_verticalMargins; 	
	}


	
	protected String m_defaultName = "pft";
	
	/* callback used by the printer friendly view */
	protected PrinterFriendlyViewCallback m_callback;
	
	
	/**
	 * -1 marks the margins as not set; the setters store any value without checking it.
	 */
	protected int m_horizontalMargins = -1;
    protected int m_verticalMargins = -1; 
	
}
