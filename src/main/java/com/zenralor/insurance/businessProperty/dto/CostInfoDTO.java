/*
 * Holds fee data as three pairs of ratio and amount in a serializable bean: a handling or
 * management fee and two reserve slots, A and B. All six are doubles that start at 0.0, and their
 * setters store any value.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 *  费用信息
 */
public class CostInfoDTO implements Serializable{
	/**
	 * Version number that Java serialization compares on reading; it is also exposed by the static
	 * accessor at the end of the class.
	 */
	private static final long serialVersionUID = -656685048006621107L;
	
	/**
	 * 手续费比率
	 */
	private double procedureOrManagerRatio = 0.0;
	/**
	 * 手续费金额
	 */
	private double procedureOrManagerAmounts = 0.0;
	/**
	 * 预留A比率
	 */
	private double reserveARatio = 0.0;
	/**
	 * 预留A金额
	 */
	private double reserveAAmounts = 0.0;
	/**
	 * 预留B比率
	 */
	private double reserveBRatio = 0.0;
	/**
	 * 预留B金额
	 */
	private double reserveBAmounts = 0.0;
	/**
	 * Each ratio is stored apart from its amount and neither is derived from the other, so
	 * changing reserveARatio leaves reserveAAmounts as it was.
	 */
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
	/**
	 * Static accessor that returns the same constant Java serialization uses; it reads a class
	 * constant, so no instance is needed.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
