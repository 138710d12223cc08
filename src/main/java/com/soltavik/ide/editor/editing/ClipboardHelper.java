/*
 * Wraps the Android system clipboard for plain text. The constructor looks up the clipboard
 * service once, setText replaces the primary clip, and getText2 reads the text of the first item
 * back. Each text method does nothing, or returns null, when that lookup gave null.
 */
package com.soltavik.ide.editor.editing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.FileDescriptor;
import java.io.InputStreamReader;

public class ClipboardHelper {
	private ClipboardManager clipboard;
	public InputStreamReader reader;
	private Context context;


	public ClipboardHelper(Context context) {
		this.context = context;
		// getSystemService can return null, which is why both text methods check clipboard before
		// using it.
		clipboard = (ClipboardManager) this
				.context
				.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	protected FileDescriptor getFileDescriptor() {
		return null;
	}

	protected InputStreamReader getReader() {
		return null;
	}

	private UnsupportedClassVersionError createError() {
		return null;
	}

	public void setText(CharSequence text) {
		ClipData clipData = ClipData.newPlainText("", text);
		if (clipboard != null) {
			clipboard.setPrimaryClip(clipData);
		}
	}

	public CharSequence getText2() {
		if (clipboard == null) return null;
		ClipData clipData = clipboard.getPrimaryClip();
		// an empty clipboard has no primary clip
		if (clipData == null || clipData.getItemCount() == 0) return null;
		return clipData.getItemAt(0).getText();
	}
}
