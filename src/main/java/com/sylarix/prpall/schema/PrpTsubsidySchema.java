/*
 * Holds one premium subsidy record as text fields, written through setters and read back through
 * getters, and is Serializable. setSchema fills this object from another instance by reading that
 * instance's getters, so it can come after any mix of setter calls on the source. Evaluate builds
 * a new DBPrpCsubsidyTg from the schema passed to it plus a separate policy number. It reads
 * nothing from the object it is called on. Apart from the instance fields, no state is shared
 * between these methods.
 */
package com.sylarix.prpall.schema;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCsubsidyTg;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Flat value holder for one premium subsidy record of a proposal. String fields default to "" and
 * pass through Str.rightTrim on both set and get, except OperationFlag, which is stored and
 * returned as given.
 */
public class PrpTsubsidySchema implements Serializable {
    /**
     * Evaluate copies ProposalNo across unchanged and takes the policy number as its own argument,
     * so the two numbers are kept apart.
     */
    private String ProposalNo = ""; //投保单号
    private String ContractNo = ""; //业务号
    private String RiskCode = ""; //险种代码
    private String ClassCode = ""; //险类编码
    private String ComCode = ""; // 归属机构
    private String Currency = ""; //币种
    /**
     * The premium and rate fields are text, so an empty string means unset and any arithmetic
     * needs parsing by the caller.
     */
    private String BenchMarkPremium = ""; // 基准保费
    private String SubsidyCode = ""; //补贴类型编码
    private String SubsidyName = ""; //补贴类型名称
    /**
     * Subsidytype and SubsidyDepartment carry the same label but are separate fields, each copied
     * on its own by setSchema and Evaluate.
     */
    private String Subsidytype = ""; //补贴部门
    private String SubsidytypeName = ""; //补贴部门名称
    private String SubsidyDepartment = ""; //补贴部门
    private String SubsidyRate = ""; // 补贴比例
    private String SubsidyPremium = ""; // 补贴保费
    /**
     * setSchema copies OperationFlag, but Evaluate does not pass it to the DB object.
     */
    private String OperationFlag = ""; //操作标记


