/*
 * Extends the generic plugin with data-source settings. The icon is kept in the inherited preview
 * image, so the localized icon lookup is the parent's preview-image search. The commit, cancel and
 * parameter-section values are plain strings. Metadata must be a data source definition, and it is
 * named after the plugin key.
 */
package oracle.webdb.reformlet.api.plugin;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;

public class DefaultDataSource extends DefaultPlugin
{
  private String mEditDefaultsCommit = "";
  private String mEditDefaultsCancel = "";
  /**
   * Kept as the text "true" and returned unchanged; nothing here parses it into a boolean.
   */
  private String mIncludeParamSection = "true";

  public DefaultDataSource()
  {
    super();
  }

  public void setIcon(String icon)
  {
    super.setPreviewImage(icon);
  }

  public String getIcon()
  {
    return super.getPreviewImage();
  }

  public String getIcon(HttpServletRequest request, Locale locale)
  {
    return super.getPreviewImage(request, locale);
  }

  public void setEditDefaultsCommit(String editDefaultsCommit)
  {
    mEditDefaultsCommit = editDefaultsCommit;
  }

  public String getEditDefaultsCommit()
  {
    return mEditDefaultsCommit;
  }

  public void setEditDefaultsCancel(String editDefaultsCancel)
  {
    mEditDefaultsCancel = editDefaultsCancel;
  }

  public String getEditDefaultsCancel()
  {
    return mEditDefaultsCancel;
  }

  public void setIncludeParamSection(String includeParamSection)
  {
    mIncludeParamSection = includeParamSection;
  }

  public String getIncludeParamSection()
  {
    return mIncludeParamSection;
  }

  /**
   * The parent stores the metadata and sets its prefix key before the type check. The cast then
   * gives the definition the same key as its name, for example "type_subdir_name".
   */
  public void setMetadata(Object metadata) throws Exception
  {
    super.setMetadata(metadata);
    Reformlet.checkTrue(metadata instanceof DataSourceDefinition);
    ( (DataSourceDefinition) metadata).setName(getKey());
  }
}
