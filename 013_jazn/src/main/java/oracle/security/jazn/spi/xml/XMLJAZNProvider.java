/*
 * Holds the XML provider's five in-memory stores and moves them between the jazn-data file and
 * memory. The constructor picks the persistence mode, resolves the file from the configured URL
 * and calls load, which builds empty stores and fills each one from its own child element of the
 * root. Stores call changed after each edit; persist and writeXML rebuild a whole document from
 * the stores in a fixed element order and overwrite the file. The static DOM helpers at the end
 * are shared by all the stores for reading and writing elements.
 */
package oracle.security.jazn.spi.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.Dbg;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XML-file provider: realms (users with hashed credentials, roles), the policy (grants),
 * permission and principal classes and login modules, read from the configuration's location
 * (a jazn-data.xml) and written back to it. The configuration's persistence mode says when:
 * NONE never, ALL after each change, VM_EXIT (also when unset) when the process exits.
 */
public class XMLJAZNProvider implements JAZNProvider
{
  private JAZNConfig _config;
  private File _file;
  /**
   * Persistence mode as a number: 0 makes persist do nothing, 1 writes from a shutdown hook, 2
   * writes on every change.
   */
  private int _mode;
  private XMLRealmManager _realms;
  private XMLPolicy _policy;
  private XMLPermissionClassManager _permClasses;
  private XMLPrincipalClassManager _prncplClasses;
  private XMLLoginModuleManager _loginModules;
  /**
   * Set only by callers through setOutOfSyncBit and cleared by refresh; nothing in this class sets
   * it to true by itself.
   */
  private boolean _outOfSync;

  public XMLJAZNProvider(JAZNConfig config)
  {
    _config = config;
    _mode = config.getPersistenceMode();
    // A negative mode from the configuration is treated as 1, so the data is still written once at
    // exit.
    if (_mode < 0) _mode = 1;
    URL loc = config.getLocationURL();
    if (loc == null)
      throw new JAZNInitException("No location of the XML provider data is configured.");
    // Only the URL's path is used, so the location has to name a local file; URL.getPath does not
    // decode escapes such as %20.
    _file = new File(loc.getPath());
    // Loading happens before the hook is registered, so a file that fails to parse throws out of
    // the constructor and no hook is added.
    load();
    // In mode 1 a hook thread writes the whole state once when the JVM exits; errors there can
    // only be printed, since no caller is left to throw to.
    if (_mode == 1)
      Runtime.getRuntime().addShutdownHook(new Thread()
      {
        public void run()
        {
          try
          {
            persist();
          }
          catch (JAZNException e)
          {
            System.err.println(e.getMessage());
          }
        }
      });
  }

  /** Reads the file into fresh stores (empty ones when there is no file yet). */
  private void load()
  {
    // The stores are replaced, not cleared, so references to the old stores obtained earlier keep
    // the old data after a refresh.
    _realms = new XMLRealmManager(this);
    _policy = new XMLPolicy(this);
    _permClasses = new XMLPermissionClassManager(this);
    _prncplClasses = new XMLPrincipalClassManager(this);
    _loginModules = new XMLLoginModuleManager(this);
    // A missing file is not an error: the stores stay empty and the first persist creates the
    // file.
    if (_file.exists())
    {
      try
      {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setValidating(false);
        // With validation off and external DTD loading turned off, a DOCTYPE in the file does not
        // make the parser fetch the DTD; a parser that does not know this feature throws here,
        // which ends up as a JAZNInitException.
        f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        InputStream in = new java.io.FileInputStream(_file);
        Element root;
        try
        {
          root = f.newDocumentBuilder().parse(in).getDocumentElement();
        }
        finally
        {
          // The stream is closed in finally, so a parse error does not leave the file open.
          in.close();
        }
        // A missing section gives null here; the shown readers accept that because children
        // returns an empty list for a null parent.
        _realms.read(child(root, "jazn-realm"));
        _policy.read(child(root, "jazn-policy"));
        _permClasses.read(child(root, "jazn-permission-classes"));
        _prncplClasses.read(child(root, "jazn-principal-classes"));
        _loginModules.read(child(root, "jazn-loginconfig"));
      }
      catch (Exception e)
      {
        if (Dbg.LOG) e.printStackTrace();
        // Any failure while reading is rethrown as a JAZNInitException; stores already filled by
        // then stay assigned.
        throw new JAZNInitException(e.getMessage(), e);
      }
    }
  }