    /**
     * Every setter and getter from here through SubsidyPremium sends the value through
     * Str.rightTrim. A value stored by a setter is therefore processed again when it is read.
     */
    public void setProposalNo(String ProposalNo){
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo(){
        return Str.rightTrim(ProposalNo);
    }
    public void setContractNo(String ContractNo){
        this.ContractNo = Str.rightTrim(ContractNo);
    }
    public String getContractNo(){
        return Str.rightTrim(ContractNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setClassCode(String ClassCode){
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode(){
        return Str.rightTrim(ClassCode);
    }
    public void setComCode(String ComCode){
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode(){
        return Str.rightTrim(ComCode);
    }
    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency(){
        return Str.rightTrim(Currency);
    }
    public void setBenchMarkPremium(String BenchMarkPremium){
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }
    public String getBenchMarkPremium(){
        return Str.rightTrim(BenchMarkPremium);
    }
    public void setSubsidyCode(String SubsidyCode){
        this.SubsidyCode = Str.rightTrim(SubsidyCode);
    }
    public String getSubsidyCode(){
        return Str.rightTrim(SubsidyCode);
    }
    public void setSubsidyName(String SubsidyName){
        this.SubsidyName = Str.rightTrim(SubsidyName);
    }
    public String getSubsidyName(){
        return Str.rightTrim(SubsidyName);
    }
    public void setSubsidytype(String Subsidytype){
        this.Subsidytype = Str.rightTrim(Subsidytype);
    }
    public String getSubsidytype(){
        return Str.rightTrim(Subsidytype);
    }
    public void setSubsidytypeName(String SubsidytypeName){
        this.SubsidytypeName = Str.rightTrim(SubsidytypeName);
    }
    public String getSubsidytypeName(){
        return Str.rightTrim(SubsidytypeName);
    }
    public void setSubsidyDepartment(String SubsidyDepartment){
        this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);
    }
    public String getSubsidyDepartment(){
        return Str.rightTrim(SubsidyDepartment);
    }
    public void setSubsidyRate(String SubsidyRate){
        this.SubsidyRate = Str.rightTrim(SubsidyRate);
    }
    public String getSubsidyRate(){
        return Str.rightTrim(SubsidyRate);
    }
    public void setSubsidyPremium(String SubsidyPremium){
        this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
    }
    public String getSubsidyPremium(){
        return Str.rightTrim(SubsidyPremium);
    }

    /**
     * Copies all fields from iSchema, including OperationFlag. A null iSchema throws
     * NullPointerException.
     */
    public void setSchema(PrpTsubsidySchema iSchema) {
        // Values are read through iSchema's getters and assigned straight to the fields, skipping
        // this object's setters. The trimmed fields arrive already trimmed by iSchema's getters.
        // The last five arrive exactly as iSchema stored them, including null.
        this.ProposalNo = iSchema.getProposalNo();
        this.ContractNo = iSchema.getContractNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ClassCode = iSchema.getClassCode();
        this.ComCode = iSchema.getComCode();
        this.Currency = iSchema.getCurrency();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.SubsidyCode = iSchema.getSubsidyCode();
        this.SubsidyName = iSchema.getSubsidyName();
        this.Subsidytype = iSchema.getSubsidytype();
        this.SubsidytypeName = iSchema.getSubsidytypeName();
        this.SubsidyDepartment = iSchema.getSubsidyDepartment();
        this.SubsidyRate = iSchema.getSubsidyRate();
        this.SubsidyPremium = iSchema.getSubsidyPremium();
        this.OperationFlag = iSchema.getOperationFlag();
        // These five fields are declared further down but are copied here as well, so a copy made
        // with setSchema carries them along.
        this.SerialNo = iSchema.getSerialNo();
        this.SubsidySort = iSchema.getSubsidySort();
        this.SubsidySortName = iSchema.getSubsidySortName();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

    /**
     * OperationFlag skips the rightTrim used by the other fields, so it can hold null or trailing
     * blanks exactly as set.
     */
    public String getOperationFlag() {
        return OperationFlag;
    }

    public void setOperationFlag(String operationFlag) {
        OperationFlag = operationFlag;
    }

    /**
     * PrpTsubsidySchema赋值给DB
     * @param iPrpTsubsidySchema 补贴信息
     * @param strPolicyNo 保单号
     * @return 赋值后的DB对象
     */
    public DBPrpCsubsidyTg Evaluate(PrpTsubsidySchema iPrpTsubsidySchema, String strPolicyNo) throws Exception{
        // A new DB object is built on every call, and all of its data comes from the two
        // arguments. A null iPrpTsubsidySchema throws NullPointerException at the first getter
        // call.
        DBPrpCsubsidyTg prpCsubsidySchema = new DBPrpCsubsidyTg();
        // The policy number is set only from strPolicyNo, since this schema has no policy number
        // field.
        prpCsubsidySchema.setPolicyNo(strPolicyNo);
        prpCsubsidySchema.setProposalNo(iPrpTsubsidySchema.getProposalNo());
        prpCsubsidySchema.setContractNo(iPrpTsubsidySchema.getContractNo());
        prpCsubsidySchema.setRiskCode(iPrpTsubsidySchema.getRiskCode());
        prpCsubsidySchema.setClassCode(iPrpTsubsidySchema.getClassCode());
        prpCsubsidySchema.setComCode(iPrpTsubsidySchema.getComCode());
        prpCsubsidySchema.setCurrency(iPrpTsubsidySchema.getCurrency());
        prpCsubsidySchema.setBenchMarkPremium(iPrpTsubsidySchema.getBenchMarkPremium());
        prpCsubsidySchema.setSubsidyCode(iPrpTsubsidySchema.getSubsidyCode());
        prpCsubsidySchema.setSubsidyName(iPrpTsubsidySchema.getSubsidyName());
        prpCsubsidySchema.setSubsidytype(iPrpTsubsidySchema.getSubsidytype());
        prpCsubsidySchema.setSubsidytypeName(iPrpTsubsidySchema.getSubsidytypeName());
        prpCsubsidySchema.setSubsidyDepartment(iPrpTsubsidySchema.getSubsidyDepartment());
        prpCsubsidySchema.setSubsidyRate(iPrpTsubsidySchema.getSubsidyRate());
        // Only the fourteen fields from ProposalNo through SubsidyPremium are transferred.
        // OperationFlag, SerialNo, SubsidySort, SubsidySortName, Remark and Flag do not reach the
        // returned object.
        prpCsubsidySchema.setSubsidyPremium(iPrpTsubsidySchema.getSubsidyPremium());

        return  prpCsubsidySchema;
    }

    /* 序号：赔偿金的序号 */
    private String SerialNo;

    /* 赔偿对象代码 */
    private String SubsidySort;

    /* 赔偿对象名称 */
    private String SubsidySortName;

    /* 约定内容 */
    private String Remark;

    /* 本条记录状态 */
    private String Flag;

    /**
     * For these five fields trimming happens only in the setter. Their getters return the stored
     * value as it is.
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public void setSubsidySort(String SubsidySort) {
        this.SubsidySort = Str.rightTrim(SubsidySort);
    }

    public void setSubsidySortName(String SubsidySortName) {
        this.SubsidySortName = Str.rightTrim(SubsidySortName);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    public String getSerialNo() {
        // Returns null when neither setSerialNo nor setSchema has run, where the older getters
        // would return the empty-string default.
        return SerialNo;
    }
    public String getSubsidySort() {
        return SubsidySort;
    }
    public String getSubsidySortName() {
        return SubsidySortName;
    }
    public String getRemark() {
        return Remark;
    }
    public String getFlag() {
        return Flag;
    }
}
