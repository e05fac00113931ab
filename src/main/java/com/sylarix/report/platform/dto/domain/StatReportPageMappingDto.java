/*
 * Serializable subclass that adds nothing to the inherited page mapping fields beyond its own
 * serial version UID and a no-argument constructor.
 */
package com.sylarix.report.platform.dto.domain;

import java.io.Serializable;

public class StatReportPageMappingDto extends StatReportPageMappingDtoBase implements Serializable {
    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportPageMappingDto.class.getName().hashCode();
    public StatReportPageMappingDto() {
        super();
    }

}
