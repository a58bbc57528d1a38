/*
 * Stand-in for the class-file reader's member visitor (oracle.aurora.ncomp.jasper.binary.BinaryFieldInspector).
 */
package oracle.aurora.ncomp.jasper.binary;

import oracle.aurora.ncomp.java.BinaryField;

public interface BinaryFieldInspector
{
  public void run(BinaryField field);
}
