package com.sylarix.claimciplatform.dto.custom;

import java.io.Serializable;

/**
 * Settings of a branch's compulsory-motor (BZ) platform upload: the address, whether the upload is
 * used (Y) and the risk codes it covers.
 */
public class PlatFormParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String comCode = "";
    private String url = "";
    /**
     * Kept as text. The class comment gives Y for an upload in use. Every field starts as "", so
     * an unset setting reads empty, not null.
     */
    private String useFlag = "";
    private String riskcode = "";

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUseFlag(String useFlag) {
        this.useFlag = useFlag;
    }

    public String getUseFlag() {
        return useFlag;
    }

    public void setRiskcode(String riskcode) {
        this.riskcode = riskcode;
    }

    public String getRiskcode() {
        return riskcode;
    }
}
