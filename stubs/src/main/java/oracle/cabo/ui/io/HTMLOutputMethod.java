// Stand-in for the HTML UI toolkit (oracle.cabo): the output method that writes HTML to a writer.
package oracle.cabo.ui.io;

import java.io.PrintWriter;
import java.io.Writer;

public class HTMLOutputMethod extends OutputMethod implements CloneWithPrintWriter
{
  public HTMLOutputMethod(Writer out)
  {
    super(out);
  }

  public Object cloneWithPrintWriter(PrintWriter out)
  {
    return new HTMLOutputMethod(out);
  }
}
