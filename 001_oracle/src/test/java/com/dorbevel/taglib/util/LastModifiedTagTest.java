/*
 * Starts its own launcher and requests the lastModified page with a French Accept-Language header.
 * It compares each span of the page with the JSP file's modification time, formatted locally in
 * the locale that span should use.
 */
package com.dorbevel.taglib.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;

/** The lastModified tag, served by the launcher from util/lastModified.jsp. */
public class LastModifiedTagTest
{
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    // Port 0 lets the server pick a free port, which Launcher.getPort reads back for each URL.
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  private static String get(String path) throws Exception
  {
    URL url = new URL("http://127.0.0.1:" + Launcher.getPort(s_server) + path);
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    // Every request asks for French, so the request span is expected in France's format, and the
    // spans expected in other locales show that the page overrode it.
    con.setRequestProperty("Accept-Language", "fr-FR");
    assertEquals(200, con.getResponseCode());
    InputStream in = con.getInputStream();
    try
    {
      // The \A delimiter matches only at the start of input, so next() returns the whole body.
      return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
    finally
    {
      in.close();
    }
  }

  private static String span(String page, String id)
  {
    // The non-greedy group takes the text up to the first closing span after the given id; if no
    // such span exists, group throws instead of returning null.
    Matcher m = Pattern.compile("<span id=\"" + id + "\">(.*?)</span>").matcher(page);
    m.find();
    return m.group(1);
  }

  private static String modified(Locale locale)
  {
    // The path is resolved against the working directory, and the SHORT date and time styles make
    // the expected text exact to the minute.
    Date d = new Date(new File("src/main/webapp/util/lastModified.jsp").lastModified());
    return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(d);
  }

  @Test
  public void printsModificationTimeInTheChosenLocale() throws Exception
  {
    String page = get("/util/lastModified.jsp?locale=ja,JP");
    assertEquals(modified(Locale.FRANCE), span(page, "request"));
    assertEquals(modified(Locale.GERMANY), span(page, "german"));
    assertEquals(modified(Locale.JAPAN), span(page, "asked"));
  }

  @Test
  public void rejectedLocaleFallsBackToTheRequestAndMissingResourceWritesNothing() throws Exception
  {
    // With locale=de the asked span comes out in French, as from the request. The moved path
    // yields empty german and asked spans.
    assertEquals(modified(Locale.FRANCE), span(get("/util/lastModified.jsp?locale=de"), "asked"));
    String moved = get("/util/moved");
    assertEquals("", span(moved, "german"));
    assertEquals("", span(moved, "asked"));
  }
}
