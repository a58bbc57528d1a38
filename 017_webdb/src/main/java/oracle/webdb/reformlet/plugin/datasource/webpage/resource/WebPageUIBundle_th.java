/*
 * Supplies the Thai UI text for the web page data source, with the same key constants as the
 * Swedish bundle and a contents table holding Thai strings. ResourceBundle.getBundle selects this
 * class for a Thai locale by its "_th" suffix, and ListResourceBundle serves getString calls from
 * the pairs that getContents returns. Keys must stay identical across the locale bundles so each
 * lookup finds its entry.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * Has no fields beyond the static constants and table, so every instance serves the same text.
 */
public class WebPageUIBundle_th  extends ListResourceBundle
{
	/**
	 * The key value equals the constant's name, as for all constants here but
	 * HEADER_MAP_INSTR_NO_ORIG.
	 */
	public static final String PARAM_CLIP_DESC = "PARAM_CLIP_DESC";

	/** The header text. */

	public static final String HEADER_DEF_TEXT = "HEADER_DEF_TEXT";

	/**
	 * The NO_CLIP and YES_CLIP instruction keys hold the same Thai text in contents.
	 */
	public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
	public static final String HEADER_DEF_INSTR_YES_CLIP = "HEADER_DEF_INSTR_YES_CLIP";
	public static final String HEADER_DEF_INSTR_2ND = "HEADER_DEF_INSTR_2ND";

	public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
	public static final String HEADER_MAP_INSTR = "HEADER_MAP_INSTR";
	/**
	 * Its key value is HEADER_MAP_INSTR_ORIG, which differs from the constant's name; callers must
	 * look up this value.
	 */
	public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";

	/**
	 * BUTTON_CREATE and BUTTON_EDIT share one Thai label.
	 */
	public static final String BUTTON_CREATE = "BUTTON_CREATE";
	public static final String BUTTON_EDIT = "BUTTON_EDIT";
	public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
	public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
	/**
	 * The Thai label gives the timeout in milliseconds.
	 */
	public static final String ATTR_TIMEOUT_LABEL = "ATTR_TIMEOUT_LABEL";

	/** The map column title for Clip parameter names. */
	public static final String MAP_CLIP_INPUT_NAME = "MAP_CLIP_INPUT_NAME";

	/** The map column title for Portlet parameter names. */
	public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";

	/** The map column title for original value strings. */
	public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";

	public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
	public static final String ERROR_NO_WP_SELECTED = "ERROR_NO_WP_SELECTED";
	/**
	 * The message keeps a {0} placeholder for the mapped portlet parameters; the bundle does no
	 * formatting.
	 */
	public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";


	/** The contents. */

	static final Object[][] contents =
	{
		{PARAM_CLIP_DESC, "สร้างจาก Web Clipping Studio"},
		{HEADER_DEF_TEXT, "เว็บเพจ"},
		{HEADER_MAP_TEXT, "พารามิเตอร์ของคลิปปิง"},
		{HEADER_DEF_INSTR_NO_CLIP, "คุณสามารถใช้เว็บเพจเป็นที่มาข้อมูล  เมื่อแสดงพอร์ตเล็ต ระบบจะดึงข้อมูลจากเว็บเพจ การแก้ไขข้อมูลในเว็บเพจจะมีผลต่อพอร์ตเล็ตโดยอัตโนมัติ"},
		{HEADER_DEF_INSTR_YES_CLIP, "คุณสามารถใช้เว็บเพจเป็นที่มาข้อมูล  เมื่อแสดงพอร์ตเล็ต ระบบจะดึงข้อมูลจากเว็บเพจ การแก้ไขข้อมูลในเว็บเพจจะมีผลต่อพอร์ตเล็ตโดยอัตโนมัติ"},
		{HEADER_DEF_INSTR_2ND, "เลือกเว็บเพจ และระบุพื้นที่ (คลิปปิง) ของเพจที่จะใช้เป็นข้อมูล"},
		{HEADER_MAP_INSTR, "แมปพารามิเตอร์ของคลิปปิงกับพารามิเตอร์ของพอร์ตเล็ต เพื่อให้สามารถส่งค่าจากเพจ ค่าเดิมมีไว้เพื่อให้ผู้ออกแบบเพจสามารถระบุค่าดีฟอลต์สำหรับพารามิเตอร์ของพอร์ตเล็ตที่ตรงกัน"},
		{HEADER_MAP_INSTR_NO_ORIG, "แมปพารามิเตอร์ของคลิปปิงกับพารามิเตอร์ของพอร์ตเล็ต เพื่อให้สามารถส่งค่าจากเพจ"},
		{BUTTON_CREATE, "เลือกเว็บเพจ"},
		{BUTTON_EDIT, "เลือกเว็บเพจ"},
		{ATTR_TITLE_LABEL, "ชื่อ: "},
		{ATTR_DESCRIPTION_LABEL, "คำอธิบาย: "},
		{ATTR_TIMEOUT_LABEL, "ไทม์เอาต์ (มิลลิวินาที): "},
		{MAP_CLIP_INPUT_NAME,"พารามิเตอร์ของคลิปปิง"},
		{MAP_PARAM_NAME,"พารามิเตอร์ของพอร์ตเล็ต"},
		{MAP_CLIP_INPUT_VALUE,"ค่าเดิม"},
		{DATASOURCE_DISPLAY_NAME,"เว็บเพจ - ใช้เนื้อหาของเว็บที่มีอยู่เป็นที่มาของข้อมูล"},
		{ERROR_NO_WP_SELECTED ,"ไม่ได้เลือกเว็บเพจไว้  โปรดคลิกที่ \"เลือกเว็บเพจ\" เพื่อเลือกที่มาข้อมูลของเว็บเพจที่ถูกต้อง"},
		{ERROR_PARAMS_NO_VALUE, "มีการแมปพารามิเตอร์ของพอร์ตเล็ต {0} กับพารามิเตอร์ของคลิปปิง  โปรดระบุค่าดีฟอลต์ของแต่ละรายการ เพื่อดำเนินการต่อ"},

	};

	/**
	 * Constructor for the reformlet's UI bundle.
	 */
	public WebPageUIBundle_th()
	{
	}

	/**
	 * Gets the reformlet's UI resource contents.
	 *
	 * @return the contents
	 */
	public Object[][] getContents()
	{
		// Hands back the same static array on every call; each row is a String key and its Thai
		// value, and the trailing comma after the last row creates no extra row.
		return contents;
	}
}
