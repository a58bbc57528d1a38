/*
 * Stand-in for a connection to the recommendation engine (oracle.dmt.op.re.reapi.rt.REProxyRT),
 * keeping its data in memory: the sessions of customers and visitors, and the facts recorded
 * about items (navigation, purchases, ratings, demographics). Recommendations score the items of
 * the tuning's interest dimension over all users (navigations or purchases counted, ratings
 * averaged), leaving out those the user already has; cross-selling scores the items of the users
 * who have one of the given items. The stand-in holds no hot picks groups and no taxonomy.
 */
package oracle.dmt.op.re.reapi.rt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.base.Enum;
import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.Item;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reexception.ErrorExecutingRE;
import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;

public class REProxyRT
{
  private String m_name;
  private Hashtable m_sessions = new Hashtable();   // session id -> user key
  private List m_facts = new ArrayList();           // Object[] { user key, DataItem }

  REProxyRT(String name)
  {
    m_name = name;
  }

  private static String key(Enum.UserType type, String id)
  {
    return type.getName() + ":" + id;
  }

  private String user(IdentificationData id)
  {
    if (id == null)
      throw new NullParameterException("identification data must be given");
    if (!id.m_sessionful)
      return key(id.m_userType, id.m_id);
    String user = (String)m_sessions.get(id.m_id);
    if (user == null)
      throw new InvalidIDException("no open session " + id.m_id + " in engine " + m_name);
    return user;
  }

  public synchronized void createCustomerSession(String userID, String sessionID)
  {
    m_sessions.put(sessionID, key(Enum.User.CUSTOMER, userID));
  }

  public synchronized void createVisitorSession(String userID, String sessionID)
  {
    m_sessions.put(sessionID, key(Enum.User.VISITOR, userID));
  }

  public synchronized void closeSession(IdentificationData id)
  {
    user(id);
    if (id.m_sessionful)
      m_sessions.remove(id.m_id);
  }

  /** The visitor's facts (and session) pass to the customer. */
  public synchronized void setVisitorToCustomer(IdentificationData id, String customerID)
  {
    String visitor = user(id);
    String customer = key(Enum.User.CUSTOMER, customerID);
    for (Iterator it = m_facts.iterator(); it.hasNext(); )
    {
      Object[] f = (Object[])it.next();
      if (f[0].equals(visitor))
        f[0] = customer;
    }
    if (id.m_sessionful)
      m_sessions.put(id.m_id, customer);
  }

  private static boolean same(DataItem a, DataItem b)
  {
    return a.getID() == b.getID() && a.getType().equals(b.getType()) && a.getDataSource().isEqual(b.getDataSource());
  }

  /** Navigations and purchases add up; a rating or demographic value replaces the user's earlier one. */
  public synchronized void addItem(IdentificationData id, DataItem item)
  {
    String user = user(id);
    String source = item.getDataSource().getName();
    if (source.equals("RATING") || source.equals("DEMOGRAPHIC"))
      remove(user, item);
    m_facts.add(new Object[] { user, item });
  }

  public synchronized void removeItem(IdentificationData id, DataItem item)
  {
    remove(user(id), item);
  }

  private void remove(String user, DataItem item)
  {
    for (Iterator it = m_facts.iterator(); it.hasNext(); )
    {
      Object[] f = (Object[])it.next();
      if (f[0].equals(user) && same((DataItem)f[1], item))
        it.remove();
    }
  }

  /** Scores of the items ("type:id" -> float[] { sum, count }) in the dimension, over the users given (all if null). */
  private Map scores(Enum.InterestDimensionType dim, Set users)
  {
    Map scores = new HashMap();
    for (Iterator it = m_facts.iterator(); it.hasNext(); )
    {
      Object[] f = (Object[])it.next();
      DataItem d = (DataItem)f[1];
      if (!d.getDataSource().getName().equals(dim.getName()) || users != null && !users.contains(f[0]))
        continue;
      String k = d.getType() + ":" + d.getID();
      float[] s = (float[])scores.get(k);
      if (s == null)
        scores.put(k, s = new float[2]);
      s[0] += dim.isEqual(Enum.InterestDimension.RATING) ? Float.parseFloat(d.getValue()) : 1;
      s[1]++;
    }
    return scores;
  }

  private Set itemsOf(String user, Enum.InterestDimensionType dim)
  {
    Set items = new HashSet();
    for (Iterator it = m_facts.iterator(); it.hasNext(); )
    {
      Object[] f = (Object[])it.next();
      DataItem d = (DataItem)f[1];
      if (f[0].equals(user) && d.getDataSource().getName().equals(dim.getName()))
        items.add(d.getType() + ":" + d.getID());
    }
    return items;
  }

  private static boolean listed(long[] ids, long id)
  {
    for (int i = 0; ids != null && i < ids.length; i++)
      if (ids[i] == id)
        return true;
    return false;
  }

