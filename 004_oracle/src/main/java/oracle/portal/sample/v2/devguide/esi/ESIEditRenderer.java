package oracle.portal.sample.v2.devguide.esi;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.cache.invalidation.InvalidationException;
import oracle.portal.provider.v2.cache.invalidation.ServletInvalidationContext;
import oracle.portal.provider.v2.cache.invalidation.ServletInvalidationContextFactory;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.render.http.BaseManagedRenderer;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;
import oracle.webdb.provider.v2.utils.http.ProviderRequestWrapper;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Renderer for rendering the editing view of the ESI portlet. This class
 * allows a page designer to specify an invalidation URL for the portlet
 * and to invalidate the cached content at that URL.
 * This class is registered with the Provider as an EDIT renderer. It extends
 * the BaseManagedRenderer and defines the renderBody() method, which
 * retrieves any existing customization data, renders the edit form and
 * submits any changes to the customization data.
 */
public class ESIEditRenderer extends BaseManagedRenderer {

    /**
    * Request parameter used to specify the portlet title.
    * The name of this parameter back on the view is
    * defined as a form parameter in the rendering method.
    */
    private final static String URL_PARAM_TITLE     = "ptlt_title";


    /**
    * Request parameter used to specify the hostname portion
    * of the URI.<BR>
    * This value is intended to set the field with the name
    * 'ESICustomization.INVHOST_KEY' equal to this value.
    */
    private final static String URL_PARAM_INV_HOST      = "inv_host";


    /**
    * Request parameter used to specify the prefix portion
    * of the URI.<BR>
    * This value is intended to set the field with the name
    * 'ESICustomization.INVPREFIX_KEY' equal to this value.
    */
    private final static String URL_PARAM_INV_PREFIX    = "inv_prefix";


    /**
    * Request parameter used to specify the filename portion
    * of the URI.<BR>
    * This value is intended to set the field with the name
    * 'ESICustomization.INVFILE_KEY' equal to this value.
    */
    private final static String URL_PARAM_INV_FILE      = "inv_file";



   /**
    * Method called at runtime to render the HTML for the EDIT view of
    * the portlet. If the invalidate button was clicked, the configured
    * content is invalidated and the user is redirected back. If the EDIT
    * form was just submitted, the changed fields are saved in the
    * customization. Otherwise the EDIT form is displayed.
    *
    * @param request the portlet render request object
    */

