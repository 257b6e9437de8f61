/*
 * Builds the cloud main screen. onCreate inflates the view binding, then queues asynchronous calls
 * for sale documents, the user, the SMS score, alarms and bulletins; their callbacks fill fields
 * and update the header, the avatar and the notice badge. The menu grid is built at once from the
 * static permission list in StaticManagerCloud: one tile per section, then fixed setting and score
 * tiles, then active web links, with tile ids routing clicks in onGridItemClicked. The injected
 * fields must be non-null before onCreate reaches the loaders. Two callbacks write the same badge
 * while reading each other's list, so whichever returns last decides its visibility.
 */
package online.prirarel.general;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cyridex.shop.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.shop.adapter.GridItemAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.api.SmsApi;

import app.util2.DefaultDate;

import com.squareup.picasso.Callback;

import app.binding.OnlineActivityMainBinding;

import date.DateHelper;

import retrofit2.Call;
import app.data.image.ImageUrlHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.GridItemModel;
import online.cyvevan.ItemModel;
import online.cyvevan.SmsModelReq;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.AlarmModel;
import online.cyvevan.general.LockDetailModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.general.NoticeModel;
import online.cyvevan.shop.BulletinsReqModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.renmeto.Common;
import online.prirarel.definition.DefinitionsMainActivity;
import online.prirarel.notice.AlarmMainActivity;
import online.prirarel.register.RegisterExpireDateActivity;
import online.prirarel.report.ReportMainActivity;
import online.prirarel.setting.SettingMainActivity;
import online.prirarel.setting.SettingUserDetailActivity;
import online.prirarel.shop.ShopMainActivity;
import online.prirarel.store.StoreMainActivity;
import online.prirarel.treasury.TreasuryMainActivity;

import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;

import transform.ImageTransform;

import app.util.ViewUtils;
import network.ApiCall;
import network.ApiResponse;

public class MainCloudActivity extends MainCloudActivityBase {
    /**
     * Read for the first-login flag, the credit flag and the cached SMS code; it is assigned
     * through MainCloudFieldInjector, not in this class.
     */
    AppSettings preferenceStore;

    GeneralApi mainApi;

    ShopApi saleApi;

    SmsApi smsApi;

    private OnlineActivityMainBinding binding;

    private LUsersModel userModel;

    /**
     * Replaced by the sale-list response and only tested for emptiness when deciding the
     * first-login prompt.
     */
    private List<SaleDocumentDetailModel> saleDocuments = new ArrayList<>();

    private List<LockDetailModel> lockDetails = new ArrayList<>();

    /**
     * Active permissions whose href starts with http, recomputed in buildMenuGrid and turned into
     * tiles after the fixed ones.
     */
    private List<MenuModel> webMenus = new ArrayList<>();

    /**
     * Both lists start empty, so the first refreshBadges fetches them; once a list is non-empty,
     * later refreshes reuse it instead of calling the API. Both are handed to AlarmMainActivity as
     * Serializable extras.
     */
    public List<NoticeModel> noticeList = new ArrayList<>();
    public List<AlarmModel> alarmList = new ArrayList<>();

    /**
     * Back exits the whole application instead of returning to a previous screen.
     */
    @Override
    public void onBackPressed() {
        exitApplication();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = OnlineActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);

        // Only queues the request; its callback runs after the rest of onCreate, so
        // FirstLoginActivity may open on top of the finished screen.
        loadSaleFactorAndPromptFirstLogin();

