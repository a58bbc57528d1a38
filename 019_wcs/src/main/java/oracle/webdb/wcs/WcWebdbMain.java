/*
 * Command-line entry point that strips its own options and, only when both -from urlservices and
 * -import are given, passes the remaining arguments in their original order to
 * UrlServicesMigrator.main; otherwise it does nothing.
 */
package oracle.webdb.wcs;

import java.util.ArrayList;

import oracle.webdb.wcs.client.urlservices.UrlServicesMigrator;

public class WcWebdbMain
{
    public static void main(String[] args)
            throws Exception
    {
        boolean bImport = false;
        String szFrom = null;

        ArrayList alArgs = new ArrayList();
        // Example: -from urlservices -import a b leaves argsNew as [a, b].
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("-from"))
                szFrom = args[++i];
            else if (args[i].equals("-import"))
                bImport = true;
            else
                alArgs.add(args[i]);
        }

        String[] argsNew = new String[alArgs.size()];
        System.arraycopy(alArgs.toArray(), 0, argsNew, 0, alArgs.size());

        if (szFrom != null && szFrom.equals("urlservices") && bImport)   {
            UrlServicesMigrator.main(argsNew);
        }
    }
}
