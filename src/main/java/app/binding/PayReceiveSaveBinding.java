/*
 * Binds the views of a layout exposed through the superclass TreasurySaveArticleBinding, using the
 * data binding library. The public constructor lets ViewDataBinding.mapBindings collect the root
 * and fifteen ID'd views into a sixteen-slot array, guided by sViewsWithIds. The private
 * constructor then casts those slots to their view types and passes them to the superclass. The
 * layout has no variables and no observed fields, so the only state is a dirty flag: it starts
 * with all bits set, invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyridex.shop.R;

public class PayReceiveSaveBinding extends TreasurySaveArticleBinding {
    /**
     * Maps view IDs to slots in the bindings array; slot 0 is kept for the root, which is why the
     * values run from 1 to 15. This initializer creates the map before the static block below
     * fills it, because static initializers run in source order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat mRootView;
    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public PayReceiveSaveBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the fifteen mapped IDs. null means the
        // layout has no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, PayReceiveSaveBinding.sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_save_title, 2);
        sViewsWithIds.put(R.id.txt_save, 3);
        sViewsWithIds.put(R.id.img_more, 4);
        sViewsWithIds.put(R.id.receipt_page_detail_date, 5);
        sViewsWithIds.put(R.id.edt_date, 6);
        sViewsWithIds.put(R.id.activity_pay_receive_save_description_lay, 7);
        sViewsWithIds.put(R.id.edt_description, 8);
        sViewsWithIds.put(R.id.card_document, 9);
        sViewsWithIds.put(R.id.lin_add_new_document, 10);
        sViewsWithIds.put(R.id.lin_add, 11);
        sViewsWithIds.put(R.id.activity_pay_receive_save_add_img, 12);
        sViewsWithIds.put(R.id.txt_document_title, 13);
        sViewsWithIds.put(R.id.txt_document_price, 14);
        sViewsWithIds.put(R.id.recycler_trs_article, 15);
    }

    @Override
    protected void executeBindings() {
        // Flag access is synchronized on this object, so hasPendingBindings, invalidateAll and
        // executeBindings see a consistent value across threads.
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks bindings as pending. requestRebind then asks the library to
            // run executeBindings, which clears the flag again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PayReceiveSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, which matches onFieldChange returning false in
        // every case. Each slot is cast to the type its view has in the layout; for example, slot
        // 6 (edt_date) becomes a TextInputEditText and slot 15 (recycler_trs_article) a
        // RecyclerView. A slot paired with the wrong type fails with ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root so the library can find it from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
