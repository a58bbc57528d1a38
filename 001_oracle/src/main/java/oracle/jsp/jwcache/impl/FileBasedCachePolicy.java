/*
 * Extends CachePolicy with the path of the file a policy was loaded from. Its constructors hand
 * through to the superclass, and toString prefixes the loading details to the superclass output.
 */
package oracle.jsp.jwcache.impl;

import javax.servlet.ServletConfig;

import oracle.jsp.jwcache.CachePolicy;

public class FileBasedCachePolicy extends CachePolicy {

  String policyFile;

    public FileBasedCachePolicy(ServletConfig cfg)
    {
      super(cfg);
    }

    public FileBasedCachePolicy(FileBasedCachePolicy cp)
    {
      super(cp);
    }

    public FileBasedCachePolicy(
      ServletConfig cfg,
      FileBasedCachePolicy cp)
    {
      super(cfg, cp);
    }

    protected void setPolicyFile(String policyFile) {
      // Recording the source file clears the superclass's changed-attribute record, so later
      // changes are counted from this point.
      this.policyFile = policyFile;
      // reset the bit map. 
      super.resetAttrChanged();
    }

    public String getPolicyFile() {
      return policyFile;
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("<cachePolicyLoadingInfo ");
      buf.append("policyFile=\"");
      buf.append(policyFile);
      buf.append("\" ");
      buf.append("attrChanged=\"");
      buf.append(super.getAttrChanged());
      buf.append("\" ");
      buf.append("/>\n");
      buf.append(super.toString());
      return new String(buf);
    }

    /**
     * Exercises only the configuration and copy constructors, passing a null configuration.
     */
    public static void test() {
      FileBasedCachePolicy loadingInfo;

      loadingInfo = new FileBasedCachePolicy((ServletConfig)null);
      new FileBasedCachePolicy(loadingInfo);
    }
  }
