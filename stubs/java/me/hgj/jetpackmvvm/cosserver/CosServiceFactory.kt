// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the COS service the
// uploads use; it stores objects on the app's server under SERVER_URL + "cos/".
package me.hgj.jetpackmvvm.cosserver

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import me.hgj.jetpackmvvm.base.BaseApp

object CosServiceFactory {
    fun getCosXmlService(context: Context, isDebug: Boolean): CosXmlService =
        CosXmlService(context, BaseApp.SERVER_URL + "cos/")
}
