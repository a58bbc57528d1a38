package oracle.webdb.reformlet;

import java.util.Properties;

/**
 * Settings shared by the provider's classes in this VM (the HTTP proxy settings among them).
 */
public class ReformletContext
{
  /**
   * One instance per class loader, so every caller reads and writes the same settings.
   */
  private static final ReformletContext sInstance = new ReformletContext();

  private final Properties mProperties = new Properties();

  public static ReformletContext getInstance()
  {
    return sInstance;
  }

  public String getProperty(String name)
  {
    return mProperties.getProperty(name);
  }

  public void setProperty(String name, String value)
  {
    // Properties is a Hashtable, so a null name or value throws NullPointerException.
    mProperties.setProperty(name, value);
  }

  public void remove(String name)
  {
    mProperties.remove(name);
  }

  public void clear()
  {
    mProperties.clear();
  }

  public boolean isEmpty()
  {
    return mProperties.isEmpty();
  }
}
