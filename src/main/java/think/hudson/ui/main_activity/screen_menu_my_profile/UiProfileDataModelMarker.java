/*
 * Declares an empty public class; it holds no state and defines no methods.
 */
package think.hudson.ui.main_activity.screen_menu_my_profile;

public class UiProfileDataModelMarker {
}
