/*
 * Holds the broker commission and two reserved charge items, each as a ratio and an amount. All
 * six fields are doubles that start at 0 and are stored exactly as given; the class never derives
 * an amount from its ratio, so a caller that sets a ratio of 0.1 must set the amount separately.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 费用明细表
 *
 */
public class CostInfoDTO implements Serializable {
    private static final long serialVersionUID = -656685048006621107L;
    /**
     * Ratio and amount pairs are independent: setting procedureOrManagerRatio leaves
     * procedureOrManagerAmounts unchanged.
     */
    private double procedureOrManagerRatio = 0;  //经纪人佣金比例
    private double procedureOrManagerAmounts = 0;//经纪人佣金费用额
    private double reserveARatio = 0;            //预留费用A比例
    private double reserveAAmounts = 0;          //预留费用A费用额
    private double reserveBRatio = 0;            //预留费用B比例
    private double reserveBAmounts = 0;          //预留费用B费用额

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

    /**
     * Unlike the String setters in the other DTOs, none of these setters filter input; negative or
     * NaN values are kept.
     */
    public void setReserveBAmounts(double reserveBAmounts) {
        this.reserveBAmounts = reserveBAmounts;
    }
}
