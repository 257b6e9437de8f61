package offline.controls;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.shop.PdfPrinter;

public class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void n0(Bundle savedInstanceState) {
        // The context is stored before super.n0 runs. The PdfPrinter is created but not kept.
        context = this.j();
        new PdfPrinter(this.j());
        super.n0(savedInstanceState);
    }
}
