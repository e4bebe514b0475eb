/*
 * Callbacks for a fetch that starts, then succeeds with a DataSnapshot or fails.
 */
package com.zalrefen.media.newslink;

import com.google.firebase.database.DataSnapshot;

public interface FirebaseInterface {
	
	void onStart();
	
	void onSuccess(DataSnapshot snapshot);
	
	void onFailure();

}
