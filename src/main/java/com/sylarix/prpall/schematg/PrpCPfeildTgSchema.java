/*
 * Holds one farm or planting-site record of a policy (number, name, area, and the RichFly code and
 * name) with getters, setters and setSchema to copy another instance. The five Feild and RichFly
 * values pass through Str.rightTrim on set and on get. PolicyNo and OperationFlag are stored and
 * returned as given.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

/**
 * 养殖场/种植地信息
 */
public class PrpCPfeildTgSchema extends PrpTfeildTgSchema {
  //保单号
  private String PolicyNo = "";
  //养殖场/种植地编号
   private String FeildNo = "";

   //养殖场/种植地名称
    private String FeildName = "";

    //养殖场/种植地面积
     private String FeildArea = "";

     //种植地代码
      private String RichFlyCode = "";

      //种植物名称
       private String RichFlyCName = "";

       //操作标志
   private String OperationFlag = "";

   public String getFeildNo() {
     return Str.rightTrim(FeildNo);
   }

   public void setFeildNo(String feildNo) {
     FeildNo = Str.rightTrim(feildNo);
   }

   public String getFeildName() {
     return Str.rightTrim(FeildName);
   }

   public void setFeildName(String feildName) {
     FeildName = Str.rightTrim(feildName);
   }

   public String getFeildArea() {
     return Str.rightTrim(FeildArea);
   }

   public void setFeildArea(String feildArea) {
     FeildArea = Str.rightTrim(feildArea);
   }

   public String getRichFlyCode() {
     return Str.rightTrim(RichFlyCode);
   }

   public void setRichFlyCode(String richFlyCode) {
     RichFlyCode = Str.rightTrim(richFlyCode);
   }

   public String getRichFlyCName() {
     return Str.rightTrim(RichFlyCName);
   }

   public void setRichFlyCName(String richFlyCName) {
     RichFlyCName = Str.rightTrim(richFlyCName);
   }

/**
 * Unlike the accessors above, PolicyNo and OperationFlag apply no Str.rightTrim, so a null passed
 * in is returned as null.
 */
public String getPolicyNo() {
	return PolicyNo;
}

public void setPolicyNo(String policyNo) {
	PolicyNo = policyNo;
}

public String getOperationFlag() {
	return OperationFlag;
}

public void setOperationFlag(String operationFlag) {
	OperationFlag = operationFlag;
}
 
   /**
    * Copies all seven fields declared here from iSchema. A null iSchema throws
    * NullPointerException, and fields of PrpTfeildTgSchema are not assigned.
    */
   public void setSchema(PrpCPfeildTgSchema iSchema) {
     PolicyNo = iSchema.getPolicyNo();
     FeildNo = iSchema.getFeildNo();
     FeildName = iSchema.getFeildName();
     FeildArea = iSchema.getFeildArea();
     RichFlyCode = iSchema.getRichFlyCode();
     RichFlyCName = iSchema.getRichFlyCName();
     OperationFlag = iSchema.getOperationFlag();
   }

}
