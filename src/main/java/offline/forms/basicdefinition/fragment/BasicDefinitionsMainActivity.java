/*
 * Hosts the basic-definitions screen: it inflates its layout binding and sets the binding root as
 * the content view, holding no other state.
 */
package offline.forms.basicdefinition.fragment;

import android.os.Bundle;

import app.binding.BasicDefinitionsMainBinding;

import offline.controls.BaseActivity2;

public class BasicDefinitionsMainActivity extends BaseActivity2 {
    private BasicDefinitionsMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BasicDefinitionsMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
