/*
 * Holds one vehicle item's extension record as twenty-one String fields, each starting as an empty
 * string. The fields cover policy and item numbers, claim counts and shares, adjustment values,
 * flags and a date range. Values go in through setters and come out through getters. Sixteen
 * fields pass through Str.rightTrim on both sides, while CarKindFlag, ImmediateValidFlag,
 * StartDate, EndDate and UseTypeSource are stored and returned exactly as given. setSchema copies
 * a whole record from another instance by reading its getters, so the copy keeps the same split
 * between trimmed and raw fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Schema文件 --- Schema类文件
*/
public class PrpCPitemCarExtSchema  implements Serializable{
	// @Field 保单号
	private String PolicyNo = "";
	// @Field 险类代码
	private String RiskCode = "";
	// @Field 车辆序号
	private String ItemNo = "";
	// @Field 上年赔款被保险人成数
	private String LastDamagedA = "";
	// @Field 上年赔款第三者成数
	private String LastDamagedB = "";
	// @Field 本次赔款被保险人成数
	private String ThisDamagedA = "";
	// @Field 本次赔款第三者成数
	private String ThisDamagedB = "";
	// @Field 车辆类型
	private String CarGoodsType = "";
	// @Field 无赔款优待类型
	private String NoClaimFavorType = "";
	// @Field 标志
	private String Flag = "";
	// @Field 上年赔款次数
	private String LastDamagedTimes = "";
	// @Field 本次赔款次数
	private String ThisDamagedTimes = "";
	// @Field DamagedFactorGrade
	private String DamagedFactorGrade  = "";

	/**
	 * No trimming on set or get, unlike the fields above it: a null or space-padded value is
	 * stored and returned as passed, and setSchema copies it unchanged.
	 */
	private String CarKindFlag = "";

	private String ImmediateValidFlag = "";

	/**
	 * StartDate and EndDate are plain strings; nothing in this class parses them or checks that
	 * StartDate comes before EndDate.
	 */
	private String StartDate = "";

	private String EndDate = "";

	//赔款调整系数
	private String ClaimAdjustValue = "";

	//忠诚度调整系数
	private String LoyaltyAdjustValue = "";

