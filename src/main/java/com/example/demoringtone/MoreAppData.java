/*
 * A plain holder of two strings, a logo and a link, each with its own getter and setter.
 */
package com.example.demoringtone;

public class MoreAppData
{
	private String logo;
	private String link;

	public String getLogo()
	{
		return logo;
	}

	public void setLogo(String logo)
	{
		this.logo = logo;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}
}
