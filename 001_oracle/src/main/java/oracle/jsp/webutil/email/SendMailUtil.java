package oracle.jsp.webutil.email;

import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.webutil.fileaccess.FileAccessException;

/**
 * Reads which attachments the application permits from WEB-INF/sendmail.properties, entry
 * attachment_permission: "server" (files of the server) or "client" (files uploaded by the client).
 */
class SendMailUtil
{
    static String getAttachmentPermission(ServletContext context, HttpServletRequest request)
	throws FileAccessException
    {
	Properties props = new Properties();
	try {
	    // A missing file gives null here, and props.load(null) throws NullPointerException. That
	    // lands in the catch below with the same message.
	    InputStream in = context.getResourceAsStream("/WEB-INF/sendmail.properties");
	    props.load(in);
	    in.close();
	}
	catch (Exception e) {
	    throw new FileAccessException(ResourceBundle.getBundle("oracle.jsp.webutil.email.LocalStrings")
					  .getString("ERROR_OPENING_PROP_FILE"));
	}
	String permission = props.getProperty("attachment_permission");
	// Null when the entry is absent; surrounding spaces are dropped, so " server " reads as
	// "server".
	return permission == null ? null : permission.trim();
    }
}
