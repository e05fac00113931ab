/*
 * Stores one print record as a serializable bean of nine String fields and one int, each with a
 * setter/getter pair. String setters store the result of StringUtils.rightTrim; the int setter
 * stores its value unchanged. No method links one field to another, so type, number and status can
 * be set in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* 单证打印表 DtoBase
*/

public class UtiPrintPageDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Empty by default, so an unset record has an empty type and number rather than null.
     */
    private String businessType ="";
	//单证类型
    private String businessNo ="";
	//单证号码
    private int seaialNo =0;
	//流水号
    private String printContext ="";
	//打印内容
    private String printType ="";
	//打印类型
    private String operatorCode ="";
	//操作员代码
    private String operatorName ="";
	//操作员名称
    private String operateTime ="";
	//操作时间
    private String flag ="";
	//备注信息
    private String validStatus ="";
	//生效状态
    

    
    public void setBusinessType(String businessType) {
        this.businessType = StringUtils.rightTrim(businessType);
    }
    
    public String getBusinessType() {
        return this.businessType;
    }
    
    public void setBusinessNo(String businessNo) {
        this.businessNo = StringUtils.rightTrim(businessNo);
    }
    
    public String getBusinessNo() {
        return this.businessNo;
    }
    
    public void setSeaialNo(int seaialNo) {
        // An int, unlike the long serialNo in PrpTplanDtoBase, so it holds at most 2147483647;
        // zero, the default, and negative values are accepted.
        this.seaialNo = seaialNo;
    }
    
    public int getSeaialNo() {
        return this.seaialNo;
    }
    
    public void setPrintContext(String printContext) {
        // The print content goes through rightTrim like every other String here, so the stored
        // text can differ from what was passed in.
        this.printContext = StringUtils.rightTrim(printContext);
    }
    
    public String getPrintContext() {
        return this.printContext;
    }
    
    public void setPrintType(String printType) {
        this.printType = StringUtils.rightTrim(printType);
    }
    
    public String getPrintType() {
        return this.printType;
    }
    
    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }
    
    public String getOperatorCode() {
        return this.operatorCode;
    }
    
    public void setOperatorName(String operatorName) {
        this.operatorName = StringUtils.rightTrim(operatorName);
    }
    
    public String getOperatorName() {
        return this.operatorName;
    }
    
    public void setOperateTime(String operateTime) {
        // Kept as text rather than a DateTime, so the time format is whatever the caller supplies;
        // nothing here parses or validates it.
        this.operateTime = StringUtils.rightTrim(operateTime);
    }
    
    public String getOperateTime() {
        return this.operateTime;
    }
    
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    
    public String getFlag() {
        return this.flag;
    }
    
    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }
    
    public String getValidStatus() {
        return this.validStatus;
    }
    

}
