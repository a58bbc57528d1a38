/*
 * Stand-in for the class-file reader's member of a compiled class (oracle.aurora.ncomp.java.BinaryField).
 */
package oracle.aurora.ncomp.java;

import java.lang.reflect.Member;

public class BinaryField extends FieldDefinition
{
  BinaryField(Member member, FieldDefinition next)
  {
    super(member, next);
  }
}
