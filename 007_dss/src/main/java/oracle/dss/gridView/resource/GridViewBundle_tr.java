/*
 * Provides Turkish grid view strings under the same keys as the neighbouring locale bundles.
 * ResourceBundle.getBundle selects them for a Turkish locale, and the inherited lookups serve them
 * from the map built out of getContents. Keys absent here are searched in the parent bundle.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_tr extends ListResourceBundle {
    /**
     * HeaderFormatPrefix ends with no space, while the other three Prefix texts end with one, so
     * text appended to it is not separated. The comma after Bilinmiyor sits inside its row and is
     * legal, leaving two elements. Sheet with 5 reads Sayfa5.
     */
    static final Object[][] resources = {
        {"Graphic Image", "{0} Grafik Resim içeriyor"},
        {"Bar 1", "{0} ve Grafik çubuk"},
        {"Bar 2", "{0} Grafik çubuk içeriyor"},
        {"horiz break", "{0} Bu satırı yatay sayfa sonu izliyor"},
        {"annotation 1", "{0} ve ek açıklama"},
        {"annotation 2", "{0} ek açıklama içeriyor"},
        {"HeaderFormat", "Başlık Formatı {0}"},
        {"ConditionalFormat", "Koşullu Format {0}"},
        {"SelectionFormat", "Seçim Formatı {0}"},
        {"StoplightFormat", "Uyarı Göstergesi Formatı {0}"},
        {"HeaderFormatPrefix", "Başlık Formatı"},
        {"ConditionalFormatPrefix", "Koşullu Format "},
        {"SelectionFormatPrefix", "Seçim Formatı "},
        {"StoplightFormatPrefix", "Uyarı Göstergesi Formatı "},
        {"AnyDimension", "Herhangi bir {0}"},
        {"TOC", "İçindekiler"},
        {"TOContents", "İçindekiler Tablosu"},
        {"pageFrames", "Bu sayfa çerçeve kullanıyor, ancak gözatıcınız çerçeveleri desteklemiyor."},
        {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
        {"Sheet", "Sayfa{0}"},
        {"Unknown", "Bilinmiyor",},
        {"Worksheet", "Çalışma Sayfası"},
        {"Crosstab", "Çapraz tablo"},
        {"Table", "Tablo"},
        {"Graph", "Grafik"},
        {"fm_InvalidBoolean", "''{0}'' veya ''{1}'' girin"},
        {"fm_InvalidNumber", "Sayı girin. Sembol kullanmayın"},
        {"fm_InvalidDate", "gg-aaa-yyyy formatında bir tarih girin (örnek: 15-Şub-2003)."},
    };

    /**
     * Returns the static table without copying it, so every lookup map built from this class
     * shares the same rows.
     */
    protected Object[][] getContents() {
        return resources;
    }
}
