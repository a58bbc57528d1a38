/*
 * Supplies Slovak-language manual pages for the commands of an administration shell (cd, ls,
 * mkdir, rm, listusers, addrealm, grantperm, convert and others) as a locale-specific resource
 * bundle. A single static table pairs each key, formed as "man-" followed by a command name, with
 * a preformatted help page laid out in NAME, SYNOPSIS and DESCRIPTION sections, some of which add
 * CASES or NOTES. ResourceBundle.getBundle selects this class by its _sk suffix when the requested
 * locale is Slovak, and the lookup methods inherited from ListResourceBundle read the table
 * through getContents. Nothing in the class modifies the table after class initialization, so the
 * bundle needs no particular call order once it has been loaded.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which provides handleGetObject and getKeys on top of the pair table
 * returned by getContents, so the only thing this class has to supply is that table. The class
 * name is a base name followed by the _sk locale suffix, which is how the candidate search in
 * getBundle reaches it for a Slovak locale. Keys missing here are looked up in whatever parent
 * bundle that search links to. A key found in no bundle of the chain makes getString throw
 * MissingResourceException.
 */
public class AdmintoolResources_sk extends ListResourceBundle
{
  private static final Object[][] contents = {
  {"man-cd",
   "NAME\n"+
   "\tcd - zmena pracovn\u00e9ho adres\u00e1ra\n\n"+
   "SYNOPSIS\n"+
   "\tcd [ argument ]\n\n"+
   "DESCRIPTION\n"+
   "\tUtilita cd zmen\u00ed pracovn\u00fd adres\u00e1r \n"+
   "\taktu\u00e1lneho shell. Pracovn\u00fd adres\u00e1r je relat\u00edvna     \n"+
   "\treprezent\u00e1cia str\u00e1nkovej oblasti, pou\u017e\u00edvate\u013eov, rol a povolen\u00ed. \n"+
   "\tPri vyvolan\u00ed bez operandov tento pr\u00edkaz nem\u00e1 \u017eiadny       \n"+
   "\t\u00fa\u010dinok.\n"},
  {"man-ls",
   "NAME\n"+
   "\tls - v\u00fdpis obsahu adres\u00e1ra\n\n"+
   "SYNOPSIS\n"+
   "\tls\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz ls uv\u00e1dza obsah adres\u00e1ra pre ka\u017ed\u00fd adres\u00e1r.\n"+
   "\tObsah adres\u00e1ra sa mapuje do inform\u00e1ci\u00ed o\n"+
   "\taktu\u00e1lnej str\u00e1nkovej oblasti a stave strat\u00e9gie. Napr\u00edklad ls v hlavnom\n"+
   "\tadres\u00e1ri vyp\u00ed\u0161e v\u0161etky str\u00e1nkov\u00e9 oblasti, zatia\u013e \u010do vyvolanie\n"+
   "\tls v podadres\u00e1ri pou\u017e\u00edvate\u013eov str\u00e1nkovej oblasti vyp\u00ed\u0161e v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov\n"+
   "\tv str\u00e1nkovej oblasti.\n\n"},
  {"man-add",
   "NAME\n"+
   "\tmkdir, mk, add - vytv\u00e1ranie adres\u00e1rov\n\n"+
   "SYNOPSIS\n"+
   "\tmkdir <n\u00e1zov adres\u00e1ra> [dodato\u010dn\u00e9 parametre]\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz mkdir vytv\u00e1ra uveden\u00fd adres\u00e1r pod\n"+
   "\taktu\u00e1lnym pracovn\u00fdm adres\u00e1rom. V\u00fdsledn\u00fd adres\u00e1r\n"+
   "\tpredstavuje nov\u00fa str\u00e1nkov\u00fa oblas\u0165, pou\u017e\u00edvate\u013ea, rolu alebo povolenie\n"+
   "\tv z\u00e1vislosti od aktu\u00e1lneho pracovn\u00e9ho adres\u00e1ra. Napr\u00edklad a\n"+
   "\tpr\u00edkaz mkdir spusten\u00fd v hlavnom adres\u00e1ri vytvor\u00ed\n"+
   "\tstr\u00e1nkov\u00fa oblas\u0165, zatia\u013e \u010do pr\u00edkaz mkdir v podadres\u00e1ri\n"+
   "\tpou\u017e\u00edvate\u013eov str\u00e1nkovej oblasti vytvor\u00ed nov\u00e9ho pou\u017e\u00edvate\u013ea \n"+
   "\tv str\u00e1nkovej oblasti. V\u0161imnite si, \u017ee niektor\u00e9 pr\u00edkazy mkdir vy\u017eaduj\u00fa na \u00faspe\u0161n\u00e9\n"+
   "\tvykonanie dodato\u010dn\u00e9 parametre.\n"+
   "CASES\n"+
   "\t/str\u00e1nkov\u00e9 oblasti  Pri vytv\u00e1ran\u00ed novej str\u00e1nkovej oblasti pr\u00edkaz mkdir\n"+
   "\t                  vy\u017eaduje 4 parametre pre XML\n"+
   "\t                  typ poskytovate\u013ea a 6 parametrov pre\n"+
   "\t                  poskytovate\u013ea LDAP. Tieto 4 parametre pre\n"+
   "\t                  XML s\u00fa:   <n\u00e1zov str\u00e1nkovej oblasti> <meno administr\u00e1tora>\n"+
   "\t                  <heslo administr\u00e1tora> <rola administr\u00e1tora>, kde\n"+
   "\t                  pou\u017e\u00edvate\u013e aj rola administr\u00e1tora sa vytvor\u00ed\n"+
   "\t                  spolu so str\u00e1nkovou oblas\u0165ou. T\u00fdchto 6\n"+
   "\t                  parametrov pre LDAP je: <n\u00e1zov str\u00e1nkovej oblasti>\n"+
   "\t                  <meno administr\u00e1tora> <b\u00e1za vyh\u013ead\u00e1vania pou\u017e\u00edvate\u013eov> <b\u00e1za\n"+
   "\t                  na vyh\u013ead\u00e1vanie rol> <typ str\u00e1nkovej oblasti>, kde..\n"+
   "\t../pou\u017e\u00edvatelia          Pri vytv\u00e1ran\u00ed pou\u017e\u00edvate\u013ea pr\u00edkaz mkdir\n"+
   "\t                  vy\u017eaduje 2 parametre:\n"+
   "\t                  <meno pou\u017e\u00edvate\u013ea> <heslo>\n"+
   "\t../roly          Pri vytv\u00e1ran\u00ed roly nie s\u00fa potrebn\u00e9 \u017eiadne dodato\u010dn\u00e9\n"+
   "\t                  parametre.\n"+
   "\t../povolenia    Nie je \u017eiadna podpora pre pride\u013eovanie\n\n"},
  {"man-rm",
   "NAME\n"+
   "\trm - odstr\u00e1nenie polo\u017eiek adres\u00e1ra\n\n"+
   "SYNOPSIS\n"+
   "\trm <n\u00e1zov adres\u00e1ra>\n\n"+
   "DESCRIPTION\n"+
   "\tUtilita rm odstra\u0148uje zadan\u00fa polo\u017eku adres\u00e1ra.\n"+
   "\tV\u00fdsledok je rovnak\u00fd ako pri pr\u00edkaze drop alebo revoke v priestore spravovania\n"+
   "\tstr\u00e1nkovej oblasti a strat\u00e9gie v z\u00e1vislosti od aktu\u00e1lneho\n"+
   "\tpracovn\u00e9ho adres\u00e1ra.\n\n"},
  {"man-pwd",
   "NAME\n"+
   "\tpwd - vr\u00e1tenie n\u00e1zvu pracovn\u00e9ho adres\u00e1ra\n\n"+
   "SYNOPSIS\n"+
   "\tpwd\n\n"+
   "DESCRIPTION\n"+
   "\tpwd vracia absol\u00fatny n\u00e1zov cesty, ktor\u00fd zodpoved\u00e1\n"+
   "\taktu\u00e1lnemu pracovn\u00e9mu adres\u00e1ru, v ktorom pou\u017e\u00edvate\u013e pr\u00e1ve je.\n\n"},
  {"man-clear",
   "NAME\n"+
   "\tclear - vymazanie obrazovky termin\u00e1lu\n\n"+
   "SYNOPSIS\n"+
   "\tclear\n\n"+
   "DESCRIPTION\n"+
   "\tclear vyma\u017ee obrazovku generovan\u00edm 80 pr\u00e1zdnych riadkov.\n \n"},
  {"man-help",
   "NAME\n"+
   "\thelp - zobrazuje obrazovku pomoci pre pou\u017e\u00edvanie shell\n\n"+
   "SYNOPSIS\n"+
   "\thelp\n\n"+
   "DESCRIPTION\n"+
   "\thelp zobrazuje v\u0161etky pr\u00edkazy jedine\u010dn\u00e9 pre shell OJAAS.\n"+
   "\t-help zobrazuje pr\u00edkazy typicky dostupn\u00e9 cez\n"+
   "\tpr\u00edkazov\u00fd riadok.\n\n"},
  {"man-man",
   "NAME\n"+
   "\tman - zobrazuje referen\u010dn\u00e9 inform\u00e1cie\n\n"+
   "SYNOPSIS\n"+
   "\tman <pr\u00edkaz>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz man zobrazuje inform\u00e1cie o zadanom\n"+
   "\tpr\u00edkaze.\n\n"},
  {"man-listusers",
   "NAME\n"+
   "\tlistusers - vypisuje pou\u017e\u00edvate\u013eov\n\n"+
   "SYNOPSIS\n"+
   "\tlistusers [<str\u00e1nkov\u00e1 oblas\u0165> [-role <rola>|-perm <povolenie>]]\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listroles vypisuje roly v zadanej str\u00e1nkovej oblasti\n"+
   "\tpatriace role alebo zadan\u00e9mu pou\u017e\u00edvate\u013eovi.\n"+
   "\tVolanie listroles bez argumentov vyp\u00ed\u0161e v\u0161etky roly\n"+
   "\tvo v\u0161etk\u00fdch str\u00e1nkov\u00fdch oblastiach.\n\n"+
   "CASES\n\n"+
   "\tNo_Parameter         vyp\u00ed\u0161e pou\u017e\u00edvate\u013eov v celej str\u00e1nkovej oblasti\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165>              vyp\u00ed\u0161e v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov v str\u00e1nkovej oblasti\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e>       vyp\u00ed\u0161e v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov\n"+
   "\t                     str\u00e1nkovej oblasti zadan\u00e9ho\n"+
   "\t                     pou\u017e\u00edvate\u013ea.\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> -role <rola> vyp\u00ed\u0161e v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov, ktor\u00ed maj\u00fa\n"+
   "\t                     zadan\u00fa rolu v zadanej"+
   "\t                     str\u00e1nkovej oblasti.\n\n"},
  {"man-listroles",
   "NAME\n"+
   "\tlistroles - vypisuje roly\n\n"+
   "SYNOPSIS\n"+
   "\tlistroles [<str\u00e1nkov\u00e1 oblas\u0165> [<pou\u017e\u00edvate\u013e>|-role <rola>]]\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listroles vyp\u00ed\u0161e roly v zadanej \n"+
   "\tstr\u00e1nkovej oblasti patriace role alebo maj\u00face \n"+
   "\tzadan\u00e9 povolenie. Volanie listusers bez argumentov vyp\u00ed\u0161e v\u0161etk\u00fdch\n"+
   "\tpou\u017e\u00edvate\u013eov vo v\u0161etk\u00fdch str\u00e1nkov\u00fdch oblastiach.\n\n"+
   "CASES\n\n"+
   "\tNo_Parameter               vyp\u00ed\u0161e roly v celej str\u00e1nkovej oblasti\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165>                    vyp\u00ed\u0161e v\u0161etky roly v str\u00e1nkovej oblasti\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> -role <rola>       vyp\u00ed\u0161e v\u0161etky roly so zadanou\n"+
   "\t                           rolou v str\u00e1nkovej oblasti\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> -perm <povolenie> vyp\u00ed\u0161e v\u0161etky roly so\n"+
   "\t                           zadan\u00fdm povolen\u00edm v str\u00e1nkovej oblasti\n\n"},
  {"man-listrealms",
   "NAME\n"+
   "\tlistrealms - vypisuje str\u00e1nkov\u00e9 oblasti\n\n"+
   "SYNOPSIS\n"+
   "\tlistrealms\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listrealms vypisuje v\u0161etky str\u00e1nkov\u00e9 oblasti v syst\u00e9me.\n"+
   "\tAk v syst\u00e9me neexistuj\u00fa \u017eiadne str\u00e1nkov\u00e9 oblasti, pr\u00edkaz vr\u00e1ti\n"+
   "\tchybov\u00e9 hl\u00e1senie: Zadan\u00e1 str\u00e1nkov\u00e1 oblas\u0165\n"+
   "\tv syst\u00e9me neexistuje\n\n"},
  {"man-listperms",
   "NAME\n"+
   "\tlistperms - vypisuje povolenia\n\n"+
   "SYNOPSIS\n"+
   "\tlistperms <str\u00e1nkov\u00e1 oblas\u0165> { <pou\u017e\u00edvate\u013e> |-role <rola>}\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listperms vypisuje povolenia pridelen\u00e9 \n"+
   "\tpou\u017e\u00edvate\u013eovi alebo role.\n\n"+
   "CASES\n\n"+
   "\tNo_Parameter               vyp\u00ed\u0161e v\u0161etky registrovan\u00e9 povolenia\n"+
   "\t                           pod\u013ea zobrazovan\u00e9ho n\u00e1zvu.\n"+
   "\t                           Aktu\u00e1lne len pre XML.\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e>             vyp\u00ed\u0161e v\u0161etky povolenia pridelen\u00e9\n"+
   "\t                           zadan\u00e9mu pou\u017e\u00edvate\u013eovi.\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> -role <rola>       vypisuje v\u0161etky povolenia pridelen\u00e9\n"+
   "\t                           zadanej role.\n\n"},
  {"man-listperm",
   "NAME\n"+
   "\tlistperm - vypisuje podrobn\u00e9 inform\u00e1cie o povolen\u00ed\n\n"+
   "SYNOPSIS\n"+
   "\tlistperm <n\u00e1zov povolenia>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listperm zobrazuje podrobn\u00e9 inform\u00e1cie\n"+
   "\to zadanom povolen\u00ed vr\u00e1tane tak\u00fdch inform\u00e1ci\u00ed\n"+
   "\tako zobrazovan\u00fd n\u00e1zov, trieda, popis\n"+
   "\ta akcie. Moment\u00e1lne nie je podporovan\u00e9 pre poskytovate\u013eov LDAP\n"},
  {"man-listprncpls",
   "NAME\n"+
   "\tlistprncpls - vypisuje v\u0161etky registrovan\u00e9 triedy princip\u00e1lov.\n\n"+
   "SYNOPSIS\n"+
   "\tlistprncpls\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listprncpl vypisuje v\u0161etky triedy princip\u00e1lov \n"+
   "\tregistrovan\u00e9 pre PrincipalClassManager. T\u00e1to funkcia\n"+
   "\tje aktu\u00e1lne k dispoz\u00edcii len pre poskytovate\u013eov XML.\n\n"},
  {"man-listprncpl",
   "NAME\n"+
   "\tlistprncpl - vypisuje podrobn\u00e9 inform\u00e1cie o princip\u00e1li\n\n"+
   "SYNOPSIS\n"+
   "\tlistprncpl <n\u00e1zov princip\u00e1la>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz listprncpl zobrazuje podrobn\u00e9 inform\u00e1cie \n"+
   "\to zadanom princip\u00e1le vr\u00e1tane inform\u00e1ci\u00ed \n"+
   "\tako zobrazovan\u00fd n\u00e1zov, trieda, popis n"+
   "\ta akcie. Moment\u00e1lne nie je podporovan\u00e9 pre poskytovate\u013eov LDAP\n"},
  {"man-adduser",
   "NAME\n"+
   "\tadduser - vytv\u00e1ra nov\u00e9ho pou\u017e\u00edvate\u013ea\n\n"+
   "SYNOPSIS\n"+
   "\tadduser <str\u00e1nkov\u00e1 oblas\u0165> <meno pou\u017e\u00edvate\u013ea> <heslo>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz adduser vytv\u00e1ra nov\u00e9ho pou\u017e\u00edvate\u013ea so zadan\u00fdm\n"+
   "\theslom v zadanej str\u00e1nkovej oblasti. T\u00e1to funkcia\n"+
   "\tmoment\u00e1lne nie je podporovan\u00e1 pre poskytovate\u013eov LDAP\n\n"},
  {"man-addrole",
   "NAME\n"+
   "\taddrole - vytv\u00e1ra nov\u00fa rolu\n\n"+
   "SYNOPSIS\n"+
   "\tadduser <str\u00e1nkov\u00e1 oblas\u0165> <rola>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz addrole vytv\u00e1ra nov\u00fa rolu v zadanej\n"+
   "\tstr\u00e1nkovej oblasti. T\u00e1to funkcia moment\u00e1lne nie je podporovan\u00e1 pre\n"+
   "\tposkytovate\u013eov LDAP\n\n"},
  {"man-addrealm",
   "NAME\n"+
   "\taddrealm - prid\u00e1va nov\u00fa str\u00e1nkov\u00fa oblas\u0165\n\n"+
   "SYNOPSIS\n"+
   "\taddrealm <str\u00e1nkov\u00e1 oblas\u0165> <administr\u00e1tor> {<heslo administr\u00e1tora> <rola administr\u00e1tora> |\n"+
   "\n\t"+
   "         <rola administr\u00e1tora> <b\u00e1za pou\u017e\u00edvate\u013eov> <b\u00e1za rol> <typ str\u00e1nkovej oblasti>}\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz addrealm vytv\u00e1ra v syst\u00e9me nov\u00fa str\u00e1nkov\u00fa oblas\u0165.\n"+
   "\tSyntax pre vytv\u00e1ranie str\u00e1nkov\u00fdch oblast\u00ed sa v\u00fdrazne\n"+
   "\tl\u00ed\u0161i v z\u00e1vislosti od typu poskytovate\u013ea. Vzh\u013eadom na t\u00fato \n"+
   "\tdodato\u010dn\u00fa zlo\u017eitos\u0165 volanie addrealm bez parametrov\n"+
   "\tspust\u00ed interakt\u00edvny proces tvorby str\u00e1nkovej oblasti, ktor\u00fd\n"+
   "\tsa pou\u017e\u00edvate\u013ea p\u00fdta na pr\u00edslu\u0161n\u00e9 inform\u00e1cie na z\u00e1klade \n"+
   "\ttypu poskytovate\u013ea.\n\n"+
   "CASES\n\n"+
   "\tNo_Parameter               sp\u00fa\u0161\u0165a interakt\u00edvne vytv\u00e1ranie \n"+
   "\t                           str\u00e1nkovej oblasti\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> <administr\u00e1tor>            vytv\u00e1ra str\u00e1nkov\u00fa oblas\u0165 xml so\n"+
   "\t<heslo administr\u00e1tora> <rola administr\u00e1tora>     zadan\u00fdm administr\u00e1torom, \n"+
   "\t                           heslom a rolou.\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> <administr\u00e1tor>            vytv\u00e1ra str\u00e1nkov\u00fa oblas\u0165 ldap so\n"+
   "\t<rola administr\u00e1tora> <b\u00e1za pou\u017e\u00edvate\u013eov>     zadanou rolou administr\u00e1tora,\n"+
   "\t<b\u00e1za rol> <typ str\u00e1nkovej oblasti>     b\u00e1zou vyh\u013ead\u00e1vania pou\u017e\u00edvate\u013eov, b\u00e1zou vyh\u013ead\u00e1vania\n"+
   "\t                           rol a typom str\u00e1nkovej oblasti.\n\n"},
  {"man-addperm",
   "NAME\n"+
   "\taddperm - registruje nov\u00e9 povolenie\n\n"+
   "SYNOPSIS\n"+
   "\t<perm_name> <perm_class> <akcia> <cie\u013e> [<popis>]\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz addperm registruje nov\u00e9 povolenie \n"+
   "\tv syst\u00e9me PermissionClassManager. perm_name aj popis\n"+
   "\tm\u00f4\u017ee by\u0165 viacero slov ohrani\u010den\u00fdch \"\". Akcia nem\u00f4\u017ee \n"+
   "\tby\u0165 nezadan\u00e1, ale cie\u013e m\u00f4\u017ee - pou\u017eit\u00edm -null namiesto\n"+
   "\tskuto\u010dn\u00e9ho cie\u013ea. Aktu\u00e1lne len pre poskytovate\u013eov XML.\n"+
   "NOTES\n\n"+
   "\tAdmintool aktu\u00e1lne neposkytuje prostriedok\n"+
   "\tna \u0161pecifik\u00e1ciu popisov akcie a cie\u013ea.\n\n"},
  {"man-addprncpl",
   "NAME\n"+
   "\taddprncpl - registruje nov\u00fd princip\u00e1l\n\n"+
   "SYNOPSIS\n"+
   "\t<prncpl_name> <prncpl_class> <parametre> [<popis>]\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz addprncpl registruje nov\u00fd princip\u00e1l \n"+
   "\tv syst\u00e9me PrincipalClassManager. perm_name aj popis\n\\"+
   "m\u00f4\u017ee by\u0165 viacero slov ohrani\u010den\u00fdch \" \".  params\n"+
   "\tm\u00f4\u017eu by\u0165 nezadan\u00e9, ak sa pou\u017eije -null namiesto\n"+
   "\tskuto\u010dn\u00e9ho parametra. Aktu\u00e1lne len pre poskytovate\u013eov XML.\n"+
   "NOTES\n\n"+
   "\tAdmintool aktu\u00e1lne neposkytuje prostriedok\n"+
   "\tna \u0161pecifik\u00e1ciu popisov parametrov.\n\n"},
  {"man-remuser",
   "NAME\n"+
   "\tremuser - odstra\u0148uje pou\u017e\u00edvate\u013ea\n\n"+
   "SYNOPSIS\n"+
   "\tremuser <str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz remuser odstra\u0148uje zadan\u00e9ho pou\u017e\u00edvate\u013ea zo\n"+
   "\tsyst\u00e9mu. Ak pou\u017e\u00edvate\u013e neexistuje, zobraz\u00ed sa chybov\u00e9\n"+
   "\thl\u00e1senie.\n\n"},
  {"man-remrole",
   "NAME\n"+
   "\tremrole - odstra\u0148uje rolu\n\n"+
   "SYNOPSIS\n"+
   "\tremrole <str\u00e1nkov\u00e1 oblas\u0165> <rola>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz remrole odstra\u0148uje zadan\u00fa rolu zo \n"+
   "\tsyst\u00e9mu. Ak pou\u017e\u00edvate\u013e neexistuje, zobraz\u00ed sa chybov\u00e9\n"+
   "\thl\u00e1senie.\n\n"},
  {"man-remrealm",
   "NAME\n"+
   "\tremrealm - odstra\u0148uje str\u00e1nkov\u00fa oblas\u0165\n\n"+
   "SYNOPSIS\n"+
   "\tremrealm <str\u00e1nkov\u00e1 oblas\u0165>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz remrealm odstra\u0148uje zadan\u00fa str\u00e1nkov\u00fa oblas\u0165 \n"+
   "\tzo syst\u00e9mu. Ak str\u00e1nkov\u00e1 oblas\u0165 neexistuje, zobraz\u00ed sa chybov\u00e9\n"+
   "\thl\u00e1senie.\n\n"},
  {"man-remperm",
   "NAME\n"+
   "\tremperm - odregistruje povolenie zo syst\u00e9mu PermissionClassManager\n\n"+
   "SYNOPSIS\n"+
   "\tremperm <permission_name>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz remperm odregistruje zadan\u00e9 povolenie\n"+
   "\t zo syst\u00e9mu.\n\n"},
  {"man-remprncpl",
   "NAME\n"+
   "\tremprncpl - odregistruje princip\u00e1l zo syst\u00e9mu PrincipalClassManager\n\n"+
   "SYNOPSIS\n"+
   "\tremprncpl <principal_name>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz remprncpl odregistruje zadan\u00fd princip\u00e1l\n"+
   "\tzo syst\u00e9mu.\n\n"},
  {"man-grantperm",
   "NAME\n"+
   "\tgrantperm - pride\u013euje povolenie pre princip\u00e1l\n\n"+
   "SYNOPSIS\n"+
   "\tgrantperm <str\u00e1nkov\u00e1 oblas\u0165> {pou\u017e\u00edvate\u013e|-role <rola>} <permission_class> <permission_params>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz grantperm pride\u013euje povolenie \n"+
   "\tzadan\u00e9mu pou\u017e\u00edvate\u013eovi alebo role. N\u00e1zov triedy povolenia mus\u00ed by\u0165 \n"+
   "\tplne definovan\u00fd (t.j java.security.permision) a dan\u00e9\n"+
   "\tparametre povolenia sa musia zhodova\u0165 s kon\u0161truktorom pre\n"+
   "\tzadan\u00fa triedu povolen\u00ed. Napr\u00edklad pre povolenia,\n"+
   "\tktor\u00e9 vy\u017eaduj\u00fa cie\u013e aj akciu, <permission_params>\n"+
   "\by boli dva parametre pozost\u00e1vaj\u00face z <target_name>\n"+
   "\ta <action_name>.\n\n"+
   "CASES\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e>. . .       pride\u013euje pou\u017e\u00edvate\u013eovi zadan\u00e9\n"+
   "\t                           povolenie.\n\n"+
   "\t<str\u00e1nkov\u00e1 oblas\u0165> -role <rola> . . . pride\u013euje role  \u0161pecifikovan\u00e9\n"+
   "\t                           povolenie.\n\n"},
  {"man-revokeperm",
   "NAME\n"+
   "\trevokeperm - odober\u00e1 povolenie princip\u00e1lovi\n\n"+
   "SYNOPSIS\n"+
   "\trevokeperm <str\u00e1nkov\u00e1 oblas\u0165> {pou\u017e\u00edvate\u013e|-role <rola>} <permission_class> <permission_params>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz revokeperm odober\u00e1 povolenie zadan\u00e9mu\n"+
   "\tpou\u017e\u00edvate\u013eovi alebo role. N\u00e1zov triedy povolenia mus\u00ed by\u0165\n"+
   "\tplne definovan\u00fd. (t.j java.security.permision).\n\n"},
  {"man-revokerole",
   "NAME\n"+
   "\trevokerole - odober\u00e1 rolu princip\u00e1lovi\n\n"+
   "SYNOPSIS\n"+
   "\trevokerole <rola> <str\u00e1nkov\u00e1 oblas\u0165> {pou\u017e\u00edvate\u013e|-role <from_role>}\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz revokerole odober\u00e1 rolu zadan\u00e9mu \n"+
   "\tpou\u017e\u00edvate\u013eovi alebo role.\n\n"},
  {"man-revokerole",
   "NAME\n"+
   "\trevokerole - odober\u00e1 rolu princip\u00e1lovi\n\n"+
   "SYNOPSIS\n"+
   "\trevokerole <rola> <str\u00e1nkov\u00e1 oblas\u0165> {pou\u017e\u00edvate\u013e|-role <to_role>}\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz revokerole odober\u00e1 rolu zadan\u00e9mu \n"+
   "\tpou\u017e\u00edvate\u013eovi alebo role.\n\n"},
  {"man-setpasswd",
   "NAME\n"+
   "\tsetpasswd - nastavuje heslo pre pou\u017e\u00edvate\u013ea\n\n"+
   "SYNOPSIS\n"+
   "\tsetpasswd <str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e> <old_pwd> <new_pwd>\n\n"+
   "DESCRIPTION\n"+
   "\tPr\u00edkaz setpasswd nastavuje heslo pre \n"+
   "\tzadan\u00e9ho pou\u017e\u00edvate\u013ea. Pou\u017eitie pr\u00edznaku -null pre new_pwd bude ma\u0165 \n"+
   "\tza n\u00e1sledok pr\u00e1zdne heslo.\n\n"},

 {"man-checkpasswd",
   "NAME\n" +
   "  \tcheckpasswd - kontrola, \u010di existuje heslo pre pou\u017e\u00edvate\u013ea\n\n" +
   "  SYNOPSIS\n"+
   "  \tcheckpasswd <str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e> [-pw <heslo]\n\n" +
   "  DESCRIPTION\n" +
   "  \tPr\u00edkaz checkpasswd poskytuje inform\u00e1ciu o \n" +
   "  \toveren\u00ed zadan\u00e9ho pou\u017e\u00edvate\u013ea.\n\n" +
   "  CASES\n\n" +
   "  \t<str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e>             zobrazuje spr\u00e1vu indikuj\u00facu,\n" +
   "  \t                           \u010di je pre zadan\u00e9ho pou\u017e\u00edvate\u013ea\n" +
   "  \t                           nastaven\u00e9 heslo.\n\n" +
   "  \t<str\u00e1nkov\u00e1 oblas\u0165> <pou\u017e\u00edvate\u013e> -pw <heslo> zobrazuje spr\u00e1vu indikuj\u00facu,\n" +
   "  \t                           \u010di zadan\u00e9 heslo\n" +
   "  \t                           riadne autentifikuje\n" +
   "  \t                           zadan\u00e9ho pou\u017e\u00edvate\u013ea.\n\n"},

 {"man-getconfig",
   "NAME\n" +
   "  \tgetconfig - zobrazuje nastavenie parametra application.xml \n\n" +
   "  SYNOPSIS\n"+
   "  \tgetconfig <default_realm> <administr\u00e1tor> <heslo>\n\n" +
   "  DESCRIPTION\n" +
   "  \tPr\u00edkaz getconfig zobrazuje hodnoty XML, ktor\u00e9 sa maj\u00fa d\u00e1va\u0165 do\n" +
   "  \torion-application.xml, aby sa pou\u017eil syst\u00e9m OJAAS \n" +
   "  \tUserManager pri poskytovate\u013eoch LDAP. \n\n"},

 {"man-convert",
   "NAME\n" +
   "  \tconvert - migruje pou\u017e\u00edvate\u013eov z princpals.xml\n\n" +
   "  SYNOPSIS\n"+
   "  \tconvert <n\u00e1zov s\u00faboru> <str\u00e1nkov\u00e1 oblas\u0165>\n\n" +
   "  DESCRIPTION\n" +
   "  \tPr\u00edkaz convert migruje pou\u017e\u00edvate\u013eov a skupiny \n" +
   "  \tz principals.xml do OJAAS. Pou\u017e\u00edvatelia sa mapuj\u00fa do OJAAS \n" +
   "  \tRealmUsers v zadanej str\u00e1nkovej oblasti a skupiny sa mapuj\u00fa do \n" +
   "  \trol so skupinov\u00fdmi povoleniami pridelen\u00fdmi t\u00fdmto rol\u00e1m.\n" +
   "  \tDeaktivovan\u00ed pou\u017e\u00edvatelia sa nemigruj\u00fa.\n\n" +
   "  POZN\u00c1MKY\n" +
   "  \tPri tomto migra\u010dnom procese sa vyskytuj\u00fa dva be\u017en\u00e9 probl\u00e9my.\n" +
   "  \tPrv\u00fd probl\u00e9m vypl\u00fdva z toho, \u017ee ch\u00fdba riadne URI s\u00faboru \n" +
   "  \tDTD. V tak\u00fdch pr\u00edpadoch funkcia convert ostane visie\u0165\n" +
   "  \t\u010dakaj\u00fac na vyvolanie DTD cez sie\u0165. Tento\n" +
   "  \tprobl\u00e9m mo\u017eno vyrie\u0161i\u0165 modifik\u00e1ciou principals.xml tak, aby odkazoval na \n" +
   "  \tfunk\u010dn\u00e9 URI. Druh\u00fd probl\u00e9m sa m\u00f4\u017ee vyskytn\u00fa\u0165, ke\u010f povolenia\n" +
   "  \tpridelen\u00e9 v principals.xml nie s\u00fa v classpath. Tento \n" +
   "  \tprobl\u00e9m mo\u017eno vyrie\u0161i\u0165 zmenou parametra classpath \n" +
   "  \tna pr\u00edkazovom riadku, v prostred\u00ed alebo manifeste.\n" +
   "  \t\n\n"},

 {"man-shell",
   "NAME\n" +
   "  \tshell - spust\u00ed shell syst\u00e9mu OJAAS \n\n" +
   "  SYNOPSIS\n"+
   "  \tshell\n\n" +
   "  DESCRIPTION\n" +
   "  \tPr\u00edkaz shell sp\u00fa\u0161\u0165a shell\n\n"}

  };
  /**
   * Called by the inherited ListResourceBundle code, which builds its key-to-value map from the
   * returned pairs the first time a key or the key set is requested. The method returns the static
   * table itself rather than a copy, so every instance of this bundle shares the same entries.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
