package unnamed

import kotlinx.serialization.Serializable

/** The exchange's answer to the search-form submit: the first page of freights for the filter. */
@Serializable
class SubmitResponse(@Serializable(with = FreightsFeedSerializer::class) val payload: FreightsFeed)
