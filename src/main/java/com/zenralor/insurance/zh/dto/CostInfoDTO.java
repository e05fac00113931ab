package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * Premium fee and reserve figures. Every ratio and amount starts at 0.0, so a value that was never
 * set reads as zero.
 */
public class CostInfoDTO implements Serializable{//保费信息

	/**
	 * Changing this id makes instances serialized under the old id fail to deserialize.
	 */
	private static final long serialVersionUID = -656685048006621107L;
	/**
	 * Each ratio sits beside its amount, but no setter derives one from the other, so callers must
	 * set both.
	 */
	private double procedureOrManagerRatio=0.0;//手续费或管理费1 比例
	private double procedureOrManagerAmounts=0.0;//手续费或管理费1 金额
	private double reserveARatio=0.0;//储备金1比例（征保费比例）
	private double reserveAAmounts=0.0;//储备金1金额
	private double reserveBRatio=0.0;//储备金2比例
	private double reserveBAmounts=0.0;//储备金2金额
	/**
	 * @return the reserveARatio
	 */
	public double getReserveARatio() {
		return reserveARatio;
	}
	/**
	 * @param reserveARatio the reserveARatio to set
	 */
	public void setReserveARatio(double reserveARatio) {
		this.reserveARatio = reserveARatio;
	}
	/**
	 * @return the reserveAAmounts
	 */
	public double getReserveAAmounts() {
		return reserveAAmounts;
	}
	/**
	 * @param reserveAAmounts the reserveAAmounts to set
	 */
	public void setReserveAAmounts(double reserveAAmounts) {
		this.reserveAAmounts = reserveAAmounts;
	}
	/**
	 * @return the reserveBRatio
	 */
	public double getReserveBRatio() {
		return reserveBRatio;
	}
	/**
	 * @param reserveBRatio the reserveBRatio to set
	 */
	public void setReserveBRatio(double reserveBRatio) {
		this.reserveBRatio = reserveBRatio;
	}
	/**
	 * @return the reserveBAmounts
	 */
	public double getReserveBAmounts() {
		return reserveBAmounts;
	}
	/**
	 * @param reserveBAmounts the reserveBAmounts to set
	 */
	public void setReserveBAmounts(double reserveBAmounts) {
		this.reserveBAmounts = reserveBAmounts;
	}
	/**
	 * @return the procedureOrManagerRatio
	 */
	public double getProcedureOrManagerRatio() {
		return procedureOrManagerRatio;
	}
	/**
	 * @param procedureOrManagerRatio the procedureOrManagerRatio to set
	 */
	public void setProcedureOrManagerRatio(double procedureOrManagerRatio) {
		this.procedureOrManagerRatio = procedureOrManagerRatio;
	}
	/**
	 * @return the procedureOrManagerAmounts
	 */
	public double getProcedureOrManagerAmounts() {
		return procedureOrManagerAmounts;
	}
	/**
	 * @param procedureOrManagerAmounts the procedureOrManagerAmounts to set
	 */
	public void setProcedureOrManagerAmounts(double procedureOrManagerAmounts) {
		this.procedureOrManagerAmounts = procedureOrManagerAmounts;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
