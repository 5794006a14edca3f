/*
 * Shows the menu of maths games and, for the four operations and sudoku, a difficulty dialog
 * before launching anything. onCreate builds one shared option dialog and wires every button to
 * onClick. onClick records the chosen game type and level in the static OptionSelector fields,
 * then either starts the activity named by the KidsmathsActivity action or opens a store page. The
 * sudoku_flag set by a menu click decides what the dialog's level buttons do, so a level click is
 * expected to follow a menu click. Sound effects play only when OptionSelector.sound_selector was
 * 1 when this activity was created.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class MySecondActivity extends Activity implements OnClickListener {
	Button add;
	Button sub;
	Button mul;
	Button div;
	Button tab;
	Button numbers;
	Button sudoku;
	Button basic_button;
	Button advance_button;
	Button expert_button;
	TextView  back_button;
	/**
	 * True only after the sudoku button; it makes the level buttons open a store page instead of a
	 * game.
	 */
	boolean sudoku_flag;
	Intent start;
	private SoundPool spSecond;
	/**
	 * Zero means no sound is loaded, and the play helpers test it, so when sound is off the pool
	 * is never created and never touched.
	 */
	private int backSoundId	=	0;
	private int buttonSoundId	=	0;
	private int exitSoundId	=	0;
	private Typeface m_tfFont;
	
	Dialog options;
	LinearLayout linear_layout;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_activity);
		// One dialog instance is reused for every game; it is filled once in options_showdialog
		// and afterwards only shown or dismissed.
		options		=	new Dialog(this);
		options.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_tfFont	=	Typeface.createFromAsset(getAssets(),"font_lemon_squeezy.ttf");
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The setting is read only here, so changing it while this activity lives has no effect
		// until the activity is created again.
		if(OptionSelector.sound_selector == 1){
			spSecond	=	new SoundPool(5,AudioManager.STREAM_MUSIC,0);
			backSoundId  = spSecond.load(this, R.raw.back, 1);
			buttonSoundId =	spSecond.load(this, R.raw.button_sound, 1);
			exitSoundId =	spSecond.load(this, R.raw.exit, 1);
		}
		add	=	(Button)findViewById(R.id.start_addition);
		add.setOnClickListener(this);
		add.setTypeface(m_tfFont);
		sub	=	(Button)findViewById(R.id.start_subtraction);
		sub.setOnClickListener(this);
		sub.setTypeface(m_tfFont);
		mul	=	(Button)findViewById(R.id.start_multiplication);
		mul.setOnClickListener(this);
		mul.setTypeface(m_tfFont);
		div	=	(Button)findViewById(R.id.start_division);
		div.setOnClickListener(this);
		div.setTypeface(m_tfFont);
		tab	=	(Button)findViewById(R.id.start_tables);
		tab.setOnClickListener(this);
		tab.setTypeface(m_tfFont);
		numbers	=	(Button)findViewById(R.id.start_numbers);
		numbers.setOnClickListener(this);
		numbers.setTypeface(m_tfFont);
		sudoku	=	(Button)findViewById(R.id.Kids_Sudoku);
		sudoku.setOnClickListener(this);
		sudoku.setTypeface(m_tfFont);
		sudoku_flag	=	false;
		// Resets the shared selection so a type or level from an earlier visit is not carried
		// forward.
		OptionSelector.game_type	=	0;
		OptionSelector.game_level	=	0;
		// This only fills the dialog's layout and listeners; the dialog is shown later from
		// onClick.
		options_showdialog();
		 
	}
	public void options_showdialog(){
		options.setContentView(R.layout.option_dialog);
		back_button	=	(TextView)options.findViewById(R.id.back_option);
		back_button.setOnClickListener(this);
				back_button.setBackgroundResource(R.drawable.button_close);
				back_button.setTypeface(m_tfFont);
				basic_button	=	(Button)options.findViewById(R.id.basic_option);
				basic_button.setOnClickListener(this);
				basic_button.setTypeface(m_tfFont);
				advance_button	=	(Button)options.findViewById(R.id.advance_option);
				advance_button.setOnClickListener(this);
				advance_button.setTypeface(m_tfFont);
				expert_button	=	(Button)options.findViewById(R.id.expert_option);
				expert_button.setOnClickListener(this);
				expert_button.setTypeface(m_tfFont);
		
	}
	/**
	 * Starts the game by an implicit action, so the manifest must declare that action; a failure
	 * to resolve it is ignored and the dialog is still dismissed.
	 */
	public void callActivity(){
		try{
			start	=	new Intent("kids.maths.teacher.excel.KidsmathsActivity");
			startActivity(start);
		}catch(Exception e){
			
		}
		options.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Menu buttons set game_type: 1 to 4 go through the level dialog, while 5 and 6 launch at
		// once with whatever game_level is currently stored (0 right after onCreate). Dialog
		// buttons set game_level 1 to 3 and launch.
		switch(v.getId()){
		case R.id.start_addition:
			playSoundButton2();
			OptionSelector.game_type	=	1;
			sudoku_flag	=	false;
			options.show();
			break;
		case R.id.start_subtraction:
			playSoundButton2();
			OptionSelector.game_type	=	2;
			sudoku_flag	=	false;
			options.show();
			break;
		case R.id.start_multiplication:
			playSoundButton2();
			OptionSelector.game_type	=	3;
			sudoku_flag	=	false;
			options.show();
			break;
		case R.id.start_division:
			playSoundButton2();
			OptionSelector.game_type	=	4;
			sudoku_flag	=	false;
			options.show();
			break;
		case R.id.start_tables:
			playSoundButton2();
			OptionSelector.game_type	=	5;
			sudoku_flag				=	false;
			callActivity();
			break;
		case R.id.start_numbers:
			playSoundButton2();
			OptionSelector.game_type	=	6;
			callActivity();
			break;
		case R.id.Kids_Sudoku:
			playSoundButton2();
			// level buttons now open the store page of a sudoku app
			sudoku_flag	=	true;
			options.show();
			break;
		case R.id.basic_option:
			playSound_Exit();
			options.dismiss();
			// For example, tapping subtraction and then this button leaves game_type 2 and
			// game_level 1 before callActivity runs.
			if(sudoku_flag == false){
				OptionSelector.game_level	=	1;
				callActivity();
			}
			else{
				// If no app can handle the market URI, startActivity throws; the exception is
				// ignored and the user stays on the menu.
				try{
					Uri uri_Check	=	Uri.parse("market://details?id=kidsSudoku.puzzle.com.free");
					startActivity(new Intent(Intent.ACTION_VIEW, uri_Check));	
				}
				catch(Exception e){
				}
			
			}
			
			break;
		case R.id.advance_option:
			playSound_Exit();
			options.dismiss();
			if(sudoku_flag == false){
				OptionSelector.game_level	=	2;
				callActivity();
			}
			else{
				try{
					Uri uri_Check	=	Uri.parse("market://details?id=sudokuSixbySix.free.puzzels.com");
					startActivity(new Intent(Intent.ACTION_VIEW, uri_Check));
				}
				catch(Exception e){}
			}
			break;
		case R.id.expert_option:
			playSound_Exit();
			options.dismiss();
			if(sudoku_flag == false){
				OptionSelector.game_level	=	3;
				callActivity();
			}
			else{
				try{
					Uri uri_Check	=	Uri.parse("market://details?id=sudoku.ultimate.free.puzzel.comm");
					startActivity(new Intent(Intent.ACTION_VIEW, uri_Check));
				}
				catch(Exception e){}
			}
			break;
		case R.id.back_option:
			playSoundBack2();
			options.dismiss();
			break;
		
	}
	}
	/**
	 * Plays at volume 1.0 on both channels, with priority 0, no loop and normal rate.
	 */
	protected void playSoundBack2() {
		 	if(backSoundId != 0){
			 	try{
		              spSecond.play(backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			 	}
			 	catch (Exception x) {}
		 	}
	   }
   
   protected void playSoundButton2() {
		   if(buttonSoundId != 0){
			   	try{
			   		spSecond.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			   	}
			   	catch(Exception x){}
		   }
	   
	   }
   protected void playSound_Exit() {
		   if(exitSoundId != 0){
			   	try{
			   		spSecond.play(exitSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			   	}
			   	catch(Exception x){}
		   }
 	   }
	
	
	@Override
	protected void onDestroy() {
		// Dismissing first keeps the dialog from outliving its activity. The pool exists only if
		// sound was on at creation, hence the null check.
		options.dismiss();
		if(spSecond != null)
			spSecond.release();
		super.onDestroy();
	}
}
