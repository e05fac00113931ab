/*
 * Serializable holder for one special term item: a code, a name, detail text and two extra
 * attributes, all strings. Every field starts as an empty string and every setter skips null, so a
 * getter returns either "" or the last non-null value that was set.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

public class SpecialTermItemDTO implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized copies stay readable after a recompile as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 3353165090578864185L;


    // 特殊条款代码
    private String termItemCode = "";
    // 特殊条款名称
    private String termItemName = "";
    // 特殊条款信息
    private String termItemDetails = "";
    // SpecialAttributeAOBJ (tMTR_SPECIAL)
    private String attributeA = "";
    // SpecialAttributeBOBJ (tMTR_SPECIAL)
    private String attributeB = "";

    public String getTermItemCode() {
        return termItemCode;
    }

    /**
     * A null argument leaves the previous value in place rather than clearing it; pass "" to reset
     * the field. The other setters below follow the same rule.
     */
    public void setTermItemCode(String termItemCode) {
        if (termItemCode != null) {
            this.termItemCode = termItemCode;
        }
    }

    public String getTermItemName() {
        return termItemName;
    }

    public void setTermItemName(String termItemName) {
        if (termItemName != null) {
            this.termItemName = termItemName;
        }
    }

    public String getTermItemDetails() {
        return termItemDetails;
    }

    public void setTermItemDetails(String termItemDetails) {
        if (termItemDetails != null) {
            this.termItemDetails = termItemDetails;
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
