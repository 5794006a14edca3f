/*
 * Runs the start screen, which has play, rate, more apps, exit and a sound checkbox, plus a
 * confirm dialog shown on back press that offers to rate or quit. onCreate loads the ad, creates
 * one sound pool, wires the buttons and builds the dialog through rate_window_properties. onClick
 * handles both the screen and the dialog buttons in one switch. The checkbox writes
 * OptionSelector.sound_selector, which the menu activity reads when it is created. It also zeroes
 * or reloads the local sound ids, so the play helpers go silent or audible to match.
 */
package kids.maths.teacher.excel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MyfirstActivity extends Activity  implements OnClickListener{
	Button play;
	Button rate;
	Button free_apps;
	Button exit;
	Button raterate;
	Button rateExit;
	/**
	 * Zero means silent. SoundPool.load returns non-zero ids, so the play helpers use these fields
	 * as the on/off switch.
	 */
	int backSoundId =	0;
	int buttonSoundId	=	0;
	TextView text1;
	TextView text2;
	Dialog rateDialog;
	private SoundPool spFirst;
	private CheckBox check;
	private Typeface m_tfFont;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfirst_activity);
        m_tfFont	=	Typeface.createFromAsset(getAssets(),"font_lemon_squeezy.ttf"); 
        getAdView().loadAd(new AdRequest());
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Created unconditionally so the checkbox can reload sounds later without a null pool.
        spFirst	=	new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        backSoundId  = spFirst.load(this, R.raw.back, 1);
		buttonSoundId =	spFirst.load(this, R.raw.button_sound, 1);
        play	=	(Button)findViewById(R.id.play_activity);
        play.setOnClickListener(this);
        play.setTypeface(m_tfFont);
        rate	=	(Button)findViewById(R.id.rate_it);
        rate.setOnClickListener(this);
        rate.setTypeface(m_tfFont);
        free_apps	=	(Button)findViewById(R.id.free_apps);
        free_apps.setOnClickListener(this);
        free_apps.setTypeface(m_tfFont);
        exit	=	(Button)findViewById(R.id.exit_activity);
        exit.setOnClickListener(this);
        exit.setTypeface(m_tfFont);
        check	=	(CheckBox)findViewById(R.id.checkbox);
        check.setOnClickListener(this);
        check.setTypeface(m_tfFont);
        // Sound is switched on every time this activity is created; onRestoreInstanceState turns it
        // off again when the restored checkbox is unchecked.
        OptionSelector.sound_selector	=	1;
        // Builds the dialog that onBackPressed shows; it loads the font again itself before
        // styling the dialog's views.
        rate_window_properties();
    }
    public void rate_window_properties(){
    	m_tfFont	=	Typeface.createFromAsset(getAssets(),"font_lemon_squeezy.ttf"); 
    	rateDialog	=	new Dialog(this);
    	rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	rateDialog.setContentView(R.layout.first_rate);
    	rateExit	=	(Button)rateDialog.findViewById(R.id.exit_first);
    	rateExit.setOnClickListener(this);
    	rateExit.setTypeface(m_tfFont);
    	raterate	=	(Button)rateDialog.findViewById(R.id.rate_first);
    	raterate.setOnClickListener(this);
    	raterate.setTypeface(m_tfFont);
    	text1	=	(TextView)rateDialog.findViewById(R.id.rate_statement);
    	text1.setTypeface(m_tfFont);
    	text2	=	(TextView)rateDialog.findViewById(R.id.rate_statement1);
    	text2.setTypeface(m_tfFont);
    	
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.exit_first:
			playSoundButton1();
			rateDialog.dismiss();
			// Finishing here closes the start screen; exit_activity does the same without the
			// dialog.
			finish();
			break;
		case R.id.rate_first:
			playSoundBack1();
			rateDialog.dismiss();
			try{
        		Uri ur = Uri.parse("market://details?id=kids.maths.teacher.excel");
        		startActivity(new Intent(Intent.ACTION_VIEW, ur));
        	}
        	catch(Exception e){}
			break;
		case R.id.play_activity:
			playSoundButton1();
			try{
				// Implicit action; if no activity matches, the exception is ignored and nothing
				// happens.
				Intent start_play	=	new Intent("kids.maths.teacher.excel.MySecondActivity");
				startActivity(start_play);
			}
			catch(Exception e){}
			break;
		case R.id.rate_it:
			playSoundButton1();
			try{
        		Uri ur = Uri.parse("market://details?id=kids.maths.teacher.excel");
        		startActivity(new Intent(Intent.ACTION_VIEW, ur));
        	}
        	catch(Exception e){}
			break;
		case R.id.free_apps:
			playSoundButton1();
			try{
				Uri ur = Uri.parse("market://search?q=SAMPLE+DEVELOPER&c=apps");
        		startActivity(new Intent(Intent.ACTION_VIEW, ur));
			}
			catch(Exception e){}
			break;
		case R.id.exit_activity:
			playSoundButton1();
			finish();
			break;
		case R.id.checkbox:
			playSoundButton1();
			// checkbox toggles the sound effects
			if(check.isChecked()){
				OptionSelector.sound_selector	=	1;
				backSoundId  = spFirst.load(this, R.raw.back, 1);
				buttonSoundId =	spFirst.load(this, R.raw.button_sound, 1);
			}
			else{
				OptionSelector.sound_selector	=	0;
				backSoundId	=	0;
				buttonSoundId	=	0;
			}
		
	}
		
	}
	protected void playSoundBack1() {
		 if(backSoundId != 0){
			 try{
		              spFirst.play(backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			 }
			 catch (Exception x) {}
		 }
	   }
   
   protected void playSoundButton1() {
	   if(buttonSoundId != 0){
		   try{
			   spFirst.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
		   }
		   catch(Exception x){}
	   }
	   
}
   private AdView getAdView(){
   	return (AdView)findViewById(R.id.adfirst);
   }
   @Override
   public void onBackPressed() {
       playSoundBack1();
       rateDialog.show();
   }
   @Override
   protected void onRestoreInstanceState(Bundle savedInstanceState) {
       super.onRestoreInstanceState(savedInstanceState);
       // Needed because onCreate always sets sound to 1, while the restored checkbox may be
       // unchecked; the ids are zeroed to match.
       if(!check.isChecked()){
    	   OptionSelector.sound_selector	=	0;
    	   backSoundId	=	0;
    	   buttonSoundId	=	0;
       }
   }
   @Override
   protected void onDestroy() {
       rateDialog.dismiss();
       // spFirst is always created in onCreate, so it is released without a null check.
       spFirst.release();
       super.onDestroy();
   }
}
