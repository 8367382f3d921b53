// Stand-in for the maker's base library: finds a page's binding class among its type arguments and
// inflates it through the binding's static inflate method.
package com.ahzy.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(page: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = page.javaClass
    while (type != null) {
        val args = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments.orEmpty()
        val cls = args.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
        if (cls != null) {
            return try {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as VB
            } catch (e: NoSuchMethodException) {
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("no ViewBinding type argument on ${page.javaClass.name}")
}
