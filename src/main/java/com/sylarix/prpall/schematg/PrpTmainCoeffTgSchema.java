/*
 * Holds a proposal number, risk code, six coefficient strings, a remark and a flag, and copies
 * them between instances. Every setter and getter passes the value through Str.rightTrim. The
 * constructor starts all ten fields as empty strings, and setSchema overwrites each field from
 * another instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainCoeffTgSchema implements Serializable {
    //@Field
    /** Proposalno */
    private String ProposalNo;
    /** Riskcode */
    private String RiskCode;
    /** Coefficient1 */
    private String Coefficient1;
    /** Coefficient2 */
    private String Coefficient2;
    /** Coefficient3 */
    private String Coefficient3;
    /** Coefficient4 */
    private String Coefficient4;
    /** Coefficient5 */
    private String Coefficient5;
    /** Coefficient6 */
    private String Coefficient6;
    /** Remark */
    private String Remark;
    /** Flag */
    private String Flag;

    public PrpTmainCoeffTgSchema() {
        ProposalNo = "";
        RiskCode = "";
        Coefficient1 = "";
        Coefficient2 = "";
        Coefficient3 = "";
        Coefficient4 = "";
        Coefficient5 = "";
        Coefficient6 = "";
        Remark = "";
        Flag = "";
    }

    public void setProposalNo(String aProposalNo){
        ProposalNo = Str.rightTrim(aProposalNo);
    }
    public String getProposalNo(){
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String aRiskCode){
        RiskCode = Str.rightTrim(aRiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    /**
     * The six coefficients are independent text values with no parsing or range check, so '1.05'
     * and an empty string are both accepted. Any numeric use, and any default for a blank
     * coefficient, is up to callers.
     */
    public void setCoefficient1(String aCoefficient1){
        Coefficient1 = Str.rightTrim(aCoefficient1);
    }
    public String getCoefficient1(){
        return Str.rightTrim(Coefficient1);
    }

    public void setCoefficient2(String aCoefficient2){
        Coefficient2 = Str.rightTrim(aCoefficient2);
    }
    public String getCoefficient2(){
        return Str.rightTrim(Coefficient2);
    }

    public void setCoefficient3(String aCoefficient3){
        Coefficient3 = Str.rightTrim(aCoefficient3);
    }
    public String getCoefficient3(){
        return Str.rightTrim(Coefficient3);
    }

    public void setCoefficient4(String aCoefficient4){
        Coefficient4 = Str.rightTrim(aCoefficient4);
    }
    public String getCoefficient4(){
        return Str.rightTrim(Coefficient4);
    }

    public void setCoefficient5(String aCoefficient5){
        Coefficient5 = Str.rightTrim(aCoefficient5);
    }
    public String getCoefficient5(){
        return Str.rightTrim(Coefficient5);
    }

    public void setCoefficient6(String aCoefficient6){
        Coefficient6 = Str.rightTrim(aCoefficient6);
    }
    public String getCoefficient6(){
        return Str.rightTrim(Coefficient6);
    }

    public void setRemark(String aRemark){
        Remark = Str.rightTrim(aRemark);
    }
    public String getRemark(){
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag){
        Flag = Str.rightTrim(aFlag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 PrpTmainCoeffTgSchema 对象给 Schema 赋值
     * @param iSchema PrpTmainCoeffTgSchema
     **/
    public void setSchema(PrpTmainCoeffTgSchema iSchema) {
        // Reading through iSchema's getters means a null argument fails here with
        // NullPointerException before any field is overwritten, and each copied value is the
        // source's Str.rightTrim output. All ten fields are covered, so a new field needs its own
        // line here.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Coefficient1 = iSchema.getCoefficient1();
        this.Coefficient2 = iSchema.getCoefficient2();
        this.Coefficient3 = iSchema.getCoefficient3();
        this.Coefficient4 = iSchema.getCoefficient4();
        this.Coefficient5 = iSchema.getCoefficient5();
        this.Coefficient6 = iSchema.getCoefficient6();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
