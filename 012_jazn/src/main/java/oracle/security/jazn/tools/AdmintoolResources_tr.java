/*
 * Supplies the Turkish-locale manual pages for the admin tool's shell commands as a
 * ListResourceBundle. The static contents table pairs a key, "man-" followed by a command name,
 * with a preformatted help text. getContents hands that table to the ResourceBundle machinery,
 * which builds its lookup map from it on first use. ResourceBundle.getBundle picks this class by
 * its _tr suffix when the requested locale is Turkish. For keys not found here, it falls back to
 * the parent bundle it links. The class holds no mutable state of its own; every instance returns
 * the one shared static table.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject and
 * getKeys come from the superclass, which fills a hash map from the table the first time a key or
 * the key set is requested. getBundle creates the class reflectively, so it must stay public with
 * a public no-argument constructor. A caller asking for "man-ls" gets the ls page back as an
 * Object and would use getString or a cast; a key absent both here and in every parent bundle
 * makes getObject throw MissingResourceException rather than return null.
 */
public class AdmintoolResources_tr extends ListResourceBundle
{

    /**
     * Each row is a two-element array: element 0 is the String key and element 1 the page text.
     * The superclass casts element 0 to String and throws NullPointerException if either element
     * is null, so new rows must keep that shape. A page is found by the prefix plus the command
     * name, for example cd maps to "man-cd". The add page covers the mkdir, mk and add aliases,
     * but only "man-add" is a key, so "man-mkdir" or "man-mk" finds nothing here. All layout lives
     * in the strings themselves, as \n line breaks, \t indents and trailing-space padding in
     * several lines.
     */
    private static final Object contents[][] = { {
            "man-cd",
            "ADI\n\tcd - çalışma dizinini değiştirir\n\nÖZET\n\tcd [ bağımsız-değişken ]\n\nAÇIKLAMA\n\tcd hizmet programı, geçerli shell'in çalışma dizinini   \n\tdeğiştirir. Çalışma dizini, adlandırılmış alan,        \n\tkullanıcılar, roller ve izinlerin göreli gösterimidir. \n\tİşlem birimi olmadan çağrıldığında komutun hiçbir      \n\tetkisi olmaz.\n"
        }, {
            "man-ls",
            "ADI\n\tls - dizinin içeriğini listeler\n\nÖZET\n\tls\n\nAÇIKLAMA\n\tls, her bir dizinin içeriğini listeler.\n\tDizin içerikleri, geçerli adlandırılmış alan ve kural\n\tdurumuna ait bilgilerle eşlenir. Örneğin, kullanıcının\n\tadlandırılmış adının alt dizininde çağrılan ls,\n\tadlandırılmış addaki tüm kullanıcıları listelerken,\n\tkök dizinde çağrılan ls, tüm adlandırılmış adları listeler.\n\n"
        }, {
            "man-add",
            "ADI\n\tmkdir, mk, add - dizin yaratır\n\nÖZET\n\tmkdir <dizin adı> [ek parametreler]\nAÇIKLAMA\n\tmkdir komutu, belirlenen dizini geçerli çalışma dizini\n\tiçinde yaratır. Yaratılan dizin, geçerli çalışma\n\tdizinine bağlı olarak yeni bir adlandırılmış alan,\n\tkullanıcı, rol veya izin olabilir. Örneğin,\n\tadlandırılmış adın kullanıcı alt dizininde yürütülen\n\tmkdir komutu adlandırılmış alanda yeni kullanıcı\n\tyaratırken, kök dizinde yürütülen mkdir komutu\n\tadlandırılmış alan yaratır. Bazı mkdir komutlarının başarılı\n\tyürütülebilmesi için ek parametreler gerektiğine dikkat edin.\nDURUMLAR\n\t/adlandırılmış alanlar  Yeni adlandırılmış alan yaratılırken, mkdir  \n\t                        komutu XML sağlayıcısı için 4 parametre      \n\t                        ve LDAP sağlayıcısı için 6 parametre         \n\t                        gerektirir. XML için gerekli 4 parametre:    \n\t                        <adlandırılmış alan adı>  <yönetici adı>     \n\t                        <yönetici parolası>  <yönetici rolü>.        \n\t                        Burada yönetici kullanıcısı ve yönetici rolü,\n\t                        adlandırılmış alanla beraber yaratılır.LDAP  \n\t                        için gerekli 6 parametre: <adlandırılmış alan\n\t                        adı> <yönetici adı> <kullanıcı arama tabanı> \n\t                        <rol arama tabanı> <adlandırılmış alan türü>.\n\t../kullanıcılar         Kullanıcı yaratırken, mkdir komutu iki       \n\t                        parametre gerektirir:\n\t                        <kullanıcı adı> <parola>\n\t../roller               Rol yaratırken ek parametreye                \n\t                        gerek yoktur.\n\t../izinler              Gratingtional desteği yok.\n\n"
        }, {
            "man-rm",
            "ADI\n\trm - dizin girişlerini kaldırır\n\nÖZET\n\trm <dizin adı>\n\nAÇIKLAMA\n\trm hizmet programı, belirlenen dizin girişini kaldırır.\n\tSonuç, adlandırılmış alan ve kural idare alanında geçerli\n\tçalışma dizinine bağlı olarak bırakma veya çağırma komutu ile\n\teşlenir.\n\n"
        }, {
            "man-pwd",
            "ADI\n\tpwd - çalışma dizini adını döndürür\n\nÖZET\n\tpwd\n\nAÇIKLAMA\n\tpwd, kullanıcının o anda içinde bulunduğu çalışma\n\tdizininin mutlak dizin yolunu döndürür.\n\n"
        }, {
            "man-clear",
            "ADI\n\tclear - terminal ekranını temizler\n\nÖZET\n\tclear\n\nAÇIKLAMA\n\tclear, ekrana 80 boş satır göndererek ekranı temizler.\n\n"
        }, {
            "man-help",
            "ADI\n\thelp - shell kullanımı yardım ekranını görüntüler\n\nÖZET\n\thelp\n\nAÇIKLAMA\n\thelp, OJAAS shell'ine özel tüm komutları görüntüler.\n\t-help, komut satırından kullanılabilen komutları\n\tgörüntüler.\n\n"
        }, {
            "man-man",
            "ADI\n\tman - başvuru bilgilerini görüntüler\n\nÖZET\n\tman <komut>\n\nAÇIKLAMA\n\tman komutu, belirlenen komut ile ilgili bilgiler\n\tgörüntüler.\n\n"
        }, {
            "man-listusers",
            "ADI\n\tlistusers - kullanıcıları listeler\n\nÖZET\n\tlistusers [<adlandırılmış alan> [-role <rol>|-perm <izin>]]\n\nAÇIKLAMA\n\tlistroles komutu, belirlenen adlandırılmış adda bulunan,\n\tbir role ait veya belirlenen kullanıcıya ait rolleri listeler\n\tlistroles komutu bağımsız değişken kullanılmadan çağrıldığında\n\ttüm adlandırılmış alanlardaki rolleri listeler.\n\nDURUMLAR\n\n\tParametre _Yok                    tüm adlandırılmış alanlardaki kullanıcıları listeler\n\n\t<adlandırılmış alan>             adlandırılmış alandaki kullanıcıları listeler\n\n\t<adlandırılmış alan> <kullanıcı> belirlenen adlandırılmış alanda\n\t                                 belirlenen kullanıcıya sahip\n\t                                 tüm kullanıcıları listeler.\n\n\t<adlandırılmış alan> -role <rol> belirlenen adlandırılmış alanda\n\t                                 belirlenen role sahip tüm\n\t                                 kullanıcıları listeler.\n\n"
        }, {
            "man-listroles",
            "ADI\n\tlistroles - rolleri listeler\n\nÖZET\n\tlistroles [<adlandırılmış alan> [<kullanıcı>|-role <rol>]]\n\nAÇIKLAMA\n\tlistroles komutu, belirlenen adlandırılmış alandaki, bir role\n\tdahil olan veya belirlenen izne sahip olan rolleri listeler.\n\tlistusers komutu, bağımsız değişken kullanılmadan çağrılırsa\n\tadlandırılmış alanlardaki tüm kullanıcıları listeler.\n\nDURUMLAR\n\n\tParametre_Yok                      tüm adlandırılmış alanlardaki rolleri listeler\n\n\t<adlandırılmış alan>               adlandırılmış alandaki tüm rolleri listeler\n\n\t<adlandırılmış alan> -role <rol>   adlandırılmış alanda belirlenen role sahip\n\t                                   tüm rolleri listeler\n\n\t<adlandırılmış alan> -perm <izin>  adlandırılmış alanda belirlenen izne sahip\n\t                                   tüm rolleri listeler\n\n"
        }, {
            "man-listrealms",
            "ADI\n\tlistrealms - adlandırılmış alanları listeler\n\nÖZET\n\tlistrealms\n\nAÇIKLAMA\n\tlistrealms komutu, sistemdeki tüm adlandırılmış alanları listeler.\n\tSistemde adlandırılmış alan mevcut değilse, komut aşağıdaki hata  \n\tmesajını döndürür: Belirlenen adlandırılmış alan sistemde mevcut  \n\tdeğil\n\n"
        }, {
            "man-listperms",
            "ADI\n\tlistperms - izinleri listeler\n\nÖZET\n\tlistperms <adlandırılmış alan> { <kullanıcı> |-role <rol>}\n\nAÇIKLAMA\n\tlistperms komutu, kullanıcı veya role verilen izinleri\n\tlisteler.\n\nDURUMLAR\n\n\tParametre_Yok                      tüm kayıtlı izinleri görünen\n\t                                   adına göre listeler. Şu anda\n\t                                   yalnızca XML için geçerlidir.\n\t<adlandırılmış alan> <kullanıcı>   belirlenen kullanıcıya verilen\n\t                                   tüm izinleri listeler.\n\t<adlandırılmış alan> -role <rol>   belirlenen role verilen tüm\n\t                                   izinleri listeler.\n\n"
        }, {
            "man-listperm",
            "ADI\n\tlistperm - izin hakkında detaylı bilgileri listeler\n\nÖZET\n\tlistperm <izin adı>\n\nAÇIKLAMA\n\tlistperm komutu, belirlenen izin ile ilgili görünen\n\tadı, sınıf, açıklama ve eylemler bilgilerini içeren\n\tdetaylı bilgiler görüntüler. Şu anda LDAP sağlayıcıları\n\tiçin desteklenmiyor\n"
        }, {
            "man-listprncpls",
            "ADI\n\tlistprncpls - kayıtlı tüm esas sınıfları listeler.\n\nÖZET\n\tlistprncpls\n\nAÇIKLAMA\n\tlistprncpl komutu, PrincipalClassManager ile kaydettirilen\n\ttüm esas sınıfları listeler. Bu fonksiyon, şu anda\n\tyalnızca XML sağlayıcıları için kullanılabilir.\n\n"
        }, {
            "man-listprncpl",
            "ADI\n\tlistprncpl - esas hakkında detaylı bilgileri listeler\n\nÖZET\n\tlistprncpl <esas_adı>\n\nAÇIKLAMA\n\tlistprncpl komutu, belirlenen esas ile ilgili görünen\n\tadı, sınıf, açıklama ve eylemler bilgilerini içeren\n\tdetaylı bilgiler görüntüler. Şu anda LDAP sağlayıcıları\n\tiçin desteklenmiyor\n"
        }, {
            "man-adduser",
            "ADI\n\tadduser - yeni kullanıcı yaratır\n\nÖZET\n\tadduser <adlandırılmış alan> <kullanıcı adı> <parola>\n\nAÇIKLAMA\n\tadduser komutu, belirlenen adlandırılmış alanda belirlenen\n\tparolayla yeni bir kullanıcı yaratır.  Bu fonksiyon şu anda\n\tLDAP sağlayıcıları için desteklenmiyor\n\n"
        }, {
            "man-addrole",
            "ADI\n\taddrole - yeni rol yaratır\n\nÖZET\n\tadduser <adlandırılmış alan> <rol>\n\nAÇIKLAMA\n\taddrole komutu, belirlenen adlandırılmış alanda yeni\n\trol yaratır. Bu fonksiyon şu anda LDAP sağlayıcıları\n\tiçin desteklenmiyor\n\n"
        }, {
            "man-addrealm",
            "ADI\n\taddrealm - yeni adlandırılmış alan ekler\n\nÖZET\n\taddrealm <adlandırılmış alan> <yönetici> {<yönetici parolası> <yönetici rolü> |\n\n\t         <yönetici rolü> <kullanıcı tabanı> <rol tabanı> <adlandırılmış alan türü>}\nAÇIKLAMA\n\taddrealm komutu, sistemde yeni bir adlandırılmış alan yaratır.\n\tAdlandırılmış alan yaratılırken kullanılan sözdiziminin sağlayıcı\n\ttürüne göre çok değiştiğine lütfen dikkat edin. Bu\n\tkarmaşıklıktan dolayı addrealm parametresiz çağrıldığında,\n\tsağlayıcı türüne bağlı olarak uygun bilgileri almak için\n\tkullanıcıyı sorgulayan etkileşimli adlandırılmış alan yaratma\n\tişlemi başlatılır.\n\nDURUMLAR\n\n\tParametre_Yok                          etkileşimli adlandırılmış alan\n\t                                       yaratma işlemini başlatır\n\n\t<adlandırılmış alan> <yönetici>        belirlenen yönetici kullanıcısı,\n\t<yönetici parolası> <yönetici rolü>    parolası ve rolü ile xml\n\t                                       adlandırılmış alanı yaratır.\n\n\t<adlandırılmış alan> <yönetici>        belirlenen yönetici rolü, kullanıcı\n\t<yönetici parolası> <kullanıcı tabanı> arama tabanı, rol arama tabanı ve\n\t<rol tabanı> <adlandırılmış alan türü> adlandırılmış alan türü ile ldap\n\t                                       adlandırılmış alanı yaratır.\n\n"
        }, {
            "man-addperm",
            "ADI\n\taddperm - yeni izin kaydeder\n\nÖZET\n\t<izin_adı> <izin_sınıfı> <eylem> <hedef> [<açıklama>]\n\nAÇIKLAMA\n\taddperm komutu, PermissionClassManager ile yeni bir izni\n\tkaydettirir. İzin_adı ve açıklama parametrelerinin başına\n\tve sonuna  \"\" işareti konursa birden çok kelimeden oluşabilir.\n\tEylem boş olamaz, ancak gerçek hedef yerine -null kullanılarak\n\thedef boş bırakılabilir. Şu anda yalnızca XML sağlayıcıları için.\nNOTLAR\n\n\tAdmintool şu anda eylem ve hedef açıklamaları belirlemek için bir\n\tyol sağlayamıyor.\n\n"
        }, {
            "man-addprncpl",
            "ADI\n\taddprncpl - yeni esas kaydeder\n\nÖZET\n\t<esas_adı> <esas_sınıfı> <parametreler> [<açıklama>]\n\nAÇIKLAMA\n\tAddprncpl komutu, PrincipalClassManager ile yeni bir izni\n\tkaydettirir. İzin_adı ve açıklama parametrelerinin başına\n\tve sonuna  \"\" işareti konursa birden çok kelimeden oluşabilir.\n\tEylem boş olamaz, ancak gerçek hedef yerine -null kullanılarak\n\thedef boş bırakılabilir. Şu anda yalnızca XML sağlayıcıları için.\nNOTLAR\n\n\tAdmintool şu anda parametre açıklamaları belirlemek için bir\n\tyol sağlayamıyor.\n\n"
        }, {
            "man-remuser",
            "ADI\n\tremuser - kullanıcı kaldırır\n\nÖZET\n\tremuser <adlandırılmış alan> <kullanıcı>\n\nAÇIKLAMA\n\tRemuser komutu, belirlenen kullanıcıyı sistemden\n\tkaldırır. Kullanıcı mevcut değilse hata mesajı\n\tgörüntülenir.\n\n"
        }, {
            "man-remrole",
            "ADI\n\tremrole - bir rolü kaldırır\n\nÖZET\n\tremrole <adlandırılmış alan> <rol>\n\nAÇIKLAMA\n\tRemrole komutu, belirlenen rolü sistemden\n\tkaldırır. Kullanıcı mevcut değilse hata mesajı\n\tgörüntülenir.\n\n"
        }, {
            "man-remrealm",
            "ADI\n\tremrealm - bir adlandırılmış alanı kaldırır\n\nÖZET\n\tremrealm <adlandırılmış alan>\n\nAÇIKLAMA\n\tRemrealm komutu, belirlenen adlandırılmış alanı\n\tsistemden kaldırır. Adlandırılmış alan mevcut değilse\n\thata mesajı görüntülenir.\n\n"
        }, {
            "man-remperm",
            "ADI\n\tremperm - PermissionClassManager'dan bir iznin kaydını siler\n\nÖZET\n\tremperm <izin_adı>\n\nAÇIKLAMA\n\tRemperm komutu, belirlenen iznin kaydını sistemden\n\tsiler.\n\n"
        }, {
            "man-remprncpl",
            "ADI\n\tremprncpl - PrincipalClassManager'dan bir esasın kaydını siler\n\nÖZET\n\tremprncpl <esas_adı>\n\nAÇIKLAMA\n\tRemprncpl komutu, belirlenen esasın kaydını sistemden\n\tsiler.\n\n"
        }, {
            "man-grantperm",
            "ADI\n\tgrantperm - bir esasa izin verir\n\nÖZET\n\tgrantperm <adlandırılmış_alan> {user|-role <rol>} <izin_sınıfı> <izin_parametreleri>\n\nAÇIKLAMA\n\tGrantperm komutu, belirlenen kullanıcıya veya role\n\tizin verir. İzin sınıfı adının tam olarak tanımlanması\n\t(örneğin, java.security.permision) ve verilen izin\n\tparametrelerinin belirlenen izin sınıfı için\n\toluşturucuyla eşleşmesi gerekir. Örneğin, hem hedef\n\them de eylem gerektiren izinler için <izin_parametreleri>,\n\t<hedef_adı> ve <eylem_adı> parametrelerinden oluşan iki\n\tparametre olur.\n\nDURUMLAR\n\n\t<adlandırılmış_alan> <kullanıcı> . . . belirlenen izni kullanıcıya\n\t                                       verir.\n\n\t<adlandırılmış_alan> -role <rol> . . . belirlenen izni role\n\t                                       verir.\n\n"
        }, {
            "man-revokeperm",
            "ADI\n\trevokeperm - izni bir esastan kaldırır\n\nÖZET\n\trevokeperm <adlandırılmış_alan> {user|-role <rol>} <izin_sınıfı> <izin_parametreleri>\n\nAÇIKLAMA\n\tRevokeperm komutu, belirlenen kullanıcı veya rolden izni\n\tkaldırır. İzin sınıf adının tam olarak tanımlanması\n\tgerekir. (örn. java.security.permision).\n\n"
        }, {
            "man-revokerole",
            "ADI\n\trevokerole - bir esastan rolü kaldırır\n\nÖZET\n\trevokerole <rol> <adlandırılmış_alan> {user|-role <kaynak_rol>}\n\nAÇIKLAMA\n\tRevokerole komutu, belirlenen kullanıcı veya rolden\n\tbir rol kaldırır.\n\n"
        }, {
            "man-revokerole",
            "ADI\n\trevokerole - bir esastan rolü kaldırır\n\nÖZET\n\trevokerole <rol> <adlandırılmış_alan> {user|-role <hedef_rol>}\n\nAÇIKLAMA\n\tRevokerole komutu, belirlenen kullanıcı veya rolden\n\tbir rol kaldırır.\n\n"
        }, {
            "man-setpasswd",
            "ADI\n\tsetpasswd - kullanıcı için parola ayarlar\n\nÖZET\n\tsetpasswd <adlandırılmış_alan> <kullanıcı> <eski_parola> <yeni_parola>\n\nAÇIKLAMA\n\tSetpasswd komutu, belirlenen kullanıcı için yeni parola\n\tayarlar. yeni_parola için -null işaretini kullanmanız\n\tboş parola ile sonuçlanır.\n\n"
        }, {
            "man-checkpasswd",
            "ADI\n  \tcheckpasswd - kullanıcı parolasının mevcut olup olmadığını kontrol eder\n\n  ÖZET\n  \tcheckpasswd <adlandırılmış alan> <kullanıcı> [-pw <parola>]\n\n  AÇIKLAMA\n  \tCheckpasswd komutu, belirlenen kullanıcının doğrulanması ile\n  \tilgili bilgiler verir.\n\n  DURUMLAR\n\n  \t<adlandırılmış alan> <kullanıcı>                belirlenen kullanıcı için\n  \t                                                parola ayarlanıp ayarlanmadığını\n  \t                                                gösterir.\n\n  \t<adlandırılmış alan> <kullanıcı> -pw <parola>   belirlenen parolanın, belirlenen\n  \t                                                kullanıcıyı düzgün olarak doğrulayıp\n  \t                                                doğrulamadığını belirten bir ileti\n  \t                                                görüntüler.\n\n"
        }, {
            "man-getconfig",
            "ADI\n  \tgetconfig - application.xml parametre ayarını görüntüler\n\n  ÖZET\n  \tgetconfig <öndeğer_adlandırılmış_alan> <yönetici> <parola>\n\n  AÇIKLAMA\n  \tGetconfig komutu, OJAAS Kullanıcı İdarecisini LDAP sağlayıcılarıyla\n  \tkullanabilmek için orion-application.xml dosyasına koyulması gereken\n  \tXML değerlerini görüntüler. \n\n"
        }, {
            "man-convert",
            "ADI\n  \tconvert - kullanıcıları princpals.xml'den geçirir\n\n  ÖZET\n  \tconvert <dosya adı> <adlandırılmış alan>\n\n  AÇIKLAMA\n  \tConvert komutu, principals.xml dosyasındaki kullanıcı ve\n  \tgrupları OJAAS'a geçirir. Kullanıcılar, belirlenen adlandırılmış\n  \talanda OJAAS Adlandırılmış Alan Kullanıcıları ile eşlenir ve\n  \tgruplar rollere verilen grup izinleriyle beraber eşlenir.\n  \tLütfen devre dışı bırakılan kullanıcıların geçirilmediğine dikkat edin.\n\n  NOTLAR\n  \tBu geçirme işleminde iki genel sorun ortaya çıkar.\n  \tİlk sorun, düzgün DTD dosyası URI'sı olmamasından\n  \tkaynaklanır. Bu gibi durumlarda, dönüştürme işlemi\n  \tDTD dosyasını ağdan beklerken askıda kalır. Bu sorunu\n  \tçözmek için principals.xml dosyasını çalışan bir URI'yı\n  \tişaret edecek şekilde değiştirin. İkinci sorun, principals.xml\n  \tiçinde verilen izinler sınıf dizin yolu içinde bulunmadığında\n  \toluşabilir. Bu sorunu çözmek için, lütfen sınıf dizin yolu\n  \tparametrelerini komut satırında, ortamda veya manifesto\n  \tdosyasında gerektiği şekilde değiştirin.\n\n"
        }, {
            "man-shell",
            "ADI\n  \tshell - OJAAS shell'ini başlatır\n\n  ÖZET\n  \tshell\n\n  AÇIKLAMA\n  \tShell komutu, kabuğu başlatır\n\n"
        }
    };

    /**
     * Empty constructor required by the reflective creation in ResourceBundle.getBundle. It does
     * no loading, so building an instance is cheap. The table is read only when the superclass
     * first needs its lookup map.
     */
    public AdmintoolResources_tr()
    {
    }

    /**
     * Called by the ListResourceBundle superclass when it builds its lookup map, on the first
     * getObject, getString or getKeys call for this instance. The superclass copies the pairs into
     * its own map at that point. Changes made to the array after that first read are therefore not
     * seen by that instance's lookups. A fresh instance would read the array again. Keys are
     * case-sensitive in that map, so "man-LS" does not match the "man-ls" row.
     */
    public Object[][] getContents()
    {
        // Hands back the static field itself, not a copy, so all instances share one table, and
        // any write into its rows is seen by every instance that loads it later in the same class
        // loader.
        return contents;
    }

}
