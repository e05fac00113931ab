/*
 * Holds first-year fee figures in yuan as three ratio and amount pairs: a production or management
 * fee and two business reserves A and B. Every field is a primitive double defaulting to 0 with a
 * plain setter, so there is no null case and no value is rejected.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

public class CostInfoDTO implements Serializable{ // 费用信息（首年缴费费用信息[元]）

	private static final long serialVersionUID = -656685048006621107L;
	/**
	 * Each ratio is stored beside its amount, but no amount is computed from its ratio here; with
	 * a ratio of 0.05 the matching amount stays 0 until it is set separately.
	 */
	private double procedureOrManagerRatio = 0;// 工本费/管理费率
	private double procedureOrManagerAmounts = 0;// 工本费/管理费金额
	private double reserveARatio = 0;// 业务提留A费率
	private double reserveAAmounts = 0;// 业务提留A金额
	private double reserveBRatio = 0;// 业务提留B费率
	private double reserveBAmounts = 0;// 业务提留B金额

	public double getProcedureOrManagerRatio() {
		return procedureOrManagerRatio;
	}

	public void setProcedureOrManagerRatio(double procedureOrManagerRatio) {
		this.procedureOrManagerRatio = procedureOrManagerRatio;
	}

	public double getProcedureOrManagerAmounts() {
		return procedureOrManagerAmounts;
	}

	public void setProcedureOrManagerAmounts(double procedureOrManagerAmounts) {
		this.procedureOrManagerAmounts = procedureOrManagerAmounts;
	}

	public double getReserveARatio() {
		return reserveARatio;
	}

	public void setReserveARatio(double reserveARatio) {
		this.reserveARatio = reserveARatio;
	}

	public double getReserveAAmounts() {
		return reserveAAmounts;
	}

	public void setReserveAAmounts(double reserveAAmounts) {
		this.reserveAAmounts = reserveAAmounts;
	}

	public double getReserveBRatio() {
		return reserveBRatio;
	}

	public void setReserveBRatio(double reserveBRatio) {
		this.reserveBRatio = reserveBRatio;
	}

	public double getReserveBAmounts() {
		return reserveBAmounts;
	}

	public void setReserveBAmounts(double reserveBAmounts) {
		this.reserveBAmounts = reserveBAmounts;
	}
}
