package oracle.dss.thin.beans.dataView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Random;
import java.util.Vector;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.dss.export.TextExport;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.crosstab.ThinCrosstabExcelHTMLExport;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.table.ThinTableExcelHTMLExport;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;

/**
 * Defines default behavior for a Dataview Bean controller.  Default behavior is
 * to set the data model and interact with it.
 */ 
public class ControllerAdapter implements Controller {

	public static final boolean DEBUG = false;
	public static final String SWAP = "swap";
	public static final String MOVE = "move";
	public static final char MOVE_BEFORE = '0';
	public static final char MOVE_AFTER = '1';

	protected ThinDataviewCommon m_view;
	
	public ControllerAdapter(ThinDataviewCommon view) {
		m_view = view;
	}
	
	/**
	 * Returns 0 when the event is consumed, 1 when it is not (the default), and 2 from export when
	 * the response body has already been written.
	 */
	public int handleEvent(QueryParameterProvider provider) throws ThinException {
		// Handle the event. If we handle it, then it is consumed.
		// Return 1 if it is not consumed. That is the default
		// behavior.
		String event = provider.getQueryParameter("event");

		if(event.equals("bi_rotate"))           // Rotate (Pivot)
			return handleRotateEvent(provider);
		else if(event.equals("bi_page"))        // Page change
			return handlePageChangeEvent(provider);
		else if(event.equals("bi_drill"))       // Drill
			return handleDrillEvent(provider);
		else if (event.equals("bi_export"))     // Export
		    return handleExportEvent(provider);
		else if (event.equals("bi_save"))     // save
		    return handleSaveEvent(provider);
		else if (event.equals("bi_swapDimension")) {
		    return handleSwapWithEdgeEvent(provider);
		}
		return 1;
	}
	
	/**
	 * Handle page change events.  This method only deals with layers along the "page"
	 * edge 
	 */
	public int handlePageChangeEvent(QueryParameterProvider provider) throws ThinException {
		try {
			DataAccess da = m_view.getModel().getDataAccess();
			
			int i;
			
			// Edge 2 is treated as the page edge here. The array is indexed by page layer.
			int[] curHPos = da.getEdgeCurrentHPos(2);
			
			int[] newHPos = new int[da.getLayerCount(2)];
			
			int layer = newHPos.length - 1;
			
			// Holds the member value requested for each layer before the change, so it can be
			// compared with what the model actually selects.
			String[] saveContent = new String[newHPos.length];
			
			// A layer with no request parameter keeps its current position. A position of -1
			// stores a null value instead of querying metadata.
			for(i = 0; i < newHPos.length; i++) {
				// Page layers come back from the web page named bi_<bean name><layer index>
				String paramName = "bi_" + m_view.getThinBeanName() + Integer.toString(i);
				String value = provider.getQueryParameter(paramName);
				
				if(value != null)
					newHPos[i] = Integer.valueOf(value).intValue();
				else
					newHPos[i] = curHPos[i];
				
				if(newHPos[i] == -1)
					saveContent[i] = null;
				else {
					Object obj = da.getMemberMetadata(2, curHPos, i, newHPos[i], "value");
					if (obj != null)
						saveContent[i] = obj.toString();
					else
						saveContent[i] = null;
				}
			}
			
			// With autosubmit, the first layer whose position differs from the current one is the
			// layer that changed. If none differ, layer keeps its default of the last page layer.
			if(m_view.isHTMLPagingControlAutosubmit()) {
				for(i = 0; i < newHPos.length; i++) {
					if(newHPos[i] != curHPos[i]) {
						layer = i;
						break;
					}
				}
			}
			
			// The layer passed is the last page layer unless autosubmit found an earlier changed
			// layer. The model may then move other layers' members, so the values are read again
			// afterwards.
			if(m_view.getModel().pageChangeHappened(m_view, newHPos, layer)) {
				curHPos = da.getEdgeCurrentHPos(2);
				
				for(i = 0; i < curHPos.length; i++) {
					String content = null;
					
					if(curHPos[i] == -1)
						content = null;
					else {
						Object obj = da.getMemberMetadata(2, curHPos, i, curHPos[i], "value");
						if (obj != null)
							content = obj.toString();
					}
					
					// Null and something is not equal.
					boolean changed = false;
					// Two nulls count as equal, and null against a value counts as changed. Any
					// changed layer sets the warning, which is raised once per changed layer but
					// with the same text.
					if(content != null && saveContent[i] != null) {
						if(!saveContent[i].equals(content))
							changed = true;
					}
					else if(content != saveContent[i])
						changed = true;

					if(changed) {
						m_view.setInlineMessage(m_view.getResourceString("InvalidPageItemsSelected"));
						m_view.setInlineMessageType(1);
					}
				}
			
				// Both outcomes consume the event; only the warning message differs.
				return 0;
			}
			else
				return 0;
		}
		catch(DataException e) {
			throw new ThinException("19000", m_view.getResourceString("19000"), e);
		}
	}
	
