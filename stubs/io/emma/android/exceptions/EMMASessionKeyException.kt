// Stand-in for io.emma.android.exceptions.EMMASessionKeyException (EMMA SDK): a malformed session key.
package io.emma.android.exceptions

class EMMASessionKeyException(message: String) : Exception(message)
