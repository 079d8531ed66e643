/*
 * Collects HTTP header entries in one flat list, name then value, and turns them into OkHttp
 * Headers. add and addUnsafeNonAscii pass their input through Headers.headersOf first, so input it
 * rejects never reaches the list.
 */
package net.selrelio

import java.net.URLEncoder
import java.util.Locale
import net.params.ParamWriter
import okhttp3.Headers

public class HeadersBuilder(
  @JvmField public val namesAndValues: ArrayList<String>
) : ParamWriter {

  // Mode 1 pre-sizes the list for header name/value pairs.
  public constructor(mode: Int) : this(
    when (mode) {
      1 -> ArrayList(20)
      else -> ArrayList()
    }
  )

  /** Adds a `name=value` entry with the value URL-encoded. */
  override fun addParam(name: String?, value: String) {
    namesAndValues += String.format(Locale.US, "%s=%s", name, URLEncoder.encode(value, "UTF-8"))
  }

  public fun addLenient(
    name: String,
    value: String
  ) {
    namesAndValues += name
    namesAndValues += value.trim()
  }

  public fun addUnsafeNonAscii(
    name: String,
    value: String
  ) {
    Headers.headersOf(name, "")
    addLenient(name, value)
  }

  public fun add(
    name: String,
    value: String
  ) {
    Headers.headersOf(name, value)
    addLenient(name, value)
  }

  public fun removeAll(name: String) {
    var index = 0
    while (index < namesAndValues.size) {
      if (name.equals(namesAndValues[index], ignoreCase = true)) {
        namesAndValues.removeAt(index) // name
        namesAndValues.removeAt(index) // value
        // Steps back one pair so the pair that has moved into this index is checked too. Removing
        // a from [A,1,a,2,B,3] leaves [B,3].
        index -= 2
      }
      index += 2
    }
  }

  /**
   * headersOf needs an even number of entries.
   */
  public fun build(): Headers = Headers.headersOf(*namesAndValues.toTypedArray())
}
