/*
 * Stand-in for the app server's in-process Java compiler (com.dorbevel.compiler.LinkedCompiler),
 * on javax.tools.
 */
package com.dorbevel.compiler;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

public class LinkedCompiler
{
  /**
   * Compiles the sources into classDirectory. Each source is a .java file (absolute or under
   * sourceDirectory) or a class name whose source is under sourceDirectory. Properties:
   * "classpath" (a path list; when absent, that of "classLoader", a ClassLoader, and of the
   * system) and "encoding". Messages go to System.err; a failure throws.
   */
  public void compile(List sources, String sourceDirectory, String classDirectory, Map properties)
    throws Exception
  {
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (javac == null)
      throw new IllegalStateException("No Java compiler in this runtime");
    List args = new ArrayList();
    args.add("-d");
    args.add(classDirectory);
    args.add("-nowarn");
    Object classpath = properties.get("classpath");
    if (classpath == null)
    {
      // the jars and directories of the class loader and its parents, then the system class path
      StringBuffer path = new StringBuffer();
      for (ClassLoader l = (ClassLoader)properties.get("classLoader"); l != null; l = l.getParent())
      {
        URL[] urls = l instanceof URLClassLoader ? ((URLClassLoader)l).getURLs() : new URL[0];
        for (int i = 0; i < urls.length; i++)
          if ("file".equals(urls[i].getProtocol()))
            path.append(new File(urls[i].toURI()).getPath()).append(File.pathSeparator);
      }
      classpath = path.append(System.getProperty("java.class.path"));
    }
    args.add("-classpath");
    args.add(classpath + File.pathSeparator + classDirectory);
    Object encoding = properties.get("encoding");
    if (encoding != null)
    {
      args.add("-encoding");
      args.add(encoding.toString());
    }
    for (Iterator it = sources.iterator(); it.hasNext(); )
    {
      String s = (String)it.next();
      File f = s.endsWith(".java") ? new File(s) : new File(s.replace('.', '/') + ".java");
      args.add((f.isAbsolute() ? f : new File(sourceDirectory, f.getPath())).getPath());
    }
    if (javac.run(null, System.out, System.err, (String[])args.toArray(new String[args.size()])) != 0)
      throw new Exception("Compilation failed: " + sources);
  }
}
