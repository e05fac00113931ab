package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**
 * 基础保单核心VO
 */
public class CIJQInsureDemandReq_BasepartDto extends CIJQInsureDemandReq_BasepartDtoBase implements Serializable {

    /** default serial id */
    private static final long serialVersionUID = 1L;

}
