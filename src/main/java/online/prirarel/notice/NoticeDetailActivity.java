/*
 * Shows one notice passed in the launching intent under the key "modelNotice". onCreate sets the
 * layout, finds the views and gives each text view a name string through the inherited
 * setViewModelText. It then wires the click handlers, reads the extra and passes the notice to
 * setModelToView. The handlers toggle the notice's new flag, open the shown link, or fetch the
 * notice again by code and pass its picture to openShareSave.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import app.api.ApiCallback;
import app.api.GeneralApi;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import date.DateHelper;

import retrofit2.Call;
import retrofit2.Response;

import online.cyvevan.ItemModel;
import online.cyvevan.general.NoticeModel;

import app.settings.model.EnumLookup;

import app.util.FileTypeUtils;

public class NoticeDetailActivity extends NoticeDetailActivityBase
{
	//fields
	GeneralApi noticeApi;
	private NoticeModel notice;
	//views
	private AppCompatImageView downloadImage;
	private AppCompatImageView seenImage;
	private AppCompatImageView backImage;
	private MaterialTextView linkText;
	private MaterialTextView titleText;
	private MaterialTextView bodyText;
	private MaterialTextView attachNameText;
	private AppCompatImageView typeImage;
	//methods
	private void bindClickListeners ()
	{
		downloadImage.setOnClickListener (this::onDownloadClicked);
		backImage.setOnClickListener (this::onBackClicked);
		seenImage.setOnClickListener (this::onSeenClicked);
		linkText.setOnClickListener (this::onLinkClicked);
	}
	private void onDownloadClicked ( View view ) {loadNotice ( notice.getCode () );}

	private void onBackClicked ( View view ) {onBackPressed ();}

	/**
	 * Flips the notice's new flag and its icon in memory only. A new notice gets the outline flag
	 * and becomes not new; an old one gets the filled flag and becomes new again.
	 */
	private void onSeenClicked ( View view )
	{
		if ( notice.isNew () )
		{
			seenImage.setImageDrawable ( getResources ().getDrawable ( R.drawable.flag_outline ) );
			notice.setNew ( false );
		}
		else
		{
			seenImage.setImageDrawable ( androidx.core.content.ContextCompat.getDrawable ( this , R.drawable.flag ) );
			notice.setNew ( true );
		}
	}
	/**
	 * The link opened is whatever text linkText currently shows, not a separate field read from
	 * the notice.
	 */
	private void onLinkClicked ( View view ) {openHttpLink ( linkText.getText ().toString () );}

	/**
	 * Requests the notice by code from noticeApi, which must be set before a download click. The
	 * reply's picture goes to openShareSave with the Jpg type, Show action and Temp folder. Its
	 * name is the current date-time passed through sanitizeFileName.
	 */
	private void loadNotice ( long code )
	{
		ItemModel itemModel = new ItemModel ();
		itemModel.setCode ( code );

		noticeApi.getBulletinInfo ( itemModel ).enqueue (
				new ApiCallback< NoticeModel > ( this )
				{
					@Override
					public void onError ( Call< NoticeModel > call , Throwable t )
					{
					}

					@Override
					public void onResponse ( Call< NoticeModel > call , Response< NoticeModel > response )
					{
						NoticeModel data = response.body ();
						String time = new DateHelper ().getCurrentDateTime ();
						openShareSave ( data.getPicture () , EnumLookup.FileType.Jpg , FileTypeUtils.getInstance ().sanitizeFileName ( time ) , EnumLookup.ReportAction.Show , EnumLookup.FolderName.Temp );
					}
				}
		);
	}
	private void bindViews ()
	{
		backImage = ( AppCompatImageView ) findViewById(R.id.notice_details_back_img);
		downloadImage = ( AppCompatImageView ) findViewById(R.id.notice_item_download_img);
		seenImage = ( AppCompatImageView ) findViewById(R.id.notice_details_saw_img);
		linkText = ( MaterialTextView ) findViewById(R.id.notice_details_link_txt);
		titleText = ( MaterialTextView ) findViewById(R.id.notice_details_title_txt);
		bodyText = ( MaterialTextView ) findViewById(R.id.notice_details_body_txt);
		attachNameText = ( MaterialTextView ) findViewById(R.id.notice_item_attach_name_txt);
		typeImage = ( AppCompatImageView ) findViewById(R.id.notice_item_type_img);
	}
	private void readExtras ()
	{
		notice = ( NoticeModel ) getIntent().getSerializableExtra("modelNotice");
	}
	private void populateView ()
	{
		// The type icon is always the jpg one, whatever attachment the notice holds.
		typeImage.setImageResource(R.drawable.file_type_jpg);
		setModelToView ( notice );
	}
	@Keep
	private void initTag ()
	{
		setViewModelText ( titleText , "Name" );
		setViewModelText ( bodyText , "Body" );
		setViewModelText ( linkText , "WebLink" );
		setViewModelText ( attachNameText , "AttCodes" );
	}
	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		setContentView(R.layout.item_notice_details);
		super.onCreate(savedInstanceState);

		// bindViews must come first, because initTag, bindClickListeners and populateView use the
		// view fields, which stay null until findViewById fills them. readExtras must come before
		// populateView, which reads notice.
		bindViews();
		initTag();
		bindClickListeners();
		readExtras();
		populateView();
	}
}
