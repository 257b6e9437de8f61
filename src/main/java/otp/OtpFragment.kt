/*
 * Shows the code-entry layout by inflating FragmentOtpBinding and returning its root.
 */
package otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyridex.shop.databinding.FragmentOtpBinding

/** An SMS code screen: the five-box code field. */
class OtpFragment : Fragment() {

    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOtpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }
}
