/*
 * Stand-in for the class-file reader's member definition (oracle.aurora.ncomp.java.FieldDefinition):
 * a method or variable of a class, linked to the class's next member.
 */
package oracle.aurora.ncomp.java;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class FieldDefinition
{
  private final Member m_member;
  private final FieldDefinition m_next;

  FieldDefinition(Member member, FieldDefinition next)
  {
    m_member = member;
    m_next = next;
  }

  public FieldDefinition getNextField()
  {
    return m_next;
  }

  public String getName()
  {
    return m_member.getName();
  }

  public boolean isMethod()
  {
    return m_member instanceof Method;
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(m_member.getModifiers());
  }

  /** The reflected method or field. */
  public Member getMember()
  {
    return m_member;
  }
}
