/*
 * Shortens class names by removing the package prefix of a target class. The constructor takes
 * everything up to and including the last dot of clazz.clazz's name. When the name has no dot, it
 * uses a single dot instead. getRelativeName strips that prefix but keeps its trailing dot.
 */
package unnamed;

public final class PrefixedClassNamer extends Namer {
    public final String packagePrefix;

    public PrefixedClassNamer(ClassTarget clazz, NamerOptions options) {
        super(clazz, options);
        String name = clazz.clazz.getName();
        // 46 is the char code of '.', so this finds the last package separator.
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf < 0) {
            this.packagePrefix = ".";
        } else {
            this.packagePrefix = name.substring(0, lastIndexOf + 1);
            name.substring(0, lastIndexOf);
        }
    }

    @Override
    public final String getRelativeName(Object obj) {
        String name = obj.getClass().getName();
        final String prefix = this.packagePrefix;
        if (name.startsWith(prefix)) {
            // The kept dot marks a relative name: with prefix "a.b.", the name "a.b.C" becomes
            // ".C".
            return name.substring(prefix.length() - 1);
        }
        return name;
    }
}
