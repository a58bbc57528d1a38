package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * This class is a resource bundle containing the resource strings for Simplified Chinese used
 * by the OmniPortlet Web page studio.
 *
 * Note that the keys are hard-coded in the java files that access these
 * strings. These keys must be kept consistent between the java files and
 * these resource bundles.
 */
public class OmniPortletStudioResourceBundle_zh_CN extends ListResourceBundle {
  /**
   * This returns the shared static table, not a copy. ListResourceBundle builds its key cache from
   * it on the first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {String key, value}, and a duplicated key keeps only its last value. Missing keys are
   * looked up in the parent bundle, and MissingResourceException is thrown if none has them. The
   * _zh_CN suffix makes ResourceBundle.getBundle choose this class for Simplified Chinese in
   * China.
   */
  static final Object[][] contents = {
//     --------------------
//     Header Frame
//     --------------------
      {"OMNIPORTLET_STUDIO_HEADER", "Web 页"},
      {"OMNIPORTLET_STUDIO_HEADER_INSTR", 
            "单击 \"开始\" 指定新的剪辑。"},
      
//     --------------------
//     Clip Attributes tab
//     --------------------
      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", 
            "剪辑属性"},

//     --------------
//     Clip Parameters sub-tab in Clip Attributes tab
//     --------------
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", 
            "剪辑参数"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", 
            "显示 portlet 时, 将把以下值提交到按顺序列出的 URL。您可以选择要成为剪辑参数的 URL 参数, 以便对它们进行更改。"},
      {"OMNIPORTLET_STUDIO_URL_PARAMETER",
            "URL 参数"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
            "剪辑参数?"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", 
            "名称"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", 
            "值"},

//     --------------------
//     Data tab
//     --------------------
      {"OMNIPORTLET_STUDIO_DATA_HEADER", 
            "数据"},
      {"OMNIPORTLET_STUDIO_DATA_INSTR", 
            "用于标识数据单元格。然后, 使用 \"更多\" 和 \"更少\" 按钮可以扩展您的选择, 以便在剪辑中包含更多或更少的数据。完成后, 请单击“Web 剪辑”工具栏上的 \"继续\" 按钮。"},
      
//     --------------------
//     Help Frame Content 
//     --------------------
      {"OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Oracle Application Server Portal OmniPortlet Web 页数据源"},
  };
}
