/*
 * Maps three error-message keys to Thai text as a ListResourceBundle. ResourceBundle.getBundle
 * picks it for a th locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_th extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    /**
     * Row order does not matter to lookups. Only each key string must equal the one that callers
     * pass.
     */
    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "ขนาดของฟิลด์ต้องเป็นจำนวนเต็ม"}
        , {INITIALIZATION_ERROR, "เกิดข้อผิดพลาดที่ไม่ทราบสาเหตุในการเริ่มต้นทำงาน รายละเอียดเพิ่มเติม: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "ไม่สามารถเริ่มต้น PortletDataHandler เนื่องจากไม่ได้ระบุโหนดของ \'การกำหนด\'"}
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
