/*
 * Serializable subclass adding only a no-argument constructor to the inherited result fields.
 */
package com.sylarix.report.platform.dto.domain;

import java.io.Serializable;

public class StatReportResultDto extends StatReportResultDtoBase implements Serializable {
    public StatReportResultDto() {
        super();
    }

}