	/**
	 * Handle drill events.
	 */
	protected int handleDrillEvent(QueryParameterProvider provider) throws ThinException {
		try {
			String bi_edge = provider.getQueryParameter("bi_edge");
			int edge    = Integer.valueOf(bi_edge).intValue();
			
			String bi_layer= provider.getQueryParameter("bi_layer");
			int layer   = Integer.valueOf(bi_layer).intValue();
			
			String bi_slice= provider.getQueryParameter("bi_slice");
			int slice   = Integer.valueOf(bi_slice).intValue();
			
			int flag = 0;
			String sflag = provider.getQueryParameter("bi_flag");
			// The flag is optional and defaults to 0. Edge, layer and slice must be integer
			// strings.
			if(sflag != null && sflag.length() > 0)
				flag = Integer.parseInt(sflag);
			
			if(m_view.getModel().drillGestureHappened(m_view, edge, layer, slice, flag)) {
				drillAdjustStartSlice(edge, layer, slice);
			}
			
			return 0;
		}
		catch(DataException e) {
			throw new ThinException("19001", m_view.getResourceString("19001"), e);
		}
	}
	
	/**
	 * Empty hook, called only after the model accepted the drill, so subclasses can adjust the
	 * starting slice.
	 */
	protected void drillAdjustStartSlice(int edge, int layer, int slice) throws DataException {
	}
	
	/**
	 * Dimension Swap from the page to the axes
	 */
	protected int handleSwapWithEdgeEvent(QueryParameterProvider provider) throws ThinException   {   
		 String origin = BaseThinBeanUI.getEventOrigin(provider);
		if (origin == null || origin.length() == 0) {
			origin = m_view.getThinBeanName();
		}
		    
		 // the dimension being swapped
		String from = provider.getQueryParameter("bi_from" + origin);
		
		// the target edge number
		String to =   provider.getQueryParameter("bi_to"   + origin);
		
		// Without both parameters the event is not consumed.
		if (from != null && to != null) {
			int pageLyr = -1;
			int pageEdgeNo = -1;
			int toEdgeNo=-1;
			int numEdges = -1;
			
			// Only a one-character edge number is accepted. Anything longer, or a dimension not
			// found, ends in error 19009.
			if (to.length() == 1)   {
				toEdgeNo = Integer.parseInt(to);   
			    				
				LayoutContext lc = (LayoutContext)m_view.getDataSource();
				LayoutAccess la = lc.createCubeLayoutAccess();
				String[][]layout = null;

		        int axis,i,j;

		        DataAccess da = m_view.getModel().getDataAccess();
				
		        // get number of axes
		        numEdges = da.getEdgeCount();

		        layout = new String[numEdges][];
		        for (axis = 0; axis<numEdges; axis++) {
		            try   {
		                int numLyrs = da.getLayerCount(axis);
		                layout[axis] = new String[numLyrs];
		                for (i=0; i<numLyrs; i++) {
		                	String dimName = (String) da.getLayerMetadata(axis, i, "dimName"); 
		                	layout[axis][i] = dimName;
		                	// Dimension names match case-insensitively. If several layers match,
		                	// the last match wins.
		                	if (dimName.equalsIgnoreCase(from)) {
		                         pageLyr = i;
		                		 pageEdgeNo = axis;
		                	}
		                }
		            } catch (Exception ex) { 
		            	throw new ThinException("19009", m_view.getResourceString("19009"), ex);
		            }
		        }
		    	
		    		if ((pageEdgeNo != -1) && (pageLyr != -1) && (toEdgeNo != -1)){
		    			// the <from> edge receives all dims of the <to> edge,
		    			// followed by its own remaining dims
		    			String[] ToEdge = new String[layout[pageEdgeNo].length + layout[toEdgeNo].length - 1];
		    			
		    			// add all dims from <to edge> to the start of the new edge
		       		 	for (i=0; i<layout[ toEdgeNo].length; i++)   {
		        		 		ToEdge[i]=layout[ toEdgeNo][i]; 
		        		}
		    			j = layout[toEdgeNo].length;
		    			// add all dims from <from edge> excluding 'from dim' after them
		    			for (i=0; i<layout[pageEdgeNo].length; i++)   {
		    				if (! layout[pageEdgeNo][i].equalsIgnoreCase(from))
		    					ToEdge[j++]=layout[pageEdgeNo][i]; 
		    			}
		    			
		        		layout[pageEdgeNo] = ToEdge;
		    			
		        		// make the pageMember the only dim.
		        		layout[toEdgeNo] =  new String[1];
		        		layout[toEdgeNo][0] = from;
		    			
		        		try   { 
		            		la.setLayout(layout) ;
		            	    
		        			boolean re = true;
		        			// Passing true applies the new layout to the data source straight
		        			// away.
		        			lc.applyLayoutAccess(la, re);
		        			return 0;
		                }
		                catch (Exception ex)  {
		                    throw new ThinException("19009", m_view.getResourceString("19009"), ex);
		                }
		    		}
				else {
					throw new ThinException("19009", m_view.getResourceString("19009"), null); 
				}

			}
			else {
				throw new ThinException("19009", m_view.getResourceString("19009"), null); 
			}
			
		}
		return 1;
	}

