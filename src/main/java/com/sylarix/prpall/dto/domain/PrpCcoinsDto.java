/*
 * Adds two string flags to PrpCcoinsDtoBase. Both pass through Str.rightTrim when they are set and
 * again when they are read.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCcoinsDto extends PrpCcoinsDtoBase implements Serializable {
    /**
     * Hash of the class's full name: it stays constant across builds, but renaming or moving the
     * class changes it.
     */
    private static final long serialVersionUID = PrpCcoinsDto.class.getName().hashCode();

    private String ReinsCiFlag = "";
    private String CoinsFlag = "";

    /**
     * @return 是否结算满期赔款与费用
     */
    public String getCoinsFlag() {
        // Trimming again on read also covers values placed in the field without the setter, such
        // as by deserialization.
        return Str.rightTrim(CoinsFlag);
    }

    /**
     * @param CoinsFlag
     *            是否结算满期赔款与费用
     */
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    /**
     * 再保类型
     * @return the reinsCiFlag
     */
    public String getReinsCiFlag() {
        return Str.rightTrim(ReinsCiFlag);
    }

    /**
     * 再保类型
     * @param reinsCiFlag the reinsCiFlag to set
     */
    public void setReinsCiFlag(String reinsCiFlag) {
        ReinsCiFlag = Str.rightTrim(reinsCiFlag);
    }
}
