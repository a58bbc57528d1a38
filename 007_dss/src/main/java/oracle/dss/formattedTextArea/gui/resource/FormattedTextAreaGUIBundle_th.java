/*
 * Supplies Thai strings for the formatted text area dialogs as a ListResourceBundle matched to
 * Thai locales by the _th suffix. Keys not found here fall through to the parent bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_th extends ListResourceBundle {
	/**
	 * Each {key, value} row maps a caller's lookup key to Thai text. Keys must stay identical to
	 * those in the other bundles, or lookups silently reach the parent instead.
	 */
	static final Object resources[][] = {		// LOCALIZE THIS
			{ "Enter text and format your text area.", "พิมพ์ข้อความและระบุการจัดรูปแบบ" }, { "Font:", "แ&บบอักษร:" }, { "Size:", "&ขนาด:" }, { "Color:", "&สี:" }, { "Background color:", "&สีพื้นหลัง:" },
			{ "ShowTextArea", "&พื้นที่ข้อความ:" }, { "Text Area", "พื้นที่ข้อความ" }, { "Insert", "แทรก"}, { "TextArea - Insert Link", "แทรกไฮเปอร์ลิงค์" },
			{ "Insert Link Header", "เลือกเว็บเพจเป็นลิงค์สำหรับข้อความที่ระบุ" }, { "Linked Text", "&ข้อความ:" }, { "Link Destination", "&ปลายทาง:" },
			{ "OK", "ตกลง" }, { "cancel", "ยกเลิก" }, { "help", "&วิธีใช้"}, 
			{ "FontName", "ชื่อแบบอักษร"}, { "FontSize", "ขนาดอักษร"}, { "BoldFont", "ตัวหนา"}, 
			{ "FontUnderLine", "ขีดเส้นใต้"}, { "FontColor", "สีตัวอักษร"}, { "FillColor", "เติมสี"}, 
			{ "ItalicFont", "ตัวเอียง"}, { "WebLink", "แก้ไขไฮเปอร์ลิงค์"},
			{ "AL_Left", "ซ้าย" }, { "AL_Center", "กึ่งกลาง" }, { "AL_Right", "ขวา" }, { "AL_Start", "เริ่มต้น" }
	};

	/**
	 * ListResourceBundle reads this array once to build its lookup map; no copy is made.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
