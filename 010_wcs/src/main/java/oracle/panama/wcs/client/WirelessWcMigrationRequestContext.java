/*
 * Builds a request context for migrating an uploaded WIDL file, read from a multipart form rather
 * than plain request parameters. The constructor parses the form once and then loads the uploaded
 * file as text/widl input. Next it copies the form parameters, builds a session-scoped clipping
 * key and records the edit page URL. The back URL, request URL and migration action are derived
 * afterwards because they read the key, session and parameters. Clipping definitions and WIDL
 * service names come from a builder kept in the HTTP session, and cleanSession drops it along with
 * the other migration entries.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.ord.im.OrdHttpUploadFile;
import oracle.ord.im.OrdHttpUploadRequest;
import oracle.panama.wcs.common.widl.WidlConstants;
import oracle.panama.wcs.handler.migration.WirelessMigrationHandlerFactory;
import oracle.panama.wcs.repository.WidlClippingDefBuilder;
import oracle.panama.wcs.util.OrdUtil;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.session.DefaultStudioClippingKey;
import oracle.portal.wcs.transport.BufferedInputContext;
import oracle.portal.wcs.transport.ReaderInputContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * WirelessWcMigrationRequestContext
 */
public class WirelessWcMigrationRequestContext extends WirelessWcProviderRequestContext
                            implements WidlConstants
{
    /**
     * Numeric codes returned by getMigrationAction; retrieveAction picks one from a four-letter
     * request value.
     */
    public static final int MIGRATION_ACTION_PARSE   = 1;
    public static final int MIGRATION_ACTION_MIGRATE = 2;
    public static final int MIGRATION_ACTION_SAVE    = 3;
    public static final int MIGRATION_ACTION_VIEW    = 4;
    public static final int MIGRATION_ACTION_TEST    = 5;

    /**
     * Stays VIEW when the request gives no action or an unknown one.
     */
    private int m_iAction = MIGRATION_ACTION_VIEW;        // default action : view the migration result.

    private String m_szLaunchMigrationJsp;

    /**
     * Uses the parent's no-argument constructor, so headers, session, parameters and key are all
     * set here instead of by the provider base constructor.
     */
    public WirelessWcMigrationRequestContext(HttpServletRequest req)
    {
        /* get HTTP Headers.
         */
        m_htInputHeaders = HttpServletRequestUtil.getHttpRequestHeaders( req );

        /* Let's store away the user's information so we can use it later.
         */
        m_httpSession = req.getSession( true /* create */);

        OrdHttpUploadRequest ordReq = null;
        try
        {
            ordReq = new OrdHttpUploadRequest(req);

            ordReq.parseFormData();             // Call this method before accessing the parameters or data files

            // The key is built from this context after the parameters are copied, and the edit
            // page URL comes from the same parsed form.
            loadWidlFile(ordReq);
            m_htInputParams    = OrdUtil.getRequestParameters( ordReq );
            initKey( ordReq );
            m_szLaunchMigrationJsp = ordReq.getParameter( "_orawcs_editPageUrl" );
        }
        catch (IOException ioe)
        {
            // An IOException is printed and construction goes on with whatever was loaded; release
            // runs in both cases.
            ioe.printStackTrace();
        }
        finally
        {
            ordReq.release();
        }

        // The JVM default locale is used here, not a request header or the request locale.
        m_locale = Locale.getDefault();
        m_attrs  = new ClipAttrs( this );
        // These read the session, key and input parameters, so they must follow the form parsing
        // above.
        retrieveRemoteUri();
        retrieveCurrentUri( req );

        retrieveAction();
    }


    private void loadWidlFile( OrdHttpUploadRequest ordReq ) throws IOException
    {
        OrdHttpUploadFile ordFile = ordReq.getFileParameter( "_orawcs_widlFilename" );
        // Without an uploaded file under this name the input context is left as it was.
        if ( ordFile != null )
        {
            m_inCtx = new BufferedInputContext( new ReaderInputContext(ordFile.getInputStream()) );
            m_inCtx.setContentType( "text/widl" );
        }
    }


    private void initKey( OrdHttpUploadRequest ordReq )
    {
        ClippingKey ckey = WirelessUtil.createClippingKey(this); 
        // Pairing the clipping key with the session id keeps the same clipping in different
        // sessions apart.
        m_key = new DefaultStudioClippingKey( ckey, getHttpSession().getId() );
    }

    public Enumeration getWidlServiceNames()
    {
    
        // Returns null when no builder has been stored in the session.
        WidlClippingDefBuilder builder = getBuilder();
        if ( builder != null )
        {
            return builder.getServiceNames();
        }

        return null;
    }

    /**
     * Takes the definition from the session builder for the selected service instead of the
     * parent's session or repository lookup. Returns null when there is no builder or no selected
     * service, or when the builder throws, in which case the exception is logged.
     */
    public ClippingDef getClippingDef() throws NoClipDefFoundException
    {
        ClippingDef cdef = null;

        WidlClippingDefBuilder builder = getBuilder();
        if ( builder != null )
        {
            String szCurrServiceName = getMigrationServiceName();
            if ( szCurrServiceName != null )
            {
                try
                {
                    cdef = builder.getClippingDef( szCurrServiceName );
                }
                catch ( Exception e )
                {
                    Logger.instance.log( e );
                }
            }
        }

        return cdef;
    }

    public String getMigrationServiceName()
    {
        // Reads the request parameter, not the session attribute of the same name that
        // cleanSession removes.
        return (String)getInputParams().get( "_selected_widl_svc" );
    }

    public WidlClippingDefBuilder getBuilder()
    {
        return (WidlClippingDefBuilder)getHttpSession().getAttribute( "_widl_cdef_builder" );
    }

    private String getDtdBase(HttpServletRequest request)
    {
        return new StringBuffer(200).append(request.getScheme())
                                    .append("://")
                                    .append(request.getServerName())
                                    .append(':')
                                    .append(request.getServerPort())
                                    .append(request.getContextPath())
                                    .append("/wcstudio/jsp/")
                                    .toString();
    }

    public String getLaunchMigrationJsp()
    {
        return m_szLaunchMigrationJsp;
    }

    public void clearAttributes()
    {
        Logger.instance.log( "Migration : clear RC Attributes .. " );

        // Each attribute name is logged, then that attribute is removed.
        Enumeration attributeNames = getAttributeNames();
        while ( attributeNames.hasMoreElements() )
        {
            String szName = (String)attributeNames.nextElement();
            Logger.instance.log( "attr name = " + szName );
            removeAttribute( szName );
        }
    }

    public void cleanSession()
    {
        // The parent removes the session copy of the clipping definition; the WIDL builder,
        // selected service, browse URL and URL parameter entries are removed here.
        super.cleanSession();

        getHttpSession().removeAttribute("_widl_cdef_builder");
        getHttpSession().removeAttribute("_selected_widl_svc");
        getHttpSession().removeAttribute("_browse_url");
        getHttpSession().removeAttribute("_td_urlParams");
    }


    public HandlerFactory getHandlerFactory()
    {
        return WirelessMigrationHandlerFactory.getInstance();
    }


    public int getMigrationAction()
    {
        return m_iAction;
    }


    private void retrieveAction()
    {
        // Matching ignores case, so PARS and pars both give PARSE; any other value leaves the
        // current action in place.
        String szAction = (String)getInputParams().get( "_orawcs_widlAction" );
        Logger.instance.log( "migration action = " + szAction );

        if ( "pars".equalsIgnoreCase(szAction) )
        {
            m_iAction = MIGRATION_ACTION_PARSE;
        }
        else if ( "migr".equalsIgnoreCase(szAction) )
        {
            m_iAction = MIGRATION_ACTION_MIGRATE;
        }
        else if ( "save".equalsIgnoreCase(szAction) )
        {
            m_iAction = MIGRATION_ACTION_SAVE;
        }
        else if ( "view".equalsIgnoreCase(szAction) )
        {
            m_iAction = MIGRATION_ACTION_VIEW;
        }
        else if ( "test".equalsIgnoreCase(szAction) )
        {
            m_iAction = MIGRATION_ACTION_TEST;
        }
    }


}
