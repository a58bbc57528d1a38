package oracle.webdb.reformlet.page;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * The Paginator class implements the ability to present a <code>PageModel</code>
 * instance as one or more <code>Page</code> instances.
 * 
 * <p>Users extend the class to customize its operation</p>
 */

public class Paginator implements PageModelListener,
                                  Serializable
 {

	/**
	  * Default string used to identify the paginator.
	  */
	public static final String PAGINATOR = "paginator";
	
	/**
	  * Default number of rows per page.
	  */
	private static final int DEFAULT_PAGE_SIZE = 10;
	
	/**
	 * Default PageSize (10 rows).
	 */
	private int mPageSize = DEFAULT_PAGE_SIZE;
	
	/**
	  * Default page factory.
	  */
	private static final PageFactory DEFAULT_PAGE_FACTORY = new DefaultPageFactory();
	
	/**
	  * Page factory.
	  */
	 private PageFactory mPageFactory;
	
	/**
	 * Model from which pages to be generated from
	 */
	private PageModel mPageModel;

	/**
	 * Cache of pages keyed by page number.
	 */
	private final Map       mPageCache = new HashMap(50);
	/**
	 * Total number of pages.
	 */
	 private int  			mTotalPages;
	
 	/**
	 * RowCount of the model.
	 */
	 private int  			mRowCount;
     
	/**
	  * ColumnCount of the model.
	  */
	 private int  			mColumnCount;
    /**
     * Determines whether to cache pages
     */
    private boolean         mUseCache;
    
    /**
     * Flag to compute pages. If this is set to true, pagination display 
     * is invalidated and recalculated in next request to paginator. See the 
     * implementation of the method <code>getAsynchronizedPage</code> below. 
     */
    private boolean        mComputePages;
					
	/** 
	 * Constructs a default Paginator.
	 *
	 * @param pageModel Model from which pages to be generated from 
	 * @param pageClass Page Class
	 * @param pageSize Page size
	 * @param useCache To cache or not 
  	 */
	public Paginator(PageModel pageModel, Class pageClass, int pageSize, boolean useCache) {
		// Each call builds its own factory around pageClass; the shared DEFAULT_PAGE_FACTORY is
		// used only when a factory passed to the other constructor is null.
		this(pageModel, new DefaultPageFactory(pageClass), pageSize, useCache);
	}
	
	/** 
  	 * Constructs a default Paginator with given parameters.
	 *
	 * @param pageModel Model from which pages to be generated from 
	 * @param pageFactory Page factory
	 * @param pageSize Page size
	 * @param useCache To cache or not 
	 */
	public Paginator(PageModel pageModel, PageFactory pageFactory, int pageSize, boolean useCache) {
		this.mPageModel = pageModel;
		this.mPageFactory = pageFactory;
		this.mUseCache = useCache;
		// Set the flag so pages would be computed.
		this.mComputePages = true;
					
		// Zero or negative sizes fall back to 10 rows, so computePages never divides by zero on
		// this path.
		if ( pageSize > 0 ) {
			this.mPageSize = pageSize;
		} else {
			this.mPageSize = DEFAULT_PAGE_SIZE;
		}
		// The null check comes after the fields are set, so a null model still fails before any
		// listener registration.
		if (mPageModel == null) {
			throw new IllegalArgumentException("PageModel instance cannot be null."); 
		} 

		// If the model is mutable and supports PageModelListener,
		// register this paginator to listen to page update events.
		if (mPageModel instanceof MutablePageModel) {
			((MutablePageModel)mPageModel).addPageModelListener(this);
		} 
	}

	/**
	 * Returns pageFactory.
	 * @return PageFactory instance
	 */
	public PageFactory getPageFactory() {
		return mPageFactory;
	}

	/**
	 *Returns default pageFactory.
	 * @return PageFactory instance
	 */
	public PageFactory getDefaultPageFactory() {
		return DEFAULT_PAGE_FACTORY;
	}
		
	/**
	 * Returns PageModel for which paginator is constructed
	 * @return PageModel instance
	 */
	 public PageModel getPageModel() {
		 return mPageModel;
	 }
	 
	/**
	 * Returns flag indicating whether to use cache or not
	 * @return True if useCache is enabled during paginator construction
	 */
	public boolean isUseCache() {
		return mUseCache;
	}

	/**
	 * Accessor for page size
	 */
	 public int getPageSize() {
		 return mPageSize;
	 }
	 
	/**
	 * Sets the page size of a page.
	 */
	 public void setPageSize(int iSize) {
		// The lock is the model itself, the same monitor getSynchronizedPage and stateChanged use,
		// so a size change cannot interleave with building a page from a mutable model.
		synchronized(this.mPageModel) {
			// No check for a positive size here; zero would make computePages divide by zero on
			// the next request.
			this.mPageSize = iSize;
			
			// Invalidate pages as page size changed.
			this.mComputePages = true; 
		}	
	 }
	 
	/**
	 * Checks if paginator data is mutable.
	 */
	 public boolean isMutable() {
		return mPageModel instanceof MutablePageModel;
	 }
	 
	/**
	 * Returns <code>Page</code> instance for the specified <code>PageState</code>.
	 * 
	 * <p>Calls <code>getSynchronizedPage()</code> if the <code>PageModel</code> data
	 * is mutable otherwise calls <code>getAsynchronizedPage()</code></p>
	 * 
	 * @param state <code>PageState</code> instance for which <code>Page</code> has to be returned.
	 * @return <code>Page</code> instance for specified <code>PageState</code> instance.
	 * @exception PageNotFoundException if page is not found in the <code>Paginator</code>
	 * @exception OutOfRangeException if page number is out of bounds for the <code>Paginator</code>
	 * @exception PageException if page does not have pagination display initialized
	 */
	public Page getPage(PageState state) throws PageNotFoundException, OutOfRangeException, PageException {
				
		// Only mutable models lock; an immutable model's pages are built without any lock.
		if (isMutable()) {
			// Synchronize if the data is mutable
			return getSynchronizedPage(state);
		} else {
			// Make asynchronous calls if data is not mutable
			return getAsynchronizedPage(state);
		}
	}
	
	/**
	 * Returns <code>Page</code> instance for the specified <code>PageState</code>.
	 * 
	 * <p>Synchronize the method call on <code>PageModel</code> instance to avoid conflict 
	 * between pagination display and data being updated</p>
	 * 
	 * @param state <code>PageState</code> instance for which <code>Page</code> has to be returned.
	 * @return <code>Page</code> instance for specified <code>PageState</code> instance.
 	 * @exception PageNotFoundException if page is not found in the <code>Paginator</code>
 	 * @exception OutOfRangeException if page number is out of bounds for the <code>Paginator</code>
	 * @exception PageException if page does not have pagination display initialized
	 */
	protected Page getSynchronizedPage(PageState state) throws PageNotFoundException, OutOfRangeException, PageException {
		// Synchronize the model requests as it can be updated by other threads
		synchronized(this.mPageModel) {
			return getAsynchronizedPage(state);
		}
	}

	/**
	 * Returns <code>Page</code> instance for the specified <code>PageState</code>.
	 * 
	 *  <p>Does not synchronize the instance for the requested page will not change over 
	 *  time if <code>PageModel</code> is immutable. But if the <code>PageModel</code> data is 
	 *  mutable then <code>getSynchronizedPage()</code> method has to be called.</p>
	 * 
	 * @param pageState <code>PageState</code> instance for which <code>Page</code> has to be returned.
	 * @return <code>Page</code> instance for specified <code>PageState</code> instance.
	 * @exception PageNotFoundException if page is not found in the <code>Paginator</code>
 	 * @exception OutOfRangeException if page number is out of bounds for the <code>Paginator</code>
 	 * @exception PageException if page does not have pagination display initialized
	 */
	protected Page getAsynchronizedPage(PageState pageState) throws PageNotFoundException, 
											OutOfRangeException, PageException {
		// Compute pages
		if ( this.mComputePages ) {
			// Totals must be recomputed before the cache is touched, since the row range of every
			// cached page depends on the new size and row count.
			this.computePages(pageState);
			// Invalidate all the pages based on the new page size
			invalidatePages(0, mPageCache.size());
			// computePages has already cleared the flag; clearing it here too keeps the order safe
			// if computePages changes.
			this.mComputePages = false;
		}

		Page page = null;
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		SimpleStringBuffer debugBuff = new SimpleStringBuffer(20);
		
		// Page number requested by the state
		int pageIndex   = pageState.getPageNumber();
		
		// See whether this page has been cached
		page = getCachedPage(pageIndex);
		// The buffer is reused for each log message, so it is cleared before each one.
		debugBuff.setLength(0);
		debugBuff.append("Paginator: Page ").append(pageIndex)
		.append("from cache: ").append(page);
		LogManager.debug(debugBuff.toString()); 
		// If it has been cached and not invalidated use it!
		if (page != null && !page.isInvalidated()) {
			// set the page on the state
			pageState.setLastAccessedPage(pageIndex);
			// A valid cached page is returned as is, without being filled again.
			return page;
		}
		// See whether a new page needs to be created and initialized
		if (page == null) {
			debugBuff.setLength(0);
			debugBuff.append("Paginator: Page ").append(pageIndex)
			.append(" creating"); 
			LogManager.debug(debugBuff.toString()); 
			// Create a new page using the page factory
			if (mPageFactory != null) {
				// An invalidated cached page skips this step and is filled again in place, keeping
				// the same Page object.
				page = mPageFactory.create(pageState);
			} else {
				// Use Default Page Factory
				page = DEFAULT_PAGE_FACTORY.create(pageState);
			}
		}
		// Determine the range of the current page, and copy the data into
		// the page. But first, call init on the page, which allows the
		// page subclass to initialize itself with the column names.
		int startRow = pageIndex * mPageSize;
		debugBuff.setLength(0);
		debugBuff.append("Paginator: Page starting from :").append(startRow);
		LogManager.debug(debugBuff.toString()); 
		// The last page is cut at the row count: 25 rows with size 10 gives page 2 rows 20 to 24.
		int endRow = Math.min(startRow + mPageSize, mRowCount);
		
		long fillPageStime = System.currentTimeMillis();
		// Initialize the page with model related data
		// like column names and html text for the pagination display
		page.init(pageState, this, pageIndex, mTotalPages, this.mPageModel.getColumnNames(pageState));
		// Check whether page index is in range
		if ( isInRange(pageIndex))
			// if in range call add row method with array of objects
			// as a parameter
			for (int i = startRow; i < endRow; i++) {
				// The row index passed is absolute in the model, not relative to the page.
				page.addRow(pageState, mPageModel.getRowAt(pageState, i), i);
			}
		else {
				// else add message to the page using addMessage method.
				page.addMessage(pageState, "No Data Found.");
		}
		long fillPageEnd = System.currentTimeMillis();
		debugBuff.setLength(0);
		debugBuff.append("Paginator: Time taken to populate page: ")
				.append(fillPageEnd - fillPageStime);
		LogManager.debug(debugBuff.toString());
			
		// Build pagination display which contains next, previous etc
		// link tags here after adding all the rows to the page object,
		// if the page supports pagination
		// Do this once all the rows have been added to the page
		page.buildPaginationDisplay(pageState);

		// Cache the page before returning it
		setCachedPage(page, pageIndex);

		// Set the last range accessed on the state
		pageState.setLastAccessedPage(pageIndex);
		
		// Stop the timer
		endTime = System.currentTimeMillis();
		
		debugBuff.setLength(0);
		debugBuff.append("Paginator: Time taken to get the Page").append(pageIndex).append(": ").append(endTime - startTime).append(" ms");
		LogManager.debug(debugBuff.toString());
				
		// Return the page with data
		return page;
	}


	/**
	 * Invoked when a datamodel state changes.
	 *
	 * <p>Implementation of PageModelListener interface to set the 
	 * flag to compute pages.</p>
	 *
	 * @param evt PageModelEvent to know current state of the model data, previous state of the model etc
	 */
	 public void stateChanged(PageModelEvent evt) {
		
		// These results are discarded; the whole paginator is invalidated whatever rows changed.
		evt.getModel();
		evt.getFirstRow();
		evt.getLastRow();
		
		// Invalidate whole region as data changed may cascade through.
		synchronized(this.mPageModel) {
			// Set the compute pages flag to true so that 
			// pages can be recomputed once the request to get the
			// page is made.
			this.mComputePages = true;
		}
	} 
	
	/**
	 * Checks whether the range of the page is valid or not
	 * @param pageIndex the number of the page to be retrieved
	 */
	 private boolean isInRange(int pageIndex) {
 		// Negative indexes and indexes at or past the total fail, so an empty model (0 pages)
 		// always gets the "No Data Found." message.
 		return ((pageIndex < mTotalPages) && (pageIndex >= 0));
	 }

	/**
	 *  Returns cached page for the specified page number.
	 *  @param pageIndex the page number to be retrieved
	 */
	 private Page getCachedPage(int pageIndex) {
		 Page page = null;

		if (isUseCache()) {
			// Get the Integer associated with the page number at hand
	 		Integer pageNum = new Integer(pageIndex);
	
			// See whether we have that page in our cache
	 		Object oPage = mPageCache.get(pageNum);
	
			// A missing key gives null, so the caller builds a new page.
			if (oPage instanceof Page)
				page = (Page)oPage;
		}		
		return page;
	}

	/**
     * Stores a given page in the cache under the given page number.
	 *
	 * @param page a Page object to be added to the cache
	 * @param pageIndex the number of the page to be retrieved
	 */
	private void setCachedPage(Page page, int pageIndex) {
		 
		 if (isUseCache()) {
	
			// Get the Integer associated with the page number at hand
			Integer pageNum = new Integer(pageIndex);
	
			// An existing entry for the same index is replaced.
			mPageCache.put(pageNum, page);
		 }
	}

	/**
	 * Invalidates all the cached pages, whatever their page number.
	 * The first 3 pages are invalidated,
	 * the rest are removed from the cache.
	 * @param iBaseIndex starting index of the page.
	 * @param iMaxCacheSize maximum number of cached pages
	 */
	private void invalidatePages(int iBaseIndex, int iMaxCacheSize) {
	
		if (isUseCache()) {

			// Every cached page number is visited, whatever its value.
			Object[] keys = mPageCache.keySet().toArray();

			for (int k=0; k < keys.length; k++)
				try {
					int i = ((Integer)keys[k]).intValue();
					// Get the existing cache page if any for the index
					Page page = (Page)mPageCache.get(keys[k]);

					// Depending on the page index the following call
					// either invalidates the page or removes it from
					// the cache: the first 3 pages are invalidated,
					// the rest are dropped and rebuilt from the model.
					if (page != null ) { 
						// Pages 0 to 2 stay cached and are refilled in place; later pages are
						// dropped and rebuilt on demand.
						if (i >= 3) {
							mPageCache.remove(new Integer(i));
						} else {
							page.invalidate();
						}
					}				
				} catch (Exception e) {	// Log the failure and continue
					// A failure on one entry is logged and the loop moves on to the next index.
					LogManager.warning("Failed at invalidatePages", e);
				}
		}
	}

	/**
	 * Computes basic values required for paging.
	 * 
	 * @param state current page state
	 */
	private void computePages(PageState state) {

			// Get row/column counts from the model and set total pages
			mRowCount = mPageModel.getRowCount(state);
			// The column count is stored here but not read by the shown code.
			mColumnCount = mPageModel.getColumnNames(state).length;
			// Rounds up: 25 rows at size 10 gives 2 whole pages, plus 1 for the remainder, so 3.
			mTotalPages = mRowCount / mPageSize;
			if ((mRowCount % mPageSize) > 0) 
				mTotalPages++;
		
		// Cleared here so callers that only need the totals do not recompute them.
		this.mComputePages = false;
	}
}
