// Stand-in for the serializer of firebase-sessions' ProcessData (a newer firebase-sessions release than the
// served one): SessionData's process map values. Nothing reads the values' fields, so kotlinx.serialization's
// JsonElement serializer does the work.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

object ValueSerializer : KSerializer<JsonElement> by JsonElement.serializer()
