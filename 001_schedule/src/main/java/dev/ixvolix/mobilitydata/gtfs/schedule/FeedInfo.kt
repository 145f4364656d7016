/*
 * Holds one feed-level metadata record, mapping snake_case column names to properties through
 * kotlinx.serialization; the two optional dates go through IsoBasicLocalDateSerializer instead of
 * the default LocalDate handling.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.serialization.IsoBasicLocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Publisher name, publisher URL and feed language have no defaults, so a record missing any of
 * them fails to decode; the other six fields fall back to null.
 */
@Serializable
public data class FeedInfo(
    @SerialName("feed_publisher_name") val feedPublisherName: String,
    @SerialName("feed_publisher_url") val feedPublisherUrl: String,
    @SerialName("feed_lang") val feedLang: String,
    @SerialName("default_lang") val defaultLang: String? = null,
    @SerialName("feed_start_date")
    @Serializable(with = IsoBasicLocalDateSerializer::class)
    val feedStartDate: LocalDate? = null,
    @SerialName("feed_end_date")
    @Serializable(with = IsoBasicLocalDateSerializer::class)
    val feedEndDate: LocalDate? = null,
    @SerialName("feed_version") val feedVersion: String? = null,
    @SerialName("feed_contact_email") val feedContactEmail: String? = null,
    @SerialName("feed_contact_url") val feedContactUrl: String? = null,
)
