/*
 * Position of an outlet; both values are required once the nullable coordinate is present.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

data class Coordinate(
    val latitude: Double,
    val longitude: Double
)
