/*
 * Maps the app's three data-binding layouts to their generated binding classes. A static table
 * turns each layout resource id into a case number from 1 to 3. getDataBinder looks up that
 * number, checks the root view's tag against the expected "layout/..._0" string and builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies adds the library's base-adapters mapper. Layout ids that are not in the
 * table give null rather than an error.
 */
package com.example.gheyasshopcloud;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.PayReceiveSaveBinding;
import app.binding.TreasuryBankTypeBinding;
import app.binding.TreasuryCashTypeBinding2;

    public class DataBinderMapperImpl extends DataBinderMapper {
        
        /**
         * Keyed by R.layout id. A missing key reads as 0 in a SparseIntArray, so case numbers
         * start at 1 and 0 means the layout is not handled here.
         */
        private static final SparseIntArray layoutTypeById = new SparseIntArray(3);
        
        static {
            // These numbers must match the cases in getDataBinder. A new layout needs an entry
            // here, a case there and its tag in getLayoutId.
            layoutTypeById.put(R.layout.online_fragment_treasury_bank_type_trs, 1);
            layoutTypeById.put(R.layout.online_fragment_treasury_cash_type_trs, 2);
            layoutTypeById.put(R.layout.online_fragment_treasury_save_article, 3);
        }
        
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // The list holds only the data-binding library's base-adapters mapper, which is why
            // its capacity is 1.
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }
        
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // An id that is not in the table gives 0, which skips the block and returns null.
            int localizedLayoutId = layoutTypeById.get(layoutId);
            if(localizedLayoutId > 0) {
                final Object tag = view.getTag();
                // A view without a tag cannot be checked against any layout, so this fails at once
                // instead of returning null.
                if(tag == null) throw new RuntimeException("view must have a tag");
                switch(localizedLayoutId) {
                    case 1: {
                        // The tag must equal this exact string. Any other tag for this layout
                        // reaches the throw below instead of building a binding.
                        if("layout/online_fragment_treasury_bank_type_trs_0".equals(tag)) {
                            return new TreasuryBankTypeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for online_fragment_treasury_bank_type_trs is invalid. Received: " + tag);
                    }
                    case 2: {
                        if("layout/online_fragment_treasury_cash_type_trs_0".equals(tag)) {
                            return new TreasuryCashTypeBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for online_fragment_treasury_cash_type_trs is invalid. Received: " + tag);
                    }
                    case 3: {
                        if("layout/online_fragment_treasury_save_article_0".equals(tag)) {
                            return new PayReceiveSaveBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for online_fragment_treasury_save_article is invalid. Received: " + tag);
                    }
                }
            }
            return null;
        }
        
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // A null or empty array returns null before any lookup is done.
            if(views == null || views.length == 0) return null;
            int localizedLayoutId = layoutTypeById.get(layoutId);
            if(localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                // Only a missing tag on the first view throws. For every layout id this method
                // ends by returning null.
                if(tag == null) throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        
        @Override
        public int getLayoutId(String tag) {
            // A null tag gives 0, the same result as an unrecognized tag.
            if (tag == null) {
                return 0;
            }
            // The inverse of the tag checks in getDataBinder: each accepted tag string maps back
            // to its R.layout id.
            switch (tag) {
                case "layout/online_fragment_treasury_bank_type_trs_0":
                    return R.layout.online_fragment_treasury_bank_type_trs;
                case "layout/online_fragment_treasury_cash_type_trs_0":
                    return R.layout.online_fragment_treasury_cash_type_trs;
                case "layout/online_fragment_treasury_save_article_0":
                    return R.layout.online_fragment_treasury_save_article;
            }
            return 0;
        }
        
        @Override
        public String convertBrIdToString(int localId) {
            // The layouts declare no variables, so "_all" (0) is the only binding resource id.
            return localId == 0 ? "_all" : null;
        }
        
    }
