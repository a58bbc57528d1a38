package oracle.portal.sample.v2.devguide.feedback;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.render.http.BaseManagedRenderer;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;
import oracle.webdb.utils.SimpleStringBuffer;

/**
  * This class is the edit mode renderer for the Feedback portlet. It allows
  * the user to set the preference for the portlet title, and saves the
  * feedback submitted by the user in the FEEDBACK_DETAILS table.
  *
  */
public class EditRenderer extends BaseManagedRenderer
{
    // parameter names used in the Edit View form
    public static final String CUSTOMER_NAME_PARAM = "customerName";
    /**
     * Each parameter name is scoped through PortletRendererUtil.portletParameter before lookup, so
     * the form that posts these fields has to emit the same qualified names or getParameter
     * returns null.
     */
    public static final String COMPANY_NAME_PARAM = "companyName";   
    public static final String FEEDBACK_TEXT_PARAM = "text"; 

    /**
     * The submit branch in renderBody is taken only when this parameter equals
     * SUBMIT_FEEDBACK_VALUE exactly; any other value, or its absence, falls through to the title
     * form.
     */
    public static final String SUBMIT_FEEDBACK_PARAM = "submitFeedback";
    public static final String SUBMIT_FEEDBACK_VALUE = "1";

    // JNDI path to the data source.
    private static final String DATA_SOURCE_PATH = "java:comp/env/jdbc/feedback";


    /**
     * Renders the contents of the form to the Web Provider client.
     *
     * @param request The <code>PortletRenderRequest</code> containing all the
     *          data necessary to render the portlet.
     *
     * @exception PortletException Thrown when an error occurs while rendering
     *          the portlet.
     */
    public void renderBody(PortletRenderRequest request) 
        throws PortletException
    {            
    	// A submitted feedback and a submitted title form are handled on separate passes: the
    	// feedback branch redirects and never touches edit data, while the other branch either
    	// renders or saves the title.
    	try 
        {
            // retrieve the request parameter that indicates whether the user 
            // clicked the "Submit Feedback" button
            String submitFlag = 
                request.getParameter( 
                    PortletRendererUtil.portletParameter( 
                            request, SUBMIT_FEEDBACK_PARAM ) );

            // if the user clicked "Submit Feedback", attempt to submit data
            // to the database and display the result when the page is
            // redisplayed   				
            if(null != submitFlag && submitFlag.equals( SUBMIT_FEEDBACK_VALUE ))
            {
                // call method that submits data to DB
                String feedbackResult = submitFeedback(request);

                // store the "submit result" text in the session
                ProviderSession session = request.getSession( );
                // With no session the result text is only logged at debug level and dropped, so
                // the page shown after the redirect has no stored message to display.
                if (session != null) 
                {
                    // The attribute key is qualified per portlet instance, so two Feedback
                    // portlets on one page keep separate result messages.
                    session.setAttribute( 
                        PortletRendererUtil.portletParameter( 
                                request, "feedbackResult"),
                        feedbackResult );
                }
                else 
                { 
                    LogManager.debug( "Feedback portlet edit renderer - no session found" );
                }

                // redirect to Portal to let it handle the return to the back URL
                HttpPortletRendererUtil.sendRedirect( request, 
                    request.getRenderContext().getBackURL() );
            }
            else
            {
                // retrieve existing edit data from provider and store as a 
                // name-value object
                NameValuePersonalizationObject nvpo = 
                    (NameValuePersonalizationObject) PortletRendererUtil.getEditData(request);

                // render the title form unless the edit form was submitted,
                // in which case the preference data is saved
                if (request.getParameter(
                        PortletRendererUtil.getEditFormParameter(request)) == null)
                {
                    // TITLE is looked up through the portlet definition's bundle for the reference
                    // locale; if that bundle and its parents lack the key, getString throws a
                    // MissingResourceException, which the IOException handler does not catch.
                    Locale locale = request.getPortletReference( ).getLocale( );
                    String TITLE_LABEL = request.getPortletDefinition().getResourceBundle(locale).getString( "TITLE" );
                    PrintWriter out = request.getWriter( );
    
                    // The title is written into a double-quoted attribute, so the value passes
                    // through escapeHtml first; a quote or angle bracket in a stored title cannot
                    // end the attribute early.
                    out.println( "<table BORDER CELLSPACING=0>" );
                    out.println( "<tr><td>" );
                    out.println( TITLE_LABEL );
                    out.println( "</td><td><INPUT TYPE=\"text\" " );
                    out.println( "SIZE=\"40\" MAXLENGTH=\"60\" " );
                    out.println( "NAME=\"hw_title\" VALUE=\"" );
                    out.println( escapeHtml( nvpo.getPortletTitle( ) ) );
                    out.println( "\"/></td></tr>" );
                } 
                else 
                {
                    // hw_title is read unqualified, matching the raw NAME written in the form
                    // above; a null here is stored as the title when the field is absent.
                    nvpo.setPortletTitle(request.getParameter("hw_title"));
                    PortletRendererUtil.submitEditData(request, nvpo);
                }    
            }

    	} 
        catch(IOException e) 
        {
            // Writer failures are wrapped so callers see only PortletException.
            throw new PortletException(e);
    	}
    }

