/*
 * Single-method callback that implementers use to react to a saved event.
 */
package com.cyrovo.core;

public interface EventSaveCallback {
	void onEventSaved();
}
