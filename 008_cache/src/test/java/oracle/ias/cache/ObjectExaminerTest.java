/*
 * Tests ObjectExaminer's size and overlap reports. One test runs its main in a child JVM and
 * checks the printed size. The others compare getEntireObjectSize results with byte totals summed
 * from the primitive fields and primitive array elements of the small nested classes declared
 * here.
 */
package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ObjectExaminerTest
{
  /** The README command: main in its own JVM, with the packages it walks opened. */
  @Test
  public void mainSizesSystemProperties() throws Exception
  {
    // The child JVM is launched from the same java.home and classpath as the test, so it runs the
    // same classes.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The add-opens flags let the child's reflective walk reach fields inside JDK classes. Merged
    // stderr puts any failure text into the assertion message.
    Process p = new ProcessBuilder(java,
        "--add-opens", "java.base/java.lang=ALL-UNNAMED",
        "--add-opens", "java.base/java.util=ALL-UNNAMED",
        "--add-opens", "java.base/java.util.concurrent=ALL-UNNAMED",
        "-cp", System.getProperty("java.class.path"),
        "oracle.ias.cache.ObjectExaminer", "verbose").redirectErrorStream(true).start();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream in = p.getInputStream();
    byte[] buf = new byte[8192];
    // The output is drained before waitFor, so a child that fills the pipe does not block while
    // the test waits on it.
    for (int n; (n = in.read(buf)) > 0; )
      out.write(buf, 0, n);
    assertEquals(0, p.waitFor());
    String text = out.toString();
    assertTrue(text, text.contains("class java.util.Properties at 0x"));
    Matcher m = Pattern.compile("Size: (\\d+) bytes").matcher(text);
    assertTrue(text, m.find());
    assertTrue(Long.parseLong(m.group(1)) > 0);
  }

  static class Leaf { int a; double d; }

  static class Node
  {
    static long s;
    int n;
    long[] l = new long[3];
    transient short t;
    Leaf x;
    Leaf y;
  }

  /** Primitive sizes add up, a shared object counts once, statics and transients as asked. */
  @Test
  public void sizeRules() throws Exception
  {
    Leaf shared = new Leaf();
    Node node = new Node();
    node.x = shared;
    node.y = shared;
    // The total is 4 (n) + 24 (three longs) + 2 (t) + 12 (one Leaf, int plus double) + 8 (static
    // s). The shared Leaf counts once, and no header bytes are added.
    assertEquals(4 + 24 + 2 + 12 + 8, ObjectExaminer.getEntireObjectSize(node));
    // Passing true drops the 8-byte static.
    assertEquals(4 + 24 + 2 + 12, ObjectExaminer.getEntireObjectSize(node, true));
    // The second true also drops the 2-byte transient.
    assertEquals(4 + 24 + 12, new ObjectExaminer().getSize(node, true, true));
    assertEquals(0, ObjectExaminer.getEntireObjectSize(null));

    Node other = new Node();
    other.x = new Leaf();
    assertTrue(ObjectExaminer.isOverlapped(ObjectExaminer.getRefMap(node, true),
                                           ObjectExaminer.getRefMap(new Object[] { node }, true)));
    assertFalse(ObjectExaminer.isOverlapped(ObjectExaminer.getRefMap(node, true),
                                            ObjectExaminer.getRefMap(other, true)));
  }

  static class Pair { Object a; Object b; }

  /** Equal but distinct objects each count and overlap nothing; an array element counts once. */
  @Test
  public void distinctObjectsCountApart() throws Exception
  {
    Pair pair = new Pair();
    pair.a = new String("abc");
    pair.b = new String("abc");
    // Two equal strings are separate objects, so each adds its own size.
    long one = ObjectExaminer.getEntireObjectSize(pair.a, true);
    assertTrue(one > 0);
    assertEquals(2 * one, ObjectExaminer.getEntireObjectSize(pair, true));

    Pair other = new Pair();
    other.a = new String("abc");
    assertFalse(ObjectExaminer.isOverlapped(ObjectExaminer.getRefMap(pair, true),
                                            ObjectExaminer.getRefMap(other, true)));

    Leaf leaf = new Leaf();
    Node node = new Node();
    node.x = leaf;
    // The node already reaches leaf, so listing leaf again in the array adds nothing.
    assertEquals(4 + 24 + 2 + 12, ObjectExaminer.getEntireObjectSize(new Object[] { node, leaf }, true));
    assertEquals(12, ObjectExaminer.getEntireObjectSize(new Object[] { leaf, leaf }, true));
  }
}