	/**
	 * Handle pivot events
	 */
	protected int handleRotateEvent(QueryParameterProvider provider) throws ThinException {
		boolean isTable = m_view instanceof ThinTable;
		try {
			int[] result = processPivotParameters(provider, m_view.getThinBeanName(), m_view.getModel().getDataAccess(), isTable, false);
			if(result != null) {
				if(m_view.getModel().getDataDirector().pivotOK(result[0], result[1], result[2], result[3], result[4])) {
					m_view.getModel().pivotGestureHappened(m_view, result[0], result[1], result[2], result[3], result[4]);
				}
				else  {
					String msg;
					
					// Types 0 and 1 are swaps; 2 to 4 are moves, so a rejected pivot gets the
					// matching message.
					if (result[4] == 0 || result[4] == 1){
						msg = m_view.getResourceString("InvalidSwap");
					}
					else  {// invalid move to pages, move before and after
					  msg = m_view.getResourceString("InvalidMove");
					}
				
					m_view.setInlineMessage(msg);
					m_view.setInlineMessageType(0);

				}
				return 0;
			}
			return 1;  
		}
		catch(DataException e) {
			throw new ThinException("19009", m_view.getResourceString("19009"), e);
		}
	}
	
	/**
	 * Handle export events
	 */
	protected int handleExportEvent(QueryParameterProvider provider) throws ThinException {
		String origin = BaseThinBeanUI.getEventOrigin(provider);
		if (origin == null)
			origin = new String("");

        // Form fields are a prefix + origin, like "bi_prabc"
		String eprange = provider.getQueryParameter("bi_pr" + origin); 
		String eformat = provider.getQueryParameter("bi_exf" + origin); 
		String epspageopt = provider.getQueryParameter("bi_exs" + origin); 
		String lbandpg = provider.getQueryParameter("bi_exb" + origin); 
		boolean bandcells = lbandpg != null && lbandpg.length() != 0;
	
		Vector hpos = null;
		
		
		// With no range parameter, only the current page is exported.
		if(eprange == null)
			eprange = "curPage";
		
		if(eprange.equals("selPage")) {
			DataAccess da = m_view.getModel().getDataAccess();
			if(da != null) {
				try {
					int layerEdgePage = da.getLayerCount(2);
					
					hpos = new Vector();
					
					// Only a selected-page export collects page positions; for other ranges hpos
					// stays null.
					ThinBeanDialog._buildHPosData(provider, origin, hpos, layerEdgePage, 0, new int[layerEdgePage]);
				}
				catch(DataException e) {
					throw new ThinException("19003", m_view.getResourceString("19003"), e);
				}
			}
		}
	
		ExportEvent ee = new ExportEvent(m_view, eformat, eprange, hpos, epspageopt, bandcells, provider);

		m_view.fireExportingEvent(ee);
		
		// If no listener consumed the event, the default export writes the response. A listener
		// that consumed it but wrote the response itself also gets the exported event, and both
		// cases return 2.
		if(!ee.isConsumed()) {
			export(ee);
			
		    m_view.fireExportedEvent(ee);
			return 2;
		}
		else if(ee.isResponseDone()) {
			m_view.fireExportedEvent(ee);
			return 2;
		}
		
		return 0;
	}
	
