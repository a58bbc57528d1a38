/*
 * A list resource bundle with the English messages of the email tags, keyed by the names passed to
 * getString; SendMailUtil reads ERROR_OPENING_PROP_FILE from it by its class name.
 */
package oracle.jsp.webutil.email;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
    /**
     * Returns the static array itself; ListResourceBundle builds its key lookup from these pairs.
     */
    public Object[][] getContents() {return contents;}
    /**
     * Each key appears once, and the text of the last entry ends with a newline that is part of
     * the message.
     */
    static final Object[][] contents = {
        {"no_host_or_session", "The host or the JavaMail session must be given."},
        {"no_host", "The SMTP host must be given."},
        {"session_fail", "Unable to initialize the JavaMail session"},
        {"invalid_sender", "Sender is missing"},
        {"invalid_recipient", "Recipient is missing"},
        {"not_text", "A charset is not allowed when the primary MIME type is not text"},
        {"invalid_encoding", "The content encoding, when given, must start with B or Q"},
        {"invalid_attachment", "Attachment is missing or invalid"},
        {"no_attachment_permission", "No permission was granted to send file attachments."},
        {"no_server_attachment_permission", "No permission was granted to send server file attachments."},
        {"no_client_attachment_permission", "No permission was granted to send client file attachments."},
        {"ERROR_OPENING_PROP_FILE", " Unable to open properties file. Please create sendmail.properties in the WEB-INF directory. Check the demo example for format.  \n"}
    };
}
