/*
 * Carries one entry of the general code table PrpDcode: a code within its code type, its Chinese
 * and English names and a valid status. BLPrpDcodeFacade.findByConditions returns these objects in
 * a Collection, and every field is a string starting as "".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 通用代码表 PrpDcode: a code of a code type.</p>
 */
public class PrpDcodeDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDcodeDto.class.getName().hashCode();

    /** 代码类型 */
    private String codeType = "";
    /** 代码 */
    private String codeCode = "";
    /** 中文名称 */
    private String codeCName = "";
    /** 英文名称 */
    private String codeEName = "";
    /** 有效状态 */
    private String validStatus = "";

    public PrpDcodeDto() {
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeCode(String codeCode) {
        this.codeCode = codeCode;
    }

    public String getCodeCode() {
        return codeCode;
    }

    public void setCodeCName(String codeCName) {
        this.codeCName = codeCName;
    }

    public String getCodeCName() {
        return codeCName;
    }

    public void setCodeEName(String codeEName) {
        this.codeEName = codeEName;
    }

    public String getCodeEName() {
        return codeEName;
    }

    /**
     * The status is copied as given; any test of whether the code is in force is left to callers
     * comparing this string.
     */
    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getValidStatus() {
        return validStatus;
    }
}