	/**
	 * Override this to supply a customized TextExport instance
	 */
	protected TextExport createTextExport(PrintWriter writer) {
		// The text export reads from the same data access and director as the view.
		return new TextExport(m_view.getModel().getDataAccess(), m_view.getModel().getDataDirector(), writer);
	}
	
	protected void export(ExportEvent ee) throws ThinException {
		// Write to output stream for HTTP response

        ThinDataviewCommon view = (ThinDataviewCommon) ee.getSource();

		String format = ee.getExportFormat();
		
		boolean isHTML = false;
		
		// page range
		String prange = ee.getExportRange();
		
		// selected pages
		Vector pageHPos = ee.getExportHPos();
		
        HttpServletResponse servletResponse = ee.getQueryParameterProvider().getHttpServletResponse();
        
		// internal client character set
		String clientEncoding = view.getExportCharacterEncoding();

        // Exported bean is graph
		// and asked export as html
		if ((view instanceof ThinGraph) &&
				   format.equals("htm")) {
			format = "csv";
			((ThinGraph)view).getErrorHandler().log("cannot export ThinGraph to Excel HTML; exporting to CSV instead", getClass().getName(), "protected void export(ExportEvent e)"); //$NON-NLS-1$ //$NON-NLS-2$      
		}

		if(format.equals("csv")) {
			if(clientEncoding == null)
				clientEncoding = _DEFAULT_CHARSET;
			servletResponse.setContentType("text/csv;charset=" + clientEncoding); //$NON-NLS-1$
			servletResponse.setHeader("Content-Disposition","inline; filename=" + view.getThinBeanName() + ".csv");
		}
		else if(format.equals("tab")) {
			if(clientEncoding == null)
				clientEncoding = _DEFAULT_CHARSET;
			servletResponse.setContentType("text/tab-separated-values;charset=" + clientEncoding); //$NON-NLS-1$
			servletResponse.setHeader("Content-Disposition","inline; filename=" + view.getThinBeanName() + ".txt");
		}
		else if(format.equals("htm"))
			isHTML = true;
		
		PrintWriter writer = null;
		OutputStream os = null;
		
		// Text exports use the writer, so the encoding must already be set in the content type
		// above.
		if(!isHTML) { // Text
			
			TextExport te = null;
			
			try {
				writer = getPrintWriter(servletResponse);
				
				te = createTextExport(writer);
			} catch(IOException e) {
				throw new ThinException("19010", m_view.getResourceString("19010"), e);
			}
			
			if(format.equals("csv"))
				te.setExportFormat("csv");
			else if(format.equals("tab"))
				te.setExportFormat("tabdelimited");
			
			// The page range values map to the TextExport names pagedim_all, pagedim_current and
			// pagedim_selected.
			if(prange.equals("allPages"))
				te.setExportRange("pagedim_all");
			else if(prange.equals("curPage"))
				te.setExportRange("pagedim_current");
			else if(prange.equals("selPage")) {
				te.setExportRange("pagedim_selected");
				
				te.setExportHPos(pageHPos);
			}
			
			// Export title, subtitle and footnote
			//
			// Check bean setting and its visibility
			
			// Export title if Title and its visibility were set
			if(m_view.isExternalTitleVisible() && m_view.getDataviewTitle().isVisible())
				te.setExportTitle(m_view.getDataviewTitle().getText());
			
			// Export subtitles if Subtitle and its visibility were set
			if(m_view.isExternalSubtitleVisible() && m_view.getDataviewSubtitle().isVisible())
				te.setExportSubtitle(m_view.getDataviewSubtitle().getText());
			
			// Export footnote if Footnote and its visibility were set
			if(m_view.isExternalFootnoteVisible() && m_view.getDataviewFootnote().isVisible())
				te.setExportFootnote(m_view.getDataviewFootnote().getText());
			
			
			try {
			    te.export();
			} catch(Exception e) {
			    throw new ThinException(
"19004", m_view.getResourceString(
"19004"), e);
			}
		}
		// Excel HTML
		else if(view instanceof ThinGridView) {  
			// Only HTML exports of ThinGridView will reach this block
			ThinGridView gbean = (ThinGridView) view;
			GridViewExcelHTMLExport tbe = null;
			
			if(view instanceof ThinCrosstab)  {
				tbe = new ThinCrosstabExcelHTMLExport((ThinCrosstab) view); 
			}
			else if(view instanceof ThinTable)
				tbe = new ThinTableExcelHTMLExport((ThinTable)view);

			if (tbe != null) {
				if(clientEncoding != null)
					tbe.setCharacterEncoding(clientEncoding);
				
				if(prange.equals("allPages"))
					tbe.setExportPageRange(0);
				else if(prange.equals("curPage"))
					tbe.setExportPageRange(1);
				else if(prange.equals("selPage"))  {
					tbe.setExportPageRange(2);
					tbe.setExportPageList(pageHPos);
				}
				
				boolean useWriter = true;
		        String pagesPerSheet = ee.getExportPagesPerSheet();	
				// "exs" (one page per sheet) cannot go through a single writer.
				if(pagesPerSheet.equals("exa")) {
					tbe.setPagesPerSheet(0);
				}
				else if(pagesPerSheet.equals("exs")) {
					tbe.setPagesPerSheet(1);
					useWriter = false;
				}
				
				boolean bandingExported = ee.isBandingExported();
				if (tbe instanceof ThinCrosstabExcelHTMLExport)
					((ThinCrosstabExcelHTMLExport)tbe).setBandingExported(bandingExported);
				else if (tbe instanceof ThinTableExcelHTMLExport)
					((ThinTableExcelHTMLExport)tbe).setBandingExported(bandingExported);		
				
				/*
				 *	compute outputMode based on the browser specific view settings
				 */   

				int newOutputMode = -1;
				if (gbean.getExportBrowser() == 1) {
					newOutputMode = gbean.getExcelExportIEOutputMode();
				}
				else if (gbean.getExportBrowser() == 0) { 
					newOutputMode = gbean.getExcelExportNetscapeOutputMode();  
				}
				// storage mode needs a storage callback, otherwise fall back to zip
				if (newOutputMode == 3 &&
					gbean.getStorageCallback() == null) {
					newOutputMode = 2;
				}
				        
				if (pagesPerSheet.equals("exa")) { 
                     /*
                      * All pages on one sheet: IE with a storage callback
                      * writes to storage, otherwise to a file.
                      */ 
                     if (gbean.getExportBrowser() == 1 && 
                    		 gbean.getStorageCallback() != null) {
         
                             tbe.setOutputMode(3); 
                             tbe.setTempFileOutputMode(3); 
                             useWriter = false;
                     } 
                     else { 
                        tbe.setOutputMode(1); 
                        if (gbean.getStorageCallback() != null) 
                            tbe.setTempFileOutputMode(3); 
                        else 
                        tbe.setTempFileOutputMode(newOutputMode); 
                     } 
                } 
                else {
                /*
                 * Multiple pages on separate sheets 
                 * use newOutputMode in both cases  
                 */
                	tbe.setOutputMode(newOutputMode); 
                    tbe.setTempFileOutputMode(newOutputMode); 
                }
			   int outputMode = tbe.getOutputMode(); 
			   tbe.getTempFileOutputMode(); 
			   
			   String mimeType = "application/vnd.ms-excel";
				
			   boolean useStream = false;
			   // Zip output is binary, so it uses the raw output stream and never the writer.
			   if (outputMode == 2){ 
    			   useWriter = false;
    			   useStream = true; // zip output goes to the stream
                   mimeType = "application/x-zip-compressed"; 
			   }
			   
			   // only set charset once
			   if(clientEncoding == null)
				   clientEncoding = _DEFAULT_CHARSET;
			   // The charset is appended to the content type once, defaulting to UTF-8.
			   mimeType = mimeType + ";charset=" + clientEncoding; //$NON-NLS-1$
			   servletResponse.setContentType(mimeType);
				
			   if(gbean.getStorageCallback() != null) {
				   tbe.setStorageCallback(gbean.getStorageCallback());
			   }
			   try   {
				   if (useWriter) {
					   writer = getPrintWriter(servletResponse);
					   tbe.setPrintWriter(writer);
				   }
				   else if (useStream) {
					   os = _getOutputStream(servletResponse);
					   tbe.setOutputStream(os);
				   }
			   }
			   catch(IOException e) {
				   throw new ThinException("19010", m_view.getResourceString("19010"), e);
			   }
			   catch (IllegalStateException ilex)  {
				   throw new ThinException("19010", m_view.getResourceString("19010"), ilex);
			   }      
					  
			   try   {
				   File tmpFile = null;
				   
				   /*
				    * set the base URI when the export refers to other files
				    */     
	               if (tbe.getPagesPerSheet() == 1 && 
	            		  (outputMode == 1 ||
	            				  outputMode == 3) ||
	            				  tbe.getPagesPerSheet() == 0 && 
	            				  outputMode == 3) {
	            	   String baseurl = gbean.getExcelExportBaseURI(); 
	            	   // A relative base URI is made absolute with this request's server name and
	            	   // port.
	            	   if (!baseurl.startsWith("http"))	
	            	   {  
	            		   String server = ee.getQueryParameterProvider().getHttpServletRequest().getServerName(); 
	            		   int port = ee.getQueryParameterProvider().getHttpServletRequest().getServerPort();
	            		   if (server != null)
	            			   baseurl = "http:" + FileUtils.getURISeparator() + FileUtils.getURISeparator() + server + ":" + port + baseurl; 
	            	   } 
	            	   tbe.setBaseURI(baseurl); 
	               }  
	               
	               
	               String path = null;
	               
	               /*
		            *   for writing files locally
		            */  

	            	path = gbean.getExcelExportPath();
	            		
	                /* separate files get graphics in separate directory */ 
	               if (outputMode == 1) { 
	                   File objFile = new File(path); 
	                   boolean bDirectoryReady = objFile.isDirectory(); 
	                   if (!bDirectoryReady && !objFile.exists()) 
	                       bDirectoryReady = objFile.mkdirs(); // make a directory 
	                   if (bDirectoryReady) { 
	                	   // The random prefix plus createTempFile gives a unique name in the
	                	   // export directory. Example: ".../e42.tmp" becomes ".../e42.jsp" for
	                	   // one page per sheet, else ".../e42.htm".
	                	   String strPrefix = "e" + Math.abs(random.nextLong());
	                	   String strSuffix = ".tmp";    

	                	   tmpFile = File.createTempFile(strPrefix, strSuffix, objFile);   

	                	   if (tmpFile != null) {   

	                		   String name = tmpFile.getAbsolutePath();
	                		   String base = name.substring(0, name.lastIndexOf(".")); 
	                		   if (outputMode == 1)  {
	                			   if (tbe.getPagesPerSheet() == 1)
	                				   base += ".jsp"; 
	                			   else
	                				   base += ".htm";
	                			   }
	                		   path = base;  
	                   } 
	                  }  
	               }
	        
	               String fileName = null;
	               
	               /*
		             *path is used by the GridViewExcelHTMLExport property
		            */
	               if (outputMode == 3) { 
                	   fileName = "export.htm";
                       path = "";
                  } else if (outputMode == 2){
                	   path.lastIndexOf(File.separator);
                	   fileName  = view.getThinBeanName() + ".zip";	   
                       path = "";
                  } else if (outputMode == 1) {  
                	   // The path is split at the last separator into directory (ending in the
                	   // separator) and file name. With no separator, index is -1, so the whole
                	   // path becomes the file name and the directory is empty.
                	   int index = path.lastIndexOf(File.separator); 
                       fileName = path.substring(index+1, path.length()); 
                       path = path.substring(0, index+1); 
                  }
                  	  
                  tbe.setPath(path);
				  tbe.setFileName(fileName);
				  
				  String filename = fileName;
                                  
				// The inline file name header is skipped only for file mode that still uses the
				// writer.
				if (outputMode != 1 || !useWriter) {
					servletResponse.setHeader("Content-Disposition","inline; filename=" + filename);
				}
                  
                  tbe.export();
                  
                  HttpSession oFileSession = ee.getQueryParameterProvider().getHttpServletRequest().getSession(true);
              	  int count = 0; 
                  String strName = null;
                  if (tmpFile != null) { 
                      strName = tmpFile.getName(); 
                      // Hack to strip off any extensions ".htm", ".html", ".pdf", etc.
                      if(strName!=null) {
                      	// The extension is removed so that every deletion key shares the temp
                      	// file's base name. count makes the keys distinct (_0, _1, _2).
                      	int point = strName.lastIndexOf(".");
                      	if(point>-1) {
                      		strName = strName.substring(0,point);
                      	}
                      }
                      FileUtils.registerForDeletion(oFileSession, tmpFile, strName + "_" + count++);  
                  }
                  /*
                   *	exported files written to the export path
                   */ 
                  if (outputMode == 1 && !useWriter){ 
                	   //Mark main file for delete
                       File oFile = new File(path + fileName); 
                       FileUtils.registerForDeletion(oFileSession, oFile, strName + "_" + count++); 
                       //Mark sub directory of graphics for delete
                       oFile = new File(path + tbe.getSubdirectoryName()); 
                       FileUtils.registerForDeletion(oFileSession, oFile, strName + "_" + count++); 
                   } 
                  
	               // File output of multiple sheets and storage output are not sent in the body;
	               // the browser is redirected to the main page instead.
	               if (outputMode == 1 && !useWriter || 
						  outputMode == 3) { 
		                 // redirect to main page of multiple pages 
		            servletResponse.sendRedirect(tbe.getMainURL());
	               } 
                  
            } catch (Exception ex)  {
            	throw new ThinException("19004", m_view.getResourceString("19004"), ex);
            }
			}
		}
		    
		// Close stream or writer
		if(writer != null)
			writer.close();
        // try to close the outputstream... catch exception thrown in servlet.
        else if(os != null){
            // Failures closing the raw stream are ignored, since the export itself has already
            // finished.
            try	{  
            	os.close();
            } catch(IOException ioe){
            	//do nothing
            }
        }
	}
	protected int handleSaveEvent(QueryParameterProvider provider) throws ThinException {
		Object psBean = null;
		PersistenceUtils persistenceUtils;
		try {
			// The persistence class is loaded by name at run time. Any failure to load or
			// instantiate it becomes error 19002.
			psBean  = Class.forName("oracle.dss.thin.beans.persistence.PersistenceUtilsAdapter").newInstance();
			persistenceUtils = (PersistenceUtils) psBean;
		} catch(Exception e) {
			throw new ThinException(
				"19002",
				m_view.getResourceString(
					"19002"),
				e);
		}
		return persistenceUtils.handleSaveEvent(provider, m_view);
	}
	private OutputStream _getOutputStream(ServletResponse response) 
		throws IllegalStateException,IOException {
		return response.getOutputStream();
	}
	private PrintWriter getPrintWriter(ServletResponse response) 
		throws IOException {
		// use the response's output stream if possible,
		// otherwise fall back to the response's writer
	    Writer writer = null;
	    try {
	        // getOutputStream throws IllegalStateException if getWriter was already used on this
	        // response. In that case the writer is taken instead.
	        ServletOutputStream sos = response.getOutputStream();
	        if (sos != null) {
	            // The stream is encoded with the response's own character encoding.
	            writer = _createOutputStreamWriter(sos, response
	                            .getCharacterEncoding());
	        }
	    } catch (IllegalStateException ilex) {
	        // ignore this exp:
	    }
	    if (writer == null)
	        writer = response.getWriter();
	    BufferedWriter buffWriter = new BufferedWriter(writer);
	    return new PrintWriter(buffWriter);
	}
	
