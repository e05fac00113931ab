/*
 * Extends the forecast row with twelve numbered reserve amounts that hold projection results. Each
 * is a double starting at 0.00, and its setter stores the value as given. The relations named in
 * the field comments are not computed here, so whoever fills the object must derive them in the
 * right order before reading them.
 */
package com.sylarix.reserve.loss.dto.domain;

/**
 * <p>Title: PrpLRForecastPaidDto </p>
 * <p>
 * Description: 赔款预测表 Dto信息
 * </p>
 */
public class PrpLRForecastPaidDto extends PrpLRForecastPaidDtoBase implements java.io.Serializable {
  /**
   * Based on the class name's hashCode, so a rename or package move changes it and breaks reading
   * previously serialized objects.
   */
  private static final long serialVersionUID = PrpLRForecastPaidDto.class.getName().hashCode();
  /**
   * 结果SUM(赔款比例*满期赔款-赔款)
   */
  private double reserve01 = 0.00;
  /**
   * 预测赔款 (SUM赔款)
   */
  private double reserve03 = 0.00;
  /**
   * 预测赔款×预期赔款比例
   */
  private double reserve05 = 0.00;
  /**
   * 理算费预测值
   */
  private double reserve06 = 0.00;
  /**
   * 预测赔款×预期理算费比例
   */
  private double reserve07 = 0.00;
  /**
   * 当期赔款SUM
   */
  private double reserve11 = 0.00;
  /**
   * 赔款比例×满期赔款
   */
  private double reserve41 = 0.00;
  /**
   * 赔款比例
   */
  private double reserve43 = 0.00;
  /**
   * 底层赔款比例
   */
  private double reserve44 = 0.00;
  /**
   * 预测满期赔款
   */
  private double reserve45 = 0.00;
  /**
   * 底层预测满期赔款
   */
  private double reserve46 = 0.00;
  /**
   * 当期赔款比例
   */
  private double reserve47 = 0.00;

  /**
   * reserve01 is not derived from any other reserve field, so a caller that changes the inputs
   * must set it again.
   */
  public void setReserve01(double reserve01) {
    this.reserve01 = reserve01;
  }

  public double getReserve01() {
    return this.reserve01;
  }

  public void setReserve03(double reserve03) {
    this.reserve03 = reserve03;
  }

  public double getReserve03() {
    return this.reserve03;
  }

  /**
   * reserve05 and reserve07 are stored products, and updating reserve03 does not refresh them.
   */
  public void setReserve05(double reserve05) {
    this.reserve05 = reserve05;
  }

  public double getReserve05() {
    return this.reserve05;
  }

  public void setReserve06(double reserve06) {
    this.reserve06 = reserve06;
  }

  public double getReserve06() {
    return this.reserve06;
  }

  public void setReserve07(double reserve07) {
    this.reserve07 = reserve07;
  }

  public double getReserve07() {
    return this.reserve07;
  }

  public void setReserve11(double reserve11) {
    this.reserve11 = reserve11;
  }

  public double getReserve11() {
    return this.reserve11;
  }

  public void setReserve41(double reserve41) {
    this.reserve41 = reserve41;
  }

  public double getReserve41() {
    return this.reserve41;
  }

  /**
   * reserve43 and reserve47 are ratios stored without a range check, so values below 0 or above 1
   * are accepted.
   */
  public void setReserve43(double reserve43) {
    this.reserve43 = reserve43;
  }

  public double getReserve43() {
    return this.reserve43;
  }

  public void setReserve44(double reserve44) {
    this.reserve44 = reserve44;
  }

  public double getReserve44() {
    return this.reserve44;
  }

  public void setReserve45(double reserve45) {
    this.reserve45 = reserve45;
  }

  public double getReserve45() {
    return this.reserve45;
  }

  /**
   * Base-level and normal values, such as reserve45 and reserve46, are separate fields, and
   * setting one does not copy it into the other.
   */
  public void setReserve46(double reserve46) {
    this.reserve46 = reserve46;
  }

  public double getReserve46() {
    return this.reserve46;
  }

  public void setReserve47(double reserve47) {
    this.reserve47 = reserve47;
  }

  public double getReserve47() {
    return this.reserve47;
  }
}
