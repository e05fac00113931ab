/*
 * Serializable band-setting record that adds only its own serialization version number to the
 * fields it inherits.
 */
package com.sylarix.report.platform.dto.domain;

import java.io.Serializable;

public class StatTaskBandSetDto extends StatTaskBandSetDtoBase implements Serializable {
    /**
     * 序列设置
     */
    private static final long serialVersionUID = StatTaskBandSetDto.class.getName().hashCode();

    public StatTaskBandSetDto() {
    }
}
