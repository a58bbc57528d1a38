/*
 * getXML turns each saveable rule into a Rule node with an optional id, a Discriminator child and
 * a ViewStyle or ViewFormat property. setXML rebuilds those nodes into a new RuleBundle and
 * installs it through setUIBundle. Discriminators are written and read recursively by their type
 * text: qdr, composite with two child discriminators, number, date as epoch milliseconds, or
 * string. The shared bundles and the context table are only stored and handed back.
 */
package oracle.dss.dataView.managers;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.UIBundle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.StringValueDiscriminator;
import oracle.dss.rules.discriminator.ValueDiscriminator;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Holds the rule bundles a view's styles or formats are resolved with: the shared bundles and
 * the bundle of rules the user made (the UI bundle). The UI bundle's discriminator rules are
 * saved as "Rule" nodes (the discriminator, and the style or format they apply); rules of other
 * kinds are not saved.
 */
public abstract class RuleManager implements UIBundle
{
  protected Vector m_bundles;
  protected RuleBundle m_uiBundle;
  protected Hashtable m_context;

  public void setContext(Hashtable context)
  {
    m_context = context;
  }

  public Vector getBundles()
  {
    return m_bundles;
  }

  public void setBundles(DataviewCommon uiComponent, Vector bundles)
  {
    m_bundles = bundles;
  }

  public RuleBundle getUIBundle()
  {
    return m_uiBundle;
  }

  public void setUIBundle(DataviewCommon uiComponent, RuleBundle bundle)
  {
    m_uiBundle = bundle;
  }

  /** The UI bundle's rules as a node named name; null when there are none and full is false. */
  protected ObjectNode getXML(boolean full, String name, DataviewCommon uiComponent)
  {
    ObjectNode node = new ObjectNode(name);
    int n = 0;
    // The null check sits in the loop condition, so a missing UI bundle writes no rules instead of
    // throwing.
    for (int i = 0; m_uiBundle != null && i < m_uiBundle.getCount(); i++)
    {
      Rule r = m_uiBundle.getRule(i);
      if (!(r instanceof DiscriminatorRule))
        continue;
      DiscriminatorRule dr = (DiscriminatorRule)r;
      ObjectNode disc = discriminatorXML(dr.getDiscriminator());
      // Only a fixed ViewStyle or ViewFormat can be saved; any other mergeable, or a discriminator
      // of a kind discriminatorXML does not handle, drops the rule.
      Object res = dr.getFixedMergeable();
      ObjectNode resNode = res instanceof ViewStyle ? ((ViewStyle)res).getXML(true)
        : res instanceof ViewFormat ? ((ViewFormat)res).getXML(true) : null;
      if (disc == null || resNode == null)
        continue;
      ObjectNode rn = new ObjectNode("Rule");
      // An id of 0 is not written, and setXML reads a missing id back as 0, so the two sides
      // agree.
      if (r.getID() != 0)
        rn.addProperty("id", r.getID());
      rn.addContainedObject(disc);
      rn.addProperty(resNode);
      node.addContainedObject(rn);
      n++;
    }
    // n counts only the rules written; with none and full false, null tells the caller to leave
    // the node out.
    return n == 0 && !full ? null : node;
  }

  /** Replaces the UI bundle with the rules of a node written by getXML. */
  public void setXML(ContainerNode node, DataviewCommon uiComponent, String version, int edge)
  {
    RuleBundle bundle = new RuleBundle();
    for (Enumeration e = node.getContainedObject("Rule"); e.hasMoreElements(); )
    {
      ObjectNode rn = (ObjectNode)e.nextElement();
      Enumeration d = rn.getContainedObject("Discriminator");
      // Only the first Discriminator child is read; a rule with none, or with one that cannot be
      // read, is skipped below.
      Discriminator disc = d.hasMoreElements() ? readDiscriminator((ObjectNode)d.nextElement()) : null;
      Object res = null;
      ObjectNode sn = rn.getPropertyValueAsObjectNode("ViewStyle", true);
      if (sn != null)
      {
        ViewStyle vs = new ViewStyle();
        vs.setXML(sn, version, edge);
        res = vs;
      }
      // When a node holds both a ViewStyle and a ViewFormat, the format is read second and becomes
      // the rule's result.
      sn = rn.getPropertyValueAsObjectNode("ViewFormat", true);
      if (sn != null)
      {
        ViewFormat vf = new ViewFormat();
        vf.setXML(sn, version, edge);
        res = vf;
      }
      if (disc == null || res == null)
        continue;
      DiscriminatorRule r = new DiscriminatorRule(disc, res);
      // A non-numeric id makes Long.parseLong throw NumberFormatException, which is not caught
      // here, so the whole read stops.
      r.setID(Long.parseLong(rn.getPropertyValueAsString("id", "0")));
      bundle.addRule(r);
    }
    setUIBundle(uiComponent, bundle);
  }

