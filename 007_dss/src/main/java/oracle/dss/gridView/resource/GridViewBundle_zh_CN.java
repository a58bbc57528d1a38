/*
 * Holds Simplified Chinese grid view strings for the zh_CN locale. A lookup for that locale tries
 * this class, then a zh bundle, then the base bundle, so keys left out here are searched there.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_zh_CN extends ListResourceBundle {
    /**
     * Sheet joins its placeholder with no space, so sheet 4 reads 工作表4. The doubled apostrophes in
     * fm_InvalidBoolean become single quotes under MessageFormat. The Prefix texts carry no
     * trailing space.
     */
    static final Object[][] resources = {
        {"Graphic Image", "{0} 包含图形图象"},
        {"Bar 1", "{0} 和图形栏"},
        {"Bar 2", "{0} 包含图形栏"},
        {"horiz break", "{0} 该行后带有水平分页符"},
        {"annotation 1", "{0} 和注解"},
        {"annotation 2", "{0} 包含注解"},
        {"HeaderFormat", "标题格式 {0}"},
        {"ConditionalFormat", "条件格式 {0}"},
        {"SelectionFormat", "选择格式 {0}"},
        {"StoplightFormat", "交通灯格式 {0}"},
        {"HeaderFormatPrefix", "标题格式"},
        {"ConditionalFormatPrefix", "条件格式"},
        {"SelectionFormatPrefix","选择格式"},
        {"StoplightFormatPrefix", "交通灯格式"},
        {"AnyDimension", "任何 {0}"},
        {"TOC", "目录"},
        {"TOContents", "目录"},
        {"pageFrames", "此页使用了帧, 但是您的浏览器不支持它们。"},
        {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
        {"Sheet", "工作表{0}"},
        {"Unknown", "未知"},
        {"Worksheet", "工作表"},
        {"Crosstab", "交叉表"},
        {"Table", "表"},
        {"Graph", "图形"},
        {"fm_InvalidBoolean", "输入 ''{0}'' 或 ''{1}''"},
        {"fm_InvalidNumber", "请输入数字。不要使用符号"},
        {"fm_InvalidDate", "请按 dd-mon-yyyy 格式输入日期 (例如: 15-Feb-2003)。"},
 };
    /**
     * Gives the base class the shared table to load into its map on first lookup.
     */
    protected Object[][] getContents() {
        return resources;
    }
}
