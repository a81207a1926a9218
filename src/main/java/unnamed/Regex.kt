/*
 * Wraps a compiled java.util.regex.Pattern with find, anchored, whole-input, replace and split
 * helpers; a successful match is returned as a RegexMatcher and a miss as null. Java serialization
 * goes through Companion2: writeReplace stores the pattern text and flags, and readResolve
 * recompiles them.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.Objects
import java.util.regex.Pattern

class Regex : Serializable {
 
 val pattern: Pattern

 companion object {
 }

 constructor(input: String) : this(Pattern.compile(input)) 

 class Companion2(pattern: String, flags: Int) : Serializable {
  val pattern: String
  val flags: Int
  private fun readResolve(): Any {
   return Regex(Objects.requireNonNull(Pattern.compile(pattern, flags)))
  }

  companion object {
   private const val serialVersionUID: Long = 0
  }

  init {
   this.pattern = pattern
   this.flags = flags
  }
 }
 
 // Case-insensitive matching also gets Unicode-aware case folding.
 constructor(input: String, option: PatternOption) : this(
  Pattern.compile(
   input,
   if ((option.flags and Pattern.CASE_INSENSITIVE) != 0) option.flags or Pattern.UNICODE_CASE else option.flags
  )
 )

 constructor(pattern: Pattern) {
  this.pattern = pattern
 }

 @Throws(InvalidObjectException::class)
 private fun readObject(stream: ObjectInputStream) {
  // A stream holding a Regex directly, instead of the proxy, fails here.
  throw InvalidObjectException("Deserialization is supported via proxy only")
 }

 private fun writeReplace(): Any {
  return Companion2(Objects.requireNonNull<String>(pattern.pattern()), pattern.flags())
 }

 fun find(input: CharSequence): RegexMatcher? {
  val matcher = pattern.matcher(input)
  return if (!matcher.find(0)) null else RegexMatcher(matcher, input)
 }

 fun matchAt(index: Int, input: String): RegexMatcher? {
  // The match must begin at index. Transparent bounds let lookbehind see text before index, and
  // non-anchoring bounds keep ^ from matching there: "b" on "ab" matches at 1 but not at 0.
  val matcher = pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length)
  return if (matcher.lookingAt()) RegexMatcher(matcher, input) else null
 }

 fun matchEntire(input: String): RegexMatcher? {
  val matcher = pattern.matcher(input)
  return if (!matcher.matches()) null else RegexMatcher(matcher, input)
 }

 fun matches2(input: CharSequence): Boolean {
  return pattern.matcher(input).matches()
 }

 /**
  * Text between matches is copied as-is, and each match is replaced by the transform's result: a
  * digit pattern with a "#" transform turns "a1b2" into "a#b#".
  */
 fun replaceWith(input: String, transform: io.appmetrica.analytics.logger.common.impl.b): String {
  var match = find(input) ?: return input.toString()
  val length = input.length
  val builder = StringBuilder(length)
  var index = 0
  do {
   builder.append(input, index, match.range().first)
   builder.append(transform.invoke(match) as CharSequence)
   index = match.range().last + 1
   match = match.next() ?: break
  } while (index < length)

  if (index < length) {
   builder.append(input, index, length)
  }
  return builder.toString()
 }

 fun replaceAll(input: String, replacement: String): String {
  return pattern.matcher(input).replaceAll(replacement)
 }

 fun split(input: String): List<String> {
  var index = 0
  checkLimit(0)
  val matcher = pattern.matcher(input)
  // With no match, the whole input is the only element. Trailing empty pieces are kept, so "a,b,"
  // split on "," gives "a", "b" and "".
  if (!matcher.find()) return listOf(input.toString())
  val result = ArrayList<String>(10)
  do {
   result.add(input.subSequence(index, matcher.start()).toString())
   index = matcher.end()
  } while (matcher.find())
  result.add(input.subSequence(index, input.length).toString())
  return result
 }

 override fun toString(): String {
  return pattern.toString()
 }
}
