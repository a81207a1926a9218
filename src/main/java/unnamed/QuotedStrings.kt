package unnamed

/** Writes a multipart header value in quotes, escaping newline, carriage return and quote as %0A, %0D and %22. */
object QuotedStrings {
    @JvmStatic
    fun appendQuoted(builder: StringBuilder, key: String) {
        builder.append('"')
        for (ch in key) {
            when (ch) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(ch)
            }
        }
        builder.append('"')
    }
}
