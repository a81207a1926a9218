/*
 * Reads one JSON element from the lexer, choosing the reader call by the next token kind, as a
 * three-argument restricted suspend lambda driven by a DeepRecursiveScope. invoke creates a new
 * instance holding the scope and runs it at label 0. Only the readObject branch can suspend; it
 * sets label 1, so the resumed call returns that result as a JsonElement.
 */
package unnamed

import kotlin.coroutines.Continuation
class JsonElementParseLambda(val reader: JsonTreeReader, completion: Continuation?) : RestrictedSuspendLambda(3, completion), ai4 {
    var label: Int = 0
    var scope: DeepRecursiveScope? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val continuation = JsonElementParseLambda(reader, p3 as Continuation?)
        continuation.scope = p1 as DeepRecursiveScope?
        return continuation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val reader = this.reader
        val lexer = reader.lexer as AbstractJsonLexer
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val scope = this.scope
            // Dispatch on the next token kind of the lexer
            val token = lexer.peekNextToken()
            // Tokens 1 and 0 both go to readValue and differ only in the flag passed. Token 8 goes
            // to read and token 6 to readObject, and every other token makes the lexer fail with
            // the message below.
            if (token == 1.toByte()) {
                return reader.readValue(true)
            }
            if (token == 0.toByte()) {
                return reader.readValue(false)
            }
            if (token != 6.toByte()) {
                if (token != 8.toByte()) {
                    AbstractJsonLexer.`fail$default`(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
                return reader.read()
            }
            this.label = 1
            outcome = reader.readObject(scope, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome as JsonElement?
    }
}
