/*
 * Collects permission names passed as varargs into a new mutable ArrayList.
 */
package permissions

object PermissionList {
    fun asArrayList(vararg permissions: String): ArrayList<String> = arrayListOf(*permissions)
}
