/*
 * Keeps login-module entries per application name in insertion order and maps them to and from
 * application, login-modules, login-module and options elements. Lookups and edits find an entry
 * by its login-module class name through indexOf, which returns the list size as its not-found
 * marker. Each edit calls changed, which reaches the provider only when one was given; the Element
 * constructor leaves it null. Every public method is synchronized on the manager.
 */
package oracle.security.jazn.spi.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.util.Misc;

import org.w3c.dom.Element;

/**
 * The login modules of each application, kept under &lt;jazn-loginconfig&gt;; for the XML provider,
 * or read alone for a provider that keeps none itself (changes then stay in memory).
 */
public class XMLLoginModuleManager implements LoginModuleManager
{
  /**
   * Null when the manager is built from an Element, which makes changed do nothing.
   */
  private XMLJAZNProvider _provider;
  /** application name -> List of AppConfigurationEntry */
  private Map _apps = new LinkedHashMap();

  XMLLoginModuleManager(XMLJAZNProvider provider)
  {
    _provider = provider;
  }

  /** The login modules of the &lt;jazn-loginconfig&gt; element (none for null). */
  public XMLLoginModuleManager(Element loginConfig)
  {
    // _apps is initialised before this constructor body runs, so read can fill it.
    read(loginConfig);
  }

  private void changed() throws JAZNException
  {
    if (_provider != null) _provider.changed();
  }

  public synchronized ArrayList getApplicationNames()
  {
    return new ArrayList(_apps.keySet());
  }

  public synchronized AppConfigurationEntry[] getApplicationConfigurationEntry(String appName)
  {
    List l = (List)_apps.get(appName);
    // Returns a new array, so callers cannot change the stored list through it; null means the
    // application is unknown.
    return (l == null) ? null : (AppConfigurationEntry[])l.toArray(new AppConfigurationEntry[l.size()]);
  }

  public synchronized AppConfigurationEntry getAppConfigurationEntry(String appName, String className)
  {
    List l = (List)_apps.get(appName);
    // -1 only marks a missing application; for a known one, i equal to the list size means the
    // class was not found, and both cases return null without indexing the list.
    int i = (l == null) ? -1 : indexOf(l, className);
    return (l == null || i == l.size()) ? null : (AppConfigurationEntry)l.get(i);
  }

  private static int indexOf(List l, String className)
  {
    // Matches the class name exactly and the first match wins; no match returns the list size, not
    // -1, for example 2 for a two-entry list.
    for (int i = 0; i < l.size(); i++)
      if (((AppConfigurationEntry)l.get(i)).getLoginModuleName().equals(className)) return i;
    return l.size();
  }

  public synchronized void addAppConfigurationEntry(String appName, AppConfigurationEntry entry)
    throws JAZNException
  {
    List l = (List)_apps.get(appName);
    // A new application gets an empty list first, so the duplicate check below always passes for
    // it.
    if (l == null) _apps.put(appName, l = new ArrayList());
    // A class may appear once per application; adding it again throws instead of replacing the
    // entry.
    if (indexOf(l, entry.getLoginModuleName()) < l.size())
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified loginmodule already exists in the system."));
    l.add(entry);
    changed();
  }

  public synchronized void updateAppConfigurationEntry(String appName, String className,
                                                       LoginModuleControlFlag flag, Map options)
    throws JAZNException
  {
    // entries throws for an unknown application or class, so i below is always a valid index.
    List l = entries(appName, className);
    int i = indexOf(l, className);
    AppConfigurationEntry old = (AppConfigurationEntry)l.get(i);
    // A null flag or null options keeps the old value, so a caller can change one without
    // restating the other; AppConfigurationEntry has no setters, hence the replacement entry.
    l.set(i, new AppConfigurationEntry(className, flag == null ? old.getControlFlag() : flag,
                                       options == null ? old.getOptions() : options));
    changed();
  }

  public synchronized void removeAppConfigurationEntry(String appName, String className) throws JAZNException
  {
    List l = entries(appName, className);
    l.remove(indexOf(l, className));
    // An application left with no modules is dropped entirely, so getApplicationNames no longer
    // lists it.
    if (l.isEmpty()) _apps.remove(appName);
    changed();
  }

  public synchronized void removeApplication(String appName) throws JAZNException
  {
    // An unknown name throws, and changed runs only after a real removal.
    if (_apps.remove(appName) == null)
      throw new JAZNException(Misc.getResourceBundle().getString("Application name not found."));
    changed();
  }

  private List entries(String appName, String className) throws JAZNException
  {
    List l = (List)_apps.get(appName);
    if (l == null)
      throw new JAZNException(Misc.getResourceBundle().getString("Application name not found."));
    if (indexOf(l, className) == l.size())
      throw new JAZNException(Misc.getResourceBundle().getString("The specified loginmodule does not exist."));
    return l;
  }

  /**
   * Applications are added in document order; a repeated name replaces the earlier modules but
   * keeps its first position, as LinkedHashMap does on a second put. A null element or a missing
   * login-modules or options element gives no entries.
   */
  void read(Element e)
  {
    for (Iterator it = XMLJAZNProvider.children(e, "application").iterator(); it.hasNext(); )
    {
      Element a = (Element)it.next();
      List l = new ArrayList();
      _apps.put(XMLJAZNProvider.text(a, "name"), l);
      for (Iterator m = XMLJAZNProvider.children(XMLJAZNProvider.child(a, "login-modules"), "login-module")
             .iterator(); m.hasNext(); )
      {
        Element me = (Element)m.next();
        Map opts = new HashMap();
        for (Iterator o = XMLJAZNProvider.children(XMLJAZNProvider.child(me, "options"), "option").iterator();
             o.hasNext(); )
        {
          Element oe = (Element)o.next();
          // An option without a value element maps to null.
          opts.put(XMLJAZNProvider.text(oe, "name"), XMLJAZNProvider.text(oe, "value"));
        }
        // A missing class element passes null as the module name, which the AppConfigurationEntry
        // constructor rejects with an exception.
        l.add(new AppConfigurationEntry(XMLJAZNProvider.text(me, "class"),
                                        Misc.getCtlFlg(XMLJAZNProvider.text(me, "control-flag")), opts));
      }
    }
  }

  void write(Element e)
  {
    for (Iterator it = _apps.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry en = (Map.Entry)it.next();
      Element a = XMLJAZNProvider.add(e, "application");
      XMLJAZNProvider.add(a, "name", (String)en.getKey());
      Element mods = XMLJAZNProvider.add(a, "login-modules");
      for (Iterator m = ((List)en.getValue()).iterator(); m.hasNext(); )
      {
        AppConfigurationEntry ace = (AppConfigurationEntry)m.next();
        Element me = XMLJAZNProvider.add(mods, "login-module");
        XMLJAZNProvider.add(me, "class", ace.getLoginModuleName());
        XMLJAZNProvider.add(me, "control-flag", Misc.getCtlFlg(ace.getControlFlag()));
        // Modules without options get no options element, which read turns back into an empty map.
        if (ace.getOptions().isEmpty()) continue;
        Element opts = XMLJAZNProvider.add(me, "options");
        for (Iterator o = ace.getOptions().entrySet().iterator(); o.hasNext(); )
        {
          Map.Entry oe = (Map.Entry)o.next();
          Element op = XMLJAZNProvider.add(opts, "option");
          // Keys and values go through String.valueOf, so non-string option values are written as
          // their text and read back as strings.
          XMLJAZNProvider.add(op, "name", String.valueOf(oe.getKey()));
          XMLJAZNProvider.add(op, "value", String.valueOf(oe.getValue()));
        }
      }
    }
  }
}
