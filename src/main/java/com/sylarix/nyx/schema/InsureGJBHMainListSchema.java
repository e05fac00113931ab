/*
 * Holds a list header record as 19 String fields behind setter and getter pairs, with a bulk copy
 * in setSchema. Every getter and most setters pass values through Str.rightTrim, so text is
 * normalized both on write and on read. StartTime, EndTime and ExportDate instead run through
 * ChgDate.toFormat, fall back to "" when that yields nothing, and keep their first ten characters.
 * UpdateDate gets only the plain text treatment. setSchema reads the source through its getters
 * and writes the fields directly.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields start as "" and no serialVersionUID is declared, so serialization uses a JVM-computed
 * version that changes with the class shape.
 */
public class InsureGJBHMainListSchema implements Serializable {
    private String InusreListCode ="";
    private String EndorseNo ="";
    private String FAreaCode ="";
    private String ClassCode ="";
    private String RiskCode ="";
    private String ProposalNo ="";
    private String PolicyNo ="";
    private String Validity ="";
    private String UpdateCode ="";
    private String UpdateDate ="";
    private String OpCode ="";
    private String Remark ="";
    private String StartTime ="";
    private String EndTime ="";
    private String PolicyName ="";
    private String ExportFlag ="";
    private String ExportUserCode ="";
    private String ExportDate ="";
    private String ListFlag ="";
        
    public void setInusreListCode(String InusreListCode){
        // Normalizing here and again in getInusreListCode means both the stored field and the
        // getter output come from Str.rightTrim, including values copied in by setSchema.
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    public String getInusreListCode(){
        return Str.rightTrim(InusreListCode);
    }
    public void setEndorseNo(String EndorseNo){
            this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo(){
        return Str.rightTrim(EndorseNo);
    }
    public void setFAreaCode(String FAreaCode){
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }
    public String getFAreaCode(){
        return Str.rightTrim(FAreaCode);
    }
    public void setClassCode(String ClassCode){
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode(){
        return Str.rightTrim(ClassCode);
    }
    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setProposalNo(String ProposalNo){
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo(){
        return Str.rightTrim(ProposalNo);
    }
    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
        return Str.rightTrim(PolicyNo);
    }
    public void setValidity(String Validity){
        this.Validity = Str.rightTrim(Validity);
    }
    public String getValidity(){
        return Str.rightTrim(Validity);
    }
    public void setUpdateCode(String UpdateCode){
        this.UpdateCode = Str.rightTrim(UpdateCode);
    }
    public String getUpdateCode(){
        return Str.rightTrim(UpdateCode);
    }
    public void setUpdateDate(String UpdateDate){
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }
    public String getUpdateDate(){
        return Str.rightTrim(UpdateDate);
    }
    public void setOpCode(String OpCode){
        this.OpCode = Str.rightTrim(OpCode);
    }
    public String getOpCode(){
        return Str.rightTrim(OpCode);
    }
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark(){
        return Str.rightTrim(Remark);
    }
    public void setStartTime(String StartTime){
        ChgDate chgDate = new ChgDate();
        // The empty check below sees toFormat's output, not the raw argument; a new ChgDate is
        // created on each call.
        StartTime = chgDate.toFormat(StartTime);
        if( StartTime == null || StartTime.length() ==0) {
            // Empty formatted text clears the field to "" instead of null.
            this.StartTime = "";
                }
        else {
                        // Keeps the first ten characters of the trimmed text, so 19 characters
                        // become 10. Fewer than ten throws StringIndexOutOfBoundsException before
                        // the field changes.
                        this.StartTime = StartTime.trim().substring(0,10);
        }

    }
    public String getStartTime(){
        // Trimming the already-cut date on read only matters for values that setSchema copied in
        // directly.
        return Str.rightTrim(StartTime);
    }
    public void setEndTime(String EndTime){
        ChgDate chgDate = new ChgDate();
        // Applies the same format step, empty fallback and ten-character cut as setStartTime.
        EndTime = chgDate.toFormat(EndTime);
        if( EndTime == null || EndTime.length() ==0) {
            this.EndTime = "";
        }
        else {
            this.EndTime = EndTime.trim().substring(0,10);
        }

    }
    public String getEndTime(){
        return Str.rightTrim(EndTime);
    }
    public void setPolicyName(String PolicyName){
        this.PolicyName = Str.rightTrim(PolicyName);
    }
    public String getPolicyName(){
        return Str.rightTrim(PolicyName);
    }
    public void setExportFlag(String ExportFlag){
        this.ExportFlag = Str.rightTrim(ExportFlag);
    }
    public String getExportFlag(){
        return Str.rightTrim(ExportFlag);
    }
    public void setExportUserCode(String ExportUserCode){
        this.ExportUserCode = Str.rightTrim(ExportUserCode);
    }
    public String getExportUserCode(){
        return Str.rightTrim(ExportUserCode);
    }
    public void setExportDate(String ExportDate){
        ChgDate chgDate = new ChgDate();
        // ExportDate goes through the date pipeline as well, so the same ten-character minimum
        // applies to its formatted value.
        ExportDate = chgDate.toFormat(ExportDate);
        if( ExportDate == null || ExportDate.length() ==0) {
                    this.ExportDate = "";
                }
                else {
                        this.ExportDate = ExportDate.trim().substring(0,10);
                }

    }
    public String getExportDate(){
        return Str.rightTrim(ExportDate);
    }
    public void setListFlag(String ListFlag){
        this.ListFlag = Str.rightTrim(ListFlag);
    }
    public String getListFlag(){
        return Str.rightTrim(ListFlag);
    }

   /**
    * 赋值方法
    */
   public void setSchema(InsureGJBHMainListSchema iSchema){
           // A null iSchema throws NullPointerException at this first getter call, leaving the
           // fields untouched.
           this.InusreListCode=iSchema.getInusreListCode();
           this.EndorseNo=iSchema.getEndorseNo();
           this.FAreaCode=iSchema.getFAreaCode();
           this.ClassCode=iSchema.getClassCode();
           this.RiskCode=iSchema.getRiskCode();
           this.ProposalNo=iSchema.getProposalNo();
           this.PolicyNo=iSchema.getPolicyNo();
           this.Validity=iSchema.getValidity();
           this.UpdateCode=iSchema.getUpdateCode();
           this.UpdateDate=iSchema.getUpdateDate();
           this.OpCode=iSchema.getOpCode();
           this.Remark=iSchema.getRemark();
           // Date fields are copied from getter output without re-running ChgDate or the
           // ten-character cut, so the copy holds the source's stored text after Str.rightTrim.
           this.StartTime=iSchema.getStartTime();
           this.EndTime=iSchema.getEndTime();
           this.PolicyName=iSchema.getPolicyName();
           this.ExportFlag=iSchema.getExportFlag();
           this.ExportUserCode=iSchema.getExportUserCode();
           this.ExportDate=iSchema.getExportDate();
           this.ListFlag=iSchema.getListFlag();
   }
}
