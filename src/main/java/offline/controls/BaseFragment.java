package offline.controls;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.shop.PdfPrinter;

public class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The context is stored before super.onCreate runs. The PdfPrinter is created but not kept.
        context = this.getActivity();
        new PdfPrinter(this.getActivity());
        super.onCreate(savedInstanceState);
    }
}
