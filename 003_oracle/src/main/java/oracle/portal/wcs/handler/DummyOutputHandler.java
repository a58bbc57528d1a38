/*
 * Provides one shared output handler whose handleToken does nothing with any token. It can only be
 * reached through getInstance because the constructor is private.
 */
package oracle.portal.wcs.handler;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

public class DummyOutputHandler extends OutputHandler
{
     private static OutputHandler ms_self = new DummyOutputHandler();

     public static OutputHandler getInstance() { return ms_self; }


     private DummyOutputHandler() {}


     /**
      * The empty body writes nothing and throws nothing for any token.
      */
     public void handleToken( RequestContext reqCtx, Token token ) throws WcException {}
}