    /**
     * Escapes HTML special characters so that the value can be written
     * inside an HTML attribute.
     */
    private static String escapeHtml( String value )
    {
        // A null title maps to null, and println then writes the text "null" into the VALUE
        // attribute.
        if ( value == null )
        {
            return null;
        }
        // Output is at least as long as the input, so the input length is the smallest useful
        // starting capacity.
        StringBuilder escaped = new StringBuilder( value.length() );
        for ( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt( i );
            switch ( c )
            {
                // Ampersand is replaced first per character, not by a pass over the whole string,
                // so entities produced for the other characters are never escaped twice: "a<b"
                // becomes "a&lt;b", not "a&amp;lt;b".
                case '&': escaped.append( "&amp;" ); break;
                case '<': escaped.append( "&lt;" ); break;
                case '>': escaped.append( "&gt;" ); break;
                case '"': escaped.append( "&quot;" ); break;
                // A single quote is also escaped, so the value stays contained even if the
                // attribute is later written with single quotes.
                case '\'': escaped.append( "&#39;" ); break;
                default: escaped.append( c );
            }
        }
        return escaped.toString();
    }

    /**
     * Helper method to save a new feedback form entry in the database.
     *
     * @param request The <code>PortletRenderRequest</code> containing all 
     *           client request data needed to process the update.
     *
     */
    private String submitFeedback( PortletRenderRequest request ) 
    {
        // get the locale from the renderer context object 
        Locale theLocale = request.getPortletReference().getLocale();

        // The bundle is loaded before the try block, so every error message below, including the
        // one from the finally block, comes from the same locale.
        ResourceBundle portletBundle = 
            request.getPortletDefinition().getResourceBundle( theLocale );
                    
        // Both handles start as null so the finally block can tell which resources were actually
        // opened before a failure.
        Connection localConn = null;
        PreparedStatement stmt = null;

        // The result string is the only output of this method; every path, success or error,
        // leaves a localized message here and nothing is thrown to the caller.
        SimpleStringBuffer result = new SimpleStringBuffer(200);

    	try
        {
            // retrieve the request parameters specified in the edit view renderer 
            String customer_name = request.getParameter(
                PortletRendererUtil.portletParameter(request, CUSTOMER_NAME_PARAM));
       	    String company_name = request.getParameter(
                PortletRendererUtil.portletParameter(request, COMPANY_NAME_PARAM));
            String feedback_text = request.getParameter(
                PortletRendererUtil.portletParameter(request, FEEDBACK_TEXT_PARAM));

            // Now perform a DB operation inside a try-catch block. This is to
            // be done in this order: first get the database connection with 
            // the JNDI-based implicit connection retrieval, and then get 
            // a statement from the database connection. Proceed to 
            // send a SQL INSERT statement to the database, using the
            // setter methods of the PreparedStatement object. 
    		
            // Step 1: get the data source corresponding to the JNDI path &
            // from that, get the database connection
            InitialContext ctx = new InitialContext( );
            // A missing JNDI name or wrong binding surfaces as NamingException and is reported
            // with DATA_SOURCE_PATH appended; a binding of another type would throw
            // ClassCastException, which is not caught here.
            DataSource ds = (DataSource)ctx.lookup( DATA_SOURCE_PATH );
            localConn = ds.getConnection();
                
            // Step 2: prepare the SQL statement, set its values, and execute
            // the statement
            SimpleStringBuffer statement = new SimpleStringBuffer( 
                    "INSERT INTO FEEDBACK_DETAILS" );
            statement.append( "( CUSTOMER_NAME, COMPANY_NAME, " );
            statement.append( "FEEDBACK_TEXT) values (?, ?, ? ) " );
            // Values are bound as parameters rather than concatenated, so the user's text cannot
            // change the SQL; missing fields are bound as null.
            stmt = localConn.prepareStatement( statement.toString() );
            stmt.setString( 1, customer_name );
            stmt.setString( 2, company_name );
            stmt.setString( 3, feedback_text );
            int updateCount = stmt.executeUpdate();
            
            // Exactly one inserted row counts as success; any other count, such as 0, reports
            // FBNOTSAVED.
            if( 1 == updateCount ) 
            {
                result.append( portletBundle.getString( "FBSAVED" ) );
            }	
            else 
            {
                result.append( portletBundle.getString( "FBNOTSAVED" ) );
            }

    	} /* end try */ 
        catch ( SQLException e ) 
        {
    		// The exception's toString is appended as is, so the driver's class name and message
    		// reach the user-facing text.
    		result.append( portletBundle.getString( "SQLERR" ) );
            result.append(": ");
            result.append( e );
    	}          
    	catch ( NamingException ne ) 
        {
    		result.append( portletBundle.getString( "DATASRC" ) );
            result.append( DATA_SOURCE_PATH );
            result.append( ": " );
            result.append( ne.getMessage() );
    	} 
        finally 
        {
            // The statement is closed before its connection. If either close throws, the
            // connection may remain open.
            try 
            {
                if ( stmt != null) 
                {
                    stmt.close();
                }    			

                if ( localConn != null) 
                {
                    localConn.close();
    			}                    
            } /* end try */ 
            catch (SQLException sqle) 
            {                      
                // now set the result to the error message
                result.setLength( 0 );
                // A close failure clears any earlier message, even FBSAVED, so the user sees an
                // error although the row may already have been inserted.
                result.append( portletBundle.getString( "SQLERR" ) );
                result.append( ": " );
                result.append( sqle );
            }
    	} 

    	// return the result
    	return result.toString();
    }
}
