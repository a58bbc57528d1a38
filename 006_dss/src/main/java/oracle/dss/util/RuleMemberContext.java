package oracle.dss.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A MemberContext read back from its saved form. The saved form of a list of contexts is, for
 * each, the dimension ID and its member IDs, each escaped (backslash before backslash, ";", "|")
 * and joined: "dim|member|member;dim|member".
 */
public class RuleMemberContext implements MemberContext
{
  private String m_dimID;
  private List m_memberIDs;

  public RuleMemberContext(String dimID, List memberIDs)
  {
    m_dimID = dimID;
    // The list is kept as passed, so later changes to it show here.
    m_memberIDs = memberIDs;
  }

  public String getDimID() { return m_dimID; }
  public int getMemberCount() { return m_memberIDs.size(); }

  public String getMemberID(int index)
  {
    // An index out of range yields null rather than an exception.
    return index >= 0 && index < m_memberIDs.size() ? (String)m_memberIDs.get(index) : null;
  }

  public int getMemberIndex(String memberID)
  {
    return m_memberIDs.indexOf(memberID);
  }

  /** The saved form of contexts (a list of MemberContext). */
  public static String serializeDimMembersContext(List contexts)
  {
    StringBuffer sb = new StringBuffer();
    // A null list saves as "".
    for (int i = 0; contexts != null && i < contexts.size(); i++)
    {
      MemberContext c = (MemberContext)contexts.get(i);
      if (i > 0)
        sb.append(';');
      escape(sb, c.getDimID());
      // Each member follows a '|', even a null one, which saves as empty text.
      for (int m = 0; m < c.getMemberCount(); m++)
        escape(sb.append('|'), c.getMemberID(m));
    }
    return sb.toString();
  }

  /** The RuleMemberContexts of a saved form; an empty list for null. */
  public static List deserializeDimMembersContext(String s)
  {
    List result = new ArrayList();
    if (s == null || s.length() == 0)
      return result;
    List fields = new ArrayList();
    StringBuffer cur = new StringBuffer();
    // Running one past the end acts as a closing ';', so the last context is emitted.
    for (int i = 0; i <= s.length(); i++)
    {
      char c = i < s.length() ? s.charAt(i) : ';';
      // A backslash takes the next character literally; a lone trailing backslash stays as text.
      if (c == '\\' && i + 1 < s.length())
        cur.append(s.charAt(++i));
      else if (c == '|' || c == ';')
      {
        // Empty and null members both read back as "".
        fields.add(cur.toString());
        cur.setLength(0);
        if (c == ';')
        {
          // Example: "A|x|y;B" yields A with members x and y, and B with none. The first field is
          // always the dimension.
          result.add(new RuleMemberContext((String)fields.get(0), new ArrayList(fields.subList(1, fields.size()))));
          fields.clear();
        }
      }
      else
        cur.append(c);
    }
    return result;
  }

  private static void escape(StringBuffer sb, String s)
  {
    for (int i = 0; s != null && i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\\' || c == ';' || c == '|')
        sb.append('\\');
      sb.append(c);
    }
  }
}
