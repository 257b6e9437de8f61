/*
 * Connects a data-binding layout to a view model by setting click listeners on four edit fields.
 * Each click calls a load method on the current view model, chosen by the listener's number.
 * mapBindings first collects the layout's views into a 22-slot array, which the constructor passes
 * to the superclass. A long of dirty bits, guarded by the instance lock, records pending work.
 * requestRebind leads to executeBindings, which reads and clears those bits and sets the listeners
 * when bit 0x2 is present. setVariable and setViewModel store the view model and mark it changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyridex.shop.R;

import callback.BindingClickListener;
import online.dorreria.treasury.TreasuryBankTypeTrsViewModel;

public class TreasuryBankTypeBinding extends TreasuryBankTypeTrsBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps layout ids to array slots 5 to 21 for mapBindings. Slots 0 to 4 are not listed here and
     * are filled from view tags instead.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_toolbar, 5);
        viewIds.put(R.id.img_close, 6);
        viewIds.put(R.id.img_more, 7);
        viewIds.put(R.id.txt_save, 8);
        viewIds.put(R.id.scroll_main, 9);
        viewIds.put(R.id.lay_customer, 10);
        viewIds.put(R.id.lay_cash_desc, 11);
        viewIds.put(R.id.lay_price, 12);
        viewIds.put(R.id.edt_price, 13);
        viewIds.put(R.id.lay_commission, 14);
        viewIds.put(R.id.edt_commission, 15);
        viewIds.put(R.id.lay_cost_center, 16);
        viewIds.put(R.id.lay_project, 17);
        viewIds.put(R.id.lay_tracking_code, 18);
        viewIds.put(R.id.edt_tracking_code, 19);
        viewIds.put(R.id.receipt_page_detail_cash_desc_description_layout, 20);
        viewIds.put(R.id.edt_summery, 21);
    }
    /**
     * Slot 0 of the mapped array, kept so its tag can be cleared after mapping.
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Each listener is built once in the constructor and reused, so executeBindings sets the same
     * instances every time it runs.
     */
    private final android.view.View.OnClickListener falseClickListener;
    private final android.view.View.OnClickListener resetClickListener;
    private final android.view.View.OnClickListener trueClickListener;
    private final android.view.View.OnClickListener submitClickListener;

    // 0x1: view model changed, 0x2: click listeners still to be set
    private long dirtyFlags = -1;

    public TreasuryBankTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 22 entries, slots 0 to 21, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIds));
    }
    private TreasuryBankTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // mapBindings finds these views through their tags; clearing the tags afterwards leaves
        // them free for other uses.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.accountEdit.setTag(null);
        this.cardEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // The number given to each listener matches a case in _internalCallbackOnClick, where 1
        // loads customers, 2 loads banks, 3 loads cost projects with true and 4 with false.
        falseClickListener = new BindingClickListener(this, 4);
        resetClickListener = new BindingClickListener(this, 2);
        trueClickListener = new BindingClickListener(this, 3);
        submitClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced and only the listener
            // bit remains before the rebind request.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TreasuryBankTypeTrsViewModel viewModel) {
        // The field is written before the flag and rebind request, so click handlers that read
        // mViewModel see the new value right away. Notifying property 1 tells observers that the
        // viewModel variable changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time. A null view model makes the click do nothing;
        // for example, tapping before setViewModel has run calls no load method.
        switch(mSourceId) {
            case 1: {
                TreasuryBankTypeTrsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadCustomers();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                TreasuryBankTypeTrsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadBanks();
                }
                break;
            }
            case 3: {
                TreasuryBankTypeTrsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadCostProjects(true);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                TreasuryBankTypeTrsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadCostProjects(false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made while this runs set new bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 leads to work. A 0x1 change needs no view update, since the listeners read
        // the view model when clicked. Here nameEdit gets listener 2, phoneEdit 3, accountEdit 1
        // and cardEdit 4.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nameEdit.setOnClickListener(this.resetClickListener);
            this.phoneEdit.setOnClickListener(this.trueClickListener);
            this.accountEdit.setOnClickListener(this.submitClickListener);
            this.cardEdit.setOnClickListener(this.falseClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's one variable, viewModel, has binding id 1.
        if (variableId == 1) {
            setViewModel((TreasuryBankTypeTrsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
