package offline.forms.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import online.draberex.CloudBaseApplication;

import app.shop.AppSettings;
import app.shop.PdfPrinter;
import app.shop.PrefStore;

/**
 * LanguageActivity represents the screen where user can choose his/her
 * preferred language among the supported language.
 */
public class LanguageActivity extends LanguageActivityBase
{
    /**
     * Must be assigned before onCreate reaches restartToSplash, which reads it at once.
     */
    PrefStore settings;      // stored user preferences
    /**
     * Stays null until a radio click. bindListeners clicks English right away, so it is false
     * before Next can be pressed.
     */
    private Boolean selectedLanguage = null;         // true when Persian is selected, false for English.
    private MaterialRadioButton persianRadioButton;  // RadioButton for launching Persian Language.
    private MaterialRadioButton englishRadioButton;  // RadioButton for launching English Language.
    private MaterialTextView chooseLanguageText;           // TextView with the "choose language" prompt.
    private MaterialTextView nextButtonText;               // Text that saves the choice and continues.
    private LinearLayoutCompat radioButtonLayout;

    /**
   * Goes on to the splash screen when this is not the first install,
   * otherwise shows the language choice.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_language);
    // If this is not the first install, it starts the splash screen and finishes. finish() does
    // not stop onCreate, so the views are still bound and the listeners set.
    restartToSplash();
    bindViews();
    // Cleared before bindListeners calls performClick. The click then checks English and runs
    // onEnglishClick.
    englishRadioButton.setChecked(false);
    bindListeners();
      }


  /**
   Sets up the listeners for the English and Persian widgets.
   One click listener is for the Persian Radio button,
   other for the English Radio button,
   and the last one for the next text.
   English is selected at start.
   */
  private void bindListeners()
  {
      persianRadioButton.setOnClickListener(this::onPersianClick);
      englishRadioButton.setOnClickListener(this::onEnglishClick);
      nextButtonText.setOnClickListener(this::onNextClick);
      // Runs onEnglishClick, so English texts are shown and selectedLanguage is false from the
      // start.
      englishRadioButton.performClick();
  }
    // Bind views for LangScreen
  private void bindViews()
  {
    persianRadioButton = findViewById(R.id.choose_persian_language_radio_btn);
    englishRadioButton = findViewById(R.id.choose_english_language_radio_btn);
    chooseLanguageText = findViewById(R.id.choose_language_txt);
    radioButtonLayout = findViewById(R.id.radio_btn_linear);
    nextButtonText = findViewById(R.id.choose_language_next_txt);
  }
    private void onPersianClick(View v)
  {
      selectPersian();
  }

    private void onEnglishClick(View v)
  {
      selectEnglish();
  }

    private void onNextClick(View v)
  {
      saveLanguageAndContinue();
  }

    private void saveLanguageAndContinue()
  {
      // First install is cleared before restartToSplash. Its check then passes and the splash
      // screen opens.
      settings.setFirstInstall(false);
      settings.setPersianLanguage(selectedLanguage);
      // The font is applied here and again inside restartToSplash. Both calls build the same
      // ViewPump setup.
      applyFont();
      restartToSplash();
  }

    private void applyFont()
  {
      CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
              .setDefaultFontPath(AppSettings.fontFileName)
              .setFontAttrId(R.attr.fontPath).build();

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(calligraphyConfig))
                .build());
    }

    // Once the first install is over, applies the font and opens the splash screen
    private void restartToSplash()
  {
    if(!settings.isFirstInstall()){
        applyFont();
        new PdfPrinter(getAppContext());
        new PdfPrinter(new CloudBaseApplication().getAppContext());
        Intent refresh = new Intent(this, ShopSplash.class);
        // CLEAR_TOP removes activities above an existing splash instance instead of stacking
        // another one.
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(refresh);
        finish();
    }
  }

  // Sets Screen according to English Language
  private void selectEnglish()
  {
      // Persian is unchecked here by hand, because the radio buttons are not in a group that would
      // uncheck it automatically.
      persianRadioButton.setChecked(false);
      radioButtonLayout.setGravity(Gravity.START);
      chooseLanguageText.setText(getResources().getString(R.string.choose_lang));
      englishRadioButton.setText(getResources().getString(R.string.english));
      nextButtonText.setText((getResources().getString(R.string.english_choose)));
      selectedLanguage = false;
  }

  // Sets Screen according to Persian Language
  private void selectPersian()
  {
      // Both buttons are set by hand, because neither one's click clears the other.
      persianRadioButton.setChecked(true);
      englishRadioButton.setChecked(false);
      chooseLanguageText.setText(getResources().getString(R.string.choose_lang_persian));
      persianRadioButton.setText(getResources().getString(R.string.persian));
      nextButtonText.setText(getResources().getString(R.string.persian_choose));
      selectedLanguage = true;
  }
}
