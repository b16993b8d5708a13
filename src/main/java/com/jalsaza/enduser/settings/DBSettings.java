/*
 * Mutable settings record with an id and one flag per settings item, and every flag starts as
 * true. The nested enum ties each item to a label, and getByValue turns a label back into its
 * item.
 */
package com.jalsaza.enduser.settings;

public class DBSettings {

	/**
	 * Each label matches the name of a flag field in this class; for example, TRIO carries "trio"
	 * and LOTO_6_49 carries "lotto649".
	 */
	public enum SettingsColumnName {
		WINNING_NUMBERS("winningNumbers"),
		LOTO_6_49("lotto649"),
		SUPER_10("super10"),
		LOTTO_EXPRESS("lottoExpress"),
		TRIO("trio"),
		GROSSA("grossa"),
		OTHER_INFORMATION("otherInformation"),
		NEWS("news");

		private String settingsItemLabel;

		SettingsColumnName(String settingsItemLabel) {
			this.settingsItemLabel = settingsItemLabel;
		}

		public String getSettingsItemLabel() {
			return settingsItemLabel;
		}

		/**
		 * Searches every constant in turn for an exact, case-sensitive label match. Null or
		 * unmatched input returns null instead of throwing, so callers must check the result. For
		 * example, "lotto649" gives LOTO_6_49, while "Lotto649" gives null.
		 */
		public static SettingsColumnName getByValue(String value) {
			if (value != null) {
				for (SettingsColumnName column : SettingsColumnName.values()) {
					if (value.equals(column.getSettingsItemLabel())) {
						return column;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Stays 0 until setId is called.
	 */
	private long id;
	/**
	 * Every item starts enabled, so a fresh record reports all items as on.
	 */
	private boolean winningNumbers = true;
	private boolean lotto649 = true;
	private boolean super10 = true;
	private boolean lottoExpress = true;
	private boolean trio = true;
	private boolean grossa = true;
	private boolean otherInformation = true;
	private boolean news = true;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public boolean isWinningNumbers() {
		return winningNumbers;
	}

	public void setWinningNumbers(boolean winningNumbers) {
		this.winningNumbers = winningNumbers;
	}

	public boolean isLotto649() {
		return lotto649;
	}

	public void setLotto649(boolean lotto649) {
		this.lotto649 = lotto649;
	}

	public boolean isSuper10() {
		return super10;
	}

	public void setSuper10(boolean super10) {
		this.super10 = super10;
	}

	public boolean isLottoExpress() {
		return lottoExpress;
	}

	public void setLottoExpress(boolean lottoExpress) {
		this.lottoExpress = lottoExpress;
	}

	public boolean isTrio() {
		return trio;
	}

	public void setTrio(boolean trio) {
		this.trio = trio;
	}

	public boolean isGrossa() {
		return grossa;
	}

	public void setGrossa(boolean grossa) {
		this.grossa = grossa;
	}

	public boolean isOtherInformation() {
		return otherInformation;
	}

	public void setOtherInformation(boolean otherInformation) {
		this.otherInformation = otherInformation;
	}

	public boolean isNews() {
		return news;
	}

	public void setNews(boolean news) {
		this.news = news;
	}
}
