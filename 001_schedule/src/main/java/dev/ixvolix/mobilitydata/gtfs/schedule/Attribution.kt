package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.serialization.IntBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifies the organizations that provide the dataset, organizations that have a role in the
 * production and distribution chain of the dataset and other organizations participating in the
 * generation of the dataset.
 *
 * @property attributionId Identifies the tuple (organization and role) to which the attribution
 *   applies. If one tuple has multiple roles, it should be described in multiple records.
 * @property agencyId Identifies the agency that the attribution applies to. If one agency has
 *   multiple roles, it should be described in multiple records.
 * @property routeId Identifies the route that the attribution applies to. If one route has multiple
 *   roles, it should be described in multiple records.
 * @property tripId Identifies the trip that the attribution applies to. If one trip has multiple
 *   roles, it should be described in multiple records.
 * @property organizationName Name of the organization.
 * @property isProducer Indicates the role of the organization is producing the dataset. Valid
 *   options are :
 *     0: organization doesn't have this role,
 *     1: organization does have this role.
 * @property isOperator Indicates the role of the organization is operating the service. Valid
 *   options are :
 *     0: organization doesn't have this role,
 *     1: organization does have this role.
 * @property isAuthority Indicates the role of the organization is as an authority associated with
 *   the dataset. Valid options are :
 *     0: organization doesn't have this role,
 *     1: organization does have this role.
 * @property attributionUrl URL of the organization.
 * @property attributionEmail Email of the organization.
 * @property attributionPhone Phone number of the organization.
 */
@Serializable
public data class Attribution(
  @SerialName("attribution_id") public val attributionId: String? = null,
  @SerialName("agency_id") public val agencyId: String? = null,
  @SerialName("route_id") public val routeId: String? = null,
  @SerialName("trip_id") public val tripId: String? = null,
  @SerialName("organization_name") public val organizationName: String,
  @SerialName("is_producer")
  @Serializable(with = IntBooleanSerializer::class)
  public val isProducer: Boolean? = null,
  @SerialName("is_operator")
  @Serializable(with = IntBooleanSerializer::class)
  public val isOperator: Boolean? = null,
  @SerialName("is_authority")
  @Serializable(with = IntBooleanSerializer::class)
  public val isAuthority: Boolean? = null,
  @SerialName("attribution_url") public val attributionUrl: String? = null,
  @SerialName("attribution_email") public val attributionEmail: String? = null,
  @SerialName("attribution_phone") public val attributionPhone: String? = null,
)
