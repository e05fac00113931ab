/*
 * Holds seven String fields, each starting empty, behind setters and getters that override those
 * of PrpTmainAgriSchema for every field except PolicyNo. Most values pass through Str.rightTrim on
 * both set and get. RaiseDate is handled differently: its setter first reformats the input through
 * ChgDate.toFormat and then keeps only the first ten characters. setSchema copies all seven fields
 * from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainAgriSchema extends PrpTmainAgriSchema implements Serializable{
    /** 保单号码*/
    private String PolicyNo ="";
    /** 险种代码*/
    private String RiskCode ="";
    /** 散户出单日期*/
    private String RaiseDate ="";
    /** 散户出单网点*/
    private String RaiseSite ="";
    /** 保险区域*/
    private String InsureArea ="";
    /** 备注*/
    private String Remark ="";
    /** 标志*/
    private String Flag ="";

    public PrpCmainAgriSchema(){
       }
    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
    @Override
    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    @Override
    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }
    // 日期统一格式化后只保留前10位(yyyy-MM-dd)
    @Override
    public void setRaiseDate(String RaiseDate){
    	// A new ChgDate is created on every call, and the empty case is decided by the result of
    	// toFormat, not by the raw argument.
    	ChgDate chgDate = new ChgDate();
		RaiseDate = chgDate.toFormat(RaiseDate);
		if (RaiseDate == null || RaiseDate.length() == 0) {
			this.RaiseDate = "";
		} else {
			// The trimmed, formatted value must be at least ten characters long, or substring
			// throws StringIndexOutOfBoundsException. A whitespace-only result passes the length
			// check above and then fails here. A nineteen-character value keeps its first ten
			// characters and drops the other nine.
			this.RaiseDate = RaiseDate.trim().substring(0, 10);
		}
    }
    @Override
    public String getRaiseDate(){
        return Str.rightTrim(this.RaiseDate);
    }
    @Override
    public void setRaiseSite(String RaiseSite){
        this.RaiseSite = Str.rightTrim(RaiseSite);
    }
    @Override
    public String getRaiseSite(){
        return Str.rightTrim(this.RaiseSite);
    }
    @Override
    public void setInsureArea(String InsureArea){
        this.InsureArea = Str.rightTrim(InsureArea);
    }
    @Override
    public String getInsureArea(){
        return Str.rightTrim(this.InsureArea);
    }
    @Override
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }
    @Override
    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }
    @Override
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    @Override
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    /**
     * A null iSchema throws NullPointerException on the first getter, before any field is written.
     */
    public void setSchema(PrpCmainAgriSchema iSchema){
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        // The value is copied straight into the field from the getter and does not go through
        // setRaiseDate. It is therefore not reformatted or cut again, and stays as the source held
        // it after right-trimming.
        this.RaiseDate = iSchema.getRaiseDate();
        this.RaiseSite = iSchema.getRaiseSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
