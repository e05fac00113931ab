/*
 * Carries the owner's identity, address and contact fields as strings. Every field starts as the
 * empty string, and each setter stores its argument unchanged, so a getter returns the empty
 * default, the value that was set, or null if null was passed.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * 车船税报文的车主(自然人)信息.
 */
public class CommonPersonDto implements Serializable {
    /**
     * Fixed at 1L so that Java serialization keeps this id when fields change; altering it makes
     * earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String carOwnerName = "";
    private String ceritiType = "";  // 证件类型
    private String ceritiNo = "";  // 证件号码
    private String houseAddress = "";
    private String mailAddress = "";
    private String post = "";
    private String tel = "";
    private String nationality = "";

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    /**
     * Stores the type as given, with no check against any code list.
     */
    public void setCeritiType(String ceritiType) {
        this.ceritiType = ceritiType;
    }

    public String getCeritiType() {
        return ceritiType;
    }

    public void setCeritiNo(String ceritiNo) {
        this.ceritiNo = ceritiNo;
    }

    public String getCeritiNo() {
        return ceritiNo;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPost() {
        return post;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationality() {
        return nationality;
    }
}
