/*
 * Holds one record of a policy number, a risk code, six coefficient strings, a remark and a flag,
 * each kept as a String. Every setter and getter passes its value through Str.rightTrim, so a
 * value goes through it once when it is stored and again when it is read. setSchema copies all ten
 * fields from another instance by calling that instance's getters, so this object matches the
 * source only at the moment of the call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, so the ten private String fields below are part of its serialized state.
 */
public class PrpCmainCoeffSchema extends PrpTmainCoeffSchema  implements Serializable {
    
    /**
     * Each field starts as an empty string rather than null, so a getter called before its setter
     * hands Str.rightTrim an empty value.
     */
    private  String	PolicyNo =  "";
    private  String	RiskCode =  "";
    private  String	Coefficient1 =  "";
    private  String	Coefficient2 =  "";
    private  String	Coefficient3 =  "";
    private  String	Coefficient4 =  "";
    private  String	Coefficient5 =  "";
    private  String	Coefficient6 =  "";
    private  String	Remark =  "";
    private  String	Flag =  "";

    
    //PolicyNo
    public void setPolicyNo(String PolicyNo) {
        // Stores the Str.rightTrim result, and the matching getter applies Str.rightTrim again to
        // what is stored; the other nine setter and getter pairs below follow the same pattern.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    //RiskCode
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //Coefficient1
    public void setCoefficient1(String Coefficient1) {
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }
    public String getCoefficient1() {
        return Str.rightTrim(Coefficient1);
    }

    //Coefficient2
    public void setCoefficient2(String Coefficient2) {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }
    public String getCoefficient2() {
        return Str.rightTrim(Coefficient2);
    }

    //Coefficient3
    public void setCoefficient3(String Coefficient3) {
        this.Coefficient3 = Str.rightTrim(Coefficient3);
    }
    public String getCoefficient3() {
        return Str.rightTrim(Coefficient3);
    }

    //Coefficient4
    public void setCoefficient4(String Coefficient4) {
        this.Coefficient4 = Str.rightTrim(Coefficient4);
    }
    public String getCoefficient4() {
        return Str.rightTrim(Coefficient4);
    }

    //Coefficient5
    public void setCoefficient5(String Coefficient5) {
        this.Coefficient5 = Str.rightTrim(Coefficient5);
    }
    public String getCoefficient5() {
        return Str.rightTrim(Coefficient5);
    }

    //Coefficient6
    public void setCoefficient6(String Coefficient6) {
        this.Coefficient6 = Str.rightTrim(Coefficient6);
    }
    public String getCoefficient6() {
        return Str.rightTrim(Coefficient6);
    }

    //Remark
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //Flag
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    


    /**
     * Reads through the source's getters, not its fields, so each copied value passes through
     * Str.rightTrim once more. A null iSchema throws NullPointerException on the first assignment,
     * before any field changes.
     */
    public void setSchema(PrpCmainCoeffSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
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
