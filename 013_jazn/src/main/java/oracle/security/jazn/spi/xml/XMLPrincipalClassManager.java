/*
 * Stores principal class descriptions keyed by display name in insertion order and maps them to
 * and from principal-class elements, reusing XMLPermissionClassManager's helpers for the type, the
 * shared item fields and the name and description pairs. Adds always report to the provider, and
 * removes report only when asked to persist.
 */
package oracle.security.jazn.spi.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.Misc;

import org.w3c.dom.Element;

/**
 * The principal classes of the XML provider, by display name.
 */
public class XMLPrincipalClassManager implements PrincipalClassManager
{
  private XMLJAZNProvider _provider;
  private Map _classes = new LinkedHashMap();

  XMLPrincipalClassManager(XMLJAZNProvider provider)
  {
    _provider = provider;
  }

  public synchronized void addPrincipalClass(PrincipalClassDesc desc) throws JAZNException
  {
    // An existing display name is replaced in place without an error.
    _classes.put(desc.getClassDesc().getDisplayName(), desc);
    _provider.changed();
  }

  public synchronized PrincipalClassDesc getPrincipalClass(String name)
  {
    return (PrincipalClassDesc)_classes.get(name);
  }

  public synchronized Collection getPrincipalClasses()
  {
    // A copy of the stored descriptions, so later adds and removes do not affect it.
    return new ArrayList(_classes.values());
  }

  public synchronized void removePrincipalClass(String name, boolean persist) throws JAZNException
  {
    if (_classes.remove(name) == null)
      throw new JAZNException(Misc.getResourceBundle().getString("Principal class not found."));
    // A removal with persist false is written only when the provider next persists for another
    // reason.
    if (persist) _provider.changed();
  }

  void read(Element e)
  {
    for (Iterator it = XMLJAZNProvider.children(e, "principal-class").iterator(); it.hasNext(); )
    {
      Element c = (Element)it.next();
      ItemDesc d = new ItemDesc(XMLJAZNProvider.text(c, "class"), XMLJAZNProvider.text(c, "description"),
                                XMLJAZNProvider.text(c, "name"));
      // The type defaults to 3 when absent, and a missing name-description-map gives a null list,
      // which write then skips.
      _classes.put(d.getDisplayName(), new PrincipalClassDesc(XMLPermissionClassManager.type(c), d,
        XMLPermissionClassManager.readPairs(XMLJAZNProvider.child(c, "name-description-map"),
                                            "name-description-pair")));
    }
  }

  void write(Element e)
  {
    for (Iterator it = _classes.values().iterator(); it.hasNext(); )
    {
      PrincipalClassDesc d = (PrincipalClassDesc)it.next();
      Element c = XMLJAZNProvider.add(e, "principal-class");
      XMLPermissionClassManager.writeItem(c, d.getClassDesc(), d.getType());
      XMLPermissionClassManager.writePairs(c, "name-description-map", "name-description-pair", d.getNameDesc());
    }
  }
}
