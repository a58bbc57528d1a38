/*
 * Rewrites the URL part of a refresh META tag's content with rewriteUrl (mode 2), keeping the text
 * before it, then defers to the parent's handleRefresh.
 */
package oracle.portal.wcs.handler.html.browse;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.handler.html.MetaTagHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class MetaTagBrowseHandler
extends MetaTagHandler
{
  protected HtmlToken handleRefresh(RequestContext rc, final HtmlToken t, final AttributeSet attrSet)
  throws WcException
  {
    final String szRefresh = (String) attrSet.getAttribute("content");

    if (szRefresh != null && szRefresh.trim().length() > 0)
    {
      Logger.instance.log("meta/@refresh and content = " + szRefresh);

      // Example: for content '5; url=/next', 'url' is found at 3 and index moves to 6. The loop
      // reads '=' with offset 1, so the URL is '/next' and the new content is '5; url=' plus the
      // rewritten URL.
      int index = szRefresh.toLowerCase().indexOf("url");
      if (index > 0)
      {
        index += 3;
        Logger.instance.log("contains URL ..");
        int offset = 0;
        char c;
        boolean bUrl = false;

        // Skip blanks after "url"; the URL follows the '='
        do
        {
          // Reads past the spaces after "url"; if only spaces follow, the loop stops at the end of
          // the value.
          c = (index + offset < szRefresh.length()) ? szRefresh.charAt(index + offset++) : '\0';
        }
        while (c == ' ');

        // Without an '=' after the blanks, the content is kept as is.
        if (c == '=')
        {
          bUrl = true;
        }

        if (bUrl)
        {
          // Everything after '=' is taken as the URL, including any spaces between '=' and the
          // address.
          final String szUrl = szRefresh.substring(index + offset);

          final MutableUrl mutUrl = rewriteUrl(rc, szUrl, 2);

          final String szRefreshNew = szRefresh.substring(0, index + offset)
                                    + mutUrl.toString();

          attrSet.addAttribute("content", szRefreshNew);
        }
      }
    }

    return super.handleRefresh(rc, t, attrSet);
  }
}
