/*
 * Builds the toolbar for the wireless clipping studio as one shared instance returned by
 * getWirelessToolbarInstance. handleAction reads the current action from the inherited parameter
 * table. It writes the cancel button and context help link, then the buttons for that action, then
 * the help button. It asks WcStudioEngine whether the previous, next and zoom buttons apply. The
 * private button writers overwrite the action entry in the caller's table before building their
 * links, so the table leaves handleAction changed. Button labels come from the wireless resource
 * bundle with English fallbacks, and createRequestContext gives studio pages a wireless request
 * context.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.StudioToolbarJsp;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.util.UrlUtil;

public class WirelessToolbarJsp extends StudioToolbarJsp implements WirelessTrackingConstants
{
    private static final String RSRCBUNDLE_CLASSNAME = 
        "oracle.panama.wcs.resource.WirelessClientResourceBundle";

    /* Icons for the wireless toolbar buttons.
     */
    private static final String PTG_SELECT_GIF = "wselect.gif";  

    /**
     * The tree, normal-view and continue buttons all use this same icon file.
     */
    private static final String PTG_TREE_GIF = "select.gif";
    private static final String PTG_NORMAL_GIF = "select.gif";
    private static final String PTG_CONT_GIF = "select.gif";

    public static WirelessToolbarJsp getWirelessToolbarInstance()
    {
        return ms_self;
    }

    /**
     * Built once when the class loads; getWirelessToolbarInstance always returns this object, and
     * the protected constructor leaves creating others to subclasses.
     */
    private static WirelessToolbarJsp ms_self = 
        new WirelessToolbarJsp();

    protected WirelessToolbarJsp()
    {
    }


    /**
     * Returns the wireless studio context, so pages using this toolbar get the wireless handler
     * factory and render modes; a key error from its constructor passes through to the caller.
     */
    public WcStudioRequestContext createRequestContext(HttpServletRequest req)
        throws InvalidClippingKeyException
    {
        return new WirelessWcStudioRequestContext(req);
    }


    /**
     * With parameters, they are joined into one quoted string argument of a call to the target,
     * e.g. target javascript:f gives javascript:f('<params>'); with null parameters the target
     * comes back unchanged as a plain link.
     */
    private final String getJSHref( String szTargetHref, Hashtable htParams )
    {
        StringBuffer sbHref = null;
        if ( htParams != null )
        {
            // javascript call with all params passed as one string argument.
            sbHref = new StringBuffer( szTargetHref );
            sbHref.append("('");
            sbHref.append( UrlUtil.paramsToString(htParams) );
            sbHref.append("')");
        }
        else
        {
            sbHref = new StringBuffer().append( szTargetHref );
        }

        return sbHref.toString();
    }


    private final void writeWirelessContButton( Hashtable htInheritedParams, JspWriter wOut, Locale locale )
        throws IOException
    {
        // Overwrites the action in the caller's table, so this value stays set after the button is
        // written.
        htInheritedParams.put( "_orawcs_action", "wirelesscont" );

        String strHref = getJSHref( "javascript:top.frames[1].frames[0].treeClipSubmit", htInheritedParams );
    
        // Set the language specific continue button text
        ResourceBundle rb = ResourceBundle.getBundle( RSRCBUNDLE_CLASSNAME, locale );
        String szContinue = null;
        try
        {
            szContinue = rb.getString( "CONTINUE" );
        }
        catch ( MissingResourceException e )
        {
            szContinue = "Continue";
        }

        writeButton( strHref, null, szContinue, 
                        getImagePathPrefix() + PTG_CONT_GIF, wOut, null ); 
    }

    private final void writeWirelessNormalViewButton( Hashtable htInheritedParams, JspWriter wOut, Locale locale )
        throws IOException
    {
        htInheritedParams.put( "_orawcs_action", "wirelessnormalview" );

        String strHref = getJSHref( "javascript:top.frames[1].frames[0].normalViewSubmit", htInheritedParams );
    
        writeButton( strHref, null, "Normal View", 
                        getImagePathPrefix() + PTG_NORMAL_GIF, wOut, null ); 
    }

    private final void writeWirelessSelectButton( Hashtable htInheritedParams, JspWriter wOut, Locale locale )
        throws IOException
    {
        // The scrape button reuses the normal-view action, which getTopicId maps to the scrape
        // help topic.
        htInheritedParams.put( "_orawcs_action", "wirelessnormalview" );

        // Set the language specific scrape button text
        ResourceBundle rb = ResourceBundle.getBundle( RSRCBUNDLE_CLASSNAME, locale );
        String szScrape = null;
        try
        {
            szScrape = rb.getString( "SCRAPE" );
        }
        catch ( MissingResourceException e )
        {
            szScrape = "Scrape";
        }

        // Unlike the other writers this links to a page rather than a script call, and passes the
        // updated parameter table along.
        writeButtonTargetPage( "treeclipmain.jsp", szScrape, getImagePathPrefix() + PTG_SELECT_GIF, 
                                        wOut, htInheritedParams ); 
    }

    private final void writeWirelessTreeViewButton( Hashtable htInheritedParams, JspWriter wOut, Locale locale )
        throws IOException
    {
        htInheritedParams.put( "_orawcs_action", "wirelesstreeview" );

        String strHref = getJSHref( "javascript:top.frames[1].frames[0].treeViewSubmit", htInheritedParams );
    
        writeButton( strHref, null, "Tree View", 
                        getImagePathPrefix() + PTG_TREE_GIF, wOut, null ); 
    }

    /* Along with the existing WCS definitions, new topic Ids are added
     * for wireless clipping editor.
     */
    protected String getTopicId( String szAction )
    {
        // Known actions map to wireless help topics; any other action, including null, falls
        // through to an empty topic.
        if ( "browse".equals(szAction) )
            return "wireclipbrowse";
        else if ( "section".equals(szAction) )
            return "wireclipsection";
        else if ( "clip".equals(szAction) )
            return "wireclippreview";
        else if ( "wirelessnormalview".equals(szAction) )
            return "wireclipscrape";

        return "";
    }


    protected void handleAction( WcStudioRequestContext reqCtx, Hashtable htInheritedParams, JspWriter out, Locale locale )
        throws InvalidSessionException, WcException, IOException
    {
        String szAction = (String)htInheritedParams.get( "_orawcs_action" );
        // With no action in the table nothing is written, not even the cancel or help buttons.
        if ( szAction == null )
            return;

        writeCancelButton( htInheritedParams, out, locale );
        // The help name comes from the action read above, before any button writer replaces the
        // action in the table.
        String szContextHelpName = printShowContextHelpLink( reqCtx, szAction, locale );
    
        WcStudioEngine engine = WcStudioEngine.getInstance();

        if ( szAction.equals("browse") )
        {
            // Previous and next appear only when the engine reports a page in that direction for
            // this request.
            if( engine.hasPrevious(reqCtx) )
                writePreviousButton( htInheritedParams, out, locale );
            if( engine.hasNext(reqCtx) )
                writeNextButton( htInheritedParams, out, locale );
            writeSectionButton( htInheritedParams, out, locale );
        }
        else if ( szAction.equals("section") )
        {
            if( engine.hasZoomIn(reqCtx) )
                writeZoomInButton( htInheritedParams, out, locale );
            if( engine.hasZoomOut(reqCtx) )
                writeZoomOutButton( htInheritedParams, out, locale );
            writeUnsectionButton( htInheritedParams, out, locale );
        }
        else if ( szAction.equals("clip") )
        {
            writeUnselectButton( htInheritedParams, out, locale );
            // Unselect is written before the select writer replaces the action in the shared table
            // with the normal-view action.
            writeWirelessSelectButton( htInheritedParams, out, locale );
        }
        else if ( szAction.equals("wirelessnormalview") )
        {
            writeUnselectButton( htInheritedParams, out, locale );
            // Likewise, the continue writer sets its own action only after the unselect button is
            // written.
            writeWirelessContButton( htInheritedParams, out, locale );
        }

        writeHelpButton( szContextHelpName, out, locale );
    }

    protected String getStudioJsp()
    {
        return "studio.jsp";
    }
}
