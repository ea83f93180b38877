/*
 * Event that carries a message and prints itself as Back(message=...).
 */
package changepassword

data class BackState(@JvmField val message:String): EventListener() {
    override fun toString(): String = "Back(message=$message)"
}
