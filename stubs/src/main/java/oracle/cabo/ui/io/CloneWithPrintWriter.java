// Stand-in for the HTML UI toolkit (oracle.cabo): an output method that can make a copy of itself
// writing to another writer.
package oracle.cabo.ui.io;

import java.io.PrintWriter;

public interface CloneWithPrintWriter
{
  Object cloneWithPrintWriter(PrintWriter out);
}
