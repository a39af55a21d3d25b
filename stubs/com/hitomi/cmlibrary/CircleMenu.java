/* Small working replacement for the CircleMenu library, which no registry serves: a main button that opens and closes
 * a circle of sub menu buttons; a tap on sub menu i closes the menu and selects i. */
package com.hitomi.cmlibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Each button is a child view added in call order, so when setMainMenu is called first, the main
 * button is child 0 and sub menu i is child i+1. setOpened places the sub menus evenly on a circle
 * 110 dp out, the first straight above, and shows or hides them.
 */
public class CircleMenu extends FrameLayout
{
	private final List<View> subMenus = new ArrayList<View>();
	private ImageButton mainMenu;
	private int openIcon;
	private int closeIcon;
	private boolean opened;
	private OnMenuSelectedListener selectedListener;
	private OnMenuStatusChangeListener statusListener;

	public CircleMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CircleMenu setMainMenu(int color, int openIcon, int closeIcon)
	{
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
		mainMenu = addButton(color, openIcon);
		mainMenu.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					setOpened(!opened);
				}
			});
		return this;
	}

	public CircleMenu addSubMenu(int color, int icon)
	{
		final int index = subMenus.size();
		View subMenu = addButton(color, icon);
		subMenu.setVisibility(GONE);
		subMenu.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					closeMenu();
					if (selectedListener != null)
					{
						selectedListener.onMenuSelected(index);
					}
				}
			});
		subMenus.add(subMenu);
		return this;
	}

	public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener)
	{
		selectedListener = listener;
		return this;
	}

	public CircleMenu setOnMenuStatusChangeListener(OnMenuStatusChangeListener listener)
	{
		statusListener = listener;
		return this;
	}

	public void openMenu()
	{
		setOpened(true);
	}

	public void closeMenu()
	{
		setOpened(false);
	}

	private ImageButton addButton(int color, int icon)
	{
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(color);
		ImageButton button = new ImageButton(getContext());
		button.setBackground(circle);
		button.setImageResource(icon);
		addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return button;
	}

	private void setOpened(boolean open)
	{
		opened = open;
		mainMenu.setImageResource(open ? closeIcon : openIcon);
		float radius = 110 * getResources().getDisplayMetrics().density;
		for (int i = 0; i < subMenus.size(); i++)
		{
			double angle = 2 * Math.PI * i / subMenus.size() - Math.PI / 2;
			subMenus.get(i).setTranslationX((float) (radius * Math.cos(angle)));
			subMenus.get(i).setTranslationY((float) (radius * Math.sin(angle)));
			subMenus.get(i).setVisibility(open ? VISIBLE : GONE);
		}
		if (statusListener != null && open)
		{
			statusListener.onMenuOpened();
		}
		else if (statusListener != null)
		{
			statusListener.onMenuClosed();
		}
	}
}
