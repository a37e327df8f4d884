/*
 * Declares an empty public class with no fields, methods or behaviour of its own.
 */
package mt.think.loyalebasicapp.repository.models.api_models;

public class ApiResponseBasicUserDataMarker {
}