  private static ObjectNode discriminatorXML(Discriminator d)
  {
    ObjectNode n = new ObjectNode("Discriminator");
    if (d instanceof QDRDiscriminator)
    {
      QDRDiscriminator q = (QDRDiscriminator)d;
      n.addProperty("type", "qdr");
      n.addProperty("flags", q.getFlags());
      if (q.getQDR() != null)
        n.addContainedObject(q.getQDR().getXML(null));
    }
    else if (d instanceof CompositeDiscriminator)
    {
      CompositeDiscriminator c = (CompositeDiscriminator)d;
      // Both sides are converted first; if either is unsupported, the whole composite returns null
      // and its rule is dropped.
      ObjectNode l = discriminatorXML(c.getLeft()), r = discriminatorXML(c.getRight());
      if (l == null || r == null)
        return null;
      n.addProperty("type", "composite");
      n.addProperty("operator", c.getCondOperator());
      n.addContainedObject(l);
      n.addContainedObject(r);
    }
    else if (d instanceof ValueDiscriminator)
    {
      ValueDiscriminator v = (ValueDiscriminator)d;
      Object value = v.getValue();
      // Any value discriminator that is neither a number nor a date is written as a string.
      n.addProperty("type", d instanceof NumberValueDiscriminator ? "number" : d instanceof DateValueDiscriminator ? "date" : "string");
      n.addProperty("operator", v.getOperator());
      // Dates go out as epoch milliseconds so readDiscriminator can rebuild them with new
      // Date(long); String.valueOf writes a null value as the text "null".
      n.addProperty("value", value instanceof Date ? String.valueOf(((Date)value).getTime()) : String.valueOf(value));
    }
    else
      return null;
    return n;
  }

  private static Discriminator readDiscriminator(ObjectNode n)
  {
    try
    {
      String type = n.getPropertyValueAsString("type");
      if (type.equals("qdr"))
      {
        QDR q = new QDR();
        Enumeration e = n.getContainedObject("QDR");
        if (e.hasMoreElements())
          q.setXML(null, (ContainerNode)e.nextElement());
        // A qdr node without a QDR child gets an empty QDR; a missing property that raises
        // NoSuchPropertyException makes the whole discriminator null.
        return new QDRDiscriminator(q, n.getPropertyValueAsInteger("flags"));
      }
      // The operator is read before the split because both composite and value kinds need it; qdr
      // nodes have already returned.
      int op = n.getPropertyValueAsInteger("operator");
      if (type.equals("composite"))
      {
        Enumeration e = n.getContainedObject("Discriminator");
        Discriminator l = e.hasMoreElements() ? readDiscriminator((ObjectNode)e.nextElement()) : null;
        Discriminator r = e.hasMoreElements() ? readDiscriminator((ObjectNode)e.nextElement()) : null;
        // The first two Discriminator children are the left and right sides, in the order
        // discriminatorXML adds them.
        return l == null || r == null ? null : new CompositeDiscriminator(l, r, op);
      }
      String value = n.getPropertyValueAsString("value");
      if (type.equals("number"))
        return new NumberValueDiscriminator(Double.parseDouble(value), op);
      if (type.equals("date"))
        return new DateValueDiscriminator(new Date(Long.parseLong(value)), op);
      // Any type text other than qdr, composite, number or date, not only "string", becomes a
      // string discriminator.
      return new StringValueDiscriminator(value, op);
    }
    catch (NoSuchPropertyException ex)
    {
      return null;
    }
  }
}
