/*
 * Yields one of several lazily computed values, chosen by kind: kinds 0 to 6 give a view-model
 * provider factory, 7 a serializer entry, 8 an enum descriptor, and any other kind a map from
 * alternative JSON names to element indices. The owner and source fields are read as different
 * types in each branch, so each kind must be constructed with matching arguments or the casts
 * throw ClassCastException. Every call to invoke computes its value again, because nothing is
 * stored in this object.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.exchange.requests

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew
import app.veldevio.exchange.ui.main.spot.SpotPairInfoFragment
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import app.veldevio.exchange.ui.main.wallet.WalletFragment
import caching.SerializerLookup
import kotlinx.serialization.SerializationException
import java.util.LinkedHashMap
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import jsonsupport.DescriptorChecks
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.EnumClassDescriptor
import serializers.EnumValuesSerializer
import serializers.GeneratedDescriptor
import serializers.SerializerEntry
import app.wallet.EarnWalletFragment
import app.wallet.SpotWalletFragment
import app.wallet.WalletOverviewFragment

// One producer class for several lazy values; kind selects which one.
class LazyViewModelFactory(val kind: Int, val owner: Any, val source: Any) :
	Lambda<Any?>(0), Function0<Any?> {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				// This forces the Lazy in source, which must yield a ViewModelStoreOwner. That
				// owner's default factory is used when it provides one, and otherwise the
				// fragment's own default factory is used. Kinds 1 to 6 repeat this with a
				// different fragment type cast from owner.
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SpotFragmentNew).defaultViewModelProviderFactory }
			}

			1 -> {
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SpotPairInfoFragment).defaultViewModelProviderFactory }
			}

			2 -> {
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SpotTradeFragment).defaultViewModelProviderFactory }
			}

			3 -> {
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as EarnWalletFragment).defaultViewModelProviderFactory }
			}

			4 -> {
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as WalletFragment).defaultViewModelProviderFactory }
			}

			5 -> {
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as WalletOverviewFragment).defaultViewModelProviderFactory }
			}

			6 -> {
				return ((source as Lazy<*>).value as ViewModelStoreOwner).let { backStackEntry -> (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SpotWalletFragment).defaultViewModelProviderFactory }
			}

			7 -> {
				// The lookup's factory function is called with source as the class, and the
				// serializer it returns is wrapped in an entry.
				val serializer = ((owner as SerializerLookup).factory as Function1<KClass<*>, KSerializer<*>>).invoke(source as KClass<*>)
				return SerializerEntry(serializer)
			}

			8 -> {
				val descriptor = owner as EnumValuesSerializer
				val values = descriptor.values
				// The descriptor is named by source and sized to the number of enum values. Each
				// constant's name is then added in declaration order, so element i matches
				// values[i].
				val interner: GeneratedDescriptor = EnumClassDescriptor(source as String, values.size)
				for (value in values) interner.addElement(value.name, false)
				return interner
			}

			else -> {
				val builder = LinkedHashMap<String, Int>()
				val descriptor = owner as SerialDescriptor
				// Validation against the Json configuration runs first, so if it throws, no names
				// are collected.
				DescriptorChecks.validate(descriptor, source as Json)
				for (index in 0 until descriptor.elementsCount) {
					// singleOrNull yields null when an element has no JsonNames annotation or more
					// than one, and such elements add no names.
					val namesAnnotation = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull<JsonNames>()
					if (namesAnnotation != null) {
						for (suggestedName in namesAnnotation.names) {
							// A name already taken throws, citing both properties. For example,
							// "id" on element 0 and again on element 2 fails when element 2 is
							// reached. A name listed twice in one annotation also lands here.
							if (builder.containsKey(suggestedName)) {
								val property = descriptor.getElementName(index)
								val existingIndex = builder.getValue(suggestedName)
								val conflictingProperty = descriptor.getElementName(existingIndex)
								throw SerializationException("The suggested name '$suggestedName' for property $property is already one of the names for property $conflictingProperty in $descriptor")
							} else builder[suggestedName] = index
						}
					}
				}
				// A LinkedHashMap keeps names in the order they were met.
				return if (builder.isEmpty()) emptyMap<String, Int>() else builder
			}
		}
	}
}
