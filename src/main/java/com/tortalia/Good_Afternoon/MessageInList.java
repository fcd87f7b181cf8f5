/*
 * Lists every string of the messages array resource, one per row, in the platform's
 * simple_list_item_1 layout; the ListView built here is the whole screen.
 */
package com.tortalia.Good_Afternoon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Shows the messages in a list. */
public class MessageInList extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.messages)));
		setContentView(list);
	}
}
