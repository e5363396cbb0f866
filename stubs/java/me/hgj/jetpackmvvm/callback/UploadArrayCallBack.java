// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): multi-upload callback.
// Java, so that Kotlin implementations may declare the arrays as Array<String> or Array<String?>.
package me.hgj.jetpackmvvm.callback;

public interface UploadArrayCallBack {
    void onUploadProgress(int progress, int total);

    void onUploadComplete(String[] urls, String[] cosPaths);

    void onUploadFail(String msg);
}
