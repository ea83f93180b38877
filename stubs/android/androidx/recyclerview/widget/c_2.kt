package androidx.recyclerview.widget

/**
 * Stands for RecyclerView's AdapterListUpdateCallback (shipped short name c_2): hands each list
 * update on to the adapter's notify methods.
 */
open class c_2(adapter: RecyclerView.Adapter<*>) : ListUpdateCallback by AdapterListUpdateCallback(adapter)