  private RecommendationList answer(Map scores, Set leaveOut, int max, boolean top, TuningSettings ts,
                                    FilteringSettings fs, RecommendationContent rc)
  {
    // Only the interest dimension of the tuning is read; the data source, personalization index,
    // profile balance and profile usage, which the real engine tunes its answer by, have no effect
    // in this stub.
    Enum.InterestDimensionType dim = ts.getInterestDimension();
    List recs = new ArrayList();
    for (Iterator it = scores.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      String k = (String)e.getKey();
      long id = Long.parseLong(k.substring(k.lastIndexOf(':') + 1));
      if (leaveOut.contains(k) || fs != null && (fs.getIncludedItems() != null && !listed(fs.getIncludedItems(), id)
                                                 || listed(fs.getExcludedItems(), id)))
        continue;
      float[] s = (float[])e.getValue();
      recs.add(new Recommendation(k.substring(0, k.lastIndexOf(':')), id,
                                  dim.isEqual(Enum.InterestDimension.RATING) ? s[0] / s[1] : s[0]));
    }
    final int sign = top ? -1 : 1;
    Collections.sort(recs, new Comparator() {
      public int compare(Object a, Object b)
      {
        Recommendation x = (Recommendation)a, y = (Recommendation)b;
        int c = sign * Float.compare(x.m_prediction, y.m_prediction);
        return c != 0 ? c : x.m_id < y.m_id ? -1 : x.m_id == y.m_id ? 0 : 1;
      }
    });
    if (recs.size() > max)
      recs = new ArrayList(recs.subList(0, Math.max(max, 0)));
    String order = rc.m_sorting.getName();
    if (!order.equals("NONE"))
      Collections.sort(recs, new Comparator() {
        public int compare(Object a, Object b)
        {
          int c = Float.compare(((Recommendation)a).m_prediction, ((Recommendation)b).m_prediction);
          return order.equals("ASCENDING") ? c : -c;
        }
      });
    return new RecommendationList(recs, dim);
  }

  public synchronized RecommendationList recommendTopItems(IdentificationData id, int max, TuningSettings ts,
                                                           FilteringSettings fs, RecommendationContent rc)
  {
    return answer(scores(ts.getInterestDimension(), null), itemsOf(user(id), ts.getInterestDimension()), max, true, ts, fs, rc);
  }

  public synchronized RecommendationList recommendBottomItems(IdentificationData id, int max, TuningSettings ts,
                                                              FilteringSettings fs, RecommendationContent rc)
  {
    return answer(scores(ts.getInterestDimension(), null), itemsOf(user(id), ts.getInterestDimension()), max, false, ts, fs, rc);
  }

  /** Items of the users who have one of the given items, scored over those users. */
  public synchronized RecommendationList recommendCrossSellForItems(IdentificationData id, Item[] items, int max, TuningSettings ts,
                                                                    FilteringSettings fs, RecommendationContent rc)
  {
    user(id);
    Enum.InterestDimensionType dim = ts.getInterestDimension();
    Set given = new HashSet();
    for (int i = 0; i < items.length; i++)
      given.add(items[i].getType() + ":" + items[i].getID());
    Set users = new HashSet();
    for (Iterator it = m_facts.iterator(); it.hasNext(); )
    {
      Object[] f = (Object[])it.next();
      DataItem d = (DataItem)f[1];
      if (d.getDataSource().getName().equals(dim.getName()) && given.contains(d.getType() + ":" + d.getID()))
        users.add(f[0]);
    }
    return answer(scores(dim, users), given, max, true, ts, fs, rc);
  }

  /** The given items with their scores (0 for an item nobody has). */
  public synchronized RecommendationList rateItems(IdentificationData id, Item[] items, int taxonomyID, TuningSettings ts,
                                                   RecommendationContent rc)
  {
    // The taxonomy id is never read here.
    user(id);
    Map all = scores(ts.getInterestDimension(), null);
    Map scores = new HashMap();
    for (int i = 0; i < items.length; i++)
    {
      String k = items[i].getType() + ":" + items[i].getID();
      scores.put(k, all.containsKey(k) ? all.get(k) : new float[] { 0, 1 });
    }
    return answer(scores, new HashSet(), items.length, true, ts, null, rc);
  }

  private RecommendationList noHotPicks()
  {
    // Every hot picks call ends here and throws ErrorExecutingRE, whatever groups are passed. The
    // real engine answers these calls from its hot picks groups.
    throw new ErrorExecutingRE("engine " + m_name + " has no hot picks groups");
  }

  public RecommendationList recommendFromHotPicks(IdentificationData id, int max, long[] groups, TuningSettings ts,
                                                  FilteringSettings fs, RecommendationContent rc)
  {
    return noHotPicks();
  }

  public RecommendationList selectFromHotPicks(IdentificationData id, int max, long[] groups, TuningSettings ts,
                                               FilteringSettings fs, RecommendationContent rc)
  {
    return noHotPicks();
  }

  public RecommendationList crossSellForItemsFromHotPicks(IdentificationData id, Item[] items, int max, long[] groups,
                                                          TuningSettings ts, FilteringSettings fs, RecommendationContent rc)
  {
    return noHotPicks();
  }
}
