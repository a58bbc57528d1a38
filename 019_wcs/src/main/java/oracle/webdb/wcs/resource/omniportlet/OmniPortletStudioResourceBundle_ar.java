/*
 * Gives the Arabic text for the same twelve clipping studio keys as the base bundle; the _ar
 * suffix lets ResourceBundle pick this class for Arabic locales.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

public class OmniPortletStudioResourceBundle_ar extends ListResourceBundle {

    /**
     * Returns the static table directly, so every instance shares one array.
     */
    public Object[][] getContents() {

        return contents;
    }
        
    /**
     * Keys are matched exactly against the base bundle, so a misspelled key leaves the English
     * value in place; product names and URL stay in Latin script inside the Arabic text.
     */
    static final Object[][] contents = {

        {"OMNIPORTLET_STUDIO_HEADER","صفحة الويب"},
        {"OMNIPORTLET_STUDIO_HEADER_INSTR","انقر على \"بداية\" لتحديد مقطع جديد."},
        {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "سمات القطع"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "معلمات القطع"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "عند عرض المدخليتم عرض القيم التالية لعناوين URL المعروضة في التسلسل. ويمكن اختيار تحويل معلمات عناوين URL لتصبح معلمات قطع حتى يتسنى تغييرها." },
        {"OMNIPORTLET_STUDIO_URL_PARAMETER","معلمة URL"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q","هل تريد قطع المعلمة؟"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME","الاسم"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE","القيمة"},
        {"OMNIPORTLET_STUDIO_DATA_HEADER", "البيانات"},
        {"OMNIPORTLET_STUDIO_DATA_INSTR", "يستخدم لتعريف خلية بيانات. ثم يمكن استخدام زري \"المزيد\" و\"أقل\" لتوسيع اختياراتك بحيث يتم إضافة المزيد من البيانات داخل المقطع. عند الانتهاء من ذلك، انقر على زر \"استمرار\" في شريط أدوات قطع الويب."},
        {"OMNIPORTLET_STUDIO_HELP_BRANDING","مصدر بيانات صفحة ويب Oracle Application Server Portal OmniPortlet"}
    };

}
