/*
 * Serializable subclass adding only a no-argument constructor to the inherited parameter value
 * fields.
 */
package com.sylarix.report.platform.dto.domain;

import java.io.Serializable;

public class StatReportParamValueDto extends StatReportParamValueDtoBase implements Serializable {
    public StatReportParamValueDto() {
        super();
    }

}
