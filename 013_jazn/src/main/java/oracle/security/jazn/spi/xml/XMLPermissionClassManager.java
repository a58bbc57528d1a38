/*
 * Stores permission class descriptions in a map keyed by display name, kept in insertion order,
 * and converts them to and from permission-class elements. The static helpers for the type number,
 * the descriptor pairs and the shared name, class, description and type fields are reused by
 * XMLPrincipalClassManager, so the two element layouts stay alike.
 */
package oracle.security.jazn.spi.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;

import org.w3c.dom.Element;

/**
 * The permission classes of the XML provider, by display name.
 */
public class XMLPermissionClassManager implements PermissionClassManager
{
  private XMLJAZNProvider _provider;
  private Map _classes = new LinkedHashMap();

  XMLPermissionClassManager(XMLJAZNProvider provider)
  {
    _provider = provider;
  }

  public synchronized void addPermissionClass(PermissionClassDesc desc) throws JAZNException
  {
    // Adding under an existing display name replaces the old description in its original position,
    // with no error.
    _classes.put(desc.getClassDesc().getDisplayName(), desc);
    _provider.changed();
  }

  public synchronized PermissionClassDesc getPermissionClass(String name)
  {
    return (PermissionClassDesc)_classes.get(name);
  }

  public synchronized Collection getPermissionClasses()
  {
    // A copy, so callers iterating it are not affected by later adds or removes.
    return new ArrayList(_classes.values());
  }

  public synchronized void removePermissionClass(String name, boolean persist) throws JAZNException
  {
    if (_classes.remove(name) == null)
      throw new JAZNException(Misc.getResourceBundle().getString("Permission class not found."));
    // With persist false the removal stays in memory until the provider next writes the file.
    if (persist) _provider.changed();
  }

  void read(Element e)
  {
    for (Iterator it = XMLJAZNProvider.children(e, "permission-class").iterator(); it.hasNext(); )
    {
      Element c = (Element)it.next();
      // ItemDesc takes class, description, then display name; writeItem stores them back as class
      // from getName, description from getValue and name from getDisplayName.
      ItemDesc d = new ItemDesc(XMLJAZNProvider.text(c, "class"), XMLJAZNProvider.text(c, "description"),
                                XMLJAZNProvider.text(c, "name"));
      _classes.put(d.getDisplayName(), new PermissionClassDesc(type(c), d,
        readPairs(XMLJAZNProvider.child(c, "target-descriptors"), "target-descriptor"),
        readPairs(XMLJAZNProvider.child(c, "action-descriptors"), "action-descriptor")));
    }
  }

  static int type(Element c)
  {
    String t = XMLJAZNProvider.text(c, "type");
    // A missing type element defaults to 3; a non-numeric one throws NumberFormatException, which
    // load turns into a JAZNInitException.
    return (t == null) ? 3 : Integer.parseInt(t);
  }

  static List readPairs(Element list, String item)
  {
    // A missing list element gives null, not an empty list, and writePairs skips null, so an
    // absent list stays absent after a write while an empty one is written back empty.
    if (list == null) return null;
    List l = new ArrayList();
    for (Iterator it = XMLJAZNProvider.children(list, item).iterator(); it.hasNext(); )
    {
      Element p = (Element)it.next();
      String d = XMLJAZNProvider.text(p, "description");
      // A missing description is stored as an empty string, so it comes back as an empty
      // description element on write.
      l.add(new NVPair(XMLJAZNProvider.text(p, "name"), d == null ? "" : d));
    }
    return l;
  }

  static void writePairs(Element parent, String list, String item, List pairs)
  {
    if (pairs == null) return;
    Element l = XMLJAZNProvider.add(parent, list);
    for (Iterator it = pairs.iterator(); it.hasNext(); )
    {
      NVPair p = (NVPair)it.next();
      Element pe = XMLJAZNProvider.add(l, item);
      XMLJAZNProvider.add(pe, "name", p.getName());
      XMLJAZNProvider.add(pe, "description", p.getValue());
    }
  }

  static void writeItem(Element c, ItemDesc d, int type)
  {
    XMLJAZNProvider.add(c, "name", d.getDisplayName());
    XMLJAZNProvider.add(c, "class", d.getName());
    XMLJAZNProvider.add(c, "description", d.getValue());
    // The type is always written, so a class read with the default 3 gets an explicit type element
    // on the next write.
    XMLJAZNProvider.add(c, "type", String.valueOf(type));
  }

  void write(Element e)
  {
    for (Iterator it = _classes.values().iterator(); it.hasNext(); )
    {
      PermissionClassDesc d = (PermissionClassDesc)it.next();
      Element c = XMLJAZNProvider.add(e, "permission-class");
      writeItem(c, d.getClassDesc(), d.getType());
      writePairs(c, "target-descriptors", "target-descriptor", d.getTargetsDesc());
      writePairs(c, "action-descriptors", "action-descriptor", d.getActionsDesc());
    }
  }
}
