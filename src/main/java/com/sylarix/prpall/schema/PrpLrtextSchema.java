/*
 * Holds one text line of a record as seven string fields that start empty and are right-trimmed in
 * every setter and getter. InputDate is the only field that goes through ChgDate.toFormat, and it
 * is stored as either the empty string or the first 10 characters of the trimmed formatted value.
 * setSchema copies all seven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLrtextSchema implements Serializable
{
    //案件编码
    private String ClaimNo = "";
    //查勘类型
    private String TextType = "";
    //录入日期
    private String InputDate = "";
    //序列号
    private String SerialNo = "";
    //行号
    private String LineNo = "";
    //内容
    private String Context = "";
    //标志位
    private String Flag = "";

    public PrpLrtextSchema() {}


    public void setClaimNo(String ClaimNo){
    this.ClaimNo = Str.rightTrim(ClaimNo); }
    public String getClaimNo(){
     return Str.rightTrim(this.ClaimNo); }

    public void setTextType(String TextType){
    this.TextType = Str.rightTrim(TextType); }
    public String getTextType(){
     return Str.rightTrim(this.TextType); }

    /**
     * A null or empty formatted value stores the empty string. Otherwise the trimmed value must
     * have at least 10 characters, or substring throws StringIndexOutOfBoundsException and the
     * field is left unchanged.
     */
    public void setInputDate(String InputDate)
    {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat (InputDate);
        this.InputDate = (InputDate!=null&&InputDate.length()!=0)? InputDate.trim().substring(0,10):"";
    }
    public String getInputDate(){
     return Str.rightTrim(this.InputDate); }

    public void setSerialNo(String SerialNo){
    this.SerialNo = Str.rightTrim(SerialNo); }
    public String getSerialNo(){
     return Str.rightTrim(this.SerialNo); }

    public void setLineNo(String LineNo){
    this.LineNo = Str.rightTrim(LineNo); }
    public String getLineNo(){
     return Str.rightTrim(this.LineNo); }

    public void setContext(String Context){
    this.Context = Str.rightTrim(Context); }
    public String getContext(){
     return Str.rightTrim(this.Context); }

    public void setFlag(String Flag){
    this.Flag = Str.rightTrim(Flag); }
    public String getFlag(){
     return Str.rightTrim(this.Flag); }

    /**
     * Assigns the fields directly from the source's getters without re-running the date
     * formatting. A null source throws NullPointerException on the first getter call.
     */
    public void setSchema(PrpLrtextSchema iSchema)
    {
        this.ClaimNo = iSchema.getClaimNo();
        this.TextType = iSchema.getTextType();
        this.InputDate = iSchema.getInputDate();
        this.SerialNo = iSchema.getSerialNo();
        this.LineNo = iSchema.getLineNo();
        this.Context = iSchema.getContext();
        this.Flag = iSchema.getFlag();
    }
}
