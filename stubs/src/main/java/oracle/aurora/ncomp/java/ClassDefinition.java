/*
 * Stand-in for the class-file reader's class definition (oracle.aurora.ncomp.java.ClassDefinition),
 * over a loaded class: the members the class itself declares.
 */
package oracle.aurora.ncomp.java;

import java.lang.reflect.Member;

public class ClassDefinition
{
  private final Class m_type;

  public ClassDefinition(Class type)
  {
    m_type = type;
  }

  /** The first member declared by the class (methods, then variables), or null; the rest follow by getNextField. */
  public FieldDefinition getFirstField()
  {
    Member[] methods = m_type.getDeclaredMethods();
    Member[] fields = m_type.getDeclaredFields();
    FieldDefinition first = null;
    for (int i = methods.length + fields.length - 1; i >= 0; i--)
      first = new BinaryField(i < methods.length ? methods[i] : fields[i - methods.length], first);
    return first;
  }
}
