/*
 * Shows the reports screen: a custom toolbar with a title and one clickable entry that opens the
 * ReportFactor activity. Initialize runs from onActivityCreated, once the view is inflated, to
 * style the texts, set the title and attach the click listener.
 */
package forms.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyridex.shop.R;

import forms.ReportFactor;

import tools.Events;

public class ActivityMainReports extends Fragment {
    /**
     * Only ever read, so it keeps the int default 0, which is the request code used to launch
     * ReportFactor.
     */
    private static int REQ_REPORT_FACTOR;
    private FragmentActivity context;
    private Events event;
    public static ActivityMainReports newInstance() {
        return new ActivityMainReports();
    }
    LinearLayout reportFactorLinear;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View lowerView = inflater.inflate(R.layout.activity_main_reports, container, false);
        return lowerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Initialize();
    }

    private void Initialize() {
        this.context = getActivity();
        this.event = Events.getInstance(this.context);
        // The toolbar becomes the activity's support action bar with its built-in title turned
        // off, leaving the custom title view to show the heading.
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.main_toolbar);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView toolbarBack = (ImageView) toolbar.findViewById(R.id.toolbar_back);

        TextView txtTitle = (TextView) getView().findViewById(R.id.toolbar_title);
        TextView reportFactorTitle = (TextView) getView().findViewById(R.id.reports_factor_title);
        TextView reportFactorDescription = (TextView) getView().findViewById(R.id.reports_factor_description);

        reportFactorLinear = (LinearLayout) getView().findViewById(R.id.reports_factor_linear);

        this.event.changeFont(txtTitle, 15);
        this.event.changeFont(reportFactorTitle, 13);
        this.event.changeFont(reportFactorDescription, 12);

        toolbarBack.setVisibility(View.GONE);
        txtTitle.setText("گزارشات");

        reportFactorLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportFactor.class);
                // The host activity starts this request, so any result is delivered to that
                // activity rather than to this fragment.
                context.startActivityForResult(intent, REQ_REPORT_FACTOR);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result straight to Fragment without handling any request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Not a Fragment callback; when called, it finishes the whole host activity rather than
     * removing only this fragment.
     */
    public void onBackPressed() {
        this.context.finish();
    }
}
