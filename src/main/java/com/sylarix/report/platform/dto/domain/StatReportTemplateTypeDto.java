/*
 * Adds only its own serial version UID to the inherited template type fields and keeps the
 * implicit no-argument constructor.
 */
package com.sylarix.report.platform.dto.domain;

import java.io.Serializable;

public class StatReportTemplateTypeDto extends StatReportTemplateTypeDtoBase implements Serializable {

    /**
     * <b>Summary: </b>
     * generated serial version UID
     */
    private static final long serialVersionUID = StatReportTemplateTypeDto.class.getName().hashCode();

}
