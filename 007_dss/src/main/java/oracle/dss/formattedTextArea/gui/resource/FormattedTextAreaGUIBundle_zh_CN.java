/*
 * Supplies Simplified Chinese strings for the formatted text area dialogs. The _zh_CN suffix
 * matches language and country, and lookups for unlisted keys then fall back along zh and the base
 * bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_zh_CN extends ListResourceBundle {
	/**
	 * Rows pair an exact, case-sensitive key with its text; a null entry fails at load.
	 */
	static final Object resources[][] = {		// LOCALIZE THIS
			{ "Enter text and format your text area.", "键入文本并指定格式。" }, { "Font:", "字体(&F):" }, { "Size:", "大小(&S):" }, { "Color:", "颜色(&C):" }, { "Background color:", "背景色(&B):" },
			{ "ShowTextArea", "文本区(&T):" }, { "Text Area", "文本区" }, { "Insert", "插入"}, { "TextArea - Insert Link", "插入超链接" },
			{ "Insert Link Header", "选择一个 Web 页作为指定文本的链接。" }, { "Linked Text", "文本(&T):" }, { "Link Destination", "目标(&D):" },
			{ "OK", "确定" }, { "cancel", "取消" }, { "help", "帮助(&H)"}, 
			{ "FontName", "字体名称"}, { "FontSize", "字体大小"}, { "BoldFont", "粗体"}, 
			{ "FontUnderLine", "下划线"}, { "FontColor", "字体颜色"}, { "FillColor", "填充颜色"}, 
			{ "ItalicFont", "斜体"}, { "WebLink", "编辑超链接"},
			{ "AL_Left", "左对齐" }, { "AL_Center", "居中" }, { "AL_Right", "右对齐" }, { "AL_Start", "开头" }
	};

	/**
	 * Returns the static table, which ListResourceBundle turns into its lookup map once.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
