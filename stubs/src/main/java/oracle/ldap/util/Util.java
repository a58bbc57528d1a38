/*
 * Stand-in for oracle.ldap.util.Util (the directory SDK's helpers), on JNDI: entry lookups,
 * DN parts, and loading an LDIF file with %name% substitutions.
 */
package oracle.ldap.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Vector;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapName;

public class Util
{
  public static final int IDTYPE_DEFAULT = 0;
  public static final int IDTYPE_DN = 1;

  /** The DN in a canonical form (RFC 4514, lower case, no spaces around separators), to compare DNs. */
  public static String normalizeDN(String dn)
  {
    try
    {
      return canonical(new LdapName(dn));
    }
    catch (javax.naming.InvalidNameException e)
    {
      return dn.trim().toLowerCase();
    }
  }

  private static String canonical(LdapName name)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = name.size() - 1; i >= 0; i--)
    {
      javax.naming.ldap.Rdn rdn = name.getRdns().get(i);
      if (sb.length() > 0) sb.append(',');
      sb.append(rdn.getType().toLowerCase()).append('=')
        .append(javax.naming.ldap.Rdn.escapeValue(rdn.getValue()).toLowerCase());
    }
    return sb.toString();
  }

  /** The entries under base (scope as in SearchControls) matching filter, each with a property (maybe empty) per attribute asked for. */
  public static PropertySetCollection getEntryDetails(DirContext ctx, String base, String filter, int scope,
                                                      String[] attrs) throws NamingException
  {
    SearchControls sc = new SearchControls();
    sc.setSearchScope(scope);
    sc.setReturningAttributes(attrs);
    PropertySetCollection result = new PropertySetCollection();
    NamingEnumeration ne = ctx.search(base, "(" + filter + ")", sc);
    while (ne.hasMore())
    {
      SearchResult r = (SearchResult)ne.next();
      PropertySet set = new PropertySet(r.getNameInNamespace());
      for (int i = 0; attrs != null && i < attrs.length; i++)
      {
        Attribute a = r.getAttributes().get(attrs[i]);
        Property p = new Property(attrs[i]);
        for (int j = 0; a != null && j < a.size(); j++) p.add(a.get(j));
        set.add(p);
      }
      result.add(set);
    }
    return result;
  }

  public static void printResults(PropertySetCollection psc)
  {
    for (int i = 0; psc != null && i < psc.size(); i++)
    {
      PropertySet s = psc.getPropertySet(i);
      System.out.println("dn: " + s.getDN());
      for (int j = 0; j < s.size(); j++)
        for (int k = 0; k < s.getProperty(j).size(); k++)
          System.out.println(s.getProperty(j).getName() + ": " + s.getProperty(j).getValue(k));
      System.out.println();
    }
  }

  /** The first RDN of dn ("cn=a" of "cn=a,o=b"). */
  public static String getRDN(String dn) throws UtilException
  {
    try
    {
      LdapName n = new LdapName(dn);
      return n.getRdn(n.size() - 1).toString();
    }
    catch (Exception e)
    {
      throw new UtilException("Invalid DN: " + dn, e);
    }
  }

  /** The value of an RDN ("a" of "cn=a"). */
  public static String getAttrValueOfRDN(String rdn)
  {
    return rdn.substring(rdn.indexOf('=') + 1).trim();
  }

  /**
   * Applies an LDIF file (entries to add; changetype add, modify with add/replace/delete, delete)
   * after replacing each %name% by its value; subs holds name, value, name, value...
   * With ignoreError a failing record is reported and skipped.
   */
  public static void ldapModify(InitialLdapContext ctx, String file, Vector subs, boolean ignoreError)
    throws UtilException
  {
    List records = new ArrayList();
    try
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
      List rec = new ArrayList();
      for (String l; (l = in.readLine()) != null; )
      {
        for (int i = 0; i + 1 < subs.size(); i += 2)
          l = l.replace("%" + subs.get(i) + "%", String.valueOf(subs.get(i + 1)));
        if (l.startsWith("#")) continue;
        if (l.startsWith(" ") && !rec.isEmpty())
          rec.set(rec.size() - 1, rec.get(rec.size() - 1) + l.substring(1));
        else if (l.trim().length() == 0)
        {
          if (!rec.isEmpty()) records.add(rec);
          rec = new ArrayList();
        }
        else rec.add(l);
      }
      if (!rec.isEmpty()) records.add(rec);
      in.close();
    }
    catch (Exception e)
    {
      throw new UtilException("Cannot read " + file + ": " + e.getMessage(), e);
    }
    for (int r = 0; r < records.size(); r++)
    {
      List rec = (List)records.get(r);
      String dn = value((String)rec.get(0));
      try
      {
        apply(ctx, dn, rec);
      }
      catch (NamingException e)
      {
        if (!ignoreError) throw new UtilException(dn + ": " + e.getMessage(), e);
        System.out.println("ignored: " + dn + ": " + e.getMessage());
      }
    }
  }

  private static void apply(DirContext ctx, String dn, List rec) throws NamingException
  {
    String type = "add";
    int i = 1;
    if (i < rec.size() && name((String)rec.get(i)).equalsIgnoreCase("changetype"))
      type = value((String)rec.get(i++)).toLowerCase();
    if (type.equals("delete"))
    {
      ctx.destroySubcontext(dn);
      return;
    }
    if (type.equals("add"))
    {
      BasicAttributes attrs = new BasicAttributes(true);
      for (; i < rec.size(); i++)
      {
        String l = (String)rec.get(i);
        Attribute a = attrs.get(name(l));
        if (a == null) attrs.put(a = new BasicAttribute(name(l)));
        a.add(value(l));
      }
      ctx.createSubcontext(dn, attrs);
      return;
    }
    List mods = new ArrayList();
    while (i < rec.size())
    {
      String op = name((String)rec.get(i));
      String attr = value((String)rec.get(i++));
      BasicAttribute a = new BasicAttribute(attr);
      for (; i < rec.size() && !((String)rec.get(i)).equals("-"); i++) a.add(value((String)rec.get(i)));
      i++;
      int code = op.equalsIgnoreCase("add") ? DirContext.ADD_ATTRIBUTE
        : op.equalsIgnoreCase("delete") ? DirContext.REMOVE_ATTRIBUTE : DirContext.REPLACE_ATTRIBUTE;
      mods.add(new ModificationItem(code, a));
    }
    ctx.modifyAttributes(dn, (ModificationItem[])mods.toArray(new ModificationItem[mods.size()]));
  }

  private static String name(String line)
  {
    return line.substring(0, line.indexOf(':')).trim();
  }

  private static String value(String line)
  {
    int c = line.indexOf(':');
    if (line.startsWith(":", c + 1))
      return new String(Base64.getMimeDecoder().decode(line.substring(c + 2).trim()));
    return line.substring(c + 1).trim();
  }
}
