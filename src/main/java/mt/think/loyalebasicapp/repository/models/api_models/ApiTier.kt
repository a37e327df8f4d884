package mt.think.loyalebasicapp.repository.models.api_models

/**
 * No field of it is read or written by the app; the JSON is kept only as a type.
 */
class ApiTier
