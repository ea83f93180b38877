package app.adapter

import app.handlers.TypeHandler

/** The key under which DelegatingAdapter(entries) stores the registered handler. */
interface RegisteredHandler : TypeHandler
