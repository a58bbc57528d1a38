/*
 * Minimal Principal carrying a name, which getUserIdentity builds from a map username. Equality
 * needs both names non-null and equal, so a null-named principal equals only itself. The hash is
 * the name's hash, or Integer.MIN_VALUE when the name is null.
 */
package oracle.webdb.reformlet.data.search;

import java.security.Principal;

public class SimplePrincipal implements Principal {

    private String mName;

    public SimplePrincipal(String name) {
        mName=name;
    }

    public String getName() {
        return mName;
    }

    public String toString() {
        if (mName == null)
            return "";
        return mName;
    }

    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (this == o)
            return true;

        if (!(o instanceof SimplePrincipal))
            return false;

        SimplePrincipal that = (SimplePrincipal)o;

        if (this.getName() == null)
            return false;

        if (that.getName() == null)
            return false;

        if (this.getName().equals(that.getName()))
            return true;

        return false;
    }

    public int hashCode() {
        if (mName != null)
            return mName.hashCode();
        return Integer.MIN_VALUE;
    }
}
