/*
 * Lets the user type a raw SQL statement and run it against the shared shop database, then lists
 * the results. onCreate wires up the query field, the button and a vertical RecyclerView. Each
 * button press calls runQuery, which maps the rows to Items through findRaw. It then either shows
 * the database's last error as a toast or replaces the list's adapter with one over the new rows.
 * ItemsAdapter shows only each row's name and uses the year list's row layout.
 */
package offline.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.database.ShopDbHelper;
import app.shop.AppHelper;

import offline.controls.BaseActivity2;
import offline.controls.CyridexView;
import offline.model.Items;

public class SqliteQuery extends BaseActivity2 {
    private RecyclerView recyclerView;
    private EditText queryText;
    private ShopDbHelper database;

    public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemViewHolder> {

        /**
         * Holds the passed list itself, so position i in the RecyclerView is element i of this
         * list.
         */
        private List<Items> items;

        ItemsAdapter(List<Items> data) {
            items = data;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // called to bind RecycleView items to layout items _Template
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int i) {
            holder.nameView.setText(items.get(i).getName());
        }

        // called when create new ViewHolder. This is binding to layout _Template.Xml
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout v =
                    (LinearLayout)
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.year_listitem_template, parent, false);
            return new ItemViewHolder(v);
        }

        // this class define which controls are in layout _Template.Xml to bind by adapter
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private com.google.android.material.textview.MaterialTextView nameView;

            ItemViewHolder(LinearLayout ll) {
                super(ll);
                nameView = ll.findViewById(R.id.year_listitem_template_txtName);
            }
        }
    }

    private void runQuery() {
        // Sends the text exactly as typed, and the rows come back as Items objects, of which only
        // the name is displayed.
        List data = database.findRaw(Items.class, queryText.getText().toString(), 0);
        // lastError is read right after the call. When it is set, the toast shows it and the old
        // adapter stays, so the list keeps the previous results.
        if (database.lastError != null) {
            Toast.makeText(this, database.lastError, Toast.LENGTH_SHORT).show();
        } else {
            ItemsAdapter adapter = new ItemsAdapter(data);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sqlite_query);
        database = ShopDbHelper.getInstance();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        this.getWindow().setLayout(-1, -1);

        recyclerView = findViewById(R.id.sqlite_query_recycleritems);
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        queryText = (EditText) findViewById(R.id.sqlite_query_txtQuery);
        Button btnSave = (Button) findViewById(R.id.sqlite_query_register);
        AppHelper.applyFontSize(queryText, 13);
        AppHelper.applyFontSize(btnSave, 13);
        // Each press runs the field's current text again, and nothing is queried before the first
        // press.
        btnSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runQuery();
                    }
                });
    }
}
