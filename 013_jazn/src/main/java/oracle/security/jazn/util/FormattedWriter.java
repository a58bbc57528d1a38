/*
 * Wraps a writer and puts an indent of two spaces per level, built once in the constructor, in
 * front of each write(String) and writeln; the char-array write, flush and close pass straight
 * through without indent.
 */
package oracle.security.jazn.util;

import java.io.IOException;
import java.io.Writer;

/**
 * A writer that indents each line it writes by its level (two spaces a level).
 */
public class FormattedWriter extends Writer
{
  private Writer _out;
  private String _indent;

  public FormattedWriter(Writer out, int level)
  {
    _out = out;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < level; i++) sb.append("  ");
    _indent = sb.toString();
  }

  /**
   * Every call adds the indent, so a line built from two calls gets it twice, once mid-line.
   */
  public void write(String s) throws IOException
  {
    _out.write(_indent);
    _out.write(s);
  }

  public void writeln(String s) throws IOException
  {
    write(s);
    _out.write("\n");
  }

  public void write(char[] buf, int off, int len) throws IOException
  {
    _out.write(buf, off, len);
  }

  public void flush() throws IOException
  {
    _out.flush();
  }

  public void close() throws IOException
  {
    _out.close();
  }
}
