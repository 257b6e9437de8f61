/*
 * Runs the main settings screen. onCreate builds the view binding, registers a result launcher,
 * gets SettingMainViewModel, sets up a WebView showing the server settings page and subscribes to
 * the view model's LiveData. The view model drives navigation. Class names open activities
 * directly or through the launcher, URLs open in an external viewer, a logout signal shows a
 * confirm dialog, and setting items fill the RecyclerView, whose clicks go back to the view model.
 * A RESULT_OK from the launcher reloads settings. Confirming logout clears stored login keys and
 * opens phone verification.
 */
package online.prirarel.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.shop.R;

import java.util.List;

import app.shop.adapter.MainSettingsSectionAdapter;
import app.api.ShopApi;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import app.binding.SettingMainBinding;
import dialog.AlertDialogBuilder;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.setting.MainSettingItemModel;
import online.prirarel.VerificationByPhoneChangePassActivity;
import online.prirarel.general.MainUserIdentifierCode;
import online.dorreria.SettingMainViewModel;

public class SettingMainActivity extends SettingMainHiltBase {


	ShopApi apiService;


	AppSettings appSettings;


	private SettingMainViewModel viewModel;
	private SettingMainBinding binding;
	private ActivityResultLauncher<Intent> activityLauncher;

	private void setupViews() {

		binding.helpImage.setOnClickListener(this::onHelpClick);

		binding.backImage.setOnClickListener(this::onCloseClick);


		// The page is requested with the logged-in mobile number as a query parameter, so
		// loginInfoModel must already be set when this screen starts.
		binding.webView.loadUrl("https://www.shop.example/home/settingmobile?mobileno="+StaticManagerCloud.loginInfoModel.getMobileNo());
		// Page script reaches JsBridge under the name Android, for example by calling
		// Android.getState with any string.
		binding.webView.addJavascriptInterface(new JsBridge(), "Android");
		WebSettings webSettings = binding.webView.getSettings();
		// JavaScript must be enabled or the page cannot call the bridge.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowContentAccess(true);

		webSettings.setAllowContentAccess(true);
		// Mixed content is blocked, so an https page here cannot pull in plain http resources.
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}


	private void onHelpClick(View view) {
		getHelpList();
	}


	private void onCloseClick(View view) {
		finish();
	}

	@Override
	public void openUrl(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);
	}


	/**
	 * Starts the activity whose fully qualified class name the view model posts; an unknown name
	 * is only logged and nothing opens.
	 */
	private void openActivityByName(String activityName) {
		Intent intent = null;
		try {
			intent = new Intent(
					this,
					Class.forName(activityName));

			startActivity(intent);

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resolves the class the same way as openActivityByName but starts it through
	 * activityLauncher, so its result comes back to onLoginResult.
	 */
	private void launchActivityByName(String activityName) {
		Intent intent = null;
		try {
			intent = new Intent(
					this,
					Class.forName(activityName));

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		activityLauncher.launch(intent);
	}

	/**
	 * The Boolean is not read; any value emitted by getLogout shows the confirm dialog.
	 */
	private void onLogoutRequested(Boolean visible) {
		showLogoutDialog();
	}

	/**
	 * The adapter hands back a plain Object, which is cast to MainSettingItemModel, so only that
	 * type may reach this callback.
	 */
	private void onMenuItemSelected(Object item) {
		viewModel.onSettingClick((MainSettingItemModel) item);
	}

	private void showMenuItems(List items) {
		MainSettingsSectionAdapter mainSettingsSectionAdapter = new MainSettingsSectionAdapter(items,this::onMenuItemSelected);
		binding.mainRecycler.setLayoutManager(new LinearLayoutManager(SettingMainActivity.this));
		binding.mainRecycler.setAdapter(mainSettingsSectionAdapter);
	}

	/**
	 * Removes the three login keys from the androidhive-settings file. commit writes
	 * synchronously, so the keys are gone before the verification screen starts.
	 */
	private void onLogoutConfirmed(DialogInterface dialog, int which) {
		SharedPreferences pref;
		SharedPreferences.Editor editor;
		// Shared pref mode
		int PRIVATE_MODE = 0;
		// Shared preferences file name
		final String PREF_NAME = "androidhive-settings";
		// Remove the saved variables from SharedPreferences
		pref = getSharedPreferences(PREF_NAME , PRIVATE_MODE);
		editor = pref.edit();
		editor.remove("RegisteredProgram");
		editor.remove("LockSerial");
		editor.remove("UserPhoneNumber");
		editor.commit();

		// Verification opens in NewUser mode, and finish takes settings off the back stack so back
		// does not return here after logout.
		Intent intent = new Intent(SettingMainActivity.this, VerificationByPhoneChangePassActivity.class);
		intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
		startActivity(intent);
		finish();
	}

	private static void onLogoutCancelled(DialogInterface dialog, int which) {
	}

	/**
	 * Only RESULT_OK from a launched activity reloads settings; any other result leaves the
	 * current list in place.
	 */
	private void onLoginResult(ActivityResult result) {

		if (result.getResultCode() == RESULT_OK) {

			viewModel.loadSettings();

		}


	}

	/**
	 * Observers are tied to this activity's lifecycle and receive any value the LiveData already
	 * holds as soon as they subscribe.
	 */
	private void observeViewModel() {
		viewModel.getNavigationClass().observe(this, this::openActivityByName);

		viewModel.getNavigationUrl().observe(this, this::openUrl);

		viewModel.getNavigationyear().observe(this, this::launchActivityByName);

		viewModel.loadSettings();

		viewModel.getLogout().observe(this, this::onLogoutRequested);

		viewModel.getSettingItems().observe(this, this::showMenuItems);

	}

	private void showLogoutDialog() {
		new AlertDialogBuilder(this)
				.setTitle(R.string.log_out_account_title)
				.setMessage(R.string.log_out_account_message)
				.setPositiveButton(R.string.confirm, this::onLogoutConfirmed)
				.setNegativeButton(R.string.cancel, SettingMainActivity::onLogoutCancelled)
				.show();
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {

		binding = SettingMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		super.onCreate(savedInstanceState);




		// registerForActivityResult has to be called while the activity is being created, before
		// it starts, which is why the launcher is set up in onCreate.
		activityLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				this::onLoginResult
		);

		// ViewModelProvider returns the same SettingMainViewModel across configuration changes, so
		// loaded settings survive rotation.
		viewModel = new ViewModelProvider(this).get(SettingMainViewModel.class);

		viewModel.loadSettings();

		setupViews();

		observeViewModel();
	}

	// Exposed to the settings page's JavaScript as "Android"
	public class JsBridge {
		/**
		 * The name argument is not used; any call from the page opens MainUserIdentifierCode.
		 * WebView invokes this method on a background thread, not on the main thread.
		 */
		@JavascriptInterface
		public void getState(String name) {
			Intent intent = new Intent(SettingMainActivity.this, MainUserIdentifierCode.class);
			startActivity(intent);
		}
	}


}
