/*
 * Hosts the shop's bottom-bar navigation and refreshes today's factors in the report page when the
 * screen started with request code 54565 returns. During creation the layout binding is inflated
 * first. The bottom bar is then trimmed by the user's permissions, and only after that is it wired
 * to the navigation controller, so a removed tab never takes part in navigation.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.cyridex.shop.R;

import app.settings.model.EnumLookup;

import app.binding.MainShopActivityBinding;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.MenuModel;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

public class ShopMainActivity extends BaseActivity {
    private MainShopActivityBinding binding;
    /**
     * Starts true and is cleared on every resume, so it holds true only between creation and the
     * first onResume.
     */
    boolean flagReload = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainShopActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        flagReload = false;
    }


    private void setupNavigation() {
        boolean allowWrite = false;

        // One permission entry whose id contains the document management key is enough to keep the
        // management tab, and the loop stops at the first match.
        for (MenuModel item : StaticManagerCloud.userPermissions) {
            if (item.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Sale_And_Buy_Document_management.getKey())) {
                allowWrite = true;
                break;
            }
        }

        if (!allowWrite) {
            binding.bottomBar.getMenu().removeItem(R.id.shop_menu_management_tab);
        }

        NavController navController = Navigation.findNavController(this, R.id.nav_container);
        NavigationUI.setupWithNavController(binding.bottomBar, navController);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two steps run for every returned result, whatever its request code.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        showWait(false);
        if (requestCode == 54565 && resultCode == RESULT_OK) {
            // The report fragment is looked up as the current destination inside the navigation host.
            // Request code 54565 must match the one used when the screen was started.
            Fragment navHost = getSupportFragmentManager().findFragmentById(R.id.nav_container);
            Fragment current = navHost == null ? null : navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            if (current instanceof ShopMainReportFragment) {
                ShopMainReportFragment currentFragment = (ShopMainReportFragment) current;
                currentFragment.loadTodayFactors();
            }
        }

    }
}
