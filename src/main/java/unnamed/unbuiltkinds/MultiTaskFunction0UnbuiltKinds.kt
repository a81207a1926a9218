package unnamed.unbuiltkinds

import unnamed.*

/**
 * Kinds 5, 7 and 10 of unnamed.MultiTaskFunction0, which no file builds, moved here verbatim. The
 * builders of MultiTaskFunction0 pass literal kinds 2, 6, 9, 18 and 19 only. These kinds need
 * TextResolver (5), Schemas, SchemaKind, SchemaType, StreamBuilder, StreamFactory (7), ImageHolder and
 * ImageListMatcher (10), which stand nowhere. Left out of the build.
 */
class MultiTaskFunction0UnbuiltKinds(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            5 -> (receiver as TextResolver).resolve(argument as String)
            7 -> Schemas.build(
                receiver as String,
                SchemaKind.DEFAULT,
                emptyArray<SchemaType>(),
                StreamBuilder(argument as StreamFactory, 0)
            )
            10 -> ImageListMatcher.match((receiver as ImageHolder).image, argument as List<*>)
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
