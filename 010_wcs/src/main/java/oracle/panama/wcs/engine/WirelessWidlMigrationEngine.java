package oracle.panama.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.NullOutputContext;
import oracle.portal.wcs.transport.OutputContext;

/**
 * Engine used for returning a zero length content response back to the 
 * PS4 adopter. 
 *
 */

public class WirelessWidlMigrationEngine extends WirelessWcServerEngine
{
    /**
     * Singleton; the instance is created when the class loads.
     */
    private static WirelessWidlMigrationEngine ms_self = new WirelessWidlMigrationEngine();
        
       /**
        * Get the singleton instance of this engine
        * 
        * @return the single instance of this class 
        */
       public static WcProviderEngine getInstance()
       {
           return ms_self;
       }
    
       
       /**
        * Constructor
        */
       private WirelessWidlMigrationEngine()
       {
       }
    
       
       /**
        * Simply need to override render to generate a zero length output content
        */
       public void render(RequestContext reqCtx)
           throws WcException
       {
            // send back a null render with the WIDL migration render mode
           reqCtx.setRenderMode(131072);
           
           // generate no outputcontext output by setting the OutputContext
           // to NullOutputContext on the RequestContext object
           OutputContext outCtx = new NullOutputContext("content-type-dummy");
           // Output goes to a null context, so the parent render produces content of zero length.
           reqCtx.setOutputContext(outCtx);

           super.render(reqCtx);
       }
    

}
