/*
 * Holds one insured-party entry as fifty-two String fields declared here, on top of whatever
 * PrpTinsuredSchema contributes, each starting as an empty string. The fields cover policy and
 * risk codes, customer identity, documents, contact, bank and occupation details. Callers fill the
 * object through the setters and read it through the getters. Most accessors pass the value
 * through Str.rightTrim both on the way in and on the way out, while the five annotated with
 * @Override store and return exactly what they are given. setSchema copies one instance into
 * another by reading every getter of the source, so each copied field carries that getter's
 * normalisation.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Schema文件 --- Schema类文件
*/
public class PrpCPinsuredSchema extends PrpTinsuredSchema implements Serializable{
	
	// @Field 保单号
	private String PolicyNo = "";
	// @Field 险类代码
	private String RiskCode = "";
	// @Field 客户序号
	private String SerialNo = "";
	// @Field Language
	private String Language = "";
	// @Field 客户类型
	private String InsuredType = "";
	// @Field 客户代码
	private String InsuredCode = "";
	// @Field 客户名称
	private String InsuredName = "";
	// @Field 地址
	private String InsuredAddress = "";
	// @Field 客户特征
	private String InsuredNature = "";
	// @Field 客户分类
	private String InsuredFlag = "";
	// @Field 身份说明
	private String InsuredIdentity = "";
	// @Field 关联客户序号
	private String RelateSerialNo = "";
	// @Field 证件类型
	private String IdentifyType = "";
	// @Field 证件号码
	private String IdentifyNumber = "";
	// @Field 信用等级
	private String CreditLevel = "";
	// @Field PossessNature
	private String PossessNature = "";
	// @Field 业务来源
	private String BusinessSource = "";
	// @Field 行业分类
	private String BusinessSort = "";
	// @Field 职业代码
	private String OccupationCode = "";
	// @Field 学历代码
	private String EducationCode = "";
	// @Field 开户银行
	private String Bank = "";
	// @Field 帐户名称
	private String AccountName = "";
	// @Field 开户行帐号
	private String Account = "";
	// @Field 联系人员
	private String LinkerName = "";
	// @Field 地址
	private String PostAddress = "";
	// @Field 邮编
	private String PostCode = "";
	// @Field 电话
	private String PhoneNumber = "";
	// @Field 手机号码
	private String Mobile = "";
	// @Field 电子信箱
	private String Email = "";
	// @Field 分配比例
	private String BenefitRate = "";
	// @Field 受益人性质
	private String BenefitFlag = "";
	// @Field 标志
	private String Flag = "";
	// @Field 职业等级
	private String OccupationGrade = "";
	// @Field 险种风险等级
	private String RiskLevel = "";
	// @Field 是否理赔关注人
	private String Iscareclaim = "";
	// @Field   理赔现金流关注
	private String Cashfocus = "";
	// @Field   Validperiod3
	private String Validperiod3 = "";
	// @Field Jobtitle
	private String Jobtitle = "";
	// @Field Nationality
	private String Nationality = "";
	// @Field 工商注册号码
	private String Businesscode = "";
	// @Field 税务登记证
	private String Revenueregistno = "";
	// @Field 工商注册号码有效期
	private String Businessvalidperiod = "";
	// @Field 税务登记证有效期
	private String Revenueregistvalidperiod = "";
	// @Field 其他机构代码证
	private String Othercodeno = "";
	// @Field 其他机构代码证有效期
	private String Othercodevalidperiod = "";
	// @Field 客户性别
	private String sex = "";
	// @Field 统一客户序列号
	private String CustomerSequenceNo = "";
	// @Field Ihgcode
	private String IHGCode = "";
	// @Field Residence
	private String Residence = "";
	// @Field Management
	private String Management = "";
	// @Field Occupation
	private String Occupation = "";
	// @Field Applyrealation
	private String Applyrealation = "";


	/**
	 * Trims on both read and write, so a value assigned straight to Iscareclaim, as setSchema
	 * does, still comes back through Str.rightTrim; each getter and setter pair down to setSex
	 * follows this same pattern.
	 */
	public String getIscareclaim() {
		return Str.rightTrim(Iscareclaim);
	}

