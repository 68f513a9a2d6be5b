package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.R;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;

/**
 * Passcode screen. Four one-digit fields are filled, OK asks for the same code again, and a
 * matching pair is saved under KEYPAD_PASSWORD.
 */
public class Input_Keyboard extends Activity implements View.OnClickListener{

	private EditText password1, password2, password3, password4;
	private SharedPreferences sharedPreferences; 
	public static final String Phone="phoneKey";
	private String firstVal,secondVal;
	/**
	 * count is the number of filled fields; onClick steps it to the field a digit goes into (1 to
	 * 4). value is the last key pressed, with -1 meaning cancel.
	 */
	private int count=0,value;
	TextView password_title;
	/**
	 * Stays true until the first entry has been taken. After that, OK compares the new entry
	 * against firstVal.
	 */
	private boolean firstTime =true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
 
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fm_keyguard_screen_password);
		
		sharedPreferences=getSharedPreferences(Constant.SHARE_PREFERENCE, MODE_PRIVATE);
		
		password1=findViewById(R.id.password01);
		password2=findViewById(R.id.password02);
		password3=findViewById(R.id.password03);
		password4=findViewById(R.id.password04);
		password_title=findViewById(R.id.password_title);
		
		twelve_button();
	}
	private void twelve_button() {

		
		ImageView onekey=findViewById(R.id.one);
		ImageView twokey=findViewById(R.id.two);
		ImageView threekey=findViewById(R.id.three);
		ImageView fourkey=findViewById(R.id.four);
		ImageView fivekey=findViewById(R.id.five);
		ImageView sixkey=findViewById(R.id.six);
		ImageView sevenkey=findViewById(R.id.seven);
		ImageView eightkey=findViewById(R.id.eight);
		ImageView ninekey=findViewById(R.id.nine);
		ImageView zerokey=findViewById(R.id.zero);
		ImageView canclekey=findViewById(R.id.cancel);
		Button okkey=findViewById(R.id.ok);
		Button backBtn=findViewById(R.id.backBtn);
		
		onekey.setOnClickListener(this);
		twokey.setOnClickListener(this);
		threekey.setOnClickListener(this);
		fourkey.setOnClickListener(this);
		fivekey.setOnClickListener(this);
		sixkey.setOnClickListener(this);
		sevenkey.setOnClickListener(this);
		eightkey.setOnClickListener(this);
		ninekey.setOnClickListener(this);
		zerokey.setOnClickListener(this);
		canclekey.setOnClickListener(this);
		okkey.setOnClickListener(this);
		backBtn.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		
		// After this switch, count++ and counter(value) always run unless a branch returns.
		// Branches that reset the entry set count to -1 so the increment brings it back to 0.
		switch (v.getId()) {
		case R.id.ok:

			if(password1.length()>0){
				
				if(firstTime){
					
					firstVal=password1.getText().toString()+password2.getText().toString()+password3.getText().toString()+password4.getText().toString();
					// Each field holds one digit, so a length of 4 means every field is filled. A
					// shorter entry returns and leaves the fields and count untouched.
					if(firstVal.length()>=4){
						
						firstTime=false;
						count=-1;
						password1.setText("");
						password2.setText("");
						password3.setText("");
						password4.setText("");					
						password_title.setText("Re-enter your passcode");
						break;
					}
					else{
						
						return;
					}
				}
				else{
					 
					secondVal=password1.getText().toString()+password2.getText().toString()+password3.getText().toString()+password4.getText().toString();
					if(secondVal.length()>=4){
						
						if(firstVal.equals(secondVal)){
							
							Toast.makeText(getApplicationContext(), "set Passcode successfully", Toast.LENGTH_LONG).show();
							SharedPreferences.Editor editor=sharedPreferences.edit();
							// Saved as the four-digit string, e.g. "1234".
							editor.putString(Constant.KEYPAD_PASSWORD,firstVal);
							editor.commit();
							
							finish();
							break;
						}
						else{
							count=-1;
							password1.setText("");
							password2.setText("");
							password3.setText("");
							password4.setText("");
							Toast.makeText(getApplicationContext(), "match fail! try again", Toast.LENGTH_LONG).show();					
							break;
						}
					}
					else{
						
						return;
					}
				}
			}
			else{

				// -1 so the count++ after the switch leaves it at 0.
				count=-1;
				Toast.makeText(getApplicationContext(), "empty fields", Toast.LENGTH_LONG).show();
			
			}
			break;
		case R.id.backBtn:
			finish();
			break;
		case R.id.one:
			value=1;
			
			break;
		case R.id.two:
			
			value=2;
			break;
		case R.id.three:
			
			value=3;
			break;
		case R.id.four:
			
			value=4;
			break;
		case R.id.five:
			
			value=5;
			break;
		case R.id.six:
			
			value=6;
			break;
		case R.id.seven:
			
			value=7;
			break;
		case R.id.eight:
			
			value=8;
			break;
		case R.id.nine:
			
			value=9;
			break;
		case R.id.cancel:
				
			value=-1;
			break;
			
		case R.id.zero:
			
			value=0;
			break;
		}
		count++;
		counter(value);
	}
	/**
	 * Puts val into the field given by count, or handles cancel when val is -1.
	 */
	public void counter(int val) {

		// Cancel was already counted by the count++ in onClick, so count steps back once to the last
		// filled field, clears it, and steps back again. Example: with three digits count is 3,
		// cancel makes it 4, then 3, clears password3 and leaves 2.
		if(val==-1){
			
			count--;
			switch (count) {
			case 1:

				password1.setText("");
				count=count-1;
				break;
			case 2:

				password2.setText("");
				count=count-1;
				break;
			case 3:

				password3.setText("");
				count=count-1;
				break;
			case 4:

				password4.setText("");
				count=count-1;
				break;
				
			default:
				count=Math.max(count, 0);
				break;
			}
			return;
		}
		// A digit after the fourth writes nothing and leaves count on the fourth field.
		switch (count) {
	
		case 1:
			
			password1.setText(""+val);
			break;
		case 2:
			
			password2.setText(""+val);
			break;
		case 3:
	
			password3.setText(""+val);
			break;
		case 4:

			password4.setText(""+val);
			break;
			
		default:
			count=Math.min(count, 4);
			break;
		}		
	}
}
