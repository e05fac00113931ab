/*
 * Holds one record of text fields plus two int fields, serialNo and txtFileSize, each with a
 * getter and a setter. Every String setter passes its argument through StringUtils.rightTrim
 * before storing it, and the int setters store values unchanged. New instances start with empty
 * strings and zeros. Unlike the other record classes here, it has no DateTime field.
 */
package com.sylarix.dataimport.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UploadFileInforDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public UploadFileInforDtoBase(){
	}

	private int serialNo=0;

	private String tableName="";

	/**
	 * originalFileName, originalFilePath, excelFileName and txtFileName are stored separately, and
	 * no setter derives one from another.
	 */
	private String originalFileName="";

	private String originalFilePath="";

	private String excelFileName="";

	private String txtFileName="";

	/**
	 * txtFileSize is an int, so it tops out at Integer.MAX_VALUE; a caller holding a long size
	 * must narrow it before calling setTxtFileSize.
	 */
	private int txtFileSize=0;

	private String inusrelistcode="";

	private String importResult="";

	private String remark="";

	private String flag="";


	public void setSerialNo(int serialNo) {
		this.serialNo=serialNo;
	}

	public int getSerialNo(){
		return serialNo;
	}

	public void setTableName(String tableName) {
		this.tableName=StringUtils.rightTrim(tableName);
	}

	public String getTableName(){
		return tableName;
	}

	public void setOriginalFileName(String originalFileName) {
		this.originalFileName=StringUtils.rightTrim(originalFileName);
	}

	public String getOriginalFileName(){
		return originalFileName;
	}

	public void setOriginalFilePath(String originalFilePath) {
		this.originalFilePath=StringUtils.rightTrim(originalFilePath);
	}

	public String getOriginalFilePath(){
		return originalFilePath;
	}

	public void setExcelFileName(String excelFileName) {
		this.excelFileName=StringUtils.rightTrim(excelFileName);
	}

	public String getExcelFileName(){
		return excelFileName;
	}

	public void setTxtFileName(String txtFileName) {
		this.txtFileName=StringUtils.rightTrim(txtFileName);
	}

	public String getTxtFileName(){
		return txtFileName;
	}

	public void setTxtFileSize(int txtFileSize) {
		this.txtFileSize=txtFileSize;
	}

	public int getTxtFileSize(){
		return txtFileSize;
	}

	public void setImportResult(String importResult) {
		this.importResult=StringUtils.rightTrim(importResult);
	}

	public String getImportResult(){
		return importResult;
	}

	public void setRemark(String remark) {
		this.remark=StringUtils.rightTrim(remark);
	}

	public String getRemark(){
		return remark;
	}

	public void setFlag(String flag) {
		this.flag=StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return flag;
	}

	/**
	 * Although it is declared after the others, inusrelistcode gets the same right-trim as every
	 * String setter.
	 */
	public void setInusrelistcode(String inusrelistcode) {
		this.inusrelistcode=StringUtils.rightTrim(inusrelistcode);
	}

	public String getInusrelistcode(){
		return inusrelistcode;
	}


}
