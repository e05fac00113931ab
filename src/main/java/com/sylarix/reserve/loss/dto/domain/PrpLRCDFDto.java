/*
 * Extends the CDF row with twelve paid-loss and adjustment-expense amounts, kept in three groups:
 * names with no suffix, with suffix 1 and with suffix 2, each in original currency and CNY. Every
 * amount is a plain double that starts at 0.00. Its setter stores the value as given, and no
 * accessor derives one amount from another, so a caller must fill each group it needs.
 */
package com.sylarix.reserve.loss.dto.domain;

/**
 *
 * <p/>
 * <p> Title: PrpLRCDFDto </p>
 * <p>
 * Description: CDF计算表 Dto信息
 * </p>
 */
public class PrpLRCDFDto extends PrpLRCDFDtoBase implements
    java.io.Serializable {
  /**
   * Built from String.hashCode of the class name, an int widened to long, so the value stays
   * within int range. It changes if the class is renamed or moved, after which Java serialization
   * rejects previously written instances.
   */
  private static final long serialVersionUID = PrpLRCDFDto.class.getName()
          .hashCode();
  /**
   * 赔款当币
   */
  private double sumPaid = 0.00;
  /**
   * 赔款折算人民币
   */
  private double sumPaidCNY = 0.00;
  /**
   * 赔款理算费折算人民币
   */
  private double sumALAECNY = 0.00;
  /**
   * 累计赔款当币
   */
  private double sumPaid1 = 0.00;
  /**
   * 累计赔款折算人民币
   */
  private double sumPaidCNY1 = 0.00;
  /**
   * 累计赔款理算费折算人民币
   */
  private double sumALAECNY1 = 0.00;
  /**
   * 累计已决赔款当币
   */
  private double sumALAE1 = 0.00;
  /**
   * 累计已决赔款折算人民币
   */
  private double sumALAE = 0.00;
  /**
   * 已立案未决赔款当币
   */
  private double sumPaid2 = 0.00;
  /**
   * 已立案未决赔款折算人民币
   */
  private double sumPaidCNY2 = 0.00;
  /**
   * 已立案未决理算费折算人民币
   */
  private double sumALAECNY2 = 0.00;
  /**
   * 已立案未决赔款当币
   */
  private double sumALAE2 = 0.00;

  /**
   * Amounts are not range-checked here or in any other setter of this class, so negative, NaN or
   * infinite values are stored unchanged.
   */
  public void setSumPaid(double sumPaid) {
    this.sumPaid = sumPaid;
  }

  public double getSumPaid() {
    return this.sumPaid;
  }

  public void setSumPaidCNY(double sumPaidCNY) {
    this.sumPaidCNY = sumPaidCNY;
  }

  public double getSumPaidCNY() {
    return this.sumPaidCNY;
  }

  public void setSumALAECNY(double sumALAECNY) {
    this.sumALAECNY = sumALAECNY;
  }

  public double getSumALAECNY() {
    return this.sumALAECNY;
  }

  /**
   * The suffix-1 amounts are kept apart from the plain ones, and no plain amount is added into its
   * suffix-1 field here, so the caller must supply that total itself.
   */
  public void setSumPaid1(double sumPaid1) {
    this.sumPaid1 = sumPaid1;
  }

  public double getSumPaid1() {
    return this.sumPaid1;
  }

  public void setSumPaidCNY1(double sumPaidCNY1) {
    this.sumPaidCNY1 = sumPaidCNY1;
  }

  public double getSumPaidCNY1() {
    return this.sumPaidCNY1;
  }

  public void setSumALAECNY1(double sumALAECNY1) {
    this.sumALAECNY1 = sumALAECNY1;
  }

  public double getSumALAECNY1() {
    return this.sumALAECNY1;
  }

  public void setSumALAE1(double sumALAE1) {
    this.sumALAE1 = sumALAE1;
  }

  public double getSumALAE1() {
    return this.sumALAE1;
  }

  public void setSumALAE(double sumALAE) {
    this.sumALAE = sumALAE;
  }

  public double getSumALAE() {
    return this.sumALAE;
  }

  /**
   * The suffix-2 amounts are likewise independent of the plain and suffix-1 groups, and setting
   * one leaves the others untouched.
   */
  public void setSumPaid2(double sumPaid2) {
    this.sumPaid2 = sumPaid2;
  }

  public double getSumPaid2() {
    return this.sumPaid2;
  }

  public void setSumPaidCNY2(double sumPaidCNY2) {
    this.sumPaidCNY2 = sumPaidCNY2;
  }

  public double getSumPaidCNY2() {
    return this.sumPaidCNY2;
  }

  public void setSumALAECNY2(double sumALAECNY2) {
    this.sumALAECNY2 = sumALAECNY2;
  }

  public double getSumALAECNY2() {
    return this.sumALAECNY2;
  }

  public void setSumALAE2(double sumALAE2) {
    this.sumALAE2 = sumALAE2;
  }

  public double getSumALAE2() {
    return this.sumALAE2;
  }
}