    public void renderBody(PortletRenderRequest request)
            throws PortletException {


        // Both checked failures below are wrapped in PortletException, the only checked exception
        // renderBody declares.
        try {


            // Get the request objects we need.
            ProviderRequestWrapper pProvReq = (ProviderRequestWrapper)
                request.getAttribute("oracle.portal.HttpServletRequest");

            // The same attribute is cast to two types, so the object stored under it must be both
            // a ProviderRequestWrapper and an HttpServletRequest. Otherwise a ClassCastException
            // escapes uncaught.
            HttpServletRequest httpRequest = (HttpServletRequest)
                request.getAttribute("oracle.portal.HttpServletRequest");


            // First, get the customization data for this portlet instance.
            ESICustomization custData =
                (ESICustomization) PortletRendererUtil.getEditData(request);

            // The following code checks to see if the invalidate button (named _invalidate_cache)
            // was clicked on the view page. If this is the case then we will
            // invalidate the resource and then redirect to the back URL.


            String invalidate = pProvReq.getParameter("_invalidate_cache");
            // The null check comes first, so a request without the parameter skips invalidation.
            // Only the exact value "true" triggers it.
            if (invalidate != null && invalidate.equals("true") ) {
                ServletInvalidationContext context = ServletInvalidationContextFactory.getServletInvalidationContext();
                LogManager.info("ServletInvalidationContext object created");

                // Host, prefix and file go through the same fallbacks as getFragmentURL, so blank
                // fields invalidate at the request's server:port and the default path. The result
                // is the count of invalidated objects.
                int result = context.invalidateURI(custData.getInvalidationHost(httpRequest),
                                             custData.getInvalidationPrefix(httpRequest),
                                             custData.getInvalidationFile(httpRequest));

                // Write a message (using the LogManager) with number of objects invalidated.
                SimpleStringBuffer logString = new SimpleStringBuffer("Number of objects invalidated = ");
                logString.append(result);
                // This branch ends in a redirect to the back URL, so it writes no form and saves
                // no customization.
                LogManager.info(logString.toString());

                // Implement Redirect
                HttpPortletRendererUtil.sendRedirect(request, request.getRenderContext().getBackURL());


            } else {
                // Check whether the EDIT form was submitted; the name of the submit
                // parameter is obtained from PortletRendererUtil.

                if ( request.getParameter( PortletRendererUtil.getEditFormParameter(request) ) == null ) {

                    // The EDIT form was not submitted, so write the form out
                    // so the user can edit the title, invalidation host, path and file.
                    // The following code retrieves the values using methods on the customization data.

                    // Get the data we need to populate the EDIT form.
                    PrintWriter out = request.getWriter();
                    String title           = custData.getPortletTitle();
                    // These are the effective values after fallbacks, so an unset host or prefix
                    // field shows the request-derived value. Submitting the form unchanged then
                    // stores that value as an explicit customization.
                    String invalidationHost   = custData.getInvalidationHost(httpRequest);
                    String invalidationPath = custData.getInvalidationPrefix(httpRequest);
                    String invalidationFile = custData.getInvalidationFile(httpRequest);

                    // Use localized strings from the portlet's resource bundle.
                    ResourceBundle labels = request.getPortletDefinition().getResourceBundle(request.getPortletReference().getLocale());
                    labels.getString("TITLELABEL");
                    // getString throws the unchecked MissingResourceException when no bundle in
                    // the chain has the key, and it is not caught here.
                    String invalidationHostLabel = labels.getString("INVHOSTLABEL");
                    String invalidationPathLabel = labels.getString("INVPREFLABEL");
                    String invalidationFileLabel = labels.getString("INVFILELABEL");
                    String    editFormExplanation = labels.getString("INVEXPL");

                    // Create the EDIT form (in HTML format).
                    out.print("<TABLE BORDER=0 CELLSPACING=0>"); // open a table
                    out.print("<TR><TD>Title:</TD><TD><INPUT TYPE=\"text\" NAME=\"");
                    // These input names must match the parameters read back in the submit branch
                    // below.
                    out.print(URL_PARAM_TITLE);
                    out.print("\" SIZE=\"50\" VALUE=\"");
                    // The values go inside a double-quoted attribute, so they are escaped.
                    // Otherwise a quote in a title would end the attribute early.
                    out.print(escapeHtml(title));
                    out.println("\"></TD></TR>");
                    out.print("<TR><TD>");
                    out.print(invalidationHostLabel);
                    out.print("</TD><TD><INPUT TYPE=\"text\" NAME=\"");
                    out.print(URL_PARAM_INV_HOST);
                    out.print("\" SIZE=\"50\" VALUE=\"");
                    out.print(escapeHtml(invalidationHost));
                    out.println("\"></TD></TR>");
                    out.print("<TR><TD>");
                    out.print(invalidationPathLabel);
                    out.print("</TD><TD><INPUT TYPE=\"text\" NAME=\"");
                    out.print(URL_PARAM_INV_PREFIX);
                    out.print("\" SIZE=\"50\" VALUE=\"");
                    out.print(escapeHtml(invalidationPath));
                    out.println("\"></TD></TR>");
                    out.print("<TR><TD>");
                    out.print(invalidationFileLabel);
                    out.print("</TD><TD><INPUT TYPE=\"text\" NAME=\"");
                    out.print(URL_PARAM_INV_FILE);
                    out.print("\" SIZE=\"50\" VALUE=\"");
                    out.print(escapeHtml(invalidationFile));
                    out.println("\"></TD></TR></TABLE>");
                    out.println(editFormExplanation);

                } else {

                    // The EDIT form was just submitted, so store the submitted
                    // fields in the customization data.

                    // First, get the title text
                    custData.setPortletTitle( request.getParameter(URL_PARAM_TITLE) );

                    // Second, get the new value of the invalidation host - if present on the request.
                    String submittedValue = request.getParameter(URL_PARAM_INV_HOST);
                    // The title is set even when missing, but an absent or empty field here keeps
                    // the stored value. So this form cannot clear a host, prefix or file back to
                    // its fallback.
                    if (submittedValue != null && submittedValue.length() > 0) {
                        custData.setInvalidationHost(submittedValue);
                    }

                    //Third, get the new value of the invalidation prefix - if present on the  request.
                    submittedValue = request.getParameter(URL_PARAM_INV_PREFIX);
                    // Same rule as for the host: blank input leaves the stored prefix unchanged.
                    if (submittedValue != null && submittedValue.length() > 0) {
                        custData.setInvalidationPrefix( submittedValue );
                    }

                    //Then, get the new value of the invalidation file - if present on the  request.
                    submittedValue = request.getParameter(URL_PARAM_INV_FILE);
                    // Same rule: blank input leaves the stored file name unchanged.
                    if (submittedValue != null && submittedValue.length() > 0) {
                        custData.setInvalidationFile(submittedValue);
                    }


                    // Finally, submit the changed customization data.
                    PortletRendererUtil.submitEditData( request, custData );

                } // done, displaying EDIT form and checking for customization changes.
                
            } //done, invalidating (calling the content invalidator) and redirecting. 
            
        } // try

        catch (InvalidationException ice) {
            LogManager.throwing("An error occurred while trying to set up and execute an invalidation request", ice);
            // The invalidation failure is logged with its cause, then rethrown wrapped in
            // PortletException.
            throw new PortletException(ice);

        }

        catch (IOException e) {
            // An IOException from the calls above is rethrown wrapped in PortletException.
            throw new PortletException(e);
        }
    } // done, calling renderBody() method

    /**
     * Escapes a value for use inside an HTML attribute; null is returned unchanged.
     */
    private static String escapeHtml(String value) {
        // A null value is returned as null, and PrintWriter.print then writes the text "null" into
        // the field.
        if (value == null) {
            return null;
        }
        // The builder is sized to the input and grows when entities are added.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each character is mapped once, so existing entities are escaped again rather than
            // kept. "a&lt;" becomes "a&amp;lt;", and "x" in double quotes becomes "&quot;x&quot;".
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // The single quote is escaped too, so the result also fits a single-quoted
                // attribute.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

} // done with all of ESIEditRenderer.class
