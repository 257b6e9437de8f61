/*
 * Holds app-wide state in public static fields that any class can read and overwrite: login and
 * user models, MenuModel lists, string pairs for headers, price and article lists, and settings.
 * The values last only as long as the loaded class, so on Android they go back to their
 * initializers when the process is recreated.
 */
package online.ixdavik;

import android.util.Pair;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.UserModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.setting.SelectedRestoreModel;
import online.cyvevan.shop.PosOpenCloseInfoModel;
import online.cyvevan.shop.ProductPriceModel;

@Keep
public class StaticManagerCloud {
    /**
     * Only App_Code and storageFolderName are final; every other field can be reassigned from
     * anywhere.
     */
    public final static String App_Code = "4";
    public static MenuModel selectedMenu;
    public static LoginInfoModel loginInfoModel = new LoginInfoModel();
    public static UserModel userModel;
    public static List<MenuModel> mainPermission = new ArrayList<>();
    public static List<MenuModel> TrsPermission = new ArrayList<>();
    /**
     * Fields without an initializer, such as headerToken, userPermissions, selectedMenu, userModel
     * and baseUrl, start as null, unlike the lists created empty here, so readers see null until
     * something assigns them.
     */
    public static List<Pair<String, String>> headerToken;
    public static List<ProductPriceModel> productPriceEditedModels = new ArrayList<>();
    public static List<ProductPriceModel> productPriceSourceModels = new ArrayList<>();
    public static List<TrsDocumentArticleViewModel> trsDocumentArticleViewModels = new ArrayList<>();
    public static PosOpenCloseInfoModel posOpenCloseInfoModel = new PosOpenCloseInfoModel();

    public static boolean needUpdateFactor;
    public static List<MenuModel> userPermissions;
    public static float maxWidth = 520;
    public static float maxHeight = 520;
    public static String baseUrl;
    public static String dynamicApiAddress;
    public static String passwordFile = "CHANGE_ME_16BYTE";
    public static String selectedFont = "AcmeFontMobileV1.0.ttf";
    public static String cyridexShopDbName = "acmeShopRestore.db";
    public static boolean isLightVersion;
    public static String GoogleVerifyNumber ="01000000000";
    public static  SelectedRestoreModel selectedRestore;
    public static Long  searchDelay=1000L;
    public final static String storageFolderName="AcmeCloud";
}
