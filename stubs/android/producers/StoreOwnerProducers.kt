// fragment-ktx's view-model owner producers (the lambdas viewModels()/activityViewModels() are given)
// under their shipped renamed names: each gives the ViewModelStoreOwner to scope a view model to.
package producers

typealias StoreOwnerProducer = () -> Any?

typealias StoreOwnerSupplier = () -> Any?
