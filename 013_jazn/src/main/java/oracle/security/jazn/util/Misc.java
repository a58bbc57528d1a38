package oracle.security.jazn.util;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNInitException;

/**
 * Helpers shared by the provider: messages, URLs and class paths, property expansion, control
 * flags, digests and the dcmctl command line.
 */
public class Misc
{
  private static ResourceBundle _bundle;

  public static synchronized ResourceBundle getResourceBundle()
  {
    // Loaded once, for the default locale at the time of the first call.
    if (_bundle == null)
      _bundle = ResourceBundle.getBundle("oracle.security.jazn.util.Resources");
    return _bundle;
  }

  /** Resolves spec against base (a URL or a file path, relative to base's directory). */
  public static URL getURL(URL base, String spec) throws MalformedURLException
  {
    // A scheme of two or more characters before ":/" marks a URL; "C:/x" has ":/" at index 1 and
    // is taken as a file path.
    if (spec.indexOf(":/") > 1 || spec.startsWith("file:"))
      return new URL(spec);
    File f = new File(spec);
    if (f.isAbsolute() || base == null)
      return f.getAbsoluteFile().toURI().toURL();
    // URL resolution uses base's directory: base file:/a/jazn.xml and spec sub\data.xml on Windows
    // give file:/a/sub/data.xml.
    return new URL(base, spec.replace(File.separatorChar, '/'));
  }

  /** Turns a path list into URLs, relative entries resolved against dir. */
  public static URL[] toURLs(String path, String dir) throws MalformedURLException
  {
    ArrayList urls = new ArrayList();
    // The tokenizer skips empty entries between separators.
    StringTokenizer st = new StringTokenizer(path, File.pathSeparator);
    while (st.hasMoreTokens())
    {
      File f = new File(st.nextToken().trim());
      // With dir null, a relative entry resolves against the current directory.
      if (!f.isAbsolute() && dir != null) f = new File(dir, f.getPath());
      urls.add(f.toURI().toURL());
    }
    return (URL[])urls.toArray(new URL[urls.size()]);
  }

  /** Replaces each ${name} with the system property of that name. */
  public static String expand(String s)
  {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer();
    int i = 0, j;
    while ((j = s.indexOf("${", i)) >= 0)
    {
      int k = s.indexOf('}', j);
      // An unclosed "${" ends the scan; it and the rest are copied unchanged.
      if (k < 0) break;
      sb.append(s.substring(i, j));
      String name = s.substring(j + 2, k);
      // ${/} is the file separator, so "a${/}b" gives "a/b" on Unix.
      String v = name.equals("/") ? File.separator : System.getProperty(name);
      if (v == null) throw new IllegalArgumentException("Unknown property: " + name);
      sb.append(v);
      i = k + 1;
    }
    return sb.append(s.substring(i)).toString();
  }

  /**
   * Creates an instance of className through loader (or this class's loader), passing the
   * configuration (and args) to a constructor that takes them, else using the no-arg one.
   */
  public static Object newJAZNInstance(JAZNConfig config, String className, Object[] args,
                                       boolean throwOnFail)
  {
    return newJAZNInstance((config == null) ? null : config.getClassLoader(), config, className,
                           args, throwOnFail);
  }

  public static Object newJAZNInstance(ClassLoader loader, JAZNConfig config, String className,
                                       Object[] args, boolean throwOnFail)
  {
    try
    {
      Class c = (loader == null) ? Class.forName(className) : Class.forName(className, true, loader);
      Constructor[] ctors = c.getConstructors();
      // getConstructors has no fixed order, so the first match wins. With args, only the count and
      // the first parameter are checked; a later type mismatch fails in newInstance and is handled
      // below.
      for (int i = 0; i < ctors.length; i++)
      {
        Class[] p = ctors[i].getParameterTypes();
        if (p.length == 1 && p[0] == JAZNConfig.class && args == null)
          return ctors[i].newInstance(new Object[] { config });
        if (args != null && p.length == args.length + 1 && p[0] == JAZNConfig.class)
        {
          Object[] all = new Object[args.length + 1];
          all[0] = config;
          System.arraycopy(args, 0, all, 1, args.length);
          return ctors[i].newInstance(all);
        }
      }
      // This is the exact constructor for the arguments' runtime classes, so a parameter declared
      // as a supertype or primitive is not found, and a null argument fails.
      return (args == null) ? c.newInstance() : c.getConstructor(classesOf(args)).newInstance(args);
    }
    catch (Exception e)
    {
      // Any failure ends here, including one thrown inside the constructor.
      if (Dbg.LOG) e.printStackTrace();
      if (throwOnFail)
        throw new JAZNInitException(getResourceBundle().getString(
          Resources.Key.PROVIDER_INIT_FAIL) + " " + className, e);
      return null;
    }
  }

