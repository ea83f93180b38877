// Stand-in for timber.log.Timber under its shipped short name: a is its Forest, the tree that
// every log call goes through.
package Wa

class a_2 private constructor() {
    companion object {
        @JvmField val a = e4.b_2()
    }
}