	/**
	 * Convenience method to process row/column and page pivot parameters
	 * @param provider
	 * @param beanName
	 * @param da
	 * @param isTable
	 * @param newStyle
	 * @return fromEdge, toEdge, fromLayer, toLayer and move type, or null
	 * @throws DataException
	 */
	public static int[] processPivotParameters(
		QueryParameterProvider provider,
		String beanName,
		DataAccess da,
		boolean isTable,
		boolean newStyle)
		throws DataException {
		String origin = BaseThinBeanUI.getEventOrigin(provider);
		
		if(origin == null || origin.length() == 0)
			origin = beanName;
		// New-style parameter names carry an underscore before the origin, e.g. "bi_from_name".
		if (newStyle) {
			origin = "_" + origin;
		}
		
		//bi_from vs. bi_from"origin"
		String from = provider.getQueryParameter("bi_from" + origin);
		String to   = provider.getQueryParameter("bi_to"   + origin);
		String op = provider.getQueryParameter("bi_op"  + origin);

		if(from != null && to != null) {
			String fromDim = null;
			String toDim = null;
			int fromEdge = -1;
			int fromLayer = -1;
			int toEdge = -1;
			int toLayer = -1;
			int moveType;
			
			// In SWAP, a one-character from means edges are swapped by number (type 0). Otherwise
			// from is a leading char plus a dimension name, and to is a dimension name (type 1).
			if(op.equals(SWAP)) {
				// Format:
				// bi_from = edge number, or a leading char followed by a dimension name
				// bi_to   = edge number or dimension name
				
				if(from.length() == 1) {
					moveType = 0;
					
					toEdge = Integer.parseInt(to);
					fromEdge = Integer.parseInt(from);
					to = null;
				}
				else {
					moveType = 1;
					// from includes dimension name, remove leading char
					fromDim = from.substring(1);
					toDim = to;
				}
			}
			else {
				// Format:
				// from ends with dimension name, strip off
				// to   is an edge number, or a position flag followed by a dimension name
				
				fromDim = from.substring(1);
				
				// A one-character to moves the dimension to layer 0 of that edge (type 4).
				// Otherwise to's first char is MOVE_BEFORE ('0', type 2) or any other flag (after,
				// type 3), followed by a dimension name. Example: to="0Time" yields toDim "Time"
				// and type 2.
				if(to.length() == 1) {
					toDim  = null; // "move dimension down to page edge"
					toEdge = Integer.parseInt(to);
					moveType = 4;
					toLayer = 0;
					to = null;
				}
				else {
					if(to.charAt(0) == MOVE_BEFORE)
						moveType = 2;
					else
						moveType = 3;
					
					// to includes dimension name, remove leading char (flag)
					toDim  = to.substring(1); // the first char describes position (before or after)
			    	to = null;
				}
			}
				
			int edgeCount = da.getEdgeCount();
			
			// Scanning stops once both names are found. A name never found leaves its edge and
			// layer at -1. Dimension names match case-sensitively here.
			for(int i = 0; i < edgeCount; i++) {
				// Edge 1 is skipped for tables, so dimensions there are never matched.
				if(isTable && i == 1)
					continue; // don't look at measure edge in Table
				
				if(fromDim == null && toDim == null)
					break;
				
				int layerCount = da.getLayerCount(i);
				for(int j = 0; j < layerCount ; j++) {
					if(fromDim == null && toDim == null)
						break;
					
					String dimName = (String) da.getLayerMetadata(i, j, "dimName");
					if(fromDim != null && dimName.equals(fromDim)) {
						fromEdge  = i;
						fromLayer = j;
						fromDim = null;
					}
					else if(toDim != null && dimName.equals(toDim)) {
						toEdge  = i;
						toLayer = j;
						toDim   = null;
					}
				}
			}
			
			// The order is fromEdge, toEdge, fromLayer, toLayer, moveType. handleRotateEvent reads
			// them by these indices.
			return new int[] { fromEdge, toEdge, fromLayer, toLayer , moveType};

		}
		return null;
	}
			