	/**
	 * Trims both when storing and when returning, so the getter still yields trimmed text for
	 * values assigned straight to the field, as setSchema does; the thirteen pairs down to
	 * DamagedFactorGrade all follow this pattern.
	 */
	public void setPolicyNo(String PolicyNo){
		// The parameter has the same name as the field, so the this. prefix is what makes the
		// assignment reach the object; without it the setter would only reassign its own argument
		// and the field would keep its old value.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	* 保单号
	*/
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	* 险类代码
	*/
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	public void setItemNo(String ItemNo){
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	/**
	* 车辆序号
	*/
	public String getItemNo(){
		return Str.rightTrim(this.ItemNo);
	}
	/**
	 * The A and B shares and the two Times fields are kept as text; no numeric parsing or range
	 * check is done here, so any string is accepted apart from the Str.rightTrim call.
	 */
	public void setLastDamagedA(String LastDamagedA){
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}
	/**
	 * 上年赔款被保险人成数
	*/
	public String getLastDamagedA(){
		return Str.rightTrim(this.LastDamagedA);
	}
	public void setLastDamagedB(String LastDamagedB){
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}
	/**
	 * 上年赔款第三者成数
	*/
	public String getLastDamagedB(){
		return Str.rightTrim(this.LastDamagedB);
	}
	public void setThisDamagedA(String ThisDamagedA){
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}
	/**
	 * 本次赔款被保险人成数
	*/
	public String getThisDamagedA(){
		return Str.rightTrim(this.ThisDamagedA);
	}
	public void setThisDamagedB(String ThisDamagedB){
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}
	/**
	 * 本次赔款第三者成数
	*/
	public String getThisDamagedB(){
		return Str.rightTrim(this.ThisDamagedB);
	}
	public void setCarGoodsType(String CarGoodsType){
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}
	/**
	 * 车辆类型
	*/
	public String getCarGoodsType(){
		return Str.rightTrim(this.CarGoodsType);
	}
	public void setNoClaimFavorType(String NoClaimFavorType){
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}
	/**
	 * 无赔款优待类型
	*/
	public String getNoClaimFavorType(){
		return Str.rightTrim(this.NoClaimFavorType);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * 标志
	*/
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	public void setLastDamagedTimes(String LastDamagedTimes){
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}
	/**
	 * 上年赔款次数
	*/
	public String getLastDamagedTimes(){
		return Str.rightTrim(this.LastDamagedTimes);
	}
	public void setThisDamagedTimes(String ThisDamagedTimes){
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}
	/**
	 * 本次赔款次数
	*/
	public String getThisDamagedTimes(){
		return Str.rightTrim(this.ThisDamagedTimes);
	}
	public void setDamagedFactorGrade(String DamagedFactorGrade){
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}
	/**
	 * DamagedFactorGrade
	*/
	public String getDamagedFactorGrade(){
		return Str.rightTrim(this.DamagedFactorGrade);
	}

	/**
	 * Returns the raw field; if setCarKindFlag was called with null, this returns null rather than
	 * the empty default.
	 */
	public String getCarKindFlag() {
		return CarKindFlag;
	}

	/**
	 * The lower-case parameter name lets the bare field name on the left refer to the field, so
	 * this setter and the raw setters after it need no this. prefix.
	 */
	public void setCarKindFlag(String carKindFlag) {
		CarKindFlag = carKindFlag;
	}

	public String getImmediateValidFlag() {
		return ImmediateValidFlag;
	}

	public void setImmediateValidFlag(String immediateValidFlag) {
		ImmediateValidFlag = immediateValidFlag;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	/**
	 * ClaimAdjustValue and LoyaltyAdjustValue go back to trimming on both sides, even though they
	 * sit among the raw accessors.
	 */
	public String getClaimAdjustValue() {
		return Str.rightTrim(ClaimAdjustValue);
	}

	public void setClaimAdjustValue(String claimAdjustValue) {
		ClaimAdjustValue = Str.rightTrim(claimAdjustValue);
	}

	public String getLoyaltyAdjustValue() {
		return Str.rightTrim(LoyaltyAdjustValue);
	}

	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		LoyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
	}

	/**
	 * Copies all twenty-one fields from iSchema through its getters. Fields whose getters trim
	 * arrive trimmed, while CarKindFlag, ImmediateValidFlag, StartDate and EndDate arrive as
	 * stored. A null iSchema throws NullPointerException before any field is changed. Any new
	 * field must also be added here, or copies will keep its empty default.
	 */
	public void setSchema(PrpCPitemCarExtSchema iSchema){
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LastDamagedA = iSchema.getLastDamagedA();
		this.LastDamagedB = iSchema.getLastDamagedB();
		this.ThisDamagedA = iSchema.getThisDamagedA();
		this.ThisDamagedB = iSchema.getThisDamagedB();
		this.CarGoodsType = iSchema.getCarGoodsType();
		this.NoClaimFavorType = iSchema.getNoClaimFavorType();
		this.Flag = iSchema.getFlag();
		this.LastDamagedTimes = iSchema.getLastDamagedTimes();
		this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
		this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
		this.CarKindFlag = iSchema.getCarKindFlag();
		this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
		this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
		// FloatingType and UseTypeSource are declared below this method, but a field is in scope
		// throughout its class body, so their position in the source has no effect here.
		// UseTypeSource, like the four raw fields above, is copied untrimmed.
		this.FloatingType = iSchema.getFloatingType();
		this.UseTypeSource = iSchema.getUseTypeSource();
	}

    /** 上期折算率 */
    private String FloatingType="";

    /** 是否取上期使用性质 */
    private String UseTypeSource = "";

    /**
     * UseTypeSource is trimmed neither on set nor on get, so null or padded input passes straight
     * through.
     */
    public String getUseTypeSource() {
		return UseTypeSource;
	}

	public void setUseTypeSource(String useTypeSource) {
		UseTypeSource = useTypeSource;
	}

    /** 设置上期折算率 */
    public   void setFloatingType(String pFloatingType) {
        // FloatingType is trimmed on write and again on read, matching the trimmed fields at the
        // top of the class.
        FloatingType =Str.rightTrim(pFloatingType);
    }

    /** 获取上期折算率 */
    public   String  getFloatingType() {
        return Str.rightTrim(FloatingType);
    }
}
