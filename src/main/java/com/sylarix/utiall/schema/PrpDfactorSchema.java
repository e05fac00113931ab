/*
 * Holds one record that pairs a group of five Factory* fields with claims-staff fields, plus
 * grading, blacklist state, a start and end date, validity, remark and delete flag. All sixteen
 * fields are Strings that start empty, and the bean is serializable. Every plain setter and getter
 * passes its value through Str.rightTrim. setStartDate and setEndDate instead normalise with
 * ChgDate.toFormat and keep only a ten-character prefix. setSchema copies an entire record from
 * another instance through its getters. The class ties no field to another, so fields can be set
 * in any order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpDfactorSchema.java
public class PrpDfactorSchema implements Serializable{

    /**
     * The five Factory* fields are independent strings; nothing here checks that FactoryTeamCode
     * or FactoryComCode match FactoryCode.
     */
    private String FactoryCode = "";

    private String FactoryName = "";

    private String FactoryTeamCode = "";

    private String FactoryComCode = "";

    private String FactoryType = "";

    /** 理赔唯一代码 */
    private String UserCode = "";

    /** 理赔员姓名 */
    private String UserName = "";

    /** 理赔团队编码 */
    private String TeamCode = "";

    /** 机构代码 */
    private String ComCode = "";

    /**
     * GradeTask is stored as plain text through Str.rightTrim; the class does not interpret its
     * value.
     */
    private String GradeTask = "";

    /** 黑名单状态 */
    private String BlackState = "";

    /** 开始日期 */
    private String StartDate = "";

    /** 结束日期 */
    private String EndDate = "";

    /** 有效标志 */
    private String ValidStatus = "";

    /** 备注 */
    private String Remark = "";

    /** 删除状态 */
    private String Flag = "";

    public PrpDfactorSchema(){
    }

    public void setFactoryCode(String FactoryCode){
        this.FactoryCode = Str.rightTrim(FactoryCode);
    }

    public String getFactoryCode(){
       return Str.rightTrim(FactoryCode);
    }

    public void setFactoryName(String FactoryName){
        this.FactoryName = Str.rightTrim(FactoryName);
    }

    public String getFactoryName(){
       return Str.rightTrim(FactoryName);
    }

    public void setFactoryTeamCode(String FactoryTeamCode){
        this.FactoryTeamCode = Str.rightTrim(FactoryTeamCode);
    }

    public String getFactoryTeamCode(){
       return Str.rightTrim(FactoryTeamCode);
    }

    public void setFactoryComCode(String FactoryComCode){
        this.FactoryComCode = Str.rightTrim(FactoryComCode);
    }

    public String getFactoryComCode(){
       return Str.rightTrim(FactoryComCode);
    }

    public void setFactoryType(String FactoryType){
        this.FactoryType = Str.rightTrim(FactoryType);
    }

    public String getFactoryType(){
       return Str.rightTrim(FactoryType);
    }

    public void setUserCode(String UserCode){
        this.UserCode = Str.rightTrim(UserCode);
    }

    public String getUserCode(){
       return Str.rightTrim(UserCode);
    }

    public void setUserName(String UserName){
        this.UserName = Str.rightTrim(UserName);
    }

    public String getUserName(){
       return Str.rightTrim(UserName);
    }

    public void setTeamCode(String TeamCode){
        this.TeamCode = Str.rightTrim(TeamCode);
    }

    public String getTeamCode(){
       return Str.rightTrim(TeamCode);
    }

    public void setComCode(String ComCode){
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode(){
       return Str.rightTrim(ComCode);
    }

    public void setGradeTask(String GradeTask){
        this.GradeTask = Str.rightTrim(GradeTask);
    }

    public String getGradeTask(){
       return Str.rightTrim(GradeTask);
    }

    public void setBlackState(String BlackState){
        this.BlackState = Str.rightTrim(BlackState);
    }

    public String getBlackState(){
       return Str.rightTrim(BlackState);
    }

    /**
     * Reformats with ChgDate.toFormat and stores "" when that gives null or an empty string.
     * Otherwise it trims the result and keeps its first ten characters, so a 19-character result
     * keeps characters 0 to 9.
     */
    public void setStartDate(String StartDate){
        ChgDate tSetDate = new ChgDate();
        StartDate = tSetDate.toFormat(StartDate);
        if(StartDate==null||StartDate.length()==0){
            this.StartDate="";
        }else{
            // A trimmed value under ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the old StartDate is kept.
            this.StartDate = StartDate.trim().substring(0,10);
        }
    }

    public String getStartDate(){
       return Str.rightTrim(StartDate);
    }

    /**
     * Follows the same steps as setStartDate, including the exception for trimmed results under
     * ten characters. No check is made that EndDate falls on or after StartDate.
     */
    public void setEndDate(String EndDate){
        ChgDate tSetDate = new ChgDate();
        EndDate = tSetDate.toFormat(EndDate);
        if(EndDate==null||EndDate.length()==0){
            this.EndDate="";
        }else{
            this.EndDate = EndDate.trim().substring(0,10);
        }
    }

    public String getEndDate(){
       return Str.rightTrim(EndDate);
    }

    public void setValidStatus(String ValidStatus){
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus(){
       return Str.rightTrim(ValidStatus);
    }

    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
       return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
       return Str.rightTrim(Flag);
    }

    /**
     * Copies all sixteen fields from iSchema's getters, so text fields pass through Str.rightTrim
     * again. StartDate and EndDate are copied as stored, not reformatted. A null iSchema throws
     * NullPointerException before the first assignment completes.
     */
    public void setSchema(PrpDfactorSchema iSchema){
        this.FactoryCode = iSchema.getFactoryCode();
        this.FactoryName = iSchema.getFactoryName();
        this.FactoryTeamCode = iSchema.getFactoryTeamCode();
        this.FactoryComCode = iSchema.getFactoryComCode();
        this.FactoryType = iSchema.getFactoryType();
        this.UserCode = iSchema.getUserCode();
        this.UserName = iSchema.getUserName();
        this.TeamCode = iSchema.getTeamCode();
        this.ComCode = iSchema.getComCode();
        this.GradeTask = iSchema.getGradeTask();
        this.BlackState = iSchema.getBlackState();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
