package mt.think.loyalebasicapp.utils

/** indexValue is the API's gender number; textValue the label shown in the dialogs. */
enum class Gender(val indexValue: Int, val textValue: String) {
    MALE(0, "Male"),
    FEMALE(1, "Female"),
    NON_BINARY(2, "Non-binary"),
    UNSPECIFIED(3, "Unspecified")
}