	private static final Random random = new Random();

	private static final String _THAI_CHARSET_IANA = "TIS-620";
	private static final String _THAI_CHARSET_JAVA = "TIS620";
	private static final String _DEFAULT_CHARSET = "UTF-8";

	    /**
	     * Create an OutputStreamWriter, falling back to the Java name
	     * of the Thai charset when its IANA name is unsupported. Caller
	     * is responsible for calling flush() method.
	     *
	     * @param os the OutputStream to wrap
	     * @param charset the desired charset to convert output
	     * @throws java.io.UnsupportedEncodingException if the charset is unsupported.
	     */
	    private static Writer _createOutputStreamWriter (OutputStream os,
	                                                     String charset)
	        throws UnsupportedEncodingException {

	        try {
	            return new OutputStreamWriter(os, charset);
	        } catch (UnsupportedEncodingException use) {
	            // Only the Thai IANA name is retried under its Java name; any other unsupported
	            // charset is rethrown. The stream is not closed here.
	            if (_THAI_CHARSET_IANA.equals(charset)) {
	                try {
	                    return new OutputStreamWriter(os, _THAI_CHARSET_JAVA);
	                } catch (UnsupportedEncodingException use1) {
	                    // close it in the caller if any exception took place here:
	                    throw use1;
	                }
	            } else {
	                // close it in the caller if any exception took place here:
	                throw use;
	            }
	        }
	    }
}
