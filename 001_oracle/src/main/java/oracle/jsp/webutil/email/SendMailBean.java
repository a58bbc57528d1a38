/*
 * Builds and sends one MIME email through JavaMail from values set on a page bean. Callers set the
 * sender, recipients, subject, content and optional attachments, then call one sendMessage
 * overload. That call resolves a mail Session and a default charset before send() assembles the
 * message. send() rewrites the content type and transfer encoding in place, encodes the address
 * lists and subject with the resulting charset, and builds a multipart body when server file
 * attachments are present. Attachments are held in two Vectors, file paths and display names, read
 * through one shared index cursor.
 */
package oracle.jsp.webutil.email;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Date;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.ContentType;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.servlet.ServletContext;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.jsp.webutil.fileaccess.FileAccessException;

public class SendMailBean
{
    //  NOTE: This bean uses the JavaMail API.

    private String m_host              = null;
    private String m_port              = null;
    /**
     * Name of a page-scope attribute that holds a ready JavaMail Session; sendMessage(PageContext)
     * reads it only when no Session is set yet.
     */
    private String m_sessionStr        = null;
    /**
     * Cached Session. setHost and setSession clear it, so the next send resolves a new one;
     * setMailSession installs one directly.
     */
    private Session m_session          = null;
    private String m_sender            = null;
    private String m_recipient         = null;
    private String m_subject           = null;
    /**
     * Server file paths, plus one empty string per client attachment, so that entry's position
     * matches its name in m_attachment_displayname.
     */
    private Vector m_attachment        = null;
    private Vector m_attachment_displayname = null;
    /**
     * Result of setAttachmentPermission; send() accepts server attachments only when it equals
     * "server".
     */
    private String m_attachment_permission = null;

    // server, client, or null
    private String m_detect_attachment_type = null; 

    /**
     * Shared cursor for getFirstServerAttachment, getNextServerAttachment and
     * getAttachmentDisplayName, so a name only matches its file when they are called in that
     * order.
     */
    private int m_attachment_index     = 0;    
    private String m_cc                = null;
    private String m_bcc               = null;
    private String m_content           = null;
    private String m_contentType       = null;
    private String m_contentTransferEncoding = null;
    /**
     * B, Q or null, passed to MimeUtility as the encoded-word scheme;
     * assembleContentTransferEncoding sets it.
     */
    private String m_contentTransferEncodingValue = null;
    /**
     * Charset appended to text content types; whichever sendMessage overload runs sets it before
     * send().
     */
    private String m_defaultCharSet    = null;

