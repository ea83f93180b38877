// Stand-in for kotlinx.coroutines' Dispatchers under its shipped short name: a is the default
// dispatcher (Dispatchers.Default), b the one the code runs its network, socket and parsing work on,
// off the main thread (Dispatchers.IO).
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object J_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
