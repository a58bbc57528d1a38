/*
 * Supplies the Swedish text of the admin tool's manual pages as a ListResourceBundle, one entry
 * per command, keyed by "man-" plus the command name. By the standard ResourceBundle naming rule,
 * the "_sv" suffix makes ResourceBundle.getBundle choose this class for a Swedish locale under the
 * base name oracle.security.jazn.tools.AdmintoolResources. The runtime calls getContents lazily,
 * builds a lookup map from the returned key/value pairs, and then answers getString or getObject
 * from that map. A key not found here is passed on to whatever parent bundles ResourceBundle has
 * chained for this base name, if any.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection. Lookups are keyed strings such as "man-cd" or
 * "man-listusers". The value is a ready-to-print block of multi-line help text, so a caller can
 * write it straight to the console without formatting it further. Renaming the class or changing
 * its package would break the locale lookup, because getBundle finds the class purely by the base
 * name plus the "_sv" suffix.
 */
public class AdmintoolResources_sv extends ListResourceBundle{
  private static final Object[][] contents = {
       { "man-cd",
"NAMN\n" +
"\tcd - byt arbetskatalog\n\n" +
"SYNOPSIS\n" + 
"\tcd [ argument ]\n\n" + 
"BESKRIVNING\n" +
"\tKommandot cd byter arbetskatalog för det\n" +
"\taktuella skalet. Arbetskatalogen är en relativ     \n"+ 
"\trepresentation av resursen, användare, roller och behörigheter. \n" +
"\tAnropas kommandot utan operander händer       \n" +
"\tingenting.\n" },
        { "man-ls",
"NAMN\n" + 
"\tls - visar en lista över katalogens innehåll\n\n" +
"SYNOPSIS\n" +
"\tls\n\n" +
"BESKRIVNING\n" +
"\tNär kommandot ls anges i en katalog visas en lista med innehållet i denna katalog.\n" +
"\tKataloginnehållet är mappat till information om\n" +
"\t resursens och policyns aktuella tillstånd. Om kommandot ls t.ex. anges i\n" +
"\trotkatalogen visas en lista över alla resurser. Anropas ls \n" +
"\t i underkatalogen för användare under en resurs, visas en lista med användare\n" +
"\ti resursen.\n\n" },

        { "man-add",
"NAMN\n" +
"\tmkdir, mk, add - skapa ny katalog\n\n"+
"SYNOPSIS\n" +
"\tmkdir <katalognamn> [extra parametrar]\n" +
"BESKRIVNING\n" +
"\tKommandot mkdir skapar en katalog med det angivna namnet i\n" +
"\tden aktuella arbetskatalogen. Den skapade katalogen\n" +
"\trepresenterar en ny resurs, användare, roll eller behörighet \n" +
"\tberoende på vilken den aktuella arbetskatalogen är. Körs kommandot\n" +
"\tmkdir exempelvis i rotkatalogen skapas en\n" +
"\tresurs, medan kommandot mkdir i underkatalogen\n" +
"\tför användare skapar en ny användare i \n" +
"\tresursen. Observera att extra parametrar i vissa fall krävs för att\n" +
"\tkommandot mkdir ska kunna köras.\n" +
"VARIANTER\n" +
"\t/realms           När kommandot mkdir används för att skapa en ny\n" +
"\t                  resurs krävs 4 parametrar för XML-\n" +
"\t                  leverantörer och 6 parametrar för \n" +
"\t                  LDAP-leverantörer. De 4 parametrarna för\n" +
"\t                  XML är:   <resursens namn>  <admins namn>\n" + 
"\t                  <admins lösenord>  <admins roll>  då\n" +
"\t                  admin-användaren och admin-rollen\n" +
"\t                   skapas tillsammans med resursen.  De 6\n" + 
"\t                  parametrarna för LDAP är: <resursens namn>\n" +
"\t                  <admins namn> <användarsökbas> <roll-\n" +
"\t                  sökbas> <resursens typ>\n" +
"\t../users          När en användare ska skapas med kommandot mkdir\n" +
"\t                  krävs 2 parametrar:\n" +
"\t                  <användarnamn> <lösenord>\n" +
"\t../roles          När en roll ska skapas behövs inga\n" +
"\t                  ytterligare parametrar.\n" +
"\t../permissions    Hanteras inte\n\n" },

        { "man-rm",
"NAMN\n" +
"\trm - ta bort katalogposter\n\n" +
"SYNOPSIS\n" +
"\trm <katalogens namn>\n\n" +
"BESKRIVNING\n" +
"\tKommandot rm tar bort den angivna katalogposten.\n" +
"\tResultatet mappas till ett borttagnings- eller återkallandekommando i resurs-\n" +
"\toch policyhanteringsutrymmet beroende på aktuell\n" +
"\tarbetskatalog.\n\n" },

        { "man-pwd",
"NAMN\n" +
"\tpwd - returnera namnet på arbetskatalogen\n\n" +
"SYNOPSIS\n" +
"\tpwd\n\n" +
"BESKRIVNING\n" +
"\tKommandot pwd returnerar den absoluta sökvägen för\n" +
"\tden aktuella arbetskatalog i vilken användaren just nu står.\n\n" },

        { "man-clear",
"NAMN\n" +
"\tclear - rensar bildskärmen\n\n" +
"SYNOPSIS\n" +
"\tclear\n\n" +
"BESKRIVNING\n" +
"\tKommandot clear rensar skärmen genom att mata ut 80 tomma rader.\n \n" },

        { "man-help",
"NAMN\n" +
"\thelp - visar hjälptext om hur skalet används\n\n" +
"SYNOPSIS\n" +
"\thelp\n\n" +
"BESKRIVNING\n" +
"\tKommandot help visar alla kommandon som särskilt tillhör OJAAS-skalet.\n" +
"\tMed -help visas kommandon som normalt är tillgängliga via\n" +
"\tkommandoraden.\n\n" },

        { "man-man",
"NAMN\n" + 
"\tman - visar referensinformation\n\n" +
"SYNOPSIS\n" +
"\tman <kommando>\n\n" +
"BESKRIVNING\n" +
"\tKommandot man visar information om det\n" +
"\tangivna kommandot.\n\n" },

{ "man-listusers",
"NAMN\n" +
"\tlistusers - visar en lista över användare\n\n" +
"SYNOPSIS\n" +
"\tlistusers [<resurs> [-role <roll>|-perm <behörighet>]]\n\n" +
"BESKRIVNING\n" +
"\tKommandot listusers visar en lista med användare i den angivna resursen\n" +
"\tsom hör till en roll eller innehas av den angivna användaren\n" +
"\tAnropas listusers utan argument visas en lista med samtliga roller\n" +
"\ti samtliga resurser.\n\n" +
"VARIANTER\n\n" +
"\tNo_Parameter         visar en lista med användare i alla resurser\n\n" +
"\t<resurs>              visar en lista med alla användare i resursen\n\n" +
"\t<resurs> <användare>       visar en lista med alla roller som den \n" +
"\t                     angivna användaren har i \n" +
"\t                     den angivna resursen.\n\n" +
"\t<resurs> -role <roll> visar en lista med alla användare som innehar den\n" +
"\t                     angivna rollen i den \t" +
"                     angivna resursen.\n\n" },

{ "man-listroles",
"NAMN\n" +
"\tlistroles - visar en lista över roller\n\n" +
"SYNOPSIS\n" +
"\tlistroles [<resurs> [<användare>|-role <roll>]]\n\n" +
"BESKRIVNING\n" +
"\tKommandot listroles visar en lista över roller i den angivna \n" +
"\tresursen, som hör till en roll eller har angiven \n" +
"\tbehörighet. Anropas listroles utan argument visas en lista med alla\n" +
"\troller i alla resurser.\n\n" +
"VARIANTER\n\n" +
"\tNo_Parameter               visar en lista med alla roller i alla resurser\n\n" +
"\t<resurser>                    visar en lista med alla roller i resursen\n\n" +
"\t<resurs> -role <roll>       visar en lista med alla roller med den angivna\n" +
"\t                           rollen i resursen\n\n" +
"\t<resurs> -perm <behörighet> visar en lista med alla roller \n" +
"\t                           med angiven behörighet i resursen\n\n" },

{ "man-listrealms",
"NAMN\n" +
"\tlistrealms - visar en lista över resurser\n\n" +
"SYNOPSIS\n" +
"\tlistrealms\n\n" +
"BESKRIVNING\n" +
"\tKommandot listrealms visar en lista över samtliga resurser i systemet.\n" +
"\tOm det inte finns några resurser i systemet returnerar kommandot\n" +
"\tett felmeddelande: Den angivna resursen finns inte i\n" +
"\ttsystemet\n\n" },

{ "man-listperms",
"NAMN\n" +
"\tlistperms - visar en lista med behörigheter\n\n" +
"SYNOPSIS\n" +
"\tlistperms <resurs> { <användare> |-role <roll>}\n\n" +
"BESKRIVNING\n" +
"\tKommandot listperms visar en lista med behörigheter som tilldelats en\n" +
"\tanvändare eller roll.\n\n" +
"VARIANTER\n\n" +
"\tNo_Parameter               visar en lista med alla registrerade behörigheter\n" +
"\t                           efter visningsnamn.\n" +
"\t                           Kan för närvarande bara användas för XML.\n" +
"\t<resurs> <användare>             visar alla behörigheter som tilldelats\n" +
"\t                           den angivna användaren.\n" +
"\t<resurs> -role <roll>       visar alla behörigheter som tilldelats\n" +
"\t                           den angivna rollen.\n\n" },

{ "man-listperm",
"NAMN\n" +
"\tlistperm - visar detaljerad information om en behörighet\n\n" +
"SYNOPSIS\n" +
"\tlistperm <behörighetens namn>\n\n" +
"BESKRIVNING\n" +
"\tKommandot listperm visar information om\n" +
"\tangiven behörighet som exempelvis \n" +
"\tvisningsnamn, klass, beskrivning och aktiviteter.\n" +
"\tStöds för närvarande inte för LDAP-leverantörer\n" },

{ "man-listprncpls",
"NAMN\n" +
"\tlistprncpls - visar alla registrerade huvudklasser i en lista.\n\n" +
"SYNOPSIS\n" +
"\tlistprncpls\n\n" +
"BESKRIVNING\n" +
"\tKommandot listprncpl tar fram en lista med alla huvudklasser \n" +
"\tsom registrerats i PrincipalClassManager. Funktionen\n" +
"\tstöds för närvarande bara för XML-leverantörer.\n\n" },

{ "man-listprncpl",
"NAMN\n" +
"\tlistprncpl - visar detaljerad information om en huvudklass\n\n" +
"SYNOPSIS\n" +
"\tlistprncpl <huvudklassens namn>\n\n" +
"BESKRIVNING\n" +
"\tKommandot listprncpl visar detaljerad  information\n" +
"\tom den angivna huvudklassen, som exempelvis\n" +
"\tvisningsnamn, klass, beskrivning och aktiviteter.\n" +
"\tStöds för närvarande ej för LDAP-leverantörer\n" },

{ "man-adduser",
"NAMN\n" +
"\tadduser - skapar en ny användare\n\n" +
"SYNOPSIS\n" +
"\tadduser <resurs> <användarnamn> <lösenord>\n\n" +
"BESKRIVNING\n" +
"\tKommandot adduser skapar en ny användare med angivet\n" +
"\tlösenord i den angivna resursen. Funktionen\n" +
"\tstöds för närvarande inte för LDAP-leverantörer\n\n" },

{ "man-addrole",
"NAMN\n" +
"\taddrole - skapar en ny roll\n\n" +
"SYNOPSIS\n" +
"\tadduser <resurs> <roll>\n\n" +
"BESKRIVNING\n" +
"\tKommandot addrole skapar en ny roll i den angivna\n" +
"\tresursen. Funktionen stöds för närvarande inte för LDAP-\n" +
"\tleverantörer\n\n" },

{ "man-addrealm",
"NAMN\n" +
"\taddrealm - lägger till en ny resurs\n\n" +
"SYNOPSIS\n" +
"\taddrealm <resurs> <admin> {<adminlösenord> <adminroll> |\n\n" +
"\t         <adminroll> <användarbas> <rollbas> <resurstyp>}\n" +
"BESKRIVNING\n" +
"\tKommandot addrealm skapar en ny resurs i systemet.\n" +
"\tObservera att syntaxen för att skapa resurser kan variera\n" +
"\tavsevärt beroende på leverantörens typ. På grund av denna \n" +
"\textra komplexitet leder ett anrop av addrealm utan parametrar\n" +
"\ttill att en interaktiv process för att skapa resurser startas.\n" +
"\tI denna uppmanas användaren att ange den relevanta informationen för\n" +
"\tden aktuella levarantörstypen.\n\n" +
"VARIANTER\n\n" +
"\tNo_Parameter               startar en interaktiv guide för nya \n" +
"\t                           resurser\n\n" +
"\t<resurs> <admin>            skapar en XML-resurs med \n" +
"\t<admins lösenord> <admins roll>     angiven administratöranvändare, \n" +
"\t                           lösenord och roll.\n\n" +
"\t<resurs> <admin>            skapar en LDAP-resurs med \n" +
"\t<admins roll> <användarbas>     angiven roll för admin\n" +
"\t<rollbas> <resurstyp>     användarsökbas,  rollsökbas\n" +
"\t                           och resurstyp.\n\n" },

{ "man-addperm",
"NAMN\n" +
"\taddperm - registrerar en ny behörighet\n\n" +
"SYNOPSIS\n" +
"\t<behörighetens_namn> <behörighetens_klass> <aktivitet> <mål> [<beskrivning>]\n\n" +
"BESKRIVNING\n" +
"\tMed kommandot addperm registreras en ny behörighet i\n" +
"\tPermissionClassManager. Både behörighetens_namn och beskrivningen\n" +
"\tkan bestå av flera ord om de står inom \"\". Aktiviteten kan inte\n" +
"\tvara null, men målet kan vara det om man anger -null  i stället för\n" +
"\ten faktiskt mål. Stöds för närvarande bara för XML-leverantörer.\n" +
"OBS!\n\n" +
"\tFör närvarande går det inte att ange beskrivningar för\n" +
"\taktivitet och mål med Admintool.\n\n" },

{ "man-addprncpl",
"NAMN\n" +
"\taddprncpl - registrerar en ny principal\n\n" +
"SYNOPSIS\n" +
"\t<principalens_namn> <principalens_klass> <parametrar> [<beskrivning>]\n\n" +
"BESKRIVNING\n" +
"\tMed kommandot addprncpl registreras en ny  principal i\n" +
"\tPrincipalClassManager. Både behörighetens_namn och\n" +
"\beskrivningen kan bestå av flera ord om de står inom \" \". Parametrarna\n" +
"\tkan sättas till null med flaggan -null  i stället för\n" +
"\ten faktisk parameter. Stöds för närvarande bara för XML-leverantörer.\n" +
"OBS!\n\n" +
"\tParameterbeskrivningar kan för närvarande inte anges\n" +
"\ti Admintool.\n\n" },

{ "man-remuser",
"NAMN\n" +
"\tremuser - tar bort en användare\n\n" +
"SYNOPSIS\n" +
"\tremuser <resurs> <användare>\n\n" +
"BESKRIVNING\n" +
"\tKommandot remuser tar bort den angivna användaren från\n" +
"\tsystemet. Om användaren saknas visas ett\n" +
"\tfelmeddelande.\n\n" },

{ "man-remrole",
"NAMN\n" +
"\tremrole - tar bort en roll\n\n" +
"SYNOPSIS\n" +
"\tremrole <resurs> <roll>\n\n" +
"BESKRIVNING\n" +
"\tKommandot remrole tar bort den angivna rollen från\n" +
"\tsystemet. Om rollen saknas visas ett\n" +
"\tfelmeddelande.\n\n" },

{ "man-remrealm",
"NAMN\n" +
"\tremrealm - tar bort en resurs\n\n" +
"SYNOPSIS\n" +
"\tremrealm <resurs>\n\n" +
"BESKRIVNING\n" +
"\tKommandot remrealm tar bort den angivna resursen från\n" +
"\tsystemet. Om resursen saknas visas ett\n" +
"\tfelmeddelande.\n\n" },


{ "man-remperm",
"NAMN\n" +
"\tremperm - avregistrerar en behörighet i PermissionClassManager\n\n" +
"SYNOPSIS\n" +
"\tremperm <behörighetens_namn>\n\n" +
"BESKRIVNING\n" +
"\tKommandot remperm avregistrerar den angivna behörigheten\n" +
"\ti systemet.\n\n" },

{ "man-remprncpl",
"NAMN\n" +
"\tremprncpl - avregisterar en principal i PrincipalClassManager\n\n" +
"SYNOPSIS\n" +
"\tremprncpl <principalens_namn>\n\n" +
"BESKRIVNING\n" +
"\tKommandot remprncpl avregistrerar den angivna principalen\n" +
"\tfrån systemet.\n\n" },

{ "man-grantperm",
"NAMN\n" +
"\tgrantperm - ger behörighet till en principal\n\n" +
"SYNOPSIS\n" +
"\tgrantperm <resurs> {användare|-role <roll>} <behörighetens_klass> <beh_parametrar>\n\n" +
"BESKRIVNING\n" +
"\tKommandot grantperm tilldelar en behörighet till den\n" +
"\tangivna användaren eller rollen. Namnet på behörighetsklassen måste vara \n" +
"\tfullständigt (t.ex. java.security.permision) och de\n" +
"\tangivna behörighetsparametrarna måste svara mot den angivna\n" +
"\tbehörighetsklassens konstruktor. För behörigheter som kräver\n" +
"\tbåde ett mål och en aktivitet skulle <beh_parametrar>\n" +
"\t.ex. vara två parametrar, <målets_namn>\n" +
"\toch <aktivitetens_namn>.\n\n" +
"VARIANTER\n\n" +
"\t<resurs> <användare> . . .       tilldelar användaren den angivna\n" +
"\t                           behörigheten.\n\n" +
"\t<resurs> -role <roll> . . . tilldelar rollen angiven\n" +
"\t                           behörighet.\n\n" },

{ "man-revokeperm",
"NAMN\n" +
"\trevokeperm - återkallar en behöriget från en principal\n\n" +
"SYNOPSIS\n" +
"\trevokeperm <resurs> {user|-role <role>} <behörighetens_klass> <beh_parametrar>\n\n" +
"BESKRIVNING\n" +
"\tKommandot revokeperm återkallar en behörighet från den\n" +
"\tangivna användaren eller rollen. Behörighetsklassens fullständiga namn måste\n" +
"\tanges (d.v.s. java.security.permision).\n\n" },

{ "man-revokerole",
"NAMN\n" +
"\trevokerole - återkallar en roll från en principal\n\n" +
"SYNOPSIS\n" +
"\trevokerole <roll> <resurs> {användare|-role <från_roll>}\n\n" +
"BESKRIVNING\n" +
"\tKommandot revokerole återkallar en roll från angiven\n" +
"\tanvändare eller roll.\n\n" },

{ "man-revokerole",
"NAMN\n" +
"\trevokerole - återkallar en roll från en principal\n\n" +
"SYNOPSIS\n" +
"\trevokerole <roll> <resurs> {användare|-role <till_roll>}\n\n" +
"BESKRIVNING\n" +
"\tKommandot revokerole återkallar en roll från angiven\n" +
"\tanvändare eller roll.\n\n" },

{ "man-setpasswd",
"NAMN\n" +
"\tsetpasswd - ställer in ett lösenord för användaren\n\n" +
"SYNOPSIS\n" +
"\tsetpasswd <resurs> <användare> <gammalt_lösenord> <nytt_lösenord>\n\n" +
"BESKRIVNING\n" +
"\tKommandot setpasswd ställer in ett nytt lösenord för \n" +
"\tden angivna användaren. Används flaggan -null i stället för nytt_lösenord kommer\n" +
"\tlösenordet att bli tomt.\n\n" },

{ "man-checkpasswd",
"NAMN\n" +
"  \tcheckpasswd - kontrollerar om det finns ett lösenord för användaren\n\n" +
"  SYNOPSIS\n" +
"  \tcheckpasswd <resurs> <användare> [-pw <lösenord>]\n\n" +
"  BESKRIVNING\n" +
"  \tKommandot checkpasswd ger information om\n" +
"  \thur den angivna användaren verifieras.\n\n" +
"  VARIANTER\n\n" +
"  \t<resurs> <användare>             visar ett meddelande som anger\n" +
"  \t                           om ett lösenord har ställts in för\n" +
"  \t                           den angivna användaren.\n\n" +
"  \t<resurs> <användare> -pw <lösenord> visar ett meddelande som anger\n" +
"  \t                           om det angivna lösenordet\n" +
"  \t                           korrekt autentiserar\n" +
"  \t                           den angivna användaren.\n\n" },

{ "man-getconfig",
"NAMN\n" +
"  \tgetconfig - visar inställning för parametern application.xml\n\n" +
"  SYNOPSIS\n" +
"  \tgetconfig <std_resurs> <admin> <lösenord>\n\n" +
"  BESKRIVNING\n" +
"  \tKommandot getconfig visar de XML-värden som ska anges i\n" +
"  \torion-application.xml  så att OJAAS UserManager\n" +
"  \tkan användas med LDAP-leverantörer. \n\n" },

{ "man-convert",
"NAMN\n" +
"  \tconvert - flyttar användare från principals.xml\n\n" +
"  SYNOPSIS\n" +
"  \tconvert <filnamn> <resurs>\n\n" +
"  BESKRIVNING\n" +
"  \tKommandot convert flyttar användare och grupper från\n" +
"  \tprincipals.xml till OJAAS. Användare mappas till OJAAS \n" +
"  \tRealmUsers i den angivna resursen och grupper mappas till\n" +
"  \troller, med gruppbehörighet för dessa.\n" +
"  \tObservera att avaktiverade användare inte flyttas.\n\n" +
"  OBS!\n" +
"  \tDet finns två vanliga problem som kan uppstå vid flyttningen.\n" +
"  \tDet första problemet uppstår om en korrekt DTD-fils-URI\n" +
"  \tsaknas. Då kommer omvandlingsfunktionen att frysas\n" +
"  \ti väntan på att ta emot DTD:n över nätverket. Lösningen\n" +
"  \tpå problemet är att ändra i principals.xml så att den pekar på en fungerande\n" +
"  \tURI.  Det andra problemet kan uppstå om behörigheter\n" +
"  \tsom tilldelats i principals.xml saknas i klassökvägen. För att\n" +
"  \tåtgärda detta måste du ändra parametern classpath\n" +
"  \ti kommandoraden, miljön eller manifestet\n" +
"  \tså att värdet blir korrekt.\n\n" },

{ "man-shell",
"NAMN\n" +
"  \tshell - startar OJAAS-skalet\n\n" +
"  SYNOPSIS\n" +
"  \tshell\n\n" +
"  BESKRIVNING\n" +
"  \tSkalet startas med kommandot shell\n\n" }};

      /**
       * Returns the same static array on every call rather than a copy, so no allocation happens
       * per call. ListResourceBundle calls this when a bundle instance first needs a lookup and
       * copies the pairs into its own map. Any change made to the array after that load is not
       * seen by an instance that has already loaded. The runtime also caches bundle instances, so
       * normally the array is read once per cached bundle.
       */
      public Object[][] getContents () {
	// Callers outside ResourceBundle receive a reference to the shared two-dimensional array.
	// Writing into it would alter the source data that any later-created bundle instance loads
	// from, so treat the result as read-only.
	return contents;
      }

    }
