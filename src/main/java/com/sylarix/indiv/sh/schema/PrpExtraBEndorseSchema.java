/*
 * Carries the changed vehicle and policy details of an endorsement as plain serializable text
 * fields, with no SQL rendering. Values are filled one at a time through setters, or all at once
 * from another instance through setSchema. Every field, including counts, amounts and dates, is
 * held as a String.
 */
package com.sylarix.indiv.sh.schema;

import java.io.Serializable;

public class PrpExtraBEndorseSchema implements Serializable {
//变更部分
    private String  TBValidNo     = ""; //核保顺序号   
    private String  ValidDate     = ""; //有效期 
    /**
     * The amount, seat, ton and exhaust fields default to "0" rather than empty, so an unset
     * instance reports zero for them.
     */
    private String  ThirdAmount  = "0"; //第三者责任险保额      
    private String  UseNatureCode = ""; //使用性质代码 
    private String  CarKindCode   = ""; //车类型 
    private String  SeatCount     = "0";//座位数 
    private String  TonCount      = "0";//吨位数 
    private String  ExhaustScale  = "0"; //排量
    /**
     * Dates are kept as text in whatever form the caller supplies; nothing here parses or checks
     * them.
     */
    private String  EndDate        = "";//保险止期 
    private String  LicenseNo      = "";//车牌 
    private String  EngineNo       = "";//发动机号 
    private String  FrameNo        = "";//车架号
    private String  DrawReason     = "";//批改原因 
    
    public PrpExtraBEndorseSchema() {
    }
    /**
     * Setters store the argument as given, null included, so a getter may return null despite the
     * non-null defaults.
     */
    public void setTBValidNo(String iTBValidNo ) {
        TBValidNo     =  iTBValidNo;
    }
   public String getTBValidNo(){
       return TBValidNo;
   }
   public void  setValidDate(String iValidDate ) {
       ValidDate     = iValidDate;
   }
   public String getValidDate(){
       return ValidDate;
   }
   public void setThirdAmount(String iThirdAmount) {
       ThirdAmount     = iThirdAmount;
   } 
   
   public  String    getThirdAmount(){
       return  ThirdAmount ;
   }
   public  void    setUseNatureCode(String iUseNatureCode ){
       UseNatureCode  =iUseNatureCode ;
   }
   public  String    getUseNatureCode(){
       return UseNatureCode;
   }
   public  void    setCarKindCode (String iCarKindCode){
       CarKindCode    =iCarKindCode ;
   }
   public  String    getCarKindCode(){
       return CarKindCode ;
   }
   public  void    setSeatCount(String iSeatCount   ){
       SeatCount     = iSeatCount   ;
   }
   public  String    getSeatCount(){
       return  SeatCount    ;
   }
   public  void    setTonCount(String iTonCount    ){
       TonCount      = iTonCount    ;
   }
   public  String    getTonCount(){
       return TonCount      ;
   }
   public  void    setExhaustScale(String iExhaustScale  ){
       ExhaustScale  = iExhaustScale  ;
   }
   public  String    getExhaustScale(){
       return   ExhaustScale  ;
   }
   public  void    setEndDate(String iEndDate      ){
       EndDate       = iEndDate       ;
   }
   public  String    getEndDate(){
       return EndDate       ;
   }
   public  void    setLicenseNo (String iLicenseNo    ){
       LicenseNo     = iLicenseNo    ;
    }
   public  String    getLicenseNo(){
       return  LicenseNo     ;
   }
   public  void    setEngineNo( String iEnginNo    ){
       EngineNo      =iEnginNo   ;
   }
   public  String    getEngineNo(){
       return EngineNo      ;
   }
   public  void    setFrameNo(String iFrameNo     ) {
       FrameNo       = iFrameNo ;
   }
   public  String    getFrameNo(){
       return FrameNo         ;
   }
   public  void    setDrawReason(String iDrawReason   ){
       DrawReason    = iDrawReason   ;
   }
   public  String    getDrawReason(){
       return DrawReason    ;
    
   }
   /**
    * Copies all thirteen fields from iSchema, overwriting every current value, including with
    * values that iSchema still holds at their defaults. A null iSchema throws NullPointerException
    * at the first getter, before any field is changed. Because Strings are immutable, later setter
    * calls on either object do not affect the other.
    */
   public  void    setSchema(PrpExtraBEndorseSchema iSchema  ){
   TBValidNo      =     iSchema .getTBValidNo    ()    ;
   ValidDate      =     iSchema .getValidDate    ()    ;
   ThirdAmount    =     iSchema .getThirdAmount  ()    ;
   UseNatureCode  =     iSchema .getUseNatureCode()    ;
   CarKindCode    =     iSchema .getCarKindCode  ()    ;
   SeatCount      =     iSchema .getSeatCount    ()    ;
   TonCount       =     iSchema .getTonCount     ()    ;
   ExhaustScale   =     iSchema .getExhaustScale ()    ;
   EndDate        =     iSchema .getEndDate      ()    ;
   LicenseNo      =     iSchema .getLicenseNo    ()    ;
   EngineNo       =     iSchema .getEngineNo     ()    ;
   FrameNo        =     iSchema .getFrameNo      ()    ;
   DrawReason     =     iSchema .getDrawReason   ()    ;
   }


    
    
}
