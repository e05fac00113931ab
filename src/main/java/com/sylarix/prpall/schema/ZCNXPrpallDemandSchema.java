/*
 * Holds one upload state row as nine private text fields: four upload flags beside the keys
 * BatchNo, PolicyNo, EndorseNo, ProductCode and RiskCode. Each setter and getter touches only its
 * own field, so flags can be updated in any order and none depends on another. The class is
 * Serializable with only String fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table ZCNXPrpallDemand: the upload state of a policy, endorsement, farmer list and product
 * for the agricultural platform (ZCNX). Every text setter and getter right-trims.
 */
public class ZCNXPrpallDemandSchema implements Serializable {
    private String BatchNo = "";
    /**
     * The four upload flags are independent: marking the farmer list uploaded leaves the product,
     * endorsement and policy flags as they were.
     */
    private String FarmerUploadFlag = "";
    private String ProductUploadFlag = "";
    private String EndorseUploadFlag = "";
    /**
     * EndorseNo and PolicyNo are separate keys; nothing here requires either one, so a row may
     * carry one, both or neither.
     */
    private String EndorseNo = "";
    private String ProductCode = "";
    private String RiskCode = "";
    private String PolicyUploadFlag = "";
    private String PolicyNo = "";

    /**
     * Right-trims on set, so "B01  " is stored as "B01" and matches the same batch number given
     * without trailing spaces.
     */
    public void setBatchNo(String BatchNo) {
        this.BatchNo = Str.rightTrim(BatchNo);
    }

    public String getBatchNo() {
        return Str.rightTrim(this.BatchNo);
    }

    public void setFarmerUploadFlag(String FarmerUploadFlag) {
        this.FarmerUploadFlag = Str.rightTrim(FarmerUploadFlag);
    }

    public String getFarmerUploadFlag() {
        return Str.rightTrim(this.FarmerUploadFlag);
    }

    public void setProductUploadFlag(String ProductUploadFlag) {
        this.ProductUploadFlag = Str.rightTrim(ProductUploadFlag);
    }

    public String getProductUploadFlag() {
        return Str.rightTrim(this.ProductUploadFlag);
    }

    public void setEndorseUploadFlag(String EndorseUploadFlag) {
        this.EndorseUploadFlag = Str.rightTrim(EndorseUploadFlag);
    }

    public String getEndorseUploadFlag() {
        return Str.rightTrim(this.EndorseUploadFlag);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = Str.rightTrim(ProductCode);
    }

    public String getProductCode() {
        return Str.rightTrim(this.ProductCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Takes any flag text; no fixed set of values is enforced here.
     */
    public void setPolicyUploadFlag(String PolicyUploadFlag) {
        this.PolicyUploadFlag = Str.rightTrim(PolicyUploadFlag);
    }

    public String getPolicyUploadFlag() {
        return Str.rightTrim(this.PolicyUploadFlag);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }
}
