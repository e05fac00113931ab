package com.sylarix.reins.coins.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 共保合约共保人表 FhCoins: the share (in percent) a coinsurer takes in a coinsurance
 * treaty.</p>
 */
public class FhCoinsDto implements Serializable {

	/**
	 * Derived from the class name, so it stays fixed while the name does and changes if the class
	 * is renamed or moved.
	 */
	private static final long serialVersionUID = FhCoinsDto.class.getName().hashCode();

	/** 份额比例 (%) */
	private double shareRate = 0;

	public void setShareRate(double shareRate) {
		this.shareRate = shareRate;
	}

	public double getShareRate() {
		return shareRate;
	}
}
