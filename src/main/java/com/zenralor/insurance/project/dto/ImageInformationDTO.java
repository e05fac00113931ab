/*
 * Serializable bean for one image record; every String field starts as "" and each setter ignores
 * null, so no getter ever returns null.
 */
package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * 影像资料信息Bean
 */
public class ImageInformationDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the value stays the
     * same.
     */
    private static final long serialVersionUID = 1921491547339565869L;

    private String imageCode = "";
    private String imageName = "";
    private String describe = "";
    private String attributeA = "";
    private String attributeB = "";

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        if (imageCode != null) {
            this.imageCode = imageCode;
        }
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * A null argument keeps the previous value, so to clear a field pass "" instead.
     */
    public void setImageName(String imageName) {
        if (imageName != null) {
            this.imageName = imageName;
        }
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        if (describe != null) {
            this.describe = describe;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

}
