// Stand-in for Luban (top.zibin:Luban, not served by any registry): the callbacks of Builder.launch(),
// called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    /** Once per loaded path, with the compressed file (or the original one, when it was passed through). */
    void onSuccess(File file);

    void onError(Throwable e);
}
