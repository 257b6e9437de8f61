/*
 * Shows details of the lock tied to the logged-in account. onCreate inflates the layout, binds the
 * views, requests the lock details and then wires the back and help buttons. The request sends the
 * serial held in StaticManagerCloud.loginInfoModel. A non-empty reply goes to showLockDetails,
 * which fills the serial, count and active-user labels and hands the list to a single-column
 * RecyclerView. A failed request, or a null or empty reply, leaves the views as the layout defines
 * them.
 */
package online.prirarel.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.shop.adapter.LockDetailAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;
import network.ApiCall;
import network.ApiResponse;

import java.util.List;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.LockDetailModel;
import online.cyvevan.general.LockDetailReqModel;

public class SettingLockDetailActivity extends LockDetailHiltBase {

	private String lockSerial;

	GeneralApi apiService;

	private AppCompatImageView backImg;
	private AppCompatImageView helpImg;
	private MaterialTextView serialTxt;
	private MaterialTextView activeUserTxt;
	private MaterialTextView itemTxt;
	private RecyclerView mainRecycler ;


	private void loadLockDetails() {

		LockDetailReqModel model = new LockDetailReqModel();
		model.setLockSerial(StaticManagerCloud.loginInfoModel.getLockSerial());
		apiService
				.getLockDetails(model)
				.enqueue(new ApiCallback<List<LockDetailModel>>(this) {
					@Override
					public void onResponse(ApiCall<List<LockDetailModel>> call, ApiResponse<List<LockDetailModel>> response) {

						// The body is only used when it is non-null and non-empty, so
						// showLockDetails can rely on list.get(0) existing.
						List<LockDetailModel> list =  response.body();

						if (list != null && !list.isEmpty()) {
							showLockDetails(list);
						}


					}

					@Override
					public void onError(ApiCall<List<LockDetailModel>> call, Throwable e) {

					}
				});

	}

	private void setClickListeners() {
		backImg.setOnClickListener(this::onBackClick);
		helpImg.setOnClickListener(this::onHelpClick);

	}

	private void bindViews() {
		backImg = findViewById(R.id.register_lock_detail_back_img);
		helpImg = findViewById(R.id.activity_register_lock_detail_img_help);
		serialTxt = findViewById(R.id.activity_register_lock_detail_serial_txt);
		activeUserTxt = findViewById(R.id.activity_register_lock_detail_active_user_txt);
		itemTxt = findViewById(R.id.activity_register_lock_detail_item_txt);
		mainRecycler = findViewById(R.id.activity_register_lock_detail_main_recycler);
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onHelpClick(View view) {
		getHelpList();
	}


	private void showLockDetails(List<LockDetailModel> list) {

		// For a reply of three entries, itemCount is 3 and the item label shows 3 inside
		// parentheses followed by a fixed label.
		int itemCount =  list.size();

		serialTxt.setText(StaticManagerCloud.loginInfoModel.getLockSerial());
		itemTxt.setText("( "+itemCount+" مورد )");
		// Only the first entry's qty feeds this label; qty values of later entries are not read
		// here.
		activeUserTxt.setText(list.get(0).getQty()+" کاربر فعال ");

		LockDetailAdapter mAdapter ;
		mAdapter = new LockDetailAdapter(list);

		// A span count of 1 lays the grid out as one column, one row per LockDetailModel in reply
		// order.
		RtlGridLayoutManager mLayoutManager = new RtlGridLayoutManager(
				this,
				1
		);
		mainRecycler.setLayoutManager(mLayoutManager);
		mainRecycler.setAdapter(mAdapter);

	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_activity_register_lock_detail);

		lockSerial = getIntent().getStringExtra("lockSerial");

		// bindViews must run first, because the listeners and the response callback both use the
		// fields it assigns.
		bindViews();
		loadLockDetails();
		setClickListeners();
	}

}
