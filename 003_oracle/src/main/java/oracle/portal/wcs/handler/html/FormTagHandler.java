/*
 * Tracks open forms in a Stack stored under REQUEST_REMOTE_PARAMLIST in the request context. Each
 * start tag pushes a new Vector and each end tag pops one, so nested forms each get their own list
 * with the innermost form on top. After the superclass has handled a start tag,
 * privateHandleAttributes is called as an empty hook for subclasses. mutableUrlToFormInputs turns
 * a URL's parameters into a chain of hidden input tokens.
 */
package oracle.portal.wcs.handler.html;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class FormTagHandler extends HtmlTokenHandler
{
     public HtmlToken handleToken( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          Logger.instance.log( "handle Form tag ..." + t );

          if ( t.getType() == HtmlToken.TT_END_TAG )
          {
               // End tags only pop the stack. They skip the superclass handler and the attribute
               // hook.
               return handleEndTag( t, reqCtx );
          }
          else
          if ( t.getType() == HtmlToken.TT_START_TAG )
          {
               // Tokens that are neither start nor end tags push nothing, but they still reach the
               // superclass and the hook.
               handleStartTag( reqCtx );
          }

          super.handleToken( t, reqCtx );

          privateHandleAttributes( t, reqCtx );
          return t;
     }

     /**
      * Empty here. Subclasses override it, and it runs after the superclass has handled the token.
      */
     protected void privateHandleAttributes( HtmlToken t, RequestContext reqCtx )
          throws WcException
     {
     }


     private void handleStartTag( RequestContext reqCtx ) throws WcException
     {
          Stack stack = (Stack) reqCtx.getAttribute( "REQUEST_REMOTE_PARAMLIST" );
          // The stack is created lazily by the first form in a request and is then shared by all
          // forms in it.
          if ( stack == null )
          {
               stack = new Stack();
               reqCtx.setAttribute( "REQUEST_REMOTE_PARAMLIST", stack );
          }

          stack.push( new Vector() );
     }


     private HtmlToken handleEndTag( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          Stack stack = (Stack) reqCtx.getAttribute( "REQUEST_REMOTE_PARAMLIST" );
          Vector vctParams = null;
          // An end tag with no open form leaves the stack alone instead of throwing
          // EmptyStackException.
          if ( stack != null && !stack.empty() )
          {
               vctParams = (Vector) stack.pop();
          }


          return t;
     }

     protected HtmlToken mutableUrlToFormInputs( MutableUrl urlMut, HtmlToken t ) throws WcException
     {
          Enumeration parameterNames = urlMut.getParameterNames();
          // The holder is a throwaway head that lets the loop link every input the same way. Only
          // the tokens after it are returned.
          HtmlToken holder = (HtmlToken) t.createToken( 1 );
          HtmlToken prev = holder;
          
          while( parameterNames.hasMoreElements() )
          {
               String szName = (String) parameterNames.nextElement();
               // Each parameter becomes one hidden input. For example, parameters a=1 and b=2 give
               // an input named a with value 1 followed by an input named b with value 2, in
               // enumeration order.
               String szValue = urlMut.getParameter( szName );
                        
               HtmlToken next = (HtmlToken) t.createToken( 1 );
               next.setTag( "input" );
               AttributeSet attrSet = new AttributeSet();
               attrSet.addAttribute( "name", szName );
               attrSet.addAttribute( "type", "hidden" );
               attrSet.addAttribute( "value", szValue );
               next.setAttributeSet( attrSet );
                        
               prev.setNext( next );
               prev = next;
          }
          return (HtmlToken) holder.getNextToken();
     }
}
