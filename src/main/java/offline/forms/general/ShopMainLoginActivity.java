/*
 * Hosts the login navigation graph: it sets the content view from the binding and then looks up
 * the NavController for main_nav, which needs that view in place; the controller returned is not
 * kept.
 */
package offline.forms.general;

import android.os.Bundle;

import com.cyridex.shop.R;

import app.binding.ShopLoginBinding;
import androidx.navigation.Navigation;

public class ShopMainLoginActivity extends ShopMainLoginActivityBase {

    private ShopLoginBinding binding;

    private void setupNavigation() {
        Navigation.findNavController(this, R.id.main_nav);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupNavigation();
    }
}
