package oracle.webdb.providerui.builder.impl;

import oracle.webdb.providerui.builder.BaseSection;
import oracle.webdb.providerui.builder.Field;

/**
 * Section that only accepts Field children; other objects passed to addField are ignored.
 */
public class DefaultSection extends BaseSection {
  private String mSectionHelpKey = null;
  private String mSectionHeaderKey = null;

  public DefaultSection() {
  }

  /**
   * @param helpKey is the localized key used in the property file
   */
  public void setSectionHelpKey(String helpKey) {
    mSectionHelpKey = helpKey;
  }

  /**
   * @return  localized key used in the property file pertaining to the section help
   */
  public String getSectionHelpKey() {
    return mSectionHelpKey;
  }

  /**
   * @param headerKey the localized key used in the property file
   */
  public void setSectionHeaderKey(String headerKey) {
    mSectionHeaderKey = headerKey;
  }

  /**
   * @return  localized key used in the property file pertaining to the section header
   */
  public String getSectionHeaderKey() {
    return mSectionHeaderKey;
  }

  /**
   * Takes Object so a generic builder can pass any child; anything that is not a Field is dropped
   * without error.
   */
  public void addField(Object childObj) {
    if (childObj instanceof Field) {
      super.addField( (Field)childObj);
    }
  }
}
