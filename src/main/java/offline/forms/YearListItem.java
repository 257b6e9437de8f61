/*
 * Shows the years that have invoices as a picker and returns the chosen one to the caller.
 * onCreate sizes the window, sets up a vertical list and calls loadYears. loadYears reads one row
 * per distinct year prefix of the Factor table's DateF and appends the current year when it is
 * missing. Tapping a row goes through Item_Click, which puts the row's text in the result's "item"
 * extra and closes with RESULT_OK.
 */
package offline.forms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.database.ObjectDatabase;
import app.database.ShopDbHelper;
import app.shop.AppPaths;
import app.shop.AppSettings;
import app.shop.DeviceInfo;

import offline.controls.BaseActivity2;
import offline.controls.DialogRecyclerView;
import offline.model.Items;

public class YearListItem extends BaseActivity2 {
    private DialogRecyclerView recyclerView;
    private MaterialTextView selectedText;

    private class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

        /**
         * The same list object that loadYears built, including any appended current year.
         */
        private List<Items> items;

        YearAdapter(List<Items> data) {
            items = data;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // called to bind RecycleView items to layout items _Template
        @Override
        public void onBindViewHolder(YearViewHolder holder, int i) {
            holder.titleView.setText(items.get(i).getName());
        }

        // called when create new ViewHolder. This is binding to layout _Template.Xml
        @Override
        public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout v =
                    (LinearLayout)
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.year_listitem_template, parent, false);
            return new YearViewHolder(v);
        }

        // this class define which controls are in layout _Template.Xml to bind by adapter
        class YearViewHolder extends RecyclerView.ViewHolder {
            private MaterialTextView titleView;

            YearViewHolder(LinearLayout ll) {
                super(ll);
                titleView = ll.findViewById(R.id.year_listitem_template_txtName);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a child activity's result code and data straight on to this activity's caller,
        // then closes.
        setResult(resultCode, data);
        finish();
    }

    private void loadYears() {
        ObjectDatabase database = ShopDbHelper.getInstance();
        // SubStr(DateF,1,4) takes the first four characters of each invoice date, and grouping
        // yields one row per distinct prefix. For example, dates beginning 1402 and 1403 give two
        // rows, each aliased Name.
        List model =
                database.findRaw(
                        Items.class,
                        "Select SubStr(DateF,1,4) as Name from Factor Group by SubStr(DateF,1,4)",
                        0);
        DeviceInfo deviceInfo = new DeviceInfo();
        String currentYear;
        // The calendar follows AppSettings.fontEnabled: the Persian year when it is set, otherwise
        // the Gregorian one. Both become strings so they can be compared with the query's text
        // values.
        if (AppSettings.fontEnabled) {
            currentYear = String.valueOf(deviceInfo.getPersianYear());
        } else {
            currentYear = deviceInfo.getGregorianYear() + "";
        }
        boolean yearExists = false;
        // The match is an exact string comparison. With rows 1402 and 1403 and a current year of
        // 1403, the loop stops at the second row; with a current year of 1404, nothing matches.
        for (Items tbl : (List<Items>) model) {
            if (tbl.getName().equals(currentYear)) {
                yearExists = true;
                break;
            }
        }
        // the current year is always offered, even without invoices
        if (!yearExists) {
            Items tbl = new Items();
            tbl.setName(currentYear);
            // Appended after the query rows, so the current year is listed last rather than in
            // sorted position.
            model.add(tbl);
        }
        YearAdapter adapter = new YearAdapter(model);
        recyclerView.setAdapter(adapter);
    }

    public void Item_Click(View v) {
        Intent i = new Intent();
        // v is the tapped row, and its name text view holds the year to return.
        selectedText =
                (MaterialTextView) v.findViewById(R.id.year_listitem_template_txtName);
        // The caller reads the chosen year under the extra key "item".
        i.putExtra("item", selectedText.getText().toString());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.offline_year_list_item);
        // With AppPaths.enabled the dialog is 600 pixels wide, otherwise MATCH_PARENT (-1). The
        // height is WRAP_CONTENT (-2) either way.
        if (AppPaths.enabled) {
            getWindow().setLayout(600, -2);
        } else {
            getWindow().setLayout(-1, -2);
        }

        recyclerView = (DialogRecyclerView) findViewById(R.id.year_listitem_recycleritems);
        LinearLayoutManager recyclerLayoutManager =
                new LinearLayoutManager(
                        recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        // Needs recyclerView already assigned, because loadYears sets its adapter.
        loadYears();
    }
}
