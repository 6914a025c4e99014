package unnamed

import kotlinx.serialization.Serializable

/** The exchange's answer to the search-form submit: the first page of freights for the filter. */
@Serializable
class SubmitResponse(
    // FreightsFeedSerializer is written in Java without type arguments.
    @Suppress("SERIALIZER_TYPE_INCOMPATIBLE") @Serializable(with = FreightsFeedSerializer::class) val payload: FreightsFeed
)
