/*
 * Immutable snapshot of the eight settings flags, used between the settings interactor and its
 * listeners when values are loaded or saved. It holds the same items as the flags in DBSettings
 * but has no id.
 */
package com.jalsaza.enduser.settings;

public class SettingsInfo {

	public final boolean winningNumbers;
	public final boolean lotto649;
	public final boolean super10;
	public final boolean lottoExpress;
	public final boolean trio;
	public final boolean grossa;
	public final boolean otherInformation;
	public final boolean news;

	/**
	 * All eight parameters are booleans passed by position, so a swapped pair still compiles. The
	 * order must be winningNumbers, lotto649, super10, lottoExpress, trio, grossa,
	 * otherInformation, news.
	 */
	public SettingsInfo(boolean winningNumbers, boolean lotto649,
	                    boolean super10, boolean lottoExpress, boolean trio,
	                    boolean grossa, boolean otherInformation, boolean news) {
		this.winningNumbers = winningNumbers;
		this.lotto649 = lotto649;
		this.super10 = super10;
		this.lottoExpress = lottoExpress;
		this.trio = trio;
		this.grossa = grossa;
		this.otherInformation = otherInformation;
		this.news = news;
	}

	@Override
	public String toString() {
		// Lists every flag in field order, giving text such as SettingsInfo{winningNumbers = true,
		// lotto649 = false, super10 = true, ...}.
		final StringBuilder sb = new StringBuilder("SettingsInfo{");
		sb.append("winningNumbers = ").append(winningNumbers);
		sb.append(", lotto649 = ").append(lotto649);
		sb.append(", super10 = ").append(super10);
		sb.append(", lottoExpress = ").append(lottoExpress);
		sb.append(", trio = ").append(trio);
		sb.append(", grossa = ").append(grossa);
		sb.append(", otherInformation = ").append(otherInformation);
		sb.append(", news = ").append(news);
		sb.append('}');
		return sb.toString();
	}
}