  public JAZNConfig getJAZNConfig() { return _config; }

  public RealmManager getRealmManager() { return _realms; }

  public JAZNPolicy getPolicy() { return _policy; }

  public PolicyManager getPolicyManager() { return _policy; }

  public PermissionClassManager getPermissionClassManager() { return _permClasses; }

  public PrincipalClassManager getPrincipalClassManager() { return _prncplClasses; }

  public LoginModuleManager getLoginModuleManager() { return _loginModules; }

  /** Called by the stores after a change. */
  void changed() throws JAZNException
  {
    // Only mode 2 writes on each change; in modes 0 and 1 the edit stays in memory.
    if (_mode == 2) persist();
  }

  /** Writes everything back to the file. */
  public synchronized void persist() throws JAZNException
  {
    // Mode 0 makes persist do nothing even when it is called directly.
    if (_mode == 0) return;
    try
    {
      // FileOutputStream truncates the existing file as soon as it opens, before any of the
      // document is written.
      OutputStream out = new FileOutputStream(_file);
      try
      {
        // The writer itself is never closed; writeXML flushes it, and closing the underlying
        // stream in finally ends the file.
        writeXML(new OutputStreamWriter(out, "UTF-8"));
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new JAZNException(e.getMessage(), e);
    }
  }

  /** Writes everything as a jazn-data document (UTF-8) to the writer. */
  public synchronized void writeXML(Writer w) throws IOException
  {
    try
    {
      // The document is rebuilt from the stores on every call, and the root's sections are added
      // in the same order load reads them.
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement("jazn-data");
      doc.appendChild(root);
      _realms.write(add(root, "jazn-realm"));
      _policy.write(add(root, "jazn-policy"));
      _permClasses.write(add(root, "jazn-permission-classes"));
      _prncplClasses.write(add(root, "jazn-principal-classes"));
      _loginModules.write(add(root, "jazn-loginconfig"));
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      // Asks for a two-space indent through the Apache serializer's property name, alongside the
      // standard INDENT key.
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.transform(new DOMSource(doc), new StreamResult(w));
      w.flush();
    }
    catch (IOException e)
    {
      // IOExceptions pass through unchanged; any other failure, such as a parser configuration or
      // transform error, is wrapped in an IOException with the original as its cause.
      throw e;
    }
    catch (Exception e)
    {
      IOException io = new IOException(e.getMessage());
      io.initCause(e);
      throw io;
    }
  }

  public void setOutOfSyncBit(boolean bit)
  {
    _outOfSync = bit;
  }

  public boolean isOutOfSync()
  {
    return _outOfSync;
  }

  /** Drops the in-memory state and reads the file again. */
  public synchronized void refresh()
  {
    // If load throws, the out-of-sync bit stays as it was, since it is cleared only after a
    // successful reload.
    load();
    _outOfSync = false;
  }

  // DOM helpers

  static Element child(Element parent, String name)
  {
    // A null parent gives null, which lets lookups chain through optional elements, as in
    // child(child(root, a), b).
    if (parent == null) return null;
    // Only direct element children are checked, and the first with the exact tag name wins; text
    // and comment nodes are skipped.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && n.getNodeName().equals(name)) return (Element)n;
    return null;
  }

  static List children(Element parent, String name)
  {
    // Returns an empty list for a null parent, never null, with the matches in document order.
    List l = new ArrayList();
    if (parent != null)
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element && n.getNodeName().equals(name)) l.add(n);
    return l;
  }

  /** The text of the named child, or null. */
  static String text(Element parent, String name)
  {
    Element e = child(parent, name);
    // Surrounding whitespace is trimmed, so an element holding only spaces gives an empty string
    // rather than null.
    return (e == null) ? null : e.getTextContent().trim();
  }

  static Element add(Element parent, String name)
  {
    // New elements are appended last, so the order in which a store writes them is the order in
    // the file.
    Element e = parent.getOwnerDocument().createElement(name);
    parent.appendChild(e);
    return e;
  }

  static Element add(Element parent, String name, String text)
  {
    Element e = add(parent, name);
    // A null text leaves an empty element, which text later reads back as an empty string, not
    // null.
    if (text != null) e.setTextContent(text);
    return e;
  }
}
