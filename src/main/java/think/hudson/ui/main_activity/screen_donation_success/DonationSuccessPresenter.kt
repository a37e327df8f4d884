/*
 * Presents the donation-success fragment, with Any as its type argument and nothing added to the
 * base presenter.
 */
package think.hudson.ui.main_activity.screen_donation_success

import think.hudson.databinding.FragmentDonationSuccessBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class DonationSuccessPresenter(
    fragment: DonationSuccessFragment
) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentDonationSuccessBinding>(fragment)
