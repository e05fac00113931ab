/*
 * Serializable pair of a code and a name; both getters pass the stored value through
 * Str.rightTrim, while the setters store it untouched.
 */
package com.sylarix.prpall.visa.dto.custom;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CodeNameDto implements Serializable{
    /**
     * Both fields start as empty strings, so a fresh instance holds no null until a setter passes
     * one in.
     */
    private String codeCode = "";
    private String codeName = "";

    public CodeNameDto() {}

    /**
     * 设定代码
     * @param codeCode String
     */
    public void setCodeCode(String codeCode) {
        this.codeCode = codeCode;
    }

    public String getCodeCode() {
        return Str.rightTrim(codeCode);
    }

    /**
     * 设定名称
     * @param codeName String
     */
    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeName() {
        return Str.rightTrim(codeName);
    }
}
