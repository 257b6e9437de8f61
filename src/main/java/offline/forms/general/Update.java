/*
 * Reads the version details from the intent, fills the header, description and cancel button from
 * them, and wires the two buttons. A missing extra leaves the texts unset, and then both cancel
 * and Back still close the screen.
 */
package offline.forms.general;

import android.os.Bundle;
import android.view.View;

import app.binding.UpdateBinding;

import offline.controls.BaseActivity2;
import offline.model.MobileVersionModel;

/**
 * Tells of a newer app version sent by MainShopActivity in the "summery" extra. Update opens the
 * download link; cancel closes the screen unless the version is marked as forced.
 */
public class Update extends BaseActivity2 {
    private UpdateBinding binding;
    private MobileVersionModel version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        version = (MobileVersionModel) getIntent().getSerializableExtra("summery");
        showVersion();
        binding.updateText.setOnClickListener(this::onUpdateClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    private void showVersion() {
        if (version == null) {
            return;
        }
        binding.headerText.setText(version.getVersion());
        StringBuilder description = new StringBuilder();
        // The description is the content followed by one bullet line for each feature; a null part
        // is skipped.
        if (version.getContent() != null) {
            description.append(version.getContent());
        }
        if (version.getFeature() != null) {
            for (String feature : version.getFeature()) {
                description.append("\n• ").append(feature);
            }
        }
        binding.descriptionText.setText(description.toString());
        // A forced version hides cancel, so only the update button stays.
        binding.cancelText.setVisibility(version.isForced() ? View.GONE : View.VISIBLE);
    }

    private void onUpdateClick(View view) {
        // With no version or no link, the click does nothing.
        if (version != null && version.getDownloadUrl() != null) {
            openHttpLink(version.getDownloadUrl());
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // A forced version keeps the screen open.
        if (version == null || !version.isForced()) {
            super.onBackPressed();
        }
    }
}