    private static final String MSG_FILE = "oracle.jsp.webutil.email.LocalStrings";
    /**
     * Loaded once at class load for the JVM default locale, so messages do not follow the
     * request's locale.
     */
    private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);
    
    // constructor
    public SendMailBean()
    {
        m_attachment = new Vector();
        m_attachment_displayname = new Vector();
    }

    public void setHost(String host)
    {
        m_host    = host;
        m_session = null;
    }

    public String getHost()
    {
        return m_host;
    }

    public void setSession(String session)
    {
        m_sessionStr = session;
        m_session    = null;
    }

    public String getSession()
    {
        return m_sessionStr;
    }

    public void setMailSession(Session mailSession)
    {
        m_session    = mailSession;
    }

    public Session getMailSession()
    {
        return m_session;
    }

    public void setSender(String sender) throws Exception
    {
        // Null is refused with the localized invalid_sender message before any mail is built.
        if (sender != null && sender != "")
            m_sender = sender;
        else
            throw new Exception(msgs.getString("invalid_sender"));
    }

    public String getSender()
    {
        return m_sender;
    }

    public void setRecipient(String recipient) throws Exception
    {
        if (recipient != null && recipient != "")
            m_recipient = recipient;
        else
            throw new Exception(msgs.getString("invalid_recipient"));
    }

    public String getRecipient()
    {
        return m_recipient;
    }

    public void setCc(String cc)
    {
        m_cc = cc;
    }

    public String getCc()
    {
        return m_cc;
    }

    public void setBcc(String bcc)
    {
        m_bcc = bcc;
    }

    public String getBcc()
    {
        return m_bcc;
    }

    public void setSubject(String subject)
    {
        m_subject = subject;
    }
  
    public String getSubject()
    {
        return m_subject;
    }

    public void addClientAttachment(String attachment) throws Exception
    {
	int index = 0;
	if (attachment == null)
	    return;

	String tmp_attachment = attachment.trim();

	if (tmp_attachment.equals("") || tmp_attachment == null ||
	    tmp_attachment.length() == 0)
	    return; 
	
        // Check if multiple file names delimited by "," or ";"
        if ((index = tmp_attachment.indexOf(',')) >= 0) 
          {
            addClientAttachment(tmp_attachment.substring(0, index));
            addClientAttachment(tmp_attachment.substring(index+1));
          }
	else if ((index = tmp_attachment.indexOf(';')) >= 0) 
          {
            addClientAttachment(tmp_attachment.substring(0, index));
            addClientAttachment(tmp_attachment.substring(index+1));
          }
        else
	  {
	    // The empty placeholder keeps indexes aligned with the display name, which is stored as
	    // passed to this call; send() stops its attachment loop at an empty entry, so client
	    // entries are never read as files.
	    m_attachment.addElement("");
	    m_attachment_displayname.addElement(attachment);
	  }
    }

    public void setClientAttachment(String attachment) throws Exception
    {
      // Clears both lists, dropping any server attachments too, before adding the new set.
      m_attachment.removeAllElements();
      m_attachment_displayname.removeAllElements();
      addClientAttachment(attachment);
    }

    public String getClientAttachment()
    {
        // Returns the Vector's toString form, for example "[a.txt, b.txt]", or an empty string
        // when no names are held.
        if (m_attachment_displayname.isEmpty())
            return ("");
        else
            return (m_attachment_displayname.toString());
    }

    public void addServerAttachment(String attachment) throws Exception
    {
	int index = 0;
	if (attachment == null)
	  return;

	String tmp_attachment = attachment.trim();

	if (tmp_attachment.equals("") || tmp_attachment == null ||
	    tmp_attachment.length() == 0)
	  return;
	
        // Check if multiple file names delimited by "," or ";"
        if ((index = tmp_attachment.indexOf(',')) >= 0) 
          {
            addServerAttachment(tmp_attachment.substring(0, index));
            addServerAttachment(tmp_attachment.substring(index+1));          
          }
	else if ((index = tmp_attachment.indexOf(';')) >= 0) 
          {
            addServerAttachment(tmp_attachment.substring(0, index));
            addServerAttachment(tmp_attachment.substring(index+1));          
          }
          // check to see if attachment exists
        else
          {
	    try
              {
                // Opening and closing a FileReader checks that the path exists and can be read. A
                // missing path aborts with invalid_attachment plus the path, while leaves already
                // handled in the same call stay added.
                new FileReader(tmp_attachment).close();
                m_attachment.addElement(tmp_attachment);
              }
	    catch (FileNotFoundException e)
	      {
                throw new Exception(msgs.getString("invalid_attachment")
				    +" " + tmp_attachment);
              } 
          }
      }

    public String getServerAttachment()
    {
      if (m_attachment.isEmpty())
	return ("");
      else
	return (m_attachment.toString());
    }

    public void setServerAttachment(String attachment) throws Exception
    {
      // Clears only the server list; display names from earlier calls remain.
      m_attachment.removeAllElements();
      addServerAttachment(attachment);
    }

    public void addAttachmentDisplayName(String attachment) throws Exception
    {
      int index = 0;
      // Needs a non-null argument, unlike the client and server adders.
      String tmp_attachment = attachment.trim();

      if (tmp_attachment.equals("") || tmp_attachment == null ||
	  tmp_attachment.length() == 0)
        return;
      
      // Check if multiple file names delimited by "," or ";"
      if ((index = tmp_attachment.indexOf(',')) >= 0) 
      {
        addAttachmentDisplayName(tmp_attachment.substring(0, index));
        addAttachmentDisplayName(tmp_attachment.substring(index+1));          
      }
      else if ((index = tmp_attachment.indexOf(';')) >= 0) 
      {
        addAttachmentDisplayName(tmp_attachment.substring(0, index));
        addAttachmentDisplayName(tmp_attachment.substring(index+1));          
      }
      // check to see if attachment exists
      else
      {
	 try
	 {
	  // Display names must also name readable files, checked the same way as server attachments.
	  new FileReader(tmp_attachment).close();
          m_attachment_displayname.addElement(tmp_attachment);
	 }
	catch (FileNotFoundException e)
	  {
             throw new Exception(msgs.getString("invalid_attachment")
				 +" " + tmp_attachment);
	  }
      }
    }

    public void setAttachmentDisplayName(String attachment) throws Exception
    {
      m_attachment_displayname.removeAllElements();
      addAttachmentDisplayName(attachment);
    }

    public String getFirstServerAttachment()
    {
       // Resets the shared cursor to 0, so every call restarts the walk.
       m_attachment_index = 0; 
       if (m_attachment.size() > 0)
       {   
         return (String)m_attachment.firstElement();
       }
       else {
        return ""; 
       }
    }

    public String getNextServerAttachment()
    {
      
      // Advances before reading. With two entries, first returns index 0, the next call returns
      // index 1, and a third call returns an empty string.
      m_attachment_index++;
      if(m_attachment_index<m_attachment.size())
      {
        return (String)m_attachment.elementAt(m_attachment_index);
      }
      else {
        return ""; 
      }
    }

    public String getAttachmentDisplayName()
    {
      // Reads the name at the current cursor, so call it after getFirst or getNext to pair a name
      // with the path just returned.
      if(m_attachment_index<m_attachment_displayname.size())
      {
        return (String)m_attachment_displayname.elementAt(m_attachment_index);
      }
      else {
        return ""; 
      }
    }

    public void setContentType(String contentType)
    {
        m_contentType = contentType;
    }

    public String getContentType()
    {
        return m_contentType;
    }

    public void setContentEncoding(String contentTransferEncoding)
    {
        m_contentTransferEncoding = contentTransferEncoding;
    }

    public String getContentEncoding()
    {
        return m_contentTransferEncoding;
    }

    public void setContent(String content)
    {
        m_content = content;
    }

    public String getContent()
    {
        return m_content;
    }

    public void sendMessage(PageContext pageContext) throws Exception
    {
	// A Session already set wins. Otherwise a name from setSession is looked up as a page
	// attribute, or a new Session is made for the host, and with neither name nor host this throws
	// no_host_or_session. A name with no matching attribute leaves the Session null, and send()
	// then fails with session_fail.
	if (m_session == null) 
	  {
	    if (m_sessionStr == null || m_sessionStr == "" ||
                m_sessionStr.length() == 0)
	      if (m_host == null || m_host.length() == 0)
		throw new Exception(msgs.getString("no_host_or_session"));
	      else
		initSessionUsingHost();
	    else
	      m_session = (Session) pageContext.getAttribute(m_sessionStr);
	  }

	// Must come before send(), because assembleContentType appends this charset to text content
	// types.
	setDefaultCharSet(pageContext.getResponse());
	send();
    }
    
    public void sendMessage() throws Exception
    {
	if (m_session == null) 
	  {
	      if (m_host == null || m_host.length() == 0)
		throw new Exception(msgs.getString("session_fail"));
	      else
		initSessionUsingHost();
	  }

	// Outside a page the default charset is fixed to ISO-8859-1.
	setDefaultCharSet();
	send();
    }
    
    private void initSessionUsingHost() throws Exception
    {
	// need to check if host is defined, if not
	// throw an exception saying that host must
	// be defined
	if (m_host == null || m_host == "" || m_host.length() == 0)
	  {
	    throw new Exception(msgs.getString("no_host"));
	  }

	// open the session
	Properties props = System.getProperties();
	// System.getProperties returns the JVM-wide Properties object, so this host entry is visible
	// to all other code in the JVM.
	props.put("mail.smtp.host", m_host);

	// getDefaultInstance returns the JVM-wide default Session, creating it on the first call.
	m_session = Session.getDefaultInstance(props, null);
    }

    private void send() throws Exception
    {
	// need to check if session is defined, if not
	// throw an exception
	if (m_session == null)
	{
	    throw new Exception(msgs.getString("session_fail"));
	}

	// new mime message
	MimeMessage message = new MimeMessage(m_session);

	// Must run first: it may append charset= to m_contentType, which the next line parses. For a
	// non-text type without a charset, curCharSet is null.
	assembleContentType();

	String curCharSet = (new ContentType(m_contentType)).getParameter("charset");

	// set from
	assembleContentTransferEncoding();
	// The call just above sets m_contentTransferEncodingValue for the encodeWord calls below and
	// normalizes m_contentTransferEncoding for the header added near the end. The personal name is
	// set again so it is encoded in curCharSet.
	InternetAddress fromAddress = new InternetAddress(m_sender);
	if (fromAddress.getPersonal() != null)
	  fromAddress.setPersonal(fromAddress.getPersonal(), curCharSet);
	message.setFrom(fromAddress);
    
	// set TO
	message.setRecipients(Message.RecipientType.TO,InternetAddress.
                parse(MimeUtility.encodeWord(m_recipient, curCharSet,
              	m_contentTransferEncodingValue), false));
        
	// set CC
	if (m_cc != null)
	  {
	    // Each address list string is encoded as a whole with the same charset and B/Q scheme,
	    // then parsed loosely into addresses; a null scheme lets MimeUtility choose.
	    message.setRecipients(Message.RecipientType.CC,InternetAddress.
                parse(MimeUtility.encodeWord(m_cc, curCharSet,
                m_contentTransferEncodingValue), false));	    
	  }

	// set BCC
	if (m_bcc != null)
	  {
	    message.setRecipients(Message.RecipientType.BCC,InternetAddress.
                parse(MimeUtility.encodeWord(m_bcc, curCharSet,
                m_contentTransferEncodingValue), false));
	  }

	// set subject
	if (m_subject != null)
        {
          // encodeText leaves pure ASCII text unencoded.
          message.setSubject(MimeUtility.encodeText(m_subject, curCharSet,
                  m_contentTransferEncodingValue));
        }

        // Compares against "" by reference. An entry from addClientAttachment is the same literal,
        // so a client-only list counts as no attachment; the call also resets the cursor the loop
        // below uses.
        if (getFirstServerAttachment() != "")
        {
           // Server files need the permission recorded by setAttachmentPermission; without it
           // nothing is sent.
           if (m_attachment_permission == null ||
               ! m_attachment_permission.equals("server")) 
           {
            throw new Exception(msgs.getString("no_server_attachment_permission"));           
           }

          // need to create and fill the first message part
          MimeBodyPart mbp1 = new MimeBodyPart();
          // The text body becomes the first part, and the attachments follow it in list order.
          mbp1.setContent(m_content, m_contentType);
          
          // create the Multipart and add its parts to it
          Multipart mp = new MimeMultipart();
          mp.addBodyPart(mbp1);
          String attachment = getFirstServerAttachment();

          do {
            // create a message part for the attachment
            MimeBodyPart mbp2 = new MimeBodyPart();
            
            // attach the file to the message
            FileDataSource fds = new FileDataSource(attachment);
            mbp2.setDataHandler(new DataHandler(fds));
            // FileDataSource.getName gives the last path component, so only the file name, not the
            // server path, reaches the recipient.
            mbp2.setFileName(fds.getName());
          
            mp.addBodyPart(mbp2);

            // The loop ends at the first empty string, which is either the end of the list or a
            // client placeholder.
            attachment = getNextServerAttachment();
          } while(attachment != "");
          
          // add the Multipart to the message
          message.setContent(mp);
        }
        else 
        {
          message.setContent(m_content, m_contentType);
        }

        message.setSentDate(new Date());

        // if contentTransferEncoding is defined, add that into the header
        if (m_contentTransferEncoding != null)
        {
          // Set whenever an encoding was given. 7bit and 8bit keep their text, while B and Q forms
          // were rewritten to base64 or quoted-printable.
          message.setHeader("Content-Transfer-Encoding",
                            m_contentTransferEncoding);
        }
        
	// once this is done, then send the message
	Transport.send(message);
    }

    public void close()
    {
	// Only drops the Session reference, so the next send resolves one again; recipients, content
	// and attachments stay set.
	m_session = null;
    }

    private void setDefaultCharSet(ServletResponse response)
    {
	String _mime_ISO = response.getCharacterEncoding();
        // Assumes the response reports an encoding. "tis620" in any case maps to TIS-620, and
        // other Java names go through MimeUtility.mimeCharset.
        if (_mime_ISO.toUpperCase().equals("TIS620"))
	  m_defaultCharSet = "TIS-620";
	else
	  m_defaultCharSet = MimeUtility.mimeCharset(_mime_ISO);	
    }
    
    private void setDefaultCharSet()
    {
	m_defaultCharSet = "ISO-8859-1";
    }
    
    private void assembleContentType() throws Exception
    {
       // check content-type. If none, we will set it as
       // text/plain

       if (m_contentType == null || m_contentType.length() == 0 || 
           m_contentType == "")
       {
         // With the ISO-8859-1 default this gives "text/plain; charset=ISO-8859-1". The field
         // itself is overwritten, so later sends reuse that value.
         m_contentType = "text/plain" + "; charset=" +
                          m_defaultCharSet;
       }
       else
       {
         String tmp_content_type = m_contentType.toLowerCase();

         // Matches "text" anywhere, ignoring case: "text/html" becomes "text/html;
         // charset=ISO-8859-1", and a charset already present is kept.
         if (tmp_content_type.indexOf("text") != -1)
         {
           if (tmp_content_type.indexOf("charset=") == -1)
	   { 
	     m_contentType = m_contentType + "; charset=" + m_defaultCharSet;
	   }
         }
         else // no text in it
         {
           // A charset on a non-text type, such as "image/png; charset=UTF-8", is refused with
           // not_text.
           if (tmp_content_type.indexOf("charset=") != -1)
             throw new Exception(msgs.getString("not_text"));
         }
       }
    }

    /**
     * Derives the RFC 2047 scheme from the configured transfer encoding. Null, empty, 7bit or 8bit
     * in any case give null so MimeUtility chooses, a leading B gives B, a leading Q gives Q, and
     * anything else throws invalid_encoding.
     */
    private void assembleContentTransferEncoding() throws Exception
    {
      // assemble contentTransferEncoding value and
      // check to see if the supplied value is valid
      if (m_contentTransferEncoding == null ||
    	  m_contentTransferEncoding.length() == 0 ||
    	  m_contentTransferEncoding == "" ||
          // check to see if it's 7/8-bit, if so, ignore
          m_contentTransferEncoding.equalsIgnoreCase("7bit") ||
          m_contentTransferEncoding.equalsIgnoreCase("8bit"))
      {
        // it's ok, we will ignore it
        m_contentTransferEncodingValue = null;        
      }
      else
      {
        // assume it's either B or Q
        if (m_contentTransferEncoding.toUpperCase().startsWith("B"))
        {
          // Any value starting with B or b, such as "base64" or "b", maps here. The field is
          // rewritten, so a repeat send gives the same result.
          m_contentTransferEncodingValue = "B";
          
          // just to make it base64
          m_contentTransferEncoding = "base64";
        }
        else if (m_contentTransferEncoding.toUpperCase().startsWith("Q"))
        {
          // Likewise "quoted-printable" or "q" maps to Q.
          m_contentTransferEncodingValue = "Q";          
          m_contentTransferEncoding = "quoted-printable";
        }
        else
          throw new Exception(msgs.getString("invalid_encoding"));
      }
    }  
    
    public String setAttachmentPermission(ServletContext context, HttpServletRequest request)
	throws FileAccessException 
      {
	// Stores whatever SendMailUtil returns; send() only tests it for "server".
	m_attachment_permission 
	  = SendMailUtil.getAttachmentPermission(context,request);
	return m_attachment_permission;
      }

    public boolean detectClientAttachment() 
      {
	// The first call fixes the type as client, after which detectServerAttachment returns false.
	// Call detectServerAttachment first when server files may be present, since no method here
	// clears the type.
	if (m_detect_attachment_type == null)
	  m_detect_attachment_type = new String("client");
	
	if (m_detect_attachment_type == null)
	  return false;
	
	if (m_detect_attachment_type.equals("client")) 
	  return true;
	else
	  return false;
      }
    
    public boolean detectServerAttachment() 
      {
	if (m_detect_attachment_type == null) {
	  // The "[]" test leaves out a list whose only entry is one client placeholder, because a
	  // Vector holding one empty string prints as "[]"; an empty list prints as an empty string
	  // here.
	  if (!getServerAttachment().equals("") 
	      && !getServerAttachment().equals("[]"))
	    m_detect_attachment_type = new String("server");	 
	}
	
	if (m_detect_attachment_type == null)
	  return false;
	
	if (m_detect_attachment_type.equals("server")) 
	  return true;
	else
	  return false;
      }
}
