/*
 * Sets up the treasury screen: it inflates the view binding, hides the management tab unless the
 * user has the matching permission, and then binds the bottom navigation to the navigation
 * controller. The binding is public so the fragments can hide or show the bottom navigation.
 */
package online.prirarel.treasury;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.cyridex.shop.R;

import app.binding.OnlineActivityMainTreasuryBinding;

import app.settings.model.EnumLookup;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.MenuModel;

public class TreasuryMainActivity extends BaseActivity {
    public OnlineActivityMainTreasuryBinding binding;

    private void configureTabs() {
        boolean hasDocumentManagement = false;
        for (final MenuModel menu : StaticManagerCloud.userPermissions) {
            // The match is a substring test on the permission's id string, and the first menu
            // entry that matches ends the search.
            if (menu.getGhId().contains(EnumLookup.MenuItem2.TRs_Pay_Receive_Document_Management.getKey())) {
                hasDocumentManagement = true;
                break;
            }
        }
        if (!hasDocumentManagement) {
            // The tab is removed before setupWithNavController runs, so the navigation controller
            // is wired to a menu that no longer has the management item.
            binding.mainTreasuryBottomNav.getMenu().removeItem(R.id.treasury_menu_management_tab);
        }

        final NavController navController = Navigation.findNavController(this, R.id.main_nav_controller);
        NavigationUI.setupWithNavController(binding.mainTreasuryBottomNav, navController);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnlineActivityMainTreasuryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must run after setContentView, because the navigation controller is looked up by a
        // view id inside the inflated content.
        configureTabs();
    }

}
