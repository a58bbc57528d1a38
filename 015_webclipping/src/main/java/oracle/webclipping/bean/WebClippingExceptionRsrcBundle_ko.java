/*
 * Maps the five error keys INVALID_URL through APPLICATION_ERROR to Korean text;
 * ListResourceBundle calls getContents and turns the rows into its lookup table.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_ko.java represents the resource bundle
 * for locale Korean.
 */
public class WebClippingExceptionRsrcBundle_ko extends ListResourceBundle implements WebClippingExceptionConstants
{
    public Object[][] getContents()
    {
        return contents;
	}

	/**
	 * In MessageFormat pattern syntax '' stands for one literal apostrophe, so ''{0}'' shows the
	 * argument in single quotes; the trailing comma after the last row adds no element.
	 */
	static final Object[][] contents = {
        {"INVALID_URL",
         "부적합한 Web Clipping Server URL ''{0}''이(가) 지정되었습니다. "},
        {"INVALID_PROTOCOL",
         "Web Clipping Server URL ''{0}''에 부적합한 프로토콜이 포함되어 있습니다."},
        {"CANNOT_OPENSTREAM",
         "Web Clipping Server에서 스트림을 열 수 없습니다."},
        {"INTERNAL_ERROR",
         "Web Clipping Server URL ''{0}''에 접근하는 중 내부 오류가 발생했습니다."},        
        {"APPLICATION_ERROR",
         "Web Clipping Server에서 응용 프로그램 오류가 발생했습니다. ''{0}'' 메시지가 반환되었습니다."},
	} ;
}
