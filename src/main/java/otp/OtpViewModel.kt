package otp

import androidx.lifecycle.ViewModel

/** The view model of an SMS code screen: the fragment whose code field an SMS fills. */
class OtpViewModel(val fragment: OtpFragment) : ViewModel()
