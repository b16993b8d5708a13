/*
 * One message preference entry as exchanged with the preferences endpoints. It holds a category,
 * sub-category, message type and preference type, each an enum, plus whether the entry is
 * selected.
 */
package com.jalsaza.enduser.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DTOMessagePreferences
{
	@JsonCreator
	public DTOMessagePreferences(
		@JsonProperty("category") Category category,
		@JsonProperty("messageType") MessageTypes messageType,
		@JsonProperty("preferenceType") PreferenceTypes preferenceType,
		@JsonProperty("selected") boolean selected,
		@JsonProperty("subCategory") SubCategory subCategory)
	{
		this.category   = category;
		this.messageType = messageType;
		this.preferenceType = preferenceType;
		this.selected = selected;
		this.subCategory = subCategory;

	}

	public final Category category;
	public final MessageTypes messageType;
	public final PreferenceTypes preferenceType;
	public final boolean selected;
	public final SubCategory subCategory;


	/**
	 * Builds the single campaign, email, marketing entry, with only the selected flag varying; for
	 * example, true gives CAMPAIGNS/EMAIL/MARKETING/true/CAMPAIGNS.
	 */
	public static DTOMessagePreferences createDefaultMessagePreferences(boolean selected)
	{
		return new DTOMessagePreferences(Category.CAMPAIGNS,
										 MessageTypes.EMAIL,
										 PreferenceTypes.MARKETING,
										 selected,
										 SubCategory.CAMPAIGNS);
	}

	/**
	 * Each enum offers one real value plus UNKNOWN, and the enums are package-private, so only
	 * this package can name them.
	 */
	enum SubCategory
	{
		CAMPAIGNS,
		UNKNOWN
	}

	enum MessageTypes
	{
		EMAIL,
		UNKNOWN
	}

	enum PreferenceTypes
	{
		MARKETING,
		UNKNOWN
	}

	enum Category
	{
		CAMPAIGNS,
		UNKNOWN
	}


}
