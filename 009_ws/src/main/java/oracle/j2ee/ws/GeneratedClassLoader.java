package oracle.j2ee.ws;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads what a web service generates into its temporary directory (wrapper classes, WSDL, proxy
 * jars), after what its parent loader holds.
 */
class GeneratedClassLoader extends URLClassLoader
{
  GeneratedClassLoader(ClassLoader parent, File dir)
  {
    super(new URL[] { toURL(dir) }, parent);
  }

  private static URL toURL(File dir)
  {
    try
    {
      // URLClassLoader reads a URL as a directory only when it ends in '/'. Otherwise it treats
      // the URL as a jar.
      return new URL(dir.getAbsoluteFile().toURI().toString().replaceAll("/?$", "/"));
    }
    catch (MalformedURLException e)
    {
      // Unchecked, because a checked exception thrown inside the super(...) argument could not be
      // caught in the constructor.
      throw new IllegalArgumentException(dir.toString());
    }
  }
}
