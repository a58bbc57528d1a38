package oracle.webdb.reformlet;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.PortletInstance;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;
import oracle.portal.provider.v2.render.http.ResourceRenderer;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * ReformletResourceRenderer class
 */
public class ReformletResourceRenderer extends ResourceRenderer {
   /**
    * Configures the HTTP response, including invalidation-based caching.
    * Returns true to continue rendering, false if the super class
    * has completed the response.
    * @param request a PortletRenderRequest object
    * @return boolean true to continue, false HTTP response completed
    * @exception PortletException portlet error detected
    * @exception PortletNotFoundException portlet not found
    */
   public boolean prepareResponse( PortletRenderRequest request ) throws PortletException, PortletNotFoundException {
      // call super class method
      if( super.prepareResponse( request ) == false ) return( false );

      // caching is only configured for render mode 1
      if( request.getMode() == 1 ) {
         // get the portlet instance
         PortletInstance portletInstance = request.getPortletInstance();
         // check for valid portlet instance
         if( !( portletInstance instanceof ReformletPortletInstance ) ) {
            // A portlet instance of another class means the provider configuration is wrong; it is
            // logged and reported as a PortletException instead of failing on a cast.
            ReformletException e = new ReformletException( null, "InvalidPortletInstance" );
            LogManager.throwing( "Invalid <portletInstanceClass> in provider.xml.", e );
            throw new PortletException( e );
         }

         // Any failure while reading the preferences or the definition, including a
         // ClassCastException, is wrapped in a PortletException.
         try {
            ReformletPortletInstance reformletPortletInstance = ( ReformletPortletInstance )portletInstance;

            // get the preferences object
            ReformletPersonalizationObject personalizationObject = ( ReformletPersonalizationObject )reformletPortletInstance.getEditDefaultsData( request );

            // get the portlet definition
            ReformletPortlet reformletPortlet = ( ReformletPortlet )request.getPortletDefinition();

            // Configure invalidation-based caching
            if( reformletPortlet.getUseInvalidationCaching( personalizationObject ).equals("true") ) {
               // ensure invalidation caching is enabled at the provider level
               if( request.getProviderInstance().getProviderContext().isInvalidationCachingEnabled() ) {
                  // get the page expires value
                  String pageExpires = reformletPortlet.getPageExpires( personalizationObject );
                  // Stays 0 when the expiry text is not a number, so a bad value falls through to
                  // the one-day default instead of failing the render.
                  int pageExpiresMins = 0;
                  try {
                     pageExpiresMins = Integer.parseInt( pageExpires );
                  } catch( NumberFormatException e ) {
                     ReformletException reformletException = new ReformletException( e, "InvalidCacheExpiryTime" );
                     LogManager.warning( reformletException.getLocalizedMessage(), e );
                  }
                  // Zero and negative values also take the default branch, so only a positive
                  // minute count is applied.
                  if( pageExpiresMins > 0 ) {
                     // Set invalidation caching with the specified time
                     SimpleStringBuffer sb = new SimpleStringBuffer( 100 );
                     sb.append( "Cache: " );
                     sb.append( reformletPortletInstance.getInstanceName() );
                     sb.append( " uses invalidation caching with " );
                     sb.append( pageExpiresMins );
                     sb.append( " minutes expiry time" );
                     LogManager.info( sb.toString() );
                     HttpPortletRendererUtil.useInvalidationCaching( request, pageExpiresMins );
                  } else {
                     // Set invalidation caching with default time; 1 day
                     LogManager.info( "Cache: Using default invalidation caching max expiry time." );
                     // 1440 minutes is 24 hours, i.e. 60 × 24.
                     HttpPortletRendererUtil.useInvalidationCaching( request, 1440 );
                  }
               }
            }
         } catch( Exception e ) {
            // handle nested exception
            throw new PortletException( e );
         }
      }
      
      // all done
      return( true );
   }
}
