/*
 * Supplies the Danish help text for the admin tool's shell commands as a Java resource bundle.
 * Each entry pairs a key made of "man-" and a command name with one preformatted string, which
 * holds NAME, SYNOPSIS and DESCRIPTION sections and sometimes CASES or NOTES sections. The text is
 * read by key through the ResourceBundle API. The "_da" suffix on the class name is what lets
 * ResourceBundle.getBundle pick this class for a Danish locale under the standard bundle naming
 * rule. The inherited ListResourceBundle code gets the pairs from getContents and serves them by
 * key, and the class keeps no other state.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because handleGetObject
 * and getKeys come from the base class. The class is public and has the implicit no-argument
 * constructor, which ResourceBundle.getBundle needs in order to create it reflectively.
 */
public class AdmintoolResources_da extends ListResourceBundle
{
    private static final Object[][] contents =
    {
        {"man-cd", "NAME\n\tcd - skift arbejdskatalog\n\n" +
                    "SYNOPSIS\n\tcd [ argument ]\n\n" +
                    "DESCRIPTION\n\tCd-hj\u00e6lpeprogrammet skifter " +
                    "arbejdskataloget for den \n\taktuelle shell. " +
                    "Arbejdskataloget er en relativ \n\trepr\u00e6sentation af " +
                    "realm, brugere, roller og tilladelser. \n\tHvis " +
                    "cd kaldes uden operander, har kommandoen ingen       \n\t" +
                    "virkning.\n"},


        {"man-ls", "NAME\n\tls - viser katalogindhold\n\n" +
                    "SYNOPSIS\n\tls\n\n" +
                    "DESCRIPTION\n\tFor hvert katalog viser " +
                    "ls indholdet af kataloget.\n\tKatalogindhold " +
                    "mappes til oplysninger om\n\tden aktuelle realm og " +
                    "regeltilstand. l rodkataloget viser ls f.eks.\n\t" +
                    "alle realms, men hvis ls kaldes\n\t" +
                    "i brugerens underkatalog, vises alle brugere\n\t" +
                    "i realm'en.\n\n"},

        {"man-add", "NAME\n\tmkdir, mk, tilf\u00f8jer/" +
                    "opretter kataloger\n\n" +
                    "SYNOPSIS\n\t" +
                    "mkdir <katalognavn> [yderligere parametre]\n" +
                    "DESCRIPTION\n\tKommandoen " +
                    "mkdir opretter det navngivne katalog i\n" +
                    "\tdet aktuelle arbejdskatalog. Det resulterende katalog\n\t" +
                    "repr\u00e6senterer en ny " +
                    "realm, bruger, rolle eller tilladelse, \n\t" +
                    "afh\u00e6ngigt af det " +
                    "aktuelle arbejdskatalog. Hvis en \n\t" +
                    "mkdir-kommando f.eks. " +
                    "udf\u00f8res i rodkataloget, oprettes en \n\t" +
                    "realm, men en mkdir-" +
                    "kommando i brugerens underkatalog\n\t" +
                    " i en realm " +
                    "opretter en ny bruger i \n\trealm'en." +
                    " Bem\u00e6rk, at visse mkdir-kommandoer" +
                    " kr\u00e6ver yderligere\n\t" +
                    "parametre for at kunne " +
                    "udf\u00f8res korrekt.\n" +
                    "CASES\n\t/realms           " +
                    "Ved oprettelse af en ny realm kr\u00e6ver kommandoen " +
                    "mkdir\n\t" +
                    "                  4 parametre i forbindelse med XML-\n" +
                    "\tudbydertypen og 6 parametre til en \n\t" +
                    "                  LDAP-udbyder. De 4 parametre til\n\t" +
                    "                  XML er:   <realm-navn>  <admin-navn>\n\t" +
                    "                  <admin-adgangskode>  <admin-rolle>,  hvor\n\t" +
                    "                  admin-brugeren og admin-rollen oprettes\n\t" +
                    "                  sammen med realm'en. De 6\n\t" +
                    "                  parametre til LDAP er: <realm-navn>\n\t" +
                    "                  <admin-navn> <brugers\u00f8gebase> <rolle-\n\t" +
                    "                  s\u00f8gebase> <realm-type>, hvor ..\n" +
                    "\t../brugerne          Ved oprettelse af en bruger " +
                    "kr\u00e6ver mkdir-kommandoen\n\t" +
                    "                  2 parametre:\n\t" +
                    "                  <brugernavn> <adgangskode>\n\t" +
                    "../roller          Ved oprettelse af " +
                    "en rolle kr\u00e6ves ingen\n\t" +
                    "                  yderligere parametre.\n\t" +
                    "../tilladelser    Der er ingen underst\u00f8ttelse af " +
                    "gratingtional\n\n"},


        {"man-rm", "NAME\n\trm - fjerner katalogindgang\n\n" +
                   "SYNOPSIS\n\trm <katalognavn>\n\n" +
                   "DESCRIPTION\n\tHj\u00e6lpeprogrammet rm fjerner den angivne katalogindgang.\n\t" +
                   "Resultatet mapper til en drop- eller revoke-kommando i realm'en\n\t" +
                   "og regelstyringsomr\u00e5det, afh\u00e6ngigt af det aktuelle\n\t" +
                   "arbejdskatalog.\n\n"},

        {"man-pwd", "NAME\n\tpwd - returnerer navn p\u00e5 arbejdskatalog\n\n" +
                    "SYNOPSIS\n\tpwd\n\n" +
                    "DESCRIPTION\n\tpwd returnerer et absolut stinavn, der svarer til\n\t" +
                    "det arbejdskatalog, som brugeren aktuelt befinder sig i.\n\n" },

        {"man-clear", "NAME\n\tclear - rydder terminalsk\u00e6rmen\n\n" +
                      "SYNOPSIS\n\tclear\n\n" +
                      "DESCRIPTION\n\tclear rydder sk\u00e6rmen ved sende 80 blanke linjer " +
                      "som output.\n \n"},

        {"man-help", "NAME\n\thelp - viser shell-hj\u00e6lpesk\u00e6rmbilledet\n\n" +
                     "SYNOPSIS\n\thelp\n\n" +
                     "DESCRIPTION\n\thelp viser alle kommandoer, der er unikke for OJAAS-shell'en.\n\t" +
                     "-help viser kommandoer, der typisk er tilg\u00e6ngelige via \n\t" +
                     "kommandolinjen.\n\n" },

        {"man-man", "NAME\n\tman - viser referenceoplysninger\n\n" +
                    "SYNOPSIS\n\tman <kommando>\n\n" +
                    "DESCRITION\n\tKommandoen man viser oplysninger om den\n\t" +
                    "angivne kommando.\n\n" },

        {"man-listusers", "NAME\n\tlistusers - viser brugere\n\n" +
                          "SYNOPSIS" +
                          "\n\tlistusers [<realm> [-role <rolle>|-perm <tilladelse>]]\n\n" +
                          "DESCRIPTION\n\tKommandoen listroles viser de roller i den " +
                          "angivne realm,\n\tder tilh\u00f8rer en rolle, eller " +
                          "som holdes af den angivne bruger\n\t" +
                          "Hvis listroles kaldes uden argumenter, vises alle roller\n\ti " +
                          "alle realms.\n\nCASES\n\n\tNo_Parameter         viser brugere i alle realms\n\n" +
                          "\t<realm>              viser alle brugere i realm'en\n\n" +
                          "\t<realm> <bruger>       viser alle brugere, som \n\t" +
                          "                     den angivne bruger i  \n\t" +
                          "                     den angivne realm.\n\n" +
                          "\t<realm> -role <rolle> viser alle brugere, der holder den\n\t" +
                          "                     angivne rolle i den \t                     angivne realm.\n\n"
        },

        {"man-listroles", "NAME\n\tlistroles - viser roller\n\n" +
                          "SYNOPSIS" +
                          "\n\tlistroles [<realm> [<bruger>|-role <rolle>]]\n\n" +
                          "DESCRIPTION\n\tKommandoen listroles viser roller i den " +
                          "angivne \n\trealm, som tilh\u00f8rer en rolle, eller som har en angivet " +
                          "\n\ttilladelse. Hvis listusers kaldes uden argumenter, vises alle\n\tbrugere i alle realms.\n" +
                          "\nCASES\n\n\tNo_Parameter               viser roller i alle realms\n\n" +
                          "\t<realm>                    viser alle roller i realm'en\n\n" +
                          "\t<realm> -role <rolle>       viser alle roller med den angivne\n\t" +
                          "                           rolle i realm'en\n\n" +
                          "\t<realm> -perm <tilladelse> viser alle roller med den\n\t" +
                          "                           angivne tilladelse i realm'en\n\n"

        },

        {"man-listrealms", "NAME\n\tlistrealms - viser realms\n\n" +
                           "SYNOPSIS" +
                           "\n\tlistrealms\n\n" +
                           "DESCRIPTION\n\tKommandoen listrealms viser alle realms i systemet.\n\t" +
                           "Hvis ingen realms findes i systemet, returnerer kommandoen\n\t" +
                           "en fejlmeddelelse: Den angivne realm findes ikke i\n\tsystemet\n\n"
        },

        {"man-listperms", "NAME\n\tlistperms - viser tilladelser\n\n" +
                          "SYNOPSIS" +
                          "\n\tlistperms <realm> { <bruger> |-role <rolle>}\n\n" +
                          "DESCRIPTION\n\tKommandoen listperms viser tilladelser, der er tildelt til en" +
                          "\n\tbruger eller en rolle.\n" +
                          "\nCASES\n\n\tNo_Parameter               viser alle registrerede tilladelser\n\t" +
                          "                           med visningsnavn.\n\t" +
                          "                           Kan p.t. kun bruges med XML.\n\t" +
                          "<realm> <bruger>             viser alle tilladelser, der er tildelt\n\t" +
                          "                           til den angivne bruger.\n\t" +
                          "<realm> -role <rolle>       viser alle tilladelser, der er tildelt\n\t" +
                          "                           til den angivne rolle.\n\n"

        },

        {"man-listperm", "NAME\n\tlistperm - viser detaljerede oplysninger om en tilladelse\n\n" +
                         "SYNOPSIS" +
                         "\n\tlistperm <tilladelsesnavn>\n\n" +
                         "DESCRIPTION\n\tKommandoen listperm viser detaljerede oplysninger om " +
                         "\n\tden angivne tilladelse, inklusive oplysninger om n\t" +
                         "visningsnavn, klasse, beskrivelse, handlinger og\n\t" +
                         "handlinger. P.t. ingen underst\u00f8ttelse af LDAP-udbydere\n"

        },

        {"man-listprncpls", "NAME\n\tlistprncpls - viser alle registrerede principalklasser.\n\n" +
                            "SYNOPSIS" +
                            "\n\tlistprncpls\n\n" +
                            "DESCRIPTION\n\tKommandoen listprncpl viser " +
                            "alle principalklasser, \n\t der er registreret i PrincipalClassManager. " +
                            "Denne funktion\n\ter p.t. kun tilg\u00e6ngelig for XML-udbydere.\n\n"
         },

        {"man-listprncpl", "NAME\n\tlistprncpl - viser detaljerede oplysninger om en principal\n\n" +
                           "SYNOPSIS" +
                           "\n\tlistprncpl <principalnavn>\n\n" +
                           "DESCRIPTION\n\tKommandoen listprncpl viser detaljerede oplysninger\n\t" +
                           "om den angivne principal, inklusive oplysninger\n\t" +
                           "om visningsnavn, klasse, beskrivelse, handlinger\n\t" +
                           "og handlinger. P.t. ingen underst\u00f8ttelse af LDAP-udbydere\n"

        },

        {"man-adduser", "NAME\n\tadduser - opretter en ny bruger\n\n" +
                        "SYNOPSIS" +
                        "\n\tadduser <realm> <brugernavn> <adgangskode>\n\n" +
                        "DESCRIPTION\n\tKommandoen adduser opretter en ny bruger med den angivne\n\t" +
                        "adgangskode i den angivne realm. P.t. underst\u00f8tter denne funktion\n\t" +
                        "ikke LDAP-udbydere\n\n"

        },

        {"man-addrole", "NAME\n\taddrole - opretter en ny rolle\n\n" +
                        "SYNOPSIS" +
                        "\n\tadduser <realm> <rolle>\n\n" +
                        "DESCRIPTION\n\tKommandoen addrole opretter en ny rolle i den angivne \n\t" +
                        "realm. P.t. underst\u00f8tter denne funktion ikke LDAP-\n\t" +
                        "udbydere\n\n"

        },

        {"man-addrealm", "NAME\n\taddrealm - tilf\u00f8jer en ny realm\n\n" +
                           "SYNOPSIS" +
                           "\n\taddrealm <realm> <admin> {<admin-adgangskode> <admin-rolle> |\n" +
                           "\n\t         <admin-rolle> <brugerbase> <rollebase> <realm-type>}\n" +
                           "DESCRIPTION\n\tKommandoen addrealm opretter en ny realm i systemet.\n\t" +
                           "Bem\u00e6rk, at syntaksen for oprettelse af realms varierer\n\t" +
                           "meget, afh\u00e6ngigt af udbydertypen. P\u00e5 grund af denne \n\t" +
                           "ekstra kompleksitet, sker f\u00f8lgende, hvis du kalder addrealm " +
                           "uden nogen parametre:\n\t" +
                           "en interaktiv realm-oprettelsesproces startes, som\n\t" +
                           "beder brugeren om relevante oplysninger baseret p\u00e5\n\tudbydertypen.\n" +
                           "\nCASES\n\n\tNo_Parameter               starter interaktiv realm-\n\t" +
                           "                           oprettelse\n\n" +
                           "\t<realm> <admin>            opretter en xml-realm med den\n" +
                           "\t<admin-adgangskode> <admin-rolle>     angivne admin-bruger, \n\t" +
                           "                           adgangskode og rolle.\n\n" +
                           "\t<realm> <admin>            opretter en ldap-realm med den \n" +
                           "\t<admin-rolle> <brugerbase>     angivne admin-rolle,\n" +
                           "\t<rollebase> <realm-type>     brugers\u00f8gebase, rolles\u00f8gning-\n\t" +
                           "                           base og realm-type.\n\n"
        },

        {"man-addperm", "NAME\n\taddperm - registrerer en ny tilladelse\n\n" +
                        "SYNOPSIS" +
                        "\n\t<tilladelsesnavn> <tilladelsesklasse> <handling> <m\u00e5l> [<beskrivelse>]\n\n" +
                        "DESCRIPTION\n\tKommandoen addperm registrerer en " +
                        "ny tilladelse i\n\tPermissionClassManager. B\u00e5de tilladelsesnavn og beskrivelse\n\t" +
                        "kan best\u00e5 af flere ord, hvis de omsluttes af \"\".  handling kan ikke" +
                        "\n\tv\u00e6re NULL, men m\u00e5l kan godt, hvis -NULL angives i stedet for" +
                        "\n\tet egentligt m\u00e5l. P.t. kun for XML-udbydere.\n" +
                        "NOTES\n\n\tAdmintool indeholder p.t. ikke en m\u00e5de til \n\t" +
                        "angivelse af handlings- og m\u00e5lbeskrivelser.\n\n"

        },

        {"man-addprncpl", "NAME\n\taddprncpl - registrer en ny principal\n\n" +
                          "SYNOPSIS" +
                            "\n\t<principalnavn> <principalklasse> <parametre> [<beskrivelse>]\n\n" +
                          "DESCRIPTION\n\tKommandoen addprncpl registrerer en " +
                          "ny principal i\n\tPrincipalClassManager. B\u00e5de principalnavn og beskrivelse" +
                          "\n\\kan best\u00e5 af flere ord, hvis de omsluttes af \" \".  parametre" +
                          "\n\tkan s\u00e6ttes til NULL ved brug af -null i stedet for en" +
                          "\n\tegentlig parameter. P.t. kun for XML-udbydere.\n" +
                          "NOTES\n\n\tAdmintool indeholder p.t. ikke en m\u00e5de til\n\t" +
                          "angivelse af parameterbeskrivelser.\n\n"

        },

        {"man-remuser", "NAME\n\tremuser - fjerner en bruger\n\n" +
                        "SYNOPSIS" +
                        "\n\tremuser <realm> <bruger>\n\n" +
                        "DESCRIPTION\n\tKommandoen remuser fjerner den angivne bruger fra\n\t" +
                        "systemet. Hvis brugeren ikke findes, vises en\n\t" +
                        "fejlmeddelelse.\n\n"

        },

        {"man-remrole", "NAME\n\tremrole - fjerner en rolle\n\n" +
                        "SYNOPSIS" +
                        "\n\tremrole <realm> <rolle>\n\n" +
                        "DESCRIPTION\n\tKommandoen remrole fjerner den angivne rolle fra\n\t" +
                        "systemet. Hvis brugeren ikke findes, vises en\n\t" +
                        "fejlmeddelelse.\n\n"

        },

        {"man-remrealm", "NAME\n\tremrealm - fjerner en realm\n\n" +
                         "SYNOPSIS" +
                         "\n\tremrealm <realm>\n\n" +
                         "DESCRIPTION\n\tKommandoen remrealm fjerner den angivne realm fra\n\t" +
                         "systemet. Hvis realm'en ikke findes, vises en\n\t" +
                         "fejlmeddelelse.\n\n"
         },

        {"man-remperm", "NAME\n\tremperm - fjerner registreringen af en tilladelse fra PermissionClassManager\n\n" +
                        "SYNOPSIS\n\tremperm <tilladelsesnavn>\n\n" +
                        "DESCRIPTION\n\tKommandoen remperm fjerner registreringen af den angivne tilladelse\n\t fra systemet.\n\n"},

        {"man-remprncpl", "NAME\n\tremprncpl - fjerner registreringen af en principal fra PrincipalClassManager\n\n" +
                          "SYNOPSIS\n\tremprncpl <principalnavn>\n\n" +
                          "DESCRIPTION\n\tKommandoen remprncpl fjerner registreringen af den angivne principal\n\t" +
                          "fra systemet.\n\n"},

        {"man-grantperm", "NAME\n\tgrantperm - tildeler en tilladelse til en principal\n\n" +
                          "SYNOPSIS\n\tgrantperm <realm> {user|-role <rolle>} <tilladelsesklasse> <tilladelsesparametre>\n\n" +
                          "DESCRIPTION\n\tKommandoen grantperm tildeler en tilladelse til den\n\t" +
                          "angivne bruger eller rolle. Navnet p\u00e5 tilladelsesklassen skal defineres \n\t" +
                          "fuldt ud, f.eks. java.security.permision, og de angivne tilladelsesparametre\n\t" +
                          "skal matche constructoren for den\n\t" +
                          "angivne tilladelsesklasse. For eksempel i forbindelse med tilladelser,\n\t" +
                          "der kr\u00e6ver b\u00e5de et m\u00e5l og en handling, vil <tilladelsesparametre>\n\t" +
                          "v\u00e6re to parametre best\u00e5ende af  <m\u00e5lnavn>\n\t" +
                          "og <handlingsnavn>.\n" +
                          "\nCASES\n\n\t<realm> <bruger> . . .       tildeler en bruger den angivne\n\t" +
                          "                           tilladelse.\n\n" +
                          "\t<realm> -role <rolle> . . . tildeler en rolle den angivne\n\t" +
                          "                           tilladelse.\n\n"
        },

        {"man-revokeperm", "NAME\n\trevokeperm - tilbagekalder en tilladelse fra en principal\n\n" +
                           "SYNOPSIS\n\trevokeperm <realm> {user|-role <rolle>} <tilladelsesklasse> <tilladelsesparametre>\n\n" +
                           "DESCRIPTION\n\tKommandoen revokeperm tilbagekalder en tilladelse fra den\n\t" +
                           "angivne bruger eller rolle. Tilladelsesklassenavnet skal defineres\n\t" +
                           "fuldt ud. Eksempel:  java.security.permision.\n\n"
        },

        {"man-revokerole", "NAME\n\trevokerole - tilbagekalder en rolle fra en principal\n\n" +
                           "SYNOPSIS\n\trevokerole <rolle> <realm> {user|-role <fra-rolle>}\n\n" +
                           "DESCRIPTION\n\tKommandoen revokerole tilbagekalder en rolle fra den angivne\n\t" +
                           "bruger eller rolle.\n\n"
        },

        {"man-revokerole", "NAME\n\trevokerole - tilbagekalder en rolle fra en principal\n\n" +
                           "SYNOPSIS\n\trevokerole <rolle> <realm> {user|-role <til-rolle>}\n\n" +
                           "DESCRIPTION\n\tKommandoen revokerole tilbagekalder en rolle fra den angivne\n\t" +
                           "bruger eller rolle.\n\n"
        },

        {"man-setpasswd", "NAME\n\tsetpasswd - s\u00e6tter en adgangskode for bruger\n\n" +
                          "SYNOPSIS\n\tsetpasswd <realm> <bruger> <gl. adgangskode> <ny adgangskode>\n\n" +
                          "DESCRIPTION\n\tKommandoen setpasswd s\u00e6tter en ny adgangskode for den\n\t" +
                          "angivne bruger. Brug af flaget -null sammen med ny adgangskode resulterer i \n\t" +
                          "en tom adgangskode.\n\n"
        },

        {"man-checkpasswd", "NAME\n  \tcheckpasswd - checker, om der findes en adgangskode for en bruger\n\n" +
                            "  SYNOPSIS\n  \tcheckpasswd <realm> <bruger> [-pw <adgangskode]\n\n" +
                            "  DESCRIPTION\n  \tKommandoen checkpasswd viser oplysninger om \n  \t" +
                            "verificeringen af den angivne bruger.\n" +
                            "\n  CASES\n\n  \t<realm> <bruger>             viser en meddelelse, der angiver, \n  \t" +
                            "                           om en adgangskode er sat  for\n  \t" +
                            "                           den angivne bruger.\n\n  \t" +
                            "<realm> <bruger> -pw <adgangskode>viser en meddelelse, der angiver,\n  \t" +
                            "                           om den angivne adgangskode\n  \t" +
                            "                           autentificerede den\n  \t" +
                            "                           angivne bruger korrekt.\n\n"
        },

        {"man-getconfig", "NAME\n  \tgetconfig - viser application.xml-parameterindstilling\n\n" +
                          "  SYNOPSIS\n  \tgetconfig <standard-realm> <admin> <adgangskode>\n\n" +
                          "  DESCRIPTION\n  \tKommandoen viser " +
                          "XML-v\u00e6rdier, der skal inds\u00e6ttes i\n  \t" +
                          "orion-application.xml, s\u00e5 OJAAS \n  \t" +
                          "UserManager kan bruges med LDAP-udbydere. \n\n"
        },

        {"man-convert", "NAME\n  \tconvert - migrerer brugere fra princpals.xml\n\n" +
                        "  SYNOPSIS\n  \tconvert <filnavn> <realm>\n\n" +
                        "  DESCRIPTION\n  \tKommandoen convert migrerer brugere og grupper fra\n  \t" +
                        "principals.xml til OJAAS. Brugere mappes til OJAAS \n  \t" +
                        "RealmUsers i den angivne realm, og grupper mappes til\n  \troller med " +
                        "gruppetilladelser, der er tildelt til disse roller.\n  \t" +
                        "Bem\u00e6rk, at deaktiverede  brugere ikke migreres.\n\n" +
                        "  NOTES" +
                        "\n  \tDer er to kendte problemer, der kan opst\u00e5 under denne migreringsproces.\n  \t" +
                        "Det f\u00f8rste problem skyldes manglen p\u00e5 et korrekt DTD\n  " +
                        "\t-fil-URI. I det tilf\u00e6lde h\u00e6nger konverteringsfunktionen," +
                        "\n  \t mens den venter p\u00e5 at modtage DTD'en via netv\u00e6rket. Du l\u00f8ser" +
                        "\n  \tdette problem ved at \u00e6ndre principals.xml, s\u00e5 den peger p\u00e5 et arbejds-" +
                        "\n  \tURI. Det andet problem kan opst\u00e5, hvis tilladelser, der er" +
                        "\n  \ttildelt i principals.xml, ikke findes i klassestien. Du" +
                        "\n  \tl\u00f8ser dette problem ved at \u00e6ndre klassestiparameteren" +
                        "\n  \tvia kommandolinjen, milj\u00f8et eller manifest'et i henhold hertil" +
                        "\n  \t.\n\n"
        },

        {"man-shell", "NAME\n  \tshell - starter OJAAS-shell\n\n  SYNOPSIS\n  \tshell\n\n  DESCRIPTION\n  \tKommandoen shell starter shell'en\n\n"}

    };

   /**
    * Returns the shared static array itself and not a copy, so every call hands back the same
    * object. ListResourceBundle calls this method the first time a value is requested and then
    * builds its own key-to-value table from the rows. Later lookups are served from that table, so
    * replacing a row in the array after that point would not change what the bundle returns.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
