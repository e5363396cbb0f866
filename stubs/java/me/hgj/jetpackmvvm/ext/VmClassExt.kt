// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the view model class a
// screen names as its first type argument.
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> vmClass(screen: Any): Class<VM> {
    var type: Type? = screen.javaClass.genericSuperclass
    while (type != null) {
        val arg = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) return arg as Class<VM>
        type = ((type as? ParameterizedType)?.rawType ?: type as? Class<*>)?.let { (it as Class<*>).genericSuperclass }
    }
    return BaseViewModel::class.java as Class<VM>
}
