/*
 * Starts an in-process SMTP server on a free local port and points the mail.smtp host and port
 * properties at it before the shared launcher starts. It then sends mail through the page and
 * reads back what the server received. It also checks the error pages for a missing recipient or
 * attachment.
 */
package oracle.jsp.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import javax.mail.Multipart;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import oracle.jsp.Pages;

/** SendMailBean through jsp/mail/sendmail.jsp, to an SMTP server on 127.0.0.1. */
public class SendMailTest
{
  private static GreenMail s_smtp;

  @BeforeClass
  public static void start() throws Exception
  {
    // Port 0 gives a free port, which is read back from the started server to set mail.smtp.port.
    s_smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
    s_smtp.start();
    System.setProperty("mail.smtp.host", "127.0.0.1");
    System.setProperty("mail.smtp.port", String.valueOf(s_smtp.getSmtp().getPort()));
    Pages.start();
  }

  @AfterClass
  public static void stop()
  {
    s_smtp.stop();
  }

  private static String e(String s) throws Exception
  {
    return URLEncoder.encode(s, "UTF-8");
  }

  @Test
  public void sendsAMailWithAServerAttachment() throws Exception
  {
    File file = File.createTempFile("note", ".txt");
    file.deleteOnExit();
    FileWriter w = new FileWriter(file);
    w.write("attached text");
    w.close();
    // The host parameter names a domain under the reserved .invalid name, which never resolves.
    // The mail still reaches the local server, so delivery here follows the mail.smtp properties
    // and not this value.
    String page = Pages.get("/jsp/mail/sendmail.jsp?from=" + e("ann@example.com") + "&to=" + e("bob@example.com")
                            + "&cc=" + e("cy@example.com") + "&host=nowhere.invalid&subject=Hello&text=" + e("Hi Bob") + "&attach=" + e(file.getPath()));
    assertEquals("sent to bob@example.com", Pages.byId(page, "sent"));
    // Waits up to 5000 ms for two messages, one for the to address and one for the cc address.
    assertTrue(s_smtp.waitForIncomingEmail(5000, 2));
    MimeMessage m = s_smtp.getReceivedMessages()[0];
    assertEquals("Hello", m.getSubject());
    assertEquals("ann@example.com", m.getFrom()[0].toString());
    Multipart mp = (Multipart)m.getContent();
    assertEquals("Hi Bob", mp.getBodyPart(0).getContent());
    assertEquals(file.getName(), mp.getBodyPart(1).getFileName());
    assertEquals("attached text", mp.getBodyPart(1).getContent());
  }

  @Test
  public void sendsFromANameWithAnAccent() throws Exception
  {
    // Purges messages left by other tests so that the first received message is this one; the
    // purge after reading leaves none for the next test.
    s_smtp.purgeEmailFromAllMailboxes();
    Pages.get("/jsp/mail/sendmail.jsp?from=" + e("J\u00f6rg <ann@example.com>") + "&to=" + e("bob@example.com") + "&subject=Hi&text=x");
    assertTrue(s_smtp.waitForIncomingEmail(5000, 1));
    InternetAddress from = (InternetAddress)s_smtp.getReceivedMessages()[0].getFrom()[0];
    s_smtp.purgeEmailFromAllMailboxes();
    assertEquals("ann@example.com", from.getAddress());
    // The accented display name comes back as the personal part, with the bare address split out
    // from it.
    assertEquals("J\u00f6rg", from.getPersonal());
  }

  @Test
  public void refusesAMissingRecipientOrAttachment() throws Exception
  {
    HttpURLConnection con = Pages.open("/jsp/mail/sendmail.jsp?from=ann@example.com&text=x", null);
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("Recipient is missing"));
    con = Pages.open("/jsp/mail/sendmail.jsp?from=ann@example.com&to=bob@example.com&text=x&attach=" + e("/no/such/file"), null);
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("Attachment is missing or invalid /no/such/file"));
  }
}
