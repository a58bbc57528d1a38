/*
 * Runs the clipping-manager page. Each request keeps a session list of clipping rows, sorted by
 * descending clip id, and then dispatches a table action named by a request parameter. Each row is
 * a map of id, title, description and download links. A find query replaces that list with
 * repository search results, and an empty or missing list is reloaded through an empty-query
 * search. Edit, delete and create-service actions pick a row by the ':selected' index from the
 * same session list, so an earlier request must already have stored it. Edit and new-clipping
 * redirect to launchStudio.jsp after storing or clearing a clipping definition under a session key
 * derived from the request's clipping key.
 */
package oracle.panama.wcs.client;

import HTTPClient.URI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.panama.wcs.engine.WirelessWcServerEngine;
import oracle.panama.wcs.repository.WirelessWcRepository;
import oracle.panama.wcs.util.UixUtil;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

public class WirelessManagerJsp implements WirelessTrackingConstants,
												RequestHandler
{
	public final static String CLIP_TABLE="_td_clippings";
	public final static String FIND_STRING="_find_string";
	public final static String FIND_QUERY="_orawcs_findClipQuery";
	public final static String WEBTOOL_URL = "_webtool_url";
	public final static String HELP_URL = "_help_url";
	/**
	 * Submits the quickSearch form with an empty find query, which handleRequest turns into an
	 * empty-query repository search.
	 */
	public final static String LIST_ALL_ONCLICK = "submitForm('quickSearch',1,{'_orawcs_findClipQuery':''});return false";
	public final static String TABLE_FORM="_table_form";
	public final static String TABLE_ACTION="_table_action";
	public final static String TABLE_ACTION_EDIT="_edit";
	public final static String TABLE_ACTION_CREATE_MS="_create_ms";
	public final static String TABLE_ACTION_DELETE="_delete";
	public final static String TABLE_ACTION_NEW_WC="_new_wc";
	public final static String CLIP_ID="_orawcs_clipId";
	public final static String CLIP_TITLE="_orawcs_clipTitle";
	public final static String CLIP_DESC="_orawcs_clipDescription";
	public final static String DL_JAVA="_dlJava";
	public final static String DL_JSP="_dlJsp";
	/**
	 * Single shared instance; handlers keep per-user data only in the request or session, never in
	 * instance fields.
	 */
	private static WirelessManagerJsp ms_self=new WirelessManagerJsp();
	/**
	 * Built through ms_self because ClipIdComparator is an inner class and needs an enclosing
	 * instance, so this field must stay after ms_self or it would dereference null. False selects
	 * descending order.
	 */
	private static Comparator ms_dscClipIdComparator=ms_self.new ClipIdComparator(false);
  private WirelessManagerJsp()
   {
	 
   }
	public static WirelessManagerJsp getInstance()
	{
		return ms_self;	
	}
	public void handleRequest(HttpServletRequest request,
							   HttpServletResponse response)
							throws ServletException,
									IOException
	{

		request.setAttribute("_selected_tab",WIRELESS_MANAGER_TAB);
		UixUtil.clearMsgBox(request);
		HttpSession session= request.getSession(true);
		WirelessWcProviderRequestContext rc=new WirelessWcProviderRequestContext(request);
		// Stored only once per session; later requests keep the first remote URI.
		if(session.getAttribute(WEBTOOL_URL)==null)
			session.setAttribute(WEBTOOL_URL,rc.getRemoteUri());
		Locale locale = request.getLocale();

		ResourceBundle bundle = ResourceBundle.getBundle ("oracle.panama.wcs.resource.WirelessManagerResourceBundle", locale);

		String szAppBase= HttpServletRequestUtil.getApplicationBaseUrl(request);
		URI url = LocaleUtil.findLocalizedHelpSet(szAppBase+"help",  "wireclipmanage", locale);
		// Falls back to literal text when no localized help set is found for this locale.
		request.setAttribute(HELP_URL,(url!=null)?url.toString():"Help unavailable");
		String szFindQuery=request.getParameter(FIND_QUERY);

		if(szFindQuery!=null)
		{
			List lResult=findClippings(request,szFindQuery) ;

			// The no-match message appears only for a non-empty query, and the query is
			// HTML-escaped before it goes into the message.
			if(lResult.size()==0 && !szFindQuery.equals(""))
			{
				 UixUtil.errorMsgBox(request,
									 bundle.getString("NO_MATCHING_RESULT"),
									 bundle.getString("NO_MATCHING_RESULT_DESC") + ": "+escapeHtml(szFindQuery));
			}

			// An empty result is still stored, but the check below then reloads the full list, so
			// a failed search shows the error message above all clippings.
			session.setAttribute(CLIP_TABLE,lResult);
			session.setAttribute(FIND_STRING,szFindQuery);
		}
		List clipTable=(List)session.getAttribute(CLIP_TABLE);

		if(clipTable==null ||
		   clipTable.size()==0)
		{
			 clipTable=listClippings(request);
		}

		// Sorting happens before any action runs, so the ':selected' index used by the handlers
		// refers to this same sorted order.
		session.setAttribute(CLIP_TABLE,sortList(clipTable,ms_dscClipIdComparator));

		// Builds a JavaScript confirm using the localized prompt; on confirmation it submits
		// TABLE_FORM with TABLE_ACTION set to _delete.
		String szDeleteCmd="javascript:if(confirm('"+bundle.getString("CONFIRM_DELETE")+
							"')) submitForm('"+TABLE_FORM+
							"',1,{'"+TABLE_ACTION+
							"':'"+TABLE_ACTION_DELETE+"'});return false";
		request.setAttribute("_delete_cmd",szDeleteCmd);
		//submitform(formName, eventTargetIndex, extraAttributes)
		request.setAttribute("_listall_cmd",LIST_ALL_ONCLICK);
		String szTableAction=request.getParameter(TABLE_ACTION);

		if(szTableAction==null)
			szTableAction="";

		// A missing or unknown action does nothing beyond the list refresh above.
		if(szTableAction.equals(TABLE_ACTION_DELETE))
		{
			handleDelete(request,response);	
		}
		else if(szTableAction.equals(TABLE_ACTION_CREATE_MS))
		{
			handleCreateMs(request,response);	
		}
		else if(szTableAction.equals(TABLE_ACTION_EDIT))
		{
			handleEditClipping(request,response);
		}
		else if(szTableAction.equals(TABLE_ACTION_NEW_WC))
		{
			handleNewClipping(request,response);
		}
	}
	/**
	 * Escapes the five characters that are special in HTML; for example a<b&"c" becomes
	 * a&lt;b&amp;&quot;c&quot;.
	 */
	private static String escapeHtml(String szText)
	{
		StringBuffer sb=new StringBuffer(szText.length());
		for(int i=0;i<szText.length();i++)
		{
			char c=szText.charAt(i);
			switch(c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	private void handleNewClipping(HttpServletRequest request,
									  HttpServletResponse response)
	{
		HttpSession session= request.getSession(true);
		WirelessWcMigrationRequestContext rc=new WirelessWcMigrationRequestContext(request);
		// Clearing the stored definition makes the studio open without a clipping.
		session.removeAttribute(WirelessUtil.getCdefKeyInHttpSession(rc.getClippingKey()));	
		sendRedirect(response,HttpServletRequestUtil.relToAbs(request,"launchStudio.jsp"));			


	}
	private void handleEditClipping(HttpServletRequest request,
									  HttpServletResponse response)
	{
		Map m=getSelectedClipAttr(request);
		String szClipId=(String)m.get(CLIP_ID);
		WirelessWcServerEngine.getInstance();
		WirelessWcRepository wcr=(WirelessWcRepository)WcProviderEngine.getRepository();

		try
		{
			// The row's id string is parsed to an int; on WcException only a stack trace is
			// printed and no redirect is sent.
			ClippingDef cdef=wcr.getClippingDef(Integer.parseInt(szClipId));

			HttpSession session= request.getSession(true);
			WirelessWcMigrationRequestContext rc=new WirelessWcMigrationRequestContext(request);
			session.setAttribute(WirelessUtil.getCdefKeyInHttpSession(rc.getClippingKey()), cdef);

			// For clip 42 this yields launchStudio.jsp?_orawcs_clipId=42, as an absolute URL.
			StringBuffer sbUrl=new StringBuffer(HttpServletRequestUtil.relToAbs(request,"launchStudio.jsp")).
													append('?').
													append(CLIP_ID).
													append('=').
													append(cdef.getClippingId());
			sendRedirect(response,sbUrl.toString());			
		}
		catch(WcException ex)
		{
			ex.printStackTrace();
		}


	}
	private void handleCreateMs(HttpServletRequest request,
									  HttpServletResponse response)
	{
		Map m=getSelectedClipAttr(request);
		request.getSession(true);

		String szClipId=(String)m.get(CLIP_ID);
		String szTitle=(String)m.get(CLIP_TITLE);
		String szCreateUrl="/webtool/designer/apps/createWcService.uix";
		// Id and title are appended as UTF-8 query parameters to a fixed webtool path.
		szCreateUrl=UrlUtil.appendParam(szCreateUrl,CLIP_ID,szClipId,"UTF-8");
		szCreateUrl=UrlUtil.appendParam(szCreateUrl,CLIP_TITLE,szTitle,"UTF-8");

		Logger.instance.log(new StringBuffer().append("Redirecting to ").append(szCreateUrl).toString());

		sendRedirect(response,szCreateUrl);
	}
	private void sendRedirect(HttpServletResponse response,String szUrl)
	{
		try
		{
			response.sendRedirect(szUrl);	
		}
		catch(IOException ex)
		{
			ex.printStackTrace();	
		}
	}
	private Map getSelectedClipAttr(HttpServletRequest request)
	{
		// Index into the stored session list; for example 0 selects the row with the highest clip
		// id.
		int iSelected=Integer.parseInt(request.getParameter(":selected"));
		HttpSession session=request.getSession(true);
		List clippings=(List)session.getAttribute(CLIP_TABLE);
		return (Map)clippings.get(iSelected);
	}
	private void handleDelete(HttpServletRequest request,
									  HttpServletResponse response)
	{
		String szClipId=(String)getSelectedClipAttr(request).get(CLIP_ID);

		HttpSession session=request.getSession(true);

		try
		{
			removeClipping(szClipId);
		}
		catch(NoClipDefFoundException ex)
		{
			// If the definition no longer exists, the session list is left untouched.
			return;	
		}

		// Reloads and re-sorts so the deleted row disappears from the session list.
		List clipTable=listClippings(request);
		session.setAttribute(CLIP_TABLE,sortList(clipTable,ms_dscClipIdComparator));
	}
	private void addDownloadLinks(HttpServletRequest request,
											Map m,
											int iClipId)
	{
		m.put(DL_JAVA,WirelessDownloadJsp.getRelLink(request,"java",iClipId));
		m.put(DL_JSP,WirelessDownloadJsp.getRelLink(request,"jsp",iClipId));
	}
	public void setActiveClippingDef(ClippingDef cdef,
									 HttpServletRequest request)
	{
		// Replaces the session list with a single row for cdef; because that list is non-empty,
		// later requests without a find query keep showing just this row.
		ArrayList list=new ArrayList();
		HashMap map=new HashMap();
		String szClipId=Integer.toString(cdef.getClippingId());
		map.put(CLIP_ID,szClipId);
		map.put(CLIP_TITLE,cdef.getTitle());
		map.put(CLIP_DESC,cdef.getDescription());
		addDownloadLinks(request,map,Integer.parseInt(szClipId));
		list.add(map);
		HttpSession session=request.getSession(true);
		session.setAttribute(CLIP_TABLE,list);
	}
	public List listClippings(HttpServletRequest request)
	{
		// Delegates with an empty query string.
		return findClippings(request,"");
	}
	private void removeClipping(String szClipId) throws NoClipDefFoundException
	{
		WirelessWcServerEngine.getInstance();
		WirelessWcRepository wcr=(WirelessWcRepository)WcProviderEngine.getRepository();
		wcr.removeClippingDef(Integer.parseInt(szClipId));	
	}
	private List findClippings(HttpServletRequest request,
								 String szQuery)
	{
		return findClippings(request,szQuery,ms_dscClipIdComparator);
	}
	private List sortList( List list, Comparator c )
	{
		// Rows that compare equal collapse, so only the first row per clip id survives; ids 3, 7,
		// 5 come out as 7, 5, 3.
		TreeSet sort=new TreeSet( c );

		for( int i=0;i<list.size();i++ )
		{
			sort.add(list.get(i));	
		}
		return new ArrayList(sort);
	}
	private List findClippings(HttpServletRequest request,
								 String szQuery,
								 Comparator comparator
								 )
	{
		WirelessWcServerEngine.getInstance();
		WirelessWcRepository wcr=(WirelessWcRepository)WcProviderEngine.getRepository();
		// A null result is passed back as null.
		List lResult= wcr.findClippings(szQuery);
		if(lResult==null)
		{
			return null;	
		}
		// Adds the DL_JAVA and DL_JSP links to each returned map in place.
		for(int i=0;i<lResult.size();i++)
		{
			Map m=(Map)lResult.get(i);
			String szClipId=(String)m.get("_orawcs_clipId");
			addDownloadLinks(request,m,Integer.parseInt(szClipId)); 
		}
		return lResult;
	}
	private class ClipIdComparator implements Comparator
	{
		private boolean m_bAscend;
		protected ClipIdComparator(boolean bAscend)
		{
			m_bAscend=bAscend;
		}
		public int compare(Object o1, Object o2)
		{
			Map m1=(Map)o1;
			Map m2=(Map)o2;

			String szId1=(String)m1.get("_orawcs_clipId");
			String szId2=(String)m2.get("_orawcs_clipId");

			int id1=Integer.parseInt(szId1);
			int id2=Integer.parseInt(szId2);
			// In descending mode 5 versus 7 gives 2, a positive value, so 7 sorts before 5.
			return m_bAscend?id1-id2:id2-id1;
		}
		public boolean equals(Object obj)
		{
			return false;	
		}
	}
}
