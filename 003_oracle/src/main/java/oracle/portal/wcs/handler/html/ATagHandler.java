/*
 * Rewrites the href of anchor start tags and leaves end tags untouched. A mailto link is replaced
 * by a call to oraWcsDisableByAlert. A javascript: href has its script unescaped, passed through
 * handleScriptText and escaped again. about:blank is kept. Every other URL goes through
 * rewriteUrlWithTarget when a target is set, and through rewriteUrl otherwise. All changes are
 * made in place on the token's attribute set, and the same token is returned.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.XmlUtil;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class ATagHandler extends HtmlTokenHandler
{
     public HtmlToken handleToken( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          if ( t.getType() == HtmlToken.TT_END_TAG )
          {
               return t;
          }

          // The base handler runs before href is read, so any change it makes to the attributes is
          // seen below.
          super.handleToken( t, reqCtx );

          AttributeSet attrSet = t.getAttributeSet();
          if ( attrSet.isDefined( "href" ) )
          {
               String szHref = (String) attrSet.getAttribute( "href" );
               // An href that is defined but has a null value is left alone.
               if ( szHref != null )
               {
                    // The test is case-sensitive, so an href starting with MAILTO: falls through
                    // to the later branches.
                    if ( szHref.startsWith("mailto:") )
                    {
                         attrSet.addAttribute( "href", "javascript:oraWcsDisableByAlert();" );
                    }
                    else if ( HtmlUtil.isJavascriptCall( szHref ) )
                    {
                         // Drops the 11-character javascript: prefix and keeps only the script
                         // body.
                         String szJs = szHref.substring("javascript:".length());

                         // The script is unescaped before it is rewritten, then escaped again
                         // below with &lt;, &amp; and &quot;, so it stays valid inside the quoted
                         // href.
                         szJs = XmlUtil.xmlEscape( szJs, XmlUtil.UNESCAPE );

                         String szNewJs = handleScriptText( szJs, reqCtx );


                         // The capacity is only a starting size. Each escape adds characters, so
                         // the buffer may grow.
                         StringBuffer sb = new StringBuffer( szNewJs.length() );

                         char[] cNewJs = szNewJs.toCharArray();
                         // Escapes only <, & and ". For example, a<b&&"x" becomes
                         // a&lt;b&amp;&amp;&quot;x&quot;.
                         for ( int i = 0; i < cNewJs.length; i++ )
                         {
                              char c = cNewJs[i];
                              switch ( c )
                              {
                                   case '<':
                                        sb.append( "&lt;" );
                                   break;

                                   case '&':
                                        sb.append( "&amp;" );
                                   break;

                                   case '"':
                                        sb.append( "&quot;" );
                                   break;

                                   default:
                                        sb.append( c );
                                   break;
                              }
                         }

                         // The prefix is added back in lower case whatever case the original href
                         // used.
                         attrSet.addAttribute( "href", "javascript:" +sb.toString() );
                    }
                    else if ( szHref.equals("about:blank") )
                    {
                         // about:blank is left as it is
                    }
                    else
                    {
                         if ( attrSet.isDefined( "target" ) )
                         {
                              String szTarget = (String) attrSet.getAttribute( "target" );

                              // handleTarget runs first and may change the attribute set before
                              // the href is rewritten with the same target string.
                              handleTarget( reqCtx, attrSet, szTarget );

                              attrSet.addAttribute( "href", rewriteUrlWithTarget( reqCtx, szHref,
                                   2,
                                   "get", szTarget )
                                   .toString() );
                         }
                         else
                         {
                              // Without a target, the URL is rewritten with the same relation
                              // value 2, and no method or target is passed.
                              attrSet.addAttribute( "href", rewriteUrl( reqCtx, szHref,
                                   2 ).toString() );
                         }
                    }
               }
          }
          return t;
     }
}
