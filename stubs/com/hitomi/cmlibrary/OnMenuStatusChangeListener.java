/* Small working replacement for the CircleMenu library, which no registry serves. */
package com.hitomi.cmlibrary;

public interface OnMenuStatusChangeListener
{
	void onMenuOpened();

	void onMenuClosed();
}