	/**
	 * The parameter name is lower-case, so the bare name on the left is the field; the other
	 * setters in this block that assign without this. rely on the same difference.
	 */
	public void setIscareclaim(String iscareclaim) {
		Iscareclaim = Str.rightTrim(iscareclaim);
	}

	public String getCashfocus() {
		return Str.rightTrim(Cashfocus);
	}

	public void setCashfocus(String cashfocus) {
		Cashfocus = Str.rightTrim(cashfocus);
	}

	public String getValidperiod3() {
		return Str.rightTrim(Validperiod3);
	}

	public void setValidperiod3(String validperiod3) {
		Validperiod3 = Str.rightTrim(validperiod3);
	}

	public String getJobtitle() {
		return Str.rightTrim(Jobtitle);
	}

	public void setJobtitle(String jobtitle) {
		Jobtitle = Str.rightTrim(jobtitle);
	}

	public String getNationality() {
		return Str.rightTrim(Nationality);
	}

	public void setNationality(String nationality) {
		Nationality = Str.rightTrim(nationality);
	}

	public String getBusinesscode() {
		return Str.rightTrim(Businesscode);
	}

	public void setBusinesscode(String businesscode) {
		Businesscode = Str.rightTrim(businesscode);
	}

	public String getRevenueregistno() {
		return Str.rightTrim(Revenueregistno);
	}

	public void setRevenueregistno(String revenueregistno) {
		Revenueregistno = Str.rightTrim(revenueregistno);
	}

	public String getBusinessvalidperiod() {
		return Str.rightTrim(Businessvalidperiod);
	}

	public void setBusinessvalidperiod(String businessvalidperiod) {
		Businessvalidperiod = Str.rightTrim(businessvalidperiod);
	}

	public String getRevenueregistvalidperiod() {
		return Str.rightTrim(Revenueregistvalidperiod);
	}

	public void setRevenueregistvalidperiod(String revenueregistvalidperiod) {
		Revenueregistvalidperiod = Str.rightTrim(revenueregistvalidperiod);
	}

	public String getOthercodeno() {
		return Str.rightTrim(Othercodeno);
	}

	public void setOthercodeno(String othercodeno) {
		Othercodeno = Str.rightTrim(othercodeno);
	}

	public String getOthercodevalidperiod() {
		return Str.rightTrim(Othercodevalidperiod);
	}

	public void setOthercodevalidperiod(String othercodevalidperiod) {
		Othercodevalidperiod = Str.rightTrim(othercodevalidperiod);
	}

	public String getSex() {
		return Str.rightTrim(sex);
	}

	/**
	 * Here the parameter has the same name as the field sex, so this. is required; without it the
	 * setter would reassign its own argument and leave the field at its previous value.
	 */
	public void setSex(String sex) {
		this.sex = Str.rightTrim(sex);
	}

