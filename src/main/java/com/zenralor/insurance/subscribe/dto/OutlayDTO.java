/*
 * Holds a proposal's fee figures as three ratio-and-amount pairs: handling charge, A and B, each
 * starting at 0.0. dealOutlay sets the handling-charge ratio and its amount rounded to two
 * decimals. It also sets the A ratio as the sum of two performance rates and the A amount as a
 * 1-or-0 value. The B pair stays at 0.0 unless a caller sets it.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

public class OutlayDTO implements Serializable {
    private static final long serialVersionUID = -8762472089718647606L;
    /**
     * This is a percentage, so 15 means 15 percent of the sum premium.
     */
    private double handlingChargeRatio = 0.00;

    private double handlingChargeAmounts = 0.00;

    private double attributeARatio = 0.00;

    private double attributeAAmounts = 0.00;

    private double attributeBRatio = 0.00;

    private double attributeBAmounts = 0.00;

    public double getHandlingChargeRatio() {
        return this.handlingChargeRatio;
    }

    public void setHandlingChargeRatio(double handlingChargeRatio) {
        this.handlingChargeRatio = handlingChargeRatio;
    }

    public double getHandlingChargeAmounts() {
        return this.handlingChargeAmounts;
    }

    public void setHandlingChargeAmounts(double handlingChargeAmounts) {
        this.handlingChargeAmounts = handlingChargeAmounts;
    }

    public double getAttributeARatio() {
        return this.attributeARatio;
    }

    public void setAttributeARatio(double attributeARatio) {
        this.attributeARatio = attributeARatio;
    }

    public double getAttributeAAmounts() {
        return this.attributeAAmounts;
    }

    public void setAttributeAAmounts(double attributeAAmounts) {
        this.attributeAAmounts = attributeAAmounts;
    }

    public double getAttributeBRatio() {
        return this.attributeBRatio;
    }

    public void setAttributeBRatio(double attributeBRatio) {
        this.attributeBRatio = attributeBRatio;
    }

    public double getAttributeBAmounts() {
        return this.attributeBAmounts;
    }

    public void setAttributeBAmounts(double attributeBAmounts) {
        this.attributeBAmounts = attributeBAmounts;
    }
}
