/*
 * Serializable subclass adding only a no-argument constructor to the inherited template fields.
 */
package com.sylarix.report.platform.dto.domain;

import java.io.Serializable;

public class StatReportTemplateDto extends StatReportTemplateDtoBase implements Serializable {
    public StatReportTemplateDto() {
        super();
    }

}