        applyFonts();
        bindClickListeners();
        // Reads preferenceStore and StaticManagerCloud.loginInfoModel, so both must already be set
        // at this point.
        refreshHeader();
        loadUser();
        refreshBadges();
        // Runs last; if permissions are missing it shows a toast, exits and finishes, after the
        // other loaders have already been queued.
        buildMenuGrid();
    }

    /**
     * Requests page 1 of sale factors with every filter set to null. Errors are ignored, so a
     * failed call never opens the first-login screen.
     */
    private void loadSaleFactorAndPromptFirstLogin() {
        GetSaleFactorReqModel requestModel = new GetSaleFactorReqModel();
        requestModel.setDocumentTypeCode(null);
        requestModel.setSaleSystemCode(null);
        requestModel.setShopCashDeskCode(null);
        requestModel.setPageNo(1);

        saleApi.getSaleFactorList(requestModel).enqueue(new ApiCallback<>(this) {
            @Override
            public void onError(Call<List<SaleDocumentDetailModel>> call, Throwable t) {}

            @Override
            public void onResponse(
                    ApiCall<List<SaleDocumentDetailModel>> call,
                    ApiResponse<List<SaleDocumentDetailModel>> response) {
                saleDocuments = response.body();
                // All three conditions must hold: a non-admin user with an empty list and the
                // first-login flag set gets no prompt.
                if (saleDocuments.isEmpty() && preferenceStore.isFirstLogin() && StaticManagerCloud.loginInfoModel.isAdminUser()) {
                    Intent intent = new Intent(MainCloudActivity.this, FirstLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Applies the base class's changeFont to the four date labels; txtYear is left out.
     */
    private void applyFonts() {
        changeFont(binding.txtDay);
        changeFont(binding.txtMonth);
        changeFont(binding.txtDayWeek);
        changeFont(binding.txtChristDate);
    }

    /**
     * The user name and the user picture both open SettingUserDetailActivity; the score row opens
     * MainUserIdentifierCode, the same screen as the score tile.
     */
    private void bindClickListeners() {
        binding.relNotification.setOnClickListener(this::openAlarmList);
        binding.btnCreditExtending.setOnClickListener(this::openCreditRegister);
        binding.txtUserName.setOnClickListener(this::openUserDetail);
        binding.imgUserPicture.setOnClickListener(this::openUserDetailSettings);
        binding.linUserScore.setOnClickListener(this::openUserIdentifier);
        binding.imgMore.setOnClickListener(this::showHelpPopup);
    }

    /**
     * Fills the date header from DateHelper and DefaultDate, saves the web user id, shows the
     * credit card when needed, and shows the SMS score from the cache or fetches it.
     */
    private void refreshHeader() {
        DateHelper dateHelper = new DateHelper();
        DefaultDate defaultDate = new DefaultDate();

        binding.txtChristDate.setText(defaultDate.getChristianDate());
        binding.txtDay.setText(String.valueOf(dateHelper.getDay()));
        binding.txtDayWeek.setText(dateHelper.getDayOfWeekName());
        binding.txtMonth.setText(dateHelper.getMonthName());
        binding.txtYear.setText(String.valueOf(dateHelper.getYear()));

        preferenceStore.setWebUserId(String.valueOf(StaticManagerCloud.loginInfoModel.getWebUserId()));
        if (preferenceStore.isHaveCredit()) {
            // Example: 5 remaining days shows the card reading "5", remain_day, credit; 8 days
            // leaves the card as the layout declares it.
            if (StaticManagerCloud.loginInfoModel.getRemainedExpireDays() <= 7) {
                binding.cardViewCreditExtending.setVisibility(View.VISIBLE);
                binding.txtCreditTitle.setText(StaticManagerCloud.loginInfoModel.getRemainedExpireDays() + " " + getString(R.string.remain_day) + " " + getString(R.string.credit));
            }
        }
        // An empty cached code triggers loadSmsCode, whose callback stores the code, so later
        // visits show it without a call.
        if (preferenceStore.getSmsCode().equals("")) {
            loadSmsCode();
        } else {
            binding.txtUserPoint.setText(preferenceStore.getSmsCode());
        }
    }

    /**
     * Parses the login user code with Long.valueOf, which throws NumberFormatException on
     * non-numeric text, then fetches the user. The avatar is loaded from the callback because
     * loadUserAvatar needs userModel.
     */
    private void loadUser() {
        String userCode = StaticManagerCloud.loginInfoModel.getUserCode();
        ItemModel itemModel = new ItemModel();
        itemModel.setCode(Long.valueOf(userCode));
        mainApi.getUser(itemModel).enqueue(new ApiCallback<>(this) {
            @Override
            public void onError(Call<LUsersModel> call, Throwable t) {}

            @Override
            public void onResponse(ApiCall<LUsersModel> call, ApiResponse<LUsersModel> response) {
                userModel = response.body();
                loadUserAvatar();
            }
        });
    }

    /**
     * Fetches the user score by mobile number; the result is both cached in preferenceStore and
     * shown in txtUserPoint. On error the label keeps its previous text.
     */
    private void loadSmsCode() {
        SmsModelReq request = new SmsModelReq();
        request.setMobileNo(StaticManagerCloud.loginInfoModel.getMobileNo());
        smsApi.getUserScore(request).enqueue(new ApiCallback<>(this) {
            @Override
            public void onError(Call<String> call, Throwable t) {}

            @Override
            public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                preferenceStore.setSmsCode(response.body());
                binding.txtUserPoint.setText(response.body());
            }
        });
    }

    /**
     * Must run only after userModel is set, which loadUser's callback guarantees.
     */
    private void loadUserAvatar() {
        // The random query parameter makes every request a fresh one
        String url = ImageUrlHelper.getInstance().getUserImageUrl(userModel.getUserCode(),true) + "?v=" + Math.random();
        // White-tinted person icon, shown while the picture loads.
        Drawable drawable =
                ViewUtils.getInstance()
                        .applyColorFilter(getBaseContext(), getDrawable(R.drawable.person), R.color.md_white_1000);

        // Bypass both the memory and the network cache
        Picasso.get()
                .load(url)
                .transform(new ImageTransform())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(drawable)
                .into(
                        binding.imgUserPicture,
                        new Callback() {
                            @Override
                            public void onSuccess() {}

                            @Override
                            public void onError(Exception e) {}
                        });

        // Set right after starting the image load; the name does not wait for the picture.
        binding.txtUserName.setText(userModel.getUserName());
    }

    /**
     * Hides the badge first, then lets the alarm and bulletin loaders decide; public so the badge
     * can be refreshed again later.
     */
    public void refreshBadges() {
        hideAlarmBadge();
        refreshAlarmBadge();
        loadNotices();
        placeholderStep();
    }

    private void hideAlarmBadge() {
        binding.imgFlagNotice.setVisibility(View.GONE);
    }

    /**
     * With no alarms cached, fetches them and hides the badge only when there are no notices and
     * every alarm is seen; with alarms cached, visibility depends only on noticeList.
     */
    private void refreshAlarmBadge() {
        if (alarmList.isEmpty()) {
            mainApi.getAlarms().enqueue(new ApiCallback<>(this) {
                @Override
                public void onResponse(ApiCall<List<AlarmModel>> call, ApiResponse<List<AlarmModel>> response) {
                    if (response != null) {
                        // A null body becomes an empty list, which allAlarmsSeen treats as all
                        // seen.
                        alarmList = response.body() != null ? response.body() : new ArrayList<>();
                        if (alarmList != null) {
                            binding.imgFlagNotice.setVisibility(
                                    noticeList.isEmpty() && allAlarmsSeen() ? View.GONE : View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Call<List<AlarmModel>> call, Throwable t) {}

                // True for an empty list; three alarms with one unseen give false, which keeps the
                // badge visible.
                private boolean allAlarmsSeen() {
                    if (alarmList.isEmpty()) return true;
                    for (AlarmModel alarm : alarmList) {
                        if (!alarm.isSaw()) return false;
                    }
                    return true;
                }
            });
        } else {
            binding.imgFlagNotice.setVisibility(noticeList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * With no notices cached, fetches bulletins built with BulletinsReqModel(true). Unlike the
     * alarm callback, this test ignores whether alarms were seen, and whichever of the two
     * callbacks finishes last sets the flag.
     */
    private void loadNotices() {
        if (noticeList.isEmpty()) {
            BulletinsReqModel req = new BulletinsReqModel(true);
            mainApi.getBulletins(req).enqueue(new ApiCallback<>(this) {
                @Override
                public void onResponse(ApiCall<List<NoticeModel>> call, ApiResponse<List<NoticeModel>> response) {
                    noticeList = response.body() != null ? response.body() : new ArrayList<>();
                    binding.imgFlagNotice.setVisibility(
                            !alarmList.isEmpty() || noticeList != null && !noticeList.isEmpty()
                                    ? View.VISIBLE
                                    : View.GONE);
                }

                @Override
                public void onError(Call<List<NoticeModel>> call, Throwable t) {}
            });
        } else {
            // When notices are already cached, visibility here depends only on alarmList.
            binding.imgFlagNotice.setVisibility(alarmList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void placeholderStep() {}

    /**
     * Clears mainPermission, then checks each permission against the section keys and adds each
     * section tile at most once, using a noneMatch test on items. Permissions that match the shop
     * keys also go into mainPermission. After the loop it adds the setting and score tiles and the
     * web links, then sets the adapter. If userPermissions is null, it shows a toast, exits and
     * returns without building the grid.
     */
    public void buildMenuGrid() {
        ArrayList<GridItemModel> items = new ArrayList<>();

        StaticManagerCloud.mainPermission.clear();
        if (StaticManagerCloud.userPermissions == null) {
            Toast.makeText(this, getString(R.string.error_message_login_again), Toast.LENGTH_SHORT)
                    .show();
            exitApplication();
            finish();
            return;
        }
        // Substring match: any permission whose ghId contains "Note" counts.
        boolean visibleNote = StaticManagerCloud.userPermissions.stream().anyMatch(m -> m.getGhId().contains("Note"));
        for (MenuModel menuModel : StaticManagerCloud.userPermissions) {
            // Because && binds tighter than ||, each isExpand test covers only the key just before
            // it. Sale_Factor, Pre_Invoicing, Returned_Buy_Invoicing and Returned_Sale_Invoicing
            // match whether or not the menu expands. All tests are substring matches on ghId.
            boolean visibleShop =
                    menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Shop_Sale_Factor.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Sale_product.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Pre_Factor.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Buy_Product.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Returned_Sales.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Returned_Buy.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Sale_Invoicing.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Buy_Invoicing.getKey())
                                    && !menuModel.isExpand()
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.SaleAndBuy_Pre_Invoicing.getKey())
                            || menuModel
                                    .getGhId()
                                    .contains(EnumLookup.MenuItem2.SaleAndBuy_Returned_Buy_Invoicing.getKey())
                            || menuModel
                                    .getGhId()
                                    .contains(EnumLookup.MenuItem2.SaleAndBuy_Returned_Sale_Invoicing.getKey());
            // Kept separate from visibleShop, which still feeds mainPermission after the tile
            // exists: two shop permissions both enter mainPermission but produce one tile.
            boolean addShopItem = visibleShop && items.stream().noneMatch(MainCloudActivity::isShopItem);

            boolean visibleStore =
                    menuModel.getGhId().contains(EnumLookup.MenuItem2.Store_Product_Definition.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.Store_Product_Group.getKey());
            // The other sections fold the "not yet added" check into the flag itself, since they
            // have no second use.
            visibleStore = visibleStore && items.stream().noneMatch(MainCloudActivity::isStoreItem);

            boolean visibleReport =
                    menuModel.getGhId().contains(EnumLookup.MenuItem2.Report_Accounting_Report.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.Report_Pay_Receive_Report.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.Report_Store_Report.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.Report_Sale_Buy_Report.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.Report_Shop_Report.getKey());
            visibleReport = visibleReport && items.stream().noneMatch(MainCloudActivity::isReportItem);

            boolean visibleGeneral =
                    menuModel.getGhId().contains(EnumLookup.MenuItem2.General_Customer_Group.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.General_Customer_Definition.getKey())
                            || menuModel
                                    .getGhId()
                                    .contains(
                                            EnumLookup.MenuItem2.General_Financial_period_definition.getKey());
            visibleGeneral = visibleGeneral && items.stream().noneMatch(MainCloudActivity::isGeneralItem);

            boolean visiblePayReceive =
                    menuModel.getGhId().contains(EnumLookup.MenuItem2.TRs_Pay_List.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.TRs_Receive_List.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.TRs_Cheque_Book.getKey())
                            || menuModel
                                    .getGhId()
                                    .contains(EnumLookup.MenuItem2.TRs_Pay_Receive_Bank_Account.getKey())
                            || menuModel.getGhId().contains(EnumLookup.MenuItem2.TRs_Pay_Receive_Pos.getKey());
            visiblePayReceive = visiblePayReceive && items.stream().noneMatch(MainCloudActivity::isPayReceiveItem);

            // Filters the whole permission list rather than menuModel, so every pass gives the
            // same result. With an empty permission list the loop never runs and webMenus keeps
            // its earlier value.
            webMenus =
                    StaticManagerCloud.userPermissions.stream()
                            .filter(MainCloudActivity::isWebMenu)
                            .collect(Collectors.toList());

            if (visibleShop) StaticManagerCloud.mainPermission.add(menuModel);
            if (addShopItem) {
                GridItemModel gridItemModel = new GridItemModel();
                gridItemModel.setImgId(R.drawable.shopping_cart);
                gridItemModel.setItemName(getString(R.string.buy_and_sell));
                gridItemModel.setId(MenuItemId.shop.name());
                items.add(gridItemModel);
            }

            if (visibleStore) {
                GridItemModel gridItemModel = new GridItemModel();
                gridItemModel.setImgId(R.drawable.store);
                gridItemModel.setItemName(getString(R.string.store));
                gridItemModel.setId(MenuItemId.store.name());
                items.add(gridItemModel);
            }
            if (visibleReport) {
                GridItemModel gridItemModel = new GridItemModel();
                gridItemModel.setImgId(R.drawable.report_main);
                gridItemModel.setItemName(getString(R.string.online_report));
                gridItemModel.setId(MenuItemId.onlineReport.name());
                items.add(gridItemModel);
            }
            if (visibleGeneral) {
                GridItemModel gridItemModel = new GridItemModel();
                gridItemModel.setImgId(R.drawable.general);
                gridItemModel.setItemName(getString(R.string.general));
                gridItemModel.setId(MenuItemId.general.name());
                items.add(gridItemModel);
            }
            if (visiblePayReceive) {
                GridItemModel gridItemModel = new GridItemModel();
                gridItemModel.setImgId(R.drawable.pay_receive);
                gridItemModel.setItemName(getString(R.string.pay_receive));
                gridItemModel.setId(MenuItemId.payReceive.name());
                items.add(gridItemModel);
            }

            // The note controls are hidden only when no permission has "Note".
            if (!visibleNote) {
                binding.imgAddNotes.setVisibility(View.GONE);
                binding.imgDivider.setVisibility(View.GONE);
                binding.linNote.setVisibility(View.GONE);
            }
        }
        // Setting and score tiles are added for every user. The grid order is section tiles in
        // permission order, then setting, score and web links.
        GridItemModel gridItem = new GridItemModel();
        gridItem.setImgId(R.drawable.settings);
        gridItem.setItemName(getString(R.string.setting));
        gridItem.setId(MenuItemId.setting.name());
        items.add(gridItem);

        GridItemModel gridItemScore = new GridItemModel();
        gridItemScore.setImgId(R.drawable.user_score);
        gridItemScore.setItemName(getString(R.string.point));
        gridItemScore.setId(MenuItemId.userScore.name());
        items.add(gridItemScore);

        for (MenuModel webMenu : webMenus) {
            GridItemModel webMenuItem = new GridItemModel();
            // Skips a web menu only when ghId equals "Note" exactly, unlike the substring test
            // above. The href becomes the tile id, which onGridItemClicked sends to openUrl.
            if (!webMenu.getGhId().equals("Note")) {
                webMenuItem.setImgId(webMenu.getIconId());
                webMenuItem.setItemName(webMenu.getCaption());
                webMenuItem.setId(webMenu.getHref());
                items.add(webMenuItem);
            }
        }

        // The adapter reports selections as Object; onGridItemSelected casts them back.
        GridItemAdapter adapter = new GridItemAdapter(this, items, this::onGridItemSelected);
        binding.gridView.setAdapter(adapter);
    }

    /**
     * These predicates compare tile ids with enum names and drive the noneMatch checks that keep
     * one tile per section.
     */
    private static boolean isShopItem(GridItemModel item) {
        return item.getId().equals(MenuItemId.shop.name());
    }

    private static boolean isStoreItem(GridItemModel item) {
        return item.getId().equals(MenuItemId.store.name());
    }

    private static boolean isReportItem(GridItemModel item) {
        return item.getId().equals(MenuItemId.onlineReport.name());
    }

    private static boolean isGeneralItem(GridItemModel item) {
        return item.getId().equals(MenuItemId.general.name());
    }

    private static boolean isPayReceiveItem(GridItemModel item) {
        return item.getId().equals(MenuItemId.payReceive.name());
    }

    private static boolean isWebMenu(MenuModel menu) {
        // Requires an active menu with a non-null href starting with "http", which also covers
        // https.
        return menu.isActive() && menu.getHref() != null && menu.getHref().startsWith("http");
    }

    /**
     * Assumes the adapter passes the GridItemModel it was given.
     */
    private void onGridItemSelected(Object item) {
        GridItemModel gridItem = (GridItemModel) item;
        onGridItemClicked(gridItem);
    }

    /**
     * Section ids are matched first; other ids starting with http open in an external app, and
     * anything else is ignored.
     */
    private void onGridItemClicked(GridItemModel gridItemModel) {
        if (gridItemModel.getId().equals(MenuItemId.shop.name())) {
            Intent i = new Intent(MainCloudActivity.this, ShopMainActivity.class);
            startActivity(i);
        } else if (gridItemModel.getId().equals(MenuItemId.setting.name())) {
            Intent i = new Intent(MainCloudActivity.this, SettingMainActivity.class);
            startActivity(i);
        } else if (gridItemModel.getId().equals(MenuItemId.store.name())) {
            Intent i = new Intent(MainCloudActivity.this, StoreMainActivity.class);
            startActivity(i);
        } else if (gridItemModel.getId().equals(MenuItemId.general.name())) {
            Intent i = new Intent(MainCloudActivity.this, DefinitionsMainActivity.class);
            startActivity(i);
        }  else if (gridItemModel.getId().equals(MenuItemId.onlineReport.name())) {
            Intent i = new Intent(MainCloudActivity.this, ReportMainActivity.class);
            startActivity(i);
        } else if (gridItemModel.getId().equals(MenuItemId.userScore.name())) {
            Intent i = new Intent(MainCloudActivity.this, MainUserIdentifierCode.class);
            startActivity(i);
        } else if (gridItemModel.getId().equals(MenuItemId.payReceive.name())) {
            Intent i = new Intent(MainCloudActivity.this, TreasuryMainActivity.class);
            startActivity(i);
        } else if (gridItemModel.getId() != null && gridItemModel.getId().startsWith("http")) {
            openUrl(gridItemModel.getId());
        }
    }

    @Override
    public void openUrl(String url) {
        // startActivity throws ActivityNotFoundException if no installed app handles the VIEW
        // intent.
        Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(httpIntent);
    }

    /**
     * Passes the lists as they are when tapped; they may still be empty if the fetches have not
     * returned.
     */
    private void openAlarmList(View view) {
        Intent i = new Intent(MainCloudActivity.this, AlarmMainActivity.class);
        i.putExtra("modelNoticeList", (Serializable) noticeList);
        i.putExtra("modelAlarmList", (Serializable) alarmList);

        startActivity(i);
    }

    private void openCreditRegister(View view) {
        Intent registerIntent = new Intent(this, RegisterExpireDateActivity.class);
        registerIntent.putExtra("HaveCredit", true);
        startActivity(registerIntent);
    }

    private void openUserDetail(View view) {
        Intent i = new Intent(MainCloudActivity.this, SettingUserDetailActivity.class);
        startActivity(i);
    }

    private void openUserDetailSettings(View view) {
        Intent i = new Intent(MainCloudActivity.this, SettingUserDetailActivity.class);
        startActivity(i);
    }

    private void openUserIdentifier(View view) {
        Intent i = new Intent(MainCloudActivity.this, MainUserIdentifierCode.class);
        startActivity(i);
    }

    /**
     * One-entry popup whose index 0 means help.
     */
    private void showHelpPopup(View view) {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.help));
        Common.get()
                .popUpItemCreate(
                        binding.imgMore,
                        items,
                        x -> {
                            onHelpPopupChoice(x);
                        });
    }

    private void onHelpPopupChoice(Object item) {
        // The popup reports the chosen index as a boxed Integer, unboxed here.
        int index = (int) item;
        if (index == 0) {
            getHelpList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResumeHook runs after the base resume and is empty in this class.
        onResumeHook();
    }

    public void onResumeHook() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Request code 8547 clears StaticManagerCloud.productPriceEditedModels when it is
        // non-null; other codes get only the base handling.
        switch (requestCode) {
            // Drop the edited product prices
            case 8547:
                if (StaticManagerCloud.productPriceEditedModels != null)
                    StaticManagerCloud.productPriceEditedModels.clear();
                break;
        }
    }

    /**
     * Constant names serve as tile ids through name(), shared by grid building, the predicates and
     * click routing.
     */
    private enum MenuItemId {
        store,
        shop,
        onlineReport,
        setting,
        general,
        payReceive,
        userScore
    }
}