  private static Class[] classesOf(Object[] args)
  {
    Class[] c = new Class[args.length];
    for (int i = 0; i < args.length; i++) c[i] = args[i].getClass();
    return c;
  }

  public static String getCtlFlg(LoginModuleControlFlag flag)
  {
    if (flag == LoginModuleControlFlag.REQUIRED) return "required";
    if (flag == LoginModuleControlFlag.REQUISITE) return "requisite";
    if (flag == LoginModuleControlFlag.SUFFICIENT) return "sufficient";
    if (flag == LoginModuleControlFlag.OPTIONAL) return "optional";
    // An unknown or null flag gives null.
    return null;
  }

  public static LoginModuleControlFlag getCtlFlg(String flag)
  {
    if (flag == null) return null;
    // Case and surrounding blanks are ignored; any other text gives null.
    flag = flag.trim();
    if (flag.equalsIgnoreCase("required")) return LoginModuleControlFlag.REQUIRED;
    if (flag.equalsIgnoreCase("requisite")) return LoginModuleControlFlag.REQUISITE;
    if (flag.equalsIgnoreCase("sufficient")) return LoginModuleControlFlag.SUFFICIENT;
    if (flag.equalsIgnoreCase("optional")) return LoginModuleControlFlag.OPTIONAL;
    return null;
  }

  /** The lower-case hex digest (alg, e.g. "MD5") of the UTF-8 bytes of s; an unknown alg is an IllegalArgumentException. */
  public static String hexDigest(String alg, String s)
  {
    try
    {
      return toHex(MessageDigest.getInstance(alg).digest(s.getBytes("UTF-8")));
    }
    catch (Exception e)
    {
      // This also covers a null s.
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  public static String toHex(byte[] b)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < b.length; i++)
    {
      // The mask drops the sign extension: byte 0xA5 shifts to -6 and masks to 0xa, giving "a5".
      // Byte 0x05 gives "05", so each byte is always two digits.
      sb.append(Character.forDigit((b[i] >> 4) & 0xf, 16));
      sb.append(Character.forDigit(b[i] & 0xf, 16));
    }
    return sb.toString();
  }

  /** The jazn.xml of the J2EE home: ${oracle.j2ee.home}/config/jazn.xml, else ./config/jazn.xml. */
  public static String getJ2eeHomeJAZNConfigFilePath(boolean absolute)
  {
    String home = System.getProperty(Env.J2EE_HOME, ".");
    File f = new File(new File(home, "config"), "jazn.xml");
    return absolute ? f.getAbsolutePath() : f.getPath();
  }

  /** The configuration of the J2EE home's jazn.xml; a JAZNRuntimeException when there is none. */
  public static JAZNConfig getJ2eeHomeJAZNConfig()
  {
    return new JAZNConfig(getJ2eeHomeJAZNConfigFilePath(true));
  }

  /** The install's ${oracle.home}/config/ias.properties, or null when there is none. */
  public static Properties getIASProperties() throws java.io.IOException
  {
    String home = System.getProperty(Env.ORACLE_HOME);
    File f = (home == null) ? null : new File(new File(home, "config"), "ias.properties");
    // Null when the home property is unset or the file is absent.
    if (f == null || !f.exists()) return null;
    Properties props = new Properties();
    java.io.InputStream in = new java.io.FileInputStream(f);
    try
    {
      props.load(in);
    }
    finally
    {
      // Closed even when load fails.
      in.close();
    }
    return props;
  }

  /**
   * Loads className through loader, else the configuration's class loader, else this class's
   * loader.
   */
  public static Class getClassInstance(ClassLoader loader, JAZNConfig config, String className)
    throws ClassNotFoundException
  {
    if (loader == null && config != null) loader = config.getClassLoader();
    // The class is initialized as it loads.
    return (loader == null) ? Class.forName(className) : Class.forName(className, true, loader);
  }

  /** The dcmctl command of an Oracle home. */
  public static String getDcmCommandLine(String oracleHome)
  {
    // Windows is recognized by its backslash separator.
    String exe = File.separatorChar == '\\' ? "dcmctl.bat" : "dcmctl";
    return oracleHome + File.separator + "dcm" + File.separator + "bin" + File.separator + exe;
  }

  /** Runs dcmctl of the Oracle home with the given options and returns its exit status. */
  public static int invokeDcmctl(String oracleHome, String options) throws Exception
  {
    ArrayList cmd = new ArrayList();
    cmd.add(getDcmCommandLine(oracleHome));
    // Options are split on whitespace with no quoting, so a single option cannot contain a space.
    StringTokenizer st = new StringTokenizer(options);
    while (st.hasMoreTokens()) cmd.add(st.nextToken());
    // The child shares this process's streams, and waitFor blocks until it exits.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    return p.waitFor();
  }
}
