package net.params

/** Takes one request parameter as a name and a value; HeadersBuilder writes it as an encoded `name=value` entry. */
interface ParamWriter {
  fun addParam(name: String?, value: String)
}