	/**
	 * From here on each setter takes a parameter named exactly like its field, so each must assign
	 * through this. to reach the object; dropping the prefix would make the setter change nothing.
	 */
	public void setPolicyNo(String PolicyNo){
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
	/**
	 * SerialNo is held as text, so no numeric parsing or range check happens here, and "01" and
	 * "1" remain different values.
	 */
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	* 客户序号
	*/
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	public void setLanguage(String Language){
		this.Language = Str.rightTrim(Language);
	}
	/**
	 * Language
	*/
	public String getLanguage(){
		return Str.rightTrim(this.Language);
	}
	public void setInsuredType(String InsuredType){
		this.InsuredType = Str.rightTrim(InsuredType);
	}
	/**
	 * 客户类型
	*/
	public String getInsuredType(){
		return Str.rightTrim(this.InsuredType);
	}
	public void setInsuredCode(String InsuredCode){
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}
	/**
	 * 客户代码
	*/
	public String getInsuredCode(){
		return Str.rightTrim(this.InsuredCode);
	}
	public void setInsuredName(String InsuredName){
		this.InsuredName = Str.rightTrim(InsuredName);
	}
	/**
	 * 客户名称
	*/
	public String getInsuredName(){
		return Str.rightTrim(this.InsuredName);
	}
	public void setInsuredAddress(String InsuredAddress){
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}
	/**
	 * 地址
	*/
	public String getInsuredAddress(){
		return Str.rightTrim(this.InsuredAddress);
	}
	public void setInsuredNature(String InsuredNature){
		this.InsuredNature = Str.rightTrim(InsuredNature);
	}
	/**
	 * 客户特征
	*/
	public String getInsuredNature(){
		return Str.rightTrim(this.InsuredNature);
	}
	public void setInsuredFlag(String InsuredFlag){
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}
	/**
	 * 客户分类
	*/
	public String getInsuredFlag(){
		return Str.rightTrim(this.InsuredFlag);
	}
	public void setInsuredIdentity(String InsuredIdentity){
		this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
	}
	/**
	 * 身份说明
	*/
	public String getInsuredIdentity(){
		return Str.rightTrim(this.InsuredIdentity);
	}
	/**
	 * RelateSerialNo is stored on its own; nothing here checks that it matches the SerialNo of any
	 * other entry.
	 */
	public void setRelateSerialNo(String RelateSerialNo){
		this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
	}
	/**
	 * 关联客户序号
	*/
	public String getRelateSerialNo(){
		return Str.rightTrim(this.RelateSerialNo);
	}
	public void setIdentifyType(String IdentifyType){
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}
	/**
	 * 证件类型
	*/
	public String getIdentifyType(){
		return Str.rightTrim(this.IdentifyType);
	}
	/**
	 * IdentifyNumber is accepted without any format or length check against IdentifyType; only
	 * Str.rightTrim is applied.
	 */
	public void setIdentifyNumber(String IdentifyNumber){
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	/**
	 * 证件号码
	*/
	public String getIdentifyNumber(){
		return Str.rightTrim(this.IdentifyNumber);
	}
	public void setCreditLevel(String CreditLevel){
		this.CreditLevel = Str.rightTrim(CreditLevel);
	}
	/**
	 * 信用等级
	*/
	public String getCreditLevel(){
		return Str.rightTrim(this.CreditLevel);
	}
	public void setPossessNature(String PossessNature){
		this.PossessNature = Str.rightTrim(PossessNature);
	}
	/**
	 * PossessNature
	*/
	public String getPossessNature(){
		return Str.rightTrim(this.PossessNature);
	}
	public void setBusinessSource(String BusinessSource){
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	/**
	 * 业务来源
	*/
	public String getBusinessSource(){
		return Str.rightTrim(this.BusinessSource);
	}
	public void setBusinessSort(String BusinessSort){
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}
	/**
	 * 行业分类
	*/
	public String getBusinessSort(){
		return Str.rightTrim(this.BusinessSort);
	}
	public void setOccupationCode(String OccupationCode){
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}
	/**
	 * 职业代码
	*/
	public String getOccupationCode(){
		return Str.rightTrim(this.OccupationCode);
	}
	public void setEducationCode(String EducationCode){
		this.EducationCode = Str.rightTrim(EducationCode);
	}
	/**
	 * 学历代码
	*/
	public String getEducationCode(){
		return Str.rightTrim(this.EducationCode);
	}
	public void setBank(String Bank){
		this.Bank = Str.rightTrim(Bank);
	}
	/**
	 * 开户银行
	*/
	public String getBank(){
		return Str.rightTrim(this.Bank);
	}
	public void setAccountName(String AccountName){
		this.AccountName = Str.rightTrim(AccountName);
	}
	/**
	 * 帐户名称
	*/
	public String getAccountName(){
		return Str.rightTrim(this.AccountName);
	}
	public void setAccount(String Account){
		this.Account = Str.rightTrim(Account);
	}
	/**
	 * 开户行帐号
	*/
	public String getAccount(){
		return Str.rightTrim(this.Account);
	}
	public void setLinkerName(String LinkerName){
		this.LinkerName = Str.rightTrim(LinkerName);
	}
	/**
	 * 联系人员
	*/
	public String getLinkerName(){
		return Str.rightTrim(this.LinkerName);
	}
	public void setPostAddress(String PostAddress){
		this.PostAddress = Str.rightTrim(PostAddress);
	}
	/**
	 * 地址
	*/
	public String getPostAddress(){
		return Str.rightTrim(this.PostAddress);
	}
	public void setPostCode(String PostCode){
		this.PostCode = Str.rightTrim(PostCode);
	}
	/**
	 * 邮编
	*/
	public String getPostCode(){
		return Str.rightTrim(this.PostCode);
	}
	public void setPhoneNumber(String PhoneNumber){
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}
	/**
	 * 电话
	*/
	public String getPhoneNumber(){
		return Str.rightTrim(this.PhoneNumber);
	}
	public void setMobile(String Mobile){
		this.Mobile = Str.rightTrim(Mobile);
	}
	/**
	 * 手机号码
	*/
	public String getMobile(){
		return Str.rightTrim(this.Mobile);
	}
	public void setEmail(String Email){
		this.Email = Str.rightTrim(Email);
	}
	/**
	 * 电子信箱
	*/
	public String getEmail(){
		return Str.rightTrim(this.Email);
	}
	/**
	 * BenefitRate is held as text and never parsed here, so no numeric or range check applies and
	 * a malformed rate passes through unchanged apart from Str.rightTrim.
	 */
	public void setBenefitRate(String BenefitRate){
		this.BenefitRate = Str.rightTrim(BenefitRate);
	}
	/**
	 * 分配比例
	*/
	public String getBenefitRate(){
		return Str.rightTrim(this.BenefitRate);
	}
	public void setBenefitFlag(String BenefitFlag){
		this.BenefitFlag = Str.rightTrim(BenefitFlag);
	}
	/**
	 * 受益人性质
	*/
	public String getBenefitFlag(){
		return Str.rightTrim(this.BenefitFlag);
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
	public void setOccupationGrade(String OccupationGrade){
		this.OccupationGrade = Str.rightTrim(OccupationGrade);
	}
	/**
	 * 职业等级
	*/
	public String getOccupationGrade(){
		return Str.rightTrim(this.OccupationGrade);
	}
	/**
	 * This pair lists the getter before the setter, unlike the pairs above, but both still trim in
	 * the same way.
	 */
	public String getRiskLevel(){
		return Str.rightTrim(RiskLevel);
	}

	public void setRiskLevel(String RiskLevel){
		this.RiskLevel = Str.rightTrim(RiskLevel);
	}
	/**
	 * CustomerSequenceNo is trimmed like the other fields in this class and has no link to
	 * SerialNo in this code.
	 */
	public String getCustomerSequenceNo(){
		return Str.rightTrim(this.CustomerSequenceNo);
	}
	public void setCustomerSequenceNo(String CustomerSequenceNo){
		this.CustomerSequenceNo = Str.rightTrim(CustomerSequenceNo);
	}

	/**
	 * Ihgcode
	 */
	@Override
	public String getIHGCode() {
 		// Returns the field untouched: unlike the trimmed accessors above, a value set with
 		// trailing spaces or as null comes back exactly that way. @Override means the superclass
 		// declares this method, so calls made through a PrpTinsuredSchema reference also read this
 		// class's IHGCode.
 		return IHGCode;
	}

	/**
	 * Ihgcode
	 */
	@Override
	public void setIHGCode(String code) {
		// Stores code as given, including null, with no Str.rightTrim call, so a later getIHGCode
		// returns it unchanged.
		IHGCode = code;
	}

	/**
	 * Residence
	 */
	@Override
	public String getResidence() {
		// Like getIHGCode, this overrides the superclass method and returns the raw field with no
		// trimming.
		return Residence;
	}

	/**
	 * Residence
	 */
	@Override
	public void setResidence(String residence) {
		// Stores residence exactly as passed; a null argument replaces the empty default with
		// null.
		Residence = residence;
	}

	/**
	 * Management
	 */
	@Override
	public String getManagement() {
		return Management;
	}

	/**
	 * Management
	 */
	@Override
	public void setManagement(String management) {
		// Raw assignment with no trimming, as with the other four @Override setters.
		Management = management;
	}

	/**
	 * Occupation
	 */
	@Override
	public String getOccupation() {
		// Occupation is separate from OccupationCode and OccupationGrade; it is returned raw while
		// those two are trimmed.
		return Occupation;
	}

	/**
	 * Occupation
	 */
	@Override
	public void setOccupation(String occupation) {
		Occupation = occupation;
	}

	/**
	 * Applyrealation
	 */
	@Override
	public String getApplyrealation() {
		// Overrides the superclass getter and returns the raw field, so a caller holding a
		// PrpTinsuredSchema reference reaches this value too.
		return Applyrealation;
	}

	/**
	 * Applyrealation
	 */
	@Override
	public void setApplyrealation(String applyrealation) {
		// Stores applyrealation as given; like the other four raw fields, it reaches setSchema
		// copies unchanged.
		Applyrealation = applyrealation;
	}

	/**
	 * Copies all fifty-two fields declared in this class from iSchema through its getters, in
	 * declaration order. Only fields of this class are assigned and nothing here calls into the
	 * superclass, so any state held by PrpTinsuredSchema is left as it was. A null iSchema throws
	 * NullPointerException at the first getter call, before any field changes. A field added to
	 * the class needs a line here, or copies keep its empty default.
	 */
	public void setSchema(PrpCPinsuredSchema iSchema){
		// Each value passes through the source's getter, so the trimmed fields receive
		// Str.rightTrim's output rather than the raw stored text, and a subclass of iSchema that
		// overrides a getter decides what is copied.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.Language = iSchema.getLanguage();
		this.InsuredType = iSchema.getInsuredType();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		this.InsuredNature = iSchema.getInsuredNature();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.InsuredIdentity = iSchema.getInsuredIdentity();
		this.RelateSerialNo = iSchema.getRelateSerialNo();
		this.IdentifyType = iSchema.getIdentifyType();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.CreditLevel = iSchema.getCreditLevel();
		this.PossessNature = iSchema.getPossessNature();
		this.BusinessSource = iSchema.getBusinessSource();
		this.BusinessSort = iSchema.getBusinessSort();
		this.OccupationCode = iSchema.getOccupationCode();
		this.EducationCode = iSchema.getEducationCode();
		this.Bank = iSchema.getBank();
		this.AccountName = iSchema.getAccountName();
		this.Account = iSchema.getAccount();
		this.LinkerName = iSchema.getLinkerName();
		this.PostAddress = iSchema.getPostAddress();
		this.PostCode = iSchema.getPostCode();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.Mobile = iSchema.getMobile();
		this.Email = iSchema.getEmail();
		this.BenefitRate = iSchema.getBenefitRate();
		this.BenefitFlag = iSchema.getBenefitFlag();
		this.Flag = iSchema.getFlag();
		this.OccupationGrade = iSchema.getOccupationGrade();
		this.RiskLevel = iSchema.getRiskLevel();
		this.Iscareclaim = iSchema.getIscareclaim();
		this.Cashfocus =  iSchema.getCashfocus();
		this.Validperiod3 =  iSchema.getValidperiod3();
		this.Jobtitle =  iSchema.getJobtitle();
		this.Nationality =  iSchema.getNationality();
		this.Businesscode =  iSchema.getBusinesscode();
		this.Revenueregistno =  iSchema.getRevenueregistno();
		this.Businessvalidperiod =  iSchema.getBusinessvalidperiod();
		this.Revenueregistvalidperiod =  iSchema.getRevenueregistvalidperiod();
		this.Othercodeno =  iSchema.getOthercodeno();
		this.Othercodevalidperiod =  iSchema.getOthercodevalidperiod();
		// getSex trims, so the copied sex value matches what setSex would have stored.
		this.sex = iSchema.getSex();
		this.CustomerSequenceNo = iSchema.getCustomerSequenceNo();
		// These five come from getters that do not trim, so they are copied exactly, null
		// included.
		this.IHGCode = iSchema.getIHGCode();
		this.Residence = iSchema.getResidence();
		this.Management = iSchema.getManagement();
		this.Occupation = iSchema.getOccupation();
		this.Applyrealation = iSchema.getApplyrealation();
	}

}
