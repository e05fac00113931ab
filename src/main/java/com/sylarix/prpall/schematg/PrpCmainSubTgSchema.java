/*
 * Holds one sub-policy link record: a sub policy number, its main policy number, an endorsement
 * number, a flag, a remark, and a start and end date. The string accessors apply Str.rightTrim
 * both when storing and when reading. The two dates are held and returned as the same object
 * reference. Most accessors override PrpTmainSubTgSchema, so code that holds this object as its
 * parent type reads and writes the fields declared here.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainSubTgSchema extends PrpTmainSubTgSchema implements Serializable{

    private String PolicyNo="";        // 分单保单号
    private String MainPolicyNo="";        // 主保单号
    private String EndorseNo="";        // 批单号
    private String Flag="";        // 标志位
    private String Remark="";        // 备注
    /**
     * The dates start as null rather than as an empty value like the strings, so callers must
     * check for null before using them.
     */
    private Date StartDate=null;        // 保单起期
    private Date EndDate=null;        // 保单止期


    public void setPolicyNo(String PolicyNo){
        this.PolicyNo=Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
    @Override
    public void setMainPolicyNo(String MainPolicyNo){
        this.MainPolicyNo=Str.rightTrim(MainPolicyNo);
    }
    @Override
    public String getMainPolicyNo(){
        return Str.rightTrim(this.MainPolicyNo);
    }
    public void setEndorseNo(String EndorseNo){
        this.EndorseNo=Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo(){
        return Str.rightTrim(this.EndorseNo);
    }
    @Override
    public void setFlag(String Flag){
        this.Flag=Str.rightTrim(Flag);
    }
    @Override
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    @Override
    public void setRemark(String Remark){
        this.Remark=Str.rightTrim(Remark);
    }
    @Override
    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    @Override
    public com.sylarix.utility.string.Date getEndDate() {
        return EndDate;
    }

    @Override
    public void setEndDate(com.sylarix.utility.string.Date endDate) {
        EndDate = endDate;
    }

    @Override
    public com.sylarix.utility.string.Date getStartDate() {
        return StartDate;
    }

    @Override
    public void setStartDate(com.sylarix.utility.string.Date startDate) {
        StartDate = startDate;
    }

    /**
     * Copies the seven fields declared in this class from iSchema, which must not be null. The
     * Date fields are copied by reference, so both objects then share the same Date instances.
     * Nothing inherited from PrpTmainSubTgSchema is assigned here.
     */
    public void setSchema(PrpCmainSubTgSchema iSchema){
        this.PolicyNo=iSchema.getPolicyNo();
        this.MainPolicyNo=iSchema.getMainPolicyNo();
        this.EndorseNo=iSchema.getEndorseNo();
        this.Flag=iSchema.getFlag();
        this.Remark=iSchema.getRemark();
        this.StartDate=iSchema.getStartDate();
        this.EndDate=iSchema.getEndDate();
    }

}
