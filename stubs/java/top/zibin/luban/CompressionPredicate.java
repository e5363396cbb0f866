// Stand-in for Luban (top.zibin:Luban, not served by any registry): decides which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** false: the file is passed through as it is. */
    boolean apply(String path);
}
