/*
 * Gathers the view ids of the module list layouts in one place, grouped by layout. The main list
 * comes first, then the search screen, then a single row.
 */
package com.example.fullmodulelist;

import com.cyridex.shop.R;

/**
 * View ids of the module list layouts (FullModuleLayoutRes), under the names the list and search
 * fragments and the row holder look them up by.
 */
final class FullModuleIds {
    /**
     * Ids on the main list screen.
     */
    static final int rootLayout = R.id.full_module_root_layout;
    static final int actionButton = R.id.full_module_action_button;
    static final int listRecyclerView = R.id.full_module_list_recycler;
    static final int backButton = R.id.full_module_back_button;
    static final int titleText = R.id.full_module_title_text;
    static final int searchIcon = R.id.full_module_search_icon;
    static final int contentLayout = R.id.full_module_content_layout;

    /**
     * Ids on the search screen.
     */
    static final int searchInput = R.id.full_module_search_input;
    static final int searchInputLayout = R.id.full_module_search_input_layout;
    static final int searchRootLayout = R.id.full_module_search_root_layout;
    static final int searchRecyclerView = R.id.full_module_search_recycler;
    static final int emptyText = R.id.full_module_empty_text;
    static final int searchContainer = R.id.full_module_search_container;

    /**
     * Ids within one list row.
     */
    static final int itemImageContainer = R.id.full_module_image_container;
    static final int itemImage = R.id.full_module_image;
    static final int itemNameText = R.id.full_module_name_text;
    static final int itemIdText = R.id.full_module_id_text;
    static final int itemOptionsButton = R.id.full_module_options_button;
    static final int itemDivider = R.id.full_module_divider;

    /**
     * Holds only constants and is never instantiated.
     */
    private FullModuleIds() {
    }
}
