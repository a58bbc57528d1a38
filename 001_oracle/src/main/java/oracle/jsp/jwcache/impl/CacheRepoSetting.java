package oracle.jsp.jwcache.impl;

/**
 * Holds one repository entry read from the configuration: its name, implementing class and
 * parameters.
 */
class CacheRepoSetting {

  /**
   * the name used by CacheRepoItem
   */
  protected String repoName;

  /**
   * the name of the repository impl class
   */
  protected String className;

  /**
   * the result get from reading the config
   * file
   */
  protected CacheConfigParamImpl configParams = new CacheConfigParamImpl();

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("repoName:");
    buf.append(repoName);
    buf.append(' ');
    buf.append("className:");
    buf.append(className);
    buf.append(' ');
    buf.append("params: ");
    buf.append(configParams.toString());
    return new String(buf);
  }
}
