package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * This class is a resource bundle containing the resource strings for Thai used
 * by the OmniPortlet Web page studio.
 *
 * Note that the keys are hard-coded in the java files that access these
 * strings. These keys must be kept consistent between the java files and
 * these resource bundles.
 */
public class OmniPortletStudioResourceBundle_th extends ListResourceBundle {
  /**
   * ListResourceBundle reads this table once, on the first key lookup, and caches the key/value
   * pairs from then on. The static array itself is returned, not a copy, so anyone who changes its
   * elements changes the table for every caller.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, value}, and the key must be a String. If a key appears twice, the later row
   * replaces the earlier one. A key left out here is looked up in the parent bundle that
   * ResourceBundle.getBundle chains in. If no parent has it either, getString throws
   * MissingResourceException. The _th suffix in the class name is what makes getBundle pick this
   * class for the Thai locale.
   */
  static final Object[][] contents = {
//     --------------------
//     Header Frame
//     --------------------
      {"OMNIPORTLET_STUDIO_HEADER", "เว็บเพจ"},
      {"OMNIPORTLET_STUDIO_HEADER_INSTR", 
            "คลิกที่ \"เริ่มต้น\" เพื่อระบุคลิปปิงใหม่"},
      
//     --------------------
//     Clip Attributes tab
//     --------------------
      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", 
            "แอททริบิวของคลิปปิง"},

//     --------------
//     Clip Parameters sub-tab in Clip Attributes tab
//     --------------
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", 
            "พารามิเตอร์ของคลิปปิง"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", 
            "เมื่อมีการแสดงพอร์ตเล็ต ระบบจะส่งค่าต่อไปนี้ไปยัง URL ที่ปรากฏเป็นลำดับ คุณสามารถเลือกพารามิเตอร์ของ URL เป็นพารามิเตอร์ของคลิปปิง เพื่อให้สามารถแก้ไขได้"},
      {"OMNIPORTLET_STUDIO_URL_PARAMETER",
            "พารามิเตอร์ของ URL"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
            "พารามิเตอร์ของคลิปปิง?"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", 
            "ชื่อ"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", 
            "ค่า"},

//     --------------------
//     Data tab
//     --------------------
      {"OMNIPORTLET_STUDIO_DATA_HEADER", 
            "ข้อมูล"},
      {"OMNIPORTLET_STUDIO_DATA_INSTR", 
            "ใช้เพื่อระบุเซลล์ข้อมูล จากนั้นใช้ปุ่ม \"เพิ่ม\" และ \"ลด\" เพื่อขยายหรือจำกัดการเลือกของคุณภายในคลิปปิง เมื่อคุณเลือกข้อมูลเสร็จแล้ว ใหัคลิกที่ปุ่ม \"ดำเนินการต่อ\" ในแถบเครื่องมือเว็บคลิปปิง"},

//     --------------------
//     Help Frame Content 
//     --------------------
      {"OMNIPORTLET_STUDIO_HELP_BRANDING",
            "ที่มาข้อมูลของเว็บเพจ OmniPortlet ของ Oracle Application Server Portal "},
  };
}
