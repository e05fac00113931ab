/*
 * Holds one certificate-image record as fourteen String fields, each with its own getter and
 * setter. The constructor sets every field to "". Every setter stores "" when given null or an
 * empty string. As a result, no getter can return null. SignInDate is the only field whose setter
 * reshapes a value: it cuts a non-empty input to its first ten characters. setSchema copies all
 * fourteen values from another instance straight into the fields, without calling the setters.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpLcertifyImgSchema implements Serializable{

	// @Field
	/** 业务号 */
	private String BusinessNo; 
	/** 单证序号 */
	private String SerialNo; 
	/** 损失方编码 */
	private String LossItemCode; 
	/** 保险车辆 / 标的车辆 */
	private String LossItemName; 
	/** 单证类型 */
	private String TypeCode; 
	/** 图片名称 */
	private String PicName; 
	/** 签发日期 */
	private String SignInDate; 
	/** 厂牌型号 */
	private String ThirdPartyCode; 
	/** 上传文件名 */
	private String UploadFileName; 
	/** 图像文件名 */
	private String ImgFileName; 
	/** 图像文件路径 */
	private String PicPath; 
	/** 查勘员、定损员 */
	private String CollectorName; 
	/** 接收状态 */
	private String ReceiveStatus; 
	/** 操作标志 */
	private String Flag; 

	/**
	 * Every field starts as "" rather than null, so a record built and only partly filled still
	 * returns "" from each getter whose setter was never called.
	 */
	public PrpLcertifyImgSchema()
	{
		BusinessNo = "";              
      SerialNo = "";                
      LossItemCode = "";            
      LossItemName = "";            
      TypeCode = "";                
      PicName = "";                 
      SignInDate = "";              
      ThirdPartyCode = "";          
      UploadFileName = "";          
      ImgFileName = "";             
      PicPath = "";                 
      CollectorName = "";           
      ReceiveStatus = "";           
      Flag = "";                    
	}
	/**
	 * 业务号
	 */
	 public void setBusinessNo(String BusinessNo)
	 {
		 // Null and "" both become "", so callers can test against "" with no null check. Any
		 // other value is stored unchanged, including one made only of spaces, since nothing is
		 // trimmed here.
		 if(BusinessNo == null || BusinessNo.length() == 0){
			 this.BusinessNo = "";
		 }else{
			 this.BusinessNo = BusinessNo;
		 }
	 }
	 
	/**
	 * Returns the stored value as it is. The result is never null, because the constructor and
	 * every setter store "" in place of null.
	 */
	public String getBusinessNo()
	{
		return BusinessNo;
	}
	/**
	 * 单证序号
	 */
	 public void setSerialNo(String SerialNo)
	 {
		 if(SerialNo == null || SerialNo.length() == 0){
			 this.SerialNo = "";
		 }else{
			 this.SerialNo = SerialNo;
		 }
	 }
	 
	public String getSerialNo()
	{
		return SerialNo;
	}
	/**
	 * 损失方编码
	 */
	 public void setLossItemCode(String LossItemCode)
	 {
		 if(LossItemCode == null || LossItemCode.length() == 0){
			 this.LossItemCode = "";
		 }else{
			 this.LossItemCode = LossItemCode;
		 }
	 }
	 
	public String getLossItemCode()
	{
		return LossItemCode;
	}
	/**
	 * 保险车辆 / 标的车辆
	 */
	 public void setLossItemName(String LossItemName)
	 {
		 if(LossItemName == null || LossItemName.length() == 0){
			 this.LossItemName = "";
		 }else{
			 this.LossItemName = LossItemName;
		 }
	 }
	 
	public String getLossItemName()
	{
		return LossItemName;
	}
	/**
	 * 单证类型
	 */
	 public void setTypeCode(String TypeCode)
	 {
		 if(TypeCode == null || TypeCode.length() == 0){
			 this.TypeCode = "";
		 }else{
			 this.TypeCode = TypeCode;
		 }
	 }
	 
	public String getTypeCode()
	{
		return TypeCode;
	}
	/**
	 * 图片名称
	 */
	 public void setPicName(String PicName)
	 {
		 if(PicName == null || PicName.length() == 0){
			 this.PicName = "";
		 }else{
			 this.PicName = PicName;
		 }
	 }
	 
	public String getPicName()
	{
		return PicName;
	}
	/**
	 * 签发日期
	 */
	 public void setSignInDate(String SignInDate)
	 {
		 if(SignInDate == null || SignInDate.length() == 0){
			 this.SignInDate = "";
		 }else{
		// A non-empty value keeps only characters 0 to 9. For example, a 19-character input is
		// stored as its first 10 characters. An input of one to nine characters makes substring
		// throw StringIndexOutOfBoundsException, and the old value stays in place.
		this.SignInDate = SignInDate.substring(0, 10);
		 }
	 }
	 
	public String getSignInDate()
	{
		return SignInDate;
	}
	/**
	 * 厂牌型号
	 */
	 public void setThirdPartyCode(String ThirdPartyCode)
	 {
		 if(ThirdPartyCode == null || ThirdPartyCode.length() == 0){
			 this.ThirdPartyCode = "";
		 }else{
			 this.ThirdPartyCode = ThirdPartyCode;
		 }
	 }
	 
	public String getThirdPartyCode()
	{
		return ThirdPartyCode;
	}
	/**
	 * 上传文件名
	 */
	 public void setUploadFileName(String UploadFileName)
	 {
		 if(UploadFileName == null || UploadFileName.length() == 0){
			 this.UploadFileName = "";
		 }else{
			 this.UploadFileName = UploadFileName;
		 }
	 }
	 
	public String getUploadFileName()
	{
		return UploadFileName;
	}
	/**
	 * 图像文件名
	 */
	 public void setImgFileName(String ImgFileName)
	 {
		 if(ImgFileName == null || ImgFileName.length() == 0){
			 this.ImgFileName = "";
		 }else{
			 this.ImgFileName = ImgFileName;
		 }
	 }
	 
	public String getImgFileName()
	{
		return ImgFileName;
	}
	/**
	 * 图像文件路径
	 */
	 public void setPicPath(String PicPath)
	 {
		 if(PicPath == null || PicPath.length() == 0){
			 this.PicPath = "";
		 }else{
			 this.PicPath = PicPath;
		 }
	 }
	 
	public String getPicPath()
	{
		return PicPath;
	}
	/**
	 * 查勘员、定损员
	 */
	 public void setCollectorName(String CollectorName)
	 {
		 if(CollectorName == null || CollectorName.length() == 0){
			 this.CollectorName = "";
		 }else{
			 this.CollectorName = CollectorName;
		 }
	 }
	 
	public String getCollectorName()
	{
		return CollectorName;
	}
	/**
	 * 接收状态
	 */
	 public void setReceiveStatus(String ReceiveStatus)
	 {
		 if(ReceiveStatus == null || ReceiveStatus.length() == 0){
			 this.ReceiveStatus = "";
		 }else{
			 this.ReceiveStatus = ReceiveStatus;
		 }
	 }
	 
	public String getReceiveStatus()
	{
		return ReceiveStatus;
	}
	/**
	 * 操作标志
	 */
	 public void setFlag(String Flag)
	 {
		 if(Flag == null || Flag.length() == 0){
			 this.Flag = "";
		 }else{
			 this.Flag = Flag;
		 }
	 }
	 
	public String getFlag()
	{
		return Flag;
	}
	/**
	 * 给 数据库表的字段赋值
	 */
	public void setSchema(PrpLcertifyImgSchema iSchema)
	{
		// Values are read through the source's getters and assigned directly, bypassing the
		// setters, so SignInDate is not cut a second time. The two objects then share the same
		// String instances, which cannot change. A null iSchema throws NullPointerException on
		// this first call, before any field is changed.
		this.BusinessNo = iSchema.getBusinessNo();
		this.SerialNo = iSchema.getSerialNo();
		this.LossItemCode = iSchema.getLossItemCode();
		this.LossItemName = iSchema.getLossItemName();
		this.TypeCode = iSchema.getTypeCode();
		this.PicName = iSchema.getPicName();
		this.SignInDate = iSchema.getSignInDate();
		this.ThirdPartyCode = iSchema.getThirdPartyCode();
		this.UploadFileName = iSchema.getUploadFileName();
		this.ImgFileName = iSchema.getImgFileName();
		this.PicPath = iSchema.getPicPath();
		this.CollectorName = iSchema.getCollectorName();
		this.ReceiveStatus = iSchema.getReceiveStatus();
		this.Flag = iSchema.getFlag();
	}

}
