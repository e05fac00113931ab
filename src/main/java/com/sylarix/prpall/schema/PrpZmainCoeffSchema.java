/*
 * Holds one row of rate coefficients, identified by ProvisonalNo and RiskCode, with six
 * coefficient slots plus Remark and Flag, all kept as Strings that start out empty. Each setter
 * and getter passes its value through Str.rightTrim, on the way in and again on the way out. The
 * overridden accessors never call super, so they work only on this class's private fields.
 * setSchema copies a complete row from another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 费率系数表
 */
public class PrpZmainCoeffSchema extends PrpTmainCoeffSchema implements Serializable {
    private String ProvisonalNo = "";
    private String RiskCode = "";
    /**
     * Coefficient1 to Coefficient6 are stored as text, not as numbers, so nothing here parses
     * them, checks a range or rejects a non-numeric value; any conversion is left to the code that
     * reads them.
     */
    private String Coefficient1 = "";
    private String Coefficient2 = "";
    private String Coefficient3 = "";
    private String Coefficient4 = "";
    private String Coefficient5 = "";
    private String Coefficient6 = "";
    private String Remark = "";
    private String Flag = "";


    /**
     * Creates an instance with all ten fields set to "".
     */
    public PrpZmainCoeffSchema() {

    }

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    /**
     * Overrides without calling super, so the parent's RiskCode logic is bypassed for this
     * instance.
     */
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Every coefficient setter and getter follows the same right-trim rule, so a value stored with
     * trailing characters is trimmed before it is used anywhere.
     */
    @Override
    public void setCoefficient1(String Coefficient1) {
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }

    @Override
    public String getCoefficient1() {
        return Str.rightTrim(this.Coefficient1);
    }

    @Override
    public void setCoefficient2(String Coefficient2) {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }

    @Override
    public String getCoefficient2() {
        return Str.rightTrim(this.Coefficient2);
    }

    @Override
    public void setCoefficient3(String Coefficient3) {
        this.Coefficient3 = Str.rightTrim(Coefficient3);
    }

    @Override
    public String getCoefficient3() {
        return Str.rightTrim(this.Coefficient3);
    }

    @Override
    public void setCoefficient4(String Coefficient4) {
        this.Coefficient4 = Str.rightTrim(Coefficient4);
    }

    @Override
    public String getCoefficient4() {
        return Str.rightTrim(this.Coefficient4);
    }

    @Override
    public void setCoefficient5(String Coefficient5) {
        this.Coefficient5 = Str.rightTrim(Coefficient5);
    }

    @Override
    public String getCoefficient5() {
        return Str.rightTrim(this.Coefficient5);
    }

    @Override
    public void setCoefficient6(String Coefficient6) {
        this.Coefficient6 = Str.rightTrim(Coefficient6);
    }

    @Override
    public String getCoefficient6() {
        return Str.rightTrim(this.Coefficient6);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Assigns all ten fields declared here from iSchema's getters, so the copied values arrive
     * already right-trimmed. A null iSchema throws NullPointerException before any field is
     * assigned.
     */
    public void setSchema(PrpZmainCoeffSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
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
