/*
 * Shows cheque payment records in a RecyclerView, one PaymentRizSanadModel per ChequeDetailsHolder
 * row. For each row, onBindViewHolder picks a bank logo in a fixed order. A non-empty bank code
 * goes through the numeric table in getBankLogoRes. Otherwise a non-empty bank name goes through
 * the name table in getBankLogoResByName, and with neither it asks for code 26. Both tables return
 * bank_logo_other for a key they do not list. The list is stored as given, so changes to it appear
 * only after the caller notifies the adapter.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.shop.PaymentRizSanadModel;

import app.util.ConvertUtils;

public class BankChequeAdapter extends RecyclerView.Adapter<ChequeDetailsHolder> {
    /**
     * Used only to read the other_customer fallback string; it comes from the constructor, not
     * from the parent view.
     */
    private Context context;
    /**
     * Rows to show, read on each bind and by getItemCount; this adapter never modifies the list.
     */
    private List<PaymentRizSanadModel> cheques;

    public BankChequeAdapter(Context context, List<PaymentRizSanadModel> cheques) {
        this.context = context;
        this.cheques = cheques;
    }

    /**
     * Maps a numeric bank code to a logo drawable. Codes 1 to 32 have cases except 26. So
     * getBankLogoRes(26), and any code outside the table such as 0 or a negative number, returns
     * bank_logo_other.
     */
    public static int getBankLogoRes(int code) {
        switch (code) {
            case 1:
                return R.drawable.bank_logo_melli;
            case 2:
                return R.drawable.bank_logo_mellat;
            case 3:
                return R.drawable.bank_logo_saderat;
            case 4:
                return R.drawable.bank_logo_tejarat;
            case 5:
                return R.drawable.bank_logo_sepah;
            case 6:
                return R.drawable.bank_logo_ayandeh;
            case 7:
                return R.drawable.bank_logo_parsian;
            case 8:
                return R.drawable.bank_logo_pasargad;
            case 9:
                return R.drawable.bank_logo_eghtesad_novin;
            case 10:
                return R.drawable.bank_logo_melal;
            case 11:
                return R.drawable.bank_logo_ansar;
            case 12:
                return R.drawable.bank_logo_dey;
            case 13:
                return R.drawable.bank_logo_sina;
            case 14:
                return R.drawable.bank_logo_postbank;
            case 15:
                return R.drawable.bank_logo_tose_saderat;
            case 16:
                return R.drawable.bank_logo_saman;
            case 17:
                return R.drawable.bank_logo_refah;
            case 18:
                return R.drawable.bank_logo_maskan;
            case 19:
                return R.drawable.bank_logo_karafarin;
            case 20:
                return R.drawable.bank_logo_dey;
            case 21:
                return R.drawable.bank_logo_sarmayeh;
            case 22:
                return R.drawable.bank_logo_shahr;
            case 23:
                return R.drawable.bank_logo_gardeshgari;
            case 24:
                return R.drawable.bank_logo_toseh_taavon;
            case 25:
                return R.drawable.bank_logo_keshavarzi;
            case 27:
                return R.drawable.bank_logo_khavarmiyaneh;
            case 28:
                return R.drawable.bank_logo_mehr;
            case 29:
                return R.drawable.bank_logo_ghavamin;
            case 30:
                return R.drawable.bank_logo_hekmat;
            case 31:
                return R.drawable.bank_logo_iranzamin;
            case 32:
                return R.drawable.bank_logo_resalat;
            default:
                return R.drawable.bank_logo_other;
        }
    }

    /**
     * Maps a bank name to a logo drawable by exact string match, as a Java String switch compares
     * with equals. Spelling, spacing and extra words must match a case, so a name with a trailing
     * space falls to bank_logo_other. Passing null throws NullPointerException, because a String
     * switch calls hashCode on its argument.
     */
    public static int getBankLogoResByName(String name) {
        switch (name) {
            case "ملی":
                return R.drawable.bank_logo_melli;
            case "سپه":
                return R.drawable.bank_logo_sepah;
            case "خاورمیانه":
                return R.drawable.bank_logo_khavarmiyaneh;
            case "ملت":
                return R.drawable.bank_logo_mellat;
            case "رفاه":
                return R.drawable.bank_logo_refah;
            case "صنعت و معدن":
                // This logo is reachable only by name; getBankLogoRes has no numeric code that
                // returns it.
                return R.drawable.bank_logo_sanat_madan;
            case "صادرات":
                return R.drawable.bank_logo_saderat;
            case "کار آفرین":
                return R.drawable.bank_logo_karafarin;
            case "مسکن":
                return R.drawable.bank_logo_maskan;
            case "تجارت":
                return R.drawable.bank_logo_tejarat;
            case "حکمت ایرانیان":
                return R.drawable.bank_logo_hekmat;
            case "گردشگری":
                return R.drawable.bank_logo_gardeshgari;

            case "سامان":
                return R.drawable.bank_logo_saman;
            case "دی":
                return R.drawable.bank_logo_dey;
            case "پاسارگاد":
                return R.drawable.bank_logo_pasargad;
            case "سینا":
                return R.drawable.bank_logo_sina;
            case "شهر":
                return R.drawable.bank_logo_shahr;
            case "قوامین":
                return R.drawable.bank_logo_ghavamin;
            case "اقتصادنوین":
                return R.drawable.bank_logo_eghtesad_novin;
            case "پارسیان":
                return R.drawable.bank_logo_parsian;
            case "کشاورزی":
                return R.drawable.bank_logo_keshavarzi;
            case "سرمایه":
                return R.drawable.bank_logo_sarmayeh;
            case "پست بانک":
                return R.drawable.bank_logo_postbank;
            case "توسعه تعاون":
                return R.drawable.bank_logo_toseh_taavon;
            case "توسعه صادرات":
                return R.drawable.bank_logo_tose_saderat;
            case "ایران زمین":
                return R.drawable.bank_logo_iranzamin;
            case "انصار":
                return R.drawable.bank_logo_ansar;
            case "قرض الحسنه مهر ایران":
                return R.drawable.bank_logo_mehr;
            case "ملل":
                return R.drawable.bank_logo_melal;
            case "آینده":
                return R.drawable.bank_logo_ayandeh;
            case "قرض الحسنه رسالت":
                return R.drawable.bank_logo_resalat;
            default:
                return R.drawable.bank_logo_other;
        }
    }

    @Override
    public void onBindViewHolder(ChequeDetailsHolder holder, int position) {
        // Example: code "" with name "" calls getBankLogoRes(26), which has no case and returns
        // bank_logo_other. Code "5" returns bank_logo_sepah whatever the name is, because the code
        // is checked first.
        int logoRes;
        // A non-empty code must be a decimal integer, or Integer.valueOf throws
        // NumberFormatException and the bind fails.
        if (cheques.get(position).getCodeV_Bank().equals(""))
            logoRes = cheques.get(position).getNameBank().equals("") ?
                    getBankLogoRes(26) :
                    getBankLogoResByName(cheques.get(position).getNameBank());
        else
            logoRes = getBankLogoRes(Integer.valueOf(cheques.get(position).getCodeV_Bank()));
        holder.logoImage.setImageResource(logoRes);
        // The tracking code fills the number field, converted with String.valueOf.
        holder.numberText.setText(String.valueOf(cheques.get(position).getCodePeigiri()));
        // The amount goes through ConvertUtils.formatNumber, while PosDetailsAdapter shows the raw
        // value.
        holder.amountText.setText(ConvertUtils.getInstance().formatNumber(cheques.get(position).getMablagh()));
        holder.factorCodeText.setText(String.valueOf(cheques.get(position).getCodeSanad()));
        // An empty party name shows the other_customer string instead of a blank field.
        holder.userNameText.setText(cheques.get(position).getNameTarafH().equals("") ?
                context.getResources().getString(R.string.other_customer) : cheques.get(position).getNameTarafH());
    }

    @Override
    public ChequeDetailsHolder onCreateViewHolder(ViewGroup p, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View v = LayoutInflater.from(p.getContext())
                .inflate(R.layout.item_shop_cash_desk_close_cheque_details_recycler, p, false);
        return new ChequeDetailsHolder(v);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return cheques.size();
    }

}
