/*
 * Supplies the Hungarian text of the admin tool command shell's manual pages as a
 * java.util.ListResourceBundle. Each entry pairs a key, "man-" followed by a command name, with
 * one multi-line string. The string is laid out in sections headed NÉV, ÁTTEKINTÉS, LEÍRÁS and,
 * for some commands, ESETEK or MEGJEGYZÉSEK (name, synopsis, description, cases, notes), with
 * lines indented by tabs. ListResourceBundle calls getContents when the bundle is first queried
 * and builds its key lookup from the returned pairs, so the static array is the only state.
 * Callers reach the text through ResourceBundle.getBundle with a Hungarian locale and then
 * getString on a key; a key not listed here is looked up in any parent bundle of the chain.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
*  HU localized version of the <i>AdmintoolResources</i> resource bundles.
*  These resource bundles contain localized resources for the Admin Tool command shell.
*/
public class AdmintoolResources_hu extends ListResourceBundle
{

  /**
   * Each inner array must hold exactly two elements: a non-null String key in slot 0 and the
   * non-null page text in slot 1. ListResourceBundle reads them in that order when it builds its
   * lookup, and a null in either slot makes that build throw NullPointerException. For example,
   * getString("man-ls") on this bundle returns the whole ls page, from its NÉV line down to its
   * trailing newline. Every value is a concatenation of string literals only, so it is a
   * compile-time constant. The text's line breaks and tab indentation come from the escapes and
   * tab characters inside those literals, so editing a page means editing those literals. A new
   * command page needs a new pair whose key follows the same "man-" plus command-name pattern.
   */
  private static final Object[][] contents =
  {
    { "man-cd",
      "NÉV\n" + 
      "	cd - munkakönyvtárt vált.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	cd [ argumenttm ]\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A cd segédprogram módosítja az aktuális héj\n" + 
      "	munkakönyvtárát. A munkakönyvtár a tartomány, a felhasználók, a szerepkörök és jogosultságok     \n" + 
      "	relatív ábrázolása. \n" + 
      "	Operandus nélkül meghívva a parancsnak nincs       \n" + 
      "	hatása.\n" 
    },

    { "man-ls",
      "NÉV\n" + 
      "	ls - könyvtár tartalmát listázza ki.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	ls\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A könyvtárak esetén az ls parancs a könyvtár tartalmát jeleníti  meg.\n" + 
      "	A könyvtártartalom az aktuális tartománnyal és házirenddel kapcsolatos információra \n" + 
      "	. képződik le. Például a root könyvtárban kiadott ls parancs\n" + 
      "	felsorolja az összes tartományt, az ls parancsot\n" + 
      "	egy tartomány users alkönyvtárában kiadva az eredmény a tartományban  lévő\n" + 
      "	felhasználók listája lesz.\n" + 
      "\n" 
    },

    { "man-add",
      "NÉV\n" + 
      "	mkdir, mk, add - könyvtárakat hoznak létre.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	mkdir <könyvtárnév> [további paraméterek]\n" + 
      "LEÍRÁS\n" + 
      "	A mkdir parancs névvel rendelkező könyvtárat hoz létre\n" + 
      "	az aktuális munkakönyvtáron belül. A létrejövő könyvtár\n" + 
      "	az aktuális munkakönyvtártól függően új\n" + 
      "	tartományt, felhasználót, szerepkört vagy jogosultságot képvisel. Például a \n" + 
      "	root könyvtárban  végrehajtott mkdir parancs\n" + 
      "	új tartományt hoz létre, míg egy tartomány users alkönyvtárában kiadott mkdir parancs\n" + 
      "	új felhasználót hoz létre az adott\n" + 
      "	tartományban. Néhány mkdir parancs esetén a sikeres végrehajtáshoz további paramétereket\n" + 
      "	kell megadni.\n" + 
      "ESETEK\n" + 
      "	/realms           Új tartomány létrehozásakor a mkdir\n" + 
      "	                  parancshoz XML-szolgáltató esetén\n" + 
      "	                  4, míg LDAP-szolgáltató esetén 6 paramétert kell megadni.\n" + 
      "	                  Az XML-hez tartozó 4 paraméter a\n" + 
      "	                 következő:   <tartomány neve>  <adminisztrátor neve>\n" + 
      "	                  <adminisztrátor jelszava>  <adminisztrátor szerepköre>,  ahol\n" + 
      "	                  a tartománnyal együtt az  adminisztrátor felhasználó és az\n" + 
      "	                  adminisztrátor szerepkör is létrejön. Az LDAP-hoz\n" + 
      "	                  tartozó 6 paraméter a következő: <tartomány neve>\n" + 
      "	                  <adminisztrátor neve> <felhasználó keresési alapja> <szerepkör\n" + 
      "	                  keresési alapja> <tartomyány típusa>, ahol a..\n" + 
      "	../users          Felhasználó létrehozásakor az mkdir parancshoz\n" + 
      "	                  két paramétert  kell megadni:\n" + 
      "	                  <felhasználónév> <jelszó>\n" + 
      "	../roles          Szerepkör  létrehozásakor nem kell paramétereket\n" + 
      "	                  megadni.\n" + 
      "	../permissions     Jogok kiosztása nem támogatott.\n" + 
      "\n" 
    },

    { "man-rm",
      "NÉV\n" + 
      "	rm - könyvtárbejegyzéseket távolít el.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	rm <könyvtárnév>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	Az rm segédprogram eltávolítja a megadott könyvtárbejegyzést.\n" + 
      "	Az eredmény a munkakönyvtártól függően a\n" + 
      "	tartományterületen és a házirendkezelési területen végrehajtott\n" + 
      "	drop vagy revoke paranccsal egyenértékű.\n" + 
      "\n" 
    },

    { "man-pwd",
      "NÉV\n" + 
      "	pwd - visszaadja a munkakönyvtár nevét.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	pwd\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A pwd parancs ahhoz az aktuális munkakönyvtárhoz\n" + 
      "	tartozó abszolút elérési utat adja vissza, amelyikben a felhasználó jelenleg tartózkodik.\n" + 
      "\n" 
    },

    { "man-clear",
      "NÉV\n" + 
      "	clear - a terminál képernyőjét törli.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	clear\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A clear parancs 80 üres sor megjelenítésével törli a képernyőt.\n" + 
      " \n" 
    },

    { "man-help",
      "NÉV\n" + 
      "	help - a súgót tartalmazó képernyőt jeleníti meg.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	help\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A help parancs az OJAAS héj parancsait  jeleníti meg.\n" + 
      "	A -help az általában a parancssorból elérhető parancsokat  \n" + 
      "	jeleníti meg.\n" + 
      "\n" 
    },

    { "man-man",
      "NÉV\n" + 
      "	man - hivatkozási információt jelenít meg.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	man <parancs>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A man parancs a megadott paranccsal kapcsolatos\n" + 
      "	információt jelenít meg.\n" + 
      "\n" 
    },

    { "man-listusers",
      "NÉV\n" + 
      "	listusers - a felhasználókat listázza ki.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listusers [<tartomány> [-role <szerepkör>|-perm <jogosultság>]]\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listroles parancs  a megadott, szerepkörhöz tartozó vagy a\n" + 
      "	 felhasználó által birtokolt tartományban lévő szerepköröket sorolja fel.\n" + 
      "	Az argumentum nélkül kiadott listroles parancs  az összes tartomány\n" + 
      "	szerepköreit felsorolja.\n" + 
      "\n" + 
      "ESETEK\n" + 
      "\n" + 
      "	paraméter_nélkül         az összes tartomány felhasználóit felsorolja.\n" + 
      "\n" + 
      "	<tartomány>              a tartományban lévő felhasználókat sorolja fel.\n" + 
      "\n" + 
      "	<tartomány> <felhasználó>       felsorolja a megadott felhasználó \n" + 
      "	                     által létrehozott felhasználókat \n" + 
      "	                     a megadott tartományban.\n" + 
      "\n" + 
      "	<tartomány> -role <szerepkör> a megadott tartományban lévő,\n" + 
      "	                     megadott szerepkörrel\t                     rendelkező felhasználókat sorolja fel.\n" + 
      "\n" 
    },

    { "man-listroles",
      "NÉV\n" + 
      "	listroles - szerepköröket sorol fel.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listroles [<tartomány> [<felhasználó>|-role <szerepkör>]]\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listroles parancs  a megadott, szerepkörökhöz  tartozó\n" + 
      "	vagy adott jogosultsággal  rendelkező  tartomány\n" + 
      "	szerepköreit sorolja fel. Az argumentum nélkül kiadott listusers parancs  az összes tartomány\n" + 
      "	felhasználóját felsorolja.\n" + 
      "\n" + 
      "ESETEK\n" + 
      "\n" + 
      "	paraméter_nélkül               Az összes tartomány szerepkörét felsorolja.\n" + 
      "\n" + 
      "	<tartomány>                   Az adott tartomány szerepköreit sorolja fel.\n" + 
      "\n" + 
      "	<tartomány> -role <szerepkör>       A tartományban megadott szerepkörrel\n" + 
      "	                            rendelkező szerepköröket sorolja fel.\n" + 
      "\n" + 
      "	<tartomány> -perm <jogosultság> a tartományban a megadott jogosultsággal\n" + 
      "	                           rendelkező összes szerepkört felsorolja.\n" + 
      "\n" 
    },

    { "man-listrealms",
      "NÉV\n" + 
      "	listrealms - Tartományokat sorol fel.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listrealms\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listrealms parancs  a rendszerben található összes tartományt felsorolja.\n" + 
      "	Ha a rendszerben nincsenek tartományok, a parancs\n" + 
      "	hibaüzenetet küld a következő szöveggel: A megadott tartomány nem létezik a\n" + 
      "	rendszerben.\n" + 
      "\n" 
    },

    { "man-listperms",
      "NÉV\n" + 
      "	listperms - Jogosultságokat sorol fel.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listperms <tartomány> { <felhasználó> |-role <szerepkör>}\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listperms parancs egy adott felhasználó vagy szerepkör számára\n" + 
      "	biztosított jogosultságokat sorolja fel.\n" + 
      "\n" + 
      "ESETEK\n" + 
      "\n" + 
      "	Pararméter_nélkül               Az összes bejegyzett jogosultság megjelenített\n" + 
      "	                           nevét  felsorolja.\n" + 
      "	                           Jelenleg csak XML esetén működik.\n" + 
      "	<tartomány> <felhasználó>             A megadott felhasználó számára biztosított összes\n" + 
      "	                           jogosultságot felsorolja.\n" + 
      "	<tartomány>> -role <szerepkör>>       A megadott szerepkör számára biztosított összes\n" + 
      "	                           jogosultságot felsorolja.\n" + 
      "\n" 
    },

    { "man-listperm",
      "NÉV\n" + 
      "	listperm - Részleteket jelenít meg egy jogosultsággal kapcsolatban.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listperm <jogosultság neve>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listperm parancs részletes információt szolgáltat\n" + 
      "	a megadott jogosultsággal kapcsolatban; megjeleníti  a\n" + 
      "	megjelenített nevet, az osztályt, a leírást és a \n" + 
      "\\műveleteket. Jelenleg LDAP-szolgáltatók esetén nem támogatott.\n" 
    },

    { "man-listprncpls",
      "NÉV\n" + 
      "	listprncpls - Az összes bejegyzett felhasználói-, illetve csoportosztályt felsorolja.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listprncpls\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listprncpl parancs  a PrincipalClassManager elemhez\n" + 
      "	bejegyzett összes fő osztályt megjeleníti. A lehetőség csak XML-szolgáltatók esetén\n" + 
      "	érhető el.\n" + 
      "\n" 
    },

    { "man-listprncpl",
      "NÉV\n" + 
      "	listprncpl - Részleteket közöl egy felhasználóról, illetve csoportról.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	listprncpl <felhasználó/csoport neve>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A listprncpl parancs részletes leírást ad a\n" + 
      "	felhasználóval, illetve csoporttal kapcsolatban; megadja a\n" + 
      "	megjelenített nevet, az osztályt, a lírást és a \n" + 
      "	műveleteket. Jelenleg LDAP-szolgáltatók esetén nem támogatott.\n" 
    },

    { "man-adduser",
      "NÉV\n" + 
      "	adduser - új felhasználót hoz létre.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	adduser <tartomány> <felhasználónév> <jelszó>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	Az adduser parancs  a megadott jelszóval rendelkező új\n" + 
      "	felhasználót hoz létre a megadott tartományban. A lehetőség jelenleg\n" + 
      "	LDAP-szolgáltatók esetén nem támogatott.\n" + 
      "\n" 
    },

    { "man-addrole",
      "NÉV\n" + 
      "	addrole - új szerepkört hoz létre.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	adduser <tartomány> <szerepkör>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	Az addrole parancs  új szerepkört hoz létre a megadott \n" + 
      "	tartományban. A művelet LDAP-szolgáltatók esetén nem\n" + 
      "	támogatott.\n" + 
      "\n" 
    },

    { "man-addrealm",
      "NÉV\n" + 
      "	addrealm - új tartományt ad hozzá.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	addrealm <tartomány> <adminisztrátor> {<adminisztrátor jelszava> <adminisztrátor szerepköre> |\n" + 
      "\n" + 
      "	         <adminisztrátor szerepköre> <felhasználó alapja> <szerepkör alapja> <tartomány típusa>}\n" + 
      "LEÍRÁS\n" + 
      "	Az addrealm parancs új tartományt hoz létre a rendszerben.\n" + 
      "	A tartomány létrehozásának szintaxisa a szolgáltató típusától\n" + 
      "	függően nagymértékben különbözik. Emiatt \n" + 
      "	az addrealm parancs paraméterek nélküli meghívásának hatására\n" + 
      "	interaktív tartomány-létrehozási folyamat indul el, mely\n" + 
      "	a szolgáltató típusa alapján bekéri a\n" + 
      "	t szükséges adatokat.\n" + 
      "\n" + 
      "ESTEK\n" + 
      "\n" + 
      "	pararméter_nélkül               Interaktív tartomány-létrehozást indít\n" + 
      "	                           el.\n" + 
      "\n" + 
      "	<tartomány> <adminisztrátor>            xml tartományt \n" + 
      "	<adminisztrátor jelszava> <adminisztrátor szerepköre>     hoz létre a megadott adminisztrátor, jelszó\n" + 
      "	                           és szerepkör alapján.\n" + 
      "\n" + 
      "	<tatromány> <adminisztrátor>            ldap tartományt hoz létre a \n" + 
      "	<adminisztrátor szerepköre> <felhasználó alapja>     megadott adminisztrátori szerepkör,\n" + 
      "	<szerep alapja> <tartomány típusa>     felhasználói keresésalap,  szerepköri keresés-\n" + 
      "	                           alap és tartománytípus alapján.\n" + 
      "\n" 
    },

    { "man-addperm",
      "NÉV\n" + 
      "	addperm - új jogosultságot jegyez be.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	<jogosultság_neve> <jogosultság_osztálya> <művelet>> <cél> [<leírás>]\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	Az addperm parancs új jogosultságot jegyez be a\n" + 
      "	PermissionClassManager elemmel. Mind a jogosultság_neve, mind a leírás \n" + 
      "	több szóból állhat, ha idézőjelek (\"\") között szerepel. A művelet nem lehet \n" + 
      "	null értékű, de a cél lehet, ha a cél helyére  -null  \n" + 
      "	paraméter ír. Jelenleg csak XML-szolgáltatók esetén érhető el.\n" + 
      "MEGJEGYZÉSEK\n" + 
      "\n" + 
      "	Az Admintool jelenleg nem teszi lehetővé művelet- és célleírás \n" + 
      "	megadását.\n" + 
      "\n" 
    },

    { "man-addprncpl",
      "NÉV\n" + 
      "	addprncpl - felhasználót, illetve csoportot jegyez be.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	<felhasználó/csoport_neve> <felhasználó/csoport_osztálya> <paraméterek> [<leírás>]\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	Az addprncpl pararncs új felhasználót, illetve csoportot jegyez be a \n" + 
      "	PrincipalClassManager elemmel. Mind a jogosultság_neve, mind a leírás\n" + 
      "\\idézőjelek (\" \") közé helyezve több szóból is állhat.  A paraméterek az adott paraméter helyére\n" + 
      "	-null értéket írva null értékűek is \n" + 
      "	lehetnek. Jelenleg csak XML-szolgáltatók esetén támogatott.\n" + 
      "MEGJEGYZÉSEK\n" + 
      "\n" + 
      "	Az Admintool jelenleg nem teszi lehetővé művelet- és célleírás \n" + 
      "	megadását.\n" + 
      "\n" 
    },

    { "man-remuser",
      "NÉV\n" + 
      "	remuser - felhasználót távolít el.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	remuser <tartomány> <felhasználó>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A remuser parancs eltávolítja a rendszerből  a megadott\n" + 
      "	felhasználót. Ha a felhasználó nem létezik, hibaüzenet\n" + 
      "	jelenik meg.\n" + 
      "\n" 
    },

    { "man-remrole",
      "NÉV\n" + 
      "	remrole - szerepkört távolít el.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	remrole <tartomány> <szerepkör>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A remrole parancs eltávolítja a megadott szerepkört a \n" + 
      "	rendszerből. Ha a szerepkör nem létezik, hibaüzenet\n" + 
      "	jelenik meg.\n" + 
      "\n" 
    },

    { "man-remrealm",
      "NÉV\n" + 
      "	remrealm - tartományt távolít el.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	remrealm <tartomány>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A remrealm parancs eltávolítja a megadott tartományt a \n" + 
      "	rendszerből. Ha a tartomány nem létezik, hibaüzenet\n" + 
      "	jelenik meg.\n" + 
      "\n" 
    },

    { "man-remperm",
      "NÉV\n" + 
      "	remperm - eltávolítja a jogosultságok bejegyzését a PermissionClassManager elemből.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	remperm <jogosultság_neve>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A remperm parancs eltávolítja a megadott jogosultság bejegyzését a\n" + 
      "	rendszerből.\n" + 
      "\n" 
    },

    { "man-remprncpl",
      "NÉV\n" + 
      "	remprncpl - eltávolítja a felhasználó, illetve csoport bejegyzését a PrincipalClassManager elemből.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	remprncpl <felhasználó/csoport_neve>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A remprncpl parancs eltávolítja a megadott felhasználó, illetve csoport bejegyzését a\n" + 
      "	rendszerből.\n" + 
      "\n" 
    },

    { "man-grantperm",
      "NÉV\n" + 
      "	grantperm - jogosultságot biztosít egy felhasználó, illetve csoport számára.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	grantperm <tartomány> {user|-role <szerepkör>} <jogosultsági_osztály> <jogosultsági_paraméterek>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A grantperm parancs a megadott felhasználó vagy szerepkör számára\n" + 
      "	sbiztosít jogosultságot. A jogosultsági osztály nevének teljes alakját\n" + 
      "	kell használni (azaz a java.security.permision alakot) és a megadott \n" + 
      "	jogosultsági paramétereknek meg kell egyezniük\n" + 
      "	a megadott jogosultsági osztály konstruktorával. Például az olyan jogosultsághoz, amelyhez\n" + 
      "	célt és műveletet is meg kell adni, a <jogosultsági_paraméterek>\n" + 
      "	két paraméterből áll, egy<cél_neve>\n" + 
      "	és <művelet_neve> elemből.\n" + 
      "\n" + 
      "ESETEK\n" + 
      "\n" + 
      "	<tartomány> <felhasználó> . . .       A megadott felhasználó számára.\n" + 
      "	                           biztosít jogosultságot.\n" + 
      "\n" + 
      "	<tartomány> -role <szerepkör> . . . a szerepkör számára biztosít\n" + 
      "	                           jogosultságot.\n" + 
      "\n" 
    },

    { "man-revokeperm",
      "NÉV\n" + 
      "	revokeperm - visszavonja a jogosultságot egy felhasználótól, illetve csoporttól.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	revokeperm <tratomány> {user|-role <szerepkör>} <jogosultsági_osztály> <jogosultsági_paraméterek>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A revokeperm parancs visszavonja a jogosultságot a megadott\n" + 
      "	felhasználótól vagy szerepkörtől. A jogosultsági osztály nevének teljes alakját\n" + 
      "	kell használni (azaz a java.security.permision alakot).\n" + 
      "\n" 
    },

    { "man-revokerole",
      "NÉV\n" + 
      "	revokerole - visszavonja a szerepkört egy felhasználótól, illetve csoporttól.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	revokerole <szerepkör> <tartomány> {user|-role <forrás_szerepkör>}\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A revokerole parancs visszavonja a szerepkört a megadott felhasználótól\n" + 
      "	vagy szerepkörtől.\n" + 
      "\n" 
    },

    { "man-revokerole",
      "NÉV\n" + 
      "	revokerole - visszavonja a szerepkört egy felhasználótól, illetve csoporttól.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	revokerole <szerepkör> <tartomány> {user|-role <cél_szerepkör>}\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A revokerole parancs visszavonja a szerepkört a megadott felhasználótól\n" + 
      "	vagy szerepkörtől.\n" + 
      "\n" 
    },

    { "man-setpasswd",
      "NÉV\n" + 
      "	setpasswd - beállítja a felhasználó jelszavát.\n" + 
      "\n" + 
      "ÁTTEKINTÉS\n" + 
      "	setpasswd <tartomány> <felhasználó> <régi_jelszó> <új_jelszó>\n" + 
      "\n" + 
      "LEÍRÁS\n" + 
      "	A setpasswd parancs új jelszót állít be a megadott\n" + 
      "	felhasználó számára. Az új_jelszó helyére a -null kapcsolót írva az új jelszó\n" + 
      "	üres lesz.\n" + 
      "\n" 
    },

    { "man-checkpasswd",
      "NÉV\n" + 
      "  	checkpasswd - ellenőrzi, hogy a felhasználónak van-e jelszava.\n" + 
      "\n" + 
      "  ÁTTEKINTÉS\n" + 
      "  	checkpasswd <tartomány> <felhasználó> [-pw <jelszó]\n" + 
      "\n" + 
      "  LEÍRÁS\n" + 
      "  	A checkpasswd parancs információt nyújt a megadott felhasználó\n" + 
      "  	ellenőrzésével kapcsolatban.\n" + 
      "\n" + 
      "  ESETEK\n" + 
      "\n" + 
      "  	<tartomány> <felhasználó>             Üzenetben jelzi, hogy az adott\n" + 
      "  	                           felhasználó számára van-e\n" + 
      "  	                           jelszó megadva.\n" + 
      "\n" + 
      "  	<tartomány> <felhasználó> -pw <jelszó>Üzenetben jelzi, hogy\n" + 
      "  	                           a megadott jelszó megfelelően\n" + 
      "  	                           hitelesíti-e a\n" + 
      "  	                           megadott felhasználót.\n" + 
      "\n" 
    },

    { "man-getconfig",
      "NÉV\n" + 
      "  	getconfig - az application.xml paraméter beállításait jeleníti meg.\n" + 
      "\n" + 
      "  ÁTTEKINTÉS\n" + 
      "  	getconfig <alapértelmezett_tartomány> <adminisztrátor> <jelszó>\n" + 
      "\n" + 
      "  LEÍRÁS\n" + 
      "  	A getconfig parancs az orion-application.xml fájlba annak\n" + 
      "  	  érdekében írandó XML-értékeket jeleníti meg, hogy az OJAAS \n" + 
      "  	UserManager használható legyen az LDAP-szolgáltatóval. \n" + 
      "\n" 
    },

    { "man-convert",
      "NÉV\n" + 
      "  	convert - felhasználókat helyez át a princpals.xml fájlból.\n" + 
      "\n" + 
      "  ÁTTEKINTÉS\n" + 
      "  	convert <fájlnév> <tartomány>\n" + 
      "\n" + 
      "  LEÍRÁS\n" + 
      "  	A convert parancs felhasználókat és csoportokat helyez a\n" + 
      "  	principals.xml fájlból az OJAAS elembe. A felhasználók a megadott tartomány OJAAS\n" + 
      "  	RealmUsers elemébe, a csoportok pedig az adott\n" + 
      "  	szerepkörökhöz rendelt csoportjogosultságokkal rendelkező szerepkörökre képződnek le.\n" + 
      "  	A parancs a letiltott felhasználókat nem helyezi át. \n" + 
      "\n" + 
      "  MEGJEGYZÉSEK\n" + 
      "  	Az áthelyezési művelettel kapcsolatban két probléma merül fel.\n" + 
      "  	Az első probléma a megfelelő DTD-\n" + 
      "  	fájl URI-hiányából fakad. Ebben az esetben a convert függvény a DTD\n" + 
      "  	hálózati betöltésére várakozva kiakad. A\n" + 
      "  	probléma kiküszöböléséhez módosítani kell a principals.xml fájlt, hogy a működő URI-\n" + 
      "  	ra mutasson. A második probléma akkor fordulhat elő, ha a principal. xml\n" + 
      "  	fájlban biztosított jogosultságok nincsenek az osztálykönyvtár elérési útjában. A\n" + 
      "  	probléma megoldásához változtassa meg a classpath paramétert\n" + 
      "  	a parancssorban, a környezetben\n" + 
      "  	vagy az igazolóban.\n" + 
      "\n" 
    },

    { "man-shell",
      "NÉV\n" + 
      "  	shell - az OJAAS héjat indítja el.\n" + 
      "\n" + 
      "  ÁTTEKINTÉS\n" + 
      "  	shell\n" + 
      "\n" + 
      "  LEÍRÁS\n" + 
      "  	A shell parancs indítja le a héjat.\n" + 
      "\n" 
    },
 
  };

/**
 * ListResourceBundle calls this when it first needs its lookup, not once per getString call, and
 * iterates the pairs in array order. It copies each key and value into its lookup.
 */
public Object[][] getContents() {
  // The static array itself is returned, not a copy, so every instance of this bundle hands back
  // the same array object.
  return contents;
}

}
