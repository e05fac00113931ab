package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: 影像件业务信息</p>
 *
 */

public class PrpMaterialNewDtoBase implements Serializable{

	//理赔报案表中的报案号
	private String businessNo="";
	//流水号
	private int serialNo=0;
	//保单号
	private String policyNo="";
	//影像件类型
	private String typeCode="";
	//图片名称
	private String picName="";
	//硬盘文件名
	private String sysFileName="";
	//文件名称
	private String fileName="";
	//文件路径
	private String filePath="";
	//文件后缀名
	private String fileType="";
	//文件描述
	private String description="";
	//操作人工号
	private String operatorCode="";
	//操作人名称
	private String operatorName="";
	//操作时间
	private String operateTime="";
	//标识位(Y:有效   N:删除)
	private String flag="";
	//文件大小
	private double fileSize =0.0;
	//删除时间
	private String deletedate="";
	//删除人工号
	private String deleteusercode="";
	//删除人名称
	private String deleteusername="";
	
	/**
	 * Constructor
	 */
	public PrpMaterialNewDtoBase(){
	}

	/**
	 * 业务号
	 * @param businessNo
	 */
	public void setBusinessNo(String businessNo){
		// Strings are trimmed on the right both on set and on get, so a value reaches the caller
		// trimmed either way.
		this.businessNo = StringUtils.rightTrim(businessNo);
	}

	/**
	 * 业务号
	 * @return businessNo
	 */
	public String getBusinessNo(){
		// Trimming again on read guards against padding that got into the field without going
		// through the setter.
		return StringUtils.rightTrim(businessNo);
	}

	/**
	 * 流水号
	 * @param serialNo
	 */
	public void setSerialNo(int serialNo){
		// Serial number defaults to 0 and is stored unchecked.
		this.serialNo = serialNo;
	}

	/**
	 * 流水号
	 * @return serialNo
	 */
	public int getSerialNo(){
		return serialNo;
	}

	public String getPolicyNo() {
		return StringUtils.rightTrim(policyNo);
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * 影像件类型
	 * @param typeCode
	 */
	public void setTypeCode(String typeCode){
		this.typeCode = StringUtils.rightTrim(typeCode);
	}

	/**
	 * 影像件类型
	 * @return typeCode
	 */
	public String getTypeCode(){
		return StringUtils.rightTrim(typeCode);
	}

	/**
	 * 图片名称
	 * @param picName
	 */
	public void setPicName(String picName){
		this.picName = StringUtils.rightTrim(picName);
	}

	/**
	 * 图片名称
	 * @return picName
	 */
	public String getPicName(){
		return StringUtils.rightTrim(picName);
	}

	/**
	 * 硬盘文件名
	 * @param sysFileName
	 */
	public void setSysFileName(String sysFileName){
		this.sysFileName = StringUtils.rightTrim(sysFileName);
	}

	/**
	 * 硬盘文件名
	 * @return sysFileName
	 */
	public String getSysFileName(){
		return StringUtils.rightTrim(sysFileName);
	}

	/**
	 * 文件名称
	 * @param fileName
	 */
	public void setFileName(String fileName){
		this.fileName = StringUtils.rightTrim(fileName);
	}

	/**
	 * 文件名称
	 * @return fileName
	 */
	public String getFileName(){
		return StringUtils.rightTrim(fileName);
	}

	/**
	 * 文件路径
	 * @param filePath
	 */
	public void setFilePath(String filePath){
		this.filePath = StringUtils.rightTrim(filePath);
	}

	/**
	 * 文件路径
	 * @return filePath
	 */
	public String getFilePath(){
		return StringUtils.rightTrim(filePath);
	}

	/**
	 * 文件后缀名
	 * @param fileType
	 */
	public void setFileType(String fileType){
		this.fileType = StringUtils.rightTrim(fileType);
	}

	/**
	 * 文件后缀名
	 * @return fileType
	 */
	public String getFileType(){
		return StringUtils.rightTrim(fileType);
	}

	/**
	 * 文件描述
	 * @param description
	 */
	public void setDescription(String description){
		this.description = StringUtils.rightTrim(description);
	}

	/**
	 * 文件描述
	 * @return description
	 */
	public String getDescription(){
		return StringUtils.rightTrim(description);
	}

	/**
	 * 操作人代号
	 * @param operatorCode
	 */
	public void setOperatorCode(String operatorCode){
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	/**
	 * 操作人代号
	 * @return operatorCode
	 */
	public String getOperatorCode(){
		return StringUtils.rightTrim(operatorCode);
	}

	/**
	 * 操作人姓名
	 * @param operatorName
	 */
	public void setOperatorName(String operatorName){
		this.operatorName = StringUtils.rightTrim(operatorName);
	}

	/**
	 * 操作人姓名
	 * @return operatorName
	 */
	public String getOperatorName(){
		return StringUtils.rightTrim(operatorName);
	}

	/**
	 * 插入记录时间
	 * @param operateTime
	 */
	public void setOperateTime(String operateTime){
		this.operateTime = StringUtils.rightTrim(operateTime);
	}

	/**
	 * 插入记录时间
	 * @return operateTime
	 */
	public String getOperateTime(){
		return StringUtils.rightTrim(operateTime);
	}

	/**
	 * 标识位
	 * @param flag
	 */
	public void setFlag(String flag){
		// Per the field comment, Y marks the record valid and N deleted; the setter does not check
		// the value.
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 标识位
	 * @return flag
	 */
	public String getFlag(){
		return StringUtils.rightTrim(flag);
	}

	/**
	 * 文件大小
	 * @param fileSize
	 */
	public void setFileSize(double fileSize){
		// File size is kept as a double and stored unchecked, so negative or fractional sizes pass
		// through.
		this.fileSize = fileSize;
	}

	/**
	 * 文件大小
	 * @return fileSize
	 */
	public double getFileSize(){
		return fileSize;
	}

	/**
	 * 删除时间
	 * @param deletedate
	 */
	public void setDeletedate(String deletedate){
		// Deletion time and deleting user are plain strings that stay empty until a deletion is
		// recorded.
		this.deletedate = StringUtils.rightTrim(deletedate);
	}

	/**
	 * 删除时间
	 * @return deletedate
	 */
	public String getDeletedate(){
		return StringUtils.rightTrim(deletedate);
	}

	/**
	 * 删除人代号
	 * @param deleteusercode
	 */
	public void setDeleteusercode(String deleteusercode){
		this.deleteusercode = StringUtils.rightTrim(deleteusercode);
	}

	/**
	 * 删除人代号
	 * @return deleteusercode
	 */
	public String getDeleteusercode(){
		return StringUtils.rightTrim(deleteusercode);
	}

	/**
	 * 删除人姓名
	 * @param deleteusername
	 */
	public void setDeleteusername(String deleteusername){
		this.deleteusername = StringUtils.rightTrim(deleteusername);
	}

	/**
	 * 删除人姓名
	 * @return deleteusername
	 */
	public String getDeleteusername(){
		return StringUtils.rightTrim(deleteusername);
	}


}
