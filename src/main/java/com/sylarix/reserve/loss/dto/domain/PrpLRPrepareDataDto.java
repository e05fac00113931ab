/*
 * Extends the prepare-data row with fifteen double totals: expiring paid loss in original currency
 * and CNY, plus sums of paid, adjustment-fee and other-fee amounts for direct, special and
 * historical business. Every total starts at 0.00, and its setter stores the value as given. No
 * method combines or converts the totals, so each must be computed and set by the caller.
 */
package com.sylarix.reserve.loss.dto.domain;

/**
 * <p>Title: PrpLRPrepareDataDto</p>
 * <p>Description: 数据准备信息 Dto信息</p>
 */
public class PrpLRPrepareDataDto extends PrpLRPrepareDataDtoBase implements
        java.io.Serializable {
  /**
   * Computed from the class name's hashCode, so renaming or moving the class changes it and makes
   * older serialized copies fail to load.
   */
  private static final long serialVersionUID = PrpLRPrepareDataDto.class
          .getName().hashCode();

  // 信息属性
  /**
   * 满期赔款日历（当币）
   */
  private double sumAverage = 0.00;
  /**
   * 满期赔款日历（人民币）
   */
  private double sumAverageCNY = 0.00;
  /**
   * 直接业务赔款总和
   */
  private double sumOutPaid = 0.00;
  /**
   * 直接业务理算费总和
   */
  private double sumFee = 0.00;
  /**
   * 直接业务其他费用总和
   */
  private double sumOutFee = 0.00;
  /**
   * 特殊业务赔款总和
   */
  private double sumNoFee = 0.00;
  /**
   * 特殊业务其他费用总和
   */
  private double sumOutNoFee = 0.00;
  /**
   * 历史赔款、未决赔款总和
   */
  private double sumClaimPaid = 0.00;
  /**
   * 历史其他费用总和
   */
  private double sumOutClaimPaid = 0.00;
  /**
   * 历史赔款、未决我方核定赔款总和
   */
  private double sumNoClaimPaid = 0.00;
  /**
   * 历史我方核定其他费用总和
   */
  private double sumOutNoClaimPaid = 0.00;
  /**
   * 历史理算费总和
   */
  private double sumClaimFee = 0.00;
  /**
   * 历史其他费用总和
   */
  private double sumOutClaimFee = 0.00;
  /**
   * 历史我方核定费用总和
   */
  private double sumNoClaimFee = 0.00;
  /**
   * 历史我方核定其他费用总和
   */
  private double sumOutNoClaimFee = 0.00;

  /**
   * The original-currency and CNY figures are set separately, and no exchange rate is applied
   * here, so a caller must set both.
   */
  public void setSumAverage(double sumAverage) {
    this.sumAverage = sumAverage;
  }

  public double getSumAverage() {
    return this.sumAverage;
  }

  public void setSumAverageCNY(double sumAverageCNY) {
    this.sumAverageCNY = sumAverageCNY;
  }

  public double getSumAverageCNY() {
    return this.sumAverageCNY;
  }

  public void setSumOutPaid(double sumOutPaid) {
    this.sumOutPaid = sumOutPaid;
  }

  public double getSumOutPaid() {
    return this.sumOutPaid;
  }

  public void setSumFee(double sumFee) {
    this.sumFee = sumFee;
  }

  public double getSumFee() {
    return this.sumFee;
  }

  public void setSumOutFee(double sumOutFee) {
    this.sumOutFee = sumOutFee;
  }

  public double getSumOutFee() {
    return this.sumOutFee;
  }

  /**
   * The special-business totals are independent of the direct-business ones, and neither group is
   * added into the other here.
   */
  public void setSumNoFee(double sumNoFee) {
    this.sumNoFee = sumNoFee;
  }

  public double getSumNoFee() {
    return this.sumNoFee;
  }

  public void setSumOutNoFee(double sumOutNoFee) {
    this.sumOutNoFee = sumOutNoFee;
  }

  public double getSumOutNoFee() {
    return this.sumOutNoFee;
  }

  /**
   * The historical totals are plain caller-supplied sums. No comparison is made between
   * sumClaimPaid and sumNoClaimPaid, so any pair of values is stored unchanged.
   */
  public void setSumClaimPaid(double sumClaimPaid) {
    this.sumClaimPaid = sumClaimPaid;
  }

  public double getSumClaimPaid() {
    return this.sumClaimPaid;
  }

  public void setSumOutClaimPaid(double sumOutClaimPaid) {
    this.sumOutClaimPaid = sumOutClaimPaid;
  }

  public double getSumOutClaimPaid() {
    return this.sumOutClaimPaid;
  }

  public void setSumNoClaimPaid(double sumNoClaimPaid) {
    this.sumNoClaimPaid = sumNoClaimPaid;
  }

  public double getSumNoClaimPaid() {
    return this.sumNoClaimPaid;
  }

  public void setSumOutNoClaimPaid(double sumOutNoClaimPaid) {
    this.sumOutNoClaimPaid = sumOutNoClaimPaid;
  }

  public double getSumOutNoClaimPaid() {
    return this.sumOutNoClaimPaid;
  }

  /**
   * The historical fee totals are likewise independent of the historical paid totals, with no
   * check linking them.
   */
  public void setSumClaimFee(double sumClaimFee) {
    this.sumClaimFee = sumClaimFee;
  }

  public double getSumClaimFee() {
    return this.sumClaimFee;
  }

  public void setSumOutClaimFee(double sumOutClaimFee) {
    this.sumOutClaimFee = sumOutClaimFee;
  }

  public double getSumOutClaimFee() {
    return this.sumOutClaimFee;
  }

  public void setSumNoClaimFee(double sumNoClaimFee) {
    this.sumNoClaimFee = sumNoClaimFee;
  }

  public double getSumNoClaimFee() {
    return this.sumNoClaimFee;
  }

  /**
   * Like every setter in this class, stores the double unchanged, so negative, NaN or infinite
   * values reach the getter as given.
   */
  public void setSumOutNoClaimFee(double sumOutNoClaimFee) {
    this.sumOutNoClaimFee = sumOutNoClaimFee;
  }

  public double getSumOutNoClaimFee() {
    return this.sumOutNoClaimFee;
  }
}
