/*
 * Runs the upload, listing and download tags end to end. Multipart posts go to upload.jsp and put
 * files under a temporary base directory or into tables. files.jsp lists them as links, and the
 * tests follow those links to fetch the content. Database links are followed with the listing's
 * session cookie, because the download side serves only tables and columns that a listing of the
 * same session linked to.
 */
package oracle.jsp.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;
import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.webutil.fileaccess.FileAccessException;
import oracle.jsp.webutil.fileaccess.HttpDownloadBean;

/** The file access tags through jsp/fileaccess: multipart upload to a folder and a table, listing back. */
public class FileAccessTest
{
  /**
   * Temporary base directory shared by the tests. Each test writes under its own subfolder (docs
   * or out), and the folder named nowhere must stay absent.
   */
  private static File s_base;

  @BeforeClass
  public static void start() throws Exception
  {
    s_base = Files.createTempDirectory("fileaccess").toFile();
    // This is set before Pages.start, so the base directory is in place before any page is
    // requested.
    System.setProperty("fileaccess.basedir", s_base.getPath());
    Pages.start();
  }

  /** A multipart post of the files (name, UTF-8 content pairs) to upload.jsp with the query, as a browser posts it. */
  private static HttpURLConnection post(String query, String... files) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)Pages.url("/jsp/fileaccess/upload.jsp?" + query).openConnection();
    con.setDoOutput(true);
    // The boundary named here opens each part written below, and --XyZ-- closes the body.
    con.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
    OutputStream out = con.getOutputStream();
    StringBuilder b = new StringBuilder();
    // A plain form field is sent first, so the upload page has to pass over a part that is not a
    // file before it reaches the files.
    b.append("--XyZ\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhello\r\n");
    // files holds name and content pairs, so i steps by two; with an odd count the last name has
    // no content and indexing throws. Fields are named file0, file2 and so on. Each filename
    // carries a Windows-style path, yet the asserts expect the files directly under the
    // destination.
    for (int i = 0; i < files.length; i += 2)
      b.append("--XyZ\r\nContent-Disposition: form-data; name=\"file" + i + "\"; filename=\"C:\\tmp\\" + files[i]
               + "\"\r\nContent-Type: text/plain\r\n\r\n" + files[i + 1] + "\r\n");
    out.write(b.append("--XyZ--\r\n").toString().getBytes("UTF-8"));
    out.close();
    // Reading the status makes the request go out and be answered before the connection is
    // returned.
    con.getResponseCode();
    return con;
  }

  @Test
  public void uploadsToAFolderAndListsIt() throws Exception
  {
    String form = Pages.get("/jsp/fileaccess/upload.jsp?to=filesystem&dest=docs");
    // The form's action query is taken from the rendered page, so the post returns whatever
    // parameters the tag put there.
    Matcher action = Pattern.compile("<form action=\"upload.jsp\\?([^\"]*)\" ENCTYPE=\"multipart/form-data\" method=POST>\n1<INPUT TYPE=\"FILE\"").matcher(form);
    assertTrue(form, action.find());
    // This file is placed directly, not uploaded, so the listing must descend into subfolders to
    // show it.
    new File(s_base, "docs/sub").mkdirs();
    Files.write(new File(s_base, "docs/sub/c.txt").toPath(), "c".getBytes());
    // b.txt contains a non-ASCII character, which shows that the content is stored as its UTF-8
    // bytes.
    HttpURLConnection con = post(action.group(1), "a.txt", "first", "b.txt", "zweite \u00fc");
    assertEquals(Pages.body(con), 200, con.getResponseCode());
    assertEquals("first", new String(Files.readAllBytes(new File(s_base, "docs/a.txt").toPath()), "UTF-8"));
    assertEquals("zweite \u00fc", new String(Files.readAllBytes(new File(s_base, "docs/b.txt").toPath()), "UTF-8"));
    String files = Pages.get("/jsp/fileaccess/files.jsp?src=docs");
    assertTrue(files, files.contains("<a href=\"/files/fs/docs/a.txt\" > docs/a.txt"));
    assertTrue(files, files.contains("<a href=\"/files/fs/docs/sub/c.txt\" > docs/sub/c.txt"));

    // Three failing cases follow, each expected as a 500 with its own message: an existing name
    // with overwrite off, a destination that climbs out of the base directory, and a destination
    // folder that does not exist.
    con = post("to=filesystem&dest=docs&overwrite=false", "a.txt", "again");
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("a.txt already exists"));
    con = post("to=filesystem&dest=../..", "a.txt", "out");
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("../.. is an invalid value for destination"));
    con = post("to=filesystem&dest=nowhere", "a.txt", "out");
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("Directory nowhere was not found"));
  }

  @Test
  public void uploadsToATableAndListsIt() throws Exception
  {
    HttpURLConnection con = post("to=database&dest=inbox", "x.bin", "binary x");
    assertEquals(Pages.body(con), 200, con.getResponseCode());
    con = post("to=database&dest=inbox&type=character", "y.txt", "text \u00fc");
    assertEquals(Pages.body(con), 200, con.getResponseCode());
    Connection c = DriverManager.getConnection(Pages.DB, "scott", "tiger");
    // The rows are read over plain JDBC. Binary uploads land in fileaccess with dest as
    // fileprefix, and character uploads land in fileaccess_text.
    ResultSet rs = c.createStatement().executeQuery("select filename, data from fileaccess where fileprefix = 'inbox'");
    assertTrue(rs.next());
    assertEquals("x.bin", rs.getString(1));
    assertEquals("binary x", new String(rs.getBytes(2), "UTF-8"));
    rs = c.createStatement().executeQuery("select data from fileaccess_text where filename = 'y.txt'");
    assertTrue(rs.next());
    assertEquals("text \u00fc", rs.getString(1));
    c.close();
    String files = Pages.get("/jsp/fileaccess/files.jsp?from=database&src=inbox");
    // The link carries every parameter the download servlet reads, with & written as &amp; in the
    // HTML.
    assertTrue(files, files.contains("<a href=\"/files/db/x.bin?srcType=database&amp;fileType=binary&amp;table=fileaccess"
                                     + "&amp;prefixCol=fileprefix&amp;prefix=inbox&amp;fileNameCol=filename&amp;dataCol=data\" > x.bin"));
  }

  @Test
  public void aFailedTableListingClosesItsConnection() throws Exception
  {
    // The bean is driven directly against a table that does not exist; listFiles must throw and
    // leave this ConnBean closed.
    ConnBean cb = new ConnBean();
    cb.setURL(Pages.DB);
    cb.setUser("scott");
    cb.setPassword("tiger");
    HttpDownloadBean bean = new HttpDownloadBean();
    bean.setSourceType("database");
    bean.setTable("nosuchtable");
    bean.setSource("inbox");
    bean.setConnection(cb);
    try
    {
      bean.listFiles(null);
      fail();
    }
    catch (FileAccessException e)
    {
      assertTrue(cb.isConnectionClosed());
    }
  }

  /** The content behind the first link to name in the listing page, with the session cookie. */
  private static String download(String listing, String name, String cookie) throws Exception
  {
    // The link is matched on its visible text followed by a newline, so the name must match whole.
    // &amp; is turned back into & before the URL is opened.
    Matcher link = Pattern.compile("<a href=\"([^\"]*)\" > " + Pattern.quote(name) + "\n").matcher(listing);
    assertTrue(listing, link.find());
    return Pages.body(Pages.open(link.group(1).replace("&amp;", "&"), cookie));
  }

  @Test
  public void downloadsTheListedFiles() throws Exception
  {
    new File(s_base, "out").mkdirs();
    assertEquals(200, post("to=filesystem&dest=out", "f.txt", "from the folder").getResponseCode());
    assertEquals(200, post("to=database&dest=outbox", "g.bin", "from a blob").getResponseCode());
    assertEquals(200, post("to=database&dest=outbox&type=character", "h.txt", "from a clob \u00fc").getResponseCode());
    // A filesystem link needs no session, so no cookie is sent.
    assertEquals("from the folder", download(Pages.get("/jsp/fileaccess/files.jsp?src=out"), "out/f.txt", null));
    HttpURLConnection con = Pages.open("/jsp/fileaccess/files.jsp?from=database&src=outbox", null);
    String files = Pages.body(con);
    // Only the name=value part of Set-Cookie is kept, so the downloads run in the listing's
    // session.
    String session = con.getHeaderField("Set-Cookie").split(";")[0];
    assertEquals("from a blob", download(files, "g.bin", session));
    assertEquals("from a clob \u00fc", download(files, "h.txt", session));
    // the same name under another prefix: each listing's link gives its own row
    assertEquals(200, post("to=database&dest=attic", "g.bin", "from the attic").getResponseCode());
    con = Pages.open("/jsp/fileaccess/files.jsp?from=database&src=attic", null);
    // g.bin now exists under both outbox and attic. The attic listing yields the attic row, while
    // the older outbox link still yields the blob.
    assertEquals("from the attic", download(Pages.body(con), "g.bin", con.getHeaderField("Set-Cookie").split(";")[0]));
    assertEquals("from a blob", download(files, "g.bin", session));
    // and the listing of every prefix links each row of the name to its own prefix
    con = Pages.open("/jsp/fileaccess/files.jsp?from=database&src=*", null);
    files = Pages.body(con);
    session = con.getHeaderField("Set-Cookie").split(";")[0];
    // The second download searches only the text after the first g.bin entry, so it follows the
    // other link. Row order in the listing is not fixed, so both orders are accepted.
    String all = download(files, "g.bin", session) + "," + download(files.substring(files.indexOf("> g.bin") + 1), "g.bin", session);
    assertTrue(all, all.equals("from a blob,from the attic") || all.equals("from the attic,from a blob"));
    // a table or column that no listing of the session linked to is not served
    assertEquals(404, Pages.open("/files/db/g.bin?srcType=database&table=fileaccess&prefixCol=fileprefix&prefix=attic"
                                 + "&fileNameCol=filename&dataCol=fileprefix", session).getResponseCode());
    // A missing file under the base directory also gives 404.
    assertEquals(404, Pages.open("/files/fs/out/none.txt", null).getResponseCode());
  }
}
